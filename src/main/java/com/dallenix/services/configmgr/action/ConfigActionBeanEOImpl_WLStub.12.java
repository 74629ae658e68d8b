package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;

import javax.ejb.EJBHome;

import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * Client-side stub for ConfigAction. Each remote method writes its arguments into a request from
 * this.ror, sends it, and maps any failure onto the exceptions the interface method declares.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable {
   /**
    * Method handles, one per remote method, each handed to getRequest together with that method's
    * number.
    */
   private static Method c1;
   private static Method c0;
   private static Method cZ;
   private static Method cY;
   private static Method c2;
   private static Method cX;
   private static Method cW;
   private static Method cV;
   private static Method cU;
   private static Method cS;
   private static Method cR;
   private static Method cQ;
   /**
    * Class objects for the parameter types. Each is filled from its class name the first time a
    * method needs it and reused after that. A null field only means that lookup has not happened
    * yet.
    */
   static Class class$com$dallenix$zcil$elements$SubnetPK;
   static Class class$com$dallenix$zcil$elements$LabPK;
   static Class class$com$dallenix$zcil$elements$ImagePK;
   static Class class$com$dallenix$zcil$elements$MachinePK;
   static Class class$com$dallenix$zcil$elements$UserPK;
   static Class class$com$dallenix$services$util$ActivityContext;
   static Class class$com$dallenix$zcil$elements$ImageData;
   static Class class$com$dallenix$zcil$elements$LabUserPK;
   static Class class$com$dallenix$zcil$elements$MachineNICPK;
   static Class class$javax$ejb$EJBContext;
   static Class class$javax$ejb$EJBHome;

   /**
    * Call 101 writes the context, the image key and two strings. ServiceException is rethrown
    * unchanged.
    */
   public void removeImage(ActivityContext context, ImagePK pk, String s, String s1) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            // The Method field and the number travel together into the request. Each remote method
            // here uses its own pair, numbered 101 to 112 in the order the methods appear. A new
            // method needs a pair not already in use.
            request = this.ror.getRequest(c2, 101);

            // Arguments are written in parameter order: objects go with their declared parameter
            // type, and strings go through writeString. The other end has to read them back in
            // this same order and form.
            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$ImagePK != null ? class$com$dallenix$zcil$elements$ImagePK : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")));
               ((WRMIOutputStream)request).writeString(s);
               ((WRMIOutputStream)request).writeString(s1);
            } catch (RemoteException e) {
               // A RemoteException raised while writing is rethrown as is. Catching it before
               // IOException keeps it from being rewrapped as a marshalling error.
               throw e;
            } catch (IOException e) {
               // Other write failures become MarshalException, so callers can tell an argument
               // encoding problem apart from a failure of the call itself.
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         // The method returns void, so nothing is read back from the request. Any exception from
         // sendReceive goes through the mapping below.
         request.sendReceive();
      } catch (Throwable e) {
         // The checks run from most to least specific. Error and RuntimeException pass through
         // untouched, then each declared checked type is rethrown, and only what is left gets
         // wrapped. Moving a branch lower could let a declared exception end up wrapped in
         // UnexpectedException.
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // ServiceException is declared by this method, so it reaches the caller as is instead of
         // being wrapped.
         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         // A java.rmi.RemoteException already matches the declared type and needs no conversion.
         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         // Reaching this point means the exception is a weblogic.rmi.RemoteException but not a
         // java.rmi.RemoteException. Utilities.theOtherException supplies a
         // java.rmi.RemoteException, so callers only ever see the type that the ConfigAction
         // signature declares.
         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         // Any other checked exception is not in the throws clause, so it is wrapped in
         // UnexpectedException rather than thrown as is.
         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 102 writes the context and then the lab key. ServiceException is rethrown unchanged.
    */
   public void removeLab(ActivityContext context, LabPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(c1, 102);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 103 writes the context and then the lab user key. ServiceException is rethrown
    * unchanged.
    */
   public void removeLabUser(ActivityContext context, LabUserPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(c0, 103);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$LabUserPK != null ? class$com$dallenix$zcil$elements$LabUserPK : (class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 104 writes the context and then the machine key. ServiceException is rethrown unchanged.
    */
   public void removeMachine(ActivityContext context, MachinePK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cZ, 104);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 105 writes the context and then the NIC key. ServiceException is rethrown unchanged.
    */
   public void removeMachineNIC(ActivityContext context, MachineNICPK nicpk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cY, 105);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(nicpk, class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 106 writes the context and then the subnet key. ServiceException is rethrown unchanged.
    */
   public void removeSubnet(ActivityContext context, SubnetPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cX, 106);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 107 writes the context and then the user key. ServiceException is rethrown unchanged.
    */
   public void removeUsersLabUsers(ActivityContext context, UserPK pk) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cW, 107);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$UserPK != null ? class$com$dallenix$zcil$elements$UserPK : (class$com$dallenix$zcil$elements$UserPK = class$("com.dallenix.zcil.elements.UserPK")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 108 sends no ActivityContext, only the machine key followed by one string.
    */
   public void setDDTPSig(MachinePK pk, String s) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cV, 108);

            try {
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
               ((WRMIOutputStream)request).writeString(s);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 109 sends the EJBContext as an object of declared type javax.ejb.EJBContext. This method
    * declares only java.rmi.RemoteException.
    */
   public void setEJBContext(javax.ejb.EJBContext context) throws java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cU, 109);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$javax$ejb$EJBContext != null ? class$javax$ejb$EJBContext : (class$javax$ejb$EJBContext = class$("javax.ejb.EJBContext")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // There is no ServiceException branch here because the method does not declare it. A
         // ServiceException arriving at this point would end up wrapped in UnexpectedException.
         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 110 sends the home object typed as javax.ejb.EJBHome. Like setEJBContext, it declares
    * only java.rmi.RemoteException.
    */
   public void setEJBHome(EJBHome home) throws java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cS, 110);

            try {
               ((WRMIOutputStream)request).writeObject(home, class$javax$ejb$EJBHome != null ? class$javax$ejb$EJBHome : (class$javax$ejb$EJBHome = class$("javax.ejb.EJBHome")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         // As in setEJBContext, there is no ServiceException branch, so only the remote and
         // unchecked types pass through unchanged.
         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 111 sends no ActivityContext, only the image key followed by one string.
    */
   public void setImageConstraints(ImagePK pk, String s) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cR, 111);

            try {
               ((WRMIOutputStream)request).writeObject(pk, class$com$dallenix$zcil$elements$ImagePK != null ? class$com$dallenix$zcil$elements$ImagePK : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")));
               ((WRMIOutputStream)request).writeString(s);
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

   /**
    * Call 112 writes the context and then the ImageData object. ServiceException is rethrown
    * unchanged.
    */
   public void setImageData(ActivityContext context, ImageData data) throws ServiceException, java.rmi.RemoteException {
      Object o = null;

      try {
         Request request;
         try {
            request = this.ror.getRequest(cQ, 112);

            try {
               ((WRMIOutputStream)request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
               ((WRMIOutputStream)request).writeObject(data, class$com$dallenix$zcil$elements$ImageData != null ? class$com$dallenix$zcil$elements$ImageData : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")));
            } catch (RemoteException e) {
               throw e;
            } catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }
         } catch (RemoteException e) {
            throw e;
         } catch (IOException e) {
            throw new MarshalException("error marshalling arguments", e);
         }

         request.sendReceive();
      } catch (Throwable e) {
         if (e instanceof Error) {
            throw (Error)e;
         }

         if (e instanceof RuntimeException) {
            throw (RuntimeException)e;
         }

         if (e instanceof ServiceException) {
            throw (ServiceException)e;
         }

         if (e instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)e;
         }

         if (e instanceof RemoteException) {
            throw (java.rmi.RemoteException)Utilities.theOtherException((RemoteException)e);
         }

         throw new UnexpectedException("Undeclared checked exception", (Exception)e);
      }
   }

}
