/*
 * One-method callback that carries a single connectivity flag to a screen.
 */
package tracking;

/**
 * Told by InternetReceiver when the connection is lost (false) or back (true). The trading screens
 * pass an AppEventDispatcher or TypedCallback of their kind.
 */
public interface TrackingListener {
    void onStateChanged(boolean enabled);
}
