// Stand-in for androidx.emoji2's flatbuffer MetadataList (served since; its callers were not repointed in this pass).
package flatbuffer;

public class MetadataList extends app.flatbuffer.FlatBufferReader {
    public MetadataList() {
        super(0);
    }
}
