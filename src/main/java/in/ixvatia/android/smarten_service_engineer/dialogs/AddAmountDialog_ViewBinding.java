/*
 * Connects AddAmountDialog's annotated field and click handlers to the views of its window. The
 * constructor looks up amount_et and the two buttons and fails if any is absent; unbind releases
 * them again. The one-argument constructor searches the window's decor view, so the dialog's
 * content must already be set.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class AddAmountDialog_ViewBinding implements Unbinder {
  private AddAmountDialog target;

  private View view2131231505;

  private View view2131230798;

  @UiThread
  public AddAmountDialog_ViewBinding(AddAmountDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAmountDialog_ViewBinding(final AddAmountDialog target, View source) {
    this.target = target;

    View view;
    target.amountEt = Utils.findRequiredViewAsType(source, R.id.amount_et, "field 'amountEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.update_dealer_btn, "method 'onClickUpdateBtn'");
    view2131231505 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // calls onClickUpdateBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_dealer_btn, "method 'onClickCancelBtn'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAmountDialog target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountEt = null;

    view2131231505.setOnClickListener(null);
    view2131231505 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
