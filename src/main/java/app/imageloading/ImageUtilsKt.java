/*
 * A set of unrelated static helpers: appending to a StringBuilder, sealing a builder, wrapping a
 * context, starting a coroutine, closing with suppressed errors, growing a capacity, clearing an
 * array slot, estimating node-tree sizes, and registering image components on a new
 * com.bumptech.glide.i instance. The helpers share no state. The call links are that
 * computeTreeSize recurses into itself and into computeNodeSize, computeNodeSize recurses for
 * priorities, and closeFinally rethrows through rethrow$. buildRegistry takes the pools and
 * application context from its argument and checks the SDK level to choose which components to
 * register.
 */
package app.imageloading;

import A.A_2;
import A.G;
import A.M_2;
import A.h;
import A.p_2;
import A.t_2;
import A.x_2;

import C0.W1;
import C0.z1_2;

import E.d;

import O1.m_2;

import S.g;

import T1.q_2;
import T1.r_2;
import T1.s_2;
import T1.u_2;

import X4.Z_2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.b_2;
import com.bumptech.glide.e_2;
import com.bumptech.glide.i;
import com.bumptech.glide.load.data.l_2;
import com.google.android.gms.common.api.internal.z0_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import r.k;

import r5.c_2;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

import u.f_2;

import x.B_2;
import x.D;

