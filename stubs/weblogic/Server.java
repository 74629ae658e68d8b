// Stand-in for the application server: its start. Runs the beans, servlets and startup classes in one JVM.
package weblogic;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Properties;
import java.util.TreeSet;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.eclipse.jetty.server.NetworkConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.h2.jdbcx.JdbcDataSource;
import org.h2.tools.RunScript;

import weblogic.common.T3ShutdownDef;
import weblogic.common.T3StartupDef;
import weblogic.ejb.internal.Deployer;

/**
 * The server. Reads its configuration (a properties file: the class path resource
 * server-config.properties, or the file named by -Dweblogic.server.config), where a system property
 * of the same name overrides any key:
 * <ul>
 * <li>db.url, db.user, db.password: the H2 database; db.schema: the class path resource (or file) of
 * SQL run when the database has no tables; datasource.name: the JNDI name of its DataSource;</li>
 * <li>bean.&lt;JNDI name&gt;=&lt;home class&gt;: a bean to deploy, with bean-kind.&lt;JNDI name&gt;,
 * bean-class.&lt;JNDI name&gt;, bean-eo.&lt;JNDI name&gt; and bean-ps.&lt;JNDI name&gt; (see Deployer);</li>
 * <li>servlet.&lt;name&gt;=&lt;servlet class&gt;: a servlet served at /&lt;name&gt;;</li>
 * <li>startup.&lt;name&gt;=&lt;class&gt;: a startup class, run after the rest, in name order;</li>
 * <li>http.host, http.port: where the servlets are served (port 0 picks a free one).</li>
 * </ul>
 * Classes that are missing are skipped with a line in the log. The server stays up until stopped.
 */
public final class Server {
    private static final String CONFIG_PROPERTY = "weblogic.server.config";
    private static final String CONFIG_RESOURCE = "server-config.properties";

    private final Properties config;
    private final List boundNames = new ArrayList();
    private final List startups = new ArrayList();
    private Connection keepOpen;
    private org.eclipse.jetty.server.Server http;

    private Server(Properties config) {
        this.config = config;
    }

