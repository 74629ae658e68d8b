/*
 * Container-side wrapper that clients call in place of IpaddrAssetDescBean. Each business method
 * captures the caller's transaction and looks up its MethodInfo by signature string. It then takes
 * the bean from the context that preInvoke returns, calls the bean method of the same name, and
 * hands any Throwable to postInvoke. postInvoke runs on every path, and its exceptions reach the
 * client as RemoteException or as UnexpectedException carrying the stack trace. create also builds
 * the primary key from the bean's fields between ejbCreate and ejbPostCreate, and remove hands
 * everything to the superclass.
 */
package com.dallenix.services.assetmgr.ipaddr;

import com.dallenix.zcil.elements.IpaddrAssetData;

/********************************************************************************
 *
 * IpaddrAssetDescBeanEOImpl - Entity bean implementation class.
 *
 ********************************************************************************/

public class IpaddrAssetDescBeanEOImpl extends weblogic.ejb.internal.EntityEJBObject implements IpaddrAssetDesc, weblogic.ejb.internal.MethodConstants
{
  /**
   * Typed reference to the home, set in the constructor and in setEJBHome next to the superclass's
   * own copy.
   */
  private IpaddrAssetDescBeanHomeImpl home;

/********************************************************************************
 *
 * IpaddrAssetDescBeanEOImpl() - Entity EJB Object implementation constructor.
 * 
 ********************************************************************************/

  public IpaddrAssetDescBeanEOImpl()
  {
    // This form leaves home null until setEJBHome is called.
    super();
  }

/********************************************************************************
 *
 * IpaddrAssetDescBeanEOImpl(weblogic.ejb.internal.EJBHomeImpl ehi) - Entity EJB Object implementation constructor.
 * 
 ********************************************************************************/

  public IpaddrAssetDescBeanEOImpl(weblogic.ejb.internal.EJBHomeImpl ehi) throws Exception
  {
    // The superclass receives the home first; the cast then fails with ClassCastException if ehi
    // is not an IpaddrAssetDescBeanHomeImpl.
    super(ehi);

    home = (IpaddrAssetDescBeanHomeImpl)ehi;
  }

/********************************************************************************
 *
 * create(IpaddrAssetData data) - Creates the entity bean and its primary key.
 *
 ********************************************************************************/

