/* Stand-in for R8-outlined library helper statics (renamed, not served): the element check one merged constructor makes on a set's element (it lets the element pass), and the ML Kit telemetry encoders' field-descriptor helpers (tag a firebase-encoders FieldDescriptor with its protobuf number and build it) and value check. */
package app.common;

import com.google.android.gms.internal.ads.hq0;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

public final class Assertions {
    public static void checkElement(Object element) {
    }

    /** An outlined string constant of the ads SDK; its table is not part of this build. */
    public static String stringAt(int index) {
        throw new UnsupportedOperationException("outlined string " + index + " is not available");
    }

    /** Builds the field tagged with the protobuf number tag.b and starts the field named next. */
    public static FieldDescriptor.Builder nextField(hq0 tag, FieldDescriptor.Builder field, String next) {
        lastField(tag, field);
        return FieldDescriptor.builder(next);
    }

    /** Builds the field tagged with the protobuf number tag.b. */
    public static FieldDescriptor lastField(hq0 tag, FieldDescriptor.Builder field) {
        return field.withProperty(AtProtobuf.builder().tag(tag.b).build()).build();
    }

    /** The check an encoder makes on its value before it casts the context: a null value is rejected. */
    public static void checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
