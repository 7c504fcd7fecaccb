// Plain stand-in for reCAPTCHA Enterprise's RecaptchaAction (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.google.android.recaptcha;

public final class RecaptchaAction {
}
