/*
 * Binds the remarks field and the submit and cancel views of RejectStockTransferDialog, sending
 * clicks to OnClickSubmitBtn and onClickCancelBtn. unbind clears the field and both click
 * listeners, and it throws if called twice.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class RejectStockTransferDialog_ViewBinding implements Unbinder {
  private RejectStockTransferDialog target;

  private View view7f0802d5;

  private View view7f08004c;

  public RejectStockTransferDialog_ViewBinding(RejectStockTransferDialog target) {
    // The search root is the window's decor view, so the dialog's layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RejectStockTransferDialog_ViewBinding(final RejectStockTransferDialog target, View source) {
    this.target = target;

    View view;
    // The remarks field only needs a reference, so it gets no listener and no stored view.
    target.remarksEt = Utils.findRequiredViewAsType(source, R.id.remarks_et, "field 'remarksEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'OnClickSubmitBtn'");
    view7f0802d5 = view;
    // Debouncing stops a rapid double tap from sending the rejection twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSubmitBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onClickCancelBtn'");
    view7f08004c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelBtn();
      }
    });
  }

  @Override
  public void unbind() {
    RejectStockTransferDialog target = this.target;
    // Guards against a second unbind: the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarksEt = null;

    // Dropping the listeners releases the anonymous objects that capture the dialog.
    view7f0802d5.setOnClickListener(null);
    view7f0802d5 = null;
    view7f08004c.setOnClickListener(null);
    view7f08004c = null;
  }
}
