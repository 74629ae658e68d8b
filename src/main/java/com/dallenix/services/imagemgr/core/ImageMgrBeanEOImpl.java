/*
 * Sends every ImageMgr operation through the container's invocation steps to the ImageMgrBean that
 * the invocation context supplies. Each business method follows the same sequence: read the
 * caller's transaction, look up a MethodInfo by a signature string, call preInvoke, read the
 * transaction again, call the matching bean method, then always call postInvoke with whatever the
 * first block threw. Exceptions thrown by postInvoke are sorted by type. RemoteException and the
 * method's declared checked exceptions leave unchanged, and any other Exception is wrapped in
 * UnexpectedException with its stack trace. create keeps the same frame but runs ejbCreate and
 * postCreate instead of a business call, and remove passes the whole step to the inherited remove.
 */
package com.dallenix.services.imagemgr.core;

import com.dallenix.services.imagemgr.exception.ImageLoadException;
import com.dallenix.services.imagemgr.exception.ImageNotReadyException;
import com.dallenix.services.imagemgr.exception.ImageSaveException;
import com.dallenix.services.imagemgr.exception.ImageStateException;
import com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.PackagePK;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.RemoveException;
import javax.transaction.Transaction;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.MethodConstants;
import weblogic.ejb.internal.MethodInfo;
import weblogic.ejb.internal.PreInvokeException;
import weblogic.ejb.internal.StatefulEJBObject;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

/**
 * Every business method casts context.getBean() to ImageMgrBean inside its first try block. If the
 * context held some other bean type, the resulting ClassCastException would be caught there and
 * passed to postInvoke like any other bean failure.
 */
public class ImageMgrBeanEOImpl extends StatefulEJBObject implements ImageMgr, MethodConstants {

    /**
     * Holds the home already cast to ImageMgrBeanHomeImpl. Both the EJBHomeImpl constructor and
     * setEJBHome assign it, and a home of any other class makes either assignment throw
     * ClassCastException.
     */
    private ImageMgrBeanHomeImpl homeImpl;


    /**
     * Leaves homeImpl null; in the code shown, only setEJBHome fills it for an object built this
     * way.
     */
    public ImageMgrBeanEOImpl() {}

    /**
     * The parameter shadows the field, so this.homeImpl is needed. super(homeImpl) runs before the
     * cast, so a home of the wrong class fails only after the superclass has been initialised with
     * it.
     */
    public ImageMgrBeanEOImpl(EJBHomeImpl homeImpl) throws Exception {
        super(homeImpl);
        this.homeImpl = ((ImageMgrBeanHomeImpl) homeImpl);
    }

