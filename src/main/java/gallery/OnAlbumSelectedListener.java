package gallery;

/** A screen that opens an album when its tile is tapped (ItemClickListener's picker branch). */
public interface OnAlbumSelectedListener {
}
