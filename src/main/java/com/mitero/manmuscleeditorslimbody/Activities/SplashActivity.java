/*
 * Shows a full-screen splash layout and, in onCreate, starts three independent jobs: an ad load
 * for the unit id in R.string.full_id, a one-shot alarm that broadcasts to Alaramreceiver at 9:30
 * the next day, and a consent-information request run on the executor of the shared Host
 * instance's requester. None of the three waits for another, and their results come back only
 * through the callback objects passed in.
 */
package com.mitero.manmuscleeditorslimbody.Activities;

import requests.ConsentInfoRequester;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import consent.ConsentForm;

import com.mitero.manmuscleeditorslimbody.Methods.Alaramreceiver;
import com.mitero.manmuscleeditorslimbody.R;
import com.google.android.gms.internal.ads.o1_2;

import g1.ConsentUpdateListener;

import app.adapters.Host;

import j5.BannerAdView;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import tasks.ConsentRequestTask;

import app.editor.AdLoadCallbackAdapter;

import sticker.PreferenceHelper;

import app.ads.AdRequest;
import app.ads.AdRequestBuilder;

import app.richinput.MultiCallback;

import consentsdk.ConsentBundle;

import app.ads.interstitial.AdHelper;

public class SplashActivity extends Activity {
    public static final int STATE_NONE = 0;

    public Host consentManager;


    public AdHelper adLoader;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Feature 1 is Window.FEATURE_NO_TITLE and flag 1024 is FLAG_FULLSCREEN;
        // requestWindowFeature must run before setContentView, or the platform throws.
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        final RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_splash, (ViewGroup) null, false);
        Objects.requireNonNull(relativeLayout, "rootView");
        setContentView(relativeLayout);
        PreferenceHelper preferenceHelper = new PreferenceHelper(this);
        AdRequestBuilder adRequestBuilder = new AdRequestBuilder();
        AdRequest adRequest2 = new AdRequest(adRequestBuilder);

        String adUnitID = this.getString(R.string.full_id);
        AdHelper.load(this, adUnitID, adRequest2,
                        new AdLoadCallbackAdapter(this, 2));

        // This builds today's date at 9:30:00, and adding 86400000 ms (one day) below moves it to
        // 9:30 tomorrow even when the app opens before 9:30. For example, if the app opens at
        // 08:00, the alarm fires 25.5 hours later.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 9);
        calendar.set(Calendar.MINUTE, 30);
        calendar.set(Calendar.SECOND, 0);

        Intent intent = new Intent(this, Alaramreceiver.class);
        PendingIntent pendingIntent;
        // From API 31 the flags are FLAG_UPDATE_CURRENT plus FLAG_IMMUTABLE, and below that only
        // FLAG_UPDATE_CURRENT. Request code 0 and this intent match the ones Alaramreceiver uses
        // when it reschedules, so both refer to one PendingIntent.
        if (Build.VERSION.SDK_INT >= 31) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 201326592);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 134217728);
        }
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // Type 0 is RTC_WAKEUP. Because set() with a matching PendingIntent replaces the pending
        // alarm, reopening the splash does not stack alarms.
        alarmManager.set(0, calendar.getTimeInMillis() + 86400000, pendingIntent);

        consentManager = Host.getInstance(getApplicationContext());
        final MultiCallback multiCallback = new MultiCallback(5,this);

        // getClass() only throws a NullPointerException here if getInstance returned null.
        consentManager.getClass();
        BannerAdView builder = new BannerAdView(this);
        builder.debugGeography = 1;
        ((List) builder.testDeviceIds).add("YOUR_TEST_DEVICE_HASHED_ID");
        o1_2 debugSettings = builder.build();
        ConsentForm formBuilder = new ConsentForm();
        formBuilder.debugSettings = debugSettings;
        ConsentForm consentForm = new ConsentForm(formBuilder);

        final ConsentBundle bundle = (ConsentBundle)consentManager.consentBundle;
        ConsentUpdateListener successListener = new ConsentUpdateListener(this, multiCallback);
        MultiCallback failureCallback = new MultiCallback(6,multiCallback);
        // The flag is written under bundle.lock, so code that synchronizes on the same lock sees
        // the update.
        synchronized(bundle.lock) {
            bundle.infoUpdated = true;
        }

        bundle.consentForm = consentForm;
        ConsentInfoRequester requester = bundle.requester;
        requester.getClass();
        Executor executor = (Executor)requester.executor;
        ConsentRequestTask consentRequestTask = new ConsentRequestTask(requester, this, consentForm, successListener, failureCallback, 4, 0);
        executor.execute(consentRequestTask);
    }
}
