/*
 * Binds the drawer layout, toolbar and navigation view of a HomeActivity to its fields by view id,
 * and clears them again on unbind. Lookups use the required-view helpers, so a missing view or a
 * view of the wrong type fails while binding rather than leaving a null field.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import in.ixvatia.android.smarten_service_engineer.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.mNavDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_nav_drawer_layout, "field 'mNavDrawerLayout'", DrawerLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.nav_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second unbind throws instead of doing nothing; nulling target first is what makes that
    // check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavDrawerLayout = null;
    target.mToolbar = null;
    target.mNavView = null;
  }
}
