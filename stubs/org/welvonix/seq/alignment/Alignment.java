/*
 * Stand-in for the sequence library's alignment record, which can't be had here. One read, made
 * from one tab-separated line: its read group's barcode name, then the separator values of its well.
 */
package org.welvonix.seq.alignment;

public class Alignment {

    private final String[] fields;

    public Alignment(String line) {
        fields = line.split("\t");
    }

    public String getReadGroup() {
        return fields[0];
    }

    public double getSepValue(int index) {
        return Double.parseDouble(fields[index + 1]);
    }
}
