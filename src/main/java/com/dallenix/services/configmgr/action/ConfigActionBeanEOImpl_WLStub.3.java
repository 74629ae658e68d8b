package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.UnexpectedException;
import java.util.Hashtable;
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
 * Client-side stub for ConfigAction. Each method gets a request from super.ror, writes its
 * arguments, blocks in sendReceive for the reply, and reads back the typed return value. Every
 * failure leaves as an Error, a RuntimeException, a ServiceException or a
 * java.rmi.RemoteException, which are the only checked types the interface methods declare.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable {
  private static Method cC;
  private static Method cB;
  private static Method bL;
  private static Method bJ;
  private static Method bE;
  private static Method bD;
  private static Method bw;
  /**
   * Class handles passed as the declared type for each write and read. The ternary at each call
   * site fills a handle on first use and reuses it afterwards.
   */
  static Class class$com$dallenix$zcil$elements$SubnetPK;
  static Class class$com$dallenix$zcil$elements$LabPK;
  static Class class$com$dallenix$zcil$elements$MachinePK;
  static Class class$com$dallenix$services$util$ActivityContext;
  static Class class$java$util$Hashtable;
  static Class class$com$dallenix$zcil$elements$LabData;
  static Class class$com$dallenix$zcil$elements$LabUserPK;
  static Class class$com$dallenix$zcil$elements$LabUserData;
  static Class class$com$dallenix$zcil$elements$MachineNICPK;
  static Class class$com$dallenix$zcil$elements$MachineNICData;
  static Class class$com$dallenix$zcil$elements$MachineData;
  static Class class$com$dallenix$zcil$elements$SubnetData;
  static Class class$com$dallenix$zcil$elements$SubnetAssetPK;

  /**
   * Sends context, data and s in that order and returns the LabPK read from the reply.
   */
  public LabPK createLab(ActivityContext context, LabData data, String s) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        // Each method passes its own handle and number to getRequest. A copied body must change
        // both, or the call goes out under the other method's pair.
        request = super.ror.getRequest(bL, 53);
        // Arguments are written in parameter order, each tagged with its declared type rather than
        // its runtime class. Reordering them or changing a declared type changes what the
        // receiving end has to read.
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabData != null ? class$com$dallenix$zcil$elements$LabData : (class$com$dallenix$zcil$elements$LabData = class$("com.dallenix.zcil.elements.LabData")));
          ((WRMIOutputStream) request).writeString(s);
        } catch (RemoteException e) {
          // The WebLogic RemoteException is rethrown as is, so it is not reported as a marshalling
          // error by the next catch.
          throw e;
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
      } catch (RemoteException e) {
        // The same split covers failures thrown by getRequest itself.
        throw e;
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }

      // Blocks until the reply arrives. Failures raised here are not wrapped and reach the outer
      // handler exactly as thrown.
      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        // Reads the reply as a LabPK. A class that cannot be loaded becomes an UnmarshalException,
        // just like a stream failure.
        result = stream.readObject(class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (LabPK) result;
    } catch (Throwable e) {
      // The order matters. Unchecked types and ServiceException pass through unchanged before any
      // conversion is tried. java.rmi.RemoteException is tested before the WebLogic type, so
      // anything already of the declared type is rethrown untouched.
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        // The WebLogic RemoteException is not in the throws clause, so Utilities.theOtherException
        // turns it into its java.rmi counterpart.
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        // Any other checked exception cannot be declared by this method, so it is wrapped in an
        // UnexpectedException.
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context and data and returns the LabUserPK read from the reply. Marshalling and
   * exception mapping match createLab.
   */
  public LabUserPK createLabUser(ActivityContext context, LabUserData data) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bJ, 55);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$LabUserData != null ? class$com$dallenix$zcil$elements$LabUserData : (class$com$dallenix$zcil$elements$LabUserData = class$("com.dallenix.zcil.elements.LabUserData")));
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

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$LabUserPK != null ? class$com$dallenix$zcil$elements$LabUserPK : (class$com$dallenix$zcil$elements$LabUserPK = class$("com.dallenix.zcil.elements.LabUserPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (LabUserPK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context, data, z and hashtable in that order. z goes as a primitive boolean, and
   * hashtable is tagged with the declared type Hashtable. Returns the MachinePK from the reply.
   */
  public MachinePK createMachine(ActivityContext context, MachineData data, boolean z, Hashtable hashtable) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bD, 61);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
          ((WRMIOutputStream) request).writeBoolean(z);
          ((WRMIOutputStream) request).writeObject(hashtable, class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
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

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (MachinePK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context, data and hashtable and returns the MachineNICPK from the reply. Marshalling and
   * exception mapping match createLab.
   */
  public MachineNICPK createMachineNIC(ActivityContext context, MachineNICData data, Hashtable hashtable) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bE, 60);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$MachineNICData != null ? class$com$dallenix$zcil$elements$MachineNICData : (class$com$dallenix$zcil$elements$MachineNICData = class$("com.dallenix.zcil.elements.MachineNICData")));
          ((WRMIOutputStream) request).writeObject(hashtable, class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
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

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$MachineNICPK != null ? class$com$dallenix$zcil$elements$MachineNICPK : (class$com$dallenix$zcil$elements$MachineNICPK = class$("com.dallenix.zcil.elements.MachineNICPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (MachineNICPK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends context, data, pk and hashtable in that order and returns the SubnetPK from the reply.
   */
  public SubnetPK createSubnet(ActivityContext context, SubnetData data, SubnetAssetPK pk, Hashtable hashtable) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(bw, 68);
        try {
          ((WRMIOutputStream) request).writeObject(context, class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
          ((WRMIOutputStream) request).writeObject(data, class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
          ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetAssetPK != null ? class$com$dallenix$zcil$elements$SubnetAssetPK : (class$com$dallenix$zcil$elements$SubnetAssetPK = class$("com.dallenix.zcil.elements.SubnetAssetPK")));
          ((WRMIOutputStream) request).writeObject(hashtable, class$java$util$Hashtable != null ? class$java$util$Hashtable : (class$java$util$Hashtable = class$("java.util.Hashtable")));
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

      WRMIInputStream stream = request.sendReceive();

      Object result;
      try {
        result = stream.readObject(class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return (SubnetPK) result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Sends only pk and reads a primitive boolean back. With no object to load, the read can fail
   * only with an IOException, so there is no ClassNotFoundException branch.
   */
  public boolean doesSubnetHaveMachineNICs(SubnetPK pk) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        // This method's own handle and number. Reusing another method's pair would send the call
        // under that pair.
        request = super.ror.getRequest(cC, 0);
        try {
          ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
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

      boolean result;
      WRMIInputStream stream = request.sendReceive();

      try {
        // A stream failure here becomes an UnmarshalException. The boolean is returned only after
        // a complete read.
        result = stream.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

  /**
   * Same shape as doesSubnetHaveMachineNICs, but with its own handle and number. Sends pk and
   * returns the boolean read from the reply.
   */
  public boolean doesSubnetHaveUplink(SubnetPK pk) throws ServiceException, java.rmi.RemoteException {
    Object o = null;
    try {
      Request request;
      try {
        request = super.ror.getRequest(cB, 1);
        try {
          ((WRMIOutputStream) request).writeObject(pk, class$com$dallenix$zcil$elements$SubnetPK != null ? class$com$dallenix$zcil$elements$SubnetPK : (class$com$dallenix$zcil$elements$SubnetPK = class$("com.dallenix.zcil.elements.SubnetPK")));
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

      boolean result;
      WRMIInputStream stream = request.sendReceive();

      try {
        // A stream failure here becomes an UnmarshalException, just as in
        // doesSubnetHaveMachineNICs.
        result = stream.readBoolean();
      } catch (IOException e) {
        throw new UnmarshalException("Unmarshalling return", e);
      }

      return result;
    } catch (Throwable e) {
      if (e instanceof Error) {
        throw (Error) e;
      } else if (e instanceof RuntimeException) {
        throw (RuntimeException) e;
      } else if (e instanceof ServiceException) {
        throw (ServiceException) e;
      } else if (e instanceof java.rmi.RemoteException) {
        throw (java.rmi.RemoteException) e;
      } else if (e instanceof RemoteException) {
        throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) e);
      } else {
        throw new UnexpectedException("Undeclared checked exception", (Exception) e);
      }
    }
  }

}
