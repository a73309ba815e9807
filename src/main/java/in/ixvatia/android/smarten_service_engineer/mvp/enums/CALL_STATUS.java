/*
 * Call states; adding or reordering constants shifts their ordinal values and compareTo results.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum CALL_STATUS {
    OPEN, PENDING, CALLBACK, INTIMATED, CLOSED, CANCELLED
}
