// Plain stand-in for a Google Analytics for Firebase (play-services-measurement) (consent type) internal, under the invented name that the merged dispatchers use; no library logic.
package measurement;

public enum ConsentCategory {
}
