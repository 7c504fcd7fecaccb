// Stand-in for AppLovin MAX MaxAd: a loaded ad (none loads with the stand-in).
package com.applovin.mediation;

public interface MaxAd {
}
