/*
 * Base of every statistic. StatsRunner sets exp, calls init and then checks isInitOk. It then
 * feeds each alignment to compute and calls computeFinalResult once per group, before getResults
 * formats the value.
 */
package com.welvonix.stats;

import com.welvonix.expmodel.ExperimentContext;

import java.text.DecimalFormat;

import org.welvonix.seq.alignment.Alignment;

/** One statistic, computed per read group. */
public abstract class StatType {

    private final String name;
    private final String shortname;
    /** Set by the start before init. */
    protected ExperimentContext exp;

    public StatType(String key, String name, String desc, String shortname, String category) {
        this.name = name;
        this.shortname = shortname;
    }

    public String getName() {
        return name;
    }

    public String getShortname() {
        return shortname;
    }

    public boolean init() {
        return true;
    }

    /**
     * Default true; when it is false, StatsRunner drops the whole column for this type.
     */
    public boolean isInitOk() {
        return true;
    }

    public boolean isBlock() {
        return false;
    }

    public DecimalFormat getFormat() {
        return new DecimalFormat("0.00");
    }

    /**
     * Gives "NA" when computeFinalResult set nothing. Otherwise it formats with getFormat, so 85.5
     * becomes "85.50" under the default pattern.
     */
    public String getResults(StatResult res) {
        if (!res.hasResult()) {
            return "NA";
        }
        return getFormat().format(res.getResultValue());
    }

    public String getHeader() {
        return getName();
    }

    public abstract double compute(Alignment al, StatResult res);

    public abstract void computeFinalResult(StatResult res);

    /**
     * Writes to standard output, the same stream StatsRunner prints its table to.
     */
    protected void p(String msg) {
        System.out.println(msg);
    }

    protected void err(String msg) {
        System.err.println(msg);
    }
}
