/*
 * Run configurations with fixed int codes 0 to 2, which getValue returns for ValueProvider.
 */
package app.util;

public enum RunConfig implements ValueProvider {
    RUN_CONFIG_UNKNOWN(0), RUN_CONFIG_DEFAULT(1), RUN_CONFIG_CPU_GPU_OPENCL(2);

    public final int code;

    private RunConfig(int code) {
        this.code = code;
    }

    @Override
    public final int getValue() {
        return code;
    }
}
