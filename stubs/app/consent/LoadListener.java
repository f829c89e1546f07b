// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package app.consent;

public interface LoadListener {
    void onLoaded(ConsentForm form);
}
