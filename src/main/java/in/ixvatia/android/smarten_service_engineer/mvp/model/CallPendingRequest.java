package in.ixvatia.android.smarten_service_engineer.mvp.model;

import java.util.HashMap;

public class CallPendingRequest {
    private String id;
    private HashMap<String, Integer> spareParts;
    private String productId;
    private String otherRemarks;

    public void setId(String id) {
        this.id = id;
    }

    public void setSpareParts(HashMap<String, Integer> spareParts) {
        this.spareParts = spareParts;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setOtherRemarks(String otherRemarks) {
        this.otherRemarks = otherRemarks;
    }
}
