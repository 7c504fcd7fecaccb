/*
 * onCreate binds the home layout, starts the ads and a spinning icon, and checks for an app
 * update. It then attaches a StockAdapter over items to the list and calls loadDataOrShowDialog.
 * That method either starts a single read of the asset path with the refresh spinner showing, or,
 * with no network, shows a retry dialog that cannot be cancelled. requestAppUpdateInfo hands its
 * result to a dispatcher-wrapped listener, and a flow started with updateRequestCode reports back
 * in onActivityResult, which asks for update info again after a failure. Order in onCreate
 * matters: appUpdateManager, sharedPref and databaseReference are each set before the call that
 * reads them.
 */
package com.bramedor.learntrading.screen;

import B5.G;
import B5.P_2;

import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityLoginBinding;

import app.adapters.ClickHandler;
import app.adapters.SheetClickHandler;
import app.adapters.StockAdapter;

import app.ads.AssetListLoadListener;
import app.ads.BaseActivity;
import app.ads.HomeClickListener;
import app.ads.HomeAdsCloseListener;
import app.ads.SearchTextWatcher;
import app.ads.StartupTask;

import app.callback2.TypedCallback;

import app.dispatch.CallbackDispatcher;

import app.update.UpdateInfoListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.adsutil.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. It lists entries read from the "BrameDorAssets" path in a searchable,
 * pull-to-refresh RecyclerView. It also checks for an in-app update and asks for confirmation
 * through a bottom sheet before leaving.
 */
public final class HomeActivity extends BaseActivity {
    /**
     * Assigned only after every required view is found; the methods below read views through it.
     */
    public ActivityHomeBinding binding;
    public int counter;
    public StockAdapter dataSourceAdapter;
    public SharedPref sharedPref;
    /**
     * Null until the first offline call to loadDataOrShowDialog; each offline call replaces it
     * with a new dialog.
     */
    public AlertDialog dialogNoInt;
    /**
     * Root reference of the default Firebase database; loadDataOrShowDialog reads one child of it.
     */
    public DatabaseReference databaseReference;
    /**
     * Created in onCreate. requestAppUpdateInfo and startUpdateFlow both dereference it, so
     * neither may run before that.
     */
    public AppUpdateManager appUpdateManager;
    public AdNetwork adNetwork;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Passed to startUpdateFlowForResult and checked in onActivityResult, so only results for this
     * request code are handled there.
     */
    public final int updateRequestCode = 124;
    /**
     * This same list object is handed to StockAdapter in onCreate; the adapter is built around it,
     * not around filteredItems.
     */
    public final ArrayList items = new ArrayList();
    public final ArrayList filteredItems = new ArrayList();

