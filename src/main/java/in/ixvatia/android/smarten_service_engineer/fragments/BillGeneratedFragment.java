/*
 * Shows the logged-in employee's stock transfers that are already billed and not packed, newest
 * first, under the toolbar title set when the view is created. Each onResume runs init, which
 * builds a fresh presenter and adapter, empties the backing list and asks the presenter for
 * transfers with status CREATED made by this employee. The reply arrives in an anonymous
 * ResponseView that sorts it by creation time, newest first, then passes it to setList, which
 * filters it into the field list that the adapter shows. Loading and error dialogs and a
 * session-expired toast come from the same callback object.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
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

public class BillGeneratedFragment extends Fragment {

    /**
     * Set from getContext() in initVariables and used for dialogs, the toast and the adapter, so
     * it stays null until the first onResume.
     */
    private Context context;
    private GetStockTransferPresenter getStockTransferPresenter;
    /**
     * Filled by ButterKnife.bind in onViewCreated, which runs before onResume, so the list view
     * exists when setStockTransferRv configures it.
     */
    @BindView(R.id.created_st_rv)
    RecyclerView stockTransferRv ;
    private StockTransferAdapter stockTransferAdapter ;
    /**
     * Rows given to the adapter. setList only appends to this list, so init replaces it with an
     * empty one before each request; otherwise a second resume would show every row twice.
     */
    private ArrayList<StockTransfer> stockTransfers ;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_created,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        ((HomeActivity)getActivity()).setTitleToolbar("Bill Generated ST");
    }

    /**
     * Runs on every resume. The presenter and adapter must exist and the list must be emptied
     * before the request whose reply fills it.
     */
    private void init() {
        initVariables();
        setStockTransferRv();
        stockTransfers = new ArrayList<>();
        callGetStockTransferApi();
    }

    private void callGetStockTransferApi() {
        // All three filters are set before attachView, the last step of the request setup.
        getStockTransferPresenter.setAuthToken(PrefManager.getAuthToken());
        getStockTransferPresenter.setStatus(STOCK_TARNSFER_STATUS.CREATED);
        getStockTransferPresenter.setCreatedBy(PrefManager.getBaseEmployee().getId());
        getStockTransferPresenter.attachView(new ResponseView<PageList<StockTransfer>>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(context,"Processing","Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(context,"Sorry try again!");
            }

            @Override
            public void statusCode(int statusCode) {
                // These codes only show a toast here. The stored session is kept and the screen
                // stays open.
                if (statusCode == 403 || statusCode == 500 || statusCode == 401){
                    Toast.makeText(context,"Oops!! Session Expired!\nPlease Login and try again!",Toast.LENGTH_SHORT).show();
                }            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<StockTransfer>>> response) {
                // A reply is ignored, and the adapter left untouched, unless it is an HTTP success
                // with a body whose success flag is true.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                    if (response.body().getobject() != null) {
                        ArrayList<StockTransfer> transfers = response.body().getobject().getContent();

                        if (transfers != null){
                            // newest first
                            Collections.sort(transfers, new Comparator<StockTransfer>() {
                                @Override
                                public int compare(StockTransfer transfer, StockTransfer t1) {

                                    // Compares the second item's time to the first's, so larger
                                    // createdAt values come first. For example, times 100 and 200
                                    // are ordered 200, 100.
                                    return new Long(t1.getCreatedAt()).compareTo(new Long(transfer.getCreatedAt()));
                                }
                            });
                            setList(transfers);
                        }
                    }
                }            }
        });
    }

    /**
     * Keeps only billed transfers whose status is not PACKED and appends them in the sorted order
     * they arrive in. It then hands the whole list to the adapter. For example, a billed CREATED
     * transfer, a billed PACKED transfer and an unbilled one give one row.
     */
    private void setList(ArrayList<StockTransfer> stockTransfers1) {
        for (StockTransfer stockTransfer : stockTransfers1){
            if (stockTransfer.isBillGenerated() && stockTransfer.getStatus() != STOCK_TARNSFER_STATUS.PACKED){
                stockTransfers.add(stockTransfer);
            }
        }
        stockTransferAdapter.setStockTransfers(stockTransfers);    }

    private void setStockTransferRv() {
        stockTransferAdapter = new StockTransferAdapter(context);
        stockTransferRv.setLayoutManager(new LinearLayoutManager(context));
        stockTransferRv.setItemAnimator(new DefaultItemAnimator());
        stockTransferRv.setAdapter(stockTransferAdapter);
    }

    private void initVariables() {
        context = getContext();
        // A new presenter is built on each resume, so the filters and attached view from the
        // previous visit are dropped with the old one.
        getStockTransferPresenter = new GetStockTransferPresenter(new GetStockTransferUseCase(ServerApiClient.getApi()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the screen, not only the first.
        init();
    }
}
