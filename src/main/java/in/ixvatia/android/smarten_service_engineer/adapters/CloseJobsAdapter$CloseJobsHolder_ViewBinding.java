/*
 * Wires a CloseJobsHolder to its closed-job row. The constructor finds fifteen views by id and
 * stores them in the holder's fields. It also attaches debouncing click listeners to four views
 * (the call, reschedule and navigate images and the call layout), each forwarding to one holder
 * method. unbind clears every holder field and removes all four listeners, and throws if called a
 * second time.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CloseJobsAdapter$CloseJobsHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. unbind sets it to null, which lets a second unbind be detected.
   */
  private CloseJobsAdapter.CloseJobsHolder target;

  /**
   * Each of these view fields keeps a clickable view so unbind can detach its listener after the
   * holder's fields are nulled. callLayoutView is the only one with no matching holder field.
   */
  private View mCallIvView;

  private View mRescheduleIvView;

  private View mNavigateIvView;

  private View callLayoutView;

  @UiThread
  public CloseJobsAdapter$CloseJobsHolder_ViewBinding(final CloseJobsAdapter.CloseJobsHolder target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the row layout lacks the id or the view is not a
    // TextView, so every id below must exist in the inflated layout.
    target.jobNumberTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_job_number_val_tv, "field 'jobNumberTv'", TextView.class);
    target.custNameTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_name_val_tv, "field 'custNameTv'", TextView.class);
    target.custEmailtv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_email_val_tv, "field 'custEmailtv'", TextView.class);
    target.custContactTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_contact_val_tv, "field 'custContactTv'", TextView.class);
    target.custAddTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_address_val_tv, "field 'custAddTv'", TextView.class);
    target.custPincodeTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_pincode_val_tv, "field 'custPincodeTv'", TextView.class);
    target.openJobsItemCustomerAppTimeTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_app_time_tv, "field 'openJobsItemCustomerAppTimeTv'", TextView.class);
    target.openJobsItemCustomerAppTimeValTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_app_time_val_tv, "field 'openJobsItemCustomerAppTimeValTv'", TextView.class);
    target.openJobsItemCustomerResTimeTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_res_time_tv, "field 'openJobsItemCustomerResTimeTv'", TextView.class);
    target.openJobsItemCustomerResTimeValTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_customer_res_time_val_tv, "field 'openJobsItemCustomerResTimeValTv'", TextView.class);
    target.openJobsItemCallAgingDaysTv = Utils.findRequiredViewAsType(source, R.id.close_jobs_item_call_againg_days_val_tv, "field 'openJobsItemCallAgingDaysTv'", TextView.class);
    // The image with the call icon id runs onClickDetailLayout, which dials the customer. The call
    // layout further down runs onClickCallLayout, which opens the detail screen.
    view = Utils.findRequiredView(source, R.id.close_jobs_item_call_iv, "field 'mCallIv' and method 'onClickDetailLayout'");
    target.mCallIv = Utils.castView(view, R.id.close_jobs_item_call_iv, "field 'mCallIv'", ImageView.class);
    mCallIvView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap does
    // not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_jobs_item_reschedule_iv, "field 'mRescheduleIv' and method 'onClickRescheduleBtn'");
    target.mRescheduleIv = Utils.castView(view, R.id.close_jobs_item_reschedule_iv, "field 'mRescheduleIv'", ImageView.class);
    mRescheduleIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRescheduleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_jobs_item_navigate_iv, "field 'mNavigateIv' and method 'onClickNavigationBtn'");
    target.mNavigateIv = Utils.castView(view, R.id.close_jobs_item_navigate_iv, "field 'mNavigateIv'", ImageView.class);
    mNavigateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigationBtn();
      }
    });
    // This id carries a different prefix from the other ids here, but it is still required and
    // must be present in the same row layout.
    target.secondaryContactTv = Utils.findRequiredViewAsType(source, R.id.open_jobs_secondary_contact_tv, "field 'secondaryContactTv'", TextView.class);
    // The call layout is looked up only for its click listener. No holder field receives it.
    view = Utils.findRequiredView(source, R.id.close_jobs_item_call_layout, "method 'onClickCallLayout'");
    callLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallLayout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloseJobsAdapter.CloseJobsHolder target = this.target;
    // A second unbind finds target null and throws, so each binding is unbound at most once.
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
    target.mCallIv = null;
    target.mRescheduleIv = null;
    target.mNavigateIv = null;
    target.secondaryContactTv = null;

    // Listeners are removed through the saved views, which stay reachable here even though the
    // holder's fields were just nulled.
    mCallIvView.setOnClickListener(null);
    mCallIvView = null;
    mRescheduleIvView.setOnClickListener(null);
    mRescheduleIvView = null;
    mNavigateIvView.setOnClickListener(null);
    mNavigateIvView = null;
    callLayoutView.setOnClickListener(null);
    callLayoutView = null;
  }
}
