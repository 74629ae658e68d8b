package com.dallenix.services.deviceservicemgr.core;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.bootmgr.errors.BootMgrTimeoutException;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.constraintmgr.resolver.ConstraintResolver;
import com.dallenix.services.deviceservicemgr.util.DeviceServiceSettings;
import com.dallenix.services.deviceservicemgr.util.HaltMachineTask;
import com.dallenix.services.deviceservicemgr.util.MachineAssetTask;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.constraint2.HardwareInfo;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.FirmwareData;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;

public abstract class MachineAssetService
{
    /**
     * Flag indicating no other flags.
     */
    public final static long FLAG_NONE = 0;

    /**
     * Flag indicating that the IP address in the server asset should be kept
     * if a different one wasn't specified.
     */
    public final static long FLAG_KEEP_IP = 1;


    /**
     * Accepts a type 4 or type 7 asset by making it type 5 and saving it. Any other type throws
     * 136, and error 48 is swallowed. If nothing was saved and the reject-on-failure preference is
     * set, the asset is rejected in the finally block. An exception from rejectAsset there
     * replaces one already propagating, and rejectAsset throws 136 for any type other than 4.
     */
    public static void acceptAsset(ActivityContext context, MachineAssetPK machineAssetPK) throws ServiceException
    {
        AssetAction assetAction = getAssetAction();

        MachineAssetPK updatedAsset = null;

        try
        {
            MachineAssetData machineAsset = assetAction.getMachineAssetData(machineAssetPK);
            if ((machineAsset.getType() == 4) || (machineAsset.getType() == 7))
            {
                machineAsset.setType(5);
                // A missing subnet is looked up in the free pool using the current IP, next-server
                // and gateway. Those two fields are cleared only after the lookup.
                if (machineAsset.getSubnetPK() == null)
                    machineAsset.setSubnetPK(NetworkConfigurator.findFreePoolSubnet(machineAsset.getIPAddr(), machineAsset.getNextServerIP(), machineAsset.getDefaultGateway()));
                machineAsset.setNextServerIP("");
                machineAsset.setDefaultGateway("");
                updatedAsset = saveAsset(context, machineAsset, -1L, false);
            }
            else
            {
                throw new ServiceException(136, machineAsset.getSerialNumber(), machineAsset.getModel(), machineAsset.getDescription(), "", "");
            }
        }
        catch (ServiceException se)
        {
            if (se.getType() != 48)
                throw se;
        }
        catch (Exception e)
        {
            throw new InternalException("32-14",e);
        }
        finally
        {
            if (updatedAsset == null && StringUtils.isTrueString(PrefStore.getValueOrNull("server.device.autodiscovery.reject.failure")))
                rejectAsset(context, machineAssetPK);
        }
    }


    /**
     * The order is: validate NICs, connect them, then add the boot entry and power on.
     * Non-imagable assets and assets without a default OS stop after connecting. The boot entry
     * exists before the machine is powered on.
     */
    private static void prepareAsset(ActivityContext context, MachineAssetData machineAsset) throws ServiceException
    {
        // Check the MAC addresses
        NetworkConfigurator.validateNICs(machineAsset, true);

        // Connect to the network.
        NetworkConfigurator.connectManageableNICs(machineAsset);

        // If this machine isn't imagable, there's nothing to be done.
        if (!machineAsset.isImagable())
            return;


        if(machineAsset.getDefOSPK()==null)
        	return;
        	
        // Add the asset to the boot manager.
        addAssetToBootMgr(context, machineAsset);

        DevicePowerControl.powerOnDevice(context, machineAsset.getPK());
    }

    /**
     * Builds a boot manager entry for an imagable asset, then stores the resulting boot key and
     * allocation key. Does nothing for non-imagable assets. A boot manager timeout becomes error
     * 97.
     */
    private static void addAssetToBootMgr(ActivityContext context, MachineAssetData machineAsset) throws ServiceException
    {
        LoggingMgr.log(2, null, 1, 0, "In addAssetToBootMgr:entering");

        if (!machineAsset.isImagable())
            return;

        BootMgr bootMgr = getBootMgr();
        AssetAction assetAction = getAssetAction();
        ConfigAction configAction = getConfigAction();

        try
        {
            // Assemble the hardware info string.
            String hardwareInfo = assembleHwInfo(machineAsset);
            LoggingMgr.log(2, null, 1, 0, "In addAssetToBootMgr:" + hardwareInfo);

            // Find a bootable NIC.  Chassis assets may do without one.
            String bootMacAddress = null;
            try
            {
                bootMacAddress = NetworkConfigurator.findBootableNIC(machineAsset).getMAC();
            }
            catch (ServiceException se)
            {
                // Code 103 (no bootable NIC) is tolerated only for type 3, and the boot MAC is
                // then left null.
                if (se.getCode() == 103)
                {
                    if (machineAsset.getType() != 3)
                        throw se;
                }
                else
                {
                    throw se;
                }
            }
            // find the boot type to be used
            String hwProps = PropertyStrings.findValue(new HardwareInfo(hardwareInfo).getOsSection(), "btype");
            
            // Values that don't mean anything, like "0.0.0.0", are treated as missing.
            String subnetMask = machineAsset.getSubnetMask();
            if ((subnetMask == null) || (subnetMask.length() == 0) || subnetMask.equals("0.0.0.0"))
                subnetMask = null;
            String defaultGateway = machineAsset.getDefaultGateway();
            if ((defaultGateway == null) || (defaultGateway.length() == 0) || defaultGateway.equals("0.0.0.0"))
                defaultGateway = null;
            String nextServerIP = machineAsset.getNextServerIP();
            if ((nextServerIP == null) || (nextServerIP.length() == 0) || nextServerIP.equals("0.0.0.0"))
                nextServerIP = null;

            // If a subnet is defined, it can fill in the mask and default gateway, if those weren't entered.
            if (machineAsset.getSubnetPK() != null)
            {
                try
                {
                    SubnetData subnetData = configAction.getSubnetData(machineAsset.getSubnetPK());

                    if ((subnetMask == null) && (subnetData.getIPAddrMask() != null) && (subnetData.getIPAddrMask().length() > 0) && !subnetData.getIPAddrMask().equals("0.0.0.0"))
                        subnetMask = subnetData.getIPAddrMask();

                    if ((defaultGateway == null) && (subnetData.getDefaultGateway() != null) && (subnetData.getDefaultGateway().length() > 0) && !subnetData.getDefaultGateway().equals("0.0.0.0"))
                        defaultGateway = subnetData.getDefaultGateway();
                }
                catch (ServiceException se)
                {
                    // A missing subnet (type 18) leaves the mask and gateway as entered.
                    if (se.getType() != 18)
                        throw se;
                }
            }

            // Other critical information.
            String principal = machineAsset.getPrincipal();
            String auth = assetAction.getMachineAssetCredentials(context, machineAsset.getPK());

            // Extract and convert the port number (if necessary).
            String portStr = machineAsset.getPort();
            LoggingMgr.log(2, null, 1, 0, "Giving bootmgr IP: " + machineAsset.getIPAddr() + "," + nullToEmpty(portStr) + "," + nullToEmpty(subnetMask)  + "," + nullToEmpty(defaultGateway) + "," + nullToEmpty(nextServerIP) + "," + nullToEmpty(principal) + "," + nullToEmpty(bootMacAddress) + "; " + "HWInfo: " + hardwareInfo + "; " + "Boot method: " + hwProps);

            // -1 means no port: it is used both when none is stored and when parsing fails. For
            // example, "8080" gives 8080 and "abc" gives -1.
            int port = -1;
            if (portStr != null)
            {
                try
                {
                    port = Integer.parseInt(portStr);
                }
                catch (Exception e)
                {
                    // An invalid port number leaves the port at -1.
                }
            }

            String bootDomain = machineAsset.getBootDomain();

            if(bootDomain != null && bootDomain.equals(""))
            	bootDomain = null;

            String bootKey = bootMgr.addMachine(bootDomain, bootMacAddress, machineAsset.getIPAddr(), port, subnetMask, defaultGateway, nextServerIP, principal, auth, hardwareInfo, hwProps, "Force=true");
            
            assetAction.setBootKey(machineAsset.getPK(), bootKey);

            // Put the machine into maintenance mode if it isn't allocatable.
            String machAllocKey = "";
            // An allocatable asset stores an empty allocation key. The key is always written, so a
            // stale maintenance key is overwritten.
            if (!machineAsset.isAllocatable())
                machAllocKey = bootMgr.enterMaintenance(bootKey);
            assetAction.setMachAllocKey(machineAsset.getPK(), machAllocKey);
        }
        catch (BootMgrTimeoutException bte)
        {
            throw new ServiceException(97,machineAsset.getSerialNumber(),machineAsset.getModel(),machineAsset.getDescription(),"","",bte.toString());
        }
        catch (ServiceException se)
        {
            // Rethrown as is, so that the generic catch below does not wrap it as an internal
            // error.
            throw se;
        }
        catch (Exception e)
        {
            throw new InternalException("32-16",e);
        }
    }

    /**
     * Assembles a string with hardware information based on the information about this
     * machine asset.
     * @throws ServiceException Thrown if an error occurs while a hardware info string
     * is assembled.
     */
    private static String assembleHwInfo(MachineAssetData machineAsset) throws ServiceException
    {
        // Builds the hardware info string from the default OS, the config string, the subnet, NIC
        // and HD constraints, and the asset ID. Errors while collecting constraints are logged,
        // and whatever sections were gathered are still used.
        HardwareInfo hwInfo = new HardwareInfo();
        try
        {
            String osHwInfo = null;
            AssetAction assetAction = getAssetAction();
            String assetPKStr = String.valueOf(machineAsset.getPK().getID());
            if (machineAsset.getDefOSPK() != null)
            {
                DefaultOSData defOS = assetAction.getDefaultOSData(machineAsset.getDefOSPK());
                osHwInfo = defOS.getHWInfo();
            }

            // Now we add our own constraints to the HI.
            String cVarsStr = "";
            String cnConstraints = null;
            String hdConstraints = null;
            try
            {
                NICAssetData[] niAssets = machineAsset.getNICData();
                cVarsStr += machineAsset.toConfigString();
                if ((niAssets != null) && (niAssets.length > 0))
                {
                    String lanSwitch = niAssets[0].getLANSwitch();
                    // Only the first NIC's LAN switch contributes subnet constraints.
                    cVarsStr += NetworkConfigurator.getSubnetConstraints(lanSwitch);
                }
                cnConstraints = NetworkConfigurator.describeNICs(machineAsset);

                // Add the HD constraint.
                hdConstraints = PropertyStrings.findValue(machineAsset.getHDConstraints(), "HD");
            }
            catch (Exception e)
            {
                LoggingMgr.log(2, null, 1, e, "assembleHwInfo " + machineAsset.toString());
            }

            // Assemble sections.
            hwInfo.setCsSection(cVarsStr);
            if (cnConstraints != null)
                hwInfo.setCnSection(cnConstraints);
            if (hdConstraints != null)
                hwInfo.setHdSection(hdConstraints);
            if (osHwInfo != null)
                hwInfo.setOsSection(osHwInfo);
            // The description carries the asset ID; for example, asset 42 gives "42".
            hwInfo.setDescription(assetPKStr);
        }
        catch (ServiceException se)
        {
            throw se;
        }
        catch (Exception e)
        {
            throw new InternalException("32-17",e);
        }

        // And done.
        return hwInfo.toString();
    }

