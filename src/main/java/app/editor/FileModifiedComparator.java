/*
 * Orders image entries by the last-modified time of the file at each entry's path, oldest first.
 * Each entry's time is read from disk once and then cached in the map.
 */
package app.editor;

import app.bodyedit.transform.ImageEntry;

import java.io.File;
import java.util.Comparator;
import java.util.HashMap;

public final class FileModifiedComparator implements Comparator<ImageEntry> {
    public final HashMap<ImageEntry, Long> cache = new HashMap<>();

    public final Long lastModified(ImageEntry imageEntry) {
        Long l = (Long) this.cache.get(imageEntry);
        if (l != null) {
            return l;
        }
        // File.lastModified returns 0 for a missing file, so such entries sort first.
        l = Long.valueOf(new File(imageEntry.path).lastModified());
        this.cache.put(imageEntry, l);
        return l;
    }

    @Override
    public final int compare(ImageEntry imageEntry, ImageEntry imageEntry2) {
        return lastModified(imageEntry).compareTo(lastModified(imageEntry2));
    }
}
