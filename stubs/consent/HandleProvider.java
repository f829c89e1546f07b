// Stand-in for the User Messaging Platform's internal provider of a service handle (not served).
package consent;

import support.ServiceHandle;

public interface HandleProvider extends InstanceProvider {
    @Override
    ServiceHandle get();
}
