/*
 * Handles one of two kinds of click, chosen by kind. For 0 it checks a single text field. When the
 * field has text, it closes dialogBankDetail, shows the dialog from getBankDetailDialog and posts
 * an AddInfoSaveTask on the main thread 1200 ms later. For any other kind it passes target, view
 * and extra to s1.T. The three fields have loose types and are cast according to kind, so the
 * caller must pass types that match the kind, or onClick fails with ClassCastException.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.applovin.impl.s1;
import com.bramedor.learntrading.screen.AddInfoActivity;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AddInfoPaymentListener implements View.OnClickListener {

    // 0 submits the PayPal id, anything else forwards the click to AppLovin
    public final int kind;
    public final Object target;
    public final KeyEvent.Callback view;
    public final Object extra;

    /**
     * kind comes last. target, view and extra are stored without checks and only cast when a click
     * arrives.
     */
    public AddInfoPaymentListener(Object target, KeyEvent.Callback view, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.view = view;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object extra = this.extra;
        KeyEvent.Callback callback = this.view;
        switch (kind) {
            case 0: {
                int i = AddInfoActivity.DEFAULT_ID;
                AddInfoActivity addInfoActivity = (AddInfoActivity) target;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");

                Button button = (Button) callback;
                Intrinsics.checkNotNull(button);
                // The keyboard is hidden before the field is checked, so it closes even when the
                // input turns out to be empty.
                BaseActivity.hideKeyboard(addInfoActivity, button);

                CharSequence textInput = ((EditText) extra).getText();
                Intrinsics.checkNotNullExpressionValue(textInput, "getText(...)");
                // Only a length of zero counts as empty. The toast text comes from the constant's
                // bytes through BaseActivity.decodeText, and nothing is saved or dismissed on this
                // path.
                if (textInput.length() == 0) {
                    byte[] bytes = "UGxlYXNlIGVudGVyIHBheXBhbCBpZA==".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    Toast.makeText(addInfoActivity, BaseActivity.decodeText(bytes), 0).show();
                } else {
                    // The text goes into a Ref.ObjectRef because AddInfoSaveTask reads it later
                    // through that holder.
                    Ref.ObjectRef holder = new Ref.ObjectRef();
                    holder.element = ((EditText) extra).getText().toString();

                    AppCompatDialog appCompatDialog = addInfoActivity.dialogBankDetail;
                    // dialogBankDetail must be assigned before any click. If it is not, the Kotlin
                    // uninitialized-property exception is thrown and no save is scheduled.
                    if (appCompatDialog != null) {
                        appCompatDialog.dismiss();
                        addInfoActivity.getBankDetailDialog().show();

                        // Posting on the main looper with a 1200 ms delay keeps the dialog from
                        // getBankDetailDialog on screen until AddInfoSaveTask dismisses it.
                        new Handler(Looper.getMainLooper()).postDelayed(
                                new AddInfoSaveTask(addInfoActivity, holder, 0), 1200L);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialogBankDetail");
                        throw null;
                    }
                }
                break;
            }
            default: {
                // Any non-zero kind forwards the stored fields and the clicked view unchanged.
                // target, view and extra must then be an s1, an Activity and a j.
                s1.T((s1) target, (Activity) callback, (com.applovin.impl.sdk.j) extra, view);
                break;
            }
        }
    }
}
