/*
 * Lists past payments, one row per PaymentDetails entry, showing the transaction id, amount,
 * remarks, mode and paid-at date. The adapter starts empty, and setPaymentDetails replaces its
 * contents and redraws the list. onBindViewHolder reads the entry at the row's position each time
 * a row is bound.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PaymentDetails;
import in.ixvatia.android.smarten_service_engineer.utils.util.DateConvertor;

import java.util.ArrayList;

public class PaymentHistoryAdapter extends RecyclerView.Adapter<PaymentHistoryAdapter.ViewHolder>{

    private ArrayList<PaymentDetails> paymentDetails;
    private Context context;

    public PaymentHistoryAdapter(Context context) {
        this.context = context;
        paymentDetails = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's, so rows take that
        // context's theme.
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.layout_payment_details_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.transactionIdValue.setText(paymentDetails.get(position).getTransactionId());
        // The amount gets a "Rs. " prefix, so an amount of 250 displays as "Rs. 250".
        holder.paidAmountValue.setText("Rs. "+paymentDetails.get(position).getAmount());
        holder.paymentRemarksTv.setText(paymentDetails.get(position).getRemarks());
        // The payment mode is shown through toString, so a null mode throws NullPointerException
        // here.
        holder.paymentModeTv.setText(paymentDetails.get(position).getPaymentMode().toString());
        holder.paidAtTv.setText(DateConvertor.showDate(paymentDetails.get(position).getPaidAt()));

    }

    @Override
    public int getItemCount() {
        return paymentDetails.size();
    }

    /**
     * A null argument is accepted and leaves the list empty. The adapter's own list is kept and
     * refilled, so it never shares the caller's list.
     */
    public void setPaymentDetails(ArrayList<PaymentDetails> paymentDetails){
        this.paymentDetails.clear();
        if(paymentDetails !=null){
            this.paymentDetails.addAll(paymentDetails);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.transaction_id_value_tv)
        TextView transactionIdValue;

        @BindView(R.id.paid_amount_value_tv)
        TextView paidAmountValue;

        @BindView(R.id.payment_remarks_value_tv)
        TextView paymentRemarksTv;

        @BindView(R.id.payment_mode_value_tv)
        TextView paymentModeTv;

        @BindView(R.id.paid_at_value_tv)
        TextView paidAtTv;

        /**
         * ButterKnife.bind fills the annotated fields, so they are usable only after this
         * constructor returns.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
