/*
 * Gathers many unrelated callback implementations in one class that has no instance fields, so
 * every instance behaves the same and the public static instances differ only by identity.
 * FieldWriter converts values with INSTANCE_A, and EditorBinding compares against INSTANCE_N as
 * its not-yet-computed marker. Other methods pass resources and bytes through unchanged, log JSON
 * signals, register log record encoders, send omidBridge calls into a WebView, and build or parse
 * key and parameter records named by type URLs. No call order is required, since no method reads
 * or writes instance state.
 */
package app.serialization;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import app.messaging.AdLogger;
import app.util.FipsPolicy;

import cache.DigestUpdater;

import codec.ByteConverter;

import com.google.android.gms.internal.ads.ac1;
import com.google.android.gms.internal.ads.aw0;
import com.google.android.gms.internal.ads.b3_2;
import com.google.android.gms.internal.ads.b50;
import com.google.android.gms.internal.ads.b91;
import com.google.android.gms.internal.ads.ca1;
import com.google.android.gms.internal.ads.cc1;
import com.google.android.gms.internal.ads.cd1;
import com.google.android.gms.internal.ads.co1;
import com.google.android.gms.internal.ads.dd1;
import com.google.android.gms.internal.ads.de1;
import com.google.android.gms.internal.ads.du0;
import com.google.android.gms.internal.ads.eg1;
import com.google.android.gms.internal.ads.f01;
import com.google.android.gms.internal.ads.fx;
import com.google.android.gms.internal.ads.i4_2;
import com.google.android.gms.internal.ads.kf1;
import com.google.android.gms.internal.ads.l4_2;
import com.google.android.gms.internal.ads.l71;
import com.google.android.gms.internal.ads.l90;
import com.google.android.gms.internal.ads.lm0;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.nt0;
import com.google.android.gms.internal.ads.nu0;
import com.google.android.gms.internal.ads.oc1;
import com.google.android.gms.internal.ads.oq0;
import com.google.android.gms.internal.ads.pd1;
import com.google.android.gms.internal.ads.pe1;
import com.google.android.gms.internal.ads.r61;
import com.google.android.gms.internal.ads.r91;
import com.google.android.gms.internal.ads.rd1;
import com.google.android.gms.internal.ads.rf1;
import com.google.android.gms.internal.ads.s91;
import com.google.android.gms.internal.ads.t61;
import com.google.android.gms.internal.ads.t91;
import com.google.android.gms.internal.ads.tb1;
import com.google.android.gms.internal.ads.u61;
import com.google.android.gms.internal.ads.v91;
import com.google.android.gms.internal.ads.w51;
import com.google.android.gms.internal.ads.wd1;
import com.google.android.gms.internal.ads.x40;
import com.google.android.gms.internal.ads.x71;
import com.google.android.gms.internal.ads.xb1;
import com.google.android.gms.internal.ads.xc1;
import com.google.android.gms.internal.ads.y61;
import com.google.android.gms.internal.ads.y91;
import com.google.android.gms.internal.ads.z61;
import com.google.android.gms.internal.ads.z71;
import com.google.android.gms.internal.ads.z81;
import com.google.android.gms.internal.ads.z91;
import com.google.android.gms.internal.ads.zc1;
import com.google.android.gms.internal.ads.zq;

import components.ComponentContainer;
import components.ComponentFactory;

import crypto.CipherHolder;

import encoder.EncoderRegistry;

import encoderimpl.EncoderBuilder;

import engine.Resource;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import keys.AdCallback;

import loading.Loader;
import loading.LoaderFactory;
import loading.NoOpLoader;
import loading.TypePool;

import logrecords.LogBatch;
import logrecords.LogBatchEncoder;
import logrecords.LogBatchImpl;
import logrecords.LogClient;
import logrecords.LogClientEncoder;
import logrecords.LogClientImpl;
import logrecords.LogDevice;
import logrecords.LogDeviceEncoder;
import logrecords.LogDeviceImpl;
import logrecords.LogEvent;
import logrecords.LogEventEncoder;
import logrecords.LogEventImpl;
import logrecords.LogNetwork;
import logrecords.LogNetworkEncoder;
import logrecords.LogNetworkImpl;
import logrecords.LogRequest;
import logrecords.LogRequestEncoder;
import logrecords.LogRequestImpl;

