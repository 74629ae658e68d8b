package com.dallenix.services.configmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetData;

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
 * Generated remote stub class for the config action bean. These methods marshal their arguments
 * into a request, send it and unmarshal the result, for finding and listing images, machines,
 * subnets and labs, and for finishing an image save.
 */
public class ConfigActionBeanEOImpl_WLStub extends Stub implements EJBObject, ConfigAction, Remote, Externalizable
{
	private static Method cv;
	private static Method cr;
	private static Method cp;
	private static Method cl;
	private static Method ce;
	private static Method bO;
	private static Method bI;
	private static Method bH;
	private static Method bz;
	private static Method c6;

	/**
	 * Class objects for the argument and result types. Each stays null until a method first needs
	 * it. It is then loaded by name through class$ and kept for later calls.
	 */
	static Class class$com$dallenix$zcil$elements$LabPK;
	static Class class$com$dallenix$zcil$elements$ImagePK;
	static Class class$com$dallenix$zcil$elements$MachinePK;
	static Class class$com$dallenix$zcil$elements$AccountPK;
	static Class class$com$dallenix$services$util$ActivityContext;
	static Class class$com$dallenix$zcil$elements$ImageData;
	static Class class$com$dallenix$zcil$elements$MachineData;
	static Class class$com$dallenix$zcil$elements$SubnetData;
	static Class array$Lcom$dallenix$zcil$elements$ImageData;
	static Class array$Lcom$dallenix$zcil$elements$LabData;
	static Class array$Lcom$dallenix$zcil$elements$LabUserData;
	static Class array$Lcom$dallenix$zcil$elements$MachineData;
	static Class array$Lcom$dallenix$zcil$elements$MachineNICData;
	

/**
 * Sends a lab key and a name and returns the ImagePK read from the reply. The result is cast
 * straight from readObject, so it can be null if the reply holds null.
 */
public ImagePK findImagePKByName(LabPK pk0, String name) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		// A RemoteException raised while building the request is rethrown unchanged. Only other
		// IOExceptions from this block become a MarshalException.
		try
		{
			// Arguments are written in parameter order after the request is obtained. The write
			// order is the order the values travel in, so it has to stay as it is.
			request = super.ror.getRequest(bO,50);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
			((WRMIOutputStream)request).writeString(name);
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		// sendReceive sits outside the marshalling try, so its failures are never reported as
		// marshalling errors. They go straight to the dispatch below.
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    // Both read failures, including a result class that cannot be loaded on this side, are
		    // reported as UnmarshalException.
		    return (ImagePK)wrmiresult.readObject(class$com$dallenix$zcil$elements$ImagePK != null ? class$com$dallenix$zcil$elements$ImagePK : (class$com$dallenix$zcil$elements$ImagePK = class$("com.dallenix.zcil.elements.ImagePK")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		// Checks run from the most to the least specific, so unchecked throwables and the declared
		// exceptions leave unchanged. Only what is left over gets converted below.
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		// A WebLogic RemoteException that was not already caught as a java.rmi.RemoteException is
		// converted to one, because this method declares only the java.rmi type.
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		// Any other checked exception is not declared here, so it is wrapped rather than rethrown.
		// Errors never reach this cast because the first check rethrows them.
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends a single keystring and returns the MachineData read from the reply. Error handling matches
 * the other methods in this stub.
 */
public MachineData findMachineByKeystring(String keystring) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(bI,56);
			((WRMIOutputStream)request).writeString(keystring);
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineData)wrmiresult.readObject(class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends a single signature and returns the MachineData read from the reply. It uses its own
 * request number, distinct from findMachineByKeystring.
 */
public MachineData findMachineBySignature(String signature) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(bH,57);
			((WRMIOutputStream)request).writeString(signature);
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineData)wrmiresult.readObject(class$com$dallenix$zcil$elements$MachineData != null ? class$com$dallenix$zcil$elements$MachineData : (class$com$dallenix$zcil$elements$MachineData = class$("com.dallenix.zcil.elements.MachineData")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends a subnet name and a lab key and returns the SubnetData read from the reply.
 */
public SubnetData findSubnetByName(String name, LabPK pk1) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			// Here the name is written first and the lab key second, the reverse of the order in
			// findImagePKByName.
			request = super.ror.getRequest(bz,65);
			((WRMIOutputStream)request).writeString(name);
			((WRMIOutputStream)request).writeObject(pk1,class$com$dallenix$zcil$elements$LabPK != null ? class$com$dallenix$zcil$elements$LabPK : (class$com$dallenix$zcil$elements$LabPK = class$("com.dallenix.zcil.elements.LabPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (SubnetData)wrmiresult.readObject(class$com$dallenix$zcil$elements$SubnetData != null ? class$com$dallenix$zcil$elements$SubnetData : (class$com$dallenix$zcil$elements$SubnetData = class$("com.dallenix.zcil.elements.SubnetData")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends an activity context, a machine key and image data for an image save. Nothing is returned,
 * so success is known only by the absence of an exception.
 */
public void finishSaveImage(ActivityContext context, MachinePK pk0, ImageData data1) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(c6,98);
			((WRMIOutputStream)request).writeObject(context,class$com$dallenix$services$util$ActivityContext != null ? class$com$dallenix$services$util$ActivityContext : (class$com$dallenix$services$util$ActivityContext = class$("com.dallenix.services.util.ActivityContext")));
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$MachinePK != null ? class$com$dallenix$zcil$elements$MachinePK : (class$com$dallenix$zcil$elements$MachinePK = class$("com.dallenix.zcil.elements.MachinePK")));
			((WRMIOutputStream)request).writeObject(data1,class$com$dallenix$zcil$elements$ImageData != null ? class$com$dallenix$zcil$elements$ImageData : (class$com$dallenix$zcil$elements$ImageData = class$("com.dallenix.zcil.elements.ImageData")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		// The reply carries no value and is discarded. The call still goes through sendReceive, so
		// a failure raised by the exchange reaches the handler below.
		request.sendReceive();
		return;
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the ImageData array read from the reply.
 */
public ImageData[] getAccountsImagesData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cv,7);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    // The array class is loaded by its binary name, which is "[L" plus the element class
		    // name plus ";". This is why the name differs from the element lookups.
		    return (ImageData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$ImageData != null ? array$Lcom$dallenix$zcil$elements$ImageData : (array$Lcom$dallenix$zcil$elements$ImageData = class$("[Lcom.dallenix.zcil.elements.ImageData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the LabUserData array read from the reply.
 */
public LabUserData[] getAccountsLabUsersData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cp,13);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (LabUserData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$LabUserData != null ? array$Lcom$dallenix$zcil$elements$LabUserData : (array$Lcom$dallenix$zcil$elements$LabUserData = class$("[Lcom.dallenix.zcil.elements.LabUserData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the LabData array read from the reply.
 */
public LabData[] getAccountsLabsData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cr,11);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (LabData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$LabData != null ? array$Lcom$dallenix$zcil$elements$LabData : (array$Lcom$dallenix$zcil$elements$LabData = class$("[Lcom.dallenix.zcil.elements.LabData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the MachineNICData array read from the reply.
 */
public MachineNICData[] getAccountsMachineNICsData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(ce,24);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineNICData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$MachineNICData != null ? array$Lcom$dallenix$zcil$elements$MachineNICData : (array$Lcom$dallenix$zcil$elements$MachineNICData = class$("[Lcom.dallenix.zcil.elements.MachineNICData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

/**
 * Sends one account key and returns the MachineData array read from the reply. Its array class is
 * cached separately from the single MachineData class.
 */
public MachineData[] getAccountsMachinesData(AccountPK pk0) throws ServiceException,java.rmi.RemoteException
{
	try
	{
		Request request;
		try
		{
			request = super.ror.getRequest(cl,17);
			((WRMIOutputStream)request).writeObject(pk0,class$com$dallenix$zcil$elements$AccountPK != null ? class$com$dallenix$zcil$elements$AccountPK : (class$com$dallenix$zcil$elements$AccountPK = class$("com.dallenix.zcil.elements.AccountPK")));
		}
		catch (RemoteException e) { throw e; }
		catch (IOException e) { throw new MarshalException("error marshalling arguments", e); }
		WRMIInputStream wrmiresult = request.sendReceive();
		try {
		    return (MachineData[])wrmiresult.readObject(array$Lcom$dallenix$zcil$elements$MachineData != null ? array$Lcom$dallenix$zcil$elements$MachineData : (array$Lcom$dallenix$zcil$elements$MachineData = class$("[Lcom.dallenix.zcil.elements.MachineData;")));
		} catch (IOException e) { throw new UnmarshalException("Unmarshalling return", e); } catch (ClassNotFoundException e) { throw new UnmarshalException("Unmarshalling return", e); }
	}
	catch (Throwable t)
	{
		if (t instanceof Error) throw (Error) t;
		if (t instanceof RuntimeException) throw (RuntimeException) t;
		if (t instanceof ServiceException) throw (ServiceException) t;
		if (t instanceof java.rmi.RemoteException) throw (java.rmi.RemoteException) t;
		if (t instanceof RemoteException) throw (java.rmi.RemoteException) Utilities.theOtherException((RemoteException) t);
		throw new UnexpectedException("Undeclared checked exception", (Exception)t);
	}
}

}
