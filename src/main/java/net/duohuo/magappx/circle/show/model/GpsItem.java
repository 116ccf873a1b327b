/*
 * An immutable latitude and longitude pair, set only in the constructor and read through its two
 * getters.
 */
package net.duohuo.magappx.circle.show.model;

/** A position in WGS-84 degrees. */
public class GpsItem {
    double wgLat;
    double wgLon;

    public GpsItem(double wgLat, double wgLon) {
        this.wgLat = wgLat;
        this.wgLon = wgLon;
    }

    public double getWgLat() { return wgLat; }
    public double getWgLon() { return wgLon; }
}
