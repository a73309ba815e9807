/*
 * Binds a SparePartsAdapter.SparePartsHolder to one spare-part row. The constructor finds nine
 * child views by id, stores them in the holder's fields and attaches click listeners to six of
 * them. Both the edit icon and the row layout call onClickSparePart, and the remove, add, minus
 * and plus icons each call their own handler. Each view that gets a listener is also kept in a
 * field here, so that unbind can detach its listener after nulling the holder's fields. unbind may
 * run only once.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class SparePartsAdapter$SparePartsHolder_ViewBinding implements Unbinder {
  private SparePartsAdapter.SparePartsHolder target;

  /**
   * This and the next five View fields each keep one view that received a click listener, for use
   * in unbind.
   */
  private View view7f0a02c9;

  private View view7f0a02ce;

  private View view7f0a02c8;

  private View view7f0a02cb;

  private View view7f0a02c7;

  private View view7f0a02cc;

  public SparePartsAdapter$SparePartsHolder_ViewBinding(
      final SparePartsAdapter.SparePartsHolder target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from the row layout or the view is not the
    // expected type.
    target.sparePartItemNameTv = Utils.findRequiredViewAsType(source, R.id.spare_part_item_name_tv, "field 'sparePartItemNameTv'", TextView.class);
    target.sparePartItemNumberTv = Utils.findRequiredViewAsType(source, R.id.spare_part_item_number_tv, "field 'sparePartItemNumberTv'", TextView.class);
    // The view is found once and then used twice: castView checks that it is an ImageView for the
    // holder's field, and the same reference gets the click listener.
    view = Utils.findRequiredView(source, R.id.spare_part_item_edit_iv, "field 'sparePartItemEditIv' and method 'onClickSparePart'");
    target.sparePartItemEditIv = Utils.castView(view, R.id.spare_part_item_edit_iv, "field 'sparePartItemEditIv'", ImageView.class);
    view7f0a02c9 = view;
    // Debouncing ignores a click that comes before the main thread has handled the previous one,
    // so a double tap cannot open and close the quantity panel in one go.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSparePart();
      }
    });
    // The remove icon goes to onClickRemoveSparePartApi, which closes the holder's quantity panel.
    view = Utils.findRequiredView(source, R.id.spare_part_item_remove_iv, "field 'sparePartItemRemoveIv' and method 'onClickRemoveSparePartApi'");
    target.sparePartItemRemoveIv = Utils.castView(view, R.id.spare_part_item_remove_iv, "field 'sparePartItemRemoveIv'", ImageView.class);
    view7f0a02ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveSparePartApi();
      }
    });
    // The add icon goes to onClickAddSparePartApi, which opens the confirmation dialog for this
    // row's part.
    view = Utils.findRequiredView(source, R.id.spare_part_item_add_iv, "field 'sparePartItemAddIv' and method 'onClickAddSparePartApi'");
    target.sparePartItemAddIv = Utils.castView(view, R.id.spare_part_item_add_iv, "field 'sparePartItemAddIv'", ImageView.class);
    view7f0a02c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddSparePartApi();
      }
    });
    // The minus and plus icons go to handlers that change the holder's quantity counter.
    view = Utils.findRequiredView(source, R.id.spare_part_item_qnty_minus_iv, "field 'sparePartItemQntyMinusIv' and method 'onClickQuantityMinusIv'");
    target.sparePartItemQntyMinusIv = Utils.castView(view, R.id.spare_part_item_qnty_minus_iv, "field 'sparePartItemQntyMinusIv'", ImageView.class);
    view7f0a02cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuantityMinusIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.spare_part_item_qnty_plus_iv, "field 'sparePartItemQntyPlusIv' and method 'onClickQuantityPlusIv'");
    target.sparePartItemQntyPlusIv = Utils.castView(view, R.id.spare_part_item_qnty_plus_iv, "field 'sparePartItemQntyPlusIv'", ImageView.class);
    view7f0a02cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuantityPlusIv();
      }
    });
    // The quantity text and its layout get no listener. They are only stored so that the holder
    // can update and show or hide them.
    target.sparePartItemQntyValTv = Utils.findRequiredViewAsType(source, R.id.spare_part_item_qnty_val_tv, "field 'sparePartItemQntyValTv'", TextView.class);
    target.sparePartItemQuantityLayout = Utils.findRequiredViewAsType(source, R.id.spare_part_item_quantity_layout, "field 'sparePartItemQuantityLayout'", RelativeLayout.class);
    // The row layout has no field and is bound only for its click. That click reaches the same
    // handler as the edit icon, so tapping anywhere on the row toggles the quantity panel.
    view = Utils.findRequiredView(source, R.id.spare_part_item_layout, "method 'onClickSparePart'");
    view7f0a02c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSparePart();
      }
    });
  }

  @Override
  public void unbind() {
    SparePartsAdapter.SparePartsHolder target = this.target;
    // target is nulled on the first call, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sparePartItemNameTv = null;
    target.sparePartItemNumberTv = null;
    target.sparePartItemEditIv = null;
    target.sparePartItemRemoveIv = null;
    target.sparePartItemAddIv = null;
    target.sparePartItemQntyMinusIv = null;
    target.sparePartItemQntyPlusIv = null;
    target.sparePartItemQntyValTv = null;
    target.sparePartItemQuantityLayout = null;

    // Each listener is removed before its view reference is dropped, so the views no longer hold
    // anonymous listeners that capture target.
    view7f0a02c9.setOnClickListener(null);
    view7f0a02c9 = null;
    view7f0a02ce.setOnClickListener(null);
    view7f0a02ce = null;
    view7f0a02c8.setOnClickListener(null);
    view7f0a02c8 = null;
    view7f0a02cb.setOnClickListener(null);
    view7f0a02cb = null;
    view7f0a02cc.setOnClickListener(null);
    view7f0a02cc = null;
    view7f0a02c7.setOnClickListener(null);
    view7f0a02c7 = null;
  }
}
