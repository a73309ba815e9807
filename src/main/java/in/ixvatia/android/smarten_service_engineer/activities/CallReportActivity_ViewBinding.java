package in.ixvatia.android.smarten_service_engineer.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

/**
 * Wires CallReportActivity's fields and its two date-icon and download clicks to views in its
 * layout, and undoes that in unbind.
 */
public class CallReportActivity_ViewBinding implements Unbinder {
  private CallReportActivity target;

  private View datePickerFromDateView;

  private View datePickerToDateView;

  private View downLoadBtnView;

  public CallReportActivity_ViewBinding(CallReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallReportActivity_ViewBinding(final CallReportActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.datePickerFromDate, "field 'datePickerFromDate' and method 'datePikerFromDate'");
    target.datePickerFromDate = Utils.castView(view, R.id.datePickerFromDate, "field 'datePickerFromDate'", ImageView.class);
    datePickerFromDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePikerFromDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.datepickerToDate, "field 'datePickerToDate' and method 'datePikerToDateCicked'");
    target.datePickerToDate = Utils.castView(view, R.id.datepickerToDate, "field 'datePickerToDate'", ImageView.class);
    datePickerToDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.datePikerToDateCicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.downLoadBtn, "field 'downLoadBtn' and method 'onClickdownloadBtn'");
    target.downLoadBtn = Utils.castView(view, R.id.downLoadBtn, "field 'downLoadBtn'", Button.class);
    downLoadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickdownloadBtn();
      }
    });
    target.callStatusSpinner = Utils.findRequiredViewAsType(source, R.id.call_status_spinner, "field 'callStatusSpinner'", Spinner.class);
    target.callStatusEt = Utils.findRequiredViewAsType(source, R.id.call_status_et, "field 'callStatusEt'", EditText.class);
    target.fromDateTv = Utils.findRequiredViewAsType(source, R.id.from_date_tv, "field 'fromDateTv'", TextView.class);
    target.toDateTv = Utils.findRequiredViewAsType(source, R.id.to_date_tv, "field 'toDateTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CallReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePickerFromDate = null;
    target.datePickerToDate = null;
    target.downLoadBtn = null;
    target.callStatusSpinner = null;
    target.callStatusEt = null;
    target.fromDateTv = null;
    target.toDateTv = null;

    datePickerFromDateView.setOnClickListener(null);
    datePickerFromDateView = null;
    datePickerToDateView.setOnClickListener(null);
    datePickerToDateView = null;
    downLoadBtnView.setOnClickListener(null);
    downLoadBtnView = null;
  }
}
