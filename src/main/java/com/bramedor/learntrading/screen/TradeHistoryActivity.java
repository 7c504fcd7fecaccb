/*
 * Shows recent trades and the current balance. onCreate binds and checks the required views and
 * shows or hides the pay option container from a Config flag. It then loads a banner and an
 * interstitial ad, labels the toolbar and total text, and creates the database helper and profit
 * and loss colours. Last it connects an adapter over historyItems to the list, with an empty view,
 * pull-to-refresh and toolbar icon listeners. onResume reloads historyItems from the database and
 * repaints the balance from preferences; it needs dbHelper, historyAdapter and binding from
 * onCreate or it throws. onBackPressed leaves directly when is_PrimeMem() is "on" and otherwise
 * goes through the interstitial.
 */
package com.bramedor.learntrading.screen;

import app.toolbar.ToolbarBinding;

import app.history.TradeHistoryBinding;

import app.databinding.ActivityLoginBinding;

import app.adapters.TradeAdapter;

import app.ads.BaseActivity;
import app.ads.TradeHistoryClickListener;

import app.dispatch.CallbackDispatcher;

import app.tradehistory.TradeHistoryDbHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.AdsPref;
import com.bramedor.learntrading.adsutil.Config;
import com.bramedor.learntrading.adsutil.Constant;
import com.tradezero.tradinginfo.blankRecyclerView.NonEmptyRecyclerView;

import java.util.ArrayList;

import app.consent.AppEventDispatcher;

import app.callback2.TypedCallback;

import kotlin.text.Charsets;

