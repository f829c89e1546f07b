/* Stand-in for androidx.fragment's internal cancellation listener (CancellationSignal's
 * OnCancelListener) under the name the merged binding class implements. */
package listeners;

public interface FragmentListener {
    void cancel();
}
