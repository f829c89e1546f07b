/*
 * Base for map-backed multimaps. It builds the map view and the entry-set view over the backing
 * map on first request and reuses them afterwards. Both views cast this to
 * AbstractMapBasedMultimap, so subclasses must extend it. Equality, hashing and text all delegate
 * to the asMap view.
 */
package app.util;

import java.util.Map;
import java.util.Set;

public abstract class MapViewBase implements ThumbnailAdapter {
    /**
     * Both view fields are transient, so after deserialization they are null and get rebuilt on
     * next use.
     */
    public transient MultimapAsMapView mapView;
    public transient MultimapKeySetView entrySetView;

    public final Map asMap() {
        MultimapAsMapView view = this.mapView;
        if (view == null) {
            AbstractMapBasedMultimap multimap = (AbstractMapBasedMultimap) this;
            return this.mapView = new MultimapAsMapView(multimap, multimap.map);
        }

        return view;
    }

    public final Set entrySet() {
        MultimapKeySetView view = this.entrySetView;
        if (view == null) {
            AbstractMapBasedMultimap multimap = (AbstractMapBasedMultimap) this;
            return this.entrySetView = new MultimapKeySetView(multimap, multimap.map);
        }

        return view;
    }

    @Override
    public final boolean equals(Object object) {
        return object == this || object instanceof ThumbnailAdapter && this.asMap().equals(((MapViewBase) ((ThumbnailAdapter) object)).asMap());
    }

    @Override
    public final int hashCode() {
        return this.asMap().hashCode();
    }

    @Override
    public final String toString() {
        return this.asMap().toString();
    }
}
