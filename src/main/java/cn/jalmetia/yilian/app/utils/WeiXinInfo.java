/*
 * Static WeChat pay state: a fixed app id and a mutable order id.
 */
package cn.jalmetia.yilian.app.utils;

public class WeiXinInfo {
    // A placeholder: the app's WeChat AppID is not in these files.
    public static final String APP_ID = "wx0000000000000000";
    public static String orderId;
}
