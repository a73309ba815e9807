/*
 * Payment modes, with NOT_APPLICABLE for cases where no payment mode applies.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum PAYMENT_MODE {
    CASH, NEFT, CHEQUE, NOT_APPLICABLE
}
