/*
 * Shows the logged-in engineer's pending calls in a RecyclerView and lets a search box narrow them
 * by request number. Each onResume runs init, which builds new presenters and a new adapter, asks
 * OpenCallsPresenter for PENDING calls of the employee stored in PrefManager, and installs the
 * search watcher. The full list comes back through this fragment's own ResponseView methods, while
 * search results come through an anonymous ResponseView that filters them before replacing the
 * adapter's list. HTTP 401, 403 and 500 codes end the session and return to LoginActivity, and a
 * successful reschedule reloads the pending list.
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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.activities.LoginActivity;
import in.ixvatia.android.smarten_service_engineer.adapters.PendingJobsAdapter;
import in.ixvatia.android.smarten_service_engineer.applications.SmartenSEApplication;
import in.ixvatia.android.smarten_service_engineer.dialogs.RescheduleCallDialog;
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

/**
 * PendingJobsFragment class.
 * It shows the pending Calls of the engineer.
 * It shows data in a RecyclerView.
 */

public class PendingJobsFragment extends Fragment implements ResponseView<PageList<Call>>,
        UpdateRevenueListener, RescheduleReuqestOpenDialogListener, RescheduleCallsListener {

    /**
     * Bound by ButterKnife in onViewCreated; init, run from onResume, reads it, so binding must
     * already have happened.
     */
    @BindView(R.id.open_jobs_rv)
    RecyclerView mOpenJobsrv;

    /**
     * Recreated on every init; both the full list and search results replace its whole list
     * through setmCallsList.
     */
    private PendingJobsAdapter mOpenJobsAdapter;

    /**
     * Application context from SmartenSEApplication, used for the adapter, the layout manager and
     * toasts; dialogs and Intents use mActivity instead.
     */
    private Context mContext;

    /**
     * Host activity cast to HomeActivity, so the fragment only works inside that activity; a
     * different host fails the cast.
     */
    private HomeActivity mActivity;

    // Application Retrofit Client
    private RestApiService mRestApiService;

    // Presenter for getting Open Calls.
    private OpenCallsPresenter mOpenCallsPresenter;

    private Toolbar mToolBar;

    /**
     * Separate presenter for request-number searches; its results go to an anonymous view, not to
     * this fragment.
     */
    private SearchOpenCallsPresenter mSearchOpenCallsPresenter;

    @BindView(R.id.open_jobs_search_et)
    EditText mPendingJobsSearchEt;

    /**
     * Kept so the next init can remove the old watcher before adding a new one.
     */
    private TextWatcher mSearchWatcher;

    /**
     * Inflate the layout.
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param savedInstanceState Bundle
     *
     * @return view
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pending_jobs, container, false);
    }

    /**
     * Initialize views after creating the layout.
     *
     * @param view
     * @param savedInstanceState
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens here, before onResume, so the views are set when init uses them.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setTitleToolbar("Pending Jobs");
    }

    /**
     * Initialize variables, view and data.
     */
    private void init() {
        // Order matters: presenters first, then the adapter that the API callbacks write into,
        // then the first request, then the watcher that can trigger more requests.
        initVariables();
        setOpenJobsRv();
        callOpenJobsApi();
        searchPendingJobs();
    }

    /**
     * Allow the engineer to find the job by searching Call Request Number.
     */
    private void searchPendingJobs() {
        // init runs on every resume; without removing the previous watcher, each resume would add
        // another one and a single keystroke would send several requests.
        mPendingJobsSearchEt.removeTextChangedListener(mSearchWatcher);
        mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than s, and the trimmed length picks the action.
                // For example, "AB" (2) does nothing, "ABC" (3) searches with the text as typed,
                // and "" or "   " (0) reloads the full pending list.
                String reqNumber = mPendingJobsSearchEt.getText().toString();
                if (reqNumber.trim().length() > 2) {
                    callSearchPendingJobsApi(reqNumber);
                } else if (reqNumber.trim().length() == 0) {
                    callOpenJobsApi();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mPendingJobsSearchEt.addTextChangedListener(mSearchWatcher);
    }

    /**
     * Call Search Pending Jobs API.
     *
     * @param reqNumber Call Request Number
     */
    private void callSearchPendingJobsApi(String reqNumber) {
        // Every search sets all parameters again: page 0 with up to 50 results, highest request
        // numbers first, filtered by the typed number.
        String AuthToken = PrefManager.getAuthToken();
        mSearchOpenCallsPresenter.setmAuthToken(AuthToken);
        mSearchOpenCallsPresenter.setmSize(50);
        mSearchOpenCallsPresenter.setmSort("requestNumber,desc");
        mSearchOpenCallsPresenter.setmPage(0);
        mSearchOpenCallsPresenter.setmRequestNumber(reqNumber);
        // A new anonymous view is attached for each search. Its loading, error and status-code
        // callbacks are empty, so a search shows no dialog and a 401 does not log out.
        mSearchOpenCallsPresenter.attachView(new ResponseView<PageList<Call>>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<Call>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess() && response.body().getobject() != null) {
                        ArrayList<Call> calls = response.body().getobject().getContent();
                        ArrayList<Call> searchedPendingCalls = new ArrayList<>();
                        // The filter keeps only PENDING calls whose engineer ID matches the stored
                        // employee's, ignoring case. For example, of three results (PENDING for
                        // this engineer, PENDING for another, and another status for this
                        // engineer), only the first is shown.
                        String engineerID = PrefManager.getBaseEmployee().getId();
                        if (response.body().getobject().getContent() != null) {
                            for (Call call : calls) {
                                if (call.getStatus() == CALL_STATUS.PENDING && call.getServiceEngineerId() != null && call.getServiceEngineerId().equalsIgnoreCase(engineerID)) {
                                    searchedPendingCalls.add(call);
                                }
                            }
                            // An empty filtered list still replaces the adapter's list, so a
                            // search with no match empties the screen; null content leaves the
                            // list unchanged.
                            mOpenJobsAdapter.setmCallsList(searchedPendingCalls);
                        }
                    }
                }
            }

            @Override
            public void showError() {

            }

            @Override
            public void statusCode(int code) {

            }
        });

    }

    /**
     * Call open jobs API.
     */
    private void callOpenJobsApi() {
        String authToken = PrefManager.getAuthToken();
        String engineerID = PrefManager.getBaseEmployee().getId();
        CALL_STATUS status = CALL_STATUS.PENDING;
        // Asks for PENDING calls of the stored employee. attachView is given this fragment, so
        // loading, errors and the result use this fragment's methods.
        mOpenCallsPresenter.setmAuthToken(authToken);
        mOpenCallsPresenter.setStatus(status);
        mOpenCallsPresenter.setServiceEngineerId(engineerID);
        mOpenCallsPresenter.attachView(this);
    }

    /**
     * Initialize the RecyclerView.
     */
    private void setOpenJobsRv() {
        // Starts with an empty list, which the API callbacks fill later.
        mOpenJobsAdapter = new PendingJobsAdapter(mContext, mActivity, this,this, new ArrayList<Call>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mOpenJobsrv.setLayoutManager(layoutManager);
        mOpenJobsrv.setItemAnimator(new DefaultItemAnimator());
        mOpenJobsrv.setAdapter(mOpenJobsAdapter);
    }

    /**
     * Initialize variables.
     */
    private void initVariables() {
        // New presenters on every init; earlier ones are not reused.
        mContext = SmartenSEApplication.getInstance();
        mActivity = (HomeActivity) getActivity();
        mRestApiService = ServerApiClient.getApi();
        mOpenCallsPresenter = new OpenCallsPresenter(new OpenCallsUsecase(mRestApiService));
        mSearchOpenCallsPresenter = new SearchOpenCallsPresenter(new SearchOpenCallsUseCase(mRestApiService));
    }

    /**
     * Show Progress Dialog.
     */
    @Override
    public void showDialogLoading() {
        ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait",
                5);
    }

    /**
     * Dismiss Progress Dialog.
     */
    @Override
    public void dismissDialogLoading() {
        ShowDialog.dismissSweetDialog();
    }

    /**
     * Shows Error Dialog.
     */
    @Override
    public void showError() {
        ShowDialog.showErrorDialog(mActivity, "Sorry try again!");
    }

    /**
     * It shows Toast whether revenue has been updated or not.
     *
     * @param flag true if revenue is updated.
     *             false if revenue is not updated.
     */
    @Override
    public void revenueUpdated(boolean flag) {
        if (flag) {
            AppToast.showToast(mContext, "Revenue Updated");
        } else {
            AppToast.showToast(mContext, "Revenue Not Updated");
        }
    }

    /**
     * Shows the received pending calls in the RecyclerView list.
     *
     * @param response API Response
     */
    @Override
    public void getResponse(Response<ApiResponse<PageList<Call>>> response) {
        // A non-2xx response or an empty body shows a toast. A 2xx reply whose body reports
        // failure, or whose content is null, changes nothing.
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess() && response.body().getobject() != null) {
                ArrayList<Call> calls = response.body().getobject().getContent();
                if (calls != null) {
                    mOpenJobsAdapter.setmCallsList(calls);
                }
            }
        } else {
            AppToast.showToast(mContext, "Request Failed");
        }
    }

    /**
     * Determines Status Code of the response and takes action.
     *
     * @param code API Response Status Code
     */
    @Override
    public void statusCode(int code) {
        // Only 401, 403 and 500 log out; any other code is ignored here.
        if (code == 403) {
            openLoginActivity();
        } else if (code == 500) {
            openLoginActivity();
        } else if (code == 401) {
            openLoginActivity();
        }
    }

    /**
     * Open Login Activity.
     * Also clear all the user data.
     */
    private void openLoginActivity() {
        // Session data is cleared before LoginActivity starts. Finishing the host removes
        // HomeActivity, so Back does not return to it.
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent intent = new Intent(mActivity,
                LoginActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * Start Reschedule DialogBox for Reschedule Call Request.
     *
     * @param call Call
     */
    @Override
    public void getRescheduleRequest(Call call) {
        // This fragment is passed to the dialog, and isCallRescheduled reacts to the result.
        new RescheduleCallDialog(mActivity,this, getFragmentManager(), call).show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs all of init on every resume, so coming back rebuilds the adapter and reloads the
        // list from the server.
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
    public void isCallRescheduled(boolean isCallScheduled, Call call) {
        // A failed reschedule leaves the list as it is; a successful one reloads the full pending
        // list.
        if (isCallScheduled) {
            callOpenJobsApi();
        }
    }
}
