// Plain stand-in for a IAB Open Measurement (switch map) internal, under the invented name that the merged dispatchers use; no library logic.
package state;

public final class OutputDeviceMap {
    public static final int[] deviceTypes = new int[3];
}
