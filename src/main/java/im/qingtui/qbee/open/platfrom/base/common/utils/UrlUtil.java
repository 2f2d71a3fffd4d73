/*
 * Appends the given path to the open.platform.url system property to form a full URL.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

public class UrlUtil {

    public static String getOpenUrl(String uri) {
        return System.getProperty("open.platform.url") + uri;
    }
}
