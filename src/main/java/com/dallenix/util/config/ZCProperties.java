/*
 * Loads one process-wide set of string settings from a properties file and answers lookups against
 * it, falling back to built-in defaults. The class initializer calls load once. load builds the
 * default table on its first call, finds the file through locateConfigFile, and swaps in a fresh
 * Properties whose defaults chain points at that table. Lookups, listing and storing all go
 * through the same static properties field under the class lock, so a reload replaces the whole
 * set at once. Each setting is a key constant, usually paired with a DEFAULT string that
 * initDefaults registers.
 */
package com.dallenix.util.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

/**
 * Every field and method is static and every public method locks on the class object, so the class
 * is used only through its static methods and all readers share one lock with load.
 */
public class ZCProperties
{
    /**
     * Built by initDefaults on the first load call and not rebuilt afterwards, so every Properties
     * object that load creates chains to this same table. It stays null only until that first
     * call.
     */
    private static Properties defaultProperties = null;
    /**
     * Holds the values read from the file, with defaultProperties as its fallback chain. Each load
     * replaces the object instead of updating it. It is read only inside synchronized methods, so
     * a caller gets either the old object or the new one. After the class initializer finishes it
     * is non-null even when no file was found.
     */
    private static Properties properties = null;

    /**
       Print events requested flag
       @see #EVENT_PRINT_DEFAULT
    */
    public static final String EVENT_PRINT_NAME = "event.print";
    /**
       The default print events requested flag
       @see #EVENT_PRINT_NAME
    */
    public static final String EVENT_PRINT_DEFAULT = "true";

    /**
       Capabilities filter bit map for normal users.
       @see #USER_CAPABILITIES_MASK_DEFAULT
    */
    public static final String USER_CAPABILITIES_MASK_NAME = "user.capabilities.mask";
    /**
       The default value for user capabilities filter
       @see #USER_CAPABILITIES_MASK_NAME
    */
    public static final String USER_CAPABILITIES_MASK_DEFAULT = "-1537";

    /**
       Capabilities filter bit map for lab users.
       @see #LAB_USER_CAPABILITIES_MASK_DEFAULT
    */
    public static final String LAB_USER_CAPABILITIES_MASK_NAME = "labuser.capabilities.mask";
    /**
       The default value for lab user capabilities filter
       @see #LAB_USER_CAPABILITIES_MASK_NAME
    */
    public static final String LAB_USER_CAPABILITIES_MASK_DEFAULT = "-1";

    /**
       The length of time before state sessions are eligible for deletion
       @see #SESSION_TIMEOUT_DEFAULT
    */
    public static final String SESSION_TIMEOUT_NAME = "session.timeout";
    /**
       The default state session timeout
       @see #SESSION_TIMEOUT_NAME
    */
    public static final String SESSION_TIMEOUT_DEFAULT = "3600";

    /**
       The interval in seconds at which state sessions eligible for expiration
       are deleted
       @see #SESSION_SCRUBBER_INTERVAL_DEFAULT
    */
    public static final String SESSION_SCRUBBER_INTERVAL_NAME = "session.scrubber.interval";
    /**
       The default state session scrubber interval
       @see #SESSION_SCRUBBER_INTERVAL_NAME
    */
    public static final String SESSION_SCRUBBER_INTERVAL_DEFAULT = "3600";

    /**
       The user name to use for ZCIL weblogic communications
       @see #ZCIL_WEBLOGIC_USER_DEFAULT
    */
    public static final String ZCIL_WEBLOGIC_USER_NAME = "jxml.weblogic.user";
    /**
       The default value for the ZCIL->weblogic user
       @see #ZCIL_WEBLOGIC_USER_NAME
    */
    public static final String ZCIL_WEBLOGIC_USER_DEFAULT = "system";

    /**
       The user password to use for ZCIL weblogic communications
       @see #ZCIL_WEBLOGIC_PASSWORD_DEFAULT
    */
    public static final String ZCIL_WEBLOGIC_PASSWORD_NAME = "jxml.weblogic.password";
    /**
       The default value for the ZCIL->weblogic password
       @see #ZCIL_WEBLOGIC_PASSWORD_NAME
    */
    public static final String ZCIL_WEBLOGIC_PASSWORD_DEFAULT = "<weblogic-password>";

    /**
       The indent string to use when converting XML to text.
       @see #ZCIL_INDENT_DEFAULT
    */
    public static final String ZCIL_INDENT_NAME = "jxml.indent";
    /**
       The default indent string to use for conversion to text.
       @see #ZCIL_INDENT_NAME
    */
    public static final String ZCIL_INDENT_DEFAULT = "  ";

    /**
       The XML parser to use during ZCIL conversion back from XML
       @see #ZCIL_XML_PARSER_DEFAULT
    */
    public static final String ZCIL_XML_PARSER_NAME = "jxml.xml.parser";
    /**
       The default XML parser to use during ZCIL conversion
       @see #ZCIL_XML_PARSER_NAME
    */
    public static final String ZCIL_XML_PARSER_DEFAULT = "org.apache.xerces.parsers.SAXParser";

    /**
       The ZCIL XML validation flag
       @see #ZCIL_XML_VALIDATE_DEFAULT
    */
    public static final String ZCIL_XML_VALIDATE_NAME = "jxml.xml.validate";
    /**
       The default XML validation flag
       @see #ZCIL_XML_VALIDATE_NAME
    */
    public static final String ZCIL_XML_VALIDATE_DEFAULT = "false";

    /**
       The ZCIL XML doctype output flag
       @see #ZCIL_XML_DOCTYPE_SHOW_DEFAULT
    */
    public static final String ZCIL_XML_DOCTYPE_SHOW_NAME = "jxml.xml.doctype.show";
    /**
       The default XML doctype output flag
       @see #ZCIL_XML_DOCTYPE_SHOW_NAME
    */
    public static final String ZCIL_XML_DOCTYPE_SHOW_DEFAULT = "false";

    /**
       The ZCIL XML doctype output URL
       @see #ZCIL_XML_DOCTYPE_URL_DEFAULT
    */
    public static final String ZCIL_XML_DOCTYPE_URL_NAME = "jxml.xml.doctype.url";
    /**
       The default XML doctype output URL
       @see #ZCIL_XML_DOCTYPE_URL_NAME
    */
    public static final String ZCIL_XML_DOCTYPE_URL_DEFAULT = "http://www.vendor.example/jxml.dtd";

    /**
       The ZCIL servlet URL
       @see #ZCIL_SERVER_URL_DEFAULT
    */
    public static final String ZCIL_SERVER_URL_NAME = "jxml.server.url";
    /**
       The ZCIL servlet default URL
       @see #ZCIL_SERVER_URL_NAME
    */
    public static final String ZCIL_SERVER_URL_DEFAULT = "http://localhost:7001/elemental";

    /**
       The ZCIL XML short circuit enable flag
       @see #ZCIL_XML_SHORT_CIRCUIT_DEFAULT
    */
    public static final String ZCIL_XML_SHORT_CIRCUIT_NAME = "jxml.xml.short.circuit";
    /**
       The ZCIL XML short circuit enable default
       @see #ZCIL_XML_SHORT_CIRCUIT_NAME
    */
    public static final String ZCIL_XML_SHORT_CIRCUIT_DEFAULT = "1";

