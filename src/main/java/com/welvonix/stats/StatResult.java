/*
 * Per-group holder that one stat type fills during a run: raw values go into stats as alignments
 * arrive, and resultValue is set once by computeFinalResult.
 */
package com.welvonix.stats;

import com.welvonix.expmodel.ReadGroup;
import com.welvonix.utils.stats.Stats;
import com.welvonix.utils.stats.XYStats;

/** One stat of one read group. */
public class StatResult {

    private final ReadGroup group;
    private final Stats stats = new Stats();
    private XYStats xystats;
    /**
     * Boxed so that null can mean no result yet; hasResult tests this.
     */
    private Double resultValue;

    public StatResult(ReadGroup group) {
        this.group = group;
    }

    public ReadGroup getGroup() {
        return group;
    }

    public Stats getStats() {
        return stats;
    }

    public void setXystats(XYStats xystats) {
        this.xystats = xystats;
    }

    public void setResultValue(double resultValue) {
        this.resultValue = resultValue;
    }

    /**
     * Call only once hasResult is true; unboxing a null result throws NullPointerException.
     */
    public double getResultValue() {
        return resultValue;
    }

    public boolean hasResult() {
        return resultValue != null;
    }
}
