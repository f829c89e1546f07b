// Stand-in for androidx.emoji2's MetadataRepo.Node (package-private in the served library).
package emoji;

public class TrieNode {
    public final int capacity;

    public TrieNode(int capacity) {
        this.capacity = capacity;
    }

    public void put(EmojiMetadata metadata, int start, int end) {
    }
}
