// Plain stand-in for a shrunk library-internal type (the AppLovin SDK instance) that the library
// branch of app.ads.AddInfoPaymentListener names; no library logic.
package com.applovin.impl.sdk;

public class j {
}
