/*
 * Checks, against a started lab server with no product licence installed, that the global
 * capability report is zero and that the licence masks override the installation's user capability
 * mask. It also checks that request authorisation refuses capability-bearing requests even for a
 * user holding every bit. The second test then reads the sysinfo table directly to confirm that
 * asking for the global capabilities leaves exactly one row with label 4.
 */
package com.dallenix.services.sessionmgr.zcil;

import static org.junit.Assert.*;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.BeforeClass;
import org.junit.Test;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ConnectionFactory;
import com.dallenix.test.LabServer;
import com.dallenix.zcil.elements.Request;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ZCILLong;
import com.dallenix.zcil.security.RequestCapabilitiesMap;

/** What the (absent) product licence allows, as the capability report and the request checks see it. */
public class LicenceReportTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        LabServer.start();
        // Waits up to 60 seconds for the startup log line, so the tests do not run against a
        // server that is still starting.
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
    }

    @Test
    public void capabilityReportShowsNoLicensedCapabilities() throws Exception
    {
        ZCILLong caps = ZCILSwitchboard.zcilGetGlobalCapabilities(new ActivityContext());
        assertEquals("global-capabilities", caps.getElementName());
        assertEquals("no licence file: no global capabilities", 0L, caps.getValue());
        assertFalse(SysInfoLicenseManager.hasCoreLicense());
    }

    @Test
    public void licenceMasksRefuseEveryCapabilityAndTheTrialClockIsStoredOnce() throws Exception
    {
        assertEquals("-1537", PrefStore.getValueOrNull("user.capabilities.mask"));
        assertEquals("the licence mask wins over the installation mask", 0L, SysInfoLicenseManager.getUserCaps());
        assertEquals(0L, SysInfoLicenseManager.getLabUserCaps());

        // -1L has every bit set in two's complement, giving the user every bit; any refusal then
        // comes from the two licence masks passed last, both 0 here.
        UserData everything = new UserData(new UserPK("b3acct", "b3user"), "", "", "", "", "", "", "", "", "", -1L, 0L);
        assertFalse("a user holding every bit is refused what the licence does not allow",
            RequestCapabilitiesMap.authorize(new Request("r", "get-all-pref-descs-data"), everything, null,
                SysInfoLicenseManager.getUserCaps(), SysInfoLicenseManager.getLabUserCaps()));
        assertTrue("requests that need no capability still pass",
            RequestCapabilitiesMap.authorize(new Request("r", "get-global-capabilities"), everything, null,
                SysInfoLicenseManager.getUserCaps(), SysInfoLicenseManager.getLabUserCaps()));

        // Called only for its side effect; the count below expects exactly one sysinfo row with
        // label 4 afterwards, however often the global capabilities were asked for before.
        SysInfoLicenseManager.getGlobalCaps();
        try (Connection c = ConnectionFactory.getConnection2();
             PreparedStatement ps = c.prepareStatement("select count(*) from sysinfo where label = 4")) {
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                assertEquals("the first-use date is stored once", 1, rs.getInt(1));
            }
        }
    }
}
