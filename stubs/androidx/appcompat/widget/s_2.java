// Stand-in for zip4j's per-entry extract task as R8 merged it into an appcompat-named class: kept, an obfuscated merged class with no public equivalent in the served library: extracts nothing.
package androidx.appcompat.widget;

import net.lingala.zip4j.progress.ProgressMonitor;
import app.format.records.ConfigState;
import app.format.records.ParserState;

public class s_2 {
    public final ConfigState zipModel;
    public final ParserState fileHeader;

    public s_2(ConfigState zipModel, ParserState fileHeader) {
        this.zipModel = zipModel;
        this.fileHeader = fileHeader;
    }

    public void v(ProgressMonitor progress, String outPath) {
    }
}
