/* Stand-in for a Google Mobile Ads internal (renamed, not served): an ad-event sink, named as a type only. */
package app.ads;

public interface AdEventSink {
}
