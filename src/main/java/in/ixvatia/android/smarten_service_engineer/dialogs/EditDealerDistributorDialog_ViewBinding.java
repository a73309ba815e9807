/*
 * Connects EditDealerDistributorDialog to its layout: it finds the name field and both buttons
 * under a root view, stores the field into the dialog and forwards button clicks to the dialog's
 * handlers; unbind undoes all of it.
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

public class EditDealerDistributorDialog_ViewBinding implements Unbinder {
    private EditDealerDistributorDialog target;

    private View updateDealerBtn;
    private View cancelDealerBtn;

    @UiThread
    public EditDealerDistributorDialog_ViewBinding(EditDealerDistributorDialog target) {
        // Searches from the window's decor view, so it works only after the dialog's content view
        // has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditDealerDistributorDialog_ViewBinding(final EditDealerDistributorDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id or the view is not an EditText; the quoted text names
        // the field in that error.
        target.dealerDistributorName = Utils.findRequiredViewAsType(source, R.id.dealer_distributor_name, "field 'dealerDistributorName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.update_dealer_btn, "method 'onClickUpdateBtn'");
        updateDealerBtn = view;
        // The debouncing listener ignores further clicks until the main thread's next pass, so a
        // fast double tap triggers one update.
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
        EditDealerDistributorDialog target = this.target;
        // A second unbind throws; the target reference is cleared first so the dialog is no longer
        // held here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dealerDistributorName = null;

        updateDealerBtn.setOnClickListener(null);
        updateDealerBtn = null;
        cancelDealerBtn.setOnClickListener(null);
        cancelDealerBtn = null;
    }
}
