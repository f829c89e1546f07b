// Stand-in for zip4j's per-entry extract task as R8 merged it into an appcompat-named class (not served here): extracts nothing.
package androidx.appcompat.widget;

import app.format.progress.ProgressTracker;
import app.format.records.ConfigState;
import app.format.records.ParserState;

public class s_2 {
    public final ConfigState zipModel;
    public final ParserState fileHeader;

    public s_2(ConfigState zipModel, ParserState fileHeader) {
        this.zipModel = zipModel;
        this.fileHeader = fileHeader;
    }

    public void v(ProgressTracker progress, String outPath) {
    }
}
