/*
 * Lombok @Data request parameters: an app id and a start and end date string.
 */
package im.qingtui.qbee.open.platfrom.audit.model.param;

import lombok.Data;

@Data
public class AppDailyPvParam {

    private String appId;

    private String startDate;

    private String endDate;
}
