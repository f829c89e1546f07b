// Stand-in for an obfuscated User Messaging Platform (consent SDK) internal (not served); only what app/ui/ConsentController names.
package consent;

/** The consent page's action handler: the same role as app.consent.StatusSource. */
public interface ActionHandler extends app.consent.StatusSource {
}
