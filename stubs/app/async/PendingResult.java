// Stand-in for a Google Mobile Ads SDK pending result (not served).
package app.async;

public class PendingResult {
}
