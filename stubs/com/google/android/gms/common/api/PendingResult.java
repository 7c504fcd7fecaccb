// Stand-in for play-services-base's PendingResult, kept with GoogleApiClient (see there): the
// result of a GoogleApiClient call, which the code does not read.
package com.google.android.gms.common.api;

public abstract class PendingResult<R extends Result> {
}
