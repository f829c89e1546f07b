/*
 * Holds one shared Descriptor built from 22 and 0, created once when the class initializes.
 */
package app.util;

import app.descriptors.Descriptor;

public abstract class DescriptorHolderTwentyTwo {
    public static final Descriptor DESCRIPTOR = new Descriptor(22, 0);
}
