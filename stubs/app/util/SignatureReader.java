/* Stand-in for emoji2's DefaultEmojiCompatConfig helper (decompiled library internal): the signing
 * signatures of a package. */
package app.util;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public interface SignatureReader {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
