// Plain stand-in for a shrunk library-internal type (Glide, file loader factory) that the merged dispatchers name; no library logic.
package x;

public class g {
    public final B_2 opener;

    public g(B_2 opener) { this.opener = opener; }
}
