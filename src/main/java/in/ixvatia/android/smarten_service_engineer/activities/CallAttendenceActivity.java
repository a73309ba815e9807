/*
 * Shows a screen where the logged-in employee marks attendance. A button press sends the stored
 * employee id and the typed location to the server through a presenter. A successful reply shows a
 * toast and opens HomeActivity, and any other reply shows a toast saying the user is already
 * logged in. onCreate sets the layout, binds the views and then sets the action bar, in that
 * order.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.domain.GetAttendenceUsecase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.LiveLocationResponce;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MarkAttendenceRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetAttendencePresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import retrofit2.Response;

public class CallAttendenceActivity extends AppCompatActivity {
  private Context mContext;
  private RestApiService mRestApiService;

  @BindView(R.id.attendenceBtn)
  Button MarkAttendenceBtn;

  @BindView(R.id.location_et)
  EditText locationEt;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_call_attendence);
    // Binding must follow setContentView, because the required view lookups search the layout that
    // was just inflated.
    ButterKnife.bind(this);
    init();
  }

  private void init(){
    initVariables();
    // Sets the screen title and shows the up arrow in the action bar.
    getSupportActionBar().setTitle("Mark Attendance");
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void initVariables(){
    mContext = this;
    mRestApiService = ServerApiClient.getApi();
  }

  @OnClick(R.id.attendenceBtn)
  public void onClickAttendenceBtn(){
      callMarkAttendenceApi();
  }

  /**
   * Builds a new presenter on every press. The auth token and the request are handed to it before
   * attachView, which is the last call made here, and the callbacks below are the only place the
   * outcome is handled.
   */
  private void callMarkAttendenceApi(){
    GetAttendencePresenter presenter = new GetAttendencePresenter(new GetAttendenceUsecase(ServerApiClient.getApi()));
    MarkAttendenceRequest request = new MarkAttendenceRequest();
    // Needs a stored employee: a null from getBaseEmployee() would throw here before any request
    // is sent.
    request.setEmployeeId(PrefManager.getBaseEmployee().getId());
    // Whatever is in the field, including nothing, is sent without checks.
    request.setLocation(locationEt.getText().toString());
    presenter.setmAuthToken(PrefManager.getAuthToken());
    presenter.setMarkAttendenceRequest(request);
    presenter.attachView(new ResponseView<LiveLocationResponce>() {
      @Override
      public void getResponse(Response<ApiResponse<LiveLocationResponce>> response) {
        // Success needs all four conditions: an HTTP success code, a body, the body's success
        // flag, and a non-null object. Every other outcome, HTTP errors included, shows the same
        // already-logged-in toast.
        if (response.isSuccessful() && response.body() != null){
            if (response.body().isSuccess() && response.body().getobject() != null){
               AppToast.showToast(mContext,"Attendence successfully done!");
               Intent intent = new Intent(CallAttendenceActivity.this, HomeActivity.class);
               // This activity is not finished, so pressing back from HomeActivity returns to this
               // screen.
               startActivity(intent);
            }else {
              AppToast.showToast(mContext,"already logged in!");
            }
        }else {
          AppToast.showToast(mContext,"already logged in!");
        }
      }

      @Override
      public void showDialogLoading() {
        // Shows a progress dialog while the call is in flight; it is closed through
        // dismissDialogLoading.
        ShowDialog.showSweetDialog(CallAttendenceActivity.this,"Processing","Please Wait", SweetAlertDialog.PROGRESS_TYPE);

      }

      @Override
      public void dismissDialogLoading() {
        ShowDialog.dismissSweetDialog();
      }

      @Override
      public void showError() {
        // Shows a retry message in an error dialog.
        ShowDialog.showErrorDialog(CallAttendenceActivity.this,"Sorry try again!");
      }

      @Override
      public void statusCode(int code) {

      }
    });

  }
}
