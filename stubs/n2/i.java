// Plain stand-in for a shrunk library-internal type (Firebase Cloud Messaging, intent service) that the merged dispatchers name; no library logic.
package n2;

import android.content.Intent;

public abstract class i {
    public abstract void b(Intent intent);
}
