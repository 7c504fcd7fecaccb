// Plain stand-in for a Google Analytics for Firebase (play-services-measurement) (consent source) internal, under the invented name that the merged dispatchers use; no library logic.
package measurement;

public enum ConsentSource {
    UNSET, API, TCF, MANIFEST, INITIALIZATION;

    public final char code = (char) ('0' + ordinal());
}
