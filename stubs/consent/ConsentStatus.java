/* Stand-in for the User Messaging Platform's ConsentInformation.PrivacyOptionsRequirementStatus
 * (UMP is not served on these machines). */
package consent;

public enum ConsentStatus {
    NOT_REQUIRED,
    REQUIRED,
    UNKNOWN
}
