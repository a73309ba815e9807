/*
 * Shows a service engineer's points and revenue as pie charts with text totals, split into AMC and
 * out-of-warranty parts. On creation it fetches the engineer's calls and AMC records through
 * GetMyPointsPresenter and keeps them in two lists. It then computes totals over all of those
 * records. Picking a from date and a to date later recomputes the same totals over the records
 * inside that range. getMyPoints stores its results in fields that setPerformanceChart reads, so
 * it must set them before the chart is built. A second chart is drawn once from two fixed counts.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.dialogs.AddAmountDialog;
import in.ixvatia.android.smarten_service_engineer.dialogs.SetDateDialog;
import in.ixvatia.android.smarten_service_engineer.domain.GetMyPointsUseCase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.SelectDateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.AMC;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.MyPoints;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.GetMyPointsPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.DecimalFormatter;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import retrofit2.Response;

/**
 * Implements SelectDateListener so SetDateDialog can report the picked date back through
 * updateSelectedDate.
 */
public class MyPointsActivity extends AppCompatActivity implements SelectDateListener {

    @BindView(R.id.pie_chart)
    PieChart performanceChart;
    @BindView(R.id.outstanding_pie_chart)
    PieChart outStandingChart;
    @BindView(R.id.from_date_value_tv)
    TextView fromDateTv;
    @BindView(R.id.to_date_value_tv)
    TextView toDateTv;
    @BindView(R.id.total_points_tv)
    TextView totalPointsTv;
    @BindView(R.id.total_points_tv2)
    TextView totalPointsTv2;
    @BindView(R.id.out_revanue_tv)
    TextView outOfRevamneTv;
    @BindView(R.id.amc_revanue_tv)
    TextView amcRevanueTv;
    /**
     * Sum of amcPoints and callOutOfWarrantyPoints from the last getMyPoints run; when it is not
     * above zero, the performance chart and total text are hidden.
     */
    private double totalPoints;
    private double amcPoints;
    private double callOutOfWarrantyPoints;
    /**
     * These revenue totals are derived from the point fields and feed both the text views and the
     * slices of the performance chart.
     */
    private double amcRevanueTotal;
    private double outOfWarrantyRevanueTotal;
    /**
     * Filled from the API response and never cleared in this class, so every recomputation filters
     * the same records.
     */
    private ArrayList<Call> callArrayList;
    private ArrayList<AMC> amcArrayList;
    /**
     * Slice values for the outstanding chart; no code in this class changes them.
     */
    private int amonut = 10;
    private int submited = 5;
    /**
     * Range bounds in epoch milliseconds; zero means that bound has not been picked yet.
     */
    private long fromDate;
    private long toDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView and before init, because the bound views
        // are null until then and getMyPoints writes to them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_points);
        ButterKnife.bind(this);
        init();
        // The outstanding chart is drawn right away from the fixed values and does not wait for
        // the API result.
        outStandingChart.setVisibility(View.VISIBLE);
        setOutStandingChart();
    }

    private void init() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My Points");
        }
        // Starts the fetch whose response fills callArrayList and amcArrayList and triggers the
        // first, unfiltered computation.
        callGetMyPointsApi();
        callArrayList = new ArrayList<>();
        amcArrayList = new ArrayList<>();
    }

    @OnClick(R.id.from_date_iv)
    void onClickFromDateIv() {
        openSelectDateDialog(true);
    }

    @OnClick(R.id.to_date_iv)
    void onClickToDateIv() {
        // The to-date picker opens only once a from date is shown, so fromDate normally holds a
        // value when updateSelectedDate handles the to date.
        if (fromDateTv.getText().toString().trim().length() > 0) {
            openSelectDateDialog(false);
            setPieChart();
        } else
            Toast.makeText(this, "Please select from date", Toast.LENGTH_SHORT).show();

    }

    private void openSelectDateDialog(boolean isFrom) {
        // The activity is passed both as context and as the listener that receives the choice;
        // isFrom tells updateSelectedDate which bound to set.
        SetDateDialog setDateDialog = new SetDateDialog(MyPointsActivity.this, getSupportFragmentManager(), isFrom, MyPointsActivity.this);
        setDateDialog.show();
    }

    private void openAddAmount() {
        AddAmountDialog addAmountDialog = new AddAmountDialog(MyPointsActivity.this, MyPointsActivity.this);
        addAmountDialog.show();
    }

    private void callGetMyPointsApi() {
        GetMyPointsPresenter getMyPointsPresenter = new GetMyPointsPresenter(new GetMyPointsUseCase(ServerApiClient.getApi()));
        // The auth token and engineer id come from saved preferences, so a stored employee is
        // expected here.
        getMyPointsPresenter.setAuthToken(PrefManager.getAuthToken());
        getMyPointsPresenter.setServiceEngineerId(PrefManager.getBaseEmployee().getId());
        // The loading, status-code and error callbacks do nothing, so a failed request leaves the
        // totals views as laid out.
        getMyPointsPresenter.attachView(new ResponseView<MyPoints>() {
            @Override
            public void dismissDialogLoading() {

            }

            @Override
            public void showDialogLoading() {

            }

            @Override
            public void getResponse(Response<ApiResponse<MyPoints>> response) {
                // All four checks must pass, otherwise the response is dropped without any
                // message.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getobject() != null) {
                    MyPoints body = response.body().getobject();
                    callArrayList.addAll(body.getCallList());
                    amcArrayList.addAll(body.getAmcList());
                    // Passing 0, 0 counts every record and gives the initial all-time totals.
                    getMyPoints(0, 0);

                }

            }

            @Override
            public void statusCode(int statusCode) {

            }

            @Override
            public void showError() {

            }
        });
    }

    // A range of 0/0 means all entries are counted without date filtering.
    private void getMyPoints(long fromDate, long toDate) {
        // Only calls with a positive total amount are summed. Within a range, closedAt must lie
        // strictly between the bounds, so records exactly on either bound are left out.
        double callTotalAmount = 0;
        for (Call call : callArrayList) {
            if (fromDate != 0 && toDate != 0) {
                if (call.getClosedAt() > fromDate && call.getClosedAt() < toDate && call.getTotalAmount() > 0) {
                    callTotalAmount += call.getTotalAmount();
                }
            } else if (call.getTotalAmount() > 0)
                callTotalAmount += call.getTotalAmount();
        }


        // Points are amount / 200 and revenue is points * 1.5 * 200, which is 1.5 times the
        // amount. For example, calls totalling 1000 give 5 points and 1500 revenue.
        callOutOfWarrantyPoints = callTotalAmount / 200;
        outOfWarrantyRevanueTotal = callOutOfWarrantyPoints * 1.5 * 200;
        double amcTotalAmount = 0;


        // Uses the same filtering as for calls, but AMC records are matched on createdAt and
        // summed by their total price.
        for (AMC amc : amcArrayList) {
            if (fromDate != 0 && toDate != 0) {
                if (amc.getCreatedAt() > fromDate && amc.getCreatedAt() < toDate && amc.getAmcTotalPrice() > 0) {
                    amcTotalAmount += amc.getAmcTotalPrice();
                }
            } else if (amc.getAmcTotalPrice() > 0) {
                amcTotalAmount += amc.getAmcTotalPrice();
            }
        }

        // AMC points are amount / 300 and revenue is points * 300, which equals the amount. For
        // example, 900 gives 3 points and 900 revenue; together with the call example, totalPoints
        // is 8.
        amcPoints = amcTotalAmount / 300;
        amcRevanueTotal = amcPoints * 300;
        totalPoints = amcPoints + callOutOfWarrantyPoints;
        // This runs after both sums, so setPerformanceChart reads the fresh revenue fields.
        if (totalPoints > 0) {
            totalPointsTv.setVisibility(View.VISIBLE);
            performanceChart.setVisibility(View.VISIBLE);
            setPerformanceChart();
            // %.2f rounds to two decimals using the default locale, so 8 becomes "8.00".
            String totalPointsText = "Total Points - " + String.format("%.2f", totalPoints);
            totalPointsTv.setText(totalPointsText);
            totalPointsTv2.setText("");
            String outRvn = String.format("%.2f", outOfWarrantyRevanueTotal) + " Rs.";
            outOfRevamneTv.setText(outRvn);
            String amcRvnue = String.format("%.2f", amcRevanueTotal) + " Rs.";
            amcRevanueTv.setText(amcRvnue);
        } else {
            // INVISIBLE keeps the chart's space in the layout; the revenue texts are still
            // written, normally as 0.00.
            performanceChart.setVisibility(View.INVISIBLE);
            totalPointsTv.setVisibility(View.INVISIBLE);
            totalPointsTv2.setText("No Points Available");
            outOfRevamneTv.setText(String.format("%.2f", outOfWarrantyRevanueTotal) + " Rs.");
            amcRevanueTv.setText(String.format("%.2f", amcRevanueTotal) + " Rs.");
        }

    }

    /**
     * Called by SetDateDialog with the date the user chose.
     */
    @Override
    public void updateSelectedDate(boolean isFromDate, DateTime dateTime) {

        if (isFromDate) {
            // The label is formatted from the picked instant, before it is moved to the start of
            // the day.
            fromDateTv.setText(DateConvertor.showOnlyDate(dateTime.getMillis()));
            // withZone keeps the instant but reads fields in the GMT+5:30 zone. The following
            // changes therefore set hour and minute to zero in that zone, while seconds and
            // milliseconds stay as picked.
            dateTime = dateTime.withZone(DateTimeZone.forTimeZone(TimeZone.getTimeZone("GMT+5:30")));
            dateTime = dateTime.withHourOfDay(0);
            dateTime = dateTime.withMinuteOfHour(0);
            fromDate = dateTime.getMillis();
            // Totals are recomputed only once a to date exists and the range is in order. An
            // inverted range shows an error and leaves the previous totals on screen.
            if (toDate > 0)
                if (fromDate > toDate)
                    ShowDialog.showErrorDialog(MyPointsActivity.this, "From date can't be greater than to date!");
                else getMyPoints(fromDate, toDate);
        } else

        {
            toDateTv.setText(DateConvertor.showOnlyDate(dateTime.getMillis()));
            // The to date is stored exactly as picked and is not moved to a day boundary.
            toDate = dateTime.getMillis();
            if (fromDate > toDate)
                ShowDialog.showErrorDialog(MyPointsActivity.this, "From date can't be greater than to date!");
            else getMyPoints(fromDate, toDate);
        }
    }

    private void setPerformanceChart() {
        // Slices come from the revenue fields rather than the point fields, and they take the two
        // colours from getColors in order.
        PieDataSet dataSet = new PieDataSet(getEntriesRevanue(), "Per. Data");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart1OffsetPercentage(80);
        dataSet.setColors(getColors());

        PieData data = new PieData(dataSet);
        // DecimalFormatter formats the value text drawn on each slice.
        data.setValueFormatter(new DecimalFormatter());
        performanceChart.setData(data);

        performanceChart.getDescription().setEnabled(false);
        performanceChart.setRotationEnabled(false);
        performanceChart.setUsePercentValues(false);
        performanceChart.setEntryLabelColor(Color.BLACK);
        performanceChart.setEntryLabelTextSize(12);
        // invalidate makes the chart redraw with the new data.
        performanceChart.invalidate();
    }

    /**
     * Two colours, used in turn for the slices of both charts.
     */
    private List<Integer> getColors() {
        List<Integer> colorList = new ArrayList<>();
        colorList.add(getResources().getColor(R.color.piechart1));
        colorList.add(getResources().getColor(R.color.piechart2));

        return colorList;
    }

    /**
     * Has the same shape as getEntriesRevanue but reads the point fields.
     * Float.valueOf(String.valueOf(x)) turns the double into a float by way of its decimal text.
     */
    private List<PieEntry> getEntries() {
        List<PieEntry> entries = new ArrayList<>();
        if (amcPoints >= 0)
            entries.add(new PieEntry(Float.valueOf(String.valueOf(amcPoints)), "AMC pts"));

        if (callOutOfWarrantyPoints >= 0)
            entries.add(new PieEntry(Float.valueOf(String.valueOf(callOutOfWarrantyPoints)), "Out of warranty pts"));

        return entries;

    }

    private List<PieEntry> getEntriesRevanue() {
        List<PieEntry> entries = new ArrayList<>();
        // Both revenue values are zero or sums of positive amounts, so these checks pass and both
        // slices are added even when one of them is zero.
        if (amcRevanueTotal >= 0)
            entries.add(new PieEntry(Float.valueOf(String.valueOf(amcRevanueTotal)), "AMC rvn"));

        if (outOfWarrantyRevanueTotal >= 0)
            entries.add(new PieEntry(Float.valueOf(String.valueOf(outOfWarrantyRevanueTotal)), "Out of warranty rvn"));

        return entries;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar up arrow closes the screen; every other item goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setOutStandingChart() {
        // Built the same way as the performance chart, but with slices from getAmount.
        PieDataSet dataSet = new PieDataSet(getAmount(), "Per. Data");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart1OffsetPercentage(80);
        dataSet.setColors(getColors());

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new DecimalFormatter());
        outStandingChart.setData(data);

        outStandingChart.getDescription().setEnabled(false);
        outStandingChart.setRotationEnabled(false);
        outStandingChart.setUsePercentValues(false);
        outStandingChart.setEntryLabelColor(Color.BLACK);
        outStandingChart.setEntryLabelTextSize(12);
        outStandingChart.invalidate();
    }

    private List<PieEntry> getAmount() {
        List<PieEntry> entries = new ArrayList<>();
        // Both fixed values are non-negative, so both slices are added.
        if (amonut >= 0)
            entries.add(new PieEntry(Float.valueOf(String.valueOf(amonut)), "OutStanding"));

        if (submited >= 0)
            entries.add(new PieEntry(Float.valueOf(String.valueOf(submited)), "Submited"));

        return entries;

    }

    private void setPieChart() {
    }
}
