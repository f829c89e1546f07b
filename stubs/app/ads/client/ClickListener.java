// Stand-in for the Google Mobile Ads SDK's click listener (not served).
package app.ads.client;

public interface ClickListener {
    void onClicked();
}
