/*
 * Wires one open-job list row to its holder. The constructor finds twelve text views in the row
 * layout and stores them in the holder's fields. It then attaches click listeners to four views,
 * and each listener forwards a tap to one of the holder's handler methods. Each clickable view is
 * kept in its own field so that unbind can detach its listener later. The constructor runs once
 * per holder before any field is read, and unbind may run only once after that.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class OpenJobsAdapter$OpenJobsHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private OpenJobsAdapter.OpenJobsHolder target;

  /**
   * Kept only so unbind can remove the reschedule listener; the next three view fields do the same
   * for their own views.
   */
  private View view7f08023b;

  private View view7f08023a;

  private View view7f08022a;

  private View view7f08022b;

  @UiThread
  public OpenJobsAdapter$OpenJobsHolder_ViewBinding(OpenJobsAdapter.OpenJobsHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // absent from the layout or the view is not a TextView, so a layout change fails at bind time
    // rather than as a later null pointer.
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
    target.secondaryContactTxtview = Utils.findRequiredViewAsType(source, R.id.open_jobs_secondary_contact_tv, "field 'secondaryContactTxtview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_jobs_item_reschedule_iv, "method 'onClickRescheduleBtn'");
    view7f08023b = view;
    // DebouncingOnClickListener ignores further taps until the current one has been dispatched, so
    // a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRescheduleBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_jobs_item_navigate_iv, "method 'onClickNavigationBtn'");
    view7f08023a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNavigationBtn();
      }
    });
    // The view with this id is wired to onClickDetailLayout, which places a phone call to the
    // customer.
    view = Utils.findRequiredView(source, R.id.open_jobs_item_call_iv, "method 'onClickDetailLayout'");
    view7f08022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.open_jobs_item_call_layout, "method 'onClickCallLayout'");
    view7f08022b = view;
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
    OpenJobsAdapter.OpenJobsHolder target = this.target;
    // The field is read into a local before it is cleared, so the holder's fields can still be
    // nulled below.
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
    target.secondaryContactTxtview = null;

    // Removing the listeners drops the anonymous classes' references to the holder, so the row
    // views no longer keep it reachable.
    view7f08023b.setOnClickListener(null);
    view7f08023b = null;
    view7f08023a.setOnClickListener(null);
    view7f08023a = null;
    view7f08022a.setOnClickListener(null);
    view7f08022a = null;
    view7f08022b.setOnClickListener(null);
    view7f08022b = null;
  }
}
