/* Stand-in for a library settings type under the name the merged binding class uses: named as a
 * type only. */
package settings;

public class ClientSettings {
}
