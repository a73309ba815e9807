/*
 * Adds a ProductStock to the pricing fields inherited from ReplacedStockPricing.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class ReplacedProductStock extends ReplacedStockPricing {
    private ProductStock productStock;
    private String replacedCustomerProductId;

    public ProductStock getProductStock() {
        return productStock;
    }
}
