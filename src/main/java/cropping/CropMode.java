package cropping;

/** How the crop frame of CropImageView may be shaped; FREE lets the user drag it to any size. */
public enum CropMode {
    FREE
}
