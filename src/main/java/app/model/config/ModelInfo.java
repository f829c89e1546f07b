/*
 * Holds a model description of revision, model name and path, display name, description, language
 * tag and a growing list of Options. Static setters change a given instance, and each scalar
 * setter also sets one bit in presentFlags. parseFrom fills a fresh message from bytes through a
 * schema from c2_2.c and reports every failure as g1_2. l(int) answers numbered requests for new
 * instances, builders or the shared default.
 */
package app.model.config;

import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.mlkit_acceleration.c0_2;
import com.google.android.gms.internal.mlkit_acceleration.c2_2;
import com.google.android.gms.internal.mlkit_acceleration.d1_2;
import com.google.android.gms.internal.mlkit_acceleration.d2_2;
import com.google.android.gms.internal.mlkit_acceleration.e2_2;
import com.google.android.gms.internal.mlkit_acceleration.f2_2;
import com.google.android.gms.internal.mlkit_acceleration.g1_2;
import com.google.android.gms.internal.mlkit_acceleration.i2_2;
import com.google.android.gms.internal.mlkit_acceleration.s0_2;
import com.google.android.gms.internal.mlkit_acceleration.z0_2;

import java.io.IOException;
import java.util.List;

public final class ModelInfo extends z0_2 {
    /**
     * Shared default: getDefaultInstance, getInstance and request 6 of l all return this object,
     * and newBuilder and parseFrom start from it.
     */
    private static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();
    private int revision;
    private String modelName = "";
    private String modelPath = "";
    private String displayName = "";
    private String description = "";
    private String languageTag = "";
    private d1_2 options = d2_2.d;
    /**
     * Bits for the scalar fields that were assigned: modelName 1, modelPath 2, revision 4,
     * displayName 8, description 16, languageTag 32. Setting the name and the revision gives 5,
     * and the options list has no bit.
     */
    private int presentFlags;

    static {
        z0_2.h(ModelInfo.class, DEFAULT_INSTANCE);
    }

    public static void setDisplayName(ModelInfo modelInfo, String str) {
        // A null string throws NullPointerException before the flag or the field changes, so a
        // rejected call leaves the instance as it was.
        str.getClass();
        modelInfo.presentFlags |= 8;
        modelInfo.displayName = str;
    }

    public static void setDescription(ModelInfo modelInfo, String str) {
        str.getClass();
        modelInfo.presentFlags |= 16;
        modelInfo.description = str;
    }

    public static void addOptions(ModelInfo modelInfo, Options options) {
        d1_2 list = modelInfo.options;
        // Replace an immutable list with a mutable copy of grown capacity before adding.
        if (!((c0_2) list).a) {
            int size = list.size();
            // An empty list gets capacity 10 and any other list doubles, so a list of 3 becomes
            // one sized 6.
            modelInfo.options = list.e(size == 0 ? 10 : size + size);
        }
        modelInfo.options.add(options);
    }

    public static void setLanguageTag(ModelInfo modelInfo, String str) {
        str.getClass();
        modelInfo.presentFlags |= 32;
        modelInfo.languageTag = str;
    }

    public static void setModelName(ModelInfo modelInfo, String string) {
        string.getClass();
        modelInfo.presentFlags |= 1;
        modelInfo.modelName = string;
    }

    public static ModelInfoBuilder newBuilder() {
        // Passes 5, which the offset in l turns into case 4, a new ModelInfoBuilder.
        return (ModelInfoBuilder) DEFAULT_INSTANCE.l(5);
    }

    public static ModelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModelInfo getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ModelInfo parseFrom(byte[] bytes, s0_2 registry) {
        try {
            z0_2 message = DEFAULT_INSTANCE.e();
            try {
                f2_2 schema = c2_2.c.a(message.getClass());
                c9_2 extensionContext = new c9_2(registry);
                // Reads the whole array, from offset 0 to bytes.length, into the fresh message,
                // and then calls schema.a on it.
                schema.g(message, bytes, 0, bytes.length, extensionContext);
                schema.a(message);
            } catch (g1_2 e) {
                if (e.a) {
                    throw new g1_2(e);
                }
                throw e;
            } catch (i2_2 e) {
                throw new g1_2(e.getMessage());
            } catch (IOException e) {
                // When an IOException carries a g1_2 cause, that g1_2 is thrown itself rather than
                // wrapped again.
                if (e.getCause() instanceof g1_2) {
                    throw ((g1_2) e.getCause());
                }
                throw new g1_2(e);
            } catch (IndexOutOfBoundsException e) {
                // Reading past the end of the array is reported as the g1_2 from g1_2.f().
                throw g1_2.f();
            }
            // A message that parsed fully is still rejected when j() returns false.
            if (!message.j()) {
                throw new g1_2(new i2_2().getMessage());
            }
            return (ModelInfo) message;
        } catch (Throwable thrown) {
            // Everything thrown above leaves unchanged through sneakyThrow, so parseFrom needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }
    public static void setModelPath(ModelInfo modelInfo, String string) {
        string.getClass();
        modelInfo.presentFlags |= 2;
        modelInfo.modelPath = string;
    }

    public static void setRevision(ModelInfo modelInfo, int value) {
        modelInfo.presentFlags |= 4;
        modelInfo.revision = value;
    }

    // Dispatches the message runtime's requests: initialization flag, schema info, new instance, builder, default instance.
    @Override
    public final Object l(int methodToInvoke) {
        // Requests count from 1: 1 gives the byte 1, 3 the e2_2 schema, 4 a new ModelInfo, 5 a
        // builder and 6 DEFAULT_INSTANCE; 2 and anything else give null.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return new e2_2(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{"", "", Options.class, "", "", "", "", "", ""});
            case 3:
                return new ModelInfo();
            case 4:
                return new ModelInfoBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getRevision() {
        return this.revision;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final String getModelPath() {
        return this.modelPath;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getLanguageTag() {
        return this.languageTag;
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getOptionsList() {
        // Returns the field itself, and addOptions can replace that field, so a list fetched
        // earlier may not show later additions.
        return this.options;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The return type only lets callers write throw sneakyThrow(...); the method itself always
        // throws.
        throw (T) thrown;
    }
}
