/*
 * Shows the spare parts chosen for a pending call as a RecyclerView list. Each row gives the part
 * description, the part number and the saved quantity, with a cancel icon that removes the part.
 * The adapter keeps its own copies of the part list and of a map from spare-part id to quantity,
 * and setmConsumeSparePartList replaces both and redraws. Removing a row through the holder's
 * click handler deletes the entry from the map and the list, then passes both to
 * PendingCallSparePartRemoveListener so the caller can update its own state.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.PendingCallSparePartRemoveListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;

import java.util.ArrayList;
import java.util.HashMap;

public class CallPendingSelectedSparePartAdapter extends RecyclerView.Adapter<CallPendingSelectedSparePartAdapter.CallPendingSelectedSparePartHolder> {

    private Context mContext;
    private AppCompatActivity mActivity;
    private PendingCallSparePartRemoveListener mPendingCallSparePartRemoveListener;
    /**
     * Row order. Each element's spare-part id is the key into mSelectedSparePartMap for that row's
     * quantity.
     */
    private ArrayList<DefectiveSparePartAddRequest> mConsumeSparePartList;
    /**
     * Quantity per spare-part id. It is read by onBindViewHolder and trimmed when a row is
     * removed.
     */
    private HashMap<String, Integer> mSelectedSparePartMap;

    public CallPendingSelectedSparePartAdapter(Context context, AppCompatActivity activity, PendingCallSparePartRemoveListener pendingCallSparePartRemoveListener) {
        this.mContext = context;
        this.mActivity = activity;
        this.mPendingCallSparePartRemoveListener = pendingCallSparePartRemoveListener;
        mConsumeSparePartList = new ArrayList<>();
        mSelectedSparePartMap = new HashMap<>();
    }

    @NonNull
    @Override
    public CallPendingSelectedSparePartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_consume_spare_part_item, parent, false);
        return new CallPendingSelectedSparePartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CallPendingSelectedSparePartHolder holder, int position) {

        holder.consumeSparePartItemNameTv.setText(mConsumeSparePartList.get(position).getPartDescription());
        holder.consumeSparePartItemNumberTv.setText(mConsumeSparePartList.get(position).getPartNumber());

        holder.consumeSparePartSaveQuantityTv.setVisibility(View.VISIBLE);
        // The quantity is looked up in the map by the row's spare-part id. For example, an id
        // mapped to 3 shows "Quantity : 3", and an id with no entry makes get return null, which
        // String.valueOf turns into "null".
        holder.consumeSparePartSaveQuantityTv.setText("Quantity : " + String.valueOf(mSelectedSparePartMap.get(mConsumeSparePartList.get(position).getSparePartId())) );

        // The icon is set to the cancel drawable on every bind, matching the click handler, which
        // removes the part.
        holder.consumeSparePartItemEditIv.setImageResource(R.drawable.ic_cancel);
    }

    /**
     * Copies the contents into the adapter's own collections, so later changes to the passed list
     * or map show only after another call. Every row is then redrawn.
     */
    public void setmConsumeSparePartList(ArrayList<DefectiveSparePartAddRequest> consumeSparePartList, HashMap<String, Integer> selectedSparePartMap) {
        this.mConsumeSparePartList.clear();
        this.mConsumeSparePartList.addAll(consumeSparePartList);
        this.mSelectedSparePartMap.clear();
        mSelectedSparePartMap.putAll(selectedSparePartMap);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mConsumeSparePartList.size();
    }

    public class CallPendingSelectedSparePartHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.consume_spare_part_item_name_tv)
        TextView consumeSparePartItemNameTv;
        @BindView(R.id.consume_spare_part_item_number_tv)
        TextView consumeSparePartItemNumberTv;
        @BindView(R.id.consume_spare_part_item_edit_iv)
        ImageView consumeSparePartItemEditIv;
        @BindView(R.id.consume_spare_part_item_save_quantity_tv)
        TextView consumeSparePartSaveQuantityTv;


        public CallPendingSelectedSparePartHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.consume_spare_part_item_edit_iv)
        public void onClickSparePartEditIv(){
            // getAdapterPosition returns NO_POSITION while the row is being removed or rebound, so
            // a click at that moment is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The map entry must be removed before the list entry, because the id is read from the
            // list element at this position.
            mSelectedSparePartMap.remove(mConsumeSparePartList.get(position).getSparePartId());
            mConsumeSparePartList.remove(position);
            // The listener receives the adapter's own list and map objects, after both removals
            // have been made.
            mPendingCallSparePartRemoveListener.getSelectedSparePart(mSelectedSparePartMap, mConsumeSparePartList);
            notifyDataSetChanged();
        }

    }
}
