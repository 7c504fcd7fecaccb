// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement), feature flag) that the merged dispatchers name; no library logic.
package C0;

public class z_2 {
    public static z_2 s0;
}
