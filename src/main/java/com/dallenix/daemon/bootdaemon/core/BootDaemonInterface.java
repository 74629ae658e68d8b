/*
 * Declares the remote operations a BootDaemon server exposes through Java RMI, so every method can
 * throw RemoteException when the remote call fails. Arguments and results cross the connection by
 * serialization. The methods cover registering and removing machines, allocating and freeing them,
 * maintenance, storing boot codes and listing protocols. Each asynchronous stage operation returns
 * a String and has matching get...Status and finalize... methods keyed by machine name.
 * BootConsole uses only getSignature and the ten-argument addMachine. The Vector results are raw,
 * so callers must cast their elements.
 */
package com.dallenix.daemon.bootdaemon.core;

import com.dallenix.daemon.bootdaemon.fault.AllocationException;
import com.dallenix.daemon.bootdaemon.fault.BootCodeException;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.MachineUnavailableException;
import com.dallenix.daemon.bootdaemon.fault.MaintenanceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Vector;

// The BootDaemonInterface is the remote interface implemented by the
// BootDaemon server. It is used to add and manage machines to boot.

public interface BootDaemonInterface extends Remote {

    // Bids for a machine

    public long bidMachine(String machineInfo,
                           String signature) throws RemoteException ;


    /**
     * Differs from the two-argument form only by the options string; both return a long.
     */
    public long bidMachine(String machineInfo,
                           String signature,
                           String options) throws RemoteException ;


    // Get time remaining

    public long adviseRemaining() throws RemoteException ;


    // Returns the signature of the Boot Daemon

    public String getSignature() throws RemoteException ;


    // Adds a machine. The parameters are:
    //
    //      HW Address: MAC address of the Ethernet controller
    //                  of the machine.
    //      IP Address: IP address of the machine.
    //      Port: IP port (-1 default)
    //      Subnet Mask
    //      Default Router
    //      Next Server IP
    //      Login
    //      Password
    //      HW Info: machine type
    //      Boot Code: home boot code of the machine, or null.
    //
    // Returns the name of the machine that was registered.

    public String addMachine(String hwAddress,
                             String ipAddr,
                             int ipPort,
                             String subnetMask,
                             String router,
                             String nextServerIp,
                             String login,
                             String passwd,
                             String hwInfo,
                             String homeBootCode) throws RemoteException, BootDaemonException ;


    // Like addMachine, but only minimal information is given.
    //
    // Returns the name of the machine that was registered.

    public String addMachine(String hwAddress,
                             String ipAddr,
                             String hwInfo,
                             String homeBootCode) throws RemoteException, BootDaemonException ;


    // Re-adds a machine which the daemon knows about, overwriting its
    // info with the info provided in arguments.
    //
    // Returns the name of the machine that was registered.

    public String reAddMachine(String hwAddress,
                               String ipAddr,
                               int ipPort,
                               String subnetMask,
                               String router,
                               String nextServerIp,
                               String login,
                               String passwd,
                               String hwInfo) throws RemoteException, BootDaemonException ;


    // Like reAddMachine, but only minimal information is given.

    public String reAddMachine(String name,
                               String hwAddress,
                               String ipAddr) throws RemoteException, BootDaemonException ;


    // Sets the HW info of a managed machine.

    public void setHwInfo(String machine,
                          String hwInfo) throws RemoteException, BootDaemonException ;


    // Returns a list of managed machine names.

    public String[] listMachines(String signature) throws RemoteException, BootDaemonException ;


    // Returns the machine name given the IP address.

    public String getRelBootName(String ipAddr) throws RemoteException, BootDaemonException ;


    // Verifies whether a machine is added in the boot daemon

    public boolean hasMachine(String ipAddr) throws RemoteException, BootDaemonException ;


    // Returns the maintenance description of a machine.

    public String getMaintenanceAllocDesc(String ipAddr) throws RemoteException, BootDaemonException ;


    // Resets a managed machine.

    public void resetMachine(String machine) throws RemoteException, BootDaemonException ;


    // Cleans a managed machine.

    public void cleanMachine(String machine) throws RemoteException ;


    // Reboots a managed machine.

    public void rebootMachine(String machine,
                              boolean force) throws RemoteException, BootDaemonException ;


    // Boots a machine locally.

    public void bootLocal(String machine) throws RemoteException, BootDaemonException ;


    // Removes a managed machine from the registered machines.

    public void removeMachine(String machine,
                              boolean force,
                              boolean keepBootCode) throws RemoteException, BootDaemonException ;


    // Unallocates a machine.

    public void unallocMachine(String machine) throws RemoteException, BootDaemonException ;


    // Unallocates a machine on its next reboot.

