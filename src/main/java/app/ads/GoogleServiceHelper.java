/*
 * Bundles many unrelated single-method roles into one class: Play services connection callbacks, a
 * billing result handler, image-loader factories, a stream-to-file encoder, an EnumSet constructor
 * and dependency providers. The int type records which role an instance was built for, and
 * delegate holds the object that role works on. Each method casts delegate to the class it
 * expects, so calling a method that does not match the instance's role fails with a
 * ClassCastException. Only build and the type-only constructor switch on type. The other
 * constructors either take a delegate from the caller or derive it from a dispatcher, a value
 * holder or a Context.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.bumptech.glide.load.data.AssetFileFetcher;
import com.bumptech.glide.load.data.ContentUriFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.common.api.internal.ApiClientImpl;
import com.google.android.gms.common.api.internal.CompositeApiClient;
import com.google.android.gms.common.api.internal.ConnectionListener;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.ValueHolder;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ConnectionStateProvider;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.ServiceRequest;
import com.google.android.gms.internal.base.BaseProxy;
import com.google.android.gms.internal.base.Codecs;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.ImmutableList;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonIOException;
import com.bramedor.learntrading.adsutil.AdsDismissInterface;
import com.bramedor.learntrading.screen.UserProfileActivity;

import app.consent.AppEventDispatcher;
import appcontext.AppContextWrapper;
import appcontext.ApplicationContextProvider;
import billing.ProductItem;
import callbacks.HandlerCallback;
import component.ComponentProvider;
import connection.ConnectionState;
import encoder.Encoder;
import encoder.Options;
import factory.ValueFactory;
import inject.ValueSupplier;
import json.ObjectFactory;
import modelloader.AssetFetcherFactory;
import modelloader.AssetResourceLoader;
import modelloader.ConfiguredLoader;
import modelloader.Loader;
import modelloader.LoaderConfig;
import modelloader.LoaderFactory;
import modelloader.LoaderRegistry;
import modelloader.UriFetcherFactory;
import modelloader.UriLoader;
import pool.ArrayPool;
import service.ServiceClient;
import service.ServiceProxy;
import urlloader.CachedUrlLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

/**
 * Single final class that stands in for many small callback and factory objects; instances differ
 * only in type and delegate.
 */
