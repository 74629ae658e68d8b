package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;
import weblogic.rmi.internal.Utilities;

/**
 * This is the client-side stub for ConfigAction. Every method follows the same steps: get a
 * request from ror, write the arguments, call sendReceive, and read exactly one result of the
 * declared type. Any failure is then mapped onto the method's throws clause.
 */
public class ConfigActionBeanEOImpl_WLStub
  extends Stub
  implements EJBObject, ConfigAction, Remote, Externalizable
{
  // Remote method descriptors, one per stub method
  private static Method cg;
  private static Method ca;
  private static Method b9;
  private static Method b8;
  private static Method bS;
  private static Method by;
  private static Method bx;
  private static Method bv;
  private static Method bo;
  private static Method bf;
  private static Method be;
  private static Method dd;
  // Lazily resolved classes used for marshalling
  static Class class$com$dallenix$zcil$elements$SubnetPK;
  static Class class$com$dallenix$zcil$elements$LabPK;
  static Class class$com$dallenix$zcil$elements$MachinePK;
  static Class class$com$dallenix$zcil$elements$ImageData;
  static Class class$com$dallenix$zcil$elements$SubnetData;
  static Class array$Lcom$dallenix$zcil$elements$MachineData;
  static Class array$Lcom$dallenix$zcil$elements$MachineNICData;
  /**
   * Each class field here stays null until its first use. The expression at the call site resolves
   * the class then, and later calls reuse the stored value.
   */
  static Class class$java$lang$Object;
  
  public long getMachineUseID(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      // The outer block covers getRequest as well as the writes. A failure to obtain the request
      // is reported the same way as a failure to write the argument.
      try
      {
        request = this.ror.getRequest(dd, 92);
        // The request itself is written to as an output stream through this cast. A request of
        // another type would throw ClassCastException, which passes through the RuntimeException
        // branch below unchanged.
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          // This is rethrown as is, so a remote failure raised while writing the argument is not
          // rewrapped as a marshalling error.
          throw e;
        }
        catch (IOException e)
        {
          // Any other write failure becomes a MarshalException. It can only happen before
          // sendReceive is called.
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      // This runs only after every argument has been written. Failures from this call skip the
      // marshal handlers and go straight to the Throwable handler.
      stream = request.sendReceive();
      try
      {
        // The long result is returned as read; nothing here checks or converts it.
        return stream.readLong();
      }
      catch (IOException e)
      {
        // A failure reading the result is reported as an unmarshalling error, separate from
        // marshal errors, because the request has already been sent by this point.
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      // The order of these tests matters. Errors and unchecked exceptions come first, then the
      // declared ServiceException, then remote failures. Moving the final wrap any earlier would
      // bury declared exceptions inside UnexpectedException.
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      // This is tested before the WebLogic type, so an exception that already is a
      // java.rmi.RemoteException leaves unchanged and is not converted.
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        // A WebLogic RemoteException is passed through Utilities.theOtherException and cast to
        // java.rmi.RemoteException, because only the java.rmi type is allowed out of this method.
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      // Errors were already rethrown above, so anything reaching this line is handled as a checked
      // exception outside the throws clause. It is wrapped so the method still throws only what it
      // declares.
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public ImageData getMachinesImageData(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bS, 46);
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // Object results can also fail with ClassNotFoundException when the returned class cannot
        // be loaded here. That case is reported as an unmarshalling error too.
        return (ImageData)stream.readObject(class$com$dallenix$zcil$elements$ImageData != null ? class$com$dallenix$zcil$elements$ImageData : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public MachineNICData[] getMachinesMachineNICsData(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(ca, 28);
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // The array class is looked up by its bracketed binary name, the form used for array
        // types. The plain element name would resolve to MachineNICData instead of its array.
        return (MachineNICData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public int getNumUpMachines(LabPK labPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bf, 85);
        try
        {
          ((WRMIOutputStream)request).writeObject(labPK, class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // The int result is returned as read, with no check on its range.
        return stream.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  /**
   * No arguments are written here, so only getRequest sits inside the marshal handler.
   * ServiceException is not declared for this method, so the handler below has no branch for it.
   */
  public Object getPrimaryKey()
    throws java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bv, 69);
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // The result is read as a plain Object. Callers must cast it to the key type they expect.
        return stream.readObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = class$("java.lang.Object")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public String getSaveImageName(MachinePK machinePK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(bo, 76);
        try
        {
          ((WRMIOutputStream)request).writeObject(machinePK, class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        // A string result has no class to resolve, so only IOException can occur while reading it.
        return stream.readString();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public int getSubnetAssetSharedUseCount(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(be, 86);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return stream.readInt();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public SubnetData getSubnetData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(by, 66);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (SubnetData)stream.readObject(class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  /**
   * This overload passes a different pair to getRequest than the SubnetPK version of
   * getSubnetData. The two must stay distinct.
   */
  public SubnetData getSubnetData(String first, String second, String third)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        // The three strings are written in parameter order. Swapping these writes changes which
        // value ends up in each position of the request.
        request = this.ror.getRequest(bx, 67);
        try
        {
          ((WRMIOutputStream)request).writeString(first);
          ((WRMIOutputStream)request).writeString(second);
          ((WRMIOutputStream)request).writeString(third);
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (SubnetData)stream.readObject(class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public MachineNICData[] getSubnetsGatewayMachineNICsData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(b9, 29);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (MachineNICData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public MachineNICData[] getSubnetsMachineNICsData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        request = this.ror.getRequest(b8, 30);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (MachineNICData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
  
  public MachineData[] getSubnetsMachinesData(SubnetPK subnetPK)
    throws ServiceException, java.rmi.RemoteException
  {
    WRMIInputStream stream = null;
    try
    {
      Request request;
      try
      {
        // This sends subnetPK and reads back an array of MachineData. An unmarshalling failure
        // here comes from either the stream or a missing class.
        request = this.ror.getRequest(cg, 22);
        try
        {
          ((WRMIOutputStream)request).writeObject(subnetPK, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
        }
        catch (RemoteException e)
        {
          throw e;
        }
        catch (IOException e)
        {
          throw new MarshalException("error marshalling arguments", e);
        }
      }
      catch (RemoteException e)
      {
        throw e;
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      stream = request.sendReceive();
      try
      {
        return (MachineData[])stream.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
      }
      catch (IOException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("Unmarshalling return", e);
      }
    }
    catch (Throwable t)
    {
      if ((t instanceof Error)) {
        throw ((Error)t);
      }
      if ((t instanceof RuntimeException)) {
        throw ((RuntimeException)t);
      }
      if ((t instanceof ServiceException)) {
        throw ((ServiceException)t);
      }
      if ((t instanceof java.rmi.RemoteException)) {
        throw ((java.rmi.RemoteException)t);
      }
      if ((t instanceof RemoteException)) {
        throw ((java.rmi.RemoteException)Utilities.theOtherException((RemoteException)t));
      }
      throw new UnexpectedException("Undeclared checked exception", (Exception)t);
    }
  }
}
