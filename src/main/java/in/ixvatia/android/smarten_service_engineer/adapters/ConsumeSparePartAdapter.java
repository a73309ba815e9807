/*
 * Lists defective spare parts. Each row shows a name and part code, plus an icon that opens a
 * quantity panel. Opening the panel fetches the user's stock point and then the in-hand stock for
 * the row's part; the two requests are chained because the second needs the first one's stock
 * point id. The add icon hands a DefectiveSparePartAddRequest to DefectiveSparePartUpdateListener,
 * and first checks quantity against the fetched stock unless the adapter was built with
 * isFromCallPending. Panel state, quantity and stock live on each holder and are reset when it is
 * bound to another part.
 */
package in.ixvatia.android.smarten_service_engineer.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.domain.SparePartInHandStockUsecase;
import in.ixvatia.android.smarten_service_engineer.domain.StockPointUsecase;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ApiResponse;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePart;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.InHandStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.PageList;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;
import in.ixvatia.android.smarten_service_engineer.mvp.model.StockPoint;
import in.ixvatia.android.smarten_service_engineer.mvp.presenter.SparePartInHandStockPresenter;
import in.ixvatia.android.smarten_service_engineer.mvp.view.ResponseView;
import in.ixvatia.android.smarten_service_engineer.rest.RestApiService;
import in.ixvatia.android.smarten_service_engineer.rest.ServerApiClient;
import in.ixvatia.android.smarten_service_engineer.utils.dialog.ShowDialog;
import in.ixvatia.android.smarten_service_engineer.utils.util.AppToast;
import in.ixvatia.android.smarten_service_engineer.utils.util.Logger;
import in.ixvatia.android.smarten_service_engineer.utils.util.preferences.PrefManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import retrofit2.Response;

public class ConsumeSparePartAdapter extends RecyclerView.Adapter<ConsumeSparePartAdapter.ConsumeSparePartHolder> {

    private Context mContext;
    private AppCompatActivity mActivity;
    private ArrayList<DefectiveSparePart> mDefectiveSparePartList;
    /**
     * When true, add skips the stock check and also copies description and part code into the
     * request.
     */
    private boolean isFromCallPending;
    private DefectiveSparePartUpdateListener mDefectiveSparePartUpdateListener;

    /**
     * Fetched once and used by every holder for the stock-point request. The in-hand request gets
     * its own client.
     */
    private RestApiService mRestApiService;

    public ConsumeSparePartAdapter(Context mContext,
                                   AppCompatActivity activity,
                                   DefectiveSparePartUpdateListener defectiveSparePartUpdateListener,
                                   boolean isFromCallPending) {
        this.mContext = mContext;
        mActivity = activity;
        this.isFromCallPending = isFromCallPending;
        this.mDefectiveSparePartUpdateListener = defectiveSparePartUpdateListener;
        // The adapter owns this list. setmDefectiveSparePartList copies items into it instead of
        // keeping the caller's list.
        mDefectiveSparePartList = new ArrayList<>();
        mRestApiService = ServerApiClient.getApi();
    }

