/*
 * Collects four charge amounts for a service call, sends them through ChargesDetailsPresenter and
 * reports the updated call back to the caller. The caller supplies a RescheduleCallsListener and a
 * call id at construction; the dialog also implements that listener itself and forwards to it. On
 * submit all four fields are parsed first, and nothing is sent unless every one is a number. Each
 * submit then builds a new presenter with the stored token, the call id, the charges and a
 * ResponseView. That view shows progress, toasts the server message and closes the dialog only on
 * a reported success, and it sends the user to login on a 401, 403 or 500 status.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.domain.ChargesDetailsUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RescheduleCallsListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallCharges;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.ChargesDetailsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import retrofit2.Response;

public class CallChargesDialog extends Dialog implements RescheduleCallsListener{
    private Context mContext;
    private String mCallId;
    private RescheduleCallsListener mRescheduleCallsListener;

    @Override
    public void isCallRescheduled(boolean isRescheduled,Call call) {
        // Forwards straight to the listener given at construction, which therefore must not be
        // null when this is called.
        mRescheduleCallsListener.isCallRescheduled(isRescheduled,call);
    }


    @BindView(R.id.generate_bill_visit_charge_et)
    EditText generateBillVisitChargeEt;
    @BindView(R.id.generate_bill_labour_charge_et)
    EditText generateBillLabourChargeEt;
    @BindView(R.id.generate_bill_install_charge_et)
    EditText generateBillInstallChargeEt;
    @BindView(R.id.generate_bill_misc_charge_et)
    EditText generateBillMiscChargeEt;
    @BindView(R.id.generate_bill_submit_tv)
    TextView generateBillSubmitTv;
    @BindView(R.id.generate_bill_cancel_tv)
    TextView generateBillCancelTv;


    public CallChargesDialog(@NonNull Context context,RescheduleCallsListener rescheduleCallsListener,String callId) {
        super(context);
        mContext = context;
        mRescheduleCallsListener=rescheduleCallsListener;
        mCallId=callId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_call_charges);
        ButterKnife.bind(this);
        Window window = getWindow();
        // The null check guards the sizing calls; without a window the dialog keeps its default
        // size.
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        init();
    }


    private void init() {
        initVariables();
    }

    @OnClick(R.id.generate_bill_submit_tv)
    void onClickSubmitTv(){
        callGenerateBillApi();
    }

    @OnClick(R.id.generate_bill_cancel_tv)
    void onClickCancelTv(){
        dismiss();
    }

    private void callGenerateBillApi() {
        CallCharges callCharges;
        try {
            // Parsing runs before any presenter is built, so bad input never reaches the server.
            callCharges =getCallChargesDetails();
        } catch (NumberFormatException e) {
            AppToast.showToast(mContext, "Please enter valid charges");
            return;
        }
        RestApiService apiService=ServerApiClient.getApi();
        // A fresh presenter is built on each submit, so repeated submits each get their own
        // presenter and ResponseView.
        ChargesDetailsPresenter chargesDetailsPresenter=new ChargesDetailsPresenter(new ChargesDetailsUsecase(apiService));
        chargesDetailsPresenter.setmAuthToken(PrefManager.getAuthToken());
        chargesDetailsPresenter.setmCallId(mCallId);
        chargesDetailsPresenter.setmCallCharges(callCharges);
        chargesDetailsPresenter.attachView(new ResponseView<Call>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(mContext, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // An HTTP success can still carry a failure flag in the body. In that case the
                    // server message is shown and the dialog stays open, so the charges can be
                    // corrected.
                    if (response.body().isSuccess()) {
                        AppToast.showToast(mContext, response.body().getMessage());
                        // The caller receives the call object returned by the server, not the
                        // locally entered charges.
                        mRescheduleCallsListener.isCallRescheduled(true,response.body().getobject());
                        dismiss();
                    } else {
                        AppToast.showToast(mContext, response.body().getMessage());
                    }
                } else {
                    // Reached for a non-2xx status or an empty body, and the dialog stays open.
                    AppToast.showToast(mContext, "Request Failed");
                }
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(mContext, "Sorry try again!");
            }

            @Override
            public void statusCode(int code) {
                // Auth failure or server error: force the user to log in again
                if (code == 403 || code == 500 || code == 401) {
                    openLoginActivity();
                }
            }
        });
    }

    private void openLoginActivity() {
        // The login flag, token and stored employee are cleared before LoginActivity starts, so
        // the app no longer holds the old session.
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent loginActivityIntent = new Intent(mContext, LoginActivity.class);
        mContext.startActivity(loginActivityIntent);
        ((AppCompatActivity)mContext).finish();
    }


    private void initVariables() {
    }

    /**
     * Builds the charges in the order visit, labour, installation, miscellaneous. It throws on the
     * first field that is not a number and leaves the rest unread.
     */
    private CallCharges getCallChargesDetails() {
        CallCharges callCharges=new CallCharges();
        callCharges.setVisitingCharge(Double.valueOf(generateBillVisitChargeEt.getText().toString()));
        callCharges.setLabourCharge(Double.valueOf(generateBillLabourChargeEt.getText().toString()));
        callCharges.setInstallationCharge(Double.valueOf(generateBillInstallChargeEt.getText().toString()));
        callCharges.setMiscellaneousCharge(Double.valueOf(generateBillMiscChargeEt.getText().toString()));
        return callCharges;
    }
}
