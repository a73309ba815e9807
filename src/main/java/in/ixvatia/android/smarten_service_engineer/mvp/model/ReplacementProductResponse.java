/*
 * Carries one page of ProductStock entries alongside a map from String keys to ReplacementProduct.
 * ProductStock keeps only a productId string, so product details travel in the map rather than
 * inside each stock entry.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import java.util.Map;

public class ReplacementProductResponse {
    private PageList<ProductStock> productStocks;
    private Map<String,ReplacementProduct> productMap;

    public Map<String, ReplacementProduct> getProductMap() {
        return productMap;
    }

    public void setProductMap(Map<String, ReplacementProduct> productMap) {
        this.productMap = productMap;
    }

    public PageList<ProductStock> getProductStocks() {
        return productStocks;
    }

    public void setProductStocks(PageList<ProductStock> productStocks) {
        this.productStocks = productStocks;
    }
}
