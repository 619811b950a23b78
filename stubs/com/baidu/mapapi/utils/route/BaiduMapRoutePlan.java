// Stand-in for the Baidu Map SDK (com.baidu.mapapi): there is no Baidu Map app to hand routes
// to, so the transit route asked for is recorded.
package com.baidu.mapapi.utils.route;

import android.content.Context;

public class BaiduMapRoutePlan {
    private static RouteParaOption lastTransitRoute;

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        if (option == null || option.getStartPoint() == null || option.getEndPoint() == null) {
            throw new IllegalArgumentException("start and end point are needed");
        }
        lastTransitRoute = option;
    }

    public static void finish(Context context) {
        // nothing was bound to the Baidu Map app
    }

    /** The last transit route asked for, or null. */
    public static RouteParaOption getLastTransitRoute() {
        return lastTransitRoute;
    }
}
