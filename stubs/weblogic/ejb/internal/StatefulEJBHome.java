// Stand-in for the application server's API (package weblogic.ejb.internal): only the members the code uses.
package weblogic.ejb.internal;

/** Base of the homes of entity beans and stateful session beans. */
public abstract class StatefulEJBHome extends EJBHomeImpl {
}
