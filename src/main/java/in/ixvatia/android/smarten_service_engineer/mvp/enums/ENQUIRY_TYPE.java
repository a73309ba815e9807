/*
 * Enquiry categories; name() returns each constant as spelled, so renaming one changes that text.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum ENQUIRY_TYPE {
    PRE_SALE, GENERAL_ENQUIRY, SMARTEN_ECOM
}
