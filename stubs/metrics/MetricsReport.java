// Plain stand-in for a Google datatransport runtime (client metrics) internal, under the invented name that the merged dispatchers use; no library logic.
package metrics;

public class MetricsReport {
}
