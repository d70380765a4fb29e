/*
 * Gson fills code and the nested Obj by field name. obj is null when the answer carries none, so
 * check it before reading pageUrl.
 */
package playing.guzheng.goodhelper.model;

/**
 * The answer of api/getPolicyInfo: where the privacy policy or user agreement page lives.
 */
public class PolicyInfoModel {

    private int code;
    private Obj obj;

    /**
     * 200 when the page is known.
     */
    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    /**
     * The page entry.
     */
    public static class Obj {

        private String pageUrl;

        /**
         * The page path below the site's m/ directory.
         */
        public String getPageUrl() {
            return pageUrl;
        }
    }
}
