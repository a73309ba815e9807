/*
 * Callback passing an invoice number string to whoever handles the update.
 */
package in.ixvatia.android.smarten_service_engineer.interfaces.communicationListener;

public interface InvoiceUpdateListener {
    void updateInvoice(String invoiceNumber);
}
