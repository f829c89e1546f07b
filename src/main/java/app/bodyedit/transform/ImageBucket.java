package app.bodyedit.transform;

import java.util.ArrayList;

/** The photos of one MediaStore bucket while the picker groups the query rows into albums. */
public final class ImageBucket {
    public final String name;
    public final ArrayList paths = new ArrayList();

    public ImageBucket(String name) {
        this.name = name;
    }
}
