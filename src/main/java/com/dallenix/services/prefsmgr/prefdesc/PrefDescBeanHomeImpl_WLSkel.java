/*
 * Receives remote calls made on the home of the PrefDesc beans and runs them against the
 * server-side implementation object. invoke picks one of ten operations by the method index, reads
 * any argument from the request stream, calls the implementation, and writes any result to the
 * response stream. The expected argument and result classes are looked up lazily through loadClass
 * and kept in static fields shared by every call. Stream failures become UnmarshalException while
 * reading arguments and MarshalException while writing results.
 */
package com.dallenix.services.prefsmgr.prefdesc;

import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;

import java.io.IOException;
import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

import weblogic.common.managedobject.BaseManagedObjectDef;
import weblogic.common.managedobject.JavaRemoteManageable;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

public final class PrefDescBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton
{

/**
 * Holds the same value that get_weblogic_template_version returns, so the two must be changed
 * together.
 */
static final int WEBLOGIC_TEMPLATE_VERSION = 4;

private static final boolean debug = false;

/**
 * Each of these class fields stays null until a case first needs it, is then filled through
 * loadClass and is reused by later calls; classObject is shared by the two cases that read a plain
 * Object argument.
 */
static Class classPrefDescData;
static Class classPrefDesc;
static Class classPrefDescPK;
static Class classEnumeration;
static Class classEJBMetaData;
static Class classHomeHandle;
static Class classBaseManagedObjectDef;
static Class classObject;
static Class classEJBObject;
static Class classHandle;

/**
 * Turns the checked ClassNotFoundException into NoClassDefFoundError. Because that is an Error,
 * the catch blocks in invoke do not catch it, so a missing class escapes as a linkage failure
 * rather than an UnmarshalException.
 */
static Class loadClass(String s)
{
 try
 {
 return Class.forName(s);
 }
 catch (ClassNotFoundException classnotfoundexception)
 {
 throw new NoClassDefFoundError(classnotfoundexception.getMessage());
 }
}

/**
 * Returns the literal 4, matching WEBLOGIC_TEMPLATE_VERSION.
 */
protected final int get_weblogic_template_version()
{
 return 4;
}

// Dispatches a remote call to the home implementation by its method index.
public OutgoingResponse invoke(ServerObjectReference serverobjectreference, int i, IncomingRequest incomingrequest, OutgoingResponse outgoingresponse)
  throws Throwable
{
 // Each case reads its arguments before calling the implementation, so malformed input fails
 // before any bean operation runs. Index 3, for example, takes no argument and goes straight to
 // findAll.
 switch (i)
 {
 case 0: // '\0'
  {
   // The same implementation object is cast to EJBHome, PrefDescHome or JavaRemoteManageable
   // depending on the case, so it must implement all three.
   EJBHome home = ((EJBHome)serverobjectreference.getImplementation());
   String s = home.getJNDINameAsString();
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeString(s);
   }
   catch(IOException ioexception)
   {
    // The cause is kept, so the caller sees which write failed.
    throw new MarshalException("error marshalling return", ioexception);
   }
   break;
  }

 case 1: // '\001'
  {
   PrefDescData data;
   try
   {
    // Both an I/O failure and an unknown class while reading the PrefDescData argument are
    // reported as UnmarshalException, so create is never reached on bad input.
    data = (PrefDescData)((WRMIInputStream)incomingrequest).readObject(classPrefDescData != null ? classPrefDescData : (classPrefDescData = loadClass("com.dallenix.zcil.elements.PrefDescData")));
   }
   catch(IOException ioexception1)
   {
    throw new UnmarshalException("error unmarshalling arguments", ioexception1);
   }
   catch(ClassNotFoundException classnotfoundexception)
   {
    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception);
   }
   PrefDescHome prefDescHome = (PrefDescHome)serverobjectreference.getImplementation();
   // Exceptions thrown by create are not caught here; they leave invoke through its throws
   // Throwable clause.
   PrefDesc created = prefDescHome.create(data);
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeObject(created, classPrefDesc != null ? classPrefDesc : (classPrefDesc = loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDesc")));
   }
   catch(IOException ioexception2)
   {
    throw new MarshalException("error marshalling return", ioexception2);
   }
   break;
  }

 case 2: // '\002'
  {
   PrefDescPK primaryKey;
   try
   {
    primaryKey = (PrefDescPK)((WRMIInputStream)incomingrequest).readObject(classPrefDescPK != null ? classPrefDescPK : (classPrefDescPK = loadClass("com.dallenix.zcil.elements.PrefDescPK")));
   }
   catch(IOException ioexception3)
   {
    throw new UnmarshalException("error unmarshalling arguments", ioexception3);
   }
   catch(ClassNotFoundException classnotfoundexception1)
   {
    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception1);
   }
   PrefDescHome prefDescHome = (PrefDescHome)serverobjectreference.getImplementation();
   // The found bean is written with PrefDesc as its declared type, the same as the result of
   // create.
   PrefDesc found = prefDescHome.findByPrimaryKey(primaryKey);
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeObject(found, classPrefDesc != null ? classPrefDesc : (classPrefDesc = loadClass("com.dallenix.services.prefsmgr.prefdesc.PrefDesc")));
   }
   catch(IOException ioexception4)
   {
    throw new MarshalException("error marshalling return", ioexception4);
   }
   break;
  }

 case 3: // '\003'
  {
   PrefDescHome prefDescHome = (PrefDescHome)serverobjectreference.getImplementation();
   // The Enumeration from findAll is written as a single object, with java.util.Enumeration as its
   // declared class.
   Enumeration all = prefDescHome.findAll();
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeObject(all, classEnumeration != null ? classEnumeration : (classEnumeration = loadClass("java.util.Enumeration")));
   }
   catch(IOException ioexception5)
   {
    throw new MarshalException("error marshalling return", ioexception5);
   }
   break;
  }

 case 4: // '\004'
  {
   EJBHome home = (EJBHome)serverobjectreference.getImplementation();
   EJBMetaData metaData = home.getEJBMetaData();
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeObject(metaData, classEJBMetaData != null ? classEJBMetaData : (classEJBMetaData = loadClass("javax.ejb.EJBMetaData")));
   }
   catch(IOException ioexception6)
   {
    throw new MarshalException("error marshalling return", ioexception6);
   }
   break;
  }

 case 5: // '\005'
  {
   EJBHome home = (EJBHome)serverobjectreference.getImplementation();
   HomeHandle homeHandle = home.getHomeHandle();
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeObject(homeHandle, classHomeHandle != null ? classHomeHandle : (classHomeHandle = loadClass("javax.ejb.HomeHandle")));
   }
   catch(IOException ioexception7)
   {
    throw new MarshalException("error marshalling return", ioexception7);
   }
   break;
  }

 case 6: // '\006'
  {
   // The managed object is reached through the JavaRemoteManageable view of the implementation
   // rather than through the home interface.
   JavaRemoteManageable manageable = (JavaRemoteManageable)serverobjectreference.getImplementation();
   BaseManagedObjectDef managedObject = manageable.getManagedObject();
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeObject(managedObject, classBaseManagedObjectDef != null ? classBaseManagedObjectDef : (classBaseManagedObjectDef = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
   }
   catch(IOException ioexception8)
   {
    throw new MarshalException("error marshalling return", ioexception8);
   }
   break;
  }

 case 7: // '\007'
  {
   Object sessionKey;
   try
   {
    // The key is read with java.lang.Object as its expected class, so any serializable key type is
    // accepted here and passed unchanged to findSessionByPrimaryKey.
    sessionKey = ((WRMIInputStream)incomingrequest).readObject(classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
   }
   catch(IOException ioexception9)
   {
    throw new UnmarshalException("error unmarshalling arguments", ioexception9);
   }
   catch(ClassNotFoundException classnotfoundexception2)
   {
    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception2);
   }
   EJBHome home = (EJBHome)serverobjectreference.getImplementation();
   EJBObject session = home.findSessionByPrimaryKey(sessionKey);
   try
   {
    ((WRMIOutputStream)outgoingresponse).writeObject(session, classEJBObject != null ? classEJBObject : (classEJBObject = loadClass("weblogic.ejb.extensions.EJBObject")));
   }
   catch(IOException ioexception10)
   {
    throw new MarshalException("error marshalling return", ioexception10);
   }
   break;
  }

 case 8: // '\b'
  {
   Object removeKey;
   try
   {
    // Reads with the same cached classObject as index 7.
    removeKey = ((WRMIInputStream)incomingrequest).readObject(classObject != null ? classObject : (classObject = loadClass("java.lang.Object")));
   }
   catch(IOException ioexception11)
   {
    throw new UnmarshalException("error unmarshalling arguments", ioexception11);
   }
   catch(ClassNotFoundException classnotfoundexception3)
   {
    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception3);
   }
   EJBHome home = (EJBHome)serverobjectreference.getImplementation();
   // Removal returns nothing, so nothing is written and the response goes back without a body.
   home.remove(removeKey);
   break;
  }

 case 9: // '\t'
  {
   Handle handle;
   try
   {
    // Index 9 differs from index 8 only in the argument: it removes by a javax.ejb.Handle instead
    // of by a key.
    handle = (Handle)((WRMIInputStream)incomingrequest).readObject(classHandle != null ? classHandle : (classHandle = loadClass("javax.ejb.Handle")));
   }
   catch(IOException ioexception12)
   {
    throw new UnmarshalException("error unmarshalling arguments", ioexception12);
   }
   catch(ClassNotFoundException classnotfoundexception4)
   {
    throw new UnmarshalException("error unmarshalling arguments", classnotfoundexception4);
   }
   EJBHome home = (EJBHome)serverobjectreference.getImplementation();
   home.remove(handle);
   break;
  }

 default:
   // An index outside 0 to 9 is reported as an unmarshalling error, with the text from the
   // inherited methodInfo in the message.
   throw new UnmarshalException("Method identifier [" + methodInfo(i) + "] out of range");
 }
 // The response passed in is returned, holding whatever the chosen case wrote.
 return outgoingresponse;
}
}
