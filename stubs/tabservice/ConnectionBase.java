// Stand-in for androidx.browser's ICustomTabsCallback.Stub (decompiled browser internals).
package tabservice;

public class ConnectionBase {
}
