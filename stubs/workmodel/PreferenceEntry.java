/* Stand-in for work-runtime's Preference row (work-runtime is not on the class path here). */
package workmodel;

public final class PreferenceEntry {
    public final String key;
    public final Long value;

    public PreferenceEntry(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
