/*
 * Binds ProfileUpdateFragment's eight view fields from its inflated layout and sends clicks on the
 * profile image and the update button to onClickImageProfile and onClickUpdateProfile. The two
 * clicked views are kept in fields so unbind can remove their listeners. unbind then nulls every
 * bound field, and a second unbind throws IllegalStateException.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

public class ProfileUpdateFragment_ViewBinding implements Unbinder {
  private ProfileUpdateFragment target;

  private View imageProfileView;

  private View btnUpdateView;

  /**
   * target is final so the anonymous click listeners can capture it.
   */
  public ProfileUpdateFragment_ViewBinding(final ProfileUpdateFragment target, View source) {
    this.target = target;

    View view;
    // Uses findRequiredView and then castView, rather than findRequiredViewAsType, because the
    // same View also needs a click listener.
    view = Utils.findRequiredView(source, R.id.image_profile, "field 'imageProfile' and method 'onClickImageProfile'");
    target.imageProfile = Utils.castView(view, R.id.image_profile, "field 'imageProfile'", CircularImageView.class);
    imageProfileView = view;
    // DebouncingOnClickListener calls doClick, which forwards the click to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImageProfile();
      }
    });
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", EditText.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", EditText.class);
    target.txtMobileNumber = Utils.findRequiredViewAsType(source, R.id.txtMobileNumber, "field 'txtMobileNumber'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
    target.txtUsername = Utils.findRequiredViewAsType(source, R.id.txtUsername, "field 'txtUsername'", EditText.class);
    target.datePickerDob = Utils.findRequiredViewAsType(source, R.id.datePickerDob, "field 'datePickerDob'", DatePickerEditText.class);
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onClickUpdateProfile'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateProfile();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileUpdateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProfile = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.txtMobileNumber = null;
    target.txtEmail = null;
    target.txtUsername = null;
    target.datePickerDob = null;
    target.btnUpdate = null;

    // Removing the listeners drops the anonymous objects that hold target, so the views no longer
    // reach the fragment.
    imageProfileView.setOnClickListener(null);
    imageProfileView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
