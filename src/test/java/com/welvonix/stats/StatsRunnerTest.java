/*
 * Runs StatsRunner.main on the example alignments twice and compares the printed table. The first
 * run uses the example plugin folder. The second uses an empty folder, where only the key signal
 * peak column remains.
 */
package com.welvonix.stats;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class StatsRunnerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String run(String pluginDir, String alignments) throws Exception {
        // Resets the static init flags of SystematicErrorStats, so the second run does not reuse
        // state from the first.
        SystematicErrorStats.initDone = false;
        SystematicErrorStats.initBad = false;
        // Captures the table by swapping System.out, and restores it in finally even if main
        // throws.
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buf));
        try {
            StatsRunner.main(new String[] {pluginDir, alignments});
        } finally {
            System.setOut(out);
        }
        String text = buf.toString();
        // Drops anything printed before the header line.
        return text.substring(text.indexOf("read group\t"));
    }

    @Test
    public void printsTableWithPluginValuesOrWithoutThem() throws Exception {
        assertEquals("read group\tkey signal peak\tSE plus%\tSE minus%\n"
                + "bc01\t85.50\t1.23000\t2.00000\n"
                + "bc02\t72.50\tNA\t1.50000\n"
                + "bc03\t60.25\tNA\tNA\n",
                run("example/plugin_out/Stats_out", "example/alignments.tsv"));
        assertEquals("read group\tkey signal peak\nbc01\t85.50\nbc02\t72.50\nbc03\t60.25\n",
                run(tmp.newFolder("Stats_out").getPath(), "example/alignments.tsv"));
    }
}
