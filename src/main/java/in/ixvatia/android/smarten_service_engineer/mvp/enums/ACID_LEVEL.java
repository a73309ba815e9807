/*
 * Acid level readings; ordinal() follows declaration order, so reordering these changes it.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum ACID_LEVEL {
    LOW,
    DRY,
    HIGH,
    OK,
}
