/*
 * Stock points; values() lists all eight in declared order, ending with SERVICE_ENGINEER.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.enums;

public enum STOCK_POINT {
    IN_TRANSIT, WAREHOUSE, SERVICE_CENTRE, WH_LOCKED, SC_LOCKED, PREMATURE, UNDELIVERED, SERVICE_ENGINEER;
}
