/*
 * Asks the user to confirm logging out and reports the answer through a LogoutConfirmListener: yes
 * passes true, no passes false, and each then dismisses the dialog.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.LogoutConfirmListener;

public class LogoutConfirmDialog extends Dialog {

  @BindView(R.id.logout_yes_tv)
  TextView mYesTv;

  @BindView(R.id.logout_no_tv)
  TextView mNoTv;

  private Context mContext;
  /**
   * Both buttons call this listener without a null check, so it must be non-null.
   */
  private LogoutConfirmListener mlogoutConfirmListener;

  public LogoutConfirmDialog(Context context, LogoutConfirmListener logoutConfirmListener) {
    super(context);
    this.mContext = context;
    this.mlogoutConfirmListener = logoutConfirmListener;

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_logout_confirm);
    // Binding must follow setContentView, because the bound views exist only after the layout is
    // inflated.
    ButterKnife.bind(this);
    // Back presses and outside touches do not close the dialog, so the user leaves through yes or
    // no and the listener receives the answer.
    setCancelable(false);
  }


  @OnClick(R.id.logout_yes_tv)
  public void onClickYesTv() {
    mlogoutConfirmListener.isUserLogout(true);
    dismiss();
  }

  @OnClick(R.id.logout_no_tv)
  public void onClickNoTv() {
    mlogoutConfirmListener.isUserLogout(false);
    dismiss();
  }

}
