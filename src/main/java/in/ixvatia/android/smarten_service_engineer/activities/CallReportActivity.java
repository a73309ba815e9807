/*
 * Lets a service engineer pick a date range and a call status, then downloads a call report for
 * them through the system download manager. onCreate binds the views, reads the auth token and
 * engineer id from preferences and fills the status spinner. The two date pickers and the spinner
 * listener then set fromdate, toDate and callStatus, which the download button reads to build the
 * request URL. The download is refused with an error dialog until both dates are picked.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import in.ixvatia.android.smarten_service_engineer.BuildConfig;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.domain.GetCallReportDataUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ErrorResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetCallReportPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

import retrofit2.Response;

/**
 * Nothing ties the two picked dates together, so a from date later than the to date is accepted
 * and sent as is.
 */
public class CallReportActivity extends AppCompatActivity {

  /**
   * Set by ButterKnife.bind in onCreate; each id must exist in activity_call_report with a
   * matching view type, or binding fails before init runs.
   */
  @BindView(R.id.datePickerFromDate) ImageView datePickerFromDate;
  @BindView(R.id.datepickerToDate) ImageView datePickerToDate;
  @BindView(R.id.downLoadBtn) Button downLoadBtn;
  @BindView(R.id.call_status_spinner) Spinner callStatusSpinner;
  @BindView(R.id.call_status_et) EditText callStatusEt;
  @BindView(R.id.from_date_tv) TextView fromDateTv;
  @BindView(R.id.to_date_tv) TextView toDateTv;

  /**
   * The spinner's only options; the selected string goes into the URL unchanged as callStatusList.
   */
  String[] Call = new String[]{"OPEN", "CLOSED"};
  /**
   * Null until the matching picker is confirmed; onClickdownloadBtn checks both before building
   * the URL.
   */
  DateTime fromdate;
  DateTime toDate;
  /**
   * Read once in initVariables, so a token changed in preferences later is not seen here until the
   * activity is created again.
   */
  String xauthToken, serviceEngId;
  /**
   * Holds the application context rather than this activity; it is used for the adapter and the
   * toast.
   */
  private Context mContext;

