package com.dallenix.zcil.client;

import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.Response;
import com.dallenix.zcil.elements.Responses;
import com.dallenix.zcil.elements.ZCILElement;
import com.dallenix.zcil.util.ZCILException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

/**
 * Connects to servers using a HTTP connection.
 * 
 * todo: Now properties must be set even if short circuit.
 */
public class SerialHTTPClient {
    // Short circuiting
    private static Method shortCircuitMethod = null;

    // From ZCILSession
    private static final String ZCIL_SESSION_CLASS = "com.dallenix.services.sessionmgr.zcil.ZCILSession";
    private static final String PERFORM_REQUESTS_METHOD = "performRequests";

    /**
     * Looks up ZCILSession.performRequests when the
     * "jxml.xml.short.circuit" property is enabled.
     */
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
        if (shcir.length() <= 0 || shcir.equals("0") || shcir.equals("false")) {
            return;
        }

        Class zcilSessionClass;
        try {
            zcilSessionClass = Class.forName(ZCIL_SESSION_CLASS);
            shortCircuitMethod = zcilSessionClass.getMethod(PERFORM_REQUESTS_METHOD,
                new Class[] {
                Requests.class});
            if (shortCircuitMethod != null) {
                System.out.println("Short-circuiting JXML communications to server.");
            }
        } catch (Exception ex) {
            // Failed to load directly
            shortCircuitMethod = null;
        }
    }

    /**
     * Sends all globalRequests and sessionRequests in a session to the
     * server. Deserializes the server's incoming Responses, while
     * also detecting any exceptions.
     *
     * Must have the corresponding call in ZCILSession.
     *
     * @param requests All the requests that should be submitted.
     * @param checkForErrors If true, throws an exception if an exception is
     *                       returned from the server.
     * @return The Responses.
     *
     * @throws ZCILException If a ZCIL error is returned.
     * @throws BadZCILSyntaxException If duplicate IDs are used.
     * @throws IOException When a connection error occurs.
     */
    public static Responses submitRequests(Requests requests,
        boolean checkForErrors)
        throws ZCILException, IOException, BadZCILSyntaxException {
        String jxmlserver = ZCProperties.getProperty("jxml.server.url");
        URL zcURL = new URL(jxmlserver + "/SerialServlet");
        return submitRequests(zcURL, requests, checkForErrors);
    }

    /**
     * The actual sending and receiving, using the given servlet URL.
     * 
     */
    public static Responses submitRequests(URL zcURL,
                                           Requests requests,
                                           boolean checkForErrors)
    throws ZCILException, IOException, BadZCILSyntaxException {
        
        Responses responses;

        // Get stream
        initShortCircuit();

        // Get response
        if (shortCircuitMethod != null) {
            try {
                responses = (Responses) shortCircuitMethod.invoke(null,
                    new Object[] {
                    requests});
                
            } catch (InvocationTargetException ex) {
                ex.printStackTrace();
                Throwable tcause = ex.getTargetException();
                throw new ZCILException(5,
                                        "Server threw uncaught exception: "
                                        + tcause.toString());
            } catch (Exception ex) {
                ex.printStackTrace();
                throw new ZCILException(5,
                    "Error in communicating directly to the server: "
                    + ex.toString());
            }
        }
        else {
            InputStream input = submitRequestsGetStream(zcURL, requests);
            try {
                // construct a new ObjectInputStream from the InputStream
                ObjectInputStream ois = new ObjectInputStream(input);
                // Only the program's own classes and java.lang, java.util and java.math ones are read.
                ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                    "com.dallenix.**;java.lang.*;java.util.*;java.math.*;!*"));
    
                // read an object from the objectinputstream
                responses = (Responses) ois.readObject();
    
                ois.close();
            } catch (ClassNotFoundException ex) {
                throw new ZCILException(5,
                    "Error occurred while deserializing Responses.<br>\n"
                    + ex.toString());
            } finally {
                input.close();
            }
        }
    
            if (checkForErrors) {
                // Process responses & check for errors
                for ( Enumeration iter = responses.responses();
                      iter.hasMoreElements(); ) {
                    Response response = (Response)iter.nextElement();
                    ZCILElement obj = response.getResult();
        
                    if (obj instanceof com.dallenix.zcil.elements.Error) {
                        com.dallenix.zcil.elements.Error ex = (com.dallenix.zcil.elements.Error) obj;
                        throw new ZCILException(ex);
                    }
                }  // for
        }

        return responses;
    } // submitRequests e

    /**
     * Sends all globalRequests and sessionRequests in a session to the
     * server. Returns the input stream.
     *
     * Must have the corresponding call in ZCILSession.
     *
     * @param requests All the requests that should be submitted.
     * @return The stream to read the responses from.
     *
     * @throws ZCILException If a ZCIL error is returned.
     * @throws BadZCILSyntaxException If duplicate IDs are used.
     * @throws IOException When a connection error occurs.
     */
    public static InputStream submitRequestsGetStream(Requests requests)
        throws ZCILException, IOException, BadZCILSyntaxException {
        String jxmlserver = ZCProperties.getProperty("jxml.server.url");
        URL zcURL = new URL(jxmlserver + "/SerialServlet");
        return submitRequestsGetStream(zcURL, requests);
    }

    /**
     * Returns the input stream.
     * 
     * @see #submitRequestsGetStream(Requests)
     */
    public static InputStream submitRequestsGetStream(URL zcURL, Requests requests)
    throws ZCILException, IOException, BadZCILSyntaxException {
        URLConnection urlconn = zcURL.openConnection();

        urlconn.setUseCaches(false);
        urlconn.setAllowUserInteraction(false);
        urlconn.setDoOutput(true); // doPut equivalent
        urlconn.setDoInput(true);
        urlconn.setRequestProperty("Content-Type", "text/xml; charset=" + DallenixLocale.getInternalEncoding());

        /* WRITE REQUESTS TO URL CONNECTION */
        PrintWriter out = new PrintWriter(
                          new OutputStreamWriter(urlconn.getOutputStream(), DallenixLocale.getInternalEncoding()));
        requests.printZCILDocument(out, ZCProperties.getProperty(
            "jxml.indent"));
        out.close();

        /* READ THE LOADED HTML FILE */
        InputStream input = urlconn.getInputStream();

        if (!urlconn.getContentType().equals("x-binary/opforce-data")) {

            // Not what we expected...
            StringWriter errors = new StringWriter();

            // Mabye it's an error. Read and send error...
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, 
                DallenixLocale.getInternalEncoding()));

            String line = reader.readLine();
            while (line != null) {
                errors.write(line);
                errors.write("<br>\n");
                line = reader.readLine();
            }
            reader.close();

            throw new ZCILException(5,
                                    "Error received from server:<br>\n"
                                    + errors.toString());
        }
        return input;
    } // submitRequests
}
