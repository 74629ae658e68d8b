package com.dallenix.jxml.httpclient;

import com.dallenix.jxml.evalscript.EvalScriptRequest;
import com.dallenix.jxml.evalscript.EvalScriptRequestWriter;
import com.dallenix.jxml.evalscript.EvalScriptResponseParser;
import com.dallenix.jxml.ofi.OfiElement;
import com.dallenix.jxml.ofi.OfiString;
import com.dallenix.jxml.ofi.OfiStruct;
import com.dallenix.jxml.ofi.enum_.ErrorEnumMap;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLConnection;

import org.xml.sax.SAXException;

/**
 * The <code>JxmlHttpClient</code> class contains
 * static methods for the low level programmatic access of JXML servers,
 * including one that fires a request described by command line style arguments.
 *
 */
public abstract class JxmlHttpClient {

    // Given an error code and an error message, create an error OFI structure object.
    private static OfiStruct createErrorStruct (
        int    code,
        String message
    )
    {
        String errorAsString = ErrorEnumMap.getEnumMap().getName(code);
        if (errorAsString == null) {
            StringBuffer buf = new StringBuffer();
            buf.append("UnknownError(");
            buf.append(code);
            buf.append(")");
            errorAsString = buf.toString();
        }
        OfiStruct struct = new OfiStruct ( "Error" );
        struct.setStringField ( "-type", errorAsString );
        struct.setStringField ( "-message", message );
        return struct;
    }

