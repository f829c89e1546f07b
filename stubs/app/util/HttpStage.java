// Stand-in for a Google Mobile Ads SDK internal (renamed, not served): the factory of one stage of the signal pipeline.
package app.util;

public final class HttpStage {
    public static final HttpStage INSTANCE = new HttpStage();
}
