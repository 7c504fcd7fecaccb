// Stand-in for kotlinx.coroutines' coroutine continuation (AbstractCoroutine as a Continuation) under the shrunk name that the code uses: it forwards to the real one.
package B5;

public interface a_2 extends kotlin.coroutines.Continuation {
}
