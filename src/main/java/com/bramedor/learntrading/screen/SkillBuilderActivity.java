/*
 * Shows a scrollable list of learning topics. onCreate inflates and checks the layout and sets the
 * toolbar title. It then reads the learn.json asset, parses it with Gson into a LearningCatalog
 * and builds thirteen QuesListModel rows, one per catalog section, in a fixed display order. The
 * rows go into eduItems, which is handed to a QuestionAdapter together with a SkillBuilderCallback
 * bound to this activity, and the adapter is set on the RecyclerView. Both toolbar icons get a
 * SkillBuilderClickListener that differs only by action code. onBackArrowClicked and
 * superOnBackPressed let outside callers run BaseActivity's back handling.
 */
package com.bramedor.learntrading.screen;

import app.toolbar.ToolbarBinding;

import app.adapters.QuestionAdapter;

import app.ads.BaseActivity;
import app.ads.SkillBuilderCallback;
import app.ads.SkillBuilderClickListener;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.bramedor.learntrading.infomodel.LearningCatalog;
import com.bramedor.learntrading.infomodel.QuesListModel;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import kotlin.io.TextStreamsKt;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

public final class SkillBuilderActivity extends BaseActivity {

    public static final int NO_FLAG = 0;

    /**
     * One binding type is reused with these slots: outer firstView is the nested toolbar binding,
     * secondView the RecyclerView and thirdView the LinearLayout root; inside the nested binding,
     * firstView is the title text and secondView and thirdView are the two icons.
     */
    public ToolbarBinding binding;
    /**
     * This same list object is passed to QuestionAdapter and is filled in onCreate.
     */
    public final ArrayList eduItems = new ArrayList();
    public QuestionAdapter eduAdapter;

