/*
 * Lists the defective spare parts for a Call, each row showing description and part code plus a
 * collapsible quantity panel. Each holder keeps its own UI state, whether the panel is open and
 * the chosen quantity, and onBindViewHolder resets it to closed and 1. Tapping the row or the edit
 * icon toggles the panel, while minus and plus change the quantity but never take it below 1. The
 * add icon asks whether consumed parts should be added. Yes opens MapConsumeSparePartDialog with
 * the call, quantity and part id, and No sends a DefectiveSparePartAddRequest straight to the
 * DefectiveSparePartUpdateListener.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.dialogs.MapConsumeSparePartDialog;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;

import java.util.ArrayList;

public class SparePartsAdapter extends RecyclerView.Adapter<SparePartsAdapter.SparePartsHolder> {

    /**
     * This context is used by the holders for toasts and dialogs. Row inflation uses the parent's
     * context instead.
     */
    private Context mContext;
    private DefectiveSparePartUpdateListener mDefectiveSparePartUpdateListener;
    private ArrayList<DefectiveSparePart> mDefectiveSparePartList;
    /**
     * The call is handed to MapConsumeSparePartDialog when the user confirms, and
     * setmDefectiveSparePartList replaces it.
     */
    private Call mCall;

    public SparePartsAdapter(Context mContext, DefectiveSparePartUpdateListener mDefectiveSparePartUpdateListener, Call mCall) {
        this.mContext = mContext;
        this.mDefectiveSparePartUpdateListener = mDefectiveSparePartUpdateListener;
        this.mDefectiveSparePartList = new ArrayList<>();
        this.mCall = mCall;
    }

    @Override
    public SparePartsAdapter.SparePartsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_spare_part_item, parent, false);
        return new SparePartsHolder(view);
    }

    @Override
    public void onBindViewHolder(SparePartsAdapter.SparePartsHolder holder, int position) {
        holder.sparePartItemNameTv.setText(mDefectiveSparePartList.get(position).getDescription());
        holder.sparePartItemNumberTv.setText(mDefectiveSparePartList.get(position).getPartCode());

        // isQuantityVisible and quantity belong to the holder, not to the item, so they are reset
        // each time the holder is bound to a row.
        holder.isQuantityVisible = false;
        holder.quantity = 1;
        holder.sparePartItemQntyValTv.setText(String.valueOf(holder.quantity));
        // The views are put back into the closed look that matches isQuantityVisible being false.
        // For example, if a row's quantity is raised to 4 and the row is scrolled away and back,
        // it reopens showing 1.
        holder.sparePartItemEditIv.setImageResource(R.drawable.ic_add_operator);
        holder.sparePartItemEditIv.setVisibility(View.VISIBLE);
        holder.sparePartItemQuantityLayout.setVisibility(View.GONE);


    }

    /**
     * Copies the given parts into the adapter's list and replaces the call. The dialog callbacks
     * read both only when a button is pressed, so they see the values set last.
     */
    public void setmDefectiveSparePartList(ArrayList<DefectiveSparePart> mDefectiveSparePartList, Call call) {
        this.mDefectiveSparePartList.clear();
        this.mDefectiveSparePartList.addAll(mDefectiveSparePartList);
        this.mCall = call;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDefectiveSparePartList.size();
    }

    public class SparePartsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.spare_part_item_name_tv)
        TextView sparePartItemNameTv;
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
        @BindView(R.id.spare_part_item_number_tv)
        TextView sparePartItemNumberTv;
        @BindView(R.id.spare_part_item_quantity_layout)
        RelativeLayout sparePartItemQuantityLayout;
        /**
         * This is true while the quantity panel is shown. onClickSparePart and
         * onClickRemoveSparePartApi keep it in step with the panel's visibility.
         */
        private boolean isQuantityVisible;
        /**
         * The chosen count starts at 1. minus never goes below 1, and plus has no upper limit in
         * this code.
         */
        private int quantity = 1;

        public SparePartsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.spare_part_item_edit_iv, R.id.spare_part_item_layout})
        void onClickSparePart() {
            // Opening the panel hides the edit icon, so while it is open it can still be closed by
            // tapping the row layout or the remove icon.
            if (isQuantityVisible) {
                sparePartItemQuantityLayout.setVisibility(View.GONE);
                sparePartItemEditIv.setVisibility(View.VISIBLE);
                sparePartItemEditIv.setImageResource(R.drawable.ic_add_operator);
                isQuantityVisible = false;
            } else {
                sparePartItemQuantityLayout.setVisibility(View.VISIBLE);
                sparePartItemEditIv.setVisibility(View.GONE);
                isQuantityVisible = true;
            }
        }

        @OnClick(R.id.spare_part_item_qnty_minus_iv)
        void onClickQuantityMinusIv() {
            // At 1, the count stays and a toast is shown. For example, from 2 a first minus gives
            // 1 and a second minus only shows the toast.
            if (quantity == 1) {
                AppToast.showToast(mContext, "Quantity should be atleast one");
            } else {
                quantity--;
                sparePartItemQntyValTv.setText(String.valueOf(quantity));
            }
        }


        @OnClick(R.id.spare_part_item_qnty_plus_iv)
        void onClickQuantityPlusIv() {
            quantity++;
            sparePartItemQntyValTv.setText(String.valueOf(quantity));
        }

        @OnClick(R.id.spare_part_item_add_iv)
        void onClickAddSparePartApi() {
            // Without a position there is no list item to act on, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The position is captured now, but quantity is read from the holder field when a
            // dialog button is pressed.
            openSweetAlertDialog(getAdapterPosition());
        }

        private void openSweetAlertDialog(int position) {
            new SweetAlertDialog(mContext, -1)
                    .setTitleText("")
                    .setContentText("Do you want to add consumed parts?")
                    .setConfirmText("Yes")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // On Yes, the confirm dialog closes and the part's quantity, id, the
                            // call and the listener are handed to MapConsumeSparePartDialog.
                            sweetAlertDialog.dismissWithAnimation();
                            MapConsumeSparePartDialog mapConsumeSparePartDialog = new MapConsumeSparePartDialog(mContext, mCall,
                                    quantity, mDefectiveSparePartList.get(position).getId(),
                                    mDefectiveSparePartUpdateListener);
                            mapConsumeSparePartDialog.show();
                        }
                    })
                    .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                            // On No, a request is built with false and an empty
                            // ReplacedSparePartStock and sent to the listener directly, without
                            // opening a second dialog.
                            DefectiveSparePartAddRequest request = new DefectiveSparePartAddRequest(quantity,
                                    mDefectiveSparePartList.get(position).getId(),
                                    false,
                                    new ReplacedSparePartStock());
                            mDefectiveSparePartUpdateListener.updateSparePart(true, true, request);
                        }
                    })
                    .show();
        }

        @OnClick(R.id.spare_part_item_remove_iv)
        void onClickRemoveSparePartApi() {
            // This only closes the panel. quantity and its text stay as they were, so reopening
            // shows the previous count until the row is bound again.
            sparePartItemQuantityLayout.setVisibility(View.GONE);
            isQuantityVisible = false;
            sparePartItemEditIv.setImageResource(R.drawable.ic_add_operator);
            sparePartItemEditIv.setVisibility(View.VISIBLE);

        }

    }
}
