/*
 * Shows in-hand stock as read-only rows of description and quantity. It uses the same
 * DefectiveStockModel type as the defective stocks list. setmInHandStockList copies the given
 * items into the adapter's own list and refreshes every row, and each bind reads the item at that
 * position.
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
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveStockModel;

import java.util.ArrayList;

public class InHandStockAdapter extends RecyclerView.Adapter<InHandStockAdapter.InHandStockHolder> {
    private ArrayList<DefectiveStockModel> mInHandStockList;

    private Context mContext;

    public InHandStockAdapter(Context context) {
        this.mContext = context;
        // The list starts empty, so nothing is shown until the setter is called.
        mInHandStockList = new ArrayList<>();
    }

    @NonNull
    @Override
    public InHandStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View inHandStockCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_in_hand_stock, parent, false);
        return new InHandStockHolder(inHandStockCell);
    }

    @Override
    public void onBindViewHolder(@NonNull InHandStockHolder holder, int position) {
        holder.inHandStockProductName.setText(mInHandStockList.get(position).getDescription());
        // Concatenation turns the quantity into text rather than letting setText read it as a
        // resource id.
        holder.inHandStockProductQuantityValue.setText(mInHandStockList.get(position).getQuantity()+"");
    }

    /**
     * The list is cleared and then refilled, so later changes to the caller's list are not seen.
     * If null is passed, the list is left empty before addAll throws.
     */
    public void setmInHandStockList(ArrayList<DefectiveStockModel> mInHandStockList) {
        this.mInHandStockList.clear();
        this.mInHandStockList.addAll(mInHandStockList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mInHandStockList.size();
    }

    public class InHandStockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.in_hand_stock_product_name)
        TextView inHandStockProductName;
        @BindView(R.id.in_hand_stock_product_quantity_value)
        TextView inHandStockProductQuantityValue;

        public InHandStockHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
