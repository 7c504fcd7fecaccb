// Plain stand-in for a Google Play services (ConnectionResult) internal, under the invented name that the merged dispatchers use; no library logic.
package connection;

public class ConnectionState {
    public static final ConnectionState RESULT_SUCCESS = new ConnectionState(0);
    public final int statusCode;

    public ConnectionState(int statusCode) { this.statusCode = statusCode; }

    public boolean isSuccess() { return statusCode == 0; }
}
