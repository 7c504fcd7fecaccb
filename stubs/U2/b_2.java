// Plain stand-in for a shrunk library-internal type (Firebase Auth, string result listener) that the merged dispatchers name; no library logic.
package U2;

public interface b_2 {
    void onError(String message);

    void onSuccess(String result);
}
