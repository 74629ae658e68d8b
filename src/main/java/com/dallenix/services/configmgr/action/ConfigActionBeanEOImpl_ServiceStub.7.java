package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserPK;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import javax.ejb.RemoveException;

import weblogic.common.WLObjectInput;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.ConnectException;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

public class ConfigActionBeanEOImpl_ServiceStub extends BasicServiceStub implements EJBObject, ConfigAction, Remote, Externalizable { private Object aC;
   private static Method aW;
   private static Method K;
   private static Method a;
   private static Method L;
   private static Method e;
   private static Method v;
   private static Method i;
   private static Method J;
   private static Method a2;
   private static Method int_;
   private static Method G;
   private static Method F;
   private static Method z;
   private static Method k;
   private static Method av;
   private static Method at;
   private static Method t;
   private static Method c;
   private static Method aI;
   private static Method aD;
   private static Method f;
   private static Method s;
   private static Method af;

   public SubnetData getSubnetData(SubnetPK pk)
     throws ServiceException, RemoteException
   {
     // Each element matches a parameter in declaration order. The same array goes to both the
     // load-balance and failover hooks, so a new parameter needs a new element here.
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       // The null test comes after this call, so it checks aC as it stands once load balancing has
       // run.
       _wl_autoLoadBalance(av, args);
       // Fails before any remote attempt when there is no target to call.
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       // This loop has no exit of its own. It ends only with a return from aC or with a thrown
       // exception, and it retries only when _wl_autoFailOver returns normally. A
       // weblogic.rmi.RemoteException thrown by either hook reaches the outer catch.
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetData(pk);
         }
         catch (RemoteException e)
         {
           // Only a failure whose detail is a weblogic.rmi.RemoteException goes to failover. Any
           // other RemoteException, including one with a null detail, is rethrown unchanged with
           // no retry.
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             // numFailOver++ passes the count before the increment: 0 on the first failover, 1 on
             // the second, and so on.
             _wl_autoFailOver(av, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       // Callers get a java.rmi.RemoteException with an empty message, and the weblogic exception
       // is kept as its detail.
       throw new RemoteException("", e);
     }
   }