    public void unallocOnRebootMachine(String machine) throws RemoteException, BootDaemonException ;


    // Puts a machine in maintenance.

    public String enterMaintenance(String machine) throws RemoteException, BootDaemonException ;


    // Puts a machine in maintenance on its next reboot.

    public String enterMaintenanceOnReboot(String machine) throws RemoteException, BootDaemonException ;


    // Takes a machine out of maintenance.

    public void exitMaintenance(String machine) throws RemoteException, BootDaemonException ;


    // Takes a machine out of maintenance by rebooting it.

    public void exitMaintenanceByReboot(String machine) throws RemoteException, BootDaemonException ;


    // Halts a managed machine.

    public void haltMachine(String machine,
                            boolean force,
                            String signature) throws RemoteException, BootDaemonException ;


    // Adds a boot code in the Boot daemon.
    // Returns the boot code's version.
    //
    //      Options: [0] Name: name of the boot code
    //               [1] Version
    //      Name: name of the boot code
    //      Boot Code: code of the boot code

    public String addBootCode(String[] options,
                              String user,
                              String code) throws RemoteException, BootDaemonException, BootCodeException ;


    // Checks a boot code in the Boot daemon.

    public boolean checkBootCode(String name) throws RemoteException, BootDaemonException ;


    // Deletes a boot code in the Boot daemon.

    public void deleteBootCode(String name) throws RemoteException, BootDaemonException ;


    // Finalizes pending boot code actions.

    public void finalizeBootCode(String version,
                                 String user) throws RemoteException, BootDaemonException ;


    // Returns the status of a boot code.

    public String getStatusBootCode(String name) throws RemoteException, BootDaemonException ;


    // Returns true if the managed name supports the specified boot code.

    public boolean isBootCodeSupported(String bootCode,
                                       String managedName) throws RemoteException ;


    // Starts a boot code operation on a machine.

    public String bootCodeAsync(String machine,
                                String signature,
                                boolean verbose,
                                String options,
                                boolean secure,
                                String user) throws RemoteException, BootDaemonException, BootCodeException ;


    // Loads a boot code from the daemon to a managed machine.

    public String loadStageAsync(String machine,
                                 String signature,
                                 String options,
                                 String verbose,
                                 String secure) throws RemoteException, BootDaemonException, BootCodeException ;


    // Just like previous load but with multiple machines.

    public String loadStageAsync(String[] machines,
                                 String[] hints,
                                 String signature,
                                 String options,
                                 String namePrefix) throws RemoteException, BootDaemonException, BootCodeException ;



    // Saves a boot code from a machine and registers it in the daemon.

    public String saveStageAsync(String name,
                                 String machine,
                                 String signature,
                                 String options,
                                 String verbose,
                                 String secure) throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException ;


    // Just like previous save but with multiple machines.

    public String saveStageAsync(String[] names,
                                 String[] machines,
                                 String signature,
                                 String options,
                                 String verbose,
                                 String secure) throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException ;


    // Saves a boot code from a machine on its next reboot.

    public String saveStageOnRebootAsync(String name,
                                         String machine,
                                         String signature,
                                         String options,
                                         boolean verbose) throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException ;


    // Starts an estimated save stage on a machine.

    public String estSaveStageAsync(String machine,
                                    String signature,
                                    String options) throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException ;


    // Just like previous estimated save but with multiple machines.

    public String estSaveStageAsync(String[] machines,
                                    String signature,
                                    String options,
                                    String namePrefix) throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException ;


    // Puts a machine in maintenance on its next reboot, asynchronously.

    public String enterMaintStageOnRebootAsync(String machine,
                                               String signature) throws RemoteException, BootDaemonException, BootCodeException, MaintenanceException ;



    // Executes a boot code on allocated machine(s).

    public String execStageAsync(String[] machines,
                                 String signature,
                                 String options,
                                 String namePrefix,
                                 boolean verbose,
                                 boolean secure,
                                 String mode) throws RemoteException, BootDaemonException, BootCodeException ;


    // Finalizes the last exec stage on a machine.

    public void finalizeExecStage(String machine) throws RemoteException ;


    // Finalizes the last load stage on a machine.

    public String finalizeLoadStage(String machine) throws RemoteException, BootDaemonException ;


    // Finalizes the last save stage on a machine.

    public String finalizeSaveStage(String machine) throws RemoteException, BootDaemonException ;


    // Finalizes the last save on reboot stage on a machine.

    public String finalizeSaveStageOnReboot(String machine) throws RemoteException, BootDaemonException ;


    // Finalizes the last estimated save stage on a machine.