import formatting.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class TradeHistoryActivity extends BaseActivity {

    public static final int NO_FLAG = 0;

    /**
     * Built once in onCreate; onResume and the view setup all read views through it.
     */
    public TradeHistoryBinding binding;
    /**
     * Row list given to historyAdapter; onResume empties and refills it from the database each
     * time the screen resumes.
     */
    public final ArrayList historyItems = new ArrayList();

    /**
     * Assigned in onCreate; onResume calls notifyDataSetChanged on it after refilling
     * historyItems.
     */
    public TradeAdapter historyAdapter;
    /**
     * Created in onCreate but first read in onResume, which Android calls after onCreate.
     */
    public TradeHistoryDbHelper dbHelper;

    /**
     * Balance last read from preferences in onResume; 0 when the user_balance key is absent.
     */
    public float userBalance;
    /**
     * Resolved once in onCreate; onResume paints balanceText with profitColor for zero or positive
     * balances and lossColor for negative ones.
     */
    public int profitColor;
    public int lossColor;

    /**
     * Kept so onBackPressed can show the interstitial through the same AdNetwork instance that
     * loaded it in onCreate.
     */
    public AdNetwork adNetwork;

    @Override
    public final void onBackPressed() {
        Constant.Companion companion = Constant.Companion;
        // Only the exact string "on" takes the direct path, since equals is case-sensitive; any
        // other value goes to the interstitial branch.
        if (companion.is_PrimeMem().equals("on")) {
            super.onBackPressed();
        } else {
            AdNetwork adNetwork = this.adNetwork;
            // checkNotNull throws if adNetwork was not set in onCreate or if the inherited adsPref
            // field is null.
            Intrinsics.checkNotNull(adNetwork);
            AdsPref adsPref = this.adsPref;
            Intrinsics.checkNotNull(adsPref);
            // super.onBackPressed is not called in this branch; the back action is handed to the
            // interstitial call, which gets the configured interval and an AppEventDispatcher
            // bound to this activity.
            adNetwork.showInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(), adsPref.getInterstitialAdInterval(), new AppEventDispatcher(this, 24));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Inflated with no parent because this root becomes the content view via setContentView.
        View view = getLayoutInflater().inflate(2131492903, null, false);
        // missingId always names the lookup in progress, so a null result ends at the throw after
        // the nested ifs with that view's resource name.
        int missingId = 2131296601;
        // This image view is only checked for presence and is not kept in the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131296601) != null) {
            missingId = 2131296662;
            LinearLayout emptyView = ViewBindings.findChildViewById(view, 2131296662);
            if (emptyView != null) {
                missingId = 2131296673;
                LinearLayout payOptionContainer = ViewBindings.findChildViewById(view, 2131296673);
                if (payOptionContainer != null) {
                    missingId = 2131296683;
                    View includedView = ViewBindings.findChildViewById(view, 2131296683);
                    if (includedView != null) {
                        // Binding the included layout fails early if its children are missing
                        ActivityLoginBinding.bind(includedView);
                        missingId = 2131296828;
                        TextView balanceText = ViewBindings.findChildViewById(view, 2131296828);
                        if (balanceText != null) {
                            missingId = 2131296847;
                            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, 2131296847);
                            if (refreshLayout != null) {
                                missingId = 2131296867;
                                // Kept as NonEmptyRecyclerView because setEmptyView is called on
                                // it below with emptyView.
                                NonEmptyRecyclerView historyList = ViewBindings.findChildViewById(view, 2131296867);
                                if (historyList != null) {
                                    missingId = 2131296997;
                                    View toolbarView = ViewBindings.findChildViewById(view, 2131296997);
                                    if (toolbarView != null) {
                                        // Resolves the toolbar's children; the result is used
                                        // below for the title text and the back and store icons.
                                        ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                        missingId = 2131297066;
                                        TextView totalText = ViewBindings.findChildViewById(view, 2131297066);
                                        if (totalText != null) {
                                            LinearLayout root = (LinearLayout) view;
                                            // Constructed only after every lookup above returned a
                                            // view, so none of the binding's children is null.
                                            this.binding = new TradeHistoryBinding(root, emptyView, payOptionContainer, balanceText, refreshLayout, historyList, toolbar, totalText);
                                            setContentView(root);
                                            TradeHistoryBinding tradeHistoryBinding = this.binding;
                                            if (tradeHistoryBinding != null) {
                                                LinearLayout rootView = tradeHistoryBinding.root;
                                                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                                                applyWindowInsets(this, rootView, true, true, 5);
                                                TradeHistoryBinding tradeHistoryBinding2 = this.binding;
                                                if (tradeHistoryBinding2 != null) {
                                                    LinearLayout rootView2 = tradeHistoryBinding2.root;
                                                    Intrinsics.checkNotNullExpressionValue(rootView2, "getRoot(...)");
                                                    setNavWhite(rootView2);
                                                    Config.Companion companion = Config.Companion;
                                                    // A value of 0 sets the container to GONE, so it
                                                    // takes no layout space; any other value makes it
                                                    // VISIBLE.
                                                    if (companion.getIS_PAY_OPTION() == 0) {
                                                        TradeHistoryBinding tradeHistoryBinding3 = this.binding;
                                                        if (tradeHistoryBinding3 != null) {
                                                            tradeHistoryBinding3.payOptionContainer.setVisibility(View.GONE);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        TradeHistoryBinding tradeHistoryBinding4 = this.binding;
                                                        if (tradeHistoryBinding4 != null) {
                                                            tradeHistoryBinding4.payOptionContainer.setVisibility(View.VISIBLE);
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    }
                                                    // Stored before use because onBackPressed later
                                                    // reads this field to show the interstitial loaded
                                                    // here.
                                                    this.adNetwork = new AdNetwork(this);
                                                    this.adNetwork.loadBannerOtherAdNetwork(Constant.Companion.getBANNER_HOME());
                                                    AdNetwork adNetwork = this.adNetwork;
                                                    Intrinsics.checkNotNull(adNetwork);
                                                    // The interstitial is requested up front with the
                                                    // same ad ID that onBackPressed passes when it shows
                                                    // it; a TypedCallback bound to this activity goes
                                                    // with the request.
                                                    adNetwork.loadInterstitialAdNetwork(Constant.Companion.getINTERSTITIAL_POST_LIST(), new TypedCallback(this, 29));
                                                    TradeHistoryBinding tradeHistoryBinding5 = this.binding;
                                                    if (tradeHistoryBinding5 != null) {
                                                        ((AppCompatTextView) tradeHistoryBinding5.toolbar.firstView).setText("Trade History");
                                                        TradeHistoryBinding tradeHistoryBinding6 = this.binding;
                                                        if (tradeHistoryBinding6 != null) {
                                                            // The total label is not a string resource; it is
                                                            // produced by toText from the UTF-8 bytes of this
                                                            // literal.
                                                            byte[] bytes = "VG90YWwgUCZM".getBytes(Charsets.UTF_8);
                                                            Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                                                            tradeHistoryBinding6.totalText.setText(toText(bytes));
                                                            // The helper is only created here; trades are first
                                                            // read from it in onResume.
                                                            this.dbHelper = new TradeHistoryDbHelper(this);
                                                            // Both colours are looked up once here, so onResume
                                                            // only applies the stored ints.
                                                            this.profitColor = getResources().getColor(2131034188);
                                                            this.lossColor = getResources().getColor(2131034189);
                                                            ArrayList arrayList = this.historyItems;
                                                            // The adapter is given historyItems itself, which is
                                                            // why onResume mutates that list and then notifies
                                                            // the adapter instead of building a new one.
                                                            this.historyAdapter = new TradeAdapter(this, arrayList);
                                                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                                            TradeHistoryBinding tradeHistoryBinding7 = this.binding;
                                                            if (tradeHistoryBinding7 != null) {
                                                                final int ACTION_BACK = 0;
                                                                tradeHistoryBinding7.historyList.setLayoutManager(linearLayoutManager);
                                                                TradeHistoryBinding tradeHistoryBinding8 = this.binding;
                                                                if (tradeHistoryBinding8 != null) {
                                                                    TradeAdapter tradeAdapter = this.historyAdapter;
                                                                    if (tradeAdapter != null) {
                                                                        tradeHistoryBinding8.historyList.setAdapter(tradeAdapter);
                                                                        TradeHistoryBinding tradeHistoryBinding9 = this.binding;
                                                                        if (tradeHistoryBinding9 != null) {
                                                                            LinearLayout linearLayout = tradeHistoryBinding9.emptyView;
                                                                            // Attaches emptyView to the list so it can be shown
                                                                            // in place of the list when there are no trade rows.
                                                                            tradeHistoryBinding9.historyList.setEmptyView(linearLayout);
                                                                            TradeHistoryBinding tradeHistoryBinding10 = this.binding;
                                                                            if (tradeHistoryBinding10 != null) {
                                                                                // Pull-to-refresh is routed to a CallbackDispatcher
                                                                                // bound to this activity with code 12.
                                                                                tradeHistoryBinding10.refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 12));
                                                                                TradeHistoryBinding tradeHistoryBinding11 = this.binding;
                                                                                if (tradeHistoryBinding11 != null) {
                                                                                    ((AppCompatImageView) tradeHistoryBinding11.toolbar.secondView).setOnClickListener(new TradeHistoryClickListener(this, ACTION_BACK));

                                                                                    // Back and store icons share
                                                                                    // TradeHistoryClickListener; the action code, 0 or
                                                                                    // 1, is the only difference.
                                                                                    final int ACTION_STORE = 1;
                                                                                    TradeHistoryBinding tradeHistoryBinding12 = this.binding;
                                                                                    if (tradeHistoryBinding12 != null) {
                                                                                        ((AppCompatImageView) tradeHistoryBinding12.toolbar.thirdView).setOnClickListener(new TradeHistoryClickListener(this, ACTION_STORE));

                                                                                        // Normal exit; every other branch of onCreate ends
                                                                                        // in a throw.
                                                                                        return;
                                                                                    } else {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                        throw null;
                                                                                    }

                                                                                } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                }
                                                                            } else {
                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                throw null;
                                                                            }
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                                                                        throw null;
                                                                    }
                                                                } else {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                            } else {
                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                throw null;
                                                            }
                                                        } else {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                    } else {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                } else {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns missingId into
        // a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing before addAll leaves exactly the rows from getRecentTrades, so repeated resumes
        // never duplicate entries.
        this.historyItems.clear();
        TradeHistoryDbHelper tradeHistoryDbHelper = this.dbHelper;
        if (tradeHistoryDbHelper != null) {
            this.historyItems.addAll(tradeHistoryDbHelper.getRecentTrades());
            RecyclerView.Adapter adapter = this.historyAdapter;
            if (adapter != null) {
                // Called after the refill so the adapter redraws from the new contents of the
                // shared list.
                adapter.notifyDataSetChanged();
                // The balance is re-read on every resume, so changes saved elsewhere show when the
                // user returns; a missing key gives 0.0.
                this.userBalance = getPrefs().getFloat("user_balance", 0.0f);
                TradeHistoryBinding tradeHistoryBinding = this.binding;
                String formattedBalance;
                if (tradeHistoryBinding != null) {
                    float float_balance = this.userBalance;
                    // Exactly zero gives the literal "$0.0"; a positive balance goes to
                    // formatWithPrefix with "%.2f" and "$". A negative one is passed as its
                    // absolute value with "-$", so -3.456 is formatted as 3.456 under the "-$"
                    // prefix.
                    if (float_balance == 0.0f) {
                        formattedBalance = "$0.0";
                    } else if (float_balance > 0.0f) {
                        formattedBalance = StringFormatter.formatWithPrefix("%.2f", "$", 1, new Object[]{Float.valueOf(this.userBalance)});
                    } else {
                        formattedBalance = StringFormatter.formatWithPrefix("%.2f", "-$", 1, new Object[]{Float.valueOf(Math.abs(this.userBalance))});
                    }

                    tradeHistoryBinding.balanceText.setText(formattedBalance);
                    // Only a negative balance uses lossColor; zero takes profitColor, like
                    // positive balances.
                    if (this.userBalance < 0.0f) {
                        TradeHistoryBinding tradeHistoryBinding2 = this.binding;
                        if (tradeHistoryBinding2 != null) {
                            tradeHistoryBinding2.balanceText.setTextColor(this.lossColor);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        TradeHistoryBinding tradeHistoryBinding3 = this.binding;
                        if (tradeHistoryBinding3 != null) {
                            tradeHistoryBinding3.balanceText.setTextColor(this.profitColor);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // historyAdapter is set in onCreate; this throws an uninitialized-property error
                // naming it if onResume runs without it.
                Intrinsics.throwUninitializedPropertyAccessException("historyAdapter");
                throw null;
            }
        } else {
            // dbHelper is null only if onCreate did not reach its creation; this throws an
            // uninitialized-property error naming dbHelper.
            Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
            throw null;
        }
    }

}
