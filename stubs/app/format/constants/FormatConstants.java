// Stand-in for zip4j's InternalZipConstants as the decompiled zip code names it: the file separator.
package app.format.constants;

import java.io.File;

public final class FormatConstants {
    public static final String FILE_SEPARATOR = File.separator;

    private FormatConstants() {
    }
}
