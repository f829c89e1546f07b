/*
 * Holds eight untyped Object slots that each constructor fills with a different kind of value, and
 * each method casts the slots it reads back to the type it expects. create runs two tasks on a
 * background executor and keeps their ConfigReader results in form and loadTask. buildMetadata and
 * buildTelemetry read such results through the instance held in activity, and fall back to a value
 * fetched at once when a task has not succeeded. onConsentAction sends a parsed action URL to a
 * dispatcher's executor, and handleAction resolves load, dismiss, browser and asset actions
 * against a ConsentForm. A method works only if the constructor used put the types it casts to
 * into the slots it reads; otherwise it throws ClassCastException.
 */
package app.ui;

import app.util.AdProviders;
import com.google.android.material.resources.MaterialAttributes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mitero.manmuscleeditorslimbody.R;
import com.mitero.manmuscleeditorslimbody.cropview.CropImageView;
import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.ads.bc;
import com.google.android.gms.internal.ads.bj0;
import com.google.android.gms.internal.ads.eo;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.ga_2;
import com.google.android.gms.internal.ads.gq;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.hs0;
import com.google.android.gms.internal.ads.hx0;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.kx0;
import com.google.android.gms.internal.ads.l21;
import com.google.android.gms.internal.ads.lx0;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.mx0;
import com.google.android.gms.internal.ads.nx0;
import com.google.android.gms.internal.ads.o10;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.pk1;
import com.google.android.gms.internal.ads.r81;
import com.google.android.gms.internal.ads.r90;
import com.google.android.gms.internal.ads.rk1;
import com.google.android.gms.internal.ads.rp;
import com.google.android.gms.internal.ads.s11;
import com.google.android.gms.internal.ads.sb;
import com.google.android.gms.internal.ads.u00;
import com.google.android.gms.internal.ads.uk1;
import com.google.android.gms.internal.ads.vk;
import com.google.android.gms.internal.ads.vu;
import com.google.android.gms.internal.ads.xg;
import com.google.android.material.datepicker.MaterialCalendar;

import app.tasks.ConfigReader;
import app.tasks.PendingTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import app.editor.ResultCallback;

import org.json.JSONObject;

import app.adclient.AdClientServices;
import app.adclient.AdLoaderFactory;

import app.messaging.MultiHolder;

import c7.a_2;
import app.consent.ActionDispatcher;
import app.consent.ConsentActivity;
import app.consent.ConsentError;
import app.consent.ConsentForm;
import app.consent.ConsentRunnable;
import app.consent.HandlerExecutor;
import app.consent.LoadListener;
import app.consent.StatusSource;
import app.runnables.ActionRunnable;

public final class ConsentController implements StatusSource {
    /**
     * Every slot is typed Object because the constructors store unrelated things in it, so the
     * constructor used decides which methods can run on an instance.
     */
    public Object handler;
    public Object executor;
    public Object activity;
    public Object config;
    public Object provider;
    public Object sessionStats;
    public Object form;
    public Object loadTask;

    /**
     * The six-argument constructor puts clientConfig in the executor slot and the lx0 in provider,
     * which is why those slots are cast to hx0 and nx0 here. form is filled before loadTask is
     * submitted.
     */
    public static ConsentController create(Context context, ExecutorService backgroundExecutor, gx0 handler, hx0 clientConfig) {
        ConsentController consentController = new ConsentController(context, backgroundExecutor, handler, clientConfig, new lx0(), new mx0());
        // When flag b is set, the form value comes from background task variant 0. Otherwise
        // provider.a() runs at once on the calling thread and its value is wrapped in a
        // ConfigReader that is already complete.
        if (((hx0) consentController.executor).b) {
            consentController.form = consentController.submitTask(new kx0(consentController, 0));
        } else {
            ga_2 includeTabletTheme = ((nx0) consentController.provider).a();
            ConfigReader result = new ConfigReader();
            result.setResult(includeTabletTheme);
            consentController.form = result;
        }
        // loadTask is submitted on both branches, so after create returns, both form and loadTask
        // are non-null.
        consentController.loadTask = consentController.submitTask(new kx0(consentController, 1));
        return consentController;
    }

