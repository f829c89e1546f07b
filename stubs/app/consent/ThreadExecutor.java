// Stand-in for a library executor of the main thread as the decompiled consent internals name it (not served).
package app.consent;

public class ThreadExecutor {
}
