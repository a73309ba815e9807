/*
 * Shows the signed-in employee's total and pending revenue when the screen opens, lets the user
 * submit an in-hand deposit amount, and sends a revenue status text. Each of the three requests
 * follows the same path. It gets the API service from ServerApiClient and wraps it in a use case
 * and presenter. It then fills the presenter with the stored auth token and employee id from
 * PrefManager, and finally attaches an anonymous ResponseView whose getResponse handles the reply.
 * A successful deposit returns to HomeActivity as a fresh task, while HTTP failures on the first
 * two requests show an error dialog.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.domain.CallRevenueStatusUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.GetTotalAmtUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.RevenueUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ErrorResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.RevenueRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.CallRevenueStatusPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetTotalAmtPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.RevenuePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.io.IOException;

import retrofit2.Response;

public class AmountDetailsActivity extends AppCompatActivity{
    /**
     * Holds the application instance rather than this activity; only the success toast uses it.
     */
    private Context mContext;
    /**
     * These views are filled by ButterKnife.bind in onCreate and stay null before that call.
     */
    @BindView(R.id.deposit_amt)
    EditText depositAmtEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.total_amt_tv)
    TextView totalAmtTv;
    @BindView(R.id.out_stand_amt)
    TextView outStandAmtTv;
    @BindView(R.id.revenue_status_btn)
    Button revenueStatusBtn;
    @BindView(R.id.revenue_status)
    EditText revenueStatusEt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amount_details);
        // Must follow setContentView, because the generated binding looks each required view up in
        // the inflated layout and fails if one is absent.
        ButterKnife.bind(this);
        // Assumes the theme supplies an action bar, since getSupportActionBar returns null
        // otherwise; the up arrow enabled next is handled in onOptionsItemSelected.
        getSupportActionBar().setTitle("Amount");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mContext = SmartenSEApplication.getInstance();

        //api call
        callGetTotelAmountApi();
    }

    /**
     * The up arrow closes the screen and reports the event as handled; every other item is passed
     * to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @OnClick(R.id.submit_btn)
    public void onClickedSubmitBtn(){
        callGetAmountDetailsApi();
    }

    /**
     * Submits the deposit rather than fetching details: it builds a RevenueRequest from the stored
     * employee id and the parsed in-hand amount, then configures a RevenuePresenter with the auth
     * token and that request.
     */
    private void callGetAmountDetailsApi() {
        RestApiService apiService = ServerApiClient.getApi();
        RevenuePresenter presenter = new RevenuePresenter(new RevenueUseCase(apiService));
        RevenueRequest revenueRequest = new RevenueRequest();
        revenueRequest.setEmployeeId(PrefManager.getBaseEmployee().getId());
        // The field must hold a whole number in long range. parseLong accepts no decimals, spaces
        // or digit grouping; anything else shows an error and nothing is sent.
        try {
            revenueRequest.setInHandAmount(Long.parseLong(depositAmtEt.getText().toString()));
        } catch (NumberFormatException e) {
            showErrorDialog("Enter a valid amount.");
            return;
        }
        presenter.setmAuthToken(PrefManager.getAuthToken());
        presenter.setRevenueRequest(revenueRequest);
        presenter.attachView(new ResponseView<Call>() {
            // Only getResponse reacts; the loading, status-code and error hooks are empty here and
            // in the two other requests.
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                if (response.isSuccessful()){
                    // All four checks must pass for the toast and navigation: HTTP success, a
                    // body, its success flag and a non-null object. An HTTP success that fails any
                    // other check leaves the screen unchanged with no message.
                    if (null != response.body() && response.body().isSuccess() && null != response.body().getobject()){
                       Toast.makeText(mContext,"Successfully Done.",Toast.LENGTH_LONG).show();
                       openHomeActivity();
                    }
                }else {
                    // When the error body cannot be read, a general retry message is shown.
                    showErrorDialog(ServerApiClient.errorMessage(response, "Sorry try again!"));
                }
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
        });
    }

    private void openHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so HomeActivity
        // becomes the only one and Back cannot return to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    /**
     * Shows an error-style dialog with the given title, an empty body and an OK button that
     * dismisses it with animation; it serves both the amount parse error and failed responses.
     */
    public void showErrorDialog(String title) {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText("")
                .setConfirmText("OK!")
                .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    /**
     * Loads the totals shown on screen for the stored employee id; it is called once, from
     * onCreate.
     */
    private void callGetTotelAmountApi() {
        RestApiService apiService = ServerApiClient.getApi();
        GetTotalAmtPresenter presenter = new GetTotalAmtPresenter(new GetTotalAmtUseCase(apiService));
        presenter.setAuthToken(PrefManager.getAuthToken());
        presenter.setId(PrefManager.getBaseEmployee().getId());
        presenter.attachView(new ResponseView<Call>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                if (response.isSuccessful()){
                    if (null != response.body() && response.body().isSuccess() && null != response.body().getobject()){
                       // Appending to an empty string turns each amount into text before it is
                       // shown; if any check above fails, the fields keep whatever text the layout
                       // gave them.
                       totalAmtTv.setText(""+response.body().getobject().getTotalCallRevenue());
                       outStandAmtTv.setText(""+response.body().getobject().getPendingRevenue());
                    }
                }else {
                    // The error body is parsed here and shown, as on submit.
                    showErrorDialog(ServerApiClient.errorMessage(response, "Sorry try again!"));
                }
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
        });
    }

    //Revenue status
    @OnClick(R.id.revenue_status_btn)
    public void onClickedRevenueBtn(){
        callRevenueStatusApi();
    }

    /**
     * Sends the text of the status field for the stored employee, as typed and without any check,
     * so an empty field sends an empty string.
     */
    private void callRevenueStatusApi() {
        RestApiService apiService = ServerApiClient.getApi();
        CallRevenueStatusPresenter presenter = new CallRevenueStatusPresenter(new CallRevenueStatusUseCase(apiService));
        presenter.setAuthToken(PrefManager.getAuthToken());
        presenter.setId(PrefManager.getBaseEmployee().getId());
        presenter.setStatus(revenueStatusEt.getText().toString());
        presenter.attachView(new ResponseView<Call>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                // A successful reply with the success flag only reads the returned object. A
                // successful HTTP status with a null body falls through to the error branch below,
                // like any failed status.
                if (response.isSuccessful() && null != response.body()){
                    if (response.body().isSuccess()){
                        response.body().getobject();
                    }
                }else {
                    ErrorResponse mErrorResponse = new ErrorResponse();
                    try {
                        // The error body is decoded with the app's Gson setup; if reading it
                        // fails, the stack trace is printed and mErrorResponse keeps its freshly
                        // constructed value.
                        Gson gson = ServerApiClient.buildGsonConverter();
                        mErrorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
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
        });
    }

}
