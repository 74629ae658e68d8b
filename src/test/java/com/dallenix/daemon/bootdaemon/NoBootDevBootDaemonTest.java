/*
 * Runs hardware detection stages of the device boot daemon against a chassis console on loopback.
 * The console is filled with properties indexed by unit: index 0 is the chassis, 3 and 4 are
 * slots. Tests add the chassis as a devboot machine, allocate it, start modify stages with
 * modifyStageAsync, and poll them through awaitStage.
 */
package com.dallenix.daemon.bootdaemon;

import static org.junit.Assert.*;

import java.util.Hashtable;


import org.junit.BeforeClass;
import org.junit.Test;

import standin.HpChassisConsole;

import com.dallenix.daemon.DaemonTests;
import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.daemon.bootdaemon.fault.BootCodeException;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.nobootdev.NoBootDevBootDaemon;
import com.dallenix.test.LabServer;
import com.dallenix.util.string.StringUtils;

/**
 * The device boot daemon that the driver manager starts runs hardware detection stages on a
 * blade chassis console (stand-in on loopback).
 */
public class NoBootDevBootDaemonTest
{
    /**
     * The console is shared by every test, so the port and credentials given to addMachine always
     * reach the same console.
     */
    private static HpChassisConsole chassis;

    @BeforeClass
    public static void start() throws Exception
    {
        LabServer.start();
        assertTrue(LabServer.awaitLog("Startup complete", 60000));
        // These credentials are the ones a machine must log in with. addBlade with another
        // password produces the login error checked in the second test.
        chassis = new HpChassisConsole("admin", "s3cret");
        chassis.put("hardwarefittedDeviceCfgType.0", "Chassis");
        chassis.put("hardwarefittedDeviceCfgUnitNumber.0", "0");
        chassis.put("hardwarefittedDeviceSerialNumber.0", "CZJ2CHASSIS");
        chassis.put("hardwarefittedDevicePartNumber.0", "c7000");
        chassis.put("hardwarefittedDeviceManufacturer.0", "HP");
        chassis.put("hardwarefittedDeviceCfgType.3", "Slot");
        chassis.put("hardwarefittedDeviceCfgUnitNumber.3", "3");
        // The two slot serials both end in four digits, but USE-4711 has a non-digit before them
        // while USE94712 has a digit. This is what the serial-matching assertions rely on.
        chassis.put("hardwarefittedDeviceSerialNumber.3", "USE-4711");
        chassis.put("hardwarefittedDeviceCfgType.4", "Slot");
        chassis.put("hardwarefittedDeviceCfgUnitNumber.4", "4");
        chassis.put("hardwarefittedDeviceSerialNumber.4", "USE94712");
    }

    private static String addBlade(BootDaemonInterface daemon, String password) throws Exception
    {
        // The chassis is added under the name blade, at the console's own port, with hardware type
        // hpchassis1 and the hwdetect setting.
        return daemon.addMachine("blade", "127.0.0.1", chassis.getPort(), null, null, null, "admin", password,
                                 "OS={btype=devboot;hwtype=hpchassis1;autod=hwdetect}", null);
    }

    /**
     * Polls every 100 ms for up to 20 s until the status starts with StatusComplete or Error. On
     * timeout it still returns the last status, so the caller's assertion is what fails.
     * finalizeModifyStage is called in both cases.
     */
    static String awaitStage(BootDaemonInterface daemon, String stage) throws Exception
    {
        long end = System.currentTimeMillis() + 20000;
        String status = daemon.getModifyStageStatus(stage);
        while (!status.startsWith("StatusComplete") && !status.startsWith("Error") && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            status = daemon.getModifyStageStatus(stage);
        }
        daemon.finalizeModifyStage(stage);
        return status;
    }

    @Test
    public void aHardwareDetectionStageReadsTheChassis() throws Exception
    {
        BootDaemonInterface daemon = DaemonTests.findBootDaemon(NoBootDevBootDaemon.class, null);
        // A devboot machine is bid for with 1, the opposite of the 0 checked for dhcp machines
        // below.
        assertEquals(1L, daemon.bidMachine("blade", "OS={btype=devboot;hwtype=hpchassis1}", "x86"));
        String alloc = daemon.allocMachine(addBlade(daemon, "s3cret"));
        String status = awaitStage(daemon, daemon.modifyStageAsync(alloc, "hwdetect", "", null));
        // The result lists the chassis unit at index 0: its type, its unit number as SYslot, its
        // serial, model and manufacturer.
        assertEquals("StatusComplete Type=Chassis;SYslot={0};SYserialNo={CZJ2CHASSIS};SYmodel={c7000};SYmanufacturer={HP}", status);
    }

    /** Blade matching by serial number, a refused login, the device type, the bid, and the stage limit. */
    @Test
    public void stagesMatchBladesAndRefuseWhatTheyCannotRun() throws Exception
    {
        BootDaemonInterface daemon = DaemonTests.findBootDaemon(NoBootDevBootDaemon.class, null);
        String mdesc = addBlade(daemon, "s3cret");
        // The machine descriptor returned by addMachine must not carry the login password.
        assertFalse("the password is kept in clear", mdesc.contains("s3cret"));
        String alloc = daemon.allocMachine(mdesc);

        // a blade is found by the end of its serial number, not inside a longer number
        Hashtable serial = new Hashtable();
        serial.put("SYserialNo", "4711");
        assertEquals("StatusComplete Type=Slot;SYslot={3};SYserialNo={USE-4711}",
                     awaitStage(daemon, daemon.modifyStageAsync(alloc, "subhwdetect", StringUtils.encodeHashtable(serial), null)));
        serial.put("SYserialNo", "4712");
        assertEquals("StatusComplete",
                     awaitStage(daemon, daemon.modifyStageAsync(alloc, "subhwdetect", StringUtils.encodeHashtable(serial), null)));

        // a wrong password ends the stage with a login error
        String badAlloc = daemon.allocMachine(addBlade(daemon, "wrong"));
        assertTrue(awaitStage(daemon, daemon.modifyStageAsync(badAlloc, "hwdetect", "", null)).startsWith("Error LOGINERR"));

        // an unknown device type is refused
        String other = daemon.allocMachine(daemon.addMachine("x", "127.0.0.1", 1, null, null, null, "a", "b",
                                                             "OS={btype=devboot;hwtype=nosuchchassis}", null));
        try {
            daemon.modifyStageAsync(other, "hwdetect", "", null);
            fail("ran a stage on an unknown device type");
        } catch (BootDaemonException expected) {
        }

        // only devboot machines are bid for
        assertEquals(0L, daemon.bidMachine("pc", "OS={btype=dhcp}", "x86"));
        assertEquals(0L, daemon.bidMachine("pc", "dhcp"));

        // a daemon with no free stage refuses as busy (its instance setting of the stage limit)
        String bdom = "j2busy" + System.nanoTime();
        // The stage-limit property is keyed by the same string that serves as both boot domain and
        // instance id, and its value 0 leaves no stage free.
        System.setProperty("driver.bootd.maxstages." + bdom, "0");
        NoBootDevBootDaemon.driverStart(null, new String[] {"-consoleserver=no", "-bdom", bdom, "-instanceId", bdom});
        BootDaemonInterface busy = DaemonTests.findBootDaemon(NoBootDevBootDaemon.class, bdom);
        try {
            // The refusal comes from modifyStageAsync itself as a BootCodeException, so no status
            // ever has to be polled.
            busy.modifyStageAsync(busy.allocMachine(addBlade(busy, "s3cret")), "hwdetect", "", null);
            fail("started a stage with no stage free");
        } catch (BootCodeException expected) {
        }
    }
}
