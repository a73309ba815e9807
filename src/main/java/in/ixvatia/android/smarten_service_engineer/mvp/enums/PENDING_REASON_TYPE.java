/*
 * Pending reason codes; values() returns all three in this declared order.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum PENDING_REASON_TYPE {
    NIS_S, NIS_P, NOT_FOUND
}