    /**
     * super cannot be used from a static method, so this goes through superOnBackPressed to reach
     * BaseActivity's onBackPressed for the given instance.
     */
    public static void onBackArrowClicked(SkillBuilderActivity activity) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(2131492902, null, false);
        // Same missing-view scheme as the other screens: missingId tracks the lookup in progress
        // so the throw at the end names the view that was absent.
        int missingId = 2131296606;
        // This image view is only checked for presence; it is not passed to the binding.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131296606) != null) {
            missingId = 2131296866;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131296866);
            if (recyclerView != null) {
                missingId = 2131296997;
                View toolbarView = ViewBindings.findChildViewById(view, 2131296997);
                if (toolbarView != null) {
                    // Resolves the included toolbar's own children; the result becomes the nested
                    // binding read later through firstView for the title and the two icons.
                    ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                    LinearLayout root = (LinearLayout) view;
                    this.binding = new ToolbarBinding(root, recyclerView, toolbar, 9);
                    setContentView(root);
                    ToolbarBinding toolbarBinding = this.binding;
                    if (toolbarBinding != null) {
                        // thirdView holds the LinearLayout root passed to the constructor, which
                        // is why it is cast to LinearLayout here.
                        LinearLayout rootView = (LinearLayout) toolbarBinding.thirdView;
                        Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                        applyWindowInsets(this, rootView, true, true, 5);
                        ToolbarBinding toolbarBinding2 = this.binding;
                        if (toolbarBinding2 != null) {
                            LinearLayout rootView2 = (LinearLayout) toolbarBinding2.thirdView;
                            Intrinsics.checkNotNullExpressionValue(rootView2, "getRoot(...)");
                            setNavWhite(rootView2);
                            ToolbarBinding toolbarBinding3 = this.binding;
                            if (toolbarBinding3 != null) {
                                ((AppCompatTextView) ((ToolbarBinding) toolbarBinding3.firstView).firstView).setText(getString(2131886398));
                                // Reads the whole asset as one string. On any exception the stack
                                // trace is printed and the code goes on with empty text instead of
                                // returning.
                                String json_text;
                                try {
                                    InputStream is = getAssets().open("learn.json");
                                    Intrinsics.checkNotNullExpressionValue(is, "open(...)");
                                    InputStreamReader streamReader = new InputStreamReader(is);
                                    json_text = TextStreamsKt.readText(streamReader);
                                    streamReader.close();
                                    is.close();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    json_text = "";
                                }
                                // If Gson yields null, checkNotNullExpressionValue on the next
                                // line throws, so the code below never works with a null catalog.
                                Object fromJson = new Gson().fromJson(json_text, LearningCatalog.class);
                                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                                LearningCatalog learningCatalog = (LearningCatalog) fromJson;
                                ArrayList arrayList = this.eduItems;
                                // Clearing first leaves the list with exactly the thirteen rows
                                // added below.
                                arrayList.clear();
                                // Each row pairs a drawable ID, a display title and the matching
                                // catalog section. Insertion order is display order, so
                                // Introduction is row 0 and Bonus is row 12.
                                arrayList.add(new QuesListModel(2131165564, "Introduction", learningCatalog.getIntroduction()));
                                arrayList.add(new QuesListModel(2131165571, "How Markets Work", learningCatalog.getHowMarketsWork()));
                                arrayList.add(new QuesListModel(2131165569, "Buying and Selling", learningCatalog.getBuyingandSelling()));
                                arrayList.add(new QuesListModel(2131165562, "Technical Analysis", learningCatalog.getTechnicalAnalysis()));
                                arrayList.add(new QuesListModel(2131165561, "Chart Patterns", learningCatalog.getChartPattern()));
                                arrayList.add(new QuesListModel(2131165566, "Trading Strategies", learningCatalog.getTradingStrategies()));
                                arrayList.add(new QuesListModel(2131165565, "Trading Psychology", learningCatalog.getTradingPsychology()));
                                arrayList.add(new QuesListModel(2131165559, "Stocks", learningCatalog.getStocks()));
                                arrayList.add(new QuesListModel(2131165563, "Forex", learningCatalog.getForex()));
                                arrayList.add(new QuesListModel(2131165567, "Crypto", learningCatalog.getCrypto()));
                                arrayList.add(new QuesListModel(2131165560, "Commodities", learningCatalog.getCommodities()));
                                arrayList.add(new QuesListModel(2131165570, "Trading Battles", learningCatalog.getTradingBattles()));
                                arrayList.add(new QuesListModel(2131165568, "Bonus", learningCatalog.getBonus()));
                                // The adapter is built only after the list is filled, and gets a
                                // callback bound to this activity, so row events are handled with
                                // this screen in hand.
                                this.eduAdapter = new QuestionAdapter(this, arrayList, new SkillBuilderCallback(this));
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                                ToolbarBinding toolbarBinding4 = this.binding;
                                if (toolbarBinding4 != null) {
                                    // On this screen the toolbar's secondView icon gets mode 0 and
                                    // its thirdView icon gets mode 1.
                                    final int ACTION_BACK = 0;
                                    ((RecyclerView) toolbarBinding4.secondView).setLayoutManager(linearLayoutManager);
                                    ToolbarBinding toolbarBinding5 = this.binding;
                                    if (toolbarBinding5 != null) {
                                        // eduAdapter was assigned just above; the null branch
                                        // throws an uninitialized-property error naming
                                        // eduAdapter.
                                        QuestionAdapter questionAdapter = this.eduAdapter;
                                        if (questionAdapter != null) {
                                            ((RecyclerView) toolbarBinding5.secondView).setAdapter(questionAdapter);
                                            ToolbarBinding toolbarBinding6 = this.binding;
                                            if (toolbarBinding6 != null) {
                                                ((AppCompatImageView) ((ToolbarBinding) toolbarBinding6.firstView).secondView).setOnClickListener(new SkillBuilderClickListener(this, ACTION_BACK));

                                                // The second toolbar icon's listener differs from
                                                // the first only by this action code.
                                                final int ACTION_STORE = 1;
                                                ToolbarBinding toolbarBinding7 = this.binding;
                                                if (toolbarBinding7 != null) {
                                                    ((AppCompatImageView) ((ToolbarBinding) toolbarBinding7.firstView).thirdView).setOnClickListener(new SkillBuilderClickListener(this, ACTION_STORE));

                                                    // Normal exit; all other branches of this method end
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
                                            Intrinsics.throwUninitializedPropertyAccessException("eduAdapter");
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
        // Reached only when a lookup returned null; missingId still holds the ID of that first
        // absent view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Gives the static onBackArrowClicked a way to call BaseActivity's onBackPressed on a specific
     * instance.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

}
