/*
 * Serves remote calls to the BootMgr home on the server. invoke receives a numeric method
 * identifier, reads any arguments from the request stream, and calls the target on the object from
 * comp.getImplementation(). It then writes the result to the response stream and returns that same
 * response. Identifiers 0 to 7 cover create and the standard home operations; any other number is
 * rejected. Class objects needed for typed reads and writes are looked up by name on first use and
 * kept in static fields.
 */
package com.dallenix.services.bootmgr.core;

/**
 * Skeleton generated for BootMgrBeanHomeImpl.
 */
public final class BootMgrBeanHomeImpl_WLSkel
  extends weblogic.rmi.extensions.Skeleton
{

  private static final boolean debug = false;
  /**
   * The value 4 is what get_weblogic_template_version reports to the Skeleton base class.
   */
  static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    
  /**
   * Each cache starts null and is filled by classForName the first time invoke needs it. The
   * check-then-assign is not synchronized, so concurrent first calls may each look the class up
   * and store the result.
   */
  static Class classBootMgr;
  static Class classEJBMetaData;
  static Class classHomeHandle;
  static Class classBaseManagedObjectDef;
  static Class classObject;
  static Class classEJBObject;
  static Class classHandle;
  /**
   * ClassNotFoundException is turned into NoClassDefFoundError, an Error. A class missing here
   * therefore escapes the UnmarshalException and MarshalException handlers in invoke, even those
   * that catch ClassNotFoundException.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  /**
   * Exceptions raised by the implementation itself, such as a CreateException from create, are not
   * caught here and leave through the throws Throwable clause. Only stream failures are wrapped.
   */
  public weblogic.rmi.extensions.OutgoingResponse invoke(weblogic.rmi.extensions.ServerObjectReference comp, int method, weblogic.rmi.extensions.IncomingRequest req, weblogic.rmi.extensions.OutgoingResponse res)
    throws java.lang.Throwable
  {
    
    // The case numbers are the method identifiers read from the request, so renumbering a case
    // changes which home method a given identifier reaches.
    switch (method) {
      
    case 0: // public String getJNDINameAsString()
    {
      String ret_string0_;
      // Cases 0, 2, 3, 5, 6 and 7 cast the implementation to weblogic.ejb.extensions.EJBHome, case
      // 1 to BootMgrHome and case 4 to JavaRemoteManageable. Each case throws ClassCastException
      // unless the implementation implements the type it casts to.
      ret_string0_ = ((weblogic.ejb.extensions.EJBHome)comp.getImplementation()).getJNDINameAsString();
      try { // marshal return value
        ((weblogic.rmi.extensions.WRMIOutputStream) res).writeString(ret_string0_);
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        // Only an IOException while writing the result is wrapped, as a MarshalException, after
        // the home method has already run.
        throw new weblogic.rmi.MarshalException("error marshalling return", ioe0_);
      }
      
      break;
    }
      
    case 1: // public BootMgr create()
    {
      com.dallenix.services.bootmgr.core.BootMgr ret_value0_;
      // When the implementation is BootMgrBeanHomeImpl, this reaches its create, which allocates
      // and wraps a new BootMgr. The result is written with declared type BootMgr.
      ret_value0_ = ((com.dallenix.services.bootmgr.core.BootMgrHome)comp.getImplementation()).create();
      try { // marshal return value
        ((weblogic.rmi.extensions.WRMIOutputStream) res).writeObject(ret_value0_, (classBootMgr != null ? classBootMgr : (classBootMgr = classForName("com.dallenix.services.bootmgr.core.BootMgr")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.MarshalException("error marshalling return", ioe0_);
      }
      
      break;
    }
      
    case 2: // public EJBMetaData getEJBMetaData()
    {
      javax.ejb.EJBMetaData ret_value0_;
      ret_value0_ = ((weblogic.ejb.extensions.EJBHome)comp.getImplementation()).getEJBMetaData();
      try { // marshal return value
        ((weblogic.rmi.extensions.WRMIOutputStream) res).writeObject(ret_value0_, (classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = classForName("javax.ejb.EJBMetaData")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.MarshalException("error marshalling return", ioe0_);
      }
      
      break;
    }
      
    case 3: // public HomeHandle getHomeHandle()
    {
      javax.ejb.HomeHandle ret_value0_;
      ret_value0_ = ((weblogic.ejb.extensions.EJBHome)comp.getImplementation()).getHomeHandle();
      try { // marshal return value
        ((weblogic.rmi.extensions.WRMIOutputStream) res).writeObject(ret_value0_, (classHomeHandle != null ? classHomeHandle : (classHomeHandle = classForName("javax.ejb.HomeHandle")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.MarshalException("error marshalling return", ioe0_);
      }
      
      break;
    }
      
    case 4: // public BaseManagedObjectDef getManagedObject()
    {
      weblogic.common.managedobject.BaseManagedObjectDef ret_value0_;
      ret_value0_ = ((weblogic.common.managedobject.JavaRemoteManageable)comp.getImplementation()).getManagedObject();
      try { // marshal return value
        ((weblogic.rmi.extensions.WRMIOutputStream) res).writeObject(ret_value0_, (classBaseManagedObjectDef != null ? classBaseManagedObjectDef : (classBaseManagedObjectDef = classForName("weblogic.common.managedobject.BaseManagedObjectDef")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.MarshalException("error marshalling return", ioe0_);
      }
      
      break;
    }
      
    case 5: // public EJBObject findSessionByPrimaryKey(Object primaryKey)
    {
      Object primaryKey_param0_;
      
      try { // unmarshal arguments
        // The key is read with declared type java.lang.Object. Both IOException and
        // ClassNotFoundException become UnmarshalException before the implementation is called.
        primaryKey_param0_ = ((weblogic.rmi.extensions.WRMIInputStream) req).readObject( (classObject != null ? classObject : (classObject = classForName("java.lang.Object")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe0_);
      } catch (java.lang.ClassNotFoundException cnfe0_) { // gen'd code
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe0_);
      }
      weblogic.ejb.extensions.EJBObject ret_value0_;
      ret_value0_ = ((weblogic.ejb.extensions.EJBHome)comp.getImplementation()).findSessionByPrimaryKey(primaryKey_param0_);
      try { // marshal return value
        ((weblogic.rmi.extensions.WRMIOutputStream) res).writeObject(ret_value0_, (classEJBObject != null ? classEJBObject : (classEJBObject = classForName("weblogic.ejb.extensions.EJBObject")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.MarshalException("error marshalling return", ioe0_);
      }
      
      break;
    }
      
    case 6: // public void remove(Object primaryKey)
    {
      Object primaryKey_param0_;
      
      try { // unmarshal arguments
        primaryKey_param0_ = ((weblogic.rmi.extensions.WRMIInputStream) req).readObject( (classObject != null ? classObject : (classObject = classForName("java.lang.Object")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe0_);
      } catch (java.lang.ClassNotFoundException cnfe0_) { // gen'd code
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe0_);
      }
      ((weblogic.ejb.extensions.EJBHome)comp.getImplementation()).remove(primaryKey_param0_);
      
      // remove returns void, so this case writes nothing into res, and the response goes back
      // without a value; case 7 does the same.
      break;
    }
      
    case 7: // public void remove(Handle Handle_1)
    {
      javax.ejb.Handle Handle_1_param0_;
      
      try { // unmarshal arguments
        // The object read is cast to javax.ejb.Handle outside the handlers, so an object of
        // another type raises an unwrapped ClassCastException.
        Handle_1_param0_ = (javax.ejb.Handle) ((weblogic.rmi.extensions.WRMIInputStream) req).readObject( (classHandle != null ? classHandle : (classHandle = classForName("javax.ejb.Handle")) )  );
        
      } catch (java.io.IOException ioe0_) { // gen'd code
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", ioe0_);
      } catch (java.lang.ClassNotFoundException cnfe0_) { // gen'd code
        throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments", cnfe0_);
      }
      ((weblogic.ejb.extensions.EJBHome)comp.getImplementation()).remove(Handle_1_param0_);
      
      break;
    }
      
    default:
      // Any identifier outside 0 to 7 ends here. The message text comes from methodInfo, inherited
      // from Skeleton.
      throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(method) + "] out of range");
    }

    // The same response object passed in is returned, because each case wrote its result directly
    // into it.
    return res;
  }
}
