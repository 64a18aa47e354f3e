/*
 * Packs many small deferred jobs into one Runnable, so a single class can be posted to handlers,
 * executors and views. The job is chosen by an integer type, and the target object is cast to
 * whatever that branch needs. Some branches keep running on their own: the auto-scroll branch
 * re-posts itself every animation frame, and the event loop never returns. Others hand work to the
 * helper methods at the bottom, which drain an ordered executor queue, dispatch a due delayed
 * message, or collect invalidated table ids. The default branch schedules a second instance with
 * type 28, whose target is the first instance.
 */
package app.compat;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.u1_2;
import androidx.work.Worker;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.otaliastudios.cameraview.gesture.a_2;
import com.callevio.flutter_doc_scanner.activity.AICameraActivity;

import action.ActionGroup;
import app.adapter.MultiAdapter;
import anim.AnimatorCallbacks;
import autoscroll.ListAutoScroller;
import autoscroll.ScrollRamp;
import bridge.NotImplementedReply;
import builders.MutableSetBuilder;
import callbacks.ChannelCallback;
import channel.ChannelPlugin;
import drag.DragHelper;
import drawable.ToggleDrawable;
import emptysets.EmptyValueSet;
import engine.EngineAction;
import engine.EngineCallback;
import engine.EngineTask;
import engine.EngineThreadHolder;
import engine.FocusResetTask;
import engine.LegacyCameraEngine;
import engine.ModernCameraEngine;
import events.EventLoop;
import events.QueuedEvent;
import executor.ExecutorState;
import executor.OrderedExecutor;
import executor.ScheduledRunnable;
import future.CancellableFuture;
import holder.RefHolder;
import info.ChannelInfo;
import listeners.CameraCallbacks;
import camera.Logger2;
import maps.EntryIterator;
import media.MediaEncoder;
import media.MediaWriter;
import menu.MenuModel;
import menu.TaskArgs;
import messaging.DelayedMessageQueue;
import messaging.QueuedMessage;
import metering.MeterResetAction;
import notification.NotificationAccess;
import notification.NotificationChecks;
import util.ReflectionProxy;
import preview.PreviewRendererHost;
import preview.PreviewSurface;
import room.TableInvalidationTracker;
import room.TableObserverEntry;
import sentinel.SentinelHolder;
import sheet.SettleTracker;
import sqlite.SimpleQuery;
import sqlite.SqlDatabase;
import sqlite.SqlStatement;
import tasks.QueuedRunnable;
import threading.GlTexture;
import threading.LooperWorker;
import values.ValueHolder;
import views.ViewSupport;
import workresult.WorkOutcome;

