// Plain stand-in for a shrunk library-internal type (Glide, bitmap encoder) that the merged dispatchers name; no library logic.
package F;

import android.graphics.Bitmap;

public class a_2 {
    public int a;
    public Bitmap.CompressFormat b;
}
