// Stand-in for androidx.core's FontsContractCompat.FontInfo as its style extractor reads it (decompiled core internals).
package fontprovider;

public class FontEntry {
    public int weight;
    public boolean italic;
}
