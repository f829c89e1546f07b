// Stand-in for Glide's ResourceDecoderRegistry.Entry (private in Glide).
package decoders;

public class DecoderEntry {
    public Class dataClass;
    public Class resourceClass;
}