import logs.TaggedLogger;

import mlkit.SharedDependency;

import mlkitcomponents.ComponentInstance;

import org.json.JSONException;
import org.json.JSONObject;

import pipeline.ResourceTransform;
import pipeline.TransformOptions;

import tasks.FailureListener;

import transport.TransportHook;

import vision.VisionTask;

// Stateless shared instances that serve as implementations of many callback interfaces.
public final class SerializationRegistry
        implements FontClickListener,
        TransportHook,
        DigestUpdater,
        com.google.android.gms.internal.ads.w0_2,
        com.google.android.gms.internal.ads.n70,
        FailureListener,
        com.google.android.gms.internal.ads.nu0,
        com.google.android.gms.internal.ads.l90,
        com.google.android.gms.internal.ads.f01,
        com.google.android.gms.internal.ads.t91,
        com.google.android.gms.internal.ads.v91,
        com.google.android.gms.internal.ads.z81,
        com.google.android.gms.internal.ads.r91,
        com.google.android.gms.internal.ads.b91,
        com.google.android.gms.internal.ads.oq0,
        ResourceTransform,
        ComponentFactory,

        LoaderFactory,

        ByteConverter {

    /**
     * INSTANCE_A is the value converter FieldWriter installs, so its stringify decides how every
     * written field and parameter is turned into text.
     */
    public static final SerializationRegistry INSTANCE_A = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_B = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_C = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_D = new SerializationRegistry();

    public static final SerializationRegistry INSTANCE_E = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_F = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_G = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_H = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_I = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_X = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_Y = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_Z = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_F2 = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_G2 = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_H2 = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_I2 = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_J = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_K = new SerializationRegistry();

    public static final SerializationRegistry INSTANCE_L = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_M = new SerializationRegistry();

    /**
     * EditorBinding stores INSTANCE_N in _value as its unset marker and tests it with ==. A
     * producer must therefore never return this object, or the lazy value would be computed again.
     */
    public static final SerializationRegistry INSTANCE_N = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_O = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_P = new SerializationRegistry();
    public static final SerializationRegistry INSTANCE_Q = new SerializationRegistry();

    /**
     * Does nothing for a null view or a null or empty script. evaluateJavascript is tried first;
     * if it throws IllegalStateException, the same script runs by loading a javascript: URL
     * instead.
     */
    public static final void runJavascript(WebView webView, String str) {
        if (webView == null || TextUtils.isEmpty(str)) {
            return;
        }
        try {
            webView.evaluateJavascript(str, null);
        } catch (IllegalStateException e) {
            webView.loadUrl("javascript: ".concat(String.valueOf(str)));
        }
    }

    @Override
    public Object getSerializedVersion() {
        return -1;
    }

    /**
     * Builds a key template for the AesCtrHmacAeadKey type URL. Field c of the parameters goes
     * into the CTR parameters, which together with field a form the CTR format. The HMAC
     * parameters derived from the input, plus field b, form the HMAC format. Both formats are set
     * on one combined format whose c() result becomes the template value, and field e, after
     * mapping, is set last.
     */
    @Override
    public z91 b(w51 parameters) throws GeneralSecurityException {
        r61 ctrHmacParameters = (r61) parameters;
        s91 serialization = t61.a;
        cd1 templateBuilder = dd1.v();
        templateBuilder.g("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        rf1 formatBuilder = tb1.v();
        rf1 ctrFormatBuilder = xb1.w();
        rf1 ctrParamsBuilder = ac1.w();
        int ctrParam = ctrHmacParameters.c;
        ctrParamsBuilder.e();
        ac1.z((ac1) ctrParamsBuilder.b, ctrParam);
        ac1 ctrParams = (ac1) ctrParamsBuilder.b();
        ctrFormatBuilder.e();
        xb1.A((xb1) ctrFormatBuilder.b, ctrParams);
        ctrFormatBuilder.e();
        xb1.B((xb1) ctrFormatBuilder.b, ctrHmacParameters.a);
        xb1 ctrFormat = (xb1) ctrFormatBuilder.b();
        formatBuilder.e();
        tb1.A((tb1) formatBuilder.b, ctrFormat);
        rf1 hmacFormatBuilder = xc1.x();
        zc1 hmacParams = t61.c(ctrHmacParameters);
        hmacFormatBuilder.e();
        xc1.C((xc1) hmacFormatBuilder.b, hmacParams);
        hmacFormatBuilder.e();
        xc1.D((xc1) hmacFormatBuilder.b, ctrHmacParameters.b);
        xc1 hmacFormat = (xc1) hmacFormatBuilder.b();
        formatBuilder.e();
        tb1.B((tb1) formatBuilder.b, hmacFormat);
        tb1 format = (tb1) formatBuilder.b();
        templateBuilder.h(format.c());
        templateBuilder.f(t61.d(ctrHmacParameters.e));
        return z91.b((dd1) templateBuilder.b());
    }

    @Override
    public void reset() {
    }

    @Override
    public void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    /**
     * Identity conversion: the input must already be a byte[], and anything else fails the cast
     * with ClassCastException.
     */
    @Override
    public Object toBytes(Object obj) {
        return (byte[]) obj;
    }

    /**
     * Builds a serialized key for the KmsAeadKey type URL. The key URI read from the given key is
     * the only field set in the parameters. Those parameters are wrapped in a key message whose
     * c() result is passed on along with the constants 5, RAW and null.
     */
    @Override
    public y91 f(AdCallback key) throws GeneralSecurityException {
        x71 kmsKey = (x71) key;
        s91 serialization = z71.a;
        rf1 keyBuilder = pd1.w();
        rf1 paramsBuilder = rd1.v();
        String keyUri = kmsKey.a.a;
        paramsBuilder.e();
        rd1.A((rd1) paramsBuilder.b, keyUri);
        rd1 params = (rd1) paramsBuilder.b();
        keyBuilder.e();
        pd1.B((pd1) keyBuilder.b, params);
        return y91.a("type.googleapis.com/google.crypto.tink.KmsAeadKey", ((pd1) keyBuilder.b()).c(), 5, wd1.RAW, null);
    }

    /**
     * Returns the same resource object without consulting the options, so no copy or transform is
     * made.
     */
    @Override
    public Resource passThrough(Resource resource, TransformOptions options) {
        return resource;
    }

    @Override
    public void h(Object target, b3_2 extra) {
        co1 typedTarget = (co1) target;
    }

    /**
     * Creates a new ComponentInstance on every call, so callers never share one through this
     * factory; the container lookup for SharedDependency still runs first.
     */
    @Override
    public Object createContext(ComponentContainer container) {
        SharedDependency dependency = (SharedDependency) container.get(SharedDependency.class);
        return new ComponentInstance();
    }

    @Override
    public void j(boolean z, Context context, x40 listener) {
    }

    /**
     * FieldWriter calls this only with non-null values; a null argument would throw
     * NullPointerException from toString.
     */
    @Override
    public Object stringify(Object obj) {
        return obj.toString();
    }

    /**
     * Logs a header line, then the JSON pretty-printed with an indent of 2, and returns the same
     * object; toString(2) is the call that may throw JSONException.
     */
    @Override
    public Object l_3(Object jSONObject) throws JSONException {
        JSONObject object = (JSONObject) jSONObject;
        AdLogger.log("Ad request signals:");
        AdLogger.log(object.toString(2));
        return object;
    }

    /**
     * Parses parameters from a serialized template. A type URL other than the AesGcmSivKey one
     * throws IllegalArgumentException before any parsing. A value that fails to parse becomes a
     * GeneralSecurityException with the cause attached, and a format whose w() is not 0 is
     * rejected. Otherwise the format's v() and the template's mapped z() are set on a builder
     * whose e() result is returned.
     */
    @Override
    public w51 m(z91 serialized) throws GeneralSecurityException {
        s91 serialization = l71.a;
        dd1 template = serialized.b;
        if (!template.B().equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ".concat(String.valueOf(template.B())));
        }
        oc1 format;
        try {
            format = oc1.z(template.A(), kf1.b);
        } catch (eg1 e) {
            throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
        }
        if (format.w() != 0) {
            throw new GeneralSecurityException("Only version 0 parameters are accepted");
        }
        du0 builder = new du0();
        builder.b(format.v());
        builder.c = l71.a(template.z());
        return builder.e();
    }

    /**
     * Parses a serialized AesEaxKey into a key. Any other type URL throws
     * IllegalArgumentException. The stored bytes are parsed, a version other than 0 is rejected,
     * and the parameters are assembled from the key material's j() value, the nested v() value and
     * the mapped field e. The key then carries those parameters, the key material and field f of
     * the serialized key.
     */
    @Override
    public AdCallback n(ca1 serialization) throws GeneralSecurityException {
        y91 serializedKey = (y91) serialization;
        s91 keySerialization = z61.a;
        if (!serializedKey.a.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to AesEaxProtoSerialization.parseKey");
        }
        try {
            cc1 keyProto = cc1.y(serializedKey.c, kf1.b);
            if (keyProto.v() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            zq parametersBuilder = new zq();
            parametersBuilder.r(keyProto.A().j());
            parametersBuilder.k(keyProto.z().v());

            parametersBuilder.B();
            parametersBuilder.e = z61.a(serializedKey.e);
            y61 parameters = parametersBuilder.K();
            nt0 keyBuilder = new nt0(22, 0);
            keyBuilder.b = parameters;
            keyBuilder.c = lm0.n(keyProto.A().c());
            keyBuilder.d = serializedKey.f;
            return keyBuilder.r();
        } catch (eg1 e) {
            throw new GeneralSecurityException("Parsing AesEaxcKey failed");
        }
    }

    /**
     * Returns a fresh array of three new instances on each call, so callers may keep or change it;
     * uri and map do not affect the result.
     */
    @Override
    public com.google.android.gms.internal.ads.r0_2[] o(Uri uri, Map map) {
        int version = com.google.android.gms.internal.ads.v0_2.a;
        AtomicInteger counter = fx.N;
        return new com.google.android.gms.internal.ads.r0_2[]{new l4_2(), new m3_2(), new i4_2()};
    }

    /**
     * Logs at error level only when the logger's tag allows level 6, which is Log.ERROR. The
     * message comes from the logger's formatter, and the exception's stack trace is attached.
     */
    @Override
    public void onFailure(Exception exc) {
        TaggedLogger logger = VisionTask.LOGGER;
        if (Log.isLoggable((String) logger.tag, 6)) {
            Log.e("MobileVisionBase", logger.formatMessage("Error preloading model resource"), exc);
        }
    }

    /**
     * Registers one shared encoder under both the interface and the implementation class of each
     * of six log record types, so a value resolves to the same encoder by either class. The
     * registry must be an EncoderBuilder, or the cast throws ClassCastException.
     */
    public void registerEncoders(EncoderRegistry registry) {
        LogBatchEncoder batchEncoder = LogBatchEncoder.INSTANCE;
        EncoderBuilder builder = (EncoderBuilder) registry;
        builder.registerEncoder(LogBatch.class, batchEncoder);
        builder.registerEncoder(LogBatchImpl.class, batchEncoder);
        LogRequestEncoder requestEncoder = LogRequestEncoder.INSTANCE;
        builder.registerEncoder(LogRequest.class, requestEncoder);
        builder.registerEncoder(LogRequestImpl.class, requestEncoder);
        LogClientEncoder clientEncoder = LogClientEncoder.INSTANCE;
        builder.registerEncoder(LogClient.class, clientEncoder);
        builder.registerEncoder(LogClientImpl.class, clientEncoder);
        LogDeviceEncoder deviceEncoder = LogDeviceEncoder.INSTANCE;
        builder.registerEncoder(LogDevice.class, deviceEncoder);
        builder.registerEncoder(LogDeviceImpl.class, deviceEncoder);
        LogEventEncoder eventEncoder = LogEventEncoder.INSTANCE;
        builder.registerEncoder(LogEvent.class, eventEncoder);
        builder.registerEncoder(LogEventImpl.class, eventEncoder);
        LogNetworkEncoder networkEncoder = LogNetworkEncoder.INSTANCE;
        builder.registerEncoder(LogNetwork.class, networkEncoder);
        builder.registerEncoder(LogNetworkImpl.class, networkEncoder);
    }

    // Builds an omidBridge call from the arguments and runs it on the WebView's thread.
    public void callOmidBridge(WebView webView, String str, Object... objArr) {
        // With no view, nothing is sent.
        if (webView == null) {
            aw0.a.booleanValue();
            return;
        }
        // Example: str "init" with arguments "a", 3 and null yields
        // if(window.omidBridge!==undefined){omidBridge.init("a",3,"")}, so the page skips the call
        // when omidBridge is absent.
        StringBuilder sb = new StringBuilder(128);
        sb.append("if(window.omidBridge!==undefined){omidBridge.");
        sb.append(str);
        sb.append("(");
        int length = objArr.length;
        if (length > 0) {
            for (int i = 0; i < length; i++) {
                Object obj = objArr[i];
                // A null argument becomes an empty string literal, so the number of arguments in
                // the call stays the same.
                if (obj == null) {
                    sb.append("\"\"");
                } else if (obj instanceof String) {
                    String text = obj.toString();
                    // A string starting with { is written bare, so a JSON object reaches the
                    // bridge as an object literal; any other string is wrapped in double quotes as
                    // it is.
                    if (!text.startsWith("{")) sb.append('\"');
                    sb.append(text);
                    if (!text.startsWith("{")) sb.append('\"');
                } else {
                    // Other values use their toString, so numbers and booleans appear as
                    // JavaScript literals.
                    sb.append(obj);
                }
                sb.append(",");
            }
            // Removes the comma after the last argument; the length > 0 guard keeps a call with no
            // arguments from losing its opening parenthesis.
            sb.setLength(sb.length() - 1);
        }
        sb.append(")}");
        String script = sb.toString();
        Handler handler = webView.getHandler();
        // Runs inline when the view has no handler, as when it is not attached, or when already on
        // its looper. Otherwise the script is posted to the view's thread, where WebView calls
        // must run.
        if (handler == null || Looper.myLooper() == handler.getLooper()) {
            runJavascript(webView, script);
        } else {
            handler.post(new com.google.android.gms.internal.ads.z_2(this, webView, script, 8));
        }
    }

    /**
     * Every pool gets the same shared no-op loader.
     */
    @Override
    public Loader getDefaultResponse(TypePool pool) {
        return NoOpLoader.INSTANCE;
    }

    @Override
    public void l_4(Object obj) {
        b50 target = (b50) obj;
        target.o();
    }

    /**
     * Throws GeneralSecurityException when FipsPolicy.isAllowed(1) is false, before any key bytes
     * are read. Otherwise builds the cipher from the key's raw bytes, the prefix bytes and the
     * size taken from the key's parameters.
     */
    @Override
    public Object f_4(AdCallback key) throws GeneralSecurityException {
        u61 eaxKey = (u61) key;
        CipherHolder cipherHolder = de1.f;
        if (!FipsPolicy.isAllowed(1)) {
            throw new GeneralSecurityException("Can not use AES-EAX in FIPS-mode.");
        }
        byte[] keyBytes = ((pe1) eaxKey.b.b).b();
        int size = eaxKey.a.b;
        byte[] prefixBytes = eaxKey.c.b();
        return new de1(keyBytes, prefixBytes, size);
    }
}
