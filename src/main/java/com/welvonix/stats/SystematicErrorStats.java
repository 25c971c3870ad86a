/*
 * Loads per-read-group values from the results.json file in the SystematicErrorAnalysis_out folder
 * beside the plugin directory and reports them as percentages. The file is read and parsed only
 * once, into static fields that every instance shares. Each instance's init call then stores its
 * own shortname's value into every ReadGroup. computeFinalResult reads that value back, so init
 * must run first. compute adds nothing per alignment.
 */
package com.welvonix.stats;

import com.welvonix.expmodel.ReadGroup;
import org.json.JSONException;
import org.json.JSONObject;
import com.welvonix.utils.ErrorHandler;
import com.welvonix.utils.io.FileTools;
import com.welvonix.utils.io.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

import org.welvonix.seq.alignment.Alignment;

/**
 *
 * Gets per read group values from the SystematicErrorAnalysis plugin results
 *
 */
public class SystematicErrorStats extends StatType {

    /**
     * Static state is shared by all instances, so the first successful init decides the parsed
     * JSON for every statistic.
     */
    boolean testing;
    static boolean initDone = false;
    static boolean initBad = false;
    static String content;
    static JSONObject js;
    static boolean hasBarCodes = false;

    public SystematicErrorStats(final String key, String name, String desc) {
        super(key, name, desc, "SE" + key, "SE");
    }

    @Override
    public boolean isInitOk() {
        return !initBad;
    }

    @Override
    public boolean init() {
        if (!initDone) {
            p("======= init SystematicErrorStats called ==========");
            // The output folder sits next to the plugin directory, under its parent.
            File dir = new File(exp.getPluginDir());
            dir = dir.getParentFile();
            String sedir = dir.toString() + "/SystematicErrorAnalysis_out";
            if (!FileUtils.exists(sedir)) {
                err("Cannot find SystematicErrorAnalysis_out output folder, plugin may not have run yet: " + sedir);
                // initDone stays false on these failures, so a later init call repeats the checks.
                initBad = true;
                return false;
            }
            if (exp.getDatasets() == null || exp.getDatasets().getReadGroups() == null) {
                err("No read groups, won't read SystematicErrorAnalysis_out accuracy");
                initBad = true;
                return false;
            }
            
            String resultsfile = sedir + "/results.json"; 
            if (!FileUtils.exists(resultsfile)) {
                // A missing results file is not an error: init still returns true, js stays null
                // and no values are stored.
                p("No SystematicErrorAnalysis_out results  " + resultsfile);
          
            } else {
                p("Found SystematicErrorAnalysis_out results");
                content = FileTools.getFileAsString(resultsfile);
                if (content != null) {
                    try {
                        js = new JSONObject(content);
                        //check if there is a barcodes section
                        if (js.has("barcodes")) {
                            // js is replaced by the barcodes section, so parseJson looks up each
                            // read group's barcode name inside it.
                            js = js.getJSONObject("barcodes");
                            hasBarCodes = true;
                        } else {
                            int nrgroups = exp.getDatasets().getReadGroups().size();
                            // Without a barcodes section, js remains the whole document, and every
                            // read group looks up the key at its top level.
                            if (nrgroups > 2) {
                                p("Found no barcodes section in json, but I see " + nrgroups + " read groups: \n" + content);
                            } else {
                                p("Found no barcodes section in json, but it's ok because there are only " + nrgroups + " read groups");
                            }
                        }
          
                    } catch (JSONException ex) {
                        p("Was unable to parse content in SystematicErrorAnalysis_out " + content);
                    }
                }
            }

            initDone = true;
        }
        // Runs on every call, even after the one-time parse, so each instance adds its own key to
        // all read groups.
        if (js != null) {
            for (ReadGroup rg : exp.getDatasets().getReadGroups()) {
                parseJson(rg);
            }
        }
        return true;
    }

    private void parseJson(ReadGroup rg) {
        try {
            String key = super.getShortname();
            // If a group's barcode is absent, perbar stays the barcodes object itself and the key
            // is looked up there.
            JSONObject perbar = js;
            if (hasBarCodes) {
                if (js.has(rg.getBarcodeName())) {
                    perbar = js.getJSONObject(rg.getBarcodeName());
                } else {
                    p("Found no js object for barcode " + rg.getBarcodeName());
                }
            }

            if (perbar.has(key)) {
                String sval = perbar.getString(key);
                // A value equal to the key's own text is skipped, and nothing is stored.
                if (sval == null || sval.equals(key)) {
                    return;
                }
                try {
                    // A non-numeric value is logged and skipped, leaving that group without this
                    // key.
                    double res = Double.parseDouble(sval);
                    rg.addValue(key, res);

                } catch (Exception e) {
                    p("Could not get double from " + sval);
                }
            } else {
                p("Found no " + key + " for barcode " + rg.getBarcodeName());
            }

        } catch (Exception e) {
            // Any other JSON problem is logged together with the whole file content.
            err("Problem with json: " + content + ", " + ErrorHandler.getString(e));
        }
    }

    @Override
    public DecimalFormat getFormat() {
        return new DecimalFormat("0.00000");
    }

    @Override
    public String getResults(StatResult res) {
        if (!res.hasResult()) {
            return "NA";
        }
        // Zero prints as "0" instead of "0.00000".
        if (res.getResultValue() == 0) {
            return "0";
        }
        return getFormat().format(res.getResultValue());
    }

    @Override
    public String getHeader() {
        // The percent sign matches the ×100 scaling in computeFinalResult.
        return getName() + "%";
    }

    @Override
    public double compute(Alignment al, StatResult res) {
        // Values come from the plugin's JSON, not from alignments, so nothing is accumulated here.
        return 0;
    }

    @Override
    public void computeFinalResult(StatResult res) {
        ReadGroup rg = res.getGroup();
        if (rg != null) {
            double val = rg.getValue(super.getShortname());
            // A stored value of 0 leaves the result unset. For example, 0.0123 becomes 1.23 and
            // prints as "1.23000".
            if (val != 0) {
                res.setResultValue(val * 100);
            }
        }
    }

}
