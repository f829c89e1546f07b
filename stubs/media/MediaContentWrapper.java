/* Stand-in for the Google Mobile Ads SDK's MediaContent (not served on these machines): wraps the
 * ad's media object. */
package media;

public final class MediaContentWrapper {
    public final Object content;

    public MediaContentWrapper(Object content) {
        this.content = content;
    }
}
