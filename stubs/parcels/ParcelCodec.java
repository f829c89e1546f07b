// Stand-in for a play-services parcel helper (not served).
package parcels;

public final class ParcelCodec {
    public static int flags;
}
