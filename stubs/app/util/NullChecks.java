// Stand-in for a Google Mobile Ads SDK internal (renamed, not served): the null check of provided values.
package app.util;

public final class NullChecks {
    public static Object check(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
