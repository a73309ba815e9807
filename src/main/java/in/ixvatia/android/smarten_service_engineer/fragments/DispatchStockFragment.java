/*
 * Shows the signed-in employee's stock transfers that are in SHIPPED status and have a bill
 * generated, newest first, in a vertical list. On every onResume, init builds a fresh presenter
 * and adapter, empties the held list and sets the presenter's filters: auth token, status and
 * creator id. Results come back through an anonymous ResponseView. Its getResponse sorts the page
 * content by creation time, descending, and passes it to setList, which keeps only billed
 * transfers and hands them to the adapter. The same callback object shows the loading dialog, the
 * error dialog and the session-expiry toast.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.adapters.StockPackedAdapter;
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

public class DispatchStockFragment extends Fragment{

    /**
     * ButterKnife fills this in onViewCreated through the generated binding class, so it is null
     * until then. init runs from onResume, after the view exists, so it is the first code that can
     * use it.
     */
    @BindView(R.id.dispatch_st_rv)
    RecyclerView PackedStockRv;

    /**
     * Taken from getContext in initVariables and used for the adapter, the layout manager, the
     * dialogs and the toast.
     */
    private Context context;
    private GetStockTransferPresenter getStockTransferPresenter;
    private StockPackedAdapter stockPackedAdapter;
    /**
     * Collects the transfers that setList accepts. init replaces it with a new empty list each
     * time, so a resume starts from nothing instead of adding to the previous results.
     */
    private ArrayList<StockTransfer> stockTransfers;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dispatch,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen here, before init in onResume touches PackedStockRv. The cast
        // requires HomeActivity as the host; any other host throws ClassCastException.
        ButterKnife.bind(this,view);
        ((HomeActivity)getActivity()).setTitleToolbar("Dispatch Stock");
    }

    /**
     * initVariables must run first because it sets context and the presenter, which
     * setStockTransferRv and callGetStockTransferApi rely on. stockTransfers must exist before any
     * response can reach setList.
     */
    private void init(){
        initVariables();
        setStockTransferRv();
        stockTransfers = new ArrayList<>();
        callGetStockTransferApi();
    }

    /**
     * Sets status SHIPPED, the auth token and the creator id on the presenter before attachView,
     * so the filters are in place when the callback is attached.
     */
    private void callGetStockTransferApi(){
        getStockTransferPresenter.setAuthToken(PrefManager.getAuthToken());
        getStockTransferPresenter.setStatus(STOCK_TARNSFER_STATUS.SHIPPED);
        // Requires a stored base employee; if getBaseEmployee returns null, this line throws
        // NullPointerException.
        getStockTransferPresenter.setCreatedBy(PrefManager.getBaseEmployee().getId());
        getStockTransferPresenter.attachView(new ResponseView<PageList<StockTransfer>>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(context,"Processing","Please Wait",
                        5);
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
            public void statusCode(int code) {
                // 401, 403 and 500 are all treated as an expired session, but the only response is
                // a short toast and the screen stays open.
                if (code == 403 ||
                        code == 500 ||
                        code == 401){
                    Toast.makeText(context,"Oops!! Session " +
                            "Expired!\nPlease Login and try again!",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getResponse(Response<ApiResponse<PageList<StockTransfer>>> response) {
                // All four checks must pass. An HTTP failure, a null body, a false success flag or
                // a null page is dropped without a message and without touching the list.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getobject() != null){
                    ArrayList<StockTransfer> returnStockTransfer = response.body()
                            .getobject().getContent();

                    if (returnStockTransfer != null){
                        // newest transfers first
                        Collections.sort(returnStockTransfer, new Comparator<StockTransfer>() {
                            @Override
                            public int compare(StockTransfer t1, StockTransfer t2) {
                                // Comparing t2 to t1 reverses the natural order. With t1 created
                                // at 100 and t2 at 200, the result is 200 compared to 100, which
                                // is 1, so t1 sorts after t2 and the later transfer comes first.
                                return(new Long(t2.getCreatedAt()).compareTo(new Long(t1.getCreatedAt())));
                            }
                        });

                        setList(returnStockTransfer);
                    }
                }
            }
        });
    }

    /**
     * Adds only transfers whose isBillGenerated is true, keeping the sorted order. For example,
     * five fetched with two billed gives the adapter two rows. An empty input still passes the
     * empty list to the adapter.
     */
    private void setList(ArrayList<StockTransfer> stocks){
        for (StockTransfer st : stocks){
            if (st.isBillGenerated()){
                stockTransfers.add(st);
            }
        }
        stockPackedAdapter.setStockTransfers(stockTransfers);
    }

    /**
     * Creates a new empty adapter and a vertical LinearLayoutManager. Because init calls this on
     * every resume, each resume replaces the RecyclerView's adapter.
     */
    private void setStockTransferRv() {
        stockPackedAdapter = new StockPackedAdapter(context);
        LinearLayoutManager stockTransferManager = new LinearLayoutManager(context);
        PackedStockRv.setLayoutManager(stockTransferManager);
        PackedStockRv.setItemAnimator(new DefaultItemAnimator());
        PackedStockRv.setAdapter(stockPackedAdapter);
    }

    /**
     * Creates a new use case and presenter on each call, so every resume works with its own
     * presenter instance.
     */
    private void initVariables(){
        context = getContext();

        GetStockTransferUseCase getStockTransferUseCase = new GetStockTransferUseCase(ServerApiClient.getApi());
        getStockTransferPresenter = new GetStockTransferPresenter(getStockTransferUseCase);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading from onResume refreshes the list each time the fragment comes back to the
        // foreground.
        init();
    }
}
