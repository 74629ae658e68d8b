/*
 * Home for ImageDesc entity beans on a stateful EJB home. It creates EJB objects, sends
 * primary-key lookups to the bean's persistent store, and turns finder results into collections of
 * EJB objects. finderEnumToEnum reads key/value pairs from a store enumeration and fetches each
 * bean context from the cache. It refreshes stale beans from the loaded state, then releases each
 * context. setup stores the ImageDescPK class once in a static field and passes it to the base
 * class.
 */
package com.dallenix.services.imagemgr.imagedesc;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

import weblogic.ejb.internal.BaseEJBContext;
import weblogic.ejb.internal.EJBHomeImpl;
import weblogic.ejb.internal.EJBObjectCollection;
import weblogic.ejb.internal.StatefulEJBCache;
import weblogic.ejb.internal.StatefulEJBHome;
import weblogic.ejb.pstore.FindEnumeration;
import weblogic.ejb.pstore.KeyValuePair;
import weblogic.utils.PlatformConstants;
import weblogic.utils.StackTraceUtils;

public class ImageDescBeanHomeImpl extends StatefulEJBHome implements ImageDescHome {

    static Class imageDescPkClass;


	/**
	 * Copies the five persistent fields from the bean the finder loaded onto the cached instance,
	 * ahead of its ejbLoad call.
	 */
	private void copyBeanFields(ImageDescBean src, ImageDescBean dest) {
		dest.nameSpace=src.nameSpace;
		dest.nameKey=src.nameKey;
		dest.requiredHardware=src.requiredHardware;
		dest.referenceCount=src.referenceCount;
		dest.version=src.version;
	}

	static Class loadClass(String className) {
	    try {
	        return Class.forName(className);
	    } catch(ClassNotFoundException cnfe) {
	        // Turns a missing class into an unchecked NoClassDefFoundError that carries the
	        // original message.
	        throw new NoClassDefFoundError(cnfe.getMessage());
	    }
	}

	
	public ImageDesc create(String nameSpace,String nameKey,String requiredHardware)throws CreateException, RemoteException {
		// The allocated object is cast to the concrete implementation so create can initialize it
		// with the three values; that same object is returned.
		ImageDescBeanEOImpl eo = (ImageDescBeanEOImpl)allocateEJBObject();
		eo.create(nameSpace,nameKey,requiredHardware);
		return eo;
	}


	public ImageDesc findByPrimaryKey(ImageDescPK primaryKey)throws FinderException, RemoteException {
		try {
			ImageDesc __theObj__ = null;
            try {
                // Popping in finally restores the environment even when the store's finder throws.
                super.pushEnvironment();
				    __theObj__ = ((ImageDescPS)getEJBStore()).findByPrimaryKey(primaryKey);
			} finally {
                super.popEnvironment();
			}
			return __theObj__;
		} catch(FinderException fe) {
			throw fe;
		} catch(Throwable t) {
			// Anything other than a FinderException, checked or not, escapes with its original
			// type rather than wrapped.
			throw rethrow(t);
		}
	}

	public EJBObject findByPrimaryKey(Object o) throws FinderException, RemoteException {
			// A key that is not an ImageDescPK fails here with a ClassCastException.
			return this.findByPrimaryKey((ImageDescPK)o);
	}


    public Enumeration finderEnumToEnum( FindEnumeration fe) throws FinderException {
        BaseEJBContext bc = null;
        StatefulEJBCache cache = (StatefulEJBCache)getEJBCache();
        Thread thread = Thread.currentThread();
        EJBObjectCollection ecol = new EJBObjectCollection();
         
        if (fe == null)
            return ecol;
        ImageDescPK key = null;
        KeyValuePair pair = null;
        try {
			while( fe.hasMoreElements() ) {
		    pair = (KeyValuePair) fe.nextElement();
				
		    key = (ImageDescPK) pair.getKey();
		    // Cleared each pass so a failing getEJBContext cannot make the finally release the
		    // previous key's context.
		    bc =null;
		    try {
                    bc=cache.getEJBContext(key, thread);

		    // refresh a stale cached bean from the state loaded by the finder
		    if (bc.isCached() && bc.getNeedsRefresh()) {
				copyBeanFields((ImageDescBean)pair.getValue(),(ImageDescBean)bc.getBean());
                        	((EntityBean)bc.getBean()).ejbLoad();
				bc.setNeedsRefresh(false);
                    }
		    ecol.addElement(bc.getEJBObject());
		} finally{	
                    // Only cached contexts are handed back to the cache for this thread.
                    if (bc != null && bc.isCached())
				cache.releaseEJBContext(bc,thread);
		}
            }
            return ecol;
        } catch (Exception ex) {
              // Any failure, including a refresh, becomes a FinderException naming the last key
              // read plus the stack trace text.
              throw new FinderException (
                               "Exception raised while finding bean with primary key: '" + key + "' in home: '" + this + "'"
                               + 
                               PlatformConstants.EOL 
                               + 
                               StackTraceUtils.throwable2StackTrace(ex));
        }
        finally {
            try {
                // Closes the enumeration on success or failure; errors from close are dropped so
                // they cannot replace the result or the original exception.
                if (fe != null) 
			fe.close();
            } catch (Exception ignore) {
            }
        }
    }


	/**
	* Generic pk Enumeration to EJBObject Enumeration converter that needs to be
	* implemented in specific home impl.
	**/
   public Enumeration pkEnumToEnum(Enumeration pkEnum)throws RemoteException, FinderException {
       EJBObjectCollection ecol = new EJBObjectCollection();
       
       if (pkEnum == null)
           return ecol;
       
       while(pkEnum.hasMoreElements())
       {
           ecol.addElement( findOrCreateEJBObject(pkEnum.nextElement()));
       }
       
       return ecol;
	}

    public void setup() throws Exception {
    	super.pkClass = (imageDescPkClass != null)? imageDescPkClass:(imageDescPkClass = loadClass("com.dallenix.services.imagemgr.imagedesc.ImageDescPK"));
    }

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is erased at runtime, so the throwable propagates unchanged; the
		// RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
