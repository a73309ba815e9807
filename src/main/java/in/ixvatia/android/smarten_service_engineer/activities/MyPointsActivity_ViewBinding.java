/*
 * Connects MyPointsActivity's annotated fields and click handlers to the views under a given root.
 * The constructor looks up each view by id and assigns it to the activity's fields. It also sets
 * click listeners that forward to onClickFromDateIv and onClickToDateIv. unbind undoes all of
 * this, and the two clickable views are kept in fields so their listeners can be removed then.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import in.ixvatia.android.smarten_service_engineer.R;

public class MyPointsActivity_ViewBinding implements Unbinder {
  private MyPointsActivity target;

  private View fromDateIv;

  private View toDateIv;

  public MyPointsActivity_ViewBinding(MyPointsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyPointsActivity_ViewBinding(final MyPointsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.fromDateTv = Utils.findRequiredViewAsType(source, R.id.from_date_value_tv, "field 'fromDateTv'", TextView.class);
    target.toDateTv = Utils.findRequiredViewAsType(source, R.id.to_date_value_tv, "field 'toDateTv'", TextView.class);
    target.totalPointsTv = Utils.findRequiredViewAsType(source, R.id.total_points_tv, "field 'totalPointsTv'", TextView.class);
    target.totalPointsTv2 = Utils.findRequiredViewAsType(source, R.id.total_points_tv2, "field 'totalPointsTv2'", TextView.class);
    target.outOfRevamneTv = Utils.findRequiredViewAsType(source, R.id.out_revanue_tv, "field 'outOfRevamneTv'", TextView.class);
    target.amcRevanueTv = Utils.findRequiredViewAsType(source, R.id.amc_revanue_tv, "field 'amcRevanueTv'", TextView.class);
    target.performanceChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'performanceChart'", PieChart.class);
    target.outStandingChart = Utils.findRequiredViewAsType(source, R.id.outstanding_pie_chart, "field 'outStandingChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.from_date_iv, "method 'onClickFromDateIv'");
    fromDateIv = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so one quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFromDateIv();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_date_iv, "method 'onClickToDateIv'");
    toDateIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToDateIv();
      }
    });
  }

  @Override
  public void unbind() {
    MyPointsActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's hold on the views once unbound.
    target.fromDateTv = null;
    target.toDateTv = null;
    target.totalPointsTv = null;
    target.totalPointsTv2 = null;
    target.outOfRevamneTv = null;
    target.amcRevanueTv = null;
    target.performanceChart = null;
    target.outStandingChart = null;

    // Listeners are removed so the views no longer reach the activity through them.
    fromDateIv.setOnClickListener(null);
    fromDateIv = null;
    toDateIv.setOnClickListener(null);
    toDateIv = null;
  }
}
