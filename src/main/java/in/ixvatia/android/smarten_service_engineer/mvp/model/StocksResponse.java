/*
 * Carries one page of aggregated SparePartStock entries together with a HashMap from String keys
 * to DefectiveSparePart. SparePartStock holds only a sparePartId string, so any part details
 * travel in the map beside the page.
 */
package in.ixvatia.android.smarten_service_engineer.mvp.model;

import java.util.HashMap;

public class StocksResponse {
    private PageList<SparePartStock> aggregatedSparePartStocks;
    private HashMap<String,DefectiveSparePart> sparePartMap;

    public HashMap<String, DefectiveSparePart> getSparePartMap() {
        return sparePartMap;
    }

    public void setSparePartMap(HashMap<String, DefectiveSparePart> sparePartMap) {
        this.sparePartMap = sparePartMap;
    }

    public PageList<SparePartStock> getAggregatedSparePartStocks() {
        return aggregatedSparePartStocks;
    }

    public void setAggregatedSparePartStocks(PageList<SparePartStock> aggregatedSparePartStocks) {
        this.aggregatedSparePartStocks = aggregatedSparePartStocks;
    }
}
