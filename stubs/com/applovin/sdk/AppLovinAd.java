// Stand-in for AppLovin's AppLovinAd, as the merged dispatchers' library branches name it.
package com.applovin.sdk;

public interface AppLovinAd {
}
