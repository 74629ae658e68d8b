/*
 * Exposes a device-manager bean's business methods to remote callers by running each call through
 * the container's invoke cycle on a stateless bean instance. Every business method takes the same
 * path. It reads the caller's current transaction, looks up a MethodInfo by an exact signature
 * string and calls preInvoke to get an EJBContext. It then notes the transaction current after
 * preInvoke, calls the same-named method on the DeviceMgrBean from that context, and hands both
 * transactions and any caught Throwable to postInvoke. Exceptions out of postInvoke are rethrown
 * as the checked types the method declares, and any other Exception is wrapped in
 * UnexpectedException.
 */
package com.dallenix.services.devicemgr.device;

import com.dallenix.services.devicemgr.errors.DeviceConnectionException;
import com.dallenix.services.devicemgr.errors.DeviceAccessException;
import com.dallenix.services.devicemgr.errors.DeviceStateException;
import com.dallenix.services.devicemgr.errors.DeviceMgrException;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachinePK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Extends StatelessEJBObject, whose findMethodInfo, preInvoke, postInvoke and remove carry each
 * call; this class adds only the per-method delegation and the mapping of exceptions back to each
 * method's declared throws list.
 */
public class DeviceMgrBeanEOImpl extends StatelessEJBObject implements DeviceMgr, MethodConstants {
  /**
   * Leaves home null until setEJBHome is called.
   */
  public DeviceMgrBeanEOImpl() {}

  /**
   * The superclass constructor runs first, then the home is cast; an EJBHomeImpl that is not a
   * DeviceMgrBeanHomeImpl fails with ClassCastException after the superclass has already been set
   * up.
   */
  public DeviceMgrBeanEOImpl(EJBHomeImpl homeImpl) throws Exception {
    super(homeImpl);
    this.home = (DeviceMgrBeanHomeImpl) homeImpl;
  }

