package in.ixvatia.android.smarten_service_engineer.mvp.model;

public class ReplacedStockPricing extends StockDescription {

    @Override
    public String toString() {
        return getItemDescription();
    }
}
