/*
 * Lets the employee pick spare parts from one stock point and submit them as a stock transfer to a
 * second stock point. After the views are bound, init creates the shared state and presenters and
 * requests the stock point list; setStockPoints picks the two points by linked id, and then two
 * separate requests fill the usable and defective lists. The spinner picks the stock type, the
 * search box filters the current list, and the adapter reports each tick through addStockProduct
 * and removeStockProduct into selectedProducts. Submit needs at least one selected item and both
 * stock points, and builds the request from them.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.adapters.STProductsAdapter;
import in.ixvatia.android.smarten_service_engineer.domain.CreateStockTransferUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.GetStockPointProductsUseCase;
import in.ixvatia.android.smarten_service_engineer.domain.GetStockPointsUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.SelectStockProductListener;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.STOCK_TYPE;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BaseEmployee;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockModel;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockPoint;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransfer;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockTransferRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.CreateStockTransferPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetStockPointProductsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetStockPointsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.GetStocksData;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Response;

/**
 * Acting as SelectStockProductListener lets STProductsAdapter, which receives this fragment in
 * setSelectedProductsRv, write straight into selectedProducts.
 */
public class TransferFragment extends Fragment implements SelectStockProductListener {

    private String authToken;
    private BaseEmployee employee;
    private Context context;

    /**
     * Found by linked id in setStockPoints; this one supplies the transfer and is also needed
     * before the product lists can be requested.
     */
    private StockPoint employeeStockPoint;
    /**
     * Receives the transfer; submit refuses to send while either point is still null.
     */
    private StockPoint serviceCentreStockPoint;

    private CreateStockTransferPresenter createStockTransferPresenter;
    private GetStockPointsPresenter getStockPointsPresenter;

    /**
     * Each type has its own presenter because stock point id and type are set on the presenter
     * before attachView, so one instance could not hold both settings.
     */
    private GetStockPointProductsPresenter getStockPointProductsPresenterUsable;
    private GetStockPointProductsPresenter getStockPointProductsPresenterDefective;

    /**
     * Chooses which list is shown and filtered, and becomes the request's item state, so one
     * transfer never mixes types.
     */
    private STOCK_TYPE selectedType;
    /**
     * Keyed by StockModel id, so ticking the same item twice keeps one entry; resetFormData
     * empties it whenever the type changes.
     */
    private HashMap<String, StockModel> selectedProducts;

    @BindView(R.id.stock_type_sp)
    Spinner stockTypeSp;

    @BindView(R.id.search_et)
    EditText searchEt;

    @BindView(R.id.selected_products_rv)
    RecyclerView selectedProductsRv;

    private STProductsAdapter stProductsAdapter;


    /**
     * Filled by appending the API results; emptied only after a transfer succeeds.
     */
    private ArrayList<StockModel> usableStock;
    private ArrayList<StockModel> defectiveStock;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transfer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, because init reads stockTypeSp, searchEt and
        // selectedProductsRv.
        ButterKnife.bind(this, view);

