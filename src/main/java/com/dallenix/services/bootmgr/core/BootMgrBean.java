/*
 * Routes boot-management requests to remote boot daemons found through a Jini service registry, as
 * an EJB session bean that keeps no per-call state in fields. Callers get string keys back and
 * pass them into later calls. Machine keys (Type=BootMach), allocation keys (Type=BootAlloc) and
 * pending-stage descriptors (Type=BootOpPending with a Subtype) all carry the daemon signature
 * under Bdi, which is parsed out to find the same daemon again. Long operations run in two steps:
 * an ...Async call starts a stage and returns a descriptor, getStatus polls it, and the matching
 * ...Complete call finalizes it once the status reads complete or error. Boot-code claims per
 * daemon and code id live in BootCodeKey entity rows, and remote failures are mapped onto the
 * BootMgr exception types.
 */
package com.dallenix.services.bootmgr.core;

import com.dallenix.daemon.bootdaemon.fault.ExecutionException;
import com.dallenix.daemon.bootdaemon.fault.BootCodeException;
import com.dallenix.daemon.bootdaemon.core.BootDaemonInterface;
import com.dallenix.services.bootmgr.errors.BootMgrLookupException;
import com.dallenix.services.bootmgr.errors.BootMgrConfigException;
import com.dallenix.services.bootmgr.errors.BootMgrException;
import com.dallenix.services.bootmgr.errors.BootMgrStateException;
import com.dallenix.services.bootmgr.errors.BootMgrTimeoutException;
import com.dallenix.services.bootmgr.bootcodekey.BootCodeKey;
import com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyHome;
import com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyPK;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.storagemgr.core.StorageMgr;
import com.dallenix.services.storagemgr.core.StorageMgrHome;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

/**
 * Most failures are rethrown as a BootMgr exception built from e.toString(), so callers get the
 * cause's class name and message as text but not the cause object itself.
 */
public class BootMgrBean implements SessionBean
{
  /**
   * Caps how many bidding daemons addMachine asks to take the machine; with six bidders, at most
   * four are tried before giving up.
   */
  private static final int MAX_ATTEMPTS = 4;
  /**
   * Caps how many daemons allocMachine walks. Each daemon may get up to MAX_ALLOC_RETRIES alloc
   * calls, so one call makes at most 64 × 4 = 256 alloc attempts.
   */
  private static final int MAX_DAEMONS = 64;
  /**
   * Each retry in allocMachine first fetches a fresh unallocated machine from the same daemon,
   * then tries to allocate that one.
   */
  private static final int MAX_ALLOC_RETRIES = 4;

  /**
   * The three Class fields are filled on first use through loadClass inside the ternaries of the
   * lookup and home methods; null means not loaded yet.
   */
  static Class storageMgrHomeClass = null;

  static Class bootCodeKeyHomeClass = null;

  static Class bootDaemonInterfaceClass = null;

  //-------------------------------------------------------------------------
  // Constructor.
  //-------------------------------------------------------------------------
 
  public BootMgrBean() {}

  //-------------------------------------------------------------------------
  // Public methods.
  //-------------------------------------------------------------------------

  public String addMachine(
    String bootDomain,
    String hwAddress,
    String hostName,
    int bootPref,
    String netmask,
    String gateway,
    String netAttr,
    String hwAttr,
    String sysAttr,
    String machDesc,
    String bootHandler,
    String bootArgs
    ) throws BootMgrException
  {
    ///////////////////////////////////////////////////////////////////////////
    //Find the boot daemons that bid for the machine
    ///////////////////////////////////////////////////////////////////////////

    BootDaemonPriority[] daemons = null;

    // Mode 1 asks every registered daemon to bid on this hardware address and handler, and only
    // positive bids are kept. A null result is thrown inside the try, so the catch below rewraps
    // it with the machine details, ending in "because ... No boot daemons found".
    try
    {
      daemons =
        findBootDaemons(
          bootDomain,
          1,
          hwAddress,
          bootHandler);

      if (daemons == null)
      {
        throw
          new BootMgrException(
            "No boot daemons found"
            );
      }
    }
    catch (Exception e)
    {
      throw
        new BootMgrException(
          "Unable to find any "
            + bootHandler
            + " daemons"
            + " for adding the machine"
            + " ("
            + hwAddress
            + "," + hostName + ","
            + machDesc
            + ") to the boot domain "
            + bootDomain
            + " because "
            + e.toString()
            + "."
          );
    }

    ///////////////////////////////////////////////////////////////////////////
    //Loop a few times through the daemons that can handle the machine and
    //add the machine to one that is still able to do it
    ///////////////////////////////////////////////////////////////////////////

    BootDaemonInterface daemon;
    // Collects one "(Bdi=... returned ...)" entry per failed daemon for the final exception
    // message.
    String reasons = "";

    try
    {
      int n = daemons.length;
      int attempts = 0;

      // Walks from the last array element toward the first, so the order Arrays.sort left in
      // findBootDaemons decides which daemons are tried. Example: with 6 bidders that all fail,
      // indices 5, 4, 3 and 2 are tried, then attempts reaches 4 and the loop stops.
      while ((n-- > 0) && (attempts < MAX_ATTEMPTS))
      {
        daemon = daemons[n].daemon;

        try
        {
          // getSignature is evaluated before addMachine, so the returned key names the daemon that
          // accepted the machine. The first success returns at once and skips the remaining
          // daemons.
          return
            buildMachineKey(
              daemon.getSignature(),
              daemon.addMachine(
                hwAddress,
                hostName,
                bootPref,
                netmask,
                gateway,
                netAttr,
                hwAttr,
                sysAttr,
                machDesc,
                bootArgs));
        }
        catch (Exception e)
        {
          // Every failure is appended so the final BootMgrException lists each daemon tried.
          reasons +=
            "(Bdi="
              + daemon.toString()
              + " returned "
              + e.toString()
              + ")"
              ;

          // Only failures count toward MAX_ATTEMPTS.
          attempts++;
        }
      }
    }
    catch(Exception e)
    {
      // Catches failures outside the per-daemon catch, such as an exception thrown while the
      // reason text is being built from daemon.toString().
      throw
        new BootMgrException(
          e.toString());
    }

    // Reached only when every tried daemon failed or the array ran out; reasons lists each attempt
    // in the order tried.
    throw
      new BootMgrException(
        "Unable to add the machine"
          + " ("
          + hwAddress
          + "," + hostName + ","
          + machDesc
          + ") to a "
          + bootHandler
          + " daemon in the boot domain "
          + bootDomain
          + " because "
          + reasons
          + "."
        );
  }

 // Adds a machine without boot preference and network settings.
 public String addMachine(
    String bootDomain,
    String hwAddress,
    String hostName,
    String machDesc,
    String bootHandler,
    String bootArgs) throws BootMgrException
  {
    // Passes -1 for bootPref and null for netmask, gateway and the three attribute strings through
    // to the daemon unchanged.
    return addMachine(bootDomain,
                      hwAddress,
                      hostName,
                      -1, //bootPref
                      null, //netmask
                      null, //gateway
                      null, //netAttr
                      null, //hwAttr
                      null, //sysAttr
                      machDesc,
                      bootHandler,
                      bootArgs);
  }

  /**
   * Rethrows BootMgrConfigException unchanged so it is not wrapped twice. Any other failure becomes BootMgrConfigException.
   */
  public String allocMachine() throws BootMgrConfigException
  {
    try
    {
      // A null description array asks each daemon for any unallocated machine, and a null domain
      // searches every daemon in the registry.
      return
        allocMachine(
          (String[])null,
          null,
          null);
    }
    catch (BootMgrConfigException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw
        new BootMgrConfigException(
          e.toString());
    }
  }

  public String allocMachine(String machineDesc) throws BootMgrConfigException
  {
    // A single description is wrapped in a one-element array. A null description selects any
    // machine, the same as allocMachine().
    if (machineDesc != null)
    {
      return
        allocMachine(
          new String[] {machineDesc},
          null,
          null);
    }
    else
    {
      return
        allocMachine(
          (String[])null,
          null,
          null);
    }
  }

