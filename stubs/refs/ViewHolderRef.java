// Plain stand-in for a Kotlin standard library (Ref.ObjectRef) internal, under the invented name that the AddInfo listeners use; the int is the R8 merge's kind and goes unused. No library logic.
package refs;

public final class ViewHolderRef {
    public Object value;

    public ViewHolderRef(int kind) {
    }
}
