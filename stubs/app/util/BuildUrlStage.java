// Stand-in for a Google Mobile Ads SDK internal (renamed, not served): the factory of one stage of the signal pipeline.
package app.util;

public final class BuildUrlStage {
    public static final BuildUrlStage INSTANCE = new BuildUrlStage();
}
