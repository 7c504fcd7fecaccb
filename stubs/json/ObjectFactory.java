// Plain stand-in for a Gson (ObjectConstructor) internal, under the invented name that the merged dispatchers use; no library logic.
package json;

public interface ObjectFactory {
    Object construct();
}
