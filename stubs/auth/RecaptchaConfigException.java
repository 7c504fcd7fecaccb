// Plain stand-in for a Firebase Auth internal, under the invented name that the merged dispatchers use; no library logic.
package auth;

public class RecaptchaConfigException extends Exception {
}
