/*
 * Base for providers that build a call adapter source from a type and its annotations.
 */
package app.serialization;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public abstract class ConverterProvider {
    public abstract CallAdapterSource createConverter(Type type, Annotation[] annotationArr);
}
