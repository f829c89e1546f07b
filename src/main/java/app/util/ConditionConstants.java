/*
 * Holds one shared NamedMarker constant labelled CONDITION_FALSE.
 */
package app.util;

import app.sync.NamedMarker;

public abstract class ConditionConstants {

    public static final NamedMarker FALSE_CONDITION = new NamedMarker("CONDITION_FALSE", 3);

}
