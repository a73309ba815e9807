/*
 * Connects the pending-job row holder to its views and clicks, using the ids from
 * layout_pending_jobs. The constructor fills the holder's thirteen TextView fields and sets a
 * click listener on four views, and each listener calls one of the holder's handler methods. Each
 * of those four views is kept in its own field, so unbind can remove its listener later. unbind
 * reverses this once, nulling the holder's view fields and then the listeners, and a second call
 * throws.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class PendingJobsAdapter$PendingJobsHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is set to null by unbind, and that null marks the
   * bindings as cleared.
   */
  private PendingJobsAdapter.PendingJobsHolder target;

  private View view2131231291;

  private View view2131231290;

  private View view2131231274;

  private View view2131231275;

  /**
   * The holder's fields and handlers must already exist, so this runs after the holder is
   * constructed, on the UI thread.
   */
  @UiThread
  public PendingJobsAdapter$PendingJobsHolder_ViewBinding(
      final PendingJobsAdapter.PendingJobsHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if source has no view with that id or the view has the
    // wrong type, and the quoted text names the field in that error.
    target.jobNumberTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_job_number_val_tv, "field 'jobNumberTv'", TextView.class);
    target.custNameTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_name_val_tv, "field 'custNameTv'", TextView.class);
    target.custEmailtv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_email_val_tv, "field 'custEmailtv'", TextView.class);
    target.custContactTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_contact_val_tv, "field 'custContactTv'", TextView.class);
    target.custAddTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_address_val_tv, "field 'custAddTv'", TextView.class);
    target.custPincodeTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_pincode_val_tv, "field 'custPincodeTv'", TextView.class);
    target.openJobsItemCustomerAppTimeTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_app_time_tv, "field 'openJobsItemCustomerAppTimeTv'", TextView.class);
    target.openJobsItemCustomerAppTimeValTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_app_time_val_tv, "field 'openJobsItemCustomerAppTimeValTv'", TextView.class);
    target.openJobsItemCustomerResTimeTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_res_time_tv, "field 'openJobsItemCustomerResTimeTv'", TextView.class);
    target.openJobsItemCustomerResTimeValTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_customer_res_time_val_tv, "field 'openJobsItemCustomerResTimeValTv'", TextView.class);
    target.openJobsItemCallAgingDaysTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_item_call_againg_days_val_tv, "field 'openJobsItemCallAgingDaysTv'", TextView.class);
    target.pendingReason = Utils.findRequiredViewAsType(source, R.id.pending_reason, "field 'pendingReason'", TextView.class);
    target.secondaryContactTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_secondary_contact_tv, "field 'secondaryContactTv'", TextView.class);
    // The reschedule icon is kept in a field only so unbind can clear its listener, because the
    // holder has no field for it.
    view = Utils.findRequiredView(source, R.id.open_jobs_item_reschedule_iv, "method 'onClickRescheduleBtn'");
    view2131231291 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // finished being handled, so one tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRescheduleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_jobs_item_navigate_iv, "method 'onClickNavigationBtn'");
    view2131231290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigationBtn();
      }
    });
    // The view with the call icon id runs onClickDetailLayout, which places the phone call; the
    // handler names and ids do not match up, so go by this wiring.
    view = Utils.findRequiredView(source, R.id.open_jobs_item_call_iv, "method 'onClickDetailLayout'");
    view2131231274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailLayout();
      }
    });
    // The view with the call layout id runs onClickCallLayout, which opens the bill or complaint
    // detail screen.
    view = Utils.findRequiredView(source, R.id.open_jobs_item_call_layout, "method 'onClickCallLayout'");
    view2131231275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallLayout();
      }
    });
  }

  /**
   * Reading target into a local and nulling the field first means a second call sees null and
   * throws, instead of clearing the fields twice.
   */
  @Override
  public void unbind() {
    PendingJobsAdapter.PendingJobsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jobNumberTv = null;
    target.custNameTv = null;
    target.custEmailtv = null;
    target.custContactTv = null;
    target.custAddTv = null;
    target.custPincodeTv = null;
    target.openJobsItemCustomerAppTimeTv = null;
    target.openJobsItemCustomerAppTimeValTv = null;
    target.openJobsItemCustomerResTimeTv = null;
    target.openJobsItemCustomerResTimeValTv = null;
    target.openJobsItemCallAgingDaysTv = null;
    target.pendingReason = null;
    target.secondaryContactTv = null;

    // The listeners are removed as well, because each anonymous listener keeps a reference to
    // target and would keep it reachable through the views.
    view2131231291.setOnClickListener(null);
    view2131231291 = null;
    view2131231290.setOnClickListener(null);
    view2131231290 = null;
    view2131231274.setOnClickListener(null);
    view2131231274 = null;
    view2131231275.setOnClickListener(null);
    view2131231275 = null;
  }
}
