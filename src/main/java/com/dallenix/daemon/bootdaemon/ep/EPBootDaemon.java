package com.dallenix.daemon.bootdaemon.ep;

import com.dallenix.admin.remoteconsole.server.RemoteConsoleServer;
import com.dallenix.daemon.bootdaemon.console.BootDaemonConsole;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.dhcp.DhcpBootDaemon;
import com.dallenix.daemon.bootdaemon.dhcp.DhcpEntryManager;
import com.dallenix.daemon.bootdaemon.ep.eptp.MachineInfo;
import com.dallenix.daemon.bootdaemon.ep.eptp.NicInfo;
import com.dallenix.daemon.bootdaemon.ep.eptp.StatusMappingException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceFacade;
import com.dallenix.services.deviceservicemgr.core.MachineAssetAllocator;
import com.dallenix.services.deviceservicemgr.core.MachineAssetService;
import com.dallenix.services.deviceservicemgr.core.MachineOperations;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.networkmgr.core.NetworkConfigurator;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.net.NetInterfaceInfo;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Boot daemon which uses an external DHCP daemon and integrates into an ep-core managed environment
 */
public class EPBootDaemon extends DhcpBootDaemon {

    private DhcpProxy dhcpProxy = null;
    private PersonalizerProxy personalizerProxy = null;
    private EPDhcpConfTools epDhcpConfTools = null;
    /**
     * Maps a MAC to the Date its asset creation started; addTarget uses it to suppress duplicate
     * adds.
     */
    private Hashtable pendingAddTimes= null;
    /**
     * These flags start with the add and delete passes pending and the update pass not pending.
     * The failedDhcp* methods clear a flag, and the matching sync pass sets it back only after it
     * completes without an exception.
     */
    private boolean addSynced = false;
    private boolean deleteSynced = false;
    private boolean updateSynced = true;

    // oem database stuff
    private static LabPK oemLabPK = null;
    static SubnetPK oemRootSubnetPK = null;  // it is the default 'freepool' 
    private static ImagePK defaultImagePK = null;   // the 'Unknown' image pk
    private static final String externalDhcpMode = "external";
    private static final long oneMinuteMillis = 1000*60;
    private static final String fixedIdString = "10001";
    
    
    public EPBootDaemon(String bdomain, String arch, String instanceID,
			String name, int maxservers, int maxstages, int maxbootcodes,
			String tftpdir, String dhcpServer, DeviceDriver driver, int port,
			String iface, String tftpServer) throws RemoteException,Exception
    {
	super(bdomain, arch, instanceID, name, maxservers, maxstages, maxbootcodes,
	      tftpdir, dhcpServer, iface, driver, port, tftpServer, null);
        
        // The OEM records must exist before the proxy threads start, because later handlers rely
        // on oemLabPK, oemRootSubnetPK and defaultImagePK. The failure is wrapped to fit the
        // constructor's RemoteException signature.
        try {
            initOemDatabase();  // create this oem database objects 
        } catch(Exception exc) {
            throw new RemoteException(exc.toString());
        }
        
        // The cast is valid only in "external" mode, where determineDHCPTool returned
        // EPDhcpConfTools. In every other mode epDhcpConfTools and dhcpProxy stay null.
        if (dhcpServer.equals(externalDhcpMode)) {
            epDhcpConfTools = (EPDhcpConfTools)dhcptool;
            dhcpProxy = epDhcpConfTools.getProxy();
            // The back-reference is set before the thread starts, so the proxy never runs without
            // its daemon.
            dhcpProxy.setDaemon(this);
            (new Thread(dhcpProxy)).start();
        }
        pendingAddTimes = new Hashtable();
	personalizerProxy = PersonalizerProxy.makeNewProxy();
        personalizerProxy.setDaemon(this);
	(new Thread(personalizerProxy)).start();
    }

    /**
     * Given a service tag, will add information to a hidden text file
     */
    public void addDeviceAgentInfo(String serviceTag) throws Exception {
	String deviceAgentInfo = getDeviceAgentInfo(serviceTag);
	personalizerProxy.addDeviceAgentInfo(serviceTag, deviceAgentInfo);
    }

    /**
     * Generates an error event
     *
     * @param context - the activity context information of the activity
     * that generated the error
     * @param svcTag - the serial tag of the box for which the exception was thrown
     * @param exc - the exception that needs to be logged
     */
    private static void logAddError(ActivityContext context, String svcTag, 
                                    Exception exc)
    {
        // A non-ServiceException is wrapped so the error code, category and severity fields exist.
        // Any failure while logging is only written to the log, so this method never throws.
        try {
            ServiceException se;
            if(exc instanceof ServiceException)
                se=(ServiceException)exc;
            else
                se=new InternalException("0-0",exc);
            MachineOperations.logError(context,
                                       PrefStore.getValueOrNull("oem.default.account.name"), 
                                       PrefStore.getValueOrNull("oem.default.workspace.name"),
                                       svcTag,se.getCode(),
                                       se.getMessage(),
                                       se.getParam1(),se.getParam2(),se.getParam3(),se.getParam4(),
                                       se.getParam5(), 0L);
        }
        catch (Exception e2) {
            LoggingMgr.log(5, null, 
                           1, exc, 
                           "Couldn't generate error event for exception");
        }
    }

