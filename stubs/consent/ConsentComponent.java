// Stand-in for the User Messaging Platform's internal component (not served).
package consent;

import support.ServiceHandle;

public class ConsentComponent {
    public final WrittenValues writtenValues;
    public final ServiceHandle handle;
    public final ConsentSettings settings;

    public ConsentComponent(WrittenValues writtenValues, ServiceHandle handle, ConsentSettings settings) {
        this.writtenValues = writtenValues;
        this.handle = handle;
        this.settings = settings;
    }
}
