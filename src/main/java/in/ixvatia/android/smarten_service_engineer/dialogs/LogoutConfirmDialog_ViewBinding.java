/*
 * Binds the two answer views of LogoutConfirmDialog and routes their clicks to onClickYesTv and
 * onClickNoTv; unbind detaches those listeners and clears the fields, and it may run only once.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class LogoutConfirmDialog_ViewBinding implements Unbinder {
  private LogoutConfirmDialog target;

  private View view7f0801d2;

  private View view7f0801cd;

  public LogoutConfirmDialog_ViewBinding(LogoutConfirmDialog target) {
    // Searches from the dialog window's decor view, so setContentView must have run first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LogoutConfirmDialog_ViewBinding(final LogoutConfirmDialog target, View source) {
    this.target = target;

    View view;
    // Throws if logout_yes_tv is missing; the cast on the next line throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.logout_yes_tv, "field 'mYesTv' and method 'onClickYesTv'");
    target.mYesTv = Utils.castView(view, R.id.logout_yes_tv, "field 'mYesTv'", TextView.class);
    view7f0801d2 = view;
    // Debouncing keeps a quick double tap from reporting the answer to the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickYesTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.logout_no_tv, "field 'mNoTv' and method 'onClickNoTv'");
    target.mNoTv = Utils.castView(view, R.id.logout_no_tv, "field 'mNoTv'", TextView.class);
    view7f0801cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNoTv();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutConfirmDialog target = this.target;
    // Guards against unbinding twice: the first call nulls target, and the second throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mYesTv = null;
    target.mNoTv = null;

    // Listeners are removed before the view references are dropped, because after that the views
    // can no longer be reached.
    view7f0801d2.setOnClickListener(null);
    view7f0801d2 = null;
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
  }
}
