// Stand-in for the application server's API (package weblogic.cmp.rdbms): only the members the code uses.
package weblogic.cmp.rdbms;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import weblogic.ejb.deployment.dd.BeanDescriptor;
import weblogic.ejb.extensions.EJBHome;
import weblogic.ejb.extensions.EJBStore;
import weblogic.ejb.internal.StatefulEJBCache;

/** Base of the generated relational stores of entity beans. */
public abstract class PSRdbms_Base extends StatefulEJBCache implements EJBStore {
    private EJBHome home;

    public void setup(EJBHome home, BeanDescriptor descriptor, boolean flag) throws Exception {
        this.home = home;
    }

    protected void baseSetup() throws Exception {
    }

    protected void populateFieldSQLTypeMap() throws Exception {
    }

    public EJBHome getEJBHome() {
        return home;
    }

    /** Name of the system property that names the data source in JNDI. */
    private static final String DATASOURCE_NAME = "jdbc.datasource.name";
    private static final String DATASOURCE_DEFAULT = "weblogic.jdbc.dallenixPool";

    /** A fresh connection in auto-commit mode from the data source bound under jdbc.datasource.name. */
    protected Connection getConnection() throws Exception {
        String name = System.getProperty(DATASOURCE_NAME, DATASOURCE_DEFAULT);
        DataSource ds = (DataSource) new InitialContext().lookup(name);
        Connection c = ds.getConnection();
        if (!c.getAutoCommit()) {
            c.setAutoCommit(true);
        }
        return c;
    }

    protected void releaseConnection(Connection c) throws Exception {
        if (c != null) {
            c.close();
        }
    }

    /** Closes what is given (any may be null), ignoring failures. */
    protected void releaseResources(Connection c, PreparedStatement ps, ResultSet rs) {
        if (rs != null) {
            try {
                rs.close();
            } catch (Exception e) {
                // ignored
            }
        }
        if (ps != null) {
            try {
                ps.close();
            } catch (Exception e) {
                // ignored
            }
        }
        if (c != null) {
            try {
                c.close();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    /** Binds SQL NULL at index when value is null (true); otherwise the caller binds the value (false). */
    protected boolean setFieldNull(Object value, String fieldName, int index, PreparedStatement ps)
            throws SQLException {
        if (value != null) {
            return false;
        }
        ps.setNull(index, Types.VARCHAR);
        return true;
    }
}
