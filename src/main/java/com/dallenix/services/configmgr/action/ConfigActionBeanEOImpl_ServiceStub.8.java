package com.dallenix.services.configmgr.action;

/**
 * Client-side stub for ConfigAction. Every remote method follows one pattern: load balancing picks
 * a server, the call goes to target, and on a WebLogic RMI failure the call is handed to fail-over
 * and tried again. The stub is Externalizable so it can be sent on together with the target it
 * currently points at.
 */
public class ConfigActionBeanEOImpl_ServiceStub extends weblogic.service.BasicServiceStub implements com.dallenix.services.configmgr.action.ConfigAction, weblogic.rmi.Remote, java.io.Externalizable, weblogic.ejb.extensions.EJBObject
{
   /**
    * Typed as Object because one target serves both ConfigAction and EJBObject calls. Each method
    * casts it to the interface that declares the method it invokes.
    */
   private java.lang.Object target;
   private static java.lang.reflect.Method _wl_autoOtherMethod1;
   private static java.lang.reflect.Method _wl_autoOtherMethod2;
   /**
    * One Method handle per remote operation. It is passed to load balancing and fail-over to say
    * which call is being routed, so each method must pass its own handle and not a neighbour's.
    */
   private static java.lang.reflect.Method _wl_autoremoveMachineNIC;
   private static java.lang.reflect.Method _wl_autoremoveSubnet;
   private static java.lang.reflect.Method _wl_autoremoveUsersLabUsers;
   private static java.lang.reflect.Method _wl_autosetDDTPSig;
   private static java.lang.reflect.Method _wl_autosetEJBContext;
   private static java.lang.reflect.Method _wl_autosetEJBHome;
   private static java.lang.reflect.Method _wl_autosetImageConstraints;
   private static java.lang.reflect.Method _wl_autosetImageData;
   private static java.lang.reflect.Method _wl_autosetLabData;
   private static java.lang.reflect.Method _wl_autosetLabUserData;
   private static java.lang.reflect.Method _wl_autosetMachAllocKey;
   private static java.lang.reflect.Method _wl_autosetMachineData;
   private static java.lang.reflect.Method _wl_autosetMachineHostName;
   private static java.lang.reflect.Method _wl_autosetMachineLoadOnStartUp;
   private static java.lang.reflect.Method _wl_autosetMachineNICData;
   private static java.lang.reflect.Method _wl_autosetMachineNICName;
   private static java.lang.reflect.Method _wl_autosetMachineStatus;
   private static java.lang.reflect.Method _wl_autosetSubnetData;
   private static java.lang.reflect.Method _wl_autosetSubnetsSubnetAssetPK;
   private static java.lang.reflect.Method _wl_autoupdateSubnetsSubnetAssetPK;

/**
 * Removes a machine NIC on the chosen server. Every method below follows this same path and
 * differs only in the handle, the arguments and the interface it casts target to.
 */
public void removeMachineNIC(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineNICPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Built once, before load balancing, so that load balancing and every fail-over see the same
      // arguments. They are in the same order as the call itself.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      // i counts the fail-overs done so far and is passed to _wl_autoFailOver: 0 after the first
      // failure, 1 after the second. auto_fail_over is raised only after a fail-over returns
      // normally, so the two counters stay equal and the loop goes on.
      int auto_fail_over = 0, i = 0;

      // Must run before the null check. target is tested right after it, and null there means no
      // server was picked.
      _wl_autoLoadBalance(_wl_autoremoveMachineNIC,args);
      // Thrown inside the outer try, so it goes through the same catch as other WebLogic RMI
      // exceptions raised here.
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      // Ends only by return or by a thrown exception, and this loop has no attempt limit of its
      // own. Any bound on retries has to come from _wl_autoFailOver throwing.
      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).removeMachineNIC(arg_1,arg_2);
            // Success on the first server or on a later one leaves the loop at once.
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            // Only failures whose detail is a weblogic.rmi.RemoteException are retried. Any other
            // RemoteException reaches the caller on the first attempt, with no fail-over.
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autoremoveMachineNIC,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      // Not reached while both counters advance together on each pass. It stops the method from
      // falling through quietly if that pairing is ever changed.
      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      // Converted to java.rmi.RemoteException, which the method declares. The message is empty and
      // the WebLogic exception is kept as its cause.
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path as removeMachineNIC, taking a subnet key.
 */
public void removeSubnet(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.SubnetPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autoremoveSubnet,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).removeSubnet(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autoremoveSubnet,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path as removeMachineNIC, taking a user key.
 */
public void removeUsersLabUsers(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.UserPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autoremoveUsersLabUsers,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).removeUsersLabUsers(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autoremoveUsersLabUsers,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine key and a string, with no ActivityContext.
 */
public void setDDTPSig(com.dallenix.zcil.elements.MachinePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetDDTPSig,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setDDTPSig(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetDDTPSig,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

 /**
  * Routed like the ConfigAction methods, but the method is declared by EJBObject, so target is
  * cast to that interface instead. Only RemoteException is declared.
  */
 public void setEJBContext(javax.ejb.EJBContext arg_1) throws java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetEJBContext,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((weblogic.ejb.extensions.EJBObject)target).setEJBContext(arg_1);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetEJBContext,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same as setEJBContext, for the home object; it also casts target to EJBObject.
 */
public void setEJBHome(javax.ejb.EJBHome arg_1) throws java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetEJBHome,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((weblogic.ejb.extensions.EJBObject)target).setEJBHome(arg_1);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetEJBHome,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking an image key and a string.
 */
public void setImageConstraints(com.dallenix.zcil.elements.ImagePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetImageConstraints,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setImageConstraints(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetImageConstraints,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking image data.
 */
public void setImageData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.ImageData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetImageData,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setImageData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetImageData,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The boolean travels boxed in the args array but raw in the target call.
 */
public void setLabData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.LabData arg_2, boolean arg_3) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Boxed because an Object array cannot hold a primitive. The wrapper is only for load
      // balancing and fail-over; the call below still passes arg_3 unboxed.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2,new java.lang.Boolean(arg_3) };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetLabData,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setLabData(arg_1,arg_2,arg_3);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetLabData,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The long travels boxed in the args array but raw in the target call.
 */
public void setLabUserData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.LabUserData arg_2, long arg_3) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Boxed for the Object array only; the call below passes arg_3 as a primitive long.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2,new java.lang.Long(arg_3) };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetLabUserData,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setLabUserData(arg_1,arg_2,arg_3);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetLabUserData,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine key and a string.
 */
public void setMachAllocKey(com.dallenix.zcil.elements.MachinePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetMachAllocKey,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setMachAllocKey(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetMachAllocKey,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking machine data.
 */
public void setMachineData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetMachineData,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setMachineData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetMachineData,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine key and a host name string.
 */
public void setMachineHostName(com.dallenix.zcil.elements.MachinePK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetMachineHostName,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setMachineHostName(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetMachineHostName,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The boolean travels boxed in the args array but raw in the target call.
 */
public void setMachineLoadOnStartUp(com.dallenix.zcil.elements.MachinePK arg_1, boolean arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      // Boxed for the Object array only; the call below passes arg_2 as a primitive boolean.
      java.lang.Object args[] = new java.lang.Object[] { arg_1,new java.lang.Boolean(arg_2) };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetMachineLoadOnStartUp,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setMachineLoadOnStartUp(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetMachineLoadOnStartUp,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking machine NIC data.
 */
public void setMachineNICData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineNICData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetMachineNICData,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setMachineNICData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetMachineNICData,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine NIC key and a string.
 */
public void setMachineNICName(com.dallenix.zcil.elements.MachineNICPK arg_1, java.lang.String arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetMachineNICName,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setMachineNICName(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetMachineNICName,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a machine status.
 */
public void setMachineStatus(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.MachineStatus arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetMachineStatus,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setMachineStatus(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetMachineStatus,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking subnet data.
 */
public void setSubnetData(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.SubnetData arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetSubnetData,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setSubnetData(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetSubnetData,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path, taking a subnet key and a subnet asset key.
 */
public void setSubnetsSubnetAssetPK(com.dallenix.zcil.elements.SubnetPK arg_1, com.dallenix.zcil.elements.SubnetAssetPK arg_2) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autosetSubnetsSubnetAssetPK,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).setSubnetsSubnetAssetPK(arg_1,arg_2);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autosetSubnetsSubnetAssetPK,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}

/**
 * Same path. The two SubnetAssetPK arguments share one type, so swapping them would still compile.
 * Both the args array and the call must keep arg_2 before arg_3.
 */
public void updateSubnetsSubnetAssetPK(com.dallenix.services.util.ActivityContext arg_1, com.dallenix.zcil.elements.SubnetAssetPK arg_2, com.dallenix.zcil.elements.SubnetAssetPK arg_3) throws com.dallenix.services.util.ServiceException, java.rmi.RemoteException
{
   try
   {
      java.lang.Object args[] = new java.lang.Object[] { arg_1,arg_2,arg_3 };
      int auto_fail_over = 0, i = 0;

      _wl_autoLoadBalance(_wl_autoupdateSubnetsSubnetAssetPK,args);
      if (target == null) throw new weblogic.rmi.ConnectException("No server can be reached");

      for ( ; auto_fail_over == i; i++)
      {
         try
         {
            ((com.dallenix.services.configmgr.action.ConfigAction)target).updateSubnetsSubnetAssetPK(arg_1,arg_2,arg_3);
            return;
         }
         catch (java.rmi.RemoteException rmiEx)
         {
            if (rmiEx.detail instanceof weblogic.rmi.RemoteException)
               _wl_autoFailOver(_wl_autoupdateSubnetsSubnetAssetPK,args,(weblogic.rmi.RemoteException)(rmiEx.detail),i);
            else
               throw rmiEx;
         }

         // Failed over to another server: retry the call there.
         auto_fail_over += 1;
      }

      throw new java.lang.Error("Inconceivable!");
   }
   catch (weblogic.rmi.RemoteException emEx)
   {
      throw new java.rmi.RemoteException("",emEx);
   }
}
   

   /* 
      Serialization of a stub object 
   */
   public void writeExternal(java.io.ObjectOutput s) throws java.io.IOException
   {
     // Superclass state is written first and target after it. Whatever reads the stream back must
     // read them in that order.
     super.writeExternal(s);
     // WebLogic's own output stream gets writeObjectWL; any other ObjectOutput falls back to
     // standard Java serialization of target.
     if (s instanceof weblogic.common.WLObjectOutput)
     {
       ((weblogic.common.WLObjectOutput)s).writeObjectWL(target);
     }
     else
     {
       s.writeObject(target);
     }
   }
}
