// Stand-in for the User Messaging Platform's internal preferences holder (not served).
package consent;

public class PrefsEditorHolder {
    public final ConsentManager manager;

    public PrefsEditorHolder(ConsentManager manager) {
        this.manager = manager;
    }
}
