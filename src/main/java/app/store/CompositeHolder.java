/*
 * A single class whose integer type tag selects one of several unrelated roles; each constructor
 * sets the tag and fills source and extra, and each method casts those two fields to the types its
 * role expects, so calling a method built for another role fails with ClassCastException. Shown
 * roles include a preference table reached through a database handle, a camera device that opens
 * capture sessions, an insets listener for a ViewPager, a string-keyed map of use-case attach
 * states, and network and task callbacks that hand results on. In the grouped bucket map, source
 * is a sentinel of a circular doubly linked list and extra indexes buckets by key. pollFromBucket
 * moves buckets toward the head, addToBucket appends new buckets at the tail, and evictOldest
 * drains from the tail.
 */
package app.store;

import a0.u_2;

import android.database.Cursor;
import android.graphics.Rect;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.view.View;

import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.h1_2;
import androidx.camera.core.impl.n1_2;
import androidx.camera.core.impl.p1_2;
import androidx.camera.core.impl.y_2;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;
import androidx.work.impl.WorkDatabase;

import app.scan.SkewCorrectionCallback;

import callbacks.ViewCallback;

import camera.CameraStatus;
import camera.Logger2;

import com.huawei.hmf.tasks.OnFailureListener;

import config.ConfigChecker;

import database.DatabaseHandle;
import database.PreferenceDao;
import database.QueryStatement;

import device.CameraAccessError;
import device.CameraWrapper;
import device.ExecutorStateCallback;

import holders.PendingValue;

import host.ActivityHolder;

import io.flutter.plugins.webviewflutter.v0_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import json.JsonException;

import k1.u0_2;
import k1.x_2;
import k1.y1_2;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import params.InputConfigWrapper;
import params.SessionConfigData;

import paths.PathHandler;

import pool.BucketEntry;
import pool.BucketKey;

import reflect.InstanceFactory;

import support.ModeHolder;

// Multi-role holder: type selects which constructor's role is active; source and extra carry that role's state.
public class CompositeHolder implements ViewCallback, x_2, InstanceFactory, Callback, OnFailureListener {
    /**
     * Role tag; toString prints the bucket list only for 11, and every other value falls back to
     * Object.toString.
     */
    public int type;
    /**
     * The runtime types of these fields depend on the constructor used, and methods cast them
     * without checks.
     */
    public Object source, extra;

    public CompositeHolder(WorkDatabase source) {
        type = 0;
        this.source = source;
        // The adapter is built from this holder and the database; insertPreference later uses
        // source as a DatabaseHandle and extra as a PreferenceDao.
        extra = new PreferenceInsertAdapter(this, source, 1);
    }

    public CompositeHolder(y_2 source) {
        type = 2;
        this.source = source;
        MutableLiveData liveData = new MutableLiveData();
        extra = liveData;
        u_2 state = u_2.CLOSED;
        // postValue hands the value to the main thread later, so the CLOSED status with a null
        // error is not yet visible to readers right after construction.
        liveData.postValue(new CameraStatus(state, null));
    }

    public CompositeHolder(CameraDevice source, CameraWrapper extra) {
        type = 3;
        // getClass() acts as a null check, so a null device throws NullPointerException before any
        // field is set.
        source.getClass();
        this.source = source;
        this.extra = extra;
    }

    public CompositeHolder(String source) {
        type = 6;
        // A LinkedHashMap keeps insertion order, so the map-based methods iterate keys in the
        // order they were first added.
        extra = new LinkedHashMap<>();
        this.source = source;
    }

    public CompositeHolder(ViewPager pager) {
        type = 8;
        extra = pager;
        // h reuses this Rect on every insets dispatch instead of allocating one per call.
        source = new Rect();
    }

    public CompositeHolder(PathHandler source) {
        type = 12;
        extra = new ModeHolder(3);
        this.source = source;
    }

    public CompositeHolder(ConfigChecker checker) {
        // The delegated constructor already sets type 12, so the next assignment leaves the tag
        // unchanged.
        this(new PathHandler(checker));
        type = 12;
    }

    public CompositeHolder(int type, Object value) {
        // Only the tag is stored; value is ignored, and source and extra stay null.
        this.type = type;
    }

