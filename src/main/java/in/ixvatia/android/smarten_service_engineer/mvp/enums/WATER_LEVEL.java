/*
 * Water level readings; same names as ACID_LEVEL but in a different order, so DRY is 0 here and 1
 * there.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum WATER_LEVEL {
    DRY, LOW, OK, HIGH
}
