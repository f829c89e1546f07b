// Stand-in for ML Kit acceleration's client info (not served).
package app.model.config;

public interface ClientInfoProvider {
}
