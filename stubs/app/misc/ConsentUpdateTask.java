/* Stand-in for a User Messaging Platform internal task (UMP is not served on these machines): kind
 * 26 loads the next privacy options form after one was shown. */
package app.misc;

import consentsdk.ConsentController;
import consentsdk.ConsentFormLoader;

public final class ConsentUpdateTask implements Runnable {
    public final int kind;
    public final Object target;

    public ConsentUpdateTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ConsentController) target).formLoaderRef.set(new ConsentFormLoader());
    }
}
