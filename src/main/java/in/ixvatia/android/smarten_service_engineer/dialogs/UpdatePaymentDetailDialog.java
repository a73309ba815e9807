/*
 * Shows a centred, full-width dialog where a paid amount, payment mode, transaction id and remarks
 * are entered and passed to an UpdatePaymentListener. onCreate sets the layout, binds the views,
 * sizes the window and fills the mode spinner. The spinner's selection callback keeps paymentMode
 * current. The submit handler parses the amount and hands all four values to the listener in one
 * call.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdatePaymentListener;
import in.ixvatia.android.smarten_service_engineer.mvp.enums.PAYMENT_MODE;

import java.util.ArrayList;

public class UpdatePaymentDetailDialog extends Dialog {

    private Context mContext;
    private UpdatePaymentListener paymentModeListener;

    @BindView(R.id.paid_amount_et)
    EditText paidAmountEt;
    @BindView(R.id.payment_mode_sp)
    Spinner paymentModeSp;
    @BindView(R.id.remarks_et)
    EditText remarksEt;
    @BindView(R.id.transaction_id_et)
    EditText transactionIdEt;

    /**
     * Written only by the spinner selection callback, so it stays null until that callback first
     * runs.
     */
    private PAYMENT_MODE paymentMode;

    public UpdatePaymentDetailDialog(Context context, UpdatePaymentListener paymentModeListener) {
        super(context);
        mContext = context;
        this.paymentModeListener = paymentModeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_update_payment);
        // Binding must follow setContentView, since the bound views are looked up in the content
        // set just above.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // MATCH_PARENT replaces the default dialog width, and the height wraps the form.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        init();
    }

    private void init() {
        setPaymentModeSpinner();
    }

    /**
     * Reads the selected item from the spinner instead of using a position, so the value is
     * whichever PAYMENT_MODE the adapter holds at the current selection.
     */
    @OnItemSelected(R.id.payment_mode_sp)
    void onPaymentModeItemSelected(){
       paymentMode = (PAYMENT_MODE) paymentModeSp.getSelectedItem();
    }

    @OnClick(R.id.submit_btn)
    void onClickSubmitBtn(){
        double paidAmount;
        try {
            // Example: "250.5" parses to 250.5. An empty field or "abc" throws
            // NumberFormatException, which puts the error on the field and returns without calling
            // the listener.
            paidAmount = Double.parseDouble(paidAmountEt.getText().toString());
        } catch (NumberFormatException e) {
            paidAmountEt.setError("Enter a valid amount");
            return;
        }
        // paymentMode is null if no selection has been reported yet. The transaction id and
        // remarks are passed as typed and may be empty.
        paymentModeListener.updatePaymentModeDetails(paymentMode,transactionIdEt.getText().toString(),paidAmount,remarksEt.getText().toString());
        // The dialog is dismissed only after the listener returns, so an invalid amount or a throw
        // from the listener leaves it open.
        dismiss();
    }

    private void setPaymentModeSpinner() {
        // Insertion order fixes the spinner positions, so CASH is at position 0 and is the initial
        // selection.
        ArrayList<PAYMENT_MODE> modeList = new ArrayList<>();
        modeList.add(PAYMENT_MODE.CASH);
        modeList.add(PAYMENT_MODE.NEFT);
        modeList.add(PAYMENT_MODE.CHEQUE);
        modeList.add(PAYMENT_MODE.NOT_APPLICABLE);

        ArrayAdapter<PAYMENT_MODE> adapter = new ArrayAdapter<PAYMENT_MODE>(mContext,
                R.layout.support_simple_spinner_dropdown_item, modeList);

        // The closed spinner uses the support layout and the open list uses the platform one-line
        // item. Each row's text comes from the enum's toString.
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        paymentModeSp.setAdapter(adapter);
    }

}
