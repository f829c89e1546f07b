/*
 * Builds a fixed run of DefaultEntry and NumberedEntry objects when the class initializes. Only
 * the last one, a NumberedEntry built with 19, is kept in the shared instance field; the others
 * are not referenced afterwards.
 */
package app.util;

public abstract class EventCodes {
    public static final NumberedEntry instance;

    static {
        new DefaultEntry();
        new DefaultEntry();
        new NumberedEntry(21);
        new NumberedEntry(23);
        new NumberedEntry(24);
        new NumberedEntry(25);
        new DefaultEntry();
        new DefaultEntry();
        new DefaultEntry();
        new NumberedEntry(4);
        new NumberedEntry(5);
        new NumberedEntry(9);
        new NumberedEntry(11);
        new NumberedEntry(12);
        new NumberedEntry(13);
        new NumberedEntry(14);
        new NumberedEntry(15);
        new DefaultEntry();
        new NumberedEntry(17);
        new NumberedEntry(18);
        instance = new NumberedEntry(19);
    }

}
