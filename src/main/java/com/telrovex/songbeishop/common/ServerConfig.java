/*
 * Holds app-wide mutable static settings: server and script locations, an app id, a
 * private-deployment flag, a configuration tag and a popup width. The location fields and APPID
 * stay null until changeConfig runs, so it must be called before anything reads them. TPC and
 * PERCENT_WIDTH keep their defaults because changeConfig never touches them.
 */
package com.telrovex.songbeishop.common;

public class ServerConfig {
    public static String API_SERVER;              // API请求地址
    public static String UA_JS;                   // UA-JS请求地址
    public static String CAP_JS;                  // CAP-JS请求地址
    public static String APPID;
    public static boolean IS_PRIVATE = false;     // 是否是私有化
    public static String CONST_ID_JS;             // 静默验证ID
    public static String CONST_ID_SERVER;         // 静默验证获取集合
    public static String TPC = "aaaa_1_1";        // 验证配置
    public static int PERCENT_WIDTH = 80;         // 验证弹窗宽度, 0-100

    /**
     * When saas is false, every location is built from one host; when true, each location is a
     * fixed address.
     */
    public static void changeConfig(boolean saas) {
        if (!saas) {
            APPID = "YOUR_APP_ID";
            // API_SERVER takes this host as is, and the other four locations append a path to it.
            String serverHost = "562e2c217ab0768ab698d09f15b8a7b0";
            API_SERVER = serverHost;
            UA_JS = serverHost + "/dx-captcha/libs/greenseer.js";
            CAP_JS = serverHost + "/dx-captcha/index.js";
            CONST_ID_SERVER = serverHost + "/udid/m1";
            CONST_ID_JS = serverHost + "/dx-captcha/libs/const-id.js";
            IS_PRIVATE = true;
        } else {
            APPID = "YOUR_APP_ID";
            API_SERVER = "https://cap.obrevo-inc.com";
            UA_JS = "https://cdn.obrevo-inc.com/ctu-group/ctu-greenseer/greenseer.js";
            CAP_JS = "https://cdn.obrevo-inc.com/ctu-group/captcha-ui/index.js";
            CONST_ID_SERVER = "https://constid.obrevo-inc.com/udid/m1";
            CONST_ID_JS = "https://cdn.obrevo-inc.com/ctu-group/constid-js/index.js";
            IS_PRIVATE = false;
        }
    }
}
