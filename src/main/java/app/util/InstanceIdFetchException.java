/*
 * FetchException for two cases: the instance id being null, or reading the HTTP response failing.
 * In the second case the IOException is kept as the cause.
 */
package app.util;

import java.io.IOException;

public final class InstanceIdFetchException extends FetchException {
   public InstanceIdFetchException() {
      super("Fetch failed: Firebase instance id is null.");
   }

   public InstanceIdFetchException(IOException cause) {
      super("<error reading HTTP response>", cause);
   }
}