    private static String nullToEmpty(String str)
    {
        if (str == null)
            return "";
        else
            return str;
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError. That is an Error, so the
     * catch (Exception) blocks in the getters do not catch it.
     */
    static Class loadClass(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    /**
     * Filled lazily by the getters below without locking. Concurrent first calls may each load the
     * class, and both store the same Class object.
     */
    static Class assetActionHomeClass;
    static Class configActionHomeClass;
    static Class bootMgrHomeClass;

    /**
     * Creates a new bean instance on every call; any failure becomes InternalException 32-22.
     */
    private static AssetAction getAssetAction() throws ServiceException
    {
        try
        {
            AssetActionHome assetActionHome = (AssetActionHome)EjbHomeLocator.getHome("action.AssetActionHome", assetActionHomeClass != null ? assetActionHomeClass : (assetActionHomeClass = loadClass("com.dallenix.services.assetmgr.action.AssetActionHome")));
            return assetActionHome.create();
        }
        catch (Exception e)
        {
            throw new InternalException("32-22",e);
        }
    }

    /**
     * Handles a machine found by network boot. It does nothing unless auto-discovery is enabled.
     * All failures are logged or dropped, never thrown.
     */
    public static void processDiscoveredAsset(String hwaddr, String bootime, String sourceip, String carch, String mspecs, String addlHwInfo)
    {
        // Return if auto-discovery is disabled.
        if (!StringUtils.isTrueString(PrefStore.getValueOrNull("server.device.autodiscovery.enabled")))
            return;

        // Split the mac if token "count" present i.e. there are more than one mac addresses with the discovered asset
        String hMacCount = PropertyStrings.findValue(hwaddr, "count");
        // With a "count" entry, the MACs are read from the keys "0" to count-1. For example, count
        // 2 reads "0" and "1". A count of 0 or any parse error drops the discovery silently.
        // Without "count", the whole hwaddr is one MAC.
        String[] macAddrAry = null;
        if (hMacCount != null)
        {
            ArrayList list = new ArrayList();
            try
            {
                int count = Integer.parseInt(hMacCount);
                for (int i=0; i<count; ++i)
                {
                    String mac = PropertyStrings.findValue(hwaddr, String.valueOf(i));
                    String newMac = StringUtils.normalizeHwAddr(mac);
                    list.add(newMac);
                }
                if (list.size() > 0)
                    macAddrAry = (String[])list.toArray(new String[0]);
                else
                    return;
            }
            catch (Exception e)
            {
                return;
            }
        }
        else
        {
            String mac = hwaddr;
            macAddrAry = new String[] {StringUtils.normalizeHwAddr(mac)};
        }

        // The first MAC is the boot MAC and the key for the in-progress set. A second discovery
        // with the same first MAC is dropped while the first one runs. The finally block removes
        // the MAC again so later discoveries are processed.
        String macAddr = macAddrAry[0];
        // Check if we are already processing the MAC.
        synchronized (processingMacs)
        {
            if (!processingMacs.add(macAddr))
            {
                LoggingMgr.log(3, null, 3, 0, "Already processing asset: hwaddr=" + macAddr + ", sourceip=" + sourceip + ", carch=" + nullToEmpty(carch));
                return;
            }
        }

        LoggingMgr.log(3, null, 3, 0, "Processing asset: hwaddr=" + macAddr + ", sourceip=" + sourceip + ", carch=" + nullToEmpty(carch));
        try{
        // Find switch and port information
        String portData = findSwitchAndPort(macAddr);
        String switchStr = null;
        String portStr = null;
        if (portData != null)
        {
            switchStr = PropertyStrings.findValue(portData,"switchname");
            portStr = PropertyStrings.findValue(portData,"port");
        }

        if ((switchStr == null) || (portStr == null))
            throw new ServiceException(97,"","","","","","Failed to locate the switch and port for the boot NIC for discovered asset with MAC " + macAddr);

        ArrayList nicList = new ArrayList();
        for (int i=0; i<macAddrAry.length; ++i)
        {
            String mac = macAddrAry[i];
            // Only the first MAC is bootable. Every NIC is manageable and gets the switch and port
            // found for the boot MAC.
            boolean bootable = mac.equals(macAddr);
            boolean manageable = true;
            nicList.add(new NICAssetData("auto", 0, 0, true, mac, portStr, switchStr, bootable, manageable, "", 0L, "", ""));
        }
                        
        // Build the simple asset.
        NICAssetData[] machineNIC = (NICAssetData[])nicList.toArray(new NICAssetData[0]);
        MachineAssetPK machineAssetPK = new MachineAssetPK(0L);
        String defaultOSName = "AutoDiscovery:"+carch;
        DefaultOSPK defaultOSPK = new DefaultOSPK(defaultOSName);
        // The architecture is resolved to the first x86 or sun default OS, and carch is replaced
        // with that OS's arch. For example, carch "x86_64" gives the first OS whose arch contains
        // "86".
        DefaultOSData machineOS = getAssetAction().getDefaultOSData(resolveDefaultOS(defaultOSPK));
        carch = machineOS.getArch();
        // Discovered assets start as type 4; acceptAsset later moves them to type 5.
        MachineAssetData machineAssetData = new MachineAssetData(machineAssetPK, 4, carch, defaultOSPK, "", "", "", "*any*", "*any*", "", "", "", "", null, "", bootime, sourceip, null, "", "", "", "", "", 0L, null, true, true, 0L, "", "", machineNIC, null, "", null, "", "", "", addlHwInfo);
        ActivityContext context = new ActivityContext();// Create a new activity context.
        if(mspecs != null)
            machineAssetData = applyAssetConfig(context, machineAssetData, mspecs);

        MachineAssetPK inputPK = createAsset(context, machineAssetData, -1L);
        if (inputPK != null)
        {
            // Accept the asset if the config parameter is set to true.
            if (StringUtils.isTrueString(PrefStore.getValueOrNull("server.device.autodiscovery.accept.auto")))
                acceptAsset(context, inputPK);
            LoggingMgr.log(3, null, 1, 0, "Discovered asset: hwaddr=" + macAddr + ", sourceip=" + sourceip + ", carch=" + nullToEmpty(carch));
        }
        }catch (ServiceException se)
        {
            // Errors of type 49 or -2 end processing without a log entry.
            if (se.getType() == 49 || se.getType() == -2)
                return;
            LoggingMgr.log(2, null, 1, se, se.toString());
        }
        catch (Exception e)
        {
            LoggingMgr.log(2, null, 1, e, "Failed to process discovered asset");
        }
        finally
        {
            synchronized(processingMacs)
            {
                processingMacs.remove(macAddr);
            }
        }
    }

    /**
     * Guarded by synchronizing on the set itself; every access is inside such a block.
     */
    private static Set processingMacs = new HashSet();


    private static BootMgr getBootMgr() throws ServiceException
    {
        try
        {
            BootMgrHome bootMgrHome = (BootMgrHome)EjbHomeLocator.getHome("core.BootMgrHome", bootMgrHomeClass != null ? bootMgrHomeClass : (bootMgrHomeClass = loadClass("com.dallenix.services.bootmgr.core.BootMgrHome")));
            return bootMgrHome.create();
        }
        catch (Exception e)
        {
            throw new InternalException("32-24",e);
        }
    }

    private static ConfigAction getConfigAction() throws ServiceException
    {
        try
        {
            ConfigActionHome configActionHome = (ConfigActionHome)EjbHomeLocator.getHome("action.ConfigActionHome", configActionHomeClass != null ? configActionHomeClass : (configActionHomeClass = loadClass("com.dallenix.services.configmgr.action.ConfigActionHome")));
            return configActionHome.create();
        }
        catch (Exception e)
        {
            throw new InternalException("32-23",e);
        }
    }

    public static MachineAssetPK createAsset(ActivityContext context, MachineAssetData machineAsset, long timeout) throws ServiceException
    {
        return createAsset(context, machineAsset, timeout, true);
    }

    /**
     * Validates, licenses and stores a new asset, then prepares and updates it. The order matters.
     * All checks that throw run before the license is added and the asset is stored, so they need
     * no undo. After the asset is stored, any failure deletes the asset and removes a license
     * entry this call added, and cleanup errors are ignored. updateOnStorage false skips the
     * update step.
     */
    public static MachineAssetPK createAsset(ActivityContext context, MachineAssetData machineAsset, long timeout, boolean updateOnStorage) throws ServiceException
    {
        // Get the EJB Reference
        AssetAction assetAction = getAssetAction();

        boolean needToUpdate = false;
        boolean autoDiscovery = false;
        boolean undoAddLic = false;
        try
        {
            // Discovered machines are added with a default OS name indicating that they have been auto-discovered.
            autoDiscovery = (machineAsset.getDefOSPK() != null) && machineAsset.getDefOSPK().getName().startsWith("AutoDiscovery");
            // A default OS name starting with "AutoDiscovery" marks a discovered asset. Its OS is
            // resolved through resolveDefaultOS, which needs a ':' in the name.
            if (autoDiscovery && machineAsset.isImagable())
            {
                // An imagable discovered asset needs updating and a resolved default OS.
                needToUpdate = true;
                machineAsset.setDefOSPK(resolveDefaultOS(machineAsset.getDefOSPK()));
            }

            // A subnet must be defined for manageable assets of type 2 or 6.
            if (machineAsset.isManageable() && (machineAsset.getSubnetPK() == null) && (machineAsset.getType() == 2 || machineAsset.getType() == 6))
                throw new ServiceException(156,machineAsset.getSerialNumber(), machineAsset.getModel(), machineAsset.getDescription(), "", "");

            // A manageable asset needs an update after storing if it is type 6, or type 5 with a
            // subnet.
            if (machineAsset.isManageable() && ((machineAsset.getType() == 5 && machineAsset.getSubnetPK() != null) || (machineAsset.getType() == 6)))
                needToUpdate = true;

            if (machineAsset.getSerialNumber() != null && machineAsset.getSerialNumber().length() > 0)
            {
                MachineAssetData asset = null;
                try
                {
                    // Any ServiceException from the lookup counts as "not found"; only an actual
                    // match blocks the serial number.
                    asset = assetAction.findMachineAssetBySerialNum(machineAsset.getSerialNumber());
                }
                catch (ServiceException fme)
                {
                }
                if (asset != null)
                {
                    //  Serial Number : {0} in Machine Asset already exist in database.
                    throw new ServiceException(153, machineAsset.getSerialNumber(),"","","","");
                }
            }

            // Resolve the switch port information for this machine asset.
            NetworkConfigurator.resolveSwitchPorts(machineAsset.getNICData());

            // Apply the constraint.  It's possible for an exception to be thrown here.
            if (machineAsset.isCompleteAsset())
                ConstraintResolver.applyConstraint(PrefStore.getValueOrNull("constraints.types"), PrefStore.getValueOrNull("constraints.contexts.all"), machineAsset.getConstraints(), assetAction.getMachineAssetConstraintVars(machineAsset));

            // Tender this asset to the license manager and see if it will add.
            undoAddLic = SysInfoLicenseManager.tryAddMachine(machineAsset);

            // Try to persist this asset.  If it fails, unregister this asset from the sysinfo.
            try
            {
                
            	machineAsset = assetAction.createMachineAsset(context, machineAsset, timeout);
            	
            }
            catch (Exception ex)
            {
                // Undo license manager
                if (undoAddLic)
                {
                    try
                    {
                        SysInfoLicenseManager.removeMachine(machineAsset);
                    }
                    catch (Exception e)
                    {
                    }
                }

                if (ex instanceof ServiceException)
                    throw (ServiceException)ex;
                else
                    throw new InternalException("32-32",ex);
            }
        }
        catch (ServiceException se)
        {
            throw se;
        }
        catch (Exception e)
        {
            throw new InternalException("32-3",e);
        }

        // With external personalization, assets of type 5 or 6 are only created here.
        if (!autoDiscovery && StringUtils.isTrueString(PrefStore.getValueOrNull("personalization.external")) && ((machineAsset.getType() == 5)||(machineAsset.getType() == 6)))
        {
            return machineAsset.getPK();
        }

        try
        {
            // Prepare the asset if it needs it.  This involves bringing it
            // up on the network if it's manageable and adding it to the
            // boot manager if it's imagable.
            if ((machineAsset.getType() != 4) && (needToUpdate || machineAsset.getType() != 5))
                prepareAsset(context, machineAsset);

            if ((machineAsset.getType() == 3) && (machineAsset.getIPAddr() != null) && (machineAsset.getIPAddr().length() > 0))
            {
                // Chassis IP Address is provided.
                MachineOperations.waitForAssetIdle(machineAsset.getPK(),DeviceServiceSettings.getUpdateWaitMillis());
                new MachineAssetTask(context, machineAsset.getPK(), timeout, false, true, false).execute(true);
            }
            else if (needToUpdate && updateOnStorage)
            {
                MachineOperations.waitForAssetIdle(machineAsset.getPK(),DeviceServiceSettings.getUpdateWaitMillis());
                try
                {
                    DeviceServiceCore.updateMachineAsset(context, machineAsset.getPK(), timeout);
                }
                catch (Exception e)
                {
                    // For type 5, a failed update leaves the stored asset in place; other types
                    // unwind below.
                    if (machineAsset.getType() != 5)
                        throw e;
                }
            }
        }
        catch (Exception e)
        {
            // Unwind the add machine by deleting the asset (and unregistering).
            try
            {
                // Timeout 0 makes deleteAsset remove the boot entry directly rather than through a
                // HaltMachineTask. deleteAsset refuses with error 54 while a machine is assigned
                // or a save is in progress, and that refusal is swallowed here.
                deleteAsset(context, machineAsset.getPK(), 0);
            }
            catch (Exception innerEx)
            {
            }

            // Unwind the license registration if it was added.
            if (undoAddLic)
            {
                try
                {
                    SysInfoLicenseManager.removeMachine(machineAsset);
                }
                catch (Exception innerEx)
                {
                }
            }
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            throw new InternalException("32-4",e);
        }
        // Return the asset.
        return machineAsset.getPK();
    }

    /**
     * Two nulls are equal, and a null never equals a non-null.
     */
    private static boolean equalsNullSafe(Object a, Object b)
    {
        if (a == null)
            return b == null;
        else if (b == null)
            return false;
        return a.equals(b);
    }

    /**
     * Maps "<prefix>:<platform>" to a default OS. A platform containing "x86" gives the first OS
     * whose arch contains "86". Exactly "sun" gives the first whose arch contains "sun". For
     * example, "AutoDiscovery:x86" gives the x86 choice, and "AutoDiscovery:sparc" throws 32-8.
     */
    private static DefaultOSPK resolveDefaultOS(DefaultOSPK defaultOSPK) throws ServiceException
    {
        // Get the EJB Reference
        AssetAction assetAction = getAssetAction();

        String defaultOSName = defaultOSPK.getName();
        int index = defaultOSName.indexOf(':');
        if (index == -1)
            throw new InternalException("32-25","I can't determine what defOS to use from: " + defaultOSName);

        String servPlat = null;
        DefaultOSData[] defaultOSes = null;
        try
        {
            defaultOSes = assetAction.getAllDefaultOSesData();
        }
        catch (RemoteException re)
        {
            throw new InternalException("32-6",re);
        }
        DefaultOSPK sunDefOSPK = null;
        DefaultOSPK x86DefOSPK = null;
        for (int i = 0; i < defaultOSes.length; i++)
        {
            String defOSArch = defaultOSes[i].getArch();
            // An arch containing both "86" and "sun" is taken as x86 while no x86 OS has been
            // found yet.
            if ((x86DefOSPK == null) && (defOSArch.indexOf("86") != -1))
                x86DefOSPK = defaultOSes[i].getPK();
            else if ((sunDefOSPK == null) && (defOSArch.indexOf("sun") != -1))
                sunDefOSPK = defaultOSes[i].getPK();
        }

        // Both an x86 and a sun default OS must exist, even though only one is returned.
        if ((x86DefOSPK == null) || (sunDefOSPK == null))
            throw new InternalException("32-7","I can't find at least one Sun defOS and at least one x86 defOS.");

        servPlat = defaultOSName.substring(index + 1, defaultOSName.length());
        if (servPlat.indexOf("x86") != -1)
            return x86DefOSPK;
        else if (servPlat.equals("sun"))
            return sunDefOSPK;

        throw new InternalException("32-8","I can't determine what defOS to use from: " + defaultOSName);
    }

    public static MachineAssetData findAssetByIPAddress(String ipAddress) throws ServiceException
    {
        AssetAction assetAction = getAssetAction();

        try
        {
            return assetAction.findMachineAssetByIPAddress(ipAddress);
        }
        catch (RemoteException ex)
        {
            throw new InternalException("32-51",ex);
        }

    }

    public static MachineAssetData findAssetBySerialNum(String serialNumber) throws ServiceException
    {
        // Get the EJB Reference
        AssetAction assetAction = getAssetAction();

        try
        {
            return assetAction.findMachineAssetBySerialNum(serialNumber);
        }
        catch (RemoteException ex)
        {
            throw new InternalException("32-29",ex);
        }
    }

    public static MachineData getMachineForAssetSerial(String smbiosSerial)throws ServiceException
    {
        try
        {
            //get the asset based on the incoming serial number from SMBIOS
            MachineAssetData machineAssetData = MachineAssetService.findAssetBySerialNum(smbiosSerial);

            //Use the machinePK of the asset to get the machine details
            MachinePK machPK = machineAssetData.getMachinePK();

            //The asset does exist, but nothing to do here
            if (machPK == null || machPK.getID() == -1)
                throw new InternalException("32-27","No machine has been assigned the machine asset " + smbiosSerial);

            return getConfigAction().getMachineData(machPK);
        }
        catch (RemoteException ex)
        {
            throw new InternalException("32-26",ex);
        }
    }

    /**
     * MACs are compared without regard to case; the result is the position in the asset's NIC
     * array.
     */
    public static int findNICIndex(String serialNumber, String mac) throws ServiceException
    {
        // Get the assets info
        MachineAssetData assetData = MachineAssetService.findAssetBySerialNum(serialNumber);

        NICAssetData[] nicAssets = assetData.getNICData();
        for (int i = 0; i < nicAssets.length; i++)
            if (mac.equalsIgnoreCase(nicAssets[i].getMAC()))
                return i;

        throw new InternalException("32-29","NIC asset not found!");
    }

	/*
     * Return array of all machine asset data objects.
     */
    public static MachineAssetData[] getAllMachineAssets() throws ServiceException, ServiceException, RemoteException
    {
        // Get the EJB reference
        AssetAction assetAction = getAssetAction();


        return assetAction.getAllMachineAssetData();
    }

    /*
     * Return the asset Data based on the PK
     */

    public static MachineAssetData fetchMachineAssetData(MachineAssetPK pk) throws ServiceException
    {

        AssetAction assetAction = getAssetAction();
        try
        {
            return assetAction.getMachineAssetData(pk);
        }
        catch(RemoteException ex)
        {
            throw new InternalException("32-28",ex);
        }

    }

    public static MachineAssetStatus fetchAssetStatus(MachineAssetPK pk) throws ServiceException
    {
        AssetAction assetAction = getAssetAction();
        try
        {
            return assetAction.getMachineAssetStatus(pk);
        }
        catch (RemoteException e)
        {
            throw new InternalException("32-52",e);
        }
    }

    /**
     * @param context
     * @param ipAddress
     */
    public static void handleInitBeat(ActivityContext context, String ipAddress) throws ServiceException
    {
        try
        {
            AssetAction assetAction = getAssetAction();
            MachineAssetData machineAssetData = assetAction.findMachineAssetByIPAddress(ipAddress);
            MachineAssetStatus machineAssetStatus = assetAction.getMachineAssetStatus(machineAssetData.getPK());

            // Reset a save status of 3108 back to 0; failures are ignored.
            try
            {
                if (machineAssetStatus.getSaveStatus() == 3108)
                {
                    assetAction.setMachineAssetSaveStatus(context, machineAssetData.getPK(), 0, "", "", "", "", "", "");
                }
            }
            catch (Exception ex)
            {
            }

            if (machineAssetData.getType() != 5)
            {
                LoggingMgr.log(2, null, 1, 0, "asset-id: " + machineAssetData.getPK() + "; asset not partial at initbeat");
                return;
            }

            LoggingMgr.log(2, null, 1, 0, "status of asset-id: " + machineAssetData.getPK() + machineAssetStatus.getSaveStatusString() + machineAssetStatus.getSaveStatusInfo());
            if (!machineAssetStatus.isUpdateInProgress())
                DeviceServiceCore.updateMachineAssetWithFlags(context, machineAssetData.getPK(), -1L, true, false);// Update the asset at net-boot
            else
                LoggingMgr.log(2, null, 1, 0, "asset-id: " + machineAssetData.getPK() + "; update already in progress at initbeat");
        }
        catch (RemoteException re)
        {
            throw new InternalException("32-5",re);
        }
    }

    /**
     * Method sameIPAddress.
     * @param ipAddress1
     * @param ipAddress2
     * @return boolean
     */
    private static boolean sameIPAddress(String ipAddress1, String ipAddress2)
    {
        if (ipAddress1 == null || ipAddress1.equals("0.0.0.0"))
            ipAddress1 = "";
        if (ipAddress2 == null || ipAddress2.equals("0.0.0.0"))
            ipAddress2 = "";
        return ipAddress1.equals(ipAddress2);
    }

    /**
     * Returns whether the asset may be booted: it must be of type 2, have an owning
     * machine with an image, and that image's base OS must be neither auto-detected
     * nor "none".
     * @param pk
     * @return boolean
     */
    public static boolean canAssetBeBooted(MachineAssetPK pk)
    {
        try
        {

            // Fetch the machine asset.
            AssetAction assetAction = getAssetAction();
            ConfigAction configAction = getConfigAction();

            MachineAssetData machineAsset = assetAction.getMachineAssetData(pk);

            if (machineAsset.getType() != 2)
                return false;

    		// get machine owner
    		MachinePK machinePK = assetAction.getMachineAssetOwner(pk);
    		if(machinePK == null)
    			return false;

	 		//      get imagedata
    		ImageData imageData = configAction.getMachinesImageData(machinePK);
    		if(imageData == null)
    			return false;

    		BaseOSData baseOSData = assetAction.getBaseOSData(imageData.getBaseOSPK());
    		String baseOSName = baseOSData.getPK().getName();
			boolean isAutoOS = baseOSData.isFlagSet(2L);

			LoggingMgr.log(2, null, 1, 0, "machineAssetCanBeBooted isAutoOS=" +isAutoOS +", name=" + baseOSName);
			if(isAutoOS || baseOSName.equals("none"))
    			return false;
		}
		catch (Exception e)
		{
			LoggingMgr.log(2, null, 1, e,"In machineAssetCanBeBooted " + e.toString());
			return false;
		}
		return true;
	}

    /**
     * This method returns true if any of these properties have changed between the two
     * assets, and false otherwise:
     * 1. Manageable
     * 2. Install type
     * 3. Software constraints (see MachineAssetData.toConfigString())
     * 4. Hard drive constraints
     * 5. IP address
     * 6. Port
     * 7. Principal name
     * 8. Subnet, netmask or gateway
     * 9. Boot domain
     * 10. Next Server IP Address
     * 11. DefOS
     * 12. NICs
     * 13. Disks
     * @return true iff the configuration of the "updated" machine asset is different
     * than the configuration of the "current" machine asset.
     */
    private static boolean hasConfigChanged(MachineAssetData current, MachineAssetData updated, boolean keepCurrentIpAddr)
    {
        String curIpAddr = nullToEmpty(current.getIPAddr());
        String updatedIpAddr = nullToEmpty(updated.getIPAddr());

        //if the updated ipAddr is blank, use the current one unless FLAG_KEEP_IP is set
        if (!keepCurrentIpAddr)
            if ((updatedIpAddr.equals("") || updatedIpAddr.equals("0.0.0.0")))
                updatedIpAddr = curIpAddr;

        // First check simple stuff.
        if ((updated.isManageable() != current.isManageable()) ||
            (updated.getType() != current.getType()) ||
            !updated.toConfigString().equals(current.toConfigString()) ||
            !updated.getHDConstraints().equals(current.getHDConstraints()) ||
            !updatedIpAddr.equals(curIpAddr) ||
            !nullToEmpty(updated.getPort()).equals(nullToEmpty(current.getPort())) ||
            !equalsNullSafe(current.getSubnetPK(), updated.getSubnetPK()) ||
            !nullToEmpty(updated.getPrincipal()).equals(nullToEmpty(current.getPrincipal())) ||
            !sameIPAddress(curIpAddr, updatedIpAddr) ||
            !sameIPAddress(current.getSubnetMask(), updated.getSubnetMask()) ||
            !sameIPAddress(current.getDefaultGateway(), updated.getDefaultGateway()) ||
            !equalsNullSafe(current.getBootDomain(), updated.getBootDomain()) ||
            !sameIPAddress(current.getNextServerIP(), updated.getNextServerIP()))
        {
            // Unequal.
            return true;
        }
        else if (!equalsNullSafe(current.getDefOSPK(), updated.getDefOSPK()))
            return true;// Default OS has changed.

        // Check the len of nic array and hd array. If not equal, asset config has been changed
        NICAssetData[] currentNICAssetData = current.getNICData();
        NICAssetData[] updatedNICAssetData = updated.getNICData();

        // NICs and disks are compared by position, so reordering them counts as a change. Both
        // assets must carry non-null NIC and HD arrays.
        if (currentNICAssetData.length != updatedNICAssetData.length)
            return true;

        for (int i=0; i<currentNICAssetData.length; i++)
        {
            if (!currentNICAssetData[i].toString().equals(updatedNICAssetData[i].toString()) ||
                !currentNICAssetData[i].getType().equals(updatedNICAssetData[i].getType()) ||
                currentNICAssetData[i].isManageable() != updatedNICAssetData[i].isManageable() ||
                currentNICAssetData[i].isBootable() != updatedNICAssetData[i].isBootable())
            {
                // Unequal.
                return true;
            }
        }

        HDAssetData[] currentHDAssetData = current.getHDData();
        HDAssetData[] updatedHDAssetData = updated.getHDData();
        if (currentHDAssetData.length != updatedHDAssetData.length)
            return true;

        for (int i=0; i<currentHDAssetData.length; i++)
        {
            if (currentHDAssetData[i].getInterface() != updatedHDAssetData[i].getInterface() ||
                !currentHDAssetData[i].getDev().equals(updatedHDAssetData[i].getDev()) ||
                currentHDAssetData[i].isImagable() != updatedHDAssetData[i].isImagable() ||
                currentHDAssetData[i].getSize() != updatedHDAssetData[i].getSize()||
                currentHDAssetData[i].getRAIDLevel() != updatedHDAssetData[i].getRAIDLevel())
            {
                // Unequal.
                return true;
            }
        }
        return false;
    }

    /**
     * Modifies a machine asset with the default options.
     * @param context
     * @param machineAsset
     * @param timeout
     */
    public static void modifyAsset(ActivityContext context, MachineAssetData machineAsset, long timeout) throws ServiceException
    {
        modifyAsset(context, machineAsset, timeout, false, false, 0);
    }

    public static void modifyAsset(ActivityContext context, MachineAssetData machineAsset, long timeout, boolean ignoreStateErrors, boolean skipBusyCheck, long flags) throws ServiceException
    {
       modifyAsset(context, machineAsset, timeout, ignoreStateErrors, skipBusyCheck, flags, false);
    }
    
    /**
     * Applies an edited asset and keeps the boot manager, network and license state in step with
     * it. With skipBusyCheck set, the whole validation block is skipped. The asset is then stored
     * with timeout 0, and refreshMEInProgress stays false, so the chassis task and the type 5
     * update at the end never run. ignoreStateErrors only skips the idle checks. With
     * swallowErrors set, the first validation error is kept, the change is still applied, and that
     * error is thrown from the finally block at the end.
     */
    public static void modifyAsset(ActivityContext context, MachineAssetData machineAsset, long timeout, boolean ignoreStateErrors, boolean skipBusyCheck, long flags, boolean swallowErrors) throws ServiceException
    {
        // Some basic data, initialize to nulls.
        AssetAction assetAction = getAssetAction();
        BootMgr bootMgr = getBootMgr();
        boolean refreshMEInProgress = false;
        boolean keepCurrentIpAddr = (flags & FLAG_KEEP_IP) != 0;

        MachineAssetData oldMachineAsset = null;

        // Validation error held back until the end when swallowErrors is set.
        ServiceException delayedSE = null;

        try
        {
            // Get the current machine asset.
            MachineAssetPK machineAssetPK = machineAsset.getPK();
            oldMachineAsset = assetAction.getMachineAssetData(machineAssetPK);
            MachineAssetStatus machAssetStatus = assetAction.getMachineAssetStatus(machineAssetPK);

            String oldIPAddr = oldMachineAsset.getIPAddr();
            if (oldIPAddr == null)
                oldIPAddr = "";

            String newIPAddr = machineAsset.getIPAddr();
            if (newIPAddr == null)
                newIPAddr = "";

            boolean subnetConfigChanged = !equalsNullSafe(oldMachineAsset.getSubnetPK(), machineAsset.getSubnetPK());
            if (!subnetConfigChanged && !keepCurrentIpAddr && machineAsset.getSubnetPK()!=null)//No subnet change , if the ip addr is null or "" assign it to the old ip address
            {
                if ((newIPAddr.equals("") || newIPAddr.equals("0.0.0.0"))) 
                {
                    machineAsset.setIPAddr(oldIPAddr);
                    newIPAddr = oldIPAddr;
                }
            }

            boolean partialToFullTransition = false;
            MachinePK machinePK = null;
            // Stays true when no machine is assigned, or when the status lookup fails with type
            // 20.
            boolean oldMachineUp = true;

            // Determine if the asset is configured differently.  Keep a local
            // variable with the result.
            boolean machConfigChange = hasConfigChanged(oldMachineAsset, machineAsset,keepCurrentIpAddr);

            // Check that things that cannot change aren't trying to.
            try
            {
                // Do the safe check.
                if (skipBusyCheck == false)
                {
                    /* This checks that alloctable->manageable changes happen in the safe state */

                    if ((ignoreStateErrors == false) && (oldMachineAsset.isAllocatable() != machineAsset.isAllocatable()) && !machAssetStatus.isIdle())
                        throw new ServiceException(69,oldMachineAsset.getSerialNumber(), oldMachineAsset.getModel(), oldMachineAsset.getDescription(), "","");

                    // Manageability can't change while a machine is assigned.
                    if (oldMachineAsset.isManageable() != machineAsset.isManageable())
                        if ((oldMachineAsset.getMachinePK() != null) && (oldMachineAsset.getMachinePK().getID() != -1))
                            throw new ServiceException(134,oldMachineAsset.getSerialNumber(), oldMachineAsset.getModel(), oldMachineAsset.getDescription(), "","");

                    // Make sure this particular change is going to be in the safe state.
                    if ((ignoreStateErrors == false) && machConfigChange)
                    {
                        if (!machAssetStatus.isIdle())
                            throw new ServiceException(69,oldMachineAsset.getSerialNumber(), oldMachineAsset.getModel(), oldMachineAsset.getDescription(), "","");
                    }

                    machinePK = oldMachineAsset.getMachinePK();// Check that modifications are allowed if the machine is already allocated.
                    if ((machinePK != null) && (machinePK.getID() != -1))
                    {
                        // Get the machine status.
                        try
                        {
                            ConfigAction configAction = getConfigAction();
                            MachineStatus machStatus = configAction.getMachineStatus(machinePK);

                            // A configuration change needs the machine in status 4, 1 or 6.
                            if (machConfigChange && (machStatus.getStatus() != 4) && (machStatus.getStatus() != 1) && (machStatus.getStatus() != 6))
                                throw new ServiceException(69,oldMachineAsset.getSerialNumber(), oldMachineAsset.getModel(), oldMachineAsset.getDescription(), "","");

                            // Only status 4 counts as up. A machine that is not up must keep its
                            // NICs unchanged, as checked below.
                            oldMachineUp = machStatus.getStatus() == 4;
                        }
                        catch (ServiceException se)
                        {
                            if (se.getType() != 20)
                                throw se;
                        }
                    }

                    // This is only computed when the busy checks run. It stays false otherwise,
                    // which disables the chassis task and the type 5 update after the try block.
                    refreshMEInProgress = oldMachineUp && machAssetStatus.isIdle();

                    // If the machine isn't up, the NICs must not change.
                    if (!oldMachineUp)
                    {
                        NICAssetData[] oldNICs = oldMachineAsset.getNICData();
                        NICAssetData[] newNICs = machineAsset.getNICData();
                        if (oldNICs.length != newNICs.length)
                            throw new ServiceException(162,oldMachineAsset.getSerialNumber(), oldMachineAsset.getModel(), oldMachineAsset.getDescription(), "","");

                        for (int i = 0; i < oldNICs.length; i++)
                        {
                            // Check the MAC address.
                            if (!oldNICs[i].toString().equals(newNICs[i].toString()) || !oldNICs[i].getType().equals(newNICs[i].getType()) || (oldNICs[i].isManageable() != newNICs[i].isManageable()))
                                throw new ServiceException(162, oldMachineAsset.getSerialNumber(), oldMachineAsset.getModel(), oldMachineAsset.getDescription(), "","");
                        }
                    }

                    // Make sure the new serial number doesn't already exist.
                    if ((machineAsset.getSerialNumber() != null) && (machineAsset.getSerialNumber().length() > 0) && ((oldMachineAsset.getSerialNumber() == null) || !oldMachineAsset.getSerialNumber().equals(machineAsset.getSerialNumber())))
                    {
                        MachineAssetData asset = null;
                        try
                        {
                            asset = assetAction.findMachineAssetBySerialNum(machineAsset.getSerialNumber());
                        }
                        catch (ServiceException fme)
                        {
                        }
                        if (asset != null)
                            //  Serial Number : {0} in Machine Asset already exist in database.
                            throw new ServiceException(153, machineAsset.getSerialNumber(),"","","","");
                    }

                    // Check if this is a move from type 5 to type 2.
                    partialToFullTransition = (oldMachineAsset.getType() == 5) && (machineAsset.getType() == 2);

                    // Wait for the machine to go idle, if we're configuring it.  Don't wait if we're
                    // going from partial to full.
                    if (!partialToFullTransition && machConfigChange && (machinePK != null) && (machinePK.getID() != -1))
                        MachineOperations.waitForMachineIdle(machinePK, DeviceServiceSettings.getUpdateWaitMillis());

                    // The IP address shouldn't be already allocated from the freepool
                    if ((!newIPAddr.equals(oldIPAddr) || subnetConfigChanged) && assetAction.isIPAddrInFreepool(machineAsset, newIPAddr))
                        throw new ServiceException(74,newIPAddr,"","","","");

                    // Set the MacAddress, based on the switch interface information
                    NetworkConfigurator.validateNICs(machineAsset, true);

                    if (machineAsset.isCompleteAsset())// Apply the constraint.  It's possible for an exception to be thrown here.
                        ConstraintResolver.applyConstraint(PrefStore.getValueOrNull("constraints.types"), PrefStore.getValueOrNull("constraints.contexts.all"), machineAsset.getConstraints(), assetAction.getMachineAssetConstraintVars(machineAsset));
                }
            }
            catch (ServiceException se)
            {
                // Only the first validation error is kept. Because it is thrown from the finally
                // block below, it replaces any later exception, and it also prevents the chassis
                // task and the type 5 update after the try block.
                if (swallowErrors)
                {
                    // Continue on and throw the saved exception at the end.
                    if (delayedSE == null)
                        delayedSE = se;
                }
                else
                {
                    throw se;
                }
            }

            // Update the license registration, or try to add the machine to the license.
            boolean undoLicAdd = false;
            if (SysInfoLicenseManager.isMachineRegistered(oldMachineAsset))
                SysInfoLicenseManager.addManageableMac(machineAsset);// Update the license -- machine is already registered.
            else
                undoLicAdd = SysInfoLicenseManager.tryAddMachine(machineAsset);

            // The old boot key is read before the asset is stored, because addAssetToBootMgr later
            // overwrites the stored key. Without this read, the old entry could not be deleted.
            String oldBootKey = assetAction.getBootKey(machineAssetPK);
            assetAction.modifyMachineAsset(context, machineAsset, skipBusyCheck ? 0 : timeout);
            try
            {
                boolean refreshMEKey = machConfigChange;// If there's a difference, update the bootmanager machine entry.

                if (refreshMEKey)
                {
                    // Force the machine into the boot manager again.
                    LoggingMgr.log(3, null, 1, 0, "Completely refreshing asset: " + machineAssetPK);
                    // Reloads the stored asset so the new boot entry is built from the persisted
                    // data rather than from the caller's object.
                    machineAsset = assetAction.getMachineAssetData(machineAssetPK);
                    if (oldMachineUp)
                        NetworkConfigurator.connectManageableNICs(machineAsset);

                    try
                    {
                        // The old entry is removed if the old asset was imagable or had a default
                        // OS, and it had a non-empty boot key. A reboot is attempted first only
                        // when the IP changed and the machine was up. With swallowErrors false,
                        // rebootAsset makes a single attempt.
                        if ((oldMachineAsset.isImagable()) || (oldMachineAsset.getDefOSPK() != null))
                        {
                            // Remove the current machine entry if it's currently there.

                            if ((oldBootKey != null) && (oldBootKey.length() != 0))
                            {
                                // and reboot the machine if ip is changed
                                if (!newIPAddr.equals(oldIPAddr) && oldMachineUp)
                                {
                                    try
                                    {
                                        rebootAsset(machineAssetPK, false);
                                    }
                                    catch (Exception e)
                                    {
                                        // A failed reboot is logged and ignored.
                                        LoggingMgr.log(2, null, 1, e,"Couldn't reboot -- continuing.");
                                    }
                                }

                                try
                                {
                                    bootMgr.deleteMachine(oldBootKey, false, false);
                                }
                                catch (BootMgrTimeoutException bte)
                                {
                                    throw new ServiceException(97,oldMachineAsset.getSerialNumber(),oldMachineAsset.getModel(),oldMachineAsset.getDescription(),"","",bte.toString());
                                }
                            }
                        }

                        // Regardless, if it's imagable, we need to add it to the boot manager.

                        if (machineAsset.isImagable() && machineAsset.getDefOSPK() != null)
                        {
                            // Add the machine to the BootMgr and save the new boot key.
                            try
                            {
                                // If the new entry can't be added, the old asset is put back into
                                // the boot manager. If that also fails, the old copy is marked not
                                // manageable, and the undo below then stores that copy, so the
                                // asset ends up saved as not manageable. The first exception is
                                // the one rethrown.
                                addAssetToBootMgr(context, machineAsset);
                                MachinePK assetMachinePK = machineAsset.getMachinePK();

                                // Boot locally if the machine is allocated and its status is 1.
                                if ((assetMachinePK != null) && (assetMachinePK.id != -1) && (MachineOperations.getMachineStatus(assetMachinePK).getStatus() == 1))
                                {
                                    String oldAllocKey = getConfigAction().getMachAllocKey(assetMachinePK);
                                    bootMgr.bootLocal(oldAllocKey);
                                }
                            }
                            catch (Exception e)
                            {
                                try
                                {
                                    // Put the old asset back into the boot manager.
                                    addAssetToBootMgr(context, oldMachineAsset);
                                }
                                catch (Exception ex)
                                {
                                    oldMachineAsset.setIsManageable(false);
                                    throw e;// We will throw the first exception
                                }
                                throw e;
                            }
                        }
                        else
                        {
                            // Not imagable -- reset the key to blank.
                            assetAction.setBootKey(machineAssetPK, "");
                        }
                    }
                    catch (Exception ex)
                    {
                        try
                        {
                            // Reconnect the old asset's NICs.
                            if (oldMachineUp)
                                NetworkConfigurator.connectManageableNICs(oldMachineAsset);
                        }
                        catch (Exception e)
                        {
                        }
                        throw ex;
                    }
                }
                else if (machineAsset.isAllocatable() != oldMachineAsset.isAllocatable() && machineAsset.isImagable())
                {
                    // Last thing remaining is if allocatable changed.
                    String maintKey = "", bootKey = "";

                    if (machineAsset.isAllocatable())
                    {
                        bootMgr.exitMaintenance(assetAction.getMachAllocKey(machineAssetPK));// exit maintenance mode.
                    }
                    else
                    {
                        bootKey = assetAction.getBootKey(machineAssetPK);
                        maintKey = bootMgr.enterMaintenance(bootKey);// Enter maintenance mode
                    }
                    assetAction.setMachAllocKey(machineAssetPK, maintKey);
                }
            }
            catch (Exception ex)
            {
                // Undo the changes.
                try
                {
                    // Undo writes the old asset back with timeout 0 and removes a license entry
                    // this call added. A failed undo is logged at level 5, and the original
                    // exception is still rethrown.
                    assetAction.modifyMachineAsset(context, oldMachineAsset, 0);
                    if (undoLicAdd)
                        try
                        {
                            SysInfoLicenseManager.removeMachine(machineAsset);
                        }
                        catch (Exception e)
                        {
                        }
                }
                catch (Exception e)
                {
                    LoggingMgr.log(5, null, 1, ex,"Couldn't change server asset back to its old state: " + machineAssetPK.toString());
                }
                throw ex;
            }

            // If we're going from partial to full, wait for the machine to be idle (again) so that additional
            // operations can be safely done after this function ends.
            if (!skipBusyCheck && partialToFullTransition && machConfigChange &&(machinePK!=null) && (machinePK.getID()!=-1))
                MachineOperations.waitForMachineIdle(machinePK, DeviceServiceSettings.getUpdateWaitMillis());
        }
        catch (Exception e)
        {
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            else
                throw new InternalException("32-10",e);
        }
        finally
        {
            // Throw any delayed exception.
            if (delayedSE != null)
                throw delayedSE;
        }

        // These steps run only after the busy checks found the machine up and the asset idle. For
        // type 3, the task runs only if the IP or the principal changed. For type 5, update
        // failures are ignored.
        if (refreshMEInProgress && (machineAsset.getType() == 3) && (machineAsset.getIPAddr() != null) && (machineAsset.getIPAddr().length() > 0) && (!nullToEmpty(oldMachineAsset.getIPAddr()).equals(nullToEmpty(machineAsset.getIPAddr())) || !nullToEmpty(oldMachineAsset.getPrincipal()).equals(nullToEmpty(machineAsset.getPrincipal()))))
        {
            // Chassis IP Address or Principal has changed.
            new MachineAssetTask(context, machineAsset.getPK(), timeout, false, !skipBusyCheck,swallowErrors).execute(true);
        }
        else if (refreshMEInProgress && (machineAsset.getType() == 5))
        {
            try
            {
                DeviceServiceCore.updateMachineAsset(context, machineAsset.getPK(), timeout);
            }
            catch (Exception e)
            {
            }
        }
    }

    /**
     * The string is of the form
     * <index>=<hd data>;...;count=#
     * */
    private static HDAssetData[] parseHDDataList(String hdDataList) throws ServiceException
    {
        try
        {
            HDAssetData[] hdAssets = null;

            for (String list = hdDataList; list != null;)
            {
                // Get the key-value pair.
                String key = PropertyStrings.getKey(list);
                String value_ = PropertyStrings.findValue(list, key);

                // Skip this entry.
                list = PropertyStrings.skipEntry(list);

                // Check if this is the count.
                if (key.equals("count"))
                {
                    if (hdAssets != null)
                        throw new InternalException("32-30","Multiple counts in: " + hdDataList);

                    // Allocate the HD array.
                    hdAssets = new HDAssetData[Integer.parseInt(value_)];
                    continue;
                }

                // Parse the number.
                int index = Integer.parseInt(key);
                if ((index < 0) || (index >= hdAssets.length))
                    throw new InternalException("32-31","Bad index " + index + " in: " + hdDataList);

                // Set the HD configuration.
                hdAssets[index] = parseHDData(value_);
            }

            // Return the properly indexed HD Constraint array.
            return hdAssets;
        }
        catch (Exception e)
        {
            throw new InternalException("32-20",e);
        }
    }

    /**
     * Defaults are name "/device", size 0 and interface 2. Tokens without '=' are ignored. For
     * example, "name=/dev/hda;size=20000" gives interface 1 and size 20000, while a type of "scsi"
     * gives interface 2. A non-numeric size throws 32-21. The result is always imagable with RAID
     * level -1.
     */
    private static HDAssetData parseHDData(String hdData) throws ServiceException
    {
        try
        {
            // Set the default values.
            StringTokenizer tokens = new StringTokenizer(hdData, ";");

            String hdDiskInfo = "/device";
            int hdSize = 0;
            int hdIFType = 2;
            boolean setInterface = false;

            while (tokens.hasMoreElements())
            {
                String elem = tokens.nextToken();
                int index = elem.indexOf('=');
                if (index != -1)
                {
                    String key = elem.substring(0, index);
                    String value_ = elem.substring(index+1, elem.length());

                    if (key.equals("name"))
                        hdDiskInfo = value_;
                    else if (key.equals("size"))
                        hdSize = Integer.parseInt(value_);
                    else if (key.equals("type"))
                    {
                        if (value_.equalsIgnoreCase("ide"))
                            hdIFType = 1;
                        else
                            hdIFType = 2;
                        setInterface = true;
                    }
                }
            }
            // Without an explicit type, "/hd" device names are IDE.
            if (!setInterface)
            {
                if (hdDiskInfo.indexOf("/hd") != -1)
                    hdIFType = 1;
            }

            return new HDAssetData(hdIFType, hdDiskInfo, true, hdSize, -1);
        }
        catch (Exception e)
        {
            throw new InternalException("32-21",e);
        }
    }

    /**
     * Determine the switch and port that corresponds to the specified MAC address.
     * @param macAddr MAC address.
     * @return Switch and port data.
     */
    public static String findSwitchAndPort(String macAddr)
    {
        try
        {
            // Get the switch and port.
            String switchPortValue = NetworkConfigurator.getSwitchPort(macAddr, true);

            // Return the switch and port data.
            return switchPortValue;
        }
        catch (Exception e)
        {
            // Log the failure.
            LoggingMgr.log(2, null, 1, e, "Failed while attempting to determine switch and port for MAC " + macAddr);
        }

        return null;
    }

    /**
     * This function ensures that a server asset will get rebooted.
     * @param machineAssetPK PK of the asset to reboot.
     * @param swallowErrors retry failed reboots until the configured time has passed.
     * @throws ServiceException Generated if the reboot operation fails.
     */
    private static void rebootAsset(MachineAssetPK machineAssetPK, boolean swallowErrors) throws ServiceException
    {
        // Get the BootMgr and AssetAction handles.
        BootMgr bootMgr = getBootMgr();
        AssetAction assetAction = getAssetAction();

        // Initialize the section data.
        String maintKey = null;

        // Setup constants.
        long maxTimeToRetry = DeviceServiceSettings.getStartRebootMaxMillis();
        long retryInterval = DeviceServiceSettings.getStartRebootRetryMillis();
        long startTime = System.currentTimeMillis();

        // Initialize the exception.
        Exception lastException = null;

        // Get the cached data.
        String bootKey;
        MachineAssetData machineAsset;
        try
        {
            machineAsset = assetAction.getMachineAssetData(machineAssetPK);
            bootKey = assetAction.getBootKey(machineAssetPK);
        }
        catch (RemoteException re)
        {
            throw new InternalException("32-12",re);
        }

        // Keep trying for a reboot.
        while (true)
        {
            // Reset the maint key.
            maintKey = null;

            try
            {
                // Enter maintenance mode.
                maintKey = bootMgr.enterMaintenance(bootKey);

                // And ping the machine.
                bootMgr.pingMachine(maintKey);
                LoggingMgr.log(2, null, 1, 0, "Ping succeeded.");

                // And reboot it.
                bootMgr.rebootMachine(maintKey);

                // We're all set.
                return;
            }
            catch (Exception e)
            {
                lastException = e;
            }

            // Cleanup.
            try
            {
                // Exit maintenance if the asset is allocatable.
                if (machineAsset.isAllocatable())
                    bootMgr.exitMaintenance(maintKey);
            }
            catch (Exception e)
            {
            }

            // Log the failure.
            LoggingMgr.log(2, null, 1, lastException, "Can't reboot the machine before deletion.");

            // Make a decision on whether to retry or bag it.  On success we won't get here, since
            // we return.
            if ((System.currentTimeMillis() - startTime <= maxTimeToRetry) && swallowErrors)
            {
                // Wait before the next attempt.
                MachineOperations.waitForAssetIdle(machineAssetPK, retryInterval);
            }
            else
            {
                throw new ServiceException(158, machineAsset.getSerialNumber(), machineAsset.getModel(), machineAsset.getDescription(), "", "", lastException.toString());
            }
        }
    }

    /**
     * Only a type 4 asset can be rejected; it becomes type 7. Other types throw 136, and error 48
     * is swallowed.
     */
    public static void rejectAsset(ActivityContext context, MachineAssetPK machineAssetPK) throws ServiceException
    {
        AssetAction assetAction = getAssetAction();
        try
        {
            MachineAssetData machineAsset = assetAction.getMachineAssetData(machineAssetPK);
            if (machineAsset.getType() == 4)
            {
                machineAsset.setType(7);
                assetAction.modifyMachineAsset(context, machineAsset, -1L);
            }
            else
            {
                throw new ServiceException(136, machineAsset.getSerialNumber(), machineAsset.getModel(), machineAsset.getDescription(), "", "");
            }
        }
        catch (ServiceException se)
        {
            if (se.getType() != 48)
                throw se;
        }
        catch (Exception e)
        {
            throw new InternalException("32-15",e);
        }
    }

    /**
     * Refuses with error 54 while a machine is assigned or a save is in progress, and with 170 for
     * a chassis that still has embedded assets. A failure removing the boot entry is only logged,
     * and the database row is removed anyway. A non-zero timeout halts the machine through a
     * HaltMachineTask.
     */
    public static void deleteAsset(ActivityContext context, MachineAssetPK machineAssetPK, int timeout) throws ServiceException
    {
        // Get the EJB handle and other cache data.
        AssetAction assetAction = getAssetAction();
        BootMgr bootMgr = getBootMgr();

        try
        {
            MachineAssetData machineAsset = assetAction.getMachineAssetData(machineAssetPK);
            MachineAssetStatus machineAssetStatus = assetAction.getMachineAssetStatus(machineAssetPK);
            if (((machineAsset.getMachinePK() != null) && (machineAsset.getMachinePK().getID() != -1)) || machineAssetStatus.isSaveInProgress())
                throw new ServiceException(54,machineAsset.getSerialNumber(), machineAsset.getModel(), machineAsset.getDescription()


                        , "","");
            // If the machineAsset being deleted is a chassis, make sure it has no embedded machine assets attached to it.
            if ((machineAsset.getType() == 3) && (assetAction.getChassisMachineAssetsData(machineAssetPK).length > 0))
                throw new ServiceException(170,machineAsset.getSerialNumber(), machineAsset.getModel(), machineAsset.getDescription(),"","");

            // First attempt to destroy the boot machine.
            try
            {
                if (machineAsset.isImagable())
                {
                    String bootKey = assetAction.getBootKey(machineAssetPK);
                    if ((bootKey != null) && !bootKey.equals(""))
                    {
                        // With a timeout, halt the machine in a separate task.
                        if (timeout != 0)
                            new HaltMachineTask(context, bootMgr, bootKey, timeout).execute(true);
                        else
                            bootMgr.deleteMachine(bootKey, false, false);
                    }
                }
            }
            catch (Exception e)
            {
                LoggingMgr.log(2, null, 1, e, "Delete machine " + machineAssetPK.toString());
            }

            // Then remove the machine asset from the database now.
            assetAction.removeMachineAsset(context, machineAssetPK);
        }
        catch (ServiceException se)
        {
            if (se.getType() != 48)
                throw se;
        }
        catch (Exception e)
        {
            throw new InternalException("32-13",e);
        }
    }

    public static void resetAsset(ActivityContext context, MachineAssetPK machineAssetPK, long timeout) throws ServiceException
    {
        resetAsset(context, machineAssetPK, timeout, true, true);
    }

    /**
     * Returns quietly for non-imagable assets, during a save, or when an assigned machine's status
     * is not 4 (a status lookup of type 20 is ignored). With ignoreTimeout set, a boot manager
     * timeout on delete is ignored.
     */
    public static void resetAsset(ActivityContext context, MachineAssetPK machineAssetPK, long timeout, boolean ignoreTimeout, boolean bootEnabled) throws ServiceException
    {
        // Get the assetAction reference alone. It is used to
        // get asset and asset status
        AssetAction assetAction = getAssetAction();
        BootMgr bootMgr = getBootMgr();

        try
        {
            // Fetch asset and its status.
            MachineAssetData machineAsset = assetAction.getMachineAssetData(machineAssetPK);
            MachineAssetStatus machineAssetStatus = assetAction.getMachineAssetStatus(machineAssetPK);

            // if server isn't imagable, then do nothing
            if (!machineAsset.isImagable())
                return;

            // Do nothing while a save is in progress.
            if (machineAssetStatus.isSaveInProgress())
                return;

            // If a machine is assigned, it must be in status 4.
            MachinePK machinePK = machineAsset.getMachinePK();
            if ((machinePK != null) && (machinePK.getID() != -1))
            {
                try
                {
                    // Get the machine status
                    ConfigAction configAction = getConfigAction();
                    MachineStatus machineStatus = configAction.getMachineStatus(machinePK);
                    if (machineStatus.getStatus() != 4)
                        return;
                }
                catch (ServiceException se)
                {
                    if (se.getType() != 20)
                        throw se;
                }
            }

            // Log the result.
            LoggingMgr.log(2, null, 1, 0, "Resetting BE for free server-asset: " + machineAssetPK);

            // Connect to the network.
            NetworkConfigurator.connectManageableNICs(machineAsset);

            // Remove the machine entry from the boot manager
            String bootKey = assetAction.getBootKey(machineAssetPK);
            if ((bootKey != null) && !bootKey.equals(""))
            {
                try
                {
                    bootMgr.deleteMachine(bootKey, false, false);
                }
                catch (BootMgrTimeoutException bte)
                {
                    if (!ignoreTimeout)// Throw on timeout unless timeouts are ignored.
                        throw new ServiceException(97,machineAsset.getSerialNumber(),machineAsset.getModel(),machineAsset.getDescription(),"","",bte.toString());
                }
            }

            try
            {
                // Add the asset to the Boot Manager
                addAssetToBootMgr(context, machineAsset);
            }
            catch (Exception addExp)
            {
                // When an exception occurs mark the asset as not manageable.
                machineAsset.setIsManageable(false);// reset and update - continue to throw exception.
                // If the new entry fails, the asset is stored as not manageable before the error
                // is rethrown.
                assetAction.modifyMachineAsset(context, machineAsset, timeout);
                throw addExp;
            }

            // Reset the save status.
            assetAction.setMachineAssetSaveStatus(context, machineAssetPK, 0, "", "", "", "", "", "");

            if (bootEnabled)
            {
                // Try to reboot machine and if fails, try power-on
                try
                {
                    // Maintenance is always exited after the reboot attempt. Any failure,
                    // including entering maintenance, falls back to power-on.
                    String alloc_key = bootMgr.enterMaintenance(assetAction.getBootKey(machineAssetPK));
                    try
                    {
                        bootMgr.rebootMachine(alloc_key);
                    }
                    finally
                    {
                        // if exit maint fails, simply ignore the failure and
                        // propagate the original error.
                        try
                        {
                            bootMgr.exitMaintenance(alloc_key);
                        }
                        catch (Exception xe)
                        {
                        }
                    }
                }
                catch (Exception exc)
                {
                    // Fall back to powering on the machine.
                    DevicePowerControl.powerOnDevice(context, machineAssetPK);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof ServiceException)
                throw (ServiceException)e;
            throw new InternalException("32-11",e);
        }
    }

    /**
     * Unescape the entities in input string value and return it
     * @param str input String value to unescape
     * @return String unescaped value
     */
    private static String unescapeValue(String str)
    {
        // If never been set, return null
        if (str == null)
            return null;

        // Create buffer for building return value
        StringBuffer unescaped = new StringBuffer();

        // Walk through str and process it char by char
        int i = 0;
        while (i < str.length())
        {
            char c = str.charAt(i++);
            if (c == '\\')
            {
                c = str.charAt(i++);
                if (c == 's')
                    c = ' ';// "\s" is a space; other escaped characters pass through
            }

            // Append in either case, whether modified or not.
            unescaped.append(c);
        }

        // Now return result as a String
        return unescaped.toString();
    }

    /**
     * Parse SMBIOS information from input string 'smbStr' and add it to
     * input MachineAsset 'machineAsset'. On successful parsing and processing it
     * returns the updated MachineAssetData object; otherwise it throws ServiceException
     */
    public static MachineAssetData parseSmbiosInfo(ActivityContext context, MachineAssetData machineAsset, String smbStr) throws ServiceException
    {
        try
        {
            FirmwareData bios = null;

            // If we have pre-existing BIOS information, then try to use it. Otherwise create new one and install it.
            if (machineAsset.getFWData() != null)
                for (int i=0; i<machineAsset.getFWData().length; i++)
                    if (machineAsset.getFWData()[i].getName().equals("BIOS"))
                        bios = machineAsset.getFWData()[i];

            // If no BIOS FW data, create one and add it to machineAsset.
            if (bios == null)
            {
                bios = new FirmwareData("BIOS", "", "", 0);
                FirmwareData[] newFWData;
                if (machineAsset.getFWData() != null)
                {
                    // A new BIOS entry goes first, and existing entries shift up by one.
                    newFWData = new FirmwareData[machineAsset.getFWData().length+1];
                    for (int i=0; i<machineAsset.getFWData().length; i++)
                        newFWData[i+1] = machineAsset.getFWData()[i];
                }
                else
                    newFWData = new FirmwareData[1];
                newFWData[0] = bios;
                machineAsset.setFWData(newFWData);
            }

            // Temporary local variables to hold chassis properties
            String chassisNo = "", chassisIp = "", chassisMfr = "", chassisModel = "";

            // For each known smbios key with a non-empty value, set the corresponding values.
            for (String list = smbStr; list != null;)
            {
                // Get the key-value pair.
                String key = PropertyStrings.getKey(list);
                String value = unescapeValue(PropertyStrings.findValue(list, key));

                // Skip the entry.
                list = PropertyStrings.skipEntry(list);

                // If it's null then note that nothing is used.
                if (value == null)
                    continue;
                value = value.trim();

                if (value.length() == 0)
                    continue;

                // Parse the entry.
                if (key.equals("BSmanufacturer"))
                    bios.setManufacturer(value);
                else if (key.equals("BSversion"))
                    bios.setVersion(value);
                else if (key.equals("BSreleaseDate"))
                {
                    try
                    {
                        Date date;
                        if (value.charAt(value.length()-3) == '/')// two-digit year (MM/dd/yy)
                        {
                            date = (new SimpleDateFormat("MM/dd/yy")).parse(value);
                            Calendar cal = Calendar.getInstance(DallenixLocale.getLocale());
                            cal.setTime(date);
                            int year = cal.get(Calendar.YEAR);
                            // Only years from 1900 to 1950 move forward a century; for example,
                            // 1950 becomes 2050 and 1951 stays. A value shorter than three
                            // characters or an unparsable date stores 0.
                            if (year >= 1900 && year <= 1950)
                            {
                                cal.set(Calendar.YEAR, year + 100);
                                date = cal.getTime();
                            }
                        }
                        else
                            date = (new SimpleDateFormat("MM/dd/yyyy")).parse(value);
                        bios.setReleaseDate(date.getTime());
                    }
                    catch (Exception e)
                    {
                        bios.setReleaseDate(0);
                    }
                }
                else if (key.equals("SYmanufacturer"))
                    machineAsset.setManufacturer(value);
                else if (key.equals("SYmodel"))
                    machineAsset.setModel(value);
                else if (key.equals("SYserialNo"))
                    machineAsset.setSerialNumber(value);
                else if (key.equals("MBcpuCount"))
                    machineAsset.setAttribute("MBcpuCount", value);
                else if (key.equals("MBavgCpuMhz"))
                    machineAsset.setAttribute("MBavgCpuMhz", value);
                else if (key.equals("MBmem"))
                    machineAsset.setAttribute("MBmem", value);
                else if (key.equals("SYslot"))
                    machineAsset.setSlot(value);
                else if (key.equals("SYchassisNo"))
                    chassisNo = value;
                else if (key.equals("SYchassisIpAddr"))
                {
                    chassisIp = value;
                }
                else if (key.equals("SYchassisManufacturer"))
                    chassisMfr = value;
                else if (key.equals("SYchassisModel"))
                    chassisModel = value;
                else if (key.equals("SYdescription"))
                {
                    String existingDesc = machineAsset.getDescription();
                    if (existingDesc != null && existingDesc.length() != 0)
                        continue;
                    machineAsset.setDescription(value);
                }
                else if (key.equals("SYlocation"))
                    machineAsset.setLocation(value);
                else if (key.equals("SYrackNo"))
                    machineAsset.setLocation(value);
                else if (key.equals("SYinfo"))
                {
                    String existingInfo = machineAsset.getInfo();
                    if (existingInfo != null && existingInfo.length() != 0)
                        continue;
                    machineAsset.setInfo(value);
                }
            }

            if (chassisNo != null && chassisNo.length() > 0)
            {
                try
                {
                    AssetAction assetAction = getAssetAction();
                    MachineAssetData chassisAsset = null;
                    MachineAssetPK chassisAssetPK;
                    try
                    {
                        // The chassis is looked up by name, then by serial number; lookup errors
                        // count as "not found".
                        chassisAsset = assetAction.findMachineAssetByName(chassisNo);
                    }
                    catch (Exception e)
                    {
                    }
                    if (chassisAsset == null)// If we cannot find by name then find for an asset with that serial number
                    {
                        try
                        {
                            chassisAsset = assetAction.findMachineAssetBySerialNum(chassisNo);
                        }
                        catch (Exception e)
                        {
                        }
                    }
                    if (chassisAsset != null)
                    {
                        chassisAssetPK = chassisAsset.getPK();
                        if (chassisIp != null && chassisIp.length() > 0 && (chassisAsset.getIPAddr() == null || chassisAsset.getIPAddr().length() == 0 || chassisAsset.getIPAddr().equals("0.0.0.0")))
                        {
                            chassisAsset.setIPAddr(chassisIp);
                            MachineAssetService.modifyAsset(context, chassisAsset, 4L);
                        }
                    }
                    else
                    {
                        // A missing chassis is created as type 3. The default OS is picked by a
                        // "dell" or "compaq" substring in the manufacturer, and is otherwise left
                        // empty with a null PK.
                        String defOsName = "";
                        DefaultOSPK defOSPK = null;
                        if (machineAsset.getManufacturer() == null)
                        {
                        }
                        else if (machineAsset.getManufacturer().toLowerCase().indexOf("dell") != -1)
                        {
                            defOsName = "dellchassis";
                            defOSPK = new DefaultOSPK("dellchassis1");
                        }
                        else if (machineAsset.getManufacturer().toLowerCase().indexOf("compaq") != -1)
                        {
                            defOsName = "cpqchassis";
                            defOSPK = new DefaultOSPK("cpqchassis1");
                        }
                        SubnetPK subnetPK = null;
                        if (chassisIp != null && chassisIp.length() > 0)
                        {
                            try
                            {
                                subnetPK = NetworkConfigurator.findFreePoolSubnet(chassisIp, null, null);
                            }
                            catch (Exception e)
                            {
                            }
                        }
                        if (subnetPK == null)
                            subnetPK = machineAsset.getSubnetPK();
                        NICAssetData[] nicData = new NICAssetData[0];
                        HDAssetData[] hdData = new HDAssetData[0];
                        // Created with timeout 4 and with no update after storing.
                        chassisAssetPK = MachineAssetService.createAsset(context, new MachineAssetData(new MachineAssetPK(0), 3, defOsName, defOSPK, "", chassisNo, "", "*any*", "*any*", chassisIp, "", "", "", subnetPK, "", "", "", null, "", "", "", chassisMfr, chassisModel, 0, chassisNo, true, false, 0, "", "", nicData, hdData, "", new FirmwareData[0], "", "", "", ""), 4L, false);
                    }
                    machineAsset.setChassisPK(chassisAssetPK);
                }
                catch (Exception e)
                {
                    LoggingMgr.log(5, null, 1, e,"Error in autodetecting chassis for asset "+machineAsset.getPK().toString());
                }
            }
            return machineAsset;
        }
        catch (Exception e)
        {
            throw new InternalException("32-19",e);
        }
    }

    /**
     * Method mergeHDData.
     * Parses the disk list and keeps the imagable flag and RAID level of matching
     * devices from the current disk data.
     * @param hdaData current disk data of the asset
     * @param hdData disk list in the form <index>=<hd data>;...;count=#
     * @return HDAssetData[]
     * @throws ServiceException if data is poorly formatted
     */
    private static HDAssetData[] mergeHDData(HDAssetData[] hdaData, String hdData) throws ServiceException
    {
        HDAssetData[] parsedHDData = parseHDDataList(hdData);
        if (hdaData != null)
        {
            // Keep RAID level information stable
            for (int i = 0; i < parsedHDData.length; i++)
                for (int j = 0; j < hdaData.length; j++)
                    if (parsedHDData[i].getDev().equals(hdaData[j].getDev()))
                    {
                        parsedHDData[i].setIsImagable(hdaData[j].isImagable());
                        parsedHDData[i].setRAIDLevel(hdaData[j].getRAIDLevel());
                        break;
                    }
        }
        return parsedHDData;
    }

    /**
     * Method saveAsset.
     * Stores the asset in the DB, prepares it, adds it to the boot manager
     * and starts its update.
     */
    public static MachineAssetPK saveAsset(ActivityContext context, MachineAssetData machineAsset, long timeout, boolean useInitBeat) throws ServiceException
    {
        AssetAction assetAction = getAssetAction();
        // Resolve the switch port information for this machine asset.
        NetworkConfigurator.resolveSwitchPorts(machineAsset.getNICData());

        // Tender this asset to the license manager and see if it will add.
        boolean undoLicAdd = SysInfoLicenseManager.tryAddMachine(machineAsset);

        // Try to persist this asset.  If it fails, unregister this asset from the sysinfo.
        try
        {
            assetAction.modifyMachineAsset(context, machineAsset, timeout);
        }
        catch (Exception ex)
        {
            // Undo license manager
            if (undoLicAdd)
                SysInfoLicenseManager.removeMachine(machineAsset);
            if (ex instanceof ServiceException)
                throw (ServiceException)ex;
            else
                throw new InternalException("32-1",ex);
        }

        // Prepare the asset.  This involves bringing it
        // up on the network if it's manageable and adding it to the
        // boot manager if it's imagable.
        prepareAsset(context, machineAsset);
        MachineOperations.waitForAssetIdle(machineAsset.getPK(), DeviceServiceSettings.getUpdateWaitMillis());

        if (useInitBeat)
        {
            DeviceServiceCore.updateMachineAssetWithFlags(context, machineAsset.getPK(), timeout, false, undoLicAdd);
        }
        else
        {
            try// Delegate allocation to update worker Thread
            {
                MachineAssetTask sTask = new MachineAssetTask(context, machineAsset.getPK(), timeout, undoLicAdd, true, false);
                sTask.execute(true);
            }
            catch (Exception e)
            {
            }
        }
        return machineAsset.getPK();
    }

    /**
     * Applies configuration entries in order. The name is cleared first, may be set from
     * SYdescription for "cpqchassis" default OSes, and otherwise falls back to the serial number.
     * An SYdescription entry needs a non-null default OS PK.
     */
    public static MachineAssetData applyAssetConfig(ActivityContext assetContext, MachineAssetData machineAsset, String mSpecList) throws ServiceException
    {
        try
        {
            machineAsset.setName("");
            for (String list = mSpecList; list != null && !list.equals("");)
            {
                // Get the key-value pair.
                String key = PropertyStrings.getKey(list);
                String value_ = PropertyStrings.findValue(list, key);

                // Skip the entry.
                list = PropertyStrings.skipEntry(list);

                // Parse the entry.
                if (key.equals("memsize"))
                    machineAsset.setAttribute("MBmem", value_);
                else if (key.equals("arch"))
                    machineAsset.setArch(value_);
                else if (key.equals("chipset"))
                    machineAsset.setAttribute("MBcset", value_);
                else if (key.equals("cpus"))
                    machineAsset.setAttribute("MBcpuCount", value_);
                else if (key.equals("cpumhz"))
                    machineAsset.setAttribute("MBavgCpuMhz", value_);
                else if (key.equals("SYmanufacturer"))
                    machineAsset.setManufacturer(value_);
                else if (key.equals("SYmodel"))
                    machineAsset.setModel(value_);
                else if (key.equals("SYserialNo"))
                    machineAsset.setSerialNumber(value_);
                else if (key.equals("SYslot"))
                    machineAsset.setSlot(value_);
                else if (key.equals("SYlocation"))
                    machineAsset.setLocation(value_);
                else if (key.equals("SYdescription"))
                {
                    String existingDesc = machineAsset.getDescription();
                    if (existingDesc == null || existingDesc.length() == 0)
                        machineAsset.setDescription(value_);
                    if (machineAsset.getDefOSPK().getName().startsWith("cpqchassis"))
                        machineAsset.setName(value_);
                }
                else if (key.equals("SYinfo"))
                {
                    String existingInfo = machineAsset.getInfo();
                    if (existingInfo != null && existingInfo.length() != 0)
                        continue;
                    machineAsset.setInfo(value_);
                }
                else if (key.equals("ChassisPK"))
                    machineAsset.setChassisPK(new MachineAssetPK(Long.parseLong(value_)));
                else if (key.equals("net"))
                {
                    // The boot MAC is the first bootable NIC, or else the first NIC, so at least
                    // one NIC must exist.
                    String macAddress = null;
                    macAddress = machineAsset.getNICData()[0].getMAC();
                    for (int i = 0; i < machineAsset.getNICData().length; ++i)
                    {
                        if (machineAsset.getNICData()[i].isBootable())
                        {
                            macAddress = machineAsset.getNICData()[i].getMAC();
                            break;
                        }
                    }
                    machineAsset.setNICData(NetworkConfigurator.mergeNICAssets(machineAsset.getNICData(), value_, macAddress));
                }
                else if (key.equals("hd"))
                    machineAsset.setHDData(mergeHDData(machineAsset.getHDData(), value_));
                else if (key.equals("smbios"))// Parse SMBIOS info
                    machineAsset = parseSmbiosInfo(assetContext, machineAsset, value_);
                else if (key.equals("raidinfo"))
                    machineAsset.setRAIDInfo(value_);
            }

            // If the name is blank, use the serial number
            if (machineAsset.getName() == null || machineAsset.getName().length() == 0)
                machineAsset.setName(machineAsset.getSerialNumber());

            // If no serial number was given for an existing asset, fill it in as ID-<asset pk>
            if (machineAsset.getPK().getID() != 0 && machineAsset.getPK().getID() != -1 && (machineAsset.getSerialNumber() == null || machineAsset.getSerialNumber().length() == 0))
                machineAsset.setSerialNumber("ID-" + machineAsset.getPK().getID());
            // Assets of type 5 or 6 become allocatable assets of type 2.
            if (machineAsset.getType() == 5 || machineAsset.getType() == 6)
            {
                // Types 5 and 6 become allocatable type 2; type 4 is left unchanged.
                machineAsset.setType(2);
                machineAsset.setIsAllocatable(true);
            }
            return machineAsset;
        }
        catch (ServiceException ex)
        {
            throw ex;
        }
        catch (Exception ex)
        {
            throw new InternalException("32-18",ex);
        }
    }

    /**
     * Method refreshBootEntry.
     * @param machineAsset
     */
    public static void refreshBootEntry(MachineAssetData machineAsset, boolean verbose) throws ServiceException
    {
        AssetAction assetAction = getAssetAction();// Get the asset action handle
        BootMgr bootMgr = getBootMgr();// Get the boot mgr instance handle
        String oldBootKey = "";
        try
        {
            oldBootKey = assetAction.getBootKey(machineAsset.getPK());
            bootMgr.deleteMachine(oldBootKey, false, false);
        }
        catch (Exception e)
        {
            // Log the failure and continue.
            LoggingMgr.log(2, null, 1, e,"bootMgr.deleteMachine failed: " + machineAsset.getPK());
            if (verbose)
                LoggingMgr.log(3, null, 1, 0,"bootMgr.deleteMachine failed: " + machineAsset.getPK());
        }

        try// Add the machine to the boot Mgr
        {
            addAssetToBootMgr(null, machineAsset);
            // Status 4 leaves the machine as is; any other status is switched to local boot.
            if (MachineOperations.getMachineStatus(machineAsset.getMachinePK()).getStatus() != 4)
                bootMgr.bootLocal(getConfigAction().getMachAllocKey(machineAsset.getMachinePK()));
        }
        catch (Exception e)
        {
            LoggingMgr.log(2, null, 1, e,"addAssetToBootMgr failed: " + machineAsset.getPK());
            throw new InternalException("32-9",e);
        }
    }
}
