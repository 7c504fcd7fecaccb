// Plain stand-in for a Google Play services base (handler callback) internal, under the invented name that the merged dispatchers use; no library logic.
package callbacks;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback implements Handler.Callback {
    public final Object owner;
    public final int kind;

    public HandlerCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) { return false; }
}
