// Stand-in for an ML Kit telemetry record (not served): the model info an event carries; named as a type only.
package app.encoders;

public final class ModelInfo {
}
