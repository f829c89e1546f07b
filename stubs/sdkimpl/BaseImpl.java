/* Stand-in for emoji2's DefaultEmojiCompatConfig helper below API 28 (decompiled library
 * internal): a package's signatures by GET_SIGNATURES. */
package sdkimpl;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.util.SignatureReader;

public class BaseImpl implements SignatureReader {
    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
