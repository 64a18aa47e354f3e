/*
 * Adapts one stored delegate object to many unrelated callback interfaces, and each method casts
 * the delegate to the type it needs: immutable key bytes, a keyset builder, an accessibility
 * holder, an app bar layout, a camera controller, a text input plugin or an HTTP callback. A given
 * instance therefore supports only the methods that match what its constructor received, and any
 * other call fails with a ClassCastException. The keyset methods synchronize on this, and addKey
 * goes through createKey, which uses hasKeyWithId to pick an id that is not yet in the builder's
 * keyset. For the network path, subscribeDeviceToken enqueues a request whose results go to the
 * delegate Callback, and onFailure and onResponse forward their outcomes as text to the push
 * channel.
 */
package app.ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import accessibility.NodeInfo;
import accessibility.NodeProvider;

import app.adapter.MultiAdapter;
import app.compat.InputTarget;

import barcode.ModuleCheck;

import bytes.ImmutableBytes;

import camera.DispatchTask;
import camera.TagLogger;

import channels.ChannelRegistry;

import com.google.android.gms.internal.mlkit_vision_barcode.zzpi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpj;
import com.google.android.gms.internal.mlkit_vision_barcode.zzpl;
import com.google.android.gms.internal.mlkit_vision_barcode.zzqa;
import com.google.android.gms.internal.mlkit_vision_barcode.zztm;
import com.google.android.gms.internal.mlkit_vision_barcode.zztw;
import com.google.android.gms.internal.mlkit_vision_barcode.zzua;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.crypto.tink.shaded.protobuf.a0_2;
import com.otaliastudios.cameraview.CameraView;

import common.Holder;

import crypto.KeysetHandle;
import crypto.Registry;

import dispatch.CameraDispatcher;

import engine.CameraController;

import events.ResultDispatcher;

import http.RequestBuilder;

import io.flutter.view.o_2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.WeakHashMap;

import json.JsonException;

import keys.KeyIds;

import messaging.MessageHandler;

import net.Logger2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.RealCall;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import platform.AccessibilityHandler;

import proto.KeyData;
import proto.KeyStatusType;
import proto.KeyTemplate;
import proto.Keyset;
import proto.KeysetBuilder;
import proto.KeysetKey;
import proto.OutputPrefixType;

import push.AccessKey;
import push.TokenCallback;

import reflect.InstanceFactory;

import stream.StreamFactory;

import textinput.EditingState;
import textinput.InputConfiguration;

import transform.PointTransformer;

import analytics.GroupSpec;

import value.ValueSource;

import views.ViewSupport;

import widget.ViewStateCallback;

public class MultiHandler implements OnApplyWindowInsetsListener, InstanceFactory, zztw, Callback, TokenCallback, OnSuccessListener, MessageHandler, ValueSource, StreamFactory {
    /**
     * The runtime type of this object decides which interface methods work; nothing records that
     * type, so callers must match the methods to what they passed in.
     */
    public final Object delegate;

    public MultiHandler(Object obj) {
        this.delegate = obj;
    }

    /**
     * The kind argument is not stored or read, so this constructor behaves exactly like the
     * one-argument one.
     */
    public MultiHandler(Object obj, int kind) {
        this.delegate = obj;
    }

    public MultiHandler() {
        // The provider receives this handler, so the delegate and the handler refer to each other.
        this.delegate = new NodeProvider(this);
    }

    /**
     * A null access object is rejected with a NullPointerException before the bytes are touched;
     * otherwise the bytes are wrapped in ImmutableBytes via copyFrom, and sizeOf later reports
     * their length.
     */
    public static MultiHandler fromBytes(byte[] keyBytes, AccessKey access) {
        if (access != null) {
            return new MultiHandler(ImmutableBytes.copyFrom(keyBytes), 5);
        }
        throw new NullPointerException("SecretKeyAccess required");
    }

