/* Stand-in for a Google Play services client internal (renamed, not served): named as a type only. */
package app.gmsclient;

public interface OptionsHolder {
}
