// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

/** Base of the homes of stateless session beans. */
public abstract class StatelessEJBHome extends EJBHomeImpl {
}
