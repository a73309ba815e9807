/*
 * Holds one ProductStock together with a discount percentage, both plain fields with getters and
 * setters and no checks.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class TransferProductStock {

    private ProductStock productStock;
    /**
     * Boxed Double, so it stays null until set rather than defaulting to zero.
     */
    private Double discountPercentage;

    public ProductStock getProductStock() {
        return productStock;
    }

    public void setProductStock(ProductStock productStock) {
        this.productStock = productStock;
    }

    public Double getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(Double discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

}
