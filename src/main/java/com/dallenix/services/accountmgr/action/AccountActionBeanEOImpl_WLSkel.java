/*
 * Receives remote calls on the server side for an account-action bean and routes each one by a
 * numeric method index. invoke reads the call's arguments from the request stream in a fixed order
 * and passes them to the object returned by reference.getImplementation(). It then writes any
 * result into the response stream. Account and event calls reach that object as AccountAction,
 * while identity, key, home, handle, context and removal calls reach it as WebLogic's EJBObject
 * extension. The Class objects used to read and write typed values are loaded lazily through
 * loadClass and cached in static fields shared by all calls.
 */
package com.dallenix.services.accountmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.EventData;

import java.io.IOException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Nothing in the request names the method, so the index each case handles must agree with the
 * numbering the calling side uses. Skeleton supplies methodInfo, which the out-of-range branch
 * uses.
 */
public final class AccountActionBeanEOImpl_WLSkel extends Skeleton {
   private static final boolean ENABLED = false;
   static final int WEBLOGIC_TEMPLATE_VERSION = 4;

   /**
    * Each Class field starts null and is filled on first use by the test-and-assign expressions
    * inside invoke, so later calls skip Class.forName. The fields are not synchronized, so two
    * threads may each call loadClass before either stores the result.
    */
   static Class class$EJBObject;
   /**
    * These array types are looked up by their descriptor names, such as
    * "[Lcom.dallenix.zcil.elements.AccountData;", because Class.forName takes that form for array
    * classes.
    */
   static Class array$Lcom$dallenix$zcil$elements$AccountData;
   static Class array$Lcom$dallenix$zcil$elements$EventData;
   static Class array$Ljava$lang$String;
   static Class class$AccountPK;
   static Class class$AccountData;
   static Class class$ActivityContext;
   static Class class$Object;
   static Class class$EJBHome;
   static Class class$Handle;
   static Class class$EJBContext;
   static Class class$ServiceException;
   /**
    * Holds javax.ejb.EJBContext and is kept apart from class$EJBContext, because the import makes
    * the simple name EJBContext mean WebLogic's extension type. Case 23 reads the javax type,
    * while case 10 writes the WebLogic type.
    */
   static Class class$JavaxEJBContext;

