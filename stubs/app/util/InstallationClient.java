// Stand-in for ML Kit's installation-id RPC client (not served): has no token.
package app.util;

import app.dispatch.TaggedHolder;

public class InstallationClient {
    public InstallationToken token;

    public InstallationClient(InstallationConfig config, TaggedHolder logger) {
    }
}
