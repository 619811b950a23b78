// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search): a forward geocoding result
// (never produced: the app asks only for reverse geocoding).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
