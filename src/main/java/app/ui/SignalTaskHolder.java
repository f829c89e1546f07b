/*
 * Holds one of three field layouts chosen by mode: the thirteen views of an auto-crop screen, or a
 * provider chain built from an ez component and a qq0 or hq0 request. Both request constructors
 * pass the DefaultConfig, BuildUrlStage, HttpStage and PreProcessStage singletons through pk1.b
 * and key them by uu0 stage in a map. They feed that map, with a d00 built from the request, into
 * an ai, then through vk1, xu0 and ig0; the two constructors differ only in which field stores
 * each step. createSession reads the component and request again to gather wp0 sources into an
 * xp0, taking its kv0 from a separate ao0 provider built on component.r, while getResult returns
 * the ig0 end of the chain. Both methods cast holder or task fields to component and provider
 * types, so they serve modes 1 and 2.
 */
package app.ui;

import app.util.ExecutorHolder;
import app.util.NullChecks;
import app.util.BuildUrlStage;
import app.util.DefaultConfig;
import app.util.HttpStage;
import app.util.ListFactory;
import app.util.PreProcessStage;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.ads.a0_2;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.ao0;
import com.google.android.gms.internal.ads.b80;
import com.google.android.gms.internal.ads.cp0;
import com.google.android.gms.internal.ads.d00;
import com.google.android.gms.internal.ads.ep0;
import com.google.android.gms.internal.ads.ev;
import com.google.android.gms.internal.ads.ez;
import com.google.android.gms.internal.ads.fq0;
import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.gp0;
import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.hq0;
import com.google.android.gms.internal.ads.ig0;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.kv0;
import com.google.android.gms.internal.ads.le0;
import com.google.android.gms.internal.ads.lh;
import com.google.android.gms.internal.ads.mo0;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.oy;
import com.google.android.gms.internal.ads.pk1;
import com.google.android.gms.internal.ads.pp0;
import com.google.android.gms.internal.ads.qn0;
import com.google.android.gms.internal.ads.qq0;
import com.google.android.gms.internal.ads.ry;
import com.google.android.gms.internal.ads.sk1;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.ads.uk1;
import com.google.android.gms.internal.ads.uu0;
import com.google.android.gms.internal.ads.vk1;
import com.google.android.gms.internal.ads.vr;
import com.google.android.gms.internal.ads.vu0;
import com.google.android.gms.internal.ads.w11;
import com.google.android.gms.internal.ads.wn0;
import com.google.android.gms.internal.ads.wp0;
import com.google.android.gms.internal.ads.xk1;
import com.google.android.gms.internal.ads.xp0;
import com.google.android.gms.internal.ads.xu0;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import settings.ViewClickListener;

/**
 * Every slot is typed Object so the same thirteen fields can carry views in mode 0 and providers
 * in modes 1 and 2; readers cast according to mode.
 */
public final class SignalTaskHolder {
    // 0: holds views, 1: built from a qq0 request, 2: built from an hq0 request
    public final int mode;
    /**
     * The ez component in modes 1 and 2, which createSession reads again; a LinearLayout in mode
     * 0.
     */
    public final Object holder;
    public final Object signalsTask;
    public final Object preProcessTask;
    public final Object taskMap;
    /**
     * In mode 2 this slot, and in mode 1 resultTask, holds the pk1.b-wrapped ao0 provider over
     * component.r.
     */
    public final Object rootTask;
    public final Object executorTask;
    public final Object listTask;
    public final Object wrapperTask;
    public final Object resultTask;
    public final Object sigProvider;
    public final Object buildUrlTask;
    public final Object httpTask;
    /**
     * The request that createSession casts back (qq0 in mode 1, hq0 in mode 2), or the layout root
     * in mode 0.
     */
    public final Object source;

