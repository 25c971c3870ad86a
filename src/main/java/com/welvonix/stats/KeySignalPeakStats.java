/*
 * Records a per-well peak signal for each alignment through the parent's computeValue, keeps
 * sample memory bounded, and reports the mean with an XY summary.
 */
package com.welvonix.stats;

import com.welvonix.utils.stats.XYStats;

import org.welvonix.seq.alignment.Alignment;

public class KeySignalPeakStats extends SepStats {

    public KeySignalPeakStats() {
        super("key signal peak", "key signal peak", "Peak signal for well in key flows (this is after some smoothing)");
    }

    @Override
    public double compute(Alignment al, StatResult res) {
        // Once more than MAX_STATS raw values accumulate, they are folded into stored statistics
        // and cleared, so memory stays bounded.
        if (res.getStats().getValues().size() > MAX_STATS) {
            res.getStats().combineWithOldStatsAndClear(1.0, 0, 1000);
        }
        return super.computeValue(10, al, res);
    }

    @Override
    public void computeFinalResult(StatResult res) {
        // Uses the same three arguments as the fold in compute, so folded and raw values share one
        // layout.
        XYStats xystats = res.getStats().createXYStats(1.0, 0, 1000);
        res.setXystats(xystats);
        if (res.getStats().hasValues()) {
            res.setResultValue(res.getStats().getMean());
        }
    }

    @Override
    public boolean isBlock() {
        return false;
    }
}