public final class GoogleServiceHelper
        implements AdsDismissInterface, ValueSupplier, ValueFactory, ConnectionStateProvider, ConnectionListener,
        ComponentProvider,
        ActivityResultCallback,
        RemoteCall,
        OnSuccessListener, OnFailureListener, OnCanceledListener, LoaderFactory, AssetFetcherFactory, Encoder,
        UriFetcherFactory, ObjectFactory {

    public static GoogleServiceHelper instance;

    // Selects which of the implemented roles this instance serves.
    public final int type;
    /**
     * The role-specific target, such as a latch, preferences, client, loader config, list or asset
     * manager, which each method casts before use.
     */
    public final Object delegate;

    public GoogleServiceHelper(int type) {
        this.type = type;
        // Only codes 7, 14, 17 and 21 get a dedicated delegate. Every other code gets an empty set
        // backed by a WeakHashMap, whose entries vanish once their keys are no longer strongly
        // referenced.
        switch(type){
            case 7:
                delegate = new Object();
                // The handler is created on the main looper and not kept in a field; its callback
                // receives this instance.
                new Handler(Looper.getMainLooper(), new HandlerCallback(this,1));
                break;
            case 14:
                // A count of 1 means the first of onSuccess, onFailure or onCanceled releases
                // anyone waiting on the latch, and later countDown calls have no effect.
                delegate = new CountDownLatch(1);
                break;
            case 17:
                delegate = new LoaderConfig(7);
                break;
            case 21:
                delegate = new ValueHolder();
                break;
            default:
                delegate = Collections.newSetFromMap(new WeakHashMap<>());
        }
    }
    /**
     * General constructor for roles whose delegate the caller builds, such as a client, a context
     * supplier or an asset manager.
     */
    public GoogleServiceHelper(Object delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    public GoogleServiceHelper(AppEventDispatcher appEventDispatcher) {
        this.type = 3;
        // Copies the dispatcher's map into a new HashMap before wrapping it, so later changes to
        // the dispatcher do not show here and callers cannot modify the result.
        this.delegate =
                Collections.unmodifiableMap(new HashMap<>((HashMap) appEventDispatcher.target));
    }
    public GoogleServiceHelper(ValueHolder valueHolder) {
        this.type = 9;
        // Type 9 keeps the holder's list, and getToken reads its first element.
        this.delegate = (ImmutableList) valueHolder.value;
    }
    public GoogleServiceHelper(Context context) {
        this.type = 12;
        // Type 12 keeps app-id state in this preferences file, while a marker file in the
        // no-backup directory tells a fresh install apart from a restored backup.
        this.delegate = context.getSharedPreferences("com.google.android.gms.appid", 0);
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // The marker is created only once; on later starts it already exists and nothing is
        // checked.
        if (!file.exists()) {
            try {
                // createNewFile returns false if the file already exists by then, and that case is
                // treated as already initialised.
                if (!file.createNewFile()) {
                    return;
                }
                boolean empty;
                synchronized (this) {
                    empty = ((SharedPreferences) delegate).getAll().isEmpty();
                }
                // Non-empty preferences with no marker mean the preferences came back from a
                // backup while the no-backup directory did not, so the restored state is cleared.
                if (empty) {
                    return;
                }
                Log.i("FirebaseMessaging", "App restored, clearing state");
                clearPreferences();
            } catch (IOException e) {
                // A failure to create the marker is only logged at debug level 3; the preferences
                // are left untouched.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d(
                            "FirebaseMessaging",
                            "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Checks listener, looper and type name in that order, throwing on the first null, before
     * wrapping them in a ListenerHolder.
     */
    public static ListenerHolder createListenerHolder(
            Looper looper, Object listener, String listenerType) {
        Preconditions.checkNotNull(listener, "Listener must not be null");
        Preconditions.checkNotNull(looper, "Looper must not be null");
        Preconditions.checkNotNull(listenerType, "Listener type must not be null");
        return new ListenerHolder(looper, listener, listenerType);
    }

    @Override
    public void accept(Object obj, Object completionSource) throws RemoteException {
        BaseGmsClient client = (ServiceClient) obj;
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
        BaseProxy service = (ServiceProxy) client.getService();
        // The interface token is written first, and the request is appended after it in the same
        // parcel.
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        Codecs.writeParcelable(parcel, (ServiceRequest) delegate);
        service.transactOneway(1, parcel);
        taskCompletionSource.setResult(null);
    }


    @Override
    public boolean encode(Object data, File file, Options options) {
        InputStream is = (InputStream) data;
        Class<byte[]> cls = byte[].class;
        ArrayPool arrayPool = (ArrayPool) delegate;
        byte[] buffer = (byte[]) arrayPool.get(65536, cls);
        boolean encoded = false;
        OutputStream outputStream = null;
        // The labelled blocks route control: break written jumps to the success cleanup and break
        // failed to the failure cleanup. Every path closes the stream if it was opened and returns
        // the buffer to the pool.
        failed : {
            written: {
                try {
                    try {
                        outputStream = new FileOutputStream(file);
                        while (true) {
                            int read = is.read(buffer);
                            // read returns -1 only at end of stream; a partial read of, say, 1000
                            // bytes writes exactly those 1000 bytes.
                            if (read != -1) {
                                outputStream.write(buffer, 0, read);
                            } else {
                                outputStream.close();
                                break written;
                            }
                        }
                    } catch (IOException e) {
                        if (Log.isLoggable("StreamEncoder", 3)) {
                            Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                        }
                        break failed;
                    }
                } catch (Throwable throwable) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    arrayPool.put(buffer);
                    throw throwable;
                }
            }
            try {
                // The stream was already closed at end of input, and closing a FileOutputStream a
                // second time has no effect.
                outputStream.close();
            } catch (IOException ignored) {
            }
            arrayPool.put(buffer);
            encoded = true;
            return encoded;
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException ignored) {
            }
        }
        arrayPool.put(buffer);
        return false;
    }

    @Override
    public void adsDismiss() {
        ((UserProfileActivity) delegate).finish();
    }


    @Override
    public void onActivityResult(Object object) {
        ActivityResult activityResult = (ActivityResult) object;
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) delegate;
        Intent intent = activityResult.getData();
        // The billing response code comes from the result intent, which may be null; in that case
        // no extras are forwarded.
        int responseCode = BillingHelper.getBillingResultFromIntent(intent, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.resultReceiver;
        if (resultReceiver != null) {
            resultReceiver.send(
                    responseCode, intent == null ? null : intent.getExtras());
        }
        // -1 is Activity.RESULT_OK and response code 0 is billing OK. Any other combination is
        // logged, but it was still forwarded above.
        if (activityResult.getResultCode() != -1 || responseCode != 0) {
            BillingHelper.logWarn(
                    "ProxyBillingActivityV2",
                    "External offer dialog finished with resultCode: "
                            + activityResult.getResultCode()
                            + " and billing's responseCode: "
                            + responseCode);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // New connection hints are merged into any hints already held rather than replacing them,
        // and then success is recorded. All of this happens under the client's lock, so
        // updateState sees the hint and the result together.
        CompositeApiClient client = (CompositeApiClient) delegate;

        client.lock.lock();
        try {
            Bundle connectionHint = client.connectionHint;
            if (connectionHint == null) {
                client.connectionHint = bundle;
            } else if (bundle != null) {
                connectionHint.putAll(bundle);
            }
            client.connectionResult = ConnectionState.RESULT_SUCCESS;
            CompositeApiClient.updateState(client);
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public Object get() {
        String packageName = ((Context) ((ValueSupplier) delegate).get()).getPackageName();
        Objects.requireNonNull(packageName, "Cannot return null from a non-@Nullable @Provides method");
        return packageName;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        switch (type) {
            case 16:
                AssetManager assetManager = (AssetManager) delegate;
                return new AssetResourceLoader(assetManager, this);
            case 17:
                LoaderConfig loaderConfig = (LoaderConfig) delegate;
                return new ConfiguredLoader(loaderConfig,1);
            case 18:
                Loader uriLoader = registry.build(Uri.class, InputStream.class);
                Resources resources = (Resources) delegate;
                return new AssetResourceLoader(resources, uriLoader);

            case 20:
                return new UriLoader(this);
            default:
                return new CachedUrlLoader((ValueHolder) delegate);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionState result) {
        CompositeApiClient client = (CompositeApiClient) delegate;
        client.lock.lock();
        try {
            client.connectionResult = result;
            CompositeApiClient.updateState(client);
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public void onConnectionSuspended(int cause, boolean flag) {
        CompositeApiClient client = (CompositeApiClient) delegate;
        client.lock.lock();

        try {
            if (!client.suspended) {
                ConnectionState connectionResult = client.otherConnectionResult;
                if (connectionResult != null && connectionResult.isSuccess()) {
                    client.suspended = true;
                    client.callbacks.onConnectionSuspended(cause);
                    // Returning inside try still runs the finally block, so the lock is released
                    // on this path too.
                    return;
                }
            }
            client.suspended = false;
            CompositeApiClient.dispatchSuspended(client, cause, flag);
        } finally {
            client.lock.unlock();
        }
    }

    @Override
    public boolean isConnected() {
        // The connection state comes entirely from the delegate client.
        return ((ApiClientImpl) delegate).isConnected();
    }


    @Override
    public Object construct() {
        Type type = (Type) delegate;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type typeArgument = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(typeArgument instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) typeArgument);
    }


    @Override
    public DataFetcher buildUriFetcher(Uri data) {
        // Wraps the delegate ContentResolver so the fetcher can open the given Uri.
        return new ContentUriFetcher((ContentResolver) delegate, data, 1);
    }

    @Override
    public DataFetcher buildAssetFetcher(AssetManager assetManager, String path) {
        // Does not use delegate; the asset manager comes from the caller.
        return new AssetFileFetcher(assetManager, path, 0);
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) delegate).countDown();
    }


    /**
     * commit writes synchronously, and the method is synchronized on this instance, the same lock
     * the constructor holds when it checks for existing entries.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) delegate).edit().clear().commit();
    }

    /**
     * The empty block acquires and releases the delegate's monitor, so it returns only once no
     * other thread is inside a block synchronized on that object.
     */
    public void awaitLock() {
        synchronized (delegate) {
        }
    }

    public String getToken() {
        // Expects the list to hold at least one item and returns the token of the first
        // ProductItem.
        return ((ProductItem) ((ImmutableList) delegate).get(0)).getToken();
    }

    @Override
    public Object provide() {
        // Wraps the module's application context, throwing if that context is null instead of
        // wrapping it.
        Context applicationContext = ((ApplicationContextProvider) this.delegate).module.context;
        Objects.requireNonNull(applicationContext, "Cannot return null from a non-@Nullable @Provides method");
        return new AppContextWrapper(applicationContext);
    }

}
