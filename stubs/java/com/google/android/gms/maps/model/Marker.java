/*
 * Stand-in for Google Play services maps: a marker on the map, with its tag and info window. The map it belongs
 * to draws the info window (see GoogleMap).
 */
package com.google.android.gms.maps.model;

public final class Marker {
    /** The map side of a marker: removes it and shows its info window. */
    public interface Host {
        void remove(Marker marker);

        void showInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);
    }

    private final Host host;
    private final MarkerOptions options;
    private Object tag;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public String getSnippet() {
        return options.snippet;
    }

    /** The hue of the marker's pin (stand-in only: the real marker does not tell its icon). */
    public float getHue() {
        return options.icon.hue;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        host.remove(this);
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }
}
