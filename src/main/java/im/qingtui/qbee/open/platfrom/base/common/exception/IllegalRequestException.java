/*
 * Unchecked exception that keeps a failed reply's code and message as a BaseResult. The message
 * also becomes the exception's own message.
 */
package im.qingtui.qbee.open.platfrom.base.common.exception;

import im.qingtui.qbee.open.platfrom.base.model.vo.base.BaseResult;
import lombok.Getter;

@Getter
public class IllegalRequestException extends RuntimeException {

    private final BaseResult baseResult;

    public IllegalRequestException(BaseResult baseResult) {
        super(baseResult.getMsg());
        this.baseResult = baseResult;
    }
}
