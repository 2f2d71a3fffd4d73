/*
 * Lombok @Data request parameter carrying only an app id.
 */
package im.qingtui.qbee.open.platfrom.audit.model.param;

import lombok.Data;

@Data
public class AppLoginUserParam {

    private String appId;
}
