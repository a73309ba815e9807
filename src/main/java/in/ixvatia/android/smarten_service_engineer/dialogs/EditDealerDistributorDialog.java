/*
 * Shows a centered, untitled dialog with one text field for renaming the dealer or distributor of
 * the record whose id is given at construction. onCreate lays out the window and builds a
 * DealerDistributorUpdatePresenter. The update button gives that presenter the stored auth token,
 * the id and the typed text, then attaches a response callback. A successful response with a body
 * passes the name read back from the server to the listener and closes the dialog; cancel closes
 * it without a request.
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
import in.ixvatia.android.smarten_service_engineer.domain.DealerDistributorUpdateUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DealerDistributorUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.DealerDistributorUpdatePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import retrofit2.Response;

public class EditDealerDistributorDialog extends Dialog {
    private AppCompatActivity mActivity;
    private Context mContext;
    @BindView(R.id.dealer_distributor_name)
    EditText dealerDistributorName;
    private DealerDistributorUpdateListener mDealerDistributorUpdateListener;
    private RestApiService mRestApiService;
    private DealerDistributorUpdatePresenter mDealerUpdatePresenter;
    private String authToken;
    private String id;

    /**
     * Only stores its arguments; the view, token and presenter are set up in onCreate, when the
     * dialog is first shown.
     */
    public EditDealerDistributorDialog(Context context, AppCompatActivity activity, String id, DealerDistributorUpdateListener dealerDistributorUpdateListener) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.id = id;
        mDealerDistributorUpdateListener = dealerDistributorUpdateListener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_edit_dealer_distributor);
        // Binding needs the layout set just above; afterwards dealerDistributorName refers to the
        // EditText in that layout.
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
     * The auth token is read once per dialog instance, and the presenter built here is reused for
     * every update click.
     */
    private void initVariables() {
        authToken = PrefManager.getAuthToken();
        mRestApiService = ServerApiClient.getApi();
        mDealerUpdatePresenter = new DealerDistributorUpdatePresenter(new DealerDistributorUpdateUseCase(mRestApiService));
    }


    @OnClick(R.id.update_dealer_btn)
    public void onClickUpdateBtn() {
        callUpdateDealerDistributorApi();
    }

    /**
     * Each click sets the token, the id and the current field text on the presenter before
     * attachView, then attaches a new callback object; an empty field is sent as an empty string
     * rather than skipped.
     */
    private void callUpdateDealerDistributorApi() {
        mDealerUpdatePresenter.setAuthToken(authToken);
        mDealerUpdatePresenter.setId(id);
        mDealerUpdatePresenter.setDealer(dealerDistributorName.getText().toString());
        mDealerUpdatePresenter.attachView(new ResponseView<Call>() {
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

            // Only a successful status with a non-null body reaches the listener, which gets the
            // name from the returned Call rather than the typed text. Any other response leaves
            // the dialog open, and with the loading, status and error callbacks empty, no message
            // is shown.
            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    mDealerDistributorUpdateListener.updateDealerDistributor(response.body().getobject().getDealerOrDistributorName());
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
