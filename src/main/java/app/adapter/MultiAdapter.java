/*
 * A single final class plays many unrelated callback and adapter roles, chosen by the constructor
 * used and recorded in kind, with primary and secondary holding whatever objects that role needs.
 * Each method casts those two fields to the types its role expects, so a method only works on an
 * instance built by the matching constructor; any other instance fails with a ClassCastException.
 * Roles include lazily discovering backend factory classes from service metadata, turning
 * back-gesture events into channel arguments, publishing work states to LiveData and a
 * SettableResult, building key parameters, routing load results to a SourceLoader, posting a push
 * channel update, cleaning up camera sessions, and forwarding image-reader calls to a wrapped q0.
 */
package app.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Surface;
import android.window.BackEvent;

import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.q0;
import androidx.lifecycle.MutableLiveData;

import app.cameracompat.CameraDevices;
import app.channel.BackGestureHandler;
import app.channel.ChannelCodec;
import app.channel.MessageEncoder;
import app.channel.PlatformChannel;
import app.channel.ReplyHandler;
import app.channel.ReplyTarget;
import app.compat.WrapperAdapter;
import app.concurrent.SettableResult;
import app.core.CameraImage;
import app.core.ListenerForwarder;
import app.crypto.KeyParameters;
import app.crypto.KeyVariant;
import app.decode.DecodeCallbacks;
import app.dispatch.FailureRunnable;
import app.fetch.FetchCallback;
import app.flutter.MessageTransport;
import app.font.DeliverRunnable;
import app.font.FontResult;
import app.form.FormFields;
import app.futures.ViewCallback;
import app.holder.CallbackHolder;
import app.loading.CachePolicy;
import app.loading.SourceLoader;
import app.media.PairedValue;
import app.misc.CameraController;
import app.misc.SessionComponent;
import app.misc.SessionHandle;
import app.mlkit.MlKitHandler;
import app.model.LoadRequest;
import app.pool.BitmapStore;
import app.push.PushConfig;
import app.reflect.ReflectionProxy;
import app.scan.SkewCorrectionCallback;
import app.store.Checks;
import app.store.HolderRef;
import app.stream.ExceptionCapturingStream;
import app.util.Helpers;
import app.work.FailureState;
import app.work.SuccessState;
import app.work.WorkOperation;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzss;
import com.huawei.hmf.tasks.OnFailureListener;

import http.RequestBuilder;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import net.Logger2;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.RealCall;

import push.TokenCallback;

import stream.MarkableInputStream;

public final class MultiAdapter implements ViewCallback, WorkOperation, FetchCallback, DecodeCallbacks, TokenCallback, OnFailureListener, ReplyHandler, q0 {
    // Selects which of the implemented roles this instance serves.
    public int kind;
    /**
     * Role-dependent second object; for the Context constructor it starts null and becomes the
     * cached backend map on first lookup.
     */
    public Object secondary;
    /**
     * Role-dependent main object, cast differently by each method.
     */
    public Object primary;

    /**
     * Backend-discovery role: primary holds the Context, and secondary is left null so the first
     * loadBackendFactory call builds the map.
     */
    public MultiAdapter(Context context) {
        kind = 14;
        this.secondary = null;
        this.primary = context;
    }

