/* Stand-in for emoji2's DefaultEmojiCompatConfig helper from API 28 (decompiled library internal):
 * a package's signatures from its signing info. */
package sdkimpl;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class Api28Impl extends BaseImpl {
    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
