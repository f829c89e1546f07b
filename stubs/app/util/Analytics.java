// Stand-in for profileinstaller's log diagnostics callback as the decompiled hub names it (package-private in profileinstaller).
package app.util;

public final class Analytics {
    public static final Analytics instance = new Analytics();

    public void onDiagnostic() {
    }

    public void onResult(int code, Object data) {
    }
}