    /**
     * Slot names do not match their contents here: the Context goes to config, the ExecutorService
     * to activity and clientConfig to executor. submitTask depends on activity holding the
     * executor.
     */
    public ConsentController(Context themedCtx, ExecutorService backgroundExecutor, gx0 handler, hx0 clientConfig, lx0 signalProvider, mx0 fallbackSignalProvider) {
        this.config = themedCtx;
        this.activity = backgroundExecutor;
        this.handler = handler;
        this.executor = clientConfig;
        this.provider = signalProvider;
        this.sessionStats = fallbackSignalProvider;
    }

    /**
     * Runs the task on the executor kept in activity through a wrapper that receives the new
     * ConfigReader, then adds an o10 listener bound to this instance on the same executor. The
     * ConfigReader is returned right away, usually before the task has finished.
     */
    public final ConfigReader submitTask(kx0 task) {
        Executor executor = (Executor) this.activity;
        com.bumptech.glide.c_2.h(executor, "Executor must not be null");
        ConfigReader result = new ConfigReader();
        executor.execute(new com.google.android.gms.internal.mlkit_vision_mediapipe.c_2(result, task, 6));
        o10 listener = new o10(26, this);
        result.addListener((Executor) this.activity, listener);
        return result;
    }

    /**
     * Expects config to be an hx0 and activity to be a controller built by create, whose
     * sessionStats holds an nx0 and whose loadTask holds the task result.
     */
    public final Map buildMetadata() {
        Map metadata;
        ConsentController consentController = this;
        metadata = new HashMap<>();
        hx0 clientConfig = (hx0) consentController.config;
        ConsentController consentController2 = (ConsentController) consentController.activity;
        nx0 signalSource = (nx0) consentController2.sessionStats;
        PendingTask pendingTask = (PendingTask) consentController2.loadTask;
        // The fallback a() is always called, and it is replaced only by a successful task result.
        // A pending or failed task therefore leaves the fallback value in "int".
        ga_2 includeTabletTheme = signalSource.a();
        if (pendingTask.isSuccessful()) {
            includeTabletTheme = (ga_2) pendingTask.getResult();
        }
        metadata.put("v", clientConfig.a);
        metadata.put("gms", ((hx0) consentController.config).c);
        metadata.put("int", includeTabletTheme.u0());
        metadata.put("up", ((sb) consentController.executor).a);
        // The Throwable is stored as a value, not thrown. It captures the call stack at the moment
        // the map is built.
        metadata.put("t", new Throwable());
        g0_2 touchStats = (g0_2) consentController.form;
        // The eight touch keys are added only when form holds a g0_2. With a null form, the map
        // has just the five keys above.
        if (touchStats != null) {
            metadata.put("tcq", touchStats.b);
            metadata.put("tpq", ((g0_2) consentController.form).c);
            metadata.put("tcv", ((g0_2) consentController.form).d);
            metadata.put("tpv", ((g0_2) consentController.form).e);
            metadata.put("tchv", ((g0_2) consentController.form).f);
            metadata.put("tphv", ((g0_2) consentController.form).g);
            metadata.put("tcc", ((g0_2) consentController.form).h);
            metadata.put("tpc", ((g0_2) consentController.form).i);
        }
        return metadata;
    }

