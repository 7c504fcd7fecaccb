// Plain stand-in for a IAB Open Measurement (device category) internal, under the invented name that the merged dispatchers use; no library logic.
package constants;

public final class ModeConstants {
    public static final int TELEVISION = 1;
}
