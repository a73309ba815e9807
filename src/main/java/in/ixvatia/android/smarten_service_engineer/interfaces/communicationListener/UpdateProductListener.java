/*
 * Callback receiving an updated replacement product; extending Serializable lets an implementation
 * go wherever a Serializable is required, provided its own fields serialize.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;

import java.io.Serializable;

public interface UpdateProductListener extends Serializable {
    public void updateProduct(ReplacementProduct replacementProduct);
}
