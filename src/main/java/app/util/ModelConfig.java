/*
 * Value object with five final fields (model spec, input and output tensor specs, an options list
 * and a run config), copied from a FailedLayoutBinding. equals compares all five with
 * Comparisons.same, and hashCode hashes the same five in the same order. Any new field must join
 * both methods so that equal objects keep equal hashes.
 */
package app.util;

import app.browser.FailedLayoutBinding;
import app.common.Comparisons;

import java.util.Arrays;

public final class ModelConfig {
    public final ModelSpec model;
    public final TensorSpec inputSpec;
    public final TensorSpec outputSpec;
    public final ImmutableList options;
    public final RunConfig runConfig;

    /**
     * Each field is cast from the binding, so a binding field of any other type throws
     * ClassCastException here.
     */
    public ModelConfig(FailedLayoutBinding failedLayoutBinding) {
        this.model = (ModelSpec) failedLayoutBinding.model;
        this.inputSpec = (TensorSpec) failedLayoutBinding.inputSpec;
        this.outputSpec = (TensorSpec) failedLayoutBinding.outputSpec;
        this.options = (ImmutableList) failedLayoutBinding.options;
        this.runConfig = (RunConfig) failedLayoutBinding.runConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModelConfig)) {
            return false;
        }
        ModelConfig modelConfig = (ModelConfig) obj;
        return Comparisons.same(this.model, modelConfig.model) && Comparisons.same(this.inputSpec, modelConfig.inputSpec) && Comparisons.same(this.outputSpec, modelConfig.outputSpec) && Comparisons.same(this.options, modelConfig.options) && Comparisons.same(this.runConfig, modelConfig.runConfig);
    }

    @Override
    public final int hashCode() {
        Object[] fields = {this.model, this.inputSpec, this.outputSpec, this.options, this.runConfig};
        return Arrays.hashCode(fields);
    }
}
