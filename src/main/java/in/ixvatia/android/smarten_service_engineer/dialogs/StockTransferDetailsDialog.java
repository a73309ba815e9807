/*
 * Shows a read-only, non-cancelable dialog with the details of one stock transfer and its product
 * list. When the dialog is shown, onCreate binds the layout's views and sizes the window, then
 * runs init. init fills the header from the StockTransfer, builds the product list adapter from
 * its product stocks, and starts a request for those products' details. The response callback
 * hands the returned products to that same adapter, so the adapter must exist before the request
 * is made. The dialog closes only through the OK button.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.StockTransferProductsAdapter;
import in.ixvatia.android.smarten_service_engineer.domain.GetProductByIdsUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Product;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.model.TransferProductStock;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetProductByIdsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

public class StockTransferDetailsDialog extends Dialog {

    /**
     * Kept for building the adapter and for the loading, error and toast messages raised from the
     * response callbacks.
     */
    private Context context;
    private StockTransfer stockTransfer;
    /**
     * Created in setStockTransferProductsRv and later updated from getResponse, so it stays null
     * until init has run.
     */
    private StockTransferProductsAdapter stockTransferProductsAdapter;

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

    @BindView(R.id.stock_transfer_products_rv)
    RecyclerView productsRv;

    /**
     * Only stores the arguments; nothing is bound or displayed until the dialog is shown and
     * onCreate runs.
     */
    public StockTransferDetailsDialog(Context context,StockTransfer stockTransfer) {
        super(context);
        this.context = context;
        this.stockTransfer = stockTransfer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // window feature requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_stock_transfer_details);
        // Binding comes after setContentView so that the annotated views exist in the layout being
        // searched.
        ButterKnife.bind(this);
        // Back presses and touches outside the dialog do not close it; onClickOkBtn is the only
        // way out.
        setCancelable(false);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The window takes the full screen width and a height fitted to its content, and is set
        // after the content view so it applies to the created window.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        init();

    }

    /**
     * Order matters here: the adapter has to be created before the API call, because a response
     * arriving later writes into it.
     */
    private void init(){
        setStockTransferDetails();
        setStockTransferProductsRv();
        callGetProductsByIdsApi();
    }

    @OnClick(R.id.ok_btn)
    public void onClickOkBtn(){
        dismiss();
    }

    private void setStockTransferProductsRv(){
       // The list starts out from the transfer's product stocks alone; product details are added
       // later through setProducts.
       stockTransferProductsAdapter = new StockTransferProductsAdapter(context,stockTransfer.getProductStocks());
        productsRv.setLayoutManager(new LinearLayoutManager(context));
        productsRv.setItemAnimator(new DefaultItemAnimator());
        productsRv.setAdapter(stockTransferProductsAdapter);
    }

    // Loads the product details for the transferred stock and hands them to the adapter
    private void callGetProductsByIdsApi(){
        // A fresh presenter is built on each call, and the token and ids are set on it before
        // attachView.
        GetProductByIdsPresenter getProductsPresenter = new GetProductByIdsPresenter(new GetProductByIdsUseCase(ServerApiClient.getApi()));
        getProductsPresenter.setAuthToken(PrefManager.getAuthToken());
        getProductsPresenter.setProductsIds(getProductIdsForStockTransfer());

        getProductsPresenter.attachView(new ResponseView<ArrayList<Product>>() {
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
            public void statusCode(int status) {
                // Only 401, 403 and 500 produce the session message; any other status shows
                // nothing here.
                if (status == 403 || status == 500 || status == 401)
                    Toast.makeText(context, "Oops!! Session Expired!\nPlease Login and try again!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void getResponse(Response<ApiResponse<ArrayList<Product>>> response) {
                if (response.isSuccessful() && response.body() != null){
                    // The outer check is repeated here, and the body's success flag is added to
                    // it. Products reach the adapter only when that flag is set and the list is
                    // not null; otherwise the adapter is left as it was.
                    if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                        ArrayList<Product> products = response.body().getobject();
                        if(products!=null){
                            stockTransferProductsAdapter.setProducts(products);
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps each product id to its serial number. When two stocks share a product id, the later
     * serial wins: for ids A, B, A with serials 1, 2, 3 the map holds A→3 and B→2.
     */
    private HashMap<String,String> getSerialNumberHashMap(){
        HashMap<String,String> serialNumbers = new HashMap<>();
        for(TransferProductStock ps :stockTransfer.getProductStocks()){
                serialNumbers.put(ps.getProductStock().getProductId(), ps.getProductStock().getSerialNumber());
        }
        return serialNumbers;
    }

    /**
     * Yields one id per product stock, in list order, with repeated ids kept; this list is what
     * the presenter requests.
     */
    private ArrayList<String> getProductIdsForStockTransfer(){
        ArrayList<String> productIds = new ArrayList<>();
        for (TransferProductStock ps : stockTransfer.getProductStocks()){
            productIds.add(ps.getProductStock().getProductId());
        }
        return productIds;
    }

    private void setStockTransferDetails(){
       // Concatenating with the empty string turns the value into text, so a null value is
       // displayed as the word null.
       createdAtTv.setText(""+ DateConvertor.showDate(stockTransfer.getCreatedAt()));
       stockTypeTv.setText(""+stockTransfer.getItemState());

       // All three status sections are hidden first so that only the one matching the status
       // becomes visible. For any status other than REJECTED, SHIPPED or RECEIVED, all three stay
       // hidden.
       billGeneratedLayout.setVisibility(View.GONE);
       grnGeneratedLayout.setVisibility(View.GONE);
       rejectedLayout.setVisibility(View.GONE);

       switch (stockTransfer.getStatus()){

           case REJECTED:
                rejectedLayout.setVisibility(View.VISIBLE);
                rejectedAtTv.setText(""+DateConvertor.showDate(stockTransfer.getRejectedAt()));
               break;
           case SHIPPED:
               billGeneratedLayout.setVisibility(View.VISIBLE);
               invoiceNoTv.setText(""+stockTransfer.getInvoiceNumber());
               billGeneratedAtTv.setText(""+DateConvertor.showDate(stockTransfer.getBillGeneratedAt()));
               break;
           case RECEIVED:
               grnGeneratedLayout.setVisibility(View.VISIBLE);
               grnNoTv.setText(""+stockTransfer.getGrnNumber());
               grnGeneratedAtTv.setText(""+DateConvertor.showDate(stockTransfer.getGrnGeneratedAt()));
               break;
       }
    }
}
