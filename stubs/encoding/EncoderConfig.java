// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder config (not served).
package encoding;

import java.util.HashMap;
import java.util.Map;

public class EncoderConfig {
    public final Map encoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object defaultEncoder;
    public boolean skipNulls;
}