    /**
       The ZCIL XML print enum as string flag. When true
       an enum element prints its value as a string
       rather than its ordinal value as an int.
       @see #ZCIL_XML_ENUM_PRINT_AS_STRING_DEFAULT
    */
    public static final String ZCIL_XML_ENUM_PRINT_AS_STRING_NAME = "jxml.xml.enum.printasstring";
    /**
       The ZCIL XML enum to string representation flag
       @see #ZCIL_XML_ENUM_PRINT_AS_STRING_NAME
    */
    public static final String ZCIL_XML_ENUM_PRINT_AS_STRING_DEFAULT = "false";

    /**
       The ZapCompute properties file name, also the system property naming its location
    */
    public static final String ZAP_COMPUTE_PROP_NAME = "zapcompute.properties";
    /**
       The WebLogic home system property name
    */
    public static final String WEBLOGIC_HOME = "weblogic.home";
    /**
       The Tomcat home system property name
    */
    public static final String TOMCAT_HOME = "tomcat.home";

    /**
     * The first IP address in the ZCIL server IP pool
     * @see #FREEPOOL_IP_START_DEFAULT
     */
    public static final String FREEPOOL_IP_START_NAME = "freepool.ip.start";
    /**
     * The default first IP address in the ZCIL server IP pool
     * @see #FREEPOOL_IP_START_NAME
     */
    public static final String FREEPOOL_IP_START_DEFAULT = "10.0.4.1";

    /**
     * The last IP address in the ZCIL server IP pool
     * @see #FREEPOOL_IP_END_DEFAULT
     */
    public static final String FREEPOOL_IP_END_NAME = "freepool.ip.end";
    /**
     * The default last IP address in the ZCIL server IP pool
     * @see #FREEPOOL_IP_END_NAME
     */
    public static final String FREEPOOL_IP_END_DEFAULT = "10.0.4.254";


    /**
     * The maximum number of bytes in a configuration file
     * @see #CONFIGURATION_MAX_SIZE_DEFAULT
     */
    public static final String CONFIGURATION_MAX_SIZE_NAME = "configuration.maxsize";
    /**
     * The default maximum size in bytes of a configuration file
     * @see #CONFIGURATION_MAX_SIZE_NAME
     */
    public static final String CONFIGURATION_MAX_SIZE_DEFAULT = "2147483648";

    /**
     * The maximum number of threads used by server. This limits the concurrent
     * number of operations that can occur at a time
     * @see #SERVER_THREAD_MAX_DEFAULT
     */
    public static final String SERVER_THREAD_MAX_NAME = "server.thread.max";
    /**
     * The default maximum number of server threads
     * @see #SERVER_THREAD_MAX_NAME
     */
    public static final String SERVER_THREAD_MAX_DEFAULT = "500";

    /**
     * The licensing key file location
     * @see #LICENSES_FILE_DEFAULT
     */
    public static final String LICENSES_FILE_NAME = "licenses.file";
    /**
     * The default licence key file location
     * @see #LICENSES_FILE_NAME
     */
    public static final String LICENSES_FILE_DEFAULT = "/opt/dallenix/lib/licenses.xml";

    /**
     * The maximum number of events to return per request in the report UI
     * @see #EVENTS_REPORT_MAX_DEFAULT
     */
    public static final String EVENTS_REPORT_MAX_NAME = "report.events.max";
    /**
     * The default maximum number of events to return per request in the report UI
     */
    public static final String EVENTS_REPORT_MAX_DEFAULT = "5000";

    /**
     * The event statistics flag for the report UI
     * @see #EVENTS_REPORT_STATISTICS_DEFAULT
     */
    public static final String EVENTS_REPORT_STATISTICS_NAME = "report.events.statistics";
    /**
     * The default event statistics flag for the report UI
     * @see #EVENTS_REPORT_STATISTICS_NAME
     */
    public static final String EVENTS_REPORT_STATISTICS_DEFAULT = "0";

    /**
     * The option to enable and disable the waiting screen which is like the 
     * busy cursor used for long waits.
     * @see #WAITING_SCREEN_OPTION_DEFAULT
     */
    public static final String WAITING_SCREEN_OPTION_NAME = "configuration.waitscreen.enable";
    /**
     * The option to enable and disable the waiting screen which is like the 
     * busy cursor used for long waits. By default it is true
     */
    public static final String WAITING_SCREEN_OPTION_DEFAULT = "1";

    /**
     * The option to enable and disable the serial server.
     * @see #SERIAL_SERVER_ENABLE_DEFAULT
     */
    public static final String SERIAL_SERVER_ENABLE_NAME = "serial.server.enable";
    /**
     * The option to enable and disable the serial server. By default it is true
     * @see #SERIAL_SERVER_ENABLE_NAME
     */
    public static final String SERIAL_SERVER_ENABLE_DEFAULT = "1";

    /**
     * The support address for issues related to the ZCIL server.
     */
    public static final String SERVER_SUPPORT_EMAIL_ADDRESS = "server.support.emailaddress"; 
    /**
     * The default support email address 
     */
    public static final String SERVER_SUPPORT_EMAIL_DEFAULT = "support@vendor.example"; 

    /**
     * The number of bits in remote access PKI encryption keys
     */
    public static final String REMOTE_ACCESS_KEY_BITS_NAME = "remote.access.key.bits";
    /**
     * The default number of bits in remote access PKI keys
     */
    public static final String REMOTE_ACCESS_KEY_BITS_DEFAULT = "160";

    /**
     * The secure mode flag for remote access 
     */
    public static final String REMOTE_ACCESS_SECURE_NAME = "remote.access.secure";
    /**
     * The secure mode flag default for remote access
     */
    public static final String REMOTE_ACCESS_SECURE_DEFAULT = "1";

    /**
     * The JNDI JDBC datasource name
     */
    public static final String JDBC_DATASOURCE_NAME = "jdbc.datasource.name";
    /**
     * The default datasource name
     */
    public static final String JDBC_DATASOURCE_DEFAULT = "weblogic.jdbc.dallenixPool";

    /**
     * Flag that enables ZCIL message remote transport timing output
     */
    public static final String ZCIL_MESSAGE_TIMINGS_NAME = "jxml.message.timings";
    /**
     * The default flag value to output ZCIL message remote transport timing output
     */
    public static final String ZCIL_MESSAGE_TIMINGS_DEFAULT = "0";

    /**
     * Flag that enables ZCIL message transport timing output
     */
    public static final String ZCIL_REQUEST_TIMINGS_NAME = "jxml.request.timings";
    /**
     * The default flag value to output ZCIL message transport timing output
     */
    public static final String ZCIL_REQUEST_TIMINGS_DEFAULT = "0";


    /**
     * The installation locale
     */
    public static final String INSTALLATION_LOCALE_NAME = "installation.locale";

    /**
     * The UI encoding
     */
    public static final String UI_ENCODING_NAME = "ui.encoding";
    /**
     * The default UI encoding
     */
    public static final String UI_ENCODING_DEFAULT = "ISO-8859-1";


