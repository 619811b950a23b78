package com.brirevia.app.api;

import java.util.HashMap;

/**
 * Builds the form fields of a request: Params.newParams().put(key, value)….params().
 */
public class Params {
    private final HashMap<String, String> params = new HashMap<>();

    private Params() {
    }

    public static Params newParams() {
        return new Params();
    }

    /**
     * Numbers are sent as their text. A null value leaves the field out, since the request's
     * field map refuses nulls.
     */
    public Params put(String key, Object value) {
        if (value != null) {
            params.put(key, String.valueOf(value));
        }
        return this;
    }

    public HashMap<String, String> params() {
        return params;
    }
}