    public String finalizeEstSaveStage(String machine) throws RemoteException, BootDaemonException ;


    // Finalizes the last modify stage on a machine.

    public void finalizeModifyStage(String machine) throws RemoteException ;


    // Finalizes the last enterMaintOnReboot stage on a machine.

    public String finalizeEnterMaintStageOnReboot(String machine) throws RemoteException, BootDaemonException ;


    // Get status of the running/finished exec stage.

    public String getExecStageStatus(String machine) throws RemoteException ;


    // Get status of the running/finished estSave stage.

    public String getEstSaveStageStatus(String machine) throws RemoteException ;


    // Get status of the running/finished load stage.

    public String getLoadStageStatus(String machine) throws RemoteException ;


    // Get status of the running/finished save stage.

    public String getSaveStageStatus(String machine) throws RemoteException ;


    // Get status of the running/finished modify stage.

    public String getModifyStageStatus(String machine) throws RemoteException ;


    // Get status of the running/finished enterMaintOnReboot stage.

    public String getEnterMaintStageOnRebootStatus(String machine) throws RemoteException ;


    // Get status of the running/finished saveOnReboot stage.

    public String getSaveStageOnRebootStatus(String machine) throws RemoteException ;


    // Modifies a boot code on a machine.

    public String modifyStageAsync(String machine,
                                   String signature,
                                   String options,
                                   String verbose) throws RemoteException, BootDaemonException, BootCodeException ;


    // Just like previous modify but with multiple machines.

    public String modifyStageAsync(String[] machines,
                                   String namePrefix,
                                   String signature,
                                   String options,
                                   String boolCode) throws RemoteException, BootDaemonException, BootCodeException ;



    // Pings a machine.

    public void pingMachine(String machine,
                            String signature) throws RemoteException, BootDaemonException ;


    // Lists the boot code protocols.

    public String[] getBootCodeProtos() throws RemoteException ;


    // Lists the load protocols that the boot daemon supports on a
    // machine.

    public String[] getLoadProtocols(String machine,
                                     String signature,
                                     String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the load protocols that the boot daemon supports on an
    // allocated machine.

    public String[] getAllocedLoadProtocols(String machine,
                                            String signature,
                                            String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the load protocols that the boot daemon supports on
    // machines.

    public String[] getLoadProtocols(String[] machines,
                                     String signature,
                                     String machinePrefix,
                                     String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the load protocols that the boot daemon supports on
    // allocated machines.

    public String[] getAllocedLoadProtocols(String[] machines,
                                            String signature,
                                            String machinePrefix,
                                            String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the save protocols that the boot daemon supports on a
    // machine.

    public String[] getSaveProtocols(String machine,
                                     String signature,
                                     String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the save protocols that the boot daemon supports on an
    // allocated machine.

    public String[] getAllocedSaveProtocols(String machine,
                                            String signature,
                                            String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the save protocols that the boot daemon supports on
    // machines.

    public String[] getSaveProtocols(String[] machines,
                                     String signature,
                                     String machinePrefix,
                                     String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the save protocols that the boot daemon supports on
    // allocated machines.

    public String[] getAllocedSaveProtocols(String[] machines,
                                            String signature,
                                            String machinePrefix,
                                            String bootCode) throws RemoteException, BootDaemonException ;


    // Lists the application protocols that the boot daemon supports on a
    // machine.

    public String[] getAppProtocols(String machine,
                                    String signature) throws RemoteException, BootDaemonException ;


    // Allocates the named machine.

    public String allocMachine(String machine) throws RemoteException, AllocationException ;


    // Returns the name of an unallocated managed machine.

    public String getUnallocMachine() throws RemoteException, MachineUnavailableException ;


    // Returns the name of an unallocated managed machine whose name
    // starts with machinePrefix.

    public String getUnallocMachine(String machinePrefix) throws RemoteException, MachineUnavailableException ;


    // Like previous, but excludes the machines in excludedMachines[].

    public String getUnallocMachine(String machinePrefix,
                                    String[] excludedMachines) throws RemoteException, MachineUnavailableException ;


    // Just like previous, but adds a signature.

    public String getUnallocMachine(String machinePrefix,
                                    String[] excludedMachines,
                                    String signature) throws RemoteException, MachineUnavailableException ;


    // Gets the hardware info of a machine.

    public String getHwInfo(String machine) throws RemoteException, BootDaemonException ;


    // Returns the Free list.

    public Vector getFreeList() throws RemoteException ;


    // Returns true if alive.

    public boolean isAlive() throws RemoteException ;


    // Returns the manager commands.

    public Vector getManagerCommands() throws RemoteException ;
}
