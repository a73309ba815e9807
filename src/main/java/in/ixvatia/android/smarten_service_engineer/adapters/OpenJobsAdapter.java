/*
 * Shows the engineer's open service calls as list rows and turns taps on a row into actions. The
 * adapter keeps its own copy of the call list and replaces it as a whole through setmCallsList.
 * onBindViewHolder fills a row from the call at that position and works out how many days old the
 * call is. The inner holder reads the same list through the outer instance, using its current
 * adapter position. Depending on the tapped view, it passes the call to the reschedule listener,
 * opens a map route, places a phone call, or opens a detail screen with the call serialized as
 * JSON.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.BillDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.ComplaintProductDetailActivity;
import in.ixvatia.android.smarten_service_engineer.activities.HomeActivity;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.RescheduleReuqestOpenDialogListener;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateRevenueListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.util.CheckPermission;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;
import in.ixvatia.android.smarten_service_engineer.utils.util.NavigateViaMap;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class OpenJobsAdapter extends RecyclerView.Adapter<OpenJobsAdapter.OpenJobsHolder> {

    private Context mContext;
    private HomeActivity mActivity;
    private RescheduleReuqestOpenDialogListener mRescheduleReuqestOpenDialogListener;
    private UpdateRevenueListener mUpdateRevenueListener;


    private ArrayList<Call> mCallsList;

    /**
     * The activity must be a HomeActivity, or the cast below throws ClassCastException. The
     * incoming list is copied, so later changes to the caller's list appear only after
     * setmCallsList is called.
     */
    public OpenJobsAdapter(Context mContext, AppCompatActivity activity, RescheduleReuqestOpenDialogListener rescheduleReuqestOpenDialogListener,
                           UpdateRevenueListener updateRevenueListener,
                           ArrayList<Call> callsList) {
        this.mContext = mContext;
        this.mActivity = (HomeActivity) activity;
        mRescheduleReuqestOpenDialogListener = rescheduleReuqestOpenDialogListener;
        mUpdateRevenueListener = updateRevenueListener;
        mCallsList = new ArrayList<>();
        mCallsList.clear();
        mCallsList.addAll(callsList);
    }

    @NonNull
    @Override
    public OpenJobsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_open_jobs_item, parent, false);
        return new OpenJobsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull OpenJobsHolder holder, int position) {
        Call call = mCallsList.get(position);

        holder.custNameTv.setText(call.getCustomerFullName());
        // Rows are recycled, so each optional field is either set and shown, or hidden or blanked;
        // otherwise a previous call's value would stay visible.
        if (call.getCustomerEmail() != null && !call.getCustomerEmail().isEmpty()) {
            holder.custEmailtv.setText(call.getCustomerEmail());
            holder.custEmailtv.setVisibility(View.VISIBLE);
        } else {
            holder.custEmailtv.setVisibility(View.GONE);
        }
        holder.custAddTv.setText(call.getCustomerAddress());
        holder.custPincodeTv.setText(call.getCustomerPincode());
        holder.custContactTv.setText(call.getCustomerContact());
        holder.jobNumberTv.setText(call.getRequestNumber());

        // Example: a call whose old creation time was 36 hours ago shows "1 Days" because the
        // conversion truncates, and a call without that time shows "0 Days".
        holder.openJobsItemCallAgingDaysTv.setText(findAgingDays(position) + " Days");

        if (call.getAppointmentAt() != null) {
            holder.openJobsItemCustomerAppTimeValTv.setText(DateConvertor.showDate(call.getAppointmentAt().getMillis()));
        } else {
            holder.openJobsItemCustomerAppTimeValTv.setText("");
        }

        if (call.getAppointmentRescheduleAt() != null) {
            // The reschedule time arrives as a string of epoch milliseconds; a non-numeric value
            // throws NumberFormatException here and aborts the bind.
            holder.openJobsItemCustomerResTimeValTv.setText(DateConvertor.showDate(Long.parseLong(call.getAppointmentRescheduleAt())));
            holder.openJobsItemCustomerResTimeValTv.setVisibility(View.VISIBLE);
        } else {
            holder.openJobsItemCustomerResTimeValTv.setVisibility(View.GONE);
        }

        if(call.getCustomerSecondaryContact()!=null){
            holder.secondaryContactTxtview.setText(call.getCustomerSecondaryContact());
        }else{
            holder.secondaryContactTxtview.setText("");
        }


    }

    /**
     * Takes the time from the call's old creation time to now and converts it to whole days by
     * truncation; a creation time in the future gives a negative count.
     */
    private long findAgingDays(int position) {
        Call lastCall = mCallsList.get(position);
        if(lastCall.getOldCallCreatedAt()!=null) {
            long startTime = lastCall.getOldCallCreatedAt().getMillis();
            long endTime = System.currentTimeMillis();
            long diff = endTime - startTime;
            return TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mCallsList.size();
    }

    /**
     * Refills the existing list instead of swapping the reference, then redraws every row. A null
     * argument makes addAll throw NullPointerException.
     */
    public void setmCallsList(ArrayList<Call> callsList) {
        mCallsList.clear();
        mCallsList.addAll(callsList);
        notifyDataSetChanged();
    }

    /**
     * The class is non-static so its click handlers can read the adapter's list, listeners and
     * activity directly.
     */
    public class OpenJobsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.open_jobs_item_job_number_val_tv)
        TextView jobNumberTv;

        @BindView(R.id.open_jobs_item_customer_name_val_tv)
        TextView custNameTv;

        @BindView(R.id.open_jobs_item_customer_email_val_tv)
        TextView custEmailtv;

        @BindView(R.id.open_jobs_item_customer_contact_val_tv)
        TextView custContactTv;

        @BindView(R.id.open_jobs_item_customer_address_val_tv)
        TextView custAddTv;

        @BindView(R.id.open_jobs_item_customer_pincode_val_tv)
        TextView custPincodeTv;

        @BindView(R.id.open_jobs_item_customer_app_time_tv)
        TextView openJobsItemCustomerAppTimeTv;

        @BindView(R.id.open_jobs_item_customer_app_time_val_tv)
        TextView openJobsItemCustomerAppTimeValTv;

        @BindView(R.id.open_jobs_item_customer_res_time_tv)
        TextView openJobsItemCustomerResTimeTv;

        @BindView(R.id.open_jobs_item_customer_res_time_val_tv)
        TextView openJobsItemCustomerResTimeValTv;

        @BindView(R.id.open_jobs_item_call_againg_days_val_tv)
        TextView openJobsItemCallAgingDaysTv;

        @BindView(R.id.open_jobs_secondary_contact_tv)
        TextView secondaryContactTxtview;


        public OpenJobsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(OpenJobsHolder.this, itemView);
        }


        @OnClick(R.id.open_jobs_item_reschedule_iv)
        public void onClickRescheduleBtn() {
            // getAdapterPosition returns NO_POSITION while the row is being removed or a data
            // change is waiting for layout. Looking that value up in the list would throw, so the
            // tap is ignored.
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Call call = mCallsList.get(clickedPosition);
            mRescheduleReuqestOpenDialogListener.getRescheduleRequest(call);
        }

        @OnClick(R.id.open_jobs_item_navigate_iv)
        public void onClickNavigationBtn() {
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Call call = mCallsList.get(clickedPosition);
            // The destination text is only the pincode followed by ", India", not the street
            // address.
            NavigateViaMap.launchMapForRoute(mActivity, call.getCustomerPincode() + ", India");
        }

        @OnClick(R.id.open_jobs_item_call_iv)
        public void onClickDetailLayout() {
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Call call = mCallsList.get(clickedPosition);
            String contactNo = call.getCustomerContact();
            // ACTION_CALL dials without asking the user and needs the CALL_PHONE runtime
            // permission. The new-task flag lets a context that is not an activity start it.
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactNo));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                mContext.startActivity(intent);
            } else {
                // Without the permission, the user is asked for it and this tap places no call.
                // Nothing here retries after the grant, so the user must tap again.
                CheckPermission.checkPermissionForCall(mActivity);
            }
        }

        @OnClick(R.id.open_jobs_item_call_layout)
        public void onClickCallLayout(){
            int clickedPosition = getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Call call = mCallsList.get(clickedPosition);
            Intent intent;
            if (call.isBillGenerated()) {
                intent = new Intent(mActivity, BillDetailActivity.class);
            } else {
                intent = new Intent(mActivity, ComplaintProductDetailActivity.class);
            }
            // The next screen reads the call from the "callDetail" extra as JSON written with the
            // server client's Gson setup, so both sides must use that format.
            intent.putExtra("callDetail", ServerApiClient.buildGsonConverter().toJson(call, Call.class));
            mActivity.startActivity(intent);
        }
    }
}
