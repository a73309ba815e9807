/*
 * Finds CallAttendenceActivity's button and location field in its layout, stores them in the
 * activity, sends button clicks to onClickAttendenceBtn, and undoes all of this once in unbind().
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class CallAttendenceActivity_ViewBinding implements Unbinder {
  private CallAttendenceActivity target;

  /**
   * Holds the button so unbind() can remove its listener after the activity's field is nulled.
   */
  private View view2131296323;

  public CallAttendenceActivity_ViewBinding(CallAttendenceActivity target) {
    // Searches from the decor view, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public CallAttendenceActivity_ViewBinding(final CallAttendenceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.attendenceBtn, "field 'MarkAttendenceBtn' and method 'onClickAttendenceBtn'");
    target.MarkAttendenceBtn = Utils.castView(view, R.id.attendenceBtn, "field 'MarkAttendenceBtn'", Button.class);
    view2131296323 = view;
    // Debounced, so a rapid double tap sends only one attendance request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAttendenceBtn();
      }
    });
    target.locationEt = Utils.findRequiredViewAsType(source, R.id.location_et, "field 'locationEt'", EditText.class);
  }

  @Override
  public void unbind() {
    CallAttendenceActivity target = this.target;
    // A second unbind() call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.MarkAttendenceBtn = null;
    target.locationEt = null;

    // Removing the listener stops the button from keeping the activity reachable through the
    // listener's captured reference.
    view2131296323.setOnClickListener(null);
    view2131296323 = null;
  }
}
