/*
 * Dispatches remote calls on the view column layout home to its server-side object. invoke takes a
 * method number, reads that method's arguments from the incoming request in a fixed order, and
 * calls the matching method on the object behind the server reference. It then writes any result
 * to the response stream. Classes handed to the stream's readObject and writeObject are kept in
 * static fields and loaded by name on first use through loadClass. Read and write failures are
 * rethrown as unmarshal or marshal exceptions, while exceptions raised by the called method leave
 * invoke unchanged.
 */
package com.dallenix.services.viewmgr.viewcolumnlayout;

import java.io.IOException;

import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.Skeleton;

public final class ViewColumnLayoutBeanHomeImpl_WLSkel extends weblogic.rmi.extensions.Skeleton {
/**
 * A constant false, so the debug println before each result write never runs; setting it true
 * prints the method's return-type description from methodInfo first.
 */
private final static boolean debug = false ;

final static int WEBLOGIC_TEMPLATE_VERSION = 4;

// Parameter or return: com.dallenix.zcil.elements.ViewColumnLayoutPK
static Class class$com$dallenix$zcil$elements$ViewColumnLayoutPK; 
// Parameter or return: com.dallenix.zcil.elements.ViewColumnLayoutData
static Class class$com$dallenix$zcil$elements$ViewColumnLayoutData; 
// Parameter or return: com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout
static Class class$com$dallenix$services$viewmgr$viewcolumnlayout$ViewColumnLayout; 
// Parameter or return: java.util.Enumeration
static Class class$java$util$Enumeration; 
// Parameter or return: javax.ejb.EJBMetaData
static Class class$javax$ejb$EJBMetaData; 
// Parameter or return: javax.ejb.HomeHandle
static Class class$javax$ejb$HomeHandle; 
// Parameter or return: weblogic.common.managedobject.BaseManagedObjectDef
static Class class$weblogic$common$managedobject$BaseManagedObjectDef; 
// Parameter or return: java.lang.Object
static Class class$java$lang$Object; 
// Parameter or return: weblogic.ejb.extensions.EJBObject
static Class class$weblogic$ejb$extensions$EJBObject; 
// Parameter or return: javax.ejb.Handle
static Class class$javax$ejb$Handle; 


// ** helper methods **
static Class loadClass(String classname) {
	// Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
	// same message, so the lazy class lookups inside invoke's expressions need no try block of
	// their own; the original exception is not attached as a cause.
	try {
          return Class.forName(classname);
        }
        catch (ClassNotFoundException cnfe) {
	  throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
          }
	}

/**
 * Returns the fixed value 4 held in WEBLOGIC_TEMPLATE_VERSION; it reads no other state.
 */
protected final int get_weblogic_template_version() {
	return WEBLOGIC_TEMPLATE_VERSION;
	}

/**
 * Handles one call: methodNumber picks the case, incomingRequest supplies the arguments and
 * returnStream receives the result. For example, methodNumber 3 reads one string, passes it to
 * findByAccount and writes the returned Enumeration. Exceptions thrown by the called home method,
 * such as a FinderException, are not caught here and propagate out of invoke.
 */
public weblogic.rmi.extensions.OutgoingResponse invoke(weblogic.rmi.extensions.ServerObjectReference bref, int methodNumber, weblogic.rmi.extensions.IncomingRequest incomingRequest, weblogic.rmi.extensions.OutgoingResponse returnStream) throws java.lang.Throwable {


  // <private> - for code allocating remote arguments  
  com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout method_mr; 
  // These locals are declared once for the whole switch rather than per case, and several are
  // reused by more than one case. method_my_str1 serves cases 0, 3, 4 and 5, method_en serves 3 to
  // 5, and method_arg0 serves 1 and 2, so changing a type here affects every case that uses it.
  com.dallenix.zcil.elements.ViewColumnLayoutData method_arg1; 
  com.dallenix.zcil.elements.ViewColumnLayoutPK method_arg0; 
  javax.ejb.HomeHandle  method_ex; 
  javax.ejb.Handle method_handle; 
  java.lang.Object method_pk; 
  java.util.Enumeration method_en; 
  weblogic.common.managedobject.BaseManagedObjectDef method_r1; 
  weblogic.ejb.extensions.EJBObject method_r0; 
  javax.ejb.EJBMetaData method_the_en; 
  String method_my_str1; 
  String method_my_str1Ext; 
  String method_my_str1_data2; 
  long method_long1; 
  long method_long1_data3; 


  // Marshaling output stream
  weblogic.rmi.extensions.WRMIOutputStream out;
  // Unmarshaling input stream
  weblogic.rmi.extensions.WRMIInputStream in;

      // Case numbers must match the numbering the calling side uses when it writes the request;
      // the cases appear out of numeric order, but only the number matters.
      switch (methodNumber) {     
    case 7: { 
	    // Method 7 takes no arguments, so nothing is read from the request before the
	    // implementation, cast to EJBHome, is asked for its home handle.
	    method_ex = ((weblogic.ejb.extensions.EJBHome) bref.getImplementation()).getHomeHandle();
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		// The conditional loads the HomeHandle class only while the static field is still null and
		// stores it there, so later calls reuse it; the same pattern serves every readObject and
		// writeObject in this method.
		out.writeObject(method_ex, class$javax$ejb$HomeHandle != null ? class$javax$ejb$HomeHandle : (class$javax$ejb$HomeHandle = loadClass("javax.ejb.HomeHandle")));
		}
	     catch (IOException ioe)
		{
		// Only a failure while writing becomes MarshalException; the call on the implementation
		// has already finished by this point.
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 6: { 
	    // Method 6 returns the bean's metadata and, like method 7, reads no arguments.
	    method_the_en = ((weblogic.ejb.extensions.EJBHome) bref.getImplementation()).getEJBMetaData();
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_the_en, class$javax$ejb$EJBMetaData != null ? class$javax$ejb$EJBMetaData : (class$javax$ejb$EJBMetaData = loadClass("javax.ejb.EJBMetaData")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 0: { 
	    // Method 0 returns the JNDI name as a String, written with writeString rather than
	    // writeObject, so no class lookup is needed.
	    method_my_str1 = ((weblogic.ejb.extensions.EJBHome) bref.getImplementation()).getJNDINameAsString();
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeString(method_my_str1);
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 9: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		// Method 9 reads the key declared only as Object, so no particular key type is required
		// while reading; the key goes straight to findSessionByPrimaryKey.
		method_pk = (java.lang.Object) in.readObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
		}
	    catch (IOException ioe)
		{
		// An IOException or a ClassNotFoundException for the class of an incoming object both
		// become UnmarshalException, before the implementation is called.
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}
		catch (ClassNotFoundException cnfe)
		{
		throw new UnmarshalException("error unmarshalling arguments",cnfe);
		}

	    // The result is cast to EJBObject before writing; if the implementation returned another
	    // type, the ClassCastException leaves invoke uncaught.
	    method_r0 = (weblogic.ejb.extensions.EJBObject) ((weblogic.ejb.extensions.EJBHome) bref.getImplementation()).findSessionByPrimaryKey(method_pk);
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_r0, class$weblogic$ejb$extensions$EJBObject != null ? class$weblogic$ejb$extensions$EJBObject : (class$weblogic$ejb$extensions$EJBObject = loadClass("weblogic.ejb.extensions.EJBObject")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 10: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		// Method 10 removes by primary key, read as Object in the same way as in method 9.
		method_pk = (java.lang.Object) in.readObject(class$java$lang$Object != null ? class$java$lang$Object : (class$java$lang$Object = loadClass("java.lang.Object")));
		}
	    catch (IOException ioe)
		{
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}
		catch (ClassNotFoundException cnfe)
		{
		throw new UnmarshalException("error unmarshalling arguments",cnfe);
		}

	    ((weblogic.ejb.extensions.EJBHome) bref.getImplementation()).remove(method_pk); 
    // remove returns nothing, so neither method 10 nor method 11 writes to returnStream; the
    // stream is still returned at the end.
    break;	
    }

    case 8: { 
	    // Method 8 casts the implementation to JavaRemoteManageable instead of EJBHome, so it
	    // relies on the implementation also implementing that interface; otherwise a
	    // ClassCastException leaves invoke.
	    method_r1 = ((weblogic.common.managedobject.JavaRemoteManageable) bref.getImplementation()).getManagedObject();
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_r1, class$weblogic$common$managedobject$BaseManagedObjectDef != null ? class$weblogic$common$managedobject$BaseManagedObjectDef : (class$weblogic$common$managedobject$BaseManagedObjectDef = loadClass("weblogic.common.managedobject.BaseManagedObjectDef")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 11: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		// Method 11 removes by handle; the object read is cast to javax.ejb.Handle, which throws
		// ClassCastException if the caller sent another type.
		method_handle = (javax.ejb.Handle)in.readObject(class$javax$ejb$Handle != null ? class$javax$ejb$Handle : (class$javax$ejb$Handle = loadClass("javax.ejb.Handle")));
		}
	    catch (IOException ioe)
		{
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}
		catch (ClassNotFoundException cnfe)
		{
		throw new UnmarshalException("error unmarshalling arguments",cnfe);
		}

	    ((weblogic.ejb.extensions.EJBHome) bref.getImplementation()).remove(method_handle); 
    break;	
    }

    case 4: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		// The two strings are read in the order findByUser takes them.
		method_my_str1 = in.readString();
		method_my_str1Ext = in.readString();
		}
	    catch (IOException ioe)
		{
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}

	    method_en = ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) bref.getImplementation()).findByUser(method_my_str1, method_my_str1Ext);
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_en, class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = loadClass("java.util.Enumeration")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 5: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		// The order is two strings then two longs, matching findByViewLayout's parameters; reading
		// in any other order would misinterpret the values the caller wrote.
		method_my_str1 = in.readString();
		method_my_str1_data2 = in.readString();
		method_long1 = in.readLong();
		method_long1_data3 = in.readLong();
		}
	    catch (IOException ioe)
		{
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}

