// Stand-in for androidx.core's FontRequestWorker.TypefaceResult (package-private in androidx.core).
package fontprovider;

import android.graphics.Typeface;

public class TypefaceResult {
    public Typeface typeface;
    public int resultCode;
}
