/*
 * Closeable with no added methods, marking types usable in try-with-resources.
 */
package app.eventstore;

import java.io.Closeable;

public interface CloseableStore extends Closeable {
}
