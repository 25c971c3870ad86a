/*
 * Base for stats that take one separator value from each alignment. computeValue reads the value
 * at the given index, records it in the result's raw Stats, and returns it to the subclass.
 */
package com.welvonix.stats;

import org.welvonix.seq.alignment.Alignment;

/** A statistic of one separator value of each read's well. */
public abstract class SepStats extends StatType {

    /** How many raw values a result holds before they are merged. */
    public static final int MAX_STATS = 100000;

    public SepStats(String key, String name, String desc) {
        // The key doubles as the short name, and the category is always "sep".
        super(key, name, desc, key, "sep");
    }

    public double computeValue(int index, Alignment al, StatResult res) {
        double value = al.getSepValue(index);
        res.getStats().addValue(value);
        return value;
    }
}
