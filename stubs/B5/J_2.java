// Stand-in for kotlinx.coroutines' Job under the shrunk name that the code uses: it forwards to the real one.
package B5;

public interface J_2 extends kotlinx.coroutines.Job {
}