    /**
     * Reads metadata once and maps each comma-separated entry of every "backend:" value to the key
     * text after that prefix, then uses the looked-up text as a class name. For example, key
     * "backend:x.Y" with value "a, b" gives {"a":"x.Y","b":"x.Y"}, so loadBackendFactory("a")
     * instantiates x.Y.
     */
    public CctBackendFactory loadBackendFactory(String name) {
        // Runs only while nothing is cached; an empty map is cached too, so missing metadata is
        // not queried again.
        if (secondary == null) {
            BaseBundle metadata = null;
            try {
                PackageManager packageManager = ((Context) this.primary).getPackageManager();
                if (packageManager != null) {
                    ComponentName component =
                            new ComponentName(
                                    ((Context) this.primary),
                                    TransportBackendDiscovery.class);
                    ServiceInfo info =
                            packageManager.getServiceInfo(component, PackageManager.GET_META_DATA);
                    if (info != null) {
                        metadata = info.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException exception) {
                // A missing service component is treated the same as having no metadata.
                metadata = null;
            }
            if (metadata == null) {
                secondary = Collections.emptyMap();
            } else {
                Map<String, String> providers = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object raw = metadata.get(key);
                    if (raw instanceof String && key.startsWith("backend:")) {
                        String backendName = (String) raw;
                        // The -1 limit keeps trailing empty pieces, which the isEmpty check below
                        // then drops.
                        for (String providerName : backendName.split(",", -1)) {
                            String stripped = providerName.trim();
                            if (!stripped.isEmpty()) {
                                // 8 is the length of "backend:".
                                providers.put(stripped, key.substring(8));
                            }
                        }
                    }
                }
                secondary = providers;
            }
        }
        // Unknown names, and every name when the map is empty, yield null.
        String className = ((Map<String, String>) secondary).get(name);
        if (className == null) {
            return null;
        }

        // Needs a public-accessible no-argument constructor; every failure below falls through to
        // the null return.
        try {
            return (CctBackendFactory)
                    Class.forName(className)
                            .asSubclass(CctBackendFactory.class)
                            .getDeclaredConstructor()
                            .newInstance();
        } catch (ClassNotFoundException e) {
            String.format("Class %s is not found.", className);
        } catch (IllegalAccessException e) {
            String.format("Could not instantiate %s.", className);
        } catch (InstantiationException e) {
            String.format("Could not instantiate %s.", className);
        } catch (NoSuchMethodException e) {
            String.format("Could not instantiate %s", className);
        } catch (InvocationTargetException e) {
            String.format("Could not instantiate %s", className);
        }
        return null;
    }

    /**
     * touchOffset is null when either coordinate is NaN, otherwise an [x, y] list; the capacity of
     * 3 matches the three keys put.
     */
    public static HashMap<String, Object> toArgumentMap(BackEvent backEvent) {
        HashMap<String, Object> argumentMap = new HashMap<>(3);
        float touchX = backEvent.getTouchX();
        float touchY = backEvent.getTouchY();
        argumentMap.put(
                "touchOffset",
                Float.isNaN(touchX) || Float.isNaN(touchY)
                        ? null
                        : Arrays.asList(Float.valueOf(touchX), Float.valueOf(touchY)));
        argumentMap.put("progress", Float.valueOf(backEvent.getProgress()));
        argumentMap.put("swipeEdge", Integer.valueOf(backEvent.getSwipeEdge()));
        return argumentMap;
    }

    /**
     * The second argument is never read.
     */
    public MultiAdapter(int kind, Object unused) {
        this.kind = kind;
        // Every kind except 16 starts with a fresh MutableLiveData and SettableResult, already set
        // to IN_PROGRESS. Kind 16 holds a key size in primary, initially null, and a variant in
        // secondary.
        if (kind != 16) {
            primary = new MutableLiveData();
            secondary = new SettableResult();
            // Runs after both fields are assigned, because setState casts primary and secondary.
            setState(WorkOperation.IN_PROGRESS);
            return;
        }
        primary = null;
        secondary = KeyVariant.DEFAULT;
    }

    /**
     * Key-parameter role with no key size yet, so createKeySpec throws until primary is set to an
     * Integer.
     */
    public MultiAdapter() {
        this(16, null);
    }

    /**
     * Any failure is reported to the primary callback by calling its onStart, and the exception
     * itself is not passed on.
     */
    @Override
    public void onFailure(Exception exception) {
        ((SkewCorrectionCallback) primary).onStart();
    }

    /**
     * Differs from the next constructor only in parameter order.
     */
    public MultiAdapter(int kind, Object secondary, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiAdapter(Object primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 0: primary keeps the handler, and secondary keeps the object zzss.zzb returns for
     * "common".
     */
    public MultiAdapter(MlKitHandler handler) {
        this.kind = 0;
        zzsh clearcutLogger = zzss.zzb("common");
        this.primary = handler;
        this.secondary = clearcutLogger;
    }

    /**
     * The handler is built with this before the channel exists, then registered on the
     * "flutter/backgesture" channel so incoming messages reach it.
     */
    public MultiAdapter(MessageTransport messenger) {
        kind = 21;
        BackGestureHandler handler = new BackGestureHandler(this, 0);
        secondary = handler;
        PlatformChannel channel = new PlatformChannel(messenger, "flutter/backgesture", ChannelCodec.INSTANCE);
        primary = channel;
        channel.setHandler(handler);
    }

    /**
     * Kind 4 sets only primary; secondary stays null.
     */
    public MultiAdapter(SessionComponent component) {
        kind = 4;
        this.primary = component;
    }

    /**
     * Status 0 posts the value for delivery, and any other status posts a failure carrying that
     * status; both run later on the Handler in secondary, not on the caller's thread.
     */
    public final void dispatchBackEvent(FontResult backEvent)
    {
        if (backEvent.status == 0) {
            WrapperAdapter wrapperAdapter = (WrapperAdapter) this.primary;
            ((Handler) this.secondary)
                    .post(new DeliverRunnable(this, wrapperAdapter, backEvent.value, 0));
            return;
        }
        WrapperAdapter wrapperAdapter = (WrapperAdapter) this.primary;
        ((Handler) this.secondary)
                .post(new FailureRunnable(this, wrapperAdapter, backEvent.status, 6));
    }

    /**
     * Encodes the value with the codec found through the holder in secondary and sends the encoded
     * reply to the target in primary.
     */
    @Override
    public void acceptValue(Object o) {
        MessageEncoder listener = (MessageEncoder) ((CallbackHolder) ((HolderRef) secondary).holder).codec;
        ReplyTarget successListener = (ReplyTarget) primary;
        successListener.reply(listener.encode(o));
    }

    /**
     * The getClass calls throw NullPointerException if either value is null, before any field is
     * set.
     */
    public MultiAdapter(PairedValue first, PairedValue second) {
        kind = 15;
        first.getClass();
        second.getClass();
        Checks.checkArgument(0.0f <= 0.0f);
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Sends an asynchronous POST form with appID, deviceToken, deviceUUID, channel and permission;
     * permission comes from primary, and the OkHttp Callback in secondary receives the outcome.
     */
    @Override
    public void updateChannel(String token) {
        String appId = PushConfig.appId;
        // The device identifier is read from Settings.System under "android_id".
        String androidID = Settings.System.getString(PushConfig.context.getContentResolver(), "android_id");
        String channel = PushConfig.channelSource.getChannel();
        String permission = (String) primary;
        Callback callback = (Callback) secondary;
        OkHttpClient client = Logger2.httpClient();
        StringBuilder urlBuilder = (new StringBuilder()).append(Logger2.baseUrl).append("/nj_prs_notification/api/subscribe/updateChannel");
        String url = urlBuilder.toString();
        FormFields fields = new FormFields(20);
        fields.add("appID", appId);
        fields.add("deviceToken", token);
        fields.add("deviceUUID", androidID);
        fields.add("channel", channel);
        fields.add("permission", permission);
        RequestBuilder requestBuilder = new RequestBuilder(7);
        requestBuilder.url(url);
        requestBuilder.method("POST", new FormBody(((List) fields.names), (List) fields.values));
        // enqueue returns at once; the response arrives on OkHttp's dispatcher threads.
        RealCall.newRealCall(client, requestBuilder.build(), false).enqueue(callback);
    }

    /**
     * Kind 5 prints an error when secondary is non-null, otherwise the value, e.g. primary 42 and
     * secondary null give "[Result: <Value: 42>]". Kind 7 reports whether primary is an alias in
     * AndroidKeyStore, and every other kind uses Object.toString.
     */
    @Override
    public String toString() {
        // In case 5 the flag ends up true exactly when secondary is null.
        boolean isKeyStoreBacked = true;
        switch (kind) {
            case 5: {
                StringBuilder resultBuilder = new StringBuilder().append("[Result: <");
                if (secondary != null) {
                    isKeyStoreBacked = false;
                }
                if (isKeyStoreBacked) {
                    resultBuilder.append("Value: ").append(primary);
                } else {
                    resultBuilder.append("Error: ").append((Throwable) secondary);
                }
                resultBuilder.append(">]");
                return resultBuilder.toString();
            }
            case 7: {
                StringBuilder keyBuilder = new StringBuilder().append("MasterKey{keyAlias=").append((String) primary).append(", isKeyStoreBacked=");
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // Loading with null parameters is how the Android keystore is opened before
                    // lookup.
                    keyStore.load((KeyStore.LoadStoreParameter) null);
                    isKeyStoreBacked = keyStore.containsAlias((String) primary);
                } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException ignored) {
                    // Any keystore access failure is reported as not key-store backed instead of
                    // propagating.
                    isKeyStoreBacked = false;
                }
                keyBuilder.append(isKeyStoreBacked).append("}");
                return keyBuilder.toString();
            }
            default:
                return super.toString();
        }
    }
    /**
     * Only the message is kept; the Callback receives a null call and a fresh IOException.
     */
    @Override
    public void onRequestFailed(Exception request) {
        ((Callback) secondary).onFailure(null, new IOException(request.getMessage()));
    }
    /**
     * Listeners registered on the wrapped reader are wrapped together with this adapter before
     * being passed on.
     */
    @Override
    public void l(p0_2 listener, Executor executor) {
        ((q0) primary).l(new ListenerForwarder(this, listener, 1), executor);
    }
    /**
     * Checks key size before variant, so with both unset the message names the key size.
     */
    public KeyParameters createKeySpec() throws GeneralSecurityException {
        if (primary == null) {
            throw new GeneralSecurityException("Key size is not set");
        }
        if (secondary == null) {
            throw new GeneralSecurityException("Variant is not set");
        }
        return new KeyParameters((Integer) primary, (KeyVariant) secondary);
    }

    /**
     * Results from a load that is no longer the loader's active one are dropped. Non-null data
     * whose source the cache policy accepts is stored and the job is rescheduled; anything else,
     * including null, is handed over directly with the loader's original key.
     */
    @Override
    public void onResult(Object data) {
        LoadRequest loadOp = (LoadRequest) primary;
        SourceLoader loader = (SourceLoader) secondary;
        LoadRequest activeLoad = loader.activeLoad;
        boolean isLoadSame = activeLoad != null && activeLoad == loadOp;
        if (isLoadSame) {
            CachePolicy priority = loader.helper.cachePolicy;
            if (data != null && priority.isDataCacheable(loadOp.fetcher.getDataSource())) {
                loader.pendingData = data;
                loader.callback.reschedule();
                return;
            }
            loader.callback.onDataReady(loadOp.sourceKey, data, loadOp.fetcher, loadOp.fetcher.getDataSource(), loader.originalKey);
        }
    }

    /**
     * Applies the same stale-load check as onResult before reporting the failure.
     */
    @Override
    public void onError(Exception exception) {
        LoadRequest loadOp = (LoadRequest) primary;
        SourceLoader loader = (SourceLoader) secondary;
        LoadRequest activeLoad = loader.activeLoad;
        boolean isLoadSame = activeLoad != null && activeLoad == loadOp;
        if (isLoadSame) {
            loader.callback.onLoadFailed(
                    loader.originalKey, exception, loadOp.fetcher, loadOp.fetcher.getDataSource());
        }
    }
    /**
     * Both branches do the same thing; cleanupCamera itself acts only for kind 1.
     */
    @Override
    public void onSuccess(Object destination) {
        switch (kind) {
            case 1: {
                Void result = (Void) destination;
                cleanupCamera();
                return;
            }
            default:
                Void result = (Void) destination;
                cleanupCamera();
                return;
        }
    }

    /**
     * Kind 1 ignores failures; other kinds close the image held in primary, and anything close
     * throws is rethrown unwrapped.
     */
    @Override
    public final void onFailed(Throwable throwable) {
        try {
            switch (kind) {
                case 1:
                    return;
                default:
                    ((CameraImage) primary).close();
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every state is posted to the LiveData; only success and failure states also complete the
     * SettableResult, so IN_PROGRESS and other states just update observers.
     */
    public final void setState(ReflectionProxy.Method method) {
        ((MutableLiveData) primary).postValue(method);
        if (method instanceof SuccessState) {
             ((SettableResult) secondary).set((SuccessState) method);
        } else if ((method instanceof FailureState)) {
            ((SettableResult) secondary).setException(((FailureState) method).cause);
        }
    }
    /**
     * For kind 1 the session is removed from the controller first, then its state decides whether
     * the device may be closed now.
     */
    public final void cleanupCamera() {
            switch (kind) {
                case 1: {
                    ((CameraController) secondary).sessions.remove((SessionHandle) primary);
                    switch(((CameraController) secondary).state) {
                        // A REOPENING controller with openCount 0 stops here; with a non-zero
                        // count it falls through into the close logic below.
                        case REOPENING: {
                            if (((CameraController) secondary).openCount == 0) {
                                break;
                            }
                        }
                        case CLOSING: case RELEASING: {
                            // The device is closed only when the controller allows it and still
                            // holds one.
                            if (((CameraController) secondary).canCloseDevice() && ((CameraController) secondary).cameraDevice != null) {
                                CameraDevices.close(((CameraController) secondary).cameraDevice);
                                ((CameraController) secondary).cameraDevice = null;
                            }
                        }
                        default: {
                            break;
                        }
                    }
                    break;
                }

                default: {
                    break;
                }
            }
            return;
        }

    /**
     * These accessors forward straight to the wrapped reader in primary.
     */
    @Override
    public int h() {
        return ((q0) primary).h();
    }
    @Override
    public int b() {
        return ((q0) primary).b();
    }
    @Override
    public int getHeight() {
        return ((q0) primary).getHeight();
    }
    @Override
    public int getWidth() {
        return ((q0) primary).getWidth();
    }

    /**
     * Extends the mark limit to the whole current buffer, under the stream's own lock so it cannot
     * change during a concurrent read.
     */
    @Override
    public void syncLength() {
        MarkableInputStream markableInputStream = (MarkableInputStream) primary;
        synchronized (markableInputStream) {
            markableInputStream.markLimit = markableInputStream.buffer.length;
        }
    }
    @Override
    public Surface getSurface() {
        return ((q0) primary).getSurface();
    }

    /**
     * When the wrapped stream captured an IOException, a decoded bitmap is returned to the store
     * before the exception is rethrown unwrapped; without one nothing happens.
     */
    @Override
    public void deliverBitmap(Bitmap bitmap, BitmapStore imageLoadCallback) {
        try {
            IOException exception = ((ExceptionCapturingStream) secondary).exception;
            if (exception != null) {
                if (bitmap != null) {
                    imageLoadCallback.put(bitmap);
                }
                throw exception;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    /**
     * A returned image requires secondary to be non-null, otherwise the checks fail; when the
     * reader has no image, null is returned without checking.
     */
    @Override
    public CameraImage k() {
        CameraImage image = ((q0) primary).k();
        if (image != null) {
            Helpers.checkNotNull(secondary);
            Checks.checkState(secondary != null, "Pending request should not be null");
            Helpers.checkNotNull(secondary);
            return image;
        }
        return null;
    }
    @Override
    public void close() {
        ((q0) primary).close();
    }

    /**
     * Applies the same checks as k, for the latest image.
     */
    @Override
    public CameraImage acquireLatestImage() {
        CameraImage image = ((q0) primary).acquireLatestImage();
        if (image != null) {
            Helpers.checkNotNull(secondary);
            Checks.checkState(secondary != null, "Pending request should not be null");
            Helpers.checkNotNull(secondary);
            return image;
        }
        return null;
    }
    @Override
    public void d() {
        ((q0) primary).d();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable propagates unchanged; callers write throw
        // sneakyThrow(x) so the compiler sees that control ends.
        throw (T) thrown;
    }
}
