package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class UpdateGeoLocation {
    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
