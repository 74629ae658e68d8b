// Stand-in for the application server's API (package weblogic.ejb.deployment.dd): only the members the code uses.
package weblogic.ejb.deployment.dd;

/** Deployment description of a bean. */
public class BeanDescriptor {
}
