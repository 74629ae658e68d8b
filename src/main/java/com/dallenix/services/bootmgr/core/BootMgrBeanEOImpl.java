/*
 * Adapts calls on the BootMgr remote interface onto the BootMgrBean instance that the container
 * supplies. Every method with a bean counterpart follows one sequence: look up the MethodInfo for
 * its signature string, read the caller's transaction, call preInvoke to get an EJBContext, read
 * the transaction again, and call the same-named bean method through context.getBean(). A
 * throwable from preInvoke or the bean is held rather than thrown, then passed to postInvoke with
 * both transactions and the MethodInfo; a result is returned only if postInvoke completes
 * normally. Exceptions from postInvoke are rethrown when they are RemoteException or an
 * application exception the method declares, and anything else is wrapped in UnexpectedException.
 * The home reference is the only field, and remove and setup are the only methods outside this
 * sequence.
 */
package com.dallenix.services.bootmgr.core;

import com.dallenix.services.bootmgr.errors.BootMgrLookupException;
import com.dallenix.services.bootmgr.errors.BootMgrConfigException;
import com.dallenix.services.bootmgr.errors.BootMgrException;
import com.dallenix.services.bootmgr.errors.BootMgrStateException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Vector;

import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.BaseEJBObject;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.StatelessEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/*
 * Remote object for the stateless BootMgrBean: every call runs the bean method
 * between the container's preInvoke and postInvoke.
 */
