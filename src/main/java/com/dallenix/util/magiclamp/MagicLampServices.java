package com.dallenix.util.magiclamp;

import com.dallenix.admin.logging.core.ExceptionLoggerItem;
import com.dallenix.admin.logging.core.Logger;
import com.dallenix.admin.logging.core.MessageLoggerItem;
import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.string.StringUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 *	Starts the various driver services.
 *	<p>
 *	Each service is started by calling its static main method with its arguments.
 */
public class MagicLampServices implements Runnable {
    private String serviceName;
    private String[] arguments;
    private final Logger logger;

    /** The argument flag that starts the console server. */
    private static final String CONSOLE_FLAG = "-consoleserver";

    /** The argument flag that prevents the console server from starting. */
    private static final String NO_CONSOLE_FLAG = "-consoleserver=no";

    public  MagicLampServices(Logger l, String sn, String[] args) {
        logger = l;
        serviceName = sn;
        arguments = args;
    }

	/** Something to wrap the ClassNotFoundException. */
	static Class loadClass(String n) {
		try {
			return Class.forName(n);
		} catch (ClassNotFoundException cnfe) {
			// Converts the checked ClassNotFoundException into an unchecked Error, so callers such
			// as startupService need not declare or catch it.
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

    /*
     *
     *	Is the console server service to be started.
     *		The properties settings are parsed into a
     *		boolean value.
     */
    private static boolean isConsoleEnabled() {
        final String value = ZCProperties.getProperty("driver.consoles");
        // A missing property means the consoles stay off; otherwise StringUtils.isTrueString
        // decides.
        return value != null ? StringUtils.isTrueString(value) : false;
    }
    /**
     * Filled in by startupService on first use and reused after that as the logging source.
     */
    static Class magicLampServicesClass;	/* For the logger. */

    //	Start the service.  We do this by dynamically loading the service class,
    //	getting the static main method entrypoint, and calling the service's
    //	main method.
    //
    public void run() {
        try {
            Class serviceClass = Class.forName(serviceName);
            if (serviceClass == null)
                throw new Exception("Failed to locate the service " + serviceName);

            String empty[] = new String[0];
            // The service must declare a public static main taking exactly one String[]; the empty
            // array only supplies that parameter type.
            Method mainMethod = serviceClass.getMethod("main", empty.getClass());
            if (mainMethod == null)
                throw new Exception("Failed to locate service entry point for " + serviceName);

            // The String[] goes inside a one-element Object[] so invoke passes it as main's single
            // argument rather than spreading its elements as separate arguments.
            Object argList[] = new Object[1];
            argList[0] = arguments;
            // The null receiver works because main is static.
            mainMethod.invoke(null, argList);
        } catch (Exception e) {
            // Failures are logged and not rethrown, so start goes on to the next service.
            logger.log(this, new ExceptionLoggerItem(5, 1, e, "Driver manager: Failed to start " + serviceName));
            if (e instanceof InvocationTargetException) {
                // The service's own exception arrives wrapped. Only Exception causes get a second
                // log entry; an Error cause is logged only through the wrapper.
                final Throwable cause = ((InvocationTargetException) e).getTargetException();
                if (cause != null && cause instanceof Exception)
                    logger.log(this, new ExceptionLoggerItem(5, 1, (Exception) cause, "Detail of invocation exception"));
            }
        }
    }

    public static void start(Logger l) {
        // Every service except RemotePowerDaemon gets the same console flag; RemotePowerDaemon
        // gets no arguments.
        final String startConsole = isConsoleEnabled() ? CONSOLE_FLAG : NO_CONSOLE_FLAG;

        // Services start one after another in the calling thread, so each main must return before
        // the next one begins.
        startupService(
                l,
                "com.dallenix.daemon.storagedaemon.console.E1EEStorageDaemon",
                new String[]{
                    startConsole,
                    "-name", "_EMber",
                    "-description", "EMber(TM) Storage Driver",
                });

        final String[] dhcpServiceParameters = new String[]{
            "-name", "_EMber",
            startConsole
        };
        // The DHCP boot daemon is skipped when personalization.external is true.
        if (!StringUtils.isTrueString(ZCProperties.getProperty("personalization.external")))
            startupService(l, "com.dallenix.daemon.bootdaemon.dhcp.DhcpBootDaemon", dhcpServiceParameters);

        startupService(
                l,
                "com.dallenix.daemon.subnetdaemon.flatlan.FlatLanSubnetDaemon",
                new String[]{
                    "-sig", "flatlan",
                    startConsole
                });

        startupService(l, "com.dallenix.daemon.remotepower.RemotePowerDaemon",
                new String[]{
                });

        startupService(l, "com.dallenix.daemon.devicedaemon.ddtp.DdtpDeviceDaemon",
                new String[]{
                    "-name", "_EMber",
                    startConsole
                });
    }

    /*
     *
     * This method logs a message identifying the service
     *		and then runs the service in the calling thread.
     */
    public static void startupService(Logger l, String service, String[] options) {

        // The class object, not an instance, is the log source because this method is static.
        l.log(magicLampServicesClass != null ? magicLampServicesClass : (magicLampServicesClass =
                loadClass("com.dallenix.util.magiclamp.MagicLampServices")),
                new MessageLoggerItem(3, 1, "Driver manager: Starting " + service + " ...", 0L));

        (new MagicLampServices(l, service, options)).run();
    }
}
