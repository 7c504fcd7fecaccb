// Stand-in for Google's User Messaging Platform (UMP) FormError: handed to the failure listeners.
package com.google.android.ump;

/**
 * Carries no code or message, unlike the library's getErrorCode and getMessage.
 */
public class FormError {
}
