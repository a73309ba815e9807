/*
 * Wires a GenerateBillDialog to its layout with ButterKnife: the constructor looks up each
 * required view under the source root, stores it in the dialog's fields, and attaches listeners
 * that call back into the dialog. Edits to the discount, service, other and warranty fields each
 * call onBillChargesChanged, and the submit and cancel views call onClickSubmitTv and
 * onClickCancelTv. Each view that gets a listener is kept in a private field with its watcher, so
 * unbind can detach exactly those instances later. unbind may run only once; a second call throws.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class GenerateBillDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private GenerateBillDialog target;

  private View view7f080173;

  /**
   * Kept so that unbind can pass this same watcher object to removeTextChangedListener; a new
   * watcher with the same body would not match the one registered.
   */
  private TextWatcher view7f080173TextWatcher;

  private View view7f0802a9;

  private TextWatcher view7f0802a9TextWatcher;

  private View view7f08023f;

  private TextWatcher view7f08023fTextWatcher;

  private View view7f08031e;

  private TextWatcher view7f08031eTextWatcher;

  private View view7f080199;

  private View view7f080191;

  public GenerateBillDialog_ViewBinding(GenerateBillDialog target) {
    // Searches from the dialog window's decor view, so the dialog's content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public GenerateBillDialog_ViewBinding(final GenerateBillDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not an EditText; this field
    // gets no watcher, so editing it does not call onBillChargesChanged.
    target.baseChargeTv = Utils.findRequiredViewAsType(source, R.id.base_charge_tv, "field 'baseChargeTv'", EditText.class);
    // The error message names both the field and the method because this one view feeds both the
    // discountAmountEt field and the change callback.
    view = Utils.findRequiredView(source, R.id.discount_amount_et, "field 'discountAmountEt' and method 'onBillChargesChanged'");
    target.discountAmountEt = Utils.castView(view, R.id.discount_amount_et, "field 'discountAmountEt'", EditText.class);
    view7f080173 = view;
    view7f080173TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every keystroke, before afterTextChanged, and the new text is already in the
        // field when onBillChargesChanged runs; the other two callbacks do nothing.
        target.onBillChargesChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f080173TextWatcher);
    // Same pattern as the discount field: each of the four charge inputs gets its own watcher
    // instance, and all of them call the same onBillChargesChanged.
    view = Utils.findRequiredView(source, R.id.service_charge_et, "field 'serviceChargesEt' and method 'onBillChargesChanged'");
    target.serviceChargesEt = Utils.castView(view, R.id.service_charge_et, "field 'serviceChargesEt'", EditText.class);
    view7f0802a9 = view;
    view7f0802a9TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBillChargesChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0802a9TextWatcher);
    view = Utils.findRequiredView(source, R.id.other_charges_et, "field 'otherChargesEt' and method 'onBillChargesChanged'");
    target.otherChargesEt = Utils.castView(view, R.id.other_charges_et, "field 'otherChargesEt'", EditText.class);
    view7f08023f = view;
    view7f08023fTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBillChargesChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08023fTextWatcher);
    view = Utils.findRequiredView(source, R.id.warranty_amount_et, "field 'warrantyAmountEt' and method 'onBillChargesChanged'");
    target.warrantyAmountEt = Utils.castView(view, R.id.warranty_amount_et, "field 'warrantyAmountEt'", EditText.class);
    view7f08031e = view;
    view7f08031eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBillChargesChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08031eTextWatcher);
    // totalAmountTv has no watcher attached, so text written into it never calls
    // onBillChargesChanged.
    target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.generate_bill_submit_tv, "method 'onClickSubmitTv'");
    view7f080199 = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a handled one, so a quick
    // double tap does not call onClickSubmitTv twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitTv();
      }
    });
    view = Utils.findRequiredView(source, R.id.generate_bill_cancel_tv, "method 'onClickCancelTv'");
    view7f080191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelTv();
      }
    });
  }

  @Override
  public void unbind() {
    GenerateBillDialog target = this.target;
    // The first unbind nulls target; any later call finds null here and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the dialog's view fields so the dialog no longer holds these views after unbinding.
    target.baseChargeTv = null;
    target.discountAmountEt = null;
    target.serviceChargesEt = null;
    target.otherChargesEt = null;
    target.warrantyAmountEt = null;
    target.totalAmountTv = null;

    ((TextView) view7f080173).removeTextChangedListener(view7f080173TextWatcher);
    // The references are nulled only after the removal above, because removeTextChangedListener
    // needs both the view and the exact watcher instance.
    view7f080173TextWatcher = null;
    view7f080173 = null;
    ((TextView) view7f0802a9).removeTextChangedListener(view7f0802a9TextWatcher);
    view7f0802a9TextWatcher = null;
    view7f0802a9 = null;
    ((TextView) view7f08023f).removeTextChangedListener(view7f08023fTextWatcher);
    view7f08023fTextWatcher = null;
    view7f08023f = null;
    ((TextView) view7f08031e).removeTextChangedListener(view7f08031eTextWatcher);
    view7f08031eTextWatcher = null;
    view7f08031e = null;

    // Clearing the click listeners drops the anonymous listener objects, which capture the dialog
    // as target.
    view7f080199.setOnClickListener(null);
    view7f080199 = null;
    view7f080191.setOnClickListener(null);
    view7f080191 = null;
  }
}
