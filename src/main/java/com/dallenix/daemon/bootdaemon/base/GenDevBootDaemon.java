/*
 * Drives machines through chassis device drivers on behalf of the boot daemon framework, using
 * semicolon-separated Key=value descriptor strings. addMachine builds a machine descriptor
 * (IpAddr, DevType, Login, encrypted Pwd, optional Port, Driver). buildAllocDesc wraps it as an
 * AllocDesc, and the stage methods unwrap its MDesc, pick a driver from deviceRegistry by DevType
 * and turn the descriptor into credentials with buildDeviceInfo. Each async stage method first
 * checks stageCounter against getMaxStages, then registers a "Pending" key in statusStore and
 * starts a task thread that shares both objects. It returns a StageDesc carrying that key, which
 * callers poll through the get*Status methods and settle with the matching finalize* method. Many
 * framework operations are either no-ops or throw "Unsupported".
 */
package com.dallenix.daemon.bootdaemon.base;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.daemon.bootdaemon.core.BootCodeTask;
import com.dallenix.daemon.bootdaemon.core.BootConsole;
import com.dallenix.daemon.bootdaemon.core.BootDaemon;
import com.dallenix.daemon.bootdaemon.core.DeviceTask;
import com.dallenix.daemon.bootdaemon.core.ModifyTask;
import com.dallenix.daemon.bootdaemon.core.NetworkTask;
import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.core.StageTask;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.device.cpqchassis.CpqChassisDevice;
import com.dallenix.daemon.bootdaemon.device.drivers.disk.HpChassisDevice;
import com.dallenix.daemon.bootdaemon.device.drivers.network.DellChassisDevice;
import com.dallenix.daemon.bootdaemon.fault.AllocationException;
import com.dallenix.daemon.bootdaemon.fault.BootCodeException;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.MachineUnavailableException;
import com.dallenix.daemon.bootdaemon.fault.MaintenanceException;
import com.dallenix.daemon.bootdaemon.fault.ReleaseException;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.util.constraint2.HardwareInfo;
import com.dallenix.util.counter.BoundedCounter;
import com.dallenix.util.crypt.cryptutil.CryptUtil;
import com.dallenix.util.crypt.cryptutil.CryptUtilFactory;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.rmi.RemoteException;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Acts as its own console factory and as the callback target for every registered device driver,
 * so driver callbacks arrive at the handle* methods, which do nothing here.
 */
public abstract class GenDevBootDaemon extends BootDaemon implements ConsoleFactory, DeviceCallbackInterface
{
  /**
   * Maps generated status keys to status strings. Task threads receive this table and their key;
   * finalize methods release keys from it.
   */
  protected StatusDescriptorTable statusStore;
  /**
   * Stage limit from the constructor, used only when driver.bootd.maxstages is absent or not an
   * integer.
   */
  private int maxStages;
  /**
   * Passed to every stage task. The busy checks and adviseRemaining read it while holding its own
   * monitor.
   */
  protected final BoundedCounter stageCounter;
  protected final Platform cryptoProvider;
  /**
   * Filled once by registerDevices during construction; every device operation looks up its driver
   * here by the descriptor's DevType value.
   */
  protected final DeviceRegistry deviceRegistry;
  /**
   * Written as Driver= into every descriptor from addMachine and matched by hasMachine, so
   * changing it stops hasMachine from claiming descriptors built under the old value.
   */
  private static final String driverName = "gendev";
  private static final int cryptParam = 43030;
  /**
   * Suffix for getSignature. It may be null when neither the role property, the daemon name nor
   * buildDefaultSignature yields a value.
   */
  private final String signatureTag;
  // Fallback key when driver.bootd.encrypt.key is not set; replace with the deployment's key.
  private static final byte[] defaultKey = {
    0, 0, 0, 0, 0, 0, 0, 0, 
    0, 0, 0, 0, 0, 0, 0, 0, 
    0, 0, 0, 0, 0, 0, 0, 0, 
    0, 0, 0, 0, 0, 0, 0, 0
  };

  private static final int bufferSize = 32768;
  private static final int chunkSize = 64;

  /**
   * Devices are registered before super.init() runs, and a DeviceException2 from any driver
   * constructor propagates out of this constructor.
   */
  public GenDevBootDaemon(String principal, String roleProp, String name, int defaultMaxStages, String crypt)
    throws RemoteException, Exception
  {
    super(name, principal);
    String sigWord = roleProp;
    // The role property wins; otherwise the driver.bootd.name property is used, which is read
    // before super.init().
    if (sigWord == null) {
      sigWord = getDaemonName();
    }
    // A null crypt name lets Platform.detect() choose; otherwise the named platform is requested.
    if (crypt == null) {
      this.cryptoProvider = Platform.detect();
    }
    else {
      this.cryptoProvider = Platform.forName(crypt);
    }
    this.maxStages = defaultMaxStages;
    // Reached only when both roleProp and the daemon name property are null; buildDefaultSignature
    // may still return null, leaving getSignature without a suffix.
    if (sigWord == null)
      this.signatureTag = buildDefaultSignature(name);
    else {
      this.signatureTag = sigWord;
    }

    this.statusStore = new StatusDescriptorTable();
    this.stageCounter = new BoundedCounter();
    this.deviceRegistry = new DeviceRegistry();
    registerDevices();
    super.init();
  }

  public String addBootCode(String[] cmds, String osspec, String hwspec)
    throws BootDaemonException, BootCodeException
  {
    throw new BootDaemonException("Unsupported");
  }

