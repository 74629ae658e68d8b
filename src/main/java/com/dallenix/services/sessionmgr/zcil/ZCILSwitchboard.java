/*
 * Turns each ZCIL request into calls on the service layer. Every zcilXxx method takes the caller's
 * ActivityContext and the decoded ZCIL elements. Most record an activity event first, then check
 * capability bits and lab (workspace) access, then delegate to ConfigAction, AssetAction,
 * StorageOps, PackageOps, CodeDescHelper and the device facades. List results come back as named
 * ZCILVectors. getAccessibleLabPKs and isOwnedByAccessibleScope hold the visibility rules that the
 * getters and access checks share. translateToZCILRequest derives a request name from a method
 * name, and methodNeedsIDMap marks the requests whose handlers take a local-to-global ID table.
 * The class keeps no mutable state: every call gets fresh action objects from ZCILSession, so
 * calls need no set order.
 */
package com.dallenix.services.sessionmgr.zcil;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.CodeDescTypeEnumMap;
import com.dallenix.jxml.ofi.enum_.CodeOutputTypeEnumMap;
import com.dallenix.jxml.ofi.enum_.ExecCodeActionEnumMap;
import com.dallenix.jxml.ofi.enum_.MachineAssetTypeEnumMap;
import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.assetmgr.ip.IpAddressUtil;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.codemgr.codedescops.CodeDescHelper;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.deviceservicemgr.core.DeviceImageOps;
import com.dallenix.services.deviceservicemgr.core.DeviceScrubber;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceFacade;
import com.dallenix.services.deviceservicemgr.core.DevicePowerControl;
import com.dallenix.services.deviceservicemgr.core.MachineAssetAllocator;
import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.deviceservicemgr.core.MachineOperations;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.packagemgr.ops.PackageImporter;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.sessionmgr.power.MachinePowerTask;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.subnetmgr.action.SubnetAssetAction;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.usermgr.action.UserAction;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.query.ViewDataFacade;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStorageFsStatus;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;
import com.dallenix.zcil.elements.CodeOutputPK;
import com.dallenix.zcil.elements.CodeOutputStatus;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.EnumDescData;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.EventData;
import com.dallenix.zcil.elements.FreeStorageData;
import com.dallenix.zcil.elements.FreeStorageDataStatus;
import com.dallenix.zcil.elements.FreeStoragePK;
import com.dallenix.zcil.elements.FreeStorageStatus;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.IPAddrRange;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;
import com.dallenix.zcil.elements.ProductLicenseData;
import com.dallenix.zcil.elements.StorageLocationData;
import com.dallenix.zcil.elements.StorageLocationPK;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;
import com.dallenix.zcil.elements.ViewData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;
import com.dallenix.zcil.elements.ZCILInteger;
import com.dallenix.zcil.elements.ZCILLong;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILUtils;
import com.dallenix.zcil.elements.ZCILVector;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * A package-private holder of static handlers and helpers, so only code in this package can reach
 * the zcil methods. The only fields are three final sentinel keys, and every handler takes what it
 * needs from its arguments and from ZCILSession.
 */
class ZCILSwitchboard {
  /**
   * A sentinel lab key whose account and lab are both "*management*". zcilCreateSubnet and
   * zcilSetSubnetData send subnets of this lab down a stricter path, findManagementSubnetConflict
   * compares ranges against this lab's subnets, and zcilCreateSubnet also refuses IP lists carved
   * from one of its subnets unless the caller has bit 0x8000000.
   */
  public static final LabPK managementLabPK =
          new LabPK("*management*", "*management*");

  /**
   * A sentinel subnet key with "*" as account and lab, told apart from allSubnetPK only by its ID.
   * checkGatewayNicSubnet returns early for a NIC on it, because there is no real subnet range to
   * compare.
   */
  public static final SubnetPK noneSubnetPK =
          new SubnetPK("*",
                       "*",
                       1L);

  /**
   * The second "*" sentinel subnet key, with ID 2 where noneSubnetPK has 1. checkGatewayNicSubnet
   * also skips its overlap test for a gateway NIC on this key.
   */
  public static final SubnetPK allSubnetPK =
          new SubnetPK("*",
                       "*",
                       2L);


  /**
   * Fills in an empty start/end range for a subnet carved out of a provisioning subnet. It returns
   * false only when the requested size cannot be parsed or no free range is big enough. Subnets
   * without a provisioning owner, and subnets whose caller already gave a start or end address,
   * pass untouched. For these subnets the IP address mask field is read as a decimal count of
   * addresses, not as a dotted mask.
   */
  private static boolean assignSubnetIpRange(SubnetData subnetData) throws Exception {
    SubnetPK provisioningSubnetPK = subnetData.getSubnetAssetsOwnerPK();
    if (provisioningSubnetPK == null) return true;

    // A non-empty start or end means the range was chosen by the caller, so nothing is assigned
    // here. isRangeAvailable later checks that chosen range against the provisioning subnet and
    // its other users.
    if ((subnetData.getStartIPAddr() != null &&
         subnetData.getStartIPAddr().length() > 0) ||
        (subnetData.getEndIPAddr() != null &&
         subnetData.getEndIPAddr().length() > 0))
      return true;

    long numIpAddresses;
    try {
      numIpAddresses = Long.parseLong(subnetData.getIPAddrMask());
    } catch (NumberFormatException nfe) {
      return false;
    }

    // The provisioning subnet is looked up only to learn which subnet asset owns the address space
    // it hands out.
    ConfigAction configAction = ZCILSession.createConfigAction();
    SubnetData provisioningSubnet = configAction.getSubnetData(provisioningSubnetPK);
    SubnetAssetPK provisioningAssetPK = provisioningSubnet.getSubnetAssetPK();

    // Every known range comes back here. Ranges that carry a subnet key are in use, and ranges
    // without one are free space belonging to some subnet asset.
    IPAddrRange[] ipRanges = configAction.getAllIPAddrRanges();

    IPAddrRange bestRange = null;
    // Starts at Long.MAX_VALUE so the first range that is big enough always wins. After that the
    // bound shrinks to the size of the best fit found so far.
    long bestFitSize      = Long.MAX_VALUE;

    // Pick the smallest free range of the provisioning asset that is big enough.
    for (int i5=0; i5 < ipRanges.length; i5++) {
      IPAddrRange range = ipRanges[i5];
      // A range already tied to a subnet is in use and cannot be handed out again.
      if (range.getSubnetPK() != null)                    continue;
      // Only free space on the provisioning subnet's own subnet asset is a candidate; free space
      // on other assets is skipped.
      if (!range.getSubnetAssetPK().equals(provisioningAssetPK)) continue;

      long ipAddresses = range.getNumIPAddrs();
      // The strict less-than keeps the first of several equally small fits. Example: asking for 16
      // with free ranges of 8, 64 and 32 addresses, in that order, skips 8 as too small, takes 64,
      // then replaces it with 32.
      if (ipAddresses >= numIpAddresses && ipAddresses < bestFitSize) {
        bestRange = range;
        bestFitSize = ipAddresses;
      }
    }

    if (bestRange != null) {
      String startIPAddr = bestRange.getStartIPAddr();
      // The new subnet always starts at the first address of the chosen free range and takes only
      // the first numIpAddresses of it; the rest stays free.
      long startIpNum    = IpAddressUtil.parseAddress(startIPAddr);

      String endIPAddr   = IpAddressUtil.formatAddress(startIpNum + numIpAddresses - 1L);

      // The range is written into the caller's SubnetData, which zcilCreateSubnet then passes on
      // to normalizeIPRange, isRangeAvailable and addSubnet.
      subnetData.setStartIPAddr(startIPAddr);
      subnetData.setEndIPAddr(endIPAddr);
      return true;
    } else {
      // No free range of the provisioning asset holds the requested count. zcilCreateSubnet turns
      // this into ServiceException 186.
      return false;
    }
  }


  /**
   * Decides whether the caller may see an allocated storage record. Capability bit 0x400000 allows
   * every record. Otherwise the record's owning account and lab must pass isOwnedByAccessibleScope
   * against the labs the caller can reach in its own account. The single-object storage and
   * package getters turn a false result into ServiceException 10.
   */
  private static boolean canAccessAllocStorage(ActivityContext context,
                                               AllocStorageData allocStorageData) throws Exception {
    // Capabilities are read from the stored record of the context's own user, through
    // zcilGetUserData.
    UserData userData = zcilGetUserData(context, context.getUserPK());

    boolean canManageStorage =
            (userData.getCapabilities() & 0x400000L) != 0;

    if (canManageStorage) return true;

    // The lab set is built for the caller's own account, so storage owned by a different account
    // can pass only through an owner account of "*any*".
    AccountPK accountPK = context.getUserPK().getAccountPK();

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, accountPK);

