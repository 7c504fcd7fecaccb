// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), consent setting) that the merged dispatchers name; no library logic.
package C0;

public enum G0_2 {
    UNINITIALIZED
}
