/*
 * Connects a CallPrimaryConcernDialog to its spinner and buttons. Spinner selection goes to
 * onSelectedPrimaryConcern, and the submit and cancel clicks go through debouncing listeners to
 * their handlers. unbind clears the field and all three listeners, and a second unbind throws.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CallPrimaryConcernDialog_ViewBinding implements Unbinder {
    private CallPrimaryConcernDialog target;

    /**
     * Kept only so unbind can detach the listeners from the same views.
     */
    private View view2131230788;
    private View view2131230789;
    private View view2131230787;

    public CallPrimaryConcernDialog_ViewBinding(CallPrimaryConcernDialog target) {
        // The dialog window's decor view is the lookup root, matching what
        // ButterKnife.bind(dialog) passes.
        this(target, target.getWindow().getDecorView());
    }

    public CallPrimaryConcernDialog_ViewBinding(final CallPrimaryConcernDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.call_primary_concern_spinner, "field 'callPrimaryConcernSpinner' and method 'onSelectedPrimaryConcern'");
        target.callPrimaryConcernSpinner = Utils.castView(view, R.id.call_primary_concern_spinner, "field 'callPrimaryConcernSpinner'", Spinner.class);
        view2131230788 = view;
        ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
                // This is how the dialog learns the selected position it uses to index its concern
                // list.
                target.onSelectedPrimaryConcern(p0, p1, p2, p3);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p0) {
            }
        });
        view = Utils.findRequiredView(source, R.id.call_primary_concern_submit_btn, "method 'onClickPrimaryConcernSubmitBtn'");
        view2131230789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrimaryConcernSubmitBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.call_primary_concern_cancel_btn, "method 'onClickPrimaryConcernCancelBtn'");
        view2131230787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPrimaryConcernCancelBtn();
            }
        });
    }

    @Override
    public void unbind() {
        CallPrimaryConcernDialog target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.callPrimaryConcernSpinner = null;

        ((AdapterView<?>) view2131230788).setOnItemSelectedListener(null);
        view2131230788 = null;
        view2131230789.setOnClickListener(null);
        view2131230789 = null;
        view2131230787.setOnClickListener(null);
        view2131230787 = null;
    }
}