   /**
    * Wraps a missing class in NoClassDefFoundError. That is an Error, so it passes through the
    * IOException and ClassNotFoundException handlers in invoke instead of becoming an
    * UnmarshalException. Those handlers only turn failures from the stream reads into
    * UnmarshalException.
    */
   static Class loadClass(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Returns the literal 4 rather than reading WEBLOGIC_TEMPLATE_VERSION, so the constant and this
    * method have to be kept equal by hand.
    */
   protected final int get_weblogic_template_version() {
      return 4;
   }

   // Dispatches a remote call to the bean implementation by its method index.
   public OutgoingResponse invoke(ServerObjectReference reference, int methodId, IncomingRequest request, OutgoingResponse response) throws Throwable {
      // Each case follows the same steps: read the arguments, call the implementation, then write
      // the result. A read failure becomes UnmarshalException and a write failure becomes
      // MarshalException, and both keep the cause. Anything the implementation throws is not
      // caught here and leaves invoke as it is, which the throws Throwable clause allows.
      switch(methodId) {
      case 0: {
         EJBObject other;
         try {
            // The argument for isIdentical arrives as a serialized EJBObject. The value read is
            // cast to EJBObject, so an object of another type in the stream fails with
            // ClassCastException, which none of the handlers below catch.
            other = (EJBObject)((WRMIInputStream)request).readObject(class$EJBObject == null ? (class$EJBObject = loadClass("javax.ejb.EJBObject")) : class$EJBObject);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         // The identity check goes to the implementation as WebLogic's EJBObject, not as
         // AccountAction, and the answer goes back as one primitive boolean with no class lookup.
         boolean identical = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).isIdentical(other);

         try {
            ((WRMIOutputStream)response).writeBoolean(identical);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 1: {
         // This call takes no arguments, so nothing is read from the request first. The whole
         // result array is written as one object typed by its array class.
         AccountData[] allAccountData = ((AccountAction)reference.getImplementation()).getAllAccountData();

         try {
            ((WRMIOutputStream)response).writeObject(allAccountData, array$Lcom$dallenix$zcil$elements$AccountData == null ? (array$Lcom$dallenix$zcil$elements$AccountData = loadClass("[Lcom.dallenix.zcil.elements.AccountData;")) : array$Lcom$dallenix$zcil$elements$AccountData);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 2: {
         String accountName;
         long from;
         long to;
         try {
            // The arguments are read in the order the caller wrote them: the name, then the start
            // and end as longs. Reading from and to the other way round would pass the period to
            // the bean backwards without any error.
            accountName = ((WRMIInputStream)request).readString();
            from = ((WRMIInputStream)request).readLong();
            to = ((WRMIInputStream)request).readLong();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         // Case 3 serves the same kind of period query without an account name, and both cases
         // share the cached EventData[] class.
         EventData[] events = ((AccountAction)reference.getImplementation()).findAccountEventsDuringPeriod(accountName, from, to);

         try {
            ((WRMIOutputStream)response).writeObject(events, array$Lcom$dallenix$zcil$elements$EventData == null ? (array$Lcom$dallenix$zcil$elements$EventData = loadClass("[Lcom.dallenix.zcil.elements.EventData;")) : array$Lcom$dallenix$zcil$elements$EventData);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 3: {
         long from;
         long to;
         try {
            // Only the two period bounds are read here. A caller that also sends an account name
            // must use index 2, or the stream would be misread.
            from = ((WRMIInputStream)request).readLong();
            to = ((WRMIInputStream)request).readLong();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         EventData[] events = ((AccountAction)reference.getImplementation()).findEventsDuringPeriod(from, to);

         try {
            ((WRMIOutputStream)response).writeObject(events, array$Lcom$dallenix$zcil$elements$EventData == null ? (array$Lcom$dallenix$zcil$elements$EventData = loadClass("[Lcom.dallenix.zcil.elements.EventData;")) : array$Lcom$dallenix$zcil$elements$EventData);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 4: {
         // The String[] from getEventAccountNames is written using the class cached in
         // array$Ljava$lang$String.
         String[] eventAccountNames = ((AccountAction)reference.getImplementation()).getEventAccountNames();

         try {
            ((WRMIOutputStream)response).writeObject(eventAccountNames, array$Ljava$lang$String == null ? (array$Ljava$lang$String = loadClass("[Ljava.lang.String;")) : array$Ljava$lang$String);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 5: {
         AccountPK pk;
         try {
            // The single AccountPK argument is read as an object. A stream read error or an
            // unknown class both become UnmarshalException.
            pk = (AccountPK)((WRMIInputStream)request).readObject(class$AccountPK == null ? (class$AccountPK = loadClass("com.dallenix.zcil.elements.AccountPK")) : class$AccountPK);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         // The AccountData for that key is written back typed as AccountData, using the same
         // cached class that cases 6 and 21 use when reading.
         AccountData accountData = ((AccountAction)reference.getImplementation()).getAccountData(pk);

         try {
            ((WRMIOutputStream)response).writeObject(accountData, class$AccountData == null ? (class$AccountData = loadClass("com.dallenix.zcil.elements.AccountData")) : class$AccountData);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 6: {
         ActivityContext context;
         AccountData data;
         try {
            // The context is read before the account data, matching the parameter order of
            // createAccount. The new AccountPK it returns is written back as the call's result.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            data = (AccountData)((WRMIInputStream)request).readObject(class$AccountData == null ? (class$AccountData = loadClass("com.dallenix.zcil.elements.AccountData")) : class$AccountData);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         AccountPK pk = ((AccountAction)reference.getImplementation()).createAccount(context, data);

         try {
            ((WRMIOutputStream)response).writeObject(pk, class$AccountPK == null ? (class$AccountPK = loadClass("com.dallenix.zcil.elements.AccountPK")) : class$AccountPK);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 7: {
         // getPrimaryKey is typed as Object, so the key is written with java.lang.Object as the
         // declared class.
         Object primaryKey = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getPrimaryKey();

         try {
            ((WRMIOutputStream)response).writeObject(primaryKey, class$Object == null ? (class$Object = loadClass("java.lang.Object")) : class$Object);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 8: {
         // The home reference comes from the WebLogic EJBObject side of the implementation and is
         // written typed as javax.ejb.EJBHome.
         EJBHome ejbHome = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getEJBHome();

         try {
            ((WRMIOutputStream)response).writeObject(ejbHome, class$EJBHome == null ? (class$EJBHome = loadClass("javax.ejb.EJBHome")) : class$EJBHome);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 9: {
         // The handle is written typed as javax.ejb.Handle, which needs its own class lookup on
         // first use.
         Handle handle = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getHandle();

         try {
            ((WRMIOutputStream)response).writeObject(handle, class$Handle == null ? (class$Handle = loadClass("javax.ejb.Handle")) : class$Handle);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 10: {
         // The context written here has WebLogic's extension type, which is why this case uses
         // class$EJBContext and not class$JavaxEJBContext.
         EJBContext ejbContext = ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).getEJBContext();

         try {
            ((WRMIOutputStream)response).writeObject(ejbContext, class$EJBContext == null ? (class$EJBContext = loadClass("weblogic.ejb.extensions.EJBContext")) : class$EJBContext);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 11: {
         AccountPK pk;
         try {
            pk = (AccountPK)((WRMIInputStream)request).readObject(class$AccountPK == null ? (class$AccountPK = loadClass("com.dallenix.zcil.elements.AccountPK")) : class$AccountPK);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         // The resource id is a primitive long, so it is written with writeLong and no class
         // lookup is needed.
         long uniqueResourceID = ((AccountAction)reference.getImplementation()).getUniqueResourceID(pk);

         try {
            ((WRMIOutputStream)response).writeLong(uniqueResourceID);
            return response;
         } catch (IOException e) {
            throw new MarshalException("error marshalling return", e);
         }
      }
      case 12: {
         ActivityContext context;
         String string1;
         String string2;
         String string3;
         int number;
         String string4;
         String string5;
         String string6;
         String string7;
         String string8;
         try {
            // The wire layout is the context, three strings, one int, then five more strings: ten
            // values read in sequence. A parameter added to or moved in addActivityDoneEvent needs
            // the same change wherever the caller writes them.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            string1 = ((WRMIInputStream)request).readString();
            string2 = ((WRMIInputStream)request).readString();
            string3 = ((WRMIInputStream)request).readString();
            number = ((WRMIInputStream)request).readInt();
            string4 = ((WRMIInputStream)request).readString();
            string5 = ((WRMIInputStream)request).readString();
            string6 = ((WRMIInputStream)request).readString();
            string7 = ((WRMIInputStream)request).readString();
            string8 = ((WRMIInputStream)request).readString();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).addActivityDoneEvent(context, string1, string2, string3, number, string4, string5, string6, string7, string8);
         // There is no return value, so break leaves the switch and the final return hands back
         // the response with nothing written into it.
         break;
      }
      case 13: {
         ActivityContext context;
         String string1;
         String string2;
         String string3;
         int number;
         String string4;
         String string5;
         String string6;
         String string7;
         String string8;
         try {
            // Same ten-value layout as case 12. Only the target method differs, so the two cases
            // must stay aligned if either signature changes.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            string1 = ((WRMIInputStream)request).readString();
            string2 = ((WRMIInputStream)request).readString();
            string3 = ((WRMIInputStream)request).readString();
            number = ((WRMIInputStream)request).readInt();
            string4 = ((WRMIInputStream)request).readString();
            string5 = ((WRMIInputStream)request).readString();
            string6 = ((WRMIInputStream)request).readString();
            string7 = ((WRMIInputStream)request).readString();
            string8 = ((WRMIInputStream)request).readString();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).addActivityEvent(context, string1, string2, string3, number, string4, string5, string6, string7, string8);
         break;
      }
      // Cases 14 and 15 both reach an addErrorEvent overload. The method index alone decides which
      // argument list is read, and Java then picks the overload from the argument types.
      case 14: {
         ActivityContext context;
         String string1;
         String string2;
         String string3;
         ServiceException serviceException;
         long longValue;
         try {
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            string1 = ((WRMIInputStream)request).readString();
            string2 = ((WRMIInputStream)request).readString();
            string3 = ((WRMIInputStream)request).readString();
            // The ServiceException comes in as a serialized object between the three strings and
            // the trailing long, so its class must be loadable on this side.
            serviceException = (ServiceException)((WRMIInputStream)request).readObject(class$ServiceException == null ? (class$ServiceException = loadClass("com.dallenix.services.util.ServiceException")) : class$ServiceException);
            longValue = ((WRMIInputStream)request).readLong();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).addErrorEvent(context, string1, string2, string3, serviceException, longValue);
         break;
      }
      case 15: {
         ActivityContext context;
         String string1;
         String string2;
         String string3;
         int number;
         String string4;
         String string5;
         String string6;
         String string7;
         String string8;
         String string9;
         long longValue;
         try {
            // This overload reads the context, three strings, an int, six strings and a final
            // long: twelve values. One more string than the activity cases before the long is what
            // sets it apart.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            string1 = ((WRMIInputStream)request).readString();
            string2 = ((WRMIInputStream)request).readString();
            string3 = ((WRMIInputStream)request).readString();
            number = ((WRMIInputStream)request).readInt();
            string4 = ((WRMIInputStream)request).readString();
            string5 = ((WRMIInputStream)request).readString();
            string6 = ((WRMIInputStream)request).readString();
            string7 = ((WRMIInputStream)request).readString();
            string8 = ((WRMIInputStream)request).readString();
            string9 = ((WRMIInputStream)request).readString();
            longValue = ((WRMIInputStream)request).readLong();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).addErrorEvent(context, string1, string2, string3, number, string4, string5, string6, string7, string8, string9, longValue);
         break;
      }
      case 16: {
         ActivityContext context;
         String string1;
         String string2;
         String string3;
         long longValue1;
         int int1;
         int int2;
         int int3;
         String string4;
         String string5;
         String string6;
         String string7;
         String string8;
         String string9;
         long longValue2;
         try {
            // The layout is the context, three strings, a long, three ints, six strings and a
            // closing long: fifteen values. The two longs sit at different positions, so
            // reordering any read shifts every value after it.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            string1 = ((WRMIInputStream)request).readString();
            string2 = ((WRMIInputStream)request).readString();
            string3 = ((WRMIInputStream)request).readString();
            longValue1 = ((WRMIInputStream)request).readLong();
            int1 = ((WRMIInputStream)request).readInt();
            int2 = ((WRMIInputStream)request).readInt();
            int3 = ((WRMIInputStream)request).readInt();
            string4 = ((WRMIInputStream)request).readString();
            string5 = ((WRMIInputStream)request).readString();
            string6 = ((WRMIInputStream)request).readString();
            string7 = ((WRMIInputStream)request).readString();
            string8 = ((WRMIInputStream)request).readString();
            string9 = ((WRMIInputStream)request).readString();
            longValue2 = ((WRMIInputStream)request).readLong();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).addEvent(context, string1, string2, string3, longValue1, int1, int2, int3, string4, string5, string6, string7, string8, string9, longValue2);
         break;
      }
      // Removal takes no arguments and returns nothing. It goes through the WebLogic EJBObject
      // view, and the response is returned empty.
      case 17:
         ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).remove();
         break;
      case 18: {
         ActivityContext context;
         AccountPK pk;
         try {
            // The context comes first, then the key of the account that removeAccount deletes.
            // Nothing is written back.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            pk = (AccountPK)((WRMIInputStream)request).readObject(class$AccountPK == null ? (class$AccountPK = loadClass("com.dallenix.zcil.elements.AccountPK")) : class$AccountPK);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).removeAccount(context, pk);
         break;
      }
      case 19: {
         ActivityContext context;
         String accountName;
         long upTo;
         try {
            // The context, the account name and the upper time bound are read in that order and
            // passed straight to removeAccountEventsUpTo.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            accountName = ((WRMIInputStream)request).readString();
            upTo = ((WRMIInputStream)request).readLong();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).removeAccountEventsUpTo(context, accountName, upTo);
         break;
      }
      case 20: {
         ActivityContext context;
         long upTo;
         try {
            // Like case 19 but without an account name, so only the context and one long are read
            // before removeEventsUpTo.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            upTo = ((WRMIInputStream)request).readLong();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).removeEventsUpTo(context, upTo);
         break;
      }
      case 21: {
         ActivityContext context;
         AccountData data;
         boolean flag;
         try {
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            data = (AccountData)((WRMIInputStream)request).readObject(class$AccountData == null ? (class$AccountData = loadClass("com.dallenix.zcil.elements.AccountData")) : class$AccountData);
            // The boolean follows the account data in the stream and is passed unchanged as the
            // third argument of setAccountData.
            flag = ((WRMIInputStream)request).readBoolean();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).setAccountData(context, data, flag);
         break;
      }
      case 22: {
         ActivityContext context;
         AccountPK pk;
         int plan;
         try {
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            pk = (AccountPK)((WRMIInputStream)request).readObject(class$AccountPK == null ? (class$AccountPK = loadClass("com.dallenix.zcil.elements.AccountPK")) : class$AccountPK);
            // The plan is read as a primitive int after the key and passed as it stands to
            // setAccountPlan. Any range checks are left to the implementation.
            plan = ((WRMIInputStream)request).readInt();
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).setAccountPlan(context, pk, plan);
         break;
      }
      case 23: {
         javax.ejb.EJBContext context;
         try {
            // The javax.ejb.EJBContext type is read here, with its own cached class, and handed to
            // setEJBContext through the WebLogic EJBObject view.
            context = (javax.ejb.EJBContext)((WRMIInputStream)request).readObject(class$JavaxEJBContext == null ? (class$JavaxEJBContext = loadClass("javax.ejb.EJBContext")) : class$JavaxEJBContext);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBContext(context);
         break;
      }
      case 24: {
         EJBHome home;
         try {
            // The incoming EJBHome is read as an object and passed to setEJBHome with no value
            // written back.
            home = (EJBHome)((WRMIInputStream)request).readObject(class$EJBHome == null ? (class$EJBHome = loadClass("javax.ejb.EJBHome")) : class$EJBHome);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((weblogic.ejb.extensions.EJBObject)reference.getImplementation()).setEJBHome(home);
         break;
      }
      case 25: {
         ActivityContext context;
         AccountPK pk;
         try {
            // The context and the key are read in the same order as in cases 18 and 22, then
            // switchServicePlans is called with nothing returned.
            context = (ActivityContext)((WRMIInputStream)request).readObject(class$ActivityContext == null ? (class$ActivityContext = loadClass("com.dallenix.services.util.ActivityContext")) : class$ActivityContext);
            pk = (AccountPK)((WRMIInputStream)request).readObject(class$AccountPK == null ? (class$AccountPK = loadClass("com.dallenix.zcil.elements.AccountPK")) : class$AccountPK);
         } catch (IOException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         } catch (ClassNotFoundException e) {
            throw new UnmarshalException("error unmarshalling arguments", e);
         }

         ((AccountAction)reference.getImplementation()).switchServicePlans(context, pk);
         break;
      }
      default:
         // Any index outside 0 to 25 ends here. The text from Skeleton's methodInfo goes between
         // the brackets of the message, for example for index 26.
         throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(this.methodInfo(methodId)).append("] out of range").toString());
      }

      // Only the cases with no return value reach this line, by breaking out of the switch. Every
      // case that returns a value has already returned from inside its own try.
      return response;
   }
}
