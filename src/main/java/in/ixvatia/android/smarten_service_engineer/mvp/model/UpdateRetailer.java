/*
 * Extends the UpdateMerchant fields with one RETAILER_TYPE value, held as a plain field with
 * accessors.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import in.ixvatia.android.smarten_service_engineer.mvp.enums.RETAILER_TYPE;

public class UpdateRetailer extends UpdateMerchant {

    /**
     * Null until setType is called; nothing here checks or defaults it.
     */
    private RETAILER_TYPE type;

    public RETAILER_TYPE getType() {
        return type;
    }

    public void setType(RETAILER_TYPE type) {
        this.type = type;
    }
}
