/*
 * getInstance creates the one holder on first use, and getParser hands out its single Gson, built
 * with default settings.
 */
package com.project.WhiteCoat.utils;

import com.google.gson.Gson;

/**
 * Lazily created holder of one shared Gson parser; Gson is thread-safe, so the instance is reused
 * everywhere.
 */
public class GsonUtils {

    private static volatile GsonUtils gsonUtils;
    private final Gson parser = new Gson();

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * volatile field makes sure other threads see it fully built.
     */
    public static GsonUtils getInstance() {
        if (gsonUtils == null) {
            synchronized (GsonUtils.class) {
                if (gsonUtils == null) {
                    gsonUtils = new GsonUtils();
                }
            }
        }
        return gsonUtils;
    }

    public Gson getParser() {
        return parser;
    }
}
