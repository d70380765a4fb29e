/*
 * Gson fills the code and a map of string entries. The map is null when the answer has no data,
 * and code then stays 0.
 */
package playing.guzheng.goodhelper.model;

import java.util.Map;

/**
 * The answer of the ICP filing lookup.
 */
public class ProviderModel {

    private int code;
    private Map<String, String> data;

    /**
     * 200 when a record was found.
     */
    public int getCode() {
        return code;
    }

    /**
     * Its list entry is a string holding a JSON array of filing records.
     */
    public Map<String, String> getData() {
        return data;
    }
}