    /**
     * The server encoding (for data like strings)
     */
    public static final String SERVER_INTERNAL_ENCODING_NAME = "server.internal.encoding";
    /**
     * The default server internal encoding
     */
    public static final String SERVER_INTERNAL_ENCODING_DEFAULT = "UTF8";

    /**
     * The server file encoding
     */
    public static final String SERVER_FILE_ENCODING_NAME = "server.file.encoding";
    /**
     * The default server file encoding
     */
    public static final String SERVER_FILE_ENCODING_DEFAULT = "UTF8";

    /**
     * Application Server system allows client tier to boot the Elemental with
     * selected app server
     */
    public static final String BOOT_APPS_SERVER_INFO_NAME = "boot.applicationserver";
    /**
     * Default app server is blank
     */
    public static final String BOOT_APPS_SERVER_INFO_DEFAULT = "";

    /**
     * Override application server user
     */
    public static final String BOOT_APPS_SERVER_USER_OVERRIDE = "boot.applicationserver.user";

    /**
     * Override application server password
     */
    public static final String BOOT_APPS_SERVER_PASSWORD_OVERRIDE = "boot.applicationserver.password";

    /**
     * Flag that enables ZCIL dump output
     */
    public static final String ZCIL_DUMP_NAME = "jxml.dump";
    /**
     * The default flag value for ZCIL dump output
     */
    public static final String ZCIL_DUMP_DEFAULT = "0";
    /**
     * The path of the temp dir where packages are uploaded
     */
    public static final String PACKAGE_UPLOAD_TEMPDIR_NAME = "package.upload.tempdir";

    /**
     * The default package upload temp dir (blank)
     */
    public static final String PACKAGE_UPLOAD_TEMPDIR_DEFAULT = "";

    /**
     * Flag that configures personalization in its own JVM
     */
    public static final String IS_EXTERNAL_PERSONALIZATION = "personalization.external";
    /**
     * The default flag value to configure personalization in its own JVM
     */
    public static final String IS_EXTERNAL_PERSONALIZATION_DEFAULT = "false";

    /**
     * The default OEM account
     */
    public static final String OEM_DEFAULT_ACCOUNT_NAME = "oem.default.account.name";

    /**
     * The default OEM workspace
     */
    public static final String OEM_DEFAULT_WORKSPACE_NAME = "oem.default.workspace.name";

    /**
     * A set of matching context types for constraints and mcode
     */
    public static final String CONSTRSAINTS_TYPES = "constraints.types";

    /**
     * A set of context types for constraints and mcode
     */
    public static final String CONSTRSAINTS_CONTEXTS_ALL = "constraints.contexts.all";

    /* defaults for server asset abstraction constraint */
    public static final String SERVER_DEFAULT_CONSTRAINTS_SERVER_ASSET = "server.constraints.server.default";
    /**
     * These keys name per-kind default constraint strings. The DEFAULT constants below supply the
     * built-in values, which initDefaults registers.
     */
    public static final String SERVER_DEFAULT_CONSTRAINTS_DMEXEC = "server.constraints.dmexec.default";
    public static final String SERVER_DEFAULT_CONSTRAINTS_BOOTCODE = "server.constraints.mcode.bootcode.default";
    public static final String SERVER_DEFAULT_CONSTRAINTS_BMEXEC = "server.constraints.bmexec.default";
    public static final String SERVER_DEFAULT_CONSTRAINTS_IMAGE = "server.constraints.image.default";
    public static final String SERVER_DEFAULT_CONSTRAINTS_SERVER = "server.constraints.vserver.default";

    /**
     * Each default is a series of name=value pairs joined by '&'. Every value is a %...% token
     * spelled like its own name, for example MBArch=%MBArch%. This class returns the string
     * verbatim and does not fill in the tokens.
     */
    public static final String SERVER_DEFAULT_CONSTRAINTS_SERVER_ASSET_DEFAULT = "MBArch=%MBArch%&MBcset=%MBcset%&HDcount=%HDcount%&HDsize=%HDsize%&HDtype=%HDtype%&MBbiosVer=%MBbiosVer%&EXchassisId=%EXchassisId%";
    public static final String SERVER_DEFAULT_CONSTRAINTS_DMEXEC_DEFAULT = "MBArch=%MBArch%&OSFamily=%OSFamily%";
    public static final String SERVER_DEFAULT_CONSTRAINTS_BOOTCODE_DEFAULT = "MBArch=%MBArch%";
    public static final String SERVER_DEFAULT_CONSTRAINTS_BMEXEC_DEFAULT = "MBArch=%MBArch%";
    /**
     * This image default mixes operators: HDcount, HDsize and HDtype use >= while the other pairs
     * use =. Code that splits on '&' must therefore also handle a two-character operator.
     */
    public static final String SERVER_DEFAULT_CONSTRAINTS_IMAGE_DEFAULT = "MBArch=%MBArch%&MBcset=%MBcset%&HDcount>=%HDcount%&HDsize>=%HDsize%&HDtype>=%HDtype%&OSBase=%OSBase%&OSFamily=%OSFamily%&OSVendor=%OSVendor%&OSMajorVer=%OSMajorVer%&OSMinorVer=%OSMinorVer%&OSVerType=%OSVerType%&OSVerSubType=%OSVerSubType%";
    /**
     * An empty default makes getProperty return "" for this key rather than null, unless the file
     * overrides it.
     */
    public static final String SERVER_DEFAULT_CONSTRAINTS_SERVER_DEFAULT = "";

    /**
     * IP address of the dhcpd service 
     */
    public static final String EP_DHCPD_IP = "ep.dhcpd.ip";

    /**
     * PORT of the dhcpd service 
     */
    public static final String EP_DHCPD_PORT = "ep.dhcpd.port";
    /**
     * Only the port has a default. EP_DHCPD_IP has none, so getProperty(EP_DHCPD_IP) returns null
     * unless the file sets it. Ports are stored as strings, and the caller parses them.
     */
    public static final String EP_DHCPD_PORT_DEFAULT = "10004";

    /**
     * property name for DHCP proxy listen port
     */
    public static final String EP_DHCPD_PROXY_LISTEN_PORT = "ep.dhcp.proxy.listen.port";
    /**
     * Default listen port for the DHCP proxy. initDefaults registers it next to the dhcpd port, so
     * the two values must differ if both services run on one host.
     */
    public static final String EP_DHCPD_PROXY_LISTEN_PORT_DEFAULT = "10006";

    /**
     * property name for DHCP proxy free pool asset updates
     */
    public static final String EP_DHCPD_PROXY_FREEPOOL_UPDATE_ASSETS =  "ep.dhcp.proxy.freepool.update.assets";
    /**
     * Uses the 0/1 flag convention rather than true/false, so a reader should compare against "1".
     */
    public static final String EP_DHCPD_PROXY_FREEPOOL_UPDATE_ASSETS_DEFAULT = "0";

    /**
     * IP address of the personalization service 
     */
    public static final String EP_PERSONALIZATION_SERVER_IP = "ep.personal.server.ip";

    /**
     * PORT of the personalization service 
     */
    public static final String EP_PERSONALIZATION_SERVER_PORT = "ep.personal.server.port";
    /**
     * As with the dhcpd entry, the personalization server's port has a default but its IP does
     * not, so the IP lookup yields null until the file provides it.
     */
    public static final String EP_PERSONALIZATION_SERVER_PORT_DEFAULT = "10003";