public class BootMgrBeanEOImpl
  extends StatelessEJBObject
  implements BootMgr, MethodConstants
{
  /**
   * Set by the one-argument constructor or by setEJBHome, and always cast to BootMgrBeanHomeImpl;
   * an object built with the no-argument constructor keeps it null until setEJBHome runs.
   */
  private BootMgrBeanHomeImpl home;
  
  public BootMgrBeanEOImpl(EJBHomeImpl homeImpl)
    throws Exception
  {
    // The home goes to StatelessEJBObject first; Java requires the super call to come first, and
    // the typed field is filled only after it succeeds.
    super(homeImpl);
    // The cast throws ClassCastException for any EJBHomeImpl that is not a BootMgrBeanHomeImpl,
    // and the declared Exception lets that failure reach whoever creates the object.
    this.home = ((BootMgrBeanHomeImpl)homeImpl);
  }
  
  /**
   * Leaves both the superclass home and the local field unset; setEJBHome is the only other place
   * in this class that fills them.
   */
  public BootMgrBeanEOImpl() {}
  
  public void setEJBHome(EJBHome ejbHome)
  {
    // The superclass stores the home before the local field is assigned, so the two hold the same
    // home once this method returns.
    super.setEJBHome(ejbHome);
    // A home of another type fails this cast after super.setEJBHome has already stored it, so the
    // superclass and this field can disagree if the cast throws.
    this.home = ((BootMgrBeanHomeImpl)ejbHome);
  }
  
  /**
   * Twelve arguments, the fourth an int, are forwarded in order without checks or conversion, so
   * null Strings reach the bean unchanged.
   */
  public String addMachine(String arg1, String arg2, String arg3, int arg4, String arg5, String arg6, String arg7, String arg8, String arg9, String arg10, String arg11, String arg12)
    throws RemoteException, BootMgrException
  {
    // Stays null if preInvoke or the second transaction read throws, so postInvoke can be handed a
    // null bean transaction.
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      // Read before preInvoke so it reflects the thread's transaction as the client arrived,
      // before the container acts on the call.
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      // A failed read ends the call before the lookup and before preInvoke, so neither the bean
      // nor postInvoke runs; only the cause's message is kept, not the exception object.
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    // Declared as Throwable so that Errors are held as well, instead of escaping and skipping
    // postInvoke.
    Throwable invokeFailure = null;
    // Remains null when preInvoke throws, and postInvoke then receives a null context.
    EJBContext context = null;
    // The key is the method name, then each parameter type in order, comma-separated without
    // spaces: primitives as int, objects by full class name. Overloads are told apart only by this
    // string, so a signature change needs the same edit here.
    MethodInfo methodInfo = super.findMethodInfo("addMachine(java.lang.String,java.lang.String,java.lang.String,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
    // Keeps its initial null unless the bean call completes.
    String result = null;
    try
    {
      // preInvoke sits inside the try, so its failure is held just like a bean failure and still
      // goes to postInvoke.
      context = preInvoke(methodInfo, 0);
      // Read again after preInvoke to record whichever transaction is current while the bean runs;
      // postInvoke gets this and the caller's transaction as separate arguments.
      invokeTx = TxUtils.getTransaction();
      // The bean comes from the context on each call and is cast to BootMgrBean; a failed cast is
      // held like any other throwable.
      result = ((BootMgrBean)context.getBean()).addMachine(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12);
    }
    catch (Throwable thrown)
    {
      // Nothing is thrown here; deferring the failure is what lets postInvoke run after every
      // attempt, successful or not.
      invokeFailure = thrown;
    }
    try
    {
      // The bean's own throwable is never thrown directly by this method; any exception the caller
      // sees after the bean has run comes out of postInvoke.
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Reached only if postInvoke returns normally; if the bean failed but postInvoke does not
      // throw, the caller receives the initial null.
      return result;
    }
    catch (Exception postException)
    {
      // The branches are tested in order and RemoteException comes first. Because the catch takes
      // Exception, an Error thrown by postInvoke is not wrapped and propagates as it is.
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      // Rethrown unchanged so the client sees the declared application exception rather than a
      // wrapper.
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Everything else, including runtime exceptions, becomes UnexpectedException, a
      // RemoteException subtype. Its message names the bean method, then a line separator and the
      // stack trace text, and the original exception is passed as the second constructor argument.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.addMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * This overload takes six Strings and no int, so it is distinct from the twelve-argument form
   * both in Java and in its lookup key.
   */
  public String addMachine(String arg1, String arg2, String arg3, String arg4, String arg5, String arg6)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      // Read outside the main try, so a failure here is reported directly as RemoteException
      // without a MethodInfo ever being looked up.
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Example: this key is addMachine( followed by java.lang.String six times, joined by commas
    // and closed with a parenthesis; it differs from the twelve-argument key only in its parameter
    // list.
    MethodInfo methodInfo = super.findMethodInfo("addMachine(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The six arguments are passed positionally; since all six are Strings, the compiler cannot
      // catch a swapped pair.
      result = ((BootMgrBean)context.getBean()).addMachine(arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // The String the bean returned is handed back only after postInvoke finishes without
      // throwing.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Both addMachine overloads use the same addMachine() prefix, so the message text alone does
      // not tell them apart.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.addMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Declares BootMgrConfigException rather than BootMgrException, and the pass-through branch below
   * follows that declaration. The key for a method without parameters keeps its empty parentheses.
   */
  public String allocMachine()
    throws RemoteException, BootMgrConfigException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // A mismatch between this string and the signature cannot be detected at compile time.
    MethodInfo methodInfo = super.findMethodInfo("allocMachine()");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // No arguments are forwarded; the String the bean returns is held until postInvoke has
      // finished.
      result = ((BootMgrBean)context.getBean()).allocMachine();
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // If the bean threw and postInvoke returned anyway, this returns null.
      return result;
    }
    catch (Exception postException)
    {
      // RemoteException is still checked before the declared application exception, as in the
      // methods that declare BootMgrException.
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      // BootMgrConfigException, the one application exception this method declares, is rethrown unchanged.
      if ((postException instanceof BootMgrConfigException)) {
        throw ((BootMgrConfigException)postException);
      }
      // Anything that is neither a RemoteException nor an instance of BootMgrConfigException is
      // wrapped, including BootMgrException unless it is an instance of BootMgrConfigException.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.allocMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * This is the one-String overload of allocMachine. It shares the BootMgrConfigException mapping and the
   * allocMachine() message prefix with the other two overloads.
   */
  public String allocMachine(String arg1)
    throws RemoteException, BootMgrConfigException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The single parameter appears as java.lang.String, which keeps this key apart from
    // allocMachine() and the three-argument form.
    MethodInfo methodInfo = super.findMethodInfo("allocMachine(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The one String argument is forwarded as received.
      result = ((BootMgrBean)context.getBean()).allocMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrConfigException)) {
        throw ((BootMgrConfigException)postException);
      }
      // The same wrapping applies to all three allocMachine overloads, so only the stack trace
      // text carries more detail than the method name.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.allocMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * This method passes the array reference straight to the bean without copying it, together with
   * two plain Strings.
   */
  public String allocMachine(String[] arg1, String arg2, String arg3)
    throws RemoteException, BootMgrConfigException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Array parameters use the JVM descriptor form in the key: String[] is written as
    // [Ljava.lang.String; with its trailing semicolon, followed by a comma and the two
    // java.lang.String entries.
    MethodInfo methodInfo = super.findMethodInfo("allocMachine([Ljava.lang.String;,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // Of the bean calls in this class, only this one forwards an array argument.
      result = ((BootMgrBean)context.getBean()).allocMachine(arg1, arg2, arg3);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrConfigException)) {
        // BootMgrConfigException is passed through here as in the other two overloads;
        // BootMgrException is not checked in this method.
        throw ((BootMgrConfigException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.allocMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Like the allocMachine overloads, this declares BootMgrConfigException, so that is the application
   * exception passed through below.
   */
  public String allocMachineByKey(String arg1, String arg2)
    throws RemoteException, BootMgrConfigException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key lists two Strings; the Key in the method name is not part of the parameter list.
    MethodInfo methodInfo = super.findMethodInfo("allocMachineByKey(java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // Both String arguments go through in order, and the returned String is held until
      // postInvoke completes.
      result = ((BootMgrBean)context.getBean()).allocMachineByKey(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrConfigException)) {
        throw ((BootMgrConfigException)postException);
      }
      // The prefix is allocMachineByKey(), not the allocMachine() text used by the overloads
      // above.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.allocMachineByKey():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Nine parameters mixing long, BootMgrResInfo, Strings and two booleans. Three exception types
   * are declared, and the catch below passes each of them through.
   */
  public String bootCodeAsync(long arg1, BootMgrResInfo arg2, String arg3, String arg4, boolean arg5, String arg6, String arg7, boolean arg8, String arg9)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // In this key, long and boolean appear by their primitive names and BootMgrResInfo by its full
    // name com.dallenix.services.bootmgr.core.BootMgrResInfo.
    MethodInfo methodInfo = super.findMethodInfo("bootCodeAsync(long,com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,boolean,java.lang.String,java.lang.String,boolean,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // All nine arguments are forwarded positionally, including the BootMgrResInfo reference.
      result = ((BootMgrBean)context.getBean()).bootCodeAsync(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      // BootMgrException is tested before BootMgrStateException. An exception that is an instance
      // of both takes this branch, but the same object is thrown either way.
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Checked only after the two earlier branches fail to match; anything else falls through to
      // the wrapper.
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      // Only exceptions outside all three declared types get here, so a BootMgrStateException is
      // never wrapped by this method.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.bootCodeAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Void method: there is no result variable, so success shows only as postInvoke returning
   * without an exception.
   */
  public void bootCodeComplete(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Keys for methods with one String parameter differ only by method name, so a typo in the name
    // picks up a different MethodInfo or none.
    MethodInfo methodInfo = super.findMethodInfo("bootCodeComplete(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).bootCodeComplete(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // The bare return runs only after postInvoke completes; with no return value, a bean failure
      // can reach the caller only as an exception.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is bootCodeComplete(), and a declared BootMgrException never reaches this
      // wrapping step.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.bootCodeComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same single-String void sequence as bootCodeComplete, with its own MethodInfo key.
   */
  public void bootLocal(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      // The caller's transaction is captured separately on every call, since this object keeps no
      // transaction state between invocations.
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("bootLocal(java.lang.String)");
    try
    {
      // Each call gets a fresh context from preInvoke rather than one kept from an earlier call.
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).bootLocal(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Apart from the method name in the prefix, the wrapping here matches the other void String
      // methods.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.bootLocal():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Forwards one String to the bean and returns nothing.
   */
  public void cleanMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("cleanMachine(java.lang.String)");
    try
    {
      // Because the bean call follows preInvoke in the same try, a failing preInvoke skips the
      // bean method entirely.
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).cleanMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      // The held failure from the block above is the fifth argument; null means the bean call
      // completed.
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Wrapped exceptions carry both the message text and the original as cause, so the original
      // type can still be recovered by the client.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.cleanMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Takes a long, the only parameter, passed to the bean as given.
   */
  public void deleteBootCodeKeys(long arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The primitive long appears as long in the key, not as java.lang.Long.
    MethodInfo methodInfo = super.findMethodInfo("deleteBootCodeKeys(long)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).deleteBootCodeKeys(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // No value comes back from the bean, so completion of postInvoke is the whole result.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.deleteBootCodeKeys():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String and two booleans; the booleans share a type, so their order is kept only by
   * position.
   */
  public void deleteMachine(String arg1, boolean arg2, boolean arg3)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key lists java.lang.String,boolean,boolean to match the parameter order exactly.
    MethodInfo methodInfo = super.findMethodInfo("deleteMachine(java.lang.String,boolean,boolean)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).deleteMachine(arg1, arg2, arg3);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Completes only if postInvoke returns normally.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.deleteMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Returns the bean's String; the single argument is forwarded unchanged.
   */
  public String enterMaintenance(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // This key and the one for enterMaintenanceOnReboot share a prefix but are separate strings,
    // so neither lookup returns the other method's MethodInfo.
    MethodInfo methodInfo = super.findMethodInfo("enterMaintenance(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).enterMaintenance(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // The returned value is whatever the bean produced, or null if the bean did not complete and
      // postInvoke still returned.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.enterMaintenance():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same shape as enterMaintenance: one String in, one String out, BootMgrException passed
   * through.
   */
  public String enterMaintenanceOnReboot(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("enterMaintenanceOnReboot(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The result is kept in a local variable until the transaction handling in postInvoke has
      // finished.
      result = ((BootMgrBean)context.getBean()).enterMaintenanceOnReboot(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The message prefix names enterMaintenanceOnReboot(), so it is distinct from
      // enterMaintenance().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.enterMaintenanceOnReboot():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * This is an Async method, so BootMgrStateException is passed through alongside RemoteException and
   * BootMgrException.
   */
  public String estSaveImageAsync(BootMgrResInfo arg1, String arg2, String arg3, String arg4)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The first parameter is BootMgrResInfo by full name, then three java.lang.String entries.
    MethodInfo methodInfo = super.findMethodInfo("estSaveImageAsync(com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The BootMgrResInfo and the three Strings are forwarded in declaration order.
      result = ((BootMgrBean)context.getBean()).estSaveImageAsync(arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Reached only when the exception matched neither RemoteException nor BootMgrException.
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.estSaveImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * A Complete method with a String result. It declares no BootMgrStateException, so an BootMgrStateException
   * raised here would arrive wrapped in UnexpectedException.
   */
  public String estSaveImageComplete(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // A one-String key, looked up freshly on each call.
    MethodInfo methodInfo = super.findMethodInfo("estSaveImageComplete(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The bean's String is stored before postInvoke runs and returned only after it completes.
      result = ((BootMgrBean)context.getBean()).estSaveImageComplete(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.estSaveImageComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Seven parameters: BootMgrResInfo, three Strings, two booleans and a final String; three
   * exception types are passed through.
   */
  public String execImageAsync(BootMgrResInfo arg1, String arg2, String arg3, String arg4, boolean arg5, boolean arg6, String arg7)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The two booleans appear consecutively in the key, in the same order as in the Java
    // signature.
    MethodInfo methodInfo = super.findMethodInfo("execImageAsync(com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String,boolean,boolean,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // All seven arguments are forwarded positionally to the bean method of the same name.
      result = ((BootMgrBean)context.getBean()).execImageAsync(arg1, arg2, arg3, arg4, arg5, arg6, arg7);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      // Only exceptions outside the three declared types are wrapped.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.execImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Void and declaring only BootMgrException, so a BootMgrStateException from postInvoke is
   * wrapped unless it is also a BootMgrException.
   */
  public void execImageComplete(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key holds the single String parameter type.
    MethodInfo methodInfo = super.findMethodInfo("execImageComplete(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).execImageComplete(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Completion of postInvoke is the only success signal for this method.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.execImageComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Forwards one String and returns nothing.
   */
  public void exitMaintenance(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Renaming the bean method requires the same change in this key and in the call below.
    MethodInfo methodInfo = super.findMethodInfo("exitMaintenance(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).exitMaintenance(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Returns only after the container's after-call step has run.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.exitMaintenance():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same void single-String sequence as exitMaintenance under its own key.
   */
  public void exitMaintenanceByReboot(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key differs from exitMaintenance(java.lang.String) only by the ByReboot suffix in the
    // name.
    MethodInfo methodInfo = super.findMethodInfo("exitMaintenanceByReboot(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).exitMaintenanceByReboot(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Wrapped exceptions carry the prefix exitMaintenanceByReboot().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.exitMaintenanceByReboot():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String in, nothing out; BootMgrException passes through unchanged.
   */
  public void freeOnRebootMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Looked up on every call rather than cached in a field.
    MethodInfo methodInfo = super.findMethodInfo("freeOnRebootMachine(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).freeOnRebootMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // The bare return follows a normal completion of postInvoke.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.freeOnRebootMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Returns the bean's String for the given String argument.
   */
  public String getAllocedHwInfo(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("getAllocedHwInfo(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The returned String goes to the caller unchanged.
      result = ((BootMgrBean)context.getBean()).getAllocedHwInfo(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getAllocedHwInfo():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Returns a String array; the array the bean returns is handed back as the same reference, with
   * no copy made here.
   */
  public String[] getAllocedLoadProtocols(BootMgrResInfo arg1, String arg2, String arg3, String arg4)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // BootMgrResInfo by full name followed by three java.lang.String entries;
    // getAllocedSaveProtocols uses the same parameter list under its own name.
    MethodInfo methodInfo = super.findMethodInfo("getAllocedLoadProtocols(com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String)");
    // Null until the bean returns, so a bean failure followed by a normal postInvoke leaves the
    // caller with null rather than an empty array.
    String[] result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).getAllocedLoadProtocols(arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getAllocedLoadProtocols():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same parameter list and return type as getAllocedLoadProtocols; only the method name, and so
   * the key, differs.
   */
  public String[] getAllocedSaveProtocols(BootMgrResInfo arg1, String arg2, String arg3, String arg4)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("getAllocedSaveProtocols(com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String)");
    String[] result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The four arguments are forwarded in order and the array result is held until postInvoke
      // completes.
      result = ((BootMgrBean)context.getBean()).getAllocedSaveProtocols(arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is getAllocedSaveProtocols().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getAllocedSaveProtocols():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Takes two Strings and returns a String array from the bean.
   */
  public String[] getAppProtocols(String arg1, String arg2)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // A two-String key; getBootCodeProtos has the same parameter list under another name.
    MethodInfo methodInfo = super.findMethodInfo("getAppProtocols(java.lang.String,java.lang.String)");
    String[] result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).getAppProtocols(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // The array is returned only after postInvoke has finished normally.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getAppProtocols():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Two Strings in, a String array out, and BootMgrException passes through.
   */
  public String[] getBootCodeProtos(String arg1, String arg2)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("getBootCodeProtos(java.lang.String,java.lang.String)");
    String[] result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The bean method of the same name receives both Strings in order.
      result = ((BootMgrBean)context.getBean()).getBootCodeProtos(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is getBootCodeProtos().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getBootCodeProtos():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Declares BootMgrLookupException in place of BootMgrException, so that is the type passed through
   * below. RemoteException is still tested first, whatever order the throws clause lists them in.
   */
  public Vector getFreeList()
    throws BootMgrLookupException, RemoteException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // A method without parameters still carries a key, here the name followed by empty
    // parentheses.
    MethodInfo methodInfo = super.findMethodInfo("getFreeList()");
    // Raw Vector, matching the bean method's return type; the element types are not checked here.
    Vector result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The Vector the bean returns is passed to the caller unchanged.
      result = ((BootMgrBean)context.getBean()).getFreeList();
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      // BootMgrLookupException, the one application exception this method declares, is rethrown unchanged.
      if ((postException instanceof BootMgrLookupException)) {
        throw ((BootMgrLookupException)postException);
      }
      // A BootMgrException that is not a BootMgrLookupException falls to this wrapper, since this
      // method does not test for it.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getFreeList():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String in, the bean's String out.
   */
  public String getHwInfoMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key holds a single java.lang.String.
    MethodInfo methodInfo = super.findMethodInfo("getHwInfoMachine(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).getHwInfoMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Returns null if the bean did not complete but postInvoke returned normally.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getHwInfoMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Forwards one String and returns the bean's String result.
   */
  public String getImagePathRelToSkey(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("getImagePathRelToSkey(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The argument goes to the bean method of the same name without any change.
      result = ((BootMgrBean)context.getBean()).getImagePathRelToSkey(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is getImagePathRelToSkey().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getImagePathRelToSkey():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * The same parameter list as getAllocedLoadProtocols, under a different method name and key.
   */
  public String[] getLoadProtocols(BootMgrResInfo arg1, String arg2, String arg3, String arg4)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The BootMgrResInfo type is written with its package in the key, not just as BootMgrResInfo.
    MethodInfo methodInfo = super.findMethodInfo("getLoadProtocols(com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String)");
    String[] result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).getLoadProtocols(arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // The array result is handed back only after postInvoke completes.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getLoadProtocols():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String in and one String out.
   */
  public String getMaintenanceAllocDesc(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("getMaintenanceAllocDesc(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The result is taken directly from the bean call.
      result = ((BootMgrBean)context.getBean()).getMaintenanceAllocDesc(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is getMaintenanceAllocDesc().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getMaintenanceAllocDesc():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Like getFreeList, this takes no parameters, returns a raw Vector and declares BootMgrLookupException.
   */
  public Vector getManagerCommands()
    throws BootMgrLookupException, RemoteException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key ends in empty parentheses because the method has no parameters.
    MethodInfo methodInfo = super.findMethodInfo("getManagerCommands()");
    // Typed as a raw Vector to match the bean's return type.
    Vector result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // No arguments are forwarded; the bean's Vector is held until postInvoke returns.
      result = ((BootMgrBean)context.getBean()).getManagerCommands();
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      // BootMgrLookupException, the one application exception this method declares, is rethrown unchanged.
      if ((postException instanceof BootMgrLookupException)) {
        throw ((BootMgrLookupException)postException);
      }
      // Exceptions other than RemoteException and BootMgrLookupException are wrapped with the
      // getManagerCommands() prefix.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getManagerCommands():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same parameter list as getLoadProtocols, and the same String array result type.
   */
  public String[] getSaveProtocols(BootMgrResInfo arg1, String arg2, String arg3, String arg4)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Only the method name separates this key from getLoadProtocols.
    MethodInfo methodInfo = super.findMethodInfo("getSaveProtocols(com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String)");
    String[] result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The four arguments are passed through in declaration order.
      result = ((BootMgrBean)context.getBean()).getSaveProtocols(arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getSaveProtocols():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String in, the bean's String out.
   */
  public String getStatus(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key holds the single String parameter type.
    MethodInfo methodInfo = super.findMethodInfo("getStatus(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).getStatus(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Returned after postInvoke completes normally.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.getStatus():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * This one-String overload of haltMachine returns nothing.
   */
  public void haltMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // This key and the two-String one below are separate strings, so each overload gets its own
    // MethodInfo.
    MethodInfo methodInfo = super.findMethodInfo("haltMachine(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).haltMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Both haltMachine overloads share the haltMachine() prefix in the wrapped message.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.haltMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * The two-String overload of haltMachine; both arguments are forwarded in order.
   */
  public void haltMachine(String arg1, String arg2)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key lists java.lang.String twice.
    MethodInfo methodInfo = super.findMethodInfo("haltMachine(java.lang.String,java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).haltMachine(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // A normal return from postInvoke is the only success signal.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.haltMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Returns a boolean; its default is false rather than null.
   */
  public boolean isBootCodeSupported(String arg1, String arg2, String arg3)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("isBootCodeSupported(java.lang.String,java.lang.String,java.lang.String)");
    // Starts as false, so a bean failure followed by a normal postInvoke return gives the caller
    // false, which looks the same as a real negative answer.
    boolean result = false;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The three Strings are forwarded in order and the bean's boolean is held.
      result = ((BootMgrBean)context.getBean()).isBootCodeSupported(arg1, arg2, arg3);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is isBootCodeSupported().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.isBootCodeSupported():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Takes two Strings and returns the bean's boolean; any comparison is done by the bean, not
   * here.
   */
  public boolean isEqualMachineKeys(String arg1, String arg2)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("isEqualMachineKeys(java.lang.String,java.lang.String)");
    // Defaults to false, as in isBootCodeSupported.
    boolean result = false;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).isEqualMachineKeys(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Returned only after postInvoke completes.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.isEqualMachineKeys():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Two Strings in, a String array out.
   */
  public String[] listMachines(String arg1, String arg2)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // A two-String key.
    MethodInfo methodInfo = super.findMethodInfo("listMachines(java.lang.String,java.lang.String)");
    String[] result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).listMachines(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // The array from the bean is returned as the same reference.
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.listMachines():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Two BootMgrResInfo parameters followed by three Strings; the other overload takes two Strings
   * only.
   */
  public String loadImageAsync(BootMgrResInfo arg1, BootMgrResInfo arg2, String arg3, String arg4, String arg5)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key repeats the full BootMgrResInfo name for each of the two parameters.
    MethodInfo methodInfo = super.findMethodInfo("loadImageAsync(com.dallenix.services.bootmgr.core.BootMgrResInfo,com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // Both BootMgrResInfo references and the three Strings go to the bean in order.
      result = ((BootMgrBean)context.getBean()).loadImageAsync(arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // BootMgrStateException is passed through here and in the two-String overload below.
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.loadImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * The two-String overload of loadImageAsync; it declares and passes through the same three
   * exception types.
   */
  public String loadImageAsync(String arg1, String arg2)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Two java.lang.String entries distinguish this key from the five-parameter overload.
    MethodInfo methodInfo = super.findMethodInfo("loadImageAsync(java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      result = ((BootMgrBean)context.getBean()).loadImageAsync(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      // Both loadImageAsync overloads share the loadImageAsync() prefix.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.loadImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String in, a String out, and only BootMgrException passed through besides RemoteException.
   */
  public String loadImageComplete(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("loadImageComplete(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The bean's String result is held until postInvoke completes.
      result = ((BootMgrBean)context.getBean()).loadImageComplete(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.loadImageComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * BootMgrResInfo followed by four Strings; the other overload takes three Strings.
   */
  public String modifyImageAsync(BootMgrResInfo arg1, String arg2, String arg3, String arg4, String arg5)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key has the full BootMgrResInfo name followed by four java.lang.String entries.
    MethodInfo methodInfo = super.findMethodInfo("modifyImageAsync(com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The five arguments are forwarded positionally.
      result = ((BootMgrBean)context.getBean()).modifyImageAsync(arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      // Both modifyImageAsync overloads share this prefix.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.modifyImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * The three-String overload of modifyImageAsync, with the same three declared exception types.
   */
  public String modifyImageAsync(String arg1, String arg2, String arg3)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Three String entries separate this key from the BootMgrResInfo overload.
    MethodInfo methodInfo = super.findMethodInfo("modifyImageAsync(java.lang.String,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // All three Strings go to the bean in order.
      result = ((BootMgrBean)context.getBean()).modifyImageAsync(arg1, arg2, arg3);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.modifyImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Void, with one String parameter.
   */
  public void modifyImageComplete(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key holds a single java.lang.String.
    MethodInfo methodInfo = super.findMethodInfo("modifyImageComplete(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).modifyImageComplete(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Returns once postInvoke has completed.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.modifyImageComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * This one-String overload of pingMachine returns nothing.
   */
  public void pingMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The two pingMachine overloads have separate keys and are never served by each other's
    // MethodInfo.
    MethodInfo methodInfo = super.findMethodInfo("pingMachine(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).pingMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Success is signalled only by a normal return from postInvoke.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.pingMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * The two-String overload of pingMachine.
   */
  public void pingMachine(String arg1, String arg2)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key lists two java.lang.String entries.
    MethodInfo methodInfo = super.findMethodInfo("pingMachine(java.lang.String,java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).pingMachine(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // Both pingMachine overloads share the pingMachine() prefix.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.pingMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Nine parameters with the int third, whereas the twelve-argument addMachine has its int fourth;
   * the arguments are passed positionally.
   */
  public String reAddMachine(String arg1, String arg2, int arg3, String arg4, String arg5, String arg6, String arg7, String arg8, String arg9)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The int appears in the third position of the key, matching the Java signature.
    MethodInfo methodInfo = super.findMethodInfo("reAddMachine(java.lang.String,java.lang.String,int,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // All nine arguments are forwarded without conversion.
      result = ((BootMgrBean)context.getBean()).reAddMachine(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.reAddMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Void, with one String parameter.
   */
  public void rebootAllocedMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // A single-String key under this method's own name.
    MethodInfo methodInfo = super.findMethodInfo("rebootAllocedMachine(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).rebootAllocedMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Returns after postInvoke completes.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.rebootAllocedMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same single-String void sequence as rebootAllocedMachine, under its own key.
   */
  public void rebootMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Separate key from rebootAllocedMachine, so the container sees these as two different
    // methods.
    MethodInfo methodInfo = super.findMethodInfo("rebootMachine(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).rebootMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is rebootMachine().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.rebootMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Skips the preInvoke and postInvoke sequence and leaves removal to the superclass;
   * RemoveException and RemoteException propagate directly as declared.
   */
  public void remove()
    throws RemoteException, RemoveException
  {
    // The key is ejbRemove with no parentheses, unlike the signature-style keys used by the bean
    // methods above.
    super.remove(super.findMethodInfo("ejbRemove"));
  }
  
  /**
   * Void, with one String parameter.
   */
  public void resetAllocedMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key holds a single java.lang.String.
    MethodInfo methodInfo = super.findMethodInfo("resetAllocedMachine(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).resetAllocedMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      // Returns after postInvoke completes normally.
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.resetAllocedMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same void single-String sequence as resetAllocedMachine, under its own key.
   */
  public void resetMachine(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // A separate key from resetAllocedMachine.
    MethodInfo methodInfo = super.findMethodInfo("resetMachine(java.lang.String)");
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      ((BootMgrBean)context.getBean()).resetMachine(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      // The prefix is resetMachine().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.resetMachine():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Two BootMgrResInfo parameters followed by four Strings; the other overload takes four Strings
   * and a boolean.
   */
  public String saveImageAsync(BootMgrResInfo arg1, BootMgrResInfo arg2, String arg3, String arg4, String arg5, String arg6)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key repeats the full BootMgrResInfo name twice, then lists four java.lang.String
    // entries.
    MethodInfo methodInfo = super.findMethodInfo("saveImageAsync(com.dallenix.services.bootmgr.core.BootMgrResInfo,com.dallenix.services.bootmgr.core.BootMgrResInfo,java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // All six arguments are forwarded in order.
      result = ((BootMgrBean)context.getBean()).saveImageAsync(arg1, arg2, arg3, arg4, arg5, arg6);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.saveImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * The overload with four Strings and a boolean; schedSaveImageAsync has the same parameter list
   * under a different name.
   */
  public String saveImageAsync(String arg1, String arg2, String arg3, String arg4, boolean arg5)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The boolean appears last in the key, as in the signature.
    MethodInfo methodInfo = super.findMethodInfo("saveImageAsync(java.lang.String,java.lang.String,java.lang.String,java.lang.String,boolean)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The boolean is forwarded as the fifth argument.
      result = ((BootMgrBean)context.getBean()).saveImageAsync(arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      // Both saveImageAsync overloads share the saveImageAsync() prefix.
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.saveImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String in, one String out; BootMgrStateException is not among the types passed through.
   */
  public String saveImageComplete(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("saveImageComplete(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The bean's String is held until postInvoke has finished.
      result = ((BootMgrBean)context.getBean()).saveImageComplete(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.saveImageComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * This is an Async method with two String parameters; BootMgrStateException is passed through.
   */
  public String schedMaintenanceAsync(String arg1, String arg2)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // The key lists two java.lang.String entries.
    MethodInfo methodInfo = super.findMethodInfo("schedMaintenanceAsync(java.lang.String,java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // Both Strings are forwarded and the returned String is held.
      result = ((BootMgrBean)context.getBean()).schedMaintenanceAsync(arg1, arg2);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      // The prefix is schedMaintenanceAsync().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.schedMaintenanceAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * One String in, one String out; only RemoteException and BootMgrException are passed through.
   */
  public String schedMaintenanceComplete(String arg1)
    throws RemoteException, BootMgrException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    MethodInfo methodInfo = super.findMethodInfo("schedMaintenanceComplete(java.lang.String)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The result is returned only if postInvoke completes normally.
      result = ((BootMgrBean)context.getBean()).schedMaintenanceComplete(arg1);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.schedMaintenanceComplete():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Same parameter list as the four-String-and-boolean saveImageAsync overload, under its own key.
   */
  public String schedSaveImageAsync(String arg1, String arg2, String arg3, String arg4, boolean arg5)
    throws RemoteException, BootMgrException, BootMgrStateException
  {
    Transaction invokeTx = null;
    Transaction callerTx;
    try
    {
      callerTx = TxUtils.getTransaction();
    }
    catch (Exception txException)
    {
      throw new RemoteException("Unable to obtain current transaction: " + txException.getMessage());
    }
    Throwable invokeFailure = null;
    EJBContext context = null;
    // Only the method name separates this key from
    // saveImageAsync(java.lang.String,java.lang.String,java.lang.String,java.lang.String,boolean).
    MethodInfo methodInfo = super.findMethodInfo("schedSaveImageAsync(java.lang.String,java.lang.String,java.lang.String,java.lang.String,boolean)");
    String result = null;
    try
    {
      context = preInvoke(methodInfo, 0);
      invokeTx = TxUtils.getTransaction();
      // The five arguments are forwarded in order, with the boolean last.
      result = ((BootMgrBean)context.getBean()).schedSaveImageAsync(arg1, arg2, arg3, arg4, arg5);
    }
    catch (Throwable thrown)
    {
      invokeFailure = thrown;
    }
    try
    {
      postInvoke(context, callerTx, invokeTx, methodInfo, invokeFailure);
      return result;
    }
    catch (Exception postException)
    {
      if ((postException instanceof RemoteException)) {
        throw ((RemoteException)postException);
      }
      if ((postException instanceof BootMgrException)) {
        throw ((BootMgrException)postException);
      }
      if ((postException instanceof BootMgrStateException)) {
        throw ((BootMgrStateException)postException);
      }
      // The prefix is schedSaveImageAsync().
      throw new UnexpectedException("Unexpected exception in com.dallenix.services.bootmgr.core.BootMgrBean.schedSaveImageAsync():" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(postException), postException);
    }
  }
  
  /**
   * Has an empty body, so a call does nothing and involves neither the bean nor the container's
   * preInvoke and postInvoke.
   */
  public void setup() {}
}
