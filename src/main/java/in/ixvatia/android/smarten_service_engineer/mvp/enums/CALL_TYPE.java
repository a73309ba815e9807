/*
 * Call kinds; values() returns them in this declared order, starting with TROUBLESHOOTING.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum CALL_TYPE {
    TROUBLESHOOTING, ENQUIRY, MISCELLANEOUS, SERVICE;
}
