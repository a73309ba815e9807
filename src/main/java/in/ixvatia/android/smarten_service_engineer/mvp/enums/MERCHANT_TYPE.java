/*
 * Merchant categories; valueOf throws IllegalArgumentException for any other spelling.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum MERCHANT_TYPE {
    SIMPLE, SIMPLE_RETAILER, LARGE_FORMAT_RETAILER, REGIONAL_DISTRIBUTOR, B2B
}
