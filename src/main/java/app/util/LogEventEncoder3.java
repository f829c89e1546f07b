package app.util;

import app.common.Assertions;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

import com.google.android.gms.internal.ads.hq0;

public final class LogEventEncoder3 implements ObjectEncoder {
    public static final LogEventEncoder3 INSTANCE = new LogEventEncoder3();

    static {
        // logEventKey, eventCount and inferenceDurationStats get tags 1, 2 and 3 in that order.
        // Each nextField call takes the previous field with its tag, and lastField closes the
        // chain.
        FieldDescriptor.Builder logEventKey = FieldDescriptor.builder("logEventKey");
        hq0 logEventKeyTag = new hq0(16);
        logEventKeyTag.b = 1;
        FieldDescriptor.Builder eventCount = Assertions.nextField(logEventKeyTag, logEventKey, "eventCount");
        hq0 eventCountTag = new hq0(16);
        eventCountTag.b = 2;
        FieldDescriptor.Builder inferenceDurationStats = Assertions.nextField(eventCountTag, eventCount, "inferenceDurationStats");
        hq0 inferenceDurationStatsTag = new hq0(16);
        inferenceDurationStatsTag.b = 3;
        Assertions.lastField(inferenceDurationStatsTag, inferenceDurationStats);
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        Assertions.checkValue(obj);
        throw null;
    }
}
