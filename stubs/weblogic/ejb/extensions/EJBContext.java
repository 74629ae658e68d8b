// Stand-in for the application server's API (package weblogic.ejb.extensions): only the members the code uses.
package weblogic.ejb.extensions;

/** The container's record of one bean instance. */
public interface EJBContext {
    Object getBean();

    Object getPrimaryKey();

    void setEJBObject(javax.ejb.EJBObject ejbObject);
}
