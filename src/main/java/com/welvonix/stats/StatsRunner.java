/*
 * Command-line entry that reads an alignments file, one alignment per line, and groups the
 * alignments by read group in first-seen order. It then runs each stat type over them in turn.
 * Each type gets the shared ExperimentContext and a fresh StatResult per group. A compute pass
 * covers all alignments, and a final pass appends the type's formatted value to each group's row.
 * The header and rows are printed only at the end, as tab-separated text.
 */
package com.welvonix.stats;

import com.welvonix.expmodel.Datasets;
import com.welvonix.expmodel.ExperimentContext;
import com.welvonix.expmodel.ReadGroup;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.welvonix.seq.alignment.Alignment;

/** Computes each stat type per read group of an alignments file and prints them as a table. */
public class StatsRunner {

    public static void main(String[] args) throws IOException {
        if (args.length != 2) {
            System.err.println("Usage: StatsRunner <plugin dir> <alignments file>");
            System.exit(1);
        }
        List<Alignment> alignments = new ArrayList<>();
        Map<String, ReadGroup> groups = new LinkedHashMap<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            Alignment al = new Alignment(line);
            alignments.add(al);
            // The first sighting of a barcode creates its ReadGroup; LinkedHashMap keeps the rows
            // in file order.
            groups.computeIfAbsent(al.getReadGroup(), ReadGroup::new);
        }
        ExperimentContext exp = new ExperimentContext(args[0], new Datasets(new ArrayList<>(groups.values())));
        String header = "read group";
        Map<String, String> lines = new LinkedHashMap<>();
        for (String name : groups.keySet()) {
            lines.put(name, name);
        }
        for (StatType type : List.of(new KeySignalPeakStats(),
                new SystematicErrorStats("plus", "SE plus", "Systematic error on the plus strand"),
                new SystematicErrorStats("minus", "SE minus", "Systematic error on the minus strand"))) {
            // exp must be in place before init runs.
            type.exp = exp;
            type.init();
            // A type that fails init gets neither a header cell nor row cells, so the columns stay
            // aligned.
            if (!type.isInitOk()) {
                continue;
            }
            header += "\t" + type.getHeader();
            Map<String, StatResult> results = new HashMap<>();
            for (ReadGroup rg : groups.values()) {
                results.put(rg.getBarcodeName(), new StatResult(rg));
            }
            for (Alignment al : alignments) {
                // Never null, because every alignment's group was added while the file was read.
                type.compute(al, results.get(al.getReadGroup()));
            }
            for (StatResult res : results.values()) {
                type.computeFinalResult(res);
                // The results map has no order, but merge appends by barcode, so each value lands
                // in its own row.
                lines.merge(res.getGroup().getBarcodeName(), "\t" + type.getResults(res), String::concat);
            }
        }
        System.out.println(header);
        lines.values().forEach(System.out::println);
    }
}
