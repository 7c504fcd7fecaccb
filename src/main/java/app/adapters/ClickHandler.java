/*
 * Routes clicks from several unrelated views through one View.OnClickListener, with an integer
 * code fixed at construction picking the action. Each case casts target to the type it expects, so
 * the code and the object given to the constructor must match or onClick throws
 * ClassCastException. StockAdapter uses code 0 so that the call-to-action button of a native ad
 * row forwards its click to the ad's container view. Other codes dismiss a dialog, forward to a
 * checkout button, clear an input field, or switch a password field between hidden and visible
 * text.
 */
package app.adapters;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialog;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.bramedor.learntrading.screen.CheckoutActivity;

/** Shared click listener; {@link #getType} selects which action runs on {@link #target}. */
public final class ClickHandler implements View.OnClickListener {
   /**
    * Read only in onClick; any value not in 0 to 6 falls to the default password-toggle branch.
    */
   public final int getType;
   public final Object target;

   public ClickHandler(Object target, int type) {
      this.getType = type;
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      switch (getType) {
         case 0: {
            // Code 0 needs a NativeAdViewHolder whose containerView is already assigned, as
            // StockAdapter.onCreateViewHolder does before it attaches this listener.
            NativeAdViewHolder adHolder = (NativeAdViewHolder) target;
            View containerView = adHolder.containerView;
            containerView.performClick();
            break;
         }
         case 1: {
            // Code 1 replays the click on the activity's checkoutButton, so that button's own
            // listener does the work.
            CheckoutActivity activity = (CheckoutActivity) target;
            View checkoutButton = activity.checkoutButton;
            checkoutButton.performClick();
            break;
         }
         case 2: {
            // Code 2 only dismisses the dialog and does nothing else.
            AppCompatDialog dialog = (AppCompatDialog) target;
            dialog.dismiss();
            break;
         }
         case 3:
            MaxNativeAdView.b((MaxNativeAd) target, view);
            break;
         case 4:
            ((com.google.android.material.datepicker.p_2) target).P();
            throw null;
         case 5: {
            f1.d clearDelegate = (f1.d) target;
            // Nothing happens when the field reference is null, including the follow-up call
            // below.
            EditText editText = clearDelegate.i;
            if (editText != null) {
               Editable text = editText.getText();
               if (text != null) {
                  text.clear();
               }
               clearDelegate.q();
            }
            break;
         }
         case 6:
            ((f1.l_2) target).u();
            break;
         default:
            // Toggles masking: if the current transformation is a PasswordTransformationMethod it
            // is removed so the text shows, otherwise masking is applied.
            f1.y_2 passwordField = (f1.y_2) target;
            if (passwordField.f != null) {
               // The cursor end is saved before the toggle and restored after it so the caret
               // stays where the user left it.
               int selectionEnd = passwordField.f.getSelectionEnd();
               if (passwordField.f != null && passwordField.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                  passwordField.f.setTransformationMethod(null);
               } else {
                  passwordField.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
               }

               // getSelectionEnd returns -1 when there is no selection, and setSelection is
               // skipped in that case.
               if (selectionEnd >= 0) {
                  passwordField.f.setSelection(selectionEnd);
               }

               passwordField.q();
            }
            break;
      }
   }
}