    /**
    * Perform a JXML HTTP request specified by the array of string arguments.
    * The arguments are given below:
    * <blockquote>
    * <code>[-s] [-c &lt;num&gt;]</code>
    * <code>&lt;server-url&gt;</code>
    * <code>&lt;account&nbsp;name&gt;</code>
    * <code>&lt;user&nbsp;ID&gt;</code>
    * <code>&lt;password&gt;</code>
    * <code>&lt;script-file&gt;</code>
    * </blockquote>
    * @param args       The parameter arguments
    */
    public static void runFromArgs(String[] args)
    {
	// Default values of the options.
	boolean secureMode = false;
	int invocationCount = 1;

	// Parse the arguments.
	int i;
	for (i = 0; i < (args.length - 1) && args[i].startsWith("-"); i++) {

	    // Parse options.
	    if (args[i].equals("-s")) {
		secureMode = true;
	    } else if (args[i].equals("-c")) {
		if (i + 1 >= (args.length - 1))
		    printUsageAndExit("Missing argument for the -c command");

		try {
		    invocationCount = Integer.parseInt(args[++i]);
		} catch (NumberFormatException e) {
		    printUsageAndExit("The argument to the -c command must be "
					+ "a positive number.");
		}
	    } else {
		printUsageAndExit("Unrecognized option: " + args[i]);
	    }
	}

	if ((args.length - i) != 5)
	    printUsageAndExit("Wrong number of arguments.");

	// Parse the necessary arguments.
	String server = args[i], accountName = args[i + 1],
		userID = args[i + 2], password = args[i + 3];
	String filename = args[i + 4];

	// Run the server request as a single command.
	try {
	    // Set up the server connection.
	    URL url = new URL(server);

	    // Parse the script and create the request object.
	    Reader fileReader = new FileReader(filename);
	    char buffer[] = new char[512];
	    StringBuffer sbuffer = new StringBuffer();
	    int charactersRead;
	    while ((charactersRead =
		fileReader.read(buffer)) != -1)
		sbuffer.append(buffer, 0, charactersRead);
	    String scriptText = sbuffer.toString();
 
	    EvalScriptRequest request =
		new EvalScriptRequest(accountName, userID, password,
				    scriptText, secureMode);
	    OfiElement result = new OfiString ( "No Result" );

	    // Fire the request.
	    long timeTaken = 0L;
	    for (i = 0; i < invocationCount; i++) {
		long t1 = System.currentTimeMillis();
		result = sendRequest(url, request);
		long t2 = System.currentTimeMillis();
		long diffTime = (t2 - t1);
		timeTaken += diffTime;

		System.out.println
			(
			"Time taken (" + (i + 1) + "): " +
			diffTime + " (mS)"
			);
	    }

	    System.out.println("Result: " + result.toString());

	    long averageTime =
		(invocationCount > 0) ? timeTaken / invocationCount : 0L;
	    System.out.println("Average time taken: " +
				averageTime + " (mS)");

	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    /**
     * Sends a request to a server over HTTP and returns a response.
     * The JXML request is encapsulated in an
     * {@link com.dallenix.jxml.evalscript.EvalScriptRequest
         EvalScriptRequest} object and
     * the JXML response is returned as the result.
     *
     * @param server         The URL to the server
     * @param request        The request specifically encapsulated as an
     *                       {@link com.dallenix.jxml.evalscript.EvalScriptRequest
              EvalScriptRequest}
     *                       object.
     * @return               An {@link com.dallenix.jxml.ofi.OfiElement OFI object}
     *                       that contains the JXML server's response, or an
     *                       error structure if the response could not be read.
     */
    public static OfiElement sendRequest (
		    URL                    server,
		    EvalScriptRequest      request
		)
	throws IOException
    {
	// Connect to the server.
	URLConnection connection = server.openConnection();
	connection.setUseCaches(false);
	connection.setAllowUserInteraction(false);
	connection.setDoOutput(true);
	connection.setDoInput(true);

	// Set the content type of the request.
	connection.setRequestProperty
			(
			"Content-Type",
			"text/xml"
			);

	// Start writing the request.
	PrintWriter writer =
	    new PrintWriter
		(new BufferedWriter
		    (new OutputStreamWriter(connection.getOutputStream())));

	try {
	    // Write the request to the server.
	    EvalScriptRequestWriter.write ( request, writer );
	} finally {
	    writer.close();		// We are done writing.
	}

	// Wait for and process the response.
	OfiElement response;
	String contentType = connection.getContentType();
	if (contentType != null && contentType.indexOf(';') >= 0)
	    contentType = contentType.substring(0, contentType.indexOf(';'));
	if (contentType != null)
	    contentType = contentType.trim();
	if ("application/x-java-serialized-object".equals(contentType)) {
	    ObjectInputStream objectReader =
		new ObjectInputStream(connection.getInputStream());
	    // Only the program's own classes and java.lang, java.util and java.math ones are read.
	    objectReader.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
		"com.dallenix.**;java.lang.*;java.util.*;java.math.*;!*"));

	    try {
		// Read the response from the remote server.
		response = (OfiElement)objectReader.readObject();
	    } catch (ClassNotFoundException e) {
		response = createErrorStruct(6, e.toString());
	    } finally {
		objectReader.close();
	    }
	} else if ("text/xml".equals(contentType)) {

	    // Read the response.
	    BufferedReader reader =
		    new BufferedReader
	      (new InputStreamReader(connection.getInputStream()));

	    try {
		EvalScriptResponseParser parser =
			new EvalScriptResponseParser();

		// Parse the response from the server.
		response = parser.parse(reader);
	    } catch (SAXException e) {
		response = createErrorStruct(6, e.toString());
	    } finally {
		reader.close();		// We are done reading.
	    }
	} else {
	    // Read the other response.
	    BufferedReader reader =
		    new BufferedReader
	      (new InputStreamReader(connection.getInputStream()));

	    StringWriter responseWriter = new StringWriter();
	    String line;

	    try {
		while ((line = reader.readLine()) != null)
		    responseWriter.write(line);
	    } finally {
		reader.close();		// We are done reading.
	    }

	    response = createErrorStruct(5,
				responseWriter.toString());
	}

	return response;
    }

    private static void printUsageAndExit(String errorMessage)
    {
	System.err.println("Error: " + errorMessage);
	System.err.println
		("Usage: java JxmlHttpClient [-s] [-c <num>]");
	System.err.println
		("                           <server-url> <account-name> <user-id>");
	System.err.println
		("                           <password> <script-file>");
	System.exit(1);
    }

}
