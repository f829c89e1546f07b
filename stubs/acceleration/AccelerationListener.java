// Stand-in for ML Kit acceleration's event listener (not served).
package acceleration;

public interface AccelerationListener {
}
