package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class SparePartStocks {
    private String name;
    private SparePartStock sparePartStock;

    public String getName() {
        return name;
    }

    public SparePartStock getSparePartStock() {
        return sparePartStock;
    }

    public void setName(String name) {
        this.name = name;
    }
}
