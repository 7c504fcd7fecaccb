// Stand-in for AppLovin MAX MaxAdReviewListener, as the merged dispatchers' library branches name it.
package com.applovin.mediation;

public interface MaxAdReviewListener {
}
