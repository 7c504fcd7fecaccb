// Plain stand-in for a Google Analytics for Firebase (play-services-measurement) (service base) internal, under the invented name that the merged dispatchers use; no library logic.
package measurement;

public interface AppMeasurementBase {
    Logs zzj();

    final class Logs {
        public EventLogger debug, error, errorMonitored, errorNotMonitored, info, verbose, warn, warnMonitored, warnNotMonitored;
    }
}
