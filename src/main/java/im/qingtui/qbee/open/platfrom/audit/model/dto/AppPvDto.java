/*
 * Lombok @Data row holding a date string with its pv and uv counts.
 */
package im.qingtui.qbee.open.platfrom.audit.model.dto;

import lombok.Data;

@Data
public class AppPvDto {

    private String date;

    private Integer pv;

    private Integer uv;
}
