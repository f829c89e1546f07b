/* Stand-in for a Google Play services internal (renamed, not served): a connection result; status 0 is success. */
package app.connection;

public class ConnectionOutcome {
    public int statusCode;
}
