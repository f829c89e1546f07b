// Stand-in for androidx.emoji2's flatbuffer MetadataList: emoji2 is not a dependency of the app; only this library branch names it.
package flatbuffer;

public class MetadataList extends app.flatbuffer.FlatBufferReader {
    public MetadataList() {
        super(0);
    }
}
