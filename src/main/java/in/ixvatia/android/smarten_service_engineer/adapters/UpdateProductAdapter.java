/*
 * Lists ReplacementProduct options by their SKU description. When one is tapped, it is handed to
 * an UpdateProductListener and the host activity is closed. The list starts empty and is filled
 * through setmProductOptionList. The ViewHolder's click handler reads the same list by adapter
 * position, so the listener and activity given to the constructor must be non-null before any row
 * is tapped.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.UpdateProductListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacementProduct;

import java.util.ArrayList;

public class UpdateProductAdapter extends RecyclerView.Adapter<UpdateProductAdapter.UpdateViewHolder>{
    private ArrayList<ReplacementProduct> mReplacementProductsList;
    private Context mContext;
    private UpdateProductListener mUpdateProductListener;
    private AppCompatActivity mActivity;

    public UpdateProductAdapter( Context context, UpdateProductListener updateProductListener , AppCompatActivity activity){
        mContext = context;
        mReplacementProductsList = new ArrayList<>(  );
        mUpdateProductListener = updateProductListener;
        mActivity = activity;
    }

    @Override
    public UpdateViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // Inflating with the parent's context and attachToRoot false lets the parent's layout
        // params apply while RecyclerView itself adds the row.
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.update_product_option ,parent,false);
        return new UpdateViewHolder( view );
    }

    @Override
    public void onBindViewHolder( UpdateViewHolder holder, int position ) {
        holder.productOptionTv.setText(mReplacementProductsList.get( position ).getSkuDescription());
    }

    @Override
    public int getItemCount() {
        return mReplacementProductsList.size();
    }

    /**
     * Clears and refills the existing list before notifying, so holders that read it by position
     * see the new items. A null productList makes addAll throw.
     */
    public void setmProductOptionList( ArrayList<ReplacementProduct> productList ) {
        mReplacementProductsList.clear();
        mReplacementProductsList.addAll( productList );
        notifyDataSetChanged();
    }

    public class UpdateViewHolder extends RecyclerView.ViewHolder {

        @BindView( R.id.product_option_tv )
        TextView productOptionTv;


        public UpdateViewHolder( View itemView ) {
            super( itemView );
            ButterKnife.bind( this , itemView );
        }
        @OnClick( R.id.product_option_tv )
        public void onClickProductOptionTv(){
           int position = getAdapterPosition();
           // A holder whose row was removed or not yet laid out reports NO_POSITION, and indexing
           // the list with it would fail, so the click is ignored.
           if ( position == RecyclerView.NO_POSITION ) {
               return;
           }
           mUpdateProductListener.updateProduct( mReplacementProductsList.get( position ) );
           mActivity.finish();
        }
    }
}
