/*
 * Shared with every SignalsCollector through its static field, so all collections write into and
 * report from this one map.
 */
package com.unity3d.scar.adapter.v2000.signals;

import java.util.HashMap;
import java.util.Map;

// The signal entries of the current collection, keyed by placement.
public class SignalsStorage {
    public Map<String, QueryInfoMetadata> placementQueryInfoMap =
            new HashMap<String, QueryInfoMetadata>();
}
