/*
 * Shows a centered, untitled dialog with one text field for changing the customer product invoice
 * number of the record whose id is given at construction. onCreate lays out the window and builds
 * an InVoiceUpdatePresenter. The update button gives it the stored auth token, the id and the
 * typed text, then attaches a response callback. A successful response with a body hands the
 * invoice number read back from the server to the listener and closes the dialog; cancel only
 * closes it.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.domain.InVoiceUpdateUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.InvoiceUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.InVoiceUpdatePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import retrofit2.Response;

public class EditInvoiceDialog extends Dialog {
    private AppCompatActivity mActivity;
    private Context mContext;
    /**
     * Despite its name, this field holds the invoice number. The invoice layout must define this
     * id and both button ids, or binding fails.
     */
    @BindView(R.id.dealer_distributor_name)
    EditText dealerDistributorName;
    private InvoiceUpdateListener mInvoiceUpdateListener;
    private RestApiService mRestApiService;
    private InVoiceUpdatePresenter inVoiceUpdatePresenter;
    private String authToken;
    private String id;

    public EditInvoiceDialog(Context context, AppCompatActivity activity, String id, InvoiceUpdateListener invoiceUpdateListener) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.id = id;
        mInvoiceUpdateListener = invoiceUpdateListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because window features cannot be added after content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_invoice_number);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        init();
    }

    private void init() {
        initVariables();
    }

    /**
     * The token is read once per dialog instance, and the presenter built here serves every update
     * click.
     */
    private void initVariables() {
        authToken = PrefManager.getAuthToken();
        mRestApiService = ServerApiClient.getApi();
        inVoiceUpdatePresenter = new InVoiceUpdatePresenter(new InVoiceUpdateUseCase(mRestApiService));
    }


    @OnClick(R.id.update_dealer_btn)
    public void onClickUpdateBtn() {
        callUpdateDealerDistributorApi();
    }

    /**
     * Sets the token, the id and the field text (possibly empty) before attaching a new callback
     * object on each click.
     */
    private void callUpdateDealerDistributorApi() {
        inVoiceUpdatePresenter.setAuthToken(authToken);
        inVoiceUpdatePresenter.setId(id);
        inVoiceUpdatePresenter.setInvoiceNumber(dealerDistributorName.getText().toString());
        inVoiceUpdatePresenter.attachView(new ResponseView<Call>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void statusCode(int statusCode) {

            }

            @Override
            public void showError() {

            }

            // Responses that are unsuccessful or have no body are ignored. The dialog stays open
            // and, with the other callbacks empty, nothing tells the user.
            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mInvoiceUpdateListener.updateInvoice(response.body().getobject().getCustomerProductInvoiceNumber());
                    dismiss();
                }
            }
        });
    }


    @OnClick(R.id.cancel_dealer_btn)
    public void onClickCancelBtn() {
        dismiss();
    }
}