  public void create(IpaddrAssetData data) throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    java.lang.Object bean = null; 
    javax.transaction.Transaction tx = null;
    javax.transaction.Transaction clientTx;
    // clientTx is the transaction on the thread before preInvoke and is later passed to postInvoke
    // next to tx; if it cannot be read, the call ends with RemoteException before preInvoke or any
    // bean code runs.
    try { clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e) { throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage()); }
    // throwable stays null on success; any failure in preInvoke, ejbCreate, postCreate or
    // ejbPostCreate is stored here rather than thrown, so postInvoke is still reached.
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    // The lookup key names the bean's ejbCreate with its full parameter type, not this create
    // method.
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("ejbCreate(com.dallenix.zcil.elements.IpaddrAssetData)");

    try
    {
      // preInvoke is passed 1 here, where every business method below passes 0.
      jaContext = preInvoke(methodInfo, 1);
      // tx is read after preInvoke and is handed to postInvoke together with clientTx.
      tx = weblogic.transaction.utils.TxUtils.getTransaction();

      // The context's bean is cast to IpaddrAssetDescBean; any other instance type fails here and
      // goes to postInvoke as throwable.
      bean = (IpaddrAssetDescBean)jaContext.getBean();
      com.dallenix.zcil.elements.IpaddrAssetPK pk;
      try
      {
        // The key object comes from the no-argument constructor and is filled after ejbCreate,
        // because ejbCreate returns null; domain, subnetAssetID and addr are read from the bean's
        // public fields once setData inside ejbCreate has set them.
        pk = new com.dallenix.zcil.elements.IpaddrAssetPK();

        ((IpaddrAssetDescBean)bean).ejbCreate(data);
        pk.domain = ((IpaddrAssetDescBean)bean).domain; 
        pk.subnetAssetID = ((IpaddrAssetDescBean)bean).subnetAssetID; 
        pk.addr = ((IpaddrAssetDescBean)bean).addr; 
      }
      catch (java.lang.Throwable throwable1)
      {
        // Any failure while building the key or inside ejbCreate is wrapped in PreInvokeException,
        // which the outer catch then stores in throwable.
        throw new weblogic.ejb.internal.PreInvokeException(throwable1);
      }

      // postCreate receives the completed key before ejbPostCreate runs on the bean, which is
      // taken from the context again.
      super.postCreate(jaContext, pk, methodInfo);

      ((IpaddrAssetDescBean)jaContext.getBean()).ejbPostCreate(data);
    }
    catch (java.lang.Throwable ex)
    {
      throwable = ex;
    }

    // postInvoke gets the stored throwable, or null on success.
    try {  postInvoke(jaContext, clientTx, tx, methodInfo, throwable);  }
    catch (java.lang.Exception e)
    {
      // RemoteException and CreateException pass through unchanged; any other exception becomes
      // UnexpectedException with its stack trace in the message.
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else if(e instanceof javax.ejb.CreateException) throw (javax.ejb.CreateException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.create():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
  }

/********************************************************************************
 *
 * getData() - EJBObject method.
 * 
 ********************************************************************************/

  public com.dallenix.zcil.elements.IpaddrAssetData getData() throws java.rmi.RemoteException
  {
    // Start of pre code block - The code in this section is performed before the bean's getData() method is invoked

    java.lang.Object bean = null; 
    // Each local starts out empty so postInvoke can still be called when preInvoke fails, in which
    // case jaContext and tx are still null.
    javax.transaction.Transaction tx = null;
    javax.transaction.Transaction clientTx;
    try{ clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e){ throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage()); }
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("getData()");
    // Stays null if the bean call fails, because the failure goes to postInvoke instead.
    com.dallenix.zcil.elements.IpaddrAssetData returnValue = null;
    //End of pre code block

    try
    {
      // Same sequence as create without the key handling: preInvoke with 0, read tx, take the
      // bean, then call its getData.
      jaContext = preInvoke(methodInfo,0);
            
      tx = weblogic.transaction.utils.TxUtils.getTransaction();
      com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean ejbBean = (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean)jaContext.getBean();
      // The bean rebuilds the data from its fields, so a null NIC or machine asset key here means
      // the bean holds the -1 or 0 marker.
      returnValue = ejbBean.getData();

    }
    catch (java.lang.Throwable throwable1){throwable = throwable1; }

    // Start of post code block
    try { postInvoke(jaContext, clientTx, tx, methodInfo, throwable); }
    catch (java.lang.Exception e)
    {
      // Only RemoteException passes through unchanged; CreateException is not singled out here as
      // it is in create.
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.getData():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
    // Reached only when postInvoke does not throw.
    return returnValue;
  }

/********************************************************************************
 *
 * getPK() - EJBObject method.
 * 
 ********************************************************************************/

  public com.dallenix.zcil.elements.IpaddrAssetPK getPK() throws java.rmi.RemoteException
  {
    // Start of pre code block - The code in this section is performed before the bean's getPK() method is invoked

    java.lang.Object bean = null; 
    javax.transaction.Transaction tx = null;
    javax.transaction.Transaction clientTx;
    try{ clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e){ throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage()); }
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("getPK()");
    // Stays null if the bean call fails.
    com.dallenix.zcil.elements.IpaddrAssetPK returnValue = null;
    //End of pre code block

    try
    {
      jaContext = preInvoke(methodInfo,0);
            
      tx = weblogic.transaction.utils.TxUtils.getTransaction();
      com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean ejbBean = (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean)jaContext.getBean();
      // The bean rebuilds the key from domain, subnetAssetID and addr on every call.
      returnValue = ejbBean.getPK();

    }
    catch (java.lang.Throwable throwable1){throwable = throwable1; }

    // Start of post code block
    try { postInvoke(jaContext, clientTx, tx, methodInfo, throwable); }
    catch (java.lang.Exception e)
    {
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.getPK():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
    return returnValue;
  }

/********************************************************************************
 *
 * remove() - EJBObject method.
 * 
 ********************************************************************************/

  public void remove() throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
      // remove has no transaction capture or pre and post blocks of its own; it passes the
      // MethodInfo for ejbRemove, looked up by bare name without a parameter list, to the
      // superclass.
      super.remove(super.findMethodInfo("ejbRemove"));

  }

