/*
 * GST type options; valueOf accepts only these exact spellings and throws otherwise.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum GST_TYPE {
    IGST, CGST_SGST, CGST_UGST
}
