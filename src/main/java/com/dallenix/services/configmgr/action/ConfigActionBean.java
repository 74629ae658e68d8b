/*
 * Acts as the configuration manager's session bean: it creates, reads, changes and removes labs,
 * lab users, servers, server NICs, subnets and images, and writes an audit event after most
 * changes. List reads go through private query helpers that run SQL on a DataSource found by JNDI,
 * while single records and all writes go through entity home interfaces. Create methods replace
 * negative placeholder IDs with IDs from the account service and record the old-to-new pairs in a
 * caller's idmap, so NICs created later in the same batch can point at the new servers and
 * subnets. Image use counts, shared subnet asset counts and each lab's count of running servers
 * are kept in step by the create, set, remove and status methods.
 */
package com.dallenix.services.configmgr.action;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.configmgr.image.Image;
import com.dallenix.services.configmgr.image.ImageHome;
import com.dallenix.services.configmgr.lab.Lab;
import com.dallenix.services.configmgr.lab.LabHome;
import com.dallenix.services.configmgr.labuser.LabUser;
import com.dallenix.services.configmgr.labuser.LabUserHome;
import com.dallenix.services.configmgr.machine.Machine;
import com.dallenix.services.configmgr.machine.MachineHome;
import com.dallenix.services.configmgr.machinenic.MachineNIC;
import com.dallenix.services.configmgr.machinenic.MachineNICHome;
import com.dallenix.services.configmgr.subnet.Subnet;
import com.dallenix.services.configmgr.subnet.SubnetHome;
import com.dallenix.services.constraintmgr.resolver.ConstraintResolver;
import com.dallenix.services.deviceservicemgr.core.DeviceImageOps;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;
import com.dallenix.zcil.elements.UserPK;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ResourceBundle;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

/**
 * Session bean that provides the programmatic API of the configuration
 * manager.
 */
public class ConfigActionBean implements SessionBean {

  /**
   * Sentinel subnet key for a NIC that sits on no subnet; the NIC event helpers compare against it
   * to show the localized "none" name, and getAllUplinkSubnetsData skips it.
   */
  public static final SubnetPK noneSubnetPK = new SubnetPK("*", "*", 1);

  /**
   * Sentinel subnet key for a NIC that sits on every subnet; the subnet NIC queries add rows with
   * account '*', lab '*' and ID 2, so such NICs are reported on whichever subnet is asked about.
   */
  public static final SubnetPK allSubnetPK = new SubnetPK("*", "*", 2);

  /**
   * Error code raised by createLab when the lab home reports a duplicate key.
   */
  private static final int LAB_EXISTS_ERROR = 15;

  /**
   * When a subnet's account and lab both equal these two values, its events are logged with empty
   * account and lab names; labs, subnets and sharing subnets in this account are also left out of
   * the "all" listings.
   */
  private static final String MANAGEMENT_ACCOUNT = "*management*";

  private static final String MANAGEMENT_LAB = "*management*";

  /**
   * Bundle read with the locale from DallenixLocale to name the two sentinel subnets in NIC
   * events, under the two keys below.
   */
  private static final String VIEW_GLOBALS_BUNDLE = "com.dallenix.resources.view.ViewGlobalsResources";

  private static final String SUBNET_ALL_NAME_KEY = "subnet.all.name";

  private static final String SUBNET_NONE_NAME_KEY = "subnet.none.name";

  /**
   * Upper bound on candidate names tried by auto-rename in createImage; running out raises code
   * 36.
   */
  private static final int MAX_IMAGE_NAME_ATTEMPTS = 1000000;

  /**
   * Names built by auto-rename and by getSaveImageName are cut to this many characters.
   */
  private static final int MAX_IMAGE_NAME_LENGTH = 64;

  /**
   * A hash table to hold counters for each snapshot name used as a prefix for
   * automatically renamed snapshots.
   */
  private static HashMap imageNameCounters;

  /**
   * Cached home interface classes.
   */

  static Class assetActionHomeClass;

  /**
   * Each home class field starts null and is filled on first use by its get...Home method through
   * class$, so later calls reuse the loaded Class instead of calling Class.forName again.
   */
  static Class labHomeClass;

  static Class machineHomeClass;

  static Class machineNICHomeClass;

  static Class subnetHomeClass;

  static Class subnetDescHomeClass;

  static Class labUserHomeClass;

  static Class imageHomeClass;

  static Class accountActionHomeClass;

  /**
   * Obtains a new AccountAction bean on every call and forwards the activity event unchanged; only
   * the public add...ActivityEvent methods call this, and they catch and log any failure,
   * including the "4-94" wrapper of a RemoteException.
   */
  private void addActivityEvent(ActivityContext activityContext,
      String accountName, String labName, String serialNumber, int topicCode,
      String objectNameField, String auxInfo1Field, String auxInfo2Field,
      String auxInfo3Field, String auxInfo4Field) throws ServiceException {
    AccountAction accountAction = getAccountActionHome();

    try {
      accountAction.addActivityEvent(activityContext, accountName, labName,
          serialNumber, topicCode, objectNameField, auxInfo1Field,
          auxInfo2Field, auxInfo3Field, auxInfo4Field);
    } catch (RemoteException e) {
      throw new InternalException("4-94", e);
    }
  }

  /**
   * Hashtable rejects null keys and values with a NullPointerException, so null pairs are skipped
   * instead of stored; getMachineConstraintVars relies on this when a server has no host name or
   * info text.
   */
  private void putIfNotNull(Hashtable ht, String field, String val) {
    if (val != null && field != null) {
      ht.put(field, val);
    }
  }

  /**
   * Forwards one event-log entry to the account service; the private add...Event helpers fill
   * objectID, objectType and the details string per record kind, and every caller in this class
   * passes 0 for resourceUseID. Unlike the activity variant, failures reach the caller.
   */
  private void addEvent(ActivityContext activityContext, String accountName,
      String labName, String serialNumber, long objectID, int objectType,
      int action, int eventCode, String objectNameField, String auxInfo1Field,
      String auxInfo2Field, String auxInfo3Field, String auxInfo4Field,
      String detailsField, long resourceUseID) throws ServiceException {
    AccountAction accountAction = getAccountActionHome();

    try {
      accountAction.addEvent(activityContext, accountName, labName,
          serialNumber, objectID, objectType, action, eventCode,
          objectNameField, auxInfo1Field, auxInfo2Field, auxInfo3Field,
          auxInfo4Field, detailsField, resourceUseID);
    } catch (RemoteException e) {
      throw new InternalException("4-93", e);
    }
  }

