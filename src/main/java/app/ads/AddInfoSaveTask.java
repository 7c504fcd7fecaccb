/*
 * Shows a saved payment detail on the AddInfoActivity screen and stores it. It makes detailsLayout
 * and detailsLabel visible and puts the text from the shared Ref.ObjectRef into detailsText. It
 * then queues the "isPpDetailsAdd" flag and the text under "ppInfo" on the activity's
 * SharedPreferences editor and applies them. Last, it shows a confirmation toast and dismisses the
 * dialog from getBankDetailDialog. AddInfoPaymentListener posts it with kind 0 and
 * AddInfoSubmitListener with kind 1, both after showing that dialog. The two branches run the same
 * steps and differ only in the parameter names in their null checks.
 */
package app.ads;

import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bramedor.learntrading.screen.AddInfoActivity;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ActivityAddInfoBinding;
import kotlin.jvm.internal.Ref;

public final class AddInfoSaveTask implements Runnable {

    // 0 saves a PayPal id, anything else a bank holder name
    public final int kind;
    public final AddInfoActivity activity;
    /**
     * The posting listener fills this holder before creating the task. Its element must be a
     * String by the time run executes.
     */
    public final Ref.ObjectRef text;

    /**
     * AddInfoPaymentListener passes 0 and AddInfoSubmitListener passes 1 as the last argument.
     */
    public AddInfoSaveTask(AddInfoActivity addInfoActivity, Ref.ObjectRef ref, int i) {
        kind = i;
        activity = addInfoActivity;
        text = ref;
    }

    @Override
    public final void run() {
        Ref.ObjectRef ref = this.text;
        AddInfoActivity addInfoActivity = this.activity;
        switch (kind) {
            case 0: {
                int i = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(ref, "$paypalId");

                // binding is read and checked before each use. If the activity has not assigned it
                // when the delayed task runs, the Kotlin uninitialized-property exception is
                // thrown before anything is saved.
                ActivityAddInfoBinding bind = addInfoActivity.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayoutCompat) bind.detailsLayout).setVisibility(0);
                ActivityAddInfoBinding labelBinding = addInfoActivity.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) labelBinding.detailsLabel).setVisibility(0);
                ActivityAddInfoBinding textBinding = addInfoActivity.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // ref.element has to hold a String, since the ppInfo write casts it to String. Any other type
                // fails with ClassCastException.
                CharSequence value = (CharSequence) ref.element;
                ((AppCompatTextView) textBinding.detailsText).setText(value);

                // The editor is read fresh for each call and must be assigned on the activity.
                // Otherwise the exception is thrown here, after the text is already on screen but
                // before anything is stored.
                SharedPreferences.Editor editor = addInfoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // The flag and the text are queued on the same editor and only written by the
                // apply call below. Without apply, neither value would be stored.
                editor.putBoolean("isPpDetailsAdd", true);
                SharedPreferences.Editor infoEditor = addInfoActivity.editor;
                if (infoEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                infoEditor.putString("ppInfo", (String) ref.element);
                SharedPreferences.Editor applyEditor = addInfoActivity.editor;
                if (applyEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // apply updates the in-memory preferences right away and writes them to disk in
                // the background. It gives no success result.
                applyEditor.apply();

                // The toast text is built from these bytes in Charsets.UTF_8 via
                // BaseActivity.decodeText. Duration 0 is Toast.LENGTH_SHORT.
                byte[] bytes = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                Toast.makeText(addInfoActivity, BaseActivity.decodeText(bytes), 0).show();
                // The dialog from getBankDetailDialog is dismissed last, so it stays up through
                // the 1200 ms delay and the steps above.
                addInfoActivity.getBankDetailDialog().dismiss();
                break;
            }
            default: {
                int i = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                Intrinsics.checkNotNullParameter(ref, "$bankHolerName");

                // Same binding checks as the kind 0 branch, so binding must be set before this
                // delayed task runs.
                ActivityAddInfoBinding bind = addInfoActivity.binding;
                if (bind == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((LinearLayoutCompat) bind.detailsLayout).setVisibility(0);
                ActivityAddInfoBinding labelBinding = addInfoActivity.binding;
                if (labelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) labelBinding.detailsLabel).setVisibility(0);
                ActivityAddInfoBinding textBinding = addInfoActivity.binding;
                if (textBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // As in the kind 0 branch, the element is cast to CharSequence here and to String
                // for "ppInfo", so it must be a String.
                CharSequence value = (CharSequence) ref.element;
                ((AppCompatTextView) textBinding.detailsText).setText(value);

                SharedPreferences.Editor editor = addInfoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // This branch uses the same two keys as the kind 0 branch. A value stored by
                // either branch replaces the one stored by the other.
                editor.putBoolean("isPpDetailsAdd", true);
                SharedPreferences.Editor infoEditor = addInfoActivity.editor;
                if (infoEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                infoEditor.putString("ppInfo", (String) ref.element);
                SharedPreferences.Editor applyEditor = addInfoActivity.editor;
                if (applyEditor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                applyEditor.apply();

                byte[] bytes = "UGF5bWVudCBEZXRhaWxzIGFkZGVkIHN1Y2Nlc3NmdWxseQ==".getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // The toast uses the same constant bytes as the kind 0 branch, so both paths
                // confirm with identical text.
                Toast.makeText(addInfoActivity, BaseActivity.decodeText(bytes), 0).show();
                addInfoActivity.getBankDetailDialog().dismiss();
                break;
            }
        }
    }
}
