package app.editor;

public final class LoggingFailureListener extends n4.c_2 {
    @Override
    public void b(n4.m_2 loadAdError) {
        // Formats the failure's domain, code and message into a single line.
        String error = String.format(
                "domain: %s, code: %d, message: %s",
                loadAdError.d,
                loadAdError.b,
                loadAdError.c);
    }
}
