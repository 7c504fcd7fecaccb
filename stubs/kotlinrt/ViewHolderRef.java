// Plain stand-in for a Kotlin standard library (Ref.ObjectRef) internal, under the invented name that the merged dispatchers use; no library logic.
package kotlinrt;

public final class ViewHolderRef {
    public Object value;
}
