/*
 * Subclass that sends a fixed body and header map, decodes the response bytes as text, and hands
 * that text to its ResponseCallback. The decoding override takes the charset from the Content-Type
 * header. The delivery override may trace the body and then calls the listener. The header and
 * body overrides return the stored values, with an empty map standing in for null headers.
 */
package app.messaging;

import com.google.android.gms.internal.ads.hv;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.q8_2;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.u8_2;
import com.google.android.gms.internal.ads.uz;
import com.google.android.gms.internal.ads.yu;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class StringRequest extends r8_2 {
    public final byte[] body;
    public final Map headers;
    public final Object lock = new Object();
    public final ResponseCallback listener;
    public final yu tracer;

    /**
     * cropHolder goes to the superclass along with method and url; the other arguments are stored
     * as given.
     */
    public StringRequest(int method, String url, ResponseCallback responseCallback, imaging.CropHolder cropHolder, byte[] bodyBytes, HashMap headerMap, yu tracer) {
        super(method, url, cropHolder);
        this.body = bodyBytes;
        this.headers = headerMap;
        this.tracer = tracer;
        this.listener = responseCallback;
    }

    @Override // com.google.android.gms.internal.ads.r8_2
    public final u8_2 a(q8_2 response) {
        String text;
        byte[] data = response.b;
        try {
            Map responseHeaders = response.c;
            String charset = "ISO-8859-1";
            if (responseHeaders != null) {
                String contentType = (String) responseHeaders.get("Content-Type");
                if (contentType != null) {
                    String[] parts = contentType.split(";", 0);
                    for (int i = 1; i < parts.length; i++) {
                        String[] pair = parts[i].trim().split("=", 0);
                        if (pair.length == 2 && pair[0].equals("charset")) {
                            charset = pair[1];
                            break;
                        }
                    }
                }
            }
            text = new String(data, charset);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset.
            text = new String(data);
        }
        i8_2 cacheEntry = com.bumptech.glide.c_2.t(response);
        return new u8_2(text, cacheEntry);
    }

    @Override // com.google.android.gms.internal.ads.r8_2
    public final Map c() {
        Map map = this.headers;
        // A null header map is returned as an empty map, never as null.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override // com.google.android.gms.internal.ads.r8_2
    public final void e(Object result) {
        String text = (String) result;
        // The body is passed to the tracer only when yu.c() returns true and the text is non-null.
        if (yu.c() && text != null) {
            byte[] bytes = text.getBytes();
            this.tracer.d("onNetworkResponseBody", new uz(8, bytes));
        }
        hv responseListener;
        // Only the read of the listener is locked; the callback itself runs outside the lock.
        synchronized (this.lock) {
            responseListener = this.listener;
        }
        responseListener.b(text);
    }

    @Override // com.google.android.gms.internal.ads.r8_2
    public final byte[] n() {
        byte[] bytes = this.body;
        // Returns the stored body, or null when none was given.
        return bytes == null ? null : bytes;
    }
}
