/*
 * Shows the logged-in employee's stock transfers that are not yet billed, newest first, under the
 * title set when the view is created. Each onResume builds a fresh presenter and adapter and
 * requests transfers with status CREATED made by this employee through an anonymous ResponseView.
 * A successful reply goes to setList, which builds a new list of unbilled transfers, orders it by
 * creation time and gives it to the adapter. The request and callbacks match
 * BillGeneratedFragment, which keeps the billed transfers instead.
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

import retrofit2.Response;

public class CreatedFragment extends Fragment {

    /**
     * Set from getContext() in initVariables on each resume. Dialogs, the toast and the adapter
     * all use it.
     */
    private Context context;
    private GetStockTransferPresenter getStockTransferPresenter;
    @BindView(R.id.created_st_rv)
    RecyclerView stockTransferRv ;
    private StockTransferAdapter stockTransferAdapter ;
    private boolean isBillGenerated;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_created,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        ((HomeActivity)getActivity()).setTitleToolbar("Created ST");
    }

    /**
     * Order matters here: the presenter and adapter must exist before a reply reaches setList.
     */
    private void init() {
        initVariables();
        setStockTransferRv();
        callGetStockTransferApi();
    }

    private void callGetStockTransferApi() {
        getStockTransferPresenter.setAuthToken(PrefManager.getAuthToken());
        // Uses the same status and creator filters as the billed list, so which rows appear is
        // decided only by the bill flag in setList.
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
                // These codes only show a toast. The session is not cleared and the screen stays
                // open.
                if (statusCode == 403 || statusCode == 500 || statusCode == 401){
                    Toast.makeText(context,"Oops!! Session Expired!\nPlease Login and try again!",Toast.LENGTH_SHORT).show();
                }            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<StockTransfer>>> response) {
                // Replies that fail at the HTTP level, lack a body or carry a false success flag
                // are ignored.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()){
                    if (response.body().getobject() != null) {
                        ArrayList<StockTransfer> transfers = response.body().getobject().getContent();
                        setList(transfers);
                    }
                }            }
        });
    }

    /**
     * Builds a new list on each call, so a repeated reply replaces the rows rather than adding to
     * them. For example, transfers created at 100 (unbilled), 300 (billed) and 200 (unbilled) give
     * rows 200, 100.
     */
    private void setList(ArrayList<StockTransfer> stockTransfers) {
        ArrayList<StockTransfer> arrayList = new ArrayList<>();
        // An empty reply skips the loop, and the adapter still receives an empty list.
        if (stockTransfers.size() > 0){
            for (StockTransfer stockTransfer : stockTransfers){
                if (!stockTransfer.isBillGenerated()) {
                    arrayList.add(stockTransfer);

                    // Sorts after every added item, putting the later createdAt first, so the list
                    // is newest first at each step and when the loop ends.
                    Collections.sort(arrayList,(st1,st2)->{return Long.compare(st2.getCreatedAt(),st1.getCreatedAt());});

                }

            }
        }
        stockTransferAdapter.setStockTransfers(arrayList);


    }

    private void setStockTransferRv() {
        stockTransferAdapter = new StockTransferAdapter(context);
        stockTransferRv.setLayoutManager(new LinearLayoutManager(context));
        stockTransferRv.setItemAnimator(new DefaultItemAnimator());
        stockTransferRv.setAdapter(stockTransferAdapter);
    }

    private void initVariables() {
        context = getContext();
        // Rebuilt on every resume, which drops the previous presenter.
        getStockTransferPresenter = new GetStockTransferPresenter(new GetStockTransferUseCase(ServerApiClient.getApi()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every return to the screen.
        init();
    }

}
