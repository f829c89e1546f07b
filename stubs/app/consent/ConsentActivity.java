// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.consent;

import android.app.Activity;

/** The activity that shows the consent form. */
public class ConsentActivity extends Activity {
}
