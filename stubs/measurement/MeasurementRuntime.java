// Plain stand-in for a Google Analytics for Firebase (play-services-measurement) (service) internal, under the invented name that the merged dispatchers use; no library logic.
package measurement;

public interface MeasurementRuntime extends AppMeasurementBase {
}
