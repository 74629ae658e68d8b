package com.dallenix.services.devicemgr.device;

import com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface;
import com.dallenix.daemon.devicedaemon.util.DeviceException;
import com.dallenix.daemon.devicedaemon.util.DeviceFaultException;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.devicemgr.errors.DeviceConnectionException;
import com.dallenix.services.devicemgr.errors.DeviceMgrException;
import com.dallenix.services.devicemgr.errors.DeviceStateException;
import com.dallenix.services.devicemgr.errors.DeviceAccessException;
import com.dallenix.services.devicemgr.errors.DeviceConfigException;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.ManagementNetwork;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import net.jini.core.lookup.ServiceTemplate;

/** The core business logic for the Device Manager.
 *
 */
public class DeviceMgrBean implements SessionBean {

  /**
   * Filled lazily by loadClass on first use. This is unsynchronized, but concurrent first calls
   * only assign the same Class object.
   */
  static Class assetActionHomeClass;
  static Class deviceDaemonInterfaceClass;
  static Class configActionHomeClass;

  // Number of times we will attempt to sync a machine before bailing
  private static final int MAX_SYNC_ATTEMPTS  = 1024*16;
  // Base number of milliseconds to sleep between sync attempts; jitter can be
  // applied below
  private static final int SYNC_SLEEP_BASE_MS = 10;
  // Range in milliseconds of the random jitter added to the sleep time
  // (the jitter may be negative)
  private static final int SYNC_SLEEP_JITTER_MS = SYNC_SLEEP_BASE_MS;

/** Composes the addDevice() parameters.
 *
 */
private String buildAddParams(MachinePK mPK) throws DeviceMgrException {
    try {        
        // Find the device ID
        int deviceID = getDeviceId(mPK);

        // Now compose the parameters
        StringBuffer params = new StringBuffer(16);
        // Example: device ID 42 gives "Type=adddev;id=42;skey=42". skey always equals id.
        params.append("Type=adddev;id=").append(deviceID);
        params.append(";").append("skey=").append(deviceID);
        return params.toString();
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

/** Composes the addTopo() parameters.
 *
 * @param mPK The machine primary key for whom the topology addition is being
 * added. If the machine's management subnet has a management uplink (or the
 * machine has no management NIC), the parent is zero; otherwise the device ID
 * of the subnet's management gateway machine becomes the parent.
 * @param ddi The daemon to which the topo will be sent; not used when
 * composing the parameters.
 */
private String buildTopoParams(MachinePK mPK, DeviceDaemonInterface ddi)
    throws DeviceMgrException {
    try {
        // Find the MachineData for this PK. This is so we can retrieve the 
        // IP address and Port that is to be used to contact the newly added
        // device.
        ConfigAction config = lookupConfigAction();

        MachineData mData = config.getMachineData(mPK);
        // Get the device ID associated with the MachineData
        int deviceID = getDeviceId(mPK);

        // Figure out the IP address and Port that the caller is supposed to use
        // to contact the newly added machine. If non-null, use the data
        // specified in the MachineData; otherwise, use the address of the
        // machine's management NIC.
        int parentDeviceID = 0;
        String ip = mData.getContactIpAddr();
        String port = mData.getContactPort();
        
        ManagementNetwork network = ManagementNetwork.getManagementNetwork();
        MachineNICData nicData = null;
        SubnetPK subnetPK = null;
        
        nicData = network.getManagementNIC(mPK);
        if (nicData == null ) {
            subnetPK = null;
        }
        else {
            subnetPK = nicData.getSubnetPK();
        }
            
        
        // A null or empty contact address from MachineData counts as absent.
        if( ip == null || ip.length() < 1 ) {
          // Take the address from the management NIC, if there is one
          if( nicData != null ) {
            ip = nicData.getIPAddr();
          }
          else {
            // No IP could be derived for this machine, so bail now
              throw new DeviceConfigException("Server is not reachable:" + mPK.toString());
          }
        }

        boolean subnetHasMgmtUplink=false;

        // Without a management NIC the subnet stays null, so parentID stays 0.
        if (subnetPK != null) {
            subnetHasMgmtUplink = network.doesSubnetHaveManagementUplink(subnetPK);
            //Find the Parent information (if any)
            
            // Only obtain the parent ID if a NIC is specified AND if
            // the management uplink related to this subnet is not specified.
            if(  (nicData != null) && (subnetHasMgmtUplink == false ) ) {
                // The parent is the machine that owns the subnet's management gateway NIC.
                // Resolving its device ID costs another asset lookup.
                MachinePK parentPK = network.getManagementGatewayNIC(subnetPK).getPK().getMachinePK();

                // Get the device ID associated with the parent machine
                parentDeviceID = getDeviceId(parentPK);
            }
        }
        
        // Finally, compose the parameters
        StringBuffer params = new StringBuffer(64);
        params.append("Type=topo;doFlush=true;parentID=").append(parentDeviceID).append(";");
        params.append("childID=").append(deviceID).append(";");
        params.append("childIP=").append(ip);
        if( port != null && port.length() > 0 ) {
          params.append(";").append("childPort=").append(port);
        }
        else {
          // A missing or empty port is sent as 0.
          params.append(";").append("childPort=").append(0);
        }
        return params.toString();
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

  /**
   * This turns the checked ClassNotFoundException into an Error. The catch (Exception) blocks in
   * the lookup helpers do not catch an Error, so a missing class propagates unwrapped.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

/** Lookup an instance of the AssetAction bean using the global JNDI tree. */
private AssetAction lookupAssetAction() throws DeviceMgrException {

    try {
        InitialContext ctx = new InitialContext();
        Object objref = ctx.lookup("action.AssetActionHome");
        // narrow is used because the JNDI lookup may return an RMI-IIOP stub that a plain cast
        // rejects.
        AssetActionHome assetActionHome = (AssetActionHome) PortableRemoteObject.
            narrow(objref, assetActionHomeClass != null ? 
                    assetActionHomeClass : (assetActionHomeClass = loadClass("com.dallenix.services.assetmgr.action.AssetActionHome")));
        // Each call creates a new session bean. getDeviceId removes it after use.
        return assetActionHome.create();
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

  private static ConfigAction lookupConfigAction() throws DeviceMgrException {
    try {
      return ((ConfigActionHome)EjbHomeLocator.getHome("action.ConfigActionHome",
          configActionHomeClass != null ? 
              configActionHomeClass : (configActionHomeClass = loadClass("com.dallenix.services.configmgr.action.ConfigActionHome")))).create();
    } catch (Exception ex) {
      throw new DeviceMgrException(ex.toString());
    }
  }
    
public void dmAddDevice(MachinePK mPK)
    throws DeviceConnectionException, DeviceMgrException {
    try {
        // Locate the daemon for this operation
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        
        // Find the device ID
        int deviceId = getDeviceId(mPK);
        
        // buildAddParams resolves the device ID again, with its own asset bean lookup.
        String params = buildAddParams(mPK);
        
        LoggingMgr.log(2, null, 1, 0, "[DM] AddDevice: " + mPK + " " + params);
        ddi.addDevice(params);
    }
    catch( ServerException exc ) {
        // This separate catch is what selects translate(ServerException), which unwraps
        // exc.detail. In the generic catch below the static type is Exception, so the other
        // overload would run on the wrapper instead.
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        // Rethrown as is so that subtypes reach the caller unchanged. Falling through to the
        // generic catch would re-wrap them as a plain DeviceMgrException.
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public void dmAddTopo(MachinePK mPK)
    throws DeviceConnectionException, DeviceStateException, 
    DeviceMgrException {
    try {
        // Locate the daemon for this operation
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        
        // Look up the device ID (fails if the machine has no asset)
        int deviceId = getDeviceId(mPK);
        
        String params = buildTopoParams(mPK, ddi);
        
        LoggingMgr.log(2, null, 1, 0, "[DM] AddTopo: " + mPK + " " + params);
        ddi.addTopo(params);
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public String[] dmGetCodeOutput(String ddiLaunchKey, long offset, 
    long startIndex, long tailLength)
    throws DeviceStateException, DeviceMgrException, RemoteException {
    try {
        // Parse out the ddiLaunchKey parameter
        String key = PropertyStrings.findValue(ddiLaunchKey, "ddilaunchkey");

        // Parse out and rebuild the MachinePK
        String mPKstring = PropertyStrings.findValue(ddiLaunchKey, "machine");
        // Expects the value written by toStoredString in buildPendingParams.
        MachinePK mPK = new MachinePK(mPKstring);

        DeviceDaemonInterface ddi = locateDaemon(mPK);
        return ddi.getCodeOutput(key, offset, startIndex, tailLength);
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public String dmGetDeviceStatus(MachinePK mPK)
    throws DeviceConnectionException, DeviceStateException,
    DeviceMgrException {
    return dmGetDeviceStatus(mPK, false);
}

public String dmGetDeviceStatus(MachinePK mPK, boolean fullStatInfo)
    throws DeviceConnectionException, DeviceStateException,
    DeviceMgrException {
    try {
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        int deviceId = getDeviceId(mPK);
        
        return ddi.getDeviceStatus(deviceId, fullStatInfo);
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public String dmGetDeviceVNCAddr(MachinePK mPK, String vncAddr, String vncPort)
    throws DeviceConnectionException, DeviceStateException, DeviceMgrException
{
    try {
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        int deviceId = getDeviceId(mPK);

        return ddi.getDeviceVNCAddr( deviceId, vncAddr, vncPort );
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public MachineAssetPK[] dmGetDevices()
    throws DeviceConnectionException, DeviceMgrException {
    try {
        // Locate all device daemons
        Vector ddiArr = getDaemons();
        
        // Get the complete list of all machines known to be managed in the system
        // They are in the form of asset IDs found in the daemon's cache.
        HashSet keySet = new HashSet();
        int i = 0;
        int j = 0;
        int[] deviceIdArr = null;
        int getDeviceIDsRetries    = 1; // Number of passes over the daemons
        boolean stop = false;
        
        for (j=0;j<getDeviceIDsRetries;j++)
        {  
            for (i = 0; i < ddiArr.size(); i++) 
            {
                DeviceDaemonInterface ddi = 
                 (DeviceDaemonInterface) ddiArr.get(i);
                deviceIdArr = ddi.getDeviceIDs();
                // stop is never set, so only non-empty arrays are merged. With getDeviceIDsRetries
                // at 1 there is a single pass.
                if( deviceIdArr != null && (deviceIdArr.length > 0 || stop) )
                {
                    for(int k = 0; k < deviceIdArr.length; k++ )
                    {
                        // The set drops IDs reported by more than one daemon.
                        keySet.add(new Integer(deviceIdArr[k]));
                    }
                }
            }
        }
        

        // Returns null, not an empty array, when no daemon reports a device.
        if (keySet.size() == 0)
            return null;
        
        MachineAssetPK[] assetPKArr = new MachineAssetPK[keySet.size()];
        i = 0;
        for (Iterator it = keySet.iterator(); it.hasNext();)
        {
            Object key = it.next();
            assetPKArr[i] = toAssetPK( ((Integer)key).intValue() );
            i++;
        }
        
        return assetPKArr;
    }
    // If no DDIs are found return null rather than an exception
    catch( DeviceConnectionException dnfExc ) {
        return null;
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

public String[] dmGetLaunchCodeProtos(MachinePK mPK)
    throws DeviceConnectionException, DeviceMgrException {
    try {
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        return ddi.getLaunchCodeProtos();
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public String dmGetLaunchCodeStatus(String ddiLaunchKey)
    throws DeviceStateException, DeviceMgrException {
    try {
        // Parse out the ddiLaunchKey parameter
        String key = PropertyStrings.findValue(ddiLaunchKey, "ddilaunchkey");

        // Parse out and rebuild the MachinePK
        String mPKstring = PropertyStrings.findValue(ddiLaunchKey, "machine");
        MachinePK mPK = new MachinePK(mPKstring);

        // Extract the device ID
        int deviceId = Integer.parseInt(PropertyStrings.findValue(key, "id"));
        
        // Query the daemon again so that the launch key status can be checked
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        
        String status = ddi.getLaunchCodeStatus(key);
        String statusVal = PropertyStrings.findValue(status, "status");
        // When the daemon's reply has no status parameter, the raw reply is returned.
        return (statusVal!=null) ? statusVal : status;
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public String dmGetOsHooksInfo( MachinePK mPK) 
throws DeviceConnectionException, DeviceStateException, DeviceMgrException {
    try {
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        int deviceId = getDeviceId(mPK);
        return ddi.getOsHooksInfo( deviceId );
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }

} /*end dmGetOsHooksInfo*/

public MachineAssetPK[] dmGetStaleDevices(int syncRetries)
    throws DeviceConnectionException, DeviceMgrException {

    // Values below 1 are treated as a single pass.
    if( syncRetries < 1 ) syncRetries = 1;

    try {
      // Locate all device daemons
      Vector ddiArr = getDaemons();
        
      // The set of staled machines is the intersection of all staled machines
      // found during syncRetries iterations.
      HashSet finalSet = null;
      
      // Check for stale machines as many times as requested, but fail fast in
      // the event the empty set is ever encountered during the test (no sense
      // checking the rest if none are found in the intersection of all found
      // to this point).
      for( int retryCount=0;
           (retryCount<syncRetries) && ((finalSet==null) || (!finalSet.isEmpty()));
           retryCount++ ) {

        // The set of staled machines found during this iteration is the union
        // of staled machines found by every daemon.
        HashSet currSet = new HashSet();

        // Poll all daemons looking for stale machines
        for( int i = 0; i < ddiArr.size(); i++ ) {
          DeviceDaemonInterface ddi = (DeviceDaemonInterface)ddiArr.get(i);

          // The set of staled machine device IDs found during this iteration.
          HashSet currDaemonSet = getStaleDeviceIds(ddi); //get IDs of stale machines

          // Add any staled references found to the list of items found during
          // this iteration.
          if( (currDaemonSet != null) ) {
            Iterator it = currDaemonSet.iterator();
            while( it.hasNext() ) {
              currSet.add(it.next());
            }
          }
        }

        // Find the intersection of the set found during this iterated run and
        // the current final intersection set. If this is the first time, make
        // the current set the final set. Otherwise find the intersection
        // between current and final.
        if( finalSet != null ) {
          // Example: passes reporting {3,5,7} and then {5,7,9} leave {5,7}. Only IDs that are
          // stale on every pass are returned.
          HashSet intersectionSet = new HashSet();
          for( Iterator it=currSet.iterator(); it.hasNext(); ) {
            Object obj = it.next();
            if( finalSet.contains(obj) ) intersectionSet.add(obj);
          }
          finalSet = intersectionSet;
        }
        else {
          finalSet = currSet;
        }

        // The wait depends only on the pass number. With syncRetries 3, up to 10 s are spent
        // sleeping. A pass that empties the set still waits 5 s before the loop condition stops.
        if( retryCount != (syncRetries-1) ) {
          // Don't bother sleeping after the LAST check is made
          try {
            // An interrupt only ends this wait early; polling continues.
            Thread.sleep(5000);
          } catch( InterruptedException e ) {}
        }
      }

      // If this set is non-zero in size, some stale machines were found. So re-
      // format the list and return it; otherwise return null because no stale
      // machines were found.
      if( (finalSet != null) && (finalSet.size() != 0) ) {
        MachineAssetPK[] pks = null;
        pks = new MachineAssetPK[finalSet.size()];
        int i=0;
        Iterator it = finalSet.iterator();
        while( it.hasNext() ) {
          Object obj = it.next();
          pks[i] = toAssetPK( ((Integer)obj).intValue() );
          i++;
        }
        return pks;
      }

      return null;
    }
    // If no DDIs are found return null rather than an exception
    catch( DeviceConnectionException dnfExc ) {
      return null;
    }
    catch( DeviceMgrException exc ) {
      throw exc;
    }
    catch( Exception exc ) {
      throw new DeviceMgrException(exc.toString());
    }
}

/**
 * Frees the daemon's launch key for a string built by buildPendingParams. Every failure, including
 * a malformed key or an unknown machine, is swallowed, so callers get no signal. locateDaemon may
 * still sync the machine here.
 */
public void dmLaunchCodeComplete(String ddiLaunchKey) {

  try {
      // Parse out the complex parameters
      String key = PropertyStrings.findValue(ddiLaunchKey, "ddilaunchkey");
      String mPKstring = PropertyStrings.findValue(ddiLaunchKey, "machine");
      MachinePK mPK = new MachinePK(mPKstring);

      // Extract the device ID
      int deviceId = Integer.parseInt(PropertyStrings.findValue(key, "id"));

      // Free the launch key on the daemon handling this machine
      DeviceDaemonInterface ddi = locateDaemon(mPK);
      ddi.freeLaunchKey(key);
  }
  // Failures are ignored
  catch( Exception exc ) { }
}

public String dmLaunchCodes(MachinePK mPK, DeviceMgrResInfo resInfo, 
  String packageName, boolean wipe, String osPartitions, String exParams)
  throws DeviceConnectionException, DeviceStateException, 
  DeviceAccessException, DeviceMgrException {
   
  try {
    // Locate the daemon for this operation
    DeviceDaemonInterface ddi = locateDaemon(mPK);

    // Find the device ID
    int deviceId = getDeviceId(mPK);

    // A null resInfo is passed on as a null array.
    String[] resArr = (resInfo == null) ? null : resInfo.toStringArray();
    // The daemon's launch code is wrapped with the machine key. Later status, output and
    // completion calls use it to find the same daemon.
    return buildPendingParams(ddi.launchCodes(deviceId, resArr, packageName,
        wipe, osPartitions, exParams), mPK);
  }
  catch( ServerException exc ) {
      throw translate(exc);
  }
  catch( DeviceMgrException exc ) {
      throw exc;
  }
  catch( Exception exc ) {
      throw translate(exc);
  }
}

public String dmLaunchCodes(MachinePK mPK, boolean wipe, 
  String osPartitions, String[] launchCodes) throws DeviceConnectionException, 
  DeviceStateException, DeviceAccessException, DeviceMgrException {

  try {
      DeviceDaemonInterface ddi = locateDaemon(mPK);
      
      // Find the device ID
      int deviceId = getDeviceId(mPK);
      
      return buildPendingParams(ddi.launchCodes(deviceId, wipe, osPartitions, launchCodes), mPK);
  }
  catch( ServerException exc ) {
      throw translate(exc);
  }
  catch( DeviceMgrException exc ) {
      throw exc;
  }
  catch( Exception exc ) {
      throw translate(exc);
  }
}

public void dmRebootDevice(MachinePK mPK, boolean wipe, int delayTime)
    throws DeviceConnectionException, DeviceStateException,
    DeviceMgrException {
    try {
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        int deviceId = getDeviceId(mPK);
        // delayTime is in seconds; 30 means 30000 ms. The daemon is chosen before the wait, and an
        // interrupted sleep goes straight on to the reboot. The product is int arithmetic, so
        // delays above 2147483 s overflow.
        if( delayTime > 0 ) {
          try {
            Thread.sleep(delayTime*1000);
          } catch( InterruptedException exc ) {}
        }
        ddi.rebootDevice(deviceId, wipe);
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public void dmRemoveDevice(MachineAssetPK assetPK)
    throws DeviceConnectionException, DeviceStateException,
    DeviceMgrException {
    try {
        // Locate all device daemons
        Vector ddiArr = getDaemons();
        HashSet keySet = new HashSet();
        int i = 0;
        
        // Compose the params for this operation using the asset ID
        // instead of the mPK.
        int deviceId = toDeviceId(assetPK);
        StringBuffer params = new StringBuffer(32);
        // Example: asset ID 42 gives "doFlush=false;id=42".
        params.append("doFlush=false;id=").append(deviceId);
        
        LoggingMgr.log(2, null, 1, 0, "[DM] RemoveDevice: " + assetPK + " " + params);

        // ATTEMPT to remove the device from each daemon that's alive; don't
        // worry about failures.
        for( i = 0; i < ddiArr.size(); i++ ) {
            DeviceDaemonInterface ddi = (DeviceDaemonInterface)ddiArr.get(i);
            try {
                ddi.removeDevice(params.toString());
            }
            catch( Exception exc ) {  
                // The item may not be in this daemon's config; failures
                // are ignored.
            }
        }
        return;
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}
    
public void dmRemoveDevice(MachinePK mPK)
    throws DeviceConnectionException, DeviceStateException,
    DeviceMgrException {
    try {
        // locateDaemon may first sync an unknown machine into a daemon, which then removes it.
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        int deviceId = getDeviceId(mPK);
        StringBuffer params = new StringBuffer(32);
        params.append("doFlush=false;id=").append(deviceId);
        LoggingMgr.log(2, null, 1, 0, "[DM] RemoveDevice: " + mPK + " " + params);
        ddi.removeDevice(params.toString());
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

public void dmRemoveTopo(MachinePK mPK)
    throws DeviceConnectionException, DeviceStateException,
    DeviceMgrException {
    try {
        DeviceDaemonInterface ddi = locateDaemon(mPK);
        // Uses the same topology string as an add, including doFlush=true and the parent ID.
        String params = buildTopoParams(mPK, ddi);
        LoggingMgr.log(2, null, 1, 0, "[DM] RemoveTopo: " + mPK + " " + params);
        ddi.removeTopo(params);
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}

/**
 * The bean holds no instance state, so the lifecycle callbacks have nothing to save or restore.
 */
public void ejbActivate() {
}

public void ejbCreate() throws CreateException {
}

public void ejbPassivate() {
}

public void ejbRemove() {
}

/** Locate all known device daemons. */
private Vector getDaemons()
  throws DeviceConnectionException, DeviceStateException, DeviceMgrException {
    try {
        // Compose the template of items to lookup in our own cache
        Class classes[] = new Class[1];
        classes[0] = (deviceDaemonInterfaceClass != null) ? deviceDaemonInterfaceClass :
            (deviceDaemonInterfaceClass = loadClass("com.dallenix.daemon.devicedaemon.core.DeviceDaemonInterface"));
        ServiceTemplate template = new ServiceTemplate(null, classes, null);
        Vector services = null;
        // A null or empty lookup becomes DeviceConnectionException, so callers always get a
        // non-empty vector. dmGetDevices and dmGetStaleDevices turn that exception into a null
        // result.
        if( (services=ServiceRegistry.lookup(template)) == null ||
            (services.size()==0) ) {
          throw new DeviceConnectionException("Failed to locate any device daemon.");
        }
        // Return a reference to the discovered items
        return services;
    }
    catch( DeviceMgrException exc ) {
      throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

/** Locates the daemon associated with the specified device ID.
 *
 * Throws DeviceStateException if no daemon handles the device.
 */
private DeviceDaemonInterface findDaemonForDevice(int deviceId)
    throws DeviceConnectionException, DeviceStateException, 
    DeviceMgrException {

    try {
        // Compose the template of items to lookup in our own cache
        Vector services = getDaemons();
        int i = 0;
        // Look for the daemon whose cache indicates that the device is
        // currently being handled by that daemon.
        for( i = 0; i < services.size(); i++ ) {
            DeviceDaemonInterface ddi = (DeviceDaemonInterface)services.get(i);
            // The first daemon whose cache reports the device wins. Unlike locateDaemon, this
            // never syncs.
            if( ddi.isDeviceExist(deviceId) ) {
                return ddi;
            }
        }
        throw new DeviceStateException("Failed to locate the device daemon for machine " +
            "with device ID " + deviceId);
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

/**
 * If mPK is not null, this function does as findDaemonForDevice(int deviceId) does.
 * Otherwise it returns the first available daemon.
 */
private DeviceDaemonInterface findDaemonForMachine(MachinePK mPK)
    throws DeviceConnectionException, DeviceStateException, 
    DeviceMgrException {

    try {
        // Compose the template of items to lookup in our own cache
        Vector services = getDaemons();
        int i = 0;
        // Look for the daemon whose cache indicates that the device is
        // currently being handled by that daemon.
        if (mPK != null)
        {
            int deviceId = getDeviceId(mPK);
            for( i = 0; i < services.size(); i++ ) {
                DeviceDaemonInterface ddi = (DeviceDaemonInterface)services.get(i);
                if( ddi.isDeviceExist(deviceId) ) {
                    return ddi;
                }
            }
        }
        else
        {
            // Return the first available daemon
            for( i = 0; i < services.size(); i++ ) {
                return (DeviceDaemonInterface)services.get(i);
            }
        }
        // Reached only with a non-null mPK. getDaemons never returns an empty vector, so the null
        // branch always returns from its loop.
        throw new DeviceStateException("Failed to locate the device daemon for machine " + mPK.toString());
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

private DeviceDaemonInterface locateDaemon(MachinePK mPK)
    throws DeviceConnectionException, DeviceStateException, 
    DeviceMgrException {
    DeviceDaemonInterface ddiRet = null;

    // Try to find the daemon for this machine
    try {
        ddiRet = findDaemonForMachine(mPK);
    }
    // The cache is not already in sync, so sync the device's cache to get the
    // correct entry for this machine. This may succeed, there all we have to
    // do is return the result of the query
    catch( DeviceStateException notFoundExc ) {
        // syncDaemon either returns a daemon or throws. So any dm* call that goes through
        // locateDaemon can add an unknown machine, with its topology, to a daemon as a side
        // effect.
        ddiRet = syncDaemon(mPK);
    }
    
    if (ddiRet != null) {
        return ddiRet;
    }
    
    // Reached only if the found or synced daemon reference is null.
    throw new DeviceStateException("Failed to locate the device daemon for machine " + mPK.toString());
}

private HashSet getStaleDeviceIds(DeviceDaemonInterface ddi)
    throws DeviceConnectionException, DeviceMgrException {
    
    try {
        int[] staleArr = ddi.getStaleDevices(); //daemon contacted
        HashSet keySet;
        
        if( staleArr != null && (staleArr.length > 0) ) {
            MachineAssetPK[] assetPKArr = null;
            keySet = new HashSet();
            assetPKArr = new MachineAssetPK[staleArr.length];
            for(int i = 0; i < staleArr.length; i++ ) {
                keySet.add(new Integer(staleArr[i]));
            }
            return keySet;
        }
        return null;
    }
    catch( ServerException exc ) {
        throw translate(exc);
    }
    catch( Exception exc ) {
        throw translate(exc);
    }
}
    
/** Convert to a daemon device ID integer from an AssetPrimaryKey. */
private int toDeviceId(MachineAssetPK pk) {
    // getID is narrowed to int. Only IDs within int range map back unchanged through toAssetPK.
    return (int)pk.getID();
}
    
/** Finds the machine's asset and returns its ID as the device ID.
 */
private int getDeviceId(MachinePK mPK) throws DeviceMgrException {
    try {
        AssetAction assetAction = lookupAssetAction();
        int deviceId = -1;
        try {
            // The finally block removes the bean created by lookupAssetAction whether or not the
            // lookup succeeds. Every getDeviceId call creates and removes its own instance.
            deviceId = toDeviceId(assetAction.findMachineAssetByOwner(mPK).getPK());
        } finally {
            ((EJBObject) assetAction).remove();
        }
        return deviceId;
    }
    catch( DeviceMgrException exc ) {
        throw exc;
    }
    catch( Exception exc ) {
        throw new DeviceMgrException(exc.toString());
    }
}

/** Convert from a daemon device ID integer to an AssetPrimaryKey. */
private MachineAssetPK toAssetPK(int deviceId) {
    return new MachineAssetPK(deviceId);
}

private String buildPendingParams(String launchCode, MachinePK mPK) {
  StringBuffer pendingParams = new StringBuffer(128);
  pendingParams.append("Type=DMPending");
  // For launch code L and machine M the result is "Type=DMPending;ddilaunchkey={L};machine={S}",
  // where S is M.toStoredString(). dmGetCodeOutput, dmGetLaunchCodeStatus and dmLaunchCodeComplete
  // read both parameters back. The latter two also need an id parameter inside L.
  pendingParams.append(";").append("ddilaunchkey={").append(launchCode);
  pendingParams.append("}");
  pendingParams.append(";").append("machine={").append(mPK.toStoredString());
  pendingParams.append("}");
  return pendingParams.toString();
}

private DeviceMgrException translate(ServerException exc) {
    // ServerException carries the server-side exception in detail. The daemon error types are
    // mapped onto the matching DeviceMgr exceptions. The order of the tests decides the mapping
    // when a detail matches more than one type.
    if( exc.detail instanceof com.dallenix.daemon.devicedaemon.util.DeviceStateException ) {
        return new DeviceStateException(exc.detail.toString());
    }
    else if( exc.detail instanceof DeviceFaultException ) {
        return new DeviceAccessException(exc.detail.toString());
    }
    else if( exc.detail instanceof DeviceException ) {
        return new DeviceMgrException(exc.detail.toString());
    }
    else {
        return new DeviceMgrException(exc.toString());
    }
}

/**
 * The DeviceException branch and the final branch give the same result. Both keep only the
 * exception's string form.
 */
private DeviceMgrException translate(Exception exc) {
    if( exc instanceof com.dallenix.daemon.devicedaemon.util.DeviceStateException ) {
        return new DeviceStateException(exc.toString());
    }
    else if( exc instanceof DeviceFaultException ) {
        return new DeviceAccessException(exc.toString());
    }
    else if( exc instanceof DeviceException ) {
        return new DeviceMgrException(exc.toString());
    } else {
        return new DeviceMgrException(exc.toString());
    }
}

public void setSessionContext(SessionContext context) {
}

  private DeviceDaemonInterface syncDaemon(MachinePK mPK) throws DeviceMgrException {
    try {
      boolean stillFailing = true;
      DeviceDaemonInterface ddi = null;

      ManagementNetwork network = ManagementNetwork.getManagementNetwork();
      MachineNICData gatewayNICData = null;
      SubnetPK subnetPK = null;

      gatewayNICData = network.getManagementNIC(mPK);
      if (gatewayNICData == null) {
        throw new DeviceConfigException("Server is not reachable from the OpForce elemental server:"
                                             + mPK.toString());
      }

      subnetPK = gatewayNICData.getSubnetPK();

      boolean isMgmtSubnet = network.doesSubnetHaveManagementUplink(subnetPK);
      //the machine's subnet has a management uplink
      if (isMgmtSubnet == true) {
        //any available ddi will do
        ddi = findDaemonForMachine(null);
      }
      else {
        //This is NON-management subnet. Use the ddi of the subnet's management gateway machine
        MachinePK arbitraryDdiMachinePK = network.getManagementGatewayNIC(subnetPK).getPK().getMachinePK();
        // locateDaemon may itself call syncDaemon for the gateway machine. A gateway that no
        // daemon knows is therefore synced before this machine.
        ddi = locateDaemon(arbitraryDdiMachinePK);
      }

      //Notify the DDI to add it to its list
      // Compose the parameters
      String addParams = buildAddParams(mPK);
      // Compose the parameters
      String topoParams = buildTopoParams(mPK, ddi);
      LoggingMgr.log(2, null, 1, 0, "[DM] Sync: " + mPK + " " + addParams + " " + topoParams);
      // The addDevice entry comes before the addTopo entry, the same order as dmAddDevice followed
      // by dmAddTopo. Both entries carry the same device ID.
      String[] ops = new String[2];
      ops[0] = new StringBuffer("op=addDevice;").append(addParams).toString();
      ops[1] = new StringBuffer("op=addTopo;").append(topoParams).toString();
      Random random = new Random();
      // This allows up to 16384 syncState calls. At about 10 ms average sleep that is roughly 164
      // s of waiting alone, and about 311 s at the 19 ms maximum, before the timeout exception.
      for (int retryCount = 0; ((retryCount < MAX_SYNC_ATTEMPTS) &&
                                (stillFailing)); retryCount++ ) {
        // A true result from syncState ends the loop.
        stillFailing = !(ddi.syncState(ops));
        if( stillFailing && (retryCount!=(MAX_SYNC_ATTEMPTS-1)) ) {
          // Don't bother sleeping after the LAST check is made
          try {
            // nextInt() can be negative, so the remainder lies in -9..9 and each sleep is 1 to 19
            // ms (10 plus the remainder). Keep SYNC_SLEEP_JITTER_MS no larger than
            // SYNC_SLEEP_BASE_MS. A negative total makes Thread.sleep throw, and the catch below
            // then skips the wait without notice.
            Thread.sleep(SYNC_SLEEP_BASE_MS + (random.nextInt() % SYNC_SLEEP_JITTER_MS));
          }
          catch( Exception exc ) {}
        }
      }

      if( stillFailing ) {
        throw new DeviceMgrException("Timeout while attempting to sync the device " + mPK.toString());
      }
      return ddi;
    }
    catch( DeviceMgrException deviceMgrExc ) {
      throw deviceMgrExc;
    }
    catch( Exception exc ) {
      throw new DeviceMgrException(exc.toString());
    }
  }
}