    public SignalTaskHolder(ez component, hq0 request) {
        this.mode = 2;
        this.holder = component;
        this.source = request;
        uk1 rootProvider = component.r;
        // Built first here but last in the qq0 constructor; in both modes it is the provider
        // createSession reads for the session's kv0.
        this.rootTask = pk1.b(new ao0(rootProvider, 17));
        // d00 gets 2 here and 3 in the qq0 constructor, with the request as its second argument;
        // the ai below receives it first.
        this.sigProvider = new d00(2, request);
        // The pk1.b results stored in these four fields are the same objects put into the stage
        // map as values.
        this.signalsTask = pk1.b(DefaultConfig.DEFAULT);
        this.buildUrlTask = pk1.b(BuildUrlStage.INSTANCE);
        this.httpTask = pk1.b(HttpStage.INSTANCE);
        this.preProcessTask = pk1.b(PreProcessStage.INSTANCE);
        int mapFactoryTag = sk1.b;
        // Maps each pipeline stage to its provider
        b80 stageMap = new b80(4);
        stageMap.P(uu0.GMS_SIGNALS, (uk1) this.signalsTask);
        stageMap.P(uu0.BUILD_URL, (uk1) this.buildUrlTask);
        stageMap.P(uu0.HTTP, (uk1) this.httpTask);
        stageMap.P(uu0.PRE_PROCESS, (uk1) this.preProcessTask);
        // g1 runs after all four puts, and its result, not stageMap itself, is what the ai reads.
        this.taskMap = stageMap.g1();
        ry executor = component.d;
        td0 sharedExecutor = ExecutorHolder.EXECUTOR;
        td0 sharedExecutorCopy = sharedExecutor;
        // The same td0 instance goes to this ai and to the ig0 built last.
        this.executorTask = pk1.b(new ai((uk1) this.sigProvider, executor, sharedExecutor, (uk1) this.taskMap, 14));
        int setFactoryTag = vk1.c;
        List emptyProviders = ListFactory.create(0);
        List providers = ListFactory.create(1);
        // The ai provider is the only element of providers, while emptyProviders stays empty; vk1
        // takes them in that order.
        providers.add(this.executorTask);
        this.listTask = new vk1(emptyProviders, providers);
        this.wrapperTask = new xu0((uk1) this.listTask);
        // The chain end that getResult returns in this mode; it also takes component.f.
        this.resultTask = pk1.b(new ig0(sharedExecutorCopy, component.f, (uk1) this.wrapperTask, 16));
    }

    /**
     * Mode 0: the view binding of R.layout.activity_auto_crop (AutoCropActivity.views). holder =
     * Autodialogmain (auto hint), sigProvider = ad_view_container, signalsTask = adlayout,
     * preProcessTask = autocropBtn, taskMap = bitimgview (lasso magnifier), executorTask =
     * cropimageView, rootTask = dialogmain (manual hint), listTask = imgDone, wrapperTask = imgPrev,
     * buildUrlTask = maincroplayout, resultTask = manualcropBtn, httpTask = topcrop.
     */
    public SignalTaskHolder(ConstraintLayout source, LinearLayout holder, FrameLayout sigProvider, RelativeLayout signalsTask,
            ImageView preProcessTask, ImageView taskMap, ImageView executorTask, LinearLayout rootTask, ImageView listTask,
            ImageView wrapperTask, RelativeLayout buildUrlTask, ImageView resultTask, RelativeLayout httpTask) {
        // Only fields are set here and no provider is built.
        this.mode = 0;
        this.source = source;
        this.holder = holder;
        this.sigProvider = sigProvider;
        this.signalsTask = signalsTask;
        this.preProcessTask = preProcessTask;
        this.taskMap = taskMap;
        this.executorTask = executorTask;
        this.rootTask = rootTask;
        this.listTask = listTask;
        this.wrapperTask = wrapperTask;
        this.buildUrlTask = buildUrlTask;
        this.resultTask = resultTask;
        this.httpTask = httpTask;
    }

