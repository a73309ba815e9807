/*
 * Binds ProfileActivity's six annotated fields to their views by id and clears them again on
 * unbind. The one-argument constructor searches under the window's decor view, so setContentView
 * must already have run. There are no click handlers, so only field assignments need undoing.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

public class ProfileActivity_ViewBinding implements Unbinder {
  private ProfileActivity target;

  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircularImageView.class);
    target.profileName = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'profileName'", EditText.class);
    target.profileEmailId = Utils.findRequiredViewAsType(source, R.id.profile_email_id, "field 'profileEmailId'", EditText.class);
    target.profileMobileNo = Utils.findRequiredViewAsType(source, R.id.profile_mobile_no, "field 'profileMobileNo'", EditText.class);
    target.datePickerEditText = Utils.findRequiredViewAsType(source, R.id.datePickerDob, "field 'datePickerEditText'", DatePickerEditText.class);
    target.profileUserName = Utils.findRequiredViewAsType(source, R.id.profile_username, "field 'profileUserName'", EditText.class);
  }

  @Override
  public void unbind() {
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call fails at the null check above.
    this.target = null;

    target.profile_image = null;
    target.profileName = null;
    target.profileEmailId = null;
    target.profileMobileNo = null;
    target.datePickerEditText = null;
    target.profileUserName = null;
  }
}