  /**
   * Void delegate and the template every business method below repeats: caller transaction, method
   * lookup, preInvoke, bean transaction, bean call, postInvoke, exception mapping, in that order.
   */
  public void dmAddDevice(MachinePK pk) throws DeviceConnectionException, DeviceMgrException, RemoteException {
    // Held as Object and cast only when passed to postInvoke; it stays null if preInvoke throws,
    // so postInvoke can receive a null bean transaction.
    Object beanTx = null;
    Transaction callerTx;
    try {
      // Read before preInvoke so postInvoke can see the transaction as it was on entry; if this
      // lookup throws, the call ends before any bean work with a RemoteException that carries only
      // the message, not the cause.
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    // Stays null on success; a non-null value is how postInvoke learns that preInvoke, the
    // transaction lookup or the bean call threw.
    Throwable failure = null;
    // Remains null if preInvoke throws, and postInvoke is still called with it.
    EJBContext context = null;

    // The key must match the bean method's name and fully qualified parameter types exactly,
    // comma-separated with no spaces; changing a parameter type here means changing this string as
    // well.
    MethodInfo methodInfo = this.findMethodInfo("dmAddDevice(com.dallenix.zcil.elements.MachinePK)");
    try {
      // The returned context supplies, through getBean, the instance that receives the call on the
      // next lines.
      context = this.preInvoke(methodInfo, 0);
      // Read after preInvoke, so it reflects whatever transaction is current once preInvoke has
      // run, which may differ from callerTx.
      beanTx = TxUtils.getTransaction();
      ((DeviceMgrBean) context.getBean()).dmAddDevice(pk);
    } catch (Throwable thrown) {
      // Catching Throwable, Errors included, guarantees postInvoke runs; the exception is not
      // rethrown here, so it reaches the caller only if postInvoke throws.
      failure = thrown;
    }

    try {
      // Runs exactly once per call, whether the bean call succeeded, failed, or was never reached.
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
    } catch (Exception ex) {
      // Tests run top to bottom and the first match rethrows unchanged; only the checked types
      // this method declares are let through.
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      // Any other Exception out of postInvoke becomes UnexpectedException with the stack trace
      // text after a line break and the original kept as cause; an Error from postInvoke is not
      // caught here and propagates as is.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmAddDevice():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Same flow as dmAddDevice; the only difference besides the key and target is that
   * DeviceStateException is also passed through.
   */
  public void dmAddTopo(MachinePK pk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // Keyed by its own signature string; it differs from dmAddDevice's only in the method name.
    MethodInfo methodInfo = this.findMethodInfo("dmAddTopo(com.dallenix.zcil.elements.MachinePK)");
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      ((DeviceMgrBean) context.getBean()).dmAddTopo(pk);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      // Placed before the DeviceMgrException test, so if DeviceStateException is a subtype of it,
      // it still leaves with its own type.
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmAddTopo():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Returning delegate; the four arguments go to the bean unchanged, in order.
   */
  public String[] dmGetCodeOutput(String codeId, long param1, long param2, long param3) throws DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // Primitive parameters appear in the key by their plain names, so this key reads
    // "java.lang.String,long,long,long".
    MethodInfo methodInfo = this.findMethodInfo("dmGetCodeOutput(java.lang.String,long,long,long)");
    // Starts null and is set only if the bean call completes.
    String[] result = null;

    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      // The result is only stored here and is not returned until postInvoke has run.
      result = ((DeviceMgrBean) context.getBean()).dmGetCodeOutput(codeId, param1, param2, param3);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      // The return sits inside the try so it happens only after postInvoke returns normally; if
      // the bean call failed and postInvoke did not throw, the caller receives null.
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      // Unlike the device methods, this one has no DeviceConnectionException test; such an
      // exception is rethrown only if it is also a DeviceMgrException, and otherwise it is
      // wrapped.
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetCodeOutput():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Single-argument status lookup; its MethodInfo key is separate from the two-argument
   * overload's.
   */
  public String dmGetDeviceStatus(MachinePK pk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    MethodInfo methodInfo = this.findMethodInfo("dmGetDeviceStatus(com.dallenix.zcil.elements.MachinePK)");
    String result = null;
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      // The overload to call is chosen by the one-argument form, matching the key looked up above.
      result = ((DeviceMgrBean) context.getBean()).dmGetDeviceStatus(pk);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      // The message names the method without parameter types, so both overloads produce the same
      // text; only the attached stack trace tells them apart.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetDeviceStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Two-argument overload; the boolean is passed through untouched and the key ends in ",boolean".
   */
  public String dmGetDeviceStatus(MachinePK pk, boolean flag) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // Must differ from the single-argument key, or both overloads would share one MethodInfo.
    MethodInfo methodInfo = this.findMethodInfo("dmGetDeviceStatus(com.dallenix.zcil.elements.MachinePK,boolean)");
    String result = null;

    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      result = ((DeviceMgrBean) context.getBean()).dmGetDeviceStatus(pk, flag);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetDeviceStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Both String arguments are forwarded unchanged after the MachinePK.
   */
  public String dmGetDeviceVNCAddr(MachinePK pk, String param1, String param2) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // The key spells each parameter's full class name, including java.lang.String.
    MethodInfo methodInfo = this.findMethodInfo("dmGetDeviceVNCAddr(com.dallenix.zcil.elements.MachinePK,java.lang.String,java.lang.String)");
    String result = null;

    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      result = ((DeviceMgrBean) context.getBean()).dmGetDeviceVNCAddr(pk, param1, param2);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      // All four declared checked types are passed through; anything else is wrapped.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetDeviceVNCAddr():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Takes no arguments; the key is the name followed by empty parentheses.
   */
  public MachineAssetPK[] dmGetDevices() throws DeviceConnectionException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    MethodInfo methodInfo = this.findMethodInfo("dmGetDevices()");
    MachineAssetPK[] result = null;
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      // Whatever array the bean returns, empty or not, is handed back as is once postInvoke
      // returns normally.
      result = ((DeviceMgrBean) context.getBean()).dmGetDevices();
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetDevices():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Declares only DeviceConnectionException and DeviceMgrException, so only those two, plus
   * RemoteException, pass through.
   */
  public String[] dmGetLaunchCodeProtos(MachinePK pk) throws DeviceConnectionException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    MethodInfo methodInfo = this.findMethodInfo("dmGetLaunchCodeProtos(com.dallenix.zcil.elements.MachinePK)");
    String[] result = null;
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      result = ((DeviceMgrBean) context.getBean()).dmGetLaunchCodeProtos(pk);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetLaunchCodeProtos():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Takes a String identifier rather than a machine key and declares no DeviceConnectionException.
   */
  public String dmGetLaunchCodeStatus(String launchId) throws DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    MethodInfo methodInfo = this.findMethodInfo("dmGetLaunchCodeStatus(java.lang.String)");
    String result = null;
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      // The identifier is forwarded unchanged; no check is made here for null or empty values.
      result = ((DeviceMgrBean) context.getBean()).dmGetLaunchCodeStatus(launchId);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetLaunchCodeStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Follows the four-exception pattern used by the other per-machine lookups.
   */
  public String dmGetOsHooksInfo(MachinePK pk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    MethodInfo methodInfo = this.findMethodInfo("dmGetOsHooksInfo(com.dallenix.zcil.elements.MachinePK)");
    String result = null;
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      result = ((DeviceMgrBean) context.getBean()).dmGetOsHooksInfo(pk);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetOsHooksInfo():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * The int argument goes to the bean as is; no range check is done here, so zero or negative
   * values reach the bean.
   */
  public MachineAssetPK[] dmGetStaleDevices(int threshold) throws DeviceConnectionException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // Primitive int is written as "int" in the key.
    MethodInfo methodInfo = this.findMethodInfo("dmGetStaleDevices(int)");
    MachineAssetPK[] result = null;
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      result = ((DeviceMgrBean) context.getBean()).dmGetStaleDevices(threshold);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmGetStaleDevices():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Declares only RemoteException, so every other Exception out of postInvoke, including the
   * device exceptions, reaches the caller wrapped in UnexpectedException.
   */
  public void dmLaunchCodeComplete(String launchId) throws RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // Looked up even though the bean call returns nothing; postInvoke still needs it.
    MethodInfo methodInfo = this.findMethodInfo("dmLaunchCodeComplete(java.lang.String)");
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      ((DeviceMgrBean) context.getBean()).dmLaunchCodeComplete(launchId);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      // This is the only exit for checked failures in this method, because no device exception
      // types are tested.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmLaunchCodeComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * DeviceAccessException is declared only by the two dmLaunchCodes overloads, and only they test
   * for it after postInvoke.
   */
  public String dmLaunchCodes(MachinePK pk, DeviceMgrResInfo resInfo, String param1, boolean flag, String param2, String param3) throws DeviceConnectionException, DeviceStateException, DeviceAccessException, DeviceMgrException, RemoteException {
    // Six-argument overload; the same transaction bracketing applies.
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // The key lists all six parameter types in declaration order, the nested DeviceMgrResInfo by
    // its full package name.
    MethodInfo methodInfo = this.findMethodInfo("dmLaunchCodes(com.dallenix.zcil.elements.MachinePK,com.dallenix.services.devicemgr.device.DeviceMgrResInfo,java.lang.String,boolean,java.lang.String,java.lang.String)");
    String result = null;

    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      // Arguments are forwarded in the same order they arrive, with the boolean fourth.
      result = ((DeviceMgrBean) context.getBean()).dmLaunchCodes(pk, resInfo, param1, flag, param2, param3);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceAccessException)
        throw (DeviceAccessException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      // Both dmLaunchCodes overloads share this message text, so the stack trace is what
      // distinguishes them.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmLaunchCodes():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Four-argument overload with a String array as its last parameter.
   */
  public String dmLaunchCodes(MachinePK pk, boolean flag, String param, String[] params) throws DeviceConnectionException, DeviceStateException, DeviceAccessException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // An array parameter appears in the key in Class.getName form, so String[] becomes
    // "[Ljava.lang.String;" including the semicolon.
    MethodInfo methodInfo = this.findMethodInfo("dmLaunchCodes(com.dallenix.zcil.elements.MachinePK,boolean,java.lang.String,[Ljava.lang.String;)");
    String result = null;

    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      // The array reference is passed through as received, null included.
      result = ((DeviceMgrBean) context.getBean()).dmLaunchCodes(pk, flag, param, params);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
      return result;
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      // Tested after DeviceStateException and before the base DeviceMgrException, the same order
      // as the other overload.
      if (ex instanceof DeviceAccessException)
        throw (DeviceAccessException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmLaunchCodes():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Void delegate with a boolean and an int forwarded unchanged.
   */
  public void dmRebootDevice(MachinePK pk, boolean flag, int value) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // The key lists the two primitives as "boolean,int" after the machine key.
    MethodInfo methodInfo = this.findMethodInfo("dmRebootDevice(com.dallenix.zcil.elements.MachinePK,boolean,int)");
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      ((DeviceMgrBean) context.getBean()).dmRebootDevice(pk, flag, value);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmRebootDevice():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Overload taking a MachineAssetPK; which dmRemoveDevice runs is fixed at compile time by the
   * static type of the argument.
   */
  public void dmRemoveDevice(MachineAssetPK pk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // Its key names MachineAssetPK, keeping it apart from the MachinePK overload's key.
    MethodInfo methodInfo = this.findMethodInfo("dmRemoveDevice(com.dallenix.zcil.elements.MachineAssetPK)");
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      ((DeviceMgrBean) context.getBean()).dmRemoveDevice(pk);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmRemoveDevice():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  public void dmRemoveDevice(MachinePK pk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    // Same method name as the previous overload but a different key, so each overload gets its own
    // MethodInfo.
    MethodInfo methodInfo = this.findMethodInfo("dmRemoveDevice(com.dallenix.zcil.elements.MachinePK)");
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      ((DeviceMgrBean) context.getBean()).dmRemoveDevice(pk);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmRemoveDevice():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Removes by MachinePK and mirrors dmAddTopo, but also declares DeviceStateException.
   */
  public void dmRemoveTopo(MachinePK pk) throws DeviceConnectionException, DeviceStateException, DeviceMgrException, RemoteException {
    Object beanTx = null;
    Transaction callerTx;
    try {
      callerTx = TxUtils.getTransaction();
    } catch (Exception txError) {
      throw new RemoteException("Unable to obtain current transaction: " + txError.getMessage());
    }

    Throwable failure = null;
    EJBContext context = null;

    MethodInfo methodInfo = this.findMethodInfo("dmRemoveTopo(com.dallenix.zcil.elements.MachinePK)");
    try {
      context = this.preInvoke(methodInfo, 0);
      beanTx = TxUtils.getTransaction();
      ((DeviceMgrBean) context.getBean()).dmRemoveTopo(pk);
    } catch (Throwable thrown) {
      failure = thrown;
    }

    try {
      this.postInvoke(context, callerTx, (Transaction) beanTx, methodInfo, failure);
    } catch (Exception ex) {
      if (ex instanceof RemoteException)
        throw (RemoteException) ex;
      if (ex instanceof DeviceConnectionException)
        throw (DeviceConnectionException) ex;
      if (ex instanceof DeviceStateException)
        throw (DeviceStateException) ex;
      if (ex instanceof DeviceMgrException)
        throw (DeviceMgrException) ex;
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.devicemgr.device.DeviceMgrBean.dmRemoveTopo():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(ex), ex);
    }
  }

  /**
   * Removal is handed to the superclass with the MethodInfo keyed "ejbRemove", a bare name without
   * parentheses, unlike the business method keys.
   */
  public void remove() throws RemoteException, RemoveException {
    super.remove(this.findMethodInfo("ejbRemove"));
  }

  /**
   * Set by the second constructor and by setEJBHome, typed as the concrete home so its own members
   * are reachable without a cast.
   */
  private DeviceMgrBeanHomeImpl home;

  /**
   * The body is empty, so calling it changes no state.
   */
  public void setup() {
  }

  /**
   * The superclass is updated first, then the typed copy; a home of any other type makes the cast
   * throw after the superclass has already stored it.
   */
  public void setEJBHome(EJBHome ejbHome) {
    super.setEJBHome(ejbHome);
    this.home = (DeviceMgrBeanHomeImpl) ejbHome;
  }
}
