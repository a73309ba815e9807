/*
 * Connects a CallSignatureUploadDialog's submit and cancel views to onClickSubmitTv and
 * onClickCancelTv through debouncing click listeners. unbind detaches both listeners and drops the
 * views; a second unbind throws.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CallSignatureUploadDialog_ViewBinding implements Unbinder {
    private CallSignatureUploadDialog target;

    private View view2131231446;
    private View view2131230799;

    public CallSignatureUploadDialog_ViewBinding(CallSignatureUploadDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CallSignatureUploadDialog_ViewBinding(final CallSignatureUploadDialog target, View source) {
        this.target = target;

        View view;
        // Only methods are bound here; neither view has a field in the dialog.
        view = Utils.findRequiredView(source, R.id.submit_signature, "method 'onClickSubmitTv'");
        view2131231446 = view;
        // A fast double tap reaches onClickSubmitTv once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmitTv();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_signature_dialog, "method 'onClickCancelTv'");
        view2131230799 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancelTv();
            }
        });
    }

    @Override
    public void unbind() {
        CallSignatureUploadDialog target = this.target;
        // target is the bound flag; it is cleared first so that any later unbind fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131231446.setOnClickListener(null);
        view2131231446 = null;
        view2131230799.setOnClickListener(null);
        view2131230799 = null;
    }
}
