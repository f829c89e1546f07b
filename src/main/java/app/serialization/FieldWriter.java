/*
 * Writes one named value into a request. The registry converter turns the value into a string. The
 * string is then added as a parameter when kind is 0, or as a field for any other kind, with the
 * encoded flag passed through unchanged.
 */
package app.serialization;

import java.util.Objects;

public final class FieldWriter extends base.BaseEvent {

    public final String name;

    public final boolean encoded;

    @Override
    public final void writeValue(RequestBuilder builder, Object value) {
        switch (kind) {
            case 0:

                // Null values are skipped, and so are values whose string form is null, so no
                // empty entry is added.
                if (value != null) {
                    // The converter calls toString, so a value such as 42 is added as "42".
                    String converted = (String) valueConverter.stringify(value);
                    if (converted != null) builder.addParam(name, converted, encoded);
                }

                break;

            default:

                if (value != null) {
                    String converted = (String) valueConverter.stringify(value);
                    if (converted != null) builder.addField(name, converted, encoded);
                }

        }

    }

    public final FontClickListener valueConverter;

    public FieldWriter(String name, boolean encoded, int kind) {
        super(4);
        this.kind = kind;
        SerializationRegistry registry = SerializationRegistry.INSTANCE_A;
        switch (kind) {
            case 1:
                // A null name fails here with "name == null", at construction rather than when a
                // value is written.
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.valueConverter = registry;
                this.encoded = encoded;
                break;

            default:
                Objects.requireNonNull(name, "name == null");
                this.name = name;
                this.valueConverter = registry;
                this.encoded = encoded;
        }

    }

    public final int kind;
}
