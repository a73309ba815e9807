/*
 * Connects each view field of a StockTransferAdapter.ViewHolder to its view in the row layout, and
 * sends clicks on the row's list_item view to the holder's onClickList. The constructor does every
 * lookup and attaches the listener in one pass. unbind undoes both: it nulls every field and
 * removes the listener, so the holder no longer refers to any view. Every lookup is a required
 * one, so a layout that lacks one of these ids, or holds a view of another type, fails at
 * construction rather than at first use.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class StockTransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind is detected.
   */
  private StockTransferAdapter.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was attached to.
   */
  private View view7f0801c5;

  @UiThread
  public StockTransferAdapter$ViewHolder_ViewBinding(final StockTransferAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.billGeneratedLayout = Utils.findRequiredViewAsType(source, R.id.bill_generated_layout, "field 'billGeneratedLayout'", LinearLayout.class);
    target.grnGeneratedLayout = Utils.findRequiredViewAsType(source, R.id.grn_generated_layout, "field 'grnGeneratedLayout'", LinearLayout.class);
    target.rejectedLayout = Utils.findRequiredViewAsType(source, R.id.rejected_layout, "field 'rejectedLayout'", LinearLayout.class);
    target.createdAtTv = Utils.findRequiredViewAsType(source, R.id.created_at_tv, "field 'createdAtTv'", TextView.class);
    target.stockTypeTv = Utils.findRequiredViewAsType(source, R.id.stock_type_tv, "field 'stockTypeTv'", TextView.class);
    target.invoiceNoTv = Utils.findRequiredViewAsType(source, R.id.invoice_no_tv, "field 'invoiceNoTv'", TextView.class);
    target.billGeneratedAtTv = Utils.findRequiredViewAsType(source, R.id.bill_generated_at_tv, "field 'billGeneratedAtTv'", TextView.class);
    target.grnNoTv = Utils.findRequiredViewAsType(source, R.id.grn_no_tv, "field 'grnNoTv'", TextView.class);
    target.grnGeneratedAtTv = Utils.findRequiredViewAsType(source, R.id.grn_generated_at_tv, "field 'grnGeneratedAtTv'", TextView.class);
    target.rejectedAtTv = Utils.findRequiredViewAsType(source, R.id.rejected_at_tv, "field 'rejectedAtTv'", TextView.class);
    target.sparePartTv = Utils.findRequiredViewAsType(source, R.id.Sparepart_tv, "field 'sparePartTv'", TextView.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.Quantity_tv, "field 'quantity'", TextView.class);
    // No type is requested here because only a click listener is attached, and any View accepts
    // one.
    view = Utils.findRequiredView(source, R.id.list_item, "method 'onClickList'");
    view7f0801c5 = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap runs onClickList once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickList();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    StockTransferAdapter.ViewHolder target = this.target;
    // The target is read and cleared before the fields are nulled, so a repeated unbind fails fast
    // instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.billGeneratedLayout = null;
    target.grnGeneratedLayout = null;
    target.rejectedLayout = null;
    target.createdAtTv = null;
    target.stockTypeTv = null;
    target.invoiceNoTv = null;
    target.billGeneratedAtTv = null;
    target.grnNoTv = null;
    target.grnGeneratedAtTv = null;
    target.rejectedAtTv = null;
    target.sparePartTv = null;
    target.quantity = null;

    // The listener is removed before the reference is dropped, so the view stops calling back into
    // the holder.
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
