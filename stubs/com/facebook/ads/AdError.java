// Stand-in for Meta Audience Network AdError.
package com.facebook.ads;

/**
 * Holds only a message, unlike Meta's AdError, which also carries an error code.
 */
public class AdError {
    public static final AdError NO_FILL = new AdError("No Fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
