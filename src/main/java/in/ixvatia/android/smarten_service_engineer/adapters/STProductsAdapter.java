/*
 * Shows stock items in a RecyclerView. Each row shows the item's description and a checkbox that
 * is ticked when the item's id is in the selection list. setSpareParts replaces both the items and
 * the selection, then redraws. A tap on a row toggles the checkbox and copies the quantity typed
 * in the row into its StockModel. It then adds or removes the id in the selection and reports the
 * change to the SelectStockProductListener, passing the model on add and only the id on remove.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.SelectStockProductListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockModel;

import java.util.ArrayList;
import java.util.Set;

public class STProductsAdapter extends RecyclerView.Adapter<STProductsAdapter.ViewHolder> {

    private Context context;
    private SelectStockProductListener listener;
    /**
     * These are the ids of selected items. An id is added only when it is absent, so it appears at
     * most once as long as the Set passed to setSpareParts is the only other source.
     */
    private  ArrayList<String> selectedProducts;
    private ArrayList<StockModel> spareParts ;
    private ArrayList<String> selectedspareParts;

    public STProductsAdapter(Context context,SelectStockProductListener listener) {
        this.context = context;
        selectedProducts = new ArrayList<>();
        spareParts = new ArrayList<>();
        selectedspareParts = new ArrayList<>();
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the layout parameters apply.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_selected_product_stock,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StockModel model = spareParts.get(position);
        // Concatenating with an empty string turns the description into a String, so a null
        // description shows as the text null.
        holder.productSkuTv.setText(model.getDescription()+ "");
        // Rows are recycled, so the tick is set on every bind. Without this, a reused row would
        // keep the previous item's checked state.
        holder.selectedCb.setChecked(selectedProducts.contains(model.getId()));

    }

    @Override
    public int getItemCount() {
        return spareParts.size();
    }

    /**
     * The given items and ids are copied into the adapter's own lists, but the StockModel objects
     * are shared, so setQuantity in the click handler changes the caller's objects too.
     */
    public void setSpareParts(ArrayList<StockModel> filteredItems, Set<String> selectedProduct) {
        spareParts.clear();
        spareParts.addAll(filteredItems);
        selectedProducts.clear();
        selectedProducts.addAll(selectedProduct);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selected_cb)
        CheckBox selectedCb;
        @BindView(R.id.product_sku_tv)
        TextView productSkuTv;
        @BindView(R.id.sparepart_quantity_et)
        EditText sparepaertQnrtEt;
        @BindView(R.id.serial_no_tv)
        TextView serialNoTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick(R.id.list_item)
        public void onClickedListItem() {
            // A row has no position while it is being removed or before a data change is laid out.
            // Returning avoids indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // performClick flips the checkbox on its own. The selection list below flips
            // separately, so the two agree only if they agreed before the tap.
            selectedCb.performClick();
            StockModel model = spareParts.get(getAdapterPosition());
            String id = model.getId();
            // Empty or null text gives 0, and text such as 3 gives 3. Long.parseLong throws
            // NumberFormatException for text that is not a whole number.
            model.setQuantity( (sparepaertQnrtEt.getText() !=null && sparepaertQnrtEt.getText().toString().length()>0)
                    ?Long.parseLong(sparepaertQnrtEt.getText().toString()) : 0);
            // If the id is selected, it is removed and only the id is reported. Otherwise it is
            // added and the whole model, with the quantity just set, is reported.
            if(selectedProducts.contains(id)) {
                selectedProducts.remove(id);
                listener.removeStockProduct(id);
            } else {
                selectedProducts.add(id);
                listener.addStockProduct(model);
            }

        }
    }
}
