/*
 * Connects StockTransferBillActivity's annotated list and button fields and its two click handlers
 * to views found under a root view, and later undoes that. Each required lookup fails with the
 * quoted field or method name if its id is missing. The two buttons get debouncing listeners that
 * forward to onClickBillGenerateBtn and onClickRejectBtn. Those views are kept so unbind can
 * remove the listeners.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class StockTransferBillActivity_ViewBinding implements Unbinder {
    private StockTransferBillActivity target;

    private View billGenerateBtnView;

    private View rejectBtnView;

    /**
     * Uses the window's decor view as the root for every lookup.
     */
    public StockTransferBillActivity_ViewBinding(StockTransferBillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StockTransferBillActivity_ViewBinding(final StockTransferBillActivity target, View source) {
        this.target = target;

        View view;
        target.productsRvTime = Utils.findRequiredViewAsType(source, R.id.stock_transfer_products_rv_time, "field 'productsRvTime'", RecyclerView.class);
        target.productsRvDetail = Utils.findRequiredViewAsType(source, R.id.stock_transfer_products_rv_detail, "field 'productsRvDetail'", RecyclerView.class);
        target.productsRv = Utils.findRequiredViewAsType(source, R.id.stock_transfer_products_rv, "field 'productsRv'", RecyclerView.class);
        target.okBtn = Utils.findRequiredViewAsType(source, R.id.ok_btn, "field 'okBtn'", Button.class);
        // The view is kept in a field only so unbind can clear its listener later.
        view = Utils.findRequiredView(source, R.id.bill_generate_btn, "method 'onClickBillGenerateBtn'");
        billGenerateBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBillGenerateBtn();
            }
        });
        view = Utils.findRequiredView(source, R.id.reject_btn, "method 'onClickRejectBtn'");
        rejectBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickRejectBtn();
            }
        });
    }

    @Override
    public void unbind() {
        StockTransferBillActivity target = this.target;
        // unbind may run only once; a second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productsRvTime = null;
        target.productsRvDetail = null;
        target.productsRv = null;
        target.okBtn = null;

        // Removing the listeners stops later clicks from reaching the activity after unbinding.
        billGenerateBtnView.setOnClickListener(null);
        billGenerateBtnView = null;
        rejectBtnView.setOnClickListener(null);
        rejectBtnView = null;
    }
}