	    method_en = ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) bref.getImplementation()).findByViewLayout(method_my_str1, method_my_str1_data2, method_long1, method_long1_data3);
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_en, class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = loadClass("java.util.Enumeration")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 3: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		// Method 3 reads a single string and passes it unchanged to findByAccount.
		method_my_str1 = in.readString();
		}
	    catch (IOException ioe)
		{
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}

	    method_en = ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) bref.getImplementation()).findByAccount(method_my_str1);
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_en, class$java$util$Enumeration != null ? class$java$util$Enumeration : (class$java$util$Enumeration = loadClass("java.util.Enumeration")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 1: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		// Method 1 reads the primary key before the data object, each from readObject given its
		// expected class, and then casts them.
		method_arg0 = (com.dallenix.zcil.elements.ViewColumnLayoutPK) in.readObject(class$com$dallenix$zcil$elements$ViewColumnLayoutPK != null ? class$com$dallenix$zcil$elements$ViewColumnLayoutPK : (class$com$dallenix$zcil$elements$ViewColumnLayoutPK = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK")));
		method_arg1 = (com.dallenix.zcil.elements.ViewColumnLayoutData) in.readObject(class$com$dallenix$zcil$elements$ViewColumnLayoutData != null ? class$com$dallenix$zcil$elements$ViewColumnLayoutData : (class$com$dallenix$zcil$elements$ViewColumnLayoutData = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutData")));
		}
	    catch (IOException ioe)
		{
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}
		catch (ClassNotFoundException cnfe)
		{
		throw new UnmarshalException("error unmarshalling arguments",cnfe);
		}

	    // A CreateException from create is not caught and leaves invoke before any result is
	    // written.
	    method_mr = ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) bref.getImplementation()).create(method_arg0, method_arg1);
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_mr, class$com$dallenix$services$viewmgr$viewcolumnlayout$ViewColumnLayout != null ? class$com$dallenix$services$viewmgr$viewcolumnlayout$ViewColumnLayout : (class$com$dallenix$services$viewmgr$viewcolumnlayout$ViewColumnLayout = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    case 2: { 
	    try
		{
		in = (weblogic.rmi.extensions.WRMIInputStream) incomingRequest;
		method_arg0 = (com.dallenix.zcil.elements.ViewColumnLayoutPK) in.readObject(class$com$dallenix$zcil$elements$ViewColumnLayoutPK != null ? class$com$dallenix$zcil$elements$ViewColumnLayoutPK : (class$com$dallenix$zcil$elements$ViewColumnLayoutPK = loadClass("com.dallenix.zcil.elements.ViewColumnLayoutPK")));
		}
	    catch (IOException ioe)
		{
		throw new UnmarshalException("error unmarshalling arguments",ioe);
		}
		catch (ClassNotFoundException cnfe)
		{
		throw new UnmarshalException("error unmarshalling arguments",cnfe);
		}

	    // findByPrimaryKey returns a single ViewColumnLayout, written with the same cached class
	    // field as the result of create.
	    method_mr = ((com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome) bref.getImplementation()).findByPrimaryKey(method_arg0);
	    try
		{
		// write results back
		out = (weblogic.rmi.extensions.WRMIOutputStream) returnStream;
		if (debug)
      		  System.out.println("DEBUG: ViewColumnLayoutBeanHomeImpl_WLSkel.invoke: return type = " + ((Skeleton)this).methodInfo(methodNumber));
		out.writeObject(method_mr, class$com$dallenix$services$viewmgr$viewcolumnlayout$ViewColumnLayout != null ? class$com$dallenix$services$viewmgr$viewcolumnlayout$ViewColumnLayout : (class$com$dallenix$services$viewmgr$viewcolumnlayout$ViewColumnLayout = loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout")));
		}
	     catch (IOException ioe)
		{
		throw new MarshalException("error marshalling return", ioe);
		}

    break;	
    }

    default:
	// Any number outside 0 through 11 is rejected; methodInfo supplies the description placed in
	// the message.
	throw new UnmarshalException("Method identifier [" + ((Skeleton)this).methodInfo(methodNumber) + "] out of range");
    }
    // The same stream object passed in is returned, whether a result was written to it or, for
    // methods 10 and 11, nothing was.
    return returnStream;
  }
}
