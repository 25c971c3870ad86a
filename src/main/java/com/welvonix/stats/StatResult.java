package com.welvonix.stats;

import com.welvonix.expmodel.ReadGroup;
import com.welvonix.utils.stats.Stats;
import com.welvonix.utils.stats.XYStats;

/** One stat of one read group. */
public class StatResult {

    private final ReadGroup group;
    private final Stats stats = new Stats();
    private XYStats xystats;
    private Double resultavlue;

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

    public void setResultavlue(double resultavlue) {
        this.resultavlue = resultavlue;
    }

    public double getResultavlue() {
        return resultavlue;
    }

    public boolean hasResult() {
        return resultavlue != null;
    }
}
