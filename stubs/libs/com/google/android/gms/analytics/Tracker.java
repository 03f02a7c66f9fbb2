// Stand-in for play-services-analytics (not on the class path): a tracker that keeps its
// parameters and records every hit in memory (no network).
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();

    Tracker(String trackingId) {
        if (trackingId != null) {
            params.put("&tid", trackingId);
        }
    }

    /** The value stays on the tracker and goes with every later hit. */
    public void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public String get(String key) {
        return params.get(key);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** Records the hit merged over the tracker's current parameters. */
    public void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        if (hit != null) {
            merged.putAll(hit);
        }
        synchronized (hits) {
            hits.add(Collections.unmodifiableMap(merged));
        }
    }

    /** The hits sent so far, oldest first. */
    public List<Map<String, String>> getHits() {
        synchronized (hits) {
            return new ArrayList<>(hits);
        }
    }
}