/********************************************************************************
 *
 * setData(IpaddrAssetData data) - EJBObject method.
 * 
 ********************************************************************************/

  public void setData(com.dallenix.zcil.elements.IpaddrAssetData data) throws java.rmi.RemoteException
  {
    // Start of pre code block - The code in this section is performed before the bean's setData() method is invoked

    java.lang.Object bean = null; 
    javax.transaction.Transaction tx = null;
    javax.transaction.Transaction clientTx;
    try{ clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e){ throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage()); }
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("setData(com.dallenix.zcil.elements.IpaddrAssetData)");
    //End of pre code block

    try
    {
      jaContext = preInvoke(methodInfo,0);
            
      tx = weblogic.transaction.utils.TxUtils.getTransaction();
      com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean ejbBean = (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean)jaContext.getBean();
      // The bean copies every field from data and sets its modified flag; a null data makes the
      // bean throw NullPointerException, which reaches postInvoke as throwable.
      ejbBean.setData(data);

    }
    catch (java.lang.Throwable throwable1){throwable = throwable1; }

    // Start of post code block
    try { postInvoke(jaContext, clientTx, tx, methodInfo, throwable); }
    catch (java.lang.Exception e)
    {
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.setData():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
  }

/********************************************************************************
 *
 * setEJBHome(javax.ejb.EJBHome ejbHome) - EJBObject method.
 *
 ********************************************************************************/

  public void setEJBHome(javax.ejb.EJBHome ejbHome)
  {
    // The superclass is updated first and then the typed copy; the cast fails with
    // ClassCastException for any other home type.
    super.setEJBHome(ejbHome);

    this.home = (IpaddrAssetDescBeanHomeImpl)ejbHome;
  }

/********************************************************************************
 *
 * setMachineAssetPK(com.dallenix.zcil.elements.MachineAssetPK assetPK) - EJBObject method.
 * 
 ********************************************************************************/

  public void setMachineAssetPK(com.dallenix.zcil.elements.MachineAssetPK assetPK) throws java.rmi.RemoteException
  {
    // Start of pre code block - The code in this section is performed before the bean's setMachineAssetPK() method is invoked

    java.lang.Object bean = null; 
    javax.transaction.Transaction tx = null;
    javax.transaction.Transaction clientTx;
    try{ clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e){ throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());}
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("setMachineAssetPK(com.dallenix.zcil.elements.MachineAssetPK)");
    //End of pre code block

    try
    {
      jaContext = preInvoke(methodInfo,0);
            
      tx = weblogic.transaction.utils.TxUtils.getTransaction();
      com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean ejbBean = (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean)jaContext.getBean();
      // A null key clears the bean's machine asset link to 0.
      ejbBean.setMachineAssetPK(assetPK);

    }
    catch (java.lang.Throwable throwable1){throwable = throwable1; }

    // Start of post code block

    try{postInvoke(jaContext, clientTx, tx, methodInfo, throwable); }
    catch (java.lang.Exception e)
    {
      // The wrapped message names the bean class and method, then adds the platform line separator
      // and the full stack trace.
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.setMachineAssetPK():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
  }

/********************************************************************************
 *
 * setMachineAssetPKIfNull(com.dallenix.zcil.elements.MachineAssetPK machineAssetPK) - EJBObject method.
 * 
 ********************************************************************************/

  public boolean setMachineAssetPKIfNull(com.dallenix.zcil.elements.MachineAssetPK machineAssetPK) throws java.rmi.RemoteException
  {
    // Start of pre code block - The code in this section is performed before the bean's setMachineAssetPKIfNull() method is invoked

    java.lang.Object bean = null; 
    javax.transaction.Transaction tx = null;
    javax.transaction.Transaction clientTx;
    try{ clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e){ throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage()); }
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("setMachineAssetPKIfNull(com.dallenix.zcil.elements.MachineAssetPK)");
    // Stays false if the bean call fails.
    boolean returnValue = false;
    //End of pre code block

    try
    {
      jaContext = preInvoke(methodInfo,0);
            
      tx = weblogic.transaction.utils.TxUtils.getTransaction();
      com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean ejbBean = (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean)jaContext.getBean();
      // true only when the bean had no machine asset linked (assetID 0), in which case the key, or
      // null, is stored.
      returnValue = ejbBean.setMachineAssetPKIfNull(machineAssetPK);

    }
    catch (java.lang.Throwable throwable1){throwable = throwable1; }

    // Start of post code block
    try{ postInvoke(jaContext, clientTx, tx, methodInfo, throwable); }
    catch (java.lang.Exception e)
    {
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.setMachineAssetPKIfNull():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
    // Reached only after postInvoke; if the bean call threw and postInvoke did not, the caller
    // sees false.
    return returnValue;
  }