    /**
     * Starts from buildMetadata's map; the cast to HashMap holds because that method always builds
     * a HashMap. It then reads the form result from the controller in activity, with the same
     * fallback rule as buildMetadata.
     */
    public final HashMap buildTelemetry() {
        HashMap telemetry = (HashMap) buildMetadata();
        ConsentController consentController = (ConsentController) this.activity;
        nx0 signalSource = (nx0) consentController.provider;
        PendingTask pendingTask = (PendingTask) consentController.form;
        ga_2 includeTabletTheme = signalSource.a();
        if (pendingTask.isSuccessful()) {
            includeTabletTheme = (ga_2) pendingTask.getResult();
        }
        telemetry.put("gai", ((hx0) this.config).b);
        telemetry.put("did", includeTabletTheme.t0());
        // dst is h0() minus one, so an h0() of 1 is reported as 0.
        telemetry.put("dst", includeTabletTheme.h0() - 1);
        telemetry.put("doo", includeTabletTheme.e0());
        mb networkMonitor = (mb) this.provider;
        if (networkMonitor != null) {
            long networkType;
            // 2 = VPN, 1 = Wi-Fi, 0 = cellular, -1 = unknown
            synchronized (mb.class) {
                NetworkCapabilities capabilities = (NetworkCapabilities) networkMonitor.b;
                if (capabilities == null) {
                    networkType = -1L;
                } else if (capabilities.hasTransport(4)) {
                    networkType = 2L;
                } else if (((NetworkCapabilities) networkMonitor.b).hasTransport(1)) {
                    networkType = 1L;
                } else if (((NetworkCapabilities) networkMonitor.b).hasTransport(0)) {
                    networkType = 0L;
                } else {
                    networkType = -1L;
                }
            }
            telemetry.put("nt", networkType);
        }
        bc viewStats = (bc) this.sessionStats;
        if (viewStats != null) {
            // vs is b minus a only when d is set; for example, a=1000 and b=1500 give 500. If d is
            // false, vs is -1.
            telemetry.put("vs", viewStats.d ? viewStats.b - viewStats.a : -1L);
            bc viewStats2 = (bc) this.sessionStats;
            // vf is read and then reset to -1, so a second call reports -1 until something sets c
            // again.
            long j = viewStats2.c;
            viewStats2.c = -1L;
            telemetry.put("vf", j);
        }
        return telemetry;
    }

    /**
     * Here activity is read as a Uri, config as a String and loadTask as a vk. An instance from
     * the int constructor leaves activity and config null, which gives no local config and an
     * empty string.
     */
    public final jm buildAdRequest() {
        Uri uri = (Uri) this.activity;
        // The pi part is built only when a Uri is present, using the list in provider and the s11
        // in sessionStats.
        pi localConfig = uri != null ? new pi(uri, (List) this.provider, (s11) this.sessionStats) : null;
        String str = (String) this.config;
        if (str == null) {
            str = "";
        }
        return new jm(str, new ic(0), localConfig, new xg(), rp.y, (vk) this.loadTask);
    }

    /**
     * Creates a factory for the context and config, then calls create on it with the same context
     * and false. The result is cast to gq.
     */
    public static gq buildAdLoader(Context context, eo adConfig) {
        return (gq) new AdLoaderFactory(context, adConfig).create(context, false);
    }

    @Override
    public final Executor getExecutor() {
        // Calling getClass() on the Handler throws NullPointerException when the slot is empty,
        // before any HandlerExecutor is made.
        Handler handler = (Handler) this.handler;
        handler.getClass();
        return new HandlerExecutor(handler);
    }

