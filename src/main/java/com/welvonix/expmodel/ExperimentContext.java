/*
 * Carries the plugin output folder and the read groups to every stat type. StatsRunner builds one
 * per run and sets it on each type before init.
 */
package com.welvonix.expmodel;

public class ExperimentContext {

    private final String pluginDir;
    private final Datasets datasets;

    public ExperimentContext(String pluginDir, Datasets datasets) {
        this.pluginDir = pluginDir;
        this.datasets = datasets;
    }

    /** This plugin's output folder; other plugins' folders stand beside it. */
    public String getPluginDir() {
        return pluginDir;
    }

    public Datasets getDatasets() {
        return datasets;
    }
}
