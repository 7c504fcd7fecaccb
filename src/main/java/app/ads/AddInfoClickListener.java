/*
 * Handles every tap on the add-payment-info screen by branching on an action code fixed at
 * construction, so one listener class serves many views of AddInfoActivity. Codes 0 and 1 keep the
 * bank and PayPal radio buttons mutually exclusive, 2 goes back, 3 clears the saved
 * payment-details flag and hides the details panel, 4 opens the bank or PayPal entry dialog, 5
 * submits, and 6 or any higher code dismisses the open dialog. The activity's binding, editor and
 * dialogBankDetail fields are the shared state, and each one throws if it is read before the
 * activity has set it. Code 4 must run before 6 or 7, because only code 4 assigns
 * dialogBankDetail.
 */
package app.ads;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bramedor.learntrading.R;
import com.bramedor.learntrading.screen.AddInfoActivity;

import java.nio.charset.Charset;

import app.databinding.ActivityAddInfoBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

/**
 * Click listener whose behaviour is chosen by clickAction; several instances with different codes
 * can point at the same activity.
 */
public final class AddInfoClickListener implements View.OnClickListener {

    /**
     * Action code read in onClick; every value that no case names falls into the default branch,
     * which dismisses the dialog just as 6 does.
     */
    public final int clickAction;
    /**
     * Activity whose fields are read and changed; the listener keeps no other state of its own.
     */
    public final AddInfoActivity activity;