/********************************************************************************
 *
 * setNICPK(MachineNICPK nicPK) - EJBObject method.
 * 
 ********************************************************************************/

  public void setNICPK(com.dallenix.zcil.elements.MachineNICPK nicPK) throws java.rmi.RemoteException
  {
    // Start of pre code block - The code in this section is performed before the bean's setNICPK() method is invoked

    java.lang.Object bean = null; 
    javax.transaction.Transaction tx = null;
    // Same capture as in the other methods: a failed read throws RemoteException before the bean
    // is touched.
    javax.transaction.Transaction clientTx;
    try{ clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e){ throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage());}
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("setNICPK(com.dallenix.zcil.elements.MachineNICPK)");
    //End of pre code block

    try
    {
      jaContext = preInvoke(methodInfo,0);
            
      tx = weblogic.transaction.utils.TxUtils.getTransaction();
      com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean ejbBean = (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean)jaContext.getBean();
      // A null key stores empty names and -1 IDs in the bean.
      ejbBean.setNICPK(nicPK);

    }
    catch (java.lang.Throwable throwable1){throwable = throwable1; }

    // Start of post code block

    try{postInvoke(jaContext, clientTx, tx, methodInfo, throwable); }
    catch (java.lang.Exception e)
    {
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.setNICPK():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
  }

/********************************************************************************
 *
 * setNICPKIfNull(com.dallenix.zcil.elements.MachineNICPK nicPK) - EJBObject method.
 * 
 ********************************************************************************/

  public boolean setNICPKIfNull(com.dallenix.zcil.elements.MachineNICPK nicPK) throws java.rmi.RemoteException
  {
    // Start of pre code block - The code in this section is performed before the bean's setNICPKIfNull() method is invoked

    java.lang.Object bean = null; 
    javax.transaction.Transaction tx = null;
    javax.transaction.Transaction clientTx;
    try{ clientTx = weblogic.transaction.utils.TxUtils.getTransaction(); }
    catch(Exception e){ throw new java.rmi.RemoteException("Unable to obtain current transaction: "+e.getMessage()); }
    java.lang.Throwable throwable = null;
    weblogic.ejb.extensions.EJBContext jaContext = null;
    weblogic.ejb.internal.MethodInfo methodInfo = super.findMethodInfo("setNICPKIfNull(com.dallenix.zcil.elements.MachineNICPK)");
    // Stays false if the bean call fails.
    boolean returnValue = false;
    //End of pre code block

    try
    {
      jaContext = preInvoke(methodInfo,0);
            
      tx = weblogic.transaction.utils.TxUtils.getTransaction();
      com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean ejbBean = (com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean)jaContext.getBean();
      // true only when the bean's nicID was -1 before the call, so a second call after a non-null
      // key returns false.
      returnValue = ejbBean.setNICPKIfNull(nicPK);

    }
    catch (java.lang.Throwable throwable1){throwable = throwable1; }

    // Start of post code block
    try{ postInvoke(jaContext, clientTx, tx, methodInfo, throwable); }
    catch (java.lang.Exception e)
    {
      if (e instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException)e;
      else throw new java.rmi.UnexpectedException("Unexpected exception in com.dallenix.services.assetmgr.ipaddr.IpaddrAssetDescBean.setNICPKIfNull():"+weblogic.utils.PlatformConstants.EOL+weblogic.utils.StackTraceUtils.throwable2StackTrace(e),e);
    }
    return returnValue;
  }

/********************************************************************************
 *
 * setup() - Entity EJB Object implementation method.
 *
 ********************************************************************************/

  public void setup()
  {}
}
