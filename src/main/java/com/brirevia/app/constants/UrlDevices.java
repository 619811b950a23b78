/*
 * Endpoint addresses for the device location service, each built by appending a fixed path to
 * BASE_LOCATION_URL. That base passes once through UrlConfig.at during class initialisation. With
 * no brirevia.server system property it is the literal address. Otherwise the property, with its
 * trailing slashes dropped, is joined to the literal's path, so '/api' and every appended path
 * move to that server unchanged. The constants are computed when the class loads, so the property
 * must be set before UrlDevices is first used; changing it later has no effect.
 */
package com.brirevia.app.constants;

/**
 * Because BASE_LOCATION_URL comes from a method call, none of these fields are compile-time
 * constants, so other classes read them at run time instead of inlining them; appended paths keep
 * their mixed letter case as written.
 */
public class UrlDevices {

    // 基本网址
    public static final String BASE_LOCATION_URL = UrlConfig.at("http://v3api.map10000.com:97/api");

    // 查询所有设备
    public static final String GET_DEVICE_TERID = BASE_LOCATION_URL + "/ter/GetTerId" ;


    // 根据TerId 获取设备信息
    public static final String GET_DEVICE_INFO = BASE_LOCATION_URL + "/UserTer/GetTerDetails" ;


    // 查询设备的ICCID
    public static final String GET_DEVICE_ICCID = BASE_LOCATION_URL + "/ter/geticcid" ;


    // 实时追踪
    public static final String GET_DEVICE_LOCATION = BASE_LOCATION_URL + "/car/getlastinfobatch" ;


    // 设备状态提示
    public static final String GET_DEVICE_STATUS = BASE_LOCATION_URL + "/car/getbaseinfobatch" ;


    // 获取离线的历史轨迹
    public static final String GET_TRACK = BASE_LOCATION_URL + "/track/gettrack" ;


    // 下达指令
    public static final String SEND_DEVICE_ORDER = BASE_LOCATION_URL + "/sendorder/post" ;


    // 获取指令回执
    public static final String GET_DEVICE_ORDER = BASE_LOCATION_URL + "/order/getlist" ;


    // 查询设备报警信息
    public static final String GET_DEVICE_ALARM_INFO = BASE_LOCATION_URL + "/teralarm/getlist" ;


    // 获取亲情号
    public static final String GET_DEVICE_FAMILY_NUMBER = BASE_LOCATION_URL + "/userattent/getFamilies" ;


    // 设置亲情号码
    public static final String GET_DEVICE_PUT_FAMILIES = BASE_LOCATION_URL + "/userattent/putfamilies" ;


    // 下达录音指令
    public static final String SEND_RECORD_ORDER = BASE_LOCATION_URL + "/SendOrder/PostSoundRecord" ;


    // 获取录音文件信息
    public static final String GET_RECORD_INFO_LIST = BASE_LOCATION_URL + "/SendOrder/GetSoundRecordQuery" ;


    // 获取录音文件
    public static final String GET_RECORD_FILE = BASE_LOCATION_URL + "/SendOrder/GetSoundRecordDownload" ;


    // 添加电子栅栏
    public static final String ADD_DEVICE_RAIL = BASE_LOCATION_URL + "/fence/SaveOneKey" ;


    // 获取电子栅栏列表
    public static final String GET_DEVICE_RAIL_LIST = BASE_LOCATION_URL + "/TerFence/GetListByTerId" ;


    // 删除电子栅栏
    public static final String DEL_DEVICE_RAIL = BASE_LOCATION_URL+ "/fence/delete" ;




}
