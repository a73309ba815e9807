/*
 * Shows the signature upload layout centred at full screen width and binds its two taps through
 * ButterKnife. Submit runs callUploadSignature and cancel closes the dialog.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;

public class CallSignatureUploadDialog extends Dialog {

    private Context mContext;

    public CallSignatureUploadDialog(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_signature_upload);

        // Binding must come after setContentView, because the submit and cancel views only exist
        // once the layout is inflated.
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        init();
    }

    private void init() {
        initVariables();
    }

    @OnClick(R.id.submit_signature)
    public void onClickSubmitTv() {
        callUploadSignature();
    }

    @OnClick(R.id.cancel_signature_dialog)
    public void onClickCancelTv() {
        dismiss();
    }

    private void callUploadSignature() {

    }

    private void initVariables() {

    }
}
