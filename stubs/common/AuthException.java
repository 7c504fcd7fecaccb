// Plain stand-in for a Firebase Auth (network exception) internal, under the invented name that the merged dispatchers use; no library logic.
package common;

public class AuthException extends Exception {
}
