/*
 * Connects a StockPackedAdapter.ViewHolder to its row layout. The constructor looks up each
 * required child view by id, casts it and stores it in the holder's fields, then wires a debounced
 * click on the list_item view to the holder's onClickList. unbind reverses this by nulling every
 * field and removing that click listener, and it may run only once for each binding object.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class StockPackedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind so that a second unbind can be detected.
   */
  private StockPackedAdapter.ViewHolder target;

  /**
   * Keeps the list_item view so unbind can detach its click listener after the holder's own fields
   * are cleared.
   */
  private View view7f0801c5;

  public StockPackedAdapter$ViewHolder_ViewBinding(final StockPackedAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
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
    view = Utils.findRequiredView(source, R.id.list_item, "method 'onClickList'");
    view7f0801c5 = view;
    // Debouncing makes rapid repeated taps call onClickList once rather than several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickList();
      }
    });
  }

  @Override
  public void unbind() {
    StockPackedAdapter.ViewHolder target = this.target;
    // Reading target before clearing it makes a second unbind fail here instead of clearing an
    // already released holder.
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

    // The listener is removed so the row view no longer calls into the released holder.
    view7f0801c5.setOnClickListener(null);
    view7f0801c5 = null;
  }
}
