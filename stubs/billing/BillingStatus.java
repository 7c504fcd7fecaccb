// Plain stand-in for a Play Billing (BillingResult) internal, under the invented name that the merged dispatchers use; no library logic.
package billing;

public class BillingStatus {
}