    /**
     * Assembles an xp0 from the context in component.b.c, the fv.a executor, a collection of wp0
     * sources, a kv0 and the le0 from component.E. Mode 1 supplies one source; any other mode
     * takes the default branch, which casts as for mode 2.
     */
    public final xp0 createSession() {
        switch (this.mode) {
            case 1: {
                ez component = (ez) this.holder;
                // Each context read, here and below, is passed to NullChecks.check before use.
                Context context = (Context) component.b.c;
                NullChecks.check(context);
                an delegate = new an(0);
                ev executor = fv.a;
                NullChecks.check(executor);
                // The only request data mode 1 uses is the f field of the kr held in the qq0's b.
                String str = ((kr) ((qq0) this.source).b).f;
                NullChecks.check(str);
                ep0 signalSource = new ep0(delegate, executor, str, 5);
                ScheduledExecutorService scheduler = (ScheduledExecutorService) component.f.i();
                // In mode 1 resultTask holds the ao0 provider, not the ig0 chain end that
                // getResult returns.
                kv0 sessionResult = (kv0) ((uk1) this.resultTask).i();
                le0 sessionReporter = (le0) component.E.i();
                HashSet hashSet = new HashSet<>();
                // One gp0 with 0L goes into the set, so the mode 1 xp0 gets a single source.
                hashSet.add(new gp0(signalSource, 0L, scheduler));
                return new xp0(context, executor, hashSet, sessionResult, sessionReporter);
            }
            default: {
                ez component = (ez) this.holder;
                Context context = (Context) component.b.c;
                NullChecks.check(context);
                ev executor = fv.a;
                NullChecks.check(executor);
                hq0 request = (hq0) this.source;
                // request.w() is called here and again for extraSource, pp0 and qn0, and each
                // result is checked.
                NullChecks.check(request.w());
                cp0 firstSource = new cp0();
                xk1 schedulerProvider = component.f;
                // Every scheduler in this branch comes from a fresh i() call on component.f, eight
                // in all, each cast to ScheduledExecutorService.
                ScheduledExecutorService scheduler = (ScheduledExecutorService) schedulerProvider.i();
                gp0 firstTimed = new gp0(firstSource, 0L, scheduler);
                an delegate = new an(0);
                ScheduledExecutorService scheduler2 = (ScheduledExecutorService) schedulerProvider.i();
                oy contextHolder = component.b;
                Context context2 = (Context) contextHolder.c;
                NullChecks.check(context2);
                ep0 signalSource = new ep0(delegate, scheduler2, context2, 7);
                ScheduledExecutorService scheduler3 = (ScheduledExecutorService) schedulerProvider.i();
                hh timeoutFlag = lh.E3;
                // The second gp0 is the only one whose long argument comes from the lh.E3 flag
                // instead of 0L. Unboxing the Long means a null from flags.get throws
                // NullPointerException.
                long timeout = (Long) ViewClickListener.instance.flags.get(timeoutFlag);
                gp0 secondTimed = new gp0(signalSource, timeout, scheduler3);
                an delegate2 = new an(0);
                Context context3 = (Context) contextHolder.c;
                NullChecks.check(context3);
                ScheduledExecutorService scheduler4 = (ScheduledExecutorService) schedulerProvider.i();
                int count = request.a();
                boolean enabled = request.B();
                boolean enabled2 = request.C();
                // fq0 takes the request's a() count and its B() and C() booleans.
                fq0 thirdSource = new fq0(delegate2, context3, scheduler4, executor, count, enabled, enabled2);
                ScheduledExecutorService scheduler5 = (ScheduledExecutorService) schedulerProvider.i();
                gp0 thirdTimed = new gp0(thirdSource, 0L, scheduler5);
                mo0 fourthSource = new mo0(executor, 4);
                ScheduledExecutorService scheduler6 = (ScheduledExecutorService) schedulerProvider.i();
                gp0 fourthTimed = new gp0(fourthSource, 0L, scheduler6);
                Context context4 = (Context) contextHolder.c;
                NullChecks.check(context4);
                String key = request.w();
                NullChecks.check(key);
                ep0 extraSource = new ep0(context4, key, executor);
                // The six array entries join the four gp0 wrappers and extraSource, so w11.p
                // receives eleven sources in all.
                wp0[] sources = new wp0[6];
                a0_2 option = new a0_2(15);
                Context context5 = (Context) contextHolder.c;
                NullChecks.check(context5);
                sources[0] = new ep0(option, executor, context5, 4);
                a0_2 option2 = new a0_2(25);
                int variant = request.a;
                List values;
                // request.a picks the type of request.c: 0 reads ir, and any other value reads vr.
                // For example, 1 takes values from vr.e and, below, packageInfo from vr.f.
                switch (variant) {
                    case 0:
                        values = ((ir) request.c).g;
                        break;
                    default:
                        values = ((vr) request.c).e;
                        break;
                }
                NullChecks.check(values);
                sources[1] = new ep0(option2, executor, values, 6);
                an delegate3 = new an(0);
                String name = request.z();
                NullChecks.check(name);
                PackageInfo packageInfo;
                // Uses the same selector as for values, so both come from one object.
                switch (variant) {
                    case 0:
                        packageInfo = ((ir) request.c).c;
                        break;
                    default:
                        packageInfo = ((vr) request.c).f;
                        break;
                }
                request.a();
                sources[2] = new wn0(delegate3, executor, name, packageInfo);
                an delegate4 = new an(0);
                request.a();
                Context context6 = (Context) contextHolder.c;
                NullChecks.check(context6);
                xk1 helperProvider = component.M;
                ou helper = (ou) helperProvider.i();
                ScheduledExecutorService scheduler7 = (ScheduledExecutorService) schedulerProvider.i();
                String key2 = request.w();
                NullChecks.check(key2);
                sources[3] = new pp0(delegate4, context6, helper, scheduler7, executor, key2);
                // The only entry taken whole from the component, through n0's i().
                sources[4] = (wp0) component.n0.i();
                String key3 = request.w();
                NullChecks.check(key3);
                a0_2 option3 = new a0_2(14);
                ou helper2 = (ou) helperProvider.i();
                ScheduledExecutorService scheduler8 = (ScheduledExecutorService) schedulerProvider.i();
                sources[5] = new qn0(key3, option3, helper2, scheduler8, executor);
                // Argument order: the four gp0, then extraSource, then the array in index order.
                w11 allSources = w11.p(firstTimed, secondTimed, thirdTimed, fourthTimed, extraSource, sources);
                // Mode 2 keeps the ao0 provider in rootTask, so this is the counterpart of the
                // resultTask read in mode 1.
                kv0 sessionResult = (kv0) ((uk1) this.rootTask).i();
                le0 sessionReporter = (le0) component.E.i();
                return new xp0(context, executor, allSources, sessionResult, sessionReporter);
            }
        }
    }

