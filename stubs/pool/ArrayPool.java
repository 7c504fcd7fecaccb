// Plain stand-in for a Glide (ArrayPool) internal, under the invented name that the merged dispatchers use; no library logic.
package pool;

public interface ArrayPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