    /**
     * PORT of the boot/personalization proxy listen service
     */
    public static final String EP_PERSONALIZER_PROXY_LISTEN_PORT = "ep.personalizer.proxy.listen.port";
    /**
     * Third port in the 10003–10006 group used by the defaults. It is registered in initDefaults
     * along with the personalization server port.
     */
    public static final String EP_PERSONALIZER_PROXY_LISTEN_PORT_DEFAULT = "10005";

    /**
     * Property for setting the name space for the EPTP messages
     */
    public static final String EPTP_XML_NAMESPACE = "eptp.xml.namespace";
    /**
     * Namespace string used for EPTP messages when the file does not set one. It is returned as
     * stored, without validation.
     */
    public static final String EPTP_XML_NAMESPACE_DEFAULT = "eptp";

    /**
     * The default "-1" is kept as a string. Interpreting a negative limit is left to the code that
     * reads it.
     */
    public static final String EP_DHCP_PROXY_QUEUE_LIMIT = "ep.dhcp.proxy.queue.limit";
    public static final String EP_DHCP_PROXY_QUEUE_LIMIT_DEFAULT = "-1";

    /**
     * Auto restart property for personalization
     */
    public static final String EP_PERSONALIZER_AUTO_RESTART = "ep.personalizer.auto.restart";

    /**
     * Uses the 0/1 convention, so auto restart is on unless the file sets the key to something
     * else.
     */
    public static final String EP_PERSONALIZER_AUTO_RESTART_DEFAULT = "1";

    /**
     * The SQL join syntax, weird or ansi
     */
    public static final String SQL_JOIN_SYNTAX_NAME = "server.sql.joinsyntax";
    /**
     * Nothing here checks the value against the two forms named in the Javadoc. Any string in the
     * file is returned unchanged, so readers must handle unexpected text.
     */
    public static final String SQL_JOIN_SYNTAX_DEFAULT = "ansi";

    /**
     * Whether the personalizer always hands asset information over to the personalization
     * environment. Off (0) by default.
     */
    public static final String SERVER_ALWAYS_PERSONALIZE_NAME = "server.always.personalize";
    /**
     * Uses the 0/1 convention; "0" keeps this behaviour off unless the file enables it.
     */
    public static final String SERVER_ALWAYS_PERSONALIZE_DEFAULT = "0";

    /**
     * Uses the 0/1 convention; "1" turns the uplink requirement on by default.
     */
    public static final String NETWORK_NEEDS_UPLINKS_NAME = "network.needs.uplinks";
    public static final String NETWORK_NEEDS_UPLINKS_DEFAULT = "1";

    /**
     * Whether up machines are removed from their tables. Off (0) by default.
     */
    public static final String SERVER_REMOVE_UP_MACHINES_NAME = "server.remove.upmachines";
    /**
     * Uses the 0/1 convention and is registered in initDefaults, so it reads as "0" when absent
     * from the file.
     */
    public static final String SERVER_REMOVE_UP_MACHINES_DEFAULT = "0";

    /**
     * Auto-discovery itself defaults to on ("1"), while the accept and reject settings below
     * default to off ("0"). All three use the 0/1 convention.
     */
    public static final String SERVER_AUTO_DISCOVERY_ENABLED = "server.device.autodiscovery.enabled";
    public static final String SERVER_AUTO_DISCOVERY_ENABLED_DEFAULT = "1";

    /**
     * Its default string is "0", the same value as the reject-on-failure default.
     */
    public static final String SERVER_AUTO_ACCEPT_DISCOVERY = "server.device.autodiscovery.accept.auto";
    public static final String SERVER_AUTO_ACCEPT_DISCOVERY_DEFAULT = "0";

    public static final String SERVER_AUTO_REJECT_ON_FAIL = "server.device.autodiscovery.reject.failure";
    public static final String SERVER_AUTO_REJECT_ON_FAIL_DEFAULT = "0";

    /**
     * Subnet asset discovery defaults to off and uses the same 0/1 convention as the device
     * discovery flags above.
     */
    public static final String SUBNET_ASSET_AUTO_DISCOVERY = "server.subnet.autodiscoverassets";
    public static final String SUBNET_ASSET_AUTO_DISCOVERY_DEFAULT = "0";

    /**
     * The limit of number of boot stages that can be configured for a boot device
     */
    public static final String DRIVER_BOOTD_MAXSTAGES_NAME = "driver.bootd.maxstages";
    /**
     * Both this limit and the boot-code limit default to 16. They are strings, so a reader must
     * parse them to an int before using them as counts.
     */
    public static final String DRIVER_BOOTD_MAXSTAGES_DEFAULT = "16";

    /**
     * The limit of number of boot codes that can be configured for a boot device
     */
    public static final String DRIVER_BOOTD_MAXBOOTCODES_NAME = "driver.bootd.maxbootcodes";
    public static final String DRIVER_BOOTD_MAXBOOTCODES_DEFAULT = "16";

    /**
     * The time interval in seconds between scrubbing operations. The scrubber goes thru all operations
     * that could be in progress and recovers if a failure is detected
     */
    public static final String SERVER_SCRUBBER_INTERVAL_NAME = "server.scrubber.interval";
    /**
     * The value is in seconds: the default of 300 means one scrubber pass every five minutes. It
     * is separate from the session scrubber interval, whose default is 3600.
     */
    public static final String SERVER_SCRUBBER_INTERVAL_DEFAULT = "300";

    /**
     * The maximum operation time in seconds
     */
    public static final String SERVER_MAX_OPERATION_TIME_NAME = "server.max.operation.time";
    /**
     * The value is in seconds: the default of 7200 allows two hours per operation.
     */
    public static final String SERVER_MAX_OPERATION_TIME_DEFAULT = "7200";

    /**
     * Boot driver autodiscovery thread limit
     */
    public static final String DRIVER_BOOTD_AUTO_DISCOVERY_THREAD_LIMIT = "driver.bootd.auto.discovery.thread.limit";
    /**
     * The default string "18" caps the boot driver's discovery threads once a reader parses it. It
     * is separate from server.thread.max, whose default is 500.
     */
    public static final String DRIVER_BOOTD_AUTO_DISCOVERY_THREAD_LIMIT_DEFAULT = "18";
    /**
     * Flag for whether MU_Generated events are retained when the Machine to which they are
     * linked is removed.
     */
    public static final String SERVER_RETAIN_MU_EVENTS = "server.events.retain.muevents";
    /**
     * Uses the 0/1 convention; "0" means events of this kind are not kept by default.
     */
    public static final String SERVER_RETAIN_MU_EVENTS_DEFAULT = "0";
    
