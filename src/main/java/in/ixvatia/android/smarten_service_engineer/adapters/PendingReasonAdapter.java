/*
 * Builds the rows of the pending-reason list from CallPendingReason items, each row being a single
 * TextView showing the reason. Rows are inflated only when no recycled view is passed in, and the
 * TextView is kept in a holder stored in the row's tag. Tapping a row's text shows that reason as
 * a toast.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.mvp.model.CallPendingReason;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;

import java.util.ArrayList;

public class PendingReasonAdapter extends ArrayAdapter<CallPendingReason> {

    private ArrayList<CallPendingReason> mPendingReasonList;
    private Context mContext;

    public PendingReasonAdapter(@NonNull Context context, int resource, @NonNull ArrayList<CallPendingReason> objects) {
        super(context, resource, objects);
        mContext = context;
        mPendingReasonList = new ArrayList<>();
        mPendingReasonList.addAll(objects);
    }

    @NonNull
    @Override
    public View getView(final int position, View view, @NonNull ViewGroup parent) {
        LerpolViewHolder lerpolViewHolder;
        // Android passes back a row it has already inflated when it can, so the layout is inflated
        // and the holder created only when view is null.
        if (view == null) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_pending_reason_item, parent, false);
            lerpolViewHolder = new LerpolViewHolder();
            lerpolViewHolder.text = (TextView) view.findViewById(R.id.text1);
            view.setTag(lerpolViewHolder);
        } else
            lerpolViewHolder = (LerpolViewHolder) view.getTag();

        // getItem reads the ArrayAdapter's own data, and a null item leaves the text from
        // whichever reason this row showed before.
        CallPendingReason item = getItem(position);
        if (item!=null){
            lerpolViewHolder.text.setText(item.getReason());
        }
        // The listener is replaced on every call, so it uses this row's current position rather
        // than the position it had when the view was first created.
        lerpolViewHolder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppToast.showToast(mContext,mPendingReasonList.get(position).getReason());
            }
        });
        return view;
    }

    private static class LerpolViewHolder {
        private TextView text;
    }
}
