/* Stand-in for an androidx.lifecycle observer interface under its shortened name, as the merged
 * binding class implements it: told of each new value. */
package androidx.lifecycle;

public interface f0_2 {
    void k(Object value);
}
