/*
 * Dialog that lets the user pick a primary concern from a spinner and submit it for the record
 * identified by id. onCreate inflates the untitled layout, binds views, sizes the window and calls
 * init. init builds the presenter, hands it the token and page 0 with a view that fills the
 * concern list from the response, and attaches a spinner adapter over that same list. A spinner
 * selection stores the chosen concern's id; submit sends id and concern id through a fresh update
 * presenter and, on success, reports the new primary concern to the listener and closes.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.domain.CallPrimaryConcernUseCase;
import in.ixvatia.android.smarten_service_engineer.dialogs.UpdatePrimaryConcernUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateConcernListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPrimaryConcernList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallProducts;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.CallPrimaryConcernPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.UpdatePrimaryConcernPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Response;

public class CallPrimaryConcernDialog extends Dialog {

    @BindView(R.id.call_primary_concern_spinner)
    Spinner callPrimaryConcernSpinner;

    private Context mContext;

    private Activity mActivity;

    private RestApiService mRestApiService;
    private String mAuthToken;
    /**
     * Backing list for the spinner adapter; spinner position i is index i here, which
     * onSelectedPrimaryConcern relies on.
     */
    private ArrayList<CallPrimaryConcernList> mCallPrimaryConcernList;
    private CallPrimaryConcernPresenter mCallPrimaryConcernPresenter;
    private ArrayAdapter<CallPrimaryConcernList> mPrimaryConcernAdapter;
    /**
     * Null until the spinner reports a selection; submit sends whatever value is held at that
     * moment.
     */
    private String mConcernId;
    private UpdateConcernListener mUpdateConcernListener;
    /**
     * Identifies the record whose primary concern is updated; only passed on to the update
     * presenter.
     */
    private  String id;
    private CallProducts callProducts;


    /**
     * Only stores the arguments; no views exist until onCreate runs.
     */
    public CallPrimaryConcernDialog(Context context, Activity activity,String id, UpdateConcernListener UpdateConcernListener) {
        super(context);
        mContext = context;
        mActivity = activity;
        mUpdateConcernListener = UpdateConcernListener;
        this.id=id;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, so this line
        // must stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_primary_concern);

        // Must come before init, since setSpinnerAdapter uses callPrimaryConcernSpinner, which is
        // null until binding.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Full screen width, height wrapping the content, centred by the gravity above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        init();
    }

    private void init() {
        // Order matters: the list, API service, token and presenter must exist before the list
        // call is set up and before the adapter wraps the list.
        initVarialbles();
        callGetPrimaryConcernApi();
        setSpinnerAdapter();
    }

    private void initVarialbles() {
        mCallPrimaryConcernList = new ArrayList<>();
        mRestApiService = ServerApiClient.getApi();
        // Read once here and reused for both the list request and the update request.
        mAuthToken = PrefManager.getAuthToken();
        mCallPrimaryConcernPresenter = new CallPrimaryConcernPresenter(new CallPrimaryConcernUseCase(mRestApiService));
    }

    private void setSpinnerAdapter() {

        // ArrayAdapter keeps this list object itself and shows each entry through its toString.
        mPrimaryConcernAdapter = new ArrayAdapter<>(mContext, R.layout.support_simple_spinner_dropdown_item, mCallPrimaryConcernList);
        mPrimaryConcernAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        callPrimaryConcernSpinner.setAdapter(mPrimaryConcernAdapter);

    }

    private void callGetPrimaryConcernApi() {

        mCallPrimaryConcernPresenter.setAuthToken(mAuthToken);
        // Only page 0 is requested, so only the first page of concerns can appear in the spinner.
        mCallPrimaryConcernPresenter.setmPage(0);

        mCallPrimaryConcernPresenter.attachView(new ResponseView<PageList<CallPrimaryConcernList>>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<CallPrimaryConcernList>>> response) {
                // Entries are used only when the HTTP status is 2xx, a body exists and the body's
                // own success flag is set.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getobject() != null && response.body().getobject().getContent() != null) {
                        for (int i = 0; i < response.body().getobject().getContent().size(); i++) {
                            // Entries whose primary text is empty are left out of the spinner.
                            if (!response.body().getobject().getContent().get(i).getPrimary().equalsIgnoreCase("")) {
                                mCallPrimaryConcernList.add(response.body().getobject().getContent().get(i));
                                // Keeps the list in case-insensitive alphabetical order of primary
                                // text; for example "fan", "AC", "Motor" becomes "AC", "fan",
                                // "Motor".
                                Collections.sort(mCallPrimaryConcernList, new Comparator<CallPrimaryConcernList>() {
                                    @Override
                                    public int compare(CallPrimaryConcernList lhs,
                                                       CallPrimaryConcernList rhs) {
                                        return lhs.getPrimary().compareToIgnoreCase(rhs.getPrimary());
                                    }
                                });


                            }
                        }
                    }

                    // Recreating the adapter makes the spinner show the filled list; when the
                    // content was null it shows an empty list.
                    setSpinnerAdapter();

                }
            }

            @Override
            public void statusCode(int code) {

            }

            @Override
            public void showError() {

            }
        });

    }


    public void onSelectedPrimaryConcern(AdapterView<?> adapterView, View view, int i, long l) {
        // Safe to index by i because the adapter shows mCallPrimaryConcernList in the same order.
        mConcernId = mCallPrimaryConcernList.get(i).getId();
    }

    @OnClick(R.id.call_primary_concern_submit_btn)
    public void onClickPrimaryConcernSubmitBtn() {
        callUpdatePrimaryConcernApi();
    }

    private void callUpdatePrimaryConcernApi() {
        // A new presenter for every submit tap, so each tap starts its own update.
        UpdatePrimaryConcernPresenter primaryConcernPresenter = new UpdatePrimaryConcernPresenter(new UpdatePrimaryConcernUseCase(mRestApiService));

        primaryConcernPresenter.setAuthToken(mAuthToken);
        primaryConcernPresenter.setId(id);
        primaryConcernPresenter.setConcernId(mConcernId);

        primaryConcernPresenter.attachView(new ResponseView<Call>() {
            @Override
            public void showDialogLoading() {

            }

            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<Call>> response) {
                // This check requires a non-null object but, unlike the list load, does not read
                // the body's success flag.
                if (response.isSuccessful() && response.body() != null && response.body().getobject() != null) {
                    // Passes the returned primary concern, not the spinner entry, so the caller
                    // gets the value as the server stored it.
                    mUpdateConcernListener.updateConcern(response.body().getobject().getPrimaryConcern());
                    AppToast.showToast(mContext,"Primary Concern Updated Successfully");
                    dismiss();
                } else {

                    // On failure the HTTP reason phrase is shown and the dialog stays open, so the
                    // user can submit again.
                    AppToast.showToast(mContext, "" + response.message());
                }

            }

            @Override
            public void statusCode(int code) {

            }

            @Override
            public void showError() {

            }
        });

    }

    @OnClick(R.id.call_primary_concern_cancel_btn)
    public void onClickPrimaryConcernCancelBtn() {
        // Closes without calling the listener, so the caller's concern stays unchanged.
        dismiss();
    }
}
