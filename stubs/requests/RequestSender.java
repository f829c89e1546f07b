/* Stand-in for a library request sender under the name the merged binding class uses: named as a
 * type only. */
package requests;

public class RequestSender {
}
