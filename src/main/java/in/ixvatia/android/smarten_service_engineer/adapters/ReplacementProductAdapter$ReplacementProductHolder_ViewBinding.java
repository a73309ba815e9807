/*
 * Connects the replacement-product row holder to its views and clicks, using the ids from
 * layout_replacement_product_item. It fills two TextView fields and two clickable fields, the row
 * layout and the add button. A tap on the layout calls onClickLayout and a tap on the button calls
 * onClickAddBtn. unbind clears the fields and removes both listeners once, and a second call
 * throws.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class ReplacementProductAdapter$ReplacementProductHolder_ViewBinding implements Unbinder {
  private ReplacementProductAdapter.ReplacementProductHolder target;

  /**
   * The two clickable views are also kept here, apart from the holder's fields, so unbind can
   * remove their listeners after it has nulled those fields.
   */
  private View view2131231359;

  private View view2131231358;

  @UiThread
  public ReplacementProductAdapter$ReplacementProductHolder_ViewBinding(
      final ReplacementProductAdapter.ReplacementProductHolder target, View source) {
    this.target = target;

    View view;
    target.replacementProductItemNameTv = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_name_tv, "field 'replacementProductItemNameTv'", TextView.class);
    target.replacementProductItemNumberTv = Utils.findRequiredViewAsType(source, R.id.replacement_product_item_number_tv, "field 'replacementProductItemNumberTv'", TextView.class);
    // Each clickable view is looked up once and then cast for its field, so the error text names
    // both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.replacement_product_item_layout, "field 'replacementProductItemLayout' and method 'onClickLayout'");
    target.replacementProductItemLayout = Utils.castView(view, R.id.replacement_product_item_layout, "field 'replacementProductItemLayout'", RelativeLayout.class);
    view2131231359 = view;
    // The debouncing listener ignores a repeat tap that arrives while the previous one is still
    // being handled. Without it a quick double tap could toggle the add button twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.replacement_product_item_add_btn, "field 'replacementProductItemAddBtn' and method 'onClickAddBtn'");
    target.replacementProductItemAddBtn = Utils.castView(view, R.id.replacement_product_item_add_btn, "field 'replacementProductItemAddBtn'", Button.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddBtn();
      }
    });
  }

  /**
   * target is set to null before its fields are cleared, so any later call reaches the
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ReplacementProductAdapter.ReplacementProductHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replacementProductItemNameTv = null;
    target.replacementProductItemNumberTv = null;
    target.replacementProductItemLayout = null;
    target.replacementProductItemAddBtn = null;

    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
  }
}