    /**
     * Initializes the most important 'oem' objects <br>
     * <ul>
     *  <li> create a default lab (workspace) - this gives us the PK for the oemLabPK variable</li>
     *  <li> create the root (freepool) subnet      </li>
     *  <li> create a default (Unknown) image       </li>
     * </ul>
     * If any of these are already in the database, it'll re-use the existing records and PK's 
     * (eg. if the daemon crashes and restarts) <br>
     */
    private static void initOemDatabase() throws BootDaemonException
    {
        ActivityContext context = new ActivityContext();
        try {
            String account = PrefStore.getValueOrNull("oem.default.account.name"), 
                lab = PrefStore.getValueOrNull("oem.default.workspace.name");
            // Both preferences are required, and an empty string counts as missing.
            if(account == null || "".equals(account))
                throw new BootDaemonException("OEM database initialization failed: Default Account name not known!");
            if(lab == null || "".equals(lab))
                throw new BootDaemonException("OEM database initialization failed: Default Workspace name not known!");
                
            // create the lab, then get its pk 
            LabPK labPK = new LabPK(account, lab); 
            LabData labD = new LabData(labPK, "", 0, 0); 
            try {
                oemLabPK = DeviceServiceFacade.createLab(context, labD); 
            }
            catch(ServiceException se3) {
                // Any code other than 15 is rethrown. With 15 the existing lab is looked up by
                // name, so a restart reuses its PK.
                if(se3.getCode() != 15) 
                    throw se3; 
                // otherwise get the existing lab data and pk
                oemLabPK = DeviceServiceFacade.getLabData(account, lab).getPK(); 
            }
                
            // create the root freepool subnet (uses oem's objects)
            String defaultFreepoolSubnetName = "Root"; 
            String[] domSigs = NetworkConfigurator.getSubnetDomainSigs();
            if(domSigs == null || domSigs.length == 0 || domSigs[0] == null)
                throw new BootDaemonException("OEM database initialization failed: could not get a domain name for subnet"); 
            // Only the first domain signature is used, paired with the full wildcard.
            SubnetAssetPK saPK = new SubnetAssetPK(domSigs[0], "*");   // full wildcard
            SubnetData sd = new SubnetData(new SubnetPK(oemLabPK, -1), 
                                           defaultFreepoolSubnetName, "0.0.0.1", "255.255.255.254", 
                                           "0.0.0.0",
                                           true, saPK, 
                                           null, // no description
                                           false, "", "", 0);
            // first try to create it
            try {
                oemRootSubnetPK = NetworkConfigurator.addSubnet(context, sd, new Hashtable(), false);
            }
            catch(ServiceException se) { 
                // Codes 17 and 78 lead to a lookup of the existing "Root" subnet; any other code
                // aborts initialization.
                if(se.getCode() != 17 && se.getCode() != 78) 
                    throw se; 
                // otherwise find the existing subnet and get the pk
                oemRootSubnetPK = NetworkConfigurator.findSubnet(account, lab, defaultFreepoolSubnetName).getPK(); 
            }
            
            // check for existence of a default (Unknown) image. The PK generated here is used as the 
            // default boot image pk for the created machine asset placeholder
            try {
                // A lookup failure is swallowed; defaultImagePK then stays null and creation is
                // attempted instead.
                defaultImagePK = DeviceServiceFacade.findImagePKByName(labPK, "Unknown"); 
            }
            catch(ServiceException se) {}   // just means we need to create a new one
            if(defaultImagePK == null) {
                ImageData image = new ImageData(new ImagePK(labPK, 0), 
                                                "Unknown", 2, "i686", 
                                                new BaseOSPK("auto"),   // probe the OSPK table for "auto"
                                                false, false, 4, 
                                                "", null,  // staging flags 'none' 
                                                context.getUserPK(), 
                                                0, 
                                                "", "",   // no rpm, build/release info
                                                0, "Unknown image", "", 0, 0/*machinedescid*/, "", ""); 
                // try to create it
                try {
                    defaultImagePK = DeviceServiceFacade.createImage(context, image, new Hashtable()); 
                }
                catch(ServiceException se) {
                    // if error is not 'image already exists' then we have a problem...
                    if(se.getCode() != 23) 
                        throw se; 
                }
            }

            // now create the type numbered image like a 'None' image to be used (by name) in setting the 
            // image to bare metal
            ImageData image = new ImageData(new ImagePK(labPK, 1), 
                                            "None", 2, "i686", 
                                            new BaseOSPK("none"),
                                            false, false, 4, 
                                            "", null,  // staging flags 'none' 
                                            context.getUserPK(), 
                                            0, 
                                            "", "",   // no rpm, build/release info
                                            0, "No image (bare metal)", "", 0, 0, "", ""); 
            // Code 23 is tolerated, so on a restart the existing "None" image is kept.
            try {
                DeviceServiceFacade.createImage(context, image, new Hashtable()); 
            }
            catch(ServiceException se) {
                if(se.getCode() != 23) 
                    throw se; 
            }

        }
        catch(Exception exc) {
            // Every failure, including the BootDaemonExceptions thrown above, is logged with an
            // empty service tag and then rethrown as a BootDaemonException.
            logAddError(context, "", exc); 
            throw new BootDaemonException(" OEM database initialization failed! "+exc.toString()); 
        }
    }

    private void syncDhcpEntry(MachineAssetData mad, boolean mustAdd) 
        throws ServiceException 
    {
        // refreshBootEntry receives the negation of mustAdd: syncMissingDhcpEntries passes true
        // and so sends false, while syncExtraDhcpEntries passes false and so sends true.
        MachineAssetService.refreshBootEntry(mad, !mustAdd);
    }
    
    /**
     * Here if the device doesn't exist it creates it and tries to find out 
     * about the device
     * @param info - the dhcp information of the device that sent the boot request
     */
    public void addTarget(DhcpClientInfo info)
    {
        String mac = info.getMacAddr();
        // add the target to dhcpd and sync up
        if(epDhcpConfTools != null) {
            epDhcpConfTools.syncWithDHCPServer();
            epDhcpConfTools.mapTarget(mac,info.getServiceTag());
        }
        
        Date d = null;
        // Reading and inserting happen under the table's lock, so two threads for the same MAC
        // cannot both get past the age check.
        synchronized(pendingAddTimes) {
            d = (Date)pendingAddTimes.get(mac);
            if(d != null){
                LoggingMgr.log(2,null,1,0,"Last Add time = "+d.getTime());
            }
            // A repeat target_alive for the same MAC is dropped only while the recorded add is
            // under two minutes old (120000 ms). An older entry counts as stale and is
            // overwritten, so an add that never finished cannot block that MAC for good. Example:
            // add recorded at t=0, repeat at t=90 s is dropped, repeat at t=130 s goes ahead.
            if (d != null && ((new Date()).getTime() - d.getTime() < 60*1000*2L)) {	// two minutes
                LoggingMgr.log(2,null,1,0,"Thread "+Thread.currentThread().toString()+" for "+mac+
                    "Machine asset is already being added!");
                return;
            }
            pendingAddTimes.put(mac, new Date()); 
        }

        // if we are here, then so far so good
        try {
            if(createAssetForTarget(mac,info.getHostName(),info.getIpAddr())){
                LoggingMgr.log(2,null,1,0,"target_alive processed successfully for:"+mac);
            } else {
                LoggingMgr.log(2,null,1,0,"No action taken on target_alive for:"+mac);
            }
        } finally {
            // Dropping the entry lets the next target_alive for this MAC run at once instead of
            // waiting out the two-minute window.
            pendingAddTimes.remove(mac); 
        }
    }

