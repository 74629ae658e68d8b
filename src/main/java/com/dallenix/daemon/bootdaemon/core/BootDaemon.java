/*
 * Abstract base for a boot daemon that registers itself for lookup and leaves every machine
 * operation to subclasses. The constructor fixes the boot domain from its argument or else from
 * the driver.bootd.bootdomain property. init then calls announceSelf, which publishes Name entries
 * for the version, the boot domain and, when present, the signature through a ServiceProxy with
 * lease renewal. serviceIDNotify records the assigned ServiceID, and consoleServiceCallback
 * records the console address and port, which the console getters return only after that call. The
 * abstract methods cover boot code, load, exec, modify, save and maintenance stages, and machine
 * add, remove, allocation and queries.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.admin.remoteconsole.core.ConsoleServiceCallback;
import com.dallenix.admin.remoteconsole.core.RemoteConsoleService;
import com.dallenix.daemon.bootdaemon.fault.AllocationException;
import com.dallenix.daemon.bootdaemon.fault.BootCodeException;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.MachineUnavailableException;
import com.dallenix.daemon.bootdaemon.fault.MaintenanceException;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.lookup.ServiceProxy;
import net.jini.lease.LeaseRenewalManager;
import net.jini.lookup.ServiceIDListener;

import java.net.InetAddress;
import java.rmi.RemoteException;
import java.util.Vector;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;
import net.jini.lookup.entry.Name;

public abstract class BootDaemon extends DaemonBase implements
		BootDaemonInterface, ServiceIDListener, RemoteConsoleService, 
        ConsoleServiceCallback
{
	/**
	 * Published as the first Name entry in announceSelf, so lookup clients can match on this exact
	 * text.
	 */
	public static final String versionStr = "BootDaemon::0.1";

	/**
	 * Set once in the constructor; if it is still null there, getBootDomain falls back to the
	 * signature each time it is asked.
	 */
	private final String bootDomain;
	/**
	 * Written by serviceIDNotify and cleared by announceSelf just before a new registration, so it
	 * only holds an id delivered after the latest announce.
	 */
	private ServiceID serviceId;
	/**
	 * Holds the ServiceProxy built in announceSelf; it stays null if announceSelf failed before
	 * the proxy was constructed.
	 */
	private ServiceProxy leaseRegistration;
    /**
     * Set to true only by consoleServiceCallback; until then the two console getters ignore
     * consoleAddress and consolePort.
     */
    private boolean consoleStarted;
    private InetAddress consoleAddress;
    private int consolePort;

	/**
	 * A null bootDomain argument is replaced by the configured property before the final field is
	 * assigned.
	 */
	public BootDaemon(String logDir, String bootDomain)
			throws RemoteException {
		super(logDir);

		if (bootDomain == null)
			bootDomain = getDefaultBootDomain();
		this.bootDomain = bootDomain;
	}

    /**
     * Address and port are stored before the flag is raised, so the getters never see the flag
     * without the values; a null address makes getHostAddress throw a NullPointerException here.
     */
    public void consoleServiceCallback(InetAddress address, int port)
    {
        this.consoleAddress = address;
        this.consolePort = port;
        consoleStarted = true;
        
        log(3, 1, 0,"Remote console service started on telnet://"+
            consoleAddress.getHostAddress()+":"+consolePort+"/");
        
    }
    /**
     * Always returns true; a caller learns liveness from the call returning at all.
     */
    public boolean isAlive() {
		return true;
	}
    public boolean isConsoleServiceStarted()
    {
        return consoleStarted;
    }
    /**
     * Returns null until consoleServiceCallback has run, whatever consoleAddress holds.
     */
    public InetAddress getConsoleServiceInetAddress()
    {
        if (consoleStarted)
            return consoleAddress;
        else
            return null;
        
    }
    /**
     * Returns 0 until consoleServiceCallback has run, so 0 means no console yet.
     */
    public int getConsoleServicePort()
    {
        if(consoleStarted)
            return consolePort;
        else
            return 0;
    }
    
    /**
     * Builds the second lookup entry, e.g. a boot domain of lab1 gives Bdomain=lab1; if
     * getBootDomain throws, announceSelf catches and logs it.
     */
    private String bootDomainEntry() throws RemoteException
	{
		return new StringBuffer("Bdomain=").append(getBootDomain()).toString();
	}
	/**
	 * Falls back to getSignature when no domain was configured, so the result depends on the
	 * subclass's signature and may still be null.
	 */
	protected String getBootDomain() throws RemoteException
	{
		if (bootDomain == null)
			return getSignature();
		else
			return bootDomain;
	}
	protected String getDefaultBootDomain()
	{
		return getProperty("driver.bootd.bootdomain");
	}
	protected String getLogDir()
	{
		return getProperty("driver.loggingdir");
	}

	/**
	 * Only stores and logs the id; nothing here waits for it, so serviceId stays null until this
	 * call arrives.
	 */
	public void serviceIDNotify(ServiceID id) {
		serviceId = id;
		log(2, 1, 0, "server: " + "received ServiceID = "
				+ id);
	}

	/**
	 * Builds the entry array and registers; its size depends on whether a signature exists.
	 */
	private void announceSelf()
	{
		try {
			String sig = getSignature();
			Entry entries[];
			// The signature goes into slot 2 only when non-null, so the array never carries a null
			// entry; with no signature the array has just the version and domain slots.
			if (sig != null) {
				entries = new Entry[3];
				entries[2] = new Name(sig);
			} else
				entries = new Entry[2];
			entries[0] = new Name(BootDaemon.versionStr);
			entries[1] = new Name(bootDomainEntry());
			// Cleared before registering so an id from an earlier announce is not mistaken for the
			// one this registration will report.
			serviceId = null;
			// Registration is handed to ServiceProxy with this daemon, the entries and a new
			// LeaseRenewalManager.
			leaseRegistration = new ServiceProxy(this, entries, this,
					new LeaseRenewalManager());
			log(3, 1, 0,"Started: " + toString());
		} catch (Exception e) {
			log(5, 1, e, "server: BootDaemon.announceSelf(): Exception " + e);
		}
	}

	/**
	 * Announcing is the only startup step here.
	 */
	protected void init() {
		announceSelf();
	}

    /**
     * From here on every operation is abstract and must be supplied by a concrete subclass.
     */
    public abstract String[] getBootCodeProtos()
        throws RemoteException;

    public abstract String addBootCode(
        String machines[],
        String relName,
        String cpu)
        throws RemoteException, BootDaemonException, BootCodeException;

    public abstract String getStatusBootCode(String statusDesc)
        throws RemoteException, BootDaemonException;

    
    /**
     * Asynchronous boot of a single machine; it returns a String and may fail with
     * BootCodeException as well as BootDaemonException.
     */
    public abstract String bootCodeAsync(
        String machineName,
        String relName,
        boolean perfReboot,
        String cpu,
        boolean unevenCpus,
        String native_code)
        throws RemoteException, BootDaemonException, BootCodeException;

    public abstract String getRelBootName(String bootCodeStatus)
        throws RemoteException, BootDaemonException;

    public abstract void finalizeBootCode(String machineName, String bootCodeStatus)
        throws RemoteException, BootDaemonException;

    public abstract String[] getLoadProtocols(
        String[] machines,
        String cpu,
        String domain,
        String app)
        throws RemoteException, BootDaemonException;

    public abstract String[] getAppProtocols(String machine, String bootCodeModel)
        throws RemoteException, BootDaemonException;

    /**
     * Single-machine overload of the array form above, without the domain argument.
     */
    public abstract String[] getLoadProtocols(
        String machine,
        String cpu,
        String app)
        throws RemoteException, BootDaemonException;

    public abstract String[] getAllocedLoadProtocols(
        String machines[],
        String cpu,
        String app,
        String bootCodeModel)
        throws RemoteException, BootDaemonException;

    /**
     * Single-machine overload of the array form above, without the bootCodeModel argument.
     */
    public abstract String[] getAllocedLoadProtocols(
        String machine,
        String cpu,
        String app)
        throws RemoteException, BootDaemonException;

    public abstract String loadStageAsync(
        String app,
        String model,
        String machineDesc,
        String bootCodeDesc,
        String loadProtoName)
        throws RemoteException, BootDaemonException, BootCodeException;

    /**
     * Array overload that takes the machines with a status array instead of separate machine and
     * boot code descriptors.
     */
    public abstract String loadStageAsync(
        String machines[],
        String statusArray[],
        String app,
        String model,
        String loadProtoName)
        throws RemoteException, BootDaemonException, BootCodeException;

    public abstract String getLoadStageStatus(String loadStatusStr) throws RemoteException;

    public abstract String finalizeLoadStage(String loadStatusStr)
        throws RemoteException, BootDaemonException;

    public abstract void finalizeExecStage(String execStatusStr)
        throws RemoteException;

    public abstract String execStageAsync(
        String machines[],
        String machineStatus,
        String execArgs,
        String loadStatusStr,
        boolean savePoliteShutdown,
        boolean execPolitely,
        String execProtoName)
        throws RemoteException, BootDaemonException, BootCodeException;

    public abstract String getExecStageStatus(String execStatusStr) throws RemoteException;

    public abstract boolean checkBootCode(String statusDesc)
        throws RemoteException, BootDaemonException;

    public abstract void deleteBootCode(String statusDesc)
        throws RemoteException, BootDaemonException;

    public abstract void pingMachine(String machineName, String desc)
        throws RemoteException, BootDaemonException;

    public abstract void cleanMachine(String desc) throws RemoteException;

    public abstract String getModifyStageStatus(String modifyStatusStr) throws RemoteException;

    public abstract void finalizeModifyStage(String modifyStatusStr) throws RemoteException;

    public abstract String modifyStageAsync(
        String machines[],
        String statusStr,
        String protoName,
        String modifyName,
        String args)
        throws RemoteException, BootDaemonException, BootCodeException;

    /**
     * Single-machine overload of the array form above, without the args argument.
     */
    public abstract String modifyStageAsync(
        String machineName,
        String statusStr,
        String protoName,
        String modifyName)
        throws RemoteException, BootDaemonException, BootCodeException;

    public abstract String saveStageAsync(
        String machineName,
        String saveFile,
        String statusDesc,
        String saveProtoName,
        String savePath,
        String native_code)
        throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException;

    /**
     * Array overload that takes a saveType array and a base instead of one saveFile.
     */
    public abstract String saveStageAsync(
        String machines[],
        String saveType[],
        String base,
        String statusDesc,
        String saveProtoName,
        String savePath)
        throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException;

    public abstract String getSaveStageStatus(String statusDesc)
        throws RemoteException;

    public abstract String finalizeSaveStage(String statusStr) throws RemoteException, BootDaemonException;

    public abstract String estSaveStageAsync(
        String machineName,
        String descFile,
        String statusDesc)
        throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException;

    /**
     * Array overload that takes a protocol name, destination and argument names instead of a
     * descriptor file.
     */
    public abstract String estSaveStageAsync(
        String machines[],
        String protoName,
        String dest,
        String argNames)
        throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException;

    public abstract String getEstSaveStageStatus(String statusStr)
        throws RemoteException;

    public abstract String finalizeEstSaveStage(String descStr) throws RemoteException, BootDaemonException;

    public abstract String saveStageOnRebootAsync(
        String machineName,
        String savePath,
        String saveProtoName,
        String bootCodeDesc,
        boolean doPowerOff)
        throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException;

    public abstract String getSaveStageOnRebootStatus(String statusStr)
        throws RemoteException;

    public abstract String finalizeSaveStageOnReboot(String statusStr)
        throws RemoteException, BootDaemonException;

    public abstract String getMaintenanceAllocDesc(String statusStr) throws RemoteException, BootDaemonException;

    public abstract String enterMaintenance(String machineName)
        throws RemoteException, BootDaemonException;

    public abstract String[] getSaveProtocols(
        String machineName,
        String cpu,
        String model)
        throws RemoteException, BootDaemonException;

    public abstract String[] getSaveProtocols(
        String machine[],
        String cpu,
        String base,
        String model)
        throws RemoteException, BootDaemonException;

    public abstract String[] getAllocedSaveProtocols(
        String machine,
        String cpu,
        String app)
        throws RemoteException, BootDaemonException;

    public abstract String[] getAllocedSaveProtocols(
        String machine[],
        String cpu,
        String base,
        String app)
        throws RemoteException, BootDaemonException;

    public abstract void exitMaintenance(String statusDesc)
        throws RemoteException, BootDaemonException;

    public abstract void exitMaintenanceByReboot(String statusDesc)
        throws RemoteException, BootDaemonException;

    public abstract String enterMaintenanceOnReboot(String machineName)
        throws RemoteException, BootDaemonException;

    public abstract String enterMaintStageOnRebootAsync(
        String machineName,
        String bootCodeDesc)
        throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException;

    public abstract String getEnterMaintStageOnRebootStatus(String statusStr)
        throws RemoteException;

    public abstract String finalizeEnterMaintStageOnReboot(String statusStr)
        throws RemoteException, BootDaemonException;

    public abstract void unallocOnRebootMachine(String machineName)
        throws RemoteException, BootDaemonException;
    /**
     * Two reAddMachine and two addMachine overloads follow; the long forms take chassis and bay
     * details, and only the long addMachine also takes a password.
     */
    public abstract String reAddMachine(
        String domain,
        String bladeType,
        int bays,
        String chassisLabel,
        String reAddAppList,
        String machineName,
        String physLabel,
        String hostname,
        String user) throws RemoteException, BootDaemonException;
    public abstract String reAddMachine(
        String machineName,
        String host_ipaddr,
        String user)
        throws RemoteException,BootDaemonException;
    public abstract String addMachine(
        String machineName,
        String rsa_boardname,
        String rsa_ipaddr,
        String rsa_username)
        throws RemoteException, BootDaemonException;
    public abstract String addMachine(
        String domain,
        String bladeType,
        int bays,
        String chassisLabel,
        String appList,
        String machineName,
        String physLabel,
        String hostname,
        String user,
        String password) throws RemoteException, BootDaemonException;
    public abstract void removeMachine(
        String machineName,
        boolean delFromBootDomain,
        boolean freeStorage)
        throws RemoteException, BootDaemonException;
    public abstract void bootLocal(String machineName)
        throws RemoteException, BootDaemonException;

    public abstract void rebootMachine(String machineName, boolean legacy)
        throws RemoteException, BootDaemonException;

    public abstract void resetMachine(String machineName) throws RemoteException, BootDaemonException;
    public abstract void haltMachine(String address, boolean legacy, String user)
        throws RemoteException, BootDaemonException;
    
    public abstract void unallocMachine(String desc) throws RemoteException, BootDaemonException;
    
    /**
     * The only operation that declares AllocationException.
     */
    public abstract String allocMachine(String s)
        throws RemoteException, AllocationException;
    
    /**
     * The four getUnallocMachine overloads each add one more filter argument and all declare
     * MachineUnavailableException.
     */
    public abstract String getUnallocMachine()
        throws RemoteException, MachineUnavailableException;
    
    public abstract String getUnallocMachine(String machineType)
        throws RemoteException, MachineUnavailableException;
    
    public abstract String getUnallocMachine(String machineType, String[] apps)
        throws RemoteException, MachineUnavailableException;
    
    public abstract String getUnallocMachine(
        String machineType,
        String[] apps,
        String avoidCriteria)
        throws RemoteException, MachineUnavailableException;
    
    public abstract long adviseRemaining() throws RemoteException;
    
    /**
     * Returns a long; the shorter overload below omits avoidCriteria.
     */
    public abstract long bidMachine(String domains, String machineClass, String avoidCriteria) throws RemoteException;
    public abstract long bidMachine(String domains, String machineClass) throws RemoteException;
    
    public abstract boolean hasMachine(String address)
        throws RemoteException, BootDaemonException;
    
    public abstract String[] listMachines(String machineType)
        throws RemoteException, BootDaemonException;
    
    public abstract boolean isBootCodeSupported(String machineType, String loadProto)
        throws RemoteException;
    
    public abstract Vector getFreeList()
        throws RemoteException;
    
    public abstract String getHwInfo(String driverProperties)
        throws RemoteException, BootDaemonException;
    public abstract void setHwInfo(String driverProperties, String info)
        throws RemoteException, BootDaemonException;

    public abstract Vector getManagerCommands()
        throws RemoteException;
    public abstract String getSignature()
        throws RemoteException;

}