    public CompositeHolder(int type, int variant) {
        this.type = type;
        // Types 13, 14 and 15 get their own state; any other tag, including the 11 that toString
        // checks, gets a sentinel BucketEntry in source and an empty key-to-bucket HashMap in
        // extra.
        switch (type) {
            case 13:
                source = new AtomicReference<>();
                extra = new PendingValue();
                return;
            case 14:
                // Type 14 leaves both fields null.
                return;
            case 15:
                extra = new HashMap<>();
                return;
            default:
                // The sentinel has a null key; the bucket methods stop their walks when they reach
                // it again.
                source = new BucketEntry(null);
                extra = new HashMap<>();
                return;
        }
    }

    /**
     * The caller supplies both fields directly, so their types must match what the chosen role's
     * methods cast to.
     */
    public CompositeHolder(int type, Object extra, Object source) {
        this.type = type;
        this.extra = extra;
        this.source = source;
    }

    /**
     * The device, config and state callback must be non-null, because getClass throws otherwise,
     * and a null output list or a null executor is rejected with IllegalArgumentException.
     */
    public static void checkConfiguration(CameraDevice device, w.q_2 config) {
        device.getClass();
        config.getClass();
        SessionConfigData sessionData = config.a;
        sessionData.configuration.getStateCallback().getClass();

        List outputs = sessionData.outputs;
        if (outputs == null) {
            throw new IllegalArgumentException("Invalid output configurations");
        }
        if (sessionData.configuration.getExecutor() == null) {
            throw new IllegalArgumentException("Invalid executor");
        }
        // The id is read and discarded; an output that names a camera id is not rejected and only
        // causes a log at priority 5.
        device.getId();
        for (w.i_2 output : (List<w.i_2>) outputs) {
            String s = output.a.getCameraId();
            if (s != null && !s.isEmpty()) {
                Logger2.log(5, "CameraDeviceCompat");
            }
        }
    }

    /**
     * Maps each output configuration to its Surface in list order, presizing the result to the
     * input size.
     */
    public static ArrayList extractSurfaces(List list) {
        ArrayList surfaces = new ArrayList<>(list.size());
        for (w.i_2 output : (List<w.i_2>)list) {
            surfaces.add(output.a.getSurface());
        }
        return surfaces;
    }

    @Override
    public final void onError(Throwable error) {
    }

    /**
     * A failure starts the SkewCorrectionCallback held in source; the exception itself is not
     * inspected.
     */
    @Override
    public final void onFailure(Exception error) {
        ((SkewCorrectionCallback) source).onStart();
    }

    @Override
    public final void onSuccess(Object value) {
        // The Void cast only checks the type, so a non-Void result throws ClassCastException
        // before source runs as a Runnable.
        Void result = (Void) value;
        ((Runnable) source).run();
    }

    @Override
    public final void onFailure(Call call, IOException error) {
        // OkHttp delivers this callback off the main thread, so the error is posted to the UI
        // thread through ActivityHolder.activity, which must be set.
        ActivityHolder.activity.runOnUiThread(new androidx.appcompat.widget.j_2(19, this, error));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String s;
        try {
            ResponseBody body = response.body;
            // The body text and the fallback fragment are both forwarded as a String, so the
            // UI-side handler receives the same type either way.
            s = body != null ? body.string() : String.format("\"success\": \"false\", \"data\": \"%s\"", "Response body is empty");
        } catch (Exception error) {
            // Any failure while reading the body, including an IOException from string(), becomes
            // a generic fragment; the exception message is read and then dropped.
            s = String.format("\"success\": \"false\", \"data\": \"%s\"", "Unknown network issue");
            error.getMessage();
        }
        ActivityHolder.activity.runOnUiThread(new androidx.appcompat.widget.j_2(20, this, s));
    }

