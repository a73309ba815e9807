/*
 * Shows product stock entries for choosing a replacement product. The adapter starts empty and
 * gets its rows only through setmReplacementProductResponse. That call takes the stock list from
 * the response and keeps the response, whose product map is used to look up each stock's product
 * by product id. Tapping a row shows or hides that row's add button. Tapping the add button passes
 * the stock id and its product to the selection listener.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.ReplacementProductSelectedListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ProductStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProductResponse;

import java.util.ArrayList;

public class ReplacementProductAdapter extends RecyclerView.Adapter<ReplacementProductAdapter.ReplacementProductHolder> {
    private ArrayList<ProductStock> mProductStockList;
    /**
     * This stays null until setmReplacementProductResponse is called; no row can bind before then
     * because the stock list starts empty.
     */
    private ReplacementProductResponse mReplacementProductResponse;
    private Context mContext;
    private ReplacementProductSelectedListener mReplacementProductSelectedListener;

    public ReplacementProductAdapter(Context context, ReplacementProductSelectedListener replacementProductSelectedListener) {
        mContext = context;
        mReplacementProductSelectedListener = replacementProductSelectedListener;
        mProductStockList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ReplacementProductHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_replacement_product_item,
                viewGroup, false);
        return new ReplacementProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplacementProductHolder replacementProductHolder, int position) {
        // Stock rows only hold a product id; the name and group shown come from the response's
        // product map, looked up by that id.
        ReplacementProduct product = getProductById(mProductStockList.get(position).getProductId());
        replacementProductHolder.replacementProductItemNameTv.setText(product.getSkuDescription());
        replacementProductHolder.replacementProductItemNumberTv.setText(product.getSkuGroup());
        // Each bind starts with the add button hidden and the flag false, so a recycled holder
        // does not show the button it had open for another stock row.
        replacementProductHolder.replacementProductItemAddBtn.setVisibility(View.GONE);
        replacementProductHolder.isVisible = false;
    }

    private ReplacementProduct getProductById(String id) {
        return mReplacementProductResponse.getProductMap().get(id);
    }

    /**
     * Replaces all rows with the stocks in the given response and redraws the list. The response
     * object itself must not be null.
     */
    public void setmReplacementProductResponse(ReplacementProductResponse replacementProductResponse) {
        mReplacementProductResponse = replacementProductResponse;
        mProductStockList.clear();
        // If the response has no stock page or the page has no content, the list stays empty and
        // the adapter shows no rows.
        if (mReplacementProductResponse.getProductStocks() != null
                && mReplacementProductResponse.getProductStocks().getContent() != null)
            mProductStockList.addAll(mReplacementProductResponse.getProductStocks().getContent());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mProductStockList.size();
    }

    public class ReplacementProductHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.replacement_product_item_name_tv)
        TextView replacementProductItemNameTv;
        @BindView(R.id.replacement_product_item_number_tv)
        TextView replacementProductItemNumberTv;
        @BindView(R.id.replacement_product_item_layout)
        RelativeLayout replacementProductItemLayout;
        @BindView(R.id.replacement_product_item_add_btn)
        Button replacementProductItemAddBtn;
        /**
         * Tracks whether the add button is shown. The flag belongs to the holder, not the item, so
         * it is reset when the holder is rebound to another row.
         */
        boolean isVisible;

        public ReplacementProductHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.replacement_product_item_add_btn)
        public void onClickAddBtn() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            ProductStock productStock = mProductStockList.get(pos);
            ReplacementProduct product = mReplacementProductResponse.getProductMap().get(productStock.getProductId());
            // The listener gets the stock entry's id and the product looked up through the stock's
            // product id, so it sees both records for the selected row.
            mReplacementProductSelectedListener.getSelectedReplacementProduct(productStock.getId(), product);

        }

        @OnClick(R.id.replacement_product_item_layout)
        public void onClickLayout() {
            // Toggles the add button: the first tap after a bind shows it and sets the flag to
            // true, and the next tap hides it again.
            if (isVisible) {
                replacementProductItemAddBtn.setVisibility(View.GONE);
                isVisible = false;
            } else {
                replacementProductItemAddBtn.setVisibility(View.VISIBLE);
                isVisible = true;
            }
        }
    }
}
