/* Stand-in for TensorFlow Lite Support's Model as the model binding uses it (the real one needs the
 * missing .tflite and the native interpreter): getShape is getOutputTensorShape, the shapes of the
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