    /**
     * The default is an absolute path. No existence check happens here, so a missing file surfaces
     * only in the code that opens it.
     */
    public static final String SERVER_DRIVER_CONFIGFILE = "server.driver.configfile";
    public static final String SERVER_DRIVER_CONFIGFILE_DEFAULT = "/opt/dallenix/lib/drivers.xml";
    /**
     * Property which controls whether installation should be allowed if ZapCompute is not running.  Default
     * is set to allow installation.
     */
    public static final String SERVER_STARTUP_ALLOW_DISCONNECTED_NAME = "server.startup.allowdisconnected";
    /**
     * "1" allows installation to proceed while disconnected, matching the Javadoc.
     */
    public static final String SERVER_STARTUP_ALLOW_DISCONNECTED_DEFAULT = "1";
    /**
     * Flag which controls whether when showing events, server should generate a continuation if too many events
     * are found.
     */
    public static final String SERVER_EVENTS_GENERATECONTINUE_NAME = "server.events.generatecontinue";
    /**
     * Uses "false" rather than "0". A reader that tests for "1" would never see this flag as on,
     * so each key must be parsed with the convention of its own default.
     */
    public static final String SERVER_EVENTS_GENERATECONTINUE_DEFAULT = "false";
    
    /**
     * Flag which controls whether to wait for active OS codes to go away when
     * a machine is being shutdown
     */
    public static final String SERVER_SHUTDOWN_WAITFORACTIVEOS_NAME = "server.shutdown.waitforactiveos";
    /**
     * Uses the 0/1 convention, so by default shutdown does not wait for active OS codes.
     */
    public static final String SERVER_SHUTDOWN_WAITFORACTIVEOS_DEFAULT = "0";

    /**
     * Flag which controls whether the web client disallows Netscape browsers
     */
    public static final String WEBCLIENT_DISALLOW_NETSCAPE_NAME = "webclient.disallownetscape";
    /**
     * Uses the 0/1 convention; "0" leaves Netscape browsers allowed unless the file changes it.
     */
    public static final String WEBCLIENT_DISALLOW_NETSCAPE_DEFAULT = "0";
        
    /**
     * Flag which controls whether saved configurations should be used by default
     */
    public static final String SERVER_SAVE_USESAVEDCONFIG_NAME = "server.save.usesavedconfig";
    /**
     * Uses the 0/1 convention and defaults to on, so saved configurations are used unless the file
     * sets "0".
     */
    public static final String SERVER_SAVE_USESAVEDCONFIG_DEFAULT = "1";

    /**
     * Flag that controls whether clustering optimizations are used in the runtime server.
     */
    public static final String SERVER_CLUSTERING_ENABLED_NAME = "server.clustering.enabled";
    /**
     * Uses the 0/1 convention and defaults to off.
     */
    public static final String SERVER_CLUSTERING_ENABLED_DEFAULT = "0";
   
    /**
     * The account key and the id key below both default to the same string "system". They are
     * separate keys, so overriding one in the file leaves the other at its default.
     */
    public static final String SERVER_SYSTEMUSER_ACCOUNT_NAME = "server.systemuser.account";
    public static final String SERVER_SYSTEMUSER_ACCOUNT_DEFAULT = "system";
    public static final String SERVER_SYSTEMUSER_ID_NAME = "server.systemuser.id";
    public static final String SERVER_SYSTEMUSER_ID_DEFAULT = "system";
    
    /**
     * Flag which controls whether a deleted machine releases any assigned IP addresses back to the specified pools.
     */
    public static final String SERVER_DEVICE_UP_IPADDRESS_RELEASE = "server.device.up.ipaddress.release";
    /**
     * Uses the 0/1 convention; by default a deleted machine keeps its addresses out of the pools.
     */
    public static final String SERVER_DEVICE_UP_IPADDRESS_RELEASE_DEFAULT = "0";

    /**
     * Whether extra logging is on
     */
    public static final String SERVER_LOGGING_VERBOSELOGGING_NAME = "server.logging.verboselogging";
    /**
     * This flag and the exceptions flag below use true/false, unlike the neighbouring 0/1 flags.
     */
    public static final String SERVER_LOGGING_VERBOSELOGGING_DEFAULT = "false";

    /**
     * Whether extra logging on the exceptions is on
     */
    public static final String SERVER_LOGGING_VERBOSEEXCEPTIONS_NAME = "server.logging.verboseexceptions";
    public static final String SERVER_LOGGING_VERBOSEEXCEPTIONS_DEFAULT = "false";

    /**
     * Level of logging
     */
    public static final String SERVER_LOGGING_LOGGINGLEVEL_NAME = "server.logging.logginglevel";
    /**
     * The level is stored as the string "1" and must be parsed as a number by the reader.
     */
    public static final String SERVER_LOGGING_LOGGINGLEVEL_DEFAULT = "1";

    /**
     * Max limit on event view rows returned to the client.
     */
    public static final String SERVER_VIEW_MAXROWS_NAME = "server.view.maxrows";
    /**
     * The default matches report.events.max (5000), but it is a separate key, and changing one
     * does not change the other.
     */
    public static final String SERVER_VIEW_MAXROWS_DEFAULT = "5000";

    /**
     * The socket number to upload packages from the JRE to the Server.
     */
    public static final String SERVER_UPLOAD_SOCKET_NUMBER = "server.upload.socket";
    /**
     * The port number is kept as a string; callers parse it before binding or connecting.
     */
    public static final String SERVER_UPLOAD_SOCKET_NUMBER_DEFAULT = "5544";

    /**
     * Whether packages are uploaded over sockets.
     **/
    public static final String SERVER_UPLOAD_USESOCKETS = "server.upload.usesockets";
    /**
     * Uses the 0/1 convention; "1" sends uploads over the socket given by server.upload.socket.
     */
    public static final String SERVER_UPLOAD_USESOCKETS_DEFAULT = "1";

    /**
     * No Javadoc. The flag uses true/false and defaults to false.
     */
    public static final String SERVER_DEVICE_CANABORTLAUNCH_NAME = "server.device.canabortlaunch";
    public static final String SERVER_DEVICE_CANABORTLAUNCH_DEFAULT = "false";

    /**
     * Uses true/false and defaults to true.
     */
    public static final String SERVER_MOBILECODE_SETEXECUTE = "server.mobilecode.setexecute";
    public static final String SERVER_MOBILECODE_SETEXECUTE_DEFAULT = "true";

    /**
     * The default is the literal word "auto" rather than a flag. Other accepted values are decided
     * by whoever reads the key.
     */
    public static final String SERVER_PACKAGES_EXPORTFORMAT = "server.packages.exportformat";
    public static final String SERVER_PACKAGES_EXPORTFORMAT_DEFAULT = "auto";

    /**
     * Uses true/false and defaults to false.
     */
    public static final String SERVER_SQL_EMPTYSTRINGISNULL_NAME = "server.sql.emptystringisnull";
    public static final String SERVER_SQL_EMPTYSTRINGISNULL_DEFAULT = "false";

    /*
       Load the properties when the class is initialized.
    */
     static
    {
	// Runs when the class is initialized, so the first call to any of its methods reads the file.
	// The String constants are compile-time constants, so reading them alone does not trigger
	// initialization.
	try { ZCProperties.load(); }
	catch(IOException ioe)
	{
	    // The failure is only printed and initialization still completes. Callers cannot tell from
	    // the class that no file was read; getProperty simply returns built-in values.
	    ioe.printStackTrace();
	    // properties is still null when locating or opening the file failed, because load assigns
	    // it only after the stream opens. In that case an empty table backed by the defaults is
	    // installed, so getProperty keeps working. If reading failed after the assignment, the
	    // partly read table is kept.
	    if(properties==null)
		properties = new Properties(defaultProperties);
	}
    }

