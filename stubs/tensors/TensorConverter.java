/* Stand-in for TensorFlow Lite Support's TensorBuffer (not on the class path): a float buffer made
 * with create (TensorBuffer.createFixedSize) at the given shape, filled by loadArray and read by
 * getFloatArray. */
package tensors;

import types.TensorType;

public final class TensorConverter {
    public final int[] shape;
    public final TensorType type;
    private float[] data;

    private TensorConverter(int[] shape, TensorType type) {
        this.shape = shape;
        this.type = type;
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        this.data = new float[size];
    }

    public static TensorConverter create(int[] shape, TensorType type) {
        return new TensorConverter(shape, type);
    }

    /** The buffer takes the given values (and their length). */
    public void loadArray(float[] values) {
        this.data = values.clone();
    }

    public float[] getFloatArray() {
        return this.data.clone();
    }
}
