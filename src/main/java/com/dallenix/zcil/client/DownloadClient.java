/*
 * Copies a package's bytes into a caller's OutputStream, either by calling
 * ZCILSession.downloadFile in the same JVM through reflection or by posting a request to a
 * download servlet. initShortCircuit decides which: it reads the "jxml.xml.short.circuit" property
 * and, if it is enabled and the class loads, caches the static method in a static field. Over HTTP
 * the request body is the session ID followed by the package ID as two 8-byte big-endian longs,
 * and the whole response body is streamed back. Failures in the direct call become ZCILException
 * with code 5 unless the call already threw a ZCILException.
 */
package com.dallenix.zcil.client;

import com.dallenix.util.config.ZCProperties;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.util.ZCILException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads package contents from the server, or directly through
 * ZCILSession when short-circuiting is enabled.
 * 
 */
public abstract class DownloadClient {
    /**
     * Once set, the method is reused and never looked up again; while null, every download repeats
     * the property check and lookup.
     */
    private static Method shortCircuitMethod = null;

    private static final String ZCIL_SESSION_CLASS = "com.dallenix.services.sessionmgr.zcil.ZCILSession";
    private static final String DOWNLOAD_METHOD = "downloadFile";

    /**
     * Downloads the contents of a package.
     * This is the main method for downloading links.
     * 
     * Must have the corresponding call in ZCILSession.
     * 
     * @param sessionID The session ID.
     * @param pk The package ID.
     * @param os The output stream to write the bytes to.
     * 
     * @throws IOException When a connection problem occurs.
     * @throws ZCILException A ZCIL exception occurs.
     */
    public static void downloadFile(long sessionID, PackagePK pk,
        OutputStream os) throws ZCILException, IOException {
        String jxmlserver = ZCProperties.getProperty("jxml.server.url");
        // The servlet name is appended to the configured base URL exactly as given.
        URL zcURL = new URL(jxmlserver + "/DownloadServlet");
        downloadFile(zcURL, sessionID, pk, os);
    }

    /**
     * Downloads the contents of a package.
     * This is the main method for downloading links.
     * 
     * Must have the corresponding call in ZCILSession.
     * 
     * @param zcURL The URL of the download servlet.
     * @param sessionID The session ID.
     * @param pk The package ID.
     * @param os The output stream to write the bytes to.
     * 
     * @throws IOException When a connection problem occurs.
     * @throws ZCILException A ZCIL exception occurs.
     */
    public static void downloadFile(URL zcURL, long sessionID, PackagePK pk,
        OutputStream os) throws ZCILException, IOException {
        // Try to find class
        initShortCircuit();

        if (shortCircuitMethod != null) {
            try {
                // The null target works because the method is invoked as static; the session ID is
                // boxed to Long to match the parameter types used in the lookup.
                shortCircuitMethod.invoke(null,
                    new Object[] {
                    new Long(sessionID), pk, os});
            } catch (InvocationTargetException ex) {
                // Unwraps the exception thrown inside the called method: a ZCILException passes
                // through unchanged, and anything else is rewrapped with code 5 and its text.
                Throwable tcause = ex.getTargetException();
                tcause.printStackTrace();
                if (tcause instanceof ZCILException)
                    throw (ZCILException) tcause;
                else
                    throw new ZCILException(5,
                        tcause.toString());
            } catch (Exception ex) {
                // Reflection failures such as access errors are also reported as code 5.
                ex.printStackTrace();
                throw new ZCILException(5,
                    "Error in communicating directly to the server: "
                    + ex.toString());
            }
        } else {
            // regular way...
            URLConnection urlconn = zcURL.openConnection();
            urlconn.setUseCaches(false);
            urlconn.setAllowUserInteraction(false);
            // Output is enabled so the request carries a body; Content-Type marks it as raw
            // binary.
            urlconn.setDoOutput(true); // doPut equivalent
            urlconn.setDoInput(true);
            urlconn.setRequestProperty("Content-Type", "application/octet-stream");

            /* WRITE REQUESTS TO URL CONNECTION */
            DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(
                urlconn.getOutputStream()));
            try {
                // The two longs form the whole request; closing dos in finally flushes the buffer
                // and ends the request before the response is read.
                dos.writeLong(sessionID);
                dos.writeLong(pk.getID());
            } catch (IOException ioex) {
                // If writing fails, the connection's input stream is opened and closed before the
                // original exception is rethrown.
                urlconn.getInputStream().close();
                throw ioex;
            } finally {
                dos.close();
            }

            /* READ THE DOWNLOADED BIN FILE */
            DataInputStream dis = new DataInputStream(new BufferedInputStream(
                urlconn.getInputStream(),
                4096));
            try {
                // Copy downloaded bytes to the output stream
                byte[] buf = new byte[4096];
                int size;
                // Copies in 4096-byte chunks until end of stream; os is written to but left open
                // for the caller.
                while ((size = dis.read(buf)) != -1)
                    os.write(buf, 0, size);
            } finally {
                dis.close();
            }

        } // else
    } // downloadFile

    private static void initShortCircuit()
        throws IOException{
        if (shortCircuitMethod != null) {
            return;
        }
        String shcir;

        if ((shcir = ZCProperties.getProperty("jxml.xml.short.circuit"))
            == null) {
            return;
        }
        // Disabled by a missing property, an empty value, or exactly "0" or "false"; any other
        // text, such as "true" or "1", turns short-circuiting on.
        if (shcir.length() <= 0 || shcir.equals("0") || shcir.equals("false")) {
            return;
        }

        Class downloadClass;
        try {
            downloadClass = Class.forName(ZCIL_SESSION_CLASS);
            shortCircuitMethod = downloadClass.getMethod(DOWNLOAD_METHOD,
                new Class[] {
                Long.class,
                PackagePK.class,
                OutputStream.class});
            if (shortCircuitMethod != null) {
                System.out.println("Short-circuiting downloads to server.");
            }
        } catch (Exception ex) {
            // If the class or method cannot be found, the field stays null and the HTTP path is
            // used.
            shortCircuitMethod = null;
        }
    }

}