    @Override
    public zztm zza() {
        zzpj options = (zzpj) delegate;
        zzpl loggingEvent = new zzpl();
        // The event type depends on ModuleCheck.isThick(): TYPE_THICK when it returns true,
        // TYPE_THIN otherwise; the delegate options are then attached as details.
        loggingEvent.zze(ModuleCheck.isThick() ? zzpi.TYPE_THICK : zzpi.TYPE_THIN);
        zzqa details = new zzqa();
        details.zzb(options);
        loggingEvent.zzh(details.zzc());
        return zzua.zzf(loggingEvent);
    }

    @Override
    public void performAccessibilityAction(Object o, MultiAdapter multiAdapter) {
        Holder holder = (Holder) delegate;
        // With no accessibility handler attached, the caller still gets a null reply, so the
        // channel request completes without any action.
        if (((AccessibilityHandler) holder.value) == null) {
            multiAdapter.acceptValue(null);
            return;
        }
        HashMap map = (HashMap) o;
        String type = (String) map.get("type");
        HashMap data = (HashMap) map.get("data");
        // Switching on a null "type" throws a NullPointerException; a type that matches no case
        // performs no action and falls through to the null reply below.
        switch (type) {
            case "tap":
                // A missing nodeId skips the action but still replies; tap, longPress and focus
                // pass the node id with codes 1, 2 and 8 respectively.
                if (((Integer) map.get("nodeId")) != null) {
                    AccessibilityHandler handler = (AccessibilityHandler) holder.value;
                    ((o_2) handler.bridge).g(((Integer) map.get("nodeId")).intValue(), 1);
                    break;
                }
                break;
            case "longPress":
                if (((Integer) map.get("nodeId")) != null) {
                    AccessibilityHandler handler = (AccessibilityHandler) holder.value;
                    ((o_2) handler.bridge).g(((Integer) map.get("nodeId")).intValue(), 2);
                    break;
                }
                break;
            case "tooltip":
                // "tooltip" and "announce" read from the "data" map, so those messages must carry
                // one or data.get throws.
                if (((String) data.get("message")) != null) {
                    ((AccessibilityHandler) holder.value).getClass();
                }
                break;
            case "announce":
                String message = (String) data.get("message");
                if (message != null) {
                    ((o_2) ((AccessibilityHandler) holder.value).bridge).a.announceForAccessibility(message);
                    break;
                }
                break;
            case "focus":
                if (((Integer) map.get("nodeId")) != null) {
                    AccessibilityHandler handler = (AccessibilityHandler) holder.value;
                    ((o_2) handler.bridge).g(((Integer) map.get("nodeId")).intValue(), 8);
                    break;
                }
                break;
        }
        // Each handled or unknown message ends in the same null reply.
        multiAdapter.acceptValue(null);
    }

    @Override
    public Object failWith() {
        // Never returns normally; the delegate string becomes the exception message.
        throw new JsonException((String) delegate);
    }

    /**
     * The id is chosen before the prefix type is checked, and the nested synchronized block
     * re-enters the same monitor, which Java allows.
     */
    public KeysetKey createKey(KeyData keyData, OutputPrefixType outputPrefixType) throws GeneralSecurityException {
        synchronized (this) {
            int keyId;
            synchronized (this) {
                // Draw random ids until one is not taken in the keyset.
                keyId = KeyIds.random();
                // Redraws until the id is free; if the keyset already holds id 42 and
                // KeyIds.random() returns 42, another id is drawn.
                while (hasKeyWithId(keyId)) {
                    keyId = KeyIds.random();
                }
            }
            // UNKNOWN_PREFIX is refused before the builder is created, so no partial key is built.
            if (outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) {
                throw new GeneralSecurityException("unknown output prefix type");
            }
            a0_2 builder = KeysetKey.newBuilder();
            builder.e();
            KeysetKey.setKeyData((KeysetKey) builder.c, keyData);
            builder.e();
            KeysetKey.setKeyId((KeysetKey) builder.c, keyId);
            // Each new key is marked ENABLED.
            KeyStatusType status = KeyStatusType.ENABLED;
            builder.e();
            KeysetKey.setStatus((KeysetKey) builder.c, status);
            builder.e();
            KeysetKey.setOutputPrefixType((KeysetKey) builder.c, outputPrefixType);
            return (KeysetKey) builder.b();
        }
    }

