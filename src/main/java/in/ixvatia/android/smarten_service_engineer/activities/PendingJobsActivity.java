/*
 * Opens the pending-jobs screen: it inflates its layout and lets ButterKnife bind the list view to
 * pendingJovsRv. Nothing else is set up in onCreate.
 */
package in.ixvatia.android.smarten_service_engineer.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.adapters.PendingJobsAdapter;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.PendingJobPresenter;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;

public class PendingJobsActivity extends AppCompatActivity {

    private Context mContext;
    private RestApiService mRestApiService;
    private PendingJobPresenter mPendingJobPresenter;
    private PendingJobsAdapter mPendingJobsAdapter;

    @BindView(R.id.pending_jobs_rv)
    RecyclerView pendingJovsRv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_jobs);
        // bind must follow setContentView, since it looks the list view up in the inflated layout.
        ButterKnife.bind(this);
    }
}
