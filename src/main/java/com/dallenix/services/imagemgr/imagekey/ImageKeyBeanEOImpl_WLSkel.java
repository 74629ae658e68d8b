/*
 * Server-side dispatcher that turns an incoming remote request into a call on the image-key
 * object: invoke switches on the method index, reads any argument from the request stream, calls
 * the implementation behind objref, and writes any result to the response, which it returns.
 * Indices 1 to 3 and 11 reach the ImageKey business methods, and the rest reach generic EJB object
 * operations. Class objects used for marshalling are loaded on first use and cached in static
 * fields through classForName.
 */
package com.dallenix.services.imagemgr.imagekey;

public final class ImageKeyBeanEOImpl_WLSkel extends weblogic.rmi.extensions.Skeleton
{
  private static final boolean debug = false;
  final static int WEBLOGIC_TEMPLATE_VERSION = 4;

/**
 * Overrides the base hook with the fixed value 4.
 */
protected final int get_weblogic_template_version() {
    return WEBLOGIC_TEMPLATE_VERSION;
  }

  public final weblogic.rmi.extensions.OutgoingResponse invoke(weblogic.rmi.extensions.ServerObjectReference objref, int methodIndex, weblogic.rmi.extensions.IncomingRequest in, weblogic.rmi.extensions.OutgoingResponse out) throws java.lang.Throwable {
    // Each index names one remote method; changing a case's number or body changes which operation
    // a request with that index reaches, and argument and result types must match what the
    // requester writes and reads.
    switch(methodIndex) {
      case 0:
      {
        // Index 0 compares this object with the one sent by the caller via isIdentical and replies
        // with a single boolean.
        javax.ejb.EJBObject[] params = new javax.ejb.EJBObject[1];
        boolean bc_returnobj;

        weblogic.ejb.extensions.EJBObject objimpl = (weblogic.ejb.extensions.EJBObject) objref.getImplementation();
        try {
          // Read failures, whether I/O or an unknown class, become UnmarshalException before
          // isIdentical runs.
          params[0] = (javax.ejb.EJBObject) ((weblogic.rmi.extensions.WRMIInputStream) in).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = classForName("javax.ejb.EJBObject")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io_e);
        }
        catch (java.lang.ClassNotFoundException cnf_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf_e);
        }
        bc_returnobj = objimpl.isIdentical(params[0]);
        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeBoolean(bc_returnobj);
        }
        catch (java.io.IOException io_e) {
          // A write failure is reported as MarshalException, after the call has already run.
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      case 1:
      {
        // Any exception from the getter propagates out of invoke unchanged; only the write is
        // wrapped.
        com.dallenix.services.imagemgr.imagedesc.ImageDescPK oreturn0 = ((com.dallenix.services.imagemgr.imagekey.ImageKey)objref.getImplementation()).getImageDescPK();

        // The declared type passed to writeObject comes from the cached class field, loaded on
        // first use by classForName.
        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeObject(oreturn0, imageDescPKClass != null ? imageDescPKClass : (imageDescPKClass = classForName("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      case 2:
      {
        com.dallenix.services.imagemgr.imagekey.ImageKeyPK oreturn1 = ((com.dallenix.services.imagemgr.imagekey.ImageKey)objref.getImplementation()).getPK();

        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeObject(oreturn1, imageKeyPKClass != null ? imageKeyPKClass : (imageKeyPKClass = classForName("com.dallenix.services.imagemgr.imagekey.ImageKeyPK")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      // A null PackagePK, returned when the entity has no package, is written like any other
      // result.
      case 3:
      {
        com.dallenix.zcil.elements.PackagePK oreturn2 = ((com.dallenix.services.imagemgr.imagekey.ImageKey)objref.getImplementation()).getPackagePK();

        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeObject(oreturn2, packagePKClass != null ? packagePKClass : (packagePKClass = classForName("com.dallenix.zcil.elements.PackagePK")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      case 4:
      {
        // Index 4 returns the primary key through the generic EJBObject interface, declared as
        // java.lang.Object on the wire rather than as ImageKeyPK.
        java.lang.Object oreturn3 = ((weblogic.ejb.extensions.EJBObject) objref.getImplementation()).getPrimaryKey();

        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeObject(oreturn3, objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      case 5:
      {
        // Index 5 returns the home and index 6 a handle; both are written under their javax.ejb
        // interface types.
        javax.ejb.EJBHome oreturn4 = ((weblogic.ejb.extensions.EJBObject) objref.getImplementation()).getEJBHome();

        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeObject(oreturn4, ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      case 6:
      {
        javax.ejb.Handle oreturn5 = ((weblogic.ejb.extensions.EJBObject) objref.getImplementation()).getHandle();

        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeObject(oreturn5, handleClass != null ? handleClass : (handleClass = classForName("javax.ejb.Handle")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      case 7:
      {
        // Index 7 sends the server-side EJBContext back to the caller under the weblogic
        // extensions type.
        weblogic.ejb.extensions.EJBContext oreturn6 = ((weblogic.ejb.extensions.EJBObject) objref.getImplementation()).getEJBContext();

        try {
          ((weblogic.rmi.extensions.WRMIOutputStream) out).writeObject(oreturn6, weblogicEjbContextClass != null ? weblogicEjbContextClass : (weblogicEjbContextClass = classForName("weblogic.ejb.extensions.EJBContext")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.MarshalException("error marshalling return",io_e);
        }
        break;
      }
      case 8:
      {
        // Index 8 removes the entity and writes nothing to the response.
        weblogic.ejb.extensions.EJBObject objimpl = (weblogic.ejb.extensions.EJBObject) objref.getImplementation();
        ((weblogic.ejb.extensions.EJBObject) objimpl).remove();
        break;
      }
      case 9:
      {
        // Indices 9 and 10 each read one argument and hand it to the implementation's setter, with
        // no return value.
        javax.ejb.EJBContext[] params = new javax.ejb.EJBContext[1];

        weblogic.ejb.extensions.EJBObject objimpl = (weblogic.ejb.extensions.EJBObject) objref.getImplementation();
        try {
          params[0] = (javax.ejb.EJBContext) ((weblogic.rmi.extensions.WRMIInputStream) in).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = classForName("javax.ejb.EJBContext")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io_e);
        }
        catch (java.lang.ClassNotFoundException cnf_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf_e);
        }
        // setEJBContext receives whatever context the caller sent, checked only by the cast to
        // javax.ejb.EJBContext.
        objimpl.setEJBContext(params[0]);
        break;
      }
      case 10:
      {
        javax.ejb.EJBHome[] params = new javax.ejb.EJBHome[1];

        weblogic.ejb.extensions.EJBObject objimpl = (weblogic.ejb.extensions.EJBObject) objref.getImplementation();
        try {
          params[0] = (javax.ejb.EJBHome) ((weblogic.rmi.extensions.WRMIInputStream) in).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = classForName("javax.ejb.EJBHome")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io_e);
        }
        catch (java.lang.ClassNotFoundException cnf_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf_e);
        }
        objimpl.setEJBHome(params[0]);
        break;
      }
      case 11:
      {
        // Index 11 reads one ImageDescPK and repoints the entity at it through setImageDescPK.
        com.dallenix.services.imagemgr.imagedesc.ImageDescPK[] params = new com.dallenix.services.imagemgr.imagedesc.ImageDescPK[1];

        com.dallenix.services.imagemgr.imagekey.ImageKey objimpl = (com.dallenix.services.imagemgr.imagekey.ImageKey) objref.getImplementation();
        try {
          params[0] = (com.dallenix.services.imagemgr.imagedesc.ImageDescPK) ((weblogic.rmi.extensions.WRMIInputStream) in).readObject(imageDescPKClass != null ? imageDescPKClass : (imageDescPKClass = classForName("com.dallenix.services.imagemgr.imagedesc.ImageDescPK")));
        }
        catch (java.io.IOException io_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",io_e);
        }
        catch (java.lang.ClassNotFoundException cnf_e) {
          throw new weblogic.rmi.UnmarshalException("error unmarshalling arguments",cnf_e);
        }
        objimpl.setImageDescPK(params[0]);
        break;
      }
      default:
        // Any other index is rejected as UnmarshalException naming the method info for that index.
        throw new weblogic.rmi.UnmarshalException("Method identifier [" + methodInfo(methodIndex) + "] out of range");
    }
    // The same response object is returned, now holding any result written above.
    return out;
  }

  /**
   * Lazily filled class cache shared by all skeleton instances; each field stays null until its
   * type is first marshalled.
   */
  static Class ejbObjectClass;
  static Class imageDescPKClass;
  static Class imageKeyPKClass;
  static Class packagePKClass;
  static Class objectClass;
  static Class ejbHomeClass;
  static Class handleClass;
  static Class weblogicEjbContextClass;
  static Class ejbContextClass;

  /**
   * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class
   * surfaces as an error rather than as UnmarshalException or MarshalException.
   */
  static final Class classForName(String name) {
    try {
      return Class.forName(name);
    }
    catch (ClassNotFoundException cnf_e) {
      throw new java.lang.NoClassDefFoundError(cnf_e.getMessage());
    }
  }
}
