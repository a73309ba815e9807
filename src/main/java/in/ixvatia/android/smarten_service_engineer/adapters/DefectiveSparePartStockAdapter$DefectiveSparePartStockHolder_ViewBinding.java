/*
 * Connects a DefectiveSparePartStockHolder to its inflated row. The constructor finds each
 * required child view in source and stores it in the holder's fields. It also attaches debounced
 * click listeners to six views, and each listener forwards to one of the holder's handler methods.
 * Those six clickable views are kept in this object as well, so that unbind can detach their
 * listeners. unbind works once per instance: it clears target, so a second call throws
 * IllegalStateException.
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

public class DefectiveSparePartStockAdapter$DefectiveSparePartStockHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which is how it detects that the bindings
   * were already cleared.
   */
  private DefectiveSparePartStockAdapter.DefectiveSparePartStockHolder target;

  /**
   * Each of the six view fields below holds one clickable view, so that unbind can remove that
   * view's listener without looking the view up again.
   */
  private View view2131231415;

  private View view2131231424;

  private View view2131231414;

  private View view2131231419;

  private View view2131231420;

  private View view2131231416;

  @UiThread
  public DefectiveSparePartStockAdapter$DefectiveSparePartStockHolder_ViewBinding(final DefectiveSparePartStockAdapter.DefectiveSparePartStockHolder target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing from source or has the wrong type, the call fails at once, and the
    // quoted description names the field in the error message.
    target.sparePartItemNameTv = Utils.findRequiredViewAsType(source, R.id.spare_part_item_name_tv, "field 'sparePartItemNameTv'", TextView.class);
    target.sparePartItemNumberTv = Utils.findRequiredViewAsType(source, R.id.spare_part_item_number_tv, "field 'sparePartItemNumberTv'", TextView.class);
    // The view is found first and cast afterwards because the same object is needed three times:
    // as the holder's typed field, as the field kept for unbind, and as the view that gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.spare_part_item_edit_iv, "field 'sparePartItemEditIv' and method 'onClickSparePart'");
    target.sparePartItemEditIv = Utils.castView(view, R.id.spare_part_item_edit_iv, "field 'sparePartItemEditIv'", ImageView.class);
    view2131231415 = view;
    // The debouncing listener drops clicks that follow too closely after one already being
    // handled, so a fast double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSparePart();
      }
    });
    view = Utils.findRequiredView(source, R.id.spare_part_item_remove_iv, "field 'sparePartItemRemoveIv' and method 'onClickRemoveSparePartApi'");
    target.sparePartItemRemoveIv = Utils.castView(view, R.id.spare_part_item_remove_iv, "field 'sparePartItemRemoveIv'", ImageView.class);
    view2131231424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveSparePartApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.spare_part_item_add_iv, "field 'sparePartItemAddIv' and method 'onClickAddSparePartApi'");
    target.sparePartItemAddIv = Utils.castView(view, R.id.spare_part_item_add_iv, "field 'sparePartItemAddIv'", ImageView.class);
    view2131231414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddSparePartApi();
      }
    });
    view = Utils.findRequiredView(source, R.id.spare_part_item_qnty_minus_iv, "field 'sparePartItemQntyMinusIv' and method 'onClickQuantityMinusIv'");
    target.sparePartItemQntyMinusIv = Utils.castView(view, R.id.spare_part_item_qnty_minus_iv, "field 'sparePartItemQntyMinusIv'", ImageView.class);
    view2131231419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuantityMinusIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.spare_part_item_qnty_plus_iv, "field 'sparePartItemQntyPlusIv' and method 'onClickQuantityPlusIv'");
    target.sparePartItemQntyPlusIv = Utils.castView(view, R.id.spare_part_item_qnty_plus_iv, "field 'sparePartItemQntyPlusIv'", ImageView.class);
    view2131231420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuantityPlusIv();
      }
    });
    target.sparePartItemQntyValTv = Utils.findRequiredViewAsType(source, R.id.spare_part_item_qnty_val_tv, "field 'sparePartItemQntyValTv'", TextView.class);
    target.sparePartItemQuantityLayout = Utils.findRequiredViewAsType(source, R.id.spare_part_item_quantity_layout, "field 'sparePartItemQuantityLayout'", RelativeLayout.class);
    target.sparePartSaveQuantityTv = Utils.findRequiredViewAsType(source, R.id.spare_part_item_save_quantity_tv, "field 'sparePartSaveQuantityTv'", TextView.class);
    // The whole row is not stored as a holder field; it only gets a listener. It calls the same
    // onClickSparePart as the edit icon, so tapping either one toggles the quantity editor.
    view = Utils.findRequiredView(source, R.id.spare_part_item_layout, "method 'onClickSparePart'");
    view2131231416 = view;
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
    DefectiveSparePartStockAdapter.DefectiveSparePartStockHolder target = this.target;
    // Clearing target before any other work means a repeated call fails here rather than partway
    // through.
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
    target.sparePartSaveQuantityTv = null;

    // Setting each listener to null removes the click callbacks, which capture target, from the
    // views. The view fields are then dropped.
    view2131231415.setOnClickListener(null);
    view2131231415 = null;
    view2131231424.setOnClickListener(null);
    view2131231424 = null;
    view2131231414.setOnClickListener(null);
    view2131231414 = null;
    view2131231419.setOnClickListener(null);
    view2131231419 = null;
    view2131231420.setOnClickListener(null);
    view2131231420 = null;
    view2131231416.setOnClickListener(null);
    view2131231416 = null;
  }
}
