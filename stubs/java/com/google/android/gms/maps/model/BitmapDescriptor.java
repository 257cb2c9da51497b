/*
 * Stand-in for Google Play services maps: a marker's icon, here the hue of the default pin.
 */
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    final float hue;

    BitmapDescriptor(float hue) {
        this.hue = hue;
    }
}
