package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base's PendingResult: the result of a GoogleApiClient call, which
 * the code does not read.
 */
public abstract class PendingResult<R extends Result> {
}
