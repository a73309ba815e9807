/*
 * Lists defective spare parts in a RecyclerView, one row per DefectiveSparePartStock, and gives
 * each row a quantity stepper. setmDefectiveSparePartList copies the items into the adapter's own
 * list and refreshes the view. onBindViewHolder fills in the description and code, and seeds the
 * holder's stepper from the stock quantity. Each holder keeps its own editor-visible flag and
 * quantity. Its add and remove buttons build a DefectiveSparePartAddRequest from the row's item id
 * and pass it to the listener supplied at construction.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;

import java.util.ArrayList;

public class DefectiveSparePartStockAdapter extends RecyclerView.Adapter<DefectiveSparePartStockAdapter.DefectiveSparePartStockHolder> {

    /**
     * Used by the holders to show toasts.
     */
    private Context mContext;

    /**
     * The adapter owns this list. Callers' lists are copied into it, so a caller that later
     * changes its own list does not affect the rows until it calls the setter again.
     */
    private ArrayList<DefectiveSparePartStock> mDefectiveSparePartList;

    private DefectiveSparePartUpdateListener
            mDefectiveSparePartUpdateListener;

    public DefectiveSparePartStockAdapter(Context context, DefectiveSparePartUpdateListener defectiveSparePartUpdateListener) {
        mContext = context;
        mDefectiveSparePartUpdateListener = defectiveSparePartUpdateListener;

        // The list starts empty, so getItemCount returns 0 until the first set.
        mDefectiveSparePartList = new ArrayList<>();

    }

    @NonNull
    @Override
    public DefectiveSparePartStockHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself. The parent
        // is still passed so the layout params resolve.
        View sparePartCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spare_part_item, parent, false);
        return new DefectiveSparePartStockHolder(sparePartCell);
    }

    @Override
    public void onBindViewHolder(@NonNull DefectiveSparePartStockHolder holder, int position) {

        holder.sparePartItemNameTv.setText(mDefectiveSparePartList.get(position).getItemDescription());
        holder.sparePartItemNumberTv.setText(mDefectiveSparePartList.get(position).getItemCode());
        // The editor visibility follows the holder's own flag, not the item. That flag stays as it
        // is while the holder is reused for other positions.
        if (holder.isQuantityVisible) {
            holder.sparePartItemEditIv.setVisibility(View.GONE);
            holder.sparePartItemQuantityLayout.setVisibility(View.VISIBLE);
        } else {
            holder.sparePartItemEditIv.setImageResource(R.drawable.ic_edit);
            holder.sparePartItemQuantityLayout.setVisibility(View.GONE);
        }
        // Concatenation turns the stock quantity into text. If the quantity were passed to setText
        // as a bare int, it would select the overload that expects a string resource id.
        holder.sparePartItemQntyValTv.setText(mDefectiveSparePartList.get(position).getDefectiveStock().getQuantity() + "");

        // The stepper is reset from the stock on every bind, and the cast drops any fraction.
        // Example: with stock 5, two minus taps bring the stepper to 3, but a rebind puts it back
        // to 5.
        holder.quantity = (int) mDefectiveSparePartList.get(position).getDefectiveStock().getQuantity();
        holder.sparePartSaveQuantityTv.setText("Quantity : " + holder.quantity);
        holder.sparePartSaveQuantityTv.setVisibility(View.VISIBLE);
    }

    /**
     * The list is cleared before copying, so the new items replace the old ones. If null is
     * passed, addAll throws after the clear, which leaves the list empty. notifyDataSetChanged
     * then rebinds every row.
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

    /**
     * This is an inner class, not static, so each holder can reach the adapter's context, list and
     * listener.
     */
    public class DefectiveSparePartStockHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.spare_part_item_name_tv)
        TextView sparePartItemNameTv;
        @BindView(R.id.spare_part_item_number_tv)
        TextView sparePartItemNumberTv;

        @BindView(R.id.spare_part_item_edit_iv)
        ImageView sparePartItemEditIv;

        @BindView(R.id.spare_part_item_remove_iv)
        ImageView sparePartItemRemoveIv;

        @BindView(R.id.spare_part_item_add_iv)
        ImageView sparePartItemAddIv;

        @BindView(R.id.spare_part_item_qnty_minus_iv)
        ImageView sparePartItemQntyMinusIv;

        @BindView(R.id.spare_part_item_qnty_plus_iv)
        ImageView sparePartItemQntyPlusIv;

        @BindView(R.id.spare_part_item_qnty_val_tv)
        TextView sparePartItemQntyValTv;

        @BindView(R.id.spare_part_item_quantity_layout)
        RelativeLayout sparePartItemQuantityLayout;

        @BindView(R.id.spare_part_item_save_quantity_tv)
        TextView sparePartSaveQuantityTv;


        /**
         * Starts false, so a new holder shows the edit icon and hides the editor.
         */
        private boolean isQuantityVisible;
        /**
         * This value is overwritten by onBindViewHolder before the row is shown.
         */
        private int quantity = 1;

        public DefectiveSparePartStockHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.spare_part_item_layout, R.id.spare_part_item_edit_iv})
        public void onClickSparePart() {
            // Flips between two states: editor hidden with the edit icon shown, and editor shown
            // with the icon gone. Each tap on the row or the icon switches once.
            if (isQuantityVisible) {
                sparePartItemQuantityLayout.setVisibility(View.GONE);
                sparePartItemEditIv.setVisibility(View.VISIBLE);
                sparePartItemEditIv.setImageResource(R.drawable.ic_edit);
                isQuantityVisible = false;
            } else {
                sparePartItemQuantityLayout.setVisibility(View.VISIBLE);
                sparePartItemEditIv.setVisibility(View.GONE);
                isQuantityVisible = true;
            }
        }

        @OnClick(R.id.spare_part_item_qnty_minus_iv)
        public void onClickQuantityMinusIv() {
            // At 1 or below the button only warns, so pressing minus never takes the stepper lower.
            if (quantity <= 1) {
                AppToast.showToast(mContext, "Quantity should be atleast one");
            } else {
                // The stepper value and the summary line are updated together so that both show
                // the same number.
                quantity = quantity - 1;
                sparePartItemQntyValTv.setText(quantity + "");
                sparePartSaveQuantityTv.setText("Quantity : " + quantity);
            }
        }

        @OnClick(R.id.spare_part_item_qnty_plus_iv)
        public void onClickQuantityPlusIv() {
            // There is no upper bound here, so the stepper can go past the stock quantity.
            quantity = quantity + 1;
            sparePartItemQntyValTv.setText(quantity + "");
            sparePartSaveQuantityTv.setText("Quantity : " + quantity);
        }

        @OnClick(R.id.spare_part_item_add_iv)
        public void onClickAddSparePartApi() {
            // NO_POSITION means the holder is no longer tied to a list position, for example while
            // it is being removed. The click is then ignored rather than indexing the list with
            // -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            DefectiveSparePartAddRequest defectiveSparePartAddRequest = new DefectiveSparePartAddRequest(
                    quantity,
                    mDefectiveSparePartList.get(position).getItemId(),
                    false,
                    new ReplacedSparePartStock());

            // The first flag is true when the chosen quantity is at least the stock quantity.
            // Example: with stock 4, a quantity of 4 or 6 sends true and a quantity of 2 sends
            // false. The second flag is true in both branches.
            if (quantity >= mDefectiveSparePartList.get(position).getDefectiveStock().getQuantity()) {
                mDefectiveSparePartUpdateListener.updateSparePart(true, true, defectiveSparePartAddRequest);
            } else {
                mDefectiveSparePartUpdateListener.updateSparePart(false, true, defectiveSparePartAddRequest);
            }
        }

        @OnClick(R.id.spare_part_item_remove_iv)
        public void onClickRemoveSparePartApi() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // Remove ignores the stepper. It always sends quantity 0 with the item's id, and sends
            // false as the first flag.
            DefectiveSparePartAddRequest defectiveSparePartAddRequest = new DefectiveSparePartAddRequest(
                    0,
                    mDefectiveSparePartList.get(position).getItemId(),
                    false,
                    new ReplacedSparePartStock());
            mDefectiveSparePartUpdateListener.updateSparePart(false, true, defectiveSparePartAddRequest);
        }

    }
}
