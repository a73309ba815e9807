/*
 * Connects a spare-part row's holder to its item view. Each TextView, ImageView and the quantity
 * RelativeLayout is looked up, cast and stored on the holder, and six clickable views get
 * listeners that forward to the holder's click methods. The clickable views are also kept in
 * fields here so unbind can later remove their listeners and drop every reference. The constructor
 * runs once before unbind, and unbind may run only once.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class ConsumeSparePartAdapter$ConsumeSparePartHolder_ViewBinding implements Unbinder {
    private ConsumeSparePartAdapter.ConsumeSparePartHolder target;

    /**
     * Each of the six view fields holds one clickable view so unbind can remove its listener. The
     * item layout is held only here, because the holder has no field for it.
     */
    private View view2131231037;

    private View view2131231035;

    private View view2131231034;

    private View view2131231045;

    private View view2131231040;

    private View view2131231041;

    /**
     * Every lookup below searches source, the row's root view, and writes into target.
     */
    public ConsumeSparePartAdapter$ConsumeSparePartHolder_ViewBinding(final ConsumeSparePartAdapter.ConsumeSparePartHolder target, View source) {
        this.target = target;

        View view;
        target.consumeSparePartItemNameTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_name_tv, "field 'consumeSparePartItemNameTv'", TextView.class);
        target.consumeSparePartItemNumberTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_number_tv, "field 'consumeSparePartItemNumberTv'", TextView.class);
        // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the
        // untyped View for both the listener and the field. A missing view fails with the quoted
        // description.
        view = Utils.findRequiredView(source, R.id.consume_spare_part_item_edit_iv, "field 'consumeSparePartItemEditIv' and method 'onClickSparePart'");
        target.consumeSparePartItemEditIv = Utils.castView(view, R.id.consume_spare_part_item_edit_iv, "field 'consumeSparePartItemEditIv'", ImageView.class);
        view2131231035 = view;
        // The debouncing listener drops further taps until a re-enable posted to the main thread
        // runs, so a fast double tap does not open and then close the panel.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSparePart();
            }
        });
        view = Utils.findRequiredView(source, R.id.consume_spare_part_item_remove_iv, "field 'consumeSparePartItemRemoveIv' and method 'onClickRemoveSparePartApi'");
        target.consumeSparePartItemRemoveIv = Utils.castView(view, R.id.consume_spare_part_item_remove_iv, "field 'consumeSparePartItemRemoveIv'", ImageView.class);
        view2131231045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRemoveSparePartApi();
            }
        });
        view = Utils.findRequiredView(source, R.id.consume_spare_part_item_add_iv, "field 'consumeSparePartItemAddIv' and method 'onClickAddSparePartApi'");
        target.consumeSparePartItemAddIv = Utils.castView(view, R.id.consume_spare_part_item_add_iv, "field 'consumeSparePartItemAddIv'", ImageView.class);
        view2131231034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAddSparePartApi();
            }
        });
        view = Utils.findRequiredView(source, R.id.consume_spare_part_item_qnty_minus_iv, "field 'consumeSparePartItemQntyMinusIv' and method 'onClickQuantityMinusIv'");
        target.consumeSparePartItemQntyMinusIv = Utils.castView(view, R.id.consume_spare_part_item_qnty_minus_iv, "field 'consumeSparePartItemQntyMinusIv'", ImageView.class);
        view2131231040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQuantityMinusIv();
            }
        });
        view = Utils.findRequiredView(source, R.id.consume_spare_part_item_qnty_plus_iv, "field 'consumeSparePartItemQntyPlusIv' and method 'onClickQuantityPlusIv'");
        target.consumeSparePartItemQntyPlusIv = Utils.castView(view, R.id.consume_spare_part_item_qnty_plus_iv, "field 'consumeSparePartItemQntyPlusIv'", ImageView.class);
        view2131231041 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQuantityPlusIv();
            }
        });
        // These three views only display values, so they are bound by type with no listener.
        target.consumeSparePartItemQntyValTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_qnty_val_tv, "field 'consumeSparePartItemQntyValTv'", TextView.class);
        target.consumeSparePartItemQuantityLayout = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_quantity_layout, "field 'consumeSparePartItemQuantityLayout'", RelativeLayout.class);
        target.consumeSparePartStockInHandTv = Utils.findRequiredViewAsType(source, R.id.consume_spare_part_item_in_hand_stock_tv, "field 'consumeSparePartStockInHandTv'", TextView.class);
        // A tap anywhere on the row calls the same toggle as the edit icon. Only the listener is
        // set, because the holder keeps no field for this layout.
        view = Utils.findRequiredView(source, R.id.consume_spare_part_item_layout, "method 'onClickSparePart'");
        view2131231037 = view;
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
        ConsumeSparePartAdapter.ConsumeSparePartHolder target = this.target;
        // Clearing target before anything else makes a repeated unbind fail rather than touch the
        // views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's fields lets the view tree be released even while the holder object
        // itself is still referenced.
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

        // Listeners are removed through the views stored here, because the holder's fields are
        // already null. Each anonymous listener refers to the holder, so leaving them attached
        // would keep the holder reachable from the views.
        view2131231035.setOnClickListener(null);
        view2131231035 = null;
        view2131231045.setOnClickListener(null);
        view2131231045 = null;
        view2131231034.setOnClickListener(null);
        view2131231034 = null;
        view2131231040.setOnClickListener(null);
        view2131231040 = null;
        view2131231041.setOnClickListener(null);
        view2131231041 = null;
        view2131231037.setOnClickListener(null);
        view2131231037 = null;
    }
}
