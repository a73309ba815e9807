/*
 * Connects UpdatePaymentDetailDialog's fields to its views. Spinner selections go to
 * onPaymentModeItemSelected and submit clicks go to onClickSubmitBtn, and unbind removes both
 * hooks. The submit button has no field, only a listener, so only its view is kept for unbind.
 * unbind works once and throws if it is called again.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class UpdatePaymentDetailDialog_ViewBinding implements Unbinder {
  private UpdatePaymentDetailDialog target;

  /**
   * Kept so unbind can clear the selection listener after the target's spinner field has been
   * nulled.
   */
  private View paymentModeSpView;

  private View submitBtnView;

  public UpdatePaymentDetailDialog_ViewBinding(UpdatePaymentDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePaymentDetailDialog_ViewBinding(final UpdatePaymentDetailDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.payment_mode_sp, "field 'paymentModeSp' and method 'onPaymentModeItemSelected'");
    target.paymentModeSp = Utils.castView(view, R.id.payment_mode_sp, "field 'paymentModeSp'", Spinner.class);
    paymentModeSpView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPaymentModeItemSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.transactionIdEt = Utils.findRequiredViewAsType(source, R.id.transaction_id_et, "field 'transactionIdEt'", EditText.class);
    target.paidAmountEt = Utils.findRequiredViewAsType(source, R.id.paid_amount_et, "field 'paidAmountEt'", EditText.class);
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
    // There is no cast, since the dialog has no field for this button and only needs its click.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickSubmitBtn'");
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePaymentDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentModeSp = null;
    target.transactionIdEt = null;
    target.paidAmountEt = null;
    target.remarksEt = null;

    ((AdapterView<?>) paymentModeSpView).setOnItemSelectedListener(null);
    paymentModeSpView = null;
    // Removes the click listener, which holds a reference to the dialog, before the view reference
    // is dropped.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
