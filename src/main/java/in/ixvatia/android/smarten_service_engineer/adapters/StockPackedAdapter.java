/*
 * Shows stock transfers in a RecyclerView, one row each with its creation date, item state and,
 * for rejected or received transfers, the rejection time or the GRN number and time.
 * setStockTransfers replaces the whole list and redraws it, and each bind hides every status
 * section before showing the one the status calls for. Tapping a row stores that transfer in the
 * adapter's stockTransfer field. For a PACKED item it asks for confirmation and then sends a
 * dispatch request through the StockDispatchPresenter built in the constructor, while a SHIPPED
 * item gets a confirmation that only shows a toast. The auth token is read once at construction
 * and reused for every request.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.StockTransferBillActivity;
import in.ixvatia.android.smarten_service_engineer.domain.GetStockTransferNameUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.StockDispatchUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TARNSFER_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DispatchStockRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetStockTransferNamePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.StockDispatchPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;

import retrofit2.Response;

public class StockPackedAdapter extends RecyclerView.Adapter<StockPackedAdapter.ViewHolder> {

    private Context context;
    private ArrayList<StockTransfer> stockTransfers;
    private StockTransfer sparePartIds;
    /**
     * Transfer of the most recently tapped row, shared by every holder; onClickList must set it
     * before the dispatch confirmation reads it.
     */
    private StockTransfer stockTransfer;
    private String authToken;
    private GetStockTransferNamePresenter getStockTransferNamePresenter;
    GetStockTransferNameUseCase getStockTransferNameUseCase;
    private StockDispatchPresenter stockDispatchPresenter;

    public StockPackedAdapter(Context context) {
        this.context = context;
        stockTransfers = new ArrayList<>();
        // Read only here, so a token saved after the adapter is built is not seen by its requests.
        authToken = PrefManager.getAuthToken();
        // Both presenters are built on this one API service.
        RestApiService restApiService = ServerApiClient.getApi();
        getStockTransferNamePresenter = new GetStockTransferNamePresenter(new GetStockTransferNameUseCase(restApiService));
        stockDispatchPresenter = new StockDispatchPresenter(new StockDispatchUseCase(restApiService));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params are resolved against it.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_stock_transfer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final StockTransfer stockTransfer = stockTransfers.get(position);
        stockTransfer.getSparePartStocks();
        // Concatenating with an empty string turns the formatted value into text, and a null value
        // prints as "null".
        holder.createdAtTv.setText("" + DateConvertor.showDate(stockTransfer.getCreatedAt()));
        holder.stockTypeTv.setText("" + stockTransfer.getItemState());
       setStockTransferStatusDetails(stockTransfer,holder);
    }

    private void setStockTransferStatusDetails(StockTransfer stockTransfer,ViewHolder holder) {
        // Holders are recycled, so all three sections are hidden first; otherwise a row could keep
        // a section shown for the transfer it displayed before.
        holder.billGeneratedLayout.setVisibility(View.GONE);
        holder.grnGeneratedLayout.setVisibility(View.GONE);
        holder.rejectedLayout.setVisibility(View.GONE);

        // Only REJECTED and RECEIVED show a section, and every other status leaves all three
        // hidden. A null status throws here, since a switch on an enum dereferences it.
        switch (stockTransfer.getStatus()) {
            case REJECTED:
                holder.rejectedLayout.setVisibility(View.VISIBLE);
                // A REJECTED transfer must carry rejectedAt, because the boxed value is unwrapped
                // with longValue.
                holder.rejectedAtTv.setText("" + DateConvertor.showDate(stockTransfer.getRejectedAt().longValue()));
                break;
            case RECEIVED:
                holder.grnGeneratedLayout.setVisibility(View.VISIBLE);
                holder.grnNoTv.setText("" + stockTransfer.getGrnNumber());
                // Likewise a RECEIVED transfer must carry grnGeneratedAt for the unboxing to
                // succeed.
                holder.grnGeneratedAtTv.setText("" + DateConvertor.showDate(stockTransfer.getGrnGeneratedAt().longValue()));
                break;
            default:
                break;
        }
    }


    @Override
    public int getItemCount() {
        return stockTransfers.size();
    }

    /**
     * Copies the caller's items into the adapter's own list, so later changes to the passed list
     * do not appear until this is called again. A null argument throws in addAll.
     * notifyDataSetChanged then redraws every row.
     */
    public void setStockTransfers(ArrayList<StockTransfer> stockTransfers) {
        this.stockTransfers.clear();
        this.stockTransfers.addAll(stockTransfers);
        notifyDataSetChanged();
    }

    /**
     * Declared as an inner, not static, class so each holder reads the adapter's context, list,
     * token and dispatch presenter directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bill_generated_layout)
        LinearLayout billGeneratedLayout;
        @BindView(R.id.grn_generated_layout)
        LinearLayout grnGeneratedLayout;
        @BindView(R.id.rejected_layout)
        LinearLayout rejectedLayout;
        @BindView(R.id.created_at_tv)
        TextView createdAtTv;
        @BindView(R.id.stock_type_tv)
        TextView stockTypeTv;
        @BindView(R.id.invoice_no_tv)
        TextView invoiceNoTv;
        @BindView(R.id.bill_generated_at_tv)
        TextView billGeneratedAtTv;
        @BindView(R.id.grn_no_tv)
        TextView grnNoTv;
        @BindView(R.id.grn_generated_at_tv)
        TextView grnGeneratedAtTv;
        @BindView(R.id.rejected_at_tv)
        TextView rejectedAtTv;
        @BindView(R.id.Sparepart_tv)
        TextView sparePartTv;
        @BindView(R.id.Quantity_tv)
        TextView quantity;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the list_item click to onClickList from the
            // views under itemView.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.list_item)
        void onClickList() {
            final int adapterPosition = getAdapterPosition();
            // NO_POSITION means the row is being removed or has not been laid out yet, so the tap
            // is ignored rather than used to index the list.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Saved in the adapter field because the dispatch call reads it later, after the user
            // confirms in the dialog.
            stockTransfer = stockTransfers.get(adapterPosition);
            // PACKED and SHIPPED cannot both match, so at most one dialog opens; any other status
            // does nothing on tap.
            if (stockTransfers.get(adapterPosition).getStatus() == STOCK_TARNSFER_STATUS.PACKED) {
                ViewHolder.this.showStockDispatchConfirmDialog();
            }
            if (stockTransfers.get(adapterPosition).getStatus() == STOCK_TARNSFER_STATUS.SHIPPED) {
                ViewHolder.this.showReceivedConfirmDialog();
            }
        }

        private void showReceivedConfirmDialog() {
            new SweetAlertDialog(context, -1)
                    .setTitleText(" you want to Received stock Item ")
                    .setContentText("Are you sure?")
                    .setConfirmText("Yes")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // Confirming only dismisses the dialog and shows a toast; no request
                            // is sent for a SHIPPED transfer.
                            Toast.makeText(context, "Received item", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        }

        private void showStockDispatchConfirmDialog() {
            new SweetAlertDialog(context, -1)
                    .setTitleText(" you want to Dispatch stock Item ")
                    .setContentText("Are you sure?")
                    .setConfirmText("Yes")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                            // Sends the dispatch request for the transfer saved in onClickList, so
                            // that field must still hold the tapped row.
                            CallStockItemShippedApi();
                        }
                    })
                    .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismissWithAnimation();
                        }
                    })
                    .show();
        }

        private void CallStockItemShippedApi() {
            DispatchStockRequest dispatchStockRequest = new DispatchStockRequest();
            dispatchStockRequest.setDeliveryNumber("Delivery Number");
            // The token, transfer id and request body are set on the presenter first, then
            // attachView registers the callbacks for this request.
            stockDispatchPresenter.setAuthToken(authToken);
            stockDispatchPresenter.setStockTransferId(stockTransfer.getId());
            stockDispatchPresenter.setDispatchStockRequest(dispatchStockRequest);
            // Each confirmed dispatch attaches a new anonymous view to the same presenter built in
            // the constructor.
            stockDispatchPresenter.attachView(new ResponseView<StockTransfer>() {
                @Override
                public void showDialogLoading() {
                    // Shows a progress dialog that stays up until dismissDialogLoading runs.
                    ShowDialog.showSweetDialog(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
                }

                @Override
                public void dismissDialogLoading() {
                    ShowDialog.dismissSweetDialog();
                }

                @Override
                public void showError() {
                    ShowDialog.showErrorDialog(context, "Sorry try again!");
                }

                @Override
                public void statusCode(int statusCode) {
                    // 401, 403 and 500 are all reported as an expired session; any other code
                    // shows nothing here.
                    if (statusCode == 403 || statusCode == 500 || statusCode == 401) {
                        Toast.makeText(context, "Oops!! Session Expired!\nPlease Login and try again!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void getResponse(Response<ApiResponse<StockTransfer>> apiResponse) {
                    // Success needs all four checks: an HTTP 2xx, a body, its success flag and a
                    // non-null object. Failing any one of them shows the other toast.
                    if (apiResponse.isSuccessful() &&
                            apiResponse.body() != null &&
                            apiResponse.body().isSuccess() &&
                            apiResponse.body().getobject() != null) {
                        Toast.makeText(context, "Mark Dispatched Successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Bill is already generated.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        private void openStockTransferBillActivity(StockTransfer stockTransfer) {
            // The transfer is passed as JSON under the "stockTransfer" extra, serialized with the
            // same Gson setup that the API client uses.
            String json = ServerApiClient.buildGsonConverter().toJson(stockTransfer, StockTransfer.class);
            Intent intent = new Intent(context, StockTransferBillActivity.class);
            intent.putExtra("stockTransfer", json);
            // NEW_TASK is needed because context may not be an Activity, and starting an activity
            // from a non-Activity context requires this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
