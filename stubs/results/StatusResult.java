// Stand-in for a play-services status result (not served).
package results;

public class StatusResult {
}
