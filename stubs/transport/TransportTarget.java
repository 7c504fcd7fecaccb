// Plain stand-in for a Google datatransport runtime (TransportContext) internal, under the invented name that the merged dispatchers use; no library logic.
package transport;

public class TransportTarget {
}