  public String addMachine(String name, String ip, int port, String mask, String router, String nameServer, String user, String pass, String type, String hwaddr)
    throws BootDaemonException
  {
    try
    {
      // The DevType written here comes from the hwtype entry of the OS section of type; it is
      // later the key for deviceRegistry.lookup, so a type without hwtype yields a descriptor no
      // driver lookup can match by value.
      HardwareInfo info = new HardwareInfo(type);
      String s1 = info.getOsSection();
      String devtype = PropertyStrings.findValue(s1, "hwtype");

      return "Type=MDesc;" + ((mask == null) ? "" : new StringBuffer("Mask=").append(mask).append(";").toString()) + ((router == null) ? "" : new StringBuffer("Router=").append(router).append(";").toString()) + ((nameServer == null) ? "" : new StringBuffer("NsIP=").append(nameServer).append(";").toString()) + "IpAddr=" + ip + ";" + ((port == -1) ? ""  : new StringBuffer("Port=").append(port).append(";").toString()) + "DevType=" + devtype + ";" + "Login=" + user + ";" + "Pwd=" + encryptPassword(pass) + ";" + "Driver=" + driverName;
    } catch (Exception e) {
      // Any failure, including a HardwareInfo or property parsing error, surfaces only as the
      // wrapped exception's toString text.
      throw new BootDaemonException(e.toString());
    }
  }

  public String addMachine(String name, String ip, String type, String hwaddr) throws BootDaemonException
  {
    // Passes no port, network fields or credentials, so only IpAddr, DevType and Driver carry real
    // values in the result.
    return addMachine(name, ip, -1, null, null, null, null, null, type, hwaddr);
  }

  public void addNewMachine(String hwaddr, String dontcare1, String ip, String type, String dontcare2)
    throws Exception
  {
    log(2, 3, 0, "Informing system of discovered server: " + new StringBuffer("hwaddr=").append(hwaddr).append(", ").append("giaddr=").append(dontcare1).append(", ").append("sourceip=").append(ip).append(", ").append("arch=").append(type).toString());

    // The seven slots are positional: the command word, the four discovery values, the second
    // ignored argument and this daemon's boot domain.
    String[] cmd = new String[7];
    cmd[0] = "autodisc";
    cmd[1] = hwaddr;
    cmd[2] = dontcare1;
    cmd[3] = ip;
    cmd[4] = type;
    cmd[5] = dontcare2;
    cmd[6] = getBootDomain();
    try {
      addManagerCommand(cmd);
    }
    catch (Exception cmdException)
    {
      // Failures are logged and swallowed, so a rejected manager command never propagates to the
      // caller.
      log(2, 1, cmdException, "Failed to inform system of discovered server " + hwaddr);
    }
  }

  public long adviseRemaining()
  {
    long remain = 0L;
    synchronized (this.stageCounter)
    {
      // For example, a limit of 4 with a counter of 1 gives 3; if the limit property is lowered
      // below the current count the result is negative.
      remain = getMaxStages() - this.stageCounter.getValue();
    }
    return remain;
  }

  public String allocMachine(String desc) throws AllocationException
  {
    try {
      // Wraps the descriptor as "Type=AllocDesc;MDesc={desc}"; a null desc produces the text null
      // inside the braces.
      return buildAllocDesc(desc);
    }
    catch (Exception e) {
      throw new AllocationException(e.toString());
    }
  }

  public long bidMachine(String info, String crypt)
  {
    // Bids 1 only when the crypt argument begins with "devboot"; null and every other value bid 0.
    if (crypt == null) {
      return 0L;
    }
    if (crypt.startsWith("devboot")) {
      return 1L;
    }
    return 0L;
  }

  public long bidMachine(String name1, String name2, String platform)
  {
    // Same rule as the two-argument bid, but applied to the btype entry of the OS section parsed
    // from name2.
    HardwareInfo info = new HardwareInfo(name2);
    String hardMap = PropertyStrings.findValue(info.getOsSection(), "btype");
    if (hardMap == null) {
      return 0L;
    }
    if (hardMap.startsWith("devboot")) {
      return 1L;
    }
    return 0L;
  }

  public String bootCodeAsync(String name, String boot, boolean authBoot, String bootOption, boolean save, String saveOS)
    throws BootDaemonException, BootCodeException
  {
    throw new BootDaemonException("Unsupported");
  }

  public void bootLocal(String allocDesc)
    throws BootDaemonException
  {
  }

  private void registerDevices() throws DeviceException2
  {
    // All three chassis drivers get this object both as constructor arguments and as callback;
    // their order here is the order of registration.
    DeviceDriver sharedDriver = new CpqChassisDevice(this, this);
    sharedDriver.setCallback(this);
    this.deviceRegistry.register(sharedDriver);
    sharedDriver = new DellChassisDevice(this, this);
    sharedDriver.setCallback(this);
    this.deviceRegistry.register(sharedDriver);
    sharedDriver = new HpChassisDevice(this, this);
    sharedDriver.setCallback(this);
    this.deviceRegistry.register(sharedDriver);
  }

  public boolean checkAdmit(String name) throws DeviceException2
  {
    // Admits every name unconditionally.
    return true;
  }

  public boolean checkBootCode(String name)
    throws BootDaemonException
  {
    throw new BootDaemonException("Unsupported");
  }

  public void cleanMachine(String name)
  {
  }

  public void cleanupCommands(LinkedList v, RemoteMount remote)
    throws DeviceException2
  {
  }

  public RemoteConsole createConsole(InputStream in, OutputStream out) throws IOException
  {
    return new BootConsole(in, out, this);
  }

  public RemoteConsole createConsole(Socket sock) throws IOException
  {
    return new BootConsole(sock, this);
  }

