/*
 * Handles the home screen's More popup items. Action 0 shares a text invite, 1 opens the rating
 * dialog, 2 opens the policy screen, and any other value opens the privacy options form. Every
 * case dismisses the popup first. The privacy branch reads a consent bundle and a controller from
 * ConsentManager. Each early exit posts a ConsentStatusTask with its own code, 0 to 3, to the
 * main-thread handler so the ResultCallback hears the outcome, and only the last path shows a
 * form.
 */
package app.editor;

import app.util.AppRater;
import app.misc.ConsentUpdateTask;
import app.adapters.WrappedCallbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import requests.ConsentInfoRequester;
import consent.ConsentForm;
import consent.ConsentStatus;
import tasks.ConsentRequestTask;
import app.listeners.ConsentCallback;
import consentsdk.ConsentBundle;
import consentsdk.ConsentController;
import consentsdk.ConsentFormLoader;
import consentsdk.ConsentMainThread;
import consentsdk.ConsentManager;
import consentsdk.ConsentProvider;
import consentsdk.ConsentStatusTask;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.mitero.manmuscleeditorslimbody.Activities.PolicyActivity;
import com.mitero.manmuscleeditorslimbody.R;

import java.util.concurrent.Executor;

public final class HomeClickListener implements View.OnClickListener {
    private final int action;
    private final HomeActivity activity;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                String str = HomeActivity.cameraPhotoPath;
                Intent intent = new Intent();
                // A plain-text send intent; the message carries the app name and a store link
                // built from this package name.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra(
                        "android.intent.extra.TEXT",
                        "Edit your muscles or biceps in your photo using this amazing app " + activity.getString(R.string.app_name)
                                + ". Click on link to download now http://play.google.com/store/apps/details?id=" + activity.getPackageName()
                );
                intent.setType("text/plain");
                activity.startActivity(intent);
                activity.morePopup.dismiss();
                break;
            }

            case 1: {
                activity.morePopup.dismiss();
                AppRater.showRateDialog(activity);
                break;
            }

            case 2: {
                activity.morePopup.dismiss();
                activity.startActivity(new Intent(activity, PolicyActivity.class));
                break;
            }

            default: {
                // Show the privacy options form, or report why it cannot be shown
                activity.morePopup.dismiss();
                // One callback serves every outcome below, whether a status task reports it or the
                // form loader uses it.
                ResultCallback callback = new ResultCallback(0, activity);
                ConsentController controller = (ConsentController) ((ConsentProvider) ConsentManager.get(activity).controllerProvider).get();
                ConsentMainThread.checkMainThread();
                ConsentBundle bundle = (ConsentBundle) ((ConsentProvider) ConsentManager.get(activity).bundleProvider).get();
                // With no bundle yet, code 0 is reported and the handler stops.
                if (bundle == null) {
                    ConsentMainThread.handler.post(new ConsentStatusTask(callback, 0));
                    return;
                }

                boolean hasForm = bundle.formHolder.formLoaderRef.get() != null;

                // With no loaded form while consent may still be required, code 1 is reported and
                // a single retry of the info request may start.
                if (!hasForm && bundle.getRequirementStatus() != ConsentStatus.NOT_REQUIRED) {
                    ConsentMainThread.handler.post(new ConsentStatusTask(callback, 1));

                    // The retry runs only after an info update has been made and while none is
                    // running. The in-progress flag is set before the task is queued on the
                    // requester's executor, so a second click falls through to the warning log.
                    if (bundle.isInfoUpdateCalled() && !bundle.isRetryInProgress()) {
                        bundle.setRetryInProgress(true);

                        ConsentForm consentForm = bundle.consentForm;
                        WrappedCallbacks callbacks = new WrappedCallbacks(15, bundle);
                        ConsentCallback requestCallback = new ConsentCallback(19, bundle);

                        ConsentInfoRequester requester = bundle.requester;

                        ConsentRequestTask task = new ConsentRequestTask(
                                requester, activity, consentForm, callbacks, requestCallback, 4, 0
                        );

                        ((Executor) requester.executor).execute(task);
                        return;
                    }

                    Log.w(
                            "UserMessagingPlatform",
                            "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + bundle.isInfoUpdateCalled()
                                    + ", retryRequestIsInProgress=" + bundle.isRetryInProgress()
                    );
                    return;
                }

                boolean consentInfoUpdated;
                synchronized (bundle.lock) {
                    consentInfoUpdated = bundle.infoUpdated;
                }

                // Before an info update the status counts as UNKNOWN; afterwards it comes from the
                // stored preference, which also defaults to UNKNOWN. valueOf throws if the stored
                // text names no ConsentStatus constant.
                ConsentStatus consentRequirement = consentInfoUpdated
                        ? ConsentStatus.valueOf(bundle.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN"))
                        : ConsentStatus.UNKNOWN;

                // When privacy options are not required, code 2 is reported.
                if (consentRequirement == ConsentStatus.NOT_REQUIRED) {
                    ConsentMainThread.handler.post(new ConsentStatusTask(callback, 2));
                    return;
                }

                ConsentFormLoader loader = (ConsentFormLoader) controller.formLoaderRef.get();
                // When the controller has no form loader, code 3 is reported.
                if (loader == null) {
                    ConsentMainThread.handler.post(new ConsentStatusTask(callback, 3));
                    return;
                }

                // Shows the form with the shared callback, then queues a ConsentUpdateTask on the
                // controller's executor.
                loader.show(activity, callback);
                controller.executor.execute(new ConsentUpdateTask(26, controller));
                break;
            }
        }
    }

    public HomeClickListener(HomeActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