    @NonNull
    @Override
    public ConsumeSparePartHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_consume_spare_part_item, parent, false);
        return new ConsumeSparePartHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ConsumeSparePartHolder holder, int position) {

        // Name and code are set on every bind, so a recycled holder always shows the current
        // item's text.
        holder.consumeSparePartItemNameTv.setText(mDefectiveSparePartList.get(position).getDescription());
        holder.consumeSparePartItemNumberTv.setText(mDefectiveSparePartList.get(position).getPartCode());

        // Comparing ids lets a rebind of the same part, for example after a list refresh with the
        // same items, keep an open panel and its quantity. TextUtils.equals treats two nulls as
        // equal, and a fresh holder's null boundPartId differs from any non-null id.
        String partId = mDefectiveSparePartList.get(position).getId();
        if (!TextUtils.equals(partId, holder.boundPartId)) {
            holder.boundPartId = partId;
            holder.isQuantityVisible = false;
            holder.quantity = 1;
            holder.inhandStock = 0;
            holder.consumeSparePartItemQntyValTv.setText("" + holder.quantity);
            holder.consumeSparePartStockInHandTv.setText("");
        }

        // Panel state lives on the holder, not on the list item. A holder bound to a different
        // part starts closed, with quantity 1 and no stock.
        if(holder.isQuantityVisible) {

            holder.consumeSparePartItemEditIv.setVisibility(View.GONE);
            holder.consumeSparePartItemQuantityLayout.setVisibility(View.VISIBLE);
        } else {

            holder.consumeSparePartItemEditIv.setVisibility(View.VISIBLE);
            holder.consumeSparePartItemEditIv.setImageResource(R.drawable.ic_add_operator);
            holder.consumeSparePartItemQuantityLayout.setVisibility(View.GONE);
        }
    }

    public void setmDefectiveSparePartList(ArrayList<DefectiveSparePart> mDefectiveSparePartList) {
        // Clearing and refilling keeps the same list instance that the holders index into.
        // notifyDataSetChanged then rebinds the visible rows, and any row now showing a different
        // part id has its panel reset.
        this.mDefectiveSparePartList.clear();
        this.mDefectiveSparePartList.addAll(mDefectiveSparePartList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDefectiveSparePartList.size();
    }

    public class ConsumeSparePartHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.consume_spare_part_item_name_tv)
        TextView consumeSparePartItemNameTv;
        @BindView(R.id.consume_spare_part_item_number_tv)
        TextView consumeSparePartItemNumberTv;
        @BindView(R.id.consume_spare_part_item_edit_iv)
        ImageView consumeSparePartItemEditIv;
        @BindView(R.id.consume_spare_part_item_remove_iv)
        ImageView consumeSparePartItemRemoveIv;
        @BindView(R.id.consume_spare_part_item_add_iv)
        ImageView consumeSparePartItemAddIv;
        @BindView(R.id.consume_spare_part_item_qnty_minus_iv)
        ImageView consumeSparePartItemQntyMinusIv;
        @BindView(R.id.consume_spare_part_item_qnty_plus_iv)
        ImageView consumeSparePartItemQntyPlusIv;
        @BindView(R.id.consume_spare_part_item_qnty_val_tv)
        TextView consumeSparePartItemQntyValTv;
        @BindView(R.id.consume_spare_part_item_quantity_layout)
        RelativeLayout consumeSparePartItemQuantityLayout;
        /**
         * True while the quantity panel is shown. onClickSparePart toggles it, and remove or a
         * rebind to another part clears it.
         */
        private boolean isQuantityVisible;

        /**
         * Id of the part this holder currently shows.
         */
        private String boundPartId;

        @BindView(R.id.consume_spare_part_item_in_hand_stock_tv)
        TextView consumeSparePartStockInHandTv;


        /**
         * Count to add, which the minus button keeps at 1 or more. Plus has no cap; stock is
         * checked only when add is tapped.
         */
        private int quantity = 1;

        /**
         * Last in-hand quantity fetched for the bound part. It stays 0 until a reply with at least
         * one entry arrives, and while it is 0, add refuses every quantity outside call-pending
         * mode.
         */
        private int inhandStock = 0;


        public ConsumeSparePartHolder(@NonNull final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The row and the edit icon both toggle the panel. Opening it also clears the stock and
         * starts the two-step stock fetch.
         */
        @OnClick({R.id.consume_spare_part_item_layout, R.id.consume_spare_part_item_edit_iv})
        public void onClickSparePart() {

            if(isQuantityVisible) {

                consumeSparePartItemQuantityLayout.setVisibility(View.GONE);
                consumeSparePartItemEditIv.setVisibility(View.VISIBLE);
                consumeSparePartItemEditIv.setImageResource(R.drawable.ic_add_operator);
                isQuantityVisible = false;
            } else {

                consumeSparePartItemQuantityLayout.setVisibility(View.VISIBLE);
                consumeSparePartItemEditIv.setVisibility(View.GONE);
                isQuantityVisible = true;
                // Stock is cleared before each fetch, so an add tapped while the request is in
                // flight is judged against 0 rather than a stale value.
                inhandStock = 0;
                consumeSparePartStockInHandTv.setText("");
                callGetStockPointIdApi();
            }
        }


        /**
         * This is the method through which User can get Uses Stock Point Id
         * Then using stock point id is used to get inhand stock.
         *
         */
        private void callGetStockPointIdApi() {

            String mAuthToken = PrefManager.getAuthToken();
            String mServiceCentreId = PrefManager.getBaseEmployee().getId();
            StockPointUsecase mStockPointUsecase = new StockPointUsecase(mRestApiService);
            mStockPointUsecase.setAuthToken(mAuthToken);
            mStockPointUsecase.setServiceCentreId(mServiceCentreId);
            // The request runs on an io thread and its reply is handled on the main thread, which
            // is where the in-hand request is started.
            mStockPointUsecase.executeGet()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .onErrorReturn(new Function<Throwable, Response<ApiResponse<StockPoint>>>() {
                        @Override
                        public Response<ApiResponse<StockPoint>> apply(Throwable throwable) throws Exception {
                            return null;
                        }
                    })
                    .subscribe(new DisposableObserver<Response<ApiResponse<StockPoint>>>() {
                        @Override
                        public void onNext(Response<ApiResponse<StockPoint>> apiResponseResponse) {

                            Logger.LogDebug("Generic Presenter", "onNext");

                            // A failed reply or one without an object ends the chain quietly: no
                            // stock is fetched and inhandStock stays 0.
                            if (apiResponseResponse.isSuccessful() &&
                                    apiResponseResponse.body() != null &&
                                    apiResponseResponse.body().getobject() != null) {

                                String mStockPointId = apiResponseResponse.body().getobject().getStockPointId();
                                callGetInHandStockApi(mStockPointId);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            Logger.LogDebug("Generic Presenter", "onError");
                        }

                        @Override
                        public void onComplete() {
                            Logger.LogDebug("Generic Presenter", "onComplete");
                        }
                    });
        }


        /**
         * This is the method through which User can get Inhand Stock Using Inhand Stock Api
         */
        private void callGetInHandStockApi(String stockPointId) {

            String mAuthToken = PrefManager.getAuthToken();
            String mServiceCentreId = PrefManager.getBaseEmployee().getServiceCentreId();
            // The part is the one this holder shows when the stock-point reply arrives.
            final String mSparePartId = boundPartId;

            RestApiService mRestApiService = ServerApiClient.getApi();
            SparePartInHandStockUsecase mSparePartInHandStockUsecase = new SparePartInHandStockUsecase(mRestApiService);
            SparePartInHandStockPresenter mSparePartInHandStockPresenter = new SparePartInHandStockPresenter(mSparePartInHandStockUsecase);
            mSparePartInHandStockPresenter.setmAuthToken(mAuthToken);
            // The stock point id from the first request goes into the presenter's service-centre
            // setting.
            mSparePartInHandStockPresenter.setmServiceCentreId(stockPointId);
            mSparePartInHandStockPresenter.setmSparePartId(mSparePartId);
            // Only the first page, of up to 50 entries, is requested, and only its first entry is
            // read below.
            mSparePartInHandStockPresenter.setmSize(50);
            mSparePartInHandStockPresenter.setmPage(0);

            mSparePartInHandStockPresenter.attachView(new ResponseView<PageList<InHandStock>>() {
                @Override
                public void getResponse(Response<ApiResponse<PageList<InHandStock>>> apiResponseResponse) {

                    // If the holder was rebound to another part while the request ran, the reply
                    // is dropped, so one part's stock never appears on another row.
                    if (!TextUtils.equals(mSparePartId, boundPartId)) {
                        return;
                    }

                    if (apiResponseResponse.isSuccessful() && apiResponseResponse.body() != null) {
                        if (apiResponseResponse.body().isSuccess()) {

                            ArrayList<InHandStock> mInHandStockList = apiResponseResponse.body().getobject().getContent();
                            // An empty or missing content list leaves the text blank and
                            // inhandStock at 0.
                            if(mInHandStockList != null && mInHandStockList.size() > 0) {

                                consumeSparePartStockInHandTv.setText("Available in Hand Stock : " + mInHandStockList.get(0).getQuantity());
                                // For example, a first entry with quantity 3 lets add accept
                                // quantities 1 to 3 and refuse 4.
                                inhandStock = mInHandStockList.get(0).getQuantity();


                            }
                        }
                    } else {

                        // A non-successful HTTP reply or a missing body shows a toast. A
                        // successful reply whose isSuccess is false is ignored without any
                        // message.
                        AppToast.showToast(mContext, "Unable to load in hand stock.");
                    }
                }

                @Override
                public void showDialogLoading() {

                    ShowDialog.showSweetDialog(mActivity, "Processing", "Please Wait", SweetAlertDialog.PROGRESS_TYPE);

                }

                @Override
                public void dismissDialogLoading() {

                    ShowDialog.dismissSweetDialog();

                }

                @Override
                public void showError() {

                    ShowDialog.showErrorDialog(mActivity, "Sorry try again!");

                }

                @Override
                public void statusCode(int statusCode) {

                }
            });
        }

        @OnClick(R.id.consume_spare_part_item_qnty_minus_iv)
        public void onClickQuantityMinusIv() {

            // The floor is 1. Starting at 2, one minus gives 1, and a further minus only shows the
            // toast.
            if (quantity == 1) {

                AppToast.showToast(mContext, "Quantity should be atleast one");
            } else {

                quantity = quantity - 1;
                consumeSparePartItemQntyValTv.setText("" + quantity);
            }
        }

        @OnClick(R.id.consume_spare_part_item_qnty_plus_iv)
        public void onClickQuantityPlusIv() {

            // There is no upper limit here. With inhandStock 3, raising the count to 4 is allowed
            // and is only rejected when add is tapped.
            quantity = quantity + 1;
            consumeSparePartItemQntyValTv.setText("" + quantity);
        }


        @OnClick(R.id.consume_spare_part_item_add_iv)
        public void onClickAddSparePartApi() {

            // getAdapterPosition returns NO_POSITION while the row is being removed or laid out,
            // and the tap is then ignored instead of indexing the list with -1.
            int selPosition = getAdapterPosition();
            if (selPosition == RecyclerView.NO_POSITION) {
                return;
            }
            if(!isFromCallPending) {

                // In normal mode the count must not exceed the fetched stock. While stock is still
                // 0 every quantity fails, since the count is at least 1.
                if (quantity <= inhandStock) {

                    DefectiveSparePartAddRequest defectiveSparePartAddRequest = new DefectiveSparePartAddRequest(quantity,
                            mDefectiveSparePartList.get(selPosition).getId(), false, new ReplacedSparePartStock());

                    // The request goes only to the listener. The adapter changes neither its list
                    // nor the panel after an add.
                    mDefectiveSparePartUpdateListener.updateSparePart(true, false,
                            defectiveSparePartAddRequest);
                } else {

                    AppToast.showToast(mContext, "Requested Quantity not available in stock!");
                }
            } else {

                // Call-pending mode skips the stock check and fills in description and part code
                // on the request.
                DefectiveSparePartAddRequest defectiveSparePartAddRequest = new DefectiveSparePartAddRequest(quantity,
                        mDefectiveSparePartList.get(selPosition).getId(), false, new ReplacedSparePartStock());

                defectiveSparePartAddRequest.setPartDescription(mDefectiveSparePartList.get(selPosition).getDescription());
                defectiveSparePartAddRequest.setPartNumber(mDefectiveSparePartList.get(selPosition).getPartCode());

                mDefectiveSparePartUpdateListener.updateSparePart(true, false,
                        defectiveSparePartAddRequest);
            }
        }

        @OnClick(R.id.consume_spare_part_item_remove_iv)
        public void onClickRemoveSparePartApi() {

            // Remove only collapses the panel. quantity keeps its value, so reopening starts from
            // the old count, while inhandStock is cleared and fetched again on reopen.
            consumeSparePartItemQuantityLayout.setVisibility(View.GONE);
            isQuantityVisible = false;
            consumeSparePartItemEditIv.setImageResource(R.drawable.ic_add_operator);
            consumeSparePartItemEditIv.setVisibility(View.VISIBLE);
        }
    }
}
