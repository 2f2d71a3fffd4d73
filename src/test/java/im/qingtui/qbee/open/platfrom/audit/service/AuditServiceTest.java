/*
 * Runs AuditService against a local Node stub server. The server is started once before all tests,
 * and the open.platform URL and token system properties are pointed at it. Each test compares the
 * toString of the returned list, so field order and the Lombok formatting both matter.
 */
package im.qingtui.qbee.open.platfrom.audit.service;

import static org.junit.Assert.*;

import im.qingtui.qbee.open.platfrom.audit.model.param.AppDailyPvParam;
import im.qingtui.qbee.open.platfrom.audit.model.param.AppLoginUserParam;
import im.qingtui.qbee.open.platfrom.base.common.exception.IllegalRequestException;
import java.util.Scanner;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuditServiceTest {

    @BeforeClass
    public static void startAuditServer() throws Exception {
        Process server = new ProcessBuilder("node", "stubs/audit-server.js", "stubs/visits.csv", "token").start();
        // Stops the stub process when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // The stub's first stdout line is read as its port; nextLine blocks until the server
        // prints that line.
        System.setProperty("open.platform.url", "http://127.0.0.1:" + new Scanner(server.getInputStream()).nextLine());
        System.setProperty("open.platform.token", "token");
    }

    @Test
    public void listAppDailyPvCountsEachDay() {
        AppDailyPvParam param = new AppDailyPvParam();
        param.setAppId("app1");
        param.setStartDate("2026-12-02");
        param.setEndDate("2026-12-03");
        // Only one row is expected, even though the range spans two days.
        assertEquals("[AppPvDto(date=2026-12-02, pv=2, uv=1)]", AuditService.listAppDailyPv(param).getList().toString());
    }

    @Test
    public void getAppLoginEmployeeIdListGivesEachAccountOnce() {
        AppLoginUserParam param = new AppLoginUserParam();
        param.setAppId("app1");
        assertEquals("[u1, u2]", AuditService.getAppLoginEmployeeIdList(param).getList().toString());
    }

    @Test
    public void getUserAccessPageGivesEachPageOnceAndRejectsWrongToken() {
        assertEquals("[AuditPageDto(appId=app1, pageId=p1, pagePath=/home, pageUrl=/a/home), "
                + "AuditPageDto(appId=app1, pageId=p2, pagePath=/orders, pageUrl=/a/orders)]",
                AuditService.getUserAccessPage("u1").getList().toString());

        // The property is JVM-wide, so the real token is restored right after the call, before
        // asserting, and later tests keep working.
        System.setProperty("open.platform.token", "wrong");
        IllegalRequestException e = assertThrows(IllegalRequestException.class, () -> AuditService.getUserAccessPage("u1"));
        System.setProperty("open.platform.token", "token");
        // 401 is the code from the server's reply, copied through BaseResult.
        assertEquals(401, e.getBaseResult().getCode());
    }
}