  private RestApiService mRestApiService;
  String callStatus;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Order matters here: the layout must be set before bind looks for its views, and bind must
    // run before init uses callStatusSpinner.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_call_report);
    ButterKnife.bind(CallReportActivity.this);
    init();
  }

  private void init() {
    initVariables();
    setCallStatusSpinner();
  }

  private void initVariables() {
    mContext = SmartenSEApplication.getInstance();
    mRestApiService = ServerApiClient.getApi();
    xauthToken = PrefManager.getAuthToken();
    serviceEngId = PrefManager.getBaseEmployee().getId();
  }

  @OnClick(R.id.downLoadBtn) public void onClickdownloadBtn() {
    if (fromdate == null || toDate == null) {
      showErrorDialog("Please select from and to dates");
      return;
    }
    // The dates are sent as Joda DateTime text in ISO-8601 form, which contains colons and a
    // signed offset; Uri.encode escapes these so that a '+' in the offset is not read as a space.
    String url = BuildConfig.SERVER_URL + "callReport/data?"
        + "serviceEngineerId=" + serviceEngId + "&" + "from=" + Uri.encode(fromdate.toString())
        + "&" + "to=" + Uri.encode(toDate.toString())
        + "&" + "callStatusList=" + callStatus;
    // The token goes as a header, so it stays out of the URL and of any history or log of it.
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    request.addRequestHeader("x-auth-token", xauthToken);
    // Keeps a notification visible while the file downloads and after it finishes.
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
    ((DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
  }

  @OnClick(R.id.datepickerToDate) public void datePikerToDateCicked() {
    dialogDatePickerToDate();
  }

  private void dialogDatePickerToDate() {
    // Launch Date Picker Dialog
    final Calendar c = Calendar.getInstance();

    // The dialog opens on today's date. monthOfYear is zero-based like Calendar.MONTH, so it is
    // stored directly.
    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // Only year, month and day are replaced on the current instant, so the stored DateTime
        // keeps the present time of day: picking a day at 14:30 gives that day at 14:30, not
        // midnight.
        Calendar cal_temp = Calendar.getInstance();
        cal_temp.set(Calendar.YEAR, year);
        cal_temp.set(Calendar.MONTH, monthOfYear);
        cal_temp.set(Calendar.DATE, dayOfMonth);
        long milisToDate = cal_temp.getTimeInMillis();
        toDateTv.setText(getFormattedDateSimple(milisToDate));
        toDate = new DateTime(cal_temp.getTimeInMillis());
      }
    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.setThemeDark(false);
    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
    // Caps the choice at today, so neither end of the range can be in the future.
    datePickerDialog.setMaxDate(c);
    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
  }

  AdapterView.OnItemSelectedListener onItemSelectedListener2 = new AdapterView.OnItemSelectedListener() {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
      // Reads the selected item's text rather than its position, and copies it into callStatusEt
      // as well.
      callStatus = callStatusSpinner.getSelectedItem().toString();
      callStatusEt.setText(callStatus);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
  };

  private void setCallStatusSpinner() {
    ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_spinner_dropdown_item, Call);
    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    callStatusSpinner.setAdapter(adapter);
    callStatusSpinner.setOnItemSelectedListener(onItemSelectedListener2);
  }

  @OnClick(R.id.datePickerFromDate) public void datePikerFromDate() {
    dialogDatePickerFromDate();
  }

  private void dialogDatePickerFromDate() {
    // Launch Date Picker Dialog
    final Calendar c = Calendar.getInstance();

    // Same flow as the to-date dialog, but it fills fromDateTv and fromdate.
    DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        Calendar cal_temp = Calendar.getInstance();
        cal_temp.set(Calendar.YEAR, year);
        cal_temp.set(Calendar.MONTH, monthOfYear);
        cal_temp.set(Calendar.DATE, dayOfMonth);
        long milisFrom = cal_temp.getTimeInMillis();
        fromDateTv.setText(getFormattedDateSimple(milisFrom));
        fromdate = new DateTime(cal_temp.getTimeInMillis());
      }
    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    datePickerDialog.setThemeDark(false);
    datePickerDialog.setAccentColor(getResources().getColor(R.color.colorPrimary));
    datePickerDialog.setMaxDate(c);
    datePickerDialog.show(getSupportFragmentManager(), "Datepickerdialog");
  }

  /**
   * Builds a new formatter on each call, in the default locale: the full month name, a two-digit
   * day and the year. The text is for display only; the request uses the DateTime text instead.
   */
  private String getFormattedDateSimple(long dateTime) {
    SimpleDateFormat formatter;
    formatter = new SimpleDateFormat("MMMM dd, yyyy");

    return formatter.format(new Date(dateTime));
  }

  /**
   * Builds a report presenter over GetCallReportDataUseCase with a new API client. It reads the
   * token and engineer id from preferences again rather than using the fields, and attaches a view
   * in which only getResponse does anything.
   */
  private void callGetCallReportApi() {
    // Initialize Presenter
      RestApiService mRestApiService = ServerApiClient.getApi();
      final GetCallReportPresenter getCallReportPresenter = new GetCallReportPresenter(
          new GetCallReportDataUseCase(mRestApiService));
      getCallReportPresenter.setAuthToken(PrefManager.getAuthToken());
      getCallReportPresenter.setServiceEngineerId(PrefManager.getBaseEmployee().getId());
      getCallReportPresenter.attachView(new ResponseView<Call>() {
        @Override
        public void showDialogLoading() {

        }

        @Override
        public void dismissDialogLoading() {

        }

        @Override
        public void getResponse(Response<ApiResponse<Call>> response) {
          // A toast needs both a successful HTTP status and a body that reports success with a
          // non-null object; any other successful response is ignored.
          if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess() && response.body().getobject() != null) {
              Toast.makeText(mContext, "Happy Code Successfully Resend", Toast.LENGTH_LONG).show();
            }
          } else {
            // For an error status, the error body is read as a string and parsed into
            // ErrorResponse. On an I/O failure the empty ErrorResponse stays and the exception is
            // only printed.
            ErrorResponse message = new ErrorResponse();
            try {
              message = ServerApiClient.buildGsonConverter()
                  .fromJson(response.errorBody().string(), ErrorResponse.class);
            } catch (IOException e) {
              e.printStackTrace();
            }
          }
        }

        @Override
        public void showError() {

        }

        @Override
        public void statusCode(int statusCode) {

        }
      });
  }

  /**
   * Built on the activity itself rather than mContext, since a dialog needs a window. The confirm
   * button dismisses it with its animation.
   */
  public void showErrorDialog(String message) {
    SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
    pDialog.setTitleText(message)
        .setContentText("")
        .setConfirmText("OK!")
        .setConfirmClickListener(SweetAlertDialog::dismissWithAnimation)
        .show();
  }
}
