/*
 * Reply envelope with code, msg and the data field, which stays untyped until convertToData.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class BaseHttpVO {

    private int code;

    private String msg;

    @JSONField(name = "data")
    private Object dataJson;
}
