// Plain stand-in for a Google datatransport runtime (uploader) internal, under the invented name that the merged dispatchers use; no library logic.
package upload;

public class MetricsUpload {
    public Object store;
}
