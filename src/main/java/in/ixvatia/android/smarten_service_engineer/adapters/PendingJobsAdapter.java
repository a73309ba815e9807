/*
 * Shows a list of pending service calls in a RecyclerView and turns taps on a row into actions.
 * Each row shows customer details, the job number, the pending reason, an optional reschedule time
 * and how many days have passed since the call was first created. The inner holder's tap handlers
 * look up the Call at the holder's current position in mCallsList. They then ask a listener to
 * open the reschedule dialog, open a map route to the customer's pincode, place a phone call, or
 * open a detail screen with the Call passed as JSON. The list is replaced as a whole, through the
 * constructor or setmCallsList.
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

public class PendingJobsAdapter extends RecyclerView.Adapter<PendingJobsAdapter.PendingJobsHolder> {
    /**
     * This is the adapter's own list. Changes the caller later makes to its own list are not seen
     * until it is passed to setmCallsList.
     */
    private ArrayList<Call> mCallsList;
    private Context mContext;
    /**
     * The constructor casts the activity it is given to HomeActivity, so passing any other
     * AppCompatActivity throws ClassCastException at construction time.
     */
    private HomeActivity mActivity;
    private RescheduleReuqestOpenDialogListener mRescheduleReuqestOpenDialogListener;
    private UpdateRevenueListener mUpdateRevenueListener;

    public PendingJobsAdapter(Context context, AppCompatActivity activity, RescheduleReuqestOpenDialogListener rescheduleReuqestOpenDialogListener, UpdateRevenueListener updateRevenueListener, ArrayList<Call> callArrayList) {
        mContext = context;
        mActivity = (HomeActivity) activity;
        mRescheduleReuqestOpenDialogListener = rescheduleReuqestOpenDialogListener;
        mUpdateRevenueListener = updateRevenueListener;
        mCallsList = new ArrayList<>();
        mCallsList.clear();
        mCallsList.addAll(callArrayList);
    }

    /**
     * Replaces every row with the given calls and redraws the whole list. Nothing is diffed, so
     * even one changed call rebinds every visible row.
     */
    public void setmCallsList(ArrayList<Call> callArrayList) {
        mCallsList.clear();
        mCallsList.addAll(callArrayList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PendingJobsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_pending_jobs, viewGroup, false);
        return new PendingJobsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PendingJobsHolder pendingJobsHolder, int position) {
        Call call = mCallsList.get(position);
        pendingJobsHolder.custNameTv.setText(call.getCustomerFullName());
        // Holders are reused, so every optional view is set in both branches; otherwise a row
        // would keep an email or time left over from an earlier call.
        if (call.getCustomerEmail() != null && !call.getCustomerEmail().isEmpty()) {
            pendingJobsHolder.custEmailtv.setText(call.getCustomerEmail());
            pendingJobsHolder.custEmailtv.setVisibility(View.VISIBLE);
        } else {
            pendingJobsHolder.custEmailtv.setVisibility(View.GONE);
        }
        pendingJobsHolder.custAddTv.setText(call.getCustomerAddress());
        pendingJobsHolder.custPincodeTv.setText(call.getCustomerPincode());
        pendingJobsHolder.custContactTv.setText(call.getCustomerContact());
        pendingJobsHolder.jobNumberTv.setText(call.getRequestNumber());

        // The aging value is a whole number of days followed by " Days", for example "3 Days"; it
        // is "0 Days" when the call has no original creation time.
        pendingJobsHolder.openJobsItemCallAgingDaysTv.setText(findAgingDays(position) + " Days");
        pendingJobsHolder.pendingReason.setText(call.getPendingReason());
        if (call.getAppointmentRescheduleAt() != null) {
            // The reschedule time comes as a string holding epoch milliseconds; Long.parseLong
            // throws NumberFormatException if it is not a number.
            pendingJobsHolder.openJobsItemCustomerResTimeValTv.setText(DateConvertor.showDate(Long.parseLong(call.getAppointmentRescheduleAt())));
            pendingJobsHolder.openJobsItemCustomerResTimeValTv.setVisibility(View.VISIBLE);
        } else {
            pendingJobsHolder.openJobsItemCustomerResTimeValTv.setVisibility(View.GONE);
        }

        // The text is cleared rather than hidden, so the view keeps its place in the row even when
        // there is no secondary contact.
        if (call.getCustomerSecondaryContact() != null)
            pendingJobsHolder.secondaryContactTv.setText(call.getCustomerSecondaryContact());
        else
            pendingJobsHolder.secondaryContactTv.setText("");
    }

    /**
     * Counts whole days since the original call was created. TimeUnit truncates, so a call created
     * 36 hours ago gives 129,600,000 ms and returns 1. A call with no creation time returns 0.
     */
    private long findAgingDays(int position) {
        Call call = mCallsList.get(position);
        if(call.getOldCallCreatedAt()!=null) {
            long v = call.getOldCallCreatedAt().getMillis();
            long v1 = System.currentTimeMillis() - v;
            return TimeUnit.DAYS.convert(v1, TimeUnit.MILLISECONDS);
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        return mCallsList.size();
    }

    /**
     * The holder is an inner (non-static) class because its handlers read the adapter's list,
     * listeners and activity.
     */
    public class PendingJobsHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.pending_reason)
        TextView pendingReason;
        @BindView(R.id.open_jobs_secondary_contact_tv)
        TextView secondaryContactTv;

        public PendingJobsHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.open_jobs_item_reschedule_iv)
        public void onClickRescheduleBtn() {
            // The position is read when the tap happens, not stored when the row is bound.
            // NO_POSITION means the row was removed or the data reset before the click arrived,
            // and the handler then does nothing.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            Call call = mCallsList.get(pos);
            mRescheduleReuqestOpenDialogListener.getRescheduleRequest(call);

        }

        @OnClick(R.id.open_jobs_item_navigate_iv)
        public void onClickNavigationBtn() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            Call call = mCallsList.get(pos);
            // Only the pincode followed by ", India" is passed as the route destination; the
            // street address is not used.
            NavigateViaMap.launchMapForRoute(mActivity, call.getCustomerPincode() + ", India");

        }

        @OnClick(R.id.open_jobs_item_call_iv)
        public void onClickDetailLayout() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            Call call = mCallsList.get(pos);
            String number = call.getCustomerContact();
            // ACTION_CALL dials at once, which needs the CALL_PHONE permission, so the permission
            // is checked before starting the activity.
            Intent in = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            // NEW_TASK lets mContext start the call even when it is not an Activity context.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                mContext.startActivity(in);
            } else {
                // Without the permission this branch only asks for it and does not start the call.
                CheckPermission.checkPermissionForCall(mActivity);
            }
        }

        @OnClick(R.id.open_jobs_item_call_layout)
        public void onClickCallLayout() {
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) return;
            Call call = mCallsList.get(pos);
            Intent i;
            // A call that already has a bill opens the bill screen, and any other call opens the
            // complaint product screen; both screens receive the same "callDetail" extra.
            if (call.isBillGenerated()) {
                i = new Intent(mActivity, BillDetailActivity.class);
            } else {
                i = new Intent(mActivity, ComplaintProductDetailActivity.class);
            }
            // The Call goes through the app's shared Gson converter, so the screen that receives
            // it must parse "callDetail" with a matching Gson setup.
            i.putExtra("callDetail", ServerApiClient.buildGsonConverter().toJson(call, Call.class));
            mActivity.startActivity(i);
        }

    }
}
