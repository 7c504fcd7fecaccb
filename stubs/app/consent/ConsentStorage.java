// Plain stand-in for a Google Sign-In (play-services-auth sign-in Storage) internal, under the invented name that the merged dispatchers use; no library logic.
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public class ConsentStorage {
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public ConsentStorage(Context context) { this.preferences = context.getSharedPreferences("ConsentStorage", 0); }

    public static ConsentStorage obtain(Context context) { return new ConsentStorage(context); }

    public void loadSavedAccount() { }

    public void loadSavedOptions() { }
}