   /**
    * Three-argument lookup. args holds edgeDeviceId, clientShortName and subnetAddress in
    * declaration order, the same order used in the remote call.
    */
   public SubnetData getSubnetData(String edgeDeviceId, String clientShortName, String subnetAddress)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[3];
     args[0] = edgeDeviceId;
     args[1] = clientShortName;
     args[2] = subnetAddress;
     try
     {
       _wl_autoLoadBalance(at, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetData(edgeDeviceId, clientShortName, subnetAddress);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(at, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Returns the array produced by aC as is; this stub adds no null or empty handling.
    */
   public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK pk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(int_, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsGatewayMachineNICsData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(int_, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineNICData[] getSubnetsMachineNICsData(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(G, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachineNICsData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(G, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineData[] getSubnetsMachinesData(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(J, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachinesData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(J, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineStatus[] getSubnetsMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(F, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachinesStatus(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(F, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Returns the String from aC as is, with no null handling in this stub.
    */
   public String getSubnetsMachinesWhereClause(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(t, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsMachinesWhereClause(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(t, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineData[] getSubnetsOwnedMachinesData(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(a2, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsOwnedMachinesData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(a2, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   public MachineStatus[] getSubnetsOwnedMachinesStatus(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(z, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsOwnedMachinesStatus(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(z, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Single-key lookup; the key is the only element of args.
    */
   public SubnetAssetPK getSubnetsSubnetAssetPK(SubnetPK pk) throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(k, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getSubnetsSubnetAssetPK(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(k, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Keyed by UserPK rather than SubnetPK; the retry path still reuses the same one-element args.
    */
   public LabUserData[] getUsersLabUsersData(UserPK pk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = pk;
     try
     {
       _wl_autoLoadBalance(v, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).getUsersLabUsersData(pk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(v, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * isIdentical and remove belong to javax.ejb.EJBObject, so aC is cast to that type here instead
    * of ConfigAction. For both kinds of call to work, aC has to implement both interfaces.
    */
   public boolean isIdentical(javax.ejb.EJBObject p1)
     throws RemoteException
   {
     Object[] args = new Object[1];
     args[0] = p1;
     try
     {
       _wl_autoLoadBalance(aW, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((javax.ejb.EJBObject)this.aC).isIdentical(p1);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(aW, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Two-argument check. args[0] is the lab key and args[1] the name, matching the remote call's
    * order.
    */
   public boolean isImageNameUsed(LabPK lpk, String name)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = lpk;
     args[1] = name;
     try
     {
       _wl_autoLoadBalance(K, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).isImageNameUsed(lpk, name);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(K, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Boolean result comes straight from aC; a failover retry asks again, not a cached answer.
    */
   public boolean isImageUsed(ImagePK ipk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = ipk;
     try
     {
       _wl_autoLoadBalance(a, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).isImageUsed(ipk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(a, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Same single-key pattern as isImageUsed, keyed by MachinePK.
    */
   public boolean isMachineUplink(MachinePK mpk)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = mpk;
     try
     {
       _wl_autoLoadBalance(L, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           return ((ConfigAction)this.aC).isMachineUplink(mpk);
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(L, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void call: success is signalled only by returning without an exception.
    */
   public void modifyMachineNIC(MachineNICData data)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[1];
     args[0] = data;
     try
     {
       _wl_autoLoadBalance(c, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).modifyMachineNIC(data);
           // Without this return, the loop would call modifyMachineNIC again after it had
           // succeeded.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(c, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Restores the stub from a stream. The base-class state must come before aC, so the writing
    * side has to emit them in that same order; swapping them would misread the stream.
    */
   public void readExternal(ObjectInput in)
     throws IOException, ClassNotFoundException
   {
     super.readExternal(in);
     // A WLObjectInput is read with readObjectWL; any other ObjectInput uses the standard
     // readObject.
     if ((in instanceof WLObjectInput))
       this.aC = ((WLObjectInput)in).readObjectWL();
     else
       this.aC = in.readObject();
   }

   /**
    * Takes no arguments, but it still passes an empty array so the hooks get a non-null args
    * value.
    */
   public void remove()
     throws RemoteException, RemoveException
   {
     Object[] args = new Object[0];
     try
     {
       _wl_autoLoadBalance(aI, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((javax.ejb.EJBObject)this.aC).remove();
           // Leaves the retry loop once the removal call returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(aI, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Four arguments, packed in declaration order. context travels with the image key, userId and
    * securityLevel on both the first attempt and any failover.
    */
   public void removeImage(ActivityContext context, ImagePK imagePK, String userId, String securityLevel)
           throws ServiceException, RemoteException
   {
     Object[] args = new Object[4];
     args[0] = context;
     args[1] = imagePK;
     args[2] = userId;
     args[3] = securityLevel;
     try
     {
       _wl_autoLoadBalance(aD, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeImage(context, imagePK, userId, securityLevel);
           // Leaves the retry loop once removeImage returns; otherwise it would be sent again.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(aD, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void removal taking context and labPK, packed in that order.
    */
   public void removeLab(ActivityContext context, LabPK labPK)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = context;
     args[1] = labPK;
     try
     {
       _wl_autoLoadBalance(f, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeLab(context, labPK);
           // Leaves the retry loop once removeLab returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(f, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void removal taking context and labUserPK, packed in that order.
    */
   public void removeLabUser(ActivityContext context, LabUserPK labUserPK)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = context;
     args[1] = labUserPK;
     try
     {
       _wl_autoLoadBalance(s, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeLabUser(context, labUserPK);
           // Leaves the retry loop once removeLabUser returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(s, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }

   /**
    * Void removal taking context and machinePK, packed in that order.
    */
   public void removeMachine(ActivityContext context, MachinePK machinePK)
     throws ServiceException, RemoteException
   {
     Object[] args = new Object[2];
     args[0] = context;
     args[1] = machinePK;
     try
     {
       _wl_autoLoadBalance(af, args);
       if (this.aC == null) {
         throw new ConnectException("No server can be reached");
       }
       int failOverTurn = 0;
       int numFailOver = 0;
       while (true)
       {
         if (numFailOver != numFailOver + failOverTurn) {
           throw new Error("Inconceivable!");
         }
         try
         {
           ((ConfigAction)this.aC).removeMachine(context, machinePK);
           // Leaves the retry loop once removeMachine returns.
           return;
         }
         catch (RemoteException e)
         {
           if ((e.detail instanceof weblogic.rmi.RemoteException)) {
             _wl_autoFailOver(af, args, 
               (weblogic.rmi.RemoteException)e.detail, numFailOver++);
           }
           else {
             throw e;
           }
         }
       }
     }
     catch (weblogic.rmi.RemoteException e)
     {
       throw new RemoteException("", e);
     }
   }
}
