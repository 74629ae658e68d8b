// Stand-in for the application server's API (package weblogic.ejb.extensions): only the members the code uses.
package weblogic.ejb.extensions;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.FinderException;

import weblogic.ejb.deployment.dd.BeanDescriptor;

/** Persistence store of an entity bean (container-managed persistence). */
public interface EJBStore {
    void setup(EJBHome home, Class beanClass, BeanDescriptor descriptor, Hashtable props) throws Exception;

    void setup(Class beanClass, Field[] fields, Hashtable props) throws Exception;

    void create(Object key, Object bean) throws Exception;

    EJBContext create(EJBContext ctx) throws Exception;

    EJBContext load(EJBContext ctx) throws Exception;

    EJBContext loadByPrimaryKey(EJBContext ctx) throws Exception;

    EJBContext store(EJBContext ctx) throws Exception;

    void remove(EJBContext ctx) throws Exception;

    void remove(Object key) throws Exception;

    void refresh(Object key, Object bean) throws Exception;

    void update(Object key, Object bean) throws Exception;

    boolean exists(Object key) throws Exception;

    void close() throws Exception;

    EJBObject findByPrimaryKey(Object key) throws FinderException, RemoteException;
}