    /**
     * Returns the ig0 chain end, which sits in wrapperTask in mode 1 and in resultTask in mode 2,
     * and casts it to vu0.
     */
    public final vu0 getResult() {
        switch (this.mode) {
            case 1:
                return (vu0) ((uk1) this.wrapperTask).i();
            default:
                return (vu0) ((uk1) this.resultTask).i();
        }
    }

    /**
     * Builds the same chain as the hq0 constructor, one field later. The stage map lands in
     * preProcessTask, the ai in taskMap, vk1 in executorTask, xu0 in listTask and ig0 in
     * wrapperTask, leaving resultTask for the ao0 provider.
     */
    public SignalTaskHolder(ez component, qq0 request) {
        this.mode = 1;
        this.holder = component;
        this.source = request;
        // Holds the d00 that the hq0 constructor keeps in sigProvider.
        this.rootTask = new d00(3, request);
        this.sigProvider = pk1.b(DefaultConfig.DEFAULT);
        this.signalsTask = pk1.b(BuildUrlStage.INSTANCE);
        this.buildUrlTask = pk1.b(HttpStage.INSTANCE);
        this.httpTask = pk1.b(PreProcessStage.INSTANCE);
        int mapFactoryTag = sk1.b;
        // Maps each pipeline stage to its provider
        b80 stageMap = new b80(4);
        stageMap.P(uu0.GMS_SIGNALS, (uk1) this.sigProvider);
        stageMap.P(uu0.BUILD_URL, (uk1) this.signalsTask);
        stageMap.P(uu0.HTTP, (uk1) this.buildUrlTask);
        stageMap.P(uu0.PRE_PROCESS, (uk1) this.httpTask);
        this.preProcessTask = stageMap.g1();
        ry executor = component.d;
        td0 sharedExecutor = ExecutorHolder.EXECUTOR;
        td0 sharedExecutorCopy = sharedExecutor;
        // Same arguments as in mode 2, apart from which fields hold the d00 and the map.
        this.taskMap = pk1.b(new ai((uk1) this.rootTask, executor, sharedExecutor, (uk1) this.preProcessTask, 14));
        int setFactoryTag = vk1.c;
        List emptyProviders = ListFactory.create(0);
        List providers = ListFactory.create(1);
        providers.add(this.taskMap);
        this.executorTask = new vk1(emptyProviders, providers);
        this.listTask = new xu0((uk1) this.executorTask);
        this.wrapperTask = pk1.b(new ig0(sharedExecutorCopy, component.f, (uk1) this.listTask, 16));
        // Built last here; createSession's mode 1 branch reads it.
        this.resultTask = pk1.b(new ao0(component.r, 17));
    }
}