    /**
     * Returns the first existing file in a fixed search order and stops at the first hit. A
     * security manager refusal on any probe is rethrown as IOException, so load and the
     * initializer deal with a single exception type.
     */
    private static File locateConfigFile()
	throws IOException
    {
	/*
	 * Check the system property. If set then it has precedence over everything else.
	 */
	String propValue = System.getProperty(ZAP_COMPUTE_PROP_NAME);
	// An explicit system property wins and has no fallback. If it names a missing file, the search
	// ends with FileNotFoundException instead of trying the server locations. For example,
	// -Dzapcompute.properties=/etc/zc.props with no such file fails even if a copy exists in the
	// working directory.
	if(propValue!=null)
	{
	    // The property value is the path of the file itself, not of a directory. A relative value
	    // resolves against the working directory.
	    File cfgFile = new File(propValue);
	    try 
	    { 
		// The exists call is inside the try because a security manager may refuse it with
		// SecurityException. That exception is reported as IOException carrying the absolute path.
		if(cfgFile.exists())
		    return cfgFile;
		else
		    throw new FileNotFoundException( cfgFile.getAbsolutePath() );
	    }
	    catch(SecurityException se)
	    {  throw new IOException("Not allowed to access " + cfgFile.getAbsolutePath()); }
	}
	/*
	 * Check the weblogic system property. 
	 */
	String webLogicHome = System.getProperty(WEBLOGIC_HOME);
	// Example: with weblogic.home=/bea/wl the search probes
	// /bea/wl/myserver/zapcompute.properties, then /bea/wl/zapcompute.properties. It moves on to
	// Tomcat only if neither file exists.
	if(webLogicHome!=null)
	{
	    /*
	     * First try the <weblogichome>/myserver folder
	     */
	    File cfgFile = new File(webLogicHome + "/myserver", ZAP_COMPUTE_PROP_NAME);
	    // A missing file here is not an error. Control falls through to the next candidate, and
	    // only a security refusal stops the search.
	    try { if(cfgFile.exists()) return cfgFile; }
	    catch(SecurityException se)
	    {  throw new IOException("Not allowed to access " + cfgFile.getAbsolutePath()); }
	    /*
	     * Next try the <weblogichome> folder
	     */
	    cfgFile = new File(webLogicHome, ZAP_COMPUTE_PROP_NAME);
	    try { if(cfgFile.exists()) return cfgFile; }
	    catch(SecurityException se)
	    {  throw new IOException("Not allowed to access " + cfgFile.getAbsolutePath()); }
	}
	/*
	 * Check the tomcat system property. 
	 */
	String tomcatHome = System.getProperty(TOMCAT_HOME);
	// Checked only when no earlier location produced a file. The search looks in the conf folder
	// under tomcat.home, for example /srv/tomcat/conf/zapcompute.properties.
	if(tomcatHome!=null)
	{
	    File cfgFile = new File(tomcatHome + "/conf", ZAP_COMPUTE_PROP_NAME);
	    try 
	    { 
		if(cfgFile.exists()) 
		    return cfgFile; 
	    }
	    catch(SecurityException se)
	    {  throw new IOException("Not allowed to access " + cfgFile.getAbsolutePath()); }
	}
	/*
	 * Fall through and just check the current working directory
	 */
	File cfgFile = new File(ZAP_COMPUTE_PROP_NAME);
	// The bare file name resolves against the process working directory. This is the last resort,
	// so its absence is the FileNotFoundException that callers see.
	try
	{   
	    if(cfgFile.exists()) 
		return cfgFile; 
	    else
		throw new FileNotFoundException( cfgFile.getAbsolutePath() );
	}
	catch(SecurityException se)
	{  throw new IOException("Not allowed to access " + cfgFile.getAbsolutePath()); }
    }

    /**
     * Looks in the values read from the file first, then in the default table. It returns null
     * when the key is in neither, as with INSTALLATION_LOCALE_NAME or OEM_DEFAULT_ACCOUNT_NAME,
     * which have no built-in value.
     */
    public static synchronized String getProperty(String name)
    { return properties.getProperty(name); }


    /**
     * The supplied default is used only when both the file and the built-in table lack the key.
     * For any key registered in initDefaults the argument therefore has no effect.
     */
    public static synchronized String getProperty(String name, String defaultValue)
    { return properties.getProperty(name, defaultValue); }

    /**
     * Builds a new list on each call, so later reloads do not change a list a caller already
     * holds.
     */
    public static synchronized List getPropertyNames()
    {
	ArrayList aList = new ArrayList();
	// propertyNames also walks the defaults chain. The result therefore holds every built-in key
	// plus any extra keys from the file, each once. Order follows the underlying hash tables and
	// is not stable.
	Enumeration e = properties.propertyNames();
	while(e.hasMoreElements())
	    aList.add(e.nextElement());
	// The returned list is raw; its elements are the String keys.
	return aList;
    }

    /**
     * Can be called again at runtime to reread the file. Because it shares the class lock with the
     * getters, concurrent readers see either the complete old table or the complete new one.
     */
    public static synchronized void load()
	throws IOException
    {
	// Defaults are built only on the first call; later reloads reuse the same table.
	if(defaultProperties==null)
	    initDefaults();
	// If no file is found, this throws before properties is touched. A failed reload therefore
	// leaves the previous values in place.
	File cfgFile = locateConfigFile();
	// The stream is opened before the swap, so a failure to open also leaves the old table intact.
	FileInputStream inStream = new FileInputStream(cfgFile);
	/*
	 * Create a new Properties object each time load is called so values from
	 * earlier loads do not linger
	 */
	properties = new Properties(defaultProperties);
	properties.load(inStream);
	inStream.close();
    }