public abstract class ImageUtilsKt {
    // Appends an element, using the transform when one is given.
    public static void appendElement(StringBuilder builder, Object element, c_2 transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.invoke(element));
        } else if (element == null || element instanceof CharSequence) {
            // A null element goes through this branch, and StringBuilder.append((CharSequence)
            // null) appends the four characters "null".
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(String.valueOf(element));
        }
    }

    // Marks the builder read-only; an empty one is replaced by the shared empty instance.
    public static f5.c_2 buildReadOnly(f5.c_2 builder) {
        builder.j();
        builder.c = true;
        return builder.b <= 0 ? f5.c_2.d : builder;
    }

    public static g create(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null, so the wrapper
        // is always built around a non-null context.
        return new g(new m1.g(applicationContext != null ? applicationContext : context));
    }

    public static void startCoroutine(Function2 block, Continuation receiver, Continuation completion) {
        try {
            // Builds the coroutine from block and receiver, intercepts it so it resumes on the
            // completion's dispatcher, and resumes it with Unit to start it.
            DispatchedContinuationKt.resumeCancellableWith(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), Unit.INSTANCE, null);
        } catch (Throwable e) {
            // If starting throws, completion first gets a failed Result so it sees the error, and
            // the exception is then rethrown to the caller as well.
            completion.resumeWith(ResultKt.createFailure(e));
            throw e;
        }
    }
    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
    /**
     * With no pending failure, a close error is thrown. Otherwise the close error is handed to
     * ExceptionsKt.addSuppressed along with th and not thrown, so th stays the primary failure.
     */
    public static final void closeFinally(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable closeError) {
                    ExceptionsKt.addSuppressed(th, closeError);
                }
            }
        } catch (Throwable e) {
            // Anything thrown by close on the no-pending-failure path, including a checked
            // IOException, reaches the caller unchanged through rethrow$.
            throw rethrow$(e);
        }
    }

    public static int growCapacity(int oldCapacity, int minCapacity) {
        // A negative minCapacity means the caller's size addition overflowed int.
        if (minCapacity<0)
            throw new AssertionError ("cannot store more than MAX_VALUE elements");
        // Grows by about 1.5 times plus one. For example, oldCapacity 10 gives 16; if minCapacity
        // is 40, 16 is too small, so highestOneBit(39) = 32 is doubled to 64.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity)
            newCapacity = Integer.highestOneBit (minCapacity - 1) << 1;

        // A large oldCapacity can overflow the growth formula, and the shift can overflow when
        // minCapacity is above 2^30; either case is clamped to Integer.MAX_VALUE.
        if (newCapacity < 0)
            newCapacity = Integer.MAX_VALUE;

        return newCapacity;
    }

    public static List singletonListOf(Object data){
        // Returns an immutable one-element list; a null data value is allowed as that element.
        return Collections.singletonList(data);
    }

    public static void clearElement(int pos, Object array[]) {
        Intrinsics.checkNotNullParameter(array, "array");
        // A pos at or past the end is ignored, but a negative pos still throws
        // ArrayIndexOutOfBoundsException.
        if (pos < array.length) {
            array[pos] = null;
        }
    }


    // Estimates the serialized size of a node tree.
    public static long computeTreeSize(u_2 mutableTree) {
        // An empty tree counts as 4.
        if (mutableTree.isEmpty()) {
            return 4;
        } else if (mutableTree.T()) {
            // When T() is true, the tree is cast to q_2 and sized as a leaf.
            return computeNodeSize((q_2)mutableTree);
        } else {
            m_2.b("Unexpected node type: " + String.valueOf(mutableTree.getClass()), mutableTree instanceof T1.g);
            // A composite tree starts at 1. Each child adds the length of its key string plus 4,
            // plus the child's own recursive size. For example, children with keys "ab" and "xyz"
            // that are both empty give 1 + (2+4+4) + (3+4+4) = 22.
            long num = 1;
            Iterator iterator = mutableTree.iterator();

            while (iterator.hasNext()) {
                s_2 namedNode = (s_2)iterator.next();
                num += (long)namedNode.a.a.length() + 4L;
                num += computeTreeSize(namedNode.b);
            }

            // A non-empty priority adds a fixed 12, plus its size computed as a leaf.
            if (!mutableTree.getPriority().isEmpty()) {
                num += 12L;
                num += computeNodeSize((q_2) mutableTree.getPriority());
            }

            return num;
        }
    }
    // Estimates the serialized size of a leaf node, including its priority.
    public static long computeNodeSize(q_2 node){
        boolean hasPriority = !node.a.isEmpty();
        long size = 0;
        // Base sizes are fixed per leaf class: 8 for l_2 and r_2, 4 for a_2, and 2 plus the length
        // of c for x_2. Any other class throws IllegalArgumentException.
        if(node instanceof T1.l_2|| node instanceof r_2){
            size = 8;
        }else if(node instanceof T1.a_2){
            size=4;
        }else if (node instanceof T1.x_2){
            size = 2 + (((T1.x_2) node).c.length());
        }else{
            throw new IllegalArgumentException("Unknown leaf node type: " + String.valueOf(node.getClass()));
        }
        if(!hasPriority){
            return size;
        }

        // The priority in node.a is sized recursively and adds 24 on top. For example, an x_2
        // whose c is "hello" counts 7 on its own, and with an a_2 priority it counts 7 + 24 + 4 =
        // 35.
        long j = computeNodeSize((q_2) node.a);
        size = size+24L+j;
        return size;
    }
    // Registers the decoders, encoders and model loaders of the image registry.
    public static i buildRegistry(b_2 glideContext, ArrayList arrayList){
        u.a_2 bitmapPool = glideContext.a;
        e_2 glide = glideContext.c;
        Context context = glide.getApplicationContext();
        Z_2 registry = glide.h;
        i I =new i();
        p_2 defaultHeaderParser = new p_2();
        F.e_2 headerParserRegistry = I.g_2;
        // The header-parser list is added to while holding a lock on its owning object, so no
        // concurrent reader sees it half-updated.
        synchronized (headerParserRegistry) {
            headerParserRegistry.a.add(defaultHeaderParser);
        }
        // The SDK level is read once and reused for the 23, 27, 28 and 29 checks below.
        int i = Build.VERSION.SDK_INT;
        if (i >= 27) {
            I.k(new x_2());
        }
        Resources resources = context.getResources();
        ArrayList headerParsers = I.f();
        f_2 arrayPool = glideContext.d;
        E.b_2 gifDrawableDecoder = new E.b_2(context, headerParsers, bitmapPool, arrayPool);
        M_2 parcelFileDescriptorGifDecoder = new M_2(bitmapPool, new c1.e_2(3));
        t_2 downsampler = new t_2(I.f(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        k streamBitmapDecoder;
        k byteBufferBitmapDecoder;
        // On API 28 and later, when registry.b holds the com.bumptech.glide.c_2 class as a key,
        // both bitmap decoders are A.i instances. Otherwise both wrap the shared downsampler, with
        // the stream decoder also taking the array pool.
        if (i >= 28 && ((Map) registry.b).containsKey(com.bumptech.glide.c_2.class)) {
            streamBitmapDecoder = new A.i(1);
            byteBufferBitmapDecoder = new A.i(0);
        } else {
            byteBufferBitmapDecoder = new h(downsampler, 0);
            streamBitmapDecoder = new A.a_2(2, downsampler, arrayPool);
        }
        if (i >= 28) {
            // The two Drawable "Animation" decoders for streams and byte buffers exist only on API
            // 28 and later.
            I.d("Animation", InputStream.class, Drawable.class, new C.a_2(new A.b_2(2, headerParsers, arrayPool), 1));
            I.d("Animation", ByteBuffer.class, Drawable.class, new C.a_2(new A.b_2(2, headerParsers, arrayPool), 0));
        }
        C.c_2 resourceDrawableDecoder = new C.c_2(context);
        A.c_2 resourceBitmapEncoder = new A.c_2(arrayPool);
        F.a_2 byteArrayBitmapEncoder = new F.a_2();
        // This single encoder object is passed again at the Bitmap and Drawable byte[]
        // registrations further down, so JPEG and 100 apply to both.
        byteArrayBitmapEncoder.b = Bitmap.CompressFormat.JPEG;
        byteArrayBitmapEncoder.a = 100;
        F.f_2 gifEncoder = new F.f_2(1);
        ContentResolver contentResolver = context.getContentResolver();

        I.b(ByteBuffer.class, new B_2(5));
        I.b(InputStream.class, new Z_2(arrayPool, 19));
        I.d("Bitmap", ByteBuffer.class, Bitmap.class, byteBufferBitmapDecoder);
        I.d("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        String str = Build.FINGERPRINT;
        // Build.FINGERPRINT equals "robolectric" under Robolectric tests. In that case this
        // ParcelFileDescriptor decoder and the later B.a_2(2) registration are skipped.
        if (!"robolectric".equals(str)) {
            I.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new h(downsampler, 1));
        }
        I.d("Bitmap", AssetFileDescriptor.class, Bitmap.class, new M_2(bitmapPool, new d2.e_2(1)));
        I.d("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelFileDescriptorGifDecoder);
        I.a(Bitmap.class, Bitmap.class, B_2.b);
        I.d("Bitmap", Bitmap.class, Bitmap.class, new G(0));
        I.c(Bitmap.class, resourceBitmapEncoder);
        I.d("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new A.a_2(resources, byteBufferBitmapDecoder));
        I.d("BitmapDrawable", InputStream.class, BitmapDrawable.class, new A.a_2(resources, streamBitmapDecoder));
        // This wraps the M_2 instance created earlier in the method. Reassigning the variable at
        // the API 23 branch only affects the registrations made after it.
        I.d("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new A.a_2(resources, parcelFileDescriptorGifDecoder));
        I.c(BitmapDrawable.class, new A.b_2(0, bitmapPool, resourceBitmapEncoder));
        I.d("Animation", InputStream.class, d.class, new E.k(headerParsers, gifDrawableDecoder, arrayPool));
        I.d("Animation", ByteBuffer.class, d.class, gifDrawableDecoder);
        I.c(d.class, new c1.e_2(4));
        I.a(q.d.class, q.d.class, B_2.b);
        I.d("Bitmap", q.d.class, Bitmap.class, new A.e_2(bitmapPool));
        I.d("legacy_append", Uri.class, Drawable.class, resourceDrawableDecoder);
        I.d("legacy_append", Uri.class, Bitmap.class, new A.a_2(1, resourceDrawableDecoder, bitmapPool));
        I.i(new B.a_2(0));
        I.a(File.class, ByteBuffer.class, new B_2(6));
        I.a(File.class, InputStream.class, new x.g(new B_2(9)));
        I.d("legacy_append", File.class, File.class, new G(2));
        I.a(File.class, ParcelFileDescriptor.class, new x.g(new B_2(8)));
        I.a(File.class, File.class, B_2.b);
        I.i(new l_2(arrayPool));
        if (!"robolectric".equals(str)) {
            I.i(new B.a_2(2));
        }
        z1_2 streamFactory = new z1_2(context, 5);
        z1_2 assetFileDescriptorFactory = new z1_2(context, 4);
        W1 drawableFactory = new W1(context, 2);
        // Integer.TYPE is the primitive int class. Each resource loader is registered under both
        // int and Integer so that either kind of key matches.
        Class cls = Integer.TYPE;
        I.a(cls, InputStream.class, streamFactory);
        I.a(Integer.class, InputStream.class, streamFactory);
        I.a(cls, AssetFileDescriptor.class, assetFileDescriptorFactory);
        I.a(Integer.class, AssetFileDescriptor.class, assetFileDescriptorFactory);
        I.a(cls, Drawable.class, drawableFactory);
        I.a(Integer.class, Drawable.class, drawableFactory);
        I.a(Uri.class, InputStream.class, new z1_2(context, 6));
        I.a(Uri.class, AssetFileDescriptor.class, new W1(context, 4));
        F.b_2 resourceUriLoader = new F.b_2(resources, 2);
        F.b_2 resourceUriFileDescriptorLoader = new F.b_2(resources, 1);
        Z_2 resourceRawUriFileDescriptorLoader = new Z_2(resources, 18);
        I.a(Integer.class, Uri.class, resourceUriLoader);
        I.a(cls, Uri.class, resourceUriLoader);
        I.a(Integer.class, AssetFileDescriptor.class, resourceUriFileDescriptorLoader);
        I.a(cls, AssetFileDescriptor.class, resourceUriFileDescriptorLoader);
        I.a(Integer.class, InputStream.class, resourceRawUriFileDescriptorLoader);
        I.a(cls, InputStream.class, resourceRawUriFileDescriptorLoader);
        // String and Uri sources receive several InputStream and file-descriptor registrations in
        // a row. Each call adds another component for the same source and result pair.
        I.a(String.class, InputStream.class, new Z_2(17));
        I.a(Uri.class, InputStream.class, new Z_2(17));
        I.a(String.class, InputStream.class, new B_2(12));
        I.a(String.class, ParcelFileDescriptor.class, new B_2(11));
        I.a(String.class, AssetFileDescriptor.class, new B_2(10));
        I.a(Uri.class, InputStream.class, new z0_2(context.getAssets(), 7));
        I.a(Uri.class, AssetFileDescriptor.class, new Z_2(context.getAssets(), 16));
        I.a(Uri.class, InputStream.class, new z1_2(context, 7));
        I.a(Uri.class, InputStream.class, new W1(context, 5));
        // The y.b_2 loaders are registered only on API 29 and later.
        if (i >= 29) {
            I.a(Uri.class, InputStream.class, new y.b_2(context, InputStream.class));
            I.a(Uri.class, ParcelFileDescriptor.class, new y.b_2(context, ParcelFileDescriptor.class));
        }
        I.a(Uri.class, InputStream.class, new D(contentResolver, 1));
        I.a(Uri.class, ParcelFileDescriptor.class, new Z_2(contentResolver, 20));
        I.a(Uri.class, AssetFileDescriptor.class, new D(contentResolver, 0));
        I.a(Uri.class, InputStream.class, new B_2(13));
        I.a(URL.class, InputStream.class, new r.f_2(5));
        I.a(Uri.class, File.class, new W1(context, 3));
        I.a(x.h.class, InputStream.class, new Z_2(21));
        I.a(byte[].class, ByteBuffer.class, new B_2(2));
        I.a(byte[].class, InputStream.class, new B_2(4));
        I.a(Uri.class, Uri.class, B_2.b);
        I.a(Drawable.class, Drawable.class, B_2.b);
        I.d("legacy_append", Drawable.class, Drawable.class, new G(1));
        I.j(Bitmap.class, BitmapDrawable.class, new F.b_2(resources, 0));
        I.j(Bitmap.class, byte[].class, byteArrayBitmapEncoder);
        I.j(Drawable.class, byte[].class, new A_2(bitmapPool, byteArrayBitmapEncoder, gifEncoder, 4));
        I.j(d.class, byte[].class, gifEncoder);
        if (i >= 23) {
            // On API 23 and later, an M_2 built with c1.e_2(2) instead of c1.e_2(3) is registered
            // for ByteBuffer sources under "legacy_append".
            parcelFileDescriptorGifDecoder = new M_2(bitmapPool, new c1.e_2(2));
            I.d("legacy_append", ByteBuffer.class, Bitmap.class, parcelFileDescriptorGifDecoder);
            I.d("legacy_append", ByteBuffer.class, BitmapDrawable.class, new A.a_2(resources, parcelFileDescriptorGifDecoder));
        }
        Iterator iterator = arrayList.iterator();
        // With an empty list, the fully populated instance is returned.
        if (!iterator.hasNext()) {
            return I;
        }
        com.applovin.impl.A_2.p(iterator.next());
        throw null;
    }
}
