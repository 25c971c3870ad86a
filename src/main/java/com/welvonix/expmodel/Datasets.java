/*
 * Holds the run's read groups as the list passed in, without copying it.
 */
package com.welvonix.expmodel;

import java.util.List;

public class Datasets {

    private final List<ReadGroup> readGroups;

    public Datasets(List<ReadGroup> readGroups) {
        this.readGroups = readGroups;
    }

    public List<ReadGroup> getReadGroups() {
        return readGroups;
    }
}
