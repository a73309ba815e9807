/*
 * Lists the spare parts of a stock transfer, showing each part's name and quantity. The adapter
 * works on its own copy of the list given at construction; setProducts swaps in a new set of parts
 * and redraws every row. Names are not looked up here: each row shows whatever name its
 * SparePartStocks already holds.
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
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartStocks;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;

import java.util.ArrayList;

public class StockTransferProductsAdapterDetail extends RecyclerView.Adapter<StockTransferProductsAdapterDetail.ViewHolder> {

    private Context context;
    private ArrayList<SparePartStocks> sparePartStocks;
    private StockTransfer productStock;
    public StockTransferProductsAdapterDetail(Context context, ArrayList<SparePartStocks> sparePartStocks) {
        this.context = context;
        // A copy is kept so later changes to the caller's list do not change the rows. A null
        // argument gives an empty list.
        if (sparePartStocks != null)
            this.sparePartStocks = new ArrayList<>(sparePartStocks);
        else this.sparePartStocks = new ArrayList<>();

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_stock_transfer_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       SparePartStocks sparePartStocks1 = sparePartStocks.get(position);


        // A part with no stock record shows an empty quantity. A null name shows as empty text.
        try {
            // The quantity is written on the next line even when the name is null, because setText
            // accepts null.
            holder.sparepaertTv.setText(sparePartStocks1.getName());
            holder.quantity_tv.setText(sparePartStocks1.getSparePartStock() != null
                    ? ""+sparePartStocks1.getSparePartStock().getQuantity() : "");


        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        return sparePartStocks.size();
    }

    /**
     * Copies the given parts into the adapter's own list, replacing the old ones. A null argument
     * throws from addAll.
     */
    public void setProducts(ArrayList<SparePartStocks> products){
        this.sparePartStocks.clear();
        this.sparePartStocks.addAll(products);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.Sparepart_tv)
        TextView sparepaertTv;
        @BindView(R.id.Quantity_tv)
        TextView quantity_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
