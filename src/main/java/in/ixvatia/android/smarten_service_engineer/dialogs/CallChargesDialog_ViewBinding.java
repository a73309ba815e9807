/*
 * Connects CallChargesDialog's annotated fields and click handlers to its window's views. The
 * constructor looks up the four charge fields and the submit and cancel texts, and fails if any is
 * missing or has the wrong type. It then wires debounced clicks on the two texts to
 * onClickSubmitTv and onClickCancelTv. unbind undoes all of this once and throws if it is called
 * again.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CallChargesDialog_ViewBinding implements Unbinder {
  private CallChargesDialog target;

  private View view2131231129;

  private View view2131231121;

  @UiThread
  public CallChargesDialog_ViewBinding(CallChargesDialog target) {
    // Searching the decor view needs setContentView to have run first, as
    // CallChargesDialog.onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallChargesDialog_ViewBinding(final CallChargesDialog target, View source) {
    this.target = target;

    View view;
    target.generateBillVisitChargeEt = Utils.findRequiredViewAsType(source, R.id.generate_bill_visit_charge_et, "field 'generateBillVisitChargeEt'", EditText.class);
    target.generateBillLabourChargeEt = Utils.findRequiredViewAsType(source, R.id.generate_bill_labour_charge_et, "field 'generateBillLabourChargeEt'", EditText.class);
    target.generateBillInstallChargeEt = Utils.findRequiredViewAsType(source, R.id.generate_bill_install_charge_et, "field 'generateBillInstallChargeEt'", EditText.class);
    target.generateBillMiscChargeEt = Utils.findRequiredViewAsType(source, R.id.generate_bill_misc_charge_et, "field 'generateBillMiscChargeEt'", EditText.class);
    // The submit text is both a bound field and a click target. It is found once as a plain View,
    // cast for the field, and kept in view2131231129 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.generate_bill_submit_tv, "field 'generateBillSubmitTv' and method 'onClickSubmitTv'");
    target.generateBillSubmitTv = Utils.castView(view, R.id.generate_bill_submit_tv, "field 'generateBillSubmitTv'", TextView.class);
    view2131231129 = view;
    // Debouncing keeps a quick double tap from calling onClickSubmitTv twice, since each call
    // builds its own presenter with the charges.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.generate_bill_cancel_tv, "field 'generateBillCancelTv' and method 'onClickCancelTv'");
    target.generateBillCancelTv = Utils.castView(view, R.id.generate_bill_cancel_tv, "field 'generateBillCancelTv'", TextView.class);
    view2131231121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelTv();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallChargesDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views; code that reads them after
    // unbind gets null.
    target.generateBillVisitChargeEt = null;
    target.generateBillLabourChargeEt = null;
    target.generateBillInstallChargeEt = null;
    target.generateBillMiscChargeEt = null;
    target.generateBillSubmitTv = null;
    target.generateBillCancelTv = null;

    // The listeners are removed as well, because the views still hold them and each listener holds
    // the dialog.
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131231121.setOnClickListener(null);
    view2131231121 = null;
  }
}
