/*
 * Mutable bundle of configuration state. clone is Object's shallow copy, so a clone shares the
 * reader, settings, header and timing objects with the original.
 */
package app.format.records;

import app.adapters.TypedWrapper;

import streams.StreamReader;

public final class ConfigState implements Cloneable {
    public String label;
    public StreamReader reader;
    public boolean isLoaded;

    public String path;
    public TypedWrapper settings;
    public TimestampRecord header;
    public TimingRecord state;

    public boolean isEnabled;

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