    public synchronized KeysetHandle getKeysetHandle() throws GeneralSecurityException {
        // Being synchronized, this cannot run while addKey or createKey holds the lock, so a new
        // key is not half-added to the snapshot.
        return KeysetHandle.fromKeyset((Keyset) ((KeysetBuilder) delegate).b());
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        // The Void result is ignored; success logs at level 1 and posts a DispatchTask of kind 2
        // to the camera view's uiHandler, so the dispatch runs later from that handler's queue.
        CameraDispatcher dispatcher = (CameraDispatcher) ((CameraController) delegate).dispatcher;
        ((TagLogger) dispatcher.logger).log(1, "dispatchOnCameraClosed");
        ((CameraView) dispatcher.cameraView).uiHandler.post(new DispatchTask(dispatcher, 2));
    }

    /**
     * Stub: performs no action and reports that it did not handle it.
     */
    public boolean performAction(int i, int i2, Bundle bundle) {
        return false;
    }

    /**
     * Stub: no node info is provided for any channel.
     */
    public NodeInfo getChannel(int channel) {
        return null;
    }

    /**
     * Stub: no node info is provided for any index.
     */
    public NodeInfo getConnectionAt(int i) {
        return null;
    }

    /**
     * New key material comes from Registry for the template, and the key is appended to the same
     * builder that hasKeyWithId scans, so the ids stay distinct under this lock.
     */
    public void addKey(KeyTemplate keyTemplate) throws GeneralSecurityException {
        synchronized (this) {
            KeysetKey createKey;
            synchronized (this) {
                createKey = createKey(Registry.newKeyData(keyTemplate), keyTemplate.getOutputPrefixType());
            }
            a0_2 builder = (KeysetBuilder) delegate;
            builder.e();
            Keyset.addKey((Keyset) builder.c, createKey);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        AppBarLayout appBarLayout = (AppBarLayout) delegate;
        // getClass() on the layout throws a NullPointerException early if the delegate is null.
        appBarLayout.getClass();
        WeakHashMap viewMap = ViewSupport.animatorMap;
        WindowInsetsCompat newInsets;
        // A layout that does not fit system windows stores null insets, which its top inset then
        // reflects.
        if (appBarLayout.getFitsSystemWindows()) {
            newInsets = insets;
        } else {
            newInsets = null;
        }
        // Work is done only when the insets changed: store them, draw only if v is non-null and
        // the top inset is positive, then request layout; the original insets are returned
        // unconsumed.
        if (!Objects.equals(appBarLayout.h, newInsets)) {
            appBarLayout.h = newInsets;
            appBarLayout.setWillNotDraw(!(appBarLayout.v != null && appBarLayout.getTopInset() > 0));
            appBarLayout.requestLayout();
        }
        return insets;
    }

    /**
     * Linear scan over the current key list of builder.c; an empty keyset returns false for any
     * id.
     */
    public boolean hasKeyWithId(int keyId) {
        synchronized (this) {
            Iterator iterator = Collections.unmodifiableList(((Keyset) ((KeysetBuilder) delegate).c).getKeyList()).iterator();
            while (iterator.hasNext()) {
                if (((KeysetKey) iterator.next()).getKeyId() == keyId) {
                    return true;
                }
            }
            return false;
        }
    }

    public void hideView(View view) {
        // The view is set to GONE only while attached to a parent, but the state callback is told
        // 0 in every case.
        if (view.getParent() != null) {
            view.setVisibility(8);
        }
        ((ViewStateCallback) delegate).onStateChanged(0);
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onError(Exception exc) {
        ((Callback) delegate).onFailure(null, new IOException(exc.getMessage()));
    }

    @Override
    public void onFailure(Call call, IOException iOException) {
        // For the message "timeout" the sent text is "success": false, "data": "timeout", with no
        // surrounding braces.
        String format = String.format("\"success\": false, \"data\": \"%s\"", iOException.getMessage());
        ResultDispatcher.instance.send(ChannelRegistry.pushChannel, format);
    }

    @Override
    public void onResponse(Call call, Response response) {
        String str;
        // Reading the body consumes it; a null body and any exception during reading each map to a
        // fixed error text, and every outcome is sent to the push channel.
        try {
            ResponseBody body = response.body;
            if (body != null) {
                str = body.string();
            } else {
                str = String.format("\"success\": \"false\", \"data\": \"%s\"", "Response body is empty");
            }
        } catch (Exception e) {
            str = String.format("\"success\": \"false\", \"data\": \"%s\"", "Unknown network issue");
            e.getMessage();
        }
        ResultDispatcher.instance.send(ChannelRegistry.pushChannel, str);
    }

    public void setEditingState(EditingState state) {
        io.flutter.plugin.editing.j_2 plugin = (io.flutter.plugin.editing.j_2) delegate;
        View view = plugin.a;
        // The comparison runs only when no restart is already pending and a previous state exists.
        if (!plugin.i) {
            EditingState lastState = plugin.n;
            if (lastState != null) {
                boolean restart = true;
                int composingEnd = lastState.composingEnd;
                int composingStart = lastState.composingStart;
                // A previous state without a valid composing range leaves plugin.i unchanged.
                if (composingStart >= 0 && composingEnd > composingStart) {
                    int length = composingEnd - composingStart;
                    int newEnd = state.composingEnd;
                    int newStart = state.composingStart;
                    // Input only needs a restart when the composing text changed.
                    if (length == newEnd - newStart) {
                        int index = 0;
                        while (true) {
                            // Every composing character matched, so no restart is needed; for
                            // example, "abc" at 2..5 in the old text and "abc" at 0..3 in the new
                            // text compare equal.
                            if (index >= length) {
                                restart = false;
                                break;
                            }
                            if (lastState.text.charAt(index + composingStart) != state.text.charAt(index + newStart)) {
                                break;
                            }
                            index++;
                        }
                    }
                    plugin.i = restart;
                }
            }
        }
        // The new state is stored and passed to plugin.h.f before any restart, so the next call
        // compares against this state.
        plugin.n = state;
        plugin.h.f(state);
        // The flag is cleared after restartInput, so one change triggers one restart.
        if (plugin.i) {
            plugin.b.restartInput(view);
            plugin.i = false;
        }
    }

    @Override
    public Object getValue() {
        return delegate;
    }

    public void setVirtualViewFocus(int i, boolean z) {
        io.flutter.plugin.editing.j_2 plugin = (io.flutter.plugin.editing.j_2) delegate;
        // When focused, the view requests focus, the target becomes a virtual-display platform
        // view with id i, and input restarts; otherwise the target becomes a physical-display view
        // and plugin.j is cleared.
        if (z) {
            View view = plugin.a;
            view.requestFocus();
            plugin.e = new InputTarget(io.flutter.plugin.editing.i_2.VIRTUAL_DISPLAY_PLATFORM_VIEW, i);
            plugin.b.restartInput(view);
            plugin.i = false;
        } else {
            plugin.getClass();
            plugin.e = new InputTarget(io.flutter.plugin.editing.i_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, i);
            plugin.j = null;
        }
    }

    public int sizeOf() {
        // Reports the byte count of the key wrapped by fromBytes.
        return ((ImmutableBytes) delegate).data.length;
    }

    public void startInputWithClient(int i, InputConfiguration configuration) {
        io.flutter.plugin.editing.j_2 plugin = (io.flutter.plugin.editing.j_2) delegate;
        // Order matters: plugin.d() runs first, plugin.h.e(plugin) is called on the previous h
        // before a new one replaces it, and h.a(plugin) is called on the new one last.
        plugin.d();
        plugin.f = configuration;
        io.flutter.plugin.editing.i_2 targetType = io.flutter.plugin.editing.i_2.FRAMEWORK_CLIENT;
        plugin.e = new InputTarget(targetType, i);
        plugin.h.e(plugin);
        Holder autofill = configuration.autofill;
        // Without an autofill holder, the new e_2 is built with a null editing state.
        EditingState editingState = autofill != null ? (EditingState) autofill.value : null;
        View view = plugin.a;
        plugin.h = new io.flutter.plugin.editing.e_2(view, editingState);
        plugin.e(configuration);
        // A restart is flagged so that the next setEditingState restarts input.
        plugin.i = true;
        if ((io.flutter.plugin.editing.i_2) plugin.e.type == io.flutter.plugin.editing.i_2.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.o = false;
        }
        plugin.l = null;
        plugin.h.a(plugin);
    }

    @Override
    public void subscribeDeviceToken(String str) {
        // Builds the subscribe URL from Logger2.baseUrl, adds appID and deviceToken as query
        // parameters, and enqueues the call asynchronously so results arrive at the delegate's
        // onResponse or onFailure.
        String appId = AccessKey.appId;
        Callback callback = (Callback) delegate;
        OkHttpClient client = Logger2.httpClient();
        String url = GroupSpec.buildPath(new StringBuilder(), Logger2.baseUrl, "/nj_prs_notification/api/subscribe/subscribedTopic");
        RequestBuilder requestBuilder = new RequestBuilder(7);
        requestBuilder.url(url);
        // This first request is built only so its URL can be parsed into an HttpUrl builder for
        // adding query parameters.
        Request request = requestBuilder.build();
        RequestBuilder requestBuilder2 = new RequestBuilder(7);
        HttpUrl.Builder urlBuilder = request.url.newBuilder();
        urlBuilder.addQueryParameter("appID", appId);
        urlBuilder.addQueryParameter("deviceToken", str);
        requestBuilder2.url(urlBuilder.build());
        RealCall.newRealCall(client, requestBuilder2.build(), false).enqueue(callback);
    }

    public void updateEditableTransform(double d, double d2, double[] dArr) {
        io.flutter.plugin.editing.j_2 plugin = (io.flutter.plugin.editing.j_2) delegate;
        plugin.getClass();
        // Bounds as minX, maxX, minY, maxY, starting from the transformed origin.
        double[] bounds = new double[4];
        // dArr must hold at least 16 entries; it counts as affine when entries 3 and 7 are zero
        // and entry 15 is one.
        boolean isAffine = dArr[3] == 0.0d && dArr[7] == 0.0d && dArr[15] == 1.0d;
        double translateX = dArr[12];
        double w = dArr[15];
        // Entries 12 and 13 divided by entry 15 give the transformed origin, which seeds both min
        // and max of each axis.
        bounds[0] = bounds[1] = translateX / w;
        bounds[2] = bounds[3] = dArr[13] / w;
        PointTransformer transformer = new PointTransformer(plugin, isAffine, dArr, bounds);
        // The other three corners of the d by d2 rectangle are passed to the transformer together
        // with bounds.
        transformer.inspect(d, 0.0d);
        transformer.inspect(d, d2);
        transformer.inspect(0.0d, d2);
        Float density = plugin.a.getContext().getResources().getDisplayMetrics().density;
        // Bounds are scaled by screen density; left and top are truncated while right and bottom
        // round up, so with density 2, x 10.2..20.3 gives left 20 and right 41.
        plugin.l = new Rect((int) (bounds[0] * density.floatValue()), (int) (bounds[2] * density.floatValue()),
                (int) Math.ceil(bounds[1] * density.floatValue()), (int) Math.ceil(bounds[3] * density.floatValue()));
    }
}
