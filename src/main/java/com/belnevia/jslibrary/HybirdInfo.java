/*
 * Holds the parsed version reply; the fields have no setters, and their names match the reply's
 * keys, oazip_version and zip_url included.
 */
package com.belnevia.jslibrary;

/**
 * The hybrid (OA) package version reply: {"msg": "ok", "results": {"oazip_version": "1.2",
 * "zip_url": "http://.../oa.zip"}}.
 */
public class HybirdInfo {

    private String msg;
    private Results results;

    public String getMsg() {
        return msg;
    }

    public Results getResults() {
        return results;
    }

    public static class Results {
        private String oazip_version;
        private String zip_url;

        public String getOazip_version() {
            return oazip_version;
        }

        public String getZip_url() {
            return zip_url;
        }
    }
}
