/*
 * Untyped one-method function; implementations cast their input themselves, as CursorIdMapper
 * does.
 */
package app.eventstore;

public interface Transformer {
    Object apply(Object input);
}
