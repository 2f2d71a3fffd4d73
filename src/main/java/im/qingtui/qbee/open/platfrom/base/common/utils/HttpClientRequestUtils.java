/*
 * Sends JSON requests to the open platform and unwraps the code, msg and data envelope of the
 * reply. request opens a new connection on each call and sets the token header. It writes the
 * param as a JSON body when the param is present and parses the reply stream into BaseHttpVO.
 * convertToData then re-serialises data into the caller's type when code is 0, and otherwise
 * throws IllegalRequestException.
 */
package im.qingtui.qbee.open.platfrom.base.common.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseHttpVO;
import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import java.net.HttpURLConnection;
import java.net.URL;
import lombok.SneakyThrows;

public class HttpClientRequestUtils {

    public static BaseHttpVO postRequestJson(String url, String token, Object param) {
        return request("POST", url, token, param);
    }

    public static BaseHttpVO getRequest(String url, String token, Object param) {
        return request("GET", url, token, param);
    }

    public static <T> T convertToData(BaseHttpVO baseHttpVO, TypeReference<T> typeReference) {
        // Only code 0 counts as success; for example, code 401 goes to the throw and keeps 401 in
        // the exception's BaseResult.
        if (0 == baseHttpVO.getCode()) {
            return JSON.parseObject(baseHttpVO.getDataJson().toString(), typeReference);
        }
        throw new IllegalRequestException(new BaseResult(baseHttpVO));
    }

    @SneakyThrows
    private static BaseHttpVO request(String method, String url, String token, Object param) {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("token", token);
        connection.setRequestProperty("Content-Type", "application/json");
        if (param != null) {
            connection.setDoOutput(true);
            JSON.writeJSONString(connection.getOutputStream(), param);
        }
        return JSON.parseObject(connection.getInputStream(), BaseHttpVO.class);
    }
}
