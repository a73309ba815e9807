/*
 * Wires an UpdateDOPDialog's views into its fields and sends clicks on three of those views to the
 * dialog's handler methods. Binding and unbinding are undone in reverse on unbind. The
 * two-argument constructor resolves each required id, casts the view to the field's type and
 * stores the clickable views, because unbind later needs them to remove their listeners. A binding
 * can be cleared only once, since unbind nulls the target before any other step.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class UpdateDOPDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields this binding fills. Setting it to null in unbind is how a repeated unbind
   * is detected.
   */
  private UpdateDOPDialog target;

  /**
   * Held apart from the target's field because unbind nulls that field before it removes the
   * listener from this view.
   */
  private View calenderFilterDateLayoutView;

  private View rescheduleSubmitBtnView;

  private View rescheduleCancelBtnView;

  public UpdateDOPDialog_ViewBinding(UpdateDOPDialog target) {
    // Searches from the window's decor view, so the dialog's content must already be set; every
    // lookup below is required and fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateDOPDialog_ViewBinding(final UpdateDOPDialog target, View source) {
    this.target = target;

    View view;
    target.titletxt = Utils.findRequiredViewAsType(source, R.id.titletxt, "field 'titletxt'", TextView.class);
    target.calenderFilterDateTv = Utils.findRequiredViewAsType(source, R.id.calender_filter_date_tv, "field 'calenderFilterDateTv'", TextView.class);
    target.dateTimePickerEt = Utils.findRequiredViewAsType(source, R.id.dateTimePickerEt, "field 'dateTimePickerEt'", TextView.class);
    // This view is both a field and a click target, so it is found once, then cast and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.calender_filter_date_layout, "field 'calenderFilterDateLayout' and method 'onClick'");
    target.calenderFilterDateLayout = Utils.castView(view, R.id.calender_filter_date_layout, "field 'calenderFilterDateLayout'", LinearLayout.class);
    calenderFilterDateLayoutView = view;
    // The debouncing listener suppresses rapid repeat clicks across bound views, so a quick double
    // tap does not run onClick twice.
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
  public void unbind() {
    UpdateDOPDialog target = this.target;
    // The target is cleared first, so a second call stops here instead of reaching the already
    // nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titletxt = null;
    target.calenderFilterDateTv = null;
    target.dateTimePickerEt = null;
    target.calenderFilterDateLayout = null;
    target.rescheduleSubmitBtn = null;
    target.rescheduleCancelBtn = null;

    // Removing the listeners stops these views from holding the anonymous listeners, each of which
    // references the dialog.
    calenderFilterDateLayoutView.setOnClickListener(null);
    calenderFilterDateLayoutView = null;
    rescheduleSubmitBtnView.setOnClickListener(null);
    rescheduleSubmitBtnView = null;
    rescheduleCancelBtnView.setOnClickListener(null);
    rescheduleCancelBtnView = null;
  }
}
