/*
 * Feeds 100001 alignments of value 1 and then one of 100003. It expects the raw list to be merged
 * down to one value and a mean of 200004 / 100002 = 2.0 over all of them.
 */
package com.welvonix.stats;

import static org.junit.Assert.assertEquals;

import com.welvonix.expmodel.ReadGroup;

import org.junit.Test;
import org.welvonix.seq.alignment.Alignment;

public class KeySignalPeakStatsTest {

    @Test
    public void mergesValuesPastMaxStatsAndMeanCountsAll() {
        KeySignalPeakStats stats = new KeySignalPeakStats();
        StatResult res = new StatResult(new ReadGroup("bc01"));
        Alignment one = new Alignment("bc01\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t1");
        // The <= makes the loop run MAX_STATS + 1 times, one past the limit.
        for (int i = 0; i <= SepStats.MAX_STATS; i++) {
            stats.compute(one, res);
        }
        stats.compute(new Alignment("bc01\t0\t0\t0\t0\t0\t0\t0\t0\t0\t0\t100003"), res);
        // Only the last value is still raw; the earlier ones sit in the merged histogram.
        assertEquals(1, res.getStats().getValues().size());
        stats.computeFinalResult(res);
        assertEquals(2.0, res.getResultValue(), 1e-9);
    }
}
