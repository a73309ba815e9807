/*
 * Converts a stocks response into display models by joining each aggregated stock row with the
 * spare part map on the row's spare part id. The description and part code come from the map, and
 * the quantity comes from the row. The output keeps the row order. All three methods require every
 * row's spare part id to be a key of the map; a missing key makes get return null and the
 * following getDescription call throw NullPointerException.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util;

import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveStockModel;
import in.ixvatia.android.smarten_service_engineer.mvp.model.SparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockModel;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StocksResponse;

import java.util.ArrayList;
import java.util.HashMap;

public class GetStocksData {
    /**
     * Builds name, code and quantity for every row, zero quantities included.
     */
    public static ArrayList<DefectiveStockModel> getDefectiveStockList(StocksResponse stocksResponse) {
        HashMap<String, DefectiveSparePart> sparePartHashMap = stocksResponse.getSparePartMap();
        ArrayList<SparePartStock> sparePartStockArrayList = stocksResponse.getAggregatedSparePartStocks().getContent();
        ArrayList<DefectiveStockModel> stockList = new ArrayList<>();
        // The loop runs over every entry of the stock list.
        for (int j = 0; j < sparePartStockArrayList.size(); j++) {
            String sparePartId = sparePartStockArrayList.get(j).getSparePartId();
            long quantity = sparePartStockArrayList.get(j).getQuantity();
            String spareName = sparePartHashMap.get(sparePartId).getDescription();
            String sparePartCode = sparePartHashMap.get(sparePartId).getPartCode();
            stockList.add(new DefectiveStockModel(spareName,sparePartCode, quantity));
        }
        return stockList;
    }
    /**
     * Also carries the stock id and spare part id so each model can refer back to its row; with
     * ignoreZero true, rows of quantity 0 are left out, so quantities 3, 0, 5 give two models,
     * while with false they give three.
     */
    public static ArrayList<StockModel> getStockList(StocksResponse stocksResponse, boolean ignoreZero) {
        HashMap<String, DefectiveSparePart> sparePartHashMap = stocksResponse.getSparePartMap();
        ArrayList<SparePartStock> sparePartStockArrayList = stocksResponse.getAggregatedSparePartStocks().getContent();
        ArrayList<StockModel> stockList = new ArrayList<>();
        // The same rule applies here: the loop count and the elements both come from the stock
        // list.
        for (int j = 0; j < sparePartStockArrayList.size(); j++) {
            String stockId = sparePartStockArrayList.get(j).getId();
            String sparePartId = sparePartStockArrayList.get(j).getSparePartId();
            long quantity = sparePartStockArrayList.get(j).getQuantity();
            String spareName = sparePartHashMap.get(sparePartId).getDescription();
            String sparePartCode = sparePartHashMap.get(sparePartId).getPartCode();
            // The empty branch is the skip, so add is reached only by nonzero rows or when
            // ignoreZero is false.
            if (ignoreZero && quantity == 0){

            } else {
                stockList.add(new StockModel(spareName, sparePartCode, quantity, stockId, sparePartId));

            }
        }
        return stockList;
    }
    /**
     * Produces the same list as getDefectiveStockList from the same response.
     */
    public static ArrayList<DefectiveStockModel> getInHandStockList(StocksResponse stocksResponse) {
        HashMap<String, DefectiveSparePart> sparePartHashMap = stocksResponse.getSparePartMap();
        ArrayList<SparePartStock> sparePartStockArrayList = stocksResponse.getAggregatedSparePartStocks().getContent();
        ArrayList<DefectiveStockModel> stockList = new ArrayList<>();
        for (int j = 0; j < sparePartStockArrayList.size(); j++) {
            String sparePartId = sparePartStockArrayList.get(j).getSparePartId();
            long quantity = sparePartStockArrayList.get(j).getQuantity();
            String spareName = sparePartHashMap.get(sparePartId).getDescription();
            String sparePartCode = sparePartHashMap.get(sparePartId).getPartCode();
            stockList.add(new DefectiveStockModel(spareName, sparePartCode,quantity));
        }
        return stockList;
    }
}
