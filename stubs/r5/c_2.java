// Stand-in for the Kotlin standard library's Function1 under the shrunk name that the code uses: it forwards to the real one.
package r5;

public interface c_2 extends kotlin.jvm.functions.Function1 {
}
