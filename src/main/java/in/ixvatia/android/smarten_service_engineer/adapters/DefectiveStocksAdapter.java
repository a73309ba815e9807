/*
 * Displays defective stock entries in a RecyclerView, showing the description, quantity and part
 * code for each one. The rows are read-only: the holder binds its three TextViews and has no click
 * handlers. setmDefectiveStocksList replaces the adapter's own copy of the data and redraws every
 * row.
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

public class DefectiveStocksAdapter extends RecyclerView.Adapter<DefectiveStocksAdapter.DefectiveStockHolder> {
    private ArrayList<DefectiveStockModel> mDefectiveStocksList;

    private Context mContext;

    public DefectiveStocksAdapter(Context context) {
        this.mContext = context;
        mDefectiveStocksList = new ArrayList<>();
    }

    @NonNull
    @Override
    public DefectiveStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent supplies
        // the layout params.
        View defectiveCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_defective_parts, parent, false);
        return new DefectiveStockHolder(defectiveCell);
    }

    @Override
    public void onBindViewHolder(@NonNull DefectiveStockHolder holder, final int position) {
        // The item is read once and reused for all three text views.
        final DefectiveStockModel defectiveStockModel = mDefectiveStocksList.get(position);
        holder.defectiveProductName.setText(defectiveStockModel.getDescription());
        // Concatenation turns the quantity into text. If it were passed as a bare int, setText
        // would treat it as a string resource id.
        holder.defectiveProductQuantity.setText(defectiveStockModel.getQuantity()+"");
        // The complaint-number text view is filled with the part code.
        holder.defectivePartComplaintNoValue.setText(defectiveStockModel.getPartCode());
    }

    /**
     * The list is cleared first and then refilled from the argument, so the adapter never shares
     * the caller's list. If null is passed, the list is left empty and addAll throws.
     */
    public void setmDefectiveStocksList(ArrayList<DefectiveStockModel> mDefectiveStocksList) {
        this.mDefectiveStocksList.clear();
        this.mDefectiveStocksList.addAll(mDefectiveStocksList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDefectiveStocksList.size();
    }

    public class DefectiveStockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.defective_product_name)
        TextView defectiveProductName;
        @BindView(R.id.defective_product_quantity_value)
        TextView defectiveProductQuantity;
        @BindView(R.id.defective_part_complaint_no_value)
        TextView defectivePartComplaintNoValue;


        public DefectiveStockHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
