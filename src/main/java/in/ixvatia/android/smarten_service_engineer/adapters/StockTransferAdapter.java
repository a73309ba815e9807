/*
 * Shows a list of stock transfers in a RecyclerView and acts on a tapped row according to its bill
 * state. Binding fills in the creation date and item state, then shows at most one of three status
 * panels. A tap stores the row in the shared stockTransfer field. If a bill exists, the user is
 * asked to confirm and a pack request is then sent for that transfer's id. If no bill exists and
 * the status is CREATED, the name of each spare part is requested; once every reply is in, the
 * names are written into the transfer and the bill screen opens with the transfer as JSON. Both
 * presenters share one RestApiService and are reused for every tap.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.StockTransferBillActivity;
import in.ixvatia.android.smarten_service_engineer.dialogs.StockTransferDetailsDialog;
import in.ixvatia.android.smarten_service_engineer.domain.GetStockTransferNameUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.StockPackUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TARNSFER_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartName;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartStockItems;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartStocks;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetStockTransferNamePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.StockPackPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

public class StockTransferAdapter extends RecyclerView.Adapter<StockTransferAdapter.ViewHolder> {

    /**
     * The adapter's own list of rows. setStockTransfers refills it in place, so the caller's list
     * is never held.
     */
    private ArrayList<StockTransfer> stockTransfers;
    private Context context;
    /**
     * Read once, in the constructor. Only the pack request uses this cached value.
     */
    private String authToken;
    /**
     * Each presenter is built once and reused, so every new request overwrites its token, id and
     * attached view.
     */
    private GetStockTransferNamePresenter getStockTransferNamePresenter;
    private StockPackPresenter stockPackPresenter;
    /**
     * stockTransfer holds the last tapped row. onClickList sets it before the dialog opens, so the
     * confirm handler can later read which transfer to pack.
     */
    private StockTransfer stockTransfer,sparePartIds;
    GetStockTransferNameUseCase  getStockTransferNameUseCase;

    public StockTransferAdapter(Context context) {
        this.context = context;
        stockTransfers = new ArrayList<>();
        authToken = PrefManager.getAuthToken();

        RestApiService restApiService = ServerApiClient.getApi();
        getStockTransferNamePresenter = new GetStockTransferNamePresenter(new GetStockTransferNameUseCase(restApiService));
        stockPackPresenter = new StockPackPresenter(new StockPackUseCase(restApiService));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_stock_transfer, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        StockTransfer stockTransfer = stockTransfers.get(position);

        ArrayList<SparePartStocks> sparePartStocks = stockTransfer.getSparePartStocks();

        // Concatenating with "" turns any result, null included, into text for setText; a null
        // value shows as the word null.
        holder.createdAtTv.setText("" + DateConvertor.showDate(stockTransfer.getCreatedAt()));
        holder.stockTypeTv.setText("" + stockTransfer.getItemState());
        setStockTransferStatusDetails(stockTransfer, holder);
    }

    private void setStockTransferStatusDetails(StockTransfer stockTransfer, ViewHolder binding) {
        // All three panels are hidden first because holders are recycled. Without this, a row
        // reused from a shipped transfer would still show its bill panel.
        binding.billGeneratedLayout.setVisibility(View.GONE);
        binding.grnGeneratedLayout.setVisibility(View.GONE);
        binding.rejectedLayout.setVisibility(View.GONE);
        // The status must not be null, since a switch on a null enum throws NullPointerException.
        // Any status other than these three, such as CREATED, leaves all panels hidden.
        switch (stockTransfer.getStatus()) {
            case REJECTED:
                binding.rejectedLayout.setVisibility(View.VISIBLE);
                binding.rejectedAtTv.setText("" + DateConvertor.showDate(stockTransfer.getRejectedAt()));
                break;
            case SHIPPED:
                binding.billGeneratedLayout.setVisibility(View.VISIBLE);
                binding.invoiceNoTv.setText("" + stockTransfer.getInvoiceNumber());
                binding.billGeneratedAtTv.setText("" + DateConvertor.showDate(stockTransfer.getBillGeneratedAt()));
                break;
            case RECEIVED:
                binding.grnGeneratedLayout.setVisibility(View.VISIBLE);
                binding.grnNoTv.setText("" + stockTransfer.getGrnNumber());
                binding.grnGeneratedAtTv.setText("" + DateConvertor.showDate(stockTransfer.getGrnGeneratedAt()));
                break;
        }
    }

    @Override
    public int getItemCount() {
        return stockTransfers.size();
    }

    /**
     * The new rows are copied into the adapter's own list and every row is redrawn. A null
     * argument throws from addAll.
     */
    public void setStockTransfers(ArrayList<StockTransfer> stockTransfers) {
        this.stockTransfers.clear();
        this.stockTransfers.addAll(stockTransfers);
        notifyDataSetChanged();
    }
    /**
     * An inner, non-static class, so its click handlers can read the adapter's list, context and
     * presenters directly.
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

       public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

       @OnClick(R.id.list_item)
       void onClickList(){
            // NO_POSITION is returned when the row has been removed, or the data has changed and
            // layout has not run yet. Returning here avoids calling get(-1).
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            stockTransfer = stockTransfers.get(position);

            // Exactly one of these two branches runs, because both test the same isBillGenerated
            // value. Without a bill, names are looked up and the bill screen opens; with a bill,
            // the pack confirmation is shown.
            if (!stockTransfers.get(position).isBillGenerated()){
                callGetStockTransferNameApi(stockTransfers.get(position));
        }
            if (stockTransfers.get(position).isBillGenerated()) {
                showStockPackConfirmDialog();
            }
        }
       private void showStockPackConfirmDialog(){
            // Only Yes sends the pack request; No just closes the dialog. The dialog closes with
            // an animation before the request starts.
            SweetAlertDialog confirmDialog = new SweetAlertDialog(context, -1)
                    .setTitleText(" you want to pack stock Item ")
                    .setContentText("Are you sure?")
                    .setConfirmText("Yes")
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                            CallStockItemPackApi();
                        }
                    })
                    .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sDialog) {
                            sDialog.dismissWithAnimation();
                        }
                    });
            confirmDialog.show();

        }
   private void CallStockItemPackApi()

        {

            // The token and the id from the shared stockTransfer field are set before attachView.
            // attachView comes last and supplies the callbacks that show loading, errors and the
            // reply.
            stockPackPresenter.setAuthToken(authToken);
            stockPackPresenter.setStockTransferId(stockTransfer.getId());
            stockPackPresenter.attachView(new ResponseView<StockTransfer>() {

                @Override
                public void showDialogLoading() {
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
                    // Codes 401, 403 and 500 are all reported as an expired session; other codes
                    // show nothing here.
                    if (statusCode == 403 || statusCode == 500 || statusCode == 401) {
                        Toast.makeText(context, "Oops!! Session Expired!\n" +
                                "Please Login and try again!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void getResponse(Response<ApiResponse<StockTransfer>> response) {
                    // Success requires all of these: a successful HTTP reply, a body flagged as
                    // success, and a returned object. Any other outcome shows the "bill already
                    // generated" message.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                            && response.body().getobject() != null) {
                        Toast.makeText(context, "Mark Packed Successfully!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "Bill is already generated.", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

       /**
        * The bill screen receives the transfer, including the part names just written into it,
        * only through this JSON string.
        */
       private void openStockTransferBillActivity(StockTransfer stockTransfer){
           Gson gson = ServerApiClient.buildGsonConverter();
           String purchaseOrderString = gson.toJson(stockTransfer, StockTransfer.class);
           Intent intent = new Intent(context, StockTransferBillActivity.class);
           intent.putExtra("stockTransfer",purchaseOrderString);
           // This flag is needed to start an activity from a context that is not an Activity.
           intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
           context.startActivity(intent);
        }

        private void openStockTransferDetailsDialog(StockTransfer stockTransfer){
            StockTransferDetailsDialog stockTransferDetailsDialog;
            stockTransferDetailsDialog = new StockTransferDetailsDialog(context, stockTransfer);
            stockTransferDetailsDialog.show();
        }

        /**
         * Only transfers in CREATED status go on to the lookup. Any other status shows a retry
         * toast and opens nothing.
         */
        private void callGetStockTransferNameApi(StockTransfer stockTransfer) {
            if (stockTransfer.getStatus() == STOCK_TARNSFER_STATUS.CREATED) {
                ArrayList<SparePartStocks> sparePartStocks = stockTransfer.getSparePartStocks();
                Map<String, String> sparePartHashMap = new HashMap<>();
                // A one-element array lets the anonymous callbacks change a shared count, because
                // a captured local int cannot be assigned.
                final int[] replies = {0};
                // Fills in the names and opens the bill once every name request has its reply
                final Runnable openBillWithNames = new Runnable() {
                    @Override
                    public void run() {
                        // A part with no entry in the map (a failed lookup) gets a null name.
                        for (SparePartStocks stockItems : stockTransfer.getSparePartStocks()) {
                            // Keys are the spare part ids that the replies return. If two parts
                            // share an id, the same name is given to both.
                            String sparePartName = sparePartHashMap.get(stockItems.getSparePartStock().getSparePartId());

                            stockItems.setName(sparePartName);

                        }
                        openStockTransferBillActivity(stockTransfer);


                    }
                };

                // One name request is made per part, all through the same presenter. With no
                // parts, no request is sent, the count never reaches its target and the bill
                // screen does not open.
                for (SparePartStocks sparePartstockItems : sparePartStocks) {


                    SparePartStockItems sparePartStockItems1 = new SparePartStockItems();
                    String sparePartId = "";

                    if (stockTransfer.getSparePartStocks().size() > 0) {
                        sparePartId = sparePartstockItems.getSparePartStock().getSparePartId();


                    }
                    // The token is read again from preferences for each request, unlike the pack
                    // request, which uses the cached authToken.
                    getStockTransferNamePresenter.setAuthToken(PrefManager.getAuthToken());
                    getStockTransferNamePresenter.setSparePartIds(sparePartId);
                    getStockTransferNamePresenter.attachView(new ResponseView<SparePartName>() {
                        @Override
                        public void showDialogLoading() {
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

                            if (statusCode == 403 || statusCode == 500 || statusCode == 401) {
                                Toast.makeText(context, "Oops!! Session Expired!\n" +
                                        "Please Login and try again!", Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void getResponse(Response<ApiResponse<SparePartName>> response) {
                            // Only a successful reply that carries an object adds an entry. The
                            // map key is the id taken from the reply, not the id that was
                            // requested.
                            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                                if (response.body().getobject() != null) {
                                    String materialId = response.body().getobject().getId();
                                    String materialName = response.body().getobject().getDescription();
                                    sparePartHashMap.put(materialId, materialName);

                                }
                            }
                            // Each reply is counted whether or not it held a name. For example,
                            // with three parts the third reply moves the count from 2 to 3, which
                            // equals the list size, so the runnable runs exactly once.
                            if (++replies[0] == sparePartStocks.size()) {
                                openBillWithNames.run();
                            }
                        }
                    });
                }
            } else {
                // Reached for any status other than CREATED; the row's data is left unchanged.
                Toast.makeText(context, "Please try again", Toast.LENGTH_SHORT).show();
            }
        }

    }
}
