package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.play_billing.zzbe;
import com.google.android.gms.internal.play_billing.zzco;
import com.safedk.android.utils.Logger;
import com.bramedor.learntrading.screen.InAppStoreActivity;
import app.callback2.TypedCallback;
import app.databinding.ActivityAddInfoBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * One listener for all store buttons, chosen by switching_field. 0, 1 and 2 select month, week and
 * lifetime (selectedMode 1, 2, 3). 3 buys, 4 goes back, 5 opens the policy page, 6 calls client.g,
 * and any other value opens subscription management.
 */
public final class StoreClickListener implements View.OnClickListener {
    public final /* synthetic */ int switching_field;
    public final /* synthetic */ InAppStoreActivity this$0;

    public /* synthetic */ StoreClickListener(final InAppStoreActivity thisRef, final int n) {
        this.switching_field = n;
        this.this$0 = thisRef;
    }

    @Override
    public final  void onClick(View view) {
        final InAppStoreActivity this$0 = this.this$0;
        switch (this.switching_field){

            case 6:
                int i = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                l.d client = this$0.billingClient;
                if (client != null) {
                    TypedCallback typedCallback = new TypedCallback(this$0, 27);
                    // billingClient must be set before this button is used; otherwise this throws.
                    client.g(typedCallback);
                    return;
                } else {
                    s5.j.i("billingClient");
                    throw null;
                }

            case 5:
                int i2 = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // There is no catch here, so if nothing handles ACTION_VIEW, startActivity throws
                // ActivityNotFoundException.
                intent.setData(Uri.parse("https://app-policy.example/privacy-policy.html"));
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((Context)this$0, intent);
                return;

            case 4:
                int i3 = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                this$0.onBackPressed();
                return;

            case 3:
                int i4 = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                final l.m_2 chooseProductDetails = this$0.chooseProductDetails;
                // Does nothing until a product has been chosen, either by a selection button or by
                // the lifetime default set when its details arrive.
                if (chooseProductDetails != null) {
                    // selectedMode 3 is the lifetime product. Its token comes only from a().b, and
                    // c stays unset when either is null.
                    if (this$0.selectedMode == 3) {
                        S.g paramsBuilder = new S.g(14, false);
                        S.g paramsBuilder2 = paramsBuilder;
                        paramsBuilder.b = chooseProductDetails;

                        if (chooseProductDetails.a()!=null) {
                            chooseProductDetails.a();
                            String oneTimeToken = chooseProductDetails.a().b;
                            if (oneTimeToken!=null)
                                paramsBuilder2.c = oneTimeToken;
                        }

                        zzbe.zzc(paramsBuilder2.b, (Object)"ProductDetails is required for constructing ProductDetailsParams.");
                        // For a product with non-null h, c must be set as well, as the message
                        // states.
                        if (((l.m_2)paramsBuilder2.b).h != null) {
                            zzbe.zzc(paramsBuilder2.c, (Object)"offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }

                        this$0.productDetailsParamsList = a.a_2.i(new l.f_2(paramsBuilder));
                    } else {
                        final S.g productParams = new S.g(14, false);
                        productParams.b = chooseProductDetails;

                        if (chooseProductDetails.a()!=null) {
                            chooseProductDetails.a();
                            final String oneTimeToken = chooseProductDetails.a().b;
                            if (oneTimeToken!=null) {
                                productParams.c = oneTimeToken;
                            }
                        }

                        // Subscriptions take their token from the first entry of h. An empty h
                        // throws IndexOutOfBoundsException, and an empty token throws
                        // IllegalArgumentException, overwriting any token from a().
                        final l.m_2 chooseProductDetails2 = this$0.chooseProductDetails;
                        if (chooseProductDetails2 == null) {
                            s5.j.i("chooseProductDetails");
                            throw null;
                        }
                        final List<l.l_2> offers = chooseProductDetails2.h;
                        s5.j.b(offers);
                        final String offerToken = offers.get(0).a;
                        if (TextUtils.isEmpty((CharSequence)offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        productParams.c = offerToken;
                        zzbe.zzc(productParams.b, (Object)"ProductDetails is required for constructing ProductDetailsParams.");
                        if (((l.m_2)productParams.b).h != null) {
                            zzbe.zzc(productParams.c, (Object)"offerToken is required for constructing ProductDetailsParams for subscriptions.");
                        }
                        this$0.productDetailsParamsList = a.a_2.i(new l.f_2(productParams));
                    }
                    final List productDetailsParamsList = this$0.productDetailsParamsList;
                    if (productDetailsParamsList == null) {
                        s5.j.i("productDetailsParamsList");
                        throw null;
                    }
                    // The copy must be non-empty or this throws before any flow parameters are
                    // built.
                    final ArrayList<l.f_2> list = new ArrayList<>((Collection<? extends l.f_2>)productDetailsParamsList);
                    int hasOldPurchase = 0;
                    final boolean hasProducts = true ^ list.isEmpty();
                    if (!hasProducts) {
                        throw new IllegalArgumentException("Details of the products must be provided.");
                    }
                    list.forEach(new l.C_2());
                    final l.g flowParams = new l.g();
                    flowParams.a = (hasProducts && !list.get(0).a.d().isEmpty());
                    flowParams.b = null;
                    flowParams.c = null;
                    if (!TextUtils.isEmpty((CharSequence)null) || !TextUtils.isEmpty((CharSequence)null)) {
                        hasOldPurchase = 1;
                    }
                    final boolean hasExternalTransactionId = true ^ TextUtils.isEmpty((CharSequence)null);
                    if (hasOldPurchase != 0 && hasExternalTransactionId) {
                        throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                    }
                    final i2.b_2 updateParams = new i2.b_2();
                    updateParams.a = null;
                    updateParams.b = 0;
                    updateParams.c = null;
                    flowParams.d = updateParams;
                    flowParams.f = new ArrayList();
                    flowParams.g = false;
                    flowParams.e = zzco.zzk(list);
                    final l.d billingClient = this$0.billingClient;
                    if (billingClient != null) {
                        // The returned result is only null-checked. Nothing here reacts to its
                        // value.
                        s5.j.d(billingClient.d(this$0, flowParams), "launchBillingFlow(...)");
                    } else {
                        s5.j.i("billingClient");
                        throw null;
                    }
                }
                return;

            case 2:
                int i5 = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                // selectedMode changes even when the lifetime details are null. In that case
                // chooseProductDetails and the indicators keep their previous state.
                this$0.selectedMode = 3;
                final l.m_2 lifetimeProductDetails = this$0.lifetimeProductDetails;
                if (lifetimeProductDetails != null) {
                    this$0.chooseProductDetails = lifetimeProductDetails;
                    final ActivityAddInfoBinding binding = this$0.binding;
                    if (binding == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    ((View)binding.lifetimeSelected).setVisibility(0);
                    final ActivityAddInfoBinding binding2 = this$0.binding;
                    if (binding2 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    binding2.monthSelected.setVisibility(8);
                    final ActivityAddInfoBinding binding3 = this$0.binding;
                    if (binding3 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    binding3.weekSelected.setVisibility(8);
                }
                return;

            case 1:
                int i6 = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                // Same pattern as the lifetime case, for the week product with selectedMode 2.
                this$0.selectedMode = 2;
                final l.m_2 weekProductDetails = this$0.weekProductDetails;
                if (weekProductDetails != null) {
                    this$0.chooseProductDetails = weekProductDetails;
                    final ActivityAddInfoBinding binding4 = this$0.binding;
                    if (binding4 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    binding4.weekSelected.setVisibility(0);
                    final ActivityAddInfoBinding binding5 = this$0.binding;
                    if (binding5 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    binding5.monthSelected.setVisibility(8);
                    final ActivityAddInfoBinding binding6 = this$0.binding;
                    if (binding6 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    ((View)binding6.lifetimeSelected).setVisibility(8);
                }
                return;

            case 0: {
                int i7 = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                // Same pattern as the lifetime case, for the month product with selectedMode 1.
                this$0.selectedMode = 1;
                final l.m_2 monthProductDetails = this$0.monthProductDetails;
                if (monthProductDetails != null) {
                    this$0.chooseProductDetails = monthProductDetails;
                    final ActivityAddInfoBinding binding7 = this$0.binding;
                    if (binding7 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    binding7.monthSelected.setVisibility(0);
                    final ActivityAddInfoBinding binding8 = this$0.binding;
                    if (binding8 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    binding8.weekSelected.setVisibility(8);
                    final ActivityAddInfoBinding binding9 = this$0.binding;
                    if (binding9 == null) {
                        s5.j.i("binding");
                        throw null;
                    }
                    ((View)binding9.lifetimeSelected).setVisibility(8);
                }
                return;
            }

            default:
                int i8 = InAppStoreActivity.clinitMarker;
                s5.j.e(this$0, "this$0");
                try {
                    // Unlike case 5, a failure to start the activity is caught and only logged.
                    final Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/account/subscriptions"));
                    intent2.addFlags(268435456);
                    safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6((Context)this$0, intent2);
                    return;
                }
                catch (Exception ex) {
                    Log.d(this$0.tag, "getInView: not work");
                    return;
                }
        }
    }


    /**
     * Logs the call first; a null intent is skipped without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
        return;
    }
    context.startActivity(intent);
}}