  // Encrypted passwords have the form ":<cryptId>:<ciphertext>"; anything else is returned unchanged.
  protected String decryptPassword(String password)
  {
    try
    {
      if ((password != null) && (password.startsWith(":"))) {
        password = password.substring(1);
        int split = password.indexOf(":");
        if (split > 0) {
          // Errors from parsing the id or decrypting are swallowed here, so only failures outside
          // this inner block reach the log call.
          try {
            int cryptID = Integer.parseInt(password.substring(0, split));
            password = password.substring(split + 1);
            // The algorithm id comes from the stored prefix, not the current default, and the key
            // and parameter must match those used in encryptPassword for decryption to succeed.
            return CryptUtilFactory.create(cryptID, getEncryptKey(), 43030).decrypt(password.toCharArray());
          }
          catch (Exception ex)
          {
          }
        }
      }
    }
    catch (Exception e) {
      log(5, 1, e, "Error in decryption");
    }
    return password;
  }

  public void deleteBootCode(String name)
    throws BootDaemonException
  {
    throw new BootDaemonException("Unsupported");
  }

  /**
   * Produces ":<cryptID>:<ciphertext>" using the factory's current default type and the key from
   * getEncryptKey; decryptPassword reverses this format. A null password is returned as null.
   */
  protected String encryptPassword(String password) {
    try {
      if (password != null) {
        int cryptID = CryptUtilFactory.getDefaultType();
        CryptUtil cryptor = CryptUtilFactory.create(cryptID, getEncryptKey(), 43030);
        String ePwd = new String(cryptor.encrypt(password));
        // The id is recorded in the output so a later change of the default type still lets older
        // values decrypt.
        return ":" + cryptID + ":" + ePwd;
      }
    }
    catch (Exception e) {
      log(5, 1, e, "Error in encryption");
    }
    return password;
  }

  /**
   * Always returns null without contacting any device.
   */
  public String enterMaintStageOnRebootAsync(String allocDesc, String maintOn)
    throws BootDaemonException, BootCodeException, MaintenanceException
  {
    return null;
  }

  public String enterMaintenance(String allocDesc) throws BootDaemonException
  {
    // Returns a fresh AllocDesc wrapper around the given string.
    return buildAllocDesc(allocDesc);
  }

  public String enterMaintenanceOnReboot(String allocDesc) throws BootDaemonException
  {
    // Returns the descriptor unchanged.
    return allocDesc;
  }

  public String estSaveStageAsync(String allocDesc, String cmdVMotion, String spec) throws BootDaemonException, BootCodeException, MaintenanceException
  {
    // Passes a null mount array, so RemoteMount is built from null.
    return estSaveStageAsync(null, allocDesc, cmdVMotion, spec);
  }

