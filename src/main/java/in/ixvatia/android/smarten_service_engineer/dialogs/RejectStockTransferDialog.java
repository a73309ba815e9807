/*
 * Collects free-text remarks and passes them to a RejectStockTransferListener on submit; cancel
 * closes the dialog without calling the listener.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RejectStockTransferListener;

public class RejectStockTransferDialog extends Dialog {

@BindView(R.id.remarks_et)
    EditText remarksEt;

    private RejectStockTransferListener listener;

    public RejectStockTransferDialog(Context context,RejectStockTransferListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_reject_stock_transfer);
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Full screen width, height wrapped to the content, centered.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick(R.id.submit_btn)
    public void OnClickSubmitBtn(){
        // The text is sent as typed, with no trimming or check, so an empty field passes an empty
        // string.
        String remarks=remarksEt.getText().toString();
        listener.rejectStockTransfer(remarks);
        // The listener is called before the dialog is dismissed.
        dismiss();
    }

    @OnClick(R.id.cancel_btn)
    public void onClickCancelBtn(){
        dismiss();
    }

}
