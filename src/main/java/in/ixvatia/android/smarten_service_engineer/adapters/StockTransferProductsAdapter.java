/*
 * Lists transferred product stock items, one row per TransferProductStock, each showing its serial
 * number and product details found by product id. The stock list is fixed at construction. Product
 * details arrive later through setProducts, which rebuilds the id-to-product map and redraws every
 * row. Until a row's product id is in the map, that row's text is not written.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Product;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ProductStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.TransferProductStock;

import java.util.ArrayList;
import java.util.HashMap;

public class StockTransferProductsAdapter extends RecyclerView.Adapter<StockTransferProductsAdapter.ViewHolder> {

    private Context context;
    /**
     * A copy taken at construction and never replaced, so the row count stays fixed for the
     * adapter's life.
     */
    private ArrayList<TransferProductStock> productStocks;
    /**
     * Maps a product id to its Product; only setProducts fills it.
     */
    private HashMap<String, Product> productsHashMap;

    public StockTransferProductsAdapter(Context context, ArrayList<TransferProductStock> productStocks) {
        this.context = context;
        // A copy is kept so later changes to the caller's list do not change the rows. A null
        // argument gives an empty list.
        if (productStocks != null)
            this.productStocks = new ArrayList<>(productStocks);
        else this.productStocks = new ArrayList<>();
        productsHashMap = new HashMap<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_stock_transfer_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductStock stock = productStocks.get(position).getProductStock();
        // Null when setProducts has not yet supplied this product id.
        Product product = productsHashMap.get(stock.getProductId());

        // If the product is missing, the first setText throws and the catch swallows it. None of
        // the four fields is then written for that row, the serial number included, even though
        // the serial comes from the stock and not the product.
        try {
            holder.descriptionTv.setText("" + product.getProductName());
            holder.skuGroupTv.setText("" + product.getModelName());
            holder.brandTv.setText("" + product.getBrand());
            holder.serialNoTv.setText("" + stock.getSerialNumber());
        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        return productStocks.size();
    }

    /**
     * Replaces the whole map, so products missing from the new list no longer match any row.
     */
    public void setProducts(ArrayList<Product> products){
        this.productsHashMap.clear();
        this.productsHashMap.putAll(getProductsHashMap(products));
        notifyDataSetChanged();
    }

    /**
     * A product with a repeated id replaces the earlier one. A null list throws.
     */
    private HashMap<String, Product> getProductsHashMap(ArrayList<Product> products) {
        HashMap<String, Product> productsHashMap = new HashMap<>();
        for (Product p : products) {
            productsHashMap.put(p.getId(), p);
        }
        return productsHashMap;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.description_tv)
        TextView descriptionTv;
        @BindView(R.id.sku_group_tv)
        TextView skuGroupTv;
        @BindView(R.id.brand_tv)
        TextView brandTv;
        @BindView(R.id.serial_no_tv)
        TextView serialNoTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
