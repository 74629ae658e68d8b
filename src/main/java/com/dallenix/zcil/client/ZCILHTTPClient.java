package com.dallenix.zcil.client;

import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.Response;
import com.dallenix.zcil.elements.Responses;
import com.dallenix.zcil.elements.ZCILElement;
import com.dallenix.zcil.util.ZCILException;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.util.Enumeration;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * Sends a Requests document as XML over HTTP, or calls performRequests on the session class
 * directly when short-circuiting is on.
 */
public abstract class ZCILHTTPClient {
	
	/**
	 * A non-null xmlBuilder marks initialization as done. shortCircuitMethod is decided in the
	 * same single pass.
	 */
	private static SAXBuilder xmlBuilder = null;

	private static Method shortCircuitMethod = null;

	private static final String sessionClassName        = "com.dallenix.services.sessionmgr.zcil.ZCILSession";

	private static final String performRequestsMethodName        = "performRequests";

	static Class classRequests;

	static Class loadClass (String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	/**
	 * Unlike UploadClient, a disabled or failed lookup is never retried, because xmlBuilder is
	 * already set by then.
	 */
	private static void initBuilder() throws IOException {
		
		// Only initialize the xmlBuilder and the shortCircuitMethod once.
		
		if(xmlBuilder != null)
			return;

		String xmlParserClass = ZCProperties.getProperty("jxml.xml.parser");
		// Validation is on only for "true" in any letter case. A null or any other value means
		// false.
		boolean validating = new Boolean(ZCProperties.getProperty("jxml.xml.validate")).booleanValue();
		xmlBuilder = new SAXBuilder(xmlParserClass,validating);
		// External entities are off, so a response document cannot make the parser fetch other
		// files or URLs.
		xmlBuilder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		xmlBuilder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		xmlBuilder.setReuseParser(false);

		String shortCircuitValue = ZCProperties.getProperty("jxml.xml.short.circuit");
		// Same rule as uploads: any non-empty value except exactly "0" or "false" enables it.
		if(shortCircuitValue == null || shortCircuitValue.length() <= 0 ||
								shortCircuitValue.equals("0") || shortCircuitValue.equals("false"))
			return;
		try {
			shortCircuitMethod =
				Class.forName(sessionClassName).getMethod(
								performRequestsMethodName, new Class[] {classRequests!=null? classRequests:(classRequests=loadClass("com.dallenix.zcil.elements.Requests"))});
		}
		catch(Exception e) {
			shortCircuitMethod = null;
		}
		
		if(shortCircuitMethod != null)
			System.out.println("Short-circuiting JXML communications to server.");
	}
	

	/**
	* Submits the requests object to the ZCIL HTTP server (through the servlet
	* of course.)
	* <p>
	* Passing 'true' for 'errorIsEx' has the effect of making response
	* 'Error' elements turn into ZCILException objects and that exception
	* is then thrown.
	*
	* @param requests the requests to do on the server.
	* @param errorIsEx if true then the error response objects, when present,
	*                    are translated into ZCILExceptions and thrown.
	* @return the response from the server.
	* @throws ZCILException when errorIsEx is true and any of the responses
	*                    is an 'Error' response object.  Also thrown on any
	*                    transportation errors.
	* @throws IOException on socket IO errors
	* @throws BadZCILSyntaxException when XML isn't formed exactly as needed.
	* @see #submitRequests(URL,Requests,boolean)
	*/
	public static Responses submitRequests(Requests requests, boolean errorIsEx)
								throws ZCILException, IOException, BadZCILSyntaxException {
		// The base URL plus "/ZCILServlet". submitRequestsGetStream(Requests) uses the base URL
		// unchanged.
		String url = ZCProperties.getProperty("jxml.server.url");
		return submitRequests(new URL(url + "/ZCILServlet"), requests, errorIsEx);
	}
	
	/**
	* Submits the requests object to the ZCIL HTTP server (through the servlet
	* of course.)
	* <p>
	* Passing 'true' for 'errorIsEx' has the effect of making response
	* 'Error' elements turn into ZCILException objects and that exception
	* is then thrown.
	*
	* @param url the URL to submit the request to.
	* @param requests the requests to do on the server.
	* @param errorIsEx if true then the error response objects, when present,
	*                    are translated into ZCILExceptions and thrown.
	* @return the response from the server.
	* @throws ZCILException when errorIsEx is true and any of the responses
	*                    is an 'Error' response object.  Also thrown on any
	*                    transportation errors.
	* @throws IOException on socket IO errors
	* @throws BadZCILSyntaxException when XML isn't formed exactly as needed.
	* @see #submitRequests(Requests,boolean)
	*/
	public static Responses submitRequests(URL url, Requests requests, boolean errorIsEx)
								throws ZCILException, IOException, BadZCILSyntaxException {
		initBuilder();
		Responses responseSet = null;
		if(shortCircuitMethod != null) {
			try {
				// Unlike uploads, every server exception, even a ZCILException, is wrapped here
				// with code 5.
				responseSet = (Responses)shortCircuitMethod.invoke(null,new Object[] {requests});
			} catch(InvocationTargetException e) {
				// Report the exception thrown on the server side.
				e.printStackTrace();
				Throwable origException = e.getTargetException();
				throw new ZCILException(5,"Server threw uncaught exception: " + origException.toString());
			} catch(Exception e) {
				e.printStackTrace();
				throw new ZCILException(5,"Error in communicating directly to the server: " + e.toString());
			}
		} else {
			InputStream in = submitRequestsGetStream(url,requests);
			
			// The reply is decoded with the same internal encoding the request was written in.
			InputStreamReader reader = new InputStreamReader(in, DallenixLocale.getInternalEncoding());
			Document responsesDoc = null;
			try {
				responsesDoc = xmlBuilder.build(reader);
			} catch(JDOMException origEx) {
				throw new ZCILException(5,"Error occurred while translating the the response XML document into a JDOM document.<br>\n" + 
											origEx.toString());
			} finally {
				reader.close();
			}
			responseSet = new Responses(responsesDoc);
		}
		if(errorIsEx) {
			// Only the first Error response is thrown; later responses are not examined.
			for(Enumeration responses = responseSet.responses();responses.hasMoreElements();) {
				Response response = (Response)responses.nextElement();
				ZCILElement result = response.getResult();
				if(result instanceof com.dallenix.zcil.elements.Error) {
					com.dallenix.zcil.elements.Error anError = (com.dallenix.zcil.elements.Error)result;
					ZCILException zcilEx = new ZCILException(anError);
					throw zcilEx;
				}
			}
		}
		return responseSet;
	}

	/**
	* Submits the requests object to the ZCIL HTTP server.
	* <p>
	* The input stream is returned but the response is not parsed.  This lets one,
	* for example, make it possible to download file data.
	*
	* @param                        requests the request to performed on the server.
	* @return                       the stream to the output (download) stream.
	* @throws ZCILException         if the server responds with content that is not XML.
	* @throws IOException           on socket IO errors
	* @throws BadZCILSyntaxException    never
	*/
	public static InputStream submitRequestsGetStream(Requests requests)
								throws ZCILException, IOException, BadZCILSyntaxException {
		String url = ZCProperties.getProperty("jxml.server.url");
		return submitRequestsGetStream(new URL(url), requests);
	}

	/**
	* Submits the requests object to the ZCIL HTTP server.
	* <p>
	* The input stream is returned but the response is not parsed.  This lets one,
	* for example, make it possible to download file data.
	*
	* @param                        url the URL to submit the request to.
	* @param                        requests the request to performed on the server.
	* @return                       the stream to the output (download) stream.
	* @throws ZCILException         if the server responds with content that is not XML.
	* @throws IOException           on socket IO errors
	* @throws BadZCILSyntaxException    never
	*/
	public static InputStream submitRequestsGetStream(URL url, Requests requests)
								throws ZCILException, IOException, BadZCILSyntaxException {
		URLConnection conn = url.openConnection();
		conn.setUseCaches(false);
		conn.setAllowUserInteraction(false);
		conn.setDoOutput(true);
		conn.setDoInput(true);
		// The declared charset must match the writer's encoding on the next line.
		conn.setRequestProperty("Content-Type","text/xml; charset=" + DallenixLocale.getInternalEncoding());
		PrintWriter out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), DallenixLocale.getInternalEncoding()));
		requests.printZCILDocument(out,ZCProperties.getProperty("jxml.indent"));
		// Closing the writer completes the request body before the response is requested.
		out.close();
		InputStream in = conn.getInputStream();
		String contentType = conn.getContentType();
		// Any content type without "text/xml" is treated as an error page. Its lines are joined
		// with "<br>\n" into a code 5 exception.
		if(contentType.indexOf("text/xml") == -1) {
			// An Error -- probably an HTTP error
			StringWriter writer = new StringWriter();
			BufferedReader reader = new BufferedReader(new InputStreamReader(in, DallenixLocale.getInternalEncoding()));
			String line = reader.readLine();
			while(line != null) {
				writer.write(line);
				writer.write("<br>\n");
				line = reader.readLine();
			}
			reader.close();
			throw new ZCILException(5,"Error received from server:<br>\n" + writer.toString());
		}
		return new BufferedInputStream(in);
	}
}
