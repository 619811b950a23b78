package com.brirevia.app.constants;

public class UrlConfig {
    public static final String BASE_URL = "http://api.example/";
    public static final String UPDATE_URL = BASE_URL + "getVersion";

}
