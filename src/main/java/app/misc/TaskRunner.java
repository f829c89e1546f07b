/*
 * One Runnable class whose type field picks the action applied to target. The actions are:
 * refreshing an options menu, running a deferred runnable once, performing a posted action,
 * recreating an activity (with a reflective relaunch path before API 28), showing the soft
 * keyboard, fitting the auto-crop bitmap to its container, side-sheet settling, text field state
 * and popup tracking, and a loop that waits on a task scheduler until it reports no more work.
 * Types 3 and 9 have no case of their own and fall through to that loop, so they need a
 * TaskScheduler target.
 */
package app.misc;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.activity.ComponentActivity;
import androidx.customview.widget.ViewDragHelper;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mitero.manmuscleeditorslimbody.Activities.AutoCropActivity;
import com.mitero.manmuscleeditorslimbody.Activities.EditorActivity;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.ThreadPoolExecutor;

import compat.ActivityCompatHelper;
import compat.RecreateHelper;
import compat.RecreationCallbacks;
import sidesheet.SettleTracker;
import app.layout.LayoutChangeListener;
import tasks.TaskScheduler;
import textfield.ClickTracker;
import textfield.TextFieldHolder;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object target;


    /**
     * type and target must agree, because run casts target to the type its branch expects; a
     * mismatch fails with a ClassCastException.
     */
    public TaskRunner(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;

        switch (this.type) {
            case 0:
                ((ComponentActivity) obj).invalidateOptionsMenu();
                return;
            case 1:
                DeferredTask deferred = (DeferredTask) obj;
                Runnable runnable = deferred.pendingRunnable;
                if (runnable != null) {
                    runnable.run();
                    // The field is cleared only after the runnable returns, so later runs do
                    // nothing. If the runnable throws, it stays set and runs again next time.
                    deferred.pendingRunnable = null;
                    return;
                }
                return;
            case 2:
                PostedAction.perform((PostedAction) obj);
                return;
            case 4:
                Activity activity = (Activity) obj;
                int initMarker = ActivityCompatHelper.initMarker;
                // A finishing activity is left alone and is not recreated.
                if (!activity.isFinishing()) {
                    boolean posted = false;
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        posted = true;
                    } else {
                        // before API 28 the relaunch goes through the activity thread by reflection;
                        // when that is not possible a plain recreate() follows below
                        if ((Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) && RecreateHelper.requestRelaunchMethod == null) {
                        } else if (RecreateHelper.performStopLegacyMethod == null && RecreateHelper.performStopMethod == null) {
                        } else {
                            try {
                                // Both the activity thread and its client record are read by
                                // reflection; if either is null, posted stays false.
                                Object activityThread = RecreateHelper.activityThreadField.get(activity);
                                if (activityThread == null) {
                                } else {
                                    Object activityClientRecord = RecreateHelper.clientRecordField.get(activity);
                                    if (activityClientRecord == null) {
                                    } else {
                                        Application application = activity.getApplication();
                                        RecreationCallbacks callbacks = new RecreationCallbacks(activity);
                                        // The lifecycle callbacks are registered before the
                                        // relaunch.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        try {
                                            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                                                // The client record is passed first, followed by a
                                                // fixed set of null, zero and false arguments. Below
                                                // API 26 a plain recreate runs instead, with the
                                                // callbacks still registered.
                                                RecreateHelper.requestRelaunchMethod.invoke(activityThread, new Object[]{activityClientRecord, null, null, 0, false, null, null, false, false});
                                            } else {
                                                activity.recreate();
                                            }
                                            posted = true;
                                        } finally {
                                        }
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    }
                    // Any failed or skipped relaunch path, including a swallowed Throwable, ends
                    // here with a plain recreate, so a non-finishing activity is always recreated
                    // one way or another.
                    if (!posted) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) obj;
                LifecycleOwner processOwner = ProcessLifecycleOwner.get();
                Intrinsics.checkNotNullParameter(lifecycleOwner, "this$0");
                return;
            case 7:
                AutoCropActivity activity2 = (AutoCropActivity) ((LayoutChangeListener) obj).owner;

                // The container's measured size becomes the target box; before layout both values
                // are 0.
                activity2.layoutWidth = ((RelativeLayout) activity2.views.buildUrlTask).getMeasuredWidth();
                activity2.layoutHeight = ((RelativeLayout) activity2.views.buildUrlTask).getMeasuredHeight();
                AutoCropActivity.cropSourceBitmap = EditorActivity.sourceBitmap;
                // The shared source bitmap is shown once unscaled and replaced below once a scaled
                // copy exists.
                activity2.showBitmap(AutoCropActivity.cropSourceBitmap);
                Bitmap source = AutoCropActivity.cropSourceBitmap;

                if (source != null) {
                    int targetWidth = activity2.layoutWidth;
                    int targetHeight = activity2.layoutHeight;
                    // When either size is 0, scaling is skipped and the unscaled bitmap stays in
                    // place.
                    if (targetWidth != 0 && targetHeight != 0) {
                        // fit the bitmap into the measured container, keeping its aspect ratio
                        if ((float) source.getWidth() / targetWidth >= (float) source.getHeight() / targetHeight) {
                            targetHeight = (int) ((float) targetWidth / source.getWidth() * source.getHeight());
                        } else {
                            targetWidth = (int) ((float) targetHeight / source.getHeight() * source.getWidth());
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
                        // Both factors come out equal up to integer rounding; in the example above
                        // both are 0.5.
                        float width = (float) targetWidth / source.getWidth();
                        float height = (float) targetHeight / source.getHeight();
                        float width2 = ((float) targetWidth) / 2.0f;
                        float height2 = ((float) targetHeight) / 2.0f;
                        Matrix matrix2 = new Matrix();
                        matrix2.setScale(width, height, width2, height2);
                        Canvas canvas = new Canvas(createBitmap);
                        canvas.setMatrix(matrix2);
                        // Centred drawing uses offsets 500-1000 = -500 and 250-500 = -250. Scaling
                        // by 0.5 about (500, 250) maps the source onto exactly 0 to 1000 and 0 to
                        // 500. Paint flag 2 is FILTER_BITMAP_FLAG, which smooths the downscale.
                        canvas.drawBitmap(source, width2 - source.getWidth() / 2.0f, height2 - source.getHeight() / 2.0f, new Paint(2));
                        AutoCropActivity.cropSourceBitmap = createBitmap;
                    }

                    if (AutoCropActivity.cropSourceBitmap != null) {
                        activity2.showBitmap(AutoCropActivity.cropSourceBitmap);
                        return;
                    }
                }
                return;

            case 8:
                ((CarouselLayoutManager) obj).l0();
                return;
            case 10:
                SettleTracker sideSheetCallback = (SettleTracker) obj;
                // pending is cleared before anything else in this branch runs.
                sideSheetCallback.pending = false;
                ViewDragHelper dragHelper = ((SideSheetBehavior) sideSheetCallback.behavior).i;
                // While the drag helper is still settling, the same target state is requested
                // again; once it is absent or done, s is called only when h equals 2.
                if (!(dragHelper != null && dragHelper.continueSettling(true))) {
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sideSheetCallback.behavior;
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.s(sideSheetCallback.targetState);
                        return;
                    }
                    return;
                }
                sideSheetCallback.continueSettlingTo(sideSheetCallback.targetState);
                return;
            case 11:
                ((TextFieldHolder) obj).updateState(true);
                return;
            case 12:
                ClickTracker tracker = (ClickTracker) obj;
                boolean isPopupShowing = tracker.autoCompleteView.isPopupShowing();
                // Whether the popup is showing is read once, and the same value is passed to the
                // setter and stored in popupShowing.
                tracker.setPopupShowing(isPopupShowing);
                tracker.popupShowing = isPopupShowing;
                return;
            case 13:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                return;
            // Types 3, 9 and any other unlisted value arrive here.
            default:
                awaitNextTask();
                return;
        }
    }

    /**
     * Repeatedly asks the scheduler for its next delay at the current nanoTime. -1 ends the loop,
     * 0 asks again immediately and a positive value waits on the scheduler's monitor for that
     * long. wait needs the monitor, hence the synchronized block, and a notify on the scheduler
     * cuts the wait short.
     */
    private void awaitNextTask() {
        TaskScheduler jobRunner = (TaskScheduler) target;
        ThreadPoolExecutor threadPoolExecutors = TaskScheduler.executor;
        jobRunner.getClass();
        // -1 ends the loop; a positive value is the wait in nanoseconds before the next round
        while (true) {
            long jobId = jobRunner.nextDelay(System.nanoTime());
            if (jobId == -1) {
                return;
            } else if (jobId > 0) {
                // The delay is split into milliseconds and leftover nanoseconds; example:
                // 2,500,000 ns becomes wait(2, 500000). The remainder is always below 1,000,000,
                // so the int cast cannot overflow.
                long val1 = jobId / 1000000;
                jobId -= 1000000 * val1;
                synchronized (jobRunner) {
                    try {
                        jobRunner.wait(val1, (int) jobId);
                    } catch (InterruptedException interruptedException) {
                    }
                }
            }
        }
    }
}
