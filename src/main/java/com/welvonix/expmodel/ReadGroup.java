/*
 * A read group named by its barcode, with a map of named numeric values.
 */
package com.welvonix.expmodel;

import java.util.HashMap;
import java.util.Map;

public class ReadGroup {

    private final String barcodeName;
    private final Map<String, Double> values = new HashMap<>();

    public ReadGroup(String barcodeName) {
        this.barcodeName = barcodeName;
    }

    public String getBarcodeName() {
        return barcodeName;
    }

    /**
     * A second add with the same key replaces the earlier value.
     */
    public void addValue(String key, double value) {
        values.put(key, value);
    }

    /** The value of key, or 0 when it has none. */
    public double getValue(String key) {
        // A key that was never added reads as 0, so an absent value and a stored zero look the
        // same.
        return values.getOrDefault(key, 0.0);
    }
}
