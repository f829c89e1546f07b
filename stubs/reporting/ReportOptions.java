// Stand-in for ML Kit's telemetry options (not served).
package reporting;

public class ReportOptions {
}
