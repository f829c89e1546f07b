// Stand-in for play-services-base's Api.Client (not served).
package apiclient;

public interface OptionsHolder {
}
