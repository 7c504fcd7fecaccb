/*
 * Checks four bank-detail fields on each click in a fixed order: holder name, account number,
 * SWIFT code, country. It stops at the first empty field with a short toast. When all four have
 * text, it closes dialogBankDetail, shows the dialog from getBankDetailDialog and posts an
 * AddInfoSaveTask of kind 1 on the main thread after 1200 ms. Only the holder name is passed on to
 * that task. The other three fields are checked for emptiness but not read further here.
 */
package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialog;

import com.bramedor.learntrading.screen.AddInfoActivity;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AddInfoSubmitListener implements View.OnClickListener {

    public final AddInfoActivity activity;
    public final Button submitButton;
    public final EditText holderNameInput;
    public final EditText accountNumberInput;
    public final EditText swiftCodeInput;
    public final EditText countryInput;

    /**
     * All views are stored as given. submitButton must be non-null, or onClick fails its null
     * check before any field is checked.
     */
    public AddInfoSubmitListener(
            AddInfoActivity addInfoActivity, Button button,
            EditText holderName, EditText accountNumber, EditText swiftCode, EditText country) {
        activity = addInfoActivity;
        submitButton = button;
        holderNameInput = holderName;
        accountNumberInput = accountNumber;
        swiftCodeInput = swiftCode;
        countryInput = country;
    }

    @Override
    public final void onClick(View view) {
        int i = AddInfoActivity.DEFAULT_ID;
        AddInfoActivity addInfoActivity = this.activity;
        Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");

        Intrinsics.checkNotNull(submitButton);
        // The keyboard is hidden first, so it closes even when a field turns out to be empty.
        BaseActivity.hideKeyboard(addInfoActivity, submitButton);

        CharSequence holderText = holderNameInput.getText();
        Intrinsics.checkNotNullExpressionValue(holderText, "getText(...)");
        // Only a length of zero counts as empty. A holder name of a single space passes this
        // check.
        if (holderText.length() == 0) {
            byte[] bytes = "UGxlYXNlIGVudGVyIGhvbGRlciBuYW1l".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            Toast.makeText(addInfoActivity, BaseActivity.decodeText(bytes), 0).show();
            return;
        }

        // This check is reached only after the holder name passed. Each check returns early, so a
        // click shows at most one toast.
        CharSequence accountText = accountNumberInput.getText();
        Intrinsics.checkNotNullExpressionValue(accountText, "getText(...)");
        if (accountText.length() == 0) {
            byte[] bytes = "UGxlYXNlIGVudGVyIGFjY291bnQgbnVtYmVy".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            Toast.makeText(addInfoActivity, BaseActivity.decodeText(bytes), 0).show();
            return;
        }

        // The toast texts come from different constant bytes for each field, all turned into text
        // through BaseActivity.decodeText.
        CharSequence swiftText = swiftCodeInput.getText();
        Intrinsics.checkNotNullExpressionValue(swiftText, "getText(...)");
        if (swiftText.length() == 0) {
            byte[] bytes = "UGxlYXNlIGVudGVyIHN3aWZ0IGNvZGU=".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            Toast.makeText(addInfoActivity, BaseActivity.decodeText(bytes), 0).show();
            return;
        }

        CharSequence countryText = countryInput.getText();
        Intrinsics.checkNotNullExpressionValue(countryText, "getText(...)");
        if (countryText.length() == 0) {
            byte[] bytes = "UGxlYXNlIGVudGVyIGNvdW50cnk=".getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
            Toast.makeText(addInfoActivity, BaseActivity.decodeText(bytes), 0).show();
            return;
        }

        AppCompatDialog appCompatDialog = addInfoActivity.dialogBankDetail;
        // dialogBankDetail must be assigned before the click. If it is not, the
        // uninitialized-property exception is thrown even though all four fields passed.
        if (appCompatDialog != null) {
            appCompatDialog.dismiss();
            addInfoActivity.getBankDetailDialog().show();

            // The holder name is copied into a Ref.ObjectRef. AddInfoSaveTask's kind 1 branch
            // reads it to fill detailsText and the "ppInfo" preference.
            Ref.ObjectRef holder = new Ref.ObjectRef();
            holder.element = holderNameInput.getText().toString();

            // The 1200 ms delay keeps the dialog from getBankDetailDialog visible until the save
            // task dismisses it.
            new Handler(Looper.getMainLooper()).postDelayed(
                    new AddInfoSaveTask(addInfoActivity, holder, 1), 1200L);
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("dialogBankDetail");
        throw null;
    }
}