    protected boolean createAssetForTarget(String mac, String dhcpInterface, String dhcpRelay)
    {
        final String osPKName = "AutoDiscovery:x86";
        final DefaultOSPK defOsPK = new DefaultOSPK(osPKName);
        MachineAssetPK madPK = new MachineAssetPK(0);
        ActivityContext context = new ActivityContext();
        MachineAssetPK assetPK = null;
        MachinePK unknownMachPK = null;
        String svcTag = epDhcpConfTools.getTag(mac);
        MachineAssetData mad = null;
        try {
            mad = MachineAssetService.findAssetBySerialNum(svcTag);
        } catch(Exception e) {
            LoggingMgr.log(2,null,1,0,"asset with service tag "+svcTag+" doesn't exist");
        }
        try {
            MachineStatus mStat = null;
            if(mad != null) {
                MachinePK mPK = mad.getMachinePK();
                mStat = MachineOperations.getMachineStatus(mPK);
                // An existing asset is handled further only when its machine status is 4;
                // otherwise the target_alive is ignored and nothing changes.
                if(mStat.getStatus() != 4) {
                    LoggingMgr.log(3, null, 3, 0, svcTag +" is "+mStat.getStatusString()+ 
                                   "; ignored target_alive for "+ mac);
                    return false;
                }
                NICAssetData bootableNicAsset = null;
                NICAssetData nicAsset = null;
                NICAssetData[] nicDataAry = mad.getNICData();
                // The MAC is compared ignoring case. If several NICs match, the last matching NIC
                // and the last bootable NIC win, not the first.
                for(int i = 0; (nicDataAry != null) && (i<nicDataAry.length); i++){
                    if(mac.equalsIgnoreCase(nicDataAry[i].getMAC())) {
                        nicAsset = nicDataAry[i];
                    }
                    if((nicDataAry[i]).isBootable()) {
                        bootableNicAsset = nicDataAry[i];
                    }
                }
                
                if(mad.isCompleteAsset()){
                    if(nicAsset == null) {
                        LoggingMgr.log(2,null,1,0,"Mac address "+
                                          mac +" not found in " +
                                          "existing machine with service tag "+svcTag+", ignoring target_alive.");    
                        return false;
                    }
                    // The matched NIC is marked bootable before the checks below; when it was
                    // already the bootable one, nothing gets saved.
                    nicAsset.setBootable(true); // we have matched the nicAsset, so make it bootable. 
                    if(bootableNicAsset == null){
                        LoggingMgr.log(2,null,1,0,"Old bootable NIC not found in "+
                                          "an existing machine with service tag "+svcTag);
                    } else {
                        // This is a reference comparison: both variables point at the same array
                        // element. In that case only the DHCP entry is refreshed and the asset is
                        // not saved again.
                        if(bootableNicAsset == nicAsset){
                            // refresh the entry in the dhcp config in case it got lost
                            MachineAssetService.refreshBootEntry(mad,true);
                            return true;
                        }
                        // kill off the bootable flag on the old bootableNic
                        bootableNicAsset.setBootable(false);
                    }
                    // if we are here, then there were modifications so re-save the asset
                    MachineAssetService.modifyAsset(context, mad, -1L);
                    return true;
                } else {    // incomplete asset
                    // A bootable NIC whose MAC is all zeros is treated as having no MAC. That case
                    // falls through to the rebuild below, which replaces the NIC list.
                    if((bootableNicAsset != null) && !"00:00:00:00:00:00".equals(bootableNicAsset.getMAC())) {
                        // there is a bootable nic with a mac address
                        if(nicAsset == bootableNicAsset) {
                            // bootable nic exists, is incomplete but with the correct mac address
                            // regenerate the entry
                            MachineAssetService.refreshBootEntry(mad,true);
                            return true;
                        } else {
                            // there is a bootable nic but with a wrong mac, change mac and modify
                            bootableNicAsset.setMAC(mac); 
                            // The MAC of the existing bootable NIC is overwritten with the one
                            // that just booted.
                            MachineAssetService.modifyAsset(context, mad, -1L, false, true, 0L); 
                            return true;
                        }
                    }
                    // otherwise there is no usable bootable nic, so continue here which will use the old asset
                }
            }

	    // The switch name is taken from the property string returned for this MAC; when none is
	    // found, "flatlan" is used.
	    String sw = MachineAssetService.findSwitchAndPort(mac);
	    String sw_name = null;
	    if (sw != null) {
		sw_name = PropertyStrings.findValue(sw, "switchname");
	    }
	    if (sw_name == null) {
		sw_name = "flatlan";
		LoggingMgr.log(3,null,1,0,"No switch name found for mac addr "+
				mac+"; using hard-coded value "+sw_name);
	    }

            // if we are here then either we have a bootable nic that has no mac address, or
            // no bootable nic or no existing asset.
            NICAssetData nicAssetData = new NICAssetData("auto", 
                                                         0,0,
                                                         true /*discovered */,
                                                         mac, 
                                                         "",
							 sw_name,
							 true,/*manageable*/true/*bootable*/,
                                                         "", 0L/*switchport*/,
							 ""/*machPK*/,""/*portPK*/);


            // find the freepool subnets for the dhcp interface and relay
            SubnetPK[] snetPKs = NetworkConfigurator.findSubnetsContainingIPs(dhcpInterface, dhcpRelay);
            // With no containing subnet, error 161 is thrown; the outer catch logs it and the
            // method returns false.
            if(snetPKs.length == 0){
                LoggingMgr.log(3, null, 1, 0, svcTag+":no freepool found for dhcpInterface="+dhcpInterface+", dhcpRelay="+dhcpRelay);
                throw new ServiceException(161,svcTag+":no freepool found for dhcpInterface="+dhcpInterface+", dhcpRelay="+dhcpRelay);
            }
            
            // update or create mad
            if(mad != null) {   // already exists, so modify it
                LoggingMgr.log(2,null,1,0,"modifying existing asset "+mad.getPK());
                // The existing asset's NIC list is replaced by the single discovered NIC. Flag 2
                // is set here and cleared again in updateMachine when the first status arrives
                // from a machine in status 2 or 8.
                mad.setNICData(new NICAssetData[]{nicAssetData});
                mad.setFlags(mad.getFlags()|2L); 
                // now try and synchronously save() all of its properties 
                for(int i=0; i< snetPKs.length; i++) {
                    mad.setSubnetPK(snetPKs[i]);
                    try {
                        MachineAssetService.saveAsset(context, mad, -1L, true); 
                    }
                    catch(ServiceException se) {
                        // no freepool on this subnet: try the next one;
                        // errors 94 and 190 set an error status on our machine
                        switch(se.getCode()) {
                        case 190:
                        case 94: 
                            ImageData imd = DeviceServiceFacade.getImageData2(MachineAssetService.getMachineForAssetSerial(svcTag).getBootImagePK());
                            String imageName = imd.getImageName(); 
                            MachineOperations.setMachineStatus(context, new MachineStatus(mStat.getPK(), 4, 
                                                                                          2106, mStat.getStatusInfo(), imageName, "", 
                                                                                          "", "", "", 0, 0));
                            break;
                        case 75:
                            // Continues only while another subnet remains; on the last subnet it
                            // falls through to the log and the throw.
                            if(i < snetPKs.length-1) 
                                continue; 
                            LoggingMgr.log(3, null, 1, 0, svcTag+":no freepool found for dhcpInterface="+dhcpInterface+", dhcpRelay="+dhcpRelay);
                            // .. and don't forget to re-throw
                        }
                        // Reached for every error except a 75 that was retried, so the outer catch
                        // records it through logAddError.
                        throw se; 
                    }
                    break; 
                }
                assetPK = mad.getPK();
                unknownMachPK = mad.getMachinePK();               
            } else {    // new one, then create it 
                for(int i=0; i < snetPKs.length; i++) {
                    // here we use the new() constructor to init a mad 
                    mad = new MachineAssetData(madPK, 5,
                                               "", defOsPK,
                                               "", "","",
                                               "*any*",
                                               "*any*",
                                               "", "", 
                                               "",
                                               "",
                                               null,
                                               "",
                                               "",
                                               "",
                                               null,
                                               "", "", "", "", "",
                                               0L,
                                               svcTag,//serialNumber,
                                               true, // discovered
                                               true, /* manageable */ 2L,
                                               "", "", new NICAssetData[]{nicAssetData},
                                               null, "", null, "",
                                               "*%SYmodel%", "", "");
                    
                    // now try and synchronously save() all of its properties 
                    mad.setSubnetPK(snetPKs[i]); 
                    try {
                        assetPK = MachineAssetService.createAsset(context, mad, -1L, false);
                        LoggingMgr.log(2, null, 1, 0, "created asset"+assetPK+" with freepool subnet "+snetPKs[i]); 
                    }
                    catch(ServiceException se) {
                        LoggingMgr.log(2, null, 1, 0, "removing asset "+mad.getPK()+"; unsuccessful create"); 
                        MachineAssetService.deleteAsset(context, mad.getPK(), 0); 
                        // if the failure is because we were unable to find a freepool subnet then retry after all
                        if(se.getCode() != 75 || i == snetPKs.length-1) {
                            LoggingMgr.log(3, null, 1, 0, svcTag+":no freepool found for dhcpInterface="+dhcpInterface+", dhcpRelay="+dhcpRelay);
                            throw se;
                        }
                        continue;   // retry
                    }
                    break; //cool, the asset is created. 
                }
                // assetPK holds the PK returned by the one createAsset call that succeeded,
                // because any failure leaves the loop by throwing.
                mad.setPK(assetPK);

                // now create the machine and then immediately try and assign the asset to the machine
                try { 
                    // The id in this PK is -1; the PK used from here on is the one createMachine
                    // returns.
                    MachinePK uMachPK = new MachinePK(oemLabPK, -1); 
                    MachineData umach = new MachineData(uMachPK, 
                                                        "Server_"+svcTag,/* name */ 
                                                        defaultImagePK /* boot image */,
                                                        false, null, false, false, 
                                                        true /* discovered */, true /* manageable */,
                                                        false,
                                                        "", "", 
                                                        "",
                                                        "*_vserver", "", "",
							1 /*curimageindex*/);
                    
                    unknownMachPK = DeviceServiceFacade.createMachine(context, umach);
                    try { 
                        // now if the create went ok, then try and assign 
                        MachineAssetAllocator.assignAsset(context, mad, unknownMachPK); 
                    }
                    catch(Exception exc) {
                        // Rollback happens in two steps: the machine is removed here, then the
                        // outer catch deletes the asset, so a failed assign leaves neither record
                        // behind. Failures during rollback are ignored so that the original
                        // exception is the one rethrown.
                        try {   // rollback
                            DeviceServiceFacade.removeMachine(context, unknownMachPK); 
                        }
                        catch(Exception e) {}
                        unknownMachPK = null;   // ..
                        throw exc; 
                    }
                }
                catch(Exception exc) {
                    // machine create or machine assign failed, so remove the asset again
                    try {
                        MachineAssetService.deleteAsset(context, assetPK, 0);
                    }
                    catch(Exception e2) {}
                    // A null assetPK makes the method return false once the outer catch has logged
                    // the error.
                    assetPK = null; 
                    throw exc; 
                }

                // A failed hardware detection is only logged; the asset and machine stay in place
                // and the method still returns true.
                try {   // detect hardware, so that memory, cpu come on
                    DeviceServiceCore.updateMachineAsset(context, assetPK, -1L); 
                }
                catch(Exception e) { 
                    LoggingMgr.log(2,null,1, 0, "HW autodetection failed for asset with service tag "+svcTag); 
                }
            }
        }
        catch(Exception exc) {
            // log the failure, swallow the exception. 
            logAddError(context, svcTag, exc); 
        }
        
        // True when an asset was created, or an existing one was re-saved, in the final block. The
        // earlier paths return on their own.
        return assetPK != null; 
    }