    public AddInfoClickListener(AddInfoActivity addInfoActivity, int i) {
        this.clickAction = i;
        this.activity = addInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = clickAction;
        AddInfoActivity addInfoActivity = this.activity;
        // Each case reads activity.binding again and throws an uninitialized-property exception if
        // the activity has not set it, so these listeners must only fire after the layout is
        // bound.
        switch (i) {
            case 0:
                int i2 = AddInfoActivity.DEFAULT_ID;
                // Throws if the activity reference is null, before any of its fields are touched.
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                ActivityAddInfoBinding activityAddInfoBinding = addInfoActivity.binding;
                if (activityAddInfoBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) activityAddInfoBinding.rbBank).setChecked(true);
                ActivityAddInfoBinding activityAddInfoBinding2 = addInfoActivity.binding;
                if (activityAddInfoBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) activityAddInfoBinding2.rbPaypal).setChecked(false);
                break;
            case 1:
                int i4 = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                ActivityAddInfoBinding activityAddInfoBinding3 = addInfoActivity.binding;
                if (activityAddInfoBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) activityAddInfoBinding3.rbPaypal).setChecked(true);
                ActivityAddInfoBinding activityAddInfoBinding4 = addInfoActivity.binding;
                if (activityAddInfoBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RadioButton) activityAddInfoBinding4.rbBank).setChecked(false);
                break;
            case 2:
                int i6 = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                // Hands off to the activity's own back handling rather than finishing the activity
                // here.
                addInfoActivity.onBackPressed();
                break;
            case 3:
                int i7 = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                SharedPreferences.Editor editor = addInfoActivity.editor;
                if (editor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                // Marks payment details as not added; apply changes the in-memory preferences at
                // once and writes them to disk in the background.
                editor.putBoolean("isPpDetailsAdd", false);
                SharedPreferences.Editor editor2 = addInfoActivity.editor;
                if (editor2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("editor");
                    throw null;
                }
                editor2.apply();
                ActivityAddInfoBinding activityAddInfoBinding5 = addInfoActivity.binding;
                if (activityAddInfoBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) activityAddInfoBinding5.llPpDetails;
                // 8 is View.GONE. Hiding llPpDetails also re-enables case 4, which only opens an
                // entry dialog while this panel is GONE.
                linearLayoutCompat.setVisibility(8);
                ActivityAddInfoBinding activityAddInfoBinding6 = addInfoActivity.binding;
                if (activityAddInfoBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppCompatTextView appCompatTextView = (AppCompatTextView) activityAddInfoBinding6.tvUpdatePayment;
                appCompatTextView.setVisibility(8);
                break;
            case 4:
                int i9 = AddInfoActivity.DEFAULT_ID;
                AddInfoActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityAddInfoBinding activityAddInfoBinding7 = activity.binding;
                if (activityAddInfoBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The nested checks mean the toast is shown only when bank and PayPal are both
                // unchecked; the case then stops without opening a dialog.
                if (!((RadioButton) activityAddInfoBinding7.rbBank).isChecked()) {
                    ActivityAddInfoBinding activityAddInfoBinding8 = activity.binding;
                    if (activityAddInfoBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (!((RadioButton) activityAddInfoBinding8.rbPaypal).isChecked()) {
                        byte[] bytes = "UGxlYXNlIHNlbGVjdCB3aXRoZHJhdyBvcHRpb24=".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        Toast.makeText(activity, BaseActivity.decodeText(bytes),0).show();
                        break;
                    }
                }
                ActivityAddInfoBinding activityAddInfoBinding9 = activity.binding;
                if (activityAddInfoBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Bank takes priority if both options are checked; otherwise the PayPal branch
                // runs.
                if (((RadioButton) activityAddInfoBinding9.rbBank).isChecked()) {
                    ActivityAddInfoBinding activityAddInfoBinding10 = activity.binding;
                    if (activityAddInfoBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A visible details panel is taken to mean payment details already exist, so a
                    // second set is refused with a toast instead of a dialog.
                    if (((LinearLayoutCompat) activityAddInfoBinding10.llPpDetails).getVisibility() == 8) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // Inflated without a parent; the AlertDialog becomes its container through
                        // setView.
                        View inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_add_bank, (ViewGroup) null);
                        builder.setView(inflate);
                        TextView titleView = (TextView) inflate.findViewById(R.id.tv_payout);
                        Charset charset = Charsets.UTF_8;
                        // Labels are kept as encoded UTF-8 strings and decoded by
                        // BaseActivity.decodeText just before display.
                        byte[] titleBytes = "QWRkIEJhbmsgRGV0YWlscw==".getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(titleBytes, "getBytes(...)");
                        titleView.setText(BaseActivity.decodeText(titleBytes));
                        EditText editText = (EditText) inflate.findViewById(R.id.etAccountName);
                        EditText editText2 = (EditText) inflate.findViewById(R.id.etAccountNo);
                        EditText editText3 = (EditText) inflate.findViewById(R.id.etSwiftCode);
                        EditText editText4 = (EditText) inflate.findViewById(R.id.etCountry);
                        byte[] nameBytes = "QWNjb3VudCBob2xkZXIgbmFtZQ==".getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(nameBytes, "getBytes(...)");
                        editText.setHint(BaseActivity.decodeText(nameBytes));
                        byte[] numberBytes = "QWNjb3VudCBudW1iZXI=".getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(numberBytes, "getBytes(...)");
                        editText2.setHint(BaseActivity.decodeText(numberBytes));
                        byte[] swiftBytes = "U3dpZnQgY29kZQ==".getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(swiftBytes, "getBytes(...)");
                        editText3.setHint(BaseActivity.decodeText(swiftBytes));
                        byte[] countryBytes = "Q291bnRyeQ==".getBytes(charset);
                        Intrinsics.checkNotNullExpressionValue(countryBytes, "getBytes(...)");
                        editText4.setHint(BaseActivity.decodeText(countryBytes));
                        Button button = (Button) inflate.findViewById(R.id.positiveButton);
                        View negativeButton = (Button) inflate.findViewById(R.id.negativeButton);
                        // The submit listener gets the button and all four fields so it can read
                        // the entered bank data itself. The cancel button reuses this class with
                        // code 6, which dismisses the dialog stored just below.
                        button.setOnClickListener(new AddInfoSubmitListener(activity, button, editText, editText2, editText3, editText4));
                        negativeButton.setOnClickListener(new AddInfoClickListener(activity, 6));
                        // Stored on the activity so the cancel listener can dismiss it later; each
                        // opening replaces the previous reference.
                        activity.dialogBankDetail = builder.create();
                        Window window = activity.dialogBankDetail.getWindow();
                        if (window != null) {
                            // A transparent window background lets the inflated layout's own
                            // background show instead of the default dialog frame.
                            window.setBackgroundDrawableResource(R.color.transparent);
                        }
                        Dialog dialog = activity.dialogBankDetail;
                        if (dialog == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBankDetail");
                            throw null;
                        }
                        dialog.show();
                        break;
                    } else {
                        // Same refusal as in the PayPal branch: existing details block new ones
                        // until case 3 hides the panel.
                        byte[] bytes = "U29ycnksIFlvdSBhbHJlYWR5IGFkZCBwYXltZW50IGRldGFpbHM=".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        Toast.makeText(activity, BaseActivity.decodeText(bytes),0).show();
                        break;
                    }
                } else {
                    ActivityAddInfoBinding activityAddInfoBinding11 = activity.binding;
                    if (activityAddInfoBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((LinearLayoutCompat) activityAddInfoBinding11.llPpDetails).getVisibility() == 8) {
                        // PayPal version of the bank dialog, with a title, one id field, and code
                        // 7 on the cancel button; code 7 reaches the default branch and dismisses
                        // the same dialogBankDetail.
                        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
                        View inflate2 = LayoutInflater.from(activity).inflate(R.layout.dialog_add_paypal_account, (ViewGroup) null);
                        builder2.setView(inflate2);
                        TextView titleView2 = (TextView) inflate2.findViewById(R.id.tv_paypal);
                        Charset charset2 = Charsets.UTF_8;
                        byte[] titleBytes2 = "QWRkIFBheXBhbCBEZXRhaWxz".getBytes(charset2);
                        Intrinsics.checkNotNullExpressionValue(titleBytes2, "getBytes(...)");
                        titleView2.setText(BaseActivity.decodeText(titleBytes2));
                        EditText editText5 = (EditText) inflate2.findViewById(R.id.et_paypal_id);
                        byte[] idBytes = "RW50ZXIgcGF5cGFsIGlk".getBytes(charset2);
                        Intrinsics.checkNotNullExpressionValue(idBytes, "getBytes(...)");
                        editText5.setHint(BaseActivity.decodeText(idBytes));
                        View button2 = (Button) inflate2.findViewById(R.id.positiveButton);
                        View negativeButton2 = (Button) inflate2.findViewById(R.id.negativeButton);
                        // The submit listener receives its button and the id field so it can read
                        // the entered PayPal id.
                        button2.setOnClickListener(new AddInfoPaymentListener(activity, button2, editText5, 0));
                        negativeButton2.setOnClickListener(new AddInfoClickListener(activity, 7));
                        // Shares the dialogBankDetail field with the bank dialog, so case 6 and
                        // the default branch dismiss whichever dialog was opened last.
                        activity.dialogBankDetail = builder2.create();
                        Window window2 = activity.dialogBankDetail.getWindow();
                        if (window2 != null) {
                            window2.setBackgroundDrawableResource(R.color.transparent);
                        }
                        Dialog dialog2 = activity.dialogBankDetail;
                        if (dialog2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("dialogBankDetail");
                            throw null;
                        }
                        dialog2.show();
                        break;
                    } else {
                        byte[] bytes = "U29ycnksIFlvdSBhbHJlYWR5IGFkZCBwYXltZW50IGRldGFpbHM=".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        Toast.makeText(activity, BaseActivity.decodeText(bytes),0).show();
                        break;
                    }
                }
            case 5:
                int i11 = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                // Validation and saving happen in the activity; this case only forwards the tap.
                addInfoActivity.submitDetails();
                break;
            case 6:
                int i12 = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                AppCompatDialog appCompatDialog = addInfoActivity.dialogBankDetail;
                if (appCompatDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBankDetail");
                    throw null;
                }
                // Dismisses the dialog stored by case 4; if no dialog was ever created, the field
                // check throws instead.
                appCompatDialog.dismiss();
                break;
            default:
                int i14 = AddInfoActivity.DEFAULT_ID;
                Intrinsics.checkNotNullParameter(addInfoActivity, "this$0");
                AppCompatDialog appCompatDialog2 = addInfoActivity.dialogBankDetail;
                if (appCompatDialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogBankDetail");
                    throw null;
                }
                // Code 7 and any other unnamed code take this path, which behaves exactly like
                // case 6.
                appCompatDialog2.dismiss();
        }
    }
}
