/*
 * Lists the closed service calls assigned to the logged-in engineer and lets the user narrow them
 * by request number. Each onResume rebuilds both presenters and the adapter, requests closed calls
 * for this engineer with the fragment itself as the ResponseView, and re-attaches the search box
 * watcher. Typing three or more non-blank characters runs a paged search whose results are
 * filtered on the device to this engineer's closed calls, and clearing the box reloads the full
 * list. A 401, 403 or 500 from the main request logs the user out. A reschedule reported with true
 * through isCallRescheduled reloads the list.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.adapters.CloseJobsAdapter;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.domain.OpenCallsUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.SearchOpenCallsUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RescheduleCallsListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RescheduleReuqestOpenDialogListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateRevenueListener;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.CALL_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.OpenCallsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.SearchOpenCallsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;

import retrofit2.Response;

public class CloseJobsFragment extends Fragment implements UpdateRevenueListener,ResponseView<PageList<Call>>,RescheduleReuqestOpenDialogListener, RescheduleCallsListener {


    @BindView(R.id.open_jobs_search_et)
    EditText mOpenJobsSearchEt;
    /**
     * Loads the full closed list. This fragment is its attached view, so its callbacks land in the
     * overrides below.
     */
    private OpenCallsPresenter mOpenCallsPresenter;

    /**
     * The application instance, not the activity. Toasts and the adapter use it, while dialogs are
     * given mActivity instead.
     */
    private Context mContext;
    private CloseJobsAdapter mCloseJobsAdapter;
    @BindView(R.id.open_jobs_rv)
    RecyclerView mOpenJobsrv;
    private HomeActivity mActivity;
    private RestApiService mRestApiService;
    private Toolbar mToolBar;
    private SearchOpenCallsPresenter mSearchOpenCallsPresenter;
    /**
     * The last watcher added to the search box, kept so the next init can remove it before adding
     * another.
     */
    private TextWatcher mSearchWatcher;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_open_jobs, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setTitleToolbar("Closed Jobs");
    }

    /**
     * Runs on every resume. The presenters and adapter must exist before the list request and the
     * search watcher use them.
     */
    private void init(){
        initVariables();
        setOpenJobsRv();
        callOpenJobsApi();
        searchOpenJobs();
    }

    private void searchOpenJobs() {
        // Without this removal, each resume would add one more watcher and every keystroke would
        // send one request per watcher. On the first run this field is still null.
        mOpenJobsSearchEt.removeTextChangedListener(mSearchWatcher);
        mOpenJobsSearchEt.addTextChangedListener(mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the whole field rather than the changed span. Length is judged after
                // trimming, but the untrimmed text is sent. For example, "ab" does nothing, "abc"
                // searches, and "   " reloads the full list.
                String requestNumber = mOpenJobsSearchEt.getText().toString();
                if(requestNumber.trim().length()>2){
                    callSearchOpenJobsApi(requestNumber);
                }else if(requestNumber.trim().length()==0){
                    callOpenJobsApi();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Only the first page of 50 matches, highest request number first, reaches the device. The
     * filter below may shrink it further.
     */
    private void callSearchOpenJobsApi(String requestNumber) {
        String authToken = PrefManager.getAuthToken();
        mSearchOpenCallsPresenter.setmAuthToken(authToken);
        mSearchOpenCallsPresenter.setmSize(50);
        mSearchOpenCallsPresenter.setmSort("requestNumber,desc");
        mSearchOpenCallsPresenter.setmPage(0);
        mSearchOpenCallsPresenter.setmRequestNumber(requestNumber);

        // The loading, error and status callbacks are empty, so a search shows no dialog and a
        // failed or unauthorized search gives no feedback.
        mSearchOpenCallsPresenter.attachView(new ResponseView<PageList<Call>>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void showError() {

            }

            @Override
            public void statusCode(int statusCode) {

            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<Call>>> response) {
                if(response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                    if(response.body().getobject() != null) {
                        ArrayList<Call> list = response.body().getobject().getContent();
                        ArrayList<Call> openCallsList = new ArrayList<>();
                        String serviceEngineerId = PrefManager.getBaseEmployee().getId();
                        // A null page content leaves the adapter showing its previous list.
                        if(response.body().getobject().getContent() != null){
                            for (Call call : list){
                                // Engineer ids are compared without regard to case. A call must be
                                // both CLOSED and assigned to this engineer to be shown.
                                if (call.getStatus()  == CALL_STATUS.CLOSED && call.getServiceEngineerId().equalsIgnoreCase(serviceEngineerId)){
                                    openCallsList.add(call);
                                }
                            }
                            mCloseJobsAdapter.setmCallsList(openCallsList);

                        }
                    }

                }

            }
        });
    }

    /**
     * Called on resume, when the search box becomes empty and after a successful reschedule. The
     * status and engineer filters go to the presenter, and the reply is shown without further
     * filtering.
     */
    private void callOpenJobsApi() {
        String authToken = PrefManager.getAuthToken();
        String serviceEngineerId = PrefManager.getBaseEmployee().getId();
        CALL_STATUS status = CALL_STATUS.CLOSED;
        mOpenCallsPresenter.setmAuthToken(authToken);
        mOpenCallsPresenter.setStatus(status);
        mOpenCallsPresenter.setServiceEngineerId(serviceEngineerId);


        // Attaching this fragment routes loading, error, status and response callbacks to its own
        // overrides, including the logout on 401, 403 or 500.
        mOpenCallsPresenter.attachView(this);
    }
    private void setOpenJobsRv() {
        // Starts from an empty list and passes this fragment for two of the adapter's arguments,
        // so the adapter can call back into it.
        mCloseJobsAdapter = new CloseJobsAdapter(mContext,mActivity, this, this, new ArrayList<Call>());
        LinearLayoutManager mIssuesListLayoutManager = new LinearLayoutManager(mContext);
        mOpenJobsrv.setLayoutManager(mIssuesListLayoutManager);
        mOpenJobsrv.setItemAnimator(new DefaultItemAnimator());
        mOpenJobsrv.setAdapter(mCloseJobsAdapter);
    }

    private void initVariables() {
        mContext = SmartenSEApplication.getInstance();
        mActivity = (HomeActivity) getActivity();
        mRestApiService = ServerApiClient.getApi();
        mOpenCallsPresenter = new OpenCallsPresenter(new OpenCallsUsecase(mRestApiService));
        mSearchOpenCallsPresenter = new SearchOpenCallsPresenter(new SearchOpenCallsUseCase(mRestApiService));

    }

    @Override
    public void showDialogLoading() {
        ShowDialog.showSweetDialog(mActivity, "Processing","Please Wait", SweetAlertDialog.PROGRESS_TYPE);
    }

    @Override
    public void dismissDialogLoading() {
        ShowDialog.dismissSweetDialog();
    }

    @Override
    public void showError() {
        ShowDialog.showErrorDialog(mActivity,"Sorry try again!");
    }

    @Override
    public void revenueUpdated(boolean isUpdated) {
        if(isUpdated){
            AppToast.showToast(mContext,"Revenue Updated");
        }else{
            AppToast.showToast(mContext,"Revenue Not Updated");

        }

    }

    @Override
    public void getResponse(Response<ApiResponse<PageList<Call>>> response) {
        // An HTTP failure or missing body shows "Request Failed". A successful HTTP reply whose
        // success flag is false, or whose content is null, changes nothing.
        if(response.isSuccessful() && response.body() != null){
            if(response.body().isSuccess() && response.body().getobject() != null){
                ArrayList<Call> arrayList = response.body().getobject().getContent();
                if(arrayList != null){
                    mCloseJobsAdapter.setmCallsList(arrayList);
                }
            }

        }else{
            AppToast.showToast(mContext,"Request Failed");
        }
    }

    @Override
    public void statusCode(int statusCode) {
        // Treats 401, 403 and 500 alike as an ended session.
        if (statusCode == 403 || statusCode == 500 || statusCode == 401){
            openLoginActivity();
        }
    }

    /**
     * Clears the login flag, token and stored employee before starting the login screen. It then
     * finishes the hosting activity so Back does not lead back to it.
     */
    private void openLoginActivity() {
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent intent = new Intent(mActivity,LoginActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list and rebinds the search watcher on each return to the screen.
        init();
    }

    /**
     * The list request still running is dropped; onResume asks for the list again.
     */
    @Override
    public void onStop() {
        super.onStop();
        mOpenCallsPresenter.onStop();
    }

    @Override
    public void isCallRescheduled(boolean b, Call call) {
        // Only a successful reschedule reloads the closed list; false is ignored.
        if(b) callOpenJobsApi();
    }

    @Override
    public void getRescheduleRequest(Call call) {

    }
}
