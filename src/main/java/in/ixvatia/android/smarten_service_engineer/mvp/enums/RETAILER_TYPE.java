/*
 * Retailer categories; SIMPLE here is a different constant from MERCHANT_TYPE.SIMPLE despite the
 * shared name.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum RETAILER_TYPE {
    SIMPLE, LARGE_FORMAT
}
