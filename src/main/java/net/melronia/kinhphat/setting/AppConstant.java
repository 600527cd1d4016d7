/*
 * Holds shared app constants: a table row limit, the package name, asset page names under one
 * folder, and a feedback address.
 */
package net.melronia.kinhphat.setting;

public class AppConstant {

    /**
     * Upper bound on rows shown in a table.
     */
    public static final int LIMIT_ROWS_IN_TABLE = 100;

    public static final String APP_PACKET_NAME = "net.melronia.kinhphat";

    /**
     * Folder prefix, with trailing slash, for the page names below.
     */
    public static final String KINH_TANG_FOLDER = "kinhtang/";
    public static final String KINH_TANG_HOME_PAGE = "index.html";
    public static final String KINH_TANG_KINH_PAGE = "index_kinh.html";
    public static final String KINH_TANG_LUAT_PAGE = "index_luat.html";
    public static final String KINH_TANG_THANGHAP_PAGE = "index_thangphap.html";

    public static final String EMAIL_FEEDBACK = "feedback@app.example";
}