    /**
     * Returns the bean's boolean. returnValue starts as false, so false comes back whenever the
     * bean call did not complete but postInvoke still returned normally.
     */
    public boolean aliveP() throws RemoteException
    {
        // Read before preInvoke, so it captures the transaction the caller arrived with. If this
        // lookup fails, the call stops before any container step with a RemoteException built from
        // the message text alone; a null message gives "Unable to obtain current transaction:
        // null".
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        // Stays null unless preInvoke returns, so postInvoke receives null here when preInvoke
        // itself throws.
        Transaction origTx = null;
        // Carries a failure from preInvoke or from the bean call over to postInvoke. The catch
        // variable named ex above is already out of scope, so reusing the name is legal.
        Throwable ex = null;
        // Null until preInvoke returns. If preInvoke throws, postInvoke is handed a null context
        // together with the captured throwable.
        EJBContext context = null;
        // The key is the method name followed by its parameter types in parentheses. For example,
        // "aliveP()" has an empty list, while the two enqLoad overloads below get different keys.
        MethodInfo info = this.findMethodInfo("aliveP()");
        boolean returnValue = false;
        try
        {
            // Every business method in this class passes 0 here, and create passes 1.
            context = this.preInvoke(info, 0);
            // Read after preInvoke, so it records whatever transaction is current once preInvoke
            // has run. postInvoke receives both this value and callerTx, taken on either side of
            // that step.
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).aliveP();
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            // Runs whether the first block succeeded or failed. The stored throwable is never
            // rethrown by this method itself, so what the caller sees on failure depends on what
            // postInvoke throws.
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            // RemoteException, which also covers UnexpectedException, leaves with its own type.
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // Only Exception subclasses reach this point, so an Error thrown by postInvoke leaves
            // unwrapped. UnexpectedException extends RemoteException, so callers still see the
            // declared remote type, with e kept as the cause and its full trace in the message
            // after a platform line separator.
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.aliveP():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Runs the bean's ejbCreate inside the same transaction frame as the business methods. It
     * first links the context to this object, and on success calls postCreate with the key that
     * ejbHome.getStatefulSessionKey() returns.
     */
    public void create()
        throws CreateException, RemoteException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The key names the bean callback "ejbCreate()", not the remote method name create.
        MethodInfo info = this.findMethodInfo("ejbCreate()");
        try
        {
            // Passes 1 where every business method passes 0.
            context = this.preInvoke(info, 1);
            origTx = TxUtils.getTransaction();
            ImageMgrBean bean =
                    ((ImageMgrBean) context.getBean());
            // Set before ejbCreate runs, so the context already refers to this object throughout
            // ejbCreate and postCreate.
            context.setEJBObject(this);

            // Any throwable from ejbCreate, a CreateException included, is wrapped in
            // PreInvokeException. The outer catch then stores that wrapper in ex.
            try
            {
                bean.ejbCreate();
            }
            catch (Throwable throwable)
            {
                throw new PreInvokeException(throwable);
            }
            // Reached only when ejbCreate returned normally. A failing ejbCreate skips postCreate
            // entirely and goes straight to postInvoke.
            this.postCreate(context, this.ejbHome.getStatefulSessionKey(), info);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // Checked after RemoteException. Because create declares CreateException, one thrown
            // by postInvoke leaves unwrapped, and any other checked type is wrapped in
            // UnexpectedException.
            if (e instanceof CreateException)
            {
                throw (CreateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.create():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Forwards to the bean's createImage. An ImageStateException from postInvoke is rethrown as is;
     * anything else not remote becomes UnexpectedException.
     */
    public void createImage(String imageName, String elementName, PackagePK packagePK, String arch)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The key spells PackagePK with its full package name. The four arguments go to the bean
        // in the order the remote method receives them.
        MethodInfo info = this.findMethodInfo("createImage(java.lang.String,java.lang.String,com.dallenix.zcil.elements.PackagePK,java.lang.String)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).createImage(imageName, elementName, packagePK, arch);
        }
        catch (Throwable e)
        {
            // An ImageStateException raised by the bean is stored here like any other failure, and
            // it reaches the caller only if postInvoke throws it.
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.createImage():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * This method returns nothing. So when postInvoke returns normally, the caller gets no sign of
     * whether the bean call itself succeeded, as in the other void methods.
     */
    public void deleteImage(ActivityContext aContext, String imageName, String deleteHooks, boolean allProfiles)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The boolean parameter appears in the key as the primitive name "boolean", and the
        // ActivityContext by its full class name.
        MethodInfo info = this.findMethodInfo("deleteImage(com.dallenix.services.util.ActivityContext,java.lang.String,java.lang.String,boolean)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).deleteImage(aContext, imageName, deleteHooks, allProfiles);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // ImageStateException is the one checked type besides RemoteException that this method
            // lets out unchanged.
            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.deleteImage():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Passes the image name, the BaseOSData and the hook string straight to the bean, with no
     * checks of its own.
     */
    public void enqAddOsHooks(String imageName, BaseOSData osData, String hooks)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The key lists BaseOSData, which differs from the DefaultOSData used by the auto-detect
        // methods, so the parameter type here must stay in step with the method signature.
        MethodInfo info = this.findMethodInfo("enqAddOsHooks(java.lang.String,com.dallenix.zcil.elements.BaseOSData,java.lang.String)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).enqAddOsHooks(imageName, osData, hooks);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // Any checked exception from postInvoke other than RemoteException or
            // ImageStateException falls through to the UnexpectedException below.
            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqAddOsHooks():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Forwards the name, the DefaultOSData and the MachineAssetData to the bean. Unlike
     * enqSubAutoDetect, which takes the same three parameter types, it returns nothing.
     */
    public void enqAutoDetect(String imageName, DefaultOSData osData, MachineAssetData mach)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // Shares its parameter list with the enqSubAutoDetect key, and only the method name
        // separates the two lookups.
        MethodInfo info = this.findMethodInfo("enqAutoDetect(java.lang.String,com.dallenix.zcil.elements.DefaultOSData,com.dallenix.zcil.elements.MachineAssetData)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).enqAutoDetect(imageName, osData, mach);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqAutoDetect():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Takes no image name. The OS data, description and element name go to the bean in that order.
     */
    public void enqEstSave(BaseOSData osData, String description, String elementName)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The two String parameters appear as java.lang.String in the key, after the full
        // BaseOSData name.
        MethodInfo info = this.findMethodInfo("enqEstSave(com.dallenix.zcil.elements.BaseOSData,java.lang.String,java.lang.String)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).enqEstSave(osData, description, elementName);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // ImageStateException from postInvoke leaves with its own type, and other checked
            // exceptions are wrapped.
            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqEstSave():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Six-argument enqLoad that also takes subnet data and credentials. It may fail with
     * ImageNotReadyException or ImageLoadException, and both leave with their own types.
     */
    public String enqLoad(String vObjectInfo, String bootDev, SubnetDesc subnetData, String options, String arch, String credentials)
        throws RemoteException, ImageNotReadyException, ImageLoadException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // This key differs from the four-argument overload's key by the SubnetDesc entry and the
        // two extra java.lang.String entries, so each overload looks up its own MethodInfo.
        MethodInfo info = this.findMethodInfo("enqLoad(java.lang.String,java.lang.String,com.dallenix.services.subnetmgr.subnetdesc.SubnetDesc,java.lang.String,java.lang.String,java.lang.String)");
        // Starts as null, which is what the caller would receive if the bean call failed and
        // postInvoke then returned normally.
        String returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).enqLoad(vObjectInfo, bootDev, subnetData, options, arch, credentials);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // Besides RemoteException, this overload lets out two declared checked types
            // unchanged, ImageNotReadyException and ImageLoadException.
            if (e instanceof ImageNotReadyException)
            {
                throw (ImageNotReadyException) e;
            }

            if (e instanceof ImageLoadException)
            {
                throw (ImageLoadException) e;
            }

            // The message names the method as "enqLoad():" for both overloads, so only the stack
            // trace in the text shows which one failed.
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqLoad():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Overload without subnet data or credentials. It returns the bean's String and follows the
     * same exception sorting as the six-argument form.
     */
    public String enqLoad(String vObjectInfo, String bootDev, String options, String arch)
        throws RemoteException, ImageNotReadyException, ImageLoadException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The key has four java.lang.String entries, matching this overload's parameter list.
        MethodInfo info = this.findMethodInfo("enqLoad(java.lang.String,java.lang.String,java.lang.String,java.lang.String)");
        String returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).enqLoad(vObjectInfo, bootDev, options, arch);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // The same two declared exception types as the other overload are passed through, and
            // anything else becomes UnexpectedException.
            if (e instanceof ImageNotReadyException)
            {
                throw (ImageNotReadyException) e;
            }

            if (e instanceof ImageLoadException)
            {
                throw (ImageLoadException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqLoad():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Passes only the image name and arch to the bean and returns nothing to the caller.
     */
    public void enqMaintOnReboot(String imageName, String arch)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // Both parameters are Strings, so the key lists java.lang.String twice.
        MethodInfo info = this.findMethodInfo("enqMaintOnReboot(java.lang.String,java.lang.String)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).enqMaintOnReboot(imageName, arch);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqMaintOnReboot():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Takes a description String in the last place where enqAutoDetect takes MachineAssetData. The
     * bean is called with the three values in the order received.
     */
    public void enqOSAutoDetect(String imageName, DefaultOSData osData, String description)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The key uses DefaultOSData, the same type as the other auto-detect methods.
        MethodInfo info = this.findMethodInfo("enqOSAutoDetect(java.lang.String,com.dallenix.zcil.elements.DefaultOSData,java.lang.String)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).enqOSAutoDetect(imageName, osData, description);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqOSAutoDetect():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Forwards to the bean's enqSave. Both ImageSaveException and ImageStateException may leave with
     * their own types.
     */
    public void enqSave(AllocStoragePK allocpk, MachineAssetPK machasset, String description, String elementName, BaseOSData osData, String imageSize, String estVersion)
        throws RemoteException, ImageSaveException, ImageStateException
    {
        // The caller's transaction is captured before this seven-argument call enters preInvoke,
        // as in every business method.
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The key lists all seven parameter types in order, so changing any parameter type changes
        // the string that findMethodInfo receives.
        MethodInfo info = this.findMethodInfo("enqSave(com.dallenix.zcil.elements.AllocStoragePK,com.dallenix.zcil.elements.MachineAssetPK,java.lang.String,java.lang.String,com.dallenix.zcil.elements.BaseOSData,java.lang.String,java.lang.String)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).enqSave(allocpk, machasset, description, elementName, osData, imageSize, estVersion);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            // RemoteException leaves first. The two declared image exceptions are tested next, and
            // anything else is wrapped.
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // ImageSaveException is tested first, so it keeps its own type even if it is also an
            // ImageStateException. Swapping the two checks would change what callers catch.
            if (e instanceof ImageSaveException)
            {
                throw (ImageSaveException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqSave():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    /**
     * Returns the bean's boolean, which starts as false. That false value is returned if
     * postInvoke returns normally after a failed bean call.
     */
    public boolean enqSubAutoDetect(String imageName, DefaultOSData osData, MachineAssetData mach)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // Same parameter list as the enqAutoDetect key; only the method name differs.
        MethodInfo info = this.findMethodInfo("enqSubAutoDetect(java.lang.String,com.dallenix.zcil.elements.DefaultOSData,com.dallenix.zcil.elements.MachineAssetData)");
        boolean returnValue = false;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).enqSubAutoDetect(imageName, osData, mach);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.enqSubAutoDetect():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Returns the Hashtable the bean produced as is, without checking or copying it here, or null
     * when no bean result was stored.
     */
    public Hashtable getImageConstraintVars(String imageName, String arch)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        MethodInfo info = this.findMethodInfo("getImageConstraintVars(java.lang.String,java.lang.String)");
        Hashtable returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            // The raw Hashtable type is kept, so callers receive no element typing from this
            // method.
            returnValue = ((ImageMgrBean) context.getBean()).getImageConstraintVars(imageName, arch);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.getImageConstraintVars():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Returns the bean's String, with null as the starting value.
     */
    public String getImageRequiredHardware(String imageName, String arch)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        MethodInfo info = this.findMethodInfo("getImageRequiredHardware(java.lang.String,java.lang.String)");
        String returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).getImageRequiredHardware(imageName, arch);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // ImageStateException leaves unchanged, and other checked types become
            // UnexpectedException.
            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.getImageRequiredHardware():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Declares only RemoteException. Any checked exception that postInvoke throws other than
     * RemoteException is therefore wrapped in UnexpectedException.
     */
    public PackagePK getImagesPackage(String imageName, String arch)
        throws RemoteException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        MethodInfo info = this.findMethodInfo("getImagesPackage(java.lang.String,java.lang.String)");
        // Starts as null, so a failed lookup that postInvoke does not turn into an exception
        // yields a null PackagePK.
        PackagePK returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).getImagesPackage(imageName, arch);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.getImagesPackage():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * The second String is a profile name, not the arch value that the neighbouring getters take.
     */
    public String getPackageConfData(String imageName, String profileName)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        MethodInfo info = this.findMethodInfo("getPackageConfData(java.lang.String,java.lang.String)");
        String returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).getPackageConfData(imageName, profileName);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.getPackageConfData():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Declares only RemoteException, so every other checked exception from postInvoke becomes
     * UnexpectedException.
     */
    public String getStatus(ActivityContext aContext, String imageKey)
        throws RemoteException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The ActivityContext is named by its full class name ahead of java.lang.String in the
        // key.
        MethodInfo info = this.findMethodInfo("getStatus(com.dallenix.services.util.ActivityContext,java.lang.String)");
        String returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).getStatus(aContext, imageKey);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.getStatus():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Returns false by default, so a result of false alone does not show that the bean call
     * completed.
     */
    public boolean imageNameExists(String imageName, String arch)
        throws RemoteException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        MethodInfo info = this.findMethodInfo("imageNameExists(java.lang.String,java.lang.String)");
        boolean returnValue = false;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).imageNameExists(imageName, arch);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.imageNameExists():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Takes no arguments and returns the bean's array as is, or null if none was stored.
     */
    public String[] listImages()
        throws RemoteException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        MethodInfo info = this.findMethodInfo("listImages()");
        String[] returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).listImages();
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.listImages():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Returns the bean's Hashtable unchanged, with null as the default.
     */
    public Hashtable pollQueue()
        throws RemoteException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The key has an empty parameter list, like aliveP and listImages.
        MethodInfo info = this.findMethodInfo("pollQueue()");
        Hashtable returnValue = null;
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            returnValue = ((ImageMgrBean) context.getBean()).pollQueue();
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // Only RemoteException is declared, so any other Exception from postInvoke is wrapped
            // here with its stack trace.
            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.pollQueue():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }

        return returnValue;
    }


    /**
     * Skips the transaction capture and the preInvoke/postInvoke frame that the other methods use.
     * The MethodInfo goes to the inherited remove, which performs the whole removal.
     */
    public void remove()
        throws RemoteException, RemoveException
    {
        // Unlike every other key in this class, this one is a bare name with no parentheses.
        MethodInfo info = this.findMethodInfo("ejbRemove");
        super.remove(info);
    }


    /**
     * The superclass stores the home first, then the cast copy is kept. A home that is not an
     * ImageMgrBeanHomeImpl throws ClassCastException after the superclass has already accepted it.
     */
    public void setEJBHome(EJBHome ejbHome)
    {
        super.setEJBHome(ejbHome);
        homeImpl = ((ImageMgrBeanHomeImpl) ejbHome);
    }


    /**
     * Forwards the image name, package name, PackagePK and default profile to the bean in the
     * order received.
     */
    public void setImage(String imageName, String packageName, PackagePK packageId, String defaultProfile)
        throws RemoteException, ImageStateException
    {
        Transaction callerTx = null;
        try {
            callerTx = TxUtils.getTransaction();
        } catch (Exception ex) {
            throw new RemoteException("Unable to obtain current transaction: " + ex.getMessage());
        }
        Transaction origTx = null;
        Throwable ex = null;
        EJBContext context = null;
        // The PackagePK parameter sits third in the key, matching its place in the signature.
        MethodInfo info = this.findMethodInfo("setImage(java.lang.String,java.lang.String,com.dallenix.zcil.elements.PackagePK,java.lang.String)");
        try
        {
            context = this.preInvoke(info, 0);
            origTx = TxUtils.getTransaction();
            ((ImageMgrBean) context.getBean()).setImage(imageName, packageName, packageId, defaultProfile);
        }
        catch (Throwable e)
        {
            ex = e;
        }

        try
        {
            this.postInvoke(context, callerTx, origTx, info, ex);
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                throw (RemoteException) e;
            }

            // ImageStateException is the only checked type besides RemoteException that leaves
            // unwrapped.
            if (e instanceof ImageStateException)
            {
                throw (ImageStateException) e;
            }

            throw new UnexpectedException(
                "Unexpected exception in com.dallenix.services.imagemgr.core.ImageMgrBean.setImage():"
                    + PlatformConstants.EOL
                    + StackTraceUtils.throwable2StackTrace(e), e);
        }
    }


    public void setup() {}


}
