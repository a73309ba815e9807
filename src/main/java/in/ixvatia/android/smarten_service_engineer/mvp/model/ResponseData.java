/*
 * Declares no members; RevenueRequest extends it as a shared base type.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class ResponseData {
}