        // The cast throws ClassCastException unless the host activity is a HomeActivity.
        init();
        ((HomeActivity) getActivity()).setTitleToolbar("Transfer");
    }

    private void init() {
        // initVariables has to run first, since the later steps use context, the presenters, the
        // lists and the selection map it creates.
        initVariables();
        callGetStockPointsApi();
        setSelectedProductsRv();
        setStockTypeSp();
    }

    /**
     * Runs on every edit of the search box; an empty filter matches every item, because
     * String.contains("") is always true.
     */
    @OnTextChanged(R.id.search_et)
    public void onTextChangeSearchEt() {
        String lowerCase = searchEt.getText().toString().toLowerCase();
        String filterText = lowerCase.trim();
        // Any type other than USABLE filters the defective list.
        if (selectedType == STOCK_TYPE.USABLE) {
            filterStocks(filterText, usableStock);
        } else {
            filterStocks(filterText, defectiveStock);
        }
    }

    /**
     * Case-insensitive substring match on the description, with trailing spaces trimmed; e.g.
     * description "Power Board " with filter "board" matches, "Fan" does not.
     */
    private void filterStocks(String filterText, ArrayList<StockModel> stocksData) {
        ArrayList<StockModel> filterParts = new ArrayList<>();
        for (StockModel stock : stocksData) {
            String title = stock.getDescription().toLowerCase().trim();
            if (title.contains(filterText)) {
                filterParts.add(stock);
            }
        }
        // The source list is left intact, and the selected ids are passed along, so items hidden
        // by a filter stay in selectedProducts.
        stProductsAdapter.setSpareParts(filterParts, selectedProducts.keySet());
    }

    @OnClick(R.id.submit_btn)
    public void onClickSubmitBtn() {
        if (selectedProducts.size() > 0) {
            // both stock points are needed to build the transfer request
            if (employeeStockPoint == null || serviceCentreStockPoint == null) {
                Toast.makeText(context, "Unable to Get Stock Point!!\nPlease Try Again Later!", Toast.LENGTH_SHORT).show();
            } else {
                callCreateStockTransferApi();
            }
        } else {
            Toast.makeText(context, "No sparePart Selected!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests every stock point; on success the two matching points are stored and then both
     * product lists are requested.
     */
    private void callGetStockPointsApi() {
        getStockPointsPresenter.setAuthToken(authToken);
        getStockPointsPresenter.attachView(new ResponseView<PageList<StockPoint>>() {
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
            public void getResponse(Response<ApiResponse<PageList<StockPoint>>> response) {
                // All four checks must pass; otherwise nothing is stored and neither product
                // request is made.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getobject() != null) {
                    PageList<StockPoint> getStockPointsDataList = response.body().getobject();
                    ArrayList<StockPoint> stockPointsContent = getStockPointsDataList.getContent();
                    if (stockPointsContent != null) {
                        setStockPoints(stockPointsContent);
                        // Only the supplier point is needed to load products; a missing receiver
                        // is caught later, at submit.
                        if (employeeStockPoint != null) {
                            callGetStockPointProductsApi(STOCK_TYPE.USABLE, getStockPointProductsPresenterUsable);
                            callGetStockPointProductsApi(STOCK_TYPE.DEFECTIVE, getStockPointProductsPresenterDefective);
                        }
                    }
                }
            }

            @Override
            public void statusCode(int value) {

            }
        });
    }

    /**
     * Precondition: employeeStockPoint is non-null, which the caller checks first.
     */
    private void callGetStockPointProductsApi(STOCK_TYPE type, GetStockPointProductsPresenter presenter) {
        presenter.setAuthToken(authToken);
        employeeStockPoint.getStockPointId();
        presenter.setStockPointId(employeeStockPoint.getStockPointId());
        presenter.setType(type);

        presenter.attachView(new ResponseView<StocksResponse>() {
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
            public void statusCode(int value) {
                // Only 401, 403 and 500 produce a toast; any other code is ignored here.
                if (value == 403 || value == 500 || value == 401) {
                    Toast.makeText(context, "Error: Please try again later!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void getResponse(Response<ApiResponse<StocksResponse>> response) {
                if (response != null && response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    StocksResponse stocksResponse = response.body().getobject();
                    if (stocksResponse != null) {
                        ArrayList<StockModel> stockPOintProductsData = GetStocksData.getStockList(stocksResponse, true);
                        // A list refreshes the adapter only when its type is the selected one.
                        // Otherwise its items appear when resetFormData switches to that type.
                        if (type == STOCK_TYPE.USABLE) {
                            usableStock.addAll(stockPOintProductsData);
                            if (selectedType == STOCK_TYPE.USABLE) {
                                stProductsAdapter.setSpareParts(usableStock, selectedProducts.keySet());
                            }
                        } else if (type == STOCK_TYPE.DEFECTIVE) {
                            defectiveStock.addAll(stockPOintProductsData);
                            if (selectedType == STOCK_TYPE.DEFECTIVE) {
                                stProductsAdapter.setSpareParts(defectiveStock, selectedProducts.keySet());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * For each role the first matching point wins, and the loop returns as soon as both are set.
     * E.g. for [A linked to the service centre, B and C linked to the employee], the receiver is
     * A, the supplier is B, and the loop returns on reaching C. A point whose linked id equals
     * both ids fills both roles.
     */
    private void setStockPoints(ArrayList<StockPoint> stockPoints) {
        for (StockPoint stockPoint : stockPoints) {
            if (employeeStockPoint != null && serviceCentreStockPoint != null)
                return;
            if (employeeStockPoint == null && stockPoint.getLinkedId().equalsIgnoreCase(employee.getId())) {
                employeeStockPoint = stockPoint;
            }
            if (serviceCentreStockPoint == null && stockPoint.getLinkedId().equalsIgnoreCase(employee.getServiceCentreId())) {
                serviceCentreStockPoint = stockPoint;
            }
        }
    }

    private void callCreateStockTransferApi() {
        // The employee's point is the supplier and the service centre's point the receiver; the
        // item state is the type chosen on the spinner.
        StockTransferRequest stockTransferRequest = new StockTransferRequest();
        stockTransferRequest.setItemState(selectedType);
        stockTransferRequest.setReceiverId(serviceCentreStockPoint.getStockPointId());
        stockTransferRequest.setReceiverPoint(serviceCentreStockPoint.getPoint());
        stockTransferRequest.setSupplierId(employeeStockPoint.getStockPointId());
        stockTransferRequest.setSupplierPoint(employeeStockPoint.getPoint());

        // The values are copied into a new list, so clearing selectedProducts afterwards leaves
        // the request's items untouched.
        stockTransferRequest.setSparePartStockItems(new ArrayList<>(selectedProducts.values()));

        createStockTransferPresenter.setAuthToken(authToken);
        createStockTransferPresenter.setStockTransferRequest(stockTransferRequest);
        createStockTransferPresenter.attachView(new ResponseView<StockTransfer>() {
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
            public void getResponse(Response<ApiResponse<StockTransfer>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getobject() != null) {
                    Toast.makeText(context, "Stock Transfer Created Successfully!", Toast.LENGTH_LONG).show();

                    // After success both lists are emptied, so the form then shows an empty list
                    // for either type.
                    usableStock.clear();
                    defectiveStock.clear();
                    // Position 0 is USABLE, as fixed by getStockTypes. resetFormData is also
                    // called directly because re-selecting a position the spinner already holds
                    // raises no onItemSelected.
                    stockTypeSp.setSelection(0);
                    resetFormData(STOCK_TYPE.USABLE);
                } else {
                    showError();
                }
            }

            @Override
            public void statusCode(int value) {

            }
        });
    }

    private void resetFormData(STOCK_TYPE stockType) {
        // selectedType is set before the text is cleared, because setText fires
        // onTextChangeSearchEt, which filters the list of selectedType.
        selectedType = stockType;
        // Switching type drops every selection, so a transfer holds items of only one type.
        selectedProducts.clear();

        searchEt.setText("");
        // The hint text comes from the enum's toString.
        searchEt.setHint("Search " + selectedType + " sparePart");

        // The full list for the new type is set again after the filter pass, so the adapter ends
        // up showing it unfiltered.
        if (selectedType == STOCK_TYPE.USABLE) {
            stProductsAdapter.setSpareParts(usableStock, selectedProducts.keySet());
        } else {
            stProductsAdapter.setSpareParts(defectiveStock, selectedProducts.keySet());
        }
    }

    private void setSelectedProductsRv() {
        // Passing this fragment as the listener is what lets adapter ticks reach addStockProduct
        // and removeStockProduct.
        stProductsAdapter = new STProductsAdapter(context, this);
        selectedProductsRv.setLayoutManager(new LinearLayoutManager(context));
        selectedProductsRv.setItemAnimator(new DefaultItemAnimator());
        selectedProductsRv.setAdapter(stProductsAdapter);
    }

    private void setStockTypeSp() {

        ArrayAdapter<STOCK_TYPE> spinnerAdapter = new ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, getStockTypes());
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        stockTypeSp.setAdapter(spinnerAdapter);
        // Besides user choices, the spinner also reports its first selection after the adapter is
        // set, which runs resetFormData for USABLE.
        stockTypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                STOCK_TYPE type = (STOCK_TYPE) adapterView.getItemAtPosition(i);
                resetFormData(type);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The insertion order fixes the spinner positions: 0 is USABLE and 1 is DEFECTIVE.
     */
    private ArrayList<STOCK_TYPE> getStockTypes() {
        ArrayList<STOCK_TYPE> stockTypes = new ArrayList<>();
        stockTypes.add(STOCK_TYPE.USABLE);
        stockTypes.add(STOCK_TYPE.DEFECTIVE);
        return stockTypes;
    }

    private void initVariables() {
        context = getContext();
        authToken = PrefManager.getAuthToken();
        employee = PrefManager.getBaseEmployee();
        selectedType = STOCK_TYPE.USABLE;
        selectedProducts = new HashMap<>();
        usableStock = new ArrayList<>();
        defectiveStock = new ArrayList<>();
        // One API client is shared by all four use cases.
        RestApiService apiService = ServerApiClient.getApi();

        createStockTransferPresenter = new CreateStockTransferPresenter(new CreateStockTransferUseCase(apiService));

        getStockPointsPresenter = new GetStockPointsPresenter(new GetStockPointsUseCase(apiService));
        // Two presenters for the same use case, so the usable and defective requests keep separate
        // type and stock point settings.
        getStockPointProductsPresenterUsable = new GetStockPointProductsPresenter(new GetStockPointProductsUseCase(apiService));
        getStockPointProductsPresenterDefective = new GetStockPointProductsPresenter(new GetStockPointProductsUseCase(apiService));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void addStockProduct(StockModel stock) {
        // An entry with the same id replaces the earlier one.
        selectedProducts.put(stock.getId(), stock);
    }

    @Override
    public void removeStockProduct(String stockId) {
        // Removing an id that is not present changes nothing.
        selectedProducts.remove(stockId);
    }
}