  /**
   * Escapes a value for use inside a single-quoted SQL string literal.
   */
  private static String sqlEscape(String value) {
    // Each single quote becomes two, so a value such as it's turns into it''s inside the quoted
    // literal; a null value stays null, and the concatenating caller then writes the text null.
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * Adds an activity event for an image after looking up the necessary pieces
   * of data from other services.
   */
  public void addImageActivityEvent(ActivityContext cxt, ImageData imageData,
      int eventCode) {
    // The outer catch turns every failure, including the base OS lookup below, into a log line, so
    // a missing record never fails the operation that asked for the event.
    try {
      AssetAction assetAction = getAssetAction();

      BaseOSData baseOSData;

      try {
        baseOSData = assetAction.getBaseOSData(imageData.getBaseOSPK());
      } catch (Exception e) {
        throw new InternalException("4-65", e);
      }

      String downloadUrl = "";
      String downloadSize = "";

      // Only event 6032 carries a download location and size; failures while looking them up are
      // dropped and leave both fields as empty strings.
      if (eventCode == 6032) {
        try {
          PackagePK pk = DeviceImageOps.getImagePackage(imageData.getPK());

          if (pk != null) {
            PackageData pd = com.dallenix.services.packagemgr.ops.PackageOps.getPackageData(pk);

            downloadUrl = pd.getSloc();

            // The size text is read only when bit 1 of the package flags is clear and the package
            // has allocated storage; otherwise the size stays empty.
            if ((pd.getFlags() & 1L) == 0
                && pd.getAllocStoragePK() != null) {
              downloadSize = com.dallenix.services.storageservicemgr.gc.StorageOps
                  .getAllocStorageData(pd.getAllocStoragePK()).getResourceDesc();
            }
          }
        } catch (Exception e) {
        }
      }

      // Fields sent: image name as object name, then base OS description, base OS name, download
      // location and size; no serial number is passed.
      addActivityEvent(cxt, imageData.getPK().getAccountName(), imageData
          .getPK().getLabName(), null, eventCode, imageData.getImageName(),
          baseOSData.getDescription(), baseOSData.getPK().getName(),
          downloadUrl, downloadSize);
    } catch (Exception e) {
      LoggingMgr.log(5, null, 1, e,
          "Can't add snapshot activity event.");
    }
  }

  /**
   * Adds an entry to the event log for a lab.
   * 
   * @param labData
   *          The data of the lab.
   */
  private void addLabEvent(ActivityContext cxt, LabData labData,
      long eventID, int lifecycleState) throws ServiceException {
    // The lifecycle state picks the code: 1 gives 4012, 2 gives 4013 and any other value 4014;
    // createLab passes 1, removeLab 2 and setLabData 3. The object ID is the value passed as
    // eventID, not a name.
    int eventCode;

    if (lifecycleState == 1) {
      eventCode = 4012;
    } else if (lifecycleState == 2) {
      eventCode = 4013;
    } else {
      eventCode = 4014;
    }

    addEvent(cxt, labData.getPK().getAccountName(), labData.getPK()
        .getLabName(), null, eventID,
        3, lifecycleState, eventCode,
        labData.getPK().getAccountName(), labData.getPK().getLabName(), "", "",
        "", "", 0);
  }

  /**
   * Adds an activity event for a server after looking up the necessary pieces
   * of data from other services.
   */
  public void addMachineActivityEvent(ActivityContext cxt,
      MachineData machineData, int lifecycleState) {
    // Failures in the image or base OS lookup fall to the outer catch, so no activity event is
    // written at all for that server; only the asset lookup below may fail quietly.
    try {
      AssetAction assetAction = getAssetAction();

      String uid = "";

      try {
        MachineAssetData mad = assetAction.findMachineAssetByOwner(machineData
            .getPK());

        // The asset's serial number becomes the event's serial field; a server with no machine
        // asset keeps the empty string.
        uid = mad.getSerialNumber();
      } catch (Exception e) {
      }

      if (machineData.getBootImagePK() != null) {
        ImageData imageData = getImageData(machineData.getBootImagePK());

        BaseOSData baseOSData = assetAction.getBaseOSData(imageData
            .getBaseOSPK());

        int eventCode;

        // Servers with a boot image use codes 6022 to 6024 and report the image name and base OS
        // description; those without one use 6025 to 6027 with only the host name.
        if (lifecycleState == 1) {
          eventCode = 6022;
        } else if (lifecycleState == 2) {
          eventCode = 6023;
        } else {
          eventCode = 6024;
        }

        addActivityEvent(cxt, machineData.getPK().getAccountName(), machineData
            .getPK().getLabName(), uid, eventCode,
            machineData.getHostName(), imageData.getImageName(),
            baseOSData.getDescription(), "", "");
      } else {
        int eventCode;

        if (lifecycleState == 1) {
          eventCode = 6025;
        } else if (lifecycleState == 2) {
          eventCode = 6026;
        } else {
          eventCode = 6027;
        }

        addActivityEvent(cxt, machineData.getPK().getAccountName(), machineData
            .getPK().getLabName(), uid, eventCode,
            machineData.getHostName(), "", "", "", "");
      }
    } catch (Exception e) {
      LoggingMgr.log(5, null, 1, e,
          "Can't add server activity event.");
    }
  }

  /**
   * Adds an activity event for a server NIC after looking up the necessary
   * pieces of data from other services.
   */
  public void addNICActivityEvent(ActivityContext cxt,
      MachineNICData nicData, int lifecycleState) {
    // Builds the same fields as addNICEvent, but as an activity event whose failures are only
    // logged.
    try {
      AssetAction assetAction = getAssetAction();

      String uid = "";
      long assetId = 0;

      try {
        MachineAssetData mad = assetAction.findMachineAssetByOwner(nicData
            .getPK().getMachinePK());

        assetId = mad.getPK().getID();
        uid = mad.getSerialNumber();
      } catch (Exception e) {
      }

      String subnetName = "";

      // The two sentinel subnets have no record to read, so their names come from the localized
      // bundle; for a real subnet a failed lookup leaves the name empty instead of dropping the
      // event.
      if (nicData.getSubnetPK().equals(noneSubnetPK)) {
        ResourceBundle vgbundle = ResourceBundle.getBundle(VIEW_GLOBALS_BUNDLE,
            DallenixLocale.getLocale());

        subnetName = vgbundle.getString(SUBNET_NONE_NAME_KEY);
      } else if (nicData.getSubnetPK().equals(allSubnetPK)) {
        ResourceBundle vgbundle = ResourceBundle.getBundle(VIEW_GLOBALS_BUNDLE,
            DallenixLocale.getLocale());

        subnetName = vgbundle.getString(SUBNET_ALL_NAME_KEY);
      } else {
        try {
          SubnetData subnetData = getSubnetData(nicData.getSubnetPK());

          subnetName = subnetData.getName();
        } catch (Exception e) {
        }
      }

      String machineHostName = "";

      try {
        MachineData machineData = getMachineData(nicData.getPK()
            .getMachinePK());

        machineHostName = machineData.getHostName();
      } catch (Exception e) {
      }

      int eventCode;

      if (lifecycleState == 1) {
        eventCode = 6028;
      } else if (lifecycleState == 2) {
        eventCode = 6029;
      } else {
        eventCode = 6030;
      }

      String ipAddr = nicData.getIPAddr();

      if (ipAddr == null || ipAddr.equals("0.0.0.0")) {
        ipAddr = "";
      }

      // Fields sent: host name as object name, then the NIC ID as text, the subnet name and the
      // address.
      addActivityEvent(cxt, nicData.getPK().getAccountName(), nicData.getPK()
          .getLabName(), uid, eventCode, machineHostName,
          Long.toString(nicData.getPK().getNICID()), subnetName, ipAddr, "");
    } catch (Exception e) {
      LoggingMgr.log(5, null, 1, e,
          "Can't add NIC activity event.");
    }
  }

  /**
   * Same lookups as addNICActivityEvent, but writes an event-log entry, and a failure of the final
   * addEvent call reaches the caller; createMachineNIC, removeMachineNIC and setMachineNICData
   * call this with states 1, 2 and 3.
   */
  private void addNICEvent(ActivityContext cxt, MachineNICData nicData,
      int lifecycleState) throws ServiceException {
    AssetAction assetAction = getAssetAction();
    String uid = "";
    long assetID = 0;

    try {
      MachineAssetData mad = assetAction.findMachineAssetByOwner(nicData
          .getPK().getMachinePK());

      assetID = mad.getPK().getID();
      uid = mad.getSerialNumber();
    } catch (Exception e) {
    }

    String subnetName = "";

    if (nicData.getSubnetPK().equals(noneSubnetPK)) {
      ResourceBundle vgbundle = ResourceBundle.getBundle(VIEW_GLOBALS_BUNDLE,
          DallenixLocale.getLocale());

      subnetName = vgbundle.getString(SUBNET_NONE_NAME_KEY);
    } else if (nicData.getSubnetPK().equals(allSubnetPK)) {
      ResourceBundle vgbundle = ResourceBundle.getBundle(VIEW_GLOBALS_BUNDLE,
          DallenixLocale.getLocale());

      subnetName = vgbundle.getString(SUBNET_ALL_NAME_KEY);
    } else {
      try {
        SubnetData subnetData = getSubnetData(nicData.getSubnetPK());

        subnetName = subnetData.getName();
      } catch (Exception e) {
      }
    }

    String machineHostName = "";

    try {
      MachineData machineData = getMachineData(nicData.getPK().getMachinePK());

      machineHostName = machineData.getHostName();
    } catch (Exception e) {
    }

    int eventCode;

    if (lifecycleState == 1) {
      eventCode = 4094;
    } else if (lifecycleState == 2) {
      eventCode = 4095;
    } else {
      eventCode = 4096;
    }

    String ipAddr = nicData.getIPAddr();

    if (ipAddr == null || ipAddr.equals("0.0.0.0")) {
      ipAddr = "";
    }

    // The object ID is server ID times ten plus NIC ID, e.g. server 42 with NIC 3 gives 423. The
    // details read like serverId=42;hostName={web};nicId=3;assetId=9;subnetName={lan};ipAddr=...,
    // with assetId left out when no asset was found and ipAddr left out when the address is blank.
    addEvent(cxt, nicData.getPK().getAccountName(), nicData.getPK()
        .getLabName(), uid, nicData.getPK().getMachineID() * 10
        + nicData.getPK().getNICID(), 27,
        lifecycleState, eventCode, machineHostName, Long.toString(nicData
            .getPK().getNICID()), subnetName, ipAddr, "",
        "serverId=" + nicData.getPK().getMachineID() + ";" + "hostName={"
            + machineHostName + "}" + ";" + "nicId=" + nicData.getPK().getNICID()
            + "" + (assetID != 0 ? ";assetId=" + assetID : "") + ";"
            + "subnetName={" + subnetName + "}"
            + (ipAddr.length() > 0 ? ";ipAddr=" + ipAddr : ""), 0);
  }

  /**
   * Adds an activity event for a subnet after looking up the necessary pieces
   * of data from other services.
   */
  public void addSubnetActivityEvent(ActivityContext cxt,
      SubnetData subnetData, int lifecycleState) {
    // Three cases: a subnet in the management account and lab logs codes 6013 to 6015 with empty
    // account and lab plus its mask; a subnet using another subnet's assets logs 6016 to 6018 with
    // the owner's name where the mask would go; any other subnet logs 6019 to 6021 with its mask.
    try {
      if (subnetData.getPK().getAccountName().equals(MANAGEMENT_ACCOUNT)
          && subnetData.getPK().getLabName().equals(MANAGEMENT_LAB)) {

        int eventCode;

        if (lifecycleState == 1) {
          eventCode = 6013;
        } else if (lifecycleState == 2) {
          eventCode = 6014;
        } else {
          eventCode = 6015;
        }

        addActivityEvent(cxt, "", "", null, eventCode, subnetData.getName(),
            subnetData.getStartIPAddr(), subnetData.getEndIPAddr(),
            subnetData.getIPAddrMask(), "");
      } else if (subnetData.getSubnetAssetsOwnerPK() != null) {
        String uid = "";

        try {
          // The owner subnet's name only labels the event, so a failed lookup leaves it empty
          // instead of losing the event.
          SubnetData sd = getSubnetData(subnetData.getSubnetAssetsOwnerPK());

          uid = sd.getName();
        } catch (Exception e) {
        }

        int eventCode;

        if (lifecycleState == 1) {
          eventCode = 6016;
        } else if (lifecycleState == 2) {
          eventCode = 6017;
        } else {
          eventCode = 6018;
        }

        addActivityEvent(cxt, subnetData.getPK().getAccountName(), subnetData
            .getPK().getLabName(), null, eventCode, subnetData.getName(),
            subnetData.getStartIPAddr(), subnetData.getEndIPAddr(), uid, "");
      } else {
        int eventCode;

        if (lifecycleState == 1) {
          eventCode = 6019;
        } else if (lifecycleState == 2) {
          eventCode = 6020;
        } else {
          eventCode = 6021;
        }

        addActivityEvent(cxt, subnetData.getPK().getAccountName(), subnetData
            .getPK().getLabName(), null, eventCode, subnetData.getName(),
            subnetData.getStartIPAddr(), subnetData.getEndIPAddr(), subnetData
                .getIPAddrMask(), "");
      }
    } catch (Exception e) {
      LoggingMgr.log(5, null, 1, e,
          "Can't add subnet activity event.");
    }
  }

  /**
   * Runs one select on the images table with the caller's where clause appended verbatim, null
   * meaning every row, and returns ImageData in result order. Rows whose image has no package,
   * whose package status is neither 2 nor 5, or whose status lookup fails are left out, so counts
   * here can be lower than the table's.
   */
  private static ArrayList queryImages(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, id, baseosname, "
        + "creatoraccount, creatorlogin, imagename, type, arch, "
        + "isgateway, isloadable, scope, licenses, creationtime, "
        + "manufacturer, model, modelnum, commentx, constraints, "
        + "images.flags, externalid, rebootcodename, rebootcodeargs" + " from images";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        ImagePK pk = new ImagePK(nullToEmpty(rs
            .getString("accountname")), nullToEmpty(rs
            .getString("labname")), rs.getLong("id"));

        // One package lookup per row, plus one status lookup per packaged row, happen while the
        // result set stays open.
        PackagePK packagePK = DeviceImageOps.getImagePackage(pk);

        if (packagePK != null) {
          PackageStatus packageStatus;

          try {
            packageStatus = com.dallenix.services.packagemgr.ops.PackageOps
                .getPackageStatus(packagePK);

            if (packageStatus.getStatus() != 2
                && packageStatus.getStatus() != 5) {

              continue;
            }
          } catch (Exception e) {
            continue;
          }

          // Every string column passes through nullToEmpty, so the returned objects hold empty
          // strings where the table holds nulls.
          BaseOSPK bpk = new BaseOSPK(nullToEmpty(rs
              .getString("baseosname")));

          UserPK creatorPK = new UserPK(nullToEmpty(rs
              .getString("creatoraccount")), nullToEmpty(rs
              .getString("creatorlogin")));

          ImageData data = new ImageData(pk, nullToEmpty(rs
              .getString("imagename")), rs.getInt("type"), nullToEmpty(rs
              .getString("arch")), bpk, rs.getBoolean("isgateway"), rs
              .getBoolean("isloadable"), rs.getInt("scope"),
              nullToEmpty(rs.getString("licenses")), null, creatorPK,
              rs.getLong("creationtime"), nullToEmpty(rs
                  .getString("manufacturer")), nullToEmpty(rs
                  .getString("model")), rs.getLong("modelnum"),
              nullToEmpty(rs.getString("commentx")),
              nullToEmpty(rs.getString("constraints")), rs.getLong("flags"),
              rs.getLong("externalid"), nullToEmpty(rs
                  .getString("rebootcodename")), nullToEmpty(rs
                  .getString("rebootcodeargs")));

          queryResults.add(data);
        }
      }

      return queryResults;
    } catch (SQLException e) {
      // A SQL failure is logged with the full query text and wrapped as "4-78"; a ServiceException
      // from the package lookup above is logged and rethrown with its own code.
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-78", e);
    } catch (ServiceException e) {
      LoggingMgr.log(5, null, 1, e, "");
      throw e;
    } finally {

      // Result set, statement and connection are closed in that order, each in its own try, so a
      // failure closing one does not leave the others open; this runs on success and on every
      // exception.
      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Reads lab-user rows with the same pattern as queryImages, without any package filter.
   */
  private static ArrayList queryLabUsers(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, "
        + "login, capabilities from labusers";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    // Read once per query and ANDed into every row's capabilities, so a stored 0b1011 with a value
    // of 0b0011 returns 0b0011; bits this value lacks are never reported by this helper.
    long alwaysOnCapabilities = com.dallenix.services.sysinfo.SysInfoLicenseManager.getLabUserCaps();
    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        LabUserPK pk = new LabUserPK(
            nullToEmpty(rs.getString("accountname")),
            nullToEmpty(rs.getString("labname")), nullToEmpty(rs
                .getString("login")));

        long caps = rs.getLong("capabilities");

        caps &= alwaysOnCapabilities;

        LabUserData data = new LabUserData(pk, caps);

        queryResults.add(data);
      }

      return queryResults;
    } catch (SQLException e) {
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-81", e);
    } finally {

      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Builds one LabData per lab row; the where clause, when present, follows the table name.
   */
  private static ArrayList queryLabs(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, domainname, "
        + "rootsubnetid, userpoolsize from labs";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        LabPK pk = new LabPK(nullToEmpty(rs.getString("accountname")),
            nullToEmpty(rs.getString("labname")));

        // Root subnet ID and user pool size come back as plain numbers; a null column reads as 0
        // through getLong.
        LabData data = new LabData(pk, nullToEmpty(rs
            .getString("domainname")), rs.getLong("rootsubnetid"), rs
            .getLong("userpoolsize"));

        queryResults.add(data);
      }

      return queryResults;
    } catch (SQLException e) {
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-80", e);
    } finally {

      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * The subnet key is rebuilt from the three subnet columns, so it can be compared with
   * noneSubnetPK and allSubnetPK by the event helpers and getAllUplinkSubnetsData.
   */
  private static ArrayList queryMachineNICs(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, machineid, nicid, "
        + "subnetaccountname, subnetlabname, subnetid, ipaddr, "
        + "isipaddrfixed, nicassetid, isgateway, name, usedhcp, "
        + "subnetmask, nameservers, defaultgateway from machinenics";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        MachineNICPK nicpk = new MachineNICPK(nullToEmpty(rs
            .getString("accountname")), nullToEmpty(rs
            .getString("labname")), rs.getLong("machineid"), rs
            .getLong("nicid"));

        SubnetPK spk = new SubnetPK(nullToEmpty(rs
            .getString("subnetaccountname")), nullToEmpty(rs
            .getString("subnetlabname")), rs.getLong("subnetid"));

        MachineNICData data = new MachineNICData(nicpk, spk,
            nullToEmpty(rs.getString("ipaddr")), rs
                .getBoolean("isipaddrfixed"),
            rs.getInt("nicassetid"), rs.getBoolean("isgateway"),
            nullToEmpty(rs.getString("name")), rs.getBoolean("usedhcp"),
            nullToEmpty(rs.getString("subnetmask")),
            nullToEmpty(rs.getString("nameservers")),
            nullToEmpty(rs.getString("defaultgateway")));

        queryResults.add(data);
      }

      return queryResults;
    } catch (SQLException e) {
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-75", e);
    } finally {

      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Reads only the key columns, for callers that just need which NICs match, such as the
   * where-clause builders for a subnet's servers.
   */
  private static ArrayList queryMachineNICPKs(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, machineid, nicid "
        + "from machinenics";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        MachineNICPK nicpk = new MachineNICPK(nullToEmpty(rs
            .getString("accountname")), nullToEmpty(rs
            .getString("labname")), rs.getLong("machineid"), rs
            .getLong("nicid"));

        queryResults.add(nicpk);
      }

      return queryResults;
    } catch (SQLException e) {
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-76", e);
    } finally {

      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Builds full server records; a where clause may test the status column even though status is
   * not read here.
   */
  private static ArrayList queryMachines(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, id, hostname, "
        + "bootaccountname, bootlabname, bootid, storageid, "
        + "savedirtyimage, personalize, installvnc, isassetdedicated, "
        + "loadonstartup, dosurfacescan, nameservers, defaultgateway, "
        + "info, constraints, contactipaddr, contactport, flags from machines";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        MachinePK pk = new MachinePK(nullToEmpty(rs
            .getString("accountname")), nullToEmpty(rs
            .getString("labname")), rs.getLong("id"));

        ImagePK bootImagePK;
        long bootID = rs.getLong("bootid");

        // A bootid of 0 means the server has no boot image and maps to a null key; storageid 0
        // likewise maps to no storage. addMachineEvent, isMachineUplink and createMachine branch
        // on these keys being null.
        if (bootID != 0) {
          bootImagePK = new ImagePK(nullToEmpty(rs
              .getString("bootaccountname")), nullToEmpty(rs
              .getString("bootlabname")), bootID);
        } else {
          bootImagePK = null;
        }

        AllocStoragePK storagePK;
        long storageID = rs.getLong("storageid");

        if (storageID != 0) {
          storagePK = new AllocStoragePK(storageID);
        } else {
          storagePK = null;
        }

        MachineData data = new MachineData(pk, nullToEmpty(rs
            .getString("hostname")), bootImagePK, rs
            .getBoolean("savedirtyimage"), storagePK, rs
            .getBoolean("personalize"), rs.getBoolean("installvnc"),
            rs.getBoolean("isassetdedicated"), rs
                .getBoolean("loadonstartup"), rs
                .getBoolean("dosurfacescan"), nullToEmpty(rs
                .getString("nameservers")), nullToEmpty(rs
                .getString("defaultgateway")), nullToEmpty(rs
                .getString("info")), nullToEmpty(rs
                .getString("constraints")), nullToEmpty(rs
                .getString("contactipaddr")), nullToEmpty(rs
                .getString("contactport")), rs.getLong("flags"));

        queryResults.add(data);
      }

      return queryResults;
    } catch (SQLException e) {
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-73", e);
    } finally {

      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Reads the status columns of the same machines table that queryMachines reads, so both accept
   * the same where clauses, including the machines.-qualified ones from
   * getSubnetsMachinesWhereClause.
   */
  private static ArrayList queryMachineStatuses(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, id, status, "
        + "substatus, statusinfo, statusparam1, "
        + "statusparam2, statusparam3, statusparam4, statusparam5, "
        + "laststatuschg, activityid from machines";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        MachinePK pk = new MachinePK(nullToEmpty(rs
            .getString("accountname")), nullToEmpty(rs
            .getString("labname")), rs.getLong("id"));

        MachineStatus statusData = new MachineStatus(pk, rs
            .getInt("status"), rs.getInt("substatus"),
            nullToEmpty(rs.getString("statusinfo")),
            nullToEmpty(rs.getString("statusparam1")),
            nullToEmpty(rs.getString("statusparam2")),
            nullToEmpty(rs.getString("statusparam3")),
            nullToEmpty(rs.getString("statusparam4")),
            nullToEmpty(rs.getString("statusparam5")),
            rs.getLong("laststatuschg"), rs.getLong("activityid"));

        queryResults.add(statusData);
      }

      return queryResults;
    } catch (SQLException e) {
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-74", e);
    } finally {

      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Builds subnet records; an ownerid of 0 gives a null owner key, meaning the subnet does not
   * draw on another subnet's assets.
   */
  private static ArrayList querySubnets(String whereClause)
      throws ServiceException {
    String queryString = "select accountname, labname, id, name, "
        + "ipaddrrange, endipaddr, ipaddrmask, useipmasq, subnetdomain, "
        + "subnetid, owneraccount, ownerlab, ownerid, isshareable, "
        + "nameservers, defaultgateway, flags from subnets";

    if (whereClause != null) {
      queryString += (" " + whereClause);
    }

    Connection con = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;

    try {
      con = getConnection();
      stmt = con.prepareStatement(queryString);

      stmt.executeQuery();
      rs = stmt.getResultSet();

      ArrayList queryResults = new ArrayList();

      while (rs.next()) {
        SubnetPK pk = new SubnetPK(nullToEmpty(rs
            .getString("accountname")), nullToEmpty(rs
            .getString("labname")), rs.getLong("id"));

        SubnetPK ownerPK;
        long ownerID = rs.getLong("ownerid");

        if (ownerID != 0) {
          ownerPK = new SubnetPK(nullToEmpty(rs
              .getString("owneraccount")), nullToEmpty(rs
              .getString("ownerlab")), ownerID);
        } else {
          ownerPK = null;
        }

        SubnetAssetPK assetPK;
        String subnetDomain = nullToEmpty(rs
            .getString("subnetdomain"));

        String subnetId = nullToEmpty(rs.getString("subnetid"));

        // Both values have already been through nullToEmpty, so an asset key is built for every
        // row, holding empty strings when the columns are null.
        if (subnetDomain == null || subnetId == null) {
          assetPK = null;
        } else {
          assetPK = new SubnetAssetPK(subnetDomain, subnetId);
        }

        SubnetData data = new SubnetData(pk, nullToEmpty(rs
            .getString("name")), nullToEmpty(rs
            .getString("ipaddrrange")), nullToEmpty(rs
            .getString("endipaddr")), nullToEmpty(rs
            .getString("ipaddrmask")), rs.getBoolean("useipmasq"),
            assetPK, ownerPK, rs.getBoolean("isshareable"),
            nullToEmpty(rs.getString("nameservers")),
            nullToEmpty(rs.getString("defaultgateway")), rs
                .getLong("flags"));

        queryResults.add(data);
      }

      return queryResults;
    } catch (SQLException e) {
      LoggingMgr.log(5, null, 1, e, queryString);
      throw new InternalException("4-77", e);
    } finally {

      try {
        if (rs != null) {
          rs.close();
          rs = null;
        }
      } catch (Exception e) {
      }

      try {
        if (stmt != null) {
          stmt.close();
          stmt = null;
        }
      } catch (Exception e) {
      }

      try {
        if (con != null) {
          con.close();
          con = null;
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Begins a restart of a server.
   */
  public int beginReboot(ActivityContext activityContext, MachinePK machinePK)
      throws ServiceException {
    // The begin methods find the server entity (code 20 when missing) and pass the activity ID to
    // the matching entity call, returning its result code unchanged.
    Machine machine = getMachine(machinePK);

    try {
      return machine.beginReboot(activityContext.getActivityID());
    } catch (RemoteException e) {
      throw new InternalException("4-39", e);
    }
  }

  /**
   * Begins an image save of a server.
   */
  public int beginSave(ActivityContext activityContext, MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.beginSave(activityContext.getActivityID());
    } catch (RemoteException e) {
      throw new InternalException("4-40", e);
    }
  }

  /**
   * Begins a save of a server that is currently shut down.
   */
  public int beginSaveWhileDown(ActivityContext activityContext,
      MachinePK machinePK) throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.beginSaveWhileDown(activityContext.getActivityID());
    } catch (RemoteException e) {
      throw new InternalException("4-41", e);
    }
  }

  /**
   * Begins a shutdown of a server.
   */
  public int beginShutdown(ActivityContext activityContext, MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.beginShutdown(activityContext.getActivityID());
    } catch (RemoteException e) {
      throw new InternalException("4-38", e);
    }
  }

  /**
   * Begins a boot of a server.
   */
  public int beginStartup(ActivityContext activityContext, MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      int result = machine.beginStartup(activityContext.getActivityID());

      // A result of 4 raises the lab's running-server count by one; any other result leaves the
      // count alone. setMachineStatus also moves this count on status changes.
      if (result == 4) {

        Lab lab = getLab(machinePK.getLabPK());

        lab.updateNumMachinesUp(1);
      }

      return result;
    } catch (RemoteException e) {
      throw new InternalException("4-37", e);
    }
  }

  /**
   * Breadth-first walk from root over the map built by collectLabSubnetTrees, which maps a parent
   * subnet key to a set of (gateway server, child subnet) pairs. The visited flags stay on the
   * shared nodes, so later calls for other roots skip subnets already placed. Returns root itself.
   */
  private SubnetTreeNode buildSubnetTree(SubnetTreeNode root,
      TreeMap nodeMap, HashMap gtwyMap) throws ServiceException {
    /*
     * Bootstrap the breadth-first walk of the gateway tree.
     */
    LinkedList nodeQueue = new LinkedList();

    nodeQueue.addLast(root);
    root.setVisited(true);

    /*
     * Loop to extract gateway subnet tree nodes from the queue until the queue
     * is empty.
     */
    while (!nodeQueue.isEmpty()) {
      /*
       * Remove a node from the front of the queue and starting with the next
       * level down in the tree, look up the gateways for the node.
       */
      SubnetTreeNode tn = (SubnetTreeNode) nodeQueue.removeFirst();
      // A parent with no gateway pairs has no entry in the map and gets no children.
      TreeSet gateways = (TreeSet) gtwyMap.get(tn.getPK());

      /*
       * If the subnet for the currently popped tree has gateways, loop through
       * those gateways in sorted order and add each of them as child nodes.
       */
      if (gateways != null) {
        for (Iterator iter = gateways.iterator(); iter.hasNext();) {
          com.dallenix.services.configmgr.impl.MachineSubnetKey gtwy = (com.dallenix.services.configmgr.impl.MachineSubnetKey) iter
              .next();
          SubnetPK subnetPK = gtwy.getSubnet();
          MachinePK machinePK = gtwy.getMachine();

          SubnetTreeNode childNode = (SubnetTreeNode) nodeMap
              .get(subnetPK);

          // A child is attached only the first time it is reached, and its gateway server's ID is
          // stored on it. Example: R has pairs for A and B, and A has a pair for B; B hangs under
          // R because R leaves the queue first, and A's pair for B is ignored.
          if (childNode != null && !childNode.isVisited()) {
            tn.addChild(childNode);
            nodeQueue.addLast(childNode);
            childNode.setVisited(true);

            childNode.setGatewayMachineID(machinePK.getID());
          }
        }
      }
    }

    return root;
  }

  /**
   * Every query helper passes string columns through this, so callers never see null strings from
   * the database.
   */
  private static String nullToEmpty(String value) {
    return value == null ? "" : value;
  }

  /**
   * Loads a class by name and turns the checked ClassNotFoundException into NoClassDefFoundError,
   * so it can be used inline in the cached home class expressions.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Shortcut for setMachineLoadOnStartUp with false; no event is logged.
   */
  public void clearLoadOnStartUp(MachinePK machinePK) throws ServiceException {
    setMachineLoadOnStartUp(machinePK, false);
  }

  /**
   * Clears a server's status and returns the server's previous status.
   */
  public MachineStatus clearMachineStatus(ActivityContext activityContext,
      MachinePK machinePK) throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      MachineStatus currStatus = machine.getStatus();