    @Override
    public final y1_2 h(View view, y1_2 insets) {
        // The pager's own result is returned untouched when its a.m() check is true, and then no
        // child is dispatched to.
        y1_2 applied = u0_2.g(view, insets);
        if (applied.a.m()) {
            return applied;
        }
        // The code reads c, e, d and b into left, top, right and bottom as the starting values.
        Rect rect = (Rect) this.source;
        rect.left = applied.c();
        rect.top = applied.e();
        rect.right = applied.d();
        rect.bottom = applied.b();

        int childCount = ((ViewPager) extra).getChildCount();
        // Every child receives the same applied insets, not values reduced by its siblings. For
        // example, a pager left of 24 with children returning 24 and 0 leaves rect.left at 0.
        for (int i = 0; i < childCount; i++) {
            y1_2 childInsets = u0_2.b(((ViewPager) extra).getChildAt(i), applied);
            rect.left = Math.min(childInsets.c(), rect.left);
            rect.top = Math.min(childInsets.e(), rect.top);
            rect.right = Math.min(childInsets.d(), rect.right);
            rect.bottom = Math.min(childInsets.b(), rect.bottom);
        }
        // The result carries the smallest value per side across the pager and all its children.
        return applied.g(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final Object throwFailure() {
        // Never returns normally: it throws a JsonException whose message is source, so source
        // must hold a String.
        throw new JsonException((String) source);
    }

    /**
     * After checkConfiguration passes, input configurations and session type 1 are refused, then
     * the outputs' surfaces are opened with the wrapper's handler.
     */
    public void openSession(w.q_2 config) throws CameraAccessError {
        checkConfiguration((CameraDevice) this.source, config);
        SessionConfigData sessionData = config.a;
        if (InputConfigWrapper.wrap(sessionData.configuration.getInputConfiguration()) != null) {
            throw new IllegalArgumentException("Reprocessing sessions not supported until API 23");
        }
        if (sessionData.configuration.getSessionType() == 1) {
            throw new IllegalArgumentException("High speed capture sessions not supported until API 23");
        }

        // The executor and state callback are adapted into one callback, because this
        // createCaptureSession overload takes a callback and a Handler rather than an executor.
        ExecutorStateCallback callback = new ExecutorStateCallback(sessionData.configuration.getExecutor(), sessionData.configuration.getStateCallback());
        ArrayList list = extractSurfaces(sessionData.outputs);
        CameraWrapper wrapper = (CameraWrapper) this.extra;
        CameraDevice device = (CameraDevice) this.source;
        wrapper.getClass();
        try {
            device.createCaptureSession(list, callback, wrapper.handler);
        } catch (CameraAccessException error) {
            throw new CameraAccessError(error);
        }
    }

    // Moves the key's bucket right behind the head and pops its most recently added value.
    public final Object pollFromBucket(BucketKey key) {
        // A missing key gets a new empty bucket, so the bucket exists afterwards even when null is
        // returned; when the bucket is found, the passed key is recycled and must not be reused.
        BucketEntry entry = (BucketEntry) ((Map) this.extra).get(key);
        if (entry == null) {
            entry = new BucketEntry(key);
            ((Map) this.extra).put(key, entry);
        } else {
            key.recycle();
        }
        // Unlinks the bucket, then splices it between the sentinel and the sentinel's old next, so
        // evictOldest reaches it last.
        BucketEntry previous = entry.previous;
        previous.next = entry.next;
        entry.next.previous = previous;
        (entry.next = (entry.previous = (BucketEntry) source).next).previous = entry;
        entry.previous.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        Object value;
        // Values come off the end, so [a, b, c] yields c and leaves [a, b].
        if (size > 0) {
            ArrayList items = entry.values;
            size--;
            value = items.remove(size);
        } else {
            value = null;
        }
        return value;
    }

    /**
     * Merges into one g1_2 the a field of each state whose c flag is set; the id list is built and
     * stringified but is not passed to the log.
     */
    public final g1_2 getActiveConfigs() {
        g1_2 attached = new g1_2();
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>)((Map) extra).entrySet()) {
            n1_2 value = (n1_2) entry.getValue();
            if (value.c) {
                attached.a(value.a);
                list.add((String) entry.getKey());
            }
        }
        list.toString();
        Logger2.log(3, "UseCaseAttachState");
        return attached;
    }

    public final Collection getAllActive() {
        // The read-only wrapper stops callers from changing the list that filterUseCases builds.
        return Collections.unmodifiableCollection(filterUseCases(new v0_2(8)));
    }

