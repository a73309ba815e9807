/*
 * Declares an empty public class with no fields, methods or declared constructor.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class CreateBaseModel {


}
