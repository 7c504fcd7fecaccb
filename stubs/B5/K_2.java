// Stand-in for kotlinx.coroutines' Deferred (as a Job) under the shrunk name that the code uses: it forwards to the real one.
package B5;

public interface K_2 extends J_2 {
}
