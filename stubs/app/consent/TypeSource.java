// Stand-in for a decompiled library provider interface (not served): creates its client.
package app.consent;

public interface TypeSource {
    Object createClient();
}
