/* Stand-in for the User Messaging Platform's OnConsentInfoUpdateSuccessListener (UMP is not served on
 * these machines), under the name the tree gives it. */
package flags;

public interface FlagListener {
    void clearFlag();
}
