/*
 * Lists closed service calls in a RecyclerView. Each row is filled with the customer's name,
 * email, contact numbers, address and pincode, plus the request number, reschedule time and the
 * call's age in days. The adapter holds its own copy of the Call list, set in the constructor and
 * replaced by setmCallsList. Rows bind call, reschedule and navigate images but hide them in
 * onBindViewHolder, so the tap that opens the detail screen comes from the call layout. That tap
 * serialises the Call to JSON and starts CallDetailActivity. Every click handler resolves its row
 * through getAdapterPosition and ignores the click when the row has no position.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.activities.CallDetailActivity;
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

public class CloseJobsAdapter extends RecyclerView.Adapter<CloseJobsAdapter.CloseJobsHolder> {

    private Context mContext;
    /**
     * The constructor casts the passed activity to this type, so passing any other
     * AppCompatActivity throws ClassCastException.
     */
    private HomeActivity mActivity;
    private ArrayList<Call> mCallsList;
    private RescheduleReuqestOpenDialogListener mRescheduleReuqestOpenDialogListener;
    private UpdateRevenueListener mUpdateRevenueListener;

    public CloseJobsAdapter(Context context, AppCompatActivity activity, RescheduleReuqestOpenDialogListener rescheduleReuqestOpenDialogListener
    , UpdateRevenueListener updateRevenueListener, ArrayList<Call> callsList) {
        this.mContext = context;
        mActivity = (HomeActivity) activity;
        this.mRescheduleReuqestOpenDialogListener = rescheduleReuqestOpenDialogListener;
        this.mUpdateRevenueListener = updateRevenueListener;
        // The caller's list contents are copied, so later changes to it show only after
        // setmCallsList.
        mCallsList = new ArrayList<>();
        mCallsList.clear();
        mCallsList.addAll(callsList);
    }

    @NonNull
    @Override
    public CloseJobsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_close_jobs, parent, false);
        return new CloseJobsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CloseJobsHolder holder, int position) {

        Call call = mCallsList.get(position);

        holder.custNameTv.setText(call.getCustomerFullName());

        // Email is hidden when null or empty and made visible again otherwise, since recycled
        // holders may carry the previous row's visibility.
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
        // Ages are whole days. For example, a call created three and a half days ago shows "3
        // Days".
        holder.openJobsItemCallAgingDaysTv.setText(findAgingDays(position) + " Days");

        // The reschedule value is a numeric string parsed with Long.parseLong before DateConvertor
        // formats it. A non-numeric value throws NumberFormatException during binding.
        if (call.getAppointmentRescheduleAt() != null) {
            holder.openJobsItemCustomerResTimeValTv.setText(DateConvertor.showDate(Long.parseLong(call.getAppointmentRescheduleAt())));
            holder.openJobsItemCustomerResTimeValTv.setVisibility(View.VISIBLE);
        } else {
            holder.openJobsItemCustomerResTimeValTv.setVisibility(View.GONE);
        }

        // The action images are set to GONE on each bind, so their click handlers cannot be
        // reached by tapping them.
        holder.mCallIv.setVisibility(View.GONE);
        holder.mRescheduleIv.setVisibility(View.GONE);
        holder.mNavigateIv.setVisibility(View.GONE);

        // Empty text is set instead of skipping, so a reused holder does not keep the previous
        // call's secondary contact.
        if (call.getCustomerSecondaryContact() != null)
            holder.secondaryContactTv.setText(call.getCustomerSecondaryContact());
        else
            holder.secondaryContactTv.setText("");

    }

    /**
     * Returns whole days since getOldCallCreatedAt, truncated toward zero by TimeUnit.convert, and
     * 0 when the creation time is null. For example, 172,800,000 ms gives 2, and 259,199,999 ms
     * also gives 2.
     */
    private long findAgingDays(int position) {
        Call call = mCallsList.get(position);
        long daysAgo = 0;
        if (call.getOldCallCreatedAt() != null) {
            long callCreateLong = call.getOldCallCreatedAt().getMillis();
            long currentTimeLong = System.currentTimeMillis() - callCreateLong;
            daysAgo = TimeUnit.DAYS.convert(currentTimeLong, TimeUnit.MILLISECONDS);
        }
        return daysAgo;
    }

    @Override
    public int getItemCount() {
        return mCallsList.size();
    }

    /**
     * Replaces the adapter's copy with the given list's contents and redraws every row.
     */
    public void setmCallsList(ArrayList<Call> mCallsList) {
        this.mCallsList.clear();
        this.mCallsList.addAll(mCallsList);
        notifyDataSetChanged();
    }

    public class CloseJobsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.close_jobs_item_job_number_val_tv)
        TextView jobNumberTv;
        @BindView(R.id.close_jobs_item_customer_name_val_tv)
        TextView custNameTv;
        @BindView(R.id.close_jobs_item_customer_email_val_tv)
        TextView custEmailtv;
        @BindView(R.id.close_jobs_item_customer_contact_val_tv)
        TextView custContactTv;
        @BindView(R.id.close_jobs_item_customer_address_val_tv)
        TextView custAddTv;
        @BindView(R.id.close_jobs_item_customer_pincode_val_tv)
        TextView custPincodeTv;
        @BindView(R.id.close_jobs_item_customer_app_time_tv)
        TextView openJobsItemCustomerAppTimeTv;
        @BindView(R.id.close_jobs_item_customer_app_time_val_tv)
        TextView openJobsItemCustomerAppTimeValTv;
        @BindView(R.id.close_jobs_item_customer_res_time_tv)
        TextView openJobsItemCustomerResTimeTv;
        @BindView(R.id.close_jobs_item_customer_res_time_val_tv)
        TextView openJobsItemCustomerResTimeValTv;
        @BindView(R.id.close_jobs_item_call_againg_days_val_tv)
        TextView openJobsItemCallAgingDaysTv;
        @BindView(R.id.close_jobs_item_call_iv)
        ImageView mCallIv;
        @BindView(R.id.close_jobs_item_reschedule_iv)
        ImageView mRescheduleIv;
        @BindView(R.id.close_jobs_item_navigate_iv)
        ImageView mNavigateIv;
        @BindView(R.id.open_jobs_secondary_contact_tv)
        TextView secondaryContactTv;

        public CloseJobsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.close_jobs_item_reschedule_iv)
        public void onClickRescheduleBtn() {
            int position = getAdapterPosition();
            // NO_POSITION means the row is mid-removal or mid-rebind, so the click is dropped
            // rather than indexing the list with -1.
            if (position == RecyclerView.NO_POSITION) return;

            Call call = mCallsList.get(position);
            // Passes the whole Call for this row to the listener's getRescheduleRequest.
            mRescheduleReuqestOpenDialogListener.getRescheduleRequest(call);

        }

        @OnClick(R.id.close_jobs_item_navigate_iv)
        public void onClickNavigationBtn() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            Call call = mCallsList.get(position);
            // The destination sent to NavigateViaMap is the customer's pincode with ", India"
            // appended. For example, pincode 400001 gives "400001, India".
            String latLong = call.getCustomerPincode() + ", India";
            NavigateViaMap.launchMapForRoute(mActivity, latLong);
        }

        @OnClick(R.id.close_jobs_item_call_iv)
        public void onClickDetailLayout() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            // The customer contact is dialled directly with ACTION_CALL, which needs CALL_PHONE.
            // FLAG_ACTIVITY_NEW_TASK lets the intent start from mContext even when that is not an
            // activity context.
            String uri = mCallsList.get(position).getCustomerContact();
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + uri));
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // Without the permission nothing is dialled, and
            // CheckPermission.checkPermissionForCall is called with the activity instead.
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                mContext.startActivity(callIntent);
            else CheckPermission.checkPermissionForCall(mActivity);

        }

        @OnClick(R.id.close_jobs_item_call_layout)
        public void onClickCallLayout() {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;

            Call callResponseModel = mCallsList.get(position);
            // The Call travels as a JSON string in the "callDetail" extra, built with the
            // converter from ServerApiClient.buildGsonConverter.
            String json = ServerApiClient.buildGsonConverter().toJson(callResponseModel, Call.class);
            Intent intent = new Intent(mActivity, CallDetailActivity.class);
            intent.putExtra("callDetail", json);
            mActivity.startActivity(intent);

        }


    }
}