    public HomeActivity() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Views are looked up one by one; the id of the first missing one is reported
        View view = getLayoutInflater().inflate(2131492898, null, false);
        int missingId = 2131296422;
        ImageView imageView = ViewBindings.findChildViewById(view, 2131296422);
        if (imageView != null) {
            missingId = 2131296534;
            AppCompatEditText searchText = ViewBindings.findChildViewById(view, 2131296534);
            if (searchText != null) {
                missingId = 2131296616;
                AppCompatImageView imageButton = ViewBindings.findChildViewById(view, 2131296616);
                if (imageButton != null) {
                    missingId = 2131296621;
                    ImageView secondImageView = ViewBindings.findChildViewById(view, 2131296621);
                    if (secondImageView != null) {
                        missingId = 2131296664;
                        LinearLayout buttonLayout = ViewBindings.findChildViewById(view, 2131296664);
                        if (buttonLayout != null) {
                            missingId = 2131296674;
                            LinearLayoutCompat topbarLayout = ViewBindings.findChildViewById(view, 2131296674);
                            if (topbarLayout != null) {
                                missingId = 2131296683;
                                View topbar = ViewBindings.findChildViewById(view, 2131296683);
                                if (topbar != null) {
                                    ActivityLoginBinding.bind(topbar);
                                    missingId = 2131296865;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, 2131296865);
                                    if (recyclerView != null) {
                                        missingId = 2131296957;
                                        SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view,
                                                2131296957);
                                        if (swipeRefresh != null) {
                                            missingId = 2131297032;
                                            // This text view is only checked for presence; it is
                                            // not passed into the binding.
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131297032) != null) {
                                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                binding = new ActivityHomeBinding(root, imageView, searchText,
                                                        imageButton, secondImageView, buttonLayout, topbarLayout,
                                                        recyclerView, swipeRefresh);
                                                setContentView(root);
                                                BaseActivity.applyWindowInsets(this, binding.root,
                                                        false, true, 7);
                                                BaseActivity.applyWindowInsets(this, binding.llTopbar,
                                                        true, false, 13);
                                                setNavBlack((LinearLayoutCompat) binding.root);
                                                adNetwork = new AdNetwork(this);
                                                adNetwork.loadBannerOtherAdNetwork(Constant.Companion.getBANNER_HOME());
                                                adNetwork.loadInterstitialAdNetwork(
                                                        Constant.Companion.getINTERSTITIAL_POST_LIST(),
                                                        new HomeAdsCloseListener(this));
                                                G.y(G.b(P_2.c), null, 0, new StartupTask(2, null), 3);
                                                // The rotation starts at once on ivAnimated and is
                                                // not tied to the data load below.
                                                Animation rotation = AnimationUtils.loadAnimation(this,
                                                        R.anim.rotate_refresh);
                                                ((ImageView) binding.ivAnimated).startAnimation(rotation);
                                                // sharedPref must exist before the adapter is built,
                                                // since it is passed to StockAdapter.
                                                sharedPref = new SharedPref(this);
                                                Context applicationContext = getApplicationContext();
                                                // Built from the application context; the activity
                                                // itself is passed only when an update flow starts.
                                                appUpdateManager = AppUpdateManagerFactory.create(applicationContext);

                                                // Runs right after the manager exists. The request
                                                // is asynchronous, so onCreate continues without
                                                // waiting for it.
                                                requestAppUpdateInfo();
                                                FirebaseDatabase database = FirebaseDatabase.getInstance();
                                                // databaseReference must be set before
                                                // loadDataOrShowDialog below, which reads it.
                                                databaseReference = database.getReference();
                                                ((SwipeRefreshLayout) binding.swipeRefresh).setColorSchemeColors(
                                                        getResources().getColor(R.color.button_color),
                                                        getResources().getColor(R.color.button_color));
                                                ((AppCompatImageView) binding.ivButton)
                                                        .setOnClickListener(new HomeClickListener(this, 0));
                                                ((LinearLayout) binding.llButton)
                                                        .setOnClickListener(new HomeClickListener(this, 1));
                                                ((ImageView) binding.ivAction)
                                                        .setOnClickListener(new HomeClickListener(this, 2));
                                                ((SwipeRefreshLayout) binding.swipeRefresh)
                                                        .setOnRefreshListener(new CallbackDispatcher(this, 8));
                                                ((AppCompatEditText) binding.etSearch)
                                                        .addTextChangedListener(new SearchTextWatcher(this));
                                                // The adapter gets a TypedCallback with code 26.
                                                // items is still empty at this point.
                                                dataSourceAdapter = new StockAdapter(this, this.items, adsPref,
                                                        sharedPref, new TypedCallback(this, 26));
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                                                ((RecyclerView) binding.rvList).setLayoutManager(layoutManager);
                                                ((RecyclerView) binding.rvList).setAdapter(dataSourceAdapter);
                                                // Called last, after the adapter is attached and
                                                // databaseReference is set, since the spinner and
                                                // the query depend on them.
                                                loadDataOrShowDialog();
                                                return;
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
        String s = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }


    /**
     * The update manager marks result before launching, so one update-info object starts the flow at
     * most once. Nothing happens when result is null or does not allow the update type.
     */
    public static final void startUpdateFlow(HomeActivity activity, AppUpdateInfo result) {

        try {
            // Only immediate updates are checked. If the info does not allow that type, no flow
            // starts, even when another update type is available.
            int requestCode = activity.updateRequestCode;
            AppUpdateOptions options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE);
            if (result != null && result.isUpdateTypeAllowed(options)) {
                // The request code comes back to onActivityResult along with the flow's result.
                activity.appUpdateManager.startUpdateFlowForResult(result, activity, options, requestCode);
            }
        } catch (IntentSender.SendIntentException e) {
            // A send failure is only logged. The result stays marked, so it is not launched
            // again.
            e.printStackTrace();
        }

    }


    /**
     * Fetches update info asynchronously; only a success listener is attached, which wraps
     * UpdateInfoListener in a CallbackDispatcher with code 9. It is called from onCreate and again
     * when onActivityResult sees a failed update.
     */
    public final void requestAppUpdateInfo() {
        AppUpdateManager updateManager = this.appUpdateManager;
        Task task = updateManager.getAppUpdateInfo();

        CallbackDispatcher successListener = new CallbackDispatcher(new UpdateInfoListener(this, 2), 9);
        task.addOnSuccessListener(successListener);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadDataOrShowDialog() {
        // With a network, the spinner is turned on before the listener is registered.
        // addListenerForSingleValueEvent delivers the current value once and then detaches, so a
        // later refresh has to call this method again.
        if (BaseActivity.isNetworkAvailable(this)) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
            DatabaseReference rootReference = this.databaseReference;
            // The query path is "BrameDorAssets" under the root.
            DatabaseReference assetsReference = rootReference.child("BrameDorAssets");

            AssetListLoadListener assetListLoadListener = new AssetListLoadListener(this);

            assetsReference.addListenerForSingleValueEvent(assetListLoadListener);
        } else {
            // Without a network, a fresh non-cancelable dialog is built on each call, so back
            // presses and outside touches do not close it. Its retry view gets HomeClickListener
            // code 3.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View itemView = LayoutInflater.from(this).inflate(R.layout.internet_dialog, null);
            builder.setCancelable(false);
            builder.setView(itemView);
            itemView.findViewById(R.id.tvRetry).setOnClickListener(new HomeClickListener(this, 3));
            this.dialogNoInt = builder.create();

            Window dialogWindow = this.dialogNoInt.getWindow();
            // getWindow can return null, so the background is set only when a window exists.
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawableResource(R.drawable.bg_alert);
            }

            Dialog noInternetDialog = this.dialogNoInt;

            noInternetDialog.show();
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for updateRequestCode are handled. -1 and 0 are Activity.RESULT_OK and
        // RESULT_CANCELED.
        if (requestCode == this.updateRequestCode) {
            switch (resultCode) {
                case -1:
                    Toast.makeText(this.getApplicationContext(), "App Updated successfully!", Toast.LENGTH_LONG).show();
                    break;
                case 0:
                    Toast.makeText(this.getApplicationContext(), "Sorry, App Update canceled", Toast.LENGTH_LONG).show();
                    break;
                // Any other result code counts as a failure, and update info is requested again,
                // which restarts the check.
                default:
                    Toast.makeText(this.getApplicationContext(), "Sorry, App Update Failed!", Toast.LENGTH_LONG).show();
                    this.requestAppUpdateInfo();
            }
        }
    }

    /**
     * Back does not call super. Each press opens a new bottom sheet, and whether the screen closes
     * is left to the sheet's button handlers. The two buttons are null-checked because
     * findViewById on the dialog may not find them.
     */
    @Override
    public final void onBackPressed() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogThemeLocal);
        dialog.setContentView(R.layout.bottom_sheet);
        TextView textView = (TextView) dialog.findViewById(R.id.dialogTvSubmit);
        TextView textView1 = (TextView) dialog.findViewById(R.id.dialogTvCancel);
        if (textView != null) {
            textView.setOnClickListener(new ClickHandler(dialog, 2));
        }
        if (textView1 != null) {
            textView1.setOnClickListener(new SheetClickHandler(1, dialog, this));
        }
        Window sheetWindow = dialog.getWindow();
        if (sheetWindow != null) {
            // A ColorDrawable of 0 is fully transparent, which clears the window's default
            // background behind the sheet.
            sheetWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();

    }
}