    /*
        creates the EP DHCP conf tools and keeps a reference
        to the dhcp proxy in here
    */
    private static EPDhcpConfTools createEPDhcpConfTools(String serverIface, String arch)
	throws Exception 
    {
	NetInterfaceInfo info = DhcpBootDaemon.getNetIface(serverIface, 
							   DhcpBootDaemon.createArch(arch));
	if (info == null) {
	    LoggingMgr.log(2,null,1,0,
		"server: EPBootDaemon.createEPDhcpConfTools(): "+
		"A server interface must be specified for a EP DHCP server "+
		"or there was an error getting the interface information.");
	    // The throw ends this method here even if errorExit returns.
	    DaemonBase.errorExit(null, 1);
	    throw new Exception();
	}

	// start up the proxy. 
	String host = PrefStore.getValueOrNull("ep.dhcpd.ip");
	// A missing or non-numeric port preference makes parseInt throw; only the host has a fallback.
	int port = Integer.parseInt(PrefStore.getValueOrNull("ep.dhcpd.port"));
	int listenPort = Integer.parseInt(PrefStore.getValueOrNull("ep.dhcp.proxy.listen.port"));

	// A missing or empty host defaults to the loopback address.
	if(host == null || host.equals("")) host = "127.0.0.1";
	DhcpProxy proxy = new DhcpProxy(host, port, listenPort);
	EPDhcpConfTools result = null;
	try {
	    result =  new EPDhcpConfTools(info.broadcast, info.netmask, 
					  info.ipAddress, 
					  proxy);
            // The proxy and the tools refer to each other, so the back-link can only be set after
            // both exist.
            proxy.dhcpTool = result;
	} catch (IOException e) {
	    LoggingMgr.log(2,null,1,e,
			   "server: EPBootDaemon.createEPDhcpConfTools(): "+
			   "Failed to startup EP-DHCP server because " + e.toString());
	    DaemonBase.errorExit(null, 1);
	    throw new Exception();
	}
	return result;
    }

