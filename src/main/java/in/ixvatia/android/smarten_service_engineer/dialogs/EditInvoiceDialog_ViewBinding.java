/*
 * Connects EditInvoiceDialog to its layout: it finds the text field and the update and cancel
 * buttons beneath a root view, assigns the field and forwards clicks to onClickUpdateBtn and
 * onClickCancelBtn; unbind clears all of it.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class EditInvoiceDialog_ViewBinding implements Unbinder {
    private EditInvoiceDialog target;

    private View updateDealerBtn;
    private View cancelDealerBtn;

    @UiThread
    public EditInvoiceDialog_ViewBinding(EditInvoiceDialog target) {
        // Searches from the decor view, so the dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditInvoiceDialog_ViewBinding(final EditInvoiceDialog target, View source) {
        this.target = target;

        View view;
        // Uses the same dealer_distributor_name id as the dealer dialog; a missing view or one of
        // the wrong type throws, with the quoted text naming the field.
        target.dealerDistributorName = Utils.findRequiredViewAsType(source, R.id.dealer_distributor_name, "field 'dealerDistributorName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.update_dealer_btn, "method 'onClickUpdateBtn'");
        updateDealerBtn = view;
        // Debounced: a second tap before the main thread's next pass is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUpdateBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_dealer_btn, "method 'onClickCancelBtn'");
        cancelDealerBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancelBtn();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        EditInvoiceDialog target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dealerDistributorName = null;

        updateDealerBtn.setOnClickListener(null);
        updateDealerBtn = null;
        cancelDealerBtn.setOnClickListener(null);
        cancelDealerBtn = null;
    }
}
