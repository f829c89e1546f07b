// Stand-in for TensorFlow Lite Support's ModelMetadataInfo: kept, package-private in the served library: no tensors described.
package metadata;

import java.nio.ByteBuffer;
import java.util.Collections;

public class MetadataInfo {
    public Object minParserVersion;
    public Object inputs = Collections.emptyList();
    public Object outputs = Collections.emptyList();

    public MetadataInfo(ByteBuffer buffer) {
    }
}
