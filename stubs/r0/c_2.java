/* Stand-in for a library interface under its shortened name (not served here): the type the
 * merged ResultCallback's other branch hands its result to, by b(). */
package r0;

public interface c_2 {
    void b();
}
