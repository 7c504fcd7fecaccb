/*
 * Callback for reporting a new count or a general data change.
 */
package app.listeners;

public interface DataChangeListener {
    void updateCount(int count);
    void update();
}
