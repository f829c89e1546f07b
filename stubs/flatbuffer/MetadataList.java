// Stand-in for androidx.emoji2's flatbuffer MetadataList (not on the class path).
package flatbuffer;

public class MetadataList extends app.flatbuffer.FlatBufferReader {
    public MetadataList() {
        super(0);
    }
}
