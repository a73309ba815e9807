/*
 * Connects SetDateDialog to its layout. It assigns all six view fields, attaches click handlers to
 * the date row and both buttons, and clears all of it in unbind. Views are found in the dialog's
 * decor view, so binding must happen after setContentView. A missing id or a view of the wrong
 * class throws at once, with the field or method named in the message.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class SetDateDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and throws on a second call.
   */
  private SetDateDialog target;

  /**
   * Kept apart from the typed fields so unbind can detach the listeners.
   */
  private View calenderFilterDateLayoutView;

  private View rescheduleSubmitBtnView;

  private View rescheduleCancelBtnView;

  @UiThread
  public SetDateDialog_ViewBinding(SetDateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetDateDialog_ViewBinding(final SetDateDialog target, View source) {
    this.target = target;

    View view;
    target.titletxt = Utils.findRequiredViewAsType(source, R.id.titletxt, "field 'titletxt'", TextView.class);
    target.calenderFilterDateTv = Utils.findRequiredViewAsType(source, R.id.calender_filter_date_tv, "field 'calenderFilterDateTv'", TextView.class);
    target.dateTimePickerEt = Utils.findRequiredViewAsType(source, R.id.dateTimePickerEt, "field 'dateTimePickerEt'", TextView.class);
    // This view is both a field and a click target, so it is found once and then cast to
    // LinearLayout.
    view = Utils.findRequiredView(source, R.id.calender_filter_date_layout, "field 'calenderFilterDateLayout' and method 'onClick'");
    target.calenderFilterDateLayout = Utils.castView(view, R.id.calender_filter_date_layout, "field 'calenderFilterDateLayout'", LinearLayout.class);
    calenderFilterDateLayoutView = view;
    // Debounced: a tap that arrives before the previous one is processed is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reschedule_submit_btn, "field 'rescheduleSubmitBtn' and method 'onClickSubmitBtn'");
    target.rescheduleSubmitBtn = Utils.castView(view, R.id.reschedule_submit_btn, "field 'rescheduleSubmitBtn'", Button.class);
    rescheduleSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.reschedule_cancel_btn, "field 'rescheduleCancelBtn' and method 'onClickCancelBtn'");
    target.rescheduleCancelBtn = Utils.castView(view, R.id.reschedule_cancel_btn, "field 'rescheduleCancelBtn'", Button.class);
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
    SetDateDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared first so the dialog holds no views after unbind.
    target.titletxt = null;
    target.calenderFilterDateTv = null;
    target.dateTimePickerEt = null;
    target.calenderFilterDateLayout = null;
    target.rescheduleSubmitBtn = null;
    target.rescheduleCancelBtn = null;

    // Then the listeners are removed so the views stop referring to the dialog.
    calenderFilterDateLayoutView.setOnClickListener(null);
    calenderFilterDateLayoutView = null;
    rescheduleSubmitBtnView.setOnClickListener(null);
    rescheduleSubmitBtnView = null;
    rescheduleCancelBtnView.setOnClickListener(null);
    rescheduleCancelBtnView = null;
  }
}
