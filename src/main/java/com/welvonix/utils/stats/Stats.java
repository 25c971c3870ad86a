/*
 * Accumulates one stat's values. addValue keeps each raw value along with a running sum and count.
 * combineWithOldStatsAndClear folds the raw list into a histogram, so memory stays bounded while
 * the mean still covers every value.
 */
package com.welvonix.utils.stats;

import java.util.ArrayList;
import java.util.List;

/** Raw values, and a histogram of those merged away; sum and count cover all of them. */
public class Stats {

    private final List<Double> values = new ArrayList<>();
    private XYStats old;
    private double sum;
    private long count;

    public void addValue(double value) {
        values.add(value);
        sum += value;
        count++;
    }

    public List<Double> getValues() {
        return values;
    }

    public boolean hasValues() {
        return count > 0;
    }

    public double getMean() {
        // With no values this is 0.0/0, which is NaN.
        return sum / count;
    }

    public XYStats createXYStats(double binsize, double min, double max) {
        XYStats xystats = new XYStats(binsize, min, max);
        // The earlier histogram must share this bin layout, because XYStats.add sums bin by bin.
        if (old != null) {
            xystats.add(old);
        }
        for (double value : values) {
            xystats.addValue(value);
        }
        return xystats;
    }

    public void combineWithOldStatsAndClear(double binsize, double min, double max) {
        old = createXYStats(binsize, min, max);
        // sum and count are left as they are, so getMean still counts the merged values.
        values.clear();
    }
}
