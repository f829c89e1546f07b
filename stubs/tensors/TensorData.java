// Stand-in for TensorFlow Lite Support's TensorBuffer (not served here): a flat buffer with a shape.
package tensors;

import datatypes.ElementType;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class TensorData {
    public final ElementType type;
    public ByteBuffer buffer;
    public int[] shape = new int[0];

    private TensorData(ElementType type) {
        this.type = type;
    }

    public static TensorData create(ElementType type) {
        return new TensorData(type);
    }

    public static int flatSize(int[] shape) {
        int size = 1;
        for (int dim : shape) {
            size *= dim;
        }
        return size;
    }

    public ElementType getElementType() {
        return type;
    }

    public int bytesPerElement() {
        return type == ElementType.UINT8 ? 1 : 4;
    }

    public void resize(int[] shape) {
        this.shape = shape.clone();
    }

    public void loadFloats(float[] values, int[] shape) {
        resize(shape);
        buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder());
        buffer.asFloatBuffer().put(values);
    }
}
