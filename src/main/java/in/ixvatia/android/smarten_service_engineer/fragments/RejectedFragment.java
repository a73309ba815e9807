/*
 * Shows the stock transfers in REJECTED status for the signed-in employee, newest first, in a
 * vertical list. After the view is bound it sets the host toolbar title. Each onResume then
 * rebuilds the context, presenter and adapter and sets the presenter's auth token, status and
 * employee id. It attaches a callback view that drives the loading and error dialogs, sorts a
 * successful page by creation time and hands it to the adapter.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.adapters.StockTransferAdapter;
import in.ixvatia.android.smarten_service_engineer.domain.GetStockTransferUseCase;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TARNSFER_STATUS;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetStockTransferPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import retrofit2.Response;

public class RejectedFragment extends Fragment {

    /**
     * Set by ButterKnife in onViewCreated and null before then; onResume runs after that, so
     * setStockTransferRv can use it.
     */
    @BindView(R.id.created_st_rv)
    RecyclerView stockTransferRv;

    /**
     * Taken from getContext in initVariables and shared by the adapter, layout manager, dialogs
     * and toasts; it is null until the first onResume.
     */
    private Context context;
    /**
     * Replaced on every resume, so the list is empty until a successful response arrives.
     */
    private StockTransferAdapter stockTransferAdapter;
    private GetStockTransferPresenter getStockTransferPresenter;

    public RejectedFragment() {
        // Required empty public constructor
    }

    /**
     * Inflates the same fragment_created layout as the received list, with attachToRoot false so
     * the fragment manager adds the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_created, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);

        ((HomeActivity) getActivity()).setTitleToolbar("Rejected ST");

    }

    /**
     * initVariables must come first because the adapter needs the context and the API call needs
     * the presenter, and the adapter is attached before any response can reach it.
     */
    private void init() {
        initVariables();
        setStockTransferRv();
        callGetStockTransferApi();
    }

    private void callGetStockTransferApi() {

        getStockTransferPresenter.setAuthToken(PrefManager.getAuthToken());
        // Same query as the received list except for the REJECTED status; token and employee id
        // come from preferences on each call.
        getStockTransferPresenter.setStatus(STOCK_TARNSFER_STATUS.REJECTED);
        getStockTransferPresenter.setCreatedBy(PrefManager.getBaseEmployee().getId());
        getStockTransferPresenter.attachView(new ResponseView<PageList<StockTransfer>>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(context, "Sorry try again!");
            }

            @Override
            public void statusCode(int code) {
                // 401, 403 and 500 all show the session-expired toast; other codes produce no
                // message here.
                if (code == 403 || code == 500 || code == 401) {
                    Toast.makeText(context, "Oops!! Session Expired!\nPlease Login and try again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<StockTransfer>>> response) {

                // Only a 2xx response whose body reports success and carries a page with non-null
                // content is shown; any other outcome leaves the new adapter empty.
                if (response.isSuccessful()) {

                    if (response.body() != null && response.body().isSuccess() && response.body().getobject() != null) {

                        ArrayList<StockTransfer> stockTransfers = response.body().getobject().getContent();

                        if (stockTransfers != null) {

                            // Newest first
                            Collections.sort(stockTransfers, new Comparator<StockTransfer>() {
                                @Override
                                public int compare(StockTransfer st1, StockTransfer st2) {
                                    // Comparing st2 to st1 reverses the natural order. For st1
                                    // created at 100 and st2 at 200, compare returns 1, so st2
                                    // comes first.
                                    return (new Long(st2.getCreatedAt()).compareTo(new Long(st1.getCreatedAt())));

                                }
                            });

                            // The content list is sorted in place before the adapter receives it.
                            stockTransferAdapter.setStockTransfers(stockTransfers);

                        }

                    }

                }

            }
        });

    }

    /**
     * LinearLayoutManager defaults to vertical orientation; items animate with the default
     * animator.
     */
    private void setStockTransferRv() {

        stockTransferAdapter = new StockTransferAdapter(context);
        stockTransferRv.setLayoutManager(new LinearLayoutManager(context));
        stockTransferRv.setItemAnimator(new DefaultItemAnimator());
        stockTransferRv.setAdapter(stockTransferAdapter);

    }

    private void initVariables() {
        context = getContext();

        getStockTransferPresenter = new GetStockTransferPresenter(new GetStockTransferUseCase(ServerApiClient.getApi()));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so each return to the screen builds a new presenter and adapter
        // and refetches.
        init();
    }
}
