/*
 * Handles two clicks on FirstActivity. Kind 0 dismisses dialogNoInt and retries through
 * loadRemoteConfigOrShowError. Any other kind opens the update link from Config with an
 * ACTION_VIEW intent. safeStartActivity writes a SafeDK log line and starts only a non-null
 * intent.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.screen.FirstActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FirstClickListener implements View.OnClickListener {

    public final int kind;
    public final FirstActivity activity;

    public FirstClickListener(FirstActivity firstActivity, int i) {
        kind = i;
        activity = firstActivity;
    }

    @Override
    public final void onClick(View view) {
        FirstActivity firstActivity = this.activity;
        switch (kind) {
            case 0: {
                int i = FirstActivity.initialCounter;
                Intrinsics.checkNotNullParameter(firstActivity, "this$0");

                AppCompatDialog appCompatDialog = firstActivity.dialogNoInt;
                // dialogNoInt must be assigned before the click. Dismissing it first leaves
                // loadRemoteConfigOrShowError to decide what to show next.
                if (appCompatDialog != null) {
                    appCompatDialog.dismiss();
                    firstActivity.loadRemoteConfigOrShowError();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogNoInt");
                    throw null;
                }
                break;
            }
            default: {
                int i = FirstActivity.initialCounter;
                Intrinsics.checkNotNullParameter(firstActivity, "this$0");

                safeStartActivity(
                        firstActivity,
                        new Intent("android.intent.action.VIEW", Uri.parse(Config.Companion.getAPP_UPDATE_LINK()))
                );
                break;
            }
        }
    }

    // SafeDK wrapper around startActivity: logs the call and skips a null intent
    public static void safeStartActivity(Context context, Intent intent) {
        // The log line is written before the null check, so it appears even when nothing starts.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) return;
        context.startActivity(intent);
    }
}
