// Stand-in for the Baidu panorama SDK (com.baidu.lbsapi): told the result of the key check.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int iError);
}
