/*
 * Extends ResponseData with one map from String keys to GRNRequest values; the getter returns the
 * stored map itself, so edits made through it change this object.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import java.util.HashMap;

public class GenerateGRNRequest extends ResponseData {
    private HashMap<String, GRNRequest> productStocksPunchedDetails;

    public HashMap<String, GRNRequest> getProductStocksPunchedDetails() {
        return productStocksPunchedDetails;
    }

    public void setProductStocksPunchedDetails(HashMap<String, GRNRequest> productStocksPunchedDetails) {
        this.productStocksPunchedDetails = productStocksPunchedDetails;
    }
}
