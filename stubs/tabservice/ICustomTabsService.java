/* Stand-in for androidx.browser's ICustomTabsService (custom tabs are not used by the app): named as
 * a type only. */
package tabservice;

public interface ICustomTabsService {
}