    protected DhcpEntryManager determineDHCPTool(String dhcpServer, String serverIface,
						 String arch)
	throws Exception 
    {
	// "external" selects the EP tools; any other value falls back to the parent's choice.
	if (dhcpServer.equals(externalDhcpMode)) {
	    return createEPDhcpConfTools(serverIface, arch);
	}
	return super.determineDHCPTool(dhcpServer, serverIface, arch);
    }

    /*
	parses the command line and starts the daemon; the 'external'
	dhcp daemon is used by default
    */
    public static void driverStart(String iid, String[] args) {
	String instanceID = iid;
	String bootDomain = null;
	String arch = null;
	String daemonName = null;
	boolean usageError = false;
	boolean enableConsole = false;
	boolean enableConsoleServer = false;

	int listenPort = -1;
	int maxservers = Integer.MAX_VALUE, maxstages = Integer.MAX_VALUE,
	    maxbootcodes = Integer.MAX_VALUE;
	String tftpdir = null;
	String dhcpServer = null;
	String serverIface = null;
    	String tftpServer = null;

	//**********************************
	//  Process the arguments.
	//**********************************

	for (int index = 0; (index < args.length) && !usageError; ++index) {
	    if (args[index].equals("-bdom")) {	// dynamic boot domain name
		bootDomain = args[++index];
	    } else if (args[index].equals("-arch")) {
		arch = args[++index];
	    } else if (args[index].equals("-listenPort")) {	// listen port
		listenPort = Integer.parseInt(args[++index]);
	    } else if (args[index].equals("-instanceId")) {	// instance ID
		instanceID = args[++index];
	    } else if (args[index].equals("-name")) {	// daemon's name
		daemonName = args[++index];
	    } else if (args[index].equals("-maxservers")) {
		maxservers = Integer.parseInt(args[++index]);
	    } else if (args[index].equals("-maxstages")) {
		maxstages = Integer.parseInt(args[++index]);
	    } else if (args[index].equals("-maxbootcodes")) {
		maxbootcodes = Integer.parseInt(args[++index]);
	    } else if (args[index].equals("-tftpdir")) {
		tftpdir = args[++index];
    	    } else if (args[index].equals("-dhcpServer")) {
        	dhcpServer = args[++index];
	    } else if (args[index].equals("-serverIface")) {
		serverIface = args[++index];
    	    } else if (args[index].equals("-tftpServer")) {
                tftpServer = args[++index];
	    } else if (args[index].equals("-console")) {
		enableConsole = true;
	    } else if (args[index].equals("-consoleserver")) {
		// Of -consoleserver and -consoleserver=no, the last one given wins.
		enableConsoleServer = true;
	    } else if (args[index].equals("-consoleserver=no")) {
		enableConsoleServer = false;
	    } else {
		usageError = true;
	    }
	}

	//**********************************
	//  Create our daemon.
	//**********************************

	if (usageError) {
	    printUsage();
	    DaemonBase.errorExit(null, 1);
	} else {
	    if (tftpdir == null) {
		tftpdir = DhcpBootDaemon.getDefaultTftpbootDir(serverIface);
	    }
	    // Without -dhcpServer the external mode is used, so the EP proxy is started.
	    if (dhcpServer == null)
		dhcpServer = externalDhcpMode;
	    if (tftpServer == null)
                tftpServer = DhcpBootDaemon.getDefaultTftpServerType(serverIface);

	    try {
		EPBootDaemon daemon = new EPBootDaemon(bootDomain, arch, instanceID,
							    daemonName, maxservers, maxstages, maxbootcodes,
							    tftpdir, dhcpServer, null, listenPort, 
							    serverIface, tftpServer);

		if (enableConsoleServer) {
		    Thread consoleThread = new Thread(new RemoteConsoleServer(daemon, daemon));
		    consoleThread.start();
		}
		if (enableConsole) {
		    //**********************************
		    //  Run the console.
		    //**********************************

		    while (true) {
			new BootDaemonConsole(System.in, System.out, daemon,
				daemon.freeList, daemon.administrationTable, daemon.admissionTable, daemon.statusStore).run();

			System.err.println("server: BootDaemonStarter.main(): Restarting console.");
		    }
		}
	    } catch (Exception e) {
		System.err.println("server: EPBootDaemon.main(): Exception "+e);
		DaemonBase.errorExit(null, 1);
	    }
	}
    }

    
    /**
     * Clearing the flag makes the next syncDhcpEntries call redo the add pass.
     */
    public void failedDhcpAdd(){
        addSynced = false;
    }
    
