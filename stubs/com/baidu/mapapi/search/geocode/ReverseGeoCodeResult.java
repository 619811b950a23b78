// Stand-in for the Baidu Map search SDK (com.baidu.mapapi.search): the address of a point, or
// null when none is known.
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeResult {
    private final String address;

    ReverseGeoCodeResult(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
