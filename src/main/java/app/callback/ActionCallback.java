/*
 * Callback with two outcomes, where the implementer receives either onAccept or onReject.
 */
package app.callback;

public interface ActionCallback {
   void onAccept();

   void onReject();
}
