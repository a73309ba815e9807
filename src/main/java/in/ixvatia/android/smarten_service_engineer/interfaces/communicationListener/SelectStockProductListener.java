/*
 * Two-method callback: a stock product is added as an object but removed by a string key.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

import in.ixvatia.android.smarten_service_engineer.mvp.model.StockModel;

public interface SelectStockProductListener {
    void addStockProduct(StockModel stockModel);

    void removeStockProduct(String stockModel);
}