      long now = System.currentTimeMillis();
      int status = currStatus.getStatus();

      // Clearing is allowed only from statuses 0, 1, 4 and 6; any other status raises code 191
      // naming the server's host name.
      if (status != 0
          && status != 1
          && status != 4
          && status != 6) {

        MachineData mdata = machine.getData();

        throw new ServiceException(191, mdata
            .getHostName(), "", "", "", "");
      }

      // The new record keeps the status code but resets substatus to 0, blanks the info and all
      // five parameters, and stamps the current time and this activity's ID; the previous record
      // is what the caller gets back.
      MachineStatus newStatus = new MachineStatus(machinePK, status,
          0, "", "", "", "", "", "", now,
          activityContext.getActivityID());

      machine.setStatus(newStatus);

      return currStatus;
    } catch (RemoteException e) {
      throw new InternalException("4-98", e);
    }
  }

  /**
   * Returns a newly created AccountAction bean rather than a home. It looks up the home through a
   * new InitialContext and narrows it on every call instead of using EjbHomeLocator, and any
   * failure, naming ones included, becomes "4-91".
   */
  private AccountAction getAccountActionHome() throws ServiceException {
    try {
      InitialContext initial = new InitialContext();

      Object objRef = initial.lookup("action.AccountActionHome");
      Object objRef1 = PortableRemoteObject.narrow(objRef,
          accountActionHomeClass != null ? accountActionHomeClass
              : (accountActionHomeClass = class$("com.dallenix.services.accountmgr.action.AccountActionHome")));

      AccountActionHome accountActionHome = (AccountActionHome) objRef1;

      return accountActionHome.create();
    } catch (Exception e) {
      throw new InternalException("4-91", e);
    }
  }

  /**
   * Creates a new AssetAction bean on each call through EjbHomeLocator; callers hold it only for
   * the current method.
   */
  private static AssetAction getAssetAction() throws ServiceException {
    try {
      Object objRef = com.dallenix.util.ejb.EjbHomeLocator
          .getHome("action.AssetActionHome",
              assetActionHomeClass != null ? assetActionHomeClass
                  : (assetActionHomeClass = class$("com.dallenix.services.assetmgr.action.AssetActionHome")));

      AssetActionHome assetActionHome = (AssetActionHome) objRef;

      return assetActionHome.create();
    } catch (Exception e) {
      throw new InternalException("4-26", e);
    }
  }

  /**
   * Defaults to checking name uniqueness, without auto-rename.
   */
  public ImagePK createImage(ActivityContext activityContext,
      ImageData imageData, Hashtable idmap) throws ServiceException {

    return createImage(activityContext, imageData, idmap, true);
  }

  /**
   * Defaults to no auto-rename.
   */
  public ImagePK createImage(ActivityContext activityContext,
      ImageData imageData, Hashtable idmap, boolean checkName)
      throws ServiceException {

    return createImage(activityContext, imageData, idmap, checkName, false);
  }

  public ImagePK createImage(ActivityContext activityContext,
      ImageData imageData, Hashtable idmap, boolean checkName,
      boolean autoRename) throws ServiceException {
    // The up-front name check runs only when auto-rename is off, the caller asks for it and the
    // scope is not 1; with auto-rename the image is created first and renamed afterwards if its
    // name is taken.
    if (!autoRename && checkName
        && imageData.getScope() != 1) {

      checkImageNameUnique(imageData.getPK(), imageData
          .getImageName(), !imageData.isLoadable());
    }

    try {
      ImageHome imageHome = getImageHome();

      // A null constraint string takes the server.constraints.image.default preference when one is
      // set; an empty string is kept as given.
      if (imageData.getConstraints() == null) {
        String dc = com.dallenix.services.prefsmgr.sync.PrefStore
            .getValueOrNull("server.constraints.image.default");

        if (dc != null) {
          imageData.setConstraints(dc);
        }
      }

      // A negative ID is a placeholder: fresh IDs are drawn from the account service and written
      // straight into the key until a create succeeds without a duplicate key, and the
      // placeholder-to-real pair goes into idmap. The caller's key object changes in place, and it
      // is that same object that is returned.
      long origID = imageData.getPK().getID();
      boolean needID = origID < 0;

      if (needID) {
        boolean uniqueIDFailure = true;

        while (uniqueIDFailure) {
          uniqueIDFailure = false;

          try {
            imageData.getPK().id = nextUniqueId(imageData.getPK()
                .getAccountName());

            imageHome.create(imageData);
          } catch (DuplicateKeyException e) {
            uniqueIDFailure = true;
          }
        }

        idmap.put(new Long(origID), new Long(imageData
            .getPK().getID()));
      } else {
        // A caller-chosen ID is used once; a duplicate becomes code 23 in the catch below.
        imageHome.create(imageData);
      }

      if (autoRename) {

        String initialImageName = imageData.getImageName();

        // A trailing "(n)" is read as an existing counter: "Gold (3)" gives base "Gold" starting
        // at 3, while "Gold (x)" or "Gold" keep the whole name as base and start at 2. The last
        // "(" is used, so "A (1) (4)" gives base "A (1)".
        if (!isImageNameAvailable(imageData.getPK(), initialImageName,
            !imageData.isLoadable())) {

          String baseName = initialImageName;
          long counterStart = 2;
          int openParenPos = initialImageName.lastIndexOf('(');

          if (openParenPos != -1
              && initialImageName.charAt(initialImageName.length() - 1) == ')') {

            String counterStr = initialImageName.substring(
                openParenPos + 1, initialImageName.length()
                    - 1);

            try {
              counterStart = Long.parseLong(counterStr);
              baseName = initialImageName.substring(0,
                  openParenPos);

              baseName = baseName.trim();
            } catch (NumberFormatException e) {
            }
          }

          int attempts;

          for (attempts = 0; attempts < MAX_IMAGE_NAME_ATTEMPTS; ++attempts) {

            // The counter comes from the shared per-base map, so it keeps rising across calls for
            // the same base in this JVM: a first collision on "Gold (3)" tries "Gold (3)", still
            // held by the other image, and then "Gold (4)".
            long counter = nextImageNameSuffix(baseName,
                counterStart);

            String suffix = " (" + counter + ")";
            String newName;

            // The base is cut so base plus suffix fit in 64 characters, e.g. a 62-character base
            // with " (12)" is cut to 59 characters.
            if (baseName.length() + suffix.length() > MAX_IMAGE_NAME_LENGTH) {
              newName = baseName.substring(0,
                  MAX_IMAGE_NAME_LENGTH - suffix.length())
                  + suffix;
            } else {
              newName = baseName + suffix;
            }

            if (isImageNameAvailable(imageData.getPK(), newName,
                !imageData.isLoadable())) {

              // The rename goes through setImageData, which checks the name again, validates
              // constraints and logs an update event before the creation event below.
              imageData.setImageName(newName);

              setImageData(activityContext, imageData);
              break;
            }
          }

          // The loop ends early only on success, so reaching the limit means no free name was
          // found and code 36 is raised.
          if (attempts >= MAX_IMAGE_NAME_ATTEMPTS) {
            throw new ServiceException(36, imageData
                .getImageName(), "", "", "", "");
          }
        }
      }
    } catch (ServiceException e) {
      // ServiceExceptions from the helpers keep their own codes; a DuplicateKeyException reaching
      // the next catch can only come from a create with a caller-chosen ID, since the placeholder
      // loop absorbs it.
      throw e;
    } catch (DuplicateKeyException e) {
      throw new ServiceException(23, imageData.getPK()
          .getAccountName(), imageData.getPK().getLabName(), Long
          .toString(imageData.getPK().getID()), "", "");
    } catch (Exception e) {
      throw new InternalException("4-60", e);
    }

    // The creation event is written only after the record and any rename exist; a failure here
    // reaches the caller although the image is already stored.
    addImageEvent(activityContext, imageData, 1);

    return imageData.getPK();
  }

  private void addImageEvent(ActivityContext activityContext,
      ImageData imageData, int lifecycleState) throws ServiceException {

    addImageEventWithDetails(activityContext, imageData, lifecycleState, "",
        "");
  }

  /**
   * Looks up the base OS for the event's description fields (a failure becomes "4-64") and builds
   * the attribute string; the event has object type 4 with the image ID as object ID. Only
   * removeImage passes real reboot code values; other callers pass empty strings.
   */
  private void addImageEventWithDetails(ActivityContext activityContext,
      ImageData imageData, int lifecycleState, String rebootCodeName,
      String rebootCodeArgs) throws ServiceException {

    AssetAction assetAction = getAssetAction();
    BaseOSData baseOSData;

    try {
      baseOSData = assetAction.getBaseOSData(imageData.getBaseOSPK());
    } catch (Exception e) {
      throw new InternalException("4-64", e);
    }

    String details = buildImageAttributes(imageData, baseOSData);
    int eventCode;

    // State 1 gives 4021, state 2 gives 4022 and any other value 4023; createImage passes 1,
    // removeImage 2 and setImageData 3.
    if (lifecycleState == 1) {
      eventCode = 4021;
    } else if (lifecycleState == 2) {
      eventCode = 4022;
    } else {
      eventCode = 4023;
    }

    addEvent(activityContext, imageData.getPK().getAccountName(), imageData
        .getPK().getLabName(), null, imageData.getPK().getID(),
        4, lifecycleState, eventCode, imageData
            .getImageName(), baseOSData.getDescription(), baseOSData
            .getPK().getName(), rebootCodeName, rebootCodeArgs, details,
        0);
  }

  public LabPK createLab(ActivityContext activityContext, LabData labData,
      String storageManagerPoolName) throws ServiceException {
    // Two IDs are drawn before the create, one passed as the lab ID and one as its root subnet ID;
    // both are consumed even when the create then fails.
    long labID = nextUniqueId(labData.getPK().getAccountName());
    long rootSubnetID = nextUniqueId(labData.getPK().getAccountName());

    try {
      getLabHome().create(labData, labID, storageManagerPoolName,
          rootSubnetID);
    } catch (DuplicateKeyException e) {
      throw new ServiceException(LAB_EXISTS_ERROR, labData.getPK()
          .getAccountName(), labData.getPK().getLabName(), "", "", "");
    } catch (Exception e) {
      throw new InternalException("4-1", e);
    }

    // The event's object ID is labID here, while removeLab and setLabData put the entity's
    // getEventID value in the same place.
    addLabEvent(activityContext, labData, labID, 1);

    return labData.getPK();
  }

  /**
   * Creates the record only; no event is logged for lab users. A duplicate key becomes code 25
   * naming account, lab and login.
   */
  public LabUserPK createLabUser(ActivityContext activityContext,
      LabUserData labUserData) throws ServiceException {
    try {
      getLabUserHome().create(labUserData);
    } catch (DuplicateKeyException e) {
      throw new ServiceException(25, labUserData.getPK()
          .getAccountName(), labUserData.getPK().getLabName(), labUserData
          .getPK().getLogin(), "", "");
    } catch (Exception e) {
      throw new InternalException("4-8", e);
    }

    return labUserData.getPK();
  }

  public MachinePK createMachine(ActivityContext activityContext,
      MachineData machineData, boolean deleteOnClose, Hashtable idmap)
      throws ServiceException {
    // With deleteOnClose true nothing is created and null is returned.
    if (deleteOnClose) {
      return null;
    }

    // The license check and provisioning run only for servers with a boot image, and before any
    // record is written.
    if (machineData.getBootImagePK() != null) {
      com.dallenix.services.sysinfo.SysInfoLicenseManager.checkAndProvision();
    }

    // This use ID is stored on the server and also serves as the numeric suffix of a generated
    // host name; it is drawn separately from the server's own ID.
    long useID = nextUniqueId(machineData.getPK().getAccountName());

    try {
      MachineHome machineHome = getMachineHome();
      long origID = machineData.getPK().getID();
      boolean needID = origID < 0;

      // Same placeholder handling as createImage: retry with new IDs until no duplicate key, then
      // record the pair in idmap so createMachineNIC can resolve NICs that still carry the
      // placeholder.
      if (needID) {
        boolean uniqueIDFailure = true;

        while (uniqueIDFailure) {
          uniqueIDFailure = false;

          try {
            machineData.getPK().id = nextUniqueId(machineData
                .getPK().getAccountName());

            machineHome.create(machineData, useID);
          } catch (DuplicateKeyException e) {
            uniqueIDFailure = true;
          }
        }

        idmap.put(new Long(origID), new Long(machineData
            .getPK().getID()));
      } else {
        machineHome.create(machineData, useID);
      }
    } catch (ServiceException e) {
      throw e;
    } catch (DuplicateKeyException e) {
      throw new ServiceException(19, machineData.getPK()
          .getAccountName(), machineData.getPK().getLabName(), Long
          .toString(machineData.getPK().getID()), "", "");
    } catch (Exception e) {
      throw new InternalException("4-23", e);
    }

    // The boot image's use count rises only after the server record exists.
    if (machineData.getBootImagePK() != null) {
      incrementImageUseCount(machineData.getBootImagePK());
    }

    String initialHostName = machineData.getHostName();
    String hostName;

    // With no host name given, the base is the boot image's base OS name cut to six characters, or
    // "ext" for a server without a boot image.
    if (initialHostName == null || initialHostName.length() == 0) {
      if (machineData.getBootImagePK() != null) {
        hostName = getImageData(machineData.getBootImagePK())
            .getBaseOSPK().getName();

        if (hostName.length() > 6) {
          hostName = hostName.substring(0, 6);
        }
      } else {
        hostName = "ext";
      }
    } else {
      // A given name is tried first as is; if another server in the lab holds it (code 35), it
      // becomes the base for the suffixed names below. Any other error is thrown with the server
      // record and the use-count change already in place.
      try {
        machineData.setHostName(initialHostName);

        setMachineHostName(machineData.getPK(), initialHostName);

        addMachineEvent(activityContext, machineData, 1);

        return machineData.getPK();
      } catch (ServiceException e) {
        if (((com.dallenix.util.error.TypedException) e).getCode() != 35) {
          throw e;
        }

        hostName = initialHostName;
      }
    }

    while (true) {
      String hndash = "-" + useID;
      String label;

      // Labels are at most 15 characters and the suffix always survives: base "ubuntu" with use ID
      // 123456789 gives "-123456789", so the base is cut to "ubunt" and the label is
      // "ubunt-123456789".
      if (hostName.length() + hndash.length() > 15) {
        label = hostName.substring(0, 15 - hndash.length()) + hndash;
      } else {
        label = hostName + hndash;
      }

      try {
        machineData.setHostName(label);

        setMachineHostName(machineData.getPK(), label);

        addMachineEvent(activityContext, machineData, 1);

        break;
      } catch (ServiceException e) {
        // On code 35 the suffix number rises by one and the next label is tried; the stored use ID
        // is not changed, only the label.
        if (((com.dallenix.util.error.TypedException) e).getCode() == 35) {
          ++useID;
          continue;
        }

        throw e;
      }
    }

    return machineData.getPK();
  }

  /**
   * The asset lookup may fail quietly, leaving an empty serial and no assetId. With a boot image
   * the event has object type 5, codes 4018 to 4020 and details like hostName={web};assetId=9;
   * followed by the image attributes; without one it has object type 24, codes 4079 to 4081 and
   * details hostName={web};assetId=9.
   */
  private void addMachineEvent(ActivityContext activityContext,
      MachineData machineData, int lifecycleState) throws ServiceException {
    AssetAction assetAction = getAssetAction();
    String uid = "";
    long assetID = 0;

    try {
      MachineAssetData mad = assetAction.findMachineAssetByOwner(machineData
          .getPK());

      assetID = mad.getPK().getID();
      uid = mad.getSerialNumber();
    } catch (Exception e) {
    }

    if (machineData.getBootImagePK() != null) {
      ImageData imageData = getImageData(machineData.getBootImagePK());
      BaseOSData baseOSData;

      try {
        // An image lookup failure propagates with its own code, while a failed base OS lookup
        // becomes "4-35".
        baseOSData = assetAction.getBaseOSData(imageData.getBaseOSPK());
      } catch (Exception e) {
        throw new InternalException("4-35", e);
      }

      String attributesDetails = buildImageAttributes(imageData,
          baseOSData);

      int eventCode;

      if (lifecycleState == 1) {
        eventCode = 4018;
      } else if (lifecycleState == 2) {
        eventCode = 4019;
      } else {
        eventCode = 4020;
      }

      addEvent(activityContext, machineData.getPK().getAccountName(),
          machineData.getPK().getLabName(), uid, machineData.getPK()
              .getID(), 5,
          lifecycleState, eventCode, machineData.getHostName(), imageData
              .getImageName(), baseOSData.getDescription(), "",
          "",
          "hostName={" + machineData.getHostName() + "};"
              + (assetID == 0 ? "" : "assetId=" + assetID + ";")
              + attributesDetails, 0);
    } else {
      int eventCode;

      if (lifecycleState == 1) {
        eventCode = 4079;
      } else if (lifecycleState == 2) {
        eventCode = 4080;
      } else {
        eventCode = 4081;
      }

      addEvent(activityContext, machineData.getPK().getAccountName(),
          machineData.getPK().getLabName(), uid, machineData.getPK()
              .getID(), 24,
          lifecycleState, eventCode, machineData.getHostName(), "", "", "",
          "", "hostName={" + machineData.getHostName() + "}"
              + (assetID == 0 ? "" : ";assetId=" + assetID), 0);
    }
  }

  public MachineNICPK createMachineNIC(ActivityContext activityContext,
      MachineNICData nicData, Hashtable idmap) throws ServiceException {
    try {
      MachineNICHome nicHome = getMachineNICHome();

      // A negative server ID is looked up in idmap, filled by createMachine earlier in the same
      // batch; if no pair is found the negative value stays. The subnet ID below is resolved the
      // same way through pairs from createSubnet, so idmap must be non-null whenever either ID is
      // negative.
      if (nicData.getPK().getMachineID() < 0) {

        Long newID = (Long) idmap.get(new Long(nicData.getPK()
            .getMachineID()));

        if (newID != null) {
          nicData.getPK().machineID = newID.longValue();
        }
      }

      if (nicData.getSubnetPK().getID() < 0) {

        Long newID = (Long) idmap.get(new Long(nicData
            .getSubnetPK().getID()));

        if (newID != null) {
          nicData.getSubnetPK().id = newID.longValue();
        }
      }

      // The NIC's own ID follows the same placeholder rule as createImage and createMachine.
      long origID = nicData.getPK().getNICID();

      boolean needID = origID < 0;

      if (needID) {
        boolean uniqueIDFailure = true;

        while (uniqueIDFailure) {
          uniqueIDFailure = false;

          try {
            nicData.getPK().nicID = nextUniqueId(nicData
                .getPK().getAccountName());

            nicHome.create(nicData);
          } catch (DuplicateKeyException e) {
            uniqueIDFailure = true;
          }
        }

        idmap.put(new Long(origID), new Long(nicData.getPK()
            .getNICID()));
      } else {
        nicHome.create(nicData);
      }
    } catch (ServiceException e) {
      throw e;
    } catch (DuplicateKeyException e) {
      // A duplicate caller-chosen key becomes code 21 naming account, lab, server ID and NIC ID.
      throw new ServiceException(21, nicData.getPK()
          .getAccountName(), nicData.getPK().getLabName(), Long
          .toString(nicData.getPK().getMachineID()), Long
          .toString(nicData.getPK().getNICID()), "");
    } catch (Exception e) {
      throw new InternalException("4-51", e);
    }

    addNICEvent(activityContext, nicData, 1);

    return nicData.getPK();
  }

  public SubnetPK createSubnet(ActivityContext activityContext,
      SubnetData subnetData, SubnetAssetPK subnetAssetPK, Hashtable idmap)
      throws ServiceException {
    // The name must be unique within the subnet's account and lab before anything is written; a
    // clash raises code 78.
    checkSubnetNameUnique(subnetData.getPK(), subnetData.getName());

    try {
      SubnetHome subnetHome = getSubnetHome();
      Subnet assignedAsset = null;

      // A subnet drawing on another subnet's assets always takes that owner's mask, overriding any
      // mask the caller set; a missing owner raises code 18 before the create.
      if (subnetData.getSubnetAssetsOwnerPK() != null) {
        assignedAsset = getSubnet(subnetData
            .getSubnetAssetsOwnerPK());

        SubnetData assignedAssetData = assignedAsset.getData();

        subnetData.setIPAddrMask(assignedAssetData.getIPAddrMask());
      }

      long origID = subnetData.getPK().getID();

      boolean needID = origID < 0;

      if (needID) {
        boolean uniqueIDFailure = true;

        while (uniqueIDFailure) {
          uniqueIDFailure = false;

          try {
            subnetData.getPK().id = nextUniqueId(subnetData
                .getPK().getAccountName());

            subnetHome.create(subnetData, subnetAssetPK);
          } catch (DuplicateKeyException e) {
            uniqueIDFailure = true;
          }
        }

        idmap.put(new Long(origID), new Long(subnetData.getPK()
            .getID()));
      } else {
        subnetHome.create(subnetData, subnetAssetPK);
      }

      // Raises the owner's shared-use count once the new subnet exists; removeSubnet lowers it
      // again.
      if (assignedAsset != null) {
        assignedAsset.incrementSubnetAssetSharedUseCount();
      }
    } catch (ServiceException e) {
      throw e;
    } catch (DuplicateKeyException e) {
      throw new ServiceException(17, subnetData.getPK()
          .getAccountName(), subnetData.getPK().getLabName(), Long
          .toString(subnetData.getPK().getID()), "", "");
    } catch (Exception e) {
      throw new InternalException("4-13", e);
    }

    addSubnetEvent(activityContext, subnetData, 1);

    return subnetData.getPK();
  }

  /**
   * Chooses one of three event forms: management subnets log object type 20 with empty account and
   * lab, subnets using another subnet's assets log type 23 naming the owner as
   * provisioningNetwork, and other subnets log type 8. Details read like
   * name={lan};startIP=...;endIP=...;mask=....
   */
  private void addSubnetEvent(ActivityContext activityContext,
      SubnetData subnetData, int lifecycleState) throws ServiceException {
    if (subnetData.getPK().getAccountName().equals(MANAGEMENT_ACCOUNT)
        && subnetData.getPK().getLabName().equals(MANAGEMENT_LAB)) {

      int eventCode;

      if (lifecycleState == 1) {
        eventCode = 4062;
      } else if (lifecycleState == 2) {
        eventCode = 4063;
      } else {
        eventCode = 4064;
      }

      addEvent(activityContext, "", "", null, subnetData.getPK().getID(),
          20, lifecycleState,
          eventCode, subnetData.getName(), subnetData.getStartIPAddr(),
          subnetData.getEndIPAddr(), subnetData.getIPAddrMask(), "",
          "name={" + subnetData.getName() + "};startIP="
              + subnetData.getStartIPAddr() + ";endIP="
              + subnetData.getEndIPAddr() + ";mask="
              + subnetData.getIPAddrMask(), 0);
    } else if (subnetData.getSubnetAssetsOwnerPK() != null) {
      String uid = "";

      try {
        // A failed owner lookup leaves the provisioning network name empty instead of failing the
        // change.
        SubnetData sd = getSubnetData(subnetData
            .getSubnetAssetsOwnerPK());

        uid = sd.getName();
      } catch (Exception e) {
      }

      int eventCode;

      if (lifecycleState == 1) {
        eventCode = 4076;
      } else if (lifecycleState == 2) {
        eventCode = 4077;
      } else {
        eventCode = 4078;
      }

      addEvent(activityContext, subnetData.getPK().getAccountName(),
          subnetData.getPK().getLabName(), null, subnetData.getPK()
              .getID(),
          23,
          lifecycleState, eventCode, subnetData.getName(), subnetData
              .getStartIPAddr(), subnetData.getEndIPAddr(), uid, "",
          "name={" + subnetData.getName() + "};startIP="
              + subnetData.getStartIPAddr() + ";endIP="
              + subnetData.getEndIPAddr() + ";provisioningNetwork={"
              + uid + "}", 0);
    } else {
      int eventCode;

      if (lifecycleState == 1) {
        eventCode = 4015;
      } else if (lifecycleState == 2) {
        eventCode = 4016;
      } else {
        eventCode = 4017;
      }

      addEvent(activityContext, subnetData.getPK().getAccountName(),
          subnetData.getPK().getLabName(), null, subnetData.getPK()
              .getID(), 8, lifecycleState,
          eventCode, subnetData.getName(), subnetData.getStartIPAddr(),
          subnetData.getEndIPAddr(), subnetData.getIPAddrMask(), "",
          "name={" + subnetData.getName() + "};startIP="
              + subnetData.getStartIPAddr() + ";endIP="
              + subnetData.getEndIPAddr() + ";mask="
              + subnetData.getIPAddrMask(), 0);
    }
  }

  /**
   * Lowers the image's use count; a missing image raises code 24 from getImage.
   */
  private void decrementImageUseCount(ImagePK imagePK) throws ServiceException {
    Image image = getImage(imagePK);

    try {
      image.decrementUseCount();
    } catch (RemoteException e) {
      throw new InternalException("4-90", e);
    }
  }

  public boolean doesSubnetHaveMachineNICs(SubnetPK subnetPK)
      throws ServiceException {
    try {
      // True when the NIC finder returns at least one entry for the subnet's account, lab and ID;
      // any failure becomes "4-56".
      MachineNICHome home = getMachineNICHome();
      Enumeration itr = home.findBySubnet(subnetPK.getAccountName(),
          subnetPK.getLabName(), subnetPK.getID());

      return itr.hasMoreElements();
    } catch (Exception e) {
      throw new InternalException("4-56", e);
    }
  }

  public boolean doesSubnetHaveUplink(SubnetPK subnetPK)
      throws ServiceException {
    // The NIC list includes NICs on the "all" sentinel subnet; a server counts only if it has a
    // gateway NIC here and isMachineUplink holds for it, which costs a server lookup and a NIC
    // query per gateway NIC.
    MachineNICData[] data = getSubnetsMachineNICsData(subnetPK);

    for (int i = 0; i < data.length; i++) {

      if (data[i].isGateway()) {

        if (isMachineUplink(data[i].getPK().getMachinePK())) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * The lifecycle callbacks are empty because the bean keeps no instance state; every method looks
   * up homes, beans and connections afresh.
   */
  public void ejbActivate() {
  }

  public void ejbCreate() {
  }

  public void ejbPassivate() {
  }

  public void ejbRemove() {
  }

  /**
   * Looks up images by name across all accounts and labs; any image other than imagePK holding the
   * name raises code 36, while an entry removed during the scan is skipped. Other failures become
   * "4-71".
   */
  private void checkImageNameUnique(ImagePK imagePK, String imageName,
      boolean sandboxOnly) throws ServiceException {
    try {
      ImageHome imageHome = getImageHome();
      Enumeration images = imageHome.findByImageName(imageName);

      while (images.hasMoreElements()) {
        try {
          Image image = (Image) images.nextElement();

          if (!image.getPK().equals(imagePK)) {

            throw new ServiceException(36, imageName,
                "", "", "", "");
          }
        } catch (NoSuchObjectException e) {
        }
      }
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new InternalException("4-71", e);
    }
  }

  private void checkSubnetNameUnique(SubnetPK subnetPK, String name)
      throws ServiceException {
    try {
      SubnetHome subnetHome = getSubnetHome();
      // Unlike the image check, the search is limited to the subnet key's account and lab; another
      // subnet there with the name raises code 78.
      Enumeration subnets = subnetHome.findBySubnetName(subnetPK
          .getAccountName(), subnetPK.getLabName(), name);

      while (subnets.hasMoreElements()) {
        try {
          Subnet subnet = (Subnet) subnets.nextElement();

          if (!subnet.getPK().equals(subnetPK)) {

            throw new ServiceException(78, name, "", "", "", "");
          }
        } catch (NoSuchObjectException e) {
        }
      }
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new InternalException("4-22", e);
    }
  }

  /**
   * Returns the first image with the name from the finder, or null for a null name or no match;
   * the search is by name alone, so the lab key does not narrow it.
   */
  private Image findImageByName(LabPK labPK, String name)
      throws ServiceException {
    try {
      if (name == null) {
        return null;
      }

      ImageHome imageHome = getImageHome();
      Enumeration images = imageHome.findByImageName(name);

      if (images.hasMoreElements()) {
        return (Image) images.nextElement();
      }

      return null;
    } catch (Exception e) {
      throw new InternalException("4-47", e);
    }
  }

  public ImagePK findImagePKByName(LabPK labPK, String name)
      throws ServiceException, RemoteException {
    Image image = findImageByName(labPK, name);

    if (image != null) {
      return image.getPK();
    } else {
      // No match raises code 24 with the lab's account and lab names and the requested name.
      throw new ServiceException(24, labPK.getAccountName(), labPK
          .getLabName(), name, "", "");
    }
  }

  public MachineData findMachineByKeystring(String key)
      throws ServiceException {
    try {
      MachineHome machineHome = getMachineHome();
      Enumeration machines = machineHome.findByMachAllocKey(key);
      Machine machine;

      // Exactly one match is expected: none raises code 20 with the key as the third field, and a
      // second match raises internal error "4-29".
      if (machines.hasMoreElements()) {
        machine = (Machine) machines.nextElement();

        if (machines.hasMoreElements()) {

          throw new InternalException("4-29", "Multiple machines found for: "
              + key);
        }
      } else {
        throw new ServiceException(20, "", "", key, "", "",
            "Machine for: " + key + " was not found.");
      }

      return machine.getData();
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new InternalException("4-30", e);
    }
  }

  public MachineData findMachineBySignature(String signature)
      throws ServiceException {
    try {
      MachineHome machineHome = getMachineHome();
      Enumeration machines = machineHome.findByDDTPSig(signature);
      Machine machine;

      // Same exactly-one rule as findMachineByKeystring, with "4-31" for more than one match.
      if (machines.hasMoreElements()) {
        machine = (Machine) machines.nextElement();

        if (machines.hasMoreElements()) {

          throw new InternalException("4-31",
              "Multiple machines found for: " + signature);
        }
      } else {
        throw new ServiceException(20, "", "", signature, "", "",
            "Machine for: " + signature + " was not found.");
      }

      return machine.getData();
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new InternalException("4-32", e);
    }
  }

  public SubnetData findSubnetByName(String subnetName, LabPK labPK)
      throws ServiceException {
    // Unlike getSubnetData by names, which takes the first match, this raises code 78 for more
    // than one match and code 18 for none.
    String queryString = "where accountname = '" + sqlEscape(labPK.getAccountName())
        + "' and " + "labname = '" + sqlEscape(labPK.getLabName()) + "' and "
        + "name = '" + sqlEscape(subnetName) + "'";
    ArrayList queryResults = querySubnets(queryString);
    SubnetData[] subnetsData = new SubnetData[queryResults.size()];

    queryResults.toArray(subnetsData);

    if (subnetsData.length > 1) {
      throw new ServiceException(78, subnetName, "", "", "",
          "");
    }

    if (subnetsData.length == 0 || subnetsData[0] == null) {

      throw new ServiceException(18, labPK.getAccountName(), labPK
          .getLabName(), subnetName, "", "");
    }

    return subnetsData[0];
  }

  public void finishSaveImage(ActivityContext activityContext,
      MachinePK machinePK, ImageData imageData) throws ServiceException {
    Machine machine = getMachine(machinePK);
    MachineData machineData;

    try {
      machineData = machine.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-95", e);
    }

    // Saving requires a current boot image, else code 57; the server is switched to the new image,
    // the new image's count rises before the old one's falls, and no event is written.
    if (machineData.getBootImagePK() == null) {
      throw new ServiceException(57, machineData.getHostName(), "",
          "", "", "");
    }

    try {
      machine.setBootImagePK(imageData.getPK());
    } catch (RemoteException e) {
      throw new InternalException("4-70", e);
    }

    incrementImageUseCount(imageData.getPK());
    decrementImageUseCount(machineData.getBootImagePK());
  }

  public ImageData[] getAccountsImagesData(AccountPK accountPK)
      throws ServiceException {
    // Each account-wide getter builds a where clause on the escaped account name and copies the
    // rows into an array, which is empty when nothing matches; for images, queryImages also drops
    // those without a ready package.
    String queryString = "where accountname = '"
        + sqlEscape(accountPK.getAccountName()) + "'";
    ArrayList queryResults = queryImages(queryString);
    ImageData[] imagesData = new ImageData[queryResults.size()];

    queryResults.toArray(imagesData);

    return imagesData;
  }

  public LabUserData[] getAccountsLabUsersData(AccountPK accountPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(accountPK.getAccountName()) + "'";
    // Capabilities come back masked by queryLabUsers.
    ArrayList queryResults = queryLabUsers(queryString);
    LabUserData[] labUsersData = new LabUserData[queryResults.size()];

    queryResults.toArray(labUsersData);

    return labUsersData;
  }

  public LabData[] getAccountsLabsData(AccountPK accountPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(accountPK.getAccountName()) + "'";
    ArrayList queryResults = queryLabs(queryString);
    LabData[] labsData = new LabData[queryResults.size()];

    queryResults.toArray(labsData);

    return labsData;
  }

  public MachineNICData[] getAccountsMachineNICsData(AccountPK accountPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(accountPK.getAccountName()) + "'";
    ArrayList queryResults = queryMachineNICs(queryString);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    return nicsData;
  }

  public MachineData[] getAccountsMachinesData(AccountPK accountPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(accountPK.getAccountName()) + "'";
    ArrayList queryResults = queryMachines(queryString);
    MachineData[] machinesData = new MachineData[queryResults.size()];

    queryResults.toArray(machinesData);

    return machinesData;
  }

  public MachineStatus[] getAccountsMachinesStatus(AccountPK accountPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(accountPK.getAccountName()) + "'";
    ArrayList queryResults = queryMachineStatuses(queryString);
    MachineStatus[] statusList = new MachineStatus[queryResults.size()];

    queryResults.toArray(statusList);

    return statusList;
  }

  public SubnetTreeNode[] getAccountsSubnetTrees(AccountPK accountPK)
      throws ServiceException {
    Vector trees = new Vector();
    // Each lab adds its trees in lab order, one or more per lab depending on how its subnets
    // connect through gateways.
    LabData[] labs = getAccountsLabsData(accountPK);

    for (int i = 0; i < labs.length; i++) {
      collectLabSubnetTrees(labs[i], trees);
    }

    SubnetTreeNode[] eagerTrees = new SubnetTreeNode[trees.size()];

    trees.copyInto(eagerTrees);

    return eagerTrees;
  }

  public SubnetData[] getAccountsSubnetsData(AccountPK accountPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(accountPK.getAccountName()) + "'";
    ArrayList queryResults = querySubnets(queryString);
    SubnetData[] subnetsData = new SubnetData[queryResults.size()];

    queryResults.toArray(subnetsData);

    return subnetsData;
  }

  public MachineData[] getAllActiveMachinesData() throws ServiceException {
    // Excludes status 4, the value setMachineStatus treats as not running when it adjusts the lab
    // count.
    String queryString = "where status <> 4";
    ArrayList queryResults = queryMachines(queryString);
    MachineData[] machinesData = new MachineData[queryResults.size()];

    queryResults.toArray(machinesData);

    return machinesData;
  }

  public MachineNICData[] getAllGatewayMachineNICsData()
      throws ServiceException {
    // The column is matched against three text forms of true; afterwards each row is checked with
    // isGateway and any disagreement raises internal error "4-58".
    String queryString = "where isgateway = 'true' or isgateway = 'TRUE' or isgateway = '1'";
    ArrayList queryResults = queryMachineNICs(queryString);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    for (int i = 0; i < nicsData.length; i++) {
      if (!nicsData[i].isGateway()) {

        throw new InternalException("4-58",
            "getAllGatewayMachineNICsData() returned a "
                + "non-gateway NIC.");
      }
    }

    return nicsData;
  }

  public IPAddrRange[] getAllIPAddrRanges() throws ServiceException {
    try {
      // For each shareable subnet, in sorted order, emits ranges that cover it: the sharing
      // subnets' own ranges plus the gaps before, between and after them, e.g. gap, A, gap, B,
      // gap. A gap for which createNonEmptyIPAddrRange returns null is left out, and every gap
      // carries the shareable subnet's asset key.
      SubnetData[] allShareableSubnetsData = getAllShareableSubnetsData();
      IPAddrRange[] allShareableIPAddrRanges = new IPAddrRange[allShareableSubnetsData.length];

      for (int i = 0; i < allShareableSubnetsData.length; i++) {
        allShareableIPAddrRanges[i] = new IPAddrRange(
            allShareableSubnetsData[i]);
      }

      Arrays.sort(allShareableIPAddrRanges);

      ArrayList consolidatedRanges = new ArrayList();

      for (int i = 0; i < allShareableIPAddrRanges.length; i++) {
        IPAddrRange shareableIPAddrRange = allShareableIPAddrRanges[i];
        SubnetAssetPK subnetAssetPK = shareableIPAddrRange
            .getSubnetAssetPK();
        // Sharing subnets exclude the shareable subnet itself and management-account subnets;
        // lookup errors other than the syntax one propagate with their own code.
        SubnetData[] sharingSubnetsData = getAllSharingSubnetsData(shareableIPAddrRange
            .getSubnetPK());

        IPAddrRange[] sharingIPAddrRanges = new IPAddrRange[sharingSubnetsData.length];

        for (int j = 0; j < sharingSubnetsData.length; j++) {
          sharingIPAddrRanges[j] = new IPAddrRange(
              sharingSubnetsData[j]);
        }

        Arrays.sort(sharingIPAddrRanges);

        int n = sharingIPAddrRanges.length;

        // With no sharing subnets the whole shareable range becomes a single entry, if non-empty.
        if (n == 0) {
          IPAddrRange newRange = IPAddrRange
              .createNonEmptyIPAddrRange(
                  subnetAssetPK, shareableIPAddrRange
                      .getStartIPAddr(), true,
                  shareableIPAddrRange.getEndIPAddr(), true);

          if (newRange != null) {
            consolidatedRanges.add(newRange);
          }
        } else {
          IPAddrRange newRange = IPAddrRange
              .createNonEmptyIPAddrRange(
                  subnetAssetPK, shareableIPAddrRange
                      .getStartIPAddr(), true,
                  sharingIPAddrRanges[0].getStartIPAddr(),
                  false);

          if (newRange != null) {

            consolidatedRanges.add(newRange);
          }

          // For j from 0 to n-2 each sharing range is followed by the gap up to the next one's
          // start; the last range and the tail gap are added after the loop.
          for (int j = 0; j < n - 1; j++) {
            consolidatedRanges.add(sharingIPAddrRanges[j]);

            newRange = IPAddrRange.createNonEmptyIPAddrRange(
                subnetAssetPK,
                sharingIPAddrRanges[j].getEndIPAddr(), false,
                sharingIPAddrRanges[j + 1].getStartIPAddr(),
                false);

            if (newRange != null) {
              consolidatedRanges.add(newRange);
            }
          }

          consolidatedRanges.add(sharingIPAddrRanges[n - 1]);

          newRange = IPAddrRange.createNonEmptyIPAddrRange(
              subnetAssetPK,
              sharingIPAddrRanges[n - 1].getEndIPAddr(), false,
              shareableIPAddrRange.getEndIPAddr(), true);

          if (newRange != null) {

            consolidatedRanges.add(newRange);
          }
        }
      }

      return (IPAddrRange[]) consolidatedRanges
          .toArray(new IPAddrRange[consolidatedRanges.size()]);
    } catch (BadZCILSyntaxException e) {
      // A BadZCILSyntaxException from building a range becomes internal error "4-72".
      throw new InternalException("4-72", e);
    }
  }

  public ImageData[] getAllImagesData() throws ServiceException {
    // Lists every image that has a ready package, in every account.
    ArrayList queryResults = queryImages(null);
    ImageData[] imagesData = new ImageData[queryResults.size()];

    queryResults.toArray(imagesData);

    return imagesData;
  }

  public MachineData[] getAllInterimMachinesData() throws ServiceException {
    // Matches four status values; queryMachines reads no status, so callers see only the server
    // data.
    String queryString = "where status = 2 or status = 3 or status = 5 or status = 8";

    ArrayList queryResults = queryMachines(queryString);
    MachineData[] machinesData = new MachineData[queryResults.size()];

    queryResults.toArray(machinesData);

    return machinesData;
  }

  public LabUserData[] getAllLabUsersData() throws ServiceException {
    ArrayList queryResults = queryLabUsers(null);
    LabUserData[] labUsersData = new LabUserData[queryResults.size()];

    queryResults.toArray(labUsersData);

    return labUsersData;
  }

  public LabData[] getAllLabsData() throws ServiceException {
    // Leaves out labs of the management account.
    AbstractList queryResults = queryLabs(null);
    ArrayList filteredLabDataList = new ArrayList();

    LabData labData;
    for (Iterator labDataIter = queryResults.iterator(); labDataIter
        .hasNext();) {
      labData = (LabData) labDataIter.next();

      if (!labData.getPK().getAccountName().equals(
          MANAGEMENT_ACCOUNT)) {

        filteredLabDataList.add(labData);
      }
    }

    LabData[] labsData = new LabData[filteredLabDataList
        .size()];

    filteredLabDataList.toArray(labsData);

    return labsData;
  }

  public MachineNICData[] getAllMachineNICsData() throws ServiceException {
    ArrayList queryResults = queryMachineNICs(null);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    return nicsData;
  }

  public MachineData[] getAllMachinesData() throws ServiceException {
    ArrayList queryResults = queryMachines(null);
    MachineData[] machinesData = new MachineData[queryResults.size()];

    queryResults.toArray(machinesData);

    return machinesData;
  }

  public MachineStatus[] getAllMachinesStatus() throws ServiceException {
    ArrayList queryResults = queryMachineStatuses(null);
    MachineStatus[] statusList = new MachineStatus[queryResults.size()];

    queryResults.toArray(statusList);

    return statusList;
  }

  /**
   * Unlike getAllSubnetsData, this keeps management-account subnets when they are shareable.
   */
  public SubnetData[] getAllShareableSubnetsData() throws ServiceException {
    AbstractList queryResults = querySubnets(null);
    ArrayList filteredSubnetDataList = new ArrayList();

    SubnetData subnetData;
    for (Iterator subnetDataIter = queryResults.iterator(); subnetDataIter
        .hasNext();) {
      subnetData = (SubnetData) subnetDataIter.next();

      if (subnetData.isShareable()) {
        filteredSubnetDataList.add(subnetData);
      }
    }

    SubnetData[] subnetsData = new SubnetData[filteredSubnetDataList
        .size()];

    filteredSubnetDataList.toArray(subnetsData);

    return subnetsData;
  }

  public SubnetData[] getAllSharingSubnetsData(SubnetPK subnetPK)
      throws ServiceException {
    // Returns an empty array unless the subnet is shareable and does not itself draw on another
    // subnet's assets; a missing subnet raises code 18.
    SubnetData subnetData = getSubnetData(subnetPK);

    if (!subnetData.isShareable()
        || subnetData.getSubnetAssetsOwnerPK() != null) {

      return new SubnetData[0];
    }

    // Finds every subnet using the same asset domain and ID, with the ID compared as quoted text,
    // then drops management-account ones and the subnet itself.
    String queryString = "where subnetdomain = '"
        + sqlEscape(subnetData.getSubnetAssetPK().getDomain()) + "' and "
        + "subnetid = '"
        + sqlEscape(String.valueOf(subnetData.getSubnetAssetPK().getID()))
        + "'";

    AbstractList queryResults = querySubnets(queryString);
    ArrayList sharingSubnetDataList = new ArrayList();

    SubnetData sharingSubnetData;
    for (Iterator iter = queryResults.iterator(); iter.hasNext();) {
      sharingSubnetData = (SubnetData) iter.next();

      if (!sharingSubnetData.getPK().getAccountName().equals(
          MANAGEMENT_ACCOUNT)) {

        sharingSubnetDataList.add(sharingSubnetData);
      }
    }

    SubnetData[] sharingSubnetsData = new SubnetData[sharingSubnetDataList
        .size()];

    sharingSubnetDataList.toArray(sharingSubnetsData);

    int indexOfSubnetData = -1;

    for (int i = 0; i < sharingSubnetsData.length; i++) {
      if (sharingSubnetsData[i].getPK().equals(subnetPK)) {
        indexOfSubnetData = i;
        break;
      }
    }

    if (indexOfSubnetData == -1) {
      return sharingSubnetsData;
    }

    // Removes the subnet's own entry: with four entries and the match at index 1, entry 0 is
    // copied, then entries 2 and 3 shift into positions 1 and 2, giving three.
    SubnetData[] results = new SubnetData[sharingSubnetsData.length - 1];

    System.arraycopy(sharingSubnetsData, 0, results, 0,
        indexOfSubnetData);

    System.arraycopy(sharingSubnetsData, indexOfSubnetData + 1, results,
        indexOfSubnetData, sharingSubnetsData.length
            - (indexOfSubnetData + 1));

    return results;
  }

  public Enumeration getAllSigsFromMachines() throws ServiceException {
    Vector vector = new Vector();

    try {
      // Walks every server entity with one remote call each for its signature and keeps distinct
      // non-null signatures; entities removed during the walk are skipped, and the returned order
      // is unspecified.
      MachineHome machineHome = getMachineHome();
      Enumeration machines = machineHome.findAll();
      String signature;
      HashSet machineSignaturesSet = new HashSet();

      while (machines.hasMoreElements()) {
        try {
          Machine machine = (Machine) machines.nextElement();
          signature = machine.getDDTPSig();

          if (signature != null) {
            machineSignaturesSet.add(signature);
          }
        } catch (NoSuchObjectException e) {
        }
      }

      for (Iterator iter = machineSignaturesSet.iterator(); iter
          .hasNext();) {
        vector.add(iter.next());
      }
    } catch (Exception e) {
      throw new InternalException("4-33", e);
    }

    return vector.elements();
  }

  public SubnetTreeNode[] getAllSubnetTrees() throws ServiceException {
    Vector trees = new Vector();
    // Uses getAllLabsData, so management-account labs contribute no trees.
    LabData[] labs = getAllLabsData();

    for (int i = 0; i < labs.length; i++) {
      collectLabSubnetTrees(labs[i], trees);
    }

    SubnetTreeNode[] eagerTrees = new SubnetTreeNode[trees.size()];

    trees.copyInto(eagerTrees);

    return eagerTrees;
  }

  /**
   * Returns every subnet outside the management account.
   */
  public SubnetData[] getAllSubnetsData() throws ServiceException {
    AbstractList queryResults = querySubnets(null);
    ArrayList filteredSubnetDataList = new ArrayList();

    SubnetData subnetData;
    for (Iterator subnetDataIter = queryResults.iterator(); subnetDataIter
        .hasNext();) {
      subnetData = (SubnetData) subnetDataIter.next();

      if (!subnetData.getPK().getAccountName().equals(
          MANAGEMENT_ACCOUNT)) {

        filteredSubnetDataList.add(subnetData);
      }
    }

    SubnetData[] subnetsData = new SubnetData[filteredSubnetDataList
        .size()];

    filteredSubnetDataList.toArray(subnetsData);

    return subnetsData;
  }

  public SubnetData[] getAllUplinkSubnetsData() throws ServiceException {
    MachineNICData[] data = getAllGatewayMachineNICsData();
    HashSet set = new HashSet();

    for (int i = 0; i < data.length; i++) {
      SubnetPK subnetPK = data[i].getSubnetPK();

      // A gateway NIC's subnet counts only when it is not a sentinel and its server passes
      // isMachineUplink; the set removes duplicates before one subnet lookup each, and a missing
      // subnet raises code 18.
      if (!subnetPK.equals(noneSubnetPK)
          && !subnetPK.equals(allSubnetPK)
          && isMachineUplink(data[i].getPK().getMachinePK())) {

        set.add(subnetPK);
      }
    }

    ArrayList pats = new ArrayList();

    for (Iterator itr = set.iterator(); itr.hasNext();) {
      SubnetPK subnetPK = (SubnetPK) itr.next();
      SubnetData subnetData = getSubnetData(subnetPK);

      pats.add(subnetData);
    }

    return (SubnetData[]) pats.toArray(new SubnetData[0]);
  }

  /**
   * Reads the DataSource's JNDI name from the jdbc.datasource.name preference on each call.
   * Non-SQL failures such as naming errors become an SQLException carrying only the message, so
   * the query helpers log and wrap them like database errors; the caller must close the
   * connection.
   */
  private static Connection getConnection() throws SQLException {
    try {
      InitialContext ic = new InitialContext();

      DataSource ds = (DataSource) ic
          .lookup(com.dallenix.services.prefsmgr.sync.PrefStore
              .getValueOrNull("jdbc.datasource.name"));

      return ds.getConnection();
    } catch (SQLException e) {
      throw e;
    } catch (Exception e) {

      throw new SQLException(e.getMessage());
    }
  }

  /**
   * Parse the dirty image id from a dirty image name.
   * 
   * @param dirtyImageName
   *          The dirty image name.
   * 
   * @return The dirty image id.
   */
  private int parseDirtyImageId(String dirtyImageName) {
    /*
     * Return 0 if the name is less than three characters in length (the dirty
     * prefix length), doesn't start with $BM, or if it contains separator
     * characters which don't follow the conventions for a dirty image name. A
     * dirty image name starts with $BM followed by an optional dashed suffix
     * and a $ separator which separates the dirty prefix from the name of the
     * original, parent image.
     * 
     * The dashed suffix has the format: "-" id where "id" is a dirty image id
     * string.
     */
    int len = dirtyImageName.length();

    // Examples: "$BM42-3$Gold" yields 3, "$BM42$Gold" yields 1, and "Gold" or "$BM42-3" with no
    // '$' after the dash yield 0.
    if (len < 3 || dirtyImageName.charAt(0) != '$'
        || dirtyImageName.charAt(1) != 'B'
        || dirtyImageName.charAt(2) != 'M') {

      return 0;
    }

    // getSaveImageName writes at least one ID digit at index 3, so the scan for '-' or '$' starts
    // at index 4.
    int sepPos = 4;

    while (sepPos < len && dirtyImageName.charAt(sepPos) != '-'
        && dirtyImageName.charAt(sepPos) != '$') {

      ++sepPos;
    }

    if (sepPos >= len) {
      return 0;
    }

    // Trace of "$BM42-3$Gold": the '-' is at index 5, so start is 6 and the loop below stops at
    // the '$' at index 7, leaving end at 6 and the text "3". In the '$' form end stays below start
    // and the default 1 is returned.
    int start = sepPos + 1;
    int end = sepPos;

    if (dirtyImageName.charAt(sepPos) == '-') {
      int dollarPos = sepPos + 1;

      // end is the last character of the id before the $ separator
      while (dollarPos < len && dirtyImageName.charAt(dollarPos) != '$') {
        end = dollarPos;
        ++dollarPos;
      }

      if (dollarPos >= len) {
        return 0;
      }
    }
    int parsedImageId = 1;

    if (start <= end) {

      String imageIdStr = dirtyImageName.substring(start, end + 1);

      // A non-numeric ID is logged and treated as 1, and an ID of 0 is raised to 1, so any name
      // with the prefix and a valid separator yields at least 1.
      try {
        parsedImageId = Integer.parseInt(imageIdStr);
      } catch (NumberFormatException e) {

        LoggingMgr
            .log(
                5,
                null,
                1,
                e,
                "Dirty image has an invalid image id: "
                    + dirtyImageName);

        parsedImageId = 1;
      }

      if (parsedImageId == 0) {

        parsedImageId = 1;
      }
    }

    return parsedImageId;
  }

  /**
   * Strip back a dirty image name to the name of a base image by removing the
   * dirty-image prefix. This can be used on the name of a base image to effect
   * an idempotent name stripping operation as well as on the name of a dirty
   * image for the same purpose.
   * 
   * @param dirtyImageName
   *          A dirty image name.
   * 
   * @return The base image name. For non-dirty images, this is the same as
   *         {@code dirtyImageName}.
   */
  private String stripDirtyImagePrefix(String dirtyImageName) {
    /*
     * Return the name unchanged if it is less than three characters in length
     * (the dirty prefix length), doesn't start with $BM, or if it contains
     * separator characters which don't follow the conventions for a dirty image
     * name.
     */
    int len = dirtyImageName.length();

    // Example: "$BM42-3$Gold" becomes "Gold", while "Gold", and "$BM42" with no later '$', come
    // back unchanged.
    if (len < 3 || dirtyImageName.charAt(0) != '$'
        || dirtyImageName.charAt(1) != 'B'
        || dirtyImageName.charAt(2) != 'M') {

      return dirtyImageName;
    }

    /*
     * Otherwise, look for the "$" which separates the prefix from the parent
     * image name. If there isn't one, bail out and return the given image name
     * as unmodified.
     */
    int sepPos = 4;

    // Only '$' ends this scan, so the ID part with its dash is dropped along with the prefix.
    while (sepPos < len && dirtyImageName.charAt(sepPos) != '$') {
      ++sepPos;
    }

    if (sepPos >= len) {
      return dirtyImageName;
    }

    return dirtyImageName.substring(sepPos + 1);
  }

  /**
   * Gets the data for all the machineNICs with a particular subnet and IP
   * address.
   */
  public MachineNICData[] getIPAddrsMachineNICsData(SubnetPK subnetPK,
      String addr) throws ServiceException {
    // The subnet ID is written as a bare number and the other values as escaped quoted text.
    String queryString = "where subnetaccountname = '"
        + sqlEscape(subnetPK.getAccountName()) + "' and "
        + "subnetlabname = '" + sqlEscape(subnetPK.getLabName()) + "' and "
        + "subnetid = " + subnetPK.getID() + " and "
        + "ipaddr = '" + sqlEscape(addr) + "'";

    ArrayList queryResults = queryMachineNICs(queryString);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    return nicsData;
  }

  /**
   * A missing image is code 24, which removeImage and removeMachine test for to treat the image as
   * already gone; other failures become "4-88".
   */
  private Image getImage(ImagePK imagePK) throws ServiceException {
    try {
      ImageHome home = getImageHome();

      return home.findByPrimaryKey(imagePK);
    } catch (ObjectNotFoundException e) {
      throw new ServiceException(24, imagePK.getAccountName(),
          imagePK.getLabName(), Long.toString(imagePK.getID()), "",
          "");
    } catch (Exception e) {
      throw new InternalException("4-88", e);
    }
  }

  /**
   * The baseOSData argument is not read, so getImageAttributes can pass null. Output reads like
   * type=...;arch=x86;baseOs=linux;isGateway=0;isLoadable=1;isRawSectorMode=0;scope=account;snapshotName=Gold;licenses={a;b},
   * with raw sector mode taken from flag bit 1 and an unlisted scope such as 7 shown as
   * unknown(7).
   */
  private String buildImageAttributes(ImageData imageData,
      BaseOSData baseOSData) throws ServiceException {
    String uname = imageData.getBaseOSPK().getName();
    String scopeString = imageData.getScopeString();
    String scAttribute;

    switch (imageData.getScope()) {
      case 0:
        scAttribute = "hidden";
        break;
      case 1:
        scAttribute = "server";
        break;
      case 2:
        scAttribute = "workspace";
        break;
      case 3:
        scAttribute = "account";
        break;
      case 4:
        scAttribute = "system";
        break;
      default:
        scAttribute = "unknown(" + imageData.getScope() + ")";
    }

    String details = "type=" + imageData.getTypeString() + ";" + "arch="
        + imageData.getArch() + ";" + "baseOs=" + uname + ";"
        + "isGateway=" + (imageData.isGateway() ? "1" : "0") + ";"
        + "isLoadable=" + (imageData.isLoadable() ? "1" : "0") + ";"
        + "isRawSectorMode="
        + ((imageData.getFlags() & 1L) != 0
            ? "1" : "0") + ";" +

            "scope=" + scAttribute + ";" + "snapshotName="
            + imageData.getImageName() + ";" + "licenses={"
            + imageData.getLicenses() + "}";

    return details;
  }

  public String getImageAttributes(ImagePK imagePK) throws ServiceException {
    // Reads the image record (code 24 if missing) and returns the same attribute string that image
    // events carry in their details.
    return buildImageAttributes(getImageData(imagePK), null);
  }

  /**
   * Gets the image-related constraint variables, returning them in a Hashtable.
   * By convention, image-related constraint variables begin with the prefix
   * "IM".
   */
  public Hashtable getImageConstraintVars(ImagePK imagePK)
      throws ServiceException {
    Hashtable result = null;

    try {
      ImageData imageData = getImageData(imagePK);
      AssetAction action = getAssetAction();
      BaseOSPK baseOSPK = imageData.getBaseOSPK();

      // Starts from the table DeviceImageOps builds, or an empty one, adds IMlicenses with
      // semicolons turned into commas inside braces, e.g. "a;b" gives "{a,b}" and null gives "{}",
      // and finally the base OS variables from the asset service. Any failure, a ServiceException
      // from the image lookup included, surfaces as "4-67".
      result = DeviceImageOps.getImageConstraintVars(imageData);
      if (result == null) {
        result = new Hashtable();
      }

      /*
       * Put satisfied licenses.
       */
      putIfNotNull(result, "IMlicenses", '{'
          + (imageData.getLicenses() == null ? "" : imageData
              .getLicenses().replace(';', ',')) + '}');

      /*
       * Put BaseOS parameters.
       */
      action.addBaseOSConstraintVars(baseOSPK, result);
    } catch (Exception e) {
      throw new InternalException("4-67", e);
    }

    return result;
  }

  public ImageData getImageData(ImagePK imagePK) throws ServiceException {
    Image image = getImage(imagePK);

    try {
      return image.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-62", e);
    }
  }

  /**
   * Throws NamingException itself; each caller wraps it, mostly as an InternalException.
   */
  private ImageHome getImageHome() throws NamingException {
    Object objRef = com.dallenix.util.ejb.EjbHomeLocator
        .getHome("image.ImageHome",
            imageHomeClass != null ? imageHomeClass
                : (imageHomeClass = class$("com.dallenix.services.configmgr.image.ImageHome")));

    return (ImageHome) objRef;
  }

  private static synchronized long nextImageNameSuffix(String baseName,
      long defaultValue) {
    // Synchronized and static, so every bean instance in this JVM shares one counter per base
    // name. The map is created on first use; the first call for a base returns defaultValue and
    // later calls ignore it: ("Gold", 3) returns 3 and stores 4, and a later ("Gold", 2) returns
    // 4.
    if (imageNameCounters == null) {
      imageNameCounters = new HashMap();
    }

    Long v = (Long) imageNameCounters.get(baseName);
    long noSuffix = v == null ? defaultValue : v.longValue();

    imageNameCounters.put(baseName, new Long(noSuffix + 1));

    return noSuffix;
  }

  private Lab getLab(LabPK labPK) throws ServiceException {
    try {
      LabHome labHome = getLabHome();

      return labHome.findByPrimaryKey(labPK);
    } catch (ObjectNotFoundException e) {
      // Code 16 marks a missing lab; removeLab and getLabDataByNames use the same code.
      throw new ServiceException(16, labPK.getAccountName(), labPK
          .getLabName(), "", "", "");
    } catch (Exception e) {
      throw new InternalException("4-82", e);
    }
  }

  public LabData getLabData(LabPK labPK) throws ServiceException {
    Lab lab = getLab(labPK);

    try {
      return lab.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-3", e);
    }
  }

  public LabData getLabDataByNames(String accountName, String labName)
      throws ServiceException {
    String queryString = "where accountname = '" + sqlEscape(accountName) + "' and "
        + "labname = '" + sqlEscape(labName) + "'";

    try {
      // Returns the first matching lab; with no match, reading labs[0] throws, and the generic
      // catch turns that into code 16.
      ArrayList results = queryLabs(queryString);
      LabData[] labs = new LabData[results.size()];

      results.toArray(labs);

      return labs[0];
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new ServiceException(16, accountName, labName, "", "", "");
    }
  }

  private LabHome getLabHome() throws NamingException {
    Object objRef = com.dallenix.util.ejb.EjbHomeLocator
        .getHome("lab.LabHome",
            labHomeClass != null ? labHomeClass
                : (labHomeClass = class$("com.dallenix.services.configmgr.lab.LabHome")));

    return (LabHome) objRef;
  }

  /**
   * Gets the key of the storage pool associated with the lab's user storage.
   */
  public String getLabStoragePoolKey(LabPK labPK) throws ServiceException {
    // Delegates to the lab entity; a missing lab raises code 16.
    Lab lab = getLab(labPK);

    try {
      return lab.getUserStoragePoolKey();
    } catch (RemoteException e) {
      throw new InternalException("4-6", e);
    }
  }

  private LabUser getLabUser(LabUserPK labUserPK) throws ServiceException {
    try {
      LabUserHome labUserHome = getLabUserHome();

      return labUserHome.findByPrimaryKey(labUserPK);
    } catch (ObjectNotFoundException e) {
      // Code 26 marks a missing lab user; removeLabUser, setLabUserData and getLabUserData react
      // to it.
      throw new ServiceException(26, labUserPK.getAccountName(),
          labUserPK.getLabName(), labUserPK.getLogin(), "", "");
    } catch (Exception e) {
      throw new InternalException("4-87", e);
    }
  }

  public LabUserData getLabUserData(LabUserPK labUserPK)
      throws ServiceException {
    try {
      return getLabUser(labUserPK).getData();
    } catch (ServiceException e) {
      // A missing lab user is reported as data with capabilities 0 instead of an error;
      // capabilities read here come from the entity, not from the masked query helper.
      if (((com.dallenix.util.error.TypedException) e).getCode() == 26) {
        return new LabUserData(labUserPK, 0);
      }

      throw e;
    } catch (RemoteException e) {
      throw new InternalException("4-11", e);
    }
  }

  private LabUserHome getLabUserHome() throws NamingException {
    Object objRef = com.dallenix.util.ejb.EjbHomeLocator
        .getHome(
            "labuser.LabUserHome",
            labUserHomeClass != null ? labUserHomeClass
                : (labUserHomeClass = class$("com.dallenix.services.configmgr.labuser.LabUserHome")));

    return (LabUserHome) objRef;
  }

  public ImageData[] getLabsAccessibleImagesData(LabPK labPK)
      throws ServiceException {
    // Accessible means scope 4 from any account, scope 3 from the same account, or any scope in
    // this lab; for lab a1/dev, a scope 3 image of a1/test qualifies and a scope 2 image of
    // a1/test does not.
    String queryString = "where (scope = 4"
        + " or " + "(accountname = '" + sqlEscape(labPK.getAccountName()) + "' and "
        + "(scope = 3 or "
        + "labname = '" + sqlEscape(labPK.getLabName()) + "')" + "))";

    ArrayList queryResults = queryImages(queryString);
    ImageData[] imagesData = new ImageData[queryResults.size()];

    queryResults.toArray(imagesData);

    return imagesData;
  }

  public ImageData[] getLabsImagesData(LabPK labPK) throws ServiceException {
    // Only images stored in this exact lab, still subject to the ready-package filter in
    // queryImages.
    String queryString = "where accountname = '"
        + sqlEscape(labPK.getAccountName()) + "' and " + "labname = '"
        + sqlEscape(labPK.getLabName()) + "'";

    ArrayList queryResults = queryImages(queryString);
    ImageData[] imagesData = new ImageData[queryResults.size()];

    queryResults.toArray(imagesData);

    return imagesData;
  }

  public LabUserData[] getLabsLabUsersData(LabPK labPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(labPK.getAccountName()) + "' and " + "labname = '"
        + sqlEscape(labPK.getLabName()) + "'";

    ArrayList queryResults = queryLabUsers(queryString);
    LabUserData[] labUsersData = new LabUserData[queryResults.size()];

    queryResults.toArray(labUsersData);

    return labUsersData;
  }

  public MachineNICData[] getLabsMachineNICsData(LabPK labPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(labPK.getAccountName()) + "' and " + "labname = '"
        + sqlEscape(labPK.getLabName()) + "'";

    ArrayList queryResults = queryMachineNICs(queryString);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    return nicsData;
  }

  public MachineData[] getLabsMachinesData(LabPK labPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(labPK.getAccountName()) + "' and " + "labname = '"
        + sqlEscape(labPK.getLabName()) + "'";

    ArrayList queryResults = queryMachines(queryString);
    MachineData[] machinesData = new MachineData[queryResults.size()];

    queryResults.toArray(machinesData);

    return machinesData;
  }

  public MachineStatus[] getLabsMachinesStatus(LabPK labPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(labPK.getAccountName()) + "' and " + "labname = '"
        + sqlEscape(labPK.getLabName()) + "'";

    ArrayList queryResults = queryMachineStatuses(queryString);
    MachineStatus[] statusList = new MachineStatus[queryResults.size()];

    queryResults.toArray(statusList);

    return statusList;
  }

  public SubnetTreeNode[] getLabsSubnetTrees(LabPK labPK)
      throws ServiceException {
    Vector trees = new Vector();

    // A missing lab raises code 16 from getLabData.
    collectLabSubnetTrees(getLabData(labPK), trees);

    SubnetTreeNode[] eagerTrees = new SubnetTreeNode[trees.size()];

    trees.copyInto(eagerTrees);

    return eagerTrees;
  }

  public SubnetData[] getLabsSubnetsData(LabPK labPK)
      throws ServiceException {
    String queryString = "where accountname = '"
        + sqlEscape(labPK.getAccountName()) + "' and " + "labname = '"
        + sqlEscape(labPK.getLabName()) + "'";

    ArrayList queryResults = querySubnets(queryString);
    SubnetData[] subnetsData = new SubnetData[queryResults.size()];

    queryResults.toArray(subnetsData);

    return subnetsData;
  }

  public long getLastMachineStatusChange(MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.getLastStatusChange();
    } catch (RemoteException e) {
      throw new InternalException("4-28", e);
    }
  }

  public String getMachAllocKey(MachinePK machinePK) throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.getMachAllocKey();
    } catch (RemoteException e) {
      throw new InternalException("4-43", e);
    }
  }

  private Machine getMachine(MachinePK machinePK) throws ServiceException {
    try {
      MachineHome machineHome = getMachineHome();

      return machineHome.findByPrimaryKey(machinePK);
    } catch (ObjectNotFoundException e) {
      // Code 20 marks a missing server; removeMachine treats it as already removed, and the key
      // and signature finders raise the same code for no match.
      throw new ServiceException(20, machinePK.getAccountName(),
          machinePK.getLabName(), Long.toString(machinePK.getID()), "",
          "");
    } catch (Exception e) {
      throw new InternalException("4-83", e);
    }
  }

  /**
   * Gets the machine-related constraint variables, returning them in a
   * Hashtable. By convention, the machine-related constraint variables begin
   * with the prefix "SE" for "server".
   */
  public Hashtable getMachineConstraintVars(MachineData machineData)
      throws ServiceException {
    try {
      Hashtable result;

      // Starts from the boot image's variables, or an empty table for a server without one, then
      // adds SEhostName and SEinfo when non-null. Any failure, including a missing image, surfaces
      // as "4-96".
      ImagePK imagePK = machineData.getBootImagePK();

      if (imagePK == null) {
        result = new Hashtable();
      } else {
        result = getImageConstraintVars(imagePK);
      }

      putIfNotNull(result, "SEhostName", machineData
          .getHostName());

      putIfNotNull(result, "SEinfo", machineData.getInfo());

      return result;
    } catch (Exception e) {
      throw new InternalException("4-96", e);
    }
  }

  public String getMachineDDTPSig(MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.getDDTPSig();
    } catch (RemoteException e) {
      throw new InternalException("4-45", e);
    }
  }

  public MachineData getMachineData(MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-25", e);
    }
  }

  private MachineHome getMachineHome() throws NamingException {
    Object objRef = com.dallenix.util.ejb.EjbHomeLocator
        .getHome("machine.MachineHome",
            machineHomeClass != null ? machineHomeClass
                : (machineHomeClass = class$("com.dallenix.services.configmgr.machine.MachineHome")));

    return (MachineHome) objRef;
  }

  public String getMachineHostName(MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.getHostName();
    } catch (RemoteException e) {
      throw new InternalException("4-48", e);
    }
  }

  private MachineNIC getMachineNIC(MachineNICPK machineNICPK)
      throws ServiceException {
    try {
      MachineNICHome machineNICHome = getMachineNICHome();

      return machineNICHome.findByPrimaryKey(machineNICPK);
    } catch (ObjectNotFoundException e) {
      // Code 22 marks a missing NIC; removeMachineNIC treats it as already removed.
      throw new ServiceException(22, machineNICPK
          .getAccountName(), machineNICPK.getLabName(), Long
          .toString(machineNICPK.getMachineID()), Long
          .toString(machineNICPK.getNICID()), "");
    } catch (Exception e) {
      throw new InternalException("4-84", e);
    }
  }

  public MachineNICData getMachineNICData(MachineNICPK machineNICPK)
      throws ServiceException {
    MachineNIC machineNIC = getMachineNIC(machineNICPK);

    try {
      return machineNIC.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-54", e);
    }
  }

  private MachineNICHome getMachineNICHome() throws NamingException {
    Object objRef = com.dallenix.util.ejb.EjbHomeLocator
        .getHome(
            "machinenic.MachineNICHome",
            machineNICHomeClass != null ? machineNICHomeClass
                : (machineNICHomeClass = class$("com.dallenix.services.configmgr.machinenic.MachineNICHome")));

    return (MachineNICHome) objRef;
  }

  public String getMachineNICName(MachineNICPK machineNICPK)
      throws ServiceException {
    MachineNIC machineNIC = getMachineNIC(machineNICPK);

    try {
      return machineNIC.getName();
    } catch (RemoteException e) {
      throw new InternalException("4-55", e);
    }
  }

  public MachineStatus getMachineStatus(MachinePK machinePK)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      return machine.getStatus();
    } catch (RemoteException e) {
      throw new InternalException("4-27", e);
    }
  }

  /**
   * Gets the unique use ID which has been tagged onto a machine upon its
   * creation.
   */
  public long getMachineUseID(MachinePK machinePK) throws ServiceException {
    // Returns the use ID that createMachine drew and also used as the host name suffix.
    Machine machine = getMachine(machinePK);

    try {
      return machine.getUseID();
    } catch (RemoteException e) {
      throw new InternalException("4-36", e);
    }
  }

  public ImageData getMachinesImageData(MachinePK machinePK)
      throws ServiceException {
    MachineData machineData = getMachineData(machinePK);

    // A server without a boot image gives null rather than an error.
    if (machineData.getBootImagePK() != null) {
      return getImageData(machineData.getBootImagePK());
    } else {
      return null;
    }
  }

  public MachineNICData[] getMachinesMachineNICsData(MachinePK machinePK)
      throws ServiceException {
    // Matches the NIC's own account, lab and server ID, so NICs are found by owning server
    // whatever subnet they sit on.
    String queryString = "where accountname = '"
        + sqlEscape(machinePK.getAccountName()) + "' and " + "labname = '"
        + sqlEscape(machinePK.getLabName()) + "' and " + "machineid = "
        + machinePK.getID();

    ArrayList queryResults = queryMachineNICs(queryString);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    return nicsData;
  }

  /**
   * Gets the number of machines in a lab that are not down (not shut down).
   */
  public int getNumUpMachines(LabPK labPK) throws ServiceException {
    Lab lab = getLab(labPK);

    try {
      return lab.getNumMachinesUp();
    } catch (RemoteException e) {
      throw new InternalException("4-7", e);
    }
  }

  /**
   * Determines what the name of a saved image should be given the name of a
   * server's boot image. If the boot image name has already been modified to
   * indicate a dirty image then it also determines the next revision number of
   * the image. The revision number is sequential relative the base snapshot
   * for the dirty image (the last clean, parent image that this dirty image is
   * based off of).
   */
  public String getSaveImageName(MachinePK machinePK) throws ServiceException {
    Machine machine = getMachine(machinePK);
    MachineData machineData;

    try {
      machineData = machine.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-69", e);
    }

    // Example: server 42 booted from "Gold" gives "$BM42-1$Gold"; from "$BM42-3$Gold" gives
    // "$BM42-4$Gold"; from "$BM42$Gold" gives "$BM42-2$Gold". The parent name is the boot image's
    // name with any prefix stripped, so prefixes never stack.
    if (machineData.getSaveDirtyImage()) {

      if (machineData.getBootImagePK() == null) {

        throw new ServiceException(57, machineData.getHostName(),
            "", "", "", "");
      }

      String bootImageName = getImageData(machineData.getBootImagePK())
          .getImageName();

      String parentImageName = stripDirtyImagePrefix(bootImageName);
      int dirtyImageId = parseDirtyImageId(bootImageName);
      String saveImageName = "$BM" + machineData.getPK().getID()
          + "-" + (dirtyImageId + 1) + "$" + parentImageName;

      /*
       * If the name of the new image is longer than the prescribed image name
       * limit, truncate it to that limit.
       */
      if (saveImageName.length() > MAX_IMAGE_NAME_LENGTH) {

        // Cutting keeps the first 64 characters, so it is the end of the parent name that is lost.
        saveImageName = saveImageName.substring(0,
            MAX_IMAGE_NAME_LENGTH);
      }

      return saveImageName;
    }

    // Servers that do not save dirty images get null.
    return null;
  }

  private Subnet getSubnet(SubnetPK subnetPK) throws ServiceException {
    try {
      SubnetHome subnetHome = getSubnetHome();

      return subnetHome.findByPrimaryKey(subnetPK);
    } catch (ObjectNotFoundException e) {
      // Code 18 marks a missing subnet; removeSubnet returns quietly on it.
      throw new ServiceException(18, subnetPK.getAccountName(),
          subnetPK.getLabName(), Long.toString(subnetPK.getID()),
          "", "");
    } catch (Exception e) {
      throw new InternalException("4-85", e);
    }
  }

  /**
   * Gets the number of subnets that are using the assets denoted by the ZCIL
   * entry for a particular network.
   */
  public int getSubnetAssetSharedUseCount(SubnetPK subnetPK)
      throws ServiceException {
    Subnet subnet = getSubnet(subnetPK);

    try {
      return subnet.getSubnetAssetSharedUseCount();
    } catch (RemoteException e) {
      throw new InternalException("4-19", e);
    }
  }

  public SubnetData getSubnetData(SubnetPK subnetPK) throws ServiceException {
    Subnet subnet = getSubnet(subnetPK);

    try {
      return subnet.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-15", e);
    }
  }

  public SubnetData getSubnetData(String accountName, String labName,
      String name) throws ServiceException {
    // Takes the first subnet from the finder; code 18 when none is found.
    Enumeration subnets = findSubnetsByName(accountName, labName, name);

    if (!subnets.hasMoreElements()) {
      throw new ServiceException(18, accountName, labName, name, "", "");
    }

    Subnet subnet = (Subnet) subnets.nextElement();

    try {
      return subnet.getData();
    } catch (RemoteException e) {
      throw new InternalException("4-16", e);
    }
  }

  private SubnetDescHome getSubnetDescHome() throws NamingException {
    Object objRef = com.dallenix.util.ejb.EjbHomeLocator
        .getHome(
            "subnetdesc.SubnetDescHome",
            subnetDescHomeClass != null ? subnetDescHomeClass
                : (subnetDescHomeClass = class$("com.dallenix.services.subnetmgr.subnetdesc.SubnetDescHome")));

    return (SubnetDescHome) objRef;
  }

  private SubnetHome getSubnetHome() throws NamingException {
    Object objRef = com.dallenix.util.ejb.EjbHomeLocator
        .getHome("subnet.SubnetHome",
            subnetHomeClass != null ? subnetHomeClass
                : (subnetHomeClass = class$("com.dallenix.services.configmgr.subnet.SubnetHome")));

    return (SubnetHome) objRef;
  }

  private Enumeration findSubnetsByName(String accountName, String labName,
      String name) throws ServiceException {
    try {
      SubnetHome home = getSubnetHome();

      return home.findBySubnetName(accountName, labName, name);
    } catch (ObjectNotFoundException e) {
      throw new ServiceException(18, accountName, labName, name, "",
          "");
    } catch (Exception e) {
      throw new InternalException("4-86", e);
    }
  }

  /**
   * Get a list of gateway machinenicdata records associated with a subnet.
   */
  public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK subnetPK)
      throws ServiceException {
    String queryString = "where subnetaccountname = '"
        + sqlEscape(subnetPK.getAccountName()) + "' and "
        + "subnetlabname = '" + sqlEscape(subnetPK.getLabName()) + "' and "
        + "subnetid = " + subnetPK.getID() + " and "
        + "(isgateway = 'true' or isgateway = 'TRUE' or isgateway = '1')";

    ArrayList queryResults = queryMachineNICs(queryString);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    for (int i = 0; i < nicsData.length; i++) {
      if (!nicsData[i].isGateway()) {

        throw new InternalException("4-57",
            "getSubnetsGatewayMachineNICsData() "
                + "returned a non-gateway NIC.");
      }
    }

    return nicsData;
  }

  /**
   * Gets the data for all the machine NICs sitting on a particular subnet.
   */
  public MachineNICData[] getSubnetsMachineNICsData(SubnetPK subnetPK)
      throws ServiceException {
    // The OR branch adds every NIC on the "all" sentinel subnet from any account or lab, so such
    // NICs appear in every subnet's list.
    String queryString = "where (subnetaccountname = '"
        + sqlEscape(subnetPK.getAccountName()) + "' and "
        + "subnetlabname = '" + sqlEscape(subnetPK.getLabName()) + "' and "
        + "subnetid = " + subnetPK.getID() + ") or "
        + "(subnetaccountname = '*' and " + "subnetlabname = '*' and "
        + "subnetid = 2" + ")";

    ArrayList queryResults = queryMachineNICs(queryString);
    MachineNICData[] nicsData = new MachineNICData[queryResults.size()];

    queryResults.toArray(nicsData);

    return nicsData;
  }

  /**
   * Gets the primary keys of all the machineNIC records that are associated
   * with a subnet.
   */
  private MachineNICPK[] getSubnetMachineNICPKs(SubnetPK subnetPK)
      throws ServiceException {
    // Same two-branch clause as getSubnetsMachineNICsData, but only key columns are read.
    String queryString = "where (subnetaccountname = '"
        + sqlEscape(subnetPK.getAccountName()) + "' and "
        + "subnetlabname = '" + sqlEscape(subnetPK.getLabName()) + "' and "
        + "subnetid = " + subnetPK.getID() + ") or "
        + "(subnetaccountname = '*' and " + "subnetlabname = '*' and "
        + "subnetid = 2" + ")";

    ArrayList queryResults = queryMachineNICPKs(queryString);
    MachineNICPK[] machineNICPKs = new MachineNICPK[queryResults
        .size()];

    queryResults.toArray(machineNICPKs);

    return machineNICPKs;
  }

  /**
   * Get an array of machine data for machines that have a NIC on a subnet.
   */
  public MachineData[] getSubnetsMachinesData(SubnetPK subnetPK)
      throws ServiceException {
    String whereClause = getSubnetsMachinesWhereClause(subnetPK);

    // A null clause means no NIC is on the subnet, which gives an empty array without a query.
    if (whereClause == null) {
      return new MachineData[0];
    }

    ArrayList queryResults = queryMachines("WHERE " + whereClause);
    MachineData[] machinesData = new MachineData[queryResults.size()];

    queryResults.toArray(machinesData);

    return machinesData;
  }

  /**
   * Get an array of machine status records for machines that have a NIC on a
   * subnet.
   */
  public MachineStatus[] getSubnetsMachinesStatus(SubnetPK subnetPK)
      throws ServiceException {
    String whereClause = getSubnetsMachinesWhereClause(subnetPK);

    if (whereClause == null) {
      return new MachineStatus[0];
    }

    ArrayList queryResults = queryMachineStatuses("WHERE " + whereClause);
    MachineStatus[] statusList = new MachineStatus[queryResults
        .size()];

    queryResults.toArray(statusList);

    return statusList;
  }

  /**
   * Get a first order sql where clause that finds all machines that have a NIC
   * on a subnet.
   */
  public String getSubnetsMachinesWhereClause(SubnetPK subnetPK)
      throws ServiceException {
    // Groups server IDs by lab: NICs of servers 5 and 9 in a1/dev and server 3 in a2/lab2 give
    // ((machines.accountname = 'a1' AND machines.labname = 'dev' AND machines.id IN (5,9)) OR
    // (machines.accountname = 'a2' AND machines.labname = 'lab2' AND machines.id IN (3))). A
    // server with two NICs on the subnet is listed twice, which IN tolerates, and lab order
    // follows HashMap iteration.
    MachineNICPK[] nicNames = getSubnetMachineNICPKs(subnetPK);

    if (nicNames.length == 0) {
      return null;
    }

    HashMap whereLabs = new HashMap();
    StringBuffer machines = new StringBuffer();

    for (int i = 0; i < nicNames.length; i++) {
      MachineNICPK nicName = nicNames[i];
      LabPK labPK = nicName.getLabPK();

      machines = (StringBuffer) whereLabs.get(labPK);

      if (machines == null) {
        machines = new StringBuffer();
        whereLabs.put(labPK, machines);
      }

      if (machines.length() > 0) {
        machines.append(",");
      }

      machines.append(Long.toString(nicName.getMachineID()));
    }

    StringBuffer whereClause = new StringBuffer();

    whereClause.append("(");

    boolean first = true;

    for (Iterator itr = whereLabs.keySet().iterator(); itr.hasNext();) {

      LabPK labPK = (LabPK) itr.next();

      machines = (StringBuffer) whereLabs.get(labPK);

      if (!first) {
        whereClause.append(" OR ");
      }

      first = false;

      whereClause
          .append("(machines.accountname = '"
              + sqlEscape(labPK.getAccountName())
              + "' AND "
              + "machines.labname = '"
              + sqlEscape(labPK.getLabName())
              + "' AND "
              + "machines.id IN ("
              + machines.toString() + "))");
    }

    whereClause.append(")");

    return whereClause.toString();
  }

  /**
   * Get an array of machine data for machines that have an "owner" NIC on a
   * subnet. An "owner" NIC is one that has a NIC id equal to 1.
   */
  public MachineData[] getSubnetsOwnedMachinesData(SubnetPK subnetPK)
      throws ServiceException {
    MachineNICPK[] pks = getSubnetMachineNICPKs(subnetPK);

    if (pks.length == 0) {
      return new MachineData[0];
    }

    StringBuffer whereClause = new StringBuffer();
    LabPK labPK = subnetPK.getLabPK();

    for (int i = 0; i < pks.length; i++) {
      // Only NIC 1 counts as the owner NIC, and only in the subnet's own lab, so sentinel "all"
      // NICs of other labs drop out; the matching server IDs form the IN list.
      if (pks[i].getNICID() == 1 && labPK.equals(pks[i].getLabPK())) {

        if (whereClause.length() > 0) {
          whereClause.append(",");
        }

        whereClause.append(Long.toString(pks[i].getMachineID()));
      }
    }

    if (whereClause.length() == 0) {
      return new MachineData[0];
    }

    String queryString = "where accountname = '"
        + sqlEscape(subnetPK.getAccountName()) + "' and "
        + "labname = '" + sqlEscape(subnetPK.getLabName()) + "' and "
        + "id in (" + whereClause.toString() + ")";

    ArrayList queryResults = queryMachines(queryString);
    MachineData[] machinesData = new MachineData[queryResults.size()];

    queryResults.toArray(machinesData);

    return machinesData;
  }

  /**
   * Get an array of machine status records for machines that have an "owner"
   * NIC on a subnet. An "owner" NIC is one that has a NIC id equal to 1.
   */
  public MachineStatus[] getSubnetsOwnedMachinesStatus(SubnetPK subnetPK)
      throws ServiceException {
    MachineNICPK[] pks = getSubnetMachineNICPKs(subnetPK);

    if (pks.length == 0) {
      return new MachineStatus[0];
    }

    StringBuffer whereClause = new StringBuffer();
    LabPK labPK = subnetPK.getLabPK();

    // Same selection as getSubnetsOwnedMachinesData, returning status records instead.
    for (int i = 0; i < pks.length; i++) {
      if (pks[i].getNICID() == 1 && labPK.equals(pks[i].getLabPK())) {

        if (whereClause.length() > 0) {
          whereClause.append(",");
        }

        whereClause.append(Long.toString(pks[i].getMachineID()));
      }
    }

    if (whereClause.length() == 0) {
      return new MachineStatus[0];
    }

    String queryString = "where accountname = '"
        + sqlEscape(subnetPK.getAccountName()) + "' and "
        + "labname = '" + sqlEscape(subnetPK.getLabName()) + "' and "
        + "id in (" + whereClause.toString() + ")";

    ArrayList queryResults = queryMachineStatuses(queryString);
    MachineStatus[] statusList = new MachineStatus[queryResults
        .size()];

    queryResults.toArray(statusList);

    return statusList;
  }

  /**
   * Get the ZCIL entry that is associated with a user network.
   */
  public SubnetAssetPK getSubnetsSubnetAssetPK(SubnetPK subnetPK)
      throws ServiceException {
    Subnet subnet = getSubnet(subnetPK);

    try {
      return subnet.getSubnetAssetPK();
    } catch (RemoteException e) {
      throw new InternalException("4-17", e);
    }
  }

  private long nextUniqueId(String accountName) throws ServiceException {
    // Draws the next ID from the account service for the given account, through a new
    // AccountAction bean per call; a RemoteException becomes "4-92".
    AccountAction action = getAccountActionHome();
    AccountPK pk = new AccountPK(accountName);

    try {
      return action.getUniqueResourceID(pk);
    } catch (RemoteException e) {
      throw new InternalException("4-92", e);
    }
  }

  public LabUserData[] getUsersLabUsersData(UserPK userPK)
      throws ServiceException {
    // Lists one login's lab-user records, with capabilities masked by queryLabUsers.
    String queryString = "where accountname = '"
        + sqlEscape(userPK.getAccountName()) + "' and " + "login = '"
        + sqlEscape(userPK.getLogin()) + "'";

    ArrayList queryResults = queryLabUsers(queryString);
    LabUserData[] labUsersData = new LabUserData[queryResults.size()];

    queryResults.toArray(labUsersData);

    return labUsersData;
  }

  /**
   * Raises the image's use count; a missing image raises code 24.
   */
  private void incrementImageUseCount(ImagePK imagePK) throws ServiceException {
    Image image = getImage(imagePK);

    try {
      image.incrementUseCount();
    } catch (RemoteException e) {
      throw new InternalException("4-89", e);
    }
  }

  /**
   * Builds the subnet trees of a lab and adds them to the given vector.
   */
  private void collectLabSubnetTrees(LabData labData, Vector trees)
      throws ServiceException {
    // First pass: for each subnet with a set default gateway, every NIC at that address other than
    // NIC 1 marks a gateway server; that server's NIC 1 gives the parent subnet, and when the
    // parent is in this lab the pair (server, child subnet) is filed under the parent and the
    // child is noted as an uplink subnet. A gateway server without NIC 1 raises code 22.
    SubnetData[] subnetsData = getLabsSubnetsData(labData.getPK());
    HashMap gatewayList = new HashMap();
    HashSet uplinkSubnets = new HashSet();

    for (int i = 0; i < subnetsData.length; i++) {
      SubnetPK subnetPK = subnetsData[i].getPK();
      String gatewayAddress = subnetsData[i].getDefaultGateway();

      if (gatewayAddress != null && gatewayAddress.length() > 0
          && !gatewayAddress.equals("0.0.0.0")) {

        MachineNICData[] gatewayNICsData = getIPAddrsMachineNICsData(
            subnetPK, gatewayAddress);

        for (int j = 0; j < gatewayNICsData.length; j++) {
          if (gatewayNICsData[j].getPK().getNICID() != 1) {
            MachineNICPK gatewayNICPK = gatewayNICsData[j].getPK();
            MachineNICData owningGtwyNICData = getMachineNICData(new MachineNICPK(
                gatewayNICPK.getMachinePK(), 1));

            SubnetPK owningSubnetPK = owningGtwyNICData
                .getSubnetPK();

            if (labData.getPK().equals(owningSubnetPK.getLabPK())) {
              TreeSet ipAddrList = (TreeSet) gatewayList
                  .get(owningSubnetPK);

              if (ipAddrList == null) {
                ipAddrList = new TreeSet();
                gatewayList.put(owningSubnetPK, ipAddrList);
              }

              ipAddrList
                  .add(new com.dallenix.services.configmgr.impl.MachineSubnetKey(
                      gatewayNICsData[j].getPK()
                          .getMachinePK(), subnetPK));

              uplinkSubnets.add(subnetPK);
            }
          }
        }
      }
    }

    // Nodes are keyed and ordered by subnet key, and the nodes are new on each call, so visited
    // flags start clear.
    TreeMap nodeMap = new TreeMap();

    for (int i = 0; i < subnetsData.length; i++) {
      SubnetPK subnetPK = subnetsData[i].getPK();
      String subnetName = subnetsData[i].getName();

      nodeMap.put(subnetPK, new SubnetTreeNode(subnetPK, subnetName));
    }

    // Trees are added in three passes: from the lab's root subnet, then from each unvisited subnet
    // that is not a gateway child, then from whatever is still unvisited, such as children whose
    // parents were never reached. Each subnet of the lab ends up in exactly one tree.
    SubnetTreeNode rootNode = (SubnetTreeNode) nodeMap.get(new SubnetPK(labData
        .getPK(), labData.getRootSubnetID()));

    if (rootNode != null) {
      trees.add(buildSubnetTree(rootNode, nodeMap, gatewayList));
    }

    for (Iterator iter = nodeMap.values().iterator(); iter.hasNext();) {
      SubnetTreeNode treeNode = (SubnetTreeNode) iter.next();

      if (!treeNode.isVisited()) {

        if (!uplinkSubnets.contains(treeNode.getPK())) {

          trees.add(buildSubnetTree(treeNode, nodeMap, gatewayList));
        }
      }
    }

    for (Iterator iter = nodeMap.values().iterator(); iter.hasNext();) {
      SubnetTreeNode treeNode = (SubnetTreeNode) iter.next();

      if (!treeNode.isVisited()) {

        trees.add(buildSubnetTree(treeNode, nodeMap, gatewayList));
      }
    }
  }

  /**
   * Checks if the specified name is not used by any other image, i.e. it's
   * available for use.
   * 
   * @param imagePK
   *          The logical primary key of a snapshot. A name used by this
   *          snapshot reports as available.
   * @param name
   *          The name to be checked for uniqueness.
   * 
   * @return Whether or not the name is available.
   * 
   * @throws ServiceException
   *           If a problem arises checking the name uniqueness requirement.
   */
  private boolean isImageNameAvailable(ImagePK imagePK, String name,
      boolean sandboxOnly) throws ServiceException {
    // Turns code 36 into false; other codes still propagate.
    try {
      checkImageNameUnique(imagePK, name, sandboxOnly);
    } catch (ServiceException e) {
      if (((com.dallenix.util.error.TypedException) e).getCode() == 36) {
        return false;
      }

      throw e;
    }

    return true;
  }

  /**
   * Returns whether or not the display name {@code imageName} is currently
   * being used by an image.
   * 
   * @param labPK
   *          A logical primary key for a lab.
   * @param imageName
   *          The name that a requested image would like to use.
   * 
   * @return Whether or not the image name is currently being used.
   * 
   * @throws ServiceException
   *           If a problem arises checking the image name.
   */
  public boolean isImageNameUsed(LabPK labPK, String imageName)
      throws ServiceException {
    // True for any image with the name, even in another lab, since the lookup is by name alone.
    return findImageByName(labPK, imageName) != null;
  }

  /**
   * Gets a flag indicating whether an image is being used or not.
   */
  public boolean isImageUsed(ImagePK imagePK) throws ServiceException {
    Image image = getImage(imagePK);

    try {
      return image.isImageUsed();
    } catch (RemoteException e) {
      throw new InternalException("4-68", e);
    }
  }

  /**
   * Returns true if the server has no boot image and all of its nics are
   * gateways.
   */
  public boolean isMachineUplink(MachinePK machinePK) throws ServiceException {
    // True only for a server without a boot image whose NICs are all gateways; a server with no
    // boot image and no NICs also counts, since the loop finds nothing to reject.
    MachineData machineData = getMachineData(machinePK);

    if (machineData.getBootImagePK() == null) {

      MachineNICData[] data = getMachinesMachineNICsData(machinePK);

      for (int i = 0; i < data.length; i++) {
        if (!data[i].isGateway()) {
          return false;
        }
      }
    } else {
      return false;
    }

    return true;
  }

  public void modifyMachineNIC(MachineNICData machineNICData)
      throws ServiceException {
    // Uses a new ActivityContext, so the update event is not tied to any caller's activity.
    ActivityContext activityContext = new ActivityContext();

    setMachineNICData(activityContext, machineNICData);
  }

  /**
   * Removes a snapshot.
   */
  public void removeImage(ActivityContext activityContext, ImagePK pk,
      String rebootCodeName, String rebootCodeArgs) throws ServiceException {
    // A missing image returns quietly without an event. The data is read before the remove so the
    // event can still describe the image; the use count is not consulted here.
    ImageData imageData = null;

    try {
      Image image = getImage(pk);

      imageData = image.getData();
      ((javax.ejb.EJBObject) image).remove();
    } catch (ServiceException e) {
      if (((com.dallenix.util.error.TypedException) e).getCode() == 24) {
        return;
      }

      throw e;
    } catch (Exception e) {
      throw new InternalException("4-61", e);
    }

    addImageEventWithDetails(activityContext, imageData, 2,
        rebootCodeName, rebootCodeArgs);
  }

  /**
   * Removes a lab.
   */
  public void removeLab(ActivityContext activityContext, LabPK labPK)
      throws ServiceException {
    try {
      Lab lab = getLab(labPK);
      LabData labData = lab.getData();

      /*
       * Remove labusers first.
       */
      LabUserHome labUserHome = getLabUserHome();
      // Order matters: lab users first (ones already gone are skipped), then the user storage pool
      // is reset to size 0 and no pool name, then the event ID is read while the entity still
      // exists, and only then is the lab removed.
      Enumeration labusers = labUserHome.findByLabName(labPK.accountName,
          labPK.labName);

      while (labusers.hasMoreElements()) {
        try {
          removeLabUser(activityContext, ((LabUser) labusers
              .nextElement()).getPK());
        } catch (NoSuchObjectException e) {
        }
      }

      setLabUserStoragePoolData(activityContext, labPK, 0, null);

      long eventID = lab.getEventID();

      ((javax.ejb.EJBObject) lab).remove();

      addLabEvent(activityContext, labData, eventID, 2);
    } catch (ServiceException e) {
      // Code 16 from any step, not only the first lookup, ends the call quietly without an event.
      if (((com.dallenix.util.error.TypedException) e).getCode() == 16) {
        return;
      }

      throw e;
    } catch (Exception e) {
      throw new InternalException("4-2", e);
    }
  }

  /**
   * Removes a labuser.
   */
  public void removeLabUser(ActivityContext activityContext, LabUserPK labUserPK)
      throws ServiceException {
    try {
      LabUser labUser = getLabUser(labUserPK);

      ((javax.ejb.EJBObject) labUser).remove();
    } catch (ServiceException e) {
      // A missing lab user counts as already removed; no event is logged either way.
      if (((com.dallenix.util.error.TypedException) e).getCode() == 26) {
        return;
      }

      throw e;
    } catch (Exception e) {
      throw new InternalException("4-9", e);
    }
  }

  /**
   * Removes a server.
   */
  public void removeMachine(ActivityContext activityContext, MachinePK pk)
      throws ServiceException {
    MachineData machineData;

    try {
      Machine machine = getMachine(pk);
      machineData = machine.getData();

      // The boot image's use count is lowered before the server is removed, and an image already
      // gone (code 24) is ignored. A missing server (code 20) returns without an event.
      if (machineData.getBootImagePK() != null) {
        try {
          ImageData bootImageData = getImageData(machineData
              .getBootImagePK());

          if (bootImageData != null) {
            decrementImageUseCount(bootImageData.getPK());
          }
        } catch (ServiceException e) {
          if (((com.dallenix.util.error.TypedException) e).getCode() != 24) {
            throw e;
          }
        }
      }

      ((javax.ejb.EJBObject) machine).remove();
    } catch (ServiceException e) {
      if (((com.dallenix.util.error.TypedException) e).getCode() == 20) {
        return;
      }

      throw e;
    } catch (Exception e) {
      throw new InternalException("4-24", e);
    }

    // The event uses the data read before removal.
    addMachineEvent(activityContext, machineData, 2);
  }

  /**
   * Removes a machinenic.
   */
  public void removeMachineNIC(ActivityContext activityContext, MachineNICPK pk)
      throws ServiceException {
    try {
      MachineNIC machineNIC = getMachineNIC(pk);
      MachineNICData machineNICData = machineNIC.getData();

      ((javax.ejb.EJBObject) machineNIC).remove();

      // The event is logged inside the try; a missing NIC returns quietly and skips it.
      addNICEvent(activityContext, machineNICData, 2);
    } catch (ServiceException e) {
      if (((com.dallenix.util.error.TypedException) e).getCode() == 22) {
        return;
      }

      throw e;
    } catch (Exception e) {
      throw new InternalException("4-53", e);
    }
  }

  /**
   * Removes a subnet.
   */
  public void removeSubnet(ActivityContext activityContext, SubnetPK pk)
      throws ServiceException {
    SubnetData subnetData;

    try {
      Subnet subnet = getSubnet(pk);
      subnetData = subnet.getData();

      ((javax.ejb.EJBObject) subnet).remove();

      // After removal the owner's shared-use count is lowered. Code 18 from the owner lookup also
      // ends the call quietly, skipping the event, though the subnet itself is already gone.
      SubnetPK assignedSubnetPK = subnetData
          .getSubnetAssetsOwnerPK();

      if (assignedSubnetPK != null) {
        Subnet assignedSubnet = getSubnet(assignedSubnetPK);

        assignedSubnet.decrementSubnetAssetSharedUseCount();
      }
    } catch (ServiceException e) {
      if (((com.dallenix.util.error.TypedException) e).getCode() == 18) {
        return;
      }

      throw e;
    } catch (Exception e) {
      throw new InternalException("4-14", e);
    }

    addSubnetEvent(activityContext, subnetData, 2);
  }

  /**
   * Removes all the labusers that a user was associated with. The association
   * records will be quietly ignored if they have already been removed.
   */
  public void removeUsersLabUsers(ActivityContext activityContext, UserPK userPK)
      throws ServiceException {
    try {
      LabUserHome labUserHome = getLabUserHome();
      // Removes entities directly rather than through removeLabUser, so no per-user error mapping
      // applies; entries gone meanwhile are skipped and any other failure becomes "4-10".
      Enumeration labusers = labUserHome.findByUser(userPK.getAccountName(),
          userPK.getLogin());

      while (labusers.hasMoreElements()) {
        try {
          ((LabUser) labusers.nextElement()).remove();
        } catch (NoSuchObjectException e) {
        }
      }
    } catch (Exception e) {
      throw new InternalException("4-10", e);
    }
  }

  /**
   * Sets the DDTP signature of a server.
   */
  public void setDDTPSig(MachinePK machinePK, String signature)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      // findMachineBySignature and getAllSigsFromMachines read the stored signature.
      machine.setDDTPSig(signature);
    } catch (RemoteException e) {
      throw new InternalException("4-46", e);
    }
  }

  /**
   * Sets the constraints expression in an image record.
   */
  public void setImageConstraints(ImagePK imagePK, String constraints)
      throws ServiceException {
    Image image = getImage(imagePK);

    try {
      // Stores the expression without the name or constraint checks that setImageData performs.
      image.setConstraints(constraints);
    } catch (RemoteException e) {
      throw new InternalException("4-66", e);
    }
  }

  /**
   * Sets the data in a snapshot.
   */
  public void setImageData(ActivityContext activityContext, ImageData imageData)
      throws ServiceException {
    // Scope 1 images skip the name check, as in createImage. Constraint validation evaluates the
    // new expression against variables built from the image record as stored before this update.
    if (imageData.getScope() != 1) {
      checkImageNameUnique(imageData.getPK(), imageData
          .getImageName(), !imageData.isLoadable());
    }

    checkImageConstraints(imageData);

    Image image = getImage(imageData.getPK());

    try {
      image.setData(imageData);
    } catch (RemoteException e) {
      throw new InternalException("4-63", e);
    }

    addImageEvent(activityContext, imageData, 3);
  }

  /**
   * Sets the data in a lab.
   */
  public void setLabData(ActivityContext activityContext, LabData labData,
      boolean resize) throws ServiceException {
    Lab lab = getLab(labData.getPK());
    long eventID;

    try {
      // The event ID is read before the update so the event can cite it; resize is passed to the
      // entity unchanged.
      eventID = lab.getEventID();

      lab.setData(labData, resize);
    } catch (RemoteException e) {
      throw new InternalException("4-4", e);
    }

    addLabEvent(activityContext, labData, eventID, 3);
  }

  /**
   * Sets the data in a labuser record.
   */
  public void setLabUserData(ActivityContext activityContext, LabUserData labUserData,
      long notificationCapabilities) throws ServiceException {
    // Bit 1 of the capabilities decides: clear removes the lab user (a missing one is ignored),
    // set updates it or creates it when missing; e.g. 0b0110 removes and 0b0111 keeps. The
    // notification capabilities reach the entity only on update, since createLabUser takes none.
    if ((labUserData.getCapabilities() & 1L) == 0) {

      removeLabUser(activityContext, labUserData.getPK());
    } else {
      try {
        LabUser labUser = getLabUser(labUserData.getPK());

        labUser.setData(labUserData, notificationCapabilities);
      } catch (ServiceException e) {
        if (((com.dallenix.util.error.TypedException) e).getCode() == 26) {
          createLabUser(activityContext, labUserData);
        } else {
          throw e;
        }
      } catch (RemoteException e) {
        throw new InternalException("4-12", e);
      }
    }
  }

  /**
   * Sets the data in the storage pool record of the lab. This prepares the lab
   * to offer a user storage pool of SIZE bytes which will be provided by the
   * storage manager pool with the passed in name.
   */
  public void setLabUserStoragePoolData(ActivityContext activityContext,
      LabPK labPK, long size, String poolName) throws ServiceException {
    // removeLab calls this with size 0 and a null pool name to clear the lab's pool settings.
    Lab lab = getLab(labPK);

    try {
      lab.getData().getLabSharedStorageSize();

      lab.setUserStoragePoolData(size, poolName);
    } catch (RemoteException e) {
      throw new InternalException("4-5", e);
    }
  }

  /**
   * Sets the allocation key of a server.
   */
  public void setMachAllocKey(MachinePK machinePK, String key)
      throws ServiceException {
    Machine machine = getMachine(machinePK);

    try {
      // findMachineByKeystring later finds servers by this key.
      machine.setMachAllocKey(key);
    } catch (RemoteException e) {
      throw new InternalException("4-44", e);
    }
  }

  /**
   * Sets the data in a machine record.
   */
  public void setMachineData(ActivityContext activityContext,
      MachineData machineData) throws ServiceException {
    Machine machine = getMachine(machineData.getPK());

    try {
      // The host name is set first through the uniqueness check, so a taken name (code 35) stops
      // the call before use counts or data change.
      setMachineHostName(machineData.getPK(), machineData.getHostName());

      MachineData oldMachineData = machine.getData();

      // When the old boot image is set and differs from the new one, the new one goes up before
      // the old one goes down. A boot image set on a server that had none goes up.
      if (oldMachineData.getBootImagePK() != null) {
        if (!oldMachineData.getBootImagePK().equals(
            machineData.getBootImagePK())) {

          incrementImageUseCount(machineData.getBootImagePK());
          decrementImageUseCount(oldMachineData.getBootImagePK());
        }
      } else if (machineData.getBootImagePK() != null) {
        incrementImageUseCount(machineData.getBootImagePK());
      }

      // The whole record is written after the use counts, and the update event follows.
      machine.setData(machineData);
    } catch (RemoteException e) {
      throw new InternalException("4-34", e);
    }

    addMachineEvent(activityContext, machineData, 3);
  }

  /**
   * Sets the host name portion of a server's data. This method performs a
   * servername uniqueness check.
   */
  public void setMachineHostName(MachinePK pk, String name)
      throws ServiceException {
    // Names must be unique within the key's account and lab; the server's own record may already
    // hold the name. An entry removed during the scan is skipped, and the name is then stored on
    // the server entity.
    try {
      MachineHome machineHome = getMachineHome();
      Enumeration machines = machineHome.findByHostName(pk.accountName,
          pk.labName, name);

      while (machines.hasMoreElements()) {
        try {
          Machine m = (Machine) machines.nextElement();

          if (!m.getPK().equals(pk)) {

            throw new ServiceException(35, name, "", "", "", "");
          }
        } catch (NoSuchObjectException e) {
        }
      }

      Machine machine = machineHome.findByPrimaryKey(pk);

      machine.setHostName(name);
    } catch (ServiceException e) {
      throw e;
    } catch (Exception e) {
      throw new InternalException("4-49", e);
    }
  }

  /**
   * Sets the load on start up attribute in a server's data.
   */
  public void setMachineLoadOnStartUp(MachinePK pk, boolean flag)
      throws ServiceException {
    Machine machine = getMachine(pk);

    try {
      // Rewrites the full record with only the flag changed; no host name check and no event.
      MachineData data = machine.getData();

      data.setLoadOnStartUp(flag);
      machine.setData(data);
    } catch (RemoteException e) {
      throw new InternalException("4-50", e);
    }
  }

  /**
   * Sets the data in a machinenic record.
   */
  public void setMachineNICData(ActivityContext activityContext,
      MachineNICData machineNICData) throws ServiceException {
    MachineNIC machineNIC = getMachineNIC(machineNICData.getPK());

    try {
      // The update event is logged only after the write succeeds.
      machineNIC.setData(machineNICData);
      addNICEvent(activityContext, machineNICData, 3);
    } catch (RemoteException e) {

      throw new InternalException("4-59", e);
    }
  }

  /**
   * Sets the name in a machine NIC record.
   */
  public void setMachineNICName(MachineNICPK pk, String name)
      throws ServiceException {
    MachineNIC machineNIC = getMachineNIC(pk);

    try {
      machineNIC.setName(name);
    } catch (RemoteException e) {
      throw new InternalException("4-52", e);
    }
  }

  /**
   * Sets a server's status and updates the lab's count of running servers.
   */
  public void setMachineStatus(ActivityContext activityContext,
      MachineStatus newStatus) throws ServiceException {
    try {
      Machine machine = getMachine(newStatus.getPK());

      MachineStatus oldStatus = machine.getStatus();

      // Lab count rule, traced on old to new status: 1 to 4 lowers it by one, 7 to 4 and 4 to 4
      // leave it, 4 to 1 raises it, 4 to 7 leaves it. The lab is looked up only when the count
      // changes.
      machine.setStatus(newStatus);

      LabPK labPK = newStatus.getPK().getLabPK();

      if (oldStatus.getStatus() != 4
          && oldStatus.getStatus() != 7
          && newStatus.getStatus() == 4) {

        Lab lab = getLab(labPK);

        lab.updateNumMachinesUp(-1);
      } else if (oldStatus.getStatus() == 4
          && newStatus.getStatus() != 4
          && newStatus.getStatus() != 7) {

        Lab lab = getLab(labPK);

        lab.updateNumMachinesUp(1);
      }
    } catch (RemoteException e) {
      throw new InternalException("4-42", e);
    }
  }

  public void setSessionContext(SessionContext cxt) {
  }

  public void setSubnetData(ActivityContext activityContext,
      SubnetData subnetData) throws ServiceException {
    // Mirrors createSubnet: unique name in the lab, and the owner's mask copied over any given
    // mask; the asset key is written in a second call after the data.
    checkSubnetNameUnique(subnetData.getPK(), subnetData.getName());

    try {
      SubnetPK assignedSubnetPK = subnetData
          .getSubnetAssetsOwnerPK();

      if (assignedSubnetPK != null) {
        Subnet assignedSubnet = getSubnet(assignedSubnetPK);
        SubnetData assignedSubnetData = assignedSubnet.getData();

        subnetData.setIPAddrMask(assignedSubnetData.getIPAddrMask());
      }

      Subnet subnet = getSubnet(subnetData.getPK());

      subnet.setData(subnetData);
      subnet.setSubnetAssetPK(subnetData.getSubnetAssetPK());
    } catch (RemoteException e) {
      throw new InternalException("4-20", e);
    }

    addSubnetEvent(activityContext, subnetData, 3);
  }

  /**
   * Sets just the ZCIL entry that a subnet is associated with.
   */
  public void setSubnetsSubnetAssetPK(SubnetPK subnetPK, SubnetAssetPK zcilPK)
      throws ServiceException {
    Subnet subnet = getSubnet(subnetPK);

    try {
      subnet.setSubnetAssetPK(zcilPK);
    } catch (RemoteException e) {
      throw new InternalException("4-18", e);
    }
  }

  /**
   * Changes the ZCIL entry associated with the ZCIL entry from movingFromPK to
   * movingToPK. All user networks that referred to movingFromPK will be updated
   * to refer to movingToPK.
   */
  public void updateSubnetsSubnetAssetPK(ActivityContext activityContext,
      SubnetAssetPK movingFromPK, SubnetAssetPK movingToPK)
      throws ServiceException {
    try {
      SubnetHome subnetHome = getSubnetHome();
      // Points every subnet found using the old asset at the new one; no events are logged and any
      // failure becomes "4-21".
      Enumeration subnets = subnetHome.findAllUsingAsset(movingFromPK
          .getDomain(), movingFromPK.getID());

      while (subnets.hasMoreElements()) {
        Subnet subnet = (Subnet) subnets.nextElement();

        subnet.setSubnetAssetPK(movingToPK);
      }
    } catch (Exception e) {
      throw new InternalException("4-21", e);
    }
  }

  /**
   * Checks the validity and satisfiability of constraints.
   * 
   * @param imageData
   *          The image data.
   * 
   * @exception ServiceException
   *              If server constraints don't parse or aren't satisfiable.
   */
  private void checkImageConstraints(ImageData imageData)
      throws ServiceException {
    String constraints;

    // Null or empty constraints skip validation. The type and context definitions come from the
    // constraints.types and constraints.contexts.all preferences, and the variables from the
    // stored image record through getImageConstraintVars.
    if ((constraints = imageData.getConstraints()) == null
        || constraints.equals("")) {
      return;
    }

    String constraintTypes = com.dallenix.services.prefsmgr.sync.PrefStore
        .getValueOrNull("constraints.types");

    String mgrConstraints = com.dallenix.services.prefsmgr.sync.PrefStore
        .getValueOrNull("constraints.contexts.all");

    /*
     * Throws a ServiceException if there is an error with the constraints or if
     * they aren't satisfiable.
     */
    ConstraintResolver.applyConstraint(constraintTypes, mgrConstraints, constraints,
        getImageConstraintVars(imageData.getPK()));
  }
}