    public void failedDhcpDelete(){
        deleteSynced = false;
    }
    
    public void failedDhcpUpdate(){
        updateSynced = false;    
    }
    
    
    public String getDeviceAgentInfo(String serviceTag) throws Exception {
	MachineAssetData mad = MachineAssetService.findAssetBySerialNum(serviceTag);
	MachineAssetPK madPK = mad.getPK();
	long num = madPK.getID();
	// Both values are the asset id. Example: asset id 42 gives "ddtpdevid=42;ddtpdevskey=42;".
	return "ddtpdevid="+num+";ddtpdevskey="+num+";";
    }

    public void handleBeat(String ip, boolean initBeat)
        throws DeviceException2
    {
        super.handleBeat(ip,initBeat);
        if(initBeat){
            // A StartUpThread is started only while StartUpThread.threadCount is at most 50;
            // beyond that the init beat is logged and not processed.
            if( StartUpThread.threadCount <= 50 ){
                StartUpThread startUp = new StartUpThread(this,ip,dhcpProxy);
                Thread t=new Thread(startUp);
                LoggingMgr.log(2,null,1,0,"Starting thread "+t.toString()+" for "+ip);
                try{
                    t.start();
                } catch(Exception ex){
                    LoggingMgr.log(5,null,1,ex,"StartUp Failed:"+ip);
                }
            }else{
                LoggingMgr.log(5,null,1,0, "StartUpThread.threadCount ="+
                StartUpThread.threadCount+"; initbeat not processed");
            }
        }
    }

    /**
     * Returns null if the mad is incomplete, ie doesnt match our criteria 
     * (type is 2, 5 or 6, serial number, ip address & a manageable nic with mac addr are known).
     * @param mad - machineassetdata that needs to be verified 
     * @return first bootable nic in asset
     */
    private static NICAssetData findBootableNIC(MachineAssetData mad){
	
        int type = mad.getType();
        if (type != 2 &&
            type != 5 &&
            type != 6){
            return null;
        }
        if(mad.getSerialNumber() == null || mad.getSerialNumber().equals("")){
            return null;
        }
        if(mad.getIPAddr() == null || mad.getIPAddr().equals("")){
            return null;
        }
        
        NICAssetData nick[] = mad.getNICData();
        if(nick == null) return null;
        // Returns the first NIC that is bootable and manageable and has a non-empty MAC.
        for (int j=0; j < nick.length; j++) {

            NICAssetData nic = nick[j];
            if (nic.isBootable() && nic.isManageable() && 
                nic.getMAC() != null && !nic.getMAC().equals("") ) {
                    return nic;
            }
        }
        return null;
    }

    /**
     * Synchronizes the entries in the dhcpd.conf and the database...
     *
     * @return true iff the sync was successful
     */
    public boolean syncDhcpEntries(){
        // Both passes always run, because they are evaluated before the && rather than inside it.
        boolean extraEntriesResult = syncExtraDhcpEntries();
        boolean missingEntriesResult = syncMissingDhcpEntries();

        return extraEntriesResult && missingEntriesResult;
    }
    
    private boolean syncExtraDhcpEntries(){
        // Skipped when neither the delete pass nor the update pass is pending.
        if(deleteSynced && updateSynced)
            return true;

        LoggingMgr.log(2,null,1,0,"syncDhcpExtraAndExistingEntries started");
        try { 
            Hashtable table = dhcpProxy.getAllEntries();
            // pass 1: check for each entry in database and delete from dhcp conf if possible
            for( Enumeration keys = table.keys();
                 keys.hasMoreElements(); ){
                String mac = (String)keys.nextElement();
                String svcTag = (String)table.get(mac);
                boolean found = false;
                MachineAssetData mad = null;
                LoggingMgr.log(2,null,1,0,"Processing dhcp entry: "+mac+"::"+svcTag);
                try {
		    
		    mad = MachineAssetService.findAssetBySerialNum(svcTag);
                    found = (mad!=null);
                }catch( ServiceException se ){
                    // Code 48 means the entry has no asset. Any other code aborts the pass and
                    // returns false, leaving the flags unchanged so the next call tries again.
                    if( se.getCode() == 48)
                           LoggingMgr.log(3,null,3,0,
                                          "Found extra entry: "+mac+"::"+svcTag);
                    else throw se;
                }
                // An entry without an asset is removed only when the delete pass is pending; an
                // entry with an asset is refreshed only when the update pass is pending.
                if(!found){
                    if( !deleteSynced){
                        //remove it
                        dhcpProxy.removeEntry(mac,svcTag);
                    }
                }else{                
                    // check if this entry can be updated
                    if( !updateSynced ){
                        LoggingMgr.log(3,null,3,0,"Synchronizing (updating) entry: "+
                                       mac+"::"+svcTag);
                        syncDhcpEntry(mad,false);
                    }
                }
            }
        }catch(Exception ex){
            LoggingMgr.log(5,null,1,ex,"syncDhcpExtraEntries: exception "+ex.toString());
            return false;
        }

        LoggingMgr.log(2,null,1,0,"syncDhcpExtraAndExistingEntries finished");
        // Both flags are set only after a pass through every entry without an exception.
        deleteSynced = true;
        updateSynced = true;
        return true;
    }
    
