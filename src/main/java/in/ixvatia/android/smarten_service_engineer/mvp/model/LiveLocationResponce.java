/*
 * Declares no fields or methods, so instances carry no data of their own.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class LiveLocationResponce {
}
