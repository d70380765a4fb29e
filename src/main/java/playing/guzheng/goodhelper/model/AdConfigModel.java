/*
 * A plain holder that Gson fills by field name. Fields absent from the answer keep their defaults:
 * 0 for the numbers and null for obj.
 */
package playing.guzheng.goodhelper.model;

import java.util.Map;

/**
 * Remote config for one key, as answered by api/queryConfigByKey. Gson fills the fields.
 */
public class AdConfigModel {

    private int code;
    private int closeAd;
    private int vacation;
    /**
     * Every value is a string, so numeric entries such as adDelay must be parsed by whoever reads
     * them.
     */
    private Map<String, String> obj;

    /**
     * 200 when the key is known.
     */
    public int getCode() {
        return code;
    }

    /**
     * 1 turns ads off.
     */
    public int getCloseAd() {
        return closeAd;
    }

    /**
     * The default ad mode.
     */
    public int getVacation() {
        return vacation;
    }

    /**
     * The config entries (status, adMode, adDelay, zol, appName, the store and build channels),
     * or null when the answer has none.
     */
    public Map<String, String> getObj() {
        return obj;
    }

    /**
     * Lists every field, with obj printed through the map's own toString, for logging.
     */
    @Override
    public String toString() {
        return "AdConfigModel{code=" + code + ", closeAd=" + closeAd + ", vacation=" + vacation
                + ", obj=" + obj + "}";
    }
}
