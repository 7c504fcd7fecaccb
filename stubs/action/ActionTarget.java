// Plain stand-in for a library (unidentified) action callback internal, under the invented name that the merged dispatchers use; no library logic.
package action;

public interface ActionTarget {
    void perform(String name);
}
