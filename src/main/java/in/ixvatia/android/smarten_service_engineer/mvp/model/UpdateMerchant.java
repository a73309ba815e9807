package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class UpdateMerchant {
}
