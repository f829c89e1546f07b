package app.bodyedit.transform;

import java.util.ArrayList;

/**
 * One tile of the picker. For an album: its name, the cover image (its newest photo), the album
 * folder, the photo count and every photo path. For a single photo: the file name and its path
 * twice, count 0 and no paths.
 */
public final class ImageEntry {
    public final String name;
    public final String path;
    public final String folder;
    public final int count;
    public final ArrayList paths;

    public ImageEntry(String name, String path, String folder, int count, ArrayList paths) {
        this.name = name;
        this.path = path;
        this.folder = folder;
        this.count = count;
        this.paths = paths;
    }
}
