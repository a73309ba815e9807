/*
 * Shows defective spare parts in a RecyclerView, one row per entry with the defective stock's
 * point id, quantity and system id. setmDefectiveSparePartList copies a new list into the
 * adapter's own list and redraws every row. The holder only binds the three text views, and no row
 * reacts to clicks. The context and update listener passed to the constructor are stored but not
 * read by any method here.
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
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartStock;

import java.util.ArrayList;

public class DefectivePartsAdapter extends RecyclerView.Adapter<DefectivePartsAdapter.DefectivePartStockHolder> {

    private Context mContext;
    private DefectiveSparePartUpdateListener mDefectiveSparePartUpdateListener;
    private ArrayList<DefectiveSparePartStock> mDefectiveSparePartList;

    /**
     * Starts with an empty list, so no rows show until setmDefectiveSparePartList is called.
     */
    public DefectivePartsAdapter(Context context, DefectiveSparePartUpdateListener defectiveSparePartUpdateListener) {
        mContext = context;
        mDefectiveSparePartUpdateListener = defectiveSparePartUpdateListener;
        mDefectiveSparePartList = new ArrayList<>();
    }

    @NonNull
    @Override
    public DefectivePartStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent supplies the
        // layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_defective_parts, parent, false);
        return new DefectivePartStockHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DefectivePartStockHolder holder, int position) {
        // The name view shows the point id and the complaint-number view shows the system id, both
        // read from the entry's defective stock.
        holder.defectiveProductName.setText(mDefectiveSparePartList.get(position).getDefectiveStock().getPointId());
        // Appending "" turns the quantity into text, so setText never takes a number as a resource
        // id.
        holder.defectiveProductQuantity.setText(mDefectiveSparePartList.get(position).getDefectiveStock().getQuantity() + "");
        holder.defectivePartComplaintNoValue.setText(mDefectiveSparePartList.get(position).getDefectiveStock().getSystemId());
    }

    /**
     * The parameter shadows the field, so this. selects the field. The items are copied in and the
     * caller's list is not kept.
     */
    public void setmDefectiveSparePartList(ArrayList<DefectiveSparePartStock> mDefectiveSparePartList) {
        this.mDefectiveSparePartList.clear();
        this.mDefectiveSparePartList.addAll(mDefectiveSparePartList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDefectiveSparePartList.size();
    }

    public class DefectivePartStockHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.defective_product_name)
        TextView defectiveProductName;
        @BindView(R.id.defective_product_quantity_value)
        TextView defectiveProductQuantity;
        @BindView(R.id.defective_part_complaint_no_value)
        TextView defectivePartComplaintNoValue;

        public DefectivePartStockHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
