// Plain stand-in for a shrunk library-internal type (Firebase Remote Config, personalization) that the merged dispatchers name; no library logic.
package S;

public class g {
    public final Object a;
    public Object b;
    public Object c;

    public g(Object a) { this.a = a; }
}
