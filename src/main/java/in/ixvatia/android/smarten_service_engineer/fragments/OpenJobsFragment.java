/*
 * Lists the signed-in engineer's open service calls and lets the user search them by request
 * number. On every onResume the fragment rebuilds both presenters and the adapter, asks for up to
 * 1000 OPEN calls for this engineer with itself as the ResponseView, and installs a search
 * watcher. Typing three or more characters goes to the search presenter, whose anonymous callback
 * keeps only OPEN calls assigned to this engineer; clearing the box reloads the full list.
 * Reschedule requests open a dialog, and a successful reschedule reloads the list. 401, 403 or 500
 * from the list request log the user out.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import in.ixvatia.android.smarten_service_engineer.adapters.OpenJobsAdapter;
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

public class OpenJobsFragment extends Fragment implements ResponseView<PageList<Call>>,
        UpdateRevenueListener, RescheduleReuqestOpenDialogListener, RescheduleCallsListener {


    /**
     * Set to the application context. It is used for toasts, the adapter and the layout manager,
     * while the dialogs are given mActivity instead.
     */
    private Context mContext;
    private Toolbar mToolBar;
    private HomeActivity mActivity;
    private RestApiService mRestApiService;
    private OpenJobsAdapter mOpenJobsAdapter;
    private OpenCallsPresenter mOpenCallsPresenter;
    private SearchOpenCallsPresenter mSearchOpenCallsPresenter;
    /**
     * Holds the most recent text read from the search box; it starts empty.
     */
    private String query = "";
    /**
     * Keeps the current watcher so searchOpenJobs can remove it before adding a new one. Without
     * that, each resume would add another watcher and every keystroke would send duplicate
     * requests.
     */
    private TextWatcher mSearchWatcher;

    @BindView(R.id.open_jobs_rv)
    RecyclerView mOpenJobsrv;
    @BindView(R.id.open_jobs_search_et)
    EditText mOpenJobsSearchEt;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_open_jobs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views must be bound here, before init in onResume uses mOpenJobsrv and
        // mOpenJobsSearchEt.
        ButterKnife.bind(this, view);
        ((HomeActivity) getActivity()).setTitleToolbar("Open Jobs");
    }

    /**
     * initVariables creates the presenters that callOpenJobsApi and the watcher use, and
     * setOpenJobsRv creates the adapter that responses write to, so both must run before the
     * request and the search setup.
     */
    private void init() {
        initVariables();
        setOpenJobsRv();
        callOpenJobsApi();
        searchOpenJobs();
    }

    private void searchOpenJobs() {
        // Removing the watcher from the previous resume first leaves exactly one watcher on the
        // box.
        mOpenJobsSearchEt.removeTextChangedListener(mSearchWatcher);
        mOpenJobsSearchEt.addTextChangedListener(mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                query = mOpenJobsSearchEt.getText().toString();
                // search from three characters on, reload the full list when cleared
                if (query.trim().length() > 2) {
                    callSearchOpenJobsApi(query);
                } else if (query.trim().length() == 0) {
                    callOpenJobsApi();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Asks for page 0 with 50 results, sorted by requestNumber descending, using the typed text as
     * the request number. The attached callback ignores loading, error and status events, so a
     * search shows no dialog and never logs out on 401, 403 or 500.
     */
    private void callSearchOpenJobsApi(String text) {
        String authToken = PrefManager.getAuthToken();
        mSearchOpenCallsPresenter.setmAuthToken(authToken);
        mSearchOpenCallsPresenter.setmSize(50);
        mSearchOpenCallsPresenter.setmSort("requestNumber,desc");
        mSearchOpenCallsPresenter.setmPage(0);
        mSearchOpenCallsPresenter.setmRequestNumber(text);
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
            public void statusCode(int code) {

            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<Call>>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().isSuccess()
                            && response.body().getobject() != null) {
                        ArrayList<Call> callsList = response.body().getobject().getContent();
                        // Results are filtered again on the device. Only calls with status OPEN
                        // whose service engineer id matches the stored employee's id, ignoring
                        // case, are kept. A call with a null engineer id throws
                        // NullPointerException in this comparison.
                        String engId = PrefManager.getBaseEmployee().getId();

                        ArrayList<Call> mCallsList = new ArrayList<>();
                        // getContent returns the same list as callsList. When it is null, the loop
                        // and the adapter update are both skipped.
                        if (response.body().getobject().getContent() != null) {
                            for (Call call : callsList) {
                                if (call.getStatus() == CALL_STATUS.OPEN &&
                                        call.getServiceEngineerId().equalsIgnoreCase(engId)) {
                                    mCallsList.add(call);
                                }
                            }
                            // Replaces the adapter contents even when no call passes the filter,
                            // so a search with no matching open calls shows an empty list.
                            mOpenJobsAdapter.setmCallsList(mCallsList);
                        }
                    }
                }
            }
        });
    }

    /**
     * Asks for page 0, up to 1000 calls, status OPEN, for this engineer, and attaches the fragment
     * itself, so results arrive in getResponse and statusCode below. The first load, a cleared
     * search and a finished reschedule all use this path.
     */
    private void callOpenJobsApi() {
        String authToken = PrefManager.getAuthToken();
        String engId = PrefManager.getBaseEmployee().getId();
        CALL_STATUS callStatus = CALL_STATUS.OPEN;
        mOpenCallsPresenter.setmAuthToken(authToken);
        mOpenCallsPresenter.setmSize(1000);
        mOpenCallsPresenter.setmPage(0);
        mOpenCallsPresenter.setStatus(callStatus);
        mOpenCallsPresenter.setServiceEngineerId(engId);
        mOpenCallsPresenter.attachView(this);
    }

    private void setOpenJobsRv() {
        mOpenJobsAdapter = new OpenJobsAdapter(mContext, mActivity, this,
                this, new ArrayList<Call>());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mOpenJobsrv.setLayoutManager(mLayoutManager);
        mOpenJobsrv.setItemAnimator(new DefaultItemAnimator());
        mOpenJobsrv.setAdapter(mOpenJobsAdapter);
    }

    private void initVariables() {
        mContext = SmartenSEApplication.getInstance();
        mActivity = (HomeActivity) getActivity();
        mRestApiService = ServerApiClient.getApi();
        mOpenCallsPresenter = new OpenCallsPresenter(new OpenCallsUsecase(mRestApiService));
        mSearchOpenCallsPresenter = new SearchOpenCallsPresenter(new SearchOpenCallsUseCase(mRestApiService));
    }

    /**
     * Loading and error dialogs for the list request are shown on the host activity.
     */
    @Override
    public void showDialogLoading() {
        ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait",
                5);
    }

    @Override
    public void dismissDialogLoading() {
        ShowDialog.dismissSweetDialog();
    }

    @Override
    public void showError() {
        ShowDialog.showErrorDialog(mActivity, "Sorry try again!");
    }

    @Override
    public void revenueUpdated(boolean isUpdated) {
        if (isUpdated) {
            AppToast.showToast(mContext, "Revenue Updated");
        } else {
            AppToast.showToast(mContext, "Revenue Not Updated");
        }
    }

    /**
     * A failed HTTP response or a null body shows "Request Failed". A successful response with a
     * false success flag, a null page or null content leaves the list as it is without a message.
     * Unlike search results, these calls are not filtered on the device.
     */
    @Override
    public void getResponse(Response<ApiResponse<PageList<Call>>> response) {
        if (response.isSuccessful() && response.body() != null) {
            if (response.body().isSuccess() && response.body().getobject() != null) {
                ArrayList<Call> callsList = response.body().getobject().getContent();
                if (callsList != null) {
                    mOpenJobsAdapter.setmCallsList(callsList);
                }
            }
        } else {
            AppToast.showToast(mContext, "Request Failed");
        }
    }

    @Override
    public void statusCode(int code) {
        // 401, 403 and 500 are all treated as a lost session and lead to a logout.
        if (code == 403 ||
                code == 500 ||
                code == 401) {
            openLoginActivity();
        }
    }

    /**
     * Clears the login flag, the token and the stored employee, then starts LoginActivity and
     * finishes the host activity, so Back does not return to this screen.
     */
    private void openLoginActivity() {
        PrefManager.setUserLogin(false);
        PrefManager.setAuthToken(null);
        PrefManager.setBaseEmployee(null);
        Intent intent = new Intent(mActivity, LoginActivity.class);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    /**
     * Opens a RescheduleCallDialog for the chosen call, with this fragment passed as the listener,
     * then stretches its window to full width with wrapped height after it is shown.
     */
    @Override
    public void getRescheduleRequest(Call call) {
        RescheduleCallDialog rescheduleCallDialog = new RescheduleCallDialog(mActivity,
                this, getFragmentManager(), call);
        rescheduleCallDialog.show();
        rescheduleCallDialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds everything on every resume, so the list shows changes made on other screens.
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
    public void isCallRescheduled(boolean isCallRescheduled, Call call) {
        if (isCallRescheduled) {
            callOpenJobsApi();
        }
    }
}