    return isOwnedByAccessibleScope(context, accessibleLabPKs,
                                    allocStorageData.getOwningAccountName(),
                                    allocStorageData.getOwningLabName());
  }


  /**
   * Same rule as canAccessAllocStorage, but for code descriptions: capability bit 0x100000 allows
   * all, and otherwise the code desc's owning account and lab decide. zcilGetCodeDescData,
   * zcilExecuteCodeOnServerAsset and zcilSaveConfigWithPreCode rely on it.
   */
  private static boolean canAccessCodeDesc(ActivityContext context,
                                           CodeDescData codeDescData) throws Exception {
    UserData userData = zcilGetUserData(context, context.getUserPK());

    // Bit 0x100000 is the same bit zcilGetAllCodeDescsData tests to skip its owner filter, so the
    // list and the single-object check agree.
    boolean canManageCodeDescs =
            (userData.getCapabilities() & 0x100000L) != 0;

    if (canManageCodeDescs) return true;

    AccountPK accountPK = context.getUserPK().getAccountPK();

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, accountPK);

    return isOwnedByAccessibleScope(context, accessibleLabPKs,
                                    codeDescData.getOwningAccountName(),
                                    codeDescData.getOwningLabName());
  }


  /**
   * The owner rules shared by storage, code descs and unbound machine assets. A null or empty
   * owning account denies. Account "*any*" allows every caller. Any other account must equal the
   * caller's own, and then the lab must be "*any*" or a key in accessibleLabPKs. Example: owner
   * ("a1","*any*") passes for every user of a1, while ("a1","lab1") needs LabPK("a1","lab1") in
   * the set.
   */
  private static boolean isOwnedByAccessibleScope(ActivityContext context,
                                                  HashSet accessibleLabPKs,
                                                  String owningAccountName,
                                                  String owningLabName) {
    if (owningAccountName == null || owningAccountName.length() == 0)
      return false;

    if (owningAccountName.equals("*any*"))
      return true;

    // The owner account is compared with the caller's account name through String.equals, so the
    // match is exact and case-sensitive.
    String accountName = context.getUserPK().getAccountName();

    if (!owningAccountName.equals(accountName)) return false;

    // Once the account matches, a missing lab still denies. Only "*any*" or a listed lab admits.
    if (owningLabName == null || owningLabName.length() == 0)
      return false;

    if (owningLabName.equals("*any*"))
      return true;

    // A null set denies every specific lab; only the "*any*" cases above can pass without one.
    if (accessibleLabPKs != null &&
        accessibleLabPKs.contains(new LabPK(owningAccountName, owningLabName)))
      return true;

    return false;
  }


  /**
   * Decides access to a machine asset. Capability bit 0x8000 allows every asset. An asset not
   * bound to a machine (null key or ID -1) is judged by its owning account and lab. An asset bound
   * to a machine is judged only by whether that machine's lab is in the caller's accessible set;
   * its own owner fields are then not read.
   */
  private static boolean canAccessMachineAsset(ActivityContext context,
                                               MachineAssetData machineAssetData) throws Exception {
    UserData userData = zcilGetUserData(context, context.getUserPK());

    boolean canManageAssets =
            (userData.getCapabilities() & 0x8000L) != 0;

    if (canManageAssets) return true;

    AccountPK accountPK = context.getUserPK().getAccountPK();

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, accountPK);

    MachinePK machinePK = machineAssetData.getMachinePK();
    // ID -1 is used throughout this class, alongside null, to mark an asset with no machine.
    if (machinePK == null || machinePK.getID() == -1L)
      return isOwnedByAccessibleScope(context, accessibleLabPKs,
                                      machineAssetData.getOwningAccountName(),
                                      machineAssetData.getOwningLabName());

    LabPK labPK = machinePK.getLabPK();

    // The machine key carries its own account and lab, so the LabPK built from it can be looked up
    // directly in the set.
    return accessibleLabPKs.contains(labPK);
  }


  /**
   * Refuses a gateway NIC on an uplink machine when its subnet is a plain subnet whose range
   * overlaps a management-lab subnet or an uplink subnet. It throws ServiceException 175 with the
   * NIC ID, the subnet name and the name of the overlapping subnet. zcilCreateNic and
   * zcilSetNicData run it before their change is made, and zcilCreateUnmanagedServer runs it after
   * creating the machine.
   */
  private static void checkGatewayNicSubnet(MachineNICData nicData) throws Exception {
    // The key is read before the gateway test, but a non-gateway NIC returns on the next line
    // without using it.
    SubnetPK subnetPK = nicData.getSubnetPK();

    if (!nicData.isGateway()) return;

    // The two sentinel subnets have no range of their own to compare, so a gateway on them is
    // always allowed.
    if (subnetPK.equals(allSubnetPK))  return;
    if (subnetPK.equals(noneSubnetPK)) return;

    ConfigAction config = ZCILSession.createConfigAction();

    MachinePK machinePK = nicData.getPK().getMachinePK();

    // Only machines that the config action reports as uplinks are checked; gateways on other
    // machines pass.
    if (!config.isMachineUplink(machinePK)) return;

    SubnetData subnetData = config.getSubnetData(subnetPK);

    // Subnets carved from a provisioning subnet return here. isRangeAvailable checks their range
    // against the provisioning subnet when they are created or edited.
    if (subnetData.getSubnetAssetsOwnerPK() != null) return;

    // Management-lab subnets are checked first, and the uplink list only when no overlap was
    // found, so the error names the first clash found.
    String overlappingSubnetName = findManagementSubnetConflict(subnetData);
    if (overlappingSubnetName == null)
      overlappingSubnetName = findUplinkSubnetConflict(subnetData);

    if (overlappingSubnetName == null) return;

    long nicID  = nicData.getPK().getNICID();

    // The trailing empty strings fill message arguments this error does not use.
    throw new ServiceException(175,
                               Long.toString(nicID),
                               subnetData.getName(),
                               overlappingSubnetName,
                               "",
                               "");
  }


  /**
   * Returns the name of a management-lab subnet whose range overlaps subnetData, or null when none
   * does, as NetworkConfigurator.findOverlappingSubnetName decides. zcilCreateSubnet,
   * zcilSetSubnetData and checkGatewayNicSubnet call it before findUplinkSubnetConflict.
   */
  private static String findManagementSubnetConflict(SubnetData subnetData) throws Exception {
    SubnetData[] labsSubnetDatas =
            ZCILSession.createConfigAction().getLabsSubnetsData(managementLabPK);
    return NetworkConfigurator.findOverlappingSubnetName(subnetData, labsSubnetDatas);
  }


  private static boolean areFreepoolAddrsInRange(SubnetData subnetData) throws Exception {
    // The subnet's own bounds must parse; a malformed bound propagates its exception out of the
    // update.
    long startAddr = IpAddressUtil.parseAddress(subnetData.getStartIPAddr());
    long endAddr   = IpAddressUtil.parseAddress(subnetData.getEndIPAddr());

    SubnetPK subnetPK = subnetData.getPK();

    AssetAction assetAction = ZCILSession.createAssetAction();

    MachineAssetData[] freepoolAssetDatas =
            assetAction.getFreepoolsMachineAssetsData(subnetPK);

    for (int i=0; i < freepoolAssetDatas.length; i++) {
      String ipAddr = freepoolAssetDatas[i].getIPAddr();
      if (ipAddr == null || ipAddr.length() <= 0 || ipAddr.equals("0.0.0.0"))
        continue;

      // An asset address that parseAddress rejects with a ServiceException is skipped rather than
      // failing the whole check; only a parsed address outside the bounds returns false.
      try {
        long addrVal = IpAddressUtil.parseAddress(ipAddr);

        if (addrVal < startAddr || addrVal > endAddr)
          return false;
      } catch (ServiceException se) { }
    }

    return true;
  }


  /**
   * The same inclusive range test as areFreepoolAddrsInRange, applied to the machine NICs on the
   * subnet. zcilSetSubnetData uses it for subnets outside the management lab, so a shrink cannot
   * strand a configured NIC.
   */
  private static boolean areNicAddrsInRange(SubnetData subnetData) throws Exception {
    long startAddr = IpAddressUtil.parseAddress(subnetData.getStartIPAddr());
    long endAddr   = IpAddressUtil.parseAddress(subnetData.getEndIPAddr());

    SubnetPK subnetPK = subnetData.getPK();

    ConfigAction configAction = ZCILSession.createConfigAction();

    MachineNICData[] nicDatas = configAction.getSubnetsMachineNICsData(subnetPK);

    for (int i=0; i < nicDatas.length; i++) {
      String ipAddr = nicDatas[i].getIPAddr();
      if (ipAddr == null || ipAddr.length() <= 0 || ipAddr.equals("0.0.0.0"))
        continue;

      try {
        long addrVal = IpAddressUtil.parseAddress(ipAddr);

        if (addrVal < startAddr || addrVal > endAddr)
          return false;
      } catch (ServiceException se) { }
    }

    return true;
  }


  private static boolean areSharingSubnetsInRange(SubnetData subnetData) throws Exception {
    ConfigAction configAction = ZCILSession.createConfigAction();

    long startAddr = IpAddressUtil.parseAddress(subnetData.getStartIPAddr());
    long endAddr   = IpAddressUtil.parseAddress(subnetData.getEndIPAddr());

    SubnetData[] sharingSubnetsDatas =
            configAction.getAllSharingSubnetsData(subnetData.getPK());
    // A null result from getAllSharingSubnetsData is taken as no sharing subnets, so the check
    // passes.
    if (sharingSubnetsDatas == null) return true;

    for (int i5=0; i5 < sharingSubnetsDatas.length; i5++) {
      SubnetData data  = sharingSubnetsDatas[i5];
      long sharingMin = IpAddressUtil.parseAddress(data.getStartIPAddr());
      long sharingMax = IpAddressUtil.parseAddress(data.getEndIPAddr());

      // A sharing subnet that only partly overlaps still fails; it must fit entirely.
      if (sharingMin < startAddr || sharingMax > endAddr) return false;
    }

    return true;
  }


  /**
   * Returns the name of an uplink subnet whose range overlaps subnetData, or null, using the same
   * NetworkConfigurator overlap test as findManagementSubnetConflict.
   */
  private static String findUplinkSubnetConflict(SubnetData subnetData) throws Exception {
    SubnetData[] uplinkDatas =
            ZCILSession.createConfigAction().getAllUplinkSubnetsData();
    return NetworkConfigurator.findOverlappingSubnetName(subnetData, uplinkDatas);
  }


  /**
   * Builds the list returned by the account-wide asset queries. An asset bound to a machine must
   * sit in an accessible lab. Every asset, bound or not, must also pass isOwnedByAccessibleScope
   * on its owner fields. The lab set is computed once for accountPK, which need not be the
   * caller's own account.
   */
  private static ZCILVector filterAccessibleMachineAssets(ActivityContext context,
                                                          AccountPK accountPK,
                                                          MachineAssetData[] assetDataArray)
          throws Exception {
    // Computed once before the loop, so the capability and lab-user lookups are not repeated per
    // asset.
    HashSet accessibleLabPKs = getAccessibleLabPKs(context, accountPK);

    // The set name matches the one zcilGetAllServerAssetsData uses, so filtered and unfiltered
    // results have the same shape.
    ZCILVector data = new ZCILVector("server-asset-data-set");

    for (int i5=0; i5 < assetDataArray.length; i5++) {
      MachineAssetData assetData = assetDataArray[i5];

      MachinePK machinePK = assetData.getMachinePK();
      // Bound assets need their machine's lab in the set. Unbound assets (null key or ID -1) skip
      // this test and are judged by the owner test alone.
      if (machinePK != null && machinePK.getID() != -1L &&
          !accessibleLabPKs.contains(machinePK.getLabPK()))
        continue;

      // Bound assets face the owner test too, so here they need both an accessible lab and an
      // accessible owner. canAccessMachineAsset, by contrast, checks only the lab for a bound
      // asset.
      if (!isOwnedByAccessibleScope(context, accessibleLabPKs,
                                    assetData.getOwningAccountName(),
                                    assetData.getOwningLabName()))
        continue;

      data.addElement(assetData);
    }

    return data;
  }


  /**
   * Collects the keys of the allocated storage the caller may see, reusing the filter in
   * zcilGetAllAllocStorageData. The package listings show a package only when its storage key is
   * in this set, so package and storage visibility stay the same.
   */
  private static HashSet getAllocStoragePKs(ActivityContext context) throws Exception {
    Vector allocStorageDataSet = zcilGetAllAllocStorageData(context);
    HashSet allocStoragePKs    = new HashSet();

    Enumeration enum5 = allocStorageDataSet.elements();
    while (enum5.hasMoreElements()) {
      // Each element is cast to AllocStorageData; the vector holds only those, as
      // zcilGetAllAllocStorageData builds it.
      AllocStorageData allocStorageData = (AllocStorageData)enum5.nextElement();
      allocStoragePKs.add(allocStorageData.getPK());
    }

    return allocStoragePKs;
  }


  /**
   * Builds the set of LabPKs the caller may see within accountPK. Bit 4, or bit 0x100 when
   * accountPK is the caller's own account, yields every lab of that account. Otherwise, within the
   * caller's own account, only labs where the caller's lab-user row has bit 1 are included. For
   * any other account without bit 4 the set is empty, never null.
   */
  private static HashSet getAccessibleLabPKs(ActivityContext context, AccountPK accountPK)
  throws Exception {
    ConfigAction config = ZCILSession.createConfigAction();

    UserData userData = zcilGetUserData(context, context.getUserPK());

    HashSet accessibleLabPKs = new HashSet();

    // Bit 4 (named readOnly here) opens every lab of any account, not only the caller's own.
    boolean readOnly =
            (userData.getCapabilities() & 4L) != 0;

    boolean isAccountManager =
            (userData.getCapabilities() & 0x100L) != 0;

    // Compares the whole account key, so a same-named account under a different key counts as
    // another account.
    boolean isMyAccount =
            context.getUserPK().getAccountPK().equals(accountPK);

    // Example: a user with only 0x100 asking about another account gets an empty set, since both
    // the 0x100 branch and the else-if need isMyAccount. With 0x100 on their own account they get
    // every lab, whatever their lab-user rows say.
    if (readOnly || (isAccountManager && isMyAccount)) {
      LabData[] labDataArray = config.getAccountsLabsData(accountPK);
      for (int i5=0; i5 < labDataArray.length; i5++)
        accessibleLabPKs.add(labDataArray[i5].getPK());
    } else if (isMyAccount) {
      // Rows are fetched for the calling user only, not for every member of the account.
      LabUserData[] labUserDataArray =
              config.getUsersLabUsersData(context.getUserPK());

      for (int i5=0; i5 < labUserDataArray.length; i5++) {
        LabUserData labUserData = labUserDataArray[i5];
        // A lab-user row without bit 1 does not make its lab visible, even though the row exists.
        if ((labUserData.getCapabilities() & 1L) != 0)
          accessibleLabPKs.add(labUserData.getPK().getLabPK());
      }
    }

    return accessibleLabPKs;
  }


  /**
   * The same as getAccessibleLabPKs except on the per-lab path, where a lab-user row needs both
   * bit 1 and bit 2. The whole-account paths through bit 4 and bit 0x100 are identical. Example: a
   * row with capabilities 1 counts as accessible in getAccessibleLabPKs but is left out here,
   * while a row with 3 is included in both.
   */
  private static HashSet getLabPKsWithRights(ActivityContext context, AccountPK accountPK)
  throws Exception {
    ConfigAction config = ZCILSession.createConfigAction();

    UserData userData = zcilGetUserData(context, context.getUserPK());

    HashSet labPKsWithRights = new HashSet();

    boolean readOnly =
            (userData.getCapabilities() & 4L) != 0;

    boolean isAccountManager =
            (userData.getCapabilities() & 0x100L) != 0;

    boolean isMyAccount =
            context.getUserPK().getAccountPK().equals(accountPK);

    if (readOnly || (isAccountManager && isMyAccount)) {
      LabData[] labDataArray = config.getAccountsLabsData(accountPK);
      for (int i5=0; i5 < labDataArray.length; i5++)
        labPKsWithRights.add(labDataArray[i5].getPK());
    } else if (isMyAccount) {
      LabUserData[] labUserDataArray =
              config.getUsersLabUsersData(context.getUserPK());

      for (int i5=0; i5 < labUserDataArray.length; i5++) {
        LabUserData labUserData = labUserDataArray[i5];

        // Without bit 1 the lab is not even visible, so its rights are not considered.
        if ((labUserData.getCapabilities() & 1L) == 0)
          continue;

        // Visible but without bit 2: the lab is left out of this stricter set.
        if ((labUserData.getCapabilities() & 2L) == 0)
          continue;

        labPKsWithRights.add(labUserData.getPK().getLabPK());
      }
    }

    return labPKsWithRights;
  }


  /**
   * Saves account data. When the new status is 1 it first tears the account down: every workspace
   * the caller can see in that account is removed, then all its users, then its view layouts, and
   * only then does setAccountData store the new record. The caller's bit 0x400 is passed through
   * as managesServices.
   */
  private static void applyAccountData(ActivityContext context,
                                       AccountData accountData) throws Exception {
    UserAction userAction      = ZCILSession.createUserAction();
    AccountAction accountAction = ZCILSession.createAccountAction();

    // Capabilities come through UserAction directly here; zcilGetUserData would make the same
    // getUserData call.
    UserData controllingUser = userAction.getUserData(context.getUserPK());
    boolean managesServices = (controllingUser.getCapabilities() &
                               0x400L) != 0;

    // Only status 1 starts the removal cascade; any other status is a plain update.
    if (accountData.getStatus() == 1) {
      // Refuses with ServiceException 140 when the caller's own account is being given status 1,
      // before anything is removed.
      if (context.getUserPK().getAccountName().equals(accountData.getPK().getAccountName()))
             throw new ServiceException(140,
                                        accountData.getPK().getAccountName(),
                                        "", "", "", "");

      // Workspaces come from the caller-filtered query, so only labs in getAccessibleLabPKs for
      // this account are removed. Each goes through zcilRemoveWorkspace, which also records its
      // own event.
      Enumeration enum5 = zcilGetAccountsWorkspacesData(context,
                                                     accountData.getPK()).elements();

      while (enum5.hasMoreElements()) {
        LabData labData = (LabData)enum5.nextElement();
        zcilRemoveWorkspace(context, labData.getPK());
      }

      // Users are removed by account name after their workspaces are gone.
      userAction.removeUsersInAccount(context, accountData.getPK().getAccountName());

      // Saved layouts of the account are cleared last, just before the account record is written.
      ViewDataFacade.clearAccountLayouts(context, accountData.getPK());
    }

    // Runs for every status, so a status-1 update still stores the record after the teardown.
    accountAction.setAccountData(context, accountData, managesServices);
  }


  private static boolean isRangeAvailable(SubnetData subnetData) throws Exception {
    SubnetPK provisioningSubnetPK = subnetData.getSubnetAssetsOwnerPK();
    if (provisioningSubnetPK == null) return true;

    SubnetPK usedSubnetPK = subnetData.getPK();

    ConfigAction config = ZCILSession.createConfigAction();

    try {
      // Building an IPAddrRange from malformed addresses throws BadZCILSyntaxException, which the
      // catch below turns into "not available".
      IPAddrRange subnetIpRange        = new IPAddrRange(subnetData);
      SubnetData provisioningSubnet = config.getSubnetData(provisioningSubnetPK);

      IPAddrRange provisioningIpRange  = new IPAddrRange(provisioningSubnet);

      // A range that reaches outside the provisioning subnet fails before any sibling is looked
      // at.
      if (!subnetIpRange.isSubset(provisioningIpRange))
        return false;

      SubnetAssetPK ipAddrRangeAssetPK  = provisioningSubnet.getSubnetAssetPK();
      IPAddrRange[] ipAddrRangeDataSet  = config.getAllIPAddrRanges();

      for (int i5=0; i5 < ipAddrRangeDataSet.length; i5++) {
        IPAddrRange otherSubnetIpRange = ipAddrRangeDataSet[i5];

        SubnetPK subnetPK = otherSubnetIpRange.getSubnetPK();
        // Free ranges have no subnet key and never conflict; only used ranges count.
        if (subnetPK == null)   continue;
        // The subnet's own stored range is skipped so an update can keep or shift its addresses
        // without conflicting with itself.
        if (subnetPK.equals(usedSubnetPK)) continue;

        // Used ranges on other subnet assets are not compared.
        if (!otherSubnetIpRange.getSubnetAssetPK().equals(ipAddrRangeAssetPK))
          continue;

        if (subnetIpRange.intersects(otherSubnetIpRange)) {
          return false;
        }
      }

      return true;
    } catch (BadZCILSyntaxException e) {
      return false;
    }
  }


  // Given a zcil request name, should we generate a mapping of local to global
  // IDs.
  public static boolean methodNeedsIDMap(String zcilRequest) {

    // True for exactly the eight request names below; each names a handler in this class that
    // takes a Hashtable idMap parameter. Names are compared exactly with equals, so a null request
    // throws NullPointerException and a differently cased name returns false.
    if ( zcilRequest.equals("create-subnet") ) {
      return true;
    } else if ( zcilRequest.equals("create-server") ) {
      return true;
    } else if ( zcilRequest.equals("create-unmanaged-server") ) {
      return true;
    } else if ( zcilRequest.equals("create-server-with-nics") ) {
      return true;
    } else if ( zcilRequest.equals("create-server-with-nics-and-asset") ) {
      return true;
    } else if ( zcilRequest.equals("create-nic") ) {
      return true;
    } else if ( zcilRequest.equals("create-config") ) {
      return true;
    } else if ( zcilRequest.equals("assign-asset-to-server") ) {
      return true;
    }

    return false;
  }


  private static void normalizeIPRange(SubnetData data) throws Exception {
    // Validates and trims the range of a subnet that has no provisioning owner. Start and end must
    // share the same network part under the mask, or ServiceException 71 is thrown. Then, when the
    // block holds four or more addresses, a start equal to the network base moves up one and an
    // end equal to the top address moves down one. Subnets with a provisioning owner return
    // untouched.
    String subnetName = data.getName();

    SubnetPK ipAssetSubnetPK = data.getSubnetAssetsOwnerPK();
    if (ipAssetSubnetPK != null) return;

    // Mask, start and end are all read as dotted addresses here; a parse failure propagates to the
    // caller.
    long netmask   = IpAddressUtil.parseAddress(data.getIPAddrMask());
    long startAddr = IpAddressUtil.parseAddress(data.getStartIPAddr());
    long endAddr   = IpAddressUtil.parseAddress(data.getEndIPAddr());

    if ((startAddr & netmask) != (endAddr & netmask)) {
      throw new ServiceException(71,
                                 subnetName,
                                 data.getStartIPAddr(),
                                 data.getEndIPAddr(),
                                 "",
                                 "",
                                 "The range "+data.getStartIPAddr()+":"+
                                 data.getEndIPAddr()+"/"+
                                 data.getIPAddrMask()+" is invalid.");
    }

    // Because both ends share the network part, the base computed from the start also serves for
    // the end.
    long subnetBase = startAddr & netmask;
    long subnetTop  = subnetBase | (~netmask & 0xFFFFFFFFL);

    // In subnets of four or more addresses, keep the lowest and highest
    // addresses out of the range.

    if (subnetTop - subnetBase + 1L < 4L) return;

    if (startAddr == subnetBase) {
      data.setStartIPAddr(IpAddressUtil.formatAddress(startAddr + 1L));
    }

    // A range that already stops short of the top is left alone; only an exact match is trimmed.
    if (endAddr == subnetTop) {
      data.setEndIPAddr(IpAddressUtil.formatAddress(endAddr - 1L));
    }
  }


  public static String translateToZCILRequest(String s) {
    // Drops the four-character prefix and turns CamelCase into
    // dash-separated lower case.
    StringBuffer sbuf = new StringBuffer();

    // Example: "zcilCreateServerWithNics" skips "zcil", lowers 'C', and puts a dash before each
    // later capital, giving "create-server-with-nics". An underscore also becomes a dash, so
    // "zcilImportCodeDesc_1" gives "import-code-desc-1". A string shorter than five characters
    // makes charAt(4) throw StringIndexOutOfBoundsException.
    sbuf.append(Character.toLowerCase(s.charAt(4)));

    // Each capital gets its own dash even when capitals are adjacent. Example: "zcilGetAllIPs"
    // becomes "get-all-i-ps". Digits and lower-case letters are copied unchanged.
    for (int i=5; i < s.length(); i++) {
      char c = s.charAt(i);
      if (Character.isUpperCase(c)) {
        sbuf.append("-");
        sbuf.append(Character.toLowerCase(c));
      } else if (c == '_') {
        sbuf.append('-');
      } else {
        sbuf.append(c);
      }
    }

    return sbuf.toString();
  }


  private static void assignImagePackages(ImageData[] imageDatas) throws Exception {
    // Sets on each image, in place, the package key that DeviceImageOps reports for it, so the
    // config listings return images with their package filled in. An empty array does nothing.
    for (int i5=0; i5 < imageDatas.length; i5++) {
      ImageData imageData = imageDatas[i5];

      ImagePK imagePK = imageData.getPK();
      // One lookup per image; a failing lookup aborts the whole listing.
      PackagePK packagePK = DeviceImageOps.getImagePackage(imagePK);
      imageData.setPackagePK(packagePK);
    }
  }


  private static void checkRpcConnections(MachineAssetPK assetPK)
  throws Exception {
    // Requires the asset's RPC data to have an RPCConnections value that parses as a positive
    // integer, or throws ServiceException 100 naming the asset. The three power operations call it
    // after logging and before acting. Example: "RPCConnections" of 2 passes, while 0, -1 or a
    // non-numeric value all throw the same error.
    AssetAction assetAction = ZCILSession.createAssetAction();

    MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);

    String rpcData = assetData.getRPCData();
    // The value is looked up by name inside the RPC data property string held on the asset.
    String connections = PropertyStrings.findValue(rpcData,
                                                   "RPCConnections");
    try {
      int nconnections = Integer.parseInt(connections);
      if (nconnections <= 0)
        throw new ServiceException(100,
                                   assetData.getSerialNumber(),
                                   assetData.getModel(),
                                   assetData.getDescription(),
                                   "", "");
    } catch (NumberFormatException e) {
      // A value that does not parse gets the same error as a count of zero, so callers see one
      // failure code either way.
      throw new ServiceException(100,
                                 assetData.getSerialNumber(),
                                 assetData.getModel(),
                                 assetData.getDescription(),
                                 "", "");
    }
  }




  // zcilAbortServer
  static void zcilAbortServer(ActivityContext context, MachinePK machinePK) throws Exception {
    // Logs the abort against the machine, then locks it through MachineOperations. The log call
    // has no try around it, so if logging throws, the machine is not locked.
    MachineOperations.logMachineUse(context, machinePK,
                                           6117,
                                           "", false);

    // The lock is the only state change this request makes.
    MachineOperations.lockMachine(context, machinePK);
  }


  // zcilAbortServerAsset
  static void zcilAbortServerAsset(ActivityContext context,
                                   MachineAssetPK machineAssetPK) throws Exception {
    // Logs the abort against the asset as a best effort. Any failure in the asset lookup or the
    // event is swallowed, so the lock below always runs.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData = assetAction.getMachineAssetData(machineAssetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6118,
                                               "", false);
    } catch (Exception ex) {}
    // Locking happens even when the event could not be recorded.
    MachineOperations.lockMachineAsset(context, machineAssetPK);
  }


  // zcilAcceptDiscoveredAsset
  static void zcilAcceptDiscoveredAsset(ActivityContext context,
                                        MachineAssetPK assetPK) throws Exception {
    // Records the accept as a best-effort event, swallowing failures, then lets
    // MachineAssetService accept the discovered asset.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6065,
                                               "", false);
    } catch (Exception ex) {}

    // Runs whether or not the event was recorded; its own errors propagate.
    MachineAssetService.acceptAsset(context, assetPK);
  }


  // zcilAcceptSubnetAsset
  static void zcilAcceptSubnetAsset(ActivityContext context,
                                    SubnetAssetPK pk) throws Exception {
    // The event carries the subnet asset's domain and ID. It is recorded before the accept and
    // outside any try, so a failed event stops the accept.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6077,
                              pk.getDomain(), pk.getID(),
                              "", "", "");
    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    // The final false goes to acceptSubnetAsset as given.
    action.acceptSubnetAsset(context, pk, false);
  }


  // zcilAddToNumLicenses
  static void zcilAddToNumLicenses(ActivityContext context,
                                   LicensePK licensePK,
                                   ZCILInteger numLicensesUsed) throws Exception {
    // Records the change against the license name, then adds the given amount to the license's
    // used count; the ZCILInteger is unwrapped to its int value.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6082,
                              licensePK.getName(), "",
                              "", "", "");
    ZCILSession.createLicenseAction().addToNumLicensesUsed(context, licensePK,
                                                           numLicensesUsed.getValue());
    return;
  }


  // zcilAllocateStorage
  static AllocStoragePK zcilAllocateStorage(ActivityContext context,
                                    FreeStoragePK freeStoragePK,
                                    AllocStorageData allocStorageData) throws Exception {
    // Logs the allocation first, then allocates from the free storage record, using the storage
    // password carried in allocStorageData itself. Returns the key of the new allocation.
    StorageOps.logAllocStorageEvent(context, allocStorageData,
                                   6038);
    return StorageOps.allocStorage(context, freeStoragePK,
                                  allocStorageData,
                                  allocStorageData.getStoragePasswd());
  }


  // zcilAssignAssetToServer
  static void zcilAssignAssetToServer(ActivityContext context,
                                      MachinePK machinePK,
                                      MachineAssetPK assetPK,
                                      Hashtable idMap) throws Exception {
    // Binds a machine asset to a machine. In order: record the assign activity, refuse if another
    // machine owns the asset (95), check that the asset's owner account and lab admit the
    // machine's account and lab (10), map a negative local machine ID through idMap, require the
    // machine in status 4 (34), then hand off to MachineAssetAllocator.findAndAssignAsset.
    ConfigAction config = ZCILSession.createConfigAction();
    AssetAction  asset  = ZCILSession.createAssetAction();

    // Both records are read with the keys as passed, before any local-ID mapping further down.
    MachineData machineData             = config.getMachineData(machinePK);
    MachineAssetData requestedAssetData = asset.getMachineAssetData(assetPK);
    MachineAssetAllocator.recordAssignActivity(context,
                                               machineData,
                                               requestedAssetData,
                                               6083);

    // An asset already owned by this same machine passes, so repeating the assignment is not
    // refused at this step.
    MachinePK owningMachinePK = asset.getMachineAssetOwner(assetPK);
    if (owningMachinePK != null && !machinePK.equals(owningMachinePK))
      throw new ServiceException(95,
                                 requestedAssetData.getSerialNumber(),
                                 requestedAssetData.getModel(),
                                 requestedAssetData.getDescription(),
                                 "", "");

    String machinesAccount = machinePK.getAccountName();
    String machinesLab     = machinePK.getLabName();

    String assetsAccount = requestedAssetData.getOwningAccountName();
    String assetsLab     = requestedAssetData.getOwningLabName();


    // Traces the account and lab values that the permission tests below compare.
    LoggingMgr.log(1,
                   null,
                   1,
                   0,
                   "Before permission tests. Account:"+machinesAccount+
                   "  Workspace:"+machinesLab+
                   " OwningAccount:"+assetsAccount+
                   "  OwningWorkspace:"+assetsLab);

    // Owner rules: a null account refuses, "*any*" admits every machine, and any other account
    // must equal the machine's, with the lab then "*any*" or equal. Example: owner ("a1","*any*")
    // admits any machine in a1, while ("a1","lab2") refuses a machine in ("a1","lab1").
    if (assetsAccount==null)
      throw new ServiceException(10,
                                   "","","","","",assetPK.toString());

    else if (!assetsAccount.equals("*any*")) {
      if (!assetsAccount.equals(machinesAccount))
        throw new ServiceException(10,
                                   "","","","","",assetPK.toString());
      if (assetsLab==null)
        throw new ServiceException(10,
                                   "","","","","",assetPK.toString());
      else if (!assetsLab.equals("*any*") &&
               !assetsLab.equals(machinesLab))
        throw new ServiceException(10,
                                   "","","","","",assetPK.toString());
    }

    // Reached only when the tests passed.
    LoggingMgr.log(1,
                   null,
                   1,
                   0,
                   "After permission tests. Account:"+machinesAccount+
                   "  Workspace:"+machinesLab+
                   " OwningAccount:"+assetsAccount+
                   "  OwningWorkspace:"+assetsLab);


    // Negative IDs are local IDs that may have been mapped to global ones.
    long rawmachineId = machinePK.getID();
    // Example: a machine key with ID -3 that idMap maps to 42 becomes (account, lab, 42). A
    // negative ID with no entry is kept as given, and non-negative IDs are never looked up.
    if (rawmachineId < 0) {
      Long lookup       = new Long(rawmachineId);
      Long lookupResult = (Long)idMap.get(lookup);

      if (lookupResult != null) {
        long machineID = lookupResult.longValue();
        machinePK = new MachinePK(machinePK.getAccountName(),
                                  machinePK.getLabName(),
                                  machineID);
      }
    }

    // The target machine must be in status 4 before an asset is assigned. Otherwise
    // ServiceException 34 names the machine and, when one can be found, the asset it already
    // holds.
    if (zcilGetServerFullStatus(context, machinePK).getStatus()
        != 4) {
      MachineAssetData existingAssetData = null;
      // A failed owner lookup is treated as no asset; it only changes the error message, not
      // whether the call is refused.
      try {
        existingAssetData = asset.findMachineAssetByOwner(machinePK);
      } catch (Exception ex) {
        existingAssetData = null;
      }

      if (existingAssetData == null)
        throw new ServiceException(34,
                                   machineData.getHostName(),
                                   "",
                                   "",
                                   "",
                                   "");
      else
        throw new ServiceException(34,
                                   machineData.getHostName(),
                                   existingAssetData.getSerialNumber(),
                                   existingAssetData.getModel(),
                                   existingAssetData.getDescription(),
                                   "");
    }

    // Both values go to findAndAssignAsset unchanged.
    long ipAddrsToReturn       = -1L;
    boolean allowAddressSwitch = true;

    // The asset key is passed as requested; the allocator performs the actual binding.
    MachineAssetAllocator.findAndAssignAsset(context,
                                             assetPK,
                                             machinePK,
                                             ipAddrsToReturn,
                                             allowAddressSwitch);
    return;
  }


  // zcilBlockSubnetAsset
  static void zcilBlockSubnetAsset(ActivityContext context,
                                   SubnetAssetPK pk) throws Exception {
    // Records the block against the subnet asset's domain and ID, outside any try, then blocks it
    // through the subnet asset action.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6076,
                              pk.getDomain(), pk.getID(), "", "", "");
    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    action.blockSubnetAsset(context, pk);
  }


  // zcilClearServerAssetFullStatus
  static MachineAssetStatus zcilClearServerAssetFullStatus(ActivityContext context,
                                                           MachineAssetPK pk)
  throws Exception {
    // No event and no access check; returns whatever status clearMachineAssetStatus leaves.
    AssetAction action = ZCILSession.createAssetAction();
    return action.clearMachineAssetStatus(context, pk);
  }


  // zcilClearServerFullStatus
  static MachineStatus zcilClearServerFullStatus(ActivityContext context,
                                                 MachinePK pk) throws Exception {
    // Clears the machine's status through the config action and returns the result; no event is
    // recorded.
    ConfigAction action = ZCILSession.createConfigAction();
    return action.clearMachineStatus(context, pk);
  }


  // zcilConnectNicAssetToSubnetAsset
  static void zcilConnectNicAssetToSubnetAsset(ActivityContext context,
                                               SubnetAssetPK pk,
                                               NICAssetData data) throws Exception {
    // The event records the NIC's LAN switch and port and the subnet asset's domain and ID. It is
    // recorded before the connection and without a try, so its failure aborts the call.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6078,
                              data.getLANSwitch(), data.getPort(),
                              pk.getDomain(), pk.getID(), "");
    // NetworkConfigurator does the connection; no ActivityContext is passed to it.
    NetworkConfigurator.connectNICToSubnet(pk, data);
  }


  // zcilCreateAccount
  static AccountPK zcilCreateAccount(ActivityContext context,
                                   AccountData data) throws Exception {
    // Records the creation against the new account name before creating it; a failed event stops
    // the creation.
    ZCILSession.addActivityEvent(context, data.getPK().getAccountName(), null, null,
                              6002,
                              data.getPK().getAccountName(), "", "", "", "");
    AccountAction action = ZCILSession.createAccountAction();
    // Returns the key of the new account.
    return action.createAccount(context, data);
  }


  // zcilCreateBaseOs
  static BaseOSPK zcilCreateBaseOs(ActivityContext context, BaseOSData data) throws Exception {
    // Creates the base OS through the asset action; no activity event is recorded for base OS
    // changes in this class.
    AssetAction action = ZCILSession.createAssetAction();
    return action.createBaseOS(context, data);
  }


  // zcilCreateCodeDesc
  static CodeDescPK zcilCreateCodeDesc(ActivityContext context, CodeDescData data)
  throws Exception {
    // Logs the creation, then creates the code desc. preserveConstraints is true here when the
    // caller lacks bit 0x1000000, the reverse of how zcilSetCodeDescData and
    // zcilSetCodeConstraints derive their flag of the same name.
    CodeDescHelper.logCodeDescEvent(context, data, 6048, false);

    boolean preserveConstraints =
      ((zcilGetUserData(context, context.getUserPK()).getCapabilities()
        & 0x1000000L) == 0);
    // The two trailing true values go to createCodeDesc as given.
    return CodeDescHelper.createCodeDesc(context, data,
              preserveConstraints, true, true);
  }


  // zcilCreateConfig
  static ImagePK zcilCreateConfig(ActivityContext context,
                                  ImageData image,
                                  Hashtable idMap) throws Exception {
    // Records the event with the submitted image, then creates it; idMap goes along so local IDs
    // in the image can be resolved or recorded.
    ConfigAction action = ZCILSession.createConfigAction();
    action.addImageActivityEvent(context, image, 6031);
    return action.createImage(context, image, idMap);
  }


  // zcilCreateDefaultOs
  static DefaultOSPK zcilCreateDefaultOs(ActivityContext context,
                                         DefaultOSData data) throws Exception {
    // Creates the default OS entry through the asset action, with no activity event.
    AssetAction action = ZCILSession.createAssetAction();
    return action.createDefaultOS(context, data);
  }


  // zcilCreateFreeStorage
  static FreeStoragePK zcilCreateFreeStorage(ActivityContext context,
                                             StorageLocationPK storageLocationPK,
                                             ZCILVector resourceData) throws Exception {
    // Records an event with no details, copies each ZCILString of resourceData into a String array
    // in enumeration order, and adds free storage at the location with those options. Every
    // element must be a ZCILString, or the cast throws ClassCastException.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6036,
                              "", "", "", "", "");
    String[] storageOpts;
    // Sized to the vector, so an empty vector gives an empty option array.
    storageOpts = new String[resourceData.size()];

    int index=0;
    Enumeration enum5 = resourceData.elements();
    while (enum5.hasMoreElements()) {
      ZCILString value = (ZCILString)enum5.nextElement();
      storageOpts[index++] = value.getValue();
    }

    // The trailing null goes to addFreeStorage as given.
    return StorageOps.addFreeStorage(context,
                                     storageLocationPK,
                                     storageOpts,
                                     null);
  }


  // zcilCreateLicense
  static LicensePK zcilCreateLicense(ActivityContext context,
                                   LicenseData licenseData) throws Exception {
    // Records the creation under the license name, then creates it; returns the new license key.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6080,
                              licenseData.getPK().getName(), "", "", "", "");
    return ZCILSession.createLicenseAction().createLicense(context, licenseData);
  }


  // zcilCreateNic
  static MachineNICPK zcilCreateNic(ActivityContext context,
                                    MachineNICData nicData,
                                    Hashtable idMap) throws Exception {
    // Records the event with kind 1, the value the other create requests here also pass, while
    // removes pass 2 and sets pass 3. Then the gateway check runs, then the NIC is added. A
    // refused gateway check leaves the event behind but adds no NIC.
    ZCILSession.createConfigAction().addNICActivityEvent(context, nicData,
                                    1);
    checkGatewayNicSubnet(nicData);
    // idMap lets the NIC refer to locally numbered machines or subnets of the same request; -1
    // goes through unchanged.
    return NetworkConfigurator.addMachineNIC(context, nicData, idMap, -1L);
  }


  // zcilCreatePackage
  static PackagePK zcilCreatePackage(ActivityContext context, PackageData data)
      throws Exception {

    PackageOps.recordPackageEvent(context, data, 6042, "", false);
    return PackageOps.createPackage(context, data);
  }


  // zcilCreateServer
  static MachinePK zcilCreateServer(ActivityContext context,
                                    MachineData peerMachine,
                                    Hashtable idMap) throws Exception {
    // Records the event, then turns load-on-startup on for every server created through this
    // request, whatever the caller sent.
    ZCILSession.createConfigAction().addMachineActivityEvent(context,
                                    peerMachine, 1);

    peerMachine.setLoadOnStartUp(true);

    // false is passed as preserveConstraints, so the caller's constraint settings are not kept.
    boolean preserveConstraints = false;
    return DeviceServiceFacade.createMachineWithOptions(context,
                                                        peerMachine,
                                                        preserveConstraints,
                                                        idMap);
  }


  // zcilCreateServerAsset
  static MachineAssetPK zcilCreateServerAsset(ActivityContext context,
                                              MachineAssetData data)
  throws Exception {
    // Strips fields the caller may not set. Licenses are blanked without bit 0x1000, RPC data
    // without bit 0x20000, and constraints are reset to ZCILSession.DEFAULT_ASSET_CONSTRAINTS
    // without bit 0x1000000. The event is recorded before the stripping, so it shows the data as
    // submitted.
    ZCILSession.createAssetAction().addMachineAssetActivityEvent(context, data,
                                                                 6056,
                                                                 "", false);
    UserData peerUser = zcilGetUserData(context, context.getUserPK());
    boolean canSetRpc         =
      ((peerUser.getCapabilities() & 0x20000L) != 0);
    boolean canSetLicense     =
      ((peerUser.getCapabilities() & 0x1000L) != 0);
    boolean canManageFirmware =
      ((peerUser.getCapabilities() & 0x1000000L) != 0);

    // These are in-place changes to the caller's object, so createAsset sees the stripped values.
    if (!canSetLicense) data.setLicenses("");
    if (!canSetRpc)     data.setRPCData("");

    if (!canManageFirmware) {
      data.setConstraints(ZCILSession.DEFAULT_ASSET_CONSTRAINTS);
    }

    long ipAddrsToReturn = -1L;
    // -1 goes to createAsset unchanged.
    return MachineAssetService.createAsset(context, data, ipAddrsToReturn);
  }


  // zcilCreateServerWithNics
  static MachinePK zcilCreateServerWithNics(ActivityContext context,
                                            MachineData machine,
                                            ZCILVector nicDataSet,
                                            Hashtable idMap) throws Exception {
    // Records the event, then copies the NIC vector into an array. Every element must be a
    // MachineNICData, or copyInto throws ArrayStoreException. No asset is bound, since the asset
    // key is null.
    ZCILSession.createConfigAction().addMachineActivityEvent(context,
                                    machine, 1);

    MachineNICData[] nicDataArray = new MachineNICData[nicDataSet.size()];
    nicDataSet.copyInto(nicDataArray);

    MachineAssetPK  assetPK = null;

    long ipAddrsToReturn = -1L;
    // Machine and NICs are created in one facade call, with idMap passed for local-ID resolution.
    return DeviceServiceFacade.createMachineWithNics(context,
                                         machine,
                                         nicDataArray,
                                         assetPK,
                                         idMap,
                                         ipAddrsToReturn);
  }


  // zcilCreateServerWithNicsAndAsset
  static MachinePK zcilCreateServerWithNicsAndAsset(ActivityContext context,
                                                    MachineData machine,
                                                    ZCILVector nicDataSet,
                                                    MachineAssetPK assetPK,
                                                    Hashtable idMap) throws Exception {
    // Identical to zcilCreateServerWithNics except that the given asset key goes to
    // createMachineWithNics instead of null.
    ZCILSession.createConfigAction().addMachineActivityEvent(context,
                                    machine, 1);

    MachineNICData[] nicDataArray = new MachineNICData[nicDataSet.size()];
    nicDataSet.copyInto(nicDataArray);

    long ipAddrsToReturn = -1L;
    return DeviceServiceFacade.createMachineWithNics(context,
                                         machine,
                                         nicDataArray,
                                         assetPK,
                                         idMap,
                                         ipAddrsToReturn);
  }


  // zcilCreateSubnet
  static synchronized SubnetPK zcilCreateSubnet(ActivityContext context,
                                                SubnetData data,
                                                Hashtable idMap) throws Exception {
    // Creates a subnet in a fixed sequence: record the event; fill an empty carved range (186);
    // trim and validate the range (71); check it is free in its provisioning subnet (71); refuse a
    // management-lab subnet overlapping management or uplink subnets (157); refuse an IP list on a
    // management-lab provisioning subnet without bit 0x8000000 (10); add it. The method is
    // synchronized on the class, so two creations cannot interleave between picking a free range
    // and adding the subnet.
    ConfigAction action = ZCILSession.createConfigAction();

    // Recorded first and outside any try, so every later refusal still leaves this event.
    action.addSubnetActivityEvent(context, data, 1);

    // When no range fits, the error message wants the provisioning subnet's name. A failed lookup
    // of that name leaves it empty rather than replacing the real error.
    if (!assignSubnetIpRange(data)) {
      SubnetPK provisioningPK      = data.getSubnetAssetsOwnerPK();

      String provisioningNetworkName = "";

      try {
        SubnetData provisioningNetwork = action.getSubnetData(provisioningPK);
        provisioningNetworkName = provisioningNetwork.getName();
      } catch (Exception e) { }


      throw new ServiceException(186,
                                 provisioningNetworkName,
                                 data.getIPAddrMask(),
                                 data.getName(),
                                 "",
                                 "",
                                 "Could not find "+data.getIPAddrMask()+
                                 " contiguous free IP addresses "+
                                 "in subnet "+data.getPK().toString());
    }

    // Runs after range assignment; a carved subnet returns from normalizeIPRange unchanged.
    normalizeIPRange(data);

    // Checked after trimming, so the trimmed range is the one tested for overlap.
    if (!isRangeAvailable(data)) {
      String SOME_IPS_IN_RANGE_ARE_TAKEN =
          "Some of the given IP addresses are already in use " +
          "within subnet ";

      throw new ServiceException(71,
                                 data.getName(),
                                 data.getStartIPAddr(),
                                 data.getEndIPAddr(),
                                 "",
                                 "",
                                 SOME_IPS_IN_RANGE_ARE_TAKEN+data.getPK().toString());
    }

    UserData peerUser = zcilGetUserData(context, context.getUserPK());

    // provisioningRestricted is true only when the license test hasCapBit2 holds and the caller
    // lacks bit 0x10000000. It goes to addSubnet as given.
    boolean requireLicense = SysInfoLicenseManager.hasCapBit2();

    boolean canManageNetworks =
      ((peerUser.getCapabilities() & 0x8000000L) != 0);

    boolean provisioningRestricted =
      ((peerUser.getCapabilities() & 0x10000000L) == 0)
       && requireLicense;


    // Only management-lab subnets are tested against both lists here. Other subnets are tested
    // when a gateway NIC on an uplink machine is attached, in checkGatewayNicSubnet.
    if (data.getPK().getLabPK().equals(managementLabPK)) {
      String overlappingSubnetName = findManagementSubnetConflict(data);
      if (overlappingSubnetName != null)
        throw new ServiceException(
            157,
            data.getName(),
            overlappingSubnetName,
            "",
            "",
            "");

      // The uplink list is tested only after the management list found no overlap; either clash
      // gives the same code 157.
      overlappingSubnetName = findUplinkSubnetConflict(data);
      if (overlappingSubnetName != null)
        throw new ServiceException(
            157,
            data.getName(),
            overlappingSubnetName,
            "",
            "",
            "");
    }


    // Without bit 0x8000000 a caller may still create subnets, just not ones whose provisioning
    // owner lies in the management lab.
    if (!canManageNetworks) {
      if (data.getSubnetAssetsOwnerPK() != null &&
          data.getSubnetAssetsOwnerPK().getLabPK().equals(managementLabPK))
        throw new ServiceException(10,
                                   "",
                                   "",
                                   "",
                                   "",
                                   "",
                                   "One must be able to modify provisioning networks to be able to create IP Lists.");
    }

    // idMap records or resolves the subnet's local ID for later requests that name it.
    return NetworkConfigurator.addSubnet(context, data, idMap, provisioningRestricted);
  }


  // zcilCreateSubnetAsset
  static SubnetAssetPK zcilCreateSubnetAsset(ActivityContext context,
                                             SubnetAssetData subnetAssetData)
        throws Exception {
    // Records the creation with the new asset's domain and ID, then creates it; a failed event
    // stops the creation.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6073,
                              subnetAssetData.getPK().getDomain(),
                              subnetAssetData.getPK().getID(),
                              "", "", "");

    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    return action.createSubnetAsset(context, subnetAssetData);
  }


  // zcilCreateUnmanagedServer
  static MachinePK zcilCreateUnmanagedServer(ActivityContext context,
                                             MachineData peerMachine,
                                             MachineNICData peerNIC,
                                             MachineAssetPK   assetPK,
                                             Hashtable idMap) throws Exception {
    // Creates the machine with its one NIC and optional asset, then runs the gateway check on that
    // NIC. If the check fails, the new machine is removed as a best effort and the check's
    // exception is rethrown. Unlike zcilCreateNic, the check runs after creation.
    ZCILSession.createConfigAction().addMachineActivityEvent(context,
                                    peerMachine, 1);

    // -1 goes to the facade unchanged.
    long ipAddrsToReturn        = -1L;
    MachinePK machineKey = DeviceServiceFacade.createMachineWithNic(context,
                                                                    peerMachine,
                                                                    peerNIC,
                                                                    assetPK,
                                                                    idMap,
                                                                    ipAddrsToReturn);

    try {
      checkGatewayNicSubnet(peerNIC);
    } catch (Exception e) {
      try {
        DeviceServiceFacade.removeMachine(context, machineKey);
      } catch (Exception cleanupExcep) { }

      // The check's exception is rethrown even when the removal also failed, so the caller sees
      // the reason for the refusal.
      throw e;
    }

    return machineKey;
  }


  // zcilCreateUser
  static UserPK zcilCreateUser(ActivityContext context, UserData data, ZCILString passwordString)
      throws Exception {
    // Records the event with the account and login, then creates the user with the plain password
    // from the ZCILString.
    ZCILSession.addActivityEvent(context, data.getPK().getAccountName(), null, null,
                              6005,
                              data.getPK().getAccountName(),
                              data.getPK().getLogin(),
                              "", "", "");
    String password = passwordString.getValue();
    UserAction action = ZCILSession.createUserAction();

    return action.createUser(context, data, password);
  }


  // zcilCreateViewLayout
  static ViewLayoutPK zcilCreateViewLayout(ActivityContext context,
                                           ViewLayoutData layoutData)
  throws Exception {
    // Saves a new view layout through ViewDataFacade and returns its key; no event is recorded.
    return ViewDataFacade.saveViewLayout(context, layoutData);
  }

  // zcilCreateWorkspace
  static LabPK zcilCreateWorkspace(ActivityContext context, LabData data)
      throws Exception {
    // Records the event with the new lab's account and lab names, then creates the lab through the
    // config action.
    ZCILSession.addActivityEvent(context,
                              data.getPK().getAccountName(),
                              data.getPK().getLabName(),
                              null,
                              6010,
                              data.getPK().getAccountName(),
                              data.getPK().getLabName(),
                              "", "", "");

    ConfigAction action = ZCILSession.createConfigAction();
    // An empty string is passed as createLab's third argument.
    return action.createLab(context, data, "");
  }


  // zcilCreateWorkspaceUser
  static LabUserPK zcilCreateWorkspaceUser(ActivityContext context, LabUserData data)
      throws Exception {
    // Creates the lab-user row directly, with no event and no capability check.
    ConfigAction action = ZCILSession.createConfigAction();
    return action.createLabUser(context, data);
  }


  // zcilDisconnectNicAsset
  static void zcilDisconnectNicAsset(ActivityContext context,
                                     NICAssetData data) throws Exception {
    // The event records the NIC's switch and port before the disconnect; its failure stops the
    // call.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6079,
                              data.getLANSwitch(), data.getPort(),
                              "", "", "");
    // Disconnects through NetworkConfigurator; no ActivityContext is passed.
    NetworkConfigurator.disconnectNIC(data);
  }


  // zcilDownloadFilesFromPackage
  static void zcilDownloadFilesFromPackage(ActivityContext context,
                                    PackagePK packagePK,
                                    ZCILString tickets) throws Exception {
    // Logs a start event, exports the package to file, then logs a completion event with the last
    // flag true. Both events are best effort and cannot stop the export. The completion event is
    // skipped if the export throws.
    try {
      PackageData data = PackageOps.getPackageData(packagePK);
      PackageOps.recordPackageEvent(context, data,
                                    6046, tickets.getValue(),
                                    false);
    } catch (Exception ex) {}
    // The export itself is not wrapped, so its exceptions reach the caller.
    PackageOps.exportPackageToFile(context, packagePK, tickets.getValue());
    try {
      PackageData data = PackageOps.getPackageData(packagePK);
      PackageOps.recordPackageEvent(context, data,
                                    6111, tickets.getValue(),
                                    true);
    } catch (Exception ex) {}
  }


  // zcilDownloadFilesFromPackageAsync
  static void zcilDownloadFilesFromPackageAsync(ActivityContext context,
                                                PackagePK packagePK,
                                                ZCILString tickets) throws Exception {
    // Logs the same start event as the synchronous download, then starts a package task and
    // returns. No completion event is recorded here.
    try {
      PackageData data = PackageOps.getPackageData(packagePK);
      PackageOps.recordPackageEvent(context,
                                    data,
                                    6046,
                                    tickets.getValue(),
                                    false);
    } catch (Exception ex) {}
    // Tickets are passed as one string, exactly as received.
    PackageOps.startPackageTask(context, packagePK, tickets.getValue());
  }


  // zcilExecuteCodeOnServer
  static void zcilExecuteCodeOnServer(ActivityContext context,
                                      ZCILString codeDescName,
                                      MachinePK machinePK,
                                      ZCILString codeArgs,
                                      ZCILString doSync,
                                      ZCILString action,
                                      ZCILString constraints)
      throws Exception {
    // Finds the asset owned by the machine and delegates, so every check is the one in
    // zcilExecuteCodeOnServerAsset. A machine with no asset fails in findMachineAssetByOwner
    // before any code check.
    AssetAction assetAction = ZCILSession.createAssetAction();

    MachineAssetData machineAssetData =
      assetAction.findMachineAssetByOwner(machinePK);

    MachineAssetPK machineAssetPK = machineAssetData.getPK();

    machineAssetData = assetAction.getMachineAssetData(machineAssetPK);

    zcilExecuteCodeOnServerAsset(context,
                                 codeDescName,
                                 machineAssetPK,
                                 codeArgs,
                                 doSync,
                                 action,
                                 constraints);
  }


  // zcilExecuteCodeOnServerAsset
  static void zcilExecuteCodeOnServerAsset(ActivityContext context,
                                           ZCILString codeDescName,
                                           MachineAssetPK machineAssetPK,
                                           ZCILString codeArgs,
                                           ZCILString doSync,
                                           ZCILString action,
                                           ZCILString constraints) throws Exception {
    // Runs a named code desc on a machine asset after checks in this order: the name exists (128),
    // the caller may access the asset (10), a type-3 code desc needs any bound machine in status 4
    // (34), the use is logged, the caller may access the chosen code desc (10), and the action
    // name maps to an ExecCodeAction value (32). The code then runs through DeviceServiceCore.
    if (!CodeDescHelper.hasCodeDescsNamed(codeDescName.getValue()))
      throw new ServiceException(128,
                                 codeDescName.getValue(),
                                 "", "", "", "");

    boolean hasAccess = true;

    AssetAction assetAction = ZCILSession.createAssetAction();
    MachineAssetData assetData =
      assetAction.getMachineAssetData(machineAssetPK);

    // Access is decided by canAccessMachineAsset: for a bound asset, by its machine's lab;
    // otherwise by its owner fields.
    hasAccess = canAccessMachineAsset(context, assetData);

    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the server asset object: "+
                                    machineAssetPK.getID());

    // When several code descs share the name, selectCodeDescPK chooses one; the true flag goes
    // through as given.
    CodeDescPK codeDescPK =
        CodeDescHelper.selectCodeDescPK(codeDescName.getValue(), true);
    CodeDescData codeDesc =
        CodeDescHelper.getCodeDescData(codeDescPK);

    // Assets not bound to a machine (null key or ID -1) skip the status test. Code types other
    // than 3 never check machine status.
    if (codeDesc.getType() == 3) {
      MachinePK machinePK = assetData.getMachinePK();
      if ((machinePK != null) &&
          (machinePK.getID() != -1L) &&
          MachineOperations.getMachineStatus(machinePK).getStatus() != 4) {
        ConfigAction config = ZCILSession.createConfigAction();
        MachineData machineData = config.getMachineData(machinePK);

        throw new ServiceException(
            34,
            machineData.getHostName(),
            assetData.getSerialNumber(),
            assetData.getModel(),
            assetData.getDescription(),
            "");
      }
    }

    // The use is logged before the code-desc access check, so a refused call is still recorded.
    CodeDescHelper.logCodeUse(context,
                              machineAssetPK,
                              codeDesc,
                              true);

    hasAccess = canAccessCodeDesc(context, codeDesc);

    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the code desc object: "+
                                    codeDescName.getValue());

    // doSync is read with StringUtils.isTrueString; any value it does not accept gives sync false.
    boolean sync = StringUtils.isTrueString(doSync.getValue());

    int actionNum =
      (int)ExecCodeActionEnumMap.getEnumMap().getValue(action.getValue());

    // An action name the enum map does not know maps to -1 and is refused here, before anything
    // runs.
    if (actionNum == -1)
      throw new ServiceException(32,
                                 "","","","","",
                              "Unrecognized exec code action type: "+action.getValue());

    // The code desc goes by name, not by the key selected above; the two true values and the
    // constraints string are passed as given.
    DeviceServiceCore.runMobileCodeOnAsset(
                context,
                codeDescName.getValue(),
                machineAssetPK,
                codeArgs.getValue(),
                sync,
                true,
                actionNum,
                constraints.getValue(), true);
    return;
  }


  // zcilFreeStorage
  static void zcilFreeStorage(ActivityContext context,
                              AllocStoragePK allocStoragePK) throws Exception {
    // Frees allocated storage only when every package on it is in status 0 or 4. The event is
    // logged first, so a refused free is still recorded.
    AllocStorageData data = StorageOps.getAllocStorageData(allocStoragePK);
    StorageOps.logAllocStorageEvent(context, data, 6039);

    PackageStatus[] pkgStatus = PackageOps.getPackageStatusByStorage(allocStoragePK);
    // A first pass checks all packages and throws 132 at the first blocker, before anything is
    // deleted, so a refusal leaves every package in place.
    for (int i5=0; i5 < pkgStatus.length; i5++) {
      if (pkgStatus[i5].getStatus() != 0 &&
          pkgStatus[i5].getStatus() != 4)
        throw new ServiceException(132,
                                   data.getResourceDesc(),
                                   "","","","");
    }

    // The second pass deletes every package. A failure partway leaves the earlier packages deleted
    // and the storage kept.
    for (int i5=0; i5 < pkgStatus.length; i5++) {
      PackageOps.deletePackage(context, pkgStatus[i5].getPK());
    }

    // The storage itself is deleted only after all of its packages are gone.
    StorageOps.deleteAllocStorage(context, allocStoragePK);
    return;
  }


  // zcilGetAccountData
  static AccountData zcilGetAccountData(ActivityContext context,
                                        AccountPK accountPK)
      throws Exception {
    // Returns the stored account record; no access check is made here.
    AccountAction action = ZCILSession.createAccountAction();

    return action.getAccountData(accountPK);
  }


  // zcilGetAccountsAccessibleServerAssetsData
  static ZCILVector zcilGetAccountsAccessibleServerAssetsData(ActivityContext context,
                                                      AccountPK peerAccount)
  throws Exception {
    // Fetches the assets the asset action counts as accessible for the account, then applies the
    // caller-side filter of filterAccessibleMachineAssets on top.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData[] datas =
      action.getAccountsAccessibleMachineAssetsData(peerAccount);

    return filterAccessibleMachineAssets(context, peerAccount, datas);
  }


  // zcilGetAccountsAccessibleServerAssetsFullStatus
  static ZCILVector zcilGetAccountsAccessibleServerAssetsFullStatus(
                                              ActivityContext context,
                                              AccountPK accountPK)
      throws Exception {
    // Reuses the filtered asset list and fetches each asset's status in turn, so the result covers
    // the same assets in the same order. The capacity hint is the asset count.
    Vector dataSet = zcilGetAccountsAccessibleServerAssetsData(context, accountPK);
    ZCILVector statusSet = new ZCILVector("server-asset-full-status-set",
                                          dataSet.size());

    AssetAction action = ZCILSession.createAssetAction();

    Enumeration enum5 = dataSet.elements();
    while (enum5.hasMoreElements()) {
      MachineAssetData assetData = (MachineAssetData)enum5.nextElement();
      // One status lookup per asset; a failure aborts the whole list.
      MachineAssetStatus assetStatus =
              action.getMachineAssetStatus(assetData.getPK());

      statusSet.addElement(assetStatus);
    }

    return statusSet;
  }


  // zcilGetAccountsConfigsData
  static ZCILVector zcilGetAccountsConfigsData(ActivityContext context,
                                                AccountPK peerAccount)
      throws Exception {
    // Images of the account get their package keys first, then are kept only if their lab is
    // accessible to the caller and their scope is not 0.
    ConfigAction action = ZCILSession.createConfigAction();

    ImageData[] images = action.getAccountsImagesData(peerAccount);
    // Packages are assigned to every image, including those filtered out below.
    assignImagePackages(images);

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, peerAccount);

    ZCILVector imageSet = new ZCILVector("config-data-set",
                                         images.length);

    for (int i=0; i < images.length; i++) {
      ImageData data = images[i];

      if (!accessibleLabPKs.contains(data.getPK().getLabPK())) continue;
      // Scope 0 images are dropped here, as in every other config list query in this class.
      if (data.getScope() == 0) continue;

      imageSet.addElement(data);
    }

    return imageSet;
  }


  // zcilGetAccountsNicsData
  static ZCILVector zcilGetAccountsNicsData(ActivityContext context,
                                            AccountPK peerAccount)
      throws Exception {
    // Lists the account's NICs whose lab is in the caller's accessible set; with an empty set the
    // result is empty.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineNICData[] nics = action.getAccountsMachineNICsData(peerAccount);

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, peerAccount);

    ZCILVector nicSet = new ZCILVector("nic-data-set", nics.length);

    for (int i5=0; i5 < nics.length; i5++) {
      MachineNICData nic = nics[i5];

      // The lab comes from the NIC key itself, so no machine lookup is needed.
      if (!accessibleLabPKs.contains(nic.getPK().getLabPK()))
        continue;

      nicSet.addElement(nic);
    }

    return nicSet;
  }


  // zcilGetAccountsServersData
  static ZCILVector zcilGetAccountsServersData(ActivityContext context,
                                                AccountPK peerAccount)
      throws Exception {
    // Lists the account's machines whose lab is accessible, in the order the config action returns
    // them.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineData[] machines = action.getAccountsMachinesData(peerAccount);

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, peerAccount);

    ZCILVector machineSet = new ZCILVector("server-data-set",
                                           machines.length);

    for (int i=0; i < machines.length; i++) {
      MachineData machine = machines[i];

      if (!accessibleLabPKs.contains(machine.getPK().getLabPK())) continue;

      machineSet.addElement(machine);
    }

    return machineSet;
  }


  // zcilGetAccountsServersFullStatus
  static ZCILVector zcilGetAccountsServersFullStatus(ActivityContext context,
                                                AccountPK peerAccount)
      throws Exception {
    // Same lab filter as zcilGetAccountsServersData, applied to machine statuses; the status key
    // carries the lab.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineStatus[] statusArray = action.getAccountsMachinesStatus(peerAccount);

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, peerAccount);

    ZCILVector statusSet = new ZCILVector("server-full-status-set",
                                          statusArray.length);

    for (int i=0; i < statusArray.length; i++) {
      MachineStatus status = statusArray[i];

      if (!accessibleLabPKs.contains(status.getPK().getLabPK())) continue;

      statusSet.addElement(status);
    }

    return statusSet;
  }


  // zcilGetAccountsSubnetTrees
  static ZCILVector zcilGetAccountsSubnetTrees(ActivityContext context,
                                                AccountPK peerAccount)
      throws Exception {

    // Returns the account's subnet tree nodes whose lab is accessible; nodes are filtered one by
    // one by their own key, not by their parent.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetTreeNode[] subnetTreeDataArray =
      action.getAccountsSubnetTrees(peerAccount);

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, peerAccount);

    ZCILVector subnetTreeSet =
            new ZCILVector("subnet-tree-node-set",
                           subnetTreeDataArray.length);

    for (int i5=0; i5 < subnetTreeDataArray.length; i5++) {
      SubnetTreeNode subnetData = subnetTreeDataArray[i5];

      if (!accessibleLabPKs.contains(subnetData.getPK().getLabPK()))
        continue;

      subnetTreeSet.addElement(subnetData);
    }

    return subnetTreeSet;
  }


  // zcilGetAccountsSubnetsData
  static ZCILVector zcilGetAccountsSubnetsData(ActivityContext context,
                                                   AccountPK peerAccount)
      throws Exception {

    // Returns the account's subnets whose lab is accessible to the caller.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetData[] subnetDataArray = action.getAccountsSubnetsData(peerAccount);

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, peerAccount);

    ZCILVector subnetSet = new ZCILVector("subnet-data-set",
                                          subnetDataArray.length);

    for (int i5=0; i5 < subnetDataArray.length; i5++) {
      SubnetData subnetData = subnetDataArray[i5];

      if (!accessibleLabPKs.contains(subnetData.getPK().getLabPK()))
        continue;

      subnetSet.addElement(subnetData);
    }

    return subnetSet;
  }


  // zcilGetAccountsUsersData
  static ZCILVector zcilGetAccountsUsersData(ActivityContext context,
                                              AccountPK accountPK)
      throws Exception {
    // No lab or capability filter applies to account users; the whole array is wrapped.
    UserAction user = ZCILSession.createUserAction();

    UserData[] users = user.getAccountsUsersData(accountPK);

    return new ZCILVector("user-data-set", users);
  }


  // zcilGetAccountsWorkspaceUsersData
  static ZCILVector zcilGetAccountsWorkspaceUsersData(ActivityContext context,
                                                  AccountPK peerAccountPK)
      throws Exception {

    // Concatenates, user by user in account order, the rows zcilGetUsersWorkspaceUsersData
    // returns. Users with bit 0x100 therefore contribute one synthetic row with capabilities -1
    // for each lab of their account.
    Vector userDataVector = zcilGetAccountsUsersData(context, peerAccountPK);

    ZCILVector labUserDataSet =
            new ZCILVector("workspace-user-data-set");

    Enumeration enum5 = userDataVector.elements();
    while (enum5.hasMoreElements()) {
      UserData userData = (UserData)enum5.nextElement();

      Enumeration enum50 =
              zcilGetUsersWorkspaceUsersData(context, userData.getPK()).elements();

      while (enum50.hasMoreElements()) {
        // Each element is cast to LabUserData, the only type zcilGetUsersWorkspaceUsersData adds.
        labUserDataSet.add((LabUserData)enum50.nextElement());
      }
    }

    return labUserDataSet;
  }


  // zcilGetAccountsWorkspacesData
  static ZCILVector zcilGetAccountsWorkspacesData(ActivityContext context,
                                                  AccountPK accountPK)
      throws Exception {
    // Returns only the labs of the account that are in the caller's accessible set.
    // applyAccountData relies on the same filtered list to choose which workspaces to remove.
    ConfigAction action = ZCILSession.createConfigAction();

    LabData[] labDataArray = action.getAccountsLabsData(accountPK);

    HashSet accessibleLabPKs = getAccessibleLabPKs(context, accountPK);

    ZCILVector labs = new ZCILVector("workspace-data-set",
                             labDataArray.length);

    for (int i5=0; i5 < labDataArray.length; i5++) {
      LabData labData = labDataArray[i5];

      if (!accessibleLabPKs.contains(labData.getPK())) continue;

      labs.addElement(labData);
    }

    return labs;
  }


  // zcilGetAllAccountEventsData
  static ZCILVector zcilGetAllAccountEventsData(ActivityContext context,
                                                ZCILString accountName,
                                                ZCILLong fromDate,
                                                ZCILLong toDate)
      throws Exception {
    // Passes the account name and the two date bounds straight to findAccountEventsDuringPeriod;
    // the range semantics belong to that call.
    AccountAction    action = ZCILSession.createAccountAction();

    EventData[] events = action.findAccountEventsDuringPeriod(accountName.getValue(),
                                                     fromDate.getValue(),
                                                     toDate.getValue());

    return new ZCILVector("event-data-set", events);
  }


  // zcilGetAllAccountsData
  static ZCILVector zcilGetAllAccountsData(ActivityContext context)
      throws Exception {
    // Returns every account record, with no caller filter.
    AccountAction action = ZCILSession.createAccountAction();

    AccountData[] accounts = action.getAllAccountData();
    return new ZCILVector("account-data-set", accounts);
  }


  // zcilGetAllActiveServersData
  static ZCILVector zcilGetAllActiveServersData(ActivityContext context)
      throws Exception {
    // Walks all machine assets and returns the machine data of each one bound to a machine.
    // Unbound assets are skipped, as are machines whose lookup fails with ServiceException code
    // 20. Any other error aborts the whole list. A machine appears once for each asset bound to
    // it.
    Vector allServerAssetDatas = zcilGetAllServerAssetsData(context);

    ZCILVector activeServers = new ZCILVector("server-data-set");

    ConfigAction action = ZCILSession.createConfigAction();

    Enumeration enum5 = allServerAssetDatas.elements();
    while (enum5.hasMoreElements()) {
      MachineAssetData assetData = (MachineAssetData)enum5.nextElement();

      MachinePK machinePK = assetData.getMachinePK();

      // Null key or ID -1 means the asset holds no machine.
      if (machinePK == null || machinePK.getID() == -1L) continue;

      try {
        MachineData machineData = action.getMachineData(machinePK);
        activeServers.addElement(machineData);
      } catch (ServiceException e) {
        ServiceException se = e;

        // Code 20 alone is passed over; every other service error is rethrown below.
        if (se.getCode() == 20) continue;

        throw e;
      }
    }

    return activeServers;
  }


  // zcilGetAllActiveServersFullStatus
  static ZCILVector zcilGetAllActiveServersFullStatus(ActivityContext context)
      throws Exception {
    // The same walk as zcilGetAllActiveServersData, collecting MachineStatus elements, and
    // likewise skipping unbound assets and code-20 lookups. The set is named "server-data-set"
    // although it holds statuses.
    Vector allServerAssetDatas = zcilGetAllServerAssetsData(context);

    ZCILVector activeServers =
            new ZCILVector("server-data-set");

    ConfigAction action = ZCILSession.createConfigAction();

    Enumeration enum5 = allServerAssetDatas.elements();

    while (enum5.hasMoreElements()) {
      MachineAssetData assetData = (MachineAssetData)enum5.nextElement();

      MachinePK machinePK = assetData.getMachinePK();

      if (machinePK == null || machinePK.getID() == -1L) continue;

      try {
        MachineStatus machineStatus =
                action.getMachineStatus(machinePK);

        activeServers.addElement(machineStatus);
      } catch (ServiceException e) {
        ServiceException se = e;

        if (se.getCode() == 20) continue;

        throw e;
      }
    }

    return activeServers;
  }


  // zcilGetAllAllocStorageData
  static ZCILVector zcilGetAllAllocStorageData(ActivityContext context)
      throws Exception {
    // Returns all allocated storage when the caller has bit 0x400000. Otherwise it returns only
    // records whose owner passes isOwnedByAccessibleScope against the caller's own account labs.
    // getAllocStoragePKs builds the package filters from this result.
    AllocStorageData[] allocStorage = StorageOps.getAllAllocStorageData();

    UserData peerUser     = zcilGetUserData(context, context.getUserPK());
    boolean  seeAllOwners =
      ((peerUser.getCapabilities() & 0x400000L) != 0);

    HashSet accessibleOwners = null;

    // The lab set is built only when filtering is needed; otherwise it stays null and is never
    // read.
    if (!seeAllOwners)
      accessibleOwners =
        getAccessibleLabPKs(context, context.getUserPK().getAccountPK());

    ZCILVector allocStorageSet =
            new ZCILVector("alloc-storage-data-set");

    for (int i5=0; i5 < allocStorage.length; i5++) {
      AllocStorageData allocData = allocStorage[i5];

      // Short-circuit: with seeAllOwners the owner test is never run.
      if (!seeAllOwners &&
          !isOwnedByAccessibleScope(context,
                                    accessibleOwners,
                                    allocData.getOwningAccountName(),
                                    allocData.getOwningLabName())) {
        continue;
      }

      allocStorageSet.add(allocData);
    }

    return allocStorageSet;
  }


  // zcilGetAllBaseOsesData
  static ZCILVector zcilGetAllBaseOsesData(ActivityContext context)
      throws Exception {
    // Returns every base OS, except that when the license test hasCapBit8 is false, entries whose
    // OS family is exactly "solaris" are removed. A null family is always kept.
    AssetAction action = ZCILSession.createAssetAction();

    BaseOSData[] baseOSDatas = action.getAllBaseOSesData();

    if (!SysInfoLicenseManager.hasCapBit8()) {
      ArrayList filteredBaseOSDataSet = new ArrayList();

      for (int i5=0; i5 < baseOSDatas.length; i5++) {
        BaseOSData baseOSData = baseOSDatas[i5];
        // The comparison is exact and case-sensitive, so a family written differently survives the
        // filter.
        if (baseOSData.getOSFamily() == null ||
            !baseOSData.getOSFamily().equals("solaris"))
          filteredBaseOSDataSet.add(baseOSData);
      }

      BaseOSData[] filteredBaseOSDatas =
        (BaseOSData[])filteredBaseOSDataSet.toArray(new BaseOSData[0]);
      baseOSDatas = filteredBaseOSDatas;

    }

    return new ZCILVector("base-os-data-set", baseOSDatas);
  }


  // zcilGetAllCodeDescsData
  static ZCILVector zcilGetAllCodeDescsData(ActivityContext context)
      throws Exception {
    // Starts from the runnable code descs only, then, unless the caller has bit 0x100000, keeps
    // those whose owner passes isOwnedByAccessibleScope for the caller's own account.
    CodeDescData[] codeDescs = CodeDescHelper.getRunnableCodeDescData();

    UserData peerUser     = zcilGetUserData(context, context.getUserPK());
    boolean  seeAllOwners =
      ((peerUser.getCapabilities() & 0x100000L) != 0);

    HashSet accessibleOwners = null;

    if (!seeAllOwners)
      accessibleOwners =
        getAccessibleLabPKs(context, context.getUserPK().getAccountPK());

    ZCILVector allCodeDescs   = new ZCILVector("code-desc-data-set");

    for (int i5=0; i5 < codeDescs.length; i5++) {
      CodeDescData data = codeDescs[i5];
      if (!seeAllOwners &&
          !isOwnedByAccessibleScope(context, accessibleOwners,
                                    data.getOwningAccountName(),
                                    data.getOwningLabName())) {
          continue;
      }
      allCodeDescs.add(data);
    }

    return allCodeDescs;
  }


  // zcilGetAllConfigsData
  static ZCILVector zcilGetAllConfigsData(ActivityContext context)
      throws Exception {
    // Lists all images with package keys filled in, dropping only scope 0; no lab or caller filter
    // applies.
    ConfigAction action = ZCILSession.createConfigAction();

    ImageData[] images = action.getAllImagesData();
    assignImagePackages(images);

    ZCILVector allImageData = new ZCILVector("config-data-set",
                                             images.length);
    for (int i5=0; i5 < images.length; i5++) {
      if (images[i5].getScope() == 0) continue;
      allImageData.addElement(images[i5]);
    }

    return allImageData;
  }


  // zcilGetAllDefaultOsesData
  static ZCILVector zcilGetAllDefaultOsesData(ActivityContext context)
      throws Exception {
    // Returns every default OS entry, unfiltered.
    AssetAction action = ZCILSession.createAssetAction();

    DefaultOSData[] defaultOSDatas = action.getAllDefaultOSesData();

    return new ZCILVector("default-os-data-set",
                          defaultOSDatas);
  }


  // zcilGetAllEnumDescsData
  static ZCILVector zcilGetAllEnumDescsData(ActivityContext context)
      throws Exception {
    // Enum descriptions come from ViewDataFacade and are wrapped unchanged.
    EnumDescData[] enumDescs = ViewDataFacade.getAllEnumDescs(context);

    return new ZCILVector("enum-desc-data-set",
                          enumDescs);
  }


  // zcilGetAllEventsData
  static ZCILVector zcilGetAllEventsData(ActivityContext context,
                                         ZCILLong fromDate,
                                         ZCILLong toDate)
      throws Exception {
    // Passes the two bounds to findEventsDuringPeriod unchanged and returns all events across
    // accounts.
    AccountAction action = ZCILSession.createAccountAction();

    EventData[] events = action.findEventsDuringPeriod(fromDate.getValue(),
                                              toDate.getValue());

    return new ZCILVector("event-data-set", events);
  }


  // zcilGetAllFreeStorageData
  static ZCILVector zcilGetAllFreeStorageData(ActivityContext context)
      throws Exception {
    // The (String) casts fix the static type of the two null filters, so the call binds to the
    // String overload.
    FreeStorageData[] storageDatas =
            StorageOps.listFreeStorageData((String) null, (String) null);

    return new ZCILVector("free-storage-data-set",
                          storageDatas);
  }


  // zcilGetAllFreeStorageDataStatus
  static ZCILVector zcilGetAllFreeStorageDataStatus(ActivityContext context)
      throws Exception {
    // Both filters are null, so every free storage record is returned with its status.
    FreeStorageDataStatus[] statusDatas =
            StorageOps.listFreeStorageDataStatus(null,null);

    return new ZCILVector("free-storage-data-status-set",
                          statusDatas);
  }


  // zcilGetAllFreeStorageFullStatus
  static ZCILVector zcilGetAllFreeStorageFullStatus(ActivityContext context)
    throws Exception {
    // Returns full status for every free storage record, with both filters null.
    FreeStorageStatus[] statusDatas =
            StorageOps.listFreeStorageStatus(null,null);

    return new ZCILVector("free-storage-full-status-set",
                          statusDatas);
  }


  static ZCILVector zcilGetAllIpAddrAssetsData(ActivityContext context) throws Exception {
    // Returns every IP address asset with no caller filter.
    AssetAction action = ZCILSession.createAssetAction();

    IpaddrAssetData[] ipaddrData = action.getAllIpAddrAssetsData();

    return new ZCILVector("ip-addr-asset-data-set",
                          ipaddrData);
  }


  // zcilGetAllIpAddrRangesData
  static ZCILVector zcilGetAllIpAddrRangesData(ActivityContext context)
      throws Exception {
    // With bit 4 every range is shown. Otherwise a used range is shown only if its subnet is in
    // the caller's own account and in an accessible lab, while free ranges, which have no subnet
    // key, are always shown.
    UserData peerUser     = zcilGetUserData(context, context.getUserPK());
    boolean  seeAllOwners =
      ((peerUser.getCapabilities() & 4L) != 0);

    ConfigAction action = ZCILSession.createConfigAction();

    IPAddrRange[] ipAddrRanges = action.getAllIPAddrRanges();

    HashSet accessibleOwners = null;

    if (!seeAllOwners)
      accessibleOwners =
        getAccessibleLabPKs(context, context.getUserPK().getAccountPK());

    ZCILVector allIpAddrRanges =
            new ZCILVector("ip-addr-range-data-set");

    String peerAccountName = context.getUserPK().getAccountName();

    for (int i5=0; i5 < ipAddrRanges.length; i5++) {
      IPAddrRange range = ipAddrRanges[i5];

      SubnetPK subnetPK = range.getSubnetPK();
      // Free ranges bypass both tests because there is no subnet to test.
      if (!seeAllOwners && subnetPK != null) {
        if (!peerAccountName.equals(subnetPK.getAccountName()))
          continue;

        // accessibleOwners is never null here, since it was built whenever seeAllOwners is false.
        if (!accessibleOwners.contains(subnetPK.getLabPK()))
          continue;
      }

      allIpAddrRanges.addElement(range);
    }

    return allIpAddrRanges;
  }


  // zcilGetAllLicensesData
  static ZCILVector zcilGetAllLicensesData(ActivityContext context)
      throws Exception {
    // Returns all license records as the license action holds them.
    LicenseData[] licenses = ZCILSession.createLicenseAction().getAllLicensesData();

    return new ZCILVector("license-data-set", licenses);
  }


  // zcilGetAllLicensesInfo
  static ZCILVector zcilGetAllLicensesInfo(ActivityContext context)
      throws Exception {
    // Same wrapping as zcilGetAllLicensesData, but from getAllLicensesInfo and under the same set
    // name.
    LicenseData[] licenses = ZCILSession.createLicenseAction().getAllLicensesInfo();

    return new ZCILVector("license-data-set", licenses);
  }


  // get-all-mu-events-data
  private static ZCILVector rejectMuEventsRequest(ActivityContext context,
                                                  ZCILLong startDate,
                                                  ZCILLong endDate)
      throws Exception {
    // Always throws InternalException "38-6" whatever the dates; nothing is read.
    throw new InternalException(
              "38-6",
              "Method get-all-mu-events-data no longer supported.");
  }


  // zcilGetAllNicsData
  static ZCILVector zcilGetAllNicsData(ActivityContext context)
      throws Exception {
    // Returns every NIC in the system, with no lab filter.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineNICData[] nics = action.getAllMachineNICsData();

    return new ZCILVector("nic-data-set", nics);
  }


  // zcilGetAllPackagesData
  static ZCILVector zcilGetAllPackagesData(ActivityContext context)
      throws Exception {
    // A package is listed only when its allocated storage is among those the caller may see, so
    // the owner rules of zcilGetAllAllocStorageData also decide package visibility.
    HashSet visibleAllocStoragePKs = getAllocStoragePKs(context);

    PackageData[] packageDatas = PackageOps.getAllPackageData();

    ZCILVector accessiblePackageDatas =
            new ZCILVector("package-data-set");

    for (int i5=0; i5 < packageDatas.length; i5++) {
      // A package whose storage key is missing from the set is silently left out.
      if (visibleAllocStoragePKs.contains(packageDatas[i5].getAllocStoragePK()))
        accessiblePackageDatas.add(packageDatas[i5]);
    }

    return accessiblePackageDatas;
  }


  // zcilGetAllPackagesDataStatus
  static ZCILVector zcilGetAllPackagesDataStatus(ActivityContext context)
      throws Exception {
    // Same storage filter as zcilGetAllPackagesData, applied through the data part of each
    // data-and-status pair.
    HashSet visibleAllocStoragePKs = getAllocStoragePKs(context);

    PackageDataStatus[] packageStatuses = PackageOps.getAllPackageDataStatus();

    ZCILVector accessiblePackageStatuses =
            new ZCILVector("package-data-status-set");
    for (int i5=0; i5 < packageStatuses.length; i5++) {
      AllocStoragePK storagePK =
              packageStatuses[i5].getData().getAllocStoragePK();

      if (visibleAllocStoragePKs.contains(storagePK))
        accessiblePackageStatuses.add(packageStatuses[i5]);
    }

    return accessiblePackageStatuses;
  }


  // zcilGetAllPackagesFullStatus
  static ZCILVector zcilGetAllPackagesFullStatus(ActivityContext context)
      throws Exception {

    // Filters on the same storage keys but returns only the status part of each pair.
    HashSet visibleAllocStoragePKs = getAllocStoragePKs(context);

    PackageDataStatus[] packageStatuses = PackageOps.getAllPackageDataStatus();
    ZCILVector accessibleStatuses =
            new ZCILVector("package-full-status-set");

    for (int i5=0; i5 < packageStatuses.length; i5++) {
      AllocStoragePK storagePK = packageStatuses[i5].getData().getAllocStoragePK();

      if (visibleAllocStoragePKs.contains(storagePK))
        accessibleStatuses.add(packageStatuses[i5].getStatus());
    }

    return accessibleStatuses;
  }


  // zcilGetAllPrefDescsData
  static ZCILVector zcilGetAllPrefDescsData(ActivityContext context)
      throws Exception {
    // Returns every preference description stored in PrefStore.
    PrefDescData[] prefDescs = PrefStore.getAllEntries();

    return new ZCILVector("pref-desc-data-set",
                          prefDescs);
  }


  // zcilGetAllServerAssetsData
  static ZCILVector zcilGetAllServerAssetsData(ActivityContext context)
      throws Exception {
    // Unfiltered: every machine asset comes back regardless of the caller.
    // zcilGetAllActiveServersData builds on this list.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData[] assets = action.getAllMachineAssetData();

    return new ZCILVector("server-asset-data-set", assets);
  }


  // zcilGetAllServerAssetsFullStatus
  static ZCILVector zcilGetAllServerAssetsFullStatus(ActivityContext context)
      throws Exception {
    // Returns the status of every machine asset, with no caller filter.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetStatus[] statuses = action.getAllMachineAssetsStatus();
    return new ZCILVector("server-asset-full-status-set", statuses);
  }


  // zcilGetAllServersData
  static ZCILVector zcilGetAllServersData(ActivityContext context)
      throws Exception {
    // Returns every machine record, unfiltered.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineData[] machines = action.getAllMachinesData();

    return new ZCILVector("server-data-set", machines);
  }


  // zcilGetAllServersFullStatus
  static ZCILVector zcilGetAllServersFullStatus(ActivityContext context)
      throws Exception {
    // Returns every machine status, unfiltered.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineStatus[] status = action.getAllMachinesStatus();

    return new ZCILVector("server-full-status-set", status);
  }


  // zcilGetAllShareableSubnetsData
  static ZCILVector zcilGetAllShareableSubnetsData(ActivityContext context)
      throws Exception {

    // Returns the subnets the config action reports as shareable.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetData[] subnetDataArray = action.getAllShareableSubnetsData();

    return new ZCILVector("subnet-data-set",
                          subnetDataArray);
  }


  // zcilGetAllSharingSubnetsData
  static ZCILVector zcilGetAllSharingSubnetsData(ActivityContext context,
                                                 SubnetPK ipListKey)
  throws Exception {
    // Returns the subnets that share the given IP list subnet; the same call feeds
    // areSharingSubnetsInRange.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetData[] subnetDataArray = action.getAllSharingSubnetsData(ipListKey);

    return new ZCILVector("subnet-data-set",
                          subnetDataArray);
  }


  // zcilGetAllStorageLocationsData
  static ZCILVector zcilGetAllStorageLocationsData(ActivityContext context)
      throws Exception {
    // Both filters are passed as null, so every storage location is listed.
    StorageLocationData[] sloc = StorageOps.listStorageLocations(null,null);

    return new ZCILVector("storage-location-data-set", sloc);
  }


  // zcilGetAllSubnetAssetDomainNames
  static ZCILVector zcilGetAllSubnetAssetDomainNames(
                                            ActivityContext context)
                                     throws Exception {
    // Passes the set name, an element name and the raw String array; no ZCILString wrapping is
    // done here.
    String[] domainArray = NetworkConfigurator.getSubnetDomainSigs();
    return new ZCILVector("subnet-asset-domain-set",
                          "subnet-asset-domain", domainArray);
  }


  // zcilGetAllSubnetAssetsData
  static ZCILVector zcilGetAllSubnetAssetsData(ActivityContext context)
      throws Exception {
    // Returns every subnet asset record.
    SubnetAssetAction action = ZCILSession.createSubnetAssetAction();

    SubnetAssetData[] subnetTreeDataArray = action.getAllSubnetAssetsData();
    return new ZCILVector("subnet-asset-data-set",
                          subnetTreeDataArray);
  }


  // zcilGetAllSubnetAssetsFullStatus
  static ZCILVector zcilGetAllSubnetAssetsFullStatus(ActivityContext context)
      throws Exception {
    // Returns the status of every subnet asset.
    SubnetAssetAction action = ZCILSession.createSubnetAssetAction();

    SubnetAssetStatus[] statuses = action.getAllSubnetAssetsStatus();
    return new ZCILVector("subnet-asset-full-status-set",
                          statuses);
  }


  // zcilGetAllSubnetTrees
  static ZCILVector zcilGetAllSubnetTrees(ActivityContext context)
      throws Exception {
    // Returns all subnet tree nodes across accounts.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetTreeNode[] subnetTreeDataArray = action.getAllSubnetTrees();

    return new ZCILVector("subnet-tree-node-set",
                          subnetTreeDataArray);
  }


  // zcilGetAllSubnetsData
  static ZCILVector zcilGetAllSubnetsData(ActivityContext context)
      throws Exception {
    // Returns every subnet record, unfiltered.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetData[] subnetDatas = action.getAllSubnetsData();

    return new ZCILVector("subnet-data-set", subnetDatas);
  }


  // zcilGetAllSwitchNames
  static ZCILVector zcilGetAllSwitchNames(ActivityContext context)
                                     throws Exception {
    // Switch names come from NetworkConfigurator.getSubnetSigs and are wrapped with their own
    // element name.
    String[] switchArray = NetworkConfigurator.getSubnetSigs();
    return new ZCILVector("switch-name-set",
                          "switch-name", switchArray);
  }


  // zcilGetAllUsersData
  static ZCILVector zcilGetAllUsersData(ActivityContext context)
      throws Exception {
    // Returns every user record in the system.
    UserAction action = ZCILSession.createUserAction();

    UserData[] users = action.getAllUsersData();
    return new ZCILVector("user-data-set", users);
  }


  // zcilGetAllViewDescsData
  static ZCILVector zcilGetAllViewDescsData(ActivityContext context)
      throws Exception {
    // Returns all view descriptions from ViewDataFacade.
    ViewDescData[] viewDescs = ViewDataFacade.getAllViewDescs(context);

    return new ZCILVector("view-desc-data-set",
                          viewDescs);
  }


  // zcilGetAllWorkspaceUsersData
  static ZCILVector zcilGetAllWorkspaceUsersData(ActivityContext context)
      throws Exception {

    // Like zcilGetAccountsWorkspaceUsersData but over all users of all accounts, with the same
    // synthetic rows for users holding bit 0x100.
    Vector userDataVector = zcilGetAllUsersData(context);

    ZCILVector labUserDataSet =
            new ZCILVector("workspace-user-data-set");

    Enumeration enum5 = userDataVector.elements();
    while (enum5.hasMoreElements()) {
      UserData userData = (UserData)enum5.nextElement();

      Enumeration enum50 =
              zcilGetUsersWorkspaceUsersData(context, userData.getPK()).elements();

      while (enum50.hasMoreElements()) {
        labUserDataSet.add((LabUserData)enum50.nextElement());
      }
    }

    return labUserDataSet;
  }


  // zcilGetAllWorkspacesData
  static ZCILVector zcilGetAllWorkspacesData(ActivityContext context)
      throws Exception {
    // Returns every lab record, unfiltered.
    ConfigAction action = ZCILSession.createConfigAction();

    LabData[] labDataArray = action.getAllLabsData();
    return new ZCILVector("workspace-data-set", labDataArray);
  }


  // zcilGetAllocStorageData
  static AllocStorageData zcilGetAllocStorageData(ActivityContext context,
                                                  AllocStoragePK allocStoragePK)
        throws Exception {
    // Reads the record first, then throws ServiceException 10 unless canAccessAllocStorage allows
    // it; a missing record fails in the lookup instead.
    AllocStorageData data = StorageOps.getAllocStorageData(allocStoragePK);

    boolean hasAccess = canAccessAllocStorage(context, data);
    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the managed storage object: "+
                                   allocStoragePK);

    return data;
  }


  // zcilGetAllocStorageFsStatus
  static AllocStorageFsStatus zcilGetAllocStorageFsStatus(ActivityContext context,
                                                          AllocStoragePK allocStoragePK)
        throws Exception {
    // The same access check as zcilGetAllocStorageData, made before the file-system status is
    // fetched.
    AllocStorageData data = StorageOps.getAllocStorageData(allocStoragePK);
    boolean hasAccess = canAccessAllocStorage(context, data);
    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the managed storage object: "+
                                 allocStoragePK);


    return StorageOps.getFsStatus(allocStoragePK);
  }


  // zcilGetBaseOsData
  static BaseOSData zcilGetBaseOsData(ActivityContext context, BaseOSPK pk) throws Exception {
    // Returns the base OS record; no access check.
    AssetAction action = ZCILSession.createAssetAction();
    return action.getBaseOSData(pk);
  }


  // zcilGetCodeConstraints
  static ZCILString zcilGetCodeConstraints(ActivityContext context,
                                           CodeDescPK codeDescKey)
          throws Exception {
    // Returns the stored constraints, with null as an empty string. No access check is made here,
    // unlike zcilGetCodeDescData.
    CodeDescData codeDesc = CodeDescHelper.getCodeDescData(codeDescKey);

    String constraints = codeDesc.getConstraints();
    if (constraints == null) constraints = "";


    return new ZCILString("code-desc-constraints", constraints);
  }


  // zcilGetCodeConstraintsDefault
  static ZCILString zcilGetCodeConstraintsDefault(ActivityContext context, ZCILString type)
      throws Exception {
    // typeInt stays -1 when the type name maps to -1. getDefaultConstraints then returning null
    // gives ServiceException 32, and an exception during the lookup gives the same code.
    int typeInt = -1;
    try {
      long longVal = CodeDescTypeEnumMap.getEnumMap().getValue(type.getValue());
      if (longVal != -1L) {
        typeInt = (int)longVal;
      }
    } catch (Exception ex) {
      throw new ServiceException(32,
                                 "","","","","",
                                 "Unknwon code type "+type.getValue()+" in getting constraint defaults.");
    }

    // Whether -1 has defaults is up to getDefaultConstraints; only a null result is refused.
    String defaultConstraints  = CodeDescHelper.getDefaultConstraints(typeInt);
    if (defaultConstraints == null)
      throw new ServiceException(32,
                                 "","","","","",
                                 "Unknwon code type "+type.getValue()+" in getting constraint defaults.");
    else
      return new ZCILString("code-desc-constraints",
                            defaultConstraints);
  }


  // zcilGetCodeDescData
  static CodeDescData zcilGetCodeDescData(ActivityContext context,
                                          CodeDescPK codeDescPK) throws Exception {
    // Reads the code desc, then requires canAccessCodeDesc, or throws 10 naming the key.
    CodeDescData codeDesc = CodeDescHelper.getCodeDescData(codeDescPK);

    boolean hasAccess = canAccessCodeDesc(context, codeDesc);
    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the code desc object: "+
                                    codeDescPK);
    return codeDesc;
  }


  // zcilGetCodeOutputStatus
  static CodeOutputStatus zcilGetCodeOutputStatus(ActivityContext context,
                                                  CodeOutputPK codeOutputKey,
                                                  ZCILString outputType,
                                                  ZCILLong startByte,
                                                  ZCILLong numBytes) {
    // Never throws. Every problem, including a denied asset, sets permissionProblem and yields an
    // empty status. Only an output key that names a machine asset, whose asset has a machine key,
    // passes. Callers without bit 4 also need the machine's owning account to be their own or
    // "*any*".
    boolean permissionProblem = false;
    // Stays 0 when the output type name cannot be mapped, and 0 is then echoed in the empty
    // status.
    long octopus = 0;
    try {
      octopus = CodeOutputTypeEnumMap.getEnumMap().getValue(outputType.getValue());
    } catch (Exception ex) {
      permissionProblem = true;
    }

    long octopi1      = startByte.getValue();
    // A negative start or length marks a problem; the key test below still runs, but the later
    // lookups are skipped.
    if (octopi1 < 0) permissionProblem = true;

    long octopi2        = numBytes.getValue();
    if (octopi2 < 0) permissionProblem = true;
    try {
      // Output of code not run on a machine asset is always refused here.
      if (!CodeDescHelper.isMachineAssetKey(codeOutputKey.getCodeExecKey()))
        permissionProblem=true;

      MachineAssetPK assetKey = null;
      if (!permissionProblem) {
        assetKey = CodeDescHelper.getMachineAssetPK(codeOutputKey);

        if (assetKey == null)   permissionProblem=true;
      }

      MachineAssetData machineAsset = null;
      if (!permissionProblem && assetKey != null) {
        AssetAction asset = ZCILSession.createAssetAction();
        machineAsset = asset.getMachineAssetData(assetKey);

        if (machineAsset == null)
          permissionProblem=true;
        else {
          // The denial thrown here is caught by the outer catch, so the caller gets the empty
          // status rather than an error.
          boolean hasAccess = canAccessMachineAsset(context, machineAsset);
          if (!hasAccess)
            throw new ServiceException(
                  10,
                  "","","","","",
                      "You are not allowed access to the server asset object: "+
                        assetKey.getID());
        }
      }

      MachinePK machineKey = null;
      if (!permissionProblem && machineAsset != null) {
        machineKey = machineAsset.getMachinePK();

        // An asset with a null machine key counts as a problem; an ID of -1 is not tested here.
        if (machineKey == null) permissionProblem=true;
      }

      UserData thisUser = null;
      if (!permissionProblem && machineKey != null) {
        UserAction user     = ZCILSession.createUserAction();

        thisUser = user.getUserData(context.getUserPK());
        if (thisUser == null) permissionProblem=true;
      }


      // Bit 4 skips the owning-account test entirely.
      if (!permissionProblem && machineKey != null && thisUser != null &&
          (thisUser.getCapabilities() & 4L)==0)
      {
        AccountPK  ownersAccountPK = machineKey.getOwningAccount();
        String       owningAccountName = ownersAccountPK.getAccountName();
        // The owner account comes from the machine key's owning account, not from the asset's
        // owner fields.
        if (owningAccountName==null)
          permissionProblem=true;
        else if(!owningAccountName.equals("*any*") &&
                   !owningAccountName.equals(context.getUserPK().getAccountName()))
          permissionProblem=true;
      }
    } catch (Exception ex) {
      permissionProblem = true;
    }

    // Example: a refused request with startByte 100 returns a status with start 100, length 0, -1
    // and empty text. An allowed one reads the real output window.
    if (permissionProblem)
      return new CodeOutputStatus(codeOutputKey, octopus, octopi1, 0L,
                                  -1L, "");
    else
      return CodeDescHelper.getCodeOutputStatus(context, codeOutputKey,
                                octopus, octopi1, octopi2);
  }


  // zcilGetConfigConstraints
  static ZCILString zcilGetConfigConstraints(ActivityContext context,
                                             ImagePK imageKey)
          throws Exception {
    // Returns the image's constraints, with null as an empty string; no access check.
    ConfigAction config = ZCILSession.createConfigAction();
    ImageData data = config.getImageData(imageKey);

    String constraints = data.getConstraints();
    if (constraints == null) constraints = "";

    return new ZCILString("config-constraints",
                          constraints);
  }


  // zcilGetConfigConstraintsDefault
  static ZCILString zcilGetConfigConstraintsDefault(ActivityContext context)
      throws Exception {
    // Returns the fixed default from ZCILSession under the same element name as
    // zcilGetConfigConstraints.
    return new ZCILString("config-constraints",
                          ZCILSession.DEFAULT_CONFIG_CONSTRAINTS);
  }


  // zcilGetConfigData
  static ImageData zcilGetConfigData(ActivityContext context, ImagePK imagePK)
      throws Exception {
    // Reads the image and fills in its package key from DeviceImageOps, as the list queries do
    // through assignImagePackages.
    ConfigAction action = ZCILSession.createConfigAction();

    ImageData image = action.getImageData(imagePK);

    PackagePK packagePK = DeviceImageOps.getImagePackage(imagePK);
    image.setPackagePK(packagePK);

    return image;
  }


  // zcilGetDefaultOsData
  static DefaultOSData zcilGetDefaultOsData(ActivityContext context, DefaultOSPK pk) throws Exception {
    // Returns the default OS record unchanged.
    AssetAction action = ZCILSession.createAssetAction();
    return action.getDefaultOSData(pk);
  }


  // zcilGetEnumDescData
  static EnumDescData zcilGetEnumDescData(ActivityContext context,
                                          EnumDescPK enumDescPK)
  throws Exception {
    // Reads one enum description through ViewDataFacade.
    return ViewDataFacade.getEnumDesc(context, enumDescPK);
  }


  // zcilGetEventAccountNames
  static ZCILVector zcilGetEventAccountNames(ActivityContext context)
                                     throws Exception {
    // The names come back as raw Strings, wrapped with an element name.
    AccountAction action = ZCILSession.createAccountAction();
    String[] accountNameArray = action.getEventAccountNames();
    return new ZCILVector("account-name-set",
                          "account-name", accountNameArray);
  }


  // zcilGetFreeStorageData
  static FreeStorageData zcilGetFreeStorageData(ActivityContext context,
                                                FreeStoragePK freeStoragePK)
        throws Exception {
    // Free storage getters make no access check.
    return StorageOps.getFreeStorageData(freeStoragePK);
  }


  // zcilGetFreeStorageDataStatus
  static FreeStorageDataStatus zcilGetFreeStorageDataStatus(
                                                ActivityContext context,
                                                FreeStoragePK freeStoragePK)
        throws Exception {
    // Returns data and status together for one free storage record.
    return StorageOps.getFreeStorageDataStatus(freeStoragePK);
  }


  // zcilGetFreeStorageFullStatus
  static FreeStorageStatus zcilGetFreeStorageFullStatus(ActivityContext context,
                                            FreeStoragePK freeStoragePK)
    throws Exception {
    // Returns the full status of one free storage record.
    return StorageOps.getFreeStorageStatus(freeStoragePK);
  }


  // zcilGetFreeStorageParams
  static ZCILVector zcilGetFreeStorageParams(ActivityContext context,
                                             FreeStoragePK freeStoragePK)
      throws Exception {
    // Wraps each parameter String as a "free-storage-param-value" ZCILString, keeping the order
    // StorageOps returned.
    String[] params = StorageOps.getStorageParameters(context, freeStoragePK);
    ArrayList paramList = new ArrayList();
    for (int i5=0; i5 < params.length; i5++) {
      paramList.add(new ZCILString("free-storage-param-value",
                             params[i5]));
    }

    ZCILString[] paramDataArray = (ZCILString[])paramList.toArray(new ZCILString[0]);
    return new ZCILVector("free-storage-param-value-set",
                          paramDataArray);
  }


  // zcilGetGlobalCapabilities
  static ZCILLong zcilGetGlobalCapabilities(ActivityContext context)
  throws ServiceException {
    // Returns the global capability mask from SysInfoLicenseManager unchanged.
    long globalCaps = SysInfoLicenseManager.getGlobalCaps();
    return new ZCILLong("global-capabilities", globalCaps);
  }


  // zcilGetLicenseData
  static LicenseData zcilGetLicenseData(ActivityContext context,
                                   LicensePK licensePK) throws Exception {
    // Returns the stored license record.
    return ZCILSession.createLicenseAction().getLicenseData(licensePK);
  }


  // zcilGetLicenseInfo
  static LicenseData zcilGetLicenseInfo(ActivityContext context,
                                   LicensePK licensePK) throws Exception {
    // Like zcilGetLicenseData but through getLicenseInfo.
    return ZCILSession.createLicenseAction().getLicenseInfo(licensePK);
  }


  // zcilGetNicData
  static MachineNICData zcilGetNicData(ActivityContext context, MachineNICPK nicPK)
      throws Exception {
    // Returns one NIC record, with no access check.
    ConfigAction action = ZCILSession.createConfigAction();
    return action.getMachineNICData(nicPK);
  }


  // zcilGetPackageData
  static PackageData zcilGetPackageData(ActivityContext context,
                                        PackagePK packagePK)
        throws Exception {
    // Packages with flag bit 1 set skip the storage access check. All others require
    // canAccessAllocStorage on their allocated storage, or ServiceException 10.
    PackageData data = PackageOps.getPackageData(packagePK);

    // Only when the check is needed is the storage record read.
    if ((data.getFlags() & 1L) == 0) {
      AllocStorageData ac= StorageOps.getAllocStorageData(data.getAllocStoragePK());
      boolean hasAccess = canAccessAllocStorage(context, ac);
      if (!hasAccess)
        throw new ServiceException(10,
                                   "","","","","",
                                   "You are not allowed access to the package object: "+
                                   packagePK);
    }

    return data;
  }


  // zcilGetPackageDataStatus
  static PackageDataStatus zcilGetPackageDataStatus(ActivityContext context,
                                                    PackagePK packagePK)
        throws Exception {
    // Same flag-1 rule and storage check as zcilGetPackageData, applied to the data half of the
    // pair.
    PackageDataStatus dataStatus = PackageOps.getPackageDataStatus(packagePK);

    if ((dataStatus.getData().getFlags() & 1L) == 0) {
      AllocStorageData ac= StorageOps.getAllocStorageData(dataStatus.getData().getAllocStoragePK());
      boolean hasAccess = canAccessAllocStorage(context, ac);
      if (!hasAccess)
        throw new ServiceException(10,
                                   "","","","","",
                                   "You are not allowed access to the package object: "+
                                   packagePK);
    }
    return dataStatus;
  }


  // zcilGetPackageFullStatus
  static PackageStatus zcilGetPackageFullStatus(ActivityContext context,
                                                PackagePK packagePK)
        throws Exception {

    // Same check as zcilGetPackageDataStatus, then only the status half is returned.
    PackageDataStatus dataStatus = PackageOps.getPackageDataStatus(packagePK);

    if ((dataStatus.getData().getFlags() & 1L) == 0) {
      AllocStorageData ac= StorageOps.getAllocStorageData(dataStatus.getData().getAllocStoragePK());
      boolean hasAccess = canAccessAllocStorage(context, ac);
      if (!hasAccess)
        throw new ServiceException(10,
                                   "","","","","",
                                   "You are not allowed access to the package object: "+
                                   packagePK);
    }
    return dataStatus.getStatus();
  }


  // zcilGetPrefDescData
  static PrefDescData zcilGetPrefDescData(ActivityContext context,
                                          PrefDescPK prefDescPK)
  throws Exception {
    // Returns one preference description from PrefStore.
    return PrefStore.getPrefData(prefDescPK);
  }


  // zcilGetProductLicenseData
  static ProductLicenseData zcilGetProductLicenseData(ActivityContext context)
  throws ServiceException {
    // Returns the product license data held by SysInfoLicenseManager.
    return SysInfoLicenseManager.getLicenseData();
  }


  // zcilGetServerAssetAllHardDiskAssetData
  static ZCILVector zcilGetServerAssetAllHardDiskAssetData(ActivityContext context,
                                                           MachineAssetPK machineAssetPK)
        throws Exception {
    // Returns all hard disk entries of the asset; unlike zcilGetServerAssetData, no access check
    // is made.
    AssetAction asset = ZCILSession.createAssetAction();

    MachineAssetData data = asset.getMachineAssetData(machineAssetPK);

    HDAssetData[] hdArray = data.getHDData();
    return new ZCILVector("hard-disk-asset-data-set", hdArray);
  }


  // zcilGetServerAssetConstraints
  static ZCILString zcilGetServerAssetConstraints(ActivityContext context,
                                                  MachineAssetPK assetKey)
      throws Exception {
    // Requires canAccessMachineAsset (10), then returns the constraints, with null as an empty
    // string.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData data = action.getMachineAssetData(assetKey);

    boolean hasAccess = canAccessMachineAsset(context, data);
    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the server asset object: "+
                                    assetKey.getID());


    String constraints = null;
    if (data!=null) constraints = data.getConstraints();
    if (constraints == null) constraints = "";


    return new ZCILString("server-asset-constraints",
                          constraints);
  }


  // zcilGetServerAssetConstraintsDefault
  static ZCILString zcilGetServerAssetConstraintsDefault(ActivityContext context)
      throws Exception {
    // Returns the fixed default asset constraints, the same value zcilCreateServerAsset applies to
    // callers without bit 0x1000000.
    return new ZCILString("server-asset-constraints",
                          ZCILSession.DEFAULT_ASSET_CONSTRAINTS);
  }


  // zcilGetServerAssetData
  static MachineAssetData zcilGetServerAssetData(ActivityContext context,
                                                 MachineAssetPK assetKey)
        throws Exception {
    // Returns the asset record only after canAccessMachineAsset allows it.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData data = action.getMachineAssetData(assetKey);

    boolean hasAccess = canAccessMachineAsset(context, data);
    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the server asset object: "+
                                    assetKey.getID());

    return data;
  }


  // zcilGetServerAssetFullStatus
  static MachineAssetStatus zcilGetServerAssetFullStatus(ActivityContext context,
                                                         MachineAssetPK machineAssetPK)
        throws Exception {
    // Checks access on the asset record, then returns its status.
    AssetAction asstAction = ZCILSession.createAssetAction();

    MachineAssetData data = asstAction.getMachineAssetData(machineAssetPK);
    boolean hasAccess = canAccessMachineAsset(context, data);
    if (!hasAccess)
      throw new ServiceException(10,
                                 "","","","","",
                                 "You are not allowed access to the server asset object: "+
                                   machineAssetPK.getID());


    return asstAction.getMachineAssetStatus(machineAssetPK);
  }


  // zcilGetServerAssetHardDiskAssetData
  static HDAssetData zcilGetServerAssetHardDiskAssetData(ActivityContext context,
                                                         MachineAssetPK machineAssetPK,
                                                         ZCILInteger diskIndex)
      throws Exception {
    // Returns one disk entry by index, refusing an index outside the array with ServiceException
    // 225. Example: an asset with 2 disks accepts 0 and 1; index 2 or -1 throws. No access check
    // is made.
    AssetAction action = ZCILSession.createAssetAction();
    MachineAssetData data = action.getMachineAssetData(machineAssetPK);

    HDAssetData[] hdArray = data.getHDData();
    int index            = diskIndex.getValue();
    if (index < 0 || index >= hdArray.length)
      throw new ServiceException(225,
                                 data.getSerialNumber(),
                                 data.getModel(),
                                 data.getDescription(),
                                 String.valueOf(index),
                                 "");
    return hdArray[index];
  }


  // zcilGetServerConstraintsDefault
  static ZCILString zcilGetServerConstraintsDefault(ActivityContext context)
      throws Exception {
    // Returns the fixed default server constraints.
    return new ZCILString("server-constraints",
                          ZCILSession.DEFAULT_SERVER_CONSTRAINTS);
  }


  // zcilGetServerData
  static MachineData zcilGetServerData(ActivityContext context, MachinePK machinePK)
      throws Exception {

    // Returns the machine record; no access check.
    return ZCILSession.createConfigAction().getMachineData(machinePK);
  }


  // zcilGetServerFullStatus
  static MachineStatus zcilGetServerFullStatus(ActivityContext context, MachinePK machinePK)
      throws Exception {
    // Returns the machine's status. zcilAssignAssetToServer and zcilUnassignAssetToServer use it
    // for their status-4 tests.
    ConfigAction action = ZCILSession.createConfigAction();

    return action.getMachineStatus(machinePK);
  }


  // zcilGetServersConfigData
  static ImageData zcilGetServersConfigData(ActivityContext context,
                                            MachinePK machinePK)
     throws Exception {
    // Takes the machine's current image and attaches its package key before returning it.
    ConfigAction action = ZCILSession.createConfigAction();

    ImageData image = action.getMachinesImageData(machinePK);

    PackagePK packagePK = DeviceImageOps.getImagePackage(image.getPK());
    image.setPackagePK(packagePK);

    return image;
  }


  // zcilGetServersNicsData
  static ZCILVector zcilGetServersNicsData(ActivityContext context,
                                 MachinePK machinePK)
      throws Exception {
    // Returns every NIC of the machine.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineNICData[] nicData = action.getMachinesMachineNICsData(machinePK);

    return new ZCILVector("nic-data-set", nicData);
  }


  // zcilGetServersServerAssetData
  static MachineAssetData zcilGetServersServerAssetData(ActivityContext context,
                                                        MachinePK machinePK)
      throws Exception {
    // Returns the asset owned by the machine; an unowned machine fails in findMachineAssetByOwner.
    AssetAction action = ZCILSession.createAssetAction();
    return action.findMachineAssetByOwner(machinePK);
  }


  // zcilGetServersServerAssetStatus
  static MachineAssetStatus zcilGetServersServerAssetStatus(ActivityContext context,
                                                            MachinePK machinePK)
      throws Exception {
    // Returns the status of the asset owned by the machine.
    AssetAction action = ZCILSession.createAssetAction();
    return action.findMachineAssetStatusByOwner(machinePK);
  }


  // zcilGetStorageLocationData
  static StorageLocationData zcilGetStorageLocationData(ActivityContext context,
                                                        StorageLocationPK storageLocationPK)
    throws Exception {
    // Returns one storage location record.
    return StorageOps.getStorageLocation(storageLocationPK);
  }


  // zcilGetSubnetAssetData
  static SubnetAssetData zcilGetSubnetAssetData(ActivityContext context,
                                                SubnetAssetPK pk)
    throws Exception {
    // Returns the subnet asset record.
    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    return action.getSubnetAssetData(pk);
  }


  // zcilGetSubnetAssetFullStatus
  static SubnetAssetStatus zcilGetSubnetAssetFullStatus(
                                       ActivityContext context,
                                       SubnetAssetPK pk)
                                throws Exception {
    // Returns the subnet asset's status.
    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    return action.getSubnetAssetStatus(pk);
  }


  static ZCILVector zcilGetSubnetAssetsIpAddrAssetsData(ActivityContext context,
                                                      SubnetAssetPK pk)
      throws Exception {
    // Returns the IP address assets of one subnet asset, unfiltered.
    AssetAction action = ZCILSession.createAssetAction();

    IpaddrAssetData[] ipaddrData =
      action.getSubnetAssetsIpAddrAssetsData(pk);

    return new ZCILVector("ip-addr-asset-data-set",
                          ipaddrData);
  }


  // zcilGetSubnetData
  static SubnetData zcilGetSubnetData(ActivityContext context, SubnetPK subnetPK)
      throws Exception {
    // Returns the subnet record; no access check.
    return ZCILSession.createConfigAction().getSubnetData(subnetPK);
  }


  // zcilGetSubnetsNicsData
  static ZCILVector zcilGetSubnetsNicsData(ActivityContext context,
                                           SubnetPK subnetPK)
      throws Exception {
    // With bit 4 every NIC on the subnet is returned. Otherwise only NICs whose lab is accessible
    // within the subnet's own account are kept. For a subnet of another account that set is empty
    // without bit 4.
    UserData userData = zcilGetUserData(context, context.getUserPK());

    ConfigAction action = ZCILSession.createConfigAction();

    MachineNICData[] nicData = action.getSubnetsMachineNICsData(subnetPK);

    boolean canSeeAll =
    ((userData.getCapabilities() & 4L) != 0);

    if (canSeeAll) return new ZCILVector("nic-data-set", nicData);

    // The lab set is built for the subnet's account, not the caller's, so getAccessibleLabPKs
    // decides by whether they match.
    HashSet accessibleLabPKs =
            getAccessibleLabPKs(context, subnetPK.getAccountPK());

    ZCILVector nicSet =
            new ZCILVector("nic-data-set", nicData.length);
    for (int i5=0; i5 < nicData.length; i5++) {
      MachineNICData data = nicData[i5];
      LabPK labPK = data.getPK().getLabPK();

      if (accessibleLabPKs.contains(labPK))
        nicSet.addElement(data);
    }

    return nicSet;
  }


  // zcilGetSubnetsServersData
  static ZCILVector zcilGetSubnetsServersData(ActivityContext context,
                                              SubnetPK subnetPK)
      throws Exception {
    // Same rule as zcilGetSubnetsNicsData, applied to the machines on the subnet.
    UserData userData = zcilGetUserData(context, context.getUserPK());

    ConfigAction action = ZCILSession.createConfigAction();

    MachineData[] machineData = action.getSubnetsMachinesData(subnetPK);

    boolean canSeeAll =
    ((userData.getCapabilities() & 4L) != 0);

    if (canSeeAll)
      return new ZCILVector("server-data-set", machineData);

    HashSet accessibleLabPKs =
            getAccessibleLabPKs(context, subnetPK.getAccountPK());

    ZCILVector machineSet =
            new ZCILVector("server-data-set", machineData.length);
    for (int i5=0; i5 < machineData.length; i5++) {
      MachineData data = machineData[i5];
      LabPK labPK     = data.getPK().getLabPK();

      if (accessibleLabPKs.contains(labPK))
        machineSet.addElement(data);
    }

    return machineSet;
  }


  // zcilGetSubnetsServersFullStatus
  static ZCILVector zcilGetSubnetsServersFullStatus(ActivityContext context,
                                                    SubnetPK subnetPK)
      throws Exception {
    // Same rule again, applied to machine statuses on the subnet.
    UserData userData = zcilGetUserData(context, context.getUserPK());

    ConfigAction action = ZCILSession.createConfigAction();

    MachineStatus[] machineStatuses = action.getSubnetsMachinesStatus(subnetPK);

    boolean canSeeAll =
    ((userData.getCapabilities() & 4L) != 0);

    if (canSeeAll)
      return new ZCILVector("server-full-status-set",
                            machineStatuses);

    HashSet accessibleLabPKs =
            getAccessibleLabPKs(context, subnetPK.getAccountPK());

    ZCILVector machineStatusSet =
              new ZCILVector("server-full-status-set",
                             machineStatuses.length);

    for (int i5=0; i5 < machineStatuses.length; i5++) {
      MachineStatus machineStatus = machineStatuses[i5];
      LabPK labPK                 = machineStatus.getPK().getLabPK();

      if (accessibleLabPKs.contains(labPK))
        machineStatusSet.addElement(machineStatus);
    }

    return machineStatusSet;
  }


  // zcilGetSubnetsViewDataForLayout
  static ViewData zcilGetSubnetsViewDataForLayout(ActivityContext context,
                                                  ViewLayoutData layoutData,
                                                  SubnetPK subnetPK)
  throws Exception {
    // Builds the view of a subnet for an unsaved layout passed in full.
    return ViewDataFacade.getViewWindow(context, layoutData,
                                            subnetPK);
  }


  // zcilGetSubnetsViewDataForSavedLayout
  static ViewData zcilGetSubnetsViewDataForSavedLayout(ActivityContext context,
                                                       ViewLayoutPK layoutPK,
                                                       ZCILInteger windowPosition,
                                                       SubnetPK subnetPK)
  throws Exception {
    // Builds the view of a subnet from a saved layout at the given window position.
    return ViewDataFacade.getViewFromPK(context, layoutPK,
                                  windowPosition.getValue(),
                                  subnetPK);
  }


  // zcilGetSwitchPortByMacAddr
  static ZCILString zcilGetSwitchPortByMacAddr(ActivityContext context,
                                               ZCILString macAddr)
  throws Exception {
    // The true flag goes to getSwitchPort as given; a null path is returned as an empty string.
    String pathInfo =
        NetworkConfigurator.getSwitchPort(macAddr.getValue(), true);

    if (pathInfo == null) pathInfo = "";
    return new ZCILString("switch-port", pathInfo);
  }


  // zcilGetTypedAccountsAccessibleServerAssetsData
  static ZCILVector zcilGetTypedAccountsAccessibleServerAssetsData(
      ActivityContext context, ZCILString type, AccountPK accountPK)
        throws Exception {
    // The type name is mapped through MachineAssetTypeEnumMap; -1 is refused with ServiceException
    // 32. The long result is cast to int.
    int typeCode = (int)MachineAssetTypeEnumMap.getEnumMap().getValue(type.getValue());
    if (typeCode == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized server-asset type: "+type.getValue());

    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData[] datas =
      action.getTypedAccountsAccessibleMachineAssetsData(typeCode, accountPK);

    // The typed list gets the same caller-side filter as the untyped account query.
    return filterAccessibleMachineAssets(context, accountPK, datas);
  }


  // zcilGetTypedAccountsAccessibleServerAssetsFullStatus
  static ZCILVector zcilGetTypedAccountsAccessibleServerAssetsFullStatus(
                                             ActivityContext context,
                                             ZCILString type, AccountPK accountPK)
      throws Exception {
    // The type is validated here and again inside zcilGetTypedAccountsAccessibleServerAssetsData.
    // An unknown type fails with 32 before any asset is read.
    if ((int)MachineAssetTypeEnumMap.getEnumMap().getValue(type.getValue()) == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized server-asset type: "+type.getValue());

    Vector assets = zcilGetTypedAccountsAccessibleServerAssetsData(context, type, accountPK);
    ZCILVector result = new ZCILVector("server-asset-full-status-set",
                                          assets.size());

    AssetAction action = ZCILSession.createAssetAction();

    Enumeration enum5 = assets.elements();
    while (enum5.hasMoreElements()) {
      MachineAssetData asset = (MachineAssetData)enum5.nextElement();
      // One status lookup per filtered asset, in list order.
      result.addElement(action.getMachineAssetStatus(asset.getPK()));
    }

    return result;
  }


  // zcilGetTypedServerAssetsData
  static ZCILVector zcilGetTypedServerAssetsData(
        ActivityContext context, ZCILString type)
        throws Exception {
    // Returns every asset of the type, with no caller filter.
    int typeCode = (int)MachineAssetTypeEnumMap.getEnumMap().getValue(type.getValue());
    if (typeCode == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized server-asset type: "+type.getValue());

    AssetAction action  = ZCILSession.createAssetAction();
    MachineAssetData[] machineAssetDatas =
            action.getTypedMachineAssetData(typeCode);

    return new ZCILVector("server-asset-data-set", machineAssetDatas);
  }


  // zcilGetTypedServerAssetsFullStatus
  static ZCILVector zcilGetTypedServerAssetsFullStatus(
        ActivityContext context, ZCILString type)
        throws Exception {
    // Returns the statuses of every asset of the type, unfiltered.
    int typeCode = (int)MachineAssetTypeEnumMap.getEnumMap().getValue(type.getValue());
    if (typeCode == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized server-asset type: "+type.getValue());

    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetStatus[] machineAssetStatuses =
            action.getTypedMachineAssetsStatus(typeCode);

    return new ZCILVector("server-asset-full-status-set",
                          machineAssetStatuses);
  }


  // zcilGetTypedWorkspacesAccessibleServerAssetsData
  static ZCILVector zcilGetTypedWorkspacesAccessibleServerAssetsData(
                                            ActivityContext context,
                                            ZCILString type, LabPK labPK)
        throws Exception {
    // No caller-side filter is applied here; the list is exactly what the asset action returns for
    // the lab.
    int typeCode = (int)MachineAssetTypeEnumMap.getEnumMap().getValue(type.getValue());
    if (typeCode == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized server-asset type: "+type.getValue());

    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData[] machineAssetDatas =
        action.getTypedLabsAccessibleMachineAssetsData(typeCode, labPK);

    return new ZCILVector("server-asset-data-set", machineAssetDatas);
  }


  // zcilGetTypedWorkspacesAccessibleServerAssetsFullStatus
  static ZCILVector zcilGetTypedWorkspacesAccessibleServerAssetsFullStatus(
                                            ActivityContext context,
                                            ZCILString type, LabPK labPK)
        throws Exception {
    // Same type check, then statuses for the lab as the asset action returns them.
    int typeCode = (int)MachineAssetTypeEnumMap.getEnumMap().getValue(type.getValue());
    if (typeCode == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized server-asset type: "+type.getValue());

    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetStatus[] machineAssetStatuses =
            action.getTypedLabsAccessibleMachineAssetsFullStatus(typeCode, labPK);

    return new ZCILVector("server-asset-full-status-set",
                          machineAssetStatuses);
  }


  // zcilGetTypedWorkspacesFreeAccessibleServerAssetsData
  static ZCILVector zcilGetTypedWorkspacesFreeAccessibleServerAssetsData(
                                              ActivityContext context,
                                              ZCILString type, LabPK labPK)
        throws Exception {
    // Same type check, then the lab's free accessible assets of that type as the asset action
    // reports them.
    int typeCode = (int)MachineAssetTypeEnumMap.getEnumMap().getValue(type.getValue());
    if (typeCode == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized server-asset type: "+type.getValue());

    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData[] machineAssetDatas =
        action.getTypedLabsFreeAccessibleMachineAssetsData(typeCode, labPK);

    return new ZCILVector("server-asset-data-set", machineAssetDatas);
  }


  // zcilGetUserData
  static UserData zcilGetUserData(ActivityContext context, UserPK userPK) throws Exception {
    // Almost every capability check in this class reads the caller's bits through this method.
    UserAction action = ZCILSession.createUserAction();

    return action.getUserData(userPK);
  }


  // zcilGetUserPrefsData
  static UserPrefsData zcilGetUserPrefsData(ActivityContext context,
                                        UserPrefsPK prefsPK) throws Exception {
    // Returns the stored preferences for the key.
    UserAction action = ZCILSession.createUserAction();
    return action.getUserPrefsData(prefsPK);
  }


  // zcilGetUserTicket
  static ZCILLong zcilGetUserTicket(ActivityContext context)
  throws ServiceException {
    // Reaching this method always ends in InternalException "38-4"; nothing is read or changed.
    throw new InternalException(
              "38-4",
              "The get-user-ticket request should not have been" +
              " invoked in the switchboard.");
  }


  // zcilGetUsersWorkspaceUsersData
  static ZCILVector zcilGetUsersWorkspaceUsersData(
                                       ActivityContext context,
                                       UserPK userPK)
      throws Exception {
    // For a user with bit 0x100, builds one synthetic LabUserData per lab of the user's account,
    // with capabilities -1 (every bit set), instead of reading stored rows. Other users get their
    // stored lab-user rows.
    UserData userData = zcilGetUserData(context, userPK);

    // The bit is read from the user named by userPK, not from the caller.
    boolean hasFullAccess =
      ((userData.getCapabilities() &
        0x100L) != 0);

    LabUserData[] labUserDataArray;

    ConfigAction action = ZCILSession.createConfigAction();

    if (hasFullAccess) {
      LabData[] labDataArray =
            action.getAccountsLabsData(userPK.getAccountPK());

      labUserDataArray = new LabUserData[labDataArray.length];
      for (int i5=0; i5 < labDataArray.length; i5++) {
        LabUserPK labUserPK =
                new LabUserPK(labDataArray[i5].getPK(),
                              userPK.getLogin());

        // -1 sets every capability bit, so bit tests on these rows, such as those in
        // getAccessibleLabPKs, always pass.
        labUserDataArray[i5] =
                new LabUserData(labUserPK, -1L);
      }
    } else {
      // Users without the bit get only the rows actually stored for them.
      labUserDataArray = action.getUsersLabUsersData(userPK);
    }

    ZCILVector labUserDataVector =
            new ZCILVector("workspace-user-data-set",
                           labUserDataArray.length);

    for (int i5=0; i5 < labUserDataArray.length; i5++)
      labUserDataVector.addElement(labUserDataArray[i5]);

    return labUserDataVector;
  }


  // zcilGetViewDataForLayout
  static ViewData zcilGetViewDataForLayout(ActivityContext context,
                                           ViewLayoutData layoutData)
  throws Exception {
    // Builds a view for a layout passed in full.
    return ViewDataFacade.getViewForLayout(context, layoutData);
  }


  // zcilGetViewDataForSavedLayout
  static ViewData zcilGetViewDataForSavedLayout(ActivityContext context,
                                                ViewLayoutPK layoutPK,
                                                ZCILInteger windowPosition)
  throws Exception {
    // Builds a view from a saved layout starting at the given row.
    return ViewDataFacade.getViewAtRow(context, layoutPK,
                                       windowPosition.getValue());
  }


  // zcilGetViewDescData
  static ViewDescData zcilGetViewDescData(ActivityContext context,
                                          ViewDescPK viewDescPK)
  throws Exception {
    // Returns one view description.
    return ViewDataFacade.getViewDesc(context, viewDescPK);
  }


  // zcilGetViewLayoutData
  static ViewLayoutData zcilGetViewLayoutData(ActivityContext context,
                                              ViewLayoutPK layoutPK)
  throws Exception {
    // Returns one saved layout.
    return ViewDataFacade.getViewLayout(context, layoutPK);
  }

  // zcilGetWorkspaceData
  static LabData zcilGetWorkspaceData(ActivityContext context, LabPK labPK)
      throws Exception {

    // Returns the lab record; no access check.
    ConfigAction action = ZCILSession.createConfigAction();
    return action.getLabData(labPK);
  }


  // zcilGetWorkspaceUserData
  static LabUserData zcilGetWorkspaceUserData(ActivityContext context,
                                              LabUserPK labUserPK)
     throws Exception {
    // A user with bit 0x100 gets a synthetic record with capabilities -1 for any lab key, without
    // a stored row being read. Others get their stored row, which may not exist.
    UserData userData = zcilGetUserData(context, labUserPK.getUserPK());

    boolean hasFullAccess =
            ((userData.getCapabilities() & 0x100L) != 0);

    ConfigAction action = ZCILSession.createConfigAction();

    if (hasFullAccess) return new LabUserData(labUserPK, -1L);

    return action.getLabUserData(labUserPK);
  }


  // zcilGetWorkspacesAccessibleConfigsData
  static ZCILVector zcilGetWorkspacesAccessibleConfigsData(ActivityContext context,
                                               LabPK labPK)
      throws Exception {
    // Lists the images accessible from the lab, with package keys filled in and scope 0 dropped.
    ConfigAction action = ZCILSession.createConfigAction();

    ImageData[] images = action.getLabsAccessibleImagesData(labPK);
    assignImagePackages(images);

    ZCILVector imageSet = new ZCILVector("config-data-set",
                                  images.length);
    for (int i5=0; i5 < images.length; i5++) {
      if (images[i5].getScope() == 0) continue;

      imageSet.addElement(images[i5]);
    }
    return imageSet;
  }


  // zcilGetWorkspacesAccessibleServerAssetsData
  static ZCILVector zcilGetWorkspacesAccessibleServerAssetsData(
                                          ActivityContext context, LabPK labPK)
        throws Exception {
    // Returns the lab's accessible assets as the asset action reports them, with no caller filter
    // here.
    AssetAction assetAction = ZCILSession.createAssetAction();

    MachineAssetData[] machineAssetDatas =
      assetAction.getLabsAccessibleMachineAssetsData(labPK);

    return new ZCILVector("server-asset-data-set", machineAssetDatas);
  }


  // zcilGetWorkspacesAccessibleServerAssetsFullStatus
  static ZCILVector zcilGetWorkspacesAccessibleServerAssetsFullStatus(
                                                 ActivityContext context,
                                                 LabPK labPK)
      throws Exception {
    // Returns full statuses of the lab's accessible assets.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetStatus[] machineAssetStatuses =
            action.getLabsAccessibleMachineAssetsFullStatus(labPK);

    return new ZCILVector("server-asset-full-status-set",
                          machineAssetStatuses);
  }


  // zcilGetWorkspacesConfigsData
  static ZCILVector zcilGetWorkspacesConfigsData(ActivityContext context,
                                                LabPK labPK)
      throws Exception {
    // Lists images owned by the lab, with package keys and without scope 0, unlike the accessible
    // query, which can reach beyond the lab.
    ConfigAction action = ZCILSession.createConfigAction();

    ImageData[] images = action.getLabsImagesData(labPK);
    assignImagePackages(images);

    ZCILVector imageSet = new ZCILVector("config-data-set",
                                  images.length);
    for (int i5=0; i5 < images.length; i5++) {
      if (images[i5].getScope()==0) continue;

      imageSet.addElement(images[i5]);
    }
    return imageSet;
  }


  // zcilGetWorkspacesFreeAccessibleServerAssetsData
  static ZCILVector zcilGetWorkspacesFreeAccessibleServerAssetsData(
                                                    ActivityContext context,
                                                    LabPK labPK)
        throws Exception {
    // Returns the lab's free accessible assets.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData[] machineAssetDatas =
      action.getLabsFreeAccessibleMachineAssetsData(labPK);

    return new ZCILVector("server-asset-data-set", machineAssetDatas);
  }


  // zcilGetWorkspacesNicsData
  static ZCILVector zcilGetWorkspacesNicsData(ActivityContext context, LabPK labPK)
    throws Exception {
    // Returns every NIC in the lab.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineNICData[] nics = action.getLabsMachineNICsData(labPK);

    return new ZCILVector("nic-data-set", nics);
  }


  // zcilGetWorkspacesServersData
  static ZCILVector zcilGetWorkspacesServersData(ActivityContext context,
                                                 LabPK labPK)
      throws Exception {
    // Returns every machine in the lab.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineData[] machines = action.getLabsMachinesData(labPK);

    return new ZCILVector("server-data-set", machines);
  }


  // zcilGetWorkspacesServersFullStatus
  static ZCILVector zcilGetWorkspacesServersFullStatus(ActivityContext context,
                                                 LabPK labPK)
      throws Exception {
    // Returns the status of every machine in the lab.
    ConfigAction action = ZCILSession.createConfigAction();

    MachineStatus[] statuses = action.getLabsMachinesStatus(labPK);

    return new ZCILVector("server-full-status-set", statuses);
  }


  // zcilGetWorkspacesSubnetTrees
  static ZCILVector zcilGetWorkspacesSubnetTrees(ActivityContext context,
                                                 LabPK labPK)
      throws Exception {
    // Returns the lab's subnet tree nodes.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetTreeNode[] subnetTreeDataArray = action.getLabsSubnetTrees(labPK);

    return new ZCILVector("subnet-tree-node-set",
                          subnetTreeDataArray);
  }


  // zcilGetWorkspacesSubnetsData
  static ZCILVector zcilGetWorkspacesSubnetsData(ActivityContext context,
                                                 LabPK labPK)
      throws Exception {
    // Returns the lab's subnets, unfiltered.
    ConfigAction action = ZCILSession.createConfigAction();

    SubnetData[] subnetDataArray = action.getLabsSubnetsData(labPK);

    return new ZCILVector("subnet-data-set", subnetDataArray);
  }


  // zcilGetWorkspacesWorkspaceUsersData
  static ZCILVector zcilGetWorkspacesWorkspaceUsersData(
                                        ActivityContext context,
                                        LabPK labPK)
      throws Exception {
    // Lists a lab's users: stored rows for users without bit 0x100, plus one synthetic row with
    // capabilities -1 for each user of the lab's account who has that bit, whether or not they
    // have a stored row. Stored rows of those users are dropped, so each user appears once.
    Vector accountUserDatas =
            zcilGetAccountsUsersData(context, labPK.getAccountPK());

    HashSet readOnlyUsers = new HashSet();

    Enumeration enum5 = accountUserDatas.elements();
    while(enum5.hasMoreElements()) {
      UserData userData = (UserData)enum5.nextElement();
      // The set is named readOnlyUsers, but it collects users holding bit 0x100.
      if ((userData.getCapabilities() &
           0x100L) != 0)
        readOnlyUsers.add(userData.getPK());
    }

    ConfigAction action = ZCILSession.createConfigAction();

    LabUserData[] labUserDataArray = action.getLabsLabUsersData(labPK);

    ZCILVector labUsers =
            new ZCILVector("workspace-user-data-set",
                          labUserDataArray.length);
    for (int i5=0; i5 < labUserDataArray.length; i5++) {
      LabUserData data = labUserDataArray[i5];
      // The user is found through the row's key, so rows of users outside the account are kept as
      // stored.
      if (!readOnlyUsers.contains(data.getPK().getUserPK()))
        labUsers.addElement(data);
    }

    // The synthetic rows come after the stored ones, in HashSet iteration order, which is not
    // fixed.
    Iterator iter = readOnlyUsers.iterator();
    while(iter.hasNext()) {
      UserPK userKey = (UserPK)iter.next();
      LabUserPK labUserKey = new LabUserPK(labPK,
                                           userKey.getLogin());

      labUsers.addElement(new LabUserData(labUserKey,
                                          -1L));
    }

    return labUsers;
  }


  // zcilImportCodeDesc
  static void zcilImportCodeDesc(ActivityContext context,
                                 PackagePK packagePK,
                                 ZCILString accountName,
                                 ZCILString labName,
                                 ZCILString codeDescName,
                                 ZCILString codeDescDesc,
                                 ZCILString codeType) throws Exception {
    // The same as zcilImportCodeDesc_1 with the package kept on failure.
    ZCILInteger removePackageOnError = new ZCILInteger("is-remove-package-on-error", 0);
    zcilImportCodeDesc_1(context,
                         packagePK,
                         accountName,
                         labName,
                         codeDescName,
                         codeDescDesc,
                         codeType,
                         removePackageOnError);
  }


  // zcilImportCodeDesc_1
  static void zcilImportCodeDesc_1(ActivityContext context,
                                 PackagePK packagePK,
                                 ZCILString origAccountName,
                                 ZCILString origLabName,
                                 ZCILString codeDescName,
                                 ZCILString codeDescDesc,
                                 ZCILString codeType,
                                 ZCILInteger removePackageOnError)
                               throws Exception{
    // Imports a code desc from a package. The event's account and lab are blanked when "*any*" or
    // null, and a "*any*" account blanks the lab too, but importCodeDescPackage gets the original
    // values. On any failure, including the event, the package and its files are deleted when
    // removePackageOnError is nonzero, as a best effort, and the original exception is rethrown.
    // Example: account "*any*" and lab "lab1" record "" and "".
    try {
      String orig_accountName = origAccountName.getValue();
      String orig_labName     = origLabName.getValue();
      if ((orig_accountName == null) ||
          (orig_accountName.equals("*any*"))) {
            orig_accountName = "";
            orig_labName     = "";
      }
      if ((orig_labName == null) || (orig_labName.equals("*any*")))
        orig_labName = "";

      ZCILSession.addActivityEvent(context, orig_accountName, orig_labName, null,
                                6052,
                                codeDescName.getValue(),
                                Long.toString(packagePK.getID()),
                                "", "", "");

      CodeDescHelper.importCodeDescPackage(context,
                                     packagePK,
                                     origAccountName.getValue(),
                                     origLabName.getValue(),
                                     codeDescName.getValue(),
                                     codeDescDesc.getValue(),
                                     codeType.getValue());
    } catch (Exception ex) {
      // A failed deletion is swallowed so the import's own error is what the caller sees.
      if (removePackageOnError.getValue() != 0) {
        try {
          PackageOps.deletePackageWithFiles(context, packagePK, true);
        } catch (Exception ex2) {}
      }
      throw ex;
    }
  }


  // zcilImportConfig
  static void zcilImportConfig(ActivityContext context,
                        PackagePK packagePK,
                        LabPK labPK,
                        ZCILString configName,
                        ZCILString callerInfo,
                        ZCILString scopeName)
      throws Exception {
    // peakSloc and peakInfo feed only the activity event. A failed lookup leaves them empty. The
    // storage description is read only for packages without flag bit 1 that have a storage key.
    String peakSloc = "";
    String peakInfo = "";
    try {
      PackageData data = PackageOps.getPackageData(packagePK);
      peakSloc = data.getSloc();
      if ((data.getFlags() & 1L) == 0 &&
          data.getAllocStoragePK() != null) {
        peakInfo = StorageOps.getAllocStorageData(data.getAllocStoragePK()).getResourceDesc();
      }
    } catch (Exception ex) {}
    // The event is recorded outside any try, so its failure stops the import.
    ZCILSession.addActivityEvent(context,
                              labPK.getAccountName(),
                              labPK.getLabName(),
                              null,
                              6034,
                              configName.getValue(),
                              Long.toString(packagePK.getID()),
                              peakSloc, peakInfo, "");

    // -1 from getScopeStrValue means the name is unknown and is refused with ServiceException 32.
    int scope = ImageData.getScopeStrValue(scopeName.getValue());
    if (scope == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized config scope value: "+scopeName.getValue());

    UserAction userAction = ZCILSession.createUserAction();
    UserData userData = userAction.getUserData(context.getUserPK());
    boolean manageAccount    =
                (userData.getCapabilities() & 2L) != 0;
    boolean manageWorkspaces =
                (userData.getCapabilities() & 0x10L) != 0;

    // Lower the requested scope to what the user may grant.
    if (!manageAccount) {
      // Example: a caller with bit 0x10 but not bit 2 asking for scope 4 gets 3. With neither bit
      // the result is 2. With bit 2 the scope is kept as asked.
      if (scope == 4) scope = 3;
      if (scope == 3 && !manageWorkspaces) {
             scope = 2;
      }
    }

    // Any scope other than 2, 3 or 4, such as 1, becomes 2, so this path only creates images of
    // scope 2, 3 or 4.
    if (scope != 4 &&
         scope != 3 &&
         scope != 2) {
        scope = 2;
    }

    // Creates the image in the given lab from the package under the adjusted scope.
    DeviceServiceCore.createImageFromPackage(context, packagePK,
                                             labPK,
                                             configName.getValue(),
                                             callerInfo.getValue(),
                                             scope);
    return;
  }

  // zcilImportPackagesFromAllocStorage
  static void zcilImportPackagesFromAllocStorage(ActivityContext context,
                                                 LabPK labPK,
                                              AllocStoragePK allocStoragePK,
                                              ZCILLong flags)
      throws Exception {
    // Starts the import of the storage's packages into the lab; flags goes through as given.
    PackageImporter.startImport(context, labPK, allocStoragePK, flags.getValue());
  }


  // zcilLoadConfig
  static void zcilLoadConfig(ActivityContext context, MachinePK machinePK,
                                 ZCILLong numRebootsLong)
      throws Exception {
    // The machine info is fetched only for the log entry; a failed lookup logs empty details.
    String details = "";
    try {
      ConfigAction config = ZCILSession.createConfigAction();

      MachineData machineData = config.getMachineData(machinePK);
      details = machineData.getInfo();
    } catch (Exception ex) {
        // ignore
    }
    MachineOperations.logMachineUse(context, machinePK,
                                           6120,
                                           details, false);
    // true goes to bootMachine as its last argument, where zcilStartUpServer passes false as
    // cycleIfLoadImageFails.
    DeviceServiceCore.bootMachine(context, machinePK, numRebootsLong.getValue(), true);
    return;
  }


  // zcilOpenTerminal
  static ZCILString zcilOpenTerminal(ActivityContext context, MachinePK machinePK)
      throws Exception {
    // Logs the use, then returns the VNC address from DeviceServiceCore as the terminal ticket.
    MachineOperations.logMachineUse(context, machinePK,
                                           6092,
                                           "", false);
    String terminalIdString =
      DeviceServiceCore.getVncAddress(context, machinePK);

    return new ZCILString("terminal-ticket", terminalIdString);
  }


  // zcilPowerCycleRpcOutlet
  static void zcilPowerCycleRpcOutlet(ActivityContext context,
                                      ZCILString rpcAddress)
                               throws Exception {
    // Reboots an outlet by RPC address directly, with no event and no asset lookup.
    DevicePowerControl.rebootRpcOutlet(context, rpcAddress.getValue());
  }


  // zcilPowerCycleServerAsset
  static void zcilPowerCycleServerAsset(ActivityContext context,
                                        MachineAssetPK assetPK)
        throws Exception {
    // Logs as a best effort, then requires RPC connections before rebooting with resetOnOff true.
    // A failing checkRpcConnections stops the reboot but keeps the event.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6072,
                                               "", false);
    } catch (Exception ex) {}

    checkRpcConnections(assetPK);

    boolean resetOnOff   = true;
    DevicePowerControl.rebootDevice(context, assetPK, resetOnOff);
  }


  // zcilPowerOffRpcOutlet
  static void zcilPowerOffRpcOutlet(ActivityContext context,
                                    ZCILString rpcAddress)
                           throws Exception {
    // Powers off an outlet by RPC address, with no event or asset check.
    DevicePowerControl.powerOffRpcOutlet(context, rpcAddress.getValue());
  }


  // zcilPowerOffServerAsset
  static void zcilPowerOffServerAsset(ActivityContext context,
                                      MachineAssetPK machineAssetPK)
        throws Exception {
    // Logs as a best effort, checks RPC connections, then powers the device off.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData =
        assetAction.getMachineAssetData(machineAssetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6071,
                                               "", false);
    } catch (Exception ex) {}

    checkRpcConnections(machineAssetPK);

    DevicePowerControl.powerOffDevice(context, machineAssetPK);
  }


  // zcilPowerOnRpcOutlet
  static void zcilPowerOnRpcOutlet(ActivityContext context, ZCILString rpcAddress)
                          throws Exception {
    // Powers on an outlet directly by address.
    DevicePowerControl.powerOnRpcOutlet(context, rpcAddress.getValue());
  }


  // zcilPowerOnServerAsset
  static void zcilPowerOnServerAsset(ActivityContext context,
                                     MachineAssetPK machineAssetPK)
       throws Exception {
    // Same order as the other asset power requests: best-effort event, RPC connection check, then
    // power on.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData =
        assetAction.getMachineAssetData(machineAssetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6070,
                                               "", false);
    } catch (Exception ex) {}

    checkRpcConnections(machineAssetPK);

    DevicePowerControl.powerOnDevice(context, machineAssetPK);
  }


  // releaseCodeDesc
  private static void releaseCodeDesc(ActivityContext context,
                                     CodeDescPK codeDescPK)
    throws Exception {
    // Refreshes the code desc's package through CodeDescHelper; no event or check.
    CodeDescHelper.refreshCodeDescPackage(context, codeDescPK);
  }


  // unlockConfigImage
  private static void unlockConfigImage(ActivityContext context,
                                        ImagePK imagePK)
    throws Exception {
    // Publishes the image to its package, the same step zcilSetConfigData takes after saving an
    // image.
    DeviceServiceCore.publishImageToPackage(imagePK);
  }


  // zcilRebootServer
  static void zcilRebootServer(ActivityContext context, MachinePK machinePK)
  throws Exception {
    // Logs the use outside any try, then calls shutDownMachine with false as the third argument
    // and false for forcePowerCycle, where zcilShutDownServer passes true for both.
    MachineOperations.logMachineUse(context, machinePK,
                                           6087,
                                           "", false);
    boolean forcePowerCycle = false;
    DeviceServiceCore.shutDownMachine(context,
                                 machinePK,
                                 false,
                                 forcePowerCycle,
                                 null, null, true);
    return;
  }


  // zcilRejectDiscoveredAsset
  static void zcilRejectDiscoveredAsset(ActivityContext context,
                                        MachineAssetPK assetPK)
       throws Exception {
    // Logs the reject as a best effort, then rejects the discovered asset; the reject's own errors
    // propagate.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6066,
                                               "", false);
    } catch (Exception ex) {}
    MachineAssetService.rejectAsset(context, assetPK);
  }


  // zcilRemoveAccount
  static void zcilRemoveAccount(ActivityContext context,
                                AccountPK accountPK) throws Exception {

    // Removes an account. It first saves the account with status 1 through applyAccountData, which
    // removes its workspaces, users and layouts, and then deletes the account record. Plan and
    // next plan are kept and the two remaining values set to 0. A ServiceException with code 12
    // from any step ends the call quietly. The event, recorded first, stays either way.
    ZCILSession.addActivityEvent(context,
                              accountPK.getAccountName(),
                              null,
                              null,
                              6003,
                              accountPK.getAccountName(),
                              "", "", "", "");

    AccountAction action = ZCILSession.createAccountAction();

    try {
      AccountData accountData = action.getAccountData(accountPK);
      AccountData deletedAccountData =
              new AccountData(accountPK, 1,
                              accountData.getPlan(), accountData.getNextPlan(),
                              0L, 0L);
      applyAccountData(context, deletedAccountData);
      action.removeAccount(context, accountPK);
    } catch (ServiceException ex) {
      // Any other service code, and any non-service exception, reaches the caller.
      if (ex.getCode() == 12)
        return;
      else
        throw ex;
    }
  }


  // zcilRemoveAccountEventsUpTo
  static void zcilRemoveAccountEventsUpTo(ActivityContext context,
                                          ZCILString accountName,
                                          ZCILLong timeStamp)
                                   throws Exception {
    // Removes the account's events up to the timestamp.
    AccountAction action = ZCILSession.createAccountAction();

    action.removeAccountEventsUpTo(context, accountName.getValue(), timeStamp.getValue());
    return;
  }


  // zcilRemoveBaseOs
  static void zcilRemoveBaseOs(ActivityContext context, BaseOSPK baseOSPK)
      throws Exception {
    // Removes the base OS record, with no event.
    AssetAction action = ZCILSession.createAssetAction();
    action.removeBaseOS(context, baseOSPK);
  }


  // zcilRemoveCodeDesc
  static void zcilRemoveCodeDesc(ActivityContext context, CodeDescPK codeDescPK)
      throws Exception {
    // Logs the removal as a best effort, then deletes the code desc; the delete is not wrapped.
    try {
      CodeDescData codeDescData =
              CodeDescHelper.getCodeDescData(codeDescPK);
      CodeDescHelper.logCodeDescEvent(context, codeDescData, 6049, false);
    } catch (Exception ex) {}
    CodeDescHelper.deleteCodeDesc(context, codeDescPK);
  }


  // zcilRemoveConfig
  static void zcilRemoveConfig(ActivityContext context, ImagePK imageKey)
      throws Exception {
    // If the image cannot be read, imageData stays null, the scope-1 guard is skipped and the
    // removal still runs. A readable image of scope 1 is refused with ServiceException 42.
    ImageData imageData = null;
    try {
      ConfigAction action = ZCILSession.createConfigAction();

      imageData = action.getImageData(imageKey);
      action.addImageActivityEvent(context, imageData,
                                          6032);
    } catch (Exception ex) {}
    if (imageData!=null && imageData.getScope() == 1) {
      throw new ServiceException(42,
                                 imageData.getImageName(),
                                 "","","","");
    }

    // The facade removes the image; its errors propagate.
    DeviceServiceFacade.removeImage(context, imageKey);
    return;
  }


  // zcilRemoveDefaultOs
  static void zcilRemoveDefaultOs(ActivityContext context, DefaultOSPK defaultOSPK)
                         throws Exception {
    // Removes the default OS record directly.
    AssetAction action = ZCILSession.createAssetAction();
    action.removeDefaultOS(context, defaultOSPK);
  }


  // zcilRemoveEventsUpTo
  static void zcilRemoveEventsUpTo(ActivityContext context, ZCILLong timeStamp)
  throws Exception {
    // Removes all events up to the timestamp.
    AccountAction action = ZCILSession.createAccountAction();

    action.removeEventsUpTo(context, timeStamp.getValue());
    return;
  }


  // zcilRemoveFreeStorage
  static void zcilRemoveFreeStorage(ActivityContext context,
                                    FreeStoragePK freeStoragePK)
       throws Exception {
    // Records an event with no details, then removes the free storage.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6037,
                              "", "",
                              "", "", "");
    StorageOps.removeFreeStorage(context, freeStoragePK);
  }


  // zcilRemoveLicense
  static void zcilRemoveLicense(ActivityContext context,
                                   LicensePK licensePK) throws Exception {
    // Records the event under the license name, then removes the license.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6081,
                              licensePK.getName(), "",
                              "", "", "");
    ZCILSession.createLicenseAction().removeLicense(context, licensePK);
    return;
  }


  // zcilRemoveNic
  static void zcilRemoveNic(ActivityContext context, MachineNICPK nicPK)
      throws Exception {
    // The NIC is read only for a best-effort event of kind 2; the removal runs either way.
    try {
      ConfigAction action = ZCILSession.createConfigAction();
      action.addNICActivityEvent(context, action.getMachineNICData(nicPK),
                                          2);
    } catch (Exception ex) {}
    NetworkConfigurator.removeMachineNIC(context, nicPK);
    return;
  }


  // zcilRemovePackage
  static void zcilRemovePackage(ActivityContext context, PackagePK packagePK)
      throws Exception {
    // Best-effort event, then the package is deleted through PackageOps.
    try {
      PackageData data = PackageOps.getPackageData(packagePK);

      PackageOps.recordPackageEvent(context, data,
                                    6043, "", false);
    } catch (Exception ex) {}
    PackageOps.deletePackage(context, packagePK);
  }


  // zcilRemoveServer
  static void zcilRemoveServer(ActivityContext context, MachinePK machinePK)
    throws Exception
  {
    // Best-effort event of kind 2 with the stored machine record, then removal through the facade.
    try {
      ConfigAction action = ZCILSession.createConfigAction();
      action.addMachineActivityEvent(context, action.getMachineData(machinePK),
                                              2);
    } catch (Exception ex) {}
    DeviceServiceFacade.removeMachine(context, machinePK);
  }


  // zcilRemoveServerAsset
  static void zcilRemoveServerAsset(ActivityContext context, MachineAssetPK assetPK,
                                    ZCILInteger delRemote)
        throws Exception {
    // Best-effort event, then deletion; delRemote goes to deleteAsset as its int value.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6057,
                                               "", false);
    } catch (Exception ex) {}
    MachineAssetService.deleteAsset(context, assetPK, delRemote.getValue());
  }


  // zcilRemoveSubnet
  static void zcilRemoveSubnet(ActivityContext context, SubnetPK subnetPK)
      throws Exception {
    // Best-effort event with the stored subnet, then removal through DeviceServiceFacade.
    try {
      ConfigAction action = ZCILSession.createConfigAction();
      action.addSubnetActivityEvent(context, action.getSubnetData(subnetPK),
                                              2);
    } catch (Exception ex) {}
    DeviceServiceFacade.removeSubnet(context, subnetPK);
  }


  // zcilRemoveSubnetAsset
  static void zcilRemoveSubnetAsset(ActivityContext context,
                                    SubnetAssetPK subnetAssetPK)
  throws Exception {
    // The event is recorded before removal and outside a try, so its failure stops the removal.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6074,
                              subnetAssetPK.getDomain(),
                              subnetAssetPK.getID(),
                              "", "", "");
    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    action.removeSubnetAsset(context, subnetAssetPK);
  }


  // zcilRemoveUser
  static void zcilRemoveUser(ActivityContext context, UserPK userPK) throws Exception {

    // Removes a user in this order: view layouts, then lab-user rows, then the user record itself.
    // A failure partway leaves the earlier steps done.
    ZCILSession.addActivityEvent(context,
                              userPK.getAccountName(),
                              null,
                              null,
                              6006,
                              userPK.getAccountName(),
                              userPK.getLogin(),
                              "", "", "");
    UserAction  userAction = ZCILSession.createUserAction();

    ConfigAction labUserAction = ZCILSession.createConfigAction();

    ViewDataFacade.clearUserLayouts(context, userPK);
    labUserAction.removeUsersLabUsers(context, userPK);

    userAction.removeUser(context, userPK);
  }


  // zcilRemoveViewLayout
  static void zcilRemoveViewLayout(ActivityContext context,
                                   ViewLayoutPK layoutPK)
  throws Exception {
    // Deletes one saved layout.
    ViewDataFacade.deleteViewLayout(context, layoutPK);
  }


  // zcilRemoveWorkspace
  static void zcilRemoveWorkspace(ActivityContext context, LabPK labPK)
      throws Exception {
    // Records the event with the lab's account and lab, then removes the lab through the facade.
    // applyAccountData also comes here for each workspace it tears down.
    ZCILSession.addActivityEvent(context,
                              labPK.getAccountName(),
                              labPK.getLabName(),
                              null,
                              6011,
                              labPK.getAccountName(),
                              labPK.getLabName(),
                              "", "", "");

    DeviceServiceFacade.removeLab(context, labPK);
  }


  // zcilRemoveWorkspaceUser
  static void zcilRemoveWorkspaceUser(ActivityContext context, LabUserPK labUserPK)
                             throws Exception {
    // Removes one lab-user row, with no event.
    ConfigAction action = ZCILSession.createConfigAction();
    action.removeLabUser(context, labUserPK);
  }


  // zcilReplicateCodeDesc
  static void zcilReplicateCodeDesc(ActivityContext context,
                                    CodeDescPK codeDescPK,
                                    AllocStoragePK allocStoragePK)
      throws Exception {
    // Best-effort event, then copies the code desc into the allocated storage.
    try {
      CodeDescData codeDescData =
              CodeDescHelper.getCodeDescData(codeDescPK);
      CodeDescHelper.logCodeDescEvent(context, codeDescData, 6053, false);
    } catch (Exception ex) {}
    CodeDescHelper.copyCodeDesc(context, codeDescPK, allocStoragePK);
  }


  // zcilReplicateConfig
  static void zcilReplicateConfig(ActivityContext context, ImagePK imagePK,
                                      AllocStoragePK allocStoragePK)
      throws Exception {
    // Best-effort event with the stored image, then copies the image into the allocated storage.
    try {
      ImageData imageData = null;
      ConfigAction action = ZCILSession.createConfigAction();

      imageData = action.getImageData(imagePK);
      action.addImageActivityEvent(context, imageData,
                                          6035);
    } catch (Exception ex) {}
    DeviceServiceCore.copyImage(context, imagePK, allocStoragePK);
    return;
  }


  // zcilResetFreeServerAsset
  static void zcilResetFreeServerAsset(ActivityContext context,
                                       MachineAssetPK assetPK)
      throws Exception {
    // Resets a free asset, refusing with a specific code for each blocker, checked in this order:
    // a bound machine not in status 4 (59), RPC status other than 0 or 2 (63), a save in progress
    // (64), a launch in progress (185), an update in progress (163). The event is recorded first
    // and outside any try.
    AssetAction assetAction = ZCILSession.createAssetAction();
    MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
    assetAction.addMachineAssetActivityEvent(context, assetData,
                                             6068,
                                             "", false);
    // Unbound assets skip the machine status test.
    if (assetData.getMachinePK() != null &&
        assetData.getMachinePK().getID() != -1L) {
        ConfigAction config = ZCILSession.createConfigAction();
        MachineStatus machineStatus = config.getMachineStatus(assetData.getMachinePK());
        if (machineStatus.getStatus() != 4) {
            MachineData machineData =  config.getMachineData(assetData.getMachinePK());
            throw new ServiceException(59,
                               assetData.getSerialNumber(),
                               assetData.getModel(),
                               assetData.getDescription(),
                               machineData.getHostName(),
                               "");
        }
    }

    // The status is read once and every later test uses that one reading.
    MachineAssetStatus assetStatus = assetAction.getMachineAssetStatus(assetPK);
    if (assetStatus.getRPCStatus() != 2 &&
         assetStatus.getRPCStatus() != 0) {
      throw new ServiceException(63,
                               assetData.getSerialNumber(),
                               assetData.getModel(),
                               assetData.getDescription(),
                               "","");
    }

    if (assetStatus.isSaveInProgress()) {
      throw new ServiceException(64,
                                 assetData.getSerialNumber(),
                                 assetData.getModel(),
                                 assetData.getDescription(),
                                 "","");
    }

    if (assetStatus.isLaunchInProgress()) {
      throw new ServiceException(185,
                                 assetData.getSerialNumber(),
                                 assetData.getModel(),
                                 assetData.getDescription(),
                                 "","");
    }

    if (assetStatus.isUpdateInProgress()) {
      throw new ServiceException(163,
                                 assetData.getSerialNumber(),
                                 assetData.getModel(),
                                 assetData.getDescription(),
                                 "","");
    }

    // -1 goes to resetAsset unchanged.
    MachineAssetService.resetAsset(context,
                          assetPK,
                          -1L);
    return;
  }


  // zcilSaveConfig
  static void zcilSaveConfig(ActivityContext context, MachinePK machinePK,
                                 ImageData imageData,
                                 AllocStoragePK allocStoragePK)
      throws Exception {
    // Logs the use with the image name, then saves the machine's image into the allocated storage
    // with forcePowerCycle true.
    MachineOperations.logMachineUse(context, machinePK,
                                           6089,
                                           imageData.getImageName(),
                                           false);
    boolean forcePowerCycle = true;
    DeviceServiceCore.saveMachineImage(
                       context,
                       machinePK,
                       imageData,
                       allocStoragePK,
                       forcePowerCycle);

    return;
  }


  // zcilSaveConfigFromServerAsset
  static void zcilSaveConfigFromServerAsset(ActivityContext context,
                                            MachineAssetPK machineAssetPK,
                                            ImageData imageData,
                                            AllocStoragePK allocStoragePK)
      throws Exception {
    // Scope 2 is always allowed, 3 needs bit 0x10, 4 needs bit 2, and anything else is refused
    // with ServiceException 88. Unlike the import paths, a scope the caller may not grant is
    // refused rather than lowered. Without bit 0x1000000 the submitted constraints are replaced
    // with ZCILSession.DEFAULT_CONFIG_CONSTRAINTS.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData = assetAction.getMachineAssetData(machineAssetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6091,
                                               imageData.getImageName(), false);
    } catch (Exception ex) {}

    UserData peerUser     = zcilGetUserData(context, context.getUserPK());
    boolean  allowLabScope =
      ((peerUser.getCapabilities() & 0x10L) != 0);
    boolean  allowAcctScope =
      ((peerUser.getCapabilities() & 2L) != 0);

    boolean scopeAllowed;
    // Example: a caller with bit 0x10 only may save scope 2 or 3; scope 4 or 1 throws 88.
    if (imageData.getScope() == 2)
      scopeAllowed = true;
    else if (imageData.getScope() == 3)
      scopeAllowed = allowLabScope;
    else if (imageData.getScope() == 4)
      scopeAllowed = allowAcctScope;
    else
      scopeAllowed = false;

    if (!scopeAllowed) {
       throw new ServiceException(88,
                                   imageData.getImageName(),
                                   "","","","");
    }

    boolean preserveConstraints =
      ((peerUser.getCapabilities() & 0x1000000L) != 0);

    if (!preserveConstraints) {
      imageData.setConstraints(ZCILSession.DEFAULT_CONFIG_CONSTRAINTS);
    }

    // The image capture is only prepared here, from the asset rather than from a machine.
    DeviceServiceCore.prepareImageCapture(context, machineAssetPK, imageData, allocStoragePK);

    return;
  }


  // zcilSaveConfigWithPreCode
  static void zcilSaveConfigWithPreCode(ActivityContext context,
                                        ZCILString preCodeName,
                                        ZCILString scriptCmd,
                                        MachinePK machinePK,
                                        ImageData imageData,
                                        AllocStoragePK allocStoragePK)
      throws Exception {

    // Logs the use, prepares the image, and, when a pre-code name is given, resolves the machine's
    // asset and checks that the code desc exists (128) and is accessible (10). The save then runs
    // as a MachinePowerTask through runDeviceOperation.
    MachineOperations.logMachineUse(context, machinePK,
                                           6090,
                                           imageData.getImageName(),
                                           false);
    // prepareSaveImage runs before the pre-code checks, so it has already happened when one of
    // them throws.
    DeviceServiceCore.prepareSaveImage(machinePK, imageData);

    // Stays null when no pre-code is named, and the task then gets no asset key.
    MachineAssetPK assetPK = null;

    String s= preCodeName.getValue();

    if (s != null && !s.equals("")) {
      AssetAction assets      = ZCILSession.createAssetAction();
      MachineAssetData
        machineAssetData = assets.findMachineAssetByOwner(machinePK);
      assetPK = machineAssetData.getPK();

      if (!CodeDescHelper.hasCodeDescsNamed(s))
        throw new ServiceException(
            128,
            s, "", "", "", "");
      ConfigAction config = ZCILSession.createConfigAction();
      MachineStatus machineStatus = config.getMachineStatus(machinePK);

      boolean hasAccess = true;
      CodeDescPK codeDescPK =
       CodeDescHelper.selectCodeDescPK(s, true);
      CodeDescData pre_codeDesc =
          CodeDescHelper.getCodeDescData(codeDescPK);

      hasAccess = canAccessCodeDesc(context, pre_codeDesc);

      // Skip the pre-code of this type when the machine is in status 4.
      if (machineStatus.getStatus() == 4 && pre_codeDesc.getType() == 2) {
        // Only the name is cleared; assetPK stays set, so the task still gets the asset.
        preCodeName = new ZCILString();
      }

      // Access was decided before the skip but is enforced after it, so an inaccessible code desc
      // is refused even when it would have been skipped.
      if (!hasAccess)
        throw new ServiceException(10,
                                   "","","","","",
        "You are not allowed access to the code desc object: "+s);
    }

    boolean sureTheyWantToSave = true;
    // The true flag goes with the task as sureTheyWantToSave.
    DeviceServiceCore.runDeviceOperation(
      new MachinePowerTask(
                       context,
                       preCodeName,
                       scriptCmd,
                       machinePK,
                       assetPK,
                       imageData,
                       allocStoragePK),
      sureTheyWantToSave);

    return;
  }


  // zcilScrubServer
  static void zcilScrubServer(ActivityContext context, MachinePK machinePK)
      throws Exception {
    // Logs the use outside a try, then scrubs the machine through DeviceScrubber.
    MachineOperations.logMachineUse(context, machinePK,
                                           6138,
                                           "", false);
    DeviceScrubber.scrubServer(context, machinePK);
    return;
  }


  // zcilScrubServerAsset
  static void zcilScrubServerAsset(ActivityContext context,
                                   MachineAssetPK assetPK)
      throws Exception {
    // Best-effort event, then scrubs the asset directly, with no access or status test here.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData machineAssetData = assetAction.getMachineAssetData(assetPK);
      assetAction.addMachineAssetActivityEvent(context, machineAssetData,
                                               6139,
                                               "", false);
    } catch (Exception ex) {}

    DeviceScrubber.scrubServerAsset(context, assetPK);
    return;
  }


  // zcilSetAccountData
  static void zcilSetAccountData(ActivityContext context, AccountData data)
      throws Exception {
    // Records the event and delegates to applyAccountData, so status 1 here triggers the same
    // teardown as zcilRemoveAccount without deleting the account record.
    ZCILSession.addActivityEvent(context,
                              data.getPK().getAccountName(),
                              null,
                              null,
                              6004,
                              data.getPK().getAccountName(),
                              "", "", "", "");

    applyAccountData(context, data);
  }


  // zcilSetAllocStorageData
  static void zcilSetAllocStorageData(ActivityContext context,
                                      AllocStorageData allocStorageData)
        throws Exception {
    // Logs, then stores the whole record; zcilSetAllocStorageUser also saves through here.
    StorageOps.logAllocStorageEvent(context, allocStorageData,
                                   6040);
    StorageOps.updateAllocStorage(context, allocStorageData);
  }


  // zcilSetAllocStoragePasswd
  static void zcilSetAllocStoragePasswd(ActivityContext context,
                                        AllocStoragePK allocStoragePK,
                                        ZCILString storagePasswd)
        throws Exception {
    // Updates only the storage password; no event is recorded.
    StorageOps.updateAllocStoragePassword(context,
                                        allocStoragePK,
                                        storagePasswd.getValue());
    return;
  }


  // zcilSetAllocStorageUser
  static void zcilSetAllocStorageUser(ActivityContext context,
                                      AllocStoragePK allocStoragePK,
                                      ZCILString storageUser)
        throws Exception {
    // Reads the stored record, replaces only the storage user, and saves it through
    // zcilSetAllocStorageData, which logs and updates.
    AllocStorageData allocStorageData =
            StorageOps.getAllocStorageData(allocStoragePK);
    allocStorageData.setStorageUser(storageUser.getValue());

    zcilSetAllocStorageData(context, allocStorageData);
    return;
  }


  // zcilSetBaseOsData
  static void zcilSetBaseOsData(ActivityContext context, BaseOSData baseOSData)
      throws Exception {
    AssetAction action = ZCILSession.createAssetAction();
    action.setBaseOSData(context, baseOSData);
  }


  // zcilSetCodeConstraints
  static void zcilSetCodeConstraints(ActivityContext context,
                                     CodeDescPK codeDescPK,
                                     ZCILString constraints) throws Exception {
    // Logs as a best effort. The constraints are stored only when the caller has bit 0x1000000;
    // otherwise the call returns normally and changes nothing.
    try {
      CodeDescData codeDescData =
              CodeDescHelper.getCodeDescData(codeDescPK);
      CodeDescHelper.logCodeDescEvent(context, codeDescData, 6051, false);
    } catch (Exception ex) {}

    boolean preserveConstraints =
      ((zcilGetUserData(context, context.getUserPK()).getCapabilities()
        & 0x1000000L) != 0);

    if (preserveConstraints) {
      CodeDescHelper.setCodeDescConstraints(context, codeDescPK, constraints.getValue());
    }

    return;
  }


  // zcilSetCodeDescData
  static void zcilSetCodeDescData(ActivityContext context, CodeDescData codeDesc)
      throws Exception {
    // Without bit 0x1000000 the submitted constraints are replaced by the stored ones, so other
    // fields change but the constraints never do.
    CodeDescHelper.logCodeDescEvent(context, codeDesc, 6050, false);
    boolean preserveConstraints =
      ((zcilGetUserData(context, context.getUserPK()).getCapabilities()
        & 0x1000000L) != 0);

    CodeDescData currCodeDesc =
      CodeDescHelper.getCodeDescData(codeDesc.getPK());

    if (!preserveConstraints) {
      codeDesc.setConstraints(currCodeDesc.getConstraints());
    }

    // The true flag goes to updateCodeDesc as given.
    CodeDescHelper.updateCodeDesc(context, codeDesc, true);
    return;
  }


  // zcilSetConfigConstraints
  static void zcilSetConfigConstraints(ActivityContext context,
                                       ImagePK imagePK,
                                       ZCILString constraints)
      throws Exception {
    // Same silent rule as zcilSetCodeConstraints: without bit 0x1000000 nothing changes and no
    // error is raised.
    ConfigAction action = ZCILSession.createConfigAction();
    try {
      action.addImageActivityEvent(context, action.getImageData(imagePK),
                                          6088);
    } catch (Exception ex) {}

    UserData peerUser     = zcilGetUserData(context, context.getUserPK());
    boolean  canSetConstraints =
      ((peerUser.getCapabilities() & 0x1000000L) != 0);

    if (canSetConstraints) {
      action.setImageConstraints(imagePK, constraints.getValue());
    }

    return;
  }


  // zcilSetConfigData
  static void zcilSetConfigData(ActivityContext context,
                               ImageData desired)
      throws Exception {
    // Updates an image, taking only some fields from the request. Steps: decide whether the caller
    // manages the image's scope; check machines still fit a narrowed scope (89); refuse license or
    // base OS changes while an active machine boots it (70); run checkImageNotInUse; build the
    // merged record; refuse renaming an image without an ID-based name (38-5); save; publish to
    // its package, restoring the old record if publishing fails.
    ConfigAction action = ZCILSession.createConfigAction();
    action.addImageActivityEvent(context, desired, 6033);

    UserData peerUser = ZCILSession.createUserAction().getUserData(context.getUserPK());

    boolean  manageAccountImages =
      ((peerUser.getCapabilities() & 2L)   != 0);

    boolean  manageLabImages     =
      ((peerUser.getCapabilities() & 0x10L)!= 0);

    boolean  canSetConstraints  =
      ((peerUser.getCapabilities() & 0x1000000L) != 0);

    ImageData current = action.getImageData(desired.getPK());

    // Moving an image into or out of scope 4 also needs account rights.
    boolean managesImage;
    // Example: a caller with bit 0x10 but not bit 2 may move an image between scopes 2 and 3 but
    // not into or out of 4. Without bit 0x10 the scope never changes.
    if (!manageLabImages)
      managesImage = false;
    else if ((current.getScope() != 4 && desired.getScope() != 4) || manageAccountImages)
      managesImage = true;
    else
      managesImage = false;

    // Only a narrowing that will actually be applied checks bound machines. Example: going from 4
    // to 2, every machine booting this image must have the image's owning lab; going to 3, its
    // owning account. Other target scopes check nothing.
    if (current.getScope() > desired.getScope() && managesImage) {
      MachineData[] machines = action.getAllMachinesData();

      Vector boundMachines = new Vector();
      for (int i5=0; i5 < machines.length; i5++) {
        MachineData machine = machines[i5];

        // All machines are scanned, not only active ones, unlike the license and base OS test
        // below.
        ImagePK bootImage = machine.getBootImagePK();
        if (desired.getPK().equals(bootImage))
            boundMachines.add(machine);
      }

      Enumeration enum5 = boundMachines.elements();
      while (enum5.hasMoreElements()) {
        MachineData machine = (MachineData)enum5.nextElement();

        switch (desired.getScope()) {
        case 2:
          if (!desired.getOwningLab().equals(machine.getOwningLab()))
              throw new ServiceException(
                   89,
                   desired.getImageName(),
                   "","","","");
          break;
        case 3:
          if (!desired.getOwningAccount().equals(machine.getOwningAccount()))
              throw new ServiceException(
                   89,
                   desired.getImageName(),
                   "","","","");
          break;
        default:
          break;
        }
      }
    }

    // Triggered by any change of licenses, where a null stored value differs from any non-null
    // one, or of base OS. Every active machine booting this image then blocks the change.
    if ((current.getLicenses() == null && desired.getLicenses() != null)  ||
        (current.getLicenses() != null &&
         !current.getLicenses().equals(desired.getLicenses()))            ||
         !(current.getBaseOSPK().equals(desired.getBaseOSPK()))) {
      MachineData[] machines = action.getAllActiveMachinesData();

      for (int i5=0; i5 < machines.length; i5++) {
        MachineData machine = machines[i5];

        ImagePK bootImage  = machine.getBootImagePK();
        if (desired.getPK().equals(bootImage))
          throw new ServiceException(
                    70,
                    desired.getImageName(),
                    "","","","");
      }
    }

    // A further in-use check by the facade, run before anything is written.
    DeviceServiceFacade.checkImageNotInUse(desired.getPK());

    // Kept from the stored image: type, arch, gateway and loadable flags, package key, creator,
    // creation time and hardware fields. Taken from the request: name, base OS, licenses, comment,
    // flags, external ID and reboot code. Scope and constraints come from the request only when
    // managesImage or canSetConstraints hold.
    ImageData newData =
      new ImageData(desired.getPK(),
                    desired.getImageName(),
                    current.getType(),
                    current.getArch(),
                    desired.getBaseOSPK(),
                    current.isGateway(),
                    current.isLoadable(),
                    managesImage ? desired.getScope() : current.getScope(),
                    desired.getLicenses(),
                    current.getPackagePK(),
                    current.getCreatorPK(),
                    current.getCreationTime(),
                    current.getManufacturer(),
                    current.getModel(),
                    current.getModelNumber(),
                    desired.getComment(),
                    canSetConstraints ?
                       desired.getConstraints() : current.getConstraints(),
                    desired.getFlags(),
                    desired.getExternalID(),
                    desired.getRebootCodeName(),
                    desired.getRebootCodeArgs());

    // A rename needs an image that supports the ID-based naming scheme.
    if ((!desired.getImageName().equals(current.getImageName()))
          && (!DeviceImageOps.imageNameExists(desired.getPK()))) {
     // A rename needs imageNameExists to hold for the key; other edits skip this test.
     throw new InternalException(
                   "38-5",
                   "This image has not been modified to use the " +
                   "new ID-based naming scheme. Please contact " +
                   "your local Software Design Engineer for " +
                   "assistance.");
    }

    // The new record is stored before publishing, so the catch below can put the stored one back.
    action.setImageData(context, newData);

    try {
      // If publishing fails with a ServiceException, the old record is restored and the error
      // rethrown; other exception types propagate without the restore.
      DeviceServiceCore.publishImageToPackage(desired.getPK());
    } catch (ServiceException se) {
      action.setImageData(context, current);
      throw se;
    }

    return;
  }


  // zcilSetDefaultOsData
  static void zcilSetDefaultOsData(ActivityContext context, DefaultOSData defaultOSData)
      throws Exception {
    // Stores the default OS record as given.
    AssetAction action = ZCILSession.createAssetAction();

    action.setDefaultOSData(context, defaultOSData);
  }


  // zcilSetFreeStorageParams
  static void zcilSetFreeStorageParams(ActivityContext context,
                                       FreeStoragePK freeStoragePK,
                                       ZCILVector resourceParams)
       throws Exception {
    // Delegates with no allocated storage, so editFreeStorage receives no user, password or
    // storage options.
    zcilSetFreeStorageParamsWithAllocStorage(context, freeStoragePK,
                                             resourceParams, null);
  }


  // zcilSetFreeStorageParamsAndAllocStorageUserPassword
  static void zcilSetFreeStorageParamsAndAllocStorageUserPassword(ActivityContext context,
                                        FreeStoragePK freeStoragePK,
                                        ZCILVector resourceParams,
                                        AllocStoragePK allocStoragePK,
                                        ZCILString newUsername,
                                        ZCILString newPassword)
     throws Exception {

    //
    // Remember the current settings so they can be restored on failure.
    //
    AllocStorageData allocStorage =
                         StorageOps.getAllocStorageData(allocStoragePK);

    // The old parameters, user and password are captured before any change so that each catch
    // below can put its own step back.
    String[] oldParams    = StorageOps.getStorageParameters(context,
                                                            freeStoragePK);

    String oldDashUsername = allocStorage.getStorageUser();
    String oldStoragePasswd = StorageOps.getStoragePassword(allocStoragePK);

    //
    // User and password are only changed when a user name is given.
    //
    String username = newUsername.getValue();
    boolean doChangeUser = ((username!=null) &&
                               !username.equals(""));
    // The user change happens outside the outer try, so if it fails nothing has changed yet and
    // the exception propagates directly.
    if (doChangeUser) {
      zcilSetAllocStorageUser(context, allocStoragePK, newUsername);
    }

    try {
      if (doChangeUser) {
        zcilSetAllocStoragePasswd(context, allocStoragePK, newPassword);
      }

      try {
        zcilSetFreeStorageParamsWithAllocStorage(context,
                              freeStoragePK, resourceParams, allocStoragePK);

        //
        // Lastly, test the storage with the new settings.
        //
        try {
          // The test uses the record read at the start, with the new user set on it and flag 1
          // when the user changed, so the mount is tried with the new credentials.
          ZCILInteger changePasswd =
                    new ZCILInteger("alloc-storage-change-passwd-flag",
                                 doChangeUser ? 1 : 0);

          if (doChangeUser) {
            allocStorage.setStorageUser(username);
          }

          zcilTestAllocStorageDataPasswd(context, allocStorage,
                                           changePasswd, newPassword);
        }
        //
        // On failure, restore the old free storage parameters.
        //
        catch (Exception zoom) {
          // Example of the unwind: if the test mount fails, this catch restores the parameters,
          // the next restores the password, and the outermost restores the user. Each swallows its
          // own restore error and rethrows the original.
          ZCILVector oldResourceParams =
                       new ZCILVector("",
                                         "", oldParams);
          try {
            zcilSetFreeStorageParamsWithAllocStorage(context, freeStoragePK,
                                                oldResourceParams, allocStoragePK);
          } catch (Exception reZoom) {}

          throw zoom;
        }
      }
      //
      // On failure, restore the old password.
      //
      catch (Exception zoom) {
        if (doChangeUser) {
           // The password captured at the start is wrapped with an empty element name just to pass
           // it back through the setter.
           ZCILString oldStoragePasswordString = new ZCILString("", oldStoragePasswd);

           try {
             zcilSetAllocStoragePasswd(context, allocStoragePK, oldStoragePasswordString);
           } catch (Exception reZoom) {}
        }

        throw zoom;
      }
    }
    //
    // On failure, restore the old user.
    //
    catch (Exception zoom) {
      if (doChangeUser) {
        // Restoring the user goes through zcilSetAllocStorageUser, so it is logged like any other
        // change.
        ZCILString oldUserString = new ZCILString("", oldDashUsername);

        try {
           zcilSetAllocStorageUser(context, allocStoragePK, oldUserString);
        } catch (Exception reZoom) {}
      }

      throw zoom;
    }
  }


  // zcilSetFreeStorageParamsWithAllocStorage
  static void zcilSetFreeStorageParamsWithAllocStorage(ActivityContext context,
                                       FreeStoragePK freeStoragePK,
                                       ZCILVector resourceParams,
                                       AllocStoragePK allocStoragePK)
       throws Exception {
    // Logs with the free storage keys, converts the ZCILString vector to a String array, and edits
    // the free storage. When an allocated storage key is given, its current user, stored password
    // and storage options go along too.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6119,
                              freeStoragePK.getStorsKey(),
                              freeStoragePK.getStorsItemKey(),
                              "", "", "");

    String[] storageOpts;
    storageOpts = new String[resourceParams.size()];

    int index=0;
    Enumeration enum5 = resourceParams.elements();
    while (enum5.hasMoreElements()) {
      // Every element must be a ZCILString, or the cast throws before anything is edited.
      ZCILString value = (ZCILString)enum5.nextElement();
      storageOpts[index++] = value.getValue();
    }

    // The user and password passed are the ones stored at this moment, so in the combined request
    // they are the new values set just before.
    if (allocStoragePK != null) {
      AllocStorageData allocStorageData =
                   StorageOps.getAllocStorageData(allocStoragePK);
      String storagePasswd = StorageOps.getStoragePassword(allocStoragePK);
      StorageOps.editFreeStorage(context,
                                freeStoragePK,
                               storageOpts,
                               allocStorageData.getStorageUser(),
                               storagePasswd,
                               allocStorageData.getStorageOpts(),
                               null);
    } else {
      StorageOps.editFreeStorage(context,
                                freeStoragePK,
                               storageOpts,
                               null,
                               null,
                               null,
                               null);
    }
    return;
  }


  // zcilSetLicenseDescription
  static void zcilSetLicenseDescription(ActivityContext context,
                                     LicensePK licensePK,
                                     ZCILString description) throws Exception {
    // Validates the description with checkDataField, using a limit of 64 and false as the last
    // flag. An InvalidFieldException becomes ServiceException 32 with its message. The event is
    // recorded before validation.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6082,
                              licensePK.getName(), "", "", "", "");
    try {
      ZCILUtils.checkDataField("LicenseData",
                          "-description",
                          description.getValue(), 64, false);
    }
    catch (InvalidFieldException ie) {
      throw new ServiceException (32,
                  "","","","","",
                  ie.getMessage());
    }
    ZCILSession.createLicenseAction().setDescription(context, licensePK,
                                                     description.getValue());
    return;
  }


  // zcilSetLicenseExpirationDate
  static void zcilSetLicenseExpirationDate(ActivityContext context,
                                   LicensePK licensePK, ZCILString date) throws Exception {
    // Same pattern for the expiration date, with true as the last checkDataField flag; the date
    // string is stored as given.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6082,
                              licensePK.getName(), "", "", "", "");
    try {
      ZCILUtils.checkDataField("LicenseData",
                          "-expirationDate",
                          date.getValue(), 64, true);
    }
    catch (InvalidFieldException ie) {
      throw new ServiceException (32,
                  "","","","","",
                  ie.getMessage());
    }
    ZCILSession.createLicenseAction().setExpirationDate(context, licensePK, date.getValue());
    return;
  }


  // zcilSetLicenseType
  static void zcilSetLicenseType(ActivityContext context,
                                   LicensePK licensePK, ZCILString type) throws Exception {
    // Maps the type name with LicenseData.getTypeStrValue; -1 is refused with ServiceException 32.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6082,
                              licensePK.getName(), "", "", "", "");

    int licenseType = LicenseData.getTypeStrValue(type.getValue());
    if (licenseType == -1)
      throw new ServiceException(32,
                                 "","","","","",
                               "Unrecognized license type value: "+type.getValue());

    ZCILSession.createLicenseAction().setType(context, licensePK, licenseType);
    return;
  }


  // zcilSetLicenseUsableOnAnyServer
  static void zcilSetLicenseUsableOnAnyServer(ActivityContext context,
                                              LicensePK licensePK,
                                              ZCILString newUsableOnAnyMachine)
  throws Exception {
    // The flag is parsed with StringUtils.isTrueString; any value it does not accept stores false.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6082,
                              licensePK.getName(), "", "", "", "");
    boolean usableOnAnyMachine = StringUtils.isTrueString(newUsableOnAnyMachine.getValue());

    ZCILSession.createLicenseAction().setUsableOnAnyMachine(context, licensePK,
                                                            usableOnAnyMachine);
    return;
  }


  // zcilSetMaxNumLicenses
  static void zcilSetMaxNumLicenses(ActivityContext context,
                                   LicensePK licensePK, ZCILInteger maxNumLicenses) throws Exception {
    // Records the event and stores the new maximum as its int value, with no range check here.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6082,
                              licensePK.getName(), "", "", "", "");
    ZCILSession.createLicenseAction().setMaxNumLicenses(context, licensePK,
                                                        maxNumLicenses.getValue());
    return;
  }


  // zcilSetMyUserPassword
  static void zcilSetMyUserPassword(ActivityContext context,
                                    UserPK userPK,
                                    ZCILString oldPassword,
                                    ZCILString newPassword)
      throws Exception {
    // Only for the caller's own user (else 10). The old password must match (else 33) before the
    // new one is set. The event is recorded before the match test, so failed attempts are logged
    // too.
    if (!context.getUserPK().equals(userPK))
      throw new ServiceException(
                10,
                "","","","","",
                "The request set-my-user-password can only be performed" +
                " on the user's own password");

    ZCILSession.addActivityEvent(context,
                              userPK.getAccountName(),
                              null,
                              null,
                              6008,
                              userPK.getAccountName(),
                              userPK.getLogin(),
                              "", "", "");
    UserAction action = ZCILSession.createUserAction();

    boolean passwordsMatch =
            action.isPasswordEqual(userPK, oldPassword.getValue());

    if (passwordsMatch) {
      action.setPassword(context, userPK, newPassword.getValue());
    } else {
      throw new ServiceException(33,
                                 userPK.getAccountName(),
                                 userPK.getLogin(),
                                 "","","",

                                 "The password given for user "+
                                 userPK.getLogin()+
                                 " is incorrect");
    }

    return;
  }


  // zcilSetNicData
  static void zcilSetNicData(ActivityContext context, MachineNICData data)
      throws Exception {
    ConfigAction config = ZCILSession.createConfigAction();

    config.addNICActivityEvent(context, data, 3);
    checkGatewayNicSubnet(data);
    NetworkConfigurator.updateMachineNIC(context, data, -1L);
    return;
  }


  // zcilSetOtherUserPassword
  static void zcilSetOtherUserPassword(ActivityContext context,
                                       UserPK userPK,
                                       ZCILString password)
      throws Exception {
    // Refused for the caller's own user (10). Every one of the target's current capabilities must
    // be held by the caller, within the low 29 bits and the licensed user capabilities; otherwise
    // ServiceException 52.
    if (context.getUserPK().equals(userPK))
      throw new ServiceException(
                10,
                "","","","","",
                "The request set-other-user-password cannot be used to change" +
                " an user's own password");

    ZCILSession.addActivityEvent(context,
                              userPK.getAccountName(),
                              null,
                              null,
                              6009,
                              userPK.getAccountName(),
                              userPK.getLogin(),
                              "", "", "");
    UserAction action = ZCILSession.createUserAction();

    UserData admin = action.getUserData(context.getUserPK());
    long adminCapabilities = admin.getCapabilities();

    UserData pupil           = action.getUserData(userPK);
    long changingCapabilities = pupil.getCapabilities();

    // The target user may not hold capabilities the requesting user lacks.
    long bitsIfRequestIsDenied = (changingCapabilities & ~adminCapabilities) &
                                 0x1fffffffL                                &
                                 SysInfoLicenseManager.getUserCaps();

    // Example: a caller with 0x106 and a target with 0x10106 gives 0x10106 & ~0x106 = 0x10000. If
    // getUserCaps includes 0x10000, the request is refused.
    if (bitsIfRequestIsDenied != 0)
      throw new ServiceException(52,
                                 userPK.getAccountName(),
                                 userPK.getLogin(),
                                 "","","");

    action.setPassword(context, userPK, password.getValue());
    return;
  }


  // zcilSetPackageData
  static void zcilSetPackageData(ActivityContext context, PackageData data)
      throws Exception {
    // Logs, then stores the package data through PackageOps.
    PackageOps.recordPackageEvent(context, data, 6044, "", false);
    PackageOps.updatePackageData(context, data);
  }


  // zcilSetPrefDescData
  static void zcilSetPrefDescData(ActivityContext context,
                                  PrefDescData data)
  throws Exception {
    // Stores the preference description directly, with no event or check.
    PrefStore.updatePref(data);
  }


  // zcilSetServerAssetConstraints
  static void zcilSetServerAssetConstraints(ActivityContext context,
                                MachineAssetPK assetPK,
                                ZCILString constraints)
      throws Exception {
    // Logs as a best effort. The constraints are set only with bit 0x1000000; otherwise the call
    // silently leaves them unchanged.
    AssetAction action = ZCILSession.createAssetAction();
    try {
      MachineAssetData assetData = action.getMachineAssetData(assetPK);
      action.addMachineAssetActivityEvent(context, assetData,
                                          6067,
                                          "", false);
    } catch (Exception ex) {}

    UserData peerUser     = zcilGetUserData(context, context.getUserPK());
    boolean  canSetConstraints =
      ((peerUser.getCapabilities() & 0x1000000L) != 0);

    if (canSetConstraints) {
      action.setConstraints(assetPK, constraints.getValue());
    }

    return;
  }


  // zcilSetServerAssetCredentials
  static void zcilSetServerAssetCredentials(ActivityContext context,
                                MachineAssetPK assetPK,
                                ZCILString credentials)
      throws Exception {
    // Sets the credentials, then re-reads the asset. An imagable asset with a default OS is reset
    // with 4, and a type-3 asset is also synced with 4.
    AssetAction action = ZCILSession.createAssetAction();
    // null goes to setMachineAssetCredentials as its last argument.
    action.setMachineAssetCredentials(
        context, assetPK,
        credentials.getValue(), null);
    MachineAssetData assetData =
        action.getMachineAssetData(assetPK);

    if (assetData.isImagable() &&
        assetData.getDefOSPK() != null) {
      MachineAssetService.resetAsset(context,
                                assetPK,
                                4L,
                                true,
                                false);
      if (assetData.getType() == 3) {
        DeviceServiceCore.updateMachineAssetSync(context,
            assetPK,
            4L);
      }
    }
    return;
  }


  // zcilSetServerAssetData
  static void zcilSetServerAssetData(ActivityContext context,
                                     MachineAssetData assetData)
      throws Exception {
    // The same as the _1 form with flags 0: no old MAC kept and no DHCP requested.
    zcilSetServerAssetData_1(context, assetData, new ZCILLong("server-asset-set-flags", 0L));
  }


  // zcilSetServerAssetData_1
  static void zcilSetServerAssetData_1(ActivityContext context,
                                     MachineAssetData assetData,
                                     ZCILLong flagsLong)
      throws Exception {
    // flags bit 1 keeps the old MAC address and bit 2 requests DHCP, both passed to modifyAsset.
    // Fields the caller may not set are restored from the stored asset: licenses without 0x1000,
    // RPC data without 0x20000, constraints without 0x1000000. An owner change is then checked
    // before the modification.
    long flags = flagsLong.getValue();
    boolean useOldMacAddr = (flags & 1L) != 0;
    boolean useDhcp = (flags & 2L) != 0;
    AssetAction action = ZCILSession.createAssetAction();
    // The event is recorded with the submitted data, before any field is restored.
    action.addMachineAssetActivityEvent(context, assetData,
                                        6058,
                                        "", false);
    long peerCapabilities =
                zcilGetUserData(context, context.getUserPK()).getCapabilities();

    // Full privilege needs both bit 4 and bit 2; either alone does not lift the account
    // restriction below.
    boolean userWithFullPriv = (((peerCapabilities &
                                  4L) != 0) &&
                                 ((peerCapabilities &
                                   2L)      != 0));

    boolean  allowedToSetLeasing     =
      ((peerCapabilities & 0x20000L) != 0);

    boolean  allowedToSetLicense     =
      ((peerCapabilities & 0x1000L) != 0);

    boolean allowedToSetFirmware =
      ((peerCapabilities & 0x1000000L) != 0);

    MachineAssetData oldAssetData =
                action.getMachineAssetData(assetData.getPK());

    if (!allowedToSetLicense)
      assetData.setLicenses(oldAssetData.getLicenses());

    if (!allowedToSetLeasing)
      assetData.setRPCData(oldAssetData.getRPCData());

    if (!allowedToSetFirmware)
      assetData.setConstraints(oldAssetData.getConstraints());

    String oldAcct = oldAssetData.getOwningAccountName();
    String newAcct = assetData.getOwningAccountName();
    String oldProj = oldAssetData.getOwningLabName();
    String newProj = assetData.getOwningLabName();


    // True when the owning account differs, with null compared as a value. Despite the name it
    // marks a requested change, not a permission. The lab flag below works the same way.
    boolean canRemapAccount =
            ((oldAcct == null && newAcct != null) ||
             (oldAcct != null && newAcct == null) ||
              (oldAcct != null && !oldAcct.equals(newAcct)));

    boolean canRemapProject = ((oldProj == null && newProj != null) ||
                               (oldProj != null && newProj == null) ||
                               (oldProj != null && !oldProj.equals(newProj)));


    if (canRemapAccount || canRemapProject) {
      // Without full privilege, an account change must not move the asset away from, or into, an
      // account other than the caller's. Empty names count as no account. Example: a user of a1
      // may move an asset from a1 to "" but not from a1 to a2 (91).
      if (!userWithFullPriv && canRemapAccount) {
        if ((oldAcct != null && oldAcct.length()>0) &&
            !oldAcct.equals(context.getUserPK().getAccountName())) {
          throw new ServiceException(91,
                                 oldAssetData.getSerialNumber(),
                                 oldAssetData.getModel(),
                                 oldAssetData.getDescription(),
                                 newAcct,
                                 "");
        } else if ((newAcct != null && newAcct.length()>0)&&
                   !newAcct.equals(context.getUserPK().getAccountName())) {
          throw new ServiceException(91,
                                 oldAssetData.getSerialNumber(),
                                 oldAssetData.getModel(),
                                 oldAssetData.getDescription(),
                                 newAcct,
                                 "");
        }
      }

      // For an asset bound to a machine, the new owner account must be "*any*" or the old account.
      // If it is the old account, the lab must be "*any*" or the old lab. Otherwise
      // ServiceException 90.
      if (oldAssetData.getMachinePK().getID() != -1L) {
        if (newAcct == null)
          throw new ServiceException(90,
                               oldAssetData.getSerialNumber(),
                               oldAssetData.getModel(),
                               oldAssetData.getDescription(),
                               "",
                               "");
        else if (!newAcct.equals("*any*")) {
          if (!newAcct.equals(oldAcct))
            throw new ServiceException(90,
                                 oldAssetData.getSerialNumber(),
                                 oldAssetData.getModel(),
                                 oldAssetData.getDescription(),
                                 "",
                                 "");
          if (newProj == null)
            throw new ServiceException(90,
                                 oldAssetData.getSerialNumber(),
                                 oldAssetData.getModel(),
                                 oldAssetData.getDescription(),
                                 "",
                                 "");
          else if (!newProj.equals("*any*") &&
                   !newProj.equals(oldProj))
            throw new ServiceException(90,
                                 oldAssetData.getSerialNumber(),
                                 oldAssetData.getModel(),
                                 oldAssetData.getDescription(),
                                 "",
                                 "");
        }
      }
    }
    // -1, false and 0 go to modifyAsset as given, alongside the two flag values.
    MachineAssetService.modifyAsset(context,
                           assetData,
                           -1L,
                           false,
                           useOldMacAddr,
                           0L,
                           useDhcp);
    return;
  }


  // zcilSetServerAssetHardDiskAssetData
  static void zcilSetServerAssetHardDiskAssetData(ActivityContext context,
                                                  MachineAssetPK assetPK,
                                                  ZCILInteger diskIndex,
                                                  HDAssetData diskAssetData,
                                                  ZCILLong flags)
      throws Exception {
    // Replaces one disk entry by index (225 when out of range), then saves the whole asset through
    // zcilSetServerAssetData_1, so all its capability and owner rules apply.
    AssetAction action = ZCILSession.createAssetAction();

    MachineAssetData data = action.getMachineAssetData(assetPK);

    HDAssetData[] hdArray = data.getHDData();
    int index            = diskIndex.getValue();
    if (index < 0 || index >= hdArray.length)
      throw new ServiceException(225,
                                 data.getSerialNumber(),
                                 data.getModel(),
                                 data.getDescription(),
                                 String.valueOf(index),
                                 "");

    // The array from getHDData is changed and set back, so only the chosen entry differs.
    hdArray[index] = diskAssetData;
    data.setHDData(hdArray);

    zcilSetServerAssetData_1(context, data, flags);
    return;
  }


  // zcilSetServerData
  static void zcilSetServerData(ActivityContext context,
                                MachineData data)
      throws Exception {
    // The same as the _1 form with flags 0, which means preserveLabAccount true and
    // preserveLoadbearingVmac false.
    zcilSetServerData_1(context, data, new ZCILLong("server-data-set-flags", 0L));
  }


  // zcilSetServerData_1
  static void zcilSetServerData_1(ActivityContext context,
                                MachineData data,
                                ZCILLong flagsLong)
      throws Exception {
    // Changing the boot image turns on load-on-startup and needs the machine in status 4, else
    // ServiceException 34. Load-on-startup, once on, stays on. flags bit 1 clear means
    // preserveLabAccount; bit 2 set means preserveLoadbearingVmac.
    ConfigAction action = ZCILSession.createConfigAction();

    action.addMachineActivityEvent(context, data, 3);

    MachineStatus machineStatus = action.getMachineStatus(data.getPK());
    MachineData oldData = action.getMachineData(data.getPK());

    ImagePK oldImagePK = oldData.getBootImagePK();
    ImagePK newImagePK = data.getBootImagePK();

    // A machine with no stored boot image can be given one in any status.
    if (oldImagePK != null && !oldImagePK.equals(newImagePK)) {
      data.setLoadOnStartUp(true);
      if (machineStatus.getStatus() != 4) {
        MachineAssetData asset = null;
        try {
          // A failed owner lookup only changes the message, as in zcilAssignAssetToServer.
          asset = ZCILSession.createAssetAction().findMachineAssetByOwner(data.getPK());
        } catch (Exception ex) {
          asset = null;
        }

        if (asset == null)
          throw new ServiceException(34,
                                     data.getHostName(),
                                     "",
                                     "",
                                     "",
                                     "");
        else
          throw new ServiceException(34,
                                     data.getHostName(),
                                     asset.getSerialNumber(),
                                     asset.getModel(),
                                     asset.getDescription(),
                                     "");
      }
    }

    // A stored true always wins over a submitted false.
    if (oldData.getLoadOnStartUp()) {
      data.setLoadOnStartUp(true);
    }

    long flags = flagsLong.getValue();
    boolean preserveLabAccount = (flags & 1L) == 0;
    boolean preserveLoadbearingVmac = (flags & 2L) != 0;
    DeviceServiceFacade.applyMachineChanges(context, data,
        preserveLabAccount, preserveLoadbearingVmac);

    return;
  }


  // zcilSetSubnetAssetData
  static void zcilSetSubnetAssetData(ActivityContext context,
                                     SubnetAssetData subnetAssetData)
      throws Exception {
    // Records the event with the asset's domain and ID, then stores the subnet asset data.
    ZCILSession.addActivityEvent(context, null, null, null,
                              6075,
                              subnetAssetData.getPK().getDomain(),
                              subnetAssetData.getPK().getID(),
                              "", "", "");

    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    action.setSubnetAssetData(context, subnetAssetData);
  }


  // zcilSetSubnetAssetPK
  static void zcilSetSubnetAssetPK(ActivityContext context,
                                   SubnetAssetPK subnetAssetPK,
                                   SubnetAssetPK newSubnetAssetPK)
  throws Exception {
    // Renames the subnet asset key, then points the subnets at the new key. The two calls are
    // separate, so a failure in the second leaves the asset renamed.
    SubnetAssetAction action =
            ZCILSession.createSubnetAssetAction();
    ConfigAction config = ZCILSession.createConfigAction();

    action.setSubnetAssetPK(context,
                            subnetAssetPK,
                            newSubnetAssetPK);

    config.updateSubnetsSubnetAssetPK(context,
                                      subnetAssetPK,
                                      newSubnetAssetPK);
  }


  // zcilSetSubnetData
  static void zcilSetSubnetData(ActivityContext context, SubnetData data)
      throws Exception {
    // Updates a subnet. The two ownership fields are reset to their stored values when the caller
    // lacks the matching bit. The range is normalized, then checked: a management-lab subnet must
    // still hold its free-pool assets and sharing subnets (99) and must not overlap management or
    // uplink subnets (157). Any other subnet must still hold its NICs (99) and, when it has an
    // uplink, must not overlap them (174). A final availability check (71) runs before the update.
    ConfigAction action = ZCILSession.createConfigAction();

    action.addSubnetActivityEvent(context, data, 3);

    UserData userData = zcilGetUserData(context, context.getUserPK());

    boolean canManageNetworks =
                (userData.getCapabilities() & 0x8000000L) != 0;
    boolean canManageProvisioningNetworks =
         (userData.getCapabilities() & 0x10000000L) != 0;
    if (!canManageProvisioningNetworks) {
      // then keep the stored subnet asset
      data.setSubnetAssetPK(
              action.getSubnetData(data.getPK()).getSubnetAssetPK());
    }
    if (!canManageNetworks) {
      // then keep the stored provisioning owner
      data.setSubnetAssetsOwnerPK(
              action.getSubnetData(data.getPK()).getSubnetAssetsOwnerPK());
    }

    // Runs after the ownership fields are settled, since normalizeIPRange skips subnets with a
    // provisioning owner.
    normalizeIPRange(data);

    if (data.getPK().getLabPK().equals(managementLabPK)) {
      if (!areFreepoolAddrsInRange(data))
        throw new ServiceException(99,
                                   data.getName(),
                                   data.getStartIPAddr(),
                                   data.getEndIPAddr(),
                                   "","");


      if (!areSharingSubnetsInRange(data))
        throw new ServiceException(99,
                                   data.getName(),
                                   data.getStartIPAddr(),
                                   data.getEndIPAddr(),
                                   "","");

      String overlappingSubnetName = findManagementSubnetConflict(data);
      if (overlappingSubnetName != null)
        throw new ServiceException(
            157,
            data.getName(),
            overlappingSubnetName,
            "",
            "",
            "");

      overlappingSubnetName = findUplinkSubnetConflict(data);
      if (overlappingSubnetName != null)
        throw new ServiceException(
            157,
            data.getName(),
            overlappingSubnetName,
            "",
            "",
            "");
    } else {
      // Existing machine NICs must stay inside the new range.

      if (!areNicAddrsInRange(data))
        throw new ServiceException(99,
                                   data.getName(),
                                   data.getStartIPAddr(),
                                   data.getEndIPAddr(),
                                   "","");


      // Outside the management lab only subnets with an uplink are tested for overlap, and they
      // are refused with 174 rather than 157.
      if (action.doesSubnetHaveUplink(data.getPK())) {
        String overlappingSubnetName = findManagementSubnetConflict(data);
        if (overlappingSubnetName == null)
          overlappingSubnetName = findUplinkSubnetConflict(data);

        if (overlappingSubnetName != null)
          throw new ServiceException(
              174,
              data.getName(),
              overlappingSubnetName,
              "",
              "",
              "");
      }
    }

    // Applies to every subnet with a provisioning owner, management or not; others pass at once.
    if (!isRangeAvailable(data))
      throw new ServiceException(71,
                                   data.getName(),
                                   data.getStartIPAddr(),
                                   data.getEndIPAddr(),
                                   "","");

    // false goes to updateSubnet as given.
    NetworkConfigurator.updateSubnet(context, data, false);
    return;
  }


  // zcilSetUserData
  static void zcilSetUserData(ActivityContext context,
                              UserData data)
      throws Exception {
    // Unlike zcilSetOtherUserPassword, both the stored and the submitted capabilities are tested,
    // so a caller can neither grant nor leave in place on the target any counted bit the caller
    // lacks. Example: caller 0x6, stored 0x2, submitted 0x102 gives 0x102 & ~0x6 = 0x100. That is
    // refused with 52 if 0x100 is among the licensed user capabilities.
    ZCILSession.addActivityEvent(context,
                              data.getPK().getAccountName(),
                              null,
                              null,
                              6007,
                              data.getPK().getAccountName(),
                              data.getPK().getLogin(),
                              "", "", "");
    UserAction action = ZCILSession.createUserAction();

    UserData admin = action.getUserData(context.getUserPK());
    long adminCapabilities = admin.getCapabilities();

    long changingCapabilities = action.getUserData(data.getPK()).getCapabilities() |
                                data.getCapabilities();

    // The target user may not hold capabilities the requesting user lacks.
    long bitsIfRequestIsDenied = (changingCapabilities & ~adminCapabilities) &
                                   0x1fffffffL                              &
                                   SysInfoLicenseManager.getUserCaps();

    if (bitsIfRequestIsDenied != 0)
      throw new ServiceException(52,
                                 data.getPK().getAccountName(),
                                 data.getPK().getLogin(),
                                 "","","");


    // The submitted record is stored as given once the capability test passes.
    action.setUserData(context, data);
    return;
  }


  // zcilSetUserPrefsData
  static void zcilSetUserPrefsData(ActivityContext context,
                                 UserPrefsData    prefsData)
      throws Exception {
    // Stores the preferences, with no event or check here.
    UserAction action = ZCILSession.createUserAction();

    action.setUserPrefsData(context, prefsData);
  }


  // zcilSetViewLayoutData
  static void zcilSetViewLayoutData(ActivityContext context,
                                    ViewLayoutData layoutData)
  throws Exception {
    // Updates a saved layout through ViewDataFacade.
    ViewDataFacade.updateViewLayout(context, layoutData);
  }


  // zcilSetWorkspaceData
  static void zcilSetWorkspaceData(ActivityContext context, LabData data)
      throws Exception {
    // Records the event, then stores the lab data with the caller's bit 0x400 as managesServices,
    // as applyAccountData does for accounts.
    ZCILSession.addActivityEvent(context,
                              data.getPK().getAccountName(),
                              data.getPK().getLabName(),
                              null,
                              6012,
                              data.getPK().getAccountName(),
                              data.getPK().getLabName(),
                              "", "", "");
    boolean managesServices   = false;

    UserData peerUser = zcilGetUserData(context, context.getUserPK());
    managesServices   =
                (peerUser.getCapabilities() & 0x400L) != 0;

    ConfigAction action       = ZCILSession.createConfigAction();
    action.setLabData(context, data, managesServices);
    return;
  }


  // zcilSetWorkspaceUserData
  static void zcilSetWorkspaceUserData(ActivityContext context,
                                       LabUserData data)
     throws Exception {
    // -1 goes to setLabUserData as given; no event is recorded.
    ConfigAction action = ZCILSession.createConfigAction();
    action.setLabUserData(context, data, -1L);
    return;
  }


  // zcilShutDownServer
  static void zcilShutDownServer(ActivityContext context, MachinePK machinePK)
      throws Exception {
    // Logs the use, then calls shutDownMachine with true for the third argument and for
    // forcePowerCycle, the values zcilRebootServer passes as false.
    MachineOperations.logMachineUse(context, machinePK,
                                           6086,
                                           "", false);
    boolean forcePowerCycle = true;
    DeviceServiceCore.shutDownMachine(
                        context,
                        machinePK,
                        true,
                        forcePowerCycle,
                        null, null, true);
    return;
  }


  // stopWorkspaceDevices
  private static void stopWorkspaceDevices(ActivityContext context, LabPK labPK)
    throws Exception {
    // Starts shutting down every device of the lab, with true passed as given.
    DeviceServiceCore.beginShutDownLab(context, labPK, true);
  }


  // zcilStartUpServer
  static void zcilStartUpServer(ActivityContext context, MachinePK machinePK,
                                ZCILLong numReboots)
      throws Exception {
    // The machine info is fetched only for the log entry, as in zcilLoadConfig, and defaults to
    // empty.
    String details = "";
    try {
      ConfigAction config = ZCILSession.createConfigAction();

      MachineData machineData = config.getMachineData(machinePK);
      details = machineData.getInfo();
    } catch (Exception ex) {
      //  ignore
    }
    MachineOperations.logMachineUse(context, machinePK,
                                           6085,
                                           details, false);
    // false here, where zcilLoadConfig passes true in the same position.
    boolean cycleIfLoadImageFails = false;
    DeviceServiceCore.bootMachine(
                           context,
                           machinePK,
                           numReboots.getValue(),
                           cycleIfLoadImageFails);
    return;
  }


  // releaseWorkspaceDevices
  private static void releaseWorkspaceDevices(ActivityContext context, LabPK labPK)
    throws Exception {
    // Removes the lab through the facade, the same call zcilRemoveWorkspace makes after its event.
    DeviceServiceFacade.removeLab(context, labPK);
  }


  // zcilTestAllocStorageDataPasswd
  static void zcilTestAllocStorageDataPasswd(ActivityContext context,
                                             AllocStorageData allocStorageData,
                                             ZCILInteger changePasswordFlag,
                                             ZCILString password)
             throws Exception {
    // Tries a mount with the given password and flag; it returns nothing and reports failure by
    // exception, which the combined storage update relies on to roll back.
    StorageOps.mountWithPassword(allocStorageData, changePasswordFlag.getValue(), password.getValue());
    return;
  }


  // zcilUnassignAssetToServer
  static void zcilUnassignAssetToServer(ActivityContext context, MachinePK machinePK)
      throws Exception {
    // Returns quietly when the machine has no asset. Otherwise it records the activity, requires
    // the machine in status 4 (34), then releases the asset.
    ConfigAction config = ZCILSession.createConfigAction();
    AssetAction  asset  = ZCILSession.createAssetAction();

    MachineData machineData = config.getMachineData(machinePK);

    MachineAssetData assetData;
    try {
      // A failed lookup is taken as nothing to unassign, so no event is recorded and no error is
      // raised.
      assetData = asset.findMachineAssetByOwner(machinePK);
    } catch (Exception ex) {
      return;
    }

    MachineAssetAllocator.recordAssignActivity(context,
                                               machineData,
                                               assetData,
                                               6084);

    MachineStatus assignedMachineStatus =
            zcilGetServerFullStatus(context, machinePK);

    if (assignedMachineStatus.getStatus() != 4) {
      throw new ServiceException(34,
                               machineData.getHostName(),
                               assetData.getSerialNumber(),
                               assetData.getModel(),
                               assetData.getDescription(),
                               "");
    }

    MachineAssetAllocator.releaseMachineAsset2(context, machinePK);
    return;
  }


  // zcilUpdateFreeServerAsset
  static void zcilUpdateFreeServerAsset(ActivityContext context,
                                        MachineAssetPK assetPK)
         throws Exception {
    // The same as the _1 form with flags 0.
    zcilUpdateFreeServerAsset_1(context, assetPK, new ZCILLong("server-asset-update-flags", 0L));
  }


  // zcilUpdateFreeServerAsset_1
  static void zcilUpdateFreeServerAsset_1(ActivityContext context,
                                        MachineAssetPK assetPK,
                                        ZCILLong flagsLong)
         throws Exception {
    // Best-effort event, then the checked update. flags bit 1 keeps the old MAC address and bit 2
    // requests DHCP.
    try {
      AssetAction assetAction = ZCILSession.createAssetAction();
      MachineAssetData assetData = assetAction.getMachineAssetData(assetPK);
      assetAction.addMachineAssetActivityEvent(context, assetData,
                                               6069,
                                               "", false);
    } catch (Exception ex) {}

    long flags = flagsLong.getValue();
    boolean useOldMacAddr = (flags & 1L) != 0;
    boolean useDhcp = (flags & 2L) != 0;
    // The keep-old-MAC bit is passed negated, so flags 0 passes true; -1 goes through as given.
    DeviceServiceCore.updateMachineAssetChecked(
                         context,
                         assetPK,
                         -1L,
                         !useOldMacAddr,
                         useDhcp);
    return;
  }


  // zcilUploadFileAsImageAsync
  static void zcilUploadFileAsImageAsync(ActivityContext context,
                                   LabPK labPK,
                                   PackagePK newPackagePK,
                                   ZCILString configName,
                                   ZCILString description,
                                   ZCILString scopeName,
                                   ZCILString tickets,
                                   ZCILInteger removePackageOnError) throws Exception {

    // Uses the same scope rules as zcilImportConfig and hands the import to importImageFile along
    // with deletePackageOnError. Any failure in this method, including the event, deletes the
    // package when the flag is set, then rethrows.
    boolean deletePackageOnError = (removePackageOnError.getValue()!=0);
    try {
      ZCILSession.addActivityEvent(context,
                              labPK.getAccountName(),
                              labPK.getLabName(),
                              null,
                              6047,
                              tickets.getValue(),
                              configName.getValue(),
                              Long.toString(newPackagePK.getID()),
                              "", "");

      int scope = ImageData.getScopeStrValue(scopeName.getValue());
      if (scope == -1)
         throw new ServiceException(32,
                                 "","","","","",
                                 "Unrecognized config scope value: "+
                                 scopeName.getValue());

      UserAction userAction = ZCILSession.createUserAction();
      UserData userData = userAction.getUserData(context.getUserPK());
      boolean manageAccount    =
                (userData.getCapabilities() & 2L) != 0;
      boolean manageWorkspaces =
                (userData.getCapabilities() & 0x10L) != 0;

      // Lower the requested scope to what the user may grant.
      if (!manageAccount) {
        // Example: bit 0x10 without bit 2 turns a requested 4 into 3, and neither bit gives 2.
        if (scope == 4) scope = 3;
        if (scope == 3 && !manageWorkspaces) {
             scope = 2;
        }
      }

      if (scope != 4 &&
         scope != 3 &&
         scope != 2) {
        scope = 2;
      }

      // 2 is passed as given; the tickets and the delete flag go along so the import can clean up
      // itself.
      DeviceImageOps.importImageFile(context,
                                 labPK,
                                 newPackagePK,
                                 configName.getValue(),
                                 description.getValue(),
                                 scope, 2,
                                 tickets.getValue(),
                                 deletePackageOnError);
      return;
    } catch (Exception ex) {
      if (deletePackageOnError) {
        try {
          PackageOps.deletePackageWithFiles(context, newPackagePK, true);
        } catch (Exception ex2) {}
      }
      throw ex;
    }
  }




  // zcilUploadFileIntoPackage
  static void zcilUploadFileIntoPackage(ActivityContext context,
                                 PackagePK packagePK,
                                 ZCILString ticket,
                                 ZCILInteger removePackageOnError) throws Exception {
    // Logs a start event, uploads from source 2, then logs a completion event; both events are
    // best effort. A failed upload deletes the package with its files when removePackageOnError is
    // nonzero, then rethrows.
    try {
      try {
        PackageOps.recordPackageEvent(context, PackageOps.getPackageData(packagePK), 6045, ticket.getValue(), false);
      } catch (Exception ex) {}
      int srcFile = 2;
      // Only this call can reach the outer catch, since both event calls swallow their own errors.
      PackageOps.uploadPackageFile(context, packagePK, srcFile, ticket.getValue());
      try {
        PackageOps.recordPackageEvent(context, PackageOps.getPackageData(packagePK), 6110, ticket.getValue(), true);
      } catch (Exception ex) {}
    } catch (Exception ex1) {
      if (removePackageOnError.getValue()!=0) {
        try {
          PackageOps.deletePackageWithFiles(context, packagePK, true);
        } catch (Exception ex2) {}
      }
      throw ex1;
    }
  }


  // zcilUserLogin
  static void zcilUserLogin(ActivityContext context,
                            UserPK userPK,
                            ZCILString passwordString)
  throws ServiceException {
    // Reaching this method always ends in InternalException "38-1"; the password is never read.
    throw new InternalException(
              "38-1",
              "The user-login request should not have been invoked" +
              " in the switchboard.");
  }


  // zcilUserLogout
  static void zcilUserLogout(ActivityContext context)
  throws ServiceException {
    // Always throws InternalException "38-3".
    throw new InternalException(
              "38-3",
              "The user-logout request should not have been invoked" +
              " in the switchboard.");
  }


  // zcilUserTicketLogin
  static void zcilUserTicketLogin(ActivityContext context,
                                  ZCILLong duration)
  throws ServiceException {
    // Always throws InternalException "38-2"; the duration is ignored.
    throw new InternalException(
              "38-2",
              "The user-ticket-login request should not have been" +
              " invoked in the switchboard.");
  }


  // zcilVerifyConfigOnServer
  static void zcilVerifyConfigOnServer(ActivityContext context,
                                       ImagePK imageKey,
                                       MachinePK machinePK)
        throws Exception {
    // Validates the image against the machine with null constraints; the facade signals failure by
    // exception.
    ConfigAction config = ZCILSession.createConfigAction();
    MachineData machineData = config.getMachineData(machinePK);

    String constraints = null;
    DeviceServiceFacade.validateImageForMachine(context, imageKey, machineData,
      constraints);
  }


  // zcilVerifyConfigOnServerWithConstraints
  static void zcilVerifyConfigOnServerWithConstraints(ActivityContext context,
                                       ImagePK imageKey,
                                       MachinePK machinePK,
                                       ZCILString constraints)
        throws Exception {
    // The same as zcilVerifyConfigOnServer but with the caller's constraints string.
    ConfigAction config = ZCILSession.createConfigAction();
    MachineData machineData = config.getMachineData(machinePK);

    DeviceServiceFacade.validateImageForMachine(context, imageKey, machineData,
      constraints.getValue());
    return;
  }

}
