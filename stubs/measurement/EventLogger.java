// Plain stand-in for a Google Analytics for Firebase (play-services-measurement) (log level writer) internal, under the invented name that the merged dispatchers use; no library logic.
package measurement;

public interface EventLogger {
    void log(String message);

    void logOne(String message, Object first);

    void logTwo(Object first, String message, Object second);

    void logThree(String message, Object first, Object second, Object third);
}
