// Stand-in for OneSignal's IServiceProvider (the SDK's service registry), as app/onesignal names it.
package com.onesignal.common.services;

public interface IServiceProvider {
}
