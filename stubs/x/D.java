// Plain stand-in for a shrunk library-internal type (Glide, content resolver loader factory) that the merged dispatchers name; no library logic.
package x;

import android.content.ContentResolver;

public class D {
    public final ContentResolver contentResolver;
    public final int kind;

    public D(ContentResolver contentResolver, int kind) {
        this.contentResolver = contentResolver;
        this.kind = kind;
    }
}