  public String allocMachine(
    String[] machineDesc,
    String bootDomain,
    String allowBootDaemons
    ) throws BootMgrConfigException
  {
    ///////////////////////////////////////////////////////////////////////////
    //Find the boot daemons that still have machines to allocate
    ///////////////////////////////////////////////////////////////////////////

    BootDaemonPriority[] daemons =
      null;

    try
    {
      // Mode 2 ranks daemons by adviseRemaining. Daemons reporting zero or fewer free machines are
      // dropped, so a null result means no daemon has capacity.
      daemons = findBootDaemons(
        bootDomain,
        2,
        null,
        null);

      if (daemons == null)
      {
        throw new BootMgrConfigException("No boot daemons found");
      }
    }
    catch (Exception e)
    {
      throw new BootMgrConfigException(
          "Unable to find any boot daemons"
            +
          " for allocing the machine"
            + " ("
            + StringUtils.array2string(machineDesc, ' ')
            + ")"
          + " to the boot domain " + bootDomain
          + " because " + e.toString() + ".");
    }

    ///////////////////////////////////////////////////////////////////////////
    //Loop a few times through the daemons that can handle the machine and
    //allocate the machine in one that is still able to do it
    ///////////////////////////////////////////////////////////////////////////
    BootDaemonInterface daemon;
    String reasons = "";

    try
    {
      int n = daemons.length;
      int attempts = 0;

      // Like addMachine, this walks from the last element. attempts counts daemons, not alloc
      // calls, and grows once per daemon whether or not its retries ran.
      while ((n-- > 0) && (attempts < MAX_DAEMONS))
      {
        daemon = daemons[n].daemon;

        try
        {
          // The signature is read once per daemon for the alloc key. If this call or
          // getUnallocMachine throws, the outer per-daemon catch records it and moves to the next
          // daemon without further retries.
          String bootDaemonSig = daemon.getSignature();
          int allocAttempts = 0;

          // Example: if allocMachine fails twice, for instance on machines taken in between, and
          // then succeeds, the key for the third pick is returned. After four failures the next
          // daemon is tried.
          while (allocAttempts < MAX_ALLOC_RETRIES)
          {
            String m;

            if (machineDesc == null)
            {
              m = daemon.getUnallocMachine();
            }
            else
            {
              // With descriptions, the daemon picks an unallocated machine matching them; the
              // first argument is always passed as null here.
              m = daemon.getUnallocMachine(null, machineDesc);
            }

            try
            {
              // The picked machine m becomes the BdiMdesc part, so calls that take a machine key
              // reach the same machine later.
              return buildAllocMachineKey(
                bootDaemonSig,
                daemon.allocMachine(m),
                m);
            }
            catch (Exception e)
            {
              // Each entry records both the daemon attempt number and the retry number, e.g.
              // "attempt #0 during the alloc retry #2".
              reasons += "(Bdi="
                + daemon.toString() + " attempt #"
                + attempts + " during the alloc retry #"
                + allocAttempts + " returned "
                + e.toString() + ")";
              allocAttempts++;
            }
          }
        }
        catch (Exception e)
        {
          reasons += "(Bdi="
            + daemon.toString() + " attempt #"
            + attempts + " returned "
            + e.toString() + ")";
        }

        attempts++;
      }
    }
    catch (Exception e)
    {
      throw new BootMgrConfigException(e.toString());
    }

    // Reached when all daemons up to MAX_DAEMONS failed. The message carries every reason
    // collected above.
    throw new BootMgrConfigException(
      "Unable to alloc a machine"
      + " ("
      + StringUtils.array2string(machineDesc, ' ')
      + ")"
      + " in the boot domain " + bootDomain
      + " because "
      + reasons
      + "."
      );
  }

  /**
   * Skips bidding: the machine key already names the daemon and the machine, so only that daemon
   * is asked to allocate it.
   */
  public String allocMachineByKey(
    String machineKey,
    String bootHandler
    ) throws BootMgrConfigException
  {
    try
    {
      // A malformed key is reported as BootMgrConfigException, the exception this method declares.
      validateMachineKey(machineKey);
    }
    catch (BootMgrException e)
    {
      throw new BootMgrConfigException(
          "Invalid machine key " + machineKey);
    }

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");
    BootDaemonInterface daemon;

    // The outer catch also catches the inner BootMgrConfigException and wraps its toString text,
    // so the message then starts with the exception class name.
    try
    {
      try
      {
        daemon = getBootDaemon(bootDaemonSig);
      }
      catch (Exception e)
      {
        throw new BootMgrConfigException(
            "Unable to find the boot daemon "
            + "for allocing the machine "
            + machineKey
            + " because " + e.toString() + ".");
      }

      // The allocation descriptor from the daemon is combined with the same signature and machine
      // description into a Type=BootAlloc key.
      return buildAllocMachineKey(
        bootDaemonSig,
        daemon.allocMachine(bootMdesc),
        bootMdesc);
    }
    catch (Exception e)
    {
      throw new BootMgrConfigException(e.toString());
    }
  }

