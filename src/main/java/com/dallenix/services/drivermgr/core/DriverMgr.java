package com.dallenix.services.drivermgr.core;

import com.dallenix.services.drivermgr.driverdesc.DriverDesc;
import com.dallenix.services.drivermgr.driverdesc.DriverDescComparator;
import com.dallenix.services.drivermgr.driverdesc.DriverDescData;
import com.dallenix.services.drivermgr.driverdesc.DriverDescDataStatus;
import com.dallenix.services.drivermgr.driverdesc.DriverDescHome;
import com.dallenix.services.drivermgr.driverdesc.DriverDescPK;
import com.dallenix.services.drivermgr.driverdesc.DriverDescStatus;
import com.dallenix.services.drivermgr.errors.DriverCommandException;
import com.dallenix.services.drivermgr.errors.DriverConfigException;
import com.dallenix.services.drivermgr.errors.DriverDeviceException;
import com.dallenix.services.drivermgr.errors.DriverException;
import com.dallenix.services.drivermgr.errors.DriverLoadException;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.StringUtils;
import com.dallenix.util.string.tokenizer.BaseTokenizer;
import com.dallenix.util.string.tokenizer.SeparatorTokenizer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.rmi.NoSuchObjectException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * This class implements the driver manager methods and loads/starts
 * drivers from an XML configuration file.  It provides a central location
 * from which all drivers are started.
 *
 * All methods are static.
 */
public class DriverMgr {
  /**
   * Upper bound on random-id retries in createDriverDesc. Each DuplicateKeyException uses up one
   * attempt, and after 1000 collisions the create fails.
   */
  private static final int MAX_CREATE_ATTEMPTS = 1000;
  private static final String DEFAULT_CONFIG_FILE = "drivers.xml";
  /**
   * With MAX_EJB_WAIT_ATTEMPTS this bounds waitForEjbs. There is no sleep before the first lookup,
   * so the worst case is 30 lookups and 29 sleeps, about 29 seconds.
   */
  private static final int WAIT_INTERVAL_MS = 1000; // 1 second
  private static final int MAX_EJB_WAIT_ATTEMPTS = 30;
  private static final String DRIVER_START_METHOD = "driverStart";
  private static final String CONSOLE_SERVER_ARG = "-consoleserver";
  /**
   * Exactly one of the two console flags is always passed as the first element of the driver's
   * argument array.
   */
  private static final String CONSOLE_SERVER_OFF_ARG = "-consoleserver=no";

  /**  Start order for drivers without a start-order element. */
  private static final int DEFAULT_START_ORDER = 100;

  /**
   * These Class caches are filled on first use through classForName and reused afterwards.
   */
  static Class driverDescHomeClass;
  static Class stringClass;

  static Class driverMgrClass;

  /**
   * Start all drivers that have the auto-start flag set.
   *
   * Drivers are started in the order given by their start order.
   * All start errors are logged, and the method goes on with the
   * remaining drivers.
   * @param nodeId A node ID to start drivers for, or -1 for all node ids.
   * @exception DriverException Thrown if the driver descriptions cannot be read.
   *
   */
  public static void autoStartAllDrivers(int nodeId) throws DriverException {
    // Sorted with the default DriverDescComparator so that starts follow start order. The reset,
    // stop and remove paths use the DriverDescComparator(false) variant instead.
    DriverDescData[] drivers = getAllDriverDescsData();
    Arrays.sort(drivers, new DriverDescComparator());

    // start them all
    for (int i = 0; i < drivers.length; i++) {
      // A nodeId of -1 selects every driver. A driver stored with node id -1 ("all") matches only
      // when the caller also passes -1, never a specific node.
      if ((drivers[i].getNodeId() == nodeId) || (nodeId == -1)) {
        // Each driver has its own try block, so one failed start is logged and the loop continues.
        try { // this may throw exceptions.
          // flag 1 = auto-start
          if ((drivers[i].getFlags() & 1L) != 0) {
            // startDriver returns quietly for drivers already starting or started, so repeated
            // auto-starts do nothing for them.
            startDriver(drivers[i].getPK());
          }
        } catch (Exception e) {
          /* THE SELECTED DRIVER(S) COULD NOT BE STARTED.  */
          LoggingMgr.log(5,null,1,e,"Driver manager: Start failed for "+drivers[i]);
        }
      }

    } // end for

  }


