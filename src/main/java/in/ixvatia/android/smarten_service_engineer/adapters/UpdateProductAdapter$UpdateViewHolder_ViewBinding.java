/*
 * Binds the product option TextView of an UpdateProductAdapter row holder and routes its clicks to
 * onClickProductOptionTv on that holder. The clicked view is kept in view2131231328 so that
 * unbind, which may run only once, can detach the listener and drop both references.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class UpdateProductAdapter$UpdateViewHolder_ViewBinding implements Unbinder {
  private UpdateProductAdapter.UpdateViewHolder target;

  private View view2131231328;

  public UpdateProductAdapter$UpdateViewHolder_ViewBinding(final UpdateProductAdapter.UpdateViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.product_option_tv, "field 'productOptionTv' and method 'onClickProductOptionTv'");
    target.productOptionTv = Utils.castView(view, R.id.product_option_tv, "field 'productOptionTv'", TextView.class);
    view2131231328 = view;
    // DebouncingOnClickListener drops taps that land before the previous click's re-enable has
    // been posted back to the main thread, so a rapid double tap reaches the holder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProductOptionTv();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateProductAdapter.UpdateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productOptionTv = null;

    view2131231328.setOnClickListener(null);
    view2131231328 = null;
  }
}
