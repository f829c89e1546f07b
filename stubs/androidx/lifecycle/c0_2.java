/* Stand-in for an androidx.lifecycle internal class under its shortened name: named as a type only
 * by the merged binding class. */
package androidx.lifecycle;

public class c0_2 {
}
