/*
 * Binds UpdateProductActivity's search box and result list to views under a root view, and reports
 * every text change in the box to onTextChangeComplaintProdSearch. The single-argument constructor
 * uses the window's decor view as that root. The box is looked up once, then cast to EditText, and
 * both steps fail with the quoted field and method names if the view is missing or of another
 * type. The watcher and its view are kept so unbind can remove the watcher.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.ixvatia.android.smarten_service_engineer.R;

public class UpdateProductActivity_ViewBinding implements Unbinder {
    private UpdateProductActivity target;

    private View searchEtView;

    private TextWatcher searchEtTextWatcher;

    public UpdateProductActivity_ViewBinding(UpdateProductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdateProductActivity_ViewBinding(final UpdateProductActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.complaint_prod_search_et, "field 'complaintProdSearchEt' and method 'onTextChangeComplaintProdSearch'");
        target.complaintProdSearchEt = Utils.castView(view, R.id.complaint_prod_search_et, "field 'complaintProdSearchEt'", EditText.class);
        searchEtView = view;
        searchEtTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChangeComplaintProdSearch();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(searchEtTextWatcher);
        target.mComplaintProdSearchRv = Utils.findRequiredViewAsType(source, R.id.complaint_prod_search_rv, "field 'mComplaintProdSearchRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UpdateProductActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.complaintProdSearchEt = null;
        target.mComplaintProdSearchRv = null;

        ((TextView) searchEtView).removeTextChangedListener(searchEtTextWatcher);
        searchEtTextWatcher = null;
        searchEtView = null;
    }
}
