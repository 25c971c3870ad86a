/*
 * Fixed-width histogram of counts, starting at min.
 */
package com.welvonix.utils.stats;

/** A histogram; values outside min and max count in the first or last bin. */
public class XYStats {

    private final double binsize;
    private final double min;
    private final long[] counts;

    public XYStats(double binsize, double min, double max) {
        this.binsize = binsize;
        this.min = min;
        // One bin per whole binsize step, plus one: min 0, max 10 and binsize 0.5 give 21 bins.
        counts = new long[(int) ((max - min) / binsize) + 1];
    }

    public void addValue(double value) {
        int bin = (int) ((value - min) / binsize);
        // Out-of-range values are clamped: with 21 bins of 0.5 from 0, the value 50 maps to bin
        // 100 and counts in bin 20.
        counts[Math.max(0, Math.min(counts.length - 1, bin))]++;
    }

    /** Adds another histogram of the same bins. */
    public void add(XYStats other) {
        // other needs at least as many bins, or the index runs out of range.
        for (int i = 0; i < counts.length; i++) {
            counts[i] += other.counts[i];
        }
    }
}
