/*
 * Marker annotation without elements and with the default CLASS retention, so reflection cannot
 * see it.
 */
package app.util;

public @interface ProtoAnnotation {
}
