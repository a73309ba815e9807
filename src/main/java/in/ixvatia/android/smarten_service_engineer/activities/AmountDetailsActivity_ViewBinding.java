/*
 * Connects AmountDetailsActivity's fields and click handlers to its layout. The constructor looks
 * up each view in the given root, or in the window's decor view for the one-argument form, casts
 * it and stores it in the activity. The two buttons get debounced listeners that call
 * onClickedSubmitBtn and onClickedRevenueBtn. unbind reverses this by nulling the activity's
 * fields and removing those listeners.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class AmountDetailsActivity_ViewBinding implements Unbinder {
  private AmountDetailsActivity target;

  /**
   * Button views are kept only so unbind can remove their click listeners.
   */
  private View submitBtnView;

  private View revenueStatusBtnView;

  public AmountDetailsActivity_ViewBinding(AmountDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AmountDetailsActivity_ViewBinding(final AmountDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, and its message names the field.
    target.depositAmtEt = Utils.findRequiredViewAsType(source, R.id.deposit_amt, "field 'depositAmtEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClickedSubmitBtn'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap starts a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedSubmitBtn();
      }
    });
    target.totalAmtTv = Utils.findRequiredViewAsType(source, R.id.total_amt_tv, "field 'totalAmtTv'", TextView.class);
    target.outStandAmtTv = Utils.findRequiredViewAsType(source, R.id.out_stand_amt, "field 'outStandAmtTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.revenue_status_btn, "field 'revenueStatusBtn' and method 'onClickedRevenueBtn'");
    target.revenueStatusBtn = Utils.castView(view, R.id.revenue_status_btn, "field 'revenueStatusBtn'", Button.class);
    revenueStatusBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickedRevenueBtn();
      }
    });
    target.revenueStatusEt = Utils.findRequiredViewAsType(source, R.id.revenue_status, "field 'revenueStatusEt'", EditText.class);
  }

  @Override
  public void unbind() {
    AmountDetailsActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.depositAmtEt = null;
    target.submitBtn = null;
    target.totalAmtTv = null;
    target.outStandAmtTv = null;
    target.revenueStatusBtn = null;
    target.revenueStatusEt = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    revenueStatusBtnView.setOnClickListener(null);
    revenueStatusBtnView = null;
  }
}
