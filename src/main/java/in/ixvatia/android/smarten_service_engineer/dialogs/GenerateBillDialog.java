/*
 * Builds a bill for a service call. It gathers spare-part ids from the call's replaced and
 * defective stocks, fetches those parts from the server, prices the replaced parts into a base
 * total, and shows the base and grand totals in the form. setBillDetails combines the charges
 * typed into the form with that base, reading them leniently. Submit hands the typed charges to
 * the listener as BillingDetails, while cancel only dismisses. setConsumedStocksMap and then the
 * response handler fill the id list, the maps and both totals, and setBillDetails reads the two
 * totals.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.domain.GetSparePartsUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.GenerateBillListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.BillingDetails;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetSparePartsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import retrofit2.Response;

public class GenerateBillDialog extends Dialog {
    @BindView(R.id.service_charge_et)
    EditText serviceChargesEt;
    @BindView(R.id.warranty_amount_et)
    EditText warrantyAmountEt;
    @BindView(R.id.other_charges_et)
    EditText otherChargesEt;
    @BindView(R.id.discount_amount_et)
    EditText discountAmountEt;
    @BindView(R.id.base_charge_tv)
    EditText baseChargeTv;
    @BindView(R.id.total_amount_tv)
    EditText totalAmountTv;

    private Context context;
    private Call call;
    private GenerateBillListener listener;

    /**
     * These are the ids sent to the server; an item that appears in both stock lists is added
     * twice.
     */
    private ArrayList<String> sparePartIds;
    private HashMap<String, SparePart> spareParts;
    /**
     * Keyed by replaced item id, with the defective stock paired with that item as the value; a
     * value may be null when a replaced stock has no pairing.
     */
    private HashMap<String, DefectiveSparePartStock> consumedStocks;
    private double baseTotal;
    /**
     * Adds one customer price for each fetched part that is a key of consumedStocks, whatever its
     * quantity. It is the divisor that spreads the discount.
     */
    private double baseUnitTotal;

    /**
     * Stores its arguments only; the part fetch starts in onCreate.
     */
    public GenerateBillDialog(Context context, Call call, GenerateBillListener listener) {
        super(context);
        this.context = context;
        this.call = call;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_generate_bill);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        init();
    }


    /**
     * The collections must exist before setConsumedStocksMap fills them, and the filling must
     * finish before the fetch so the presenter gets the full id list.
     */
    private void init() {
        sparePartIds = new ArrayList<>();
        spareParts = new HashMap<>();
        consumedStocks = new HashMap<>();
        setConsumedStocksMap();
        callGetSparePartsApi();
    }

    /**
     * Null lists are skipped. Replaced stocks feed both the id list and consumedStocks. Defective
     * stocks add ids only, so their parts are fetched for the PCB lookup but are never priced on
     * their own.
     */
    private void setConsumedStocksMap() {
        if (call.getReplacedSparePartStocks() != null) {
            for (ReplacedSparePartStock sparePartStock : call.getReplacedSparePartStocks()) {
                sparePartIds.add(sparePartStock.getItemId());
                consumedStocks.put(sparePartStock.getItemId(), sparePartStock.getDefectiveSparePartStock());
            }
        }
        if (call.getDefectiveSparePartStocks() != null) {
            for (DefectiveSparePartStock defectiveSparePartStock : call.getDefectiveSparePartStocks()) {
                sparePartIds.add(defectiveSparePartStock.getItemId());
            }
        }
    }

    @OnClick(R.id.submit_tv)
    void onClickSubmitTv() {
        // Sends the raw typed values, each 0 when empty or unparsable, with 0.0 fixed in the third
        // slot. The computed base and total are not passed, and the dialog is not dismissed here.
        listener.generateBill(new BillingDetails(
                getDoubleValueFromEditText(discountAmountEt)
                , getDoubleValueFromEditText(serviceChargesEt), 0.0
                , getDoubleValueFromEditText(otherChargesEt)
                , getDoubleValueFromEditText(warrantyAmountEt)));
    }

    @OnClick(R.id.cancel_tv)
    void onClickCancelTv() {
        dismiss();
    }

    /**
     * Recomputes the displayed figures from the current field values without fetching parts again.
     */
    void onBillChargesChanged() {
        setBillDetails();
    }

    private void callGetSparePartsApi() {
        RestApiService mRestApiService = ServerApiClient.getApi();
        GetSparePartsPresenter getSparePartsPresenter = new GetSparePartsPresenter(new GetSparePartsUseCase(mRestApiService));
        getSparePartsPresenter.setAuthToken(PrefManager.getAuthToken());
        getSparePartsPresenter.setSparePartIds(sparePartIds);
        getSparePartsPresenter.attachView(new ResponseView<ArrayList<SparePart>>() {
            @Override
            public void showDialogLoading() {
                ShowDialog.showSweetDialog(context, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);
            }

            @Override
            public void dismissDialogLoading() {
                ShowDialog.dismissSweetDialog();
            }

            @Override
            public void statusCode(int statusCode) {

            }

            @Override
            public void showError() {
                ShowDialog.showErrorDialog(context, "Sorry try again!");
            }

            @Override
            public void getResponse(Response<ApiResponse<ArrayList<SparePart>>> response) {
                // A failed status, a missing body, an unsuccessful flag or a null list falls
                // through to showError below.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getobject() != null) {
                    for (SparePart sparePart : response.body().getobject()) {
                        spareParts.put(sparePart.getId(), sparePart);
                        // Each fetched part that is a replaced item adds its price once to
                        // baseUnitTotal.
                        if (consumedStocks.containsKey(sparePart.getId()))
                            baseUnitTotal += sparePart.getCustomerPrice();
                    }
                    // Totals are shown only when the call has a replaced list; without one, even a
                    // good response ends in the error dialog.
                    if (call.getReplacedSparePartStocks() != null) {
                        for (ReplacedSparePartStock sparePartStock : call.getReplacedSparePartStocks()) {
                            SparePart part = spareParts.get(sparePartStock.getItemId());
                            if (part != null) {
                                // Non-PCB parts, and PCBs with no paired defective stock, are
                                // billed at customer price × replaced quantity. Example: a price
                                // of 250 and a quantity of 2 add 500.
                                if (!(part.getCategory().toLowerCase().trim().equalsIgnoreCase("pcb") && consumedStocks.get(sparePartStock.getItemId()) != null)) {
                                    baseTotal += part.getCustomerPrice() * sparePartStock.getSparePartStock().getQuantity();
                                    continue;
                                }
                                SparePart defectivePart = spareParts.get(sparePartStock.getDefectiveSparePartStock().getItemId());
                                // A PCB replaced for a defective PCB: the defective quantity is billed at the defective-consumed price
                                if (defectivePart != null && defectivePart.getCategory().toLowerCase().trim().equalsIgnoreCase("pcb")) {
                                    // Example: replaced 3, defective 1, customer price 100 and
                                    // defective-consumed price 60 add 60 + 100×2 = 260.
                                    long replacedQun = sparePartStock.getSparePartStock().getQuantity();
                                    long defectiveQun = sparePartStock.getDefectiveSparePartStock().getDefectiveStock().getQuantity();
                                    baseTotal += part.getDefectiveConsumedCustomerPrice() * defectiveQun;
                                    baseTotal += part.getCustomerPrice() * (replacedQun - defectiveQun);
                                    continue;
                                }
                                // A PCB whose defective counterpart was not fetched or is not a
                                // PCB is billed in full.
                                baseTotal += part.getCustomerPrice() * sparePartStock.getSparePartStock().getQuantity();
                            }

                        }
                        // Shown once the whole list is priced; the return keeps showError from
                        // being reached.
                        setBillDetails();
                        return;
                    }
                }
                showError();
            }
        });
    }

    /**
     * The fields are read when this runs, so typed charges change the shown figures only on a call
     * to this method.
     */
    private void setBillDetails() {
        double discountAmount = getDoubleValueFromEditText(discountAmountEt);
        // The discount is spread as a fraction of baseUnitTotal. Example: baseUnitTotal 500 and
        // discount 100 give baseTotal × 0.8. With baseUnitTotal 0 no discount is spread and
        // baseTotal is shown.
        double baseCharge = baseUnitTotal == 0 ? baseTotal : baseTotal * (1 - discountAmount / baseUnitTotal);
        double totalCharges = getDoubleValueFromEditText(serviceChargesEt)
                + baseCharge
                + getDoubleValueFromEditText(otherChargesEt)
                + getDoubleValueFromEditText(warrantyAmountEt);
        // The summed charges are multiplied by 1.18. Example: service 200, base 800, other 0 and
        // warranty 0 give 1000 and a total of 1180.0.
        double totalAmount = totalCharges * (1.18);
        // Locale.ENGLISH keeps a dot as the decimal separator with one decimal place, so 259.96
        // shows as 260.0.
        baseChargeTv.setText(String.format(Locale.ENGLISH, "%.1f", baseCharge));
        totalAmountTv.setText(String.format(Locale.ENGLISH, "%.1f", totalAmount));
    }

    private double getDoubleValueFromEditText(EditText editText) {
        try {
            // Empty text, non-numeric text such as "abc" or any other parse failure yields 0, so a
            // blank charge field counts as zero; "12.5" parses to 12.5.
            return Double.parseDouble(editText.getText().toString());
        } catch (Exception e) {
            return 0;
        }
    }
}
