/*
 * put adds to one ordered map and returns this, so calls chain; extractFrom starts a new builder
 * from a subset of another, and build hands the map to the tracker.
 */
package com.project.WhiteCoat.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Analytics properties built by chained put calls. Keys keep their insertion order, and a key put
 * twice keeps its last value.
 */
public class EventProperty {

    private final Map<String, Object> properties = new LinkedHashMap<>();

    public EventProperty put(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    /**
     * Copies only the listed keys that the source holds; missing keys are left out rather than
     * added as null.
     */
    public static EventProperty extractFrom(EventProperty source, String[] keys) {
        // Keys go in the order of the keys array, not the source's: with keys {b, a} and a source
        // holding a then b, the result holds b then a.
        EventProperty property = new EventProperty();
        for (String key : keys) {
            if (source.properties.containsKey(key)) {
                property.put(key, source.properties.get(key));
            }
        }
        return property;
    }

    /**
     * Returns the live map, not a copy, so later put calls also change what the caller holds.
     */
    public Map<String, Object> build() {
        return properties;
    }
}
