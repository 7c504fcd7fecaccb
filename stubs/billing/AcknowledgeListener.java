// Plain stand-in for a Play Billing (AcknowledgePurchaseResponseListener) internal, under the invented name that the merged dispatchers use; no library logic.
package billing;

public interface AcknowledgeListener {
    void onAcknowledged(BillingStatus billingResult);
}
