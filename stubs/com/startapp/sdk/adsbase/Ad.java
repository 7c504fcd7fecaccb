// Stand-in for the Start.io (StartApp) SDK's Ad: an ad object that the listeners are told about.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