  /**
   * Makes sure boot code for codeId exists on the daemon named by machineKey, then starts booting
   * it on that machine and returns a BootCode stage descriptor. Boot code recorded in the
   * BootCodeKey row is reused while checkBootCode accepts it. Concurrent callers that find the row
   * claimed get BootMgrStateException at once instead of waiting.
   */
  public String bootCodeAsync(
    long codeId,
    BootMgrResInfo dmtarResInfo,
    String bootCodeName,
    String machineKey,
    boolean detach,
    String bootArgsTemplate, //template with %ARGS% and %FILE% placeholders
    String bootArgs,
    boolean blocking,
    String srcIp) throws BootMgrException, BootMgrStateException
  {
    // Validation runs before the try, so a malformed key fails with BootMgrException directly.
    validateMachineKey(machineKey);

    try
    {
      String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
      String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");
      BootDaemonInterface daemon = getBootDaemon(bootDaemonSig);
      // Set to 1 when this call created the row or emptied a stale key in it. While it is non-zero the finally block
      // removes the row again, so a failed first attempt leaves no claim behind.
      int reuseCreated = 0;
      // A BootCodeKey row, keyed by daemon signature and codeId, records which boot code on that
      // daemon serves this codeId. A row whose bcodeKey is null or empty is claimed by a caller
      // that has not yet stored a boot code, so every other caller backs off with BootMgrStateException ("busy").
      BootCodeKeyPK bootCodeKeyPK = new BootCodeKeyPK(bootDaemonSig, codeId);
      BootCodeKey bootCodeKey = null;
      String bcodeKey = null;
      boolean created = false;

      // A missing row is created with an empty key, which marks it as claimed by this call. On
      // CreateException, such as a duplicate key, bootCodeKey stays null and the busy check below
      // fires. Any other creation failure rethrows the original FinderException.
      try
      {
        bootCodeKey = findBootCodeKey(
          bootCodeKeyPK);
      }
      catch (FinderException e1)
      {
        try
        {
          bootCodeKey = createBootCodeKey(
            bootDaemonSig,
            codeId,
            "");

          created = true;
          reuseCreated = 1;
        }
        catch (CreateException e2)
        {
          bootCodeKey = null;
        }
        catch (Exception e2)
        {
          throw e1;
        }
      }

      try
      {
        // Only the CreateException path leaves bootCodeKey null here.
        if (bootCodeKey == null)
        {
          throw new BootMgrStateException(
              "Booting the code "
              + codeId
              +
              " was busy. Please try again later.");
        }

        bcodeKey = bootCodeKey.getBcodeKey();

        // An empty key in a row this call did not create means another caller holds the claim.
        if ((bcodeKey == null) ? true : bcodeKey.equals(""))
        {
          if (created == false)
          {
            throw new BootMgrStateException(
                "Booting the code "
                + codeId
                +
                " was busy. Please try again later.");
          }

          // This call's own fresh row: set to null so the build step below runs.
          bcodeKey = null;
        }
        else if (daemon.checkBootCode(bcodeKey) == false)
        {
          if (bootCodeKey.testandsetBcodeKey(bcodeKey, "") == false)
          {
            throw new BootMgrStateException(
                "Booting the code "
                + codeId
                +
                " was busy. Please try again later.");
          }

          reuseCreated = 1;
          bcodeKey = null;
        }

        // Reached for a fresh row or a reclaimed stale one. A stored key that checkBootCode
        // accepts skips this block, and that existing boot code is booted.
        if (bcodeKey == null)
        {
          // The resource info is flattened with toStringArray; a null info passes null.
          bcodeKey =
          daemon.addBootCode(
            (dmtarResInfo == null) ? null : dmtarResInfo.toStringArray(),
            bootCodeName,
            srcIp);

          try
          {
            // The new key is written only through testandsetBcodeKey from the empty value. On
            // success reuseCreated drops to 0, so the finally block keeps the row as the record of
            // this boot code.
            if (bootCodeKey.testandsetBcodeKey("", bcodeKey) == false)
            {
              throw new BootMgrStateException(
                  "Booting the code "
                  + codeId
                  +
                  " was busy. Please try again later.");
            }

            reuseCreated = 0;
          }
          catch (BootMgrStateException e1)
          {
            // Cleanup failures are ignored so that the caller sees the original BootMgrStateException. The separate
            // catch keeps BootMgrStateException from being rewrapped as BootMgrException further out.
            try
            {
              daemon.deleteBootCode(
                bcodeKey);
            }
            catch (Exception e2)
            {
            }

            throw e1;
          }
          catch (Exception e1)
          {
            // Any other failure while storing the key also deletes the just-added boot code before
            // rethrowing, so the daemon keeps no boot code that no row points to.
            try
            {
              daemon.deleteBootCode(
                bcodeKey);
            }
            catch (Exception e2)
            {
            }

            throw e1;
          }
        }
      }
      finally
      {
        // A claimed key is dropped again unless it was taken over
        if (reuseCreated != 0)
        {
          try
          {
            // bootCodeKey is non-null whenever reuseCreated is 1, because it is set only after a
            // successful create or a reclaim on an existing row.
            removeBootCodeKey(
              bootCodeKey.getPK());
          }
          catch (Exception e1)
          {
          }
        }
      }

      // Path of the boot code on the daemon, used below to fill %FILE%.
      String srvpath = daemon.getRelBootName(bcodeKey);
      
      //if path is provided as %FILE%, substitute
      bootArgs = StringUtils.replaceStr(bootArgsTemplate, "%ARGS%", bootArgs);
      
      // Example: template "root=%FILE% %ARGS%" with bootArgs "quiet" and srvpath "bc/17" gives
      // "root=bc/17 quiet". With a null srvpath, any %FILE% is left in place.
      if (srvpath != null)
      {
        bootArgs = StringUtils.replaceStr(bootArgs, "%FILE%", srvpath);
      }

      try
      {
        // The descriptor carries MachineKey rather than MachAllocKey, which is why getStatus falls
        // back to MachineKey for the daemon signature. Its detatch flag is read back by
        // bootCodeComplete.
        String stageDesc =
        daemon.bootCodeAsync(
          bcodeKey,
          bootMdesc,
          detach,
          bootArgs,
          blocking,
          srcIp);

        return
          "Type=BootOpPending;"
          + "Subtype=BootCode;"
          + "StageDesc={" + stageDesc + "};"
          + "MachineKey={" + machineKey + "};"
          + "detatch="
          + detach;
      }
      catch (Exception e1)
      {
        throw e1;
      }
    }
    catch (ServerException e)
    {
      // A ServerException wraps the daemon-side exception. A BootCodeException in it means "busy" and maps to BootMgrStateException,
      // and everything else maps to BootMgrException.
      if (e.detail instanceof BootCodeException)
      {
        throw new BootMgrStateException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (BootCodeException e)
    {
      throw new BootMgrStateException(e.toString());
    }
    catch (BootMgrStateException e)
    {
      throw e;
    }
    catch (BootMgrException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * A detached boot is not finalized here. Otherwise the inner StageDesc goes to finalizeBootCode
   * on the daemon named by the MachineKey's Bdi. A null detatch value makes equals throw, which
   * surfaces as BootMgrException.
   */
  public void bootCodeComplete(
    String stageDesc) throws BootMgrException
  {
    try
    {
      String detatchValue = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "detatch");

      if (detatchValue.equals("true") == false)
      {
        String s1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");
        String machineKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachineKey");
        String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
        BootDaemonInterface daemon = getBootDaemon(bootDaemonSig);

        daemon.finalizeBootCode(
          s1,
          null);
      }
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * Takes an allocation key, reads Bdi and BdiAlloc through getValue and does no
   * validateMachineKey check.
   */
  public void bootLocal(
    String machAllocKey
    ) throws BootMgrException
  {
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.getValue(machAllocKey, "Bdi");
    String bootAlloc = com.dallenix.util.string.PropertyStrings.getValue(machAllocKey, "BdiAlloc");

    try
    {
      getBootDaemon(bootDaemonSig).bootLocal(bootAlloc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * Only checks that the key is non-empty and that findValue yields both Bdi and BdiMdesc. Type is
   * not checked, so an allocation key, which also carries both, passes as well.
   */
  private void validateMachineKey(String machineKey) throws BootMgrException
  {
    if ((machineKey == null) ? true : machineKey.equals(""))
    {
      throw
        new BootMgrException(
          "Invalid machine key "
            + "\""
            + machineKey
            + "\""
          );
    }

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bdm = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    if ((bootDaemonSig == null) || (bdm == null))
    {
      throw
        new BootMgrException(
          "Invalid machine key "
            + "\""
            + machineKey
            + "\""
          );
    }
  }

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lazy Class-field
   * ternaries can call it inside expressions.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The daemon cleans the machine given by BdiMdesc; any failure becomes BootMgrException.
   */
  public void cleanMachine(String machineKey) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      getBootDaemon(bootDaemonSig).cleanMachine(bootMdesc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * Finds a live daemon whose Name entry equals the signature bds. Several registrations may
   * match, and starting at a random index spreads calls among them. Example: 3 matches and a start
   * at 1 check 1, 2, 0 and return the first whose isAlive is true. A RemoteException from isAlive
   * counts as not alive, and no live match ends in BootMgrLookupException.
   */
  private BootDaemonInterface getBootDaemon(String bds) throws BootMgrLookupException
  {
	  Class[] classes = {   
	   (bootDaemonInterfaceClass != null)
	      ? bootDaemonInterfaceClass
	      :
	        (bootDaemonInterfaceClass =
	           loadClass("com.dallenix.daemon.bootdaemon.core.BootDaemonInterface"))
      };
	  
    // The signature goes into a Name entry. Domain searches in findBootDaemons also use Name
    // entries, written as "Bdomain=...".
    Entry[] em = new Entry[]{new Name(bds)};
    ServiceTemplate tmpl = new ServiceTemplate(null, classes, em);
    Vector result = null;

    try
    {
      result = com.dallenix.util.lookup.ServiceRegistry.lookup(tmpl);
    }
    catch (RemoteException re)
    {
      throw
        new BootMgrLookupException(
            "Unable to access service registrar when looking up the signature \""
              + bds
              + "\"."
            );
    }

    // Start at a random entry and return the first daemon that is alive
    if (result.isEmpty() == false)
    {
      int nResults = result.size();
      // nextInt(nResults) gives 0 to nResults-1, and the loop below wraps with modulo until it is
      // back at this start.
      int i = new Random().nextInt(nResults);
      int seenEntry = i;

      do
      {
        BootDaemonInterface bdi = (BootDaemonInterface)result.get(i);

        try
        {
          if (bdi.isAlive() == true)
          {
            return bdi;
          }
        }
        catch (RemoteException e2)
        {
        }

        i = (i+1) % nResults;
      } while (i != seenEntry);
    }

    throw
      new BootMgrLookupException(
          "Could not locate an available BootDaemon with the signature \""
            + bds
            + "\"."
          );
  }

  /**
   * The third value is stored as the row's bcodeKey; bootCodeAsync passes "" to mark the row as
   * claimed.
   */
  private BootCodeKey createBootCodeKey(
    String daemonSignature,
    long codeId,
    String bcodeKey
    ) throws NamingException, CreateException, RemoteException
  {
    return getBootCodeKeyHome().create(daemonSignature, codeId, bcodeKey);
  }

  private StorageMgr getStorageMgr() throws
    NamingException, CreateException, RemoteException
  {
    // Each call looks up the home and creates a new StorageMgr session.
    return getStorageMgrHome().create();
  }

  /**
   * Two phases run in order, and the second runs even if the first fails. First each daemon named
   * in a row deletes the boot code that row points to, ignoring per-row errors such as a daemon
   * that is gone. Then every row for codeId is removed. Failures are tagged " (DC)" and " (BC)",
   * joined as " (DC) (BC): (...) (...)".
   */
  public void deleteBootCodeKeys(long codeId) throws BootMgrException
  {
    boolean failure = false;
    String failModule = "";
    String failReason = "";

    try
    {
      BootCodeKey bootCodeKey;

      Enumeration bootCodeKeys = findBootCodeKeysByCodeId(codeId);

      while (bootCodeKeys.hasMoreElements() == true)
      {
        bootCodeKey = (BootCodeKey)bootCodeKeys.nextElement();

        String signature = bootCodeKey.getPK().getDaemonSignature();

        // A failed delete on one daemon does not stop the others, and the row is still removed in
        // the second phase.
        try
        {
          getBootDaemon(signature).deleteBootCode(
            bootCodeKey.getBcodeKey());
        }
        catch (Exception e)
        {
        }
      }
    }
    catch (Exception e)
    {
      failure = true;
      failModule += " (DC)";
      failReason +=
          " (Error in removing daemon boot code "
          + "because " + e + ")";
    }

    try
    {
      removeBootCodeKeys(codeId);
    }
    catch (Exception e)
    {
      failure = true;
      failModule += " (BC)";
      failReason +=
          " (Error in removing boot code keys "
          + "because " + e + ")";
    }

    if (failure == true)
    {
      throw
        new BootMgrException(
          failModule + ":" + failReason);
    }
  }

  /**
   * removeHostname and reinsert are passed to the daemon unchanged. A failure is reported with the
   * " (RM)" tag in the same format as deleteBootCodeKeys.
   */
  public void deleteMachine(
    String machineKey,
    boolean removeHostname,
    boolean reinsert
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bdiSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bdiMachDesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    boolean failure = false;
    String failureModule = "";
    String failureReason = "";

    try
    {
      getBootDaemon(bdiSig).removeMachine(
        bdiMachDesc,
        removeHostname,
        reinsert);
    }
    catch (Exception e)
    {
      failure = true;
      failureModule += " (RM)";
      failureReason +=
          " (Error in removing machine from BootDaemon "
          + "because " + e + ")";
    }

    if (failure == true)
    {
      throw
        new BootMgrException(failureModule + ":" + failureReason);
    }
  }

  /**
   * Shared by saveImageAsync and schedSaveImageAsync. With schedSave the daemon schedules the save
   * for the next reboot using only the Unalloc option and ignores the resource infos; otherwise
   * saveStageAsync starts it now. The Sched flag in the returned descriptor tells getStageStatus
   * and saveImageComplete which daemon calls to use later.
   */
  private String saveStage(
    BootMgrResInfo estResInfo,
    BootMgrResInfo saveResInfo,
    String descId,
    String machAllocKey,
    String imageKey,
    String options,
    boolean schedSave,
    String storageKey
    ) throws BootMgrException, BootMgrStateException
  {
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiAlloc");
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon = null;
    String stageDesc = null;

    try
    {
      daemon = getBootDaemon(bootDaemonSig);

      try
      {
        if (schedSave == true)
        {
          boolean unalloc = false;
          // Read from options such as "Unalloc=true". An absent value or anything other than
          // exactly "true" means false.
          String unallocStr = com.dallenix.util.string.PropertyStrings.findValue(options, "Unalloc");

          if ((unallocStr != null) && unallocStr.equals("true"))
          {
            unalloc = true;
          }

          stageDesc =
          daemon.saveStageOnRebootAsync(
            storageKey,
            descId,
            imageKey,
            bootAlloc,
            unalloc);
        }
        else
        {
          // Without explicit save resources, picks the first protocol that both the storage
          // manager offers for storageKey and the daemon supports for this allocation. An empty
          // intersection fails with BootMgrException.
          if (saveResInfo == null)
          {
            StorageMgr sm = getStorageMgr();

            String[] apl =
            getAllocedSaveProtocols(
              estResInfo,
              machAllocKey,
              imageKey,
              null);

            String[] lpl =
            sm.getProtocols(
              storageKey,
              null);

            lpl =
            StringUtils.stringArrayIntersect(
              lpl,
              apl);

            if (lpl.length > 0)
            {
              String protocol = lpl[0];

              String exportNames =
              sm.getExportNames(
                storageKey,
                protocol,
                null,
                null);

              // Only the export names and protocol are set; the other three fields of the resource
              // info stay null.
              saveResInfo = new BootMgrResInfo(
                exportNames,
                protocol,
                null,
                null,
                null);
            }
            else
            {
              throw new BootMgrException("No compatible protocols.");
            }
          }

          // Non-scheduled path: options goes to the daemon as a whole, Unalloc included.
          stageDesc =
          daemon.saveStageAsync(
            (estResInfo == null) ? null : estResInfo.toStringArray(),
            (saveResInfo == null) ? null : saveResInfo.toStringArray(),
            descId,
            imageKey,
            bootAlloc,
            options);
        }
      }
      catch (Exception e)
      {
        throw e;
      }

      // Example: "Type=BootOpPending;Subtype=Save;Sched=false;MachAllocKey={...};StageDesc={...}".
      return
        "Type=BootOpPending;"
        + "Subtype=Save;"
        + "Sched=" + schedSave + ";"
        + "MachAllocKey={" + machAllocKey + "};"
        + "StageDesc={" + stageDesc + "}";
    }
    catch (ServerException e)
    {
      // A BootCodeException inside the ServerException means busy, the same mapping as in
      // bootCodeAsync.
      if (e.detail instanceof BootCodeException)
      {
        throw new BootMgrStateException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (BootCodeException e)
    {
      throw new BootMgrStateException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * The bean holds no instance fields, so the lifecycle callbacks have nothing to set up or
   * release.
   */
  public void ejbActivate() {}

  public void ejbCreate() throws CreateException {}

  public void ejbPassivate() {}

  public void ejbRemove() {}

  /**
   * Returns a Type=BootAlloc key built from the daemon's maintenance allocation, so the
   * allocation-key methods can then act on the machine.
   */
  public String enterMaintenance(
    String machineKey
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(bootDaemonSig);

      return
        buildAllocMachineKey(
          bootDaemonSig,
          daemon.enterMaintenance(bootMdesc),
          bootMdesc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * Returns the daemon's string as is, without wrapping it into an allocation key.
   */
  public String enterMaintenanceOnReboot(
    String machineAllocKey
    ) throws BootMgrException
  {
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.getValue(machineAllocKey, "Bdi");
    String bootAlloc = com.dallenix.util.string.PropertyStrings.getValue(machineAllocKey, "BdiAlloc");

    try
    {
      BootDaemonInterface daemon =
        getBootDaemon(bootDaemonSig);

      return daemon.enterMaintenanceOnReboot(bootAlloc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * Reads BdiAlloc and Bdi from the allocation key without validateMachineKey. The returned
   * EstSave descriptor is meant for getStatus and estSaveImageComplete.
   */
  public String estSaveImageAsync(
    BootMgrResInfo estResInfo,
    String machAllocKey,
    String descId,
    String forcedDaemonSig
    ) throws BootMgrException, BootMgrStateException
  {
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiAlloc");
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;
    String stageDesc = null;

    try
    {
      daemon = getBootDaemon(bootDaemonSig);

      try
      {
        stageDesc =
        daemon.estSaveStageAsync(
          (estResInfo == null) ? null : estResInfo.toStringArray(),
          bootAlloc,
          descId,
          forcedDaemonSig);
      }
      catch (Exception e)
      {
        throw e;
      }

      return
        "Type=BootOpPending;"
        + "Subtype=EstSave;"
        + "MachAllocKey={" + machAllocKey + "};"
        + "StageDesc={" + stageDesc + "}";
    }
    catch (ServerException e)
    {
      if (e.detail instanceof BootCodeException)
      {
        throw new BootMgrStateException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (BootCodeException e)
    {
      throw new BootMgrStateException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String estSaveImageComplete(String stageDesc) throws BootMgrException
  {
    String s1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");
    String machAllocKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachAllocKey");
    // This local holds only the Bdi signature, which getBootDaemon needs.
    String machineKey = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(machineKey);

      String bootStatus = getStageStatus(stageDesc, daemon);

      if (bootStatus == null)
      {
        throw new BootMgrException("No status.");
      }
      else
      {
        try
        {
          // Accepts "StatusComplete" or "Error" alone or followed by a space and more text. So
          // "Error disk full" is finalized too, while any other status, such as a pending one,
          // throws.
          if (bootStatus.startsWith("StatusComplete ") == false &&
              bootStatus.equals("StatusComplete") == false &&
              bootStatus.startsWith("Error ") == false &&
              bootStatus.equals("Error") == false)
          {
            throw new BootMgrException("EstSave was not complete.");
          }

          return daemon.finalizeEstSaveStage(s1);
        }
        catch (Exception e)
        {
          throw e;
        }
      }
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * u1 and u2 go to the daemon unchanged. Busy errors get a fixed message instead of the daemon's
   * text.
   */
  public String execImageAsync(
    BootMgrResInfo execResInfo,
    String machAllocKey,
    String u1,
    String u2,
    boolean singleUser,
    boolean useBootCode,
    String forcedDaemonSig
    ) throws BootMgrException, BootMgrStateException
  {
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiAlloc");
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(bootDaemonSig);

      try
      {
        String stageDesc =
        daemon.execStageAsync(
          (execResInfo == null) ? null : execResInfo.toStringArray(),
          bootAlloc,
          u1,
          u2,
          singleUser,
          useBootCode,
          forcedDaemonSig);

        return
          "Type=BootOpPending;"
          + "Subtype=Exec;"
          + "MachAllocKey={" + machAllocKey + "};"
          + "StageDesc={" + stageDesc + "}";
      }
      catch (ServerException e1)
      {
        // A busy daemon maps to BootMgrStateException, and other server errors fall through to BootMgrException.
        if (e1.detail instanceof BootCodeException)
        {
          throw
            new BootMgrStateException(
              "Unable to start an exec because all machines are busy.");
        }
        else
        {
          throw e1;
        }
      }
      catch (BootCodeException e1)
      {
        throw
          new BootMgrStateException(
            new String(
              "Unable to start a exec because all machines are busy."));
      }
      catch (Exception e1)
      {
        throw e1;
      }
    }
    catch (BootMgrStateException e1)
    {
      throw e1;
    }
    catch (Exception e1)
    {
      throw new BootMgrException(e1.toString());
    }
  }

  /**
   * Same status gate as loadImageComplete; on success the Exec stage is finalized and nothing is
   * returned.
   */
  public void execImageComplete(String stageDesc) throws BootMgrException
  {
    String s1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");
    String machAllocKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachAllocKey");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiMdesc");
    String machineKey = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(machineKey);

      String bootStatus = getStageStatus(stageDesc, daemon);

      if (bootStatus == null)
      {
        throw new BootMgrException("No status.");
      }

      try
      {
        if (bootStatus.startsWith("StatusComplete ") == false &&
            bootStatus.equals("StatusComplete") == false &&
            bootStatus.startsWith("Error ") == false &&
            bootStatus.equals("Error") == false)
        {
          throw new BootMgrException("Exec was not complete.");
        }

        daemon.finalizeExecStage(s1);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public void exitMaintenance(String machineKey) throws BootMgrException
  {
    // No validateMachineKey here. The key must carry both Bdi and BdiAlloc, as an allocation key
    // from enterMaintenance does.
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiAlloc");

    try
    {
      BootDaemonInterface daemon = getBootDaemon(bootDaemonSig);

      daemon.exitMaintenance(bootAlloc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public void exitMaintenanceByReboot(String machineKey) throws BootMgrException
  {
    // Like exitMaintenance, this reads BdiAlloc from the given key and passes it to the daemon.
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiAlloc");

    try
    {
      BootDaemonInterface daemon = getBootDaemon(bootDaemonSig);

      daemon.exitMaintenanceByReboot(bootAlloc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  // Mode 0 takes every daemon, mode 1 asks for a bid on the machine,
  // mode 2 asks for the number of remaining machines
  private BootDaemonPriority[] findBootDaemons(
    String bootDomain,
    int mode,
    String hwAddress,
    String bootHandler
    ) throws BootMgrLookupException
  {
	  Class[] classes = {   
	    (bootDaemonInterfaceClass != null)
	      ? bootDaemonInterfaceClass
	      :
	         (bootDaemonInterfaceClass =
	           loadClass("com.dallenix.daemon.bootdaemon.core.BootDaemonInterface"))
    };

    // A null domain leaves the attribute set null, which matches daemons of every domain.
    // Otherwise only daemons whose Name entry equals "Bdomain=<domain>" match.
    Entry[] em = null;
    
    if (bootDomain == null)
    {
      em = null;
    }
    else
    {
      em = new Entry[]
      {
        new Name(bdomainEntryName(bootDomain))
      };
    }

    ServiceTemplate tmpl = new ServiceTemplate(null, classes, em);
    ArrayList result_2 = new ArrayList();
    long bid;
    Vector result = null;

    try
    {
      result = com.dallenix.util.lookup.ServiceRegistry.lookup(tmpl);
    }
    catch (RemoteException re)
    {
      throw new BootMgrLookupException("Could not lookup service: " +
          re.toString());
    }
    // A null lookup result leaves result_2 empty, so null is returned below.
    if (result != null)
    {
      for (Enumeration e = result.elements();
        e.hasMoreElements() == true;)
      {
        BootDaemonInterface bdi = (BootDaemonInterface)e.nextElement();

        if (bdi != null)
        {
          try
          {
            switch(mode)
            {
              case 0:
              {
                bid = 1;
                break;
              }

              case 1:
              {
                bid = bdi.bidMachine(hwAddress, bootHandler);
                break;
              }

              case 2:
              {
                bid = bdi.adviseRemaining();
                break;
              }

              default:
              {
                // Rethrown by the catch below, so an invalid mode aborts the whole search rather
                // than skipping one daemon.
                throw new BootMgrLookupException("Invalid bid mode.");
              }
            }

            // Bids of zero or below leave the daemon out. Example: bids 3, 0 and 7 keep two
            // entries.
            if (bid > 0)
            {
              result_2.add(new BootDaemonPriority(bdi, bid));
            }
          }
          catch (BootMgrLookupException e2)
          {
            throw e2;
          }
          catch (RemoteException re) {
              }
        }
      }
    }

    BootDaemonPriority[] av = null;

    if (result_2.isEmpty() == false)
    {
      av =
        (BootDaemonPriority[])result_2.toArray(new BootDaemonPriority[1]);

      // Sorted by BootDaemonPriority's own ordering. addMachine and allocMachine then read the
      // array from the end.
      Arrays.sort(av);

      return av;
    }

    // Null rather than an empty array when no daemon qualifies; each caller checks for null.
    return null;
  }

  /**
   * Two steps: a failed lookup throws at once, before the unallocation is attempted. Example
   * message: " CO: (Could not find the BootDaemon with the signature X)".
   */
  public void freeOnRebootMachine(
    String machAllocKey
    ) throws BootMgrException
  {
    String bootDaemonSig =
      com.dallenix.util.string.PropertyStrings.findValue(
      machAllocKey, "Bdi");

    String bootAlloc =
      com.dallenix.util.string.PropertyStrings.findValue(
      machAllocKey, "BdiAlloc");

    BootDaemonInterface bdi =
      null;

    boolean hasError = false;
    String compTag = "";
    String compDesc = "";

    try
    {
      bdi =
        getBootDaemon(bootDaemonSig);
    }
    catch (Exception e1)
    {
      hasError = true;
      compTag = compTag + " CO";
      compDesc = compDesc + " (Could not find "
        + "the BootDaemon with the "
        + "signature " + bootDaemonSig
        + ")";
    }

    if (hasError == true)
    {
      throw
        new BootMgrException(
          compTag + ":" + compDesc);
    }

    try
    {
      // bdi is non-null here, because a failed lookup already threw above.
      bdi.unallocOnRebootMachine(
        bootAlloc);
    }
    catch (Exception e1)
    {
      hasError = true;
      compTag = compTag + " CO";
      compDesc = compDesc + " (Could not find "
        + "the schedule the unallocation "
        + "of the machine "
        + "using the BootDaemon with the "
        + "signature " + bootDaemonSig
        + " because " + e1
        + ")";
    }

    if (hasError == true)
    {
      throw
        new BootMgrException(
          compTag + ":" + compDesc);
    }
  }

  /**
   * Reads BdiMdesc from an allocation key and asks the same getHwInfo as getHwInfoMachine, but
   * without validateMachineKey.
   */
  public String getAllocedHwInfo(
    String machineAllocKey
    ) throws BootMgrException
  {
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineAllocKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineAllocKey, "BdiMdesc");

    try
    {
      return
        getBootDaemon(bootDaemonSig).getHwInfo(bootMdesc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String[] getAllocedLoadProtocols(
    BootMgrResInfo estResInfo,
    String machAllocKey,
    String imageKey,
    String forcedDaemonSig
    ) throws BootMgrException
  {
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiAlloc");

    try
    {
      BootDaemonInterface bdi = getBootDaemon(bootDaemonSig);

      // Only the BdiImageKey part of imageKey reaches the daemon; getAllocedSaveProtocols passes
      // the whole imageKey instead.
      String daemonImageKey = com.dallenix.util.string.PropertyStrings.findValue(imageKey, "BdiImageKey");

      return bdi.getAllocedLoadProtocols(
          (estResInfo == null) ? null : estResInfo.toStringArray(),
        bootAlloc, daemonImageKey, forcedDaemonSig);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String[] getAllocedSaveProtocols(
    BootMgrResInfo estResInfo,
    String machAllocKey,
    String imageKey,
    String forcedDaemonSig
    ) throws BootMgrException
  {
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiAlloc");

    try
    {
      // loadImageAsync and saveStage call this with forcedDaemonSig null when they pick a
      // protocol.
      return
        getBootDaemon(bootDaemonSig).getAllocedSaveProtocols(
          (estResInfo == null) ? null : estResInfo.toStringArray(),
        bootAlloc, imageKey, forcedDaemonSig);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String[] getAppProtocols(String machineKey, String machDesc) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // machDesc goes along with the machine's BdiMdesc so the daemon can answer for that
      // description.
      return
        getBootDaemon(bootDaemonSig).getAppProtocols(bootMdesc, machDesc);
    }
    catch (ServerException e)
    {
      // An ExecutionException from the daemon, direct or wrapped in a ServerException, maps to BootMgrTimeoutException, and all else maps
      // to BootMgrException.
      if (e.detail instanceof ExecutionException)
      {
        // An ExecutionException from the daemon counts as a timeout, both when it comes wrapped in
        // a ServerException and when it comes directly.
        throw new BootMgrTimeoutException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (ExecutionException e)
    {
      throw new BootMgrTimeoutException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  private static String bdomainEntryName(String bootDomain)
  {
    // Example: "lab" gives "Bdomain=lab". Only daemons whose Name entry equals this string match a
    // domain lookup.
    return "Bdomain=" + bootDomain;
  }

  private BootCodeKey findBootCodeKey(BootCodeKeyPK primaryKey)
    throws NamingException, FinderException, RemoteException
  {
    // Throws FinderException when no row exists; bootCodeAsync catches it to create the row.
    return getBootCodeKeyHome().findByPrimaryKey(primaryKey);
  }

  private Enumeration findBootCodeKeysByCodeId(long codeId) throws
    NamingException, FinderException, RemoteException, RemoveException
  {
    try
    {
      // ObjectNotFoundException is turned into a null return rather than an empty enumeration.
      return getBootCodeKeyHome().findByCodeId(codeId);
    }
    catch (ObjectNotFoundException e)
    {
      return null;
    }
  }

  private BootCodeKeyHome getBootCodeKeyHome() throws NamingException
  {
    // A new InitialContext is looked up on every call, and the home class is loaded once into
    // bootCodeKeyHomeClass.
    return
      (BootCodeKeyHome)
      PortableRemoteObject.narrow(
        new InitialContext().lookup("bootcodekey.BootCodeKeyHome"),
          (bootCodeKeyHomeClass != null)
            ? bootCodeKeyHomeClass
            :
              (bootCodeKeyHomeClass =
                loadClass("com.dallenix.services.bootmgr.bootcodekey.BootCodeKeyHome")));
  }

  public String[] getBootCodeProtos(
    String machineKey,
    String options
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // The key is validated, but the daemon is asked for its boot-code protocols without machine
      // or options.
      return
        getBootDaemon(bootDaemonSig).getBootCodeProtos();
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  /**
   * Concatenates the free lists of every registered daemon, with no domain filter. A daemon that
   * fails remotely is logged and skipped, while NoSuchElementException becomes
   * BootMgrLookupException.
   */
  public Vector getFreeList() throws BootMgrLookupException
  {
	  Class[] classes = {   
	   (bootDaemonInterfaceClass != null)
	      ? bootDaemonInterfaceClass
	      :
	         (bootDaemonInterfaceClass =
	           loadClass("com.dallenix.daemon.bootdaemon.core.BootDaemonInterface"))
    };
    
    ServiceTemplate tmpl = new ServiceTemplate(null, classes, null);
	Vector completeList = new Vector(); 
    Vector result = null;

    try
    {
      result = com.dallenix.util.lookup.ServiceRegistry.lookup(tmpl);
    }
    catch (RemoteException re)
    {
      throw new BootMgrLookupException("Could not lookup service: " +
          re.toString());
    }
    if (result != null)
    {
	   for (Enumeration e = result.elements();
		 e.hasMoreElements() == true;)
	   {
			 try
			 {
			   BootDaemonInterface bdi = 
			     (BootDaemonInterface)e.nextElement();
			 
			   if (bdi != null)
			   {
			     Vector freeList = bdi.getFreeList();
			  
			     if (freeList != null)
			     {
			        for (Enumeration e2 = freeList.elements();
			          e2.hasMoreElements();)
			        {
			         completeList.addElement((String)e2.nextElement());
			        }
			     }
			   }
			 }
			 catch (NoSuchElementException e3)
			 {
			   throw new BootMgrLookupException("Internal error: " +
				   e3.toString());
			 }
			 catch (RemoteException re)
			 {
			   LoggingMgr.log(
			     5,
			     null,
			     1,
			     re,
			     "BootMgr::getFreeList(): "
				 + "Error occurred");
			 } 
	   }
	}
	
    return (completeList);
	  
  }

  public String getHwInfoMachine(String machineKey) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      return
        getBootDaemon(bootDaemonSig).getHwInfo(bootMdesc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String getImagePathRelToSkey(String imageKey) throws BootMgrException
  {
    // Two nested lookups: the Dir value inside the BdiImageKey value of imageKey.
    return
      com.dallenix.util.string.PropertyStrings.findValue(
        com.dallenix.util.string.PropertyStrings.findValue(imageKey, "BdiImageKey"), "Dir");
  }

  public String[] getLoadProtocols(
    BootMgrResInfo estResInfo,
    String machineKey,
    String imageKey,
    String forcedDaemonSig
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // Same timeout mapping as getAppProtocols. Only BdiImageKey from imageKey reaches the
      // daemon.
      BootDaemonInterface daemon = getBootDaemon(bootDaemonSig);

      String daemonImageKey = com.dallenix.util.string.PropertyStrings.findValue(imageKey, "BdiImageKey");

      String[] s =
      daemon.getLoadProtocols(
          (estResInfo == null) ? null : estResInfo.toStringArray(),
        bootMdesc, daemonImageKey, forcedDaemonSig);

      return s;
    }
    catch (ServerException e)
    {
      if (e.detail instanceof ExecutionException)
      {
        throw new BootMgrTimeoutException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (ExecutionException e)
    {
      throw new BootMgrTimeoutException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String getMaintenanceAllocDesc(
    String machineKey
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // Wraps the daemon's maintenance allocation descriptor into a Type=BootAlloc key, the same
      // way enterMaintenance does.
      return buildAllocMachineKey(bootDaemonSig,
        getBootDaemon(bootDaemonSig).getMaintenanceAllocDesc(bootMdesc), bootMdesc);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public Vector getManagerCommands() throws BootMgrLookupException
  {
    // Mode 0 gives every registered daemon bid 1, so each one is asked. A null array means the
    // registry had none.
    BootDaemonPriority[] av =
    findBootDaemons(
      null,
      0,
      null,
      null);

    if (av == null)
    {
      throw
        new BootMgrLookupException("no boot daemons found: null array");
    }

    java.util.Vector result = new java.util.Vector(10);

    for (int i = 0; i < av.length; i++)
    {
      BootDaemonInterface bi = av[i].daemon;

      try
      {
        java.util.Vector data = bi.getManagerCommands();

        if (data != null)
        {
          result.addAll(data);
        }
      }
      catch (java.lang.Exception e)
      {
        // A failing daemon is logged and skipped, so the result holds commands from the daemons
        // that answered.
        LoggingMgr.log(
          5,
          null,
          1,
          e,
          "BootMgr.getManagerCommands()");
      }
    }

    return result;
  }

  public String[] getSaveProtocols(
    BootMgrResInfo estResInfo,
    String machineKey,
    String imageKey,
    String forcedDaemonSig
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // Unlike getAllocedLoadProtocols, the whole imageKey goes to the daemon here.
      return
        getBootDaemon(bootDaemonSig).getSaveProtocols(
          (estResInfo == null) ? null : estResInfo.toStringArray(),
        bootMdesc, imageKey, forcedDaemonSig);
    }
    catch (ServerException e)
    {
      if (e.detail instanceof ExecutionException)
      {
        throw new BootMgrTimeoutException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (ExecutionException e)
    {
      throw new BootMgrTimeoutException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String getStatus(String stageDesc)
  {
    String machAllocKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachAllocKey");
    String machineKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachineKey");
    BootDaemonInterface daemon = null;
    String machineDaemonSig = null;

    // Stage descriptors from load, save, exec, modify, maint and est-save carry MachAllocKey; the
    // BootCode descriptor carries MachineKey instead. Both hold the daemon signature under Bdi.
    if (machAllocKey != null)
    {
      machineDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    }
    else
    {
      machineDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    }

    try
    {
      // Any failure, including lookup, returns null rather than throwing. The ...Complete methods
      // treat null as "No status.".
      daemon = getBootDaemon(machineDaemonSig);

      return getStageStatus(stageDesc, daemon);
    }
    catch (Exception e)
    {
    }

    return null;
  }

  /**
   * Dispatches on Subtype to the daemon's status call for that stage kind. An unknown subtype
   * returns null, and any exception, including a missing Subtype, also leaves status null.
   */
  private String getStageStatus(String stageDesc, BootDaemonInterface bdi)
  {
    String subtype =
        com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "Subtype");
    String status = null;

    try
    {
      String stageId = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");

      if (subtype.equals("Load"))
      {
        status = bdi.getLoadStageStatus(stageId);
      }
      else if (subtype.equals("EstSave"))
      {
        status = bdi.getEstSaveStageStatus(stageId);
      }
      else if (subtype.equals("Maint"))
      {
        status = bdi.getEnterMaintStageOnRebootStatus(stageId);
      }
      else if (subtype.equals("Save"))
      {
        String instant = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "Sched");

        // Sched=true marks a save scheduled for reboot, which has its own status call on the
        // daemon.
        if (instant.equals("true"))
        {
          status = bdi.getSaveStageOnRebootStatus(stageId);
        }
        else
        {
          status = bdi.getSaveStageStatus(stageId);
        }
      }
      else if (subtype.equals("Modify"))
      {
        status = bdi.getModifyStageStatus(stageId);
      }
      else if (subtype.equals("Exec"))
      {
        status = bdi.getExecStageStatus(stageId);
      }
      else if (subtype.equals("BootCode"))
      {
        status = bdi.getStatusBootCode(stageId);
      }
    }
    catch (Exception e)
    {
    }

    return status;
  }

  private StorageMgrHome getStorageMgrHome() throws NamingException
  {
    // Same pattern as getBootCodeKeyHome, with the class cached in storageMgrHomeClass.
    return
      (StorageMgrHome)
        PortableRemoteObject.narrow(
          new InitialContext().lookup("core.StorageMgrHome"),
          (storageMgrHomeClass != null)
            ? storageMgrHomeClass
            :
              (storageMgrHomeClass =
                loadClass("com.dallenix.services.storagemgr.core.StorageMgrHome")));
  }

  public void haltMachine(String machineKey) throws BootMgrException
  {
    haltMachine(machineKey, null);
  }

  public void haltMachine(
    String machineKey,
    String bootMgr
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // The second argument is always passed as false here; bootMgr may be null, as in the
      // one-argument overload.
      getBootDaemon(bootDaemonSig).haltMachine(
        bootMdesc,
        false,
        bootMgr);
    }
    catch (ServerException e)
    {
      if (e.detail instanceof ExecutionException)
      {
        throw new BootMgrTimeoutException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (ExecutionException e)
    {
      throw new BootMgrTimeoutException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public boolean isBootCodeSupported(
    String machineKey,
    String protocol,
    String options
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // Only the daemon is taken from the key; protocol and options go to it unchanged.
      return getBootDaemon(bootDaemonSig).isBootCodeSupported(protocol, options);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public boolean isEqualMachineKeys(
    String machineKey1,
    String machineKey2
    ) throws BootMgrException
  {
    validateMachineKey(machineKey1);
    validateMachineKey(machineKey2);

    // Only BdiMdesc is compared, not Bdi, so keys from two daemons with the same machine
    // description count as equal.
    return
      com.dallenix.util.string.PropertyStrings.findValue(machineKey1, "BdiMdesc").equals(
      com.dallenix.util.string.PropertyStrings.findValue(machineKey2, "BdiMdesc"));
  }

  public String[] listMachines(
    String bootDomain,
    String machDesc
    ) throws BootMgrException
  {
    BootDaemonPriority[] av = null;

    try
    {
      av =
      findBootDaemons(
        bootDomain,
        0,
        null,
        null);

      if (av == null)
      {
        throw new BootMgrException("No boot daemons found");
      }
    }
    catch (Exception e)
    {
      // Any lookup failure, including no daemons, yields an empty array rather than an exception.
      return new String[] {};
    }

    BootDaemonInterface daemon;

    try
    {
      ArrayList l = new ArrayList();
      String k; 

      for (int i = 0; i < av.length; i++)
      {
        daemon = av[i].daemon;

        try
        {
          // A daemon that fails here is skipped silently, and the others still contribute their
          // machine keys.
          String bootDaemonSig = daemon.getSignature();
          String[] s = daemon.listMachines(machDesc);

          if (s != null)
          {
            for (int j = 0; j < s.length; j++)
            {
              k =
              buildMachineKey(
                bootDaemonSig,
                s[j]);

              l.add(k);
            }
          }
        }
        catch (Exception e)
        {
        }
      }

      // Each entry is a Type=BootMach key built with the signature of the daemon that listed it.
      return (String[])l.toArray(new String[] {});
    }
    catch(Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String loadImageAsync(
    BootMgrResInfo execResInfo,
    BootMgrResInfo loadResInfo,
    String machAllocKey,
    String imageKey,
    String forcedDaemonSig
    ) throws BootMgrException, BootMgrStateException
  {
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiAlloc");
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon = null;

    try
    {
      daemon = getBootDaemon(bootDaemonSig);

      try
      {
        String stageDesc = null;
        String daemonImageKey = com.dallenix.util.string.PropertyStrings.findValue(imageKey, "BdiImageKey");

        // Without explicit load resources, the first protocol both the daemon supports for this
        // allocation and the storage manager offers for the image's storage key is chosen. An
        // empty intersection fails with "No compatible protocols.".
        if (loadResInfo == null)
        {
          // Skey is looked up first at the top of imageKey, then inside its BdiImageKey value.
          String skey = com.dallenix.util.string.PropertyStrings.findValue(imageKey, "Skey");

          if (skey == null)
          {
            skey = com.dallenix.util.string.PropertyStrings.findValue(daemonImageKey, "Skey");
          }

          String[] lpl =
          getAllocedLoadProtocols(
            execResInfo,
            machAllocKey,
            imageKey,
            null);

          StorageMgr sm = getStorageMgr();

          String[] lpl2 =
          sm.getProtocols(
            skey,
            null);

          lpl2 =
          StringUtils.stringArrayIntersect(
            lpl2,
            lpl);

          if (lpl2.length > 0)
          {
            String protocol = lpl2[0];

            String exportNames =
            sm.getExportNames(
              skey,
              protocol,
              null,
              null);

            loadResInfo = new BootMgrResInfo(
              exportNames,
              protocol,
              null,
              null,
              null);
          }
          else
          {
            throw new BootMgrException("No compatible protocols.");
          }
        }

        // The daemon gets only the BdiImageKey part of imageKey.
        stageDesc =
        daemon.loadStageAsync(
          (execResInfo == null) ? null : execResInfo.toStringArray(),
          (loadResInfo == null) ? null : loadResInfo.toStringArray(),
          bootAlloc,
          daemonImageKey,
          forcedDaemonSig);

        return
          "Type=BootOpPending;"
          + "Subtype=Load;"
          + "MachAllocKey={" + machAllocKey + "};"
          + "StageDesc={" + stageDesc + "}";
      }
      catch (ServerException e1)
      {
        // A busy daemon maps to BootMgrStateException with a fixed message. The outer catch rethrows BootMgrStateException unchanged, so
        // it is not rewrapped as BootMgrException.
        if (e1.detail instanceof BootCodeException)
        {
          // Busy errors get a fixed message; the outer catch rethrows BootMgrStateException
          // unchanged.
          throw
            new BootMgrStateException("Unable to start a load because all machines are busy.");
        }
        else
        {
          throw e1;
        }
      }
      catch (BootCodeException e1)
      {
        throw
          new BootMgrStateException(new String("Unable to start a load because all machines are busy."));
      }
      catch (Exception e1)
      {
        throw e1;
      }
    }
    catch (BootMgrStateException e2)
    {
      throw e2;
    }
    catch (Exception e2)
    {
      throw new BootMgrException(e2.toString());
    }
  }

  public String loadImageAsync(
    String machAllocKey,
    String imageKey
    ) throws BootMgrException, BootMgrStateException
  {
    // Null resource infos make loadImageAsync negotiate the load protocol itself.
    return loadImageAsync(null, null, machAllocKey, imageKey, null);
  }

  public String loadImageComplete(String stageDesc) throws BootMgrException
  {
    String s1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");
    String machAllocKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachAllocKey");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiMdesc");
    String machineKey = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(machineKey);

      String bootStatus = getStageStatus(stageDesc, daemon);

      if (bootStatus == null)
      {
        throw new BootMgrException("No status.");
      }
      else
      {
        try
        {
          if (bootStatus.startsWith("StatusComplete ") == false &&
              bootStatus.equals("StatusComplete") == false &&
              bootStatus.startsWith("Error ") == false &&
              bootStatus.equals("Error") == false)
          {
            throw new BootMgrException("Load was not complete.");
          }

          // Reached only after the status gate; returns whatever finalizeLoadStage gives.
          return daemon.finalizeLoadStage(s1);
        }
        catch (Exception e)
        {
          throw e;
        }
      }
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  //-------------------------------------------------------------------------
  // The main.
  //-------------------------------------------------------------------------

  public static void main(String[] args)
  {
    // Manual test harness: adds a machine, adds a second one that is expected to fail, allocates a
    // machine, loads an image, polls its status and always deletes the first machine at the end.
    BootMgrBean bootMgrBean = new BootMgrBean();

    try
    {
      // Waits one second, then waits for Enter before any remote call.
      Thread.sleep(1000);

      BufferedReader b =
        new BufferedReader(
          new InputStreamReader(
            System.in));

      System.out.print("Press ENTER to start ... ");
      System.out.flush();
      b.readLine();

      try
      {
        String machineKey;

        machineKey =
          bootMgrBean.addMachine(
            null,
            "ff:ff:ff:ff:ff:ff",
            "192.168.1.299",
            -1,
            "255.255.255.0",
            "192.168.1.254",
            null,
            null,
            null,
            "Arch=sun4",
            "rarp",
            null);

        try
        {

          // Expected to fail, as the printed "SHOULD FAIL" marks, so its exception is printed and
          // the run goes on.
          bootMgrBean.addMachine(
            null,
            "00:d0:b7:74:5c:2f",
            "192.168.1.200",
            -1,
            "255.255.255.0",
            "192.168.1.254",
            null,
            null,
            null,
            "Arch=i686",
            "dhcp",
            null);
        }
        catch (Exception e)
        {
          System.err.println(
              "SHOULD FAIL: " + e);
        }

        try
        {
          String machineAllocKey = null;

          System.out.print("Press ENTER to allocate the machine ... ");
          System.out.flush();
          b.readLine();

          machineAllocKey = bootMgrBean.allocMachine();
          System.out.print("Alloc = " + machineAllocKey);

          String bootCode = "load/bin/install-1.0";

          String imageKey =
            "BdiImageKey="
            + "{"
            + "Skey="
            + "{"
            + "Svol="
            + "{"
            + "Machine=192.168.1.121"
            + ";"
            + "Dir=/configs"
            + "}"
            + "}"
            + ";"

            //Cmd
            + "Cmd="
            + bootCode

            + ";"
            //Dir
            + "Dir="
            + "win98"
          + "}";

          // The returned Load descriptor is both polled by getStatus and passed to
          // loadImageComplete.
          String s1 = bootMgrBean.loadImageAsync(
            machineAllocKey,
            imageKey);

          int n = 0;

          while (n == 0)
          {
            String status = bootMgrBean.getStatus(s1);
            System.out.println("StageStatus = " + status);

            // Exact "StatusComplete" or any "Error" prefix ends polling; otherwise it sleeps 5
            // seconds. A null status makes equals throw, which is printed by the outer catch after
            // the finally block has deleted the machine.
            if (status.equals("StatusComplete") == false &&
              status.startsWith("Error") == false)
            {
              try
              {
                Thread.sleep(5000);
              }
              catch (Exception e4)
              {
                System.out.println(e4);
              }
            }
            else
            {
              n = 1;
            }
          }

          bootMgrBean.loadImageComplete(s1);
        }
        finally
        {
          // Runs on success or failure, so the machine added first is removed from its daemon.
          bootMgrBean.deleteMachine(
            machineKey,
            false,
            false);
        }
      }
      catch (Exception e3)
      {
        System.err.println(
          "BootMgrBean.main() exception: " + e3);
      }
    }
    catch (Exception e)
    {
      System.err.println(
        "BootMgrBean.main() exception: " + e);
    }
  }

  //-------------------------------------------------------------------------
  //Utility methods.
  //-------------------------------------------------------------------------

  private String buildAllocMachineKey(
    String bootDaemonSig,
    String machAllocDesc,
    String bootMdesc
    )
  {
    // Example: signature "sigA", allocation "a1" and machine "m1" give
    // "Type=BootAlloc;Bdi=sigA;BdiAlloc={a1};BdiMdesc={m1}".
    return
      "Type=BootAlloc;"
        + "Bdi="
        + bootDaemonSig
        + ";"
        + "BdiAlloc={" + machAllocDesc + "}"
        + ";"
        + "BdiMdesc={" + bootMdesc + "}";
  }

  private String buildMachineKey(
    String bootDaemonSig,
    String bootMachDesc
    )
  {
    // Example: "sigA" and "m1" give "Type=BootMach;Bdi=sigA;BdiMdesc={m1}", the form
    // validateMachineKey and the machine-key methods read.
    return
      "Type=BootMach;"
      + "Bdi=" + bootDaemonSig + ";"
      + "BdiMdesc={" + bootMachDesc + "}";
  }

  /**
   * u1 and u2 go to the daemon unchanged. The Modify descriptor is for getStatus and
   * modifyImageComplete.
   */
  public String modifyImageAsync(
    BootMgrResInfo configResInfo,
    String machAllocKey,
    String u1,
    String u2,
    String forcedDaemonSig
    ) throws BootMgrException, BootMgrStateException
  {
    String bootAlloc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiAlloc");
    String bootDaemonSig = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(bootDaemonSig);

      try
      {
        String stageDesc =
        daemon.modifyStageAsync(
          (configResInfo == null) ? null : configResInfo.toStringArray(),
          bootAlloc,
          u1,
          u2,
          forcedDaemonSig);

        return
          "Type=BootOpPending;"
          + "Subtype=Modify;"
          + "MachAllocKey={" + machAllocKey + "};"
          + "StageDesc={" + stageDesc + "}";
      }
      catch (ServerException e1)
      {
        // A busy daemon maps to BootMgrStateException, and other server errors fall through to BootMgrException.
        if (e1.detail instanceof BootCodeException)
        {
          throw
            new BootMgrStateException(
              "Unable to start a modify because all machines are busy.");
        }
        else
        {
          throw e1;
        }
      }
      catch (BootCodeException e1)
      {
        throw
          new BootMgrStateException(
            new String("Unable to start a modify because all machines are busy."));
      }
      catch (Exception e1)
      {
        throw e1;
      }
    }
    catch (BootMgrStateException e1)
    {
      throw e1;
    }
    catch (Exception e1)
    {
      throw new BootMgrException(e1.toString());
    }
  }

  public String modifyImageAsync(
    String machAllocKey,
    String u1,
    String u2
    ) throws BootMgrException, BootMgrStateException
  {
    // Calls the full version with no configuration resources and no forced daemon signature.
    return modifyImageAsync(null, machAllocKey, u1, u2, null);
  }

  public void modifyImageComplete(String stageDesc) throws BootMgrException
  {
    String s1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");
    String machAllocKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachAllocKey");
    String bootMdesc = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "BdiMdesc");
    String machineKey = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(machineKey);

      String bootStatus = getStageStatus(stageDesc, daemon);

      if (bootStatus == null)
      {
        throw new BootMgrException("No status.");
      }

      try
      {
        if (bootStatus.startsWith("StatusComplete ") == false &&
            bootStatus.equals("StatusComplete") == false &&
            bootStatus.startsWith("Error ") == false &&
            bootStatus.equals("Error") == false)
        {
          throw new BootMgrException("Modify was not complete.");
        }

        // Reached only when the status reads complete or error.
        daemon.finalizeModifyStage(s1);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public void pingMachine(String machineKey) throws BootMgrException
  {
    // Passes a null bootMgr to the two-argument version.
    pingMachine(machineKey, null);
  }

  public void pingMachine(
    String machineKey,
    String bootMgr
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bdiSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bdiMach = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      // Same timeout mapping as haltMachine and the protocol queries.
      getBootDaemon(bdiSig).pingMachine(bdiMach, bootMgr);
    }
    catch (ServerException e)
    {
      // Same mapping as the other lookup calls: ExecutionException becomes BootMgrTimeoutException, anything else becomes BootMgrException.
      if (e.detail instanceof ExecutionException)
      {
        throw new BootMgrTimeoutException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (ExecutionException e)
    {
      throw new BootMgrTimeoutException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String reAddMachine(
    String machineKey,
    String bootDomain,
    int bootPref,
    String bootHandler,
    String bootInterpreterCmds,
    String netAttr,
    String hwAttr,
    String sysAttr,
    String gateway
    ) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bdiSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bdiMach = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      getBootDaemon(bdiSig).reAddMachine(
        bdiMach,
        bootDomain,
        bootPref,
        bootHandler,
        bootInterpreterCmds,
        netAttr,
        hwAttr,
        sysAttr, gateway);

      // Returns a new machine key built from the same signature and BdiMdesc as the input key.
      return buildMachineKey(bdiSig,
        bdiMach);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public void rebootAllocedMachine(String machineAllocKey) throws BootMgrException
  {
    String bdiSig = com.dallenix.util.string.PropertyStrings.findValue(machineAllocKey, "Bdi");
    String bdiMach = com.dallenix.util.string.PropertyStrings.findValue(machineAllocKey, "BdiMdesc");

    try
    {
      // Takes an allocation key without validateMachineKey. Unlike rebootMachine, every failure
      // here becomes plain BootMgrException, with no timeout mapping.
      getBootDaemon(bdiSig).rebootMachine(bdiMach, false);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public void rebootMachine(String machineKey) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bdiSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bdiMach = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      getBootDaemon(bdiSig).rebootMachine(bdiMach, false);
    }
    catch (ServerException e)
    {
      if (e.detail instanceof ExecutionException)
      {
        throw new BootMgrTimeoutException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (ExecutionException e)
    {
      throw new BootMgrTimeoutException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  private void removeBootCodeKeys(long codeId) throws
    NamingException, FinderException, RemoteException, RemoveException
  {
    try
    {
      // Removal errors on single rows are ignored, so one bad row does not stop the others. No
      // rows at all is not an error.
      Enumeration bootCodeKeys = getBootCodeKeyHome().findByCodeId(codeId);
      BootCodeKey bootCodeKey;

      while (bootCodeKeys.hasMoreElements() == true)
      {
        bootCodeKey = (BootCodeKey)bootCodeKeys.nextElement();

        try
        {
          bootCodeKey.remove();
        }
        catch (Exception e)
        {
        }
      }
    }
    catch (ObjectNotFoundException e)
    {
    }
  }

  private void removeBootCodeKey(BootCodeKeyPK primaryKey) throws
    NamingException, FinderException, RemoteException, RemoveException
  {
    try
    {
      // A row that is already gone is ignored, so bootCodeAsync's cleanup succeeds even if another
      // caller removed it first.
      findBootCodeKey(primaryKey).remove();
    }
    catch (ObjectNotFoundException e)
    {
    }
  }

  public void resetAllocedMachine(String machineAllocKey) throws BootMgrException
  {
    String bdiSig = com.dallenix.util.string.PropertyStrings.findValue(machineAllocKey, "Bdi");
    String bdiMach = com.dallenix.util.string.PropertyStrings.findValue(machineAllocKey, "BdiMdesc");

    try
    {
      // Takes an allocation key and resets the machine named by its BdiMdesc, without
      // validateMachineKey.
      getBootDaemon(bdiSig).resetMachine(bdiMach);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public void resetMachine(String machineKey) throws BootMgrException
  {
    validateMachineKey(machineKey);

    String bdiSig = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "Bdi");
    String bdiMach = com.dallenix.util.string.PropertyStrings.findValue(machineKey, "BdiMdesc");

    try
    {
      getBootDaemon(bdiSig).resetMachine(bdiMach);
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String saveImageAsync(
    BootMgrResInfo estResInfo,
    BootMgrResInfo saveResInfo,
    String descId,
    String machAllocKey,
    String imageKey,
    String options
    ) throws BootMgrException, BootMgrStateException
  {
    // Always starts the save now: schedSave is false and no storage key is passed, so saveStage
    // needs saveResInfo or derives it from a null storage key.
    return
      saveStage(
        estResInfo,
        saveResInfo,
        descId,
        machAllocKey,
        imageKey,
        options,
        false,
        null);
  }

  public String saveImageAsync(
    String machAllocKey,
    String imageKey,
    String storageKey,
    String descId,
    boolean unalloc) throws BootMgrException, BootMgrStateException
  {
    String[] apl =
      new String[]
     {
      "nfs"
    };

    // options becomes "Unalloc=true" or "Unalloc=false", and storageKey lets saveStage pick a save
    // protocol when no resources are given.
    return saveStage(
      null,
      null,
      descId,
      machAllocKey,
      imageKey,
      "Unalloc=" + unalloc,
      false,
      storageKey);
  }

  public String saveImageComplete(String stageDesc) throws BootMgrException
  {
    String s1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");
    String save1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "Sched");
    // Sched is read before the try, so if findValue returns null here the resulting runtime
    // exception escapes instead of becoming BootMgrException.
    boolean schedSave = (save1.equals("true")) ? true : false;
    String machAllocKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachAllocKey");
    String machineKey = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(machineKey);

      String bootStatus = getStageStatus(stageDesc, daemon);

      if (bootStatus == null)
      {
        throw new BootMgrException("No status.");
      }

      try
      {
        if (bootStatus.startsWith("StatusComplete ") == false &&
            bootStatus.equals("StatusComplete") == false &&
            bootStatus.startsWith("Error ") == false &&
            bootStatus.equals("Error") == false)
        {
          throw new BootMgrException("Save was not complete.");
        }

        String registeredKey = null;

        if (schedSave == true)
        {
          registeredKey =
          daemon.finalizeSaveStageOnReboot(s1);
        }
        else
        {
          registeredKey =
          daemon.finalizeSaveStage(s1);
        }

        // Example result: "Type=SaveImageKey;BdiImageKey={k}". This form carries BdiImageKey,
        // which loadImageAsync and the protocol methods read from an image key.
        return
          "Type=SaveImageKey;"
          + "BdiImageKey={" + registeredKey + "}";
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String schedMaintenanceAsync(String allocKey, String maStr) throws BootMgrException, BootMgrStateException
  {
    String bdiAlloc = com.dallenix.util.string.PropertyStrings.findValue(allocKey, "BdiAlloc");
    String bdiSignature = com.dallenix.util.string.PropertyStrings.findValue(allocKey, "Bdi");
    BootDaemonInterface daemon = null;

    try
    {
      daemon = getBootDaemon(bdiSignature);

      try
      {
        // maStr goes to the daemon unchanged, and the Maint descriptor is for getStatus and
        // schedMaintenanceComplete.
        String stageDesc = daemon.enterMaintStageOnRebootAsync(bdiAlloc, maStr);

        return
          "Type=BootOpPending;"
          + "Subtype=Maint;"
          + "MachAllocKey={" + allocKey + "};"
          + "StageDesc={" + stageDesc + "}";
      }
      catch (Exception e1)
      {
        throw e1;
      }
    }
    catch (ServerException e)
    {
      if (e.detail instanceof BootCodeException)
      {
        throw new BootMgrStateException(e.detail.toString());
      }

      throw new BootMgrException(e.toString());
    }
    catch (BootCodeException e)
    {
      throw new BootMgrStateException(e.toString());
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }
  }

  public String schedMaintenanceComplete(String stageDesc) throws BootMgrException
  {
    String s1 = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "StageDesc");
    String machAllocKey = com.dallenix.util.string.PropertyStrings.findValue(stageDesc, "MachAllocKey");
    String machineKey = com.dallenix.util.string.PropertyStrings.findValue(machAllocKey, "Bdi");
    BootDaemonInterface daemon;

    try
    {
      daemon = getBootDaemon(machineKey);

      String bootStatus = getStageStatus(stageDesc, daemon);

      if (bootStatus == null)
      {
        throw new BootMgrException("No status.");
      }

      try
      {
        if (bootStatus.startsWith("StatusComplete ") == false &&
            bootStatus.equals("StatusComplete") == false &&
            bootStatus.startsWith("Error ") == false &&
            bootStatus.equals("Error") == false)
        {
          throw new BootMgrException("Maint was not complete.");
        }

        daemon.finalizeEnterMaintStageOnReboot(s1);
      }
      catch (Exception e)
      {
        throw e;
      }
    }
    catch (Exception e)
    {
      throw new BootMgrException(e.toString());
    }

    // Returns null on success; failures surface only as BootMgrException.
    return null;
  }

  public String schedSaveImageAsync(
    String machAllocKey,
    String imageKey,
    String storageKey,
    String descId,
    boolean unalloc) throws BootMgrException, BootMgrStateException
  {
    String[] apl =
      new String[]
     {
      "nfs"
    };

    // Like the second saveImageAsync overload, except schedSave is true, so the daemon saves on
    // the next reboot and the descriptor carries Sched=true.
    return
      saveStage(
        null,
        null,
        descId,
        machAllocKey,
        imageKey,
        "Unalloc=" + unalloc,
        true,
        storageKey);
  }

  /**
   * The context is not stored, since no method here reads it.
   */
  public void setSessionContext(SessionContext ctx) {}
}
