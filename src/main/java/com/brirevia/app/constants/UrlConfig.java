package com.brirevia.app.constants;

public class UrlConfig {
    public static final String BASE_URL = at("http://api.example/");
    public static final String UPDATE_URL = BASE_URL + "getVersion";

    /**
     * The address of a server the app calls: url itself, or, when the system property
     * brirevia.server names another server (such as the stand-in on this machine), url's path on it.
     */
    public static String at(String url) {
        String server = System.getProperty("brirevia.server");
        return server == null ? url : server.replaceFirst("/+$", "") + url.replaceFirst("^https?://[^/]+", "");
    }
}
