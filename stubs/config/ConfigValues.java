// Plain stand-in for a Firebase Remote Config (config container) internal, under the invented name that the merged dispatchers use; no library logic.
package config;

public class ConfigValues {
}
