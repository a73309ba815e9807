/*
 * Shows a centered, full-width dialog with one text field and two buttons, and sends the field's
 * text to the server through DealerDistributorUpdatePresenter. onCreate inflates the layout and
 * binds the views through ButterKnife, and only then builds the presenter. The click handlers are
 * wired during that bind, so they always find the presenter set. On the update button the
 * presenter gets the stored auth token, the id, the entered text and a ResponseView. A successful
 * reply with a body hands the returned name to the update listener, when one is set, and closes
 * the dialog.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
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

public class AddAmountDialog extends Dialog {

    @BindView(R.id.amount_et)
    EditText amountEt;
    private DealerDistributorUpdatePresenter mDealerUpdatePresenter;
    private DealerDistributorUpdateListener mDealerDistributorUpdateListener;
    private RestApiService mRestApiService;
    private String authToken;
    private Context mContext;
    private AppCompatActivity mActivity;
    private String id;

    public AddAmountDialog(@NonNull Context context, AppCompatActivity activity) {
        super(context);
        mContext = context;
        mActivity = activity;
        id=id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; calling it after the content is
        // set throws an AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_amount);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Stretches the dialog to the full screen width while its height follows the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        init();

    }

    private void init() {
        initVariables();
    }

    private void initVariables() {
        // The token is read once here, so every update from this dialog uses the token that was
        // stored when the dialog was created.
        authToken = PrefManager.getAuthToken();
        mRestApiService = ServerApiClient.getApi();
        mDealerUpdatePresenter = new DealerDistributorUpdatePresenter(new DealerDistributorUpdateUseCase(mRestApiService));
    }

    @OnClick(R.id.update_dealer_btn)
    public void onClickUpdateBtn() {
        callUpdateDealerDistributorApi();
    }

    private void callUpdateDealerDistributorApi() {

        mDealerUpdatePresenter.setAuthToken(authToken);
        mDealerUpdatePresenter.setId(id);
        // The text is passed unparsed and unchecked, so whatever the user typed, including
        // nothing, goes to the presenter.
        mDealerUpdatePresenter.setDealer(amountEt.getText().toString());
        mDealerUpdatePresenter.attachView(new ResponseView<Call>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                // Only a successful HTTP status with a non-null body closes the dialog. Any other
                // reply leaves it open with no message, because the loading, status and error
                // callbacks are empty.
                if(response.isSuccessful()&&response.body()!=null){
                    if (mDealerDistributorUpdateListener != null) {
                        // The listener is optional; without one the reply is still accepted and
                        // the dialog just closes.
                        mDealerDistributorUpdateListener.updateDealerDistributor(response.body().getobject().getDealerOrDistributorName());
                    }
                    dismiss();
                }
            }

            @Override
            public void statusCode(int code) {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void showError() {

            }
        });
    }

    @OnClick(R.id.cancel_dealer_btn)
    public void onClickCancelBtn() {
        dismiss();
    }
}
