/* Stand-in for androidx.core's InputConnectionCompat.OnCommitContentListener under the name the
 * merged MultiCallback gives it: offered content an IME commits; true when it is taken. */
package result;

import android.os.Bundle;

public interface ValueListener {
    boolean commitImeContent(inputcompat.ConsentCallback content, int flags, Bundle opts);
}
