/*
 * Adapts one wrapped object to many callback, factory and listener interfaces, with the int kind
 * picking how shared methods such as equals, hashCode, toString, createAssetLoader, onFailure and
 * onSuccess branch. Each interface method casts wrapped to the type it needs, so calling one on an
 * adapter built around another type throws ClassCastException. Constructors fix wrapped: some
 * store the argument, others build it, such as a marked stream for kind 21, an ImageProxyInfo for
 * kind 9, an atomic state holder for kind 15 or a deque. Static helpers decode image data URLs,
 * normalise directory paths and guess MIME types.
 */
package app.compat;

import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Base64;
import android.util.Size;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputContentInfo;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b4_2;
import androidx.appcompat.widget.k1_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.GZIPInputStream;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.ProxyControllerBoundaryInterface;
import org.chromium.support_lib_boundary.ServiceWorkerControllerBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.TracingControllerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import app.misc.SurfaceNode;
import app.misc.SurfaceProcessorRegistry;

import buffer.StreamOptions;

import callback.CallbackHolder;

import camera.ClosableResource;
import camera.ImageProxyInfo;
import camera.Logger2;

import config.ConfigOption;
import config.ConfigSnapshot;
import config.ConfigValueHolder;

import dismiss.ContentSizeObserver;

import errors.IllegalStateError;

import fetch.AssetUriStream;
import fetch.ContentUriStream;
import fetch.StreamFactory;
import fetch.UriStreamOpener;

import flow.AtomicStateHolder;
import flow.StateHolder;

import future.ResourceListener;

import host.FragmentHost;
import host.FragmentHostCallback;

import input.ViewCallback;

import intrinsics.Preconditions;

import loader.AssetHandler;
import loader.AssetHandlerFactory;
import loader.AssetLoader;
import loader.AssetPathHandler;
import loader.DefaultPathHandler;
import loader.LoaderRegistry;
import loader.PathHandlerFactory;
import loader.ResourceUriHandler;
import loader.ResourcesPathHandler;

import marker.Sentinel;

import menu.MenuCallback;
import menu.MenuEventCallback;
import menu.MenuModel;
import menu.SubMenuModel;

import quirk.DeviceQuirk;
import quirk.ProfileQuirk;
import quirk.QuirkRegistry;

import reflect.ReflectionProxy;

import refcount.CloseHandler;
import refcount.CloseTarget;

import sentinels.Sentinels;

import state.FixedState;
import state.IdleState;
import state.ProcessorState;
import state.RankedState;
import state.ReplaceableState;

import stream.MarkableInputStream;

import supply.MenuListener;

import swipe.ToolbarCallback;

import text.TextUtil;

import validate.ConfigChecker;

import values.ConfigValue;

import views.MenuHook;
import views.ViewSupport;

import webmessage.MessagePort;
import webmessage.WebMessageBridge;

import webview.JsReplyPeer;
import webview.JsReplyPeerAdapter;
import webview.PeerConverter;
import webview.ProxyCallback;

public final class WrapperAdapter implements k1_2, MenuCallback, MenuEventCallback, ViewCallback, ToolbarCallback, WebMessageListenerBoundaryInterface, ProxyCallback, StreamFactory, MenuListener, AssetHandlerFactory, AssetHandler, PathHandlerFactory, FragmentHostCallback, ResourceListener {
    /**
     * Read by every switch in this class; it is not final, so if it is changed after construction
     * it must still match the type held in wrapped.
     */
    public int kind;
    public final Object wrapped;

    @Override
    public final ClipDescription getDescription() {
        return ((InputContentInfo) this.wrapped).getDescription();
    }

    @Override
    public final ProxyControllerBoundaryInterface getProxyController() {
        // The raw controller from the wrapped factory goes through ReflectionProxy.castTo to be
        // used as the typed boundary interface; the service worker, statics, tracing, converter
        // and createWebView methods do the same.
        return (ProxyControllerBoundaryInterface) ReflectionProxy.castTo(ProxyControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getProxyController());
    }

