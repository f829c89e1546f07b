/*
 * Application that keeps the most recently started activity and, each time the process as a whole
 * returns to the foreground, tries to show an app open ad through AppOpenAdManager. It registers
 * itself for activity callbacks and as a ProcessLifecycleOwner observer, then creates adManager.
 * On each process onStart, HomeActivity flags can skip the ad. Otherwise an available ad is shown,
 * or, when none is ready, a load starts if consent was given. The static
 * AppOpenAdManager.isShowingAd blocks overlapping shows, and while it is set, started activities
 * are not recorded as current.
 */
package com.mitero.manmuscleeditorslimbody;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenAdCallback;
import app.ads.AppOpenAdManager;
import app.callbacks.DispatchCallback;
import app.messaging.AdLogger;
import app.wrapper.RemoteObjectWrapper;

import com.mitero.manmuscleeditorslimbody.Activities.HomeActivity;
import com.google.android.gms.internal.ads.xd;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
   public Activity currentActivity;
   public AppOpenAdManager adManager;

   @Override
   public final void onStart(LifecycleOwner owner) {
      // Each flag suppresses the app open ad for a single return to the foreground.
      if (HomeActivity.skipNextAppOpenAd) {
         HomeActivity.skipNextAppOpenAd = false;
      } else if (HomeActivity.skipAppOpenAdOnReturn) {
         HomeActivity.skipAppOpenAdOnReturn = false;
      } else {
         AppOpenAdManager manager = this.adManager;
         Activity activity = this.currentActivity;
         // Dereferences manager, so a null adManager fails here with NullPointerException.
         manager.getClass();
         DispatchCallback listener = new DispatchCallback(8);
         if (AppOpenAdManager.isShowingAd) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
         } else if (!manager.isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            if (manager.consentManager.isConsentGiven()) {
               // Starts a load only; nothing is shown on this foreground return.
               manager.loadAd(manager.application.currentActivity);
            }
         } else {
            Log.d("AppOpenAdManager", "Will show ad.");
            xd ad = manager.appOpenAd;
            AppOpenAdCallback callback = new AppOpenAdCallback(manager, listener, activity);
            // The callback is attached before the remote show call, so it is in place for that
            // call.
            ad.b.a = callback;
            // Set before the call so no second show can start. In the code here it is reset only
            // when RemoteException is thrown.
            AppOpenAdManager.isShowingAd = true;
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               ad.a.M0(new RemoteObjectWrapper(activity), ad.b);
            } catch (RemoteException e) {
               AdLogger.log("#007 Could not call remote method.", e);
               AppOpenAdManager.isShowingAd = false;
            }
         }
      }
   }

   @Override
   public final void onCreate() {
      super.onCreate();
      registerActivityLifecycleCallbacks(this);
      ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
      // The process lifecycle is only CREATED while Application.onCreate runs, so the observer
      // registered above gets onCreate rather than onStart before adManager is assigned.
      this.adManager = new AppOpenAdManager(this);
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      // While an ad is showing, started activities do not replace currentActivity.
      if (!AppOpenAdManager.isShowingAd) {
         this.currentActivity = activity;
      }
   }

   @Override
   public final void onActivityResumed(Activity activity) {
   }

   @Override
   public final void onActivityPaused(Activity activity) {
   }

   @Override
   public final void onActivityStopped(Activity activity) {
   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
   }

   @Override
   public final void onCreate(LifecycleOwner owner) {
   }

   @Override
   public final void onResume(LifecycleOwner owner) {
   }

   @Override
   public final void onDestroy(LifecycleOwner owner) {
   }

   @Override
   public final void onPause(LifecycleOwner owner) {
   }
}
