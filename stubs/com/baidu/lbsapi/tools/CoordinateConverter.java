// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi): degrees to Mercator metres, done with
// the spherical Mercator projection (Baidu's own correction table is not reproduced).
package com.baidu.lbsapi.tools;

public class CoordinateConverter {
    private static final double EARTH_RADIUS_M = 6378137.0;
    private static final double MAX_LATITUDE = 85.05112878;

    public static Point LLConverter2MC(double lat, double lng) {
        double clamped = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, lat));
        double x = EARTH_RADIUS_M * Math.toRadians(lng);
        double y = EARTH_RADIUS_M * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(clamped) / 2));
        return new Point(x, y);
    }
}
