/*
 * Connects TransferFragment's three view fields and its two handlers to the inflated layout, and
 * detaches them again in unbind. Each required view is looked up by id; the search box gets a
 * TextWatcher that calls onTextChangeSearchEt, and the submit button gets a click listener that
 * calls onClickSubmitBtn. The two views that carry listeners are kept in fields so that unbind can
 * remove those listeners.
 */
package in.ixvatia.android.smarten_service_engineer.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class TransferFragment_ViewBinding implements Unbinder {
  private TransferFragment target;

  private View view7f08029b;

  /**
   * Kept so the same watcher instance can be removed from the search box in unbind.
   */
  private TextWatcher view7f08029bTextWatcher;

  private View view7f0802d5;

  @UiThread
  public TransferFragment_ViewBinding(final TransferFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with an exception if the layout lacks the id, rather than
    // leaving the field null.
    target.stockTypeSp = Utils.findRequiredViewAsType(source, R.id.stock_type_sp, "field 'stockTypeSp'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.search_et, "field 'searchEt' and method 'onTextChangeSearchEt'");
    target.searchEt = Utils.castView(view, R.id.search_et, "field 'searchEt'", EditText.class);
    view7f08029b = view;
    view7f08029bTextWatcher = new TextWatcher() {
      // Only onTextChanged forwards, so filtering runs on every keystroke.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangeSearchEt();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f08029bTextWatcher);
    target.selectedProductsRv = Utils.findRequiredViewAsType(source, R.id.selected_products_rv, "field 'selectedProductsRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClickSubmitBtn'");
    view7f0802d5 = view;
    // DebouncingOnClickListener drops rapid repeat taps, which stops one quick double tap from
    // submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmitBtn();
      }
    });
  }

  @Override
  public void unbind() {
    TransferFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping detached views after unbinding.
    target.stockTypeSp = null;
    target.searchEt = null;
    target.selectedProductsRv = null;

    ((TextView) view7f08029b).removeTextChangedListener(view7f08029bTextWatcher);
    view7f08029bTextWatcher = null;
    view7f08029b = null;

    view7f0802d5.setOnClickListener(null);
    view7f0802d5 = null;
  }
}