    public static void main(String[] args) throws Exception {
        final Server server = start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop, "server-shutdown"));
        server.http.join();
    }

    /** Starts a server from the configuration; returns once it is up. */
    public static Server start() throws Exception {
        Server server = new Server(loadConfig());
        try {
            server.run();
        } catch (Exception e) {
            server.stop();
            throw e;
        }
        return server;
    }

    private static Properties loadConfig() throws Exception {
        Properties p = new Properties();
        String path = System.getProperty(CONFIG_PROPERTY);
        try (InputStream in = path != null ? new FileInputStream(path)
                : Server.class.getClassLoader().getResourceAsStream(CONFIG_RESOURCE)) {
            if (in == null) {
                throw new IllegalStateException("No server configuration: " + CONFIG_RESOURCE + " is not on the class path");
            }
            p.load(in);
        }
        for (String key : p.stringPropertyNames()) {
            String v = System.getProperty(key);
            if (v != null) {
                p.setProperty(key, v);
            }
        }
        return p;
    }

    private String get(String key, String dflt) {
        return config.getProperty(key, dflt).trim();
    }

    private String opt(String key) {
        String v = config.getProperty(key);
        return v == null || v.trim().isEmpty() ? null : v.trim();
    }

    private void run() throws Exception {
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "weblogic.jndi.WLInitialContextFactory");
        Context jndi = new InitialContext();

        // The database, its tables, and the DataSource the beans and the code reach through JNDI.
        String dsName = get("datasource.name", "weblogic.jdbc.dallenixPool");
        System.setProperty("jdbc.datasource.name", dsName);
        JdbcDataSource ds = new JdbcDataSource();
        ds.setURL(get("db.url", "jdbc:h2:./var/db/labserver"));
        ds.setUser(get("db.user", "sa"));
        ds.setPassword(get("db.password", ""));
        keepOpen = ds.getConnection();
        createTables(keepOpen, get("db.schema", "schema.sql"));
        bind(jndi, dsName, ds);

        int deployed = 0;
        int skipped = 0;
        for (String jndiName : suffixes("bean.")) {
            try {
                Deployer.deploy(jndiName, opt("bean-kind." + jndiName), get("bean." + jndiName, ""), opt("bean-class." + jndiName),
                        opt("bean-eo." + jndiName), opt("bean-ps." + jndiName));
                boundNames.add(jndiName);
                deployed++;
            } catch (ClassNotFoundException | LinkageError e) {
                log("Skipped bean " + jndiName + ": class not in the build: " + e.getMessage());
                skipped++;
            }
        }
        log("Deployed " + deployed + " beans, skipped " + skipped);

        http = new org.eclipse.jetty.server.Server(
                new InetSocketAddress(get("http.host", "127.0.0.1"), Integer.parseInt(get("http.port", "7001"))));
        ServletContextHandler servlets = new ServletContextHandler(ServletContextHandler.SESSIONS);
        servlets.setContextPath("/");
        for (String name : suffixes("servlet.")) {
            Class c = loadClass(get("servlet." + name, ""), "servlet " + name);
            if (c != null) {
                servlets.addServlet(c, "/" + name);
            }
        }
        http.setHandler(servlets);
        http.start();

        for (String name : suffixes("startup.")) {
            Class c = loadClass(get("startup." + name, ""), "startup class " + name);
            if (c != null) {
                T3StartupDef s = (T3StartupDef) c.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                // Startup classes get null as their services in this stub, unlike the application
                // server, which hands each one a T3ServicesDef before calling startup. A startup
                // or shutdown class that calls anything on its services will therefore throw a
                // NullPointerException here.
                s.setServices(null);
                startups.add(new Object[] {name, s});
                log("Startup class " + name + ": " + s.startup(name, new Hashtable()));
            }
        }
        log("Server started, serving http://" + get("http.host", "127.0.0.1") + ":" + getPort() + "/");
    }

    /** The keys that start with the prefix, less the prefix, in name order. */
    private List<String> suffixes(String prefix) {
        List<String> found = new ArrayList<String>();
        for (String key : new TreeSet<String>(config.stringPropertyNames())) {
            if (key.startsWith(prefix)) {
                found.add(key.substring(prefix.length()));
            }
        }
        return found;
    }

    /** Runs the schema when the database has no tables yet. */
    private static void createTables(Connection c, String schema) throws Exception {
        try (ResultSet rs = c.createStatement().executeQuery(
                "SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_SCHEMA = 'PUBLIC'")) {
            rs.next();
            if (rs.getInt(1) > 0) {
                return;
            }
        }
        File f = new File(schema);
        InputStream in = f.isFile() ? new FileInputStream(f) : Server.class.getClassLoader().getResourceAsStream(schema);
        if (in == null) {
            throw new IllegalStateException("Schema not found: " + schema);
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            RunScript.execute(c, r);
        }
        log("Created the tables from " + schema);
    }

    private void bind(Context jndi, String name, Object o) throws Exception {
        jndi.rebind(name, o);
        boundNames.add(name);
    }

    private static Class loadClass(String name, String what) {
        try {
            return Class.forName(name, true, Server.class.getClassLoader());
        } catch (ClassNotFoundException | LinkageError e) {
            log("Skipped " + what + ": class not in the build: " + e.getMessage());
            return null;
        }
    }

    /** The HTTP port the servlets are served on. */
    public int getPort() {
        return ((NetworkConnector) http.getConnectors()[0]).getLocalPort();
    }

    /** Shuts the startup classes down, stops serving, unbinds the names and closes the database. */
    public synchronized void stop() {
        for (int i = startups.size() - 1; i >= 0; i--) {
            Object[] s = (Object[]) startups.get(i);
            if (s[1] instanceof T3ShutdownDef) {
                try {
                    log("Shutdown class " + s[0] + ": " + ((T3ShutdownDef) s[1]).shutdown((String) s[0], new Hashtable()));
                } catch (Exception e) {
                    log("Shutdown class " + s[0] + " failed: " + e);
                }
            }
        }
        startups.clear();
        try {
            if (http != null) {
                http.stop();
            }
        } catch (Exception e) {
            log("Stopping HTTP failed: " + e);
        }
        try {
            Context jndi = new InitialContext();
            for (Object name : boundNames) {
                jndi.unbind((String) name);
            }
        } catch (Exception e) {
            log("Unbinding failed: " + e);
        }
        boundNames.clear();
        try {
            if (keepOpen != null) {
                keepOpen.close();
                keepOpen = null;
            }
        } catch (Exception e) {
            log("Closing the database failed: " + e);
        }
    }

    private static void log(String line) {
        System.out.println("<Server> " + line);
    }
}
