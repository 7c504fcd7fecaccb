/*
 * Read and write access to a stored last-location time, kept as a long.
 */
package app.location;

public interface LocationTimeStore {
   long getLastLocationTime();
   void setLastLocationTime(long time);
 }
