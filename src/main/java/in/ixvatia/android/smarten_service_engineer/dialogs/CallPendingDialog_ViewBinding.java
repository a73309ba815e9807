/*
 * Connects a CallPendingDialog to its views and handler methods: each view is looked up by id
 * under a root view, cast to the widget type its field expects, and given a listener that calls
 * back into the dialog. There is one spinner selection listener, two text watchers and three click
 * listeners. unbind reverses all of this, clearing the dialog's fields, detaching every listener
 * from the view it was set on and dropping the held references. The binding can be unbound once; a
 * second unbind throws.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CallPendingDialog_ViewBinding implements Unbinder {
    /**
     * Dialog being bound; set by the constructor and nulled by unbind, so null marks a binding
     * that has already been cleared.
     */
    private CallPendingDialog target;

    /**
     * The views with listeners are kept here only so unbind can reach the same view objects and
     * detach what the constructor attached.
     */
    private View view2131230785;
    private View view2131230952;
    /**
     * Held because removeTextChangedListener only removes the exact watcher instance that was
     * added, so unbind needs this object back.
     */
    private TextWatcher view2131230952TextWatcher;
    private View replacementConsumeProductEt;
    private TextWatcher replacementConsumeProductTextWatcher;
    private View view2131231362;
    private View view2131230786;
    private View view2131230780;

    /**
     * Uses the dialog window's decor view as the lookup root, so every bound id must be inside the
     * dialog's own content.
     */
    public CallPendingDialog_ViewBinding(CallPendingDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CallPendingDialog_ViewBinding(final CallPendingDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent under source; the description string names
        // the field and method so the error says which binding failed.
        view = Utils.findRequiredView(source, R.id.call_pending_spinner, "field 'mPendingReasonSpinner' and method 'onSelectedPendingReason'");
        // castView throws if the found view is not a Spinner, instead of failing later at the
        // first use of the field.
        target.mPendingReasonSpinner = Utils.castView(view, R.id.call_pending_spinner, "field 'mPendingReasonSpinner'", Spinner.class);
        view2131230785 = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // Forwards parent, view, position and row id unchanged; onNothingSelected below is
                // empty, so losing the selection never reaches the dialog.
                target.onSelectedPendingReason(p0, p1, p2, p3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        target.mProductLayout = Utils.findRequiredViewAsType(source, R.id.call_pending_product_layout, "field 'mProductLayout'", LinearLayout.class);
        target.mRepairLayout = Utils.findRequiredViewAsType(source, R.id.call_pending_repair_layout, "field 'mRepairLayout'", LinearLayout.class);
        target.mRemarksLayout = Utils.findRequiredViewAsType(source, R.id.call_pending_remarks_layout, "field 'mRemarksLayout'", LinearLayout.class);
        target.mRemarksEt = Utils.findRequiredViewAsType(source, R.id.call_pending_remarks_et, "field 'mRemarksEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.complaint_prod_det_replacement_consume_parts_search_et, "field 'mReplacementConsumeProductEt' and method 'onTextChangedReplacementProductEt'");
        target.mReplacementConsumeProductEt = Utils.castView(view, R.id.complaint_prod_det_replacement_consume_parts_search_et, "field 'mReplacementConsumeProductEt'", EditText.class);
        // Kept, with its watcher, so unbind can remove this exact listener from this exact view.
        replacementConsumeProductEt = view;
        // Same pattern as the spare part watcher below: every change runs the product search.
        replacementConsumeProductTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // The watcher passes none of the text or change ranges, so the dialog must read
                // the field's current text itself; it runs on every edit, including programmatic
                // setText calls.
                target.onTextChangedReplacementProductEt();
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(replacementConsumeProductTextWatcher);
        target.mReplacementConsumeProductRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_consume_part_rv, "field 'mReplacementConsumeProductRv'", RecyclerView.class);
        target.mReplacementConsumeSearchLayout = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_replacement_consume_parts_layout, "field 'mReplacementConsumeSearchLayout'", RelativeLayout.class);
        target.mReplacementProductNameTv = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_name_tv, "field 'mReplacementProductNameTv'", TextView.class);
        target.mReplacementProductNumberTv = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_number_tv, "field 'mReplacementProductNumberTv'", TextView.class);
        target.mReplacementProductDetailLayout = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_layout, "field 'mReplacementProductDetailLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.complaint_prod_det_repair_consume_parts_search_et, "field 'mRepairConsumePartEt' and method 'onTextChangesRepairConsumeSparePartEt'");
        target.mRepairConsumePartEt = Utils.castView(view, R.id.complaint_prod_det_repair_consume_parts_search_et, "field 'mRepairConsumePartEt'", EditText.class);
        view2131230952 = view;
        // Stored in a field rather than added inline, because unbind must hand the same instance
        // back to removeTextChangedListener.
        view2131230952TextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
            }

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                // Called from onTextChanged, so the new text is already in the field when the
                // dialog's handler reads it.
                target.onTextChangesRepairConsumeSparePartEt();
            }

            @Override
            public void afterTextChanged(Editable p0) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131230952TextWatcher);
        target.mRepairConsumeAlternateCb = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consume_part_alternate_cb, "field 'mRepairConsumeAlternateCb'", CheckBox.class);
        target.mRepairConsumeSparePartRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_rv, "field 'mRepairConsumeSparePartRv'", RecyclerView.class);
        target.mRepairConsumedSparePartRvCountTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_rv_count, "field 'mRepairConsumedSparePartRvCountTv'", TextView.class);
        target.mRepairConsumedSparePartStockRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_stock_rv, "field 'mRepairConsumedSparePartStockRv'", RecyclerView.class);
        target.mRepairConsumedPartSelectedCountTv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_det_repair_consumed_part_selected_count_tv, "field 'mRepairConsumedPartSelectedCountTv'", TextView.class);
        // The description names only a method: this remove icon has no field in the dialog and is
        // held here just for its click listener.
        view = Utils.findRequiredView(source, R.id.replacement_product_item_remove_iv, "method 'onClickRemoveProductIv'");
        view2131231362 = view;
        // ButterKnife's DebouncingOnClickListener lets one click through and drops further clicks
        // until that one is handled, so a quick double tap runs onClickRemoveProductIv once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRemoveProductIv();
            }
        });
        // Submit and cancel are wired the same way, each to a single no-argument dialog method.
        view = Utils.findRequiredView(source, R.id.call_pending_submit_btn, "method 'onClickSubmitBtn'");
        view2131230786 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmitBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.call_pending_cancel_btn, "method 'onClickCancelBtn'");
        view2131230780 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancelBtn();
            }
        });
    }

    @Override
    public void unbind() {
        CallPendingDialog target = this.target;
        // target doubles as the "still bound" flag; a second unbind, or one after a failed clear,
        // ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else so the binding counts as spent even if a later step throws.
        this.target = null;

        // After this block, any dialog code that reads these fields gets null rather than views
        // from the discarded layout.
        target.mPendingReasonSpinner = null;
        target.mProductLayout = null;
        target.mRepairLayout = null;
        target.mRemarksLayout = null;
        target.mRemarksEt = null;
        target.mReplacementConsumeProductEt = null;
        target.mReplacementConsumeProductRv = null;
        target.mReplacementConsumeSearchLayout = null;
        target.mReplacementProductNameTv = null;
        target.mReplacementProductNumberTv = null;
        target.mReplacementProductDetailLayout = null;
        target.mRepairConsumePartEt = null;
        target.mRepairConsumeAlternateCb = null;
        target.mRepairConsumeSparePartRv = null;
        target.mRepairConsumedSparePartRvCountTv = null;
        target.mRepairConsumedSparePartStockRv = null;
        target.mRepairConsumedPartSelectedCountTv = null;

        ((AdapterView<?>) view2131230785).setOnItemSelectedListener(null);
        view2131230785 = null;
        ((TextView) view2131230952).removeTextChangedListener(view2131230952TextWatcher);
        view2131230952TextWatcher = null;
        view2131230952 = null;
        ((TextView) replacementConsumeProductEt).removeTextChangedListener(replacementConsumeProductTextWatcher);
        replacementConsumeProductTextWatcher = null;
        replacementConsumeProductEt = null;
        // Clearing the click listener drops the anonymous listener and, through it, the last
        // reference this binding has to the dialog.
        view2131231362.setOnClickListener(null);
        view2131231362 = null;
        view2131230786.setOnClickListener(null);
        view2131230786 = null;
        view2131230780.setOnClickListener(null);
        view2131230780 = null;
    }
}
