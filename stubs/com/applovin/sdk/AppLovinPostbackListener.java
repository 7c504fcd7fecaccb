// Stand-in for AppLovin's AppLovinPostbackListener, as the merged dispatchers' library branches name it.
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
