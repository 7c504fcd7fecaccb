/*
 * Single-method callback that reports a tapped asset row by its position.
 */
package callbacks;

/**
 * Told by the asset list which row was tapped.
 */
public interface StockClickCallback {
    void onStockClick(int position);
}
