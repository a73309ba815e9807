/*
 * Wires one consume-spare-part row holder to its layout. The constructor looks up each required
 * view in the row's root, stores it in the holder's fields and attaches debounced click listeners
 * that forward to the holder's handlers. The edit icon and the whole row layout both call
 * onClickSparePart, so a tap on either toggles the quantity panel the same way. The six clickable
 * views are also kept in this object's own fields so that unbind can detach their listeners later.
 * unbind clears the holder's fields and the listeners, and a second call throws.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.ConsumeSparePartStockAdapter.ConsumeSparePartStockHolder;

public class ConsumeSparePartStockAdapter$ConsumeSparePartStockHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private ConsumeSparePartStockHolder target;

  /**
   * Clickable views are kept here as well as in the holder, because unbind nulls the holder fields
   * first and still needs these references to remove the listeners.
   */
  private View editIvView;

  private View removeIvView;

  private View addIvView;

  private View qntyMinusIvView;

  private View qntyPlusIvView;

  /**
   * The row root has no holder field, so this is the only reference that lets unbind remove its
   * listener.
   */
  private View layoutView;

  @UiThread
  public ConsumeSparePartStockAdapter$ConsumeSparePartStockHolder_ViewBinding(
      final ConsumeSparePartStockHolder target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped first so the same reference can be cast
    // for the holder field and also given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // TextView; the quoted text names the field in that error.
    target.consumeSparePartItemNameTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_name_tv, "field 'consumeSparePartItemNameTv'", TextView.class);
    target.consumeSparePartItemNumberTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_number_tv, "field 'consumeSparePartItemNumberTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.consume_spare_part_item_edit_iv, "field 'consumeSparePartItemEditIv' and method 'onClickSparePart'");
    target.consumeSparePartItemEditIv = Utils.castView(view, R.id.consume_spare_part_item_edit_iv, "field 'consumeSparePartItemEditIv'", ImageView.class);
    editIvView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself on the
    // main thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSparePart();
      }
    });
    // The remove icon is bound the same way, forwarding to onClickRemoveSparePartApi.
    view = Utils.findRequiredView(source, R.id.consume_spare_part_item_remove_iv, "field 'consumeSparePartItemRemoveIv' and method 'onClickRemoveSparePartApi'");
    target.consumeSparePartItemRemoveIv = Utils.castView(view, R.id.consume_spare_part_item_remove_iv, "field 'consumeSparePartItemRemoveIv'", ImageView.class);
    removeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveSparePartApi();
      }
    });
    // The add icon forwards to onClickAddSparePartApi, which checks the quantity against the
    // fetched in-hand stock.
    view = Utils.findRequiredView(source, R.id.consume_spare_part_item_add_iv, "field 'consumeSparePartItemAddIv' and method 'onClickAddSparePartApi'");
    target.consumeSparePartItemAddIv = Utils.castView(view, R.id.consume_spare_part_item_add_iv, "field 'consumeSparePartItemAddIv'", ImageView.class);
    addIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddSparePartApi();
      }
    });
    // The minus and plus icons step the holder's quantity down and up.
    view = Utils.findRequiredView(source, R.id.consume_spare_part_item_qnty_minus_iv, "field 'consumeSparePartItemQntyMinusIv' and method 'onClickQuantityMinusIv'");
    target.consumeSparePartItemQntyMinusIv = Utils.castView(view, R.id.consume_spare_part_item_qnty_minus_iv, "field 'consumeSparePartItemQntyMinusIv'", ImageView.class);
    qntyMinusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuantityMinusIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.consume_spare_part_item_qnty_plus_iv, "field 'consumeSparePartItemQntyPlusIv' and method 'onClickQuantityPlusIv'");
    target.consumeSparePartItemQntyPlusIv = Utils.castView(view, R.id.consume_spare_part_item_qnty_plus_iv, "field 'consumeSparePartItemQntyPlusIv'", ImageView.class);
    qntyPlusIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuantityPlusIv();
      }
    });
    // The quantity value, the panel and the two labels are display-only, so they get no listener
    // and are not kept in this object.
    target.consumeSparePartItemQntyValTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_qnty_val_tv, "field 'consumeSparePartItemQntyValTv'", TextView.class);
    target.consumeSparePartItemQuantityLayout = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_quantity_layout, "field 'consumeSparePartItemQuantityLayout'", RelativeLayout.class);
    target.consumeSparePartStockInHandTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_in_hand_stock_tv, "field 'consumeSparePartStockInHandTv'", TextView.class);
    target.consumeSparePartSaveQuantityTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_save_quantity_tv, "field 'consumeSparePartSaveQuantityTv'", TextView.class);
    // The row root is looked up only for its click, so the description names just the method and
    // no holder field receives the view.
    view = Utils.findRequiredView(source, R.id.consume_spare_part_item_layout, "method 'onClickSparePart'");
    layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSparePart();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is nulled so the following lines can still clear the
    // holder's fields.
    ConsumeSparePartStockHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consumeSparePartItemNameTv = null;
    target.consumeSparePartItemNumberTv = null;
    target.consumeSparePartItemEditIv = null;
    target.consumeSparePartItemRemoveIv = null;
    target.consumeSparePartItemAddIv = null;
    target.consumeSparePartItemQntyMinusIv = null;
    target.consumeSparePartItemQntyPlusIv = null;
    target.consumeSparePartItemQntyValTv = null;
    target.consumeSparePartItemQuantityLayout = null;
    target.consumeSparePartStockInHandTv = null;
    target.consumeSparePartSaveQuantityTv = null;

    // The listeners reach the holder through target; removing them lets the holder be released
    // once the views are dropped.
    editIvView.setOnClickListener(null);
    editIvView = null;
    removeIvView.setOnClickListener(null);
    removeIvView = null;
    addIvView.setOnClickListener(null);
    addIvView = null;
    qntyMinusIvView.setOnClickListener(null);
    qntyMinusIvView = null;
    qntyPlusIvView.setOnClickListener(null);
    qntyPlusIvView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;
  }
}