    private boolean syncMissingDhcpEntries(){
        if(addSynced)
            return true;
        
        LoggingMgr.log(2,null,1,0,"syncDhcpMissingEntries started");
        try {
            Hashtable table = dhcpProxy.getAllEntries(true);
            // now for each machineassetdata object in the database, check if the entry is missing
            MachineAssetData []arr = MachineAssetService.getAllMachineAssets();
            for( int i=0;i < arr.length; i++){
                MachineAssetData mad = arr[i];
                String sTag = mad.getSerialNumber();
                String mac = "";
                NICAssetData nic = findBootableNIC(mad);
                // The MAC is uppercased before the lookup, so the table keys are compared in upper
                // case.
                if( nic != null ) mac = nic.getMAC().toUpperCase();
                 
                LoggingMgr.log(2,null,1,0,"Processing our entry: "+
                               mac+"::"+sTag);
                // Assets without a qualifying bootable NIC (see findBootableNIC) are skipped.
                if( nic != null && !table.containsKey(mac)){
                    LoggingMgr.log(3,null,3,0,"Found missing entry: "+mac);
                    String ipAddr = mad.getIPAddr();
                    // The MAC-to-tag mapping is made before the entry is written.
                    epDhcpConfTools.mapTarget(mac, sTag);
                    syncDhcpEntry(mad,true);
                }
            }
        }catch(Exception ex){
            LoggingMgr.log(5,null,1,ex,"syncDhcpMissingEntries: exception "+ex.toString());
            return false;
        }
        LoggingMgr.log(2,null,1,0,"syncDhcpMissingEntries finished");
        addSynced = true;
        return addSynced;
    }

    /**
     * Given a service tag, will update machine.
     * Relevant fields in MachineInfo will be set on the machine object.
     *
     * @param info - the service tag and the updated values that need to be set
     */
    public synchronized void updateMachine(MachineInfo info) throws Exception {
      ActivityContext context = new ActivityContext();
      try {
        MachineAssetData mad = MachineAssetService.findAssetBySerialNum(info.serviceTag);
        MachineData md = MachineAssetService.getMachineForAssetSerial(info.serviceTag);
        MachinePK mPK = md.getPK();
        MachineStatus mStat = MachineOperations.getMachineStatus(mPK);
	int mainStatus = mStat.getStatus();
        boolean reboot = (((mad.getType() == 2) &&
                          (mainStatus == 4)));
        final int substat = mStat.getSubStatus();
        // Example: status 6 with substatus 2008 gives true, status 6 with substatus 2010 gives
        // false, and status 4 is always false.
        boolean validForInfo = (substat != 2010 && 
                                substat != 2117 && 
                         (mainStatus == 2 || 
                          mainStatus == 6 || 
                          mainStatus == 8));
        LoggingMgr.log(2,null,1,0,"In updateMachine: mainStatus= "+mStat.getStatusString()+ 
                       " subStatus= " + mStat.getSubStatusString() + " machineType= "+mad.getTypeString());
	boolean dirty = false;

	// set info
	if (info.configName != null && !info.configName.equals("")) {
	    md.setInfo(info.configName); 
	    // Only the config name marks the machine dirty; hostname, name server and NIC changes
	    // never cause a restart.
	    dirty = true;
	}

	// set hostname
	if (info.hostname != null && !info.hostname.equals("")) {
	    if (!validForInfo) {
		throw new StatusMappingException("Invalid state: validForInfo = "+validForInfo);
	    }
	    md.setHostName(info.hostname);
	}

	// set nameservers
	if (info.nameServers != null && !info.nameServers.equals("")) {
	    if (!validForInfo) {
		throw new StatusMappingException("Invalid state: validForInfo = "+validForInfo);
	    }
	    md.setNameServers(info.nameServers);
	}

	// set NIC information
	if (info.nics != null) {
	    if (!validForInfo) {
		throw new StatusMappingException("Invalid state: validForInfo = "+validForInfo);
	    }
	    ArrayList macData = new ArrayList();

	    for (int i = 0; i < info.nics.length; ++i) {
		// NIC PKs are 1-based in the order of info.nics.
		MachineNICPK mnPK = new MachineNICPK(mPK, i+1);
		NicInfo nic_info = info.nics[i];
                int j = -1;
                try {
                    j = MachineAssetService.findNICIndex(info.serviceTag, nic_info.getMacAddr());

                    // uses the ep-core oem root subnet pk
                    MachineNICData mnd = new MachineNICData(mnPK, oemRootSubnetPK, 
                                                            nic_info.getIpAddr(), true /* dhcp */, 
                                                            j /* nic index */, false /* dns */,
                                                            "" /* dnsname */,
                                                            false /* dns state */, nic_info.getNetmask(), 
                                                            "" /* hostname */, nic_info.getGateway());
                    macData.add(mnd);
                }
                catch (Exception e) {
                    logAddError(context,info.serviceTag,e);

                    LoggingMgr.log(5,null,1,0,"The system "+ info.serviceTag +
                                   " does not have a NIC with MAC address "+
                                   nic_info.getMacAddr() +".  The personalization data for this "+
                                   "NIC will be ignored.");
                    NICAssetData[] nicData = mad.getNICData();
                    if (nicData != null) {
                        StringBuffer buf = new StringBuffer();
                        for (int nicIndex = 0; nicIndex < nicData.length; ++nicIndex) {
                            if (nicIndex > 0) {
                              buf.append(", ");
                            }
                            buf.append(nicData[nicIndex].getMAC());
                        }
                        LoggingMgr.log(3, null, 1, 0, "The system "+ info.serviceTag +
                                       " has the following MAC addresses: "+buf.toString());
                    }
                }
	    }

	    // NICs and topology are updated only when at least one NIC matched.
	    if (macData.size() > 0) {
		MachineNICData[] nicDataAry = 
                    (MachineNICData[])macData.toArray(new MachineNICData[0]);

		NetworkConfigurator.updateMachineNICs(mPK, nicDataAry);
		DeviceServiceCore.addTopology(mPK);
	    }
	}


	boolean ksSuccess = false;
	// The kickstart status is ignored while the machine is in status 4 or 1.
	if (info.ksStatus != null && !info.ksStatus.equals("") && 
            mainStatus != 4 && mainStatus != 1) {
	    try {
		// If the mapping throws, ksSuccess stays false and no status is written.
		int newsubstate = info.toStatusCode();
		ksSuccess = true;
                // special case: initial status of the system
                if( mainStatus == 2  || 
                    mainStatus == 8 ){
                    LoggingMgr.log(2,null,1,0,"Received initial EP status.  "+
                                   "Changing state from " + mStat.getStatusString() +
                                   " to "+"DISCONNECTED.");
                    // From status 2 or 8 the machine moves to status 6 with the new substatus;
                    // from any other status only the substatus changes.
                    mStat = new MachineStatus(mStat.getPK(), 6, 
                                              newsubstate, mStat.getStatusInfo(), "", "", "", "", "", 0, 0);
                    // if the flag is already in its corrected state, then no need to modify
                    if (( mad.getFlags() & 2L) != 0) {
                        // modify this state 
                        mad.setFlags(mad.getFlags() & ~2L); 
                        MachineAssetService.modifyAsset(context, mad, -1L);  
                    }
                    
                    // special case: for substatus 2008 reset the machine nic data in the db
                    if(mainStatus == 8 && newsubstate == 2008) {
                        // NIC 1 is reset to empty data on the OEM root subnet.
                        MachineNICPK nicPK = new MachineNICPK(mPK, 1); 
                        NetworkConfigurator.updateMachineNICs(mPK, new MachineNICData[]{ 
                            new MachineNICData(nicPK, oemRootSubnetPK,"",false,0,false,"",false,"","","")
                        }); 
                    }
                } else {
        		mStat.setSubStatus(newsubstate);
                }
	    }
	    catch (StatusMappingException sme) {
		// do nothing
	    }
	}
	try {
	    // Machine changes are applied before the status is written. On 94 or 190 the status is set
	    // to 4/2106 instead and the new kickstart status is never written.
	    DeviceServiceFacade.applyMachineChanges(context, md, false, false);
	}
	catch(ServiceException se) {
            if( se.getCode() == 94 || se.getCode() == 190) {
                // put the machine into an error status before passing the exception on
                ImageData volimd = DeviceServiceFacade.getImageData2(md.getBootImagePK());
                String imageName = volimd.getImageName(); 
                MachineOperations.setMachineStatus(context, 
                                                   new MachineStatus(mStat.getPK(), 4, 
                                                                     2106, mStat.getStatusInfo(), imageName, 
                                                                     "", "", "", "", 0, 0));
		
            }
            throw se; 
	}
        // The status is written only when the kickstart status mapped successfully.
        if(ksSuccess) {
            MachineOperations.setMachineStatus(context, mStat); 
        }
	if (reboot && dirty) {
	    // A false result from startUpMachine is reported as a StatusMappingException.
	    if (!startUpMachine(context, mPK, mad.getPK(), mad.getSerialNumber())) {
		LoggingMgr.log(2,null,1,0,
                               "Could not start machine: "+mPK.toString());
                throw new StatusMappingException("Possibly invalid image, could not start machine: "+
                                                 mPK.toString());
            }
	}
	// Uses the status just written, so a change to 6/2010 triggers contactDisconnectedMachine in
	// the same call.
	if (mStat.getStatus() == 6 &&
	    mStat.getSubStatus() == 2010){
            DeviceServiceCore.contactDisconnectedMachine(context, mPK);
        }
      }
      catch (StatusMappingException sme) {
	throw sme;
      }
      catch (Exception e) {
        logAddError(context,info.serviceTag,e);
	throw e;
      }
    }

