/*
 * Connects the dialog's annotated fields and its OK button to the views in its layout, and
 * disconnects them again. The constructor looks up each view by id under the given root, stores it
 * in the matching field, and attaches a click listener that calls onClickOkBtn. unbind clears the
 * fields and the listener, and it may be called only once.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class StockTransferDetailsDialog_ViewBinding implements Unbinder {
  private StockTransferDetailsDialog target;

  /**
   * Holds the OK button view so that unbind can remove the click listener set on it.
   */
  private View view7f080225;

  public StockTransferDetailsDialog_ViewBinding(StockTransferDetailsDialog target) {
    // When only the dialog is given, the search root is its window's decor view, which holds the
    // content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public StockTransferDetailsDialog_ViewBinding(final StockTransferDetailsDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the stated type; the quoted
    // field name appears in that error message.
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
    target.productsRv = Utils.findRequiredViewAsType(source, R.id.stock_transfer_products_rv, "field 'productsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onClickOkBtn'");
    view7f080225 = view;
    // The debouncing listener drops clicks that follow another too closely, so a quick double tap
    // calls onClickOkBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOkBtn();
      }
    });
  }

  @Override
  public void unbind() {
    StockTransferDetailsDialog target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail fast instead of running the
    // cleanup again.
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
    target.productsRv = null;

    view7f080225.setOnClickListener(null);
    view7f080225 = null;
  }
}
