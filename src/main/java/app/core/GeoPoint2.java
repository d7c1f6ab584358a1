/*
 * Immutable latitude and longitude pair with value equality and a readable string form.
 */
package app.core;

public final class GeoPoint2 {

    public final double lat;
    public final double lng;

    public GeoPoint2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint2)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode, so equal points always hash alike.
        if (Double.compare(this.lat, ((GeoPoint2) obj).lat) != 0) {
            return false;
        }
        return Double.compare(this.lng, ((GeoPoint2) obj).lng) == 0;
    }

    public final int hashCode() {
        // Combines as 31 * hash(lat) + hash(lng).
        return Double.hashCode(lng)
                + Double.hashCode(lat) * 31;
    }

    public final String toString() {
        return "GeoPoint(lat=" + lat + ", lng=" + lng + ")";
    }
}