    /**
     * Registers one built-in value for each key that has a DEFAULT constant. A key not added here
     * falls through to null in getProperty(name), so a new setting needs both its constants and a
     * setProperty call here.
     */
    private static void initDefaults()
    {
	/*
	 * Start adding some default initializations
	 */
	defaultProperties = new Properties();

	/* system defaults for session handling, security and debug */

	defaultProperties.setProperty(EVENT_PRINT_NAME, EVENT_PRINT_DEFAULT);
	// Both capability masks are kept as strings. A reader must parse them as signed integers
	// because both defaults are negative.
	defaultProperties.setProperty(USER_CAPABILITIES_MASK_NAME, USER_CAPABILITIES_MASK_DEFAULT);
	defaultProperties.setProperty(LAB_USER_CAPABILITIES_MASK_NAME, LAB_USER_CAPABILITIES_MASK_DEFAULT);
	defaultProperties.setProperty(SESSION_TIMEOUT_NAME, SESSION_TIMEOUT_DEFAULT);
	defaultProperties.setProperty(SESSION_SCRUBBER_INTERVAL_NAME, SESSION_SCRUBBER_INTERVAL_DEFAULT);

	/* ZCIL system settings */

	defaultProperties.setProperty(ZCIL_WEBLOGIC_USER_NAME, ZCIL_WEBLOGIC_USER_DEFAULT);
	defaultProperties.setProperty(ZCIL_WEBLOGIC_PASSWORD_NAME, ZCIL_WEBLOGIC_PASSWORD_DEFAULT);
	defaultProperties.setProperty(ZCIL_INDENT_NAME, ZCIL_INDENT_DEFAULT);
	defaultProperties.setProperty(ZCIL_XML_PARSER_NAME, ZCIL_XML_PARSER_DEFAULT);
	defaultProperties.setProperty(ZCIL_XML_VALIDATE_NAME, ZCIL_XML_VALIDATE_DEFAULT);
	defaultProperties.setProperty(ZCIL_XML_DOCTYPE_SHOW_NAME, ZCIL_XML_DOCTYPE_SHOW_DEFAULT);
	defaultProperties.setProperty(ZCIL_XML_DOCTYPE_URL_NAME, ZCIL_XML_DOCTYPE_URL_DEFAULT);
	// This flag's default is "1", while the neighbouring XML flags use "false". The XML flags do
	// not share one parsing convention.
	defaultProperties.setProperty(ZCIL_XML_SHORT_CIRCUIT_NAME, ZCIL_XML_SHORT_CIRCUIT_DEFAULT);
	defaultProperties.setProperty(ZCIL_XML_ENUM_PRINT_AS_STRING_NAME, ZCIL_XML_ENUM_PRINT_AS_STRING_DEFAULT);
	defaultProperties.setProperty(ZCIL_SERVER_URL_NAME, ZCIL_SERVER_URL_DEFAULT);

	/* Server asset defaults */

	defaultProperties.setProperty(FREEPOOL_IP_START_NAME, FREEPOOL_IP_START_DEFAULT);
	defaultProperties.setProperty(FREEPOOL_IP_END_NAME, FREEPOOL_IP_END_DEFAULT);
	// The default 2147483648 is one more than Integer.MAX_VALUE (2147483647). Integer.parseInt on
	// it throws NumberFormatException, so it has to be read with Long.parseLong.
	defaultProperties.setProperty(CONFIGURATION_MAX_SIZE_NAME, CONFIGURATION_MAX_SIZE_DEFAULT);
	defaultProperties.setProperty(SERVER_THREAD_MAX_NAME, SERVER_THREAD_MAX_DEFAULT);
	defaultProperties.setProperty(LICENSES_FILE_NAME, LICENSES_FILE_DEFAULT);
	defaultProperties.setProperty(EVENTS_REPORT_MAX_NAME, EVENTS_REPORT_MAX_DEFAULT);
        // The statistics and waiting-screen settings use the 0/1 convention.
        defaultProperties.setProperty(EVENTS_REPORT_STATISTICS_NAME, EVENTS_REPORT_STATISTICS_DEFAULT);
        defaultProperties.setProperty(WAITING_SCREEN_OPTION_NAME, WAITING_SCREEN_OPTION_DEFAULT);

	defaultProperties.setProperty(SERVER_SUPPORT_EMAIL_ADDRESS, SERVER_SUPPORT_EMAIL_DEFAULT);

	defaultProperties.setProperty(SERIAL_SERVER_ENABLE_NAME, SERIAL_SERVER_ENABLE_DEFAULT);

	/* Remote access security parameters */

	defaultProperties.setProperty(REMOTE_ACCESS_KEY_BITS_NAME, REMOTE_ACCESS_KEY_BITS_DEFAULT);
	defaultProperties.setProperty(REMOTE_ACCESS_SECURE_NAME, REMOTE_ACCESS_SECURE_DEFAULT);

	// The stored value is just the lookup name string. Resolving it as a JNDI datasource is done
	// by the callers.
	defaultProperties.setProperty(JDBC_DATASOURCE_NAME, JDBC_DATASOURCE_DEFAULT);

	defaultProperties.setProperty(ZCIL_MESSAGE_TIMINGS_NAME, ZCIL_MESSAGE_TIMINGS_DEFAULT);
	defaultProperties.setProperty(ZCIL_REQUEST_TIMINGS_NAME, ZCIL_REQUEST_TIMINGS_DEFAULT);

	defaultProperties.setProperty(UI_ENCODING_NAME, UI_ENCODING_DEFAULT);
	defaultProperties.setProperty(SERVER_INTERNAL_ENCODING_NAME, SERVER_INTERNAL_ENCODING_DEFAULT);
	defaultProperties.setProperty(SERVER_FILE_ENCODING_NAME, SERVER_FILE_ENCODING_DEFAULT);

	// The empty default makes this key read as "". The override user and password keys are never
	// registered and read as null unless the file sets them.
	defaultProperties.setProperty(BOOT_APPS_SERVER_INFO_NAME, BOOT_APPS_SERVER_INFO_DEFAULT);

	defaultProperties.setProperty(ZCIL_DUMP_NAME, ZCIL_DUMP_DEFAULT);

	// An empty string is registered, so callers get "" rather than null when no upload directory
	// is configured.
	defaultProperties.setProperty(PACKAGE_UPLOAD_TEMPDIR_NAME, PACKAGE_UPLOAD_TEMPDIR_DEFAULT);

	defaultProperties.setProperty(IS_EXTERNAL_PERSONALIZATION, IS_EXTERNAL_PERSONALIZATION_DEFAULT);

	defaultProperties.setProperty(SERVER_DEFAULT_CONSTRAINTS_SERVER_ASSET, SERVER_DEFAULT_CONSTRAINTS_SERVER_ASSET_DEFAULT);
	defaultProperties.setProperty(SERVER_DEFAULT_CONSTRAINTS_DMEXEC, SERVER_DEFAULT_CONSTRAINTS_DMEXEC_DEFAULT);
	defaultProperties.setProperty(SERVER_DEFAULT_CONSTRAINTS_BOOTCODE, SERVER_DEFAULT_CONSTRAINTS_BOOTCODE_DEFAULT);
	defaultProperties.setProperty(SERVER_DEFAULT_CONSTRAINTS_BMEXEC, SERVER_DEFAULT_CONSTRAINTS_BMEXEC_DEFAULT);
	defaultProperties.setProperty(SERVER_DEFAULT_CONSTRAINTS_IMAGE, SERVER_DEFAULT_CONSTRAINTS_IMAGE_DEFAULT);
	defaultProperties.setProperty(SERVER_DEFAULT_CONSTRAINTS_SERVER, SERVER_DEFAULT_CONSTRAINTS_SERVER_DEFAULT);

	// Only the port is registered; the dhcpd IP has no built-in value.
	defaultProperties.setProperty(EP_DHCPD_PORT, EP_DHCPD_PORT_DEFAULT);

	defaultProperties.setProperty(EP_DHCPD_PROXY_LISTEN_PORT,EP_DHCPD_PROXY_LISTEN_PORT_DEFAULT);

	// Like the dhcpd entry, only the port is registered for the personalization server, not its
	// IP.
	defaultProperties.setProperty(EP_PERSONALIZATION_SERVER_PORT,EP_PERSONALIZATION_SERVER_PORT_DEFAULT);
	defaultProperties.setProperty(EP_PERSONALIZER_PROXY_LISTEN_PORT,EP_PERSONALIZER_PROXY_LISTEN_PORT_DEFAULT);

	defaultProperties.setProperty(EPTP_XML_NAMESPACE, EPTP_XML_NAMESPACE_DEFAULT);

        defaultProperties.setProperty(DRIVER_BOOTD_AUTO_DISCOVERY_THREAD_LIMIT,DRIVER_BOOTD_AUTO_DISCOVERY_THREAD_LIMIT_DEFAULT);

	defaultProperties.setProperty(EP_DHCP_PROXY_QUEUE_LIMIT,EP_DHCP_PROXY_QUEUE_LIMIT_DEFAULT);
        
	defaultProperties.setProperty(EPTP_XML_NAMESPACE, EPTP_XML_NAMESPACE_DEFAULT);
	
	// Registers "ansi" as the fallback syntax.
	defaultProperties.setProperty(SQL_JOIN_SYNTAX_NAME, SQL_JOIN_SYNTAX_DEFAULT);

	defaultProperties.setProperty(SERVER_ALWAYS_PERSONALIZE_NAME, SERVER_ALWAYS_PERSONALIZE_DEFAULT);

	defaultProperties.setProperty(NETWORK_NEEDS_UPLINKS_NAME, NETWORK_NEEDS_UPLINKS_DEFAULT);

	defaultProperties.setProperty(SERVER_REMOVE_UP_MACHINES_NAME, SERVER_REMOVE_UP_MACHINES_DEFAULT);
	
	defaultProperties.setProperty(SERVER_AUTO_ACCEPT_DISCOVERY, SERVER_AUTO_REJECT_ON_FAIL_DEFAULT);
	defaultProperties.setProperty(SERVER_AUTO_REJECT_ON_FAIL, SERVER_AUTO_REJECT_ON_FAIL_DEFAULT);
	
	// Discovery itself defaults to "1".
	defaultProperties.setProperty(SERVER_AUTO_DISCOVERY_ENABLED, SERVER_AUTO_DISCOVERY_ENABLED_DEFAULT);

	defaultProperties.setProperty(SUBNET_ASSET_AUTO_DISCOVERY, SUBNET_ASSET_AUTO_DISCOVERY_DEFAULT);

	defaultProperties.setProperty(DRIVER_BOOTD_MAXSTAGES_NAME, DRIVER_BOOTD_MAXSTAGES_DEFAULT);
	defaultProperties.setProperty(DRIVER_BOOTD_MAXBOOTCODES_NAME, DRIVER_BOOTD_MAXBOOTCODES_DEFAULT);
	
	// Registers the server scrubber interval of 300 seconds. It is separate from the session
	// scrubber interval registered near the top.
	defaultProperties.setProperty(SERVER_SCRUBBER_INTERVAL_NAME, SERVER_SCRUBBER_INTERVAL_DEFAULT );

	defaultProperties.setProperty(SERVER_MAX_OPERATION_TIME_NAME, SERVER_MAX_OPERATION_TIME_DEFAULT );

	defaultProperties.setProperty(EP_PERSONALIZER_AUTO_RESTART, EP_PERSONALIZER_AUTO_RESTART_DEFAULT);

	defaultProperties.setProperty(SERVER_RETAIN_MU_EVENTS, SERVER_RETAIN_MU_EVENTS_DEFAULT);

	// The driver config path default is registered here, so getProperty never returns null for
	// this key.
	defaultProperties.setProperty(SERVER_DRIVER_CONFIGFILE, SERVER_DRIVER_CONFIGFILE_DEFAULT);

        defaultProperties.setProperty(SERVER_STARTUP_ALLOW_DISCONNECTED_NAME, SERVER_STARTUP_ALLOW_DISCONNECTED_DEFAULT);
        defaultProperties.setProperty(SERVER_EVENTS_GENERATECONTINUE_NAME, SERVER_EVENTS_GENERATECONTINUE_DEFAULT);
	defaultProperties.setProperty(SERVER_SHUTDOWN_WAITFORACTIVEOS_NAME, SERVER_SHUTDOWN_WAITFORACTIVEOS_DEFAULT);
	defaultProperties.setProperty(WEBCLIENT_DISALLOW_NETSCAPE_NAME, WEBCLIENT_DISALLOW_NETSCAPE_DEFAULT);
	defaultProperties.setProperty(SERVER_SAVE_USESAVEDCONFIG_NAME, SERVER_SAVE_USESAVEDCONFIG_DEFAULT);
        defaultProperties.setProperty(SERVER_CLUSTERING_ENABLED_NAME, SERVER_CLUSTERING_ENABLED_DEFAULT); 
	defaultProperties.setProperty(SERVER_SYSTEMUSER_ACCOUNT_NAME, SERVER_SYSTEMUSER_ACCOUNT_DEFAULT); 
	// Like the account key, the id key falls back to "system".
	defaultProperties.setProperty(SERVER_SYSTEMUSER_ID_NAME, SERVER_SYSTEMUSER_ID_DEFAULT);
	defaultProperties.setProperty(SERVER_DEVICE_UP_IPADDRESS_RELEASE, SERVER_DEVICE_UP_IPADDRESS_RELEASE_DEFAULT);
	defaultProperties.setProperty(EP_DHCPD_PROXY_FREEPOOL_UPDATE_ASSETS,EP_DHCPD_PROXY_FREEPOOL_UPDATE_ASSETS_DEFAULT);
	defaultProperties.setProperty(SERVER_LOGGING_VERBOSELOGGING_NAME, SERVER_LOGGING_VERBOSELOGGING_DEFAULT);
	defaultProperties.setProperty(SERVER_LOGGING_VERBOSEEXCEPTIONS_NAME, SERVER_LOGGING_VERBOSEEXCEPTIONS_DEFAULT);
	defaultProperties.setProperty(SERVER_LOGGING_LOGGINGLEVEL_NAME, SERVER_LOGGING_LOGGINGLEVEL_DEFAULT);
	defaultProperties.setProperty(SERVER_VIEW_MAXROWS_NAME, SERVER_VIEW_MAXROWS_DEFAULT);
	defaultProperties.setProperty(SERVER_UPLOAD_SOCKET_NUMBER, SERVER_UPLOAD_SOCKET_NUMBER_DEFAULT);
	defaultProperties.setProperty(SERVER_UPLOAD_USESOCKETS, SERVER_UPLOAD_USESOCKETS_DEFAULT);
	defaultProperties.setProperty(SERVER_DEVICE_CANABORTLAUNCH_NAME, SERVER_DEVICE_CANABORTLAUNCH_DEFAULT);
	defaultProperties.setProperty(SERVER_MOBILECODE_SETEXECUTE, SERVER_MOBILECODE_SETEXECUTE_DEFAULT); 
	defaultProperties.setProperty(SERVER_PACKAGES_EXPORTFORMAT, SERVER_PACKAGES_EXPORTFORMAT_DEFAULT); 
	// Last registration. Keys declared above but absent from this method, such as the constraint
	// types and contexts, have no built-in value.
	defaultProperties.setProperty(SERVER_SQL_EMPTYSTRINGISNULL_NAME, SERVER_SQL_EMPTYSTRINGISNULL_DEFAULT);
    }
    
    /**
     * Properties.store writes only the entries read from the file, not the built-in defaults. It
     * precedes them with the given header and a timestamp comment line and leaves the stream open
     * for the caller to close.
     */
    public static synchronized void store(OutputStream outputStream)
	throws java.io.IOException
    { properties.store(outputStream, "Elemental Platform Properties"); }
}
