/*
 * Binds an STProductsAdapter.ViewHolder to the views of one row. The constructor looks up four
 * child views by id into the holder's fields and sends clicks on the list_item view to
 * onClickedListItem. unbind reverses this by clearing those fields and that listener, and it may
 * run only once.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class STProductsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private STProductsAdapter.ViewHolder target;

  /**
   * This field holds the list_item view only so that unbind can remove the click listener set on
   * it.
   */
  private View view7f0a00c7;

  public STProductsAdapter$ViewHolder_ViewBinding(final STProductsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the row or the view has another type, so
    // the row layout must contain all four views.
    target.productSkuTv = Utils.findRequiredViewAsType(source, R.id.product_sku_tv, "field 'productSkuTv'", TextView.class);
    target.sparepaertQnrtEt = Utils.findRequiredViewAsType(source, R.id.sparepart_quantity_et, "field 'sparepaertQnrtEt'", EditText.class);
    target.serialNoTv = Utils.findRequiredViewAsType(source, R.id.serial_no_tv, "field 'serialNoTv'", TextView.class);
    target.selectedCb = Utils.findRequiredViewAsType(source, R.id.selected_cb, "field 'selectedCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.list_item, "method 'onClickedListItem'");
    view7f0a00c7 = view;
    // The debouncing listener ignores a click that arrives before the main thread has handled the
    // previous one, so a quick double tap toggles the selection only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedListItem();
      }
    });
  }

  @Override
  public void unbind() {
    STProductsAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second call fails here instead of clearing views
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSkuTv = null;
    target.sparepaertQnrtEt = null;
    target.serialNoTv = null;
    target.selectedCb = null;

    // Detaching the listener drops the anonymous class's reference to the holder.
    view7f0a00c7.setOnClickListener(null);
    view7f0a00c7 = null;
  }
}
