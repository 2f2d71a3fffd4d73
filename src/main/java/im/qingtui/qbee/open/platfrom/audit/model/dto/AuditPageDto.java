/*
 * Lombok @Data holder for one page item returned by the user access-page audit query.
 */
package im.qingtui.qbee.open.platfrom.audit.model.dto;

import lombok.Data;

@Data
public class AuditPageDto {

    private String appId;

    private String pageId;

    private String pagePath;

    private String pageUrl;
}
