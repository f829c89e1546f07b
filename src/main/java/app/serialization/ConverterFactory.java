/*
 * Chooses a converter for a type, or returns null when it has no match. Types whose raw class is
 * assignable to OutgoingBody share one fixed converter. For annotated lookups, IncomingBody, Void
 * and CropDialogBinding each map to a fixed converter.
 */
package app.serialization;

import app.annotations.BodyMarker;
import app.util.AnnotatedConverter;
import app.util.TypeUtils;

import com.google.android.gms.internal.ads.an;
import com.google.android.gms.internal.ads.gn;
import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.mlkit_vision_mediapipe.n3_2;

import core.CropDialogBinding;

import http.IncomingBody;
import http.OutgoingBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends ConverterSource {
    @Override
    public final FontClickListener typeConverter(Type type) {
        if (OutgoingBody.class.isAssignableFrom(TypeUtils.rawType(type))) return n3_2.J;
        return null;
    }

    @Override
    public final FontClickListener annotatedConverter(Type type, Annotation[] annotationArr, ServiceClient client) {
        if (type == IncomingBody.class) {
            // IncomingBody gets AnnotatedConverter only when BodyMarker is among the annotations;
            // otherwise it gets a different fixed converter.
            return TypeUtils.hasAnnotation(annotationArr, BodyMarker.class) ? AnnotatedConverter.INSTANCE : an.J;
        } else if (type == Void.class) return gn.y;
        else if (this.enabled) {
            try {
                if (type == CropDialogBinding.class) return i50.h;
            } catch (NoClassDefFoundError e) {
                // The class is missing at runtime; stop checking for it.
                this.enabled = false;
            }
        }
        return null;
    }

    /**
     * Starts true and is only ever cleared, never set back, so each factory instance disables the
     * check on its own.
     */
    public boolean enabled = true;
}