    /**
     * Unlike filterUseCases, this collects each matching state's b field rather than a.
     */
    public final Collection getActiveUseCases() {
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>)((Map) extra).entrySet()) {
            if (((n1_2) entry.getValue()).c) {
                list.add(((n1_2) entry.getValue()).b);
            }
        }
        return Collections.unmodifiableCollection(list);
    }

    /**
     * Returns null both when no row matches and when the column is SQL NULL, so callers cannot
     * tell those two cases apart.
     */
    public final Long getLongValue(String s) {
        QueryStatement query = QueryStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        query.bindString(1, s);
        ((DatabaseHandle) source).assertNotSuspending();
        Cursor cursor = Logger2.query((DatabaseHandle) source, query);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // The cursor and the statement are released even when reading throws.
            cursor.close();
            query.release();
        }
    }

    public final ArrayList filterUseCases(v0_2 filter) {
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>)((Map) extra).entrySet()) {
            n1_2 value = (n1_2) entry.getValue();
            boolean matches;
            // Case 7 needs both d and c; case 8 and every other filter tag need only c.
            switch (filter.b) {
                case 7:
                    matches = value.d && value.c;
                    break;
                case 8:
                    matches = value.c;
                    break;
                default:
                    matches = value.c;
                    break;
            }
            if (matches) {
                list.add(((n1_2) entry.getValue()).a);
            }
        }
        return list;
    }

    /**
     * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
     * transaction back.
     */
    public final void insertPreference(Preference preference) {
        ((DatabaseHandle) source).assertNotSuspending();
        ((DatabaseHandle) source).beginTransaction();
        try {
            ((PreferenceDao) extra).insert(preference);
            ((DatabaseHandle) source).setTransactionSuccessful();
        } finally {
            ((DatabaseHandle) source).endTransaction();
        }
    }

    /**
     * An unknown id counts as not attached rather than throwing.
     */
    public final boolean isUseCaseAttached(String s) {
        if (!((Map) extra).containsKey(s)) {
            return false;
        }
        return ((n1_2) ((Map) extra).get(s)).c;
    }

    // Appends a value to the key's bucket; a new bucket is linked in just before the head.
    public final void addToBucket(BucketKey key, Object value) {
        // When an equal key already maps to a bucket, the passed key is recycled, so callers must
        // not reuse it after this call.
        BucketEntry entry = (BucketEntry) ((Map) this.extra).get(key);
        if (entry == null) {
            entry = new BucketEntry(key);
            // A new entry is first unlinked from its own neighbors, then placed at the tail, which
            // evictOldest scans first.
            BucketEntry previous = entry.previous;
            previous.next = entry.next;
            entry.next.previous = previous;
            BucketEntry head = (BucketEntry) this.source;
            entry.previous = head.previous;
            entry.next = head;
            head.previous = entry;
            entry.previous.next = entry;
            ((Map) this.extra).put(key, entry);
        } else {
            key.recycle();
        }
        // The values list is created lazily, so a bucket made by pollFromBucket has null values
        // until its first add.
        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    // Walks back from the head, dropping empty buckets until one yields a value.
    public final Object evictOldest() {
        // Reaching the sentinel means every bucket scanned was empty and has been removed, so null
        // is returned.
        BucketEntry last = ((BucketEntry) source).previous;
        while (true) {
            boolean equals = last.equals((BucketEntry) source);
            Object value = null;
            if (equals) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList items = last.values;
                size--;
                value = items.remove(size);
            }
            if (value != null) {
                return value;
            }
            // An empty bucket is unlinked, removed from the index and its key recycled;
            // last.previous still points at the next candidate, because unlinking only rewired the
            // neighbors.
            BucketEntry previous = last.previous;
            previous.next = last.next;
            last.next.previous = previous;
            Map buckets = (Map) this.extra;
            Object key = last.key;
            buckets.remove(key);
            ((BucketKey) key).recycle();
            last = last.previous;
        }
    }

    /**
     * Clears d; the entry is kept while c is still set and removed only when both flags are off.
     */
    public final void deactivateUseCase(String s) {
        if (!((Map) extra).containsKey(s)) {
            return;
        }
        n1_2 attachState = (n1_2) ((Map) extra).get(s);
        attachState.d = false;
        if (!attachState.c) {
            ((Map) extra).remove(s);
        }
    }

    /**
     * Swaps in a new config and callback for a known id while carrying over both flags; unknown
     * ids are ignored, so this never adds an entry.
     */
    public final void updateUseCase(String s, h1_2 config, p1_2 callback) {
        if (!((Map) extra).containsKey(s)) {
            return;
        }
        n1_2 attachState = new n1_2(config, callback);
        n1_2 oldState = (n1_2) ((Map) extra).get(s);
        attachState.c = oldState.c;
        attachState.d = oldState.d;
        ((Map) extra).put(s, attachState);
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 11:
                // Prints buckets from head to tail as {key:count}, e.g. GroupedLinkedMap( {k1:2},
                // {k2:0} ).
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                BucketEntry current = ((BucketEntry) this.source).next;
                int i = 0;
                while (!current.equals((BucketEntry) this.source)) {
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");

                    current = current.next;
                    i = 1;
                }
                // i records that at least one bucket was printed, so the trailing ", " is trimmed;
                // with no buckets the result is GroupedLinkedMap(  ).
                if (i != 0) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            default:
                return super.toString();
        }
    }
}
