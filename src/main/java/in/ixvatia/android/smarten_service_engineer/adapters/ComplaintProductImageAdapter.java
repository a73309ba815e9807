/*
 * RecyclerView adapter whose rows inflate layout_product_image_item. Each holder binds its
 * circular image view through ButterKnife as it is created, so productImageIv is ready once the
 * holder's constructor returns.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pkmmte.view.CircularImageView;

import in.ixvatia.android.smarten_service_engineer.R;

public class ComplaintProductImageAdapter
        extends RecyclerView.Adapter<ComplaintProductImageAdapter.ComplaintProductImageHolder> {

    private Context mContext;

    public ComplaintProductImageAdapter(Context mContext) {

        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ComplaintProductImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to RecyclerView, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_product_image_item, parent, false);
        return new ComplaintProductImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ComplaintProductImageHolder holder, final int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }


    public class ComplaintProductImageHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_image_iv)
        CircularImageView productImageIv;


        public ComplaintProductImageHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once per holder lets a recycled holder reuse the view it already found
            // instead of searching again on every bind.
            ButterKnife.bind(this, itemView);
        }
    }
}
