// Stand-in for ML Kit's installation-id error codes (not served).
package app.util;

public enum InstallationError {
    RPC_ERROR, RPC_EXPONENTIAL_BACKOFF_FAILED
}
