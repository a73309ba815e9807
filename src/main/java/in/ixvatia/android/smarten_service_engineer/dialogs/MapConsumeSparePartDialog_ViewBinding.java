/*
 * Binds MapConsumeSparePartDialog's spinner, submit and cancel views: spinner selections go to
 * onItemSelected with the chosen position, and clicks go to onClickSubmitBtn and onClickCancelTv.
 * Each view that gets a listener is kept in a field so unbind can clear it; unbind may be called
 * only once.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class MapConsumeSparePartDialog_ViewBinding implements Unbinder {
  private MapConsumeSparePartDialog target;

  private View view7f080147;

  private View view7f0802d3;

  private View view7f08004b;

  public MapConsumeSparePartDialog_ViewBinding(MapConsumeSparePartDialog target) {
    // The dialog's content view must already be set, since lookups start at the window's decor
    // view and throw when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  public MapConsumeSparePartDialog_ViewBinding(final MapConsumeSparePartDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.consumed_part_spinner, "field 'consumedPartSpinner' and method 'onItemSelected'");
    target.consumedPartSpinner = Utils.castView(view, R.id.consumed_part_spinner, "field 'consumedPartSpinner'", Spinner.class);
    view7f080147 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_action, "method 'onClickSubmitBtn'");
    view7f0802d3 = view;
    // Debounced so a double tap does not submit twice and send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_action, "method 'onClickCancelTv'");
    view7f08004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelTv();
      }
    });
  }

  @Override
  public void unbind() {
    MapConsumeSparePartDialog target = this.target;
    // The first unbind nulls target; any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.consumedPartSpinner = null;

    ((AdapterView<?>) view7f080147).setOnItemSelectedListener(null);
    // The spinner's listener is cleared through the AdapterView cast before the reference is
    // dropped.
    view7f080147 = null;
    view7f0802d3.setOnClickListener(null);
    view7f0802d3 = null;
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
  }
}
