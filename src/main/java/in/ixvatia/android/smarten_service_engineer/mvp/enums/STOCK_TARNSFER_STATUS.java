/*
 * Stock transfer states; ordinal follows declaration order, which puts PACKED last.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum STOCK_TARNSFER_STATUS {
    CREATED, SHIPPED, REJECTED, RECEIVED, PACKED
}