    /**
     * Builds a bundle with the action "no_ads_fallback" and the given flow name. It passes the
     * bundle to vu.j along with the version from the shared AdClientServices instance and a new mb
     * that wraps the reporter.
     */
    public static void showNoAdsFallback(Context context, String str) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", str);
        AdClientServices services = AdClientServices.instance;
        vu reporter = services.reporter;
        String version = services.versionInfo.version;
        reporter.getClass();
        vu.j(context, version, bundle, new mb(7, reporter));
    }

    /**
     * Either query parameter is null when the URL lacks it. Handling runs later on the
     * dispatcher's executor, not on the calling thread.
     */
    public final void onConsentAction(String str) {
        Log.d("UserMessagingPlatform", "Receive consent action: " + str);
        Uri parse = Uri.parse(str);
        String queryParameter = parse.getQueryParameter("action");
        String queryParameter2 = parse.getQueryParameter("args");
        // This instance and the MultiHolder from sessionStats are both passed as status sources
        // for the action.
        StatusSource[] statusSources = {this, (MultiHolder) this.sessionStats};
        ActionDispatcher dispatcher = (ActionDispatcher) this.provider;
        dispatcher.getClass();
        ActionRunnable actionRunnable = new ActionRunnable(queryParameter, queryParameter2, statusSources, 20, 0);
        dispatcher.executor.execute(actionRunnable);
    }

    /**
     * First maps the action name to a code, then acts on that code. Every known name returns true
     * and any other name returns false. A null name throws NullPointerException at the string
     * switch.
     */
    @Override
    public final boolean handleAction(String str, JSONObject jSONObject) {
        final int i;
        switch (str) {
            case "load_complete":
                i = 0;
                break;
            case "dismiss":
                i = 1;
                break;
            case "browser":
                i = 2;
                break;
            case "configure_app_assets":
                i = 3;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                final ConsentForm loadedForm = (ConsentForm) this.form;
                // getAndSet(null) clears the listener as it is read, so a repeated "load_complete"
                // notifies it only once.
                LoadListener loadListener = (LoadListener) loadedForm.loadCallback.getAndSet(null);
                if (loadListener != null) {
                    loadListener.onLoaded(loadedForm);
                    return true;
                }
                return true;
            case 1:
                // optString returns an empty string for a missing status, so such a message takes
                // the error branch.
                String status = jSONObject.optString("status");
                switch (status) {
                    case "CONSENT_SIGNAL_NON_PERSONALIZED_ADS":
                    case "personalized":
                    case "CONSENT_SIGNAL_SUFFICIENT":
                    case "CONSENT_SIGNAL_PERSONALIZED_ADS":
                    case "non_personalized":
                        final ConsentForm consentForm = (ConsentForm) this.form;
                        consentForm.dismiss();
                        a_2 callback = (a_2) consentForm.dismissCallback.getAndSet(null);
                        if (callback != null) {
                            // consent_status is set to 3 before the callback runs, so a callback
                            // that reads preferences sees the new value.
                            consentForm.consentStore.preferences.edit().putInt("consent_status", 3).apply();
                            ((ResultCallback) callback).a(null);
                        }
                        return true;
                    default:
                        // Any other status, including an empty one, still dismisses the form. The
                        // callback, if still set, then receives ConsentError code 1 converted to a
                        // form error.
                        final ConsentError error = new ConsentError(1, "We are getting something wrong with the webview.");
                        final ConsentForm failedForm = (ConsentForm) this.form;
                        failedForm.dismiss();
                        a_2 failedCallback = (a_2) failedForm.dismissCallback.getAndSet(null);
                        if (failedCallback != null) {
                            hq0 formError = error.toFormError();
                            ((ResultCallback) failedCallback).a(formError);
                        }
                        return true;
                }
            case 2:
                String strOptString2 = jSONObject.optString("url");
                // An empty URL or a missing scheme is only logged; the code still tries to open
                // it.
                if (TextUtils.isEmpty(strOptString2)) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty url.");
                }
                Uri uri = Uri.parse(strOptString2);
                if (uri.getScheme() == null) {
                    Log.d("UserMessagingPlatform", "Action[browser]: empty scheme: ".concat(String.valueOf(strOptString2)));
                }
                // A missing handler app is logged and swallowed, so the action still counts as
                // handled.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    ((ConsentActivity) this.activity).startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e2) {
                    Log.d("UserMessagingPlatform", "Action[browser]: can not open url: ".concat(String.valueOf(strOptString2)), e2);
                    return true;
                }
            case 3:
                // The asset-configuration work runs on the Executor held in the executor slot, so
                // this method returns before that work finishes.
                ConsentRunnable consentRunnable = new ConsentRunnable(this, 1);
                ((Executor) this.executor).execute(consentRunnable);
                return true;
            default:
                return false;
        }
    }

    /**
     * activity points back at this instance. Each provider is built from the ones made before it:
     * form needs provider and sessionStats, and loadTask needs form. Reordering these steps would
     * pass null slots.
     */
    public ConsentController(ez component, Context context, String str) {
        this.activity = this;
        this.config = component;
        this.handler = rk1.a(context);
        this.executor = rk1.a(str);
        uk1 contextProvider = (uk1) this.handler;
        ez component2 = (ez) this.config;
        uk1 baseProvider = component2.j0;
        this.provider = new hs0(contextProvider, baseProvider, component2.k0);
        uk1 cachedProvider = pk1.b(new ao0(baseProvider, 12));
        this.sessionStats = cachedProvider;
        this.form = pk1.b(new u00(contextProvider, component2.h, component2.z, (uk1) this.provider, cachedProvider, AdProviders.defaultProvider, component2.e, 8));
        this.loadTask = pk1.b(new u00(((ez) this.config).z, (uk1) this.handler, (uk1) this.executor, (uk1) this.form, (uk1) this.sessionStats, ((ez) this.config).e, ((ez) this.config).E, 9));
    }

    /**
     * Stores the eight arguments in their given order into config, activity, handler, executor,
     * provider, sessionStats, form and loadTask, with no checks.
     */
    public ConsentController(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        this.config = obj;
        this.activity = obj2;
        this.handler = obj3;
        this.executor = obj4;
        this.provider = obj5;
        this.sessionStats = obj6;
        this.form = obj7;
        this.loadTask = obj8;
    }

    /**
     * Fills seven slots and leaves loadTask null.
     */
    public ConsentController(bj0 bj0Var, r81 r81Var, r81 r81Var2, r81 r81Var3, an anVar, r81 r81Var5, r81 r81Var6) {
        this.config = bj0Var;
        this.activity = r81Var;
        this.handler = r81Var2;
        this.executor = r81Var3;
        this.provider = anVar;
        this.sessionStats = r81Var5;
        this.form = r81Var6;
    }

    public ConsentController(int i) {
        // Variant 7 leaves all fields unset.
        if (i != 7) {
            this.handler = new a0_2(13);
            this.executor = new r90(0);
            this.provider = Collections.emptyList();
            this.sessionStats = l21.e;
            this.form = new a0_2(19);
            this.loadTask = vk.a;
            return;
        }
    }

    /**
     * Slot order differs from argument order: the first ImageView goes to provider, the
     * CropImageView to form, the second ImageView to sessionStats, the TextView to loadTask and
     * the second RelativeLayout to executor.
     */
    public ConsentController(ConstraintLayout constraintLayout, FrameLayout frameLayout, RelativeLayout relativeLayout, ImageView imageView, CropImageView cropImageView, ImageView imageView2, TextView textView, RelativeLayout relativeLayout2) {
        this.config = constraintLayout;
        this.activity = frameLayout;
        this.handler = relativeLayout;
        this.provider = imageView;
        this.form = cropImageView;
        this.sessionStats = imageView2;
        this.loadTask = textView;
        this.executor = relativeLayout2;
    }

    public ConsentController(Context context) {
        // The attribute index below refers to a position in R.styleable.MaterialCalendar.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()), com.google.android.material.R.styleable.MaterialCalendar);
        // Only the default color of the state list is used.
        ColorStateList paintColors = typedArrayObtainStyledAttributes.getColorStateList(7);
        Paint paint = new Paint();
        this.loadTask = paint;
        paint.setColor(paintColors.getDefaultColor());
        // The TypedArray is recycled only after the color has been read from it.
        typedArrayObtainStyledAttributes.recycle();
    }
}