  public String estSaveStageAsync(String[] sArray, String allocDesc, String cmdVMotion, String spec)
    throws BootDaemonException, BootCodeException, MaintenanceException
  {
    // The busy check throws BootCodeException before any status key exists, so a busy call leaves
    // statusStore untouched.
    synchronized (this.stageCounter) {
      if (this.stageCounter.getValue() >= getMaxStages())
      {
        throw new BootCodeException("The resource is busy.");
      }
    }
    RemoteMount remote;
    String allocDescription = PropertyStrings.findValue(allocDesc, "MDesc");

    PropertyStrings.findValue(allocDescription, "IpAddr");

    // Generated outside the try so the catch block can release it if registration, lookup or
    // thread start fails.
    String statusKey = this.statusStore.generateUniqueStatus();
    try
    {
      this.statusStore.register(statusKey, "Pending");

      remote = new RemoteMount(sArray);
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(allocDescription));
      // ModifyTask receives the status table, the key and the counter, and is the only writer of
      // this key's status after it is registered.
      ModifyTask task = new ModifyTask(ref, cmdVMotion, remote, this.statusStore, statusKey, buildDeviceInfo(allocDescription), this.stageCounter, spec);

      Thread t = new Thread(task);
      t.start();

      // Carries both StatusDesc and MDesc because getEstSaveStageStatus and finalizeEstSaveStage
      // read those keys back from this string.
      return "Type=StageDesc;Subtype=EstSavePending;StatusDesc={" + statusKey + "};" + "MDesc={" + allocDescription + "}";
    } catch (Exception e) {
      this.statusStore.release(statusKey);
      throw new BootDaemonException(e.toString());
    }
  }

  public String execStageAsync(String[] sArray, String adesc, String name, String ip, boolean save, boolean security, String spec)
    throws BootDaemonException, BootCodeException
  {
    try
    {
      String design = PropertyStrings.findValue(adesc, "MDesc");
      PropertyStrings.findValue(design, "IpAddr");
      // Busy is raised as ReleaseException inside the try so the first catch can turn it into
      // BootCodeException, keeping it distinct from other failures, which become
      // BootDaemonException.
      synchronized (this.stageCounter) {
        if (this.stageCounter.getValue() >= getMaxStages()) {
          throw new ReleaseException(new StringBuffer(String.valueOf(toString())).append(" is busy.").toString());
        }
      }

      String statusKey = this.statusStore.generateUniqueStatus();
      this.statusStore.register(statusKey, "Pending");
      RemoteMount remote = null;
      // Unlike the other stage methods, a null mount array yields a null RemoteMount instead of
      // one built from null.
      if (sArray != null) {
        remote = new RemoteMount(sArray);
      }

      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(design));
      // Hands the task the driver, credentials, status key and counter; the save and security
      // flags pass through unchanged.
      NetworkTask task = new NetworkTask(ref, name, ip, remote, this.statusStore, statusKey, buildDeviceInfo(design), this.stageCounter, save, security, spec);

      Thread t = new Thread(task);
      t.start();

      // The key is returned as StatusDesc; getExecStageStatus polls it and finalizeExecStage
      // releases it.
      return "Type=StageDesc;Subtype=ExecPending;AllocDesc={" + adesc + "};" + "StatusDesc={" + statusKey + "}";
    } catch (ReleaseException busy) {
      throw new BootCodeException(busy.toString());
    } catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public void exitMaintenance(String allocDesc)
    throws BootDaemonException
  {
  }

  public void exitMaintenanceByReboot(String allocDesc)
    throws RemoteException, BootDaemonException
  {
  }

  public void finalizeBootCode(String allocDesc, String statusDesc)
    throws BootDaemonException
  {
    throw new BootDaemonException("Unsupported");
  }

  public String finalizeEnterMaintStageOnReboot(String statusDesc)
    throws BootDaemonException
  {
    // Always returns null.
    return null;
  }

  public String finalizeEstSaveStage(String statusDesc)
    throws BootDaemonException
  {
    PropertyStrings.findValue(statusDesc, "StatusDesc");

    PropertyStrings.findValue(statusDesc, "MDesc");

    // The status is read through the StatusDesc entry of the given descriptor, as produced by
    // estSaveStageAsync.
    String status = getEstSaveStageStatus(statusDesc);
    // abort gathers every failure. excepStr accumulates short codes (SI for a status read failure,
    // CO for not complete), and excepFmt accumulates the matching reasons, joined by ':' in the
    // thrown message.
    boolean abort = false;
    String excepStr = "";
    String excepFmt = "";
    String retVal = null;

    boolean completed = false;
    try
    {
      if (status == null) {
        throw new Exception("No status was returned.");
      }
      String[] parts = StringUtils.string2array(status);

      // "StatusComplete" with a payload returns "Type=EstImage;info={payload}"; "StatusComplete"
      // without a payload is not counted as completed and ends in a CO failure.
      if ((parts.length >= 2) && (parts[0].equals("StatusComplete")))
      {
        String info = parts[1];

        completed = true;
        retVal = "Type=EstImage;" + "info={" + info + "}";
      }

      // An "Error" status counts as finished and returns null instead of throwing.
      if ((parts.length >= 1) && (parts[0].equals("Error")))
      {
        completed = true;
        retVal = null;
      }
    }
    catch (Exception e)
    {
      abort = true;
      excepStr = new StringBuffer(String.valueOf(excepStr)).append(" SI").toString();
      excepFmt = new StringBuffer(String.valueOf(excepFmt)).append(" (Could not determine the current ").append("status because ").append(e.toString()).append(")").toString();
    }

    // Any other status, such as "Pending", yields " CO: (The estsave was not complete)". A null
    // status yields " SI CO" with both reasons.
    if (!completed)
    {
      abort = true;
      excepStr = new StringBuffer(String.valueOf(excepStr)).append(" CO").toString();
      excepFmt = new StringBuffer(String.valueOf(excepFmt)).append(" (The estsave was not complete)").toString();
    }

    if (abort) {
      throw new BootDaemonException(new StringBuffer(String.valueOf(excepStr)).append(":").append(excepFmt).toString());
    }

    return retVal;
  }

  /**
   * Releases the key without checking whether the exec task has finished.
   */
  public void finalizeExecStage(String statusDesc)
  {
    String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");
    this.statusStore.release(statusReceived);
  }

  public String finalizeLoadStage(String statusDesc)
    throws BootDaemonException
  {
    try
    {
      String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");
      String design = PropertyStrings.findValue(statusDesc, "AllocDesc");
      String allocDesc = PropertyStrings.findValue(design, "MDesc");
      // A null status makes startsWith throw, and the outer catch wraps that in
      // BootDaemonException.
      String status = getLoadStageStatus(statusDesc);

      PropertyStrings.findValue(allocDesc, "IpAddr");
      boolean abort = false;
      String retVal = null;
      // "StatusComplete" with a map returns "Type=DiskMap;<map>"; without a map, or on "Error",
      // the result is null.
      if (status.startsWith("StatusComplete")) {
        String[] parts = StringUtils.string2array(status);

        if (parts.length >= 2) {
          String mapString = parts[1];
          retVal = new StringBuffer("Type=DiskMap;").append(mapString).toString();
        }

      }
      else if (!status.startsWith("Error")) {
        // Thrown before the release below, so a pending load keeps its key and the caller can poll
        // and finalize again.
        throw new BootDaemonException("The load was not complete.");
      }
      this.statusStore.release(statusReceived);
      return retVal;
    } catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public void finalizeModifyStage(String statusDesc)
  {
    // Releases the modify task's key; no status check is made.
    String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");
    this.statusStore.release(statusReceived);
  }

  public String finalizeSaveStage(String statusDesc)
    throws BootDaemonException
  {
    PropertyStrings.findValue(statusDesc, "StatusDesc");

    String allocDesc = PropertyStrings.findValue(statusDesc, "MDesc");

    // Reboot must be present. A missing value makes equals throw, and the outer catch reports it
    // as BS (Boot setup failed).
    String reboot = PropertyStrings.findValue(statusDesc, "Reboot");

    PropertyStrings.findValue(statusDesc, "Unalloc");

    String status = getSaveStageOnRebootStatus(statusDesc);
    boolean abort = false;
    String excepStr = "";
    String excepFmt = "";
    String retVal = null;

    boolean completed = false;
    try
    {
      if (status == null) {
        throw new Exception("No status was returned.");
      }
      String[] parts = StringUtils.string2array(status);

      // "StatusComplete" with a payload returns "Type=ImageKey;Cmd=<Cmd>;Dir=<Dir>" taken from
      // entries inside that payload.
      if ((parts.length >= 2) && (parts[0].equals("StatusComplete")))
      {
        String cmdStr = parts[1];

        completed = true;
        retVal = "Type=ImageKey;" + "Cmd=" + PropertyStrings.findValue(cmdStr, "Cmd") + ";" + "Dir=" + PropertyStrings.findValue(cmdStr, "Dir");
      }

      if ((parts.length >= 1) && (parts[0].equals("Error")))
      {
        completed = true;
        retVal = null;
      }
    }
    catch (Exception e)
    {
      abort = true;
      excepStr = new StringBuffer(String.valueOf(excepStr)).append(" SI").toString();
      excepFmt = new StringBuffer(String.valueOf(excepFmt)).append(" (Could not determine the current ").append("status because ").append(e.toString()).append(")").toString();
    }

    // For example, a "Pending" status with Reboot=false throws " CO: (The save was not complete)".
    if (!completed)
    {
      abort = true;
      excepStr = new StringBuffer(String.valueOf(excepStr)).append(" CO").toString();
      excepFmt = new StringBuffer(String.valueOf(excepFmt)).append(" (The save was not complete)").toString();
    }

    try
    {
      // saveStageAsync always writes Reboot=false, so descriptors from it never reach
      // rebootMachine here. A reboot failure adds RE and still fails the call even if the save
      // completed.
      if (reboot.equals("true")) {
        try {
          rebootMachine(allocDesc, false);
        }
        catch (Exception e)
        {
          abort = true;
          excepStr = new StringBuffer(String.valueOf(excepStr)).append(" RE").toString();
          excepFmt = new StringBuffer(String.valueOf(excepFmt)).append(" (Reboot failed)").toString();
        }
      }

    }
    catch (Exception e)
    {
      abort = true;
      excepStr = new StringBuffer(String.valueOf(excepStr)).append(" BS").toString();
      excepFmt = new StringBuffer(String.valueOf(excepFmt)).append(" (Boot setup failed)").toString();
    }

    if (abort) {
      throw new BootDaemonException(new StringBuffer(String.valueOf(excepStr)).append(":").append(excepFmt).toString());
    }

    return retVal;
  }

  public String finalizeSaveStageOnReboot(String statusDesc)
    throws BootDaemonException
  {
    // Same parsing and reboot handling as finalizeSaveStage.
    return finalizeSaveStage(statusDesc);
  }

  public String[] getAllocedLoadProtocols(String allocDesc, String cmdVMotion, String mount)
    throws BootDaemonException
  {
    return getAllocedLoadProtocols(null, allocDesc, cmdVMotion, mount);
  }

  /**
   * The unwrapped machine descriptor lands in getLoadProtocols' second parameter (cmdVMotion), and
   * this method's cmdVMotion argument lands in that method's buffer parameter.
   */
  public String[] getAllocedLoadProtocols(String[] sArray, String allocDesc, String cmdVMotion, String mount)
    throws BootDaemonException
  {
    String design_path = PropertyStrings.findValue(allocDesc, "MDesc");
    return getLoadProtocols(sArray, design_path, cmdVMotion, mount);
  }

  public String[] getAllocedSaveProtocols(String allocDesc, String reboot, String buffer)
    throws BootDaemonException
  {
    return getAllocedSaveProtocols(null, allocDesc, reboot, buffer);
  }

  /**
   * Same positional shift as getAllocedLoadProtocols: the unwrapped descriptor becomes cmdVMotion
   * in getSaveProtocols.
   */
  public String[] getAllocedSaveProtocols(String[] sArray, String allocDesc, String reboot, String buffer)
    throws BootDaemonException
  {
    String design_path = PropertyStrings.findValue(allocDesc, "MDesc");
    return getSaveProtocols(sArray, design_path, reboot, buffer);
  }

  /**
   * allocDesc is used directly as the machine descriptor, without unwrapping any MDesc entry.
   */
  public String[] getAppProtocols(String allocDesc, String alloc)
    throws BootDaemonException
  {
    try
    {
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(allocDesc));
      DeviceCredentials creds = buildDeviceInfo(allocDesc);
      return ref.fetchInfo(creds);
    }
    catch (BootDaemonException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public String[] getBootCodeProtos()
  {
    // Returns an empty array; no boot code protocols are offered.
    return new String[0];
  }

  private String buildDefaultSignature(String cname) {
    String sig = null;
    String gName = getGendevName(cname);
    if (gName != null) {
      return gName;
    }
    try
    {
      InetAddress addr = InetAddress.getLocalHost();
      String hostaddr = addr.getHostAddress();
      if (cname == null) {
        sig = new StringBuffer("Host=").append(hostaddr).toString();
      }
      else
        sig = new StringBuffer("Host=").append(hostaddr).append("::").append(cname).toString();
    }
    catch (Exception e)
    {
      sig = null;
    }
    return sig;
  }

  protected String getDevicePort() {
    return getProperty("driver.bootd.device.port");
  }

  protected String getDaemonName() {
    return getProperty("driver.bootd.name");
  }

  /**
   * Returns null when the descriptor has no DevType entry.
   */
  private String getDeviceType(String allocDesc) {
    return PropertyStrings.findValue(allocDesc, "DevType");
  }

  public String getEnterMaintStageOnRebootStatus(String statusKey)
  {
    // Always reports completion, regardless of the key.
    return "StatusComplete";
  }

  public String getEstSaveStageStatus(String statusDesc)
  {
    // Looks up by the StatusDesc entry, so the full StageDesc returned by estSaveStageAsync can be
    // passed in as is.
    String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");

    return this.statusStore.lookup(statusReceived);
  }

  public String getExecStageStatus(String statusDesc)
  {
    String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");

    return this.statusStore.lookup(statusReceived);
  }

  public Vector getFreeList()
  {
    // Returns null.
    return null;
  }

  public String getHwInfo(String allocDesc)
    throws BootDaemonException
  {
    return null;
  }

  public String[] getLoadProtocols(String design_path, String cmdVMotion, String buffer)
    throws BootDaemonException
  {
    // Forwards with a null mount array; design_path becomes the machine descriptor (cmdVMotion) in
    // the four-argument overload.
    return getLoadProtocols(null, design_path, cmdVMotion, buffer);
  }

  public String[] getLoadProtocols(String[] sArray, String cmdVMotion, String buffer, String allocDesc)
    throws BootDaemonException
  {
    // Only the Cmd entry of buffer reaches the driver; cmdVMotion supplies both DevType and the
    // credentials.
    String hardMap = PropertyStrings.findValue(buffer, "Cmd");
    try {
      RemoteMount remote = new RemoteMount(sArray);
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(cmdVMotion));

      DeviceCredentials creds = buildDeviceInfo(cmdVMotion);
      return ref.fetchInfoFor(remote, creds, hardMap);
    }
    catch (BootDaemonException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public String getLoadStageStatus(String statusDesc)
  {
    String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");

    return this.statusStore.lookup(statusReceived);
  }

  public String getMaintenanceAllocDesc(String allocDesc)
    throws BootDaemonException
  {
    return buildAllocDesc(allocDesc);
  }

  public Vector getManagerCommands()
  {
    return getCommandList();
  }

  /**
   * Read on every call rather than cached. For example, "8" gives 8, while "eight" or a missing
   * property falls back to the constructor's value.
   */
  private int getMaxStages() {
    String max = getProperty("driver.bootd.maxstages");
    if (max != null)
      try {
        return Integer.parseInt(max); } catch (Exception e) {
      } return this.maxStages;
  }

  public String getModifyStageStatus(String statusDesc)
  {
    String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");

    return this.statusStore.lookup(statusReceived);
  }

  private String getScratchMountDir() {
    String dir = getProperty("driver.scratchmountdir");

    return dir;
  }

  /**
   * Key bytes are the property text encoded in the factory's default charset, so their length
   * follows the string. Changing the property makes previously stored Pwd values fail to decrypt.
   */
  protected byte[] getEncryptKey() {
    String key = getProperty("driver.bootd.encrypt.key");
    if (key != null)
      try {
        return key.getBytes(CryptUtilFactory.getDefaultCharset());
      } catch (Exception localException) {
      } return defaultKey;
  }

  /**
   * Returns the property regardless of its argument.
   */
  private String getGendevName(String identityExt) {
    return getProperty("driver.bootd.gendev.name");
  }

  public String getRelBootName(String code)
    throws BootDaemonException
  {
    throw new BootDaemonException("Unsupported");
  }

  public String[] getSaveProtocols(String buffer, String alloc_desc, String path)
    throws BootDaemonException
  {
    // Forwards with a null mount array.
    return getSaveProtocols(null, buffer, alloc_desc, path);
  }

  public String[] getSaveProtocols(String[] sArray, String cmdVMotion, String buffer, String allocDesc)
    throws BootDaemonException
  {
    try {
      RemoteMount remote = new RemoteMount(sArray);
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(cmdVMotion));

      DeviceCredentials creds = buildDeviceInfo(cmdVMotion);
      // Unlike the load path, buffer goes to the driver as is, without extracting a Cmd entry.
      return ref.fetchStatus(remote, creds, buffer);
    }
    catch (BootDaemonException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public String getSaveStageOnRebootStatus(String statusDesc)
  {
    // Delegates to getSaveStageStatus; both read the same status table entry.
    return getSaveStageStatus(statusDesc);
  }

  public String getSaveStageStatus(String statusDesc)
  {
    String statusReceived = PropertyStrings.findValue(statusDesc, "StatusDesc");

    return this.statusStore.lookup(statusReceived);
  }

  /**
   * For example, a tag "node1" gives "BootDaemon::0.1::node1".
   */
  public String getSignature() {
    if (this.signatureTag != null)
      return new StringBuffer("BootDaemon::0.1::").append(this.signatureTag).toString();
    return "BootDaemon::0.1";
  }

  public String getStatusBootCode(String osspec)
    throws BootDaemonException
  {
    throw new BootDaemonException("Unsupported");
  }

  /**
   * Passes a null first argument, so this overload always throws MachineUnavailableException.
   */
  public String getUnallocMachine()
    throws MachineUnavailableException
  {
    return getUnallocMachine(null, null, null);
  }

  public String getUnallocMachine(String forName)
    throws MachineUnavailableException
  {
    // Both branches pass a null first argument, so this method always throws.
    if (forName != null) {
      return getUnallocMachine(null, new String[] { forName }, null);
    }

    return getUnallocMachine(null, null, null);
  }

  public String getUnallocMachine(String info, String[] forNames)
    throws MachineUnavailableException
  {
    return getUnallocMachine(info, forNames, null);
  }

  public String getUnallocMachine(String allocDesc, String[] alloc_desc_paths, String info)
    throws MachineUnavailableException
  {
    // Returns its first argument unchanged; only the null check can fail it, and the other two
    // arguments are ignored.
    if (allocDesc == null) {
      throw new MachineUnavailableException("Unable to get any machines.");
    }
    return allocDesc;
  }

  public void haltMachine(String allocDesc, boolean shutdown, String halt)
    throws BootDaemonException
  {
    try
    {
      // allocDesc is treated as the machine descriptor itself, and the shutdown flag is passed
      // straight to powerDevice.
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(allocDesc));
      DeviceCredentials info = buildDeviceInfo(allocDesc);
      ref.powerDevice(info, shutdown);
    }
    catch (BootDaemonException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public void handleBeat(String requestName, boolean halt)
    throws DeviceException2
  {
  }

  public void handleRequestFile(String device, String filePath, OutputStream out)
    throws DeviceException2, IOException
  {
  }

  public long handleRequestFileSize(String driverName, String file)
    throws DeviceException2, IOException
  {
    // Reports a size of zero for every file.
    return 0L;
  }

  public void handleReset(String serverName)
    throws DeviceException2
  {
  }

  public void handleStatus(String name, String bootDomain, String vm)
    throws DeviceException2
  {
  }

  public void handleWriteFile(String requestName, String statusStore, InputStream in, long bytesToSend)
    throws DeviceException2, IOException
  {
  }

  public boolean hasMachine(String allocDesc)
    throws BootDaemonException
  {
    boolean status = false;
    String value = null;
    // True only when the Driver entry equals "gendev"; a missing entry or any other driver name
    // gives false.
    value = PropertyStrings.findValue(allocDesc, "Driver");
    if (value != null) {
      if (value.equals(driverName))
        status = true;
    }
    return status;
  }

  public boolean isBootCodeSupported(String cmd, String vmotion)
  {
    // Always false, matching the unsupported boot code operations.
    return false;
  }

  public String[] listMachines(String info)
    throws BootDaemonException
  {
    return new String[0];
  }

  public String loadStageAsync(String allocDesc, String buffer, String alloc_desc_path, String path, String alloc_desc)
    throws BootDaemonException, BootCodeException
  {
    // The two values occupy the first two slots of the five-slot mount array; buffer becomes mount
    // and alloc_desc becomes cmdVMotion in the full overload.
    String[] remProt = { alloc_desc_path, path, null, null, null };
    return loadStageAsync(null, remProt, allocDesc, buffer, alloc_desc);
  }

  public String loadStageAsync(String[] sArray, String[] remoteHost, String allocDesc, String mount, String cmdVMotion)
    throws BootDaemonException, BootCodeException
  {
    try
    {
      String allocDescription = PropertyStrings.findValue(allocDesc, "MDesc");

      PropertyStrings.findValue(allocDescription, "IpAddr");
      synchronized (this.stageCounter) {
        if (this.stageCounter.getValue() >= getMaxStages()) {
          throw new ReleaseException(new StringBuffer(String.valueOf(toString())).append(" is busy.").toString());
        }
      }

      String statusKey = this.statusStore.generateUniqueStatus();
      this.statusStore.register(statusKey, "Pending");

      // Two mounts are built: remote from sArray (null from the short overload) and mountPt from
      // the host array.
      RemoteMount remote = new RemoteMount(sArray);
      RemoteMount mountPt = new RemoteMount(remoteHost);
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(allocDescription));

      DeviceTask task = new DeviceTask(ref, remote, mountPt, mount, this.statusStore, statusKey, buildDeviceInfo(allocDescription), this.stageCounter, cmdVMotion);

      Thread t = new Thread(task);
      t.start();

      // Contains the original, still wrapped allocDesc as AllocDesc, which finalizeLoadStage
      // unwraps again through MDesc.
      return "Type=StageDesc;Subtype=LoadPending;AllocDesc={" + allocDesc + "};" + "StatusDesc={" + statusKey + "}";
    } catch (ReleaseException busy) {
      throw new BootCodeException(busy.toString());
    } catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  private String buildAllocDesc(String allocDesc)
  {
    return "Type=AllocDesc;MDesc={" + allocDesc + "}";
  }

  protected DeviceCredentials buildDeviceInfo(String allocDesc) {
    String host = null;
    String password = null;
    String login = null;
    String identifier = null;
    int port = -1;

    identifier = PropertyStrings.findValue(allocDesc, "IpAddr");

    login = PropertyStrings.findValue(allocDesc, "Login");

    String ePwd = PropertyStrings.findValue(allocDesc, "Pwd");
    password = decryptPassword(ePwd);

    String p = PropertyStrings.findValue(allocDesc, "Port");
    // A missing or non-numeric Port leaves port at -1.
    if (p != null) {
      try {
        port = Integer.parseInt(p);
      }
      catch (Exception localException) {
      }
    }
    return new DeviceCredentials(identifier, port, host, login, password);
  }

  public String modifyStageAsync(String allocDesc, String cmd, String modifyCommand, String buffer)
    throws BootDaemonException, BootCodeException
  {
    // Forwards with a null mount array; allocDesc becomes the wrapped descriptor (cmdVMotion) in
    // the full overload.
    return modifyStageAsync(null, allocDesc, cmd, modifyCommand, buffer);
  }

  public String modifyStageAsync(String[] sArray, String cmdVMotion, String command, String buffer, String initArgBuffer)
    throws BootDaemonException, BootCodeException
  {
    try
    {
      String design = PropertyStrings.findValue(cmdVMotion, "MDesc");

      PropertyStrings.findValue(design, "IpAddr");
      synchronized (this.stageCounter) {
        if (this.stageCounter.getValue() >= getMaxStages()) {
          throw new ReleaseException(new StringBuffer(String.valueOf(toString())).append(" is busy.").toString());
        }
      }

      String statusKey = this.statusStore.generateUniqueStatus();
      this.statusStore.register(statusKey, "Pending");

      Object requestExport = null;
      RemoteMount remote = new RemoteMount(sArray);

      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(design));
      // The task gets command, buffer and initArgBuffer separately; only design supplies the
      // driver and credentials.
      StageTask task = new StageTask(ref, command, buffer, remote, this.statusStore, statusKey, buildDeviceInfo(design), this.stageCounter, initArgBuffer);

      Thread t = new Thread(task);
      t.start();

      // Returns the still wrapped descriptor as AllocDesc, next to the status key that
      // finalizeModifyStage releases.
      return "Type=StageDesc;Subtype=ModifyPending;AllocDesc={" + cmdVMotion + "};" + "StatusDesc={" + statusKey + "}";
    } catch (ReleaseException busy) {
      throw new BootCodeException(busy.toString());
    } catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public void pingMachine(String requestName, String driverName)
    throws BootDaemonException
  {
    try
    {
      // requestName is used as the machine descriptor, and the driver receives resetDevice with
      // its credentials; the second argument is ignored.
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(requestName));
      DeviceCredentials info = buildDeviceInfo(requestName);
      ref.resetDevice(info);
    }
    catch (BootDaemonException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public String reAddMachine(String info, String allocDesc, int alloc_desc, String alloc_desc_path, String path, String mount, String url, String protocol, String force)
    throws BootDaemonException
  {
    throw new BootDaemonException("Unsupported");
  }

  public String reAddMachine(String name, String info, String allocDesc)
    throws BootDaemonException
  {
    // Forwards to the nine-argument overload, which always throws, so this overload throws too.
    return reAddMachine(name, info, -1, null, null, null, null, null, allocDesc);
  }

  public void rebootMachine(String allocDesc, boolean pxe)
    throws BootDaemonException
  {
    try
    {
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(allocDesc));
      DeviceCredentials info = buildDeviceInfo(allocDesc);
      // pxe is passed straight through to restartDevice. Any non-BootDaemonException failure is
      // wrapped by its toString text.
      ref.restartDevice(info, pxe);
    }
    catch (BootDaemonException ex) {
      throw ex;
    }
    catch (Exception e) {
      throw new BootDaemonException(e.toString());
    }
  }

  public void removeMachine(String force, boolean job, boolean min)
    throws BootDaemonException
  {
  }

  public void resetMachine(String remountName)
    throws BootDaemonException
  {
  }

  public String saveStageAsync(String buffer, String destination, String vmotion, String address, String force, String client_request_type)
    throws BootDaemonException, BootCodeException, MaintenanceException
  {
    // buffer and force fill the first two mount slots. Then destination stays destination, vmotion
    // becomes buffer, address becomes allocDesc and client_request_type becomes reboot.
    String[] remProt = { buffer, force, null, null, null };
    return saveStageAsync(null, remProt, destination, vmotion, address, client_request_type);
  }

  public String saveStageAsync(String[] sArray, String[] remoteHost, String destination, String buffer, String allocDesc, String reboot)
    throws BootDaemonException, BootCodeException, MaintenanceException
  {
    synchronized (this.stageCounter) {
      if (this.stageCounter.getValue() >= getMaxStages())
      {
        throw new BootCodeException("The resource is busy.");
      }
    }
    boolean unalloc = false;
    // Unalloc becomes true only for the exact text "true" inside the reboot string; null or a
    // missing entry gives false.
    if (reboot != null) {
      String unallocValue = PropertyStrings.findValue(reboot, "Unalloc");
      if (unallocValue != null) {
        unalloc = unallocValue.equals("true");
      }
    }
    RemoteMount mountPt;
    String allocDescription = PropertyStrings.findValue(allocDesc, "MDesc");

    PropertyStrings.findValue(allocDescription, "IpAddr");

    String statusKey = this.statusStore.generateUniqueStatus();
    try
    {
      this.statusStore.register(statusKey, "Pending");

      RemoteMount remote = new RemoteMount(sArray);
      mountPt = new RemoteMount(remoteHost);
      DeviceDriver ref = this.deviceRegistry.lookup(getDeviceType(allocDescription));
      // The full reboot string goes to the task, while only the parsed Unalloc flag is echoed in
      // the returned descriptor.
      BootCodeTask task = new BootCodeTask(ref, remote, mountPt, destination, buffer, this.statusStore, statusKey, buildDeviceInfo(allocDescription), this.stageCounter, reboot);

      Thread t = new Thread(task);
      t.start();

      // For example, key k1, destination /img and Unalloc=true give
      // "Type=StageDesc;Subtype=SavePending;StatusDesc={k1};Sdir=/img;MDesc={...};Reboot=false;Unalloc=true".
      // Reboot is always written as false.
      String pendingStatus = "Type=StageDesc;Subtype=SavePending;StatusDesc={" + statusKey + "};" + "Sdir=" + destination + ";" + "MDesc={" + allocDescription + "}" + ";Reboot=" + false + ";Unalloc=" + unalloc;

      return pendingStatus;
    } catch (Exception e) {
      this.statusStore.release(statusKey);
      throw new BootDaemonException(e.toString());
    }
  }

  public String saveStageOnRebootAsync(String buffer, String hw_spec, String destination, String support_cmd, boolean path)
    throws BootDaemonException, BootCodeException, MaintenanceException
  {
    // Always throws, whatever the arguments.
    throw new BootDaemonException("Unsupported");
  }

  public void setHwInfo(String osname, String archType) throws BootDaemonException {
    // Always throws; hardware information cannot be set through this daemon.
    throw new BootDaemonException("Unsupported");
  }

  public void unallocMachine(String mount)
    throws BootDaemonException
  {
  }

  public void unallocOnRebootMachine(String mount)
    throws BootDaemonException
  {
  }
}
