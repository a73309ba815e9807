/*
 * Connects RescheduleCallDialog to its layout. It fills the dialog's date text field, wires three
 * views to its click handlers, and undoes all of it in unbind. The one-argument constructor looks
 * views up in the dialog window's decor view, so it can only run after setContentView. Each lookup
 * throws if the id is absent or the view has the wrong type.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class RescheduleCallDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws because this is already null.
   */
  private RescheduleCallDialog target;

  /**
   * Kept only so unbind can remove the listener again.
   */
  private View calenderFilterDateLayoutView;

  private View rescheduleSubmitBtnView;

  private View rescheduleCancelBtnView;

  @UiThread
  public RescheduleCallDialog_ViewBinding(RescheduleCallDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RescheduleCallDialog_ViewBinding(final RescheduleCallDialog target, View source) {
    this.target = target;

    View view;
    target.mDateTimePickerEt = Utils.findRequiredViewAsType(source, R.id.dateTimePickerEt, "field 'mDateTimePickerEt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calender_filter_date_layout, "method 'onClick'");
    calenderFilterDateLayoutView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been
    // processed, so a quick double tap on submit does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reschedule_submit_btn, "method 'onClickSubmitBtn'");
    rescheduleSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.reschedule_cancel_btn, "method 'onClickCancelBtn'");
    rescheduleCancelBtnView = view;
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
    RescheduleCallDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTimePickerEt = null;

    // Listeners are removed so the views no longer reference the dialog.
    calenderFilterDateLayoutView.setOnClickListener(null);
    calenderFilterDateLayoutView = null;
    rescheduleSubmitBtnView.setOnClickListener(null);
    rescheduleSubmitBtnView = null;
    rescheduleCancelBtnView.setOnClickListener(null);
    rescheduleCancelBtnView = null;
  }
}
