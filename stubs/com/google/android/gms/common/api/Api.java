// Stand-in for play-services-base's Api, kept with GoogleApiClient (see there): names an API that
// a GoogleApiClient is built with, and the type of its options.
package com.google.android.gms.common.api;

public final class Api<O> {
}
