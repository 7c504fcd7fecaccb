// Plain stand-in for AndroidX Browser's CustomTabsSession (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package androidx.browser.customtabs;

public final class CustomTabsSession {
}
