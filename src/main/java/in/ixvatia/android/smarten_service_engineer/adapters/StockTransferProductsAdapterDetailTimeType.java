/*
 * Shows a list of SparePartStocks as RecyclerView rows, each giving the stock's creation date and
 * its type as text. The adapter keeps its own list, which is filled from the constructor or from
 * setProducts and read by onBindViewHolder and getItemCount. The ViewHolder binds its two
 * TextViews through ButterKnife.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartStocks;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;

import java.util.ArrayList;

public class StockTransferProductsAdapterDetailTimeType extends RecyclerView.Adapter<StockTransferProductsAdapterDetailTimeType.ViewHolder> {

    private Context context;

  private ArrayList<SparePartStocks> sparePartStocks;

    public StockTransferProductsAdapterDetailTimeType(Context context, ArrayList<SparePartStocks> sparePartStocks) {
        this.context = context;
        // A null list gives an empty adapter. Otherwise the list is copied, so later changes to
        // the caller's list do not reach the adapter until setProducts is called.
        if(sparePartStocks != null){
            this.sparePartStocks =  new ArrayList<>( sparePartStocks );
        }else {
            this.sparePartStocks = new ArrayList<>(  );
        }

    }

    @Override
    public StockTransferProductsAdapterDetailTimeType.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from( context ).inflate(R.layout.layout_stock_transfer_product_time,parent,false);
       StockTransferProductsAdapterDetailTimeType.ViewHolder viewHolder = new StockTransferProductsAdapterDetailTimeType.ViewHolder(view);
        return  viewHolder;
    }

    @Override
    public void onBindViewHolder(StockTransferProductsAdapterDetailTimeType.ViewHolder holder, int position) {
        SparePartStocks sparePartStock = sparePartStocks.get( position );
        // Both fields are blanked first, so a recycled holder shows no text left over from an
        // earlier row if the lookups below throw.
        holder.descriptionTv.setText("");
        holder.skuGroupTv.setText("");
        try{
            holder.descriptionTv.setText(""+ DateConvertor.showDate(sparePartStocks.get(position).getSparePartStock().getCreatedAt()));
            System.out.println("ggggggggggggggjjjj"+sparePartStock.getSparePartStock().getCreatedAt());
            holder.skuGroupTv.setText(""+sparePartStock.getSparePartStock().getType());
        }catch (Exception e){

        }

    }

    @Override
    public int getItemCount() {
        return sparePartStocks.size();
    }

    /**
     * Replaces the contents of the existing list rather than the reference, then redraws every
     * row. products must not be null, because addAll would throw.
     */
    public void setProducts( ArrayList<SparePartStocks> products ) {
        sparePartStocks.clear();
        sparePartStocks.addAll( products );
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView( R.id.time_1 )
        TextView descriptionTv;
        @BindView( R.id.type_1 )
        TextView skuGroupTv;


        public ViewHolder( View view ) {
            super( view );
            ButterKnife.bind( this, view );
        }

    }
}
