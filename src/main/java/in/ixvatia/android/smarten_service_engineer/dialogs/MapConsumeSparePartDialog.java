/*
 * Lets the user pick one of the call's replaced spare part stocks from a spinner. On submit, it
 * builds a DefectiveSparePartAddRequest from that choice, the quantity and the id given at
 * construction, and passes it to a DefectiveSparePartUpdateListener. The spinner's adapter and the
 * selection handler both index the same list from the Call, so a selected position maps directly
 * to a list element. Cancel closes the dialog without notifying the listener.
 */
package in.ixvatia.android.smarten_service_engineer.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import in.ixvatia.android.smarten_service_engineer.R;
import in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener.DefectiveSparePartUpdateListener;
import in.ixvatia.android.smarten_service_engineer.mvp.model.Call;
import in.ixvatia.android.smarten_service_engineer.mvp.model.DefectiveSparePartAddRequest;
import in.ixvatia.android.smarten_service_engineer.mvp.model.ReplacedSparePartStock;

public class MapConsumeSparePartDialog extends Dialog {


  @BindView(R.id.consumed_part_spinner)
  Spinner consumedPartSpinner;

  private Context mContext;
  private Call mCall;
  private DefectiveSparePartUpdateListener mDefectiveSparePartUpdateListener;
  /**
   * The current choice; init sets it to a freshly constructed object, and each spinner selection
   * replaces it.
   */
  private ReplacedSparePartStock replacedSparePartStock;
  private int quantity;
  private String id;

  public MapConsumeSparePartDialog(Context context, Call call, int quantity, String id, DefectiveSparePartUpdateListener defectiveSparePartUpdateListener) {
    super(context);
    this.mContext = context;
    this.mCall = call;
    this.quantity = quantity;
    this.id = id;
    this.mDefectiveSparePartUpdateListener = defectiveSparePartUpdateListener;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.dialog_map_consume_spare_part);
    ButterKnife.bind(this);
    Window window = getWindow();
    window.setGravity(Gravity.CENTER);
    // Fills the screen width and fits the height to the content, centered.
    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    init();
  }

  private void init() {
    // This default is what gets sent if submit happens before any selection event has arrived.
    replacedSparePartStock = new ReplacedSparePartStock();
    setSpinnerAdapter();
  }

  @OnItemSelected(R.id.consumed_part_spinner)
  void onItemSelected(int position) {
    // position indexes the adapter, which shows this same list, so it maps directly to a stock
    // element.
    replacedSparePartStock = mCall.getReplacedSparePartStocks().get(position);
  }

  private void setSpinnerAdapter() {
    // ArrayAdapter labels each item with its toString.
    ArrayAdapter<ReplacedSparePartStock> arrayAdapter = new ArrayAdapter<ReplacedSparePartStock>(mContext,
      R.layout.support_simple_spinner_dropdown_item, mCall.getReplacedSparePartStocks());
    arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    consumedPartSpinner.setAdapter(arrayAdapter);
  }

  @OnClick(R.id.submit_action)
  void onClickSubmitBtn() {
    callAddDefectiveSparePart();
    // The listener is called directly and receives the request before the dialog closes.
    dismiss();
  }

  private void callAddDefectiveSparePart() {
    // The false here and the two true flags below are fixed values, so every submit sends them
    // unchanged; only the selected stock varies between submits.
    DefectiveSparePartAddRequest defectiveSparePartAddRequest = new DefectiveSparePartAddRequest(quantity, id, false, replacedSparePartStock);
    mDefectiveSparePartUpdateListener.updateSparePart(true, true, defectiveSparePartAddRequest);
  }

  @OnClick(R.id.cancel_action)
  void onClickCancelTv() {
    dismiss();
  }

}
