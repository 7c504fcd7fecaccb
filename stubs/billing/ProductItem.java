// Plain stand-in for a Play Billing (Purchase) internal, under the invented name that the merged dispatchers use; no library logic.
package billing;

public abstract class ProductItem {
    public abstract String getToken();
}
