/*
 * Sets the image holder's productImageIv field to the CircularImageView in its item view, and
 * clears it again on unbind so the holder stops pointing at that view.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;

public class ComplaintProductImageAdapter$ComplaintProductImageHolder_ViewBinding implements Unbinder {
    private ComplaintProductImageAdapter.ComplaintProductImageHolder target;

    public ComplaintProductImageAdapter$ComplaintProductImageHolder_ViewBinding(ComplaintProductImageAdapter.ComplaintProductImageHolder target, View source) {
        this.target = target;

        // Fails with the quoted field description if the view is missing or is not a
        // CircularImageView.
        target.productImageIv = Utils.findRequiredViewAsType(source, R.id.product_image_iv, "field 'productImageIv'", CircularImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintProductImageAdapter.ComplaintProductImageHolder target = this.target;
        // The field is read into a local and cleared first, so a second unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.productImageIv = null;
    }
}