  /**
   * A transparent conversion of ClassNotFoundException to
   * NoClassDefFoundError.
   * @return The class, if found.
   * @param className  The name of the class to find.
   */
  static Class classForName(String className) {
    try {
      // Turns the checked exception into an Error, so callers can resolve classes inside
      // expressions without declaring it.
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Create a new driver description in the database.
   *
   * @param d The driver description to create. This method sets the
   * value of d.pk, overwriting previous values.
   *
   * @return The primary key for the new driver.
   * @exception DriverException Thrown if the driver description cannot be created.
   */
  public static DriverDescPK createDriverDesc(DriverDescData d) throws DriverException {
    try {
      // Rejects a second description with the same instance id and class name. The existing key is
      // not returned, only a DriverCommandException carrying the data.
      DriverDescPK test = findPKByInstanceAndClass(d.getInstanceId(),d.getClassName());
      if (test != null) {
        throw new DriverCommandException(d.toString());
      }

      DriverDescHome driverDescHome = getDriverDescHome();
      Random r = new Random();
      int attempts = 0;
      for (; attempts < MAX_CREATE_ATTEMPTS; ++attempts) {
        try {
          // Overwrites the id inside d's own key on every attempt. The key object handed back is
          // the one held by d.
          d.getPK().id = r.nextLong();
          driverDescHome.create(d);

          return d.getPK();
        } catch (DuplicateKeyException ex1) {
          // id already taken, try another one
        }
      }

      /* no free id was found. */
      throw new DriverException(
                                "Cannot create a code driver desc named: "
                                + d);
    } catch (DriverException dex) {
      // DriverExceptions, including the DriverCommandException above, pass through unchanged.
      // Every other failure is flattened to its message string.
      throw dex;
    }
    catch (Exception ex) {

      throw new DriverException(ex.toString());
    }

  }

  /**
   * This method determines the driver.consoles setting from the
   * server preference store.  The setting is false if it has
   * not been set.
   *
   * @return true if the consoles setting is on for the server;
   * otherwise false
   */
  private static boolean isConsoleServerEnabled() {
    // An unset preference means consoles are off.
    String consolesSetting = null;
    // Get value of the consoles setting.
    consolesSetting =
      PrefStore.getValueOrNull(
                               "driver.consoles");

    // If the consoles setting is not configured (null),
    // return false; otherwise return the boolean equivalent.
    if (consolesSetting == null) {
      return false;
    } else {
      return StringUtils.isTrueString(consolesSetting);
    }
  }

  /**
   * Get all driver descs data.
   * @return The data for all driver cores in the database.
   * @exception DriverException
   */
  public static DriverDescData[] getAllDriverDescsData() throws DriverException {
    // A NoSuchObjectException for one row means it was removed between findAll and getData. That
    // row is skipped, so the result can be shorter than the enumeration. Any other failure aborts
    // the whole call.
    try {

      // get all drivers from the db
      Enumeration drivers = getDriverDescHome().findAll();

      // list to hold the results
      ArrayList list = new ArrayList();

      // find all data
      while (drivers.hasMoreElements()) {
        try {
          list.add(((DriverDesc) drivers.nextElement()).getData());
        } catch (NoSuchObjectException e) {
          continue; /* already deleted */
        }
      }
      // An empty database yields an empty array, not null.
      return (DriverDescData[]) list.toArray(new DriverDescData[0]);
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Get data plus status for all driver cores in the DB.
   * @return An array of DriverDescDataStatus objects, one per driver
   * in the database.
    * @exception DriverException
   */
  public static DriverDescDataStatus[] getAllDriverDescsDataStatus() throws DriverException {
    try {
      // get all drivers from the db
      Enumeration drivers = getDriverDescHome().findAll();

      // list to hold the results
      ArrayList list = new ArrayList();

      // find all data
      while (drivers.hasMoreElements()) {
        try {
         // Same skip rule as getAllDriverDescsData: rows removed while iterating are left out.
         list.add(((DriverDesc) drivers.nextElement()).getDataStatus());
      } catch (NoSuchObjectException e) {
        continue; /* already deleted */
      }

      }

      // return array
      return (DriverDescDataStatus[]) list.toArray(new DriverDescDataStatus[0]);
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Get all of the driver descs status.
   * @return The status for all driver cores in the database.
   * @exception DriverException
   */
  public static DriverDescStatus[] getAllDriverDescsStatus() throws DriverException {
    try {

      // get all drivers from the db
      Enumeration drivers = getDriverDescHome().findAll();

      // list to hold the results
      ArrayList list = new ArrayList();

      // find all data
      while (drivers.hasMoreElements()) {
      try {
          // Same skip rule as getAllDriverDescsData: rows removed while iterating are left out.
          list.add(((DriverDesc) drivers.nextElement()).getStatus());
        } catch (NoSuchObjectException e) {
          continue; /* already deleted */
        }

      }

      // return array
      return (DriverDescStatus[]) list.toArray(new DriverDescStatus[0]);
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Get a required string from an XML element.
   * @exception DriverConfigException if the required element is missing or empty.
   */
  private static String getRequiredChildText
    (Element parent, String childName)
    throws DriverConfigException
  {
    // The text is trimmed, so an element holding only whitespace counts as empty and is rejected
    // like a missing one.
    String value = parent.getChildTextTrim (childName);
    if (value == null || value.length() == 0) {
      throw new DriverConfigException
        ("Missing or empty XML element " + childName +
         " under XML element " + parent.getName());
    }
    return (value);
  }

  /**
   * Return the default XML configuration resource for the driver.
   * A preference setting may substitute a different resource.
   * @return Either server or personalization default driver config file.
   */
  private static String getDefaultConfigResource() {


    // Precedence: an explicit preference, then "driversep.xml" when personalization.external is
    // true, then DEFAULT_CONFIG_FILE.
    String config =
      PrefStore.getValueOrNull(
                               "server.driver.defaultconfigresource");
    if (config != null) { // an explicit setting wins
      return config;
    }

    // if external personalization is on, use its config.
    String personalization = PrefStore.getValueOrNull("personalization.external");
    if (personalization != null && StringUtils.isTrueString(personalization)) {
      return "driversep.xml";
    } else {
      return DEFAULT_CONFIG_FILE;
    }
  }

  /**
   * Find the driver desc for a given primary key.
   *
   * @param pk The driver's primary key.
   *
   * @return The driver.
   *
   * @exception DriverException Thrown if no driver desc found for pk.
   */
  private static DriverDesc findDriverDesc(DriverDescPK pk) throws DriverException {
    try {
      // A missing key becomes DriverDeviceException. removeDriverDesc relies on that type to treat
      // a vanished driver as already removed.
      return getDriverDescHome().findByPrimaryKey(pk);
    } catch (ObjectNotFoundException ex1) {

      // no driver with this key
      throw new DriverDeviceException(pk.toString());
    } catch (Exception ex) {

      throw new DriverException(ex.toString());
    }
  }

  /**
   * Get the driver desc data.
   * @param pk The driver primary key.
   * @return The data.
   * @exception DriverException
   */
  public static DriverDescData getDriverDescData(DriverDescPK pk)
    throws DriverException {
    DriverDesc driver = findDriverDesc(pk);
    try {
      return driver.getData();
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Get the driver desc data plus status.
   *
   * @param pk The driver primary key.
   *
   * @return The data plus status.
   *
   * @exception DriverException
   */
  public static DriverDescDataStatus getDriverDescDataStatus(DriverDescPK pk)
    throws DriverException {
    DriverDesc driver = findDriverDesc(pk);
    try {
      return driver.getDataStatus();
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Get the driver description home.
   *
   * @return The driver description home, used to create a driver desc.
   *
   * @exception NamingException
   */
  private static DriverDescHome getDriverDescHome() throws NamingException {
    // A NamingException from this lookup propagates unchanged. waitForEjbs uses it as the "not
    // ready yet" signal.
    return
      (DriverDescHome) EjbHomeLocator.getHome
      ("drivermgr.DriverDescHome",
       driverDescHomeClass != null ? driverDescHomeClass
       : (driverDescHomeClass =
          classForName("com.dallenix.services.drivermgr.driverdesc.DriverDescHome")));
  }

  /**
   * Find the primary key for the driver desc in the database that has the
   * given instance Id and class name.
   *
   * @param instanceId The driver's instance ID.
   * @param className The name of the driver's class.
   *
   * @return The primary key of the matching driver, or null if none was found
   *
   * @exception DriverException Thrown in any error case.
   */
  private static DriverDescPK findPKByInstanceAndClass(
                                                       int instanceId,
                                                       String className) throws DriverException {
    try {
      DriverDescHome driverDescHome = getDriverDescHome();
      Enumeration enumx =
        driverDescHome.findByInstanceIdAndClass(instanceId, className);

      // Only the first match is used. With no match the method returns null.
      if (enumx.hasMoreElements()) {
        DriverDesc driver = (DriverDesc) enumx.nextElement();
        return driver.getPK();
      }
    } catch (Exception ex) {
      throw new DriverException(
                                ex.toString());

    }

    return null;
  }

  /**
   * Get a driver descriptions status.
   * @return the base status for the driver.
   * @param pk  The drivers primary key.
   * @exception DriverException
   */
  public static DriverDescStatus getDriverDescStatus(DriverDescPK pk)
    throws DriverException {
    DriverDesc driver = findDriverDesc(pk);
    try {
      return driver.getStatus();
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Initialize and start all drivers on all nodes.
   */
  public static void initDrivers() {

    // Every call of this overload starts another poller thread after the drivers are initialised.
    initDrivers(-1);
    // poll if anything is available
    ManagerCommandPoller.startPoller();
  }

  /**
   * Initialize the drivers on the local node.
   * @param nodeId The id on which to init ALL drivers.
   */
  public static void initDrivers(int nodeId) {

    // Order matters. The status reset lets drivers recorded as starting or started by a previous
    // run be started again, since startDriver skips those states. The config load then creates,
    // replaces or removes descriptions before auto-start reads them. The result of waitForEjbs is
    // ignored, so later steps run and log their own failures if the beans never answered.
    try {

      // wait for the ejb's to respond...
      waitForEjbs();

      // Reset all driver status values

      resetAllDrivers(nodeId);

      // load config file
      loadConfigFile(nodeId);

      // autostart all drivers;
      autoStartAllDrivers(nodeId);

    } catch (Exception ex) {

      // report exception
      LoggingMgr.log(5,null,1,ex,"Driver manager: Error in initializing drivers ");

    }

  }

  /**
   * Load a list of new drivers into the system. This configuration
   * file specifies the driver instance, the driver class name,
   * arguments to pass to the driver, and an action to take if
   * a driver matching the instance and class name already exists.
   * For every driver that must be specified, the entire driver
   * core data must be listed.
   *
   * Errors are logged, not thrown.
   */
  private static void loadConfigFile(int nodeId) throws DriverException {
    // If the preference is unset, new File(null) throws. The whole load is then logged and
    // skipped, without falling back to the default resource.
    try {

      // get the config file
      String f = PrefStore.getValueOrNull("server.driver.configfile");

      // log to console
      LoggingMgr.log(3,null,1,0,
                     "Driver manager: Reading driver configuration file "+f);

      // create parser, get xml parser setting.
      String p = PrefStore.getValueOrNull("jxml.xml.parser");

      // create the parser
      SAXBuilder parser = new SAXBuilder(p, false);
      InputStream input;
      File in = new File(f);

      // process, either in file or internal.
      if (in.exists()) {
        input = new BufferedInputStream(new FileInputStream(in));
      } else {

        // check for default config settings. Not always DEFAULT_CONFIG_FILE
        String configRes = getDefaultConfigResource();

        LoggingMgr.log(3,null,1,0,
          "Driver manager: Driver configuration file " + f
          + " not found.  Using defaults (" + configRes + ").");

        input = (driverMgrClass != null ? driverMgrClass :
                 (driverMgrClass = classForName("com.dallenix.services.drivermgr.core.DriverMgr")))
          .getResourceAsStream(configRes);
        // A missing resource gives null here. It is turned into an exception so the failure is
        // logged below.
        if (input == null) {
          throw new FileNotFoundException(configRes);
        }
      }

      // build the doc
      Document doc;
      try {
        doc = parser.build(input);
      } finally {
        // The stream is closed even when parsing fails, and before any database work in
        // parseDrivers.
        input.close();
      }
      parseDrivers(doc, nodeId);
    } catch (Exception ex1) {
      LoggingMgr.log(5,null,1,ex1,"Driver manager: Error while parsing configuration file");
    }
  }

  /**
   * Parse the driver element child nodes and instantiate a driver.
   *
   * @param elem XML element
   *
   * @exception DriverException Thrown on parsing exceptions.
   */
  private static void parseDriverElement(Element elem, int nodeId) throws DriverException {
    // get the instance id
    String idStr = getRequiredChildText(elem, "instance-id");
    int instanceID;
    // "none" is matched case-insensitively and stored as -1. startDriver then passes null as the
    // instance argument.
    if (idStr.equalsIgnoreCase("none")) {
      instanceID = -1;
    } else {
      try {
        instanceID = Integer.parseInt(idStr);
      } catch (NumberFormatException ex) {
        throw new DriverConfigException
          ("Bad driver instance ID: '" + idStr +
           "'.  Instance ID must be either a number or 'none'.");
      }
    }

    // get the class name
    String className = getRequiredChildText(elem, "class-name");

    // get node id
    String nodeIdStr = elem.getChildTextTrim("node-id");

    int nodeIdFromElem;
    // A missing node-id element or "all" means -1, the value every node filter accepts. A present
    // but empty element reaches parseInt and is rejected.
    if ((nodeIdStr == null) || (nodeIdStr.equalsIgnoreCase("all"))) {
      nodeIdFromElem = -1;
    } else {
      try {
        nodeIdFromElem = Integer.parseInt(nodeIdStr);
      } catch (NumberFormatException ex) {
        throw new DriverConfigException
          ("Bad driver node ID: '" + nodeIdStr +
           "'.  Node ID must be either a number or 'all'.");
      }
    }

    // get the start order id
    String startOrderStr =
      elem.getChildTextTrim("start-order");
    int startOrderID;

    // Only an absent element gets the default of 100. An empty <start-order/> yields "" and fails
    // parseInt with a config error.
    if (startOrderStr == null) {
      startOrderID = DEFAULT_START_ORDER;
    } else {

      try {
        startOrderID = Integer.parseInt(startOrderStr);
      } catch (NumberFormatException ex) {
        throw new DriverConfigException
          ("Bad driver start order: '" + startOrderStr +
           "'.  Start order must be a number.");
      }
    }

    // get arguments
    String arguments =
      elem.getChildTextTrim("arguments");
    // Missing arguments are stored as the empty string rather than null.
    if (arguments == null) {
      arguments = "";
    }



    // set the driver flags
    long flags = 0L;

    // get the auto start flag
    String autoStartStr =
      elem.getChildTextTrim("auto-start");

    // A missing auto-start element turns auto-start on. When present, only "true" in any case sets
    // the flag, so "", "yes" or "1" leave it off.
    if ((autoStartStr == null)
        || ((autoStartStr != null)
            && autoStartStr.equalsIgnoreCase("true"))) {
      flags |= 1L; // auto-start
    }

    // if not our node id, then return
    if ((nodeId != -1)
        && (nodeIdFromElem != -1)
        && (nodeId != nodeIdFromElem)) {

      return;

    }

    // see if the driver exists in the database; if so use its PK.
    DriverDescPK id = findPKByInstanceAndClass(instanceID, className);
    if (id == null) {
      id = new DriverDescPK(0L);
    }

    // construct the driver core data element
    DriverDescData data =
      new DriverDescData
      (id, instanceID, className, nodeIdFromElem, arguments, flags, startOrderID);

    // get the action to take on the driver.
    String action =
      elem.getChildTextTrim("action");


    // absent/"default" creates only when missing. "replace" creates, or overwrites only if the
    // driver is neither starting nor started. "remove" deletes if present and stops nothing first
    // unless it is active. Anything else is a config error.
    if (action == null
        || action.equalsIgnoreCase("default")) {
      // create if it does not exist
      if (id.getID() == 0L) {
        // createDriverDesc repeats the existence check and replaces the 0L id with a random one.
        createDriverDesc(data);
      }
    } else if (action.equalsIgnoreCase("replace")) {
      // replace if it does exist; otherwise create a new driver.
      if (id.getID() == 0L) {
        createDriverDesc(data);
      } else {
        // Passing true makes an active driver's entry fail with DriverLoadException instead of
        // being overwritten.
        setDriverDescData(data, true);
      }
    } else if (action.equalsIgnoreCase("remove")) {
      // remove if it exists
      if (id.getID() != 0L) {
        // Without force, a starting or started driver is not removed, because stopDriver always
        // fails for it.
        removeDriverDesc(id, false);
      }
    } else {
      throw new DriverConfigException
        ("Bad driver action: '" + action + "'.  " +
         "Action must equal 'default', 'replace', or 'remove'.");
    }
  }

  /**
   * parse the xml drivers file
   *
   * @param doc XML document
   *
   * @exception DriverException Thrown in any error case.
   */
  private static void parseDrivers(Document doc, int nodeId) throws DriverException {
    boolean flushDrivers;

    flushDrivers = false;

    // get the document root
    Element root = doc.getRootElement();

    // should we flush the drivers at the beginning of the load operation?
    String flush =
      root.getChildTextTrim(
                                     "flush-drivers");

    // Only the text "true", in any case, flushes. Anything else, or no element, keeps existing
    // drivers.
    flushDrivers =
      ((flush != null) && flush.equalsIgnoreCase("true"));

    // by default do not flush them
    if (flushDrivers) {

      // The flush happens before the drivers element is validated. A file without <drivers> still
      // removes this node's drivers.
      removeAllDrivers(nodeId);
    }

    // get the driver element
    Element driversElem = root.getChild("drivers");

    // make sure one is here
    if (driversElem == null) {
      throw new DriverConfigException
        ("Missing XML element drivers under XML element " + root.getName());
    }

    // get the driver elements
    List drivers = driversElem.getChildren("driver");

    // parse every driver element
    Iterator iter = drivers.iterator();
    // A bad driver element is logged and skipped, and later elements are still processed.
    while (iter.hasNext()) {
      try {
        parseDriverElement((Element) iter.next(), nodeId);
      } catch (Exception ex1) {
        LoggingMgr.log(5,null,1,ex1,"Driver manager: Error while parsing driver ");
      }
    }
  }

  /**
   * Delete all of the drivers. This method
   * stops all drivers and removes them from the database.
   * Errors are logged, and the method goes on with the remaining drivers.
   * @param nodeId The id on which we must remove ALL
   * drivers.
   * @exception DriverException Thrown if the driver descriptions cannot be read.
   */
  public static void removeAllDrivers(int nodeId) throws DriverException {
    // get all drivers
    DriverDescData[] drivers = getAllDriverDescsData();
    Arrays.sort(drivers, new DriverDescComparator(false));

    // remove them all
    for (int i = 0; i < drivers.length; i++) {
      if ((drivers[i].getNodeId() == nodeId) || (nodeId == -1)) {
        try {
          // force=true is needed here. Active drivers always fail to stop, and only a forced
          // remove deletes them; each such driver then has an exception logged.
          removeDriverDesc(drivers[i].getPK(), true);
        } catch (Exception e) {
          /* THE SELECTED DRIVER(S) COULD NOT BE REMOVED.  */
          LoggingMgr.log(5,null,1,e,"Driver manager: Remove failed for "+drivers[i]);
        }
      }

    } // end for
  }

  /**
   *
   * <P>Remove a driver.  This method removes a driver from the database.
   *
   * @param pk The primary key of the driver to remove .
   * @param force If true, the driver is removed even when stopping it
   * fails; the stop error is thrown afterwards.
   * @exception DriverException Thrown in any error case.  No exception
   * is thrown if the same driver does not exist.
   */
  public static void removeDriverDesc(DriverDescPK pk, boolean force) throws
    DriverException {
    try {
      DriverDesc driver = findDriverDesc(pk);

      // next stop if not already stopped.
      int status = driver.getStatus().getStatus();
      // Holds a stop failure so it can be rethrown after a forced removal has gone ahead.
      DriverException exx = null;

      // 3 = started, 2 = starting
      if (status == 3 ||
          status == 2
         ) {

        // this call might throw exceptions, catch it.
        try {
          // stopDriver always throws for a starting or started driver. Such a driver is removed
          // only with force, and the call then ends with that exception.
          stopDriver(pk, force);
        } catch (Exception ex) {

          // first check if its our driver exception
          if (ex instanceof DriverException) {
            exx = (DriverException)ex;
          } else {
            exx = new DriverException(ex.toString());
          }

          // if not forcing remove
          if (!force) {
            throw exx;
          }
        }
      }

      // do the actual removal
      ((EJBObject) driver).remove();

      // rethrow any exception again.
      if (exx != null) {
        throw exx;
      }

    } catch (DriverDeviceException ex1) {

      // this is ok, just ignore;
    } catch (DriverException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Reset the status of all drivers.
   * @param nodeId The id for which ALL drivers must be reset.
   * @exception DriverException
   */
  public static void resetAllDrivers(int nodeId) throws DriverException {
    // get all drivers
    DriverDescData[] drivers = getAllDriverDescsData();
    Arrays.sort(drivers, new DriverDescComparator(false));

    // reset them all
    for (int i = 0; i < drivers.length; i++) {

      if ((drivers[i].getNodeId() == nodeId) || (nodeId == -1)) {
        try {
          // Every selected driver goes to status 1 with empty info, whatever state it was recorded
          // in.
          setDriverStatus(drivers[i].getPK(),
                          1, "");
        } catch (Exception e) {
          /* THE SELECTED DRIVER(S) COULD NOT BE RESET.  */
          LoggingMgr.log(5,null,1,e,"Driver manager: Reset failed for "+drivers[i]);
        }
      }
    } // end for
  }

  /**
   * Replace the data of an existing driver description.
   *
   * @param data The new driver data to set.
   * @param requireStoppedToOverwrite If this parameter is true, and the
   * driver is starting or started, a driver load exception
   * will be thrown.
   *
   * @exception DriverException Thrown in any error case.
   */
  public static void setDriverDescData(DriverDescData data, boolean requireStoppedToOverwrite)
    throws DriverException {
    DriverDesc driver = findDriverDesc(data.getPK());

    try {
      // check to make sure no other driver uses this class and its instance id/
      DriverDescData oldData = driver.getData();
      // The uniqueness lookup runs only when instance id or class name changes. Otherwise the
      // driver would find itself and be rejected.
      if (oldData.getInstanceId() != data.getInstanceId()
          || !oldData.getClassName().equals(data.getClassName())) {
        DriverDescPK test = findPKByInstanceAndClass(data.getInstanceId(),data.getClassName());
        if (test != null) {
          throw new DriverCommandException(data.toString());
        }
      }

      // Checked after the uniqueness test, so a clash is reported even for an active driver.
      if (requireStoppedToOverwrite) {
        DriverDescStatus status = driver.getStatus();

        // 3 = started, 2 = starting
        if (status.getStatus() == 3
            || status.getStatus() == 2) {
          throw new DriverLoadException(data.getPK().toString());
        }
      }
      // The whole data record is replaced, including node, arguments, flags and start order.
      driver.setData(data);
    } catch (DriverException ex2) {
      throw ex2;
    } catch (Exception ex) {
      throw new DriverException(ex.toString());
    }
  }

  /**
   * Set the current status for the given driver.
   *
   * @param pk The driver for which to set the status.
   * @param status The new status of the driver.
   * @param statusInfo Driver status information, or the empty
   * string ("") for none.
   *
   * @exception DriverException
   */
  private static void setDriverStatus(
                                      DriverDescPK pk,
                                      int status,
                                      String statusInfo) throws DriverException {
    DriverDesc driver = findDriverDesc(pk);

    try {

      driver.setStatus(status, statusInfo);
    } catch (Exception ex1) {

      throw new DriverException(ex1.toString());
    }
  }

  /**
   * Start all drivers of the given node.
   *
   * Drivers are started in the order given by their start order.
   * All start errors are logged, and the method goes on with the
   * remaining drivers.
   *
   * @param nodeId The id for which to start ALL drivers.
   * @exception DriverException Thrown if the driver descriptions cannot be read.
   *
   */
  public static void startAllDrivers(int nodeId) throws DriverException {
    DriverDescData[] drivers = getAllDriverDescsData();
    Arrays.sort(drivers, new DriverDescComparator());

    // start them all
    for (int i = 0; i < drivers.length; i++) {
      if ((drivers[i].getNodeId() == nodeId) || (nodeId == -1)) {
        try {
          startDriver(drivers[i].getPK());
        } catch (Exception e) {
          /* THE SELECTED DRIVER(S) COULD NOT BE STARTED.  */
          LoggingMgr.log(5,null,1,e,"Driver manager: Start failed for "+drivers[i]);
        }
      }

    }
  }

  /**
   * Start a specific driver.
   *
   * @param pk The driver to start.
   *
   * @exception DriverException Thrown if the driver cannot
   * be started. If a driver is currently starting or started,
   * this method returns without performing any action.
   */
  public static void startDriver(DriverDescPK pk) throws DriverException {
    // An unknown key throws DriverDeviceException here, before any status change.
    DriverDescDataStatus statData = getDriverDescDataStatus(pk);
    // 3 = started, 2 = starting
    if (statData.getStatus().getStatus() == 3 || statData.getStatus().getStatus() == 2) {
      return;
    }
    try { // this may throw exceptions.
      LoggingMgr.log(3,null,1,0,"Driver manager: Starting " + statData.getData().toString() + " ...");
      // Marked starting before the reflective call. Every failure below replaces this with status
      // 6 and the error text.
      setDriverStatus(pk, 2, "");

      // use reflection and get a method pointer
      Class mode = Class.forName(statData.getData().getClassName());

      String[] dummy = new String[0];
      // The driver class must expose a public driverStart(String, String[]). It is invoked with a
      // null target, so it has to be static.
      Method method = mode.getMethod(DRIVER_START_METHOD,
                                     new Class[]{
                                     stringClass != null ? stringClass :
                                     (stringClass = classForName("java.lang.String")),
                                     dummy.getClass()}
                                     );

      // get the first argument as wrapper
      String iid = null;
      // An instance id of -1 becomes a null first argument; any other id becomes its decimal text,
      // e.g. 7 gives "7".
      if (statData.getData().getInstanceId() !=
          -1) {
        iid = Integer.toString(statData.getData().getInstanceId());
      }

      // get the arguments

      ArrayList args = new ArrayList();

      // check for console server
      boolean console = isConsoleServerEnabled();
      // The console flag is always argv[0], and configured argument tokens follow in order.
      if (console) {
        args.add(CONSOLE_SERVER_ARG);
      } else {
        args.add(CONSOLE_SERVER_OFF_ARG);
      }
      
      // The config path stores "" rather than null, so this test only matters for descriptions
      // created elsewhere.
      if (statData.getData().getArguments() != null) {

        BaseTokenizer tokenizer =
          new SeparatorTokenizer(statData.getData().getArguments());

        String t;
        while ( (t = tokenizer.nextToken()) != null) {
          args.add(t);
        }
      }

      // convert to string.
      String[] argv = (String[]) args.toArray(new String[0]);

      // invoke the driver's start method
      method.invoke(null, new Object[]{iid, argv});

      // Status 3 is set only after driverStart returns normally. Until then the driver stays at
      // status 2.
      setDriverStatus(pk, 3, "");
    } catch (Exception ex1) {
      Exception exx = ex1;
      // A failure while recording status 6 is ignored so that the start error itself reaches the
      // caller.
      try {
        // 6 = start failed
        setDriverStatus(pk, 6,
                        exx.toString());
      } catch (Exception ex3) {

      }

      // check the exception
      if (exx instanceof InvocationTargetException) {
        // Unwraps the driver's own exception so a DriverException thrown by driverStart reaches
        // the caller as is. A thrown Error stays wrapped. The stored status text is always the
        // wrapper's message.
        Throwable ex2 =
          ( (InvocationTargetException) exx).getTargetException();
        if (ex2 instanceof Exception) {
          exx = (Exception) ex2;
        }
      }

      // check if its a driver exception that is being thrown.
      if (exx instanceof DriverException) {
        throw (DriverException)exx;
      }

      // otherwise its something unexpected
      throw new DriverException(exx.toString());
    }
  }

  /**
   * Stop all drivers of the given node.
   *
   * <P>This method attempts to stop all drivers. Drivers that are not
   * starting or started are skipped. All stop errors are logged, and
   * the method goes on with the remaining drivers.
   * @param nodeId The node id for which to execute this method.
   *
   * @exception DriverException Thrown if the driver descriptions cannot be read.
   */
  public static void stopAllDrivers(int nodeId) throws DriverException {
    // get all drivers
    DriverDescData[] drivers = getAllDriverDescsData();

    // Stop is not implemented, so every starting or started driver fails here. Each failure is
    // logged, and forced stops record status 5.
    Arrays.sort(drivers, new DriverDescComparator(false));

    // stop them all
    for (int i = 0; i < drivers.length; i++) {
      if ((drivers[i].getNodeId() == nodeId) || (nodeId == -1)) {
        try {
          // Forced, so each failed stop is recorded as status 5 instead of leaving the driver at
          // 4.
          stopDriver(drivers[i].getPK(), true);
        } catch (Exception e) {
          /* THE SELECTED DRIVER(S) COULD NOT BE STOPPED.  */
          LoggingMgr.log(5,null,1,e,"Driver manager: Stop failed for "+drivers[i]);
        }
      }

    }
  }

  /**
   * Stop a specific driver.  Stopping is not implemented: the driver
   * is marked as stopping and a DriverException is thrown.
   *
   * @param pk The primary key of the driver to stop.
   * @param force If true, the driver is marked as failed to stop.
   *
   * @exception DriverException Thrown in any error case.  No exception
   * is thrown if the driver is not starting or started.
   */
  public static void stopDriver(DriverDescPK pk, boolean force)
    throws DriverException {

    DriverDescDataStatus statData = getDriverDescDataStatus(pk);

    // 3 = started, 2 = starting
    if (statData.getStatus().getStatus() != 3
       && statData.getStatus().getStatus() !=
       2) {
      // Drivers in any other state are left as they are, without a status change or error.
      return;
    }

    try {
      LoggingMgr.log(3,null,1,0,"Driver manager: Stopping " + statData.getData().toString() + " ...");
      // 4 = stopping
      setDriverStatus(pk, 4, "");

      { // not currently supported

        // Always reached for an active driver. Without force the driver is left at status 4.
        throw new DriverException(
                                  "Driver stop command is not implemented.");
                                 

      }

    } catch (Exception ex1) {
      // Only a forced stop overwrites status 4 with 5. A failure to write that status is ignored
      // so the stop error is still thrown.
      if (force) {
        try {
          // 5 = stop failed
          setDriverStatus(pk,
                          5,
                          ex1.toString());
        } catch (Exception ex2) {
          // ignore

        }
      }
      if (ex1 instanceof DriverException) {
        throw (DriverException)ex1;
      }
      throw new DriverException(ex1.toString());
    }
  }

  /**
   * Wait for all current EJBs to respond.
   @return true if they do respond in the allotted time; otherwise
   false.
   */
  private static boolean waitForEjbs() {
    // Readiness means only that the home lookup succeeds. Only NamingException counts as not
    // ready; other failures propagate to initDrivers.
    boolean ejbAreResponding = false;

    LoggingMgr.log(3,null,1,0,"Driver manager: Waiting For EJB's to initialise");

    // keep going a certain amount of time
    for (int i = 0; !ejbAreResponding && i < MAX_EJB_WAIT_ATTEMPTS; i++) {

      // wait between attempts
      if (i != 0) {
        try {
          // An interrupt is swallowed and the wait continues with the next attempt.
          Thread.sleep(WAIT_INTERVAL_MS);
        } catch (Exception ex3) {
          // ignore
        }
      }

      // ping it, if fails not ready yet.
      try {

        getDriverDescHome();
        ejbAreResponding = true;
      } catch (NamingException ex2) {
        ejbAreResponding = false;
      }
    }

    // Returns false after all 30 attempts failed. initDrivers does not check this value.
    return ejbAreResponding;
  }
}
