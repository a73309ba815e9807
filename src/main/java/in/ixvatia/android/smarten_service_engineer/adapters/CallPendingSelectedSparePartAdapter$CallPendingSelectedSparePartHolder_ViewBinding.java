/*
 * Connects a CallPendingSelectedSparePartHolder to the views of one spare-part row. The
 * constructor looks up four views by id, stores them in the holder's fields, and hooks the edit
 * image's click to the holder's onClickSparePartEditIv through a debouncing listener. unbind
 * reverses this: it nulls the holder's fields and detaches the click listener. It works once only,
 * because a second call finds target null and throws.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CallPendingSelectedSparePartAdapter$CallPendingSelectedSparePartHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CallPendingSelectedSparePartAdapter.CallPendingSelectedSparePartHolder target;

  private View consumeSparePartItemEditIvView;

  @UiThread
  public CallPendingSelectedSparePartAdapter$CallPendingSelectedSparePartHolder_ViewBinding(final CallPendingSelectedSparePartAdapter.CallPendingSelectedSparePartHolder target,
      View source) {
    this.target = target;

    View view;
    target.consumeSparePartItemNameTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_name_tv, "field 'consumeSparePartItemNameTv'", TextView.class);
    target.consumeSparePartItemNumberTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_number_tv, "field 'consumeSparePartItemNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consume_spare_part_item_edit_iv, "field 'consumeSparePartItemEditIv' and method 'onClickSparePartEditIv'");
    target.consumeSparePartItemEditIv = Utils.castView(view, R.id.consume_spare_part_item_edit_iv, "field 'consumeSparePartItemEditIv'", ImageView.class);
    // Kept so unbind can remove the click listener after the holder's own field has been cleared.
    consumeSparePartItemEditIvView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSparePartEditIv();
      }
    });
    target.consumeSparePartSaveQuantityTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_save_quantity_tv, "field 'consumeSparePartSaveQuantityTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallPendingSelectedSparePartAdapter.CallPendingSelectedSparePartHolder target = this.target;
    // Checking and clearing target first means the field resets below run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consumeSparePartItemNameTv = null;
    target.consumeSparePartItemNumberTv = null;
    target.consumeSparePartItemEditIv = null;
    target.consumeSparePartSaveQuantityTv = null;

    consumeSparePartItemEditIvView.setOnClickListener(null);
    consumeSparePartItemEditIvView = null;
  }
}
