/*
 * Wraps three open-platform audit endpoints as static calls that keep no state between them. Each
 * call builds the full URL from a path constant with UrlUtil.getOpenUrl, adds a token from
 * TokenUtils.getToken, and sends the request through HttpClientRequestUtils. The two POST methods
 * send their parameter object as JSON. They treat response code 0 as success and parse the data
 * into a BaseList, and otherwise throw IllegalRequestException. The GET method puts the employee
 * id in the query string and hands the response to convertToData.
 */
package im.qingtui.qbee.open.platfrom.audit.service;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import im.qingtui.qbee.open.platfrom.audit.constants.UrlConstants;
import im.qingtui.qbee.open.platfrom.audit.model.dto.AppPvDto;
import im.qingtui.qbee.open.platfrom.audit.model.dto.AuditPageDto;
import im.qingtui.qbee.open.platfrom.audit.model.param.AppDailyPvParam;
import im.qingtui.qbee.open.platfrom.audit.model.param.AppLoginUserParam;
import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.common.utils.HttpClientRequestUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.TokenUtils;
import im.qingtui.qbee.open.platfrom.base.common.utils.UrlUtil;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseList;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;

/**
 * @decs 审计接口调用类
 */
public class AuditService {

    /**
     * 查询应用一段时间内的每天的pv，uv
     */
    public static BaseList<AppPvDto> listAppDailyPv(AppDailyPvParam appDailyPvParam) {

        BaseHttpVO baseHttpVO = HttpClientRequestUtils.postRequestJson(UrlUtil.getOpenUrl(UrlConstants.AUDIT_URI_LIST_APP_DAILY_PV)
                , TokenUtils.getToken(),
                appDailyPvParam);

        // Any non-zero code goes to the else branch, where the exception carries the whole
        // response wrapped in a BaseResult.
        if (0 == baseHttpVO.getCode()) {

            // The anonymous TypeReference subclass keeps the generic element type, so list items
            // become AppPvDto objects rather than plain JSON maps.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(),
                    new TypeReference<BaseList<AppPvDto>>() {
                    });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }

    }

    /**
     * 查询应用登录用户的用户账号
     */
    public static BaseList<String> getAppLoginEmployeeIdList(AppLoginUserParam appLoginUserParam) {

        BaseHttpVO baseHttpVO = HttpClientRequestUtils.postRequestJson(UrlUtil.getOpenUrl(UrlConstants.AUDIT_URI_GET_APP_LOGIN_USER_ID_LIST),
                TokenUtils.getToken(),
                appLoginUserParam);

        if (0 == baseHttpVO.getCode()) {
            // The same parse is applied here, but each list item is a plain string account id.
            return JSONObject.parseObject(baseHttpVO.getDataJson().toString(),
                    new TypeReference<BaseList<String>>() {
                    });
        } else {
            throw new IllegalRequestException(new BaseResult(baseHttpVO));
        }
    }

    /**
     * 查询用户访问的页面列表
     */
    public static BaseList<AuditPageDto> getUserAccessPage(String employeeId) {
        // The id is joined straight onto the query string, so passing null produces
        // employeeId=null.
        BaseHttpVO baseHttpVO = HttpClientRequestUtils.getRequest(UrlUtil.getOpenUrl(
                        UrlConstants.AUDIT_URL_GET_USER_ACCESS_PAGE) + "?employeeId=" + employeeId
                , TokenUtils.getToken(),
                null);
        // Unlike the POST methods, the response code is not checked here; convertToData receives
        // the response together with the target type for AuditPageDto items.
        return HttpClientRequestUtils.convertToData(baseHttpVO, new TypeReference<BaseList<AuditPageDto>>() {
        });
    }

}
