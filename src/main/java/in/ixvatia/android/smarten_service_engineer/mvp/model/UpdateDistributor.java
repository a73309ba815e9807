/*
 * Same shape as UpdateMerchant, with no added fields or behaviour, under a distinct type.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class UpdateDistributor extends UpdateMerchant {

}
