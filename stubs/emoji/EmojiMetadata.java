// Stand-in for androidx.emoji2's TypefaceEmojiRasterizer (decompiled emoji2 internals).
package emoji;

import app.flatbuffer.FlatBufferReader;

public class EmojiMetadata {
    public final Object repo;
    public final int index;

    public EmojiMetadata(Object repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public FlatBufferReader getMetadataItem() {
        return new FlatBufferReader(0);
    }

    /**
     * Always 1 in this stub; emoji2 reads the length from the item's metadata.
     */
    public int getCodepointsLength() {
        return 1;
    }
}
