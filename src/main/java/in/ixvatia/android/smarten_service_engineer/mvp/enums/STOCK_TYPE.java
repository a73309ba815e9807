/*
 * Stock type values; valueOf needs these exact uppercase spellings.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum STOCK_TYPE {
    USABLE, DEFECTIVE, CONSUMED, RECONCILED, SCRAPPED, SCRAP_SALE, FRESH_SALE, REFURBISHED_SALE
}