   /**
    * The info parameter is the asset serial number, used to look up the machine. Returns false
    * only when the asset cannot be booted.
    */
   boolean startUpMachine(ActivityContext context, MachinePK mPK, 
                              MachineAssetPK madPK, String info) throws Exception {

        boolean result = true;  // true if asset is able to boot, false otherwise

        if ( MachineAssetService.canAssetBeBooted(madPK)) {
            // Boot the machine
	    String extra_info = "";
            try {
		// If the machine lookup fails, the use record is logged with an empty info string.
		MachineData md = MachineAssetService.getMachineForAssetSerial(info);
		extra_info = md.getInfo();
            } catch (Exception e) {
            }
            MachineOperations.logMachineUse(context, mPK, 6085, 
                                            extra_info, false);

            DeviceServiceCore.bootMachine(context, mPK, 0, false);
        } else {
            result = false;
        }
        return result;
    }

    /**
     * To facilitate testing
     * @param args the args on the command-line
     */
    public static void main(String[] args) {
        driverStart(null, args);
    }

    /**
     * Given a service tag, will remove the device agent information from the system prompt
     */
    public void removeDeviceAgentInfo(String serviceTag) throws Exception {
	personalizerProxy.removeDeviceAgentInfo(serviceTag);
    }
    
    private static void printUsage() {
	System.err.println("EPBootDaemon (c) 2000, 2001 Example Corp.");
	System.err.println("");
        System.err.println("  Syntax: java EPBootDaemon [-bdom BootDomain]");
        System.err.println("                [-listenPort ListenPort]");
        System.err.println("                [-instanceId InstanceID | -name Daemon-name]");
        System.err.println("                [-maxservers MaxServers] [-tftpdir TFTP-Directory]");
        System.err.println("                [-dhcpServer Dhcpd-type] [-serverIface Dhcpd-iface]");
        System.err.println("                [-tftpServer Tftpd-type]");
        System.err.println("                [-console] [-consoleserver]");
        System.err.println("");
        System.err.println("  Where:  BootDomain ...... The named boot domain to join.");
        System.err.println("          ListenPort ...... The port to listen for incoming boot messages.");
        System.err.println("          InstanceID ...... The instance ID used to form a unique name.");
        System.err.println("          Daemon-name ..... A unique name for this daemon.");
        System.err.println("          MaxServers ...... The maximum number of machines to manage.");
        System.err.println("                            (Default: "+Integer.MAX_VALUE+")");
        System.err.println("          TFTP-Directory .. TFTP directory.");
        System.err.println("                            (Default: "+DhcpBootDaemon.getDefaultTftpbootDir(null)+")");
        System.err.println("          Dhcpd-type ...... Type of DHCP server to use.");
        System.err.println("          Dhcpd-iface ..... Network interface for use by server.");
        System.err.println("          Tftpd-type ...... Type of TFTP server to use.");
        System.err.println("          -console ........ Start a local console.");
        System.err.println("          -consoleserver .. Start a console server.");
        System.err.println("");
    }
}
