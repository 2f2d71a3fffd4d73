/*
 * Holds the code and message copied from a reply; IllegalRequestException carries it after the
 * data is dropped.
 */
package im.qingtui.qbee.open.platfrom.base.model.vo.base;

import lombok.Data;

@Data
public class BaseResult {

    private int code;

    private String msg;

    public BaseResult(BaseHttpVO baseHttpVO) {
        this.code = baseHttpVO.getCode();
        this.msg = baseHttpVO.getMsg();
    }
}
