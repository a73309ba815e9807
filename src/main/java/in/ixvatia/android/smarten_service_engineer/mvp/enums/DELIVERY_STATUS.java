/*
 * Two-valued delivery outcome; name() returns DELIVERED or UNDELIVERED exactly as spelled.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum DELIVERY_STATUS {
    DELIVERED, UNDELIVERED
}
