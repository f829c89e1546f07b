// Stand-in for ML Kit's installation-id RPC task (not served).
package app.util;

public class DispatchTask {
    public DispatchTask(InstallationClient client, RegistrationRequest request, WarningRecord timer, int kind) {
    }
}
