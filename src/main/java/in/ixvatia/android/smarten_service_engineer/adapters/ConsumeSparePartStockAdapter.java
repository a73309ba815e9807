/*
 * Shows a list of replaced spare parts in a RecyclerView, one row per part with its description,
 * code and saved quantity. setmConsumeSparePartList replaces the contents of the adapter's own
 * list and redraws, and onBindViewHolder fills a row from that list and resets its state. Each row
 * holder keeps its own quantity, panel visibility and fetched in-hand stock. Opening the panel
 * fetches in-hand stock from the server, and the plus and minus icons change the quantity. The add
 * and remove icons build a DefectiveSparePartAddRequest and pass it to the listener given to the
 * constructor.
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.domain.SparePartInHandStockUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.InHandStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.SparePartInHandStockPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;

import retrofit2.Response;

public class ConsumeSparePartStockAdapter extends RecyclerView.Adapter<ConsumeSparePartStockAdapter.ConsumeSparePartStockHolder> {

    /**
     * Read here only by the minus handler, to show its toast.
     */
    private Context mContext;
    /**
     * Activity that hosts the loading and error dialogs shown during the stock fetch.
     */
    private AppCompatActivity mActivity;
    /**
     * Receives every add and remove request built by a row; this adapter makes no call for them
     * itself.
     */
    private DefectiveSparePartUpdateListener mDefectiveSparePartUpdateListener;
    /**
     * Created once and only cleared and refilled, never reassigned, so the inner holders always
     * read the current contents.
     */
    private ArrayList<ReplacedSparePartStock> mConsumeSparePartList;

    public ConsumeSparePartStockAdapter(Context context, AppCompatActivity activity, DefectiveSparePartUpdateListener defectiveSparePartUpdateListener) {
        mContext = context;
        mActivity = activity;
        mDefectiveSparePartUpdateListener = defectiveSparePartUpdateListener;
        // Starts empty, so getItemCount is 0 until setmConsumeSparePartList is called.
        mConsumeSparePartList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ConsumeSparePartStockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_consume_spare_part_item, parent, false);
        return new ConsumeSparePartStockHolder(view);
    }

    /**
     * isQuantityVisible and inhandStock are kept on the holder, not on the list item, so every
     * bind resets the row to closed with no fetched stock.
     */
    @Override
    public void onBindViewHolder(@NonNull ConsumeSparePartStockHolder holder, int position) {
        holder.consumeSparePartItemNameTv.setText(mConsumeSparePartList.get(position).getItemDescription());
        holder.consumeSparePartItemNumberTv.setText(mConsumeSparePartList.get(position).getItemCode());

        // Closing the panel and showing the edit icon matches isQuantityVisible being false, so
        // the first tap on the row opens the panel.
        holder.isQuantityVisible = false;
        holder.inhandStock = 0;
        holder.consumeSparePartItemEditIv.setVisibility(View.VISIBLE);
        holder.consumeSparePartItemEditIv.setImageResource(R.drawable.ic_edit);
        holder.consumeSparePartItemQuantityLayout.setVisibility(View.GONE);

        // The counter shows getQuantity as returned, while quantity takes it cast to int, and
        // later plus and minus steps start from that whole number.
        holder.consumeSparePartItemQntyValTv.setText("" + mConsumeSparePartList.get(position).getSparePartStock().getQuantity());
        holder.quantity = (int) mConsumeSparePartList.get(position).getSparePartStock().getQuantity();
        holder.consumeSparePartSaveQuantityTv.setText("Quantity : "+holder.quantity);
        holder.consumeSparePartSaveQuantityTv.setVisibility(View.VISIBLE);
    }

    /**
     * Copies the given items into the adapter's own list rather than keeping the caller's list.
     * notifyDataSetChanged rebinds every row, which also closes any open panels.
     */
    public void setmConsumeSparePartList(ArrayList<ReplacedSparePartStock> list) {
        this.mConsumeSparePartList.clear();
        this.mConsumeSparePartList.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mConsumeSparePartList.size();
    }

    /**
     * Non-static inner class so its handlers can reach the adapter's list, context, activity and
     * listener.
     */
    public class ConsumeSparePartStockHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.consume_spare_part_item_name_tv)
        TextView consumeSparePartItemNameTv;
        @BindView(R.id.consume_spare_part_item_number_tv)
        TextView consumeSparePartItemNumberTv;
        @BindView(R.id.consume_spare_part_item_edit_iv)
        ImageView consumeSparePartItemEditIv;
        @BindView(R.id.consume_spare_part_item_remove_iv)
        ImageView consumeSparePartItemRemoveIv;
        @BindView(R.id.consume_spare_part_item_add_iv)
        ImageView consumeSparePartItemAddIv;
        @BindView(R.id.consume_spare_part_item_qnty_minus_iv)
        ImageView consumeSparePartItemQntyMinusIv;
        @BindView(R.id.consume_spare_part_item_qnty_plus_iv)
        ImageView consumeSparePartItemQntyPlusIv;
        @BindView(R.id.consume_spare_part_item_qnty_val_tv)
        TextView consumeSparePartItemQntyValTv;
        @BindView(R.id.consume_spare_part_item_quantity_layout)
        RelativeLayout consumeSparePartItemQuantityLayout;
        @BindView(R.id.consume_spare_part_item_in_hand_stock_tv)
        TextView consumeSparePartStockInHandTv;
        @BindView(R.id.consume_spare_part_item_save_quantity_tv)
        TextView consumeSparePartSaveQuantityTv;

        /**
         * Holder-level state: a reused holder carries these values to its new position until
         * onBindViewHolder resets them.
         */
        private boolean isQuantityVisible;
        /**
         * onBindViewHolder overwrites this with the saved quantity before the row is shown.
         */
        private int quantity = 1;
        /**
         * Stays 0 until a stock fetch succeeds, so add sends nothing for any positive quantity
         * before the panel has been opened and loaded.
         */
        private int inhandStock = 0;

        public ConsumeSparePartStockHolder(@NonNull View itemView) {
            super(itemView);
            // Binds the annotated fields and click handlers to this row view.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Toggles the quantity panel. The stock fetch runs only when the panel opens, so each open
         * sends a fresh request and closing keeps the last inhandStock.
         */
        @OnClick({R.id.consume_spare_part_item_layout, R.id.consume_spare_part_item_edit_iv})
        public void onClickSparePart() {
            if (isQuantityVisible) {
                consumeSparePartItemQuantityLayout.setVisibility(View.GONE);
                consumeSparePartItemEditIv.setVisibility(View.VISIBLE);
                consumeSparePartItemEditIv.setImageResource(R.drawable.ic_add_operator);
                isQuantityVisible = false;
            } else {
                consumeSparePartItemQuantityLayout.setVisibility(View.VISIBLE);
                consumeSparePartItemEditIv.setVisibility(View.GONE);
                isQuantityVisible = true;

                callGetInHandStockApi();
            }
        }

        /**
         * When the holder is no longer bound, getAdapterPosition returns -1 and nothing is fetched.
         * This asks for page 0 of up to 50 in-hand stock entries for this part at the engineer's
         * service centre.
         */
        private void callGetInHandStockApi() {
            // The response writes to this holder's views and inhandStock; position is used only to
            // pick the part id.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // The token and the service centre come from PrefManager, and the part id comes from
            // the list item at this row.
            String authToken = PrefManager.getAuthToken();
            String serviceCentreId = PrefManager.getBaseEmployee().getServiceCentreId();
            String sparepartId = mConsumeSparePartList.get(position).getItemId();
            RestApiService restApiService = ServerApiClient.getApi();
            // A new presenter and use case are built on every open; nothing here keeps a reference
            // to them.
            SparePartInHandStockPresenter sparePartInHandStockPresenter = new SparePartInHandStockPresenter(new SparePartInHandStockUsecase(restApiService));
            sparePartInHandStockPresenter.setmAuthToken(authToken);
            sparePartInHandStockPresenter.setmServiceCentreId(serviceCentreId);
            sparePartInHandStockPresenter.setmSparePartId(sparepartId);
            sparePartInHandStockPresenter.setmSize(50);
            sparePartInHandStockPresenter.setmPage(0);
            // attachView is the only call made after all parameters are set; the callbacks below
            // receive the presenter's results.
            sparePartInHandStockPresenter.attachView(new ResponseView<PageList<InHandStock>>() {
                @Override
                public void showDialogLoading() {
                    // 5 is the progress dialog type
                    ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
                }

                @Override
                public void dismissDialogLoading() {
                    ShowDialog.dismissSweetDialog();
                }

                // Failures show a dialog on the activity but leave the label and inhandStock as
                // they were.
                @Override
                public void showError() {
                    ShowDialog.showErrorDialog(mActivity, "Sorry try again!");
                }

                // Status codes are ignored; only getResponse changes the row.
                @Override
                public void statusCode(int status) {

                }

                @Override
                public void getResponse(Response<ApiResponse<PageList<InHandStock>>> response) {
                    // An unsuccessful HTTP response or an empty body changes nothing, so the label
                    // and inhandStock keep their previous values.
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().isSuccess()) {
                            // Only the first entry counts: if the page holds entries with
                            // quantities 7 and 3, the available stock becomes 7.
                            ArrayList<InHandStock> stockList = response.body().getobject().getContent();
                            if (stockList != null && stockList.size() > 0) {
                                consumeSparePartStockInHandTv.setText("Available in Hand Stock : " + stockList.get(0).getQuantity());
                                inhandStock = stockList.get(0).getQuantity();
                            } else {
                                // A null or empty page shows 0 and sets inhandStock to 0, which
                                // blocks add for any positive quantity.
                                consumeSparePartStockInHandTv.setText("Available in Hand Stock : 0");
                                inhandStock = 0;
                            }
                        } else {
                            // A body whose success flag is false is treated like an empty page.
                            consumeSparePartStockInHandTv.setText("Available in Hand Stock : 0");
                            inhandStock = 0;
                        }
                    }
                }
            });
        }

        /**
         * Keeps quantity at least 1: from 2 a tap gives 1, and a further tap only shows a toast.
         * Only the holder's value changes, not the list item.
         */
        @OnClick(R.id.consume_spare_part_item_qnty_minus_iv)
        public void onClickQuantityMinusIv() {
            if (quantity <= 1) {
                AppToast.showToast(mContext, "Quantity should be atleast one");
            } else {
                quantity = quantity - 1;
                consumeSparePartItemQntyValTv.setText("" + quantity);
                consumeSparePartSaveQuantityTv.setText("Quantity : " + quantity);
            }
        }

        /**
         * No upper bound here; the limit set by in-hand stock is checked only when add is tapped.
         */
        @OnClick(R.id.consume_spare_part_item_qnty_plus_iv)
        public void onClickQuantityPlusIv() {
            quantity = quantity + 1;
            consumeSparePartItemQntyValTv.setText("" + quantity);
            consumeSparePartSaveQuantityTv.setText("Quantity : " + quantity);
        }

        /**
         * Sends nothing, and shows no message, when quantity exceeds inhandStock. Otherwise the
         * first flag is true when quantity is at least the saved quantity: with a saved quantity
         * of 3, a quantity of 3 or 4 sends true and 2 sends false.
         */
        @OnClick(R.id.consume_spare_part_item_add_iv)
        public void onClickAddSparePartApi() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (quantity <= inhandStock) {
                // The request carries the chosen quantity, the part's item id, false and an empty
                // ReplacedSparePartStock; the second listener flag is false in both branches.
                DefectiveSparePartAddRequest addRequest = new DefectiveSparePartAddRequest(quantity, mConsumeSparePartList.get(position).getItemId(), false, new ReplacedSparePartStock());
                if (quantity >= mConsumeSparePartList.get(position).getSparePartStock().getQuantity()) {
                    mDefectiveSparePartUpdateListener.updateSparePart(true, false, addRequest);
                } else {
                    mDefectiveSparePartUpdateListener.updateSparePart(false, false, addRequest);
                }
            }
        }

        /**
         * Builds the same kind of request with quantity 0 and passes both flags as false, with no
         * stock check; it differs from an add only in the quantity.
         */
        @OnClick(R.id.consume_spare_part_item_remove_iv)
        public void onClickRemoveSparePartApi() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            DefectiveSparePartAddRequest deleteRequest = new DefectiveSparePartAddRequest(0, mConsumeSparePartList.get(position).getItemId(), false, new ReplacedSparePartStock());
            mDefectiveSparePartUpdateListener.updateSparePart(false, false, deleteRequest);
        }
    }
}
