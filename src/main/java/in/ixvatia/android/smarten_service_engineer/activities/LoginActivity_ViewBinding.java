/*
 * Binds the username and password fields of a LoginActivity by id and routes taps on the login
 * button to onClickLoginBtn. The button is kept in a field so unbind can detach its click listener
 * as well as clear the two text fields.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import in.ixvatia.android.smarten_service_engineer.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the login button so unbind can remove its listener.
   */
  private View view7f0801c8;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.mUserNameEt = Utils.findRequiredViewAsType(source, R.id.login_username_et, "field 'mUserNameEt'", TextInputEditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.login_password_et, "field 'mPasswordEt'", TextInputEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_btn, "method 'onClickLoginBtn'");
    view7f0801c8 = view;
    // The debouncing listener ignores a rapid second tap, which keeps one burst of taps from
    // sending the login request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickLoginBtn();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameEt = null;
    target.mPasswordEt = null;

    // Removing the listener drops its reference to the activity through target, so the button no
    // longer holds the activity after unbinding.
    view7f0801c8.setOnClickListener(null);
    view7f0801c8 = null;
  }
}
