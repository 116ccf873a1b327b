/*
 * Turns a Baidu BD-09 latitude and longitude into WGS-84 in two stages. It first removes BD-09's
 * offset and small rotation, giving the GCJ-02 position, then estimates the GCJ-02 shift at that
 * point and subtracts it, so the result is an approximation rather than an exact inverse.
 */
package net.duohuo.magappx.common.util;

import net.duohuo.magappx.circle.show.model.GpsItem;

/** Converts map coordinates between Baidu's BD-09 and the WGS-84 that Google maps use. */
public class PositionUtil {
    /**
     * A is the ellipsoid's semi-major axis in meters and EE its squared eccentricity, used for the
     * radii of curvature below; X_PI is the angle factor of the BD-09 terms.
     */
    static final double A = 6378245.0, EE = 0.00669342162296594323, PI = Math.PI, X_PI = PI * 3000 / 180;

    /** With a Google map key the BD-09 position becomes WGS-84; without one (Baidu maps) it stays as it is. */
    public static GpsItem convertLatLongFromBD(boolean hasGoogleMapKey, double lat, double lng) {
        if (!hasGoogleMapKey) return new GpsItem(lat, lng);
        // Undoes BD-09: shift the point, then shrink the radius and turn back the angle by small
        // sine and cosine terms; e.g. lng 116.4 gives x 116.3935.
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        double gLng = z * Math.cos(theta), gLat = z * Math.sin(theta);
        // transform gets the position relative to longitude 105, latitude 35.
        double dLat = transform(gLng - 105, gLat - 35, true), dLng = transform(gLng - 105, gLat - 35, false);
        double radLat = gLat / 180 * PI, magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat), sqrtMagic = Math.sqrt(magic);
        // Meters to degrees: dLat divides by the meridian radius A(1-EE)/magic^1.5, dLng by the
        // parallel radius A/sqrt(magic)*cos(lat).
        dLat = dLat * 180 / ((A * (1 - EE)) / (magic * sqrtMagic) * PI);
        dLng = dLng * 180 / (A / sqrtMagic * Math.cos(radLat) * PI);
        // Subtracting the shift estimated at the GCJ-02 point approximates the WGS-84 point.
        return new GpsItem(gLat - dLat, gLng - dLng);
    }

    /**
     * Returns the latitude shift (lat true) or the longitude shift for a position already offset
     * from (105, 35); the first sine pair is shared, the rest differs.
     */
    static double transform(double x, double y, boolean lat) {
        double r = (20 * Math.sin(6 * x * PI) + 20 * Math.sin(2 * x * PI)) * 2 / 3;
        if (lat) {
            r += -100 + 2 * x + 3 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
            return r + (20 * Math.sin(y * PI) + 40 * Math.sin(y / 3 * PI)) * 2 / 3 + (160 * Math.sin(y / 12 * PI) + 320 * Math.sin(y * PI / 30)) * 2 / 3;
        }
        r += 300 + x + 2 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        return r + (20 * Math.sin(x * PI) + 40 * Math.sin(x / 3 * PI)) * 2 / 3 + (150 * Math.sin(x / 12 * PI) + 300 * Math.sin(x / 30 * PI)) * 2 / 3;
    }
}
