// Plain stand-in for a shrunk library-internal type (Firebase Remote Config, personalization) that the merged dispatchers name; no library logic.
package q2;

public class g {
    public S.g a;
}
