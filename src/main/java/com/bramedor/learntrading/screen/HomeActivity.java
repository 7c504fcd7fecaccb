package com.bramedor.learntrading.screen;

import B5.G;
import B5.P_2;

import C0.W1;

import G1.c_2;
import G1.i;

import G5.w_2;

import L1.D;
import L1.H_2;
import L1.k;

import M0.p_2;

import O1.m_2;
import O1.n_2;

import app.databinding.ActivityHomeBinding;
import app.databinding.ActivityLoginBinding;

import app.adapters.ClickHandler;
import app.adapters.SheetClickHandler;
import app.adapters.StockAdapter;

import app.ads.AssetListLoadListener;
import app.ads.BaseActivity;
import app.ads.HomeClickListener;
import app.ads.InterstitialLoadListener;
import app.ads.SearchTextWatcher;
import app.ads.StartupTask;

import app.callback2.TypedCallback;

import app.checkout.CheckoutBinding;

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
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.api.r_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.bramedor.learntrading.R;
import com.bramedor.learntrading.adsutil.AdNetwork;
import com.bramedor.learntrading.adsutil.Constant;
import com.bramedor.learntrading.adsutil.SharedPref;

import i1.a_2;
import i1.b_2;
import i1.e_2;
import i1.f_2;
import i1.l_2;

import j1.o;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen. It lists entries read from the "BrameDorAssets" path in a searchable,
 * pull-to-refresh RecyclerView. It also checks for an in-app update and asks for confirmation
 * through a bottom sheet before leaving.
 */
