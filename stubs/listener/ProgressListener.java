// Plain stand-in for a Firebase Auth (string result listener) internal, under the invented name that the merged dispatchers use; no library logic.
package listener;

public interface ProgressListener {
    void onError(String message);

    void onSuccess(String result);
}
