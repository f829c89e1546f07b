/*
 * Immutable holder that copies ten values out of an st object into typed final fields.
 */
package app.util;

import com.google.android.gms.internal.ads.st;

public final class ParsedResult {
    public final HeaderRecord header;
    public final SourceRecord source;
    public final DetailRecord detail;
    public final ConfigRecord configRecord;
    public final EventType eventType;
    public final DialogClickListener dialogClickListener;
    public final ResultStatus resultStatus;
    public final BenchmarkDetail benchmarkDetail;
    public final Long timestamp;
    public final Integer count;

    /**
     * Each cast checks its value's type when the object is built, so a mismatched value throws
     * ClassCastException here. Null values pass every cast and stay null.
     */
    public ParsedResult(st callback) {
        this.header = (HeaderRecord) callback.a;
        this.source = (SourceRecord) callback.b;
        this.detail = (DetailRecord) callback.c;
        this.configRecord = (ConfigRecord) callback.d;
        this.eventType = (EventType) callback.e;
        this.dialogClickListener = (DialogClickListener) callback.f;
        this.resultStatus = (ResultStatus) callback.g;
        this.benchmarkDetail = (BenchmarkDetail) callback.h;
        this.timestamp = (Long) callback.i;
        this.count = (Integer) callback.x;
    }

}