import java.io.Closeable;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.Lock;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value without its own case, including 12, 13 and 15, falls
     * through to the default branch.
     */
    public final int type;
    /**
     * Holds the one object a branch works on; each branch casts it to its own type, so a
     * mismatched type and target pair fails with ClassCastException when run.
     */
    public final Object target;

    public TaskRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }
    @Override
    public final void run() {
        switch (type) {
            case 0 -> {
                // Rebuilds the panel menu through the window callback; w() before and v() in the
                // finally block bracket the rebuild even when a callback throws.
                MenuPanelHost host = (MenuPanelHost) this.target;
                Window.Callback callback = host.windowCallback;
                Menu menu = host.getMenu();
                MenuModel menuBuilder = menu instanceof MenuModel ? (MenuModel) menu : null;
                if (menuBuilder != null) {
                    menuBuilder.w();
                }
                try {
                    menu.clear();
                    // onPreparePanel is only asked if onCreatePanelMenu returned true; a false
                    // from either leaves the menu cleared and empty rather than half built.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.v();
                    }
                }
            }
            case 1 -> {
                ToggleDrawable toggleDrawable = (ToggleDrawable) this.target;
                toggleDrawable.setToggled(true);
                toggleDrawable.invalidateSelf();
            }
            case 2 -> {
                // Clears the m field before drawableStateChanged, so the state refresh runs with m
                // already null.
                u1_2 u1_2 = (u1_2) this.target;
                u1_2.m = null;
                u1_2.drawableStateChanged();
            }
            case 3 -> {
                Toolbar toolbar = (Toolbar) this.target;
                ActionMenuView menuView = toolbar.b;
                // Both the menu view and its presenter may be absent, for example before the
                // toolbar has a menu, so each is checked before l() is called.
                if (menuView != null) {
                    ActionMenuPresenter presenter = menuView.u;
                    if (presenter != null) {
                        presenter.l();
                    }
                }
            }
            case 4 -> {
                DelayedTask delayedTask = (DelayedTask) this.target;
                Runnable runnable = (Runnable) delayedTask.callback;
                // getAndSet(null) claims the wrapped runnable atomically, so handler callbacks are
                // removed only by the first caller that finds it still set.
                if (((ScheduledRunnable) runnable).runnableRef.getAndSet(null) != null) {
                    Handler handler = (Handler) delayedTask.handler;
                    handler.removeCallbacks((ScheduledRunnable) delayedTask.callback);
                }
            }
            case 5 -> {
                // drainQueue logs RuntimeExceptions from tasks itself, so only Errors reach this
                // handler; it resets the executor to IDLE before rethrowing so a later submission
                // can start a fresh drain instead of seeing RUNNING forever.
                try {
                    drainQueue();
                } catch (Error e10) {
                    synchronized (((OrderedExecutor) this.target).queue) {
                        ((OrderedExecutor) this.target).state = ExecutorState.IDLE;
                    }
                    throw e10;
                }
            }
            case 6 -> {
                ((CancellableFuture) this.target).cancel(true);
            }
            case 7 -> {
                RefHolder refHolder = (RefHolder) this.target;
                refHolder.secondary = null;
                refHolder.primary = null;
            }
            case 8 -> {
                ListAutoScroller scroller = (ListAutoScroller) this.target;
                // One animation frame of auto-scrolling; the branch does nothing once animating is
                // false, which ends the chain of frame posts.
                if (scroller.animating) {
                    if (scroller.needsReset) {
                        // A reset restarts the ramp at the current time; stopTime -1 marks it as
                        // not stopping, and deltaTime equal to startTime makes the first frame's
                        // elapsed time zero and keeps the delta check below from throwing.
                        scroller.needsReset = false;
                        ScrollRamp resetRamp = scroller.ramp;
                        resetRamp.startTime = AnimationUtils.currentAnimationTimeMillis();
                        resetRamp.stopTime = -1;
                        resetRamp.deltaTime = resetRamp.startTime;
                        resetRamp.stopValue = 0.5f;
                    }

                    ScrollRamp ramp = scroller.ramp;
                    // Scrolling continues while no stop time is set, or until stopTime plus
                    // rampDownDuration has passed, and only while shouldAnimate() agrees;
                    // otherwise animating is cleared and no further frame is posted.
                    if ((ramp.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= ramp.stopTime + ramp.rampDownDuration) && scroller.shouldAnimate()) {
                        // A one-time ACTION_CANCEL is sent to the target view, so a touch gesture
                        // it was tracking is cancelled once scrolling takes over; the event is
                        // recycled straight after.
                        if (scroller.needsCancel) {
                            scroller.needsCancel = false;
                            long now = SystemClock.uptimeMillis();
                            MotionEvent e11 = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            scroller.targetView.onTouchEvent(e11);
                            e11.recycle();
                        }

                        if(ramp.deltaTime != 0) {
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float timePassedRatio = ramp.valueAt(currentTime);
                            // Shapes the ramp value v as 4v - 4v², which is 0 at v = 0 and v = 1
                            // and peaks at 1.0 when v = 0.5.
                            float distance = timePassedRatio * 4.0f + -4.0f * timePassedRatio * timePassedRatio;
                            long timePassed = currentTime - ramp.deltaTime;
                            ramp.deltaTime = currentTime;
                            // Pixels for this frame come from elapsed time times shape times
                            // velocity; for example 16 ms elapsed at v = 0.5 with targetVelocity
                            // 0.5 gives (int) (16 × 1.0 × 0.5) = 8.
                            int frameScrollX = (int) (timePassed * distance * ramp.targetVelocity);
                            scroller.listView.scrollListBy(frameScrollX);
                            View view = scroller.targetView;
                            WeakHashMap weakHashMap = ViewSupport.animatorMap;
                            // Re-posts this same runnable for the next animation frame, which
                            // keeps the scroll going frame by frame.
                            view.postOnAnimation(this);
                        } else {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                    } else {
                        scroller.animating = false;
                    }
                }
            }
            case 9 -> {
                ((DragHelper) this.target).setDragState(0);
            }
            case 10 -> {
                MediaCodec codec = ((MediaEncoder) this.target).encoder.codec;
                if (codec != null) {
                    // The codec may already be gone, so end of input is only signalled when it is
                    // still set.
                    codec.signalEndOfInputStream();
                }
            }
            case 11 -> {
                try {
                    ((MediaWriter) this.target).finish();
                } catch (Exception ignore) { }
            }
            case 14 -> {
                Set set;
                // The read side of the database close lock is held through the whole check and
                // query, so the database cannot be closed midway; the finally block releases it
                // even on the early returns.
                Lock readLock = ((TableInvalidationTracker) this.target).database.closeLock.readLock();
                readLock.lock();
                try {
                    if (!((TableInvalidationTracker) this.target).ensureInitialized()) {
                        return;
                    }
                    // compareAndSet consumes the pending flag, so when several of these jobs are
                    // queued only one performs the refresh per flag set.
                    if (!((TableInvalidationTracker) this.target).pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // Skips the refresh while a transaction is open on the writable database; the
                    // flag has already been cleared at this point.
                    if (((TableInvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase().isInTransaction()) {
                        return;
                    }
                    SqlDatabase database = ((TableInvalidationTracker) this.target).database.getOpenHelper().getWritableDatabase();
                    // Reading the log and running the cleanup statement happen in one transaction,
                    // so they commit together or not at all.
                    database.beginTransaction();
                    try {
                        set = collectInvalidatedTableIds();
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                } catch (SQLiteException e12) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e12);
                    // A closed or failing database yields an empty set, so observers are simply
                    // not notified; a null cleanup statement also lands in the
                    // IllegalStateException handler below.
                    set = EmptyValueSet.INSTANCE;
                } catch (IllegalStateException e13) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e13);
                    set = EmptyValueSet.INSTANCE;
                } finally {
                    readLock.unlock();
                }

                // Observers are notified after the read lock is released.
                if (!set.isEmpty()) {
                    TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
                    // The observer map is locked while iterating, so observers cannot be added or
                    // removed during notification; each entry is handed the same set of table ids.
                    synchronized (tracker.observers) {
                        Iterator it = tracker.observers.iterator();
                        while (((EntryIterator) it).hasNext()) {
                            ((TableObserverEntry) ((Map.Entry) it.next()).getValue()).notifyTables(set);
                        }
                    }
                }
            }
            case 16 -> {
                Worker worker = (Worker) this.target;
                try {
                    // The result of g() goes to f.i, and any Throwable, Errors included, goes to
                    // f.j instead, so one of the two is reached on every run.
                    WorkOutcome outcome = worker.g();
                    worker.f.i(outcome);
                } catch (Throwable e14) {
                    worker.f.j(e14);
                }
            }
            case 17 -> {
                RequestManager requestManager = (RequestManager) this.target;
                requestManager.d.b(requestManager);
            }
            case 18 -> {
                EventLoop eventLoop = (EventLoop) this.target;
                // The loop has no exit; an interrupt is dropped and the next event is taken.
                while(true) {
                    try {
                        // Each event is removed from the queue and processed in turn on this
                        // thread.
                        QueuedEvent event = (QueuedEvent) eventLoop.queue.remove();
                        eventLoop.process(event);
                    } catch (InterruptedException e15) {
                    }
                }
            }
            case 19 -> {
                SettleTracker settleTracker = (SettleTracker) this.target;
                // Clearing pending first lets a new settle step be scheduled while this one runs.
                settleTracker.pending = false;
                DragHelper dragHelper = ((BottomSheetBehavior) settleTracker.behavior).M;
                // While the drag helper still reports settling, another step is scheduled with the
                // same target state; once it stops, the target state is passed to B only if the
                // behavior's L is still STATE_SETTLING.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettling(settleTracker.targetState);
                } else {
                    BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                    if (bottomSheetBehavior.L == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior.B(settleTracker.targetState);
                    }
                }
            }
            case 20 -> {
                View view = (View) this.target;
                // The value 1 is InputMethodManager.SHOW_IMPLICIT, so the soft keyboard is
                // requested without forcing it.
                Object systemService = view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ((InputMethodManager) systemService).showSoftInput(view, 1);
            }
            case 21 -> {
                ((NotImplementedReply) this.target).result.notImplemented();
            }
            case 22 -> {
                ChannelPlugin plugin = (ChannelPlugin) this.target;
                Context context = ChannelPlugin.appContext;
                // All stored values are read before any are written, so hasSavedPermission and
                // formerPermission reflect the state before this run.
                boolean hasSavedPermission = (boolean) ReflectionProxy.get(context, "hasSavedPermission", false);
                boolean formerPermission = (boolean) ReflectionProxy.get(ChannelPlugin.appContext, "formerPermission", false);
                boolean currentPermission = NotificationChecks.areEnabled(new NotificationAccess(ChannelPlugin.appContext).manager);
                String formerChannelName = (String) ReflectionProxy.get(ChannelPlugin.appContext, "formerChannelName", "");
                // Nothing happens until a former channel name has been stored; an empty stored
                // name skips the whole check.
                if (!formerChannelName.isEmpty()) {
                    // The first run only records the current permission and marks it saved;
                    // permissionUpdate stays false on that run because hasSavedPermission was read
                    // as false.
                    if (!hasSavedPermission) {
                        ReflectionProxy.put(ChannelPlugin.appContext, "formerPermission", currentPermission);
                        ReflectionProxy.put(ChannelPlugin.appContext, "hasSavedPermission", true);
                    }
                    boolean permissionUpdate = false;
                    // A later run compares the stored permission with the live one; for example
                    // stored false and current true sets permissionUpdate, stores true, and sends
                    // "1".
                    if (hasSavedPermission && formerPermission != currentPermission) {
                        permissionUpdate = true;
                    }
                    if (permissionUpdate) {
                        ReflectionProxy.put(ChannelPlugin.appContext, "formerPermission", currentPermission);
                    }
                    String channelName;
                    ChannelInfo channelInfo = ChannelPlugin.channelInfo;
                    // The current channel name comes from channelInfo when present, otherwise from
                    // the stored "channelName" value; a change in name alone also triggers an
                    // update.
                    if (permissionUpdate || !formerChannelName.equals(channelInfo == null ? (String) ReflectionProxy.get(ChannelPlugin.appContext, "channelName", "") : channelInfo.getChannelName())) {
                        if (currentPermission) {
                            channelName = "1";
                        } else {
                            channelName = "0";
                        }
                        ChannelCallback channelCallback = new ChannelCallback(plugin);
                        // The update is sent only when there is a context and at least one
                        // listener to receive it.
                        if (ChannelPlugin.appContext != null && !ChannelPlugin.listeners.isEmpty()) {
                            ChannelPlugin.updateChannel(ChannelPlugin.appContext, new MultiAdapter(channelName, channelCallback, 19));
                        }
                    }
                }
            }
            case 23 -> {
                TaskArgs args = (TaskArgs) this.target;
                EngineCallback engineCallback = ((LegacyCameraEngine) args.owner).callback;
                a_2 gesture = (a_2) args.firstArg;
                PointF point = (PointF) args.secondArg;
                ((CameraCallbacks) engineCallback).onFocusEnd(gesture, false, point);
            }
            case 24 -> {
                FocusResetTask focusResetTask = (FocusResetTask) this.target;
                ((LegacyCameraEngine) focusResetTask.args.owner).camera.cancelAutoFocus();
                Camera.Parameters parameters = ((LegacyCameraEngine) focusResetTask.args.owner).camera.getParameters();
                int hasFocusArea = parameters.getMaxNumFocusAreas();
                int hasMeteringArea = parameters.getMaxNumMeteringAreas();
                // Areas are cleared only when the device reports support for at least one focus or
                // metering area.
                if (hasFocusArea > 0) {
                    parameters.setFocusAreas(null);
                }
                if (hasMeteringArea > 0) {
                    parameters.setMeteringAreas(null);
                }
                ((LegacyCameraEngine) focusResetTask.args.owner).prepareParameters(parameters);
                ((LegacyCameraEngine) focusResetTask.args.owner).camera.setParameters(parameters);
            }
            case 25 -> {
                EngineTask engineTask = (EngineTask) this.target;
                ModernCameraEngine engine = (ModernCameraEngine) ((TaskArgs) engineTask.args).owner;
                int defaultValue = ModernCameraEngine.DEFAULT_VALUE;
                // Starts an action group on the engine made of an EngineAction with type 0
                // followed by a MeterResetAction with value 1.
                new ActionGroup(Arrays.asList(new EngineAction(engine, 0), new MeterResetAction(1))).start(engine);
            }
            case 26 -> {
                drainDueItems();
            }
            case 27 -> {
                // Releases the preview's GL resources; each field is nulled after release, so
                // running this again is a no-op.
                PreviewSurface previewSurface = ((PreviewRendererHost) this.target).renderer.surface;
                SurfaceTexture surfaceTexture = previewSurface.surfaceTexture;
                if (surfaceTexture != null) {
                    // The frame listener is removed before release, so no frame callback arrives
                    // for the released texture.
                    surfaceTexture.setOnFrameAvailableListener(null);
                    previewSurface.surfaceTexture.release();
                    previewSurface.surfaceTexture = null;
                }
                GlTexture texture = previewSurface.texture;
                if (texture != null) {
                    texture.release();
                    previewSurface.texture = null;
                }
            }
            case 28 -> {
                // The target here is the TaskRunnable created by the default branch, whose own
                // target is the activity.
                AICameraActivity aiCameraActivity = (AICameraActivity) ((TaskRunnable) this.target).target;
                View thumbnailImageView = aiCameraActivity.bigPreviewImage;
                View originalImageView = aiCameraActivity.previewImage;

                // The views may be missing, for example once the activity has torn down its
                // layout, in which case no animation is run.
                if (thumbnailImageView == null || originalImageView == null) {
                    return;
                }

                // 获取原始ImageView在屏幕上的位置
                int[] originalImageLocation = new int[2];
                originalImageView.getLocationOnScreen(originalImageLocation);
                // Centers are computed in screen coordinates so the two views can sit in different
                // parents; for a view at x = 100 and 200 wide the center x is 200.
                float originalX = originalImageLocation[0] + originalImageView.getWidth() / 2.0f;
                float originalY = originalImageLocation[1] + originalImageView.getHeight() / 2.0f;

                int[] thumbnailLocation = new int[2];
                thumbnailImageView.getLocationOnScreen(thumbnailLocation);
                float thumbnailX = thumbnailLocation[0] + thumbnailImageView.getWidth() / 2.0f;
                float thumbnailY = thumbnailLocation[1] + thumbnailImageView.getHeight() / 2.0f;

                float fromXScale = 1f;
                // Scale is the size ratio of the small view to the large one; an original 200 wide
                // and a preview 800 wide give toXScale 0.25.
                float toXScale = (float) originalImageView.getWidth() / thumbnailImageView.getWidth();
                float fromYScale = 1f;
                float toYScale = (float) originalImageView.getHeight() / thumbnailImageView.getHeight();

                AnimatorSet set = new AnimatorSet();
                // Moves the large preview's center onto the original's center while shrinking it,
                // all four properties animating together.
                set.playTogether(
                        ObjectAnimator.ofFloat(thumbnailImageView, "translationX", thumbnailImageView.getTranslationX(), originalX - thumbnailX),
                        ObjectAnimator.ofFloat(thumbnailImageView, "translationY", thumbnailImageView.getTranslationY(), originalY - thumbnailY),
                        ObjectAnimator.ofFloat(thumbnailImageView, "scaleX", fromXScale, toXScale),
                        ObjectAnimator.ofFloat(thumbnailImageView, "scaleY", fromYScale, toYScale)
                );
                set.setInterpolator(new AccelerateDecelerateInterpolator());
                set.setDuration(300);

                // The listener is built with type 2 and given both the activity and the animated
                // view, for handling when the animation ends.
                set.addListener(new AnimatorCallbacks(2, aiCameraActivity, thumbnailImageView));
                set.start();
            }
            default -> {
                // Runs the preview animation (case 28) one second later.
                AICameraActivity aiCameraActivity = (AICameraActivity) this.target;
                // Wraps this instance instead of the activity, which is why case 28 unwraps target
                // twice.
                aiCameraActivity.bigPreviewImage.postDelayed(new TaskRunnable(this, 28), 1000);
            }

        }
    }

    /**
     * Runs queued tasks of the ordered executor one at a time until the queue is empty; only one
     * drain at a time can claim RUNNING.
     */
    public final void drainQueue() {
        boolean interrupted = false;
        try {
            boolean firstIteration = true;
            while (true) {
                Runnable nextTask;
                synchronized (((OrderedExecutor)this.target).queue) {
                    if (firstIteration) {
                        // The RUNNING check, the runCount increment and the state change all
                        // happen under the queue lock on the first pass only, so two threads
                        // cannot both start draining.
                        if (((OrderedExecutor)this.target).state == ExecutorState.RUNNING) {
                            // Tasks are already being run elsewhere.
                            return;
                        }
                        ((OrderedExecutor)this.target).runCount++;
                        ((OrderedExecutor)this.target).state = ExecutorState.RUNNING;
                        firstIteration = false;
                    }
                    // Polling under the same lock that guards the state means a producer either
                    // sees RUNNING with its task still to be taken, or sees IDLE after the queue
                    // was emptied.
                    nextTask = (Runnable) ((OrderedExecutor)this.target).queue.poll();
                    if (nextTask == null) {
                        // Signal to any new arrivals that we have just emptied the queue.
                        ((OrderedExecutor)this.target).state = ExecutorState.IDLE;
                        break;
                    }
                }

                // Remember whether this thread has been interrupted; the flag is restored once done.
                interrupted |= Thread.interrupted();
                try {
                    nextTask.run();
                } catch (RuntimeException e12) {
                    // A failing task is logged and the loop moves on to the next one; Errors are
                    // not caught here and leave the state RUNNING for run() to reset.
                    Logger2.logException("SequentialExecutor", "Exception while executing runnable " + nextTask, e12);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Picks one due message and dispatches it on the engine's worker thread, unless a drain is
     * already marked in progress.
     */
    private void drainDueItems() {
        QueuedMessage next = null;
        boolean drained = false;
        synchronized (((DelayedMessageQueue)this.target).lock) {
            if (!((DelayedMessageQueue)this.target).draining) {
                long currentTimeMills = System.currentTimeMillis();
                for (QueuedMessage message : (ArrayDeque<QueuedMessage>) ((DelayedMessageQueue)this.target).messages) {
                    // Takes the first due message in deque order, not the earliest due time; with
                    // entries due at now - 5 and now + 100, the first is chosen and the second
                    // waits.
                    if (message.dueTime <= currentTimeMills) {
                        next = message;
                        break;
                    }
                }
                if (next != null) {
                    // We are about to drain on this thread, so mark it as busy.
                    drained = true;
                    ((DelayedMessageQueue)this.target).draining = true;
                }
            }
        }

        if (drained) {
            DelayedMessageQueue messageQueue = (DelayedMessageQueue)this.target;
            LooperWorker messageDispatcher = ((EngineThreadHolder) ((ValueHolder) messageQueue.owner).value).workerHandler;
            // The QueuedRunnable with type 10 carries the queue, the chosen message and the
            // dispatcher.
            Runnable runner = new QueuedRunnable(messageQueue, next, messageDispatcher, 10);
            // Running inline on the worker thread avoids a needless post; from any other thread
            // the runner is queued on the worker's handler.
            if (Thread.currentThread() != messageDispatcher.thread) {
                // Post to the worker thread when called from another thread.
                messageDispatcher.handler.post(runner);
            } else {
                // Otherwise run directly on the worker thread.
                runner.run();
            }
        }
    }

    /**
     * Returns the ids of tables marked invalidated in the modification log; the caller runs it
     * inside a transaction under the close lock.
     */
    public final MutableSetBuilder collectInvalidatedTableIds() {
        TableInvalidationTracker tracker = (TableInvalidationTracker) this.target;
        MutableSetBuilder tableIds = new MutableSetBuilder();
        // Column 0 of each matching row is read as the table id; duplicates collapse because the
        // ids go into a set.
        Closeable closeable = (Closeable) tracker.database.query(new SimpleQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null);
        try {
            Cursor cursor = (Cursor) closeable;
            while (cursor.moveToNext()) {
                tableIds.add(cursor.getInt(0));
            }
        } catch (Throwable th2) {
            try {
                throw th2;
            } finally {
                SentinelHolder.closeFinally(closeable, th2);
            }
        }
        // On success the cursor is closed with no pending throwable.
        SentinelHolder.closeFinally(closeable, null);
        MutableSetBuilder invalidated = SentinelHolder.build(tableIds);
        // The cleanup statement runs only when something was invalidated; a missing statement
        // throws IllegalStateException, which run() turns into an empty set.
        if (!invalidated.isEmpty()) {
            if (((TableInvalidationTracker) this.target).cleanupStatement == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            SqlStatement statement = ((TableInvalidationTracker) this.target).cleanupStatement;
            if (statement == null) {
                throw new IllegalArgumentException("Required value was null.".toString());
            }
            statement.executeUpdateDelete();
        }
        return invalidated;
    }
}
