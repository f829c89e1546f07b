/*
 * Immutable pair of two values, with value equality, a combined hash and a "(first, second)"
 * string form.
 */
package core;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class BannerAdView<A, B> implements Serializable {
    public final A first;
    public final B second;

    public BannerAdView(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BannerAdView)) {
            return false;
        }
        BannerAdView bannerAdView = (BannerAdView) obj;
        // Intrinsics.areEqual treats two nulls as equal, so (null, null) equals another (null,
        // null).
        return Intrinsics.areEqual(this.first, bannerAdView.first) && Intrinsics.areEqual(this.second, bannerAdView.second);
    }

    @Override
    public final int hashCode() {
        A firstValue = this.first;
        int secondHash = 0;
        // The hash is 31 times the first hash plus the second, with null counting as 0; first hash
        // 2 and second hash 5 give 67.
        int hashCode = (firstValue == null ? 0 : firstValue.hashCode()) * 31;
        Object obj = this.second;
        if (obj != null) {
            secondHash = obj.hashCode();
        }
        return hashCode + secondHash;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
