/*
 * Immutable record of a stored event: its numeric id, a transport context and the event payload.
 * Two instances are equal only when id, context and event all match, and hashCode mixes the same
 * three parts with the 1000003 multiplier. toString labels the id as "id".
 */
package app.eventstore;

import R.o;

public final class PersistedEvent {
    public final long eventId;
    public final o transportContext;
    public final R.h event;

    public PersistedEvent(long eventId, R.i transportContext, R.h event) {
        this.eventId = eventId;
        this.transportContext = transportContext;
        this.event = event;
    }

    public final boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (that instanceof PersistedEvent) {
            PersistedEvent persistedEvent = (PersistedEvent) that;
            return this.eventId == persistedEvent.eventId && this.transportContext.equals(persistedEvent.transportContext) && this.event.equals(persistedEvent.event);
        }
        return false;
    }

    public final int hashCode() {
        long id = this.eventId;
        // The long id is folded to 32 bits the way Long.hashCode does before the context and event
        // hashes are mixed in.
        int hash = (((((int) ((id >>> 32) ^ id)) ^ 1000003) * 1000003) ^ this.transportContext.hashCode()) * 1000003;
        return this.event.hashCode() ^ hash;
    }

    public final String toString() {
        return "PersistedEvent{id=" + this.eventId + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }
}
