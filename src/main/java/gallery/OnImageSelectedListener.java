package gallery;

import app.bodyedit.transform.ImageEntry;

/** The screen that takes a tapped photo; ImageAdapter keeps it as its listener. */
public interface OnImageSelectedListener {
    void addImage(ImageEntry image);
}
