/* Stand-in for the Google Mobile Ads SDK's AdListener wrapper (not served on these machines). */
package app.adclient;

public final class AdListenerAdapter {
    public final n4.c_2 listener;

    public AdListenerAdapter(n4.c_2 listener) {
        this.listener = listener;
    }
}
