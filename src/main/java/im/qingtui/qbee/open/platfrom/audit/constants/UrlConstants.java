package im.qingtui.qbee.open.platfrom.audit.constants;

/**
 * @decs 审计相关接口
 */
public interface UrlConstants {

    /**
     * 查询应用一段时间内的每天的pv，uv
     */
    public static final String AUDIT_URI_LIST_APP_DAILY_PV = "/audit/app/daily/pv";

    /**
     * 查询应用登录用户的用户账号 APP
     */
    public static final String AUDIT_URI_GET_APP_LOGIN_USER_ID_LIST = "/audit/app/login/user";

    /**
     * 查询用户访问的页面列表  APP
     */
    public static final String AUDIT_URL_GET_USER_ACCESS_PAGE = "/audit/user/access/page";
}