    @Override
    public final ServiceWorkerControllerBoundaryInterface getServiceWorkerController() {
        return (ServiceWorkerControllerBoundaryInterface) ReflectionProxy.castTo(ServiceWorkerControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getServiceWorkerController());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ReflectionProxy.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getStatics());
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Returns the same two names whatever is wrapped; listFeatures is the method that asks the
        // wrapped factory for its own list.
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    @Override
    public final TracingControllerBoundaryInterface getTracingController() {
        return (TracingControllerBoundaryInterface) ReflectionProxy.castTo(TracingControllerBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getTracingController());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ReflectionProxy.castTo(WebkitToCompatConverterBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getWebkitToCompatConverter());
    }

    @Override
    public final Object getInputContent() {
        return (InputContentInfo) this.wrapped;
    }

    /**
     * For kind 9, equals compares the ImageProxyInfo of both adapters and hashCode delegates to it,
     * so the two stay consistent. All other kinds use identity, so change both methods together.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 9:
                return obj instanceof WrapperAdapter && ((ImageProxyInfo) this.wrapped).equals(((WrapperAdapter) obj).wrapped);
            default:
                return super.equals(obj);
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 9:
                return ((ImageProxyInfo) this.wrapped).hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public final Object createConfig() {
        b4_2 toolbarBundle = (b4_2) this.wrapped;
        // Each of the bundle's seven fields is cast to the type the ConfigSnapshot constructor
        // takes, so a field holding another type throws ClassCastException here.
        return new ConfigSnapshot((ConfigValue) toolbarBundle.a, (ConfigValue) toolbarBundle.b, (ConfigValue) toolbarBundle.c, (ConfigValue) toolbarBundle.d, (ConfigOption) toolbarBundle.e, (ConfigValueHolder) toolbarBundle.f, (ConfigChecker) toolbarBundle.g);
    }

    @Override
    public final Uri getContentUri2() {
        return ((InputContentInfo) this.wrapped).getContentUri();
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        Toolbar toolbar = (Toolbar) this.wrapped;
        // Returns false without forwarding when P is null.
        return toolbar.P != null && toolbar.P.onMenuItemSelected(menuModel, menuItem);
    }

    @Override
    public final void requestPermission() {
        ((InputContentInfo) this.wrapped).requestPermission();
    }

    @Override
    public final AssetLoader createAssetLoader(LoaderRegistry loaderRegistry) {
        ResourceUriHandler uriHandler;
        switch (this.kind) {
            case 23:
                // Passes this adapter as the factory, so the handler opens assets through
                // openAsset below.
                return new AssetPathHandler((AssetManager) this.wrapped, this);
            case 25:
                uriHandler = ResourceUriHandler.INSTANCE;
                // Uses the shared ResourceUriHandler.INSTANCE rather than a per-call handler.
                return new ResourcesPathHandler((Resources) this.wrapped, uriHandler);
            default:
                // Every kind other than 23 and 25 gets the default handler, again with this
                // adapter as its factory.
                return new DefaultPathHandler(this);
        }
    }

    @Override
    public final Object resetStream() {
        MarkableInputStream markableInputStream = (MarkableInputStream) this.wrapped;
        // Rewinds to the mark set in the kind-21 constructor and returns the same stream object,
        // so bytes read since the mark are read again.
        markableInputStream.reset();
        return markableInputStream;
    }

    @Override
    public final Uri getLinkUri2() {
        return ((InputContentInfo) this.wrapped).getLinkUri();
    }

    @Override
    public final void onPostMessage(WebView webView, InvocationHandler invocationHandler, Uri uri, boolean z, InvocationHandler invocationHandler2) {
        WebMessageBridge webMessageBridge = (WebMessageBridge) this.wrapped;
        // The incoming handler is cast to the message boundary interface and converted before use.
        MessagePort message = PeerConverter.toMessage((WebMessageBoundaryInterface) ReflectionProxy.castTo(WebMessageBoundaryInterface.class, invocationHandler));
        // When conversion gives null the message is dropped: no reply proxy is cast and the bridge
        // is not called.
        if (message != null) {
            JsReplyProxyBoundaryInterface jsReplyProxyBoundaryInterface = (JsReplyProxyBoundaryInterface) ReflectionProxy.castTo(JsReplyProxyBoundaryInterface.class, invocationHandler2);
            // A new JsReplyPeerAdapter is built on each call and handed to getOrCreatePeer, whose
            // result is passed to the bridge as the reply peer.
            webMessageBridge.onPostMessage(webView, message, uri, z, (JsReplyPeer) jsReplyProxyBoundaryInterface.getOrCreatePeer(new JsReplyPeerAdapter(jsReplyProxyBoundaryInterface, 0)));
        }
    }

    @Override
    public final void release() {
        ((MarkableInputStream) this.wrapped).release();
    }

    public WrapperAdapter(Object obj, int i) {
        this.kind = i;
        this.wrapped = obj;
    }

    public WrapperAdapter(ReflectionProxy reflectionProxy) {
        this.kind = 11;
        this.wrapped = reflectionProxy;
    }

    public WrapperAdapter(InputStream inputStream, StreamOptions streamOptions) {
        this.kind = 21;
        this.wrapped = new MarkableInputStream(inputStream, streamOptions);
        ((MarkableInputStream) this.wrapped).mark(5242880);
    }

    public WrapperAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 7:
                // Kinds 7 and 8 hold whatever QuirkRegistry returns for the quirk class.
                this.wrapped = (DeviceQuirk) QuirkRegistry.get(DeviceQuirk.class);
                return;
            case 8:
                this.wrapped = (ProfileQuirk) QuirkRegistry.get(ProfileQuirk.class);
                return;
            case 15:
                // Kind 15 starts in IdleState; updateState and getCurrentState read and swap this
                // holder.
                this.wrapped = new AtomicStateHolder(IdleState.INSTANCE);
                return;
            case 27:
                char[] hexDigits = TextUtil.HEX_DIGITS;
                // Kind 27 gets a deque created with an initial capacity hint of 0.
                this.wrapped = new ArrayDeque<>(0);
                return;
            default:
                // Every other kind gets a deque with the default capacity.
                this.wrapped = new ArrayDeque<>();
        }
    }

    public WrapperAdapter(Size size, Rect rect, int i) {
        // Kind 9 is the kind whose equals, hashCode and toString delegate to the ImageProxyInfo
        // built below.
        this.kind = 9;
        Integer rotation = i;
        String missing = rotation == null ? " rotationDegrees" : "";
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        this.wrapped = new ImageProxyInfo(size, rect, rotation);
    }

    public WrapperAdapter(Object obj) {
        this.kind = 14;
        // The cast happens here, so passing something other than an InputContentInfo fails at
        // construction rather than at the first InputContentInfo call.
        this.wrapped = (InputContentInfo) obj;
    }

    public static ByteArrayInputStream decodeDataUrl(String str) {
        // Only strings starting with "data:image" are accepted; others throw before any parsing.
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // Character 44 is a comma; everything before it is the header and everything after it is
        // the payload.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        } else if (str.substring(0, indexOf).endsWith(";base64")) {
            return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), 0));
        } else {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
    }

    public static String canonicalDirPath(File file) throws IOException {
        String canonicalPath = file.getCanonicalPath();
        // For "/data/app" the result is "/data/app/"; a path already ending in "/" is returned
        // unchanged.
        return !canonicalPath.endsWith("/") ? canonicalPath.concat("/") : canonicalPath;
    }

    // Falls back to a fixed extension table when URLConnection has no answer, and to text/plain after that.
    public static String guessMimeType(String str) {
        String mimeType = null;
        if (str != null) {
            // URLConnection is asked first; the table below is used only when it returns null.
            mimeType = URLConnection.guessContentTypeFromName(str);
            if (mimeType == null) {
                // Character 46 is a dot, and the last one is used, so "a.tar.gz" is looked up as
                // "gz".
                int lastIndexOf = str.lastIndexOf(46);
                if (lastIndexOf != -1) {
                    // The extension is lower-cased first, so "BUNDLE.MJS" falls through to "mjs"
                    // and maps to text/javascript.
                    switch (str.substring(lastIndexOf + 1).toLowerCase()) {
                        case "gz":
                        case "tgz":
                            mimeType = "application/gzip";
                            break;
                        case "js":
                        case "mjs":
                            mimeType = "text/javascript";
                            break;
                        case "bmp":
                            mimeType = "image/bmp";
                            break;
                        case "css":
                            mimeType = "text/css";
                            break;
                        case "gif":
                            mimeType = "image/gif";
                            break;
                        case "htm":
                        case "html":
                        case "shtm":
                        case "ehtml":
                        case "shtml":
                            mimeType = "text/html";
                            break;
                        case "ico":
                            mimeType = "image/x-icon";
                            break;
                        case "jpg":
                        case "pjp":
                        case "jfif":
                        case "jpeg":
                        case "pjpeg":
                            mimeType = "image/jpeg";
                            break;
                        case "m4a":
                            mimeType = "audio/x-m4a";
                            break;
                        case "m4v":
                        case "mp4":
                            mimeType = "video/mp4";
                            break;
                        case "mht":
                        case "mhtml":
                            mimeType = "multipart/related";
                            break;
                        case "mp3":
                            mimeType = "audio/mpeg";
                            break;
                        case "mpg":
                        case "mpeg":
                            mimeType = "video/mpeg";
                            break;
                        case "oga":
                        case "ogg":
                        case "opus":
                            mimeType = "audio/ogg";
                            break;
                        case "ogm":
                        case "ogv":
                            mimeType = "video/ogg";
                            break;
                        case "pdf":
                            mimeType = "application/pdf";
                            break;
                        case "png":
                            mimeType = "image/png";
                            break;
                        case "svg":
                        case "svgz":
                            mimeType = "image/svg+xml";
                            break;
                        case "tif":
                        case "tiff":
                            mimeType = "image/tiff";
                            break;
                        case "wav":
                            mimeType = "audio/wav";
                            break;
                        case "xht":
                        case "xhtm":
                        case "xhtml":
                            mimeType = "application/xhtml+xml";
                            break;
                        case "xml":
                            mimeType = "text/xml";
                            break;
                        case "zip":
                            mimeType = "application/zip";
                            break;
                        case "apng":
                            mimeType = "image/apng";
                            break;
                        case "flac":
                            mimeType = "audio/flac";
                            break;
                        case "json":
                            mimeType = "application/json";
                            break;
                        case "wasm":
                            mimeType = "application/wasm";
                            break;
                        case "webm":
                            mimeType = "video/webm";
                            break;
                        case "webp":
                            mimeType = "image/webp";
                            break;
                        case "woff":
                            mimeType = "application/font-woff";
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // A null name, a name without a dot or an extension absent from the table all end as
        // text/plain.
        return mimeType == null ? "text/plain" : mimeType;
    }

    @Override
    public final UriStreamOpener getStreamOpener(Uri uri) {
        return new ContentUriStream((ContentResolver) this.wrapped, uri);
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ReflectionProxy.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.wrapped).createWebView(webView));
    }

    @Override
    public final String[] listFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.wrapped).getSupportedFeatures();
    }

    @Override
    public final AssetUriStream openAsset(AssetManager assetManager, String str) {
        return new AssetUriStream(assetManager, str, 0);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 9:
                return ((ImageProxyInfo) this.wrapped).toString();
            case 28:
                return super.toString() + "{fragment=" + ((FragmentHost) this.wrapped) + "}";
            default:
                return super.toString();
        }
    }

    public final InputStream openResource(String str) throws IOException {
        // Only one leading slash is removed, and only when something follows it, so
        // "/raw/logo.svgz" becomes "raw/logo.svgz".
        if (str.length() > 1 && str.charAt(0) == '/') {
            str = str.substring(1);
        }
        // The limit -1 keeps trailing empty parts, so "raw/x/" splits into three parts and is
        // rejected below.
        String[] split = str.split("/", -1);
        // The path must be exactly type/name: "raw/logo.svgz" gives type "raw" and name
        // "logo.svgz".
        if (split.length != 2) {
            throw new IllegalArgumentException("Incorrect resource path: ".concat(str));
        }
        String resourceType = split[0];
        String resourceName = split[1];
        // Only the text after the last dot is removed, so "logo.svgz" is looked up as "logo".
        int lastIndexOf = resourceName.lastIndexOf(46);
        if (lastIndexOf != -1) {
            resourceName = resourceName.substring(0, lastIndexOf);
        }
        Context context = (Context) this.wrapped;
        String packageName = context.getPackageName();
        int identifier = context.getResources().getIdentifier(resourceName, resourceType, packageName);
        TypedValue typedValue = new TypedValue();
        context.getResources().getValue(identifier, typedValue, true);
        // Type 3 is TypedValue.TYPE_STRING; a resource resolving to any other value type throws
        // IOException before any stream is opened.
        if (typedValue.type != 3) {
            throw new IOException(String.format("Expected %s resource to be of TYPE_STRING but was %d", str, Integer.valueOf(typedValue.type)));
        }
        InputStream inputStream = context.getResources().openRawResource(identifier);
        // The ".svgz" test uses the path with its extension, so compressed SVG is wrapped in a
        // GZIPInputStream and other resources are returned raw.
        return str.endsWith(".svgz") ? new GZIPInputStream(inputStream) : inputStream;
    }

    @Override
    public final void onMenuClosed(MenuModel menuModel, boolean z) {
        if (menuModel instanceof SubMenuModel) {
            // Closing a submenu first closes its root menu with false, then the presenter's
            // callback hears about the submenu itself.
            menuModel.getRoot().close(false);
        }
        // Forwarding is skipped when field f is null.
        MenuCallback menuCallback = ((ActionMenuPresenter) this.wrapped).f;
        if (menuCallback != null) {
            menuCallback.onMenuClosed(menuModel, z);
        }
    }

    @Override
    public final void onMenuPrepared(MenuModel menuModel) {
        Toolbar toolbar = (Toolbar) this.wrapped;
        boolean z = true;
        // The flag stays true only when b.u is non-null and its g() returns true.
        if (toolbar.b.u == null || !toolbar.b.u.g()) {
            z = false;
        }
        // Menu hooks run only when the flag is false; each hook is cast to v0_2 and its a.t
        // receives the menu.
        if (!z) {
            for (MenuHook menuHook : (CopyOnWriteArrayList<MenuHook>) toolbar.H.b) {
                ((androidx.fragment.app.v0_2) menuHook).a.t(menuModel);
            }
        }
        // P is told about the preparation on both paths, when it is set.
        if (toolbar.P != null) {
            toolbar.P.onMenuPrepared(menuModel);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        switch (this.kind) {
            case 6:
                SurfaceNode surfaceNode = (SurfaceNode) this.wrapped;
                // A failed kind-6 node is detached, unregistered from its registry and then
                // dropped from the registry's node set.
                surfaceNode.detach();
                SurfaceProcessorRegistry surfaceProcessorRegistry = surfaceNode.registry;
                surfaceProcessorRegistry.unregister(surfaceNode);
                // Removal from the node set happens under the registry's lock, after the
                // unregister call.
                synchronized (surfaceProcessorRegistry.lock) {
                    ((Set) surfaceProcessorRegistry.nodes).remove(surfaceNode);
                }
                return;
            default:
                Logger2.logLevelEnabled(5, "SurfaceProcessorNode");
                return;
        }
    }

    @Override
    public final boolean performDismiss(View view) {
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.wrapped;
        // When s(view) returns false the view is left untouched and false is returned.
        if (!swipeDismissBehavior.s(view)) {
            return false;
        }
        boolean z = true;
        WeakHashMap weakHashMap = ViewSupport.animatorMap;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, so the flag is true only for
        // right-to-left views.
        if (view.getLayoutDirection() != 1) {
            z = false;
        }
        int i = swipeDismissBehavior.e;
        // The offset is negated when e is 0 in right-to-left layout or e is 1 in left-to-right
        // layout; any other e keeps it positive.
        boolean negate = (i == 0 && z) || (i == 1 && !z);
        int width = view.getWidth();
        if (negate) {
            width = -width;
        }
        // With a width of 300, e of 0 and right-to-left layout the view shifts by -300, a full
        // width, before it is made transparent.
        view.offsetLeftAndRight(width);
        view.setAlpha(0.0f);
        ContentSizeObserver multiHandler = swipeDismissBehavior.b;
        if (multiHandler != null) {
            // Field b is told to hide the view only after offset and alpha are applied, and only
            // when it is set.
            multiHandler.hideView(view);
        }
        return true;
    }

    @Override
    public final void onSuccess(Object obj) {
        try {
            switch (this.kind) {
                case 6:
                    // Kind 6 has nothing to do on success; the result is only cast.
                    Void result = (Void) obj;
                    return;
                default:
                    Closeable closeable = (ClosableResource) obj;
                    CloseHandler closeHandler = (CloseHandler) (CloseTarget) ((CallbackHolder) this.wrapped).target;
                    // If the handler is already closed the resource is closed at once instead of
                    // being queued.
                    if (closeHandler.closed.get()) {
                        closeable.close();
                    } else {
                        // Otherwise the resource goes to enqueue inside a CloseTask, together with
                        // a second object built from the same resource.
                        closeHandler.enqueue(new CloseTask(19, closeHandler, closeable), new androidx.activity.d_2(closeable, 15));
                    }
                    return;
            }
        } catch (Throwable th) {
            // Any throwable, including an IOException from close, is rethrown unchanged through
            // sneakyThrow, so this method needs no throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean onSubMenuOpened(MenuModel menuModel) {
        // The presenter's own menu d returns false without reaching the callback.
        if (menuModel == ((ActionMenuPresenter) this.wrapped).d) {
            return false;
        }
        MenuCallback menuCallback = ((ActionMenuPresenter) this.wrapped).f;
        if (menuCallback != null) {
            return menuCallback.onSubMenuOpened(menuModel);
        }
        return false;
    }

    public final void updateState(ProcessorState newState) {
        // A null state is rejected before the holder is read.
        Preconditions.checkNotNull(newState, "newState");
        StateHolder stateHolder = (StateHolder) this.wrapped;
        AtomicStateHolder atomicStateHolder;
        Object next;
        Object current;
        // Compare-and-set loop: read the current state, work out the replacement, then retry from
        // the start if another thread changed the holder in between.
        do {
            atomicStateHolder = (AtomicStateHolder) stateHolder;
            next = Sentinels.NONE;
            current = AtomicStateHolder.STATE.get(atomicStateHolder);
            // The holder stores the NONE sentinel for no state; it is turned into null while the
            // rules below are applied.
            if (current == next) {
                current = null;
            }
            ProcessorState processorState = (ProcessorState) current;
            // A ReplaceableState or IdleState current value is always replaced by the new state.
            if (!(processorState instanceof ReplaceableState) && !Preconditions.equal(processorState, IdleState.INSTANCE)) {
                if (processorState instanceof RankedState) {
                    // A ranked state is replaced only by a strictly higher priority: current 2
                    // with new 3 switches, current 2 with new 2 stays.
                    if (newState.priority > processorState.priority) {
                        processorState = newState;
                    }
                } else if (!(processorState instanceof FixedState)) {
                    // A FixedState is kept; any current state of another type throws
                    // IllegalStateError.
                    throw new IllegalStateError();
                }
            } else {
                processorState = newState;
            }
            if (current == null) {
                // Null goes back to the sentinel so the compare-and-set expects the value that was
                // actually read.
                current = next;
            }
            if (processorState != null) {
                next = processorState;
            }
        } while (!atomicStateHolder.compareAndSet(current, next));
    }

    public final ProcessorState getCurrentState() {
        AtomicStateHolder atomicStateHolder = (AtomicStateHolder) ((StateHolder) this.wrapped);
        Sentinel sentinel = Sentinels.NONE;
        Object obj = AtomicStateHolder.STATE.get(atomicStateHolder);
        // The NONE sentinel is returned as null, matching how updateState treats it.
        if (obj == sentinel) {
            obj = null;
        }
        return (ProcessorState) obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred at the call site, the cast is unchecked and the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }
}
