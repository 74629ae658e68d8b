// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

/** Base of the generated EJB objects of stateless session beans. */
public abstract class StatelessEJBObject extends BaseEJBObject {
    public StatelessEJBObject() {
        super();
    }

    public StatelessEJBObject(EJBHomeImpl ejbHome) throws Exception {
        super(ejbHome);
    }
}
