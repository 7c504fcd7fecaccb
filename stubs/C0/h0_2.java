// Plain stand-in for a shrunk library-internal type (Google Analytics for Firebase (play-services-measurement)) that the merged dispatchers name; no library logic.
package C0;

public class h0_2 {
}
