/* Stand-in for the TensorFlow Lite model binding's metadata (not served here): the shapes of the
 * model's output tensors. */
package models;

public final class ModelMetadata {
    private final int[][] shapes;

    public ModelMetadata(int[]... shapes) {
        this.shapes = shapes;
    }

    public int[] getShape(int index) {
        return shapes[index];
    }
}
