/*
 * Forwards each PrefDesc and EJB object method called on the client to a remote bean through the
 * RemoteObjectReference kept by the Stub base class. The first constructor to run calls init. Init
 * looks up thirteen Method objects by reflection and stores them in static fields and a static
 * array that every instance shares. Each call method asks the reference for a Request tagged with
 * its Method and that method's slot number, writes any argument into it, and calls sendReceive,
 * which returns a stream holding the result. Every call method sends its failures through one
 * catch block. That block rethrows errors, runtime exceptions and java.rmi remote exceptions
 * unchanged, converts the WebLogic remote exception, and wraps anything else as
 * UnexpectedException.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.io.Externalizable;
import java.io.IOException;
import java.lang.reflect.Method;

import javax.ejb.EJBHome;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.Remote;
import weblogic.rmi.RemoteException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.RemoteObjectReference;
import weblogic.rmi.extensions.Request;
import weblogic.rmi.extensions.Stub;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Holds no per-call state of its own: the remote reference lives in Stub and the Method table is
 * static, so every stub of this class shares one set of lookups.
 */
public class PrefDescBeanEOImpl_WLStub
   extends Stub
   implements EJBObject, PrefDesc, Remote, Externalizable
{
   /**
    * Init fills these in alphabetical order of method name, so m0 is isIdentical and m12 is
    * setValue. The digit in each name is also the request id that the matching call method passes
    * to getRequest.
    */
   private static Method m0,m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11,m12;
   /**
    * The initializer copies the field values when the class loads, and all thirteen are still null
    * then, so the array starts as thirteen null slots. Init must therefore assign each slot
    * itself, and reassigning m0 later does not change methods[0].
    */
   private static Method[] methods = { m0,m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11,m12};
   /**
    * Monitor object for init only; it is never reassigned, so every thread locks the same object.
    */
   private static volatile Object lock = new Object();
   /**
    * Read without the lock on the fast path of init. Because it is volatile, a thread that sees
    * true also sees the Method fields and array slots written before it was set.
    */
   private static volatile boolean initialized = false;
   
   /**
    *  No-arg constructor required by Externalizable interface.
    */
   public PrefDescBeanEOImpl_WLStub() 
   {
	  // Runs init so that a stub created empty also has the static Method table ready before its
	  // first call.
	  super();	
      init();
   }

   public PrefDescBeanEOImpl_WLStub(RemoteObjectReference ror)
      throws RemoteException
   {
      // The base class keeps ror, which every call method reads as super.ror to build its
      // requests; init then makes sure the Method fields handed to getRequest are resolved.
      super(ror);
      init();
   }

   // Resolves the remote methods once; each index matches the request id used by the calls below.
   private static void init()
   {
   	  // Fast path: once one stub has finished init, later constructions return here without taking
   	  // the lock.
   	  if (initialized == true) return;
   	  // The whole block, lock included, sits under one handler because getMethod declares
   	  // NoSuchMethodException.
   	  try
   	  {
	   	 // The lookups run under the lock, and the flag is set only after the last one. The second
	   	 // check inside it stops a thread that waited on the lock from running them again.
	   	 synchronized(lock)
	   	 {
	   	 	if (initialized == true) return;
	   	 	// Each nested conditional uses the cached Class field if it is set, otherwise loads
	   	 	// the class and stores it, so the later lookups in this block reuse it. isIdentical is
	   	 	// looked up with EJBObject as its parameter type, because getMethod matches the exact
	   	 	// declared parameter types.
	   	 	m0=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("isIdentical",(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
	   	 	methods[0] = m0;
	   	 	m1=(prefDescClass!=null?prefDescClass:(prefDescClass=loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDesc"))).getMethod("getData");
	   	 	methods[1] = m1;
	   	 	m2=(prefDescClass!=null?prefDescClass:(prefDescClass=loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDesc"))).getMethod("getPK");
	   	 	methods[2] = m2;
	   	 	m3=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getPrimaryKey");
	   	 	methods[3] = m3;
	   	 	m4=(prefDescClass!=null?prefDescClass:(prefDescClass=loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDesc"))).getMethod("getValue");
	   	 	methods[4] = m4;
	   	 	m5=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getEJBHome");
	   	 	methods[5] = m5;
	   	 	m6=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("getHandle");
	   	 	methods[6] = m6;
	   	 	// getEJBContext, setEJBContext and setEJBHome are looked up on the WebLogic EJBObject
	   	 	// extension rather than on javax.ejb.EJBObject.
	   	 	m7=(weblogicEjbObjectClass!=null?weblogicEjbObjectClass:(weblogicEjbObjectClass=loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("getEJBContext");
	   	 	methods[7] = m7;
	   	 	m8=(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))).getMethod("remove");
	   	 	methods[8] = m8;
	   	 	m9=(prefDescClass!=null?prefDescClass:(prefDescClass=loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDesc"))).getMethod("setData",(prefDescDataClass!=null?prefDescDataClass:(prefDescDataClass=loadClass("com.dallenix.zcil.elements.PrefDescData"))));
	   	 	methods[9] = m9;
	   	 	// The parameter class resolved here is javax.ejb.EJBContext, which is a different type
	   	 	// from the WebLogic EJBContext that getEJBContext later reads.
	   	 	m10=(weblogicEjbObjectClass!=null?weblogicEjbObjectClass:(weblogicEjbObjectClass=loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBContext",(ejbContextClass!=null?ejbContextClass:(ejbContextClass=loadClass("javax.ejb.EJBContext"))));
	   	 	methods[10] = m10;
	   	 	m11=(weblogicEjbObjectClass!=null?weblogicEjbObjectClass:(weblogicEjbObjectClass=loadClass("weblogic.ejb.extensions.EJBObject"))).getMethod("setEJBHome",(ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome"))));
	   	 	methods[11] = m11;
	   	 	m12=(prefDescClass!=null?prefDescClass:(prefDescClass=loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDesc"))).getMethod("setValue",(stringClass!=null?stringClass:(stringClass=loadClass("java.lang.String"))));
	   	 	methods[12] = m12;
	   	 	initialized = true;
	   	 }
   	  }
   	  catch (NoSuchMethodException soe)
   	  {
   	      // A missing method becomes NoSuchMethodError, which is unchecked, so the constructors
   	      // need no throws clause and the error reaches whoever created the stub. Because
   	      // initialized stays false, the next construction runs the lookups again.
   	      throw new NoSuchMethodError(soe.toString());
   	  }
   }

	
	
	/**
	 * Wraps Class.forName, which loads through the class loader that defined this stub. It turns
	 * ClassNotFoundException into the unchecked NoClassDefFoundError, so it can sit inside the
	 * inline conditional expressions used throughout without try blocks.
	 */
	static Class loadClass(String classname)
	{
		try
		{
			return java.lang.Class.forName(classname);
		}
		catch(java.lang.ClassNotFoundException cnf)
		{
			// Only the message is carried over; the ClassNotFoundException itself is not attached
			// as the cause.
			throw new java.lang.NoClassDefFoundError(cnf.getMessage());
		}
	}


   

   /**
    * Request id 1 with no arguments; reads a PrefDescData from the reply.
    */
   public PrefDescData getData()
      throws java.rmi.RemoteException
   {
   	  // obj only holds the decoded reply between readObject and the cast.
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            // The number passed with the Method is the same index that init uses for this method
            // in methods, so the two must change together.
            request = (Request)super.ror.getRequest(m1,1);
         }
         catch(RemoteException ex)
         {
            // Rethrown as is, so the outer handler sees the original RemoteException rather than a
            // MarshalException.
            throw ex;
         }
         catch(IOException ex)
         {
            // Any other I/O failure while building the request is reported as a marshalling error,
            // before sendReceive is reached.
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         // sendReceive returns only with the reply stream; if it throws, the read is skipped and
         // the outer handler takes over.
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             // If the reply holds another type, the cast below throws ClassCastException, a
             // RuntimeException that the outer handler passes up unchanged.
             obj = wrs.readObject((prefDescDataClass!=null?prefDescDataClass:(prefDescDataClass=loadClass("com.dallenix.zcil.elements.PrefDescData"))));
             return (PrefDescData)obj;
         }
         catch(IOException ex)
         {
            // Failures while reading the reply are reported as unmarshalling errors, which keeps
            // them apart from the marshalling errors raised while building the request.
            throw new UnmarshalException("Unmarshalling return",ex);
         }
         catch(ClassNotFoundException ex)
         {
             throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         // The checks run in order, so a throwable that matches an earlier test never reaches a
         // later one. The WebLogic RemoteException is handed to Utilities.theOtherException, and
         // the result is cast to java.rmi.RemoteException, the only checked type this method
         // declares.
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         // Anything still left is a checked exception the signature does not allow, so it is
         // wrapped in UnexpectedException to satisfy the throws clause.
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Same flow as getData with request id 7; the reply is read as the WebLogic EJBContext type,
    * not as javax.ejb.EJBContext.
    */
   public EJBContext getEJBContext()
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m7,7);
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             obj = wrs.readObject((weblogicEjbContextClass!=null?weblogicEjbContextClass:(weblogicEjbContextClass=loadClass("weblogic.ejb.extensions.EJBContext"))));
             return (EJBContext)obj;
         }
         catch(IOException ex)
         {
            throw new UnmarshalException("Unmarshalling return",ex);
         }
         catch(ClassNotFoundException ex)
         {
             throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 5 with no arguments; reads an EJBHome from the reply.
    */
   public EJBHome getEJBHome()
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m5,5);
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             obj = wrs.readObject((ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome"))));
             return (EJBHome)obj;
         }
         catch(IOException ex)
         {
            throw new UnmarshalException("Unmarshalling return",ex);
         }
         catch(ClassNotFoundException ex)
         {
             throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 6 with no arguments; the reply is read as javax.ejb.Handle.
    */
   public Handle getHandle()
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m6,6);
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             obj = wrs.readObject((handleClass!=null?handleClass:(handleClass=loadClass("javax.ejb.Handle"))));
             return (Handle)obj;
         }
         catch(IOException ex)
         {
            throw new UnmarshalException("Unmarshalling return",ex);
         }
         catch(ClassNotFoundException ex)
         {
             throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 2; reads a typed PrefDescPK, whereas getPrimaryKey with id 3 reads a plain Object.
    */
   public PrefDescPK getPK()
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m2,2);
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             obj = wrs.readObject((prefDescPkClass!=null?prefDescPkClass:(prefDescPkClass=loadClass("com.dallenix.zcil.elements.PrefDescPK"))));
             return (PrefDescPK)obj;
         }
         catch(IOException ex)
         {
            throw new UnmarshalException("Unmarshalling return",ex);
         }
         catch(ClassNotFoundException ex)
         {
             throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   public Object getPrimaryKey()
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m3,3);
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             // The declared type is Object, so no cast is needed and whatever class the reply
             // holds is returned as is.
             obj = wrs.readObject((objectClass!=null?objectClass:(objectClass=loadClass("java.lang.Object"))));
             return obj;
         }
         catch(IOException ex)
         {
            throw new UnmarshalException("Unmarshalling return",ex);
         }
         catch(ClassNotFoundException ex)
         {
             throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 4 with no arguments; the result comes back as a String.
    */
   public String getValue()
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m4,4);
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             // A String reply is read with readString rather than readObject, so no Class field is
             // looked up and only IOException is caught here.
             String str = wrs.readString();
             return str;
         }
         catch(IOException ex)
         {
            throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Returns the shared static array itself, not a copy, so a caller that writes into it changes
    * the table for every stub. The init call returns at once when the table is already built.
    */
   public Method[] get_weblogic_methods()
   {
     init();
     return methods;
   }

  /**
   * Final, so a subclass cannot override the constant it returns.
   */
  protected final int get_weblogic_template_version()
  {
    return 4;
  }


   /**
    * Request id 0, and the only call here that sends an argument and also reads a result: the
    * other EJBObject is written into the request, and a boolean comes back.
    */
   public boolean isIdentical(javax.ejb.EJBObject object)
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            // The inner try around the write and the outer try around getRequest treat failures
            // the same way: a RemoteException passes through, and any other IOException from
            // either becomes MarshalException.
            request = (Request)super.ror.getRequest(m0,0);
            try
            {
               ((WRMIOutputStream)request).writeObject(object,(ejbObjectClass!=null?ejbObjectClass:(ejbObjectClass=loadClass("javax.ejb.EJBObject"))));
            }
            catch(RemoteException ex)
            {
               throw ex;
            }
            catch(IOException ex)
            {
               throw new MarshalException("error marshalling arguments",ex);
            }
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         WRMIInputStream wrs = (WRMIInputStream)request.sendReceive();
         try
         {
             // readBoolean returns a primitive, so no cast or ClassNotFoundException path is
             // involved.
             boolean bool = wrs.readBoolean();
             return bool;
         }
         catch(IOException ex)
         {
            throw new UnmarshalException("Unmarshalling return",ex);
         }
      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 8; sends nothing and reads nothing, but still waits in sendReceive, so a failure
    * reported in the reply surfaces here.
    */
   public void remove()
      throws javax.ejb.RemoveException,
         java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m8,8);
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         // The reply stream is discarded; calling sendReceive is what sends the request and waits
         // for its outcome.
         request.sendReceive();

      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
         // RemoveException is checked before the WebLogic case and passed through unchanged
         // because remove declares it. In the other call methods the same exception would end up
         // wrapped in UnexpectedException.
         if (t instanceof javax.ejb.RemoveException)
             throw (javax.ejb.RemoveException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 9; writes data with PrefDescData as its declared class, then waits for the reply
    * without reading a result.
    */
   public void setData(PrefDescData data)
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m9,9);
            try
            {
               ((WRMIOutputStream)request).writeObject(data,(prefDescDataClass!=null?prefDescDataClass:(prefDescDataClass=loadClass("com.dallenix.zcil.elements.PrefDescData"))));
            }
            catch(RemoteException ex)
            {
               throw ex;
            }
            catch(IOException ex)
            {
               throw new MarshalException("error marshalling arguments",ex);
            }
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         // A normal return means the reply came back without a failure; nothing is read from it.
         request.sendReceive();

      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 10; the context is written with javax.ejb.EJBContext as its declared class, the
    * same parameter type init resolved for m10.
    */
   public void setEJBContext(javax.ejb.EJBContext context)
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m10,10);
            try
            {
               ((WRMIOutputStream)request).writeObject(context,(ejbContextClass!=null?ejbContextClass:(ejbContextClass=loadClass("javax.ejb.EJBContext"))));
            }
            catch(RemoteException ex)
            {
               throw ex;
            }
            catch(IOException ex)
            {
               throw new MarshalException("error marshalling arguments",ex);
            }
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         request.sendReceive();

      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 11; the home is written with EJBHome as its declared class, the type init used to
    * look up m11.
    */
   public void setEJBHome(EJBHome home)
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m11,11);
            try
            {
               ((WRMIOutputStream)request).writeObject(home,(ejbHomeClass!=null?ejbHomeClass:(ejbHomeClass=loadClass("javax.ejb.EJBHome"))));
            }
            catch(RemoteException ex)
            {
               throw ex;
            }
            catch(IOException ex)
            {
               throw new MarshalException("error marshalling arguments",ex);
            }
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         request.sendReceive();

      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

   /**
    * Request id 12; the value is written with writeString, matching the readString that getValue
    * uses for the same property type.
    */
   public void setValue(String value)
      throws java.rmi.RemoteException
   {
   	  Object obj = null;
      
      try
      {
         Request request;
         try
         {
            request = (Request)super.ror.getRequest(m12,12);
            try
            {
               ((WRMIOutputStream)request).writeString(value);
            }
            catch(RemoteException ex)
            {
               throw ex;
            }
            catch(IOException ex)
            {
               throw new MarshalException("error marshalling arguments",ex);
            }
         }
         catch(RemoteException ex)
         {
            throw ex;
         }
         catch(IOException ex)
         {
            throw new MarshalException("error marshalling arguments",ex);
         }
         
         request.sendReceive();

      }
      catch(Throwable t)
      {
         if (t instanceof java.lang.Error)
             throw (java.lang.Error) t;
         if (t instanceof java.lang.RuntimeException)
             throw (java.lang.RuntimeException)t;
         if (t instanceof java.rmi.RemoteException)
             throw (java.rmi.RemoteException) t;
	     if (t instanceof weblogic.rmi.RemoteException)
			throw (java.rmi.RemoteException)weblogic.rmi.internal.Utilities.theOtherException((weblogic.rmi.RemoteException)t);
         throw new java.rmi.UnexpectedException("Undeclared checked exception",(Exception)t);
      }
   }

	/**
	 * Lazily loaded Class objects shared by init and every call method: each is set the first time
	 * an expression needs it and reused afterwards. Many reads and writes happen outside the lock,
	 * so two threads on a first call may both load a class before either stores it.
	 */
	static Class ejbObjectClass;
	static Class prefDescClass;
	static Class weblogicEjbObjectClass;
	static Class prefDescDataClass;
	static Class ejbContextClass;
	static Class ejbHomeClass;
	static Class stringClass;
	static Class prefDescPkClass;
	static Class objectClass;
	static Class handleClass;
	/**
	 * Kept apart from ejbContextClass because getEJBContext reads the WebLogic EJBContext, while
	 * setEJBContext writes javax.ejb.EJBContext.
	 */
	static Class weblogicEjbContextClass;

}
