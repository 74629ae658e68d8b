/*
 * Serves as the container home for user ticket beans. Creation allocates an EJB object and passes
 * the arguments to it, while finders query the UserTicketPS store between pushEnvironment and
 * popEnvironment, with the pop done in finally. findAllTickets runs its query inside the caller's
 * transaction, or inside one it begins and commits itself. finderEnumToEnum turns the store's
 * key/bean pairs into EJB objects, refreshing stale cached beans on the way; pkEnumToEnum does the
 * same for bare keys.
 */
package com.dallenix.services.sessionmgr.userticket;

import com.dallenix.zcil.elements.UserPK;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.transaction.Transaction;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.transaction.utils.TxUtils;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class UserTicketBeanHomeImpl extends StatefulEJBHome implements UserTicketHome {
   /**
    * Holds the UserTicketPK class once setup has resolved it; being static, it is shared by every
    * instance of this home.
    */
   static Class userTicketPKClass;

   /**
    * Copies the five persistent fields one by one, so a cached bean takes on the state the store
    * just returned before its ejbLoad runs.
    */
   private void copyState(UserTicketBean source, UserTicketBean target) {
      target.ticket = source.ticket;
      target.lastUseTime = source.lastUseTime;
      target.accountName = source.accountName;
      target.login = source.login;
      target.id = source.id;
   }

   /**
    * Rethrows the checked ClassNotFoundException as an unchecked NoClassDefFoundError carrying the
    * same message.
    */
   static Class classForName(String string) {
      try {
         return Class.forName(string);
      } catch (ClassNotFoundException classnotfoundexception) {
         throw new NoClassDefFoundError(classnotfoundexception.getMessage());
      }
   }

   /**
    * The container supplies a fresh EJB object; its create gets the three arguments unchanged, and
    * that same object is returned as the ticket.
    */
   public UserTicket create(long l, UserPK userpk, long l2) throws CreateException, RemoteException {
      UserTicketBeanEOImpl usertiketbeaneoimpl = (UserTicketBeanEOImpl)this.allocateEJBObject();
      usertiketbeaneoimpl.create(l, userpk, l2);
      return usertiketbeaneoimpl;
   }

   public Enumeration findAllTickets() throws FinderException, RemoteException {
      // Any store other than UserTicketPS is rejected here, before the environment is pushed, so
      // no pop is owed.
      if (!(this.getEJBStore() instanceof UserTicketPS))
         throw new FinderException("store doesn't support finders");
      super.pushEnvironment();
      Enumeration enumeration = null;
      boolean newTx = false;
      Transaction tranimpl = null;

      try {
         try {
            tranimpl = TxUtils.getTransaction();
            // With no caller transaction, one is begun and newTx marks it, so the finally block
            // commits only that one; a commit failure is ignored and the enumeration is still
            // returned.
            if (tranimpl == null) {
               TxUtils.getTransactionManager().begin();
               newTx = true;
               tranimpl = TxUtils.getTransaction();
            }
         } catch (Exception exception) {
            // Only the message survives this wrapping; the outer finally still pops the
            // environment.
            throw new RemoteException("Exception obtaining transaction context: " + exception.getMessage());
         }

         UserTicketPS usertiketps = (UserTicketPS)this.getEJBStore();
         enumeration = usertiketps.findAllTickets();
      } finally {
         // Only a transaction begun here is committed
         if (tranimpl != null && newTx)
            try {
               tranimpl.commit();
            } catch (Exception exception) {
            }
         super.popEnvironment();
      }

      return enumeration;
   }

   public UserTicket findByPrimaryKey(UserTicketPK usertiketpk) throws FinderException, RemoteException {
      UserTicket usertiket = null;
      super.pushEnvironment();

      try {
         UserTicketPS usertiketps = (UserTicketPS)this.getEJBStore();
         // No transaction is started here, so the lookup runs in whatever context the caller has.
         usertiket = usertiketps.findByPrimaryKey(usertiketpk);
      } finally {
         super.popEnvironment();
      }

      return usertiket;
   }

   public EJBObject findByPrimaryKey(Object object) throws FinderException, RemoteException {
      // A key that is not a UserTicketPK fails with ClassCastException.
      UserTicketPK usertiketpki = (UserTicketPK)object;
      return this.findByPrimaryKey(usertiketpki);
   }

   /**
    * Each element is a KeyValuePair of key and bean state from the store. For each key, the cache
    * context for the current thread is fetched. A cached context flagged for refresh gets the
    * store state copied in, runs ejbLoad and clears the flag. Its EJB object is collected, and a
    * cached context is released in the per-element finally.
    */
   public Enumeration finderEnumToEnum(FindEnumeration findenumeration) throws FinderException {
      StatefulEJBCache ejbcache = (StatefulEJBCache)this.getEJBCache();
      Thread thread = Thread.currentThread();
      EJBObjectCollection eJBObjectCollection = new EJBObjectCollection();
      // A null result from the store gives an empty collection rather than an error.
      if (findenumeration == null)
         return eJBObjectCollection;
      UserTicketPK usertiketpk = null;

      try {
         while (findenumeration.hasMoreElements()) {
            KeyValuePair keyValuePair = (KeyValuePair)findenumeration.nextElement();
            usertiketpk = (UserTicketPK)keyValuePair.getKey();
            BaseEJBContext baseejbcontext = null;

            try {
               baseejbcontext = ejbcache.getEJBContext(usertiketpk, thread);
               if (baseejbcontext.isCached() && baseejbcontext.getNeedsRefresh()) {
                  this.copyState((UserTicketBean)keyValuePair.getValue(), (UserTicketBean)baseejbcontext.getBean());
                  ((EntityBean)baseejbcontext.getBean()).ejbLoad();
                  baseejbcontext.setNeedsRefresh(false);
               }

               eJBObjectCollection.addElement(baseejbcontext.getEJBObject());
            } finally {
               if (baseejbcontext != null && baseejbcontext.isCached())
                  ejbcache.releaseEJBContext(baseejbcontext, thread);
            }
         }

         return eJBObjectCollection;
      } catch (Exception exception) {
         // Any failure is wrapped with the last key read and the full stack trace; the enumeration
         // is closed afterwards, and errors from close are ignored.
         throw new FinderException(
            "Exception raised while finding bean with primary key: '" + usertiketpk + "' in home: '"
               + this + "'" + PlatformConstants.EOL + StackTraceUtils.throwable2StackTrace(exception));
      } finally {
         try {
            if (findenumeration != null)
               findenumeration.close();
         } catch (Exception exception) {
         }
      }
   }

   public Enumeration pkEnumToEnum(Enumeration enumeration) throws RemoteException, FinderException {
      EJBObjectCollection eJBObjectCollection = new EJBObjectCollection();
      if (enumeration == null)
         return eJBObjectCollection;
      while (enumeration.hasMoreElements()) {
         Object object = enumeration.nextElement();
         // Keys are resolved in enumeration order, so the collection keeps the store's order.
         EJBObject ejbobject = this.findOrCreateEJBObject(object);
         eJBObjectCollection.addElement(ejbobject);
      }

      return eJBObjectCollection;
   }

   public void setup() throws Exception {
      // The first call resolves the class by name and stores it; later calls reuse the stored
      // class.
      super.pkClass = userTicketPKClass != null ? userTicketPKClass
         : (userTicketPKClass = classForName("com.dallenix.services.sessionmgr.userticket.UserTicketPK"));
   }
}
