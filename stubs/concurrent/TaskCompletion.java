// Plain stand-in for a Google Play services Tasks (task completion source) internal, under the invented name that the merged dispatchers use; no library logic.
package concurrent;

public interface TaskCompletion {
    void setResult(Object result);

    void setException(Exception exception);
}
