/*
 * Where a product is handled: CARRY_IN or TECHNICIAN_VISIT.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum PRODUCT_PLACE {
    CARRY_IN, TECHNICIAN_VISIT
}
