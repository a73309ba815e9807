/*
 * Status values; CLOSED here is a different constant from CALL_STATUS.CLOSED.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum STATUS {
    ACTIVE, IN_ACTIVE, CLOSED, DEBARRED
}