public final class HomeActivity extends BaseActivity {
    public ActivityHomeBinding binding;
    public int counter;
    public StockAdapter dataSourceAdapter;
    public SharedPref sharedPref;
    public AlertDialog dialogNoInt;
    public c_2 databaseRefernce;
    public b_2 appUpdateManager;
    public AdNetwork adNetwork;
    public static final int DEFAULT_INDEX = 0;
    /**
     * The same code starts the update flow in startUpdateFlow and is matched in onActivityResult,
     * so the two must stay equal.
     */
    public final int updateRequestCode = 124;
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
        // missingId is moved forward before each lookup, so the exception at the end names the
        // first view that was not found.
        int missingId = 2131296422;
        ImageView imageView = (ImageView) ViewBindings.a(2131296422, view);
        if (imageView != null) {
            missingId = 2131296534;
            AppCompatEditText searchText = (AppCompatEditText) ViewBindings.a(2131296534, view);
            if (searchText != null) {
                missingId = 2131296616;
                AppCompatImageView imageButton = (AppCompatImageView) ViewBindings.a(2131296616, view);
                if (imageButton != null) {
                    missingId = 2131296621;
                    ImageView secondImageView = (ImageView) ViewBindings.a(2131296621, view);
                    if (secondImageView != null) {
                        missingId = 2131296664;
                        LinearLayout buttonLayout = (LinearLayout) ViewBindings.a(2131296664, view);
                        if (buttonLayout != null) {
                            missingId = 2131296674;
                            LinearLayoutCompat topbarLayout = (LinearLayoutCompat) ViewBindings.a(2131296674, view);
                            if (topbarLayout != null) {
                                missingId = 2131296683;
                                View topbar = ViewBindings.a(2131296683, view);
                                if (topbar != null) {
                                    ActivityLoginBinding.bind(topbar);
                                    missingId = 2131296865;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.a(2131296865, view);
                                    if (recyclerView != null) {
                                        missingId = 2131296957;
                                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.a(2131296957,
                                                view);
                                        if (swipeRefresh != null) {
                                            missingId = 2131297032;
                                            // This view is only checked for presence; it is not
                                            // passed to the binding.
                                            if ((AppCompatTextView) ViewBindings.a(2131297032, view) != null) {
                                                LinearLayoutCompat root = (LinearLayoutCompat) view;
                                                binding = new ActivityHomeBinding(root, imageView, searchText,
                                                        imageButton, secondImageView, buttonLayout, topbarLayout,
                                                        recyclerView, swipeRefresh);
                                                setContentView(root);
                                                BaseActivity.applyInsets(this, (LinearLayoutCompat) binding.root,
                                                        false, true, 7);
                                                BaseActivity.applyInsets(this, (LinearLayoutCompat) binding.llTopbar,
                                                        true, false, 13);
                                                setNavBlack((LinearLayoutCompat) binding.root);
                                                adNetwork = new AdNetwork(this);
                                                adNetwork.loadBannerOtherAdNetwork(Constant.Companion.getBANNER_HOME());
                                                adNetwork.loadInterstitialAdNetwork(
                                                        Constant.Companion.getINTERSTITIAL_POST_LIST(),
                                                        new InterstitialLoadListener(this));
                                                G.y(G.b(P_2.c), null, 0, new StartupTask(2, null), 3);
                                                Animation rotation = AnimationUtils.loadAnimation(this,
                                                        R.anim.rotate_refresh);
                                                ((ImageView) binding.ivAnimated).startAnimation(rotation);
                                                sharedPref = new SharedPref(this);
                                                Context applicationContext = getApplicationContext();
                                                e_2 component;
                                                // The shared component is built once under the class
                                                // lock, so concurrent first calls create a single
                                                // instance. The application context is preferred,
                                                // and the given context is used only when that
                                                // returns null.
                                                synchronized (i1.c_2.class) {
                                                    if (i1.c_2.a == null) {
                                                        Context appContext = applicationContext.getApplicationContext();
                                                        Context context2 = appContext != null
                                                                ? appContext : applicationContext;
                                                        W1 wrapper = new W1(context2, 1);
                                                        i1.c_2.a = new e_2(wrapper);
                                                    }
                                                    component = i1.c_2.a;
                                                }
                                                b_2 impl = (b_2) component.b.zza();
                                                appUpdateManager = impl;

                                                // This must follow the assignment of
                                                // appUpdateManager, which requestAppUpdateInfo
                                                // reads.
                                                requestAppUpdateInfo();
                                                G1.e_2 tmp = G1.e_2.b();
                                                tmp.a();
                                                k ref2 = tmp.c;
                                                L1.g root2 = L1.g.d;
                                                // databaseRefernce must be set before
                                                // loadDataOrShowDialog below, which reads it.
                                                databaseRefernce = new c_2(ref2, root2);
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
                                                dataSourceAdapter = new StockAdapter(this, this.items, adsPref,
                                                        sharedPref, new TypedCallback(this, 26));
                                                // Orientation 1 is LinearLayoutManager.VERTICAL.
                                                LinearLayoutManager layoutManager = new LinearLayoutManager(1);
                                                ((RecyclerView) binding.rvList).setLayoutManager(layoutManager);
                                                ((RecyclerView) binding.rvList).setAdapter(dataSourceAdapter);
                                                // This runs last, so the adapter and listeners exist
                                                // before any data or dialog arrives.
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
     * Sets result.i before launching, so one update-info object starts the flow at most once.
     * Nothing happens when result is null or gives no intent for the options.
     */
    public static final void startUpdateFlow(HomeActivity activity, a_2 result) {

        try {
            int requestCode = activity.updateRequestCode;
            l_2 options = l_2.a();
            if (result != null && result.a(options) != null && !result.i) {
                result.i = true;
                activity.startIntentSenderForResult(result.a(options).getIntentSender(), requestCode, null, 0, 0, 0,
                        null);
            }
        } catch (IntentSender.SendIntentException e) {
            // A send failure is only logged. result.i stays true, so this result is not launched
            // again.
            e.printStackTrace();
        }

    }


    /**
     * Asks for update info for this package. Only a success listener is attached; a failed task,
     * such as the -9 one, reaches no code here.
     */
    public final void requestAppUpdateInfo() {
        f_2 updateManager = (f_2) this.appUpdateManager;
        String packageName = updateManager.b.getPackageName();
        w_2 logger = i1.j.e;
        i1.j service = updateManager.a;
        o connection = service.a;
        Task task;
        // Without a service connection the request fails with error code -9
        if (connection == null) {
            Object[] args = {-9};
            // Level 6 is Log.ERROR. The message is formatted only when that level is loggable.
            if (Log.isLoggable("PlayCore", 6)) {
                Log.e("PlayCore", w_2.b(logger.b, "onError(%d)", args));
            }
            task = Tasks.forException(new r_2(-9));
        } else {
            logger.a("requestUpdateInfo(%s)", packageName);
            TaskCompletionSource source = new TaskCompletionSource<>();
            i1.h request = new i1.h(service, source, packageName, source);
            i1.h postedRequest = new i1.h(connection, source, source, request);
            // The request is posted for later execution. The returned task completes through
            // source when it runs.
            connection.a().post(postedRequest);
            task = source.getTask();
        }

        CallbackDispatcher successListener = new CallbackDispatcher(new UpdateInfoListener(this, 2), 9);
        task.addOnSuccessListener(successListener);
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void loadDataOrShowDialog() {
        // Offline, a retry dialog is shown instead of loading.
        if (BaseActivity.isNetworkAvailable(this)) {
            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(true);
            c_2 rootReference = this.databaseRefernce;

            L1.g rootPath = new L1.g("");
            k firebaseRef = rootReference.a;
            Q1.g defaultParams = Q1.g.f;
            boolean isObj = false;
            if (rootPath.isEmpty()) {
                n_2.b("BrameDorAssets");
            } else {
                n_2.a("BrameDorAssets");
            }
            // The query path is "BrameDorAssets" under the root.
            L1.g path = rootPath.c(new L1.g("BrameDorAssets"));

            c_2 queryObj = new c_2(firebaseRef, path);

            AssetListLoadListener assetListLoadListener = new AssetListLoadListener(this);

            CheckoutBinding singleEventListener = new CheckoutBinding(queryObj, isObj, assetListLoadListener, 13);

            Q1.h querySpec = new Q1.h(path, queryObj.c);

            D registration = new D(firebaseRef, singleEventListener, querySpec);

            H_2 registrationManager = H_2.b;

            // Record the registration before it is attached to the repo
            synchronized (registrationManager.a) {
                List registrations = (List) registrationManager.a.get(registration);
                if (registrations == null) {
                    registrations = new ArrayList();
                    registrationManager.a.put(registration, registrations);
                }
                registrations.add(registration);
                // When f.b() is false, the registration is also listed under a second key built
                // from Q1.h.a(f.a).
                if (!registration.f.b()) {
                    Q1.h defaultSpec = Q1.h.a(registration.f.a);
                    D defaultRegistration = new D(registration.d, registration.e, defaultSpec);

                    List defaultRegistrations = (List) registrationManager.a.get(defaultRegistration);
                    if (defaultRegistrations == null) {
                        defaultRegistrations = new ArrayList();
                        registrationManager.a.put(defaultRegistration, defaultRegistrations);
                    }
                    defaultRegistrations.add(registration);
                }

                registration.c = true;

                m_2.c(!registration.a.get());
                boolean noManager = registration.b == null;

                m_2.c(noManager);
                registration.b = registrationManager;
            }


            // Attaching happens only after the bookkeeping above is done.
            firebaseRef.j(new i(queryObj, registration, 1));
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View itemView = LayoutInflater.from(this).inflate(R.layout.internet_dialog, null);
            AlertController.AlertParams params = builder.a;

            params.f = false;
            params.j = itemView;
            itemView.findViewById(R.id.tvRetry).setOnClickListener(new HomeClickListener(this, 3));
            // The dialog is kept in a field instead of a local variable.
            this.dialogNoInt = builder.a();

            Window dialogWindow = this.dialogNoInt.getWindow();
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
        // -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED. Any other code asks for update info
        // again, which can restart the flow. A cancel does not retry.
        if (requestCode == this.updateRequestCode) {
            switch (resultCode) {
                case -1:
                    Toast.makeText(this.getApplicationContext(), "App Updated successfully!", Toast.LENGTH_LONG).show();
                    break;
                case 0:
                    Toast.makeText(this.getApplicationContext(), "Sorry, App Update canceled", Toast.LENGTH_LONG).show();
                    break;
                default:
                    Toast.makeText(this.getApplicationContext(), "Sorry, App Update Failed!", Toast.LENGTH_LONG).show();
                    this.requestAppUpdateInfo();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Back does not close the screen directly. It opens a confirmation sheet, and leaving
        // depends on that sheet's button handlers.
        p_2 dialog = new p_2(this, R.style.BottomSheetDialogThemeLocal);
        dialog.j = true;
        dialog.k = true;
        dialog.p = new M0.n_2(dialog);
        dialog.d().v(1);
        TypedArray attributes = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{2130903531});
        dialog.n = attributes.getBoolean(0, false);
        dialog.setContentView(R.layout.bottom_sheet);
        TextView textView = (TextView) dialog.findViewById(R.id.dialogTvSubmit);
        TextView textView1 = (TextView) dialog.findViewById(R.id.dialogTvCancel);
        // The buttons are null-checked because findViewById on the sheet may not find them.
        if (textView != null) {
            textView.setOnClickListener(new ClickHandler(dialog, 2));
        }
        if (textView1 != null) {
            textView1.setOnClickListener(new SheetClickHandler(1, dialog, this));
        }
        Window sheetWindow = dialog.getWindow();
        if (sheetWindow != null) {
            // A transparent window background lets the sheet layout's own background show.
            sheetWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        dialog.show();

    }
}
