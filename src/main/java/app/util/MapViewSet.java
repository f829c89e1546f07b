/*
 * Live set view over a CompactMap that acts as its entry set when kind is 0 and as its key set for
 * any other kind. Every operation first asks the map for a delegate Map. When one exists, the call
 * goes to that delegate's entrySet or keySet; otherwise it works directly on the map's index
 * lookup and its key, value and entry arrays. Changes pass straight through to the backing map,
 * and clearing either view empties it.
 */
package app.util;

import com.google.android.gms.internal.mlkit_acceleration.n3_2;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapViewSet extends AbstractSet {
    public final int kind;
    public final CompactMap map;

    public MapViewSet(CompactMap backing, int kind) {
        super();
        this.kind = kind;
        this.map = backing;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                Map delegate = this.map.delegate();
                if (delegate != null) {
                    return delegate.entrySet().contains(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An entry is contained only when its key is found and its value matches the
                    // stored one; objects that are not a Map.Entry never count.
                    int index = this.map.findIndex(entry.getKey());
                    if (index != -1 && ObjectUtils.safeEquals(this.map.valueArray()[index], entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                Map entryDelegate = this.map.delegate();
                // BitmapUtils walks the compact arrays, taking argument 1 for entries and 0 for
                // keys.
                return entryDelegate != null ? entryDelegate.entrySet().iterator() : new BitmapUtils(this.map, 1);
            default:
                Map keyDelegate = this.map.delegate();
                return keyDelegate != null ? keyDelegate.keySet().iterator() : new BitmapUtils(this.map, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                Map entryDelegate = this.map.delegate();
                if (entryDelegate != null) {
                    return entryDelegate.entrySet().remove(obj);
                }
                if (obj instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) obj;
                    // An unallocated map holds nothing, so removal returns false without touching
                    // the table.
                    if (!this.map.isUnallocated()) {
                        // the low five bits of the metadata hold the table size exponent
                        int mask = (1 << (this.map.metadata & 0x1f)) - 1;
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = this.map.table;
                        // Once the map is allocated, a null table here throws
                        // NullPointerException.
                        Objects.requireNonNull(table);
                        int index = n3_2.o(key, value, mask, table, this.map.entryArray(), this.map.keyArray(), this.map.valueArray());
                        // Only a non-negative index from n3_2.o leads to removal: moveLast runs
                        // with that index and mask, then entryCount drops by one.
                        if (index != -1) {
                            this.map.moveLast(index, mask);
                            this.map.entryCount--;
                            // bump the modification count kept above the size bits
                            this.map.metadata += 32;
                            return true;
                        }
                    }
                }
                return false;
            default:
                Map keyDelegate = this.map.delegate();
                // removeKey reports a missing key as CompactMap.ABSENT, which becomes false here.
                return keyDelegate != null ? keyDelegate.keySet().remove(obj) : this.map.removeKey(obj) != CompactMap.ABSENT;
        }
    }

    @Override
    public final int size() {
        // Both views hold one element per map entry, so both report the map's size.
        switch (this.kind) {
            case 0:
                return this.map.size();
            default:
                return this.map.size();
        }
    }
}
