package com.google.android.gms.common.api;

/**
 * Stand-in for play-services-base's Api: names an API that a GoogleApiClient is built with, and the
 * type of its options.
 */
public final class Api<O> {
}
