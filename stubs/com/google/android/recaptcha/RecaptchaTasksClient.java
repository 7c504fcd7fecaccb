// Plain stand-in for reCAPTCHA Enterprise's RecaptchaTasksClient (not on the build's class path), with only the members that the merged dispatchers use; no library logic.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
