/*
 * Fills the five text-view fields of one payment-history row holder from its row layout, and
 * unbind clears them again. This row has no click handling, so only field references are held.
 * unbind may be called once; a second call throws because the target is already null.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class PaymentHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PaymentHistoryAdapter.ViewHolder target;

  @UiThread
  public PaymentHistoryAdapter$ViewHolder_ViewBinding(PaymentHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing from the layout or the
    // view is not a TextView.
    target.transactionIdValue = Utils.findRequiredViewAsType(source, R.id.transaction_id_value_tv, "field 'transactionIdValue'", TextView.class);
    target.paidAmountValue = Utils.findRequiredViewAsType(source, R.id.paid_amount_value_tv, "field 'paidAmountValue'", TextView.class);
    target.paymentRemarksTv = Utils.findRequiredViewAsType(source, R.id.payment_remarks_value_tv, "field 'paymentRemarksTv'", TextView.class);
    target.paymentModeTv = Utils.findRequiredViewAsType(source, R.id.payment_mode_value_tv, "field 'paymentModeTv'", TextView.class);
    target.paidAtTv = Utils.findRequiredViewAsType(source, R.id.paid_at_value_tv, "field 'paidAtTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionIdValue = null;
    target.paidAmountValue = null;
    target.paymentRemarksTv = null;
    target.paymentModeTv = null;
    target.paidAtTv = null;
  }
}
