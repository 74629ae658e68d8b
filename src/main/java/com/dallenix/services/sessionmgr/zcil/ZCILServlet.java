/*
 * Handles a ZCIL request posted as XML and answers with a ZCIL XML document. The body is parsed
 * with a lazily created shared SAXBuilder, turned into Requests, and executed by
 * ZCILSession.performRequests. The resulting ZCILMessage is then printed to the response writer.
 * Parse, syntax and output failures stop processing and send a plain-text message through
 * writeError instead. Stage timings are logged afterwards when the timings preference is enabled.
 */
package com.dallenix.services.sessionmgr.zcil;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.locale.DallenixLocale;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.ZCILMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.jdom.Document;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class ZCILServlet extends HttpServlet {

	/**
	 * Built once under the class lock on the first request and shared by all threads afterwards,
	 * so later changes to the parser or validation preferences are not picked up.
	 */
	private static SAXBuilder parser = null;			// Reusable XML parser

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		synchronized (ZCILServlet.class) {
		if ( parser == null ) {
			String sParser		= PrefStore.getValueOrNull("jxml.xml.parser");
			boolean bValidate	= StringUtils.isTrueString(PrefStore.getValueOrNull("jxml.xml.validate"));

			SAXBuilder builder = new SAXBuilder(sParser, bValidate);
			// Do not resolve external entities from the request
			builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// With reuse off, each build call gets a fresh underlying SAX parser, so concurrent
			// requests sharing this builder do not share parser state.
			builder.setReuseParser(false);
			parser = builder;
		}
		}

		// The XML content type and the writer are set up before parsing begins, so the error paths
		// below write through writeError on this same response.
		response.setContentType(new StringBuffer("text/xml; charset=").append(DallenixLocale.getInternalEncoding()).toString());
		PrintWriter writer = response.getWriter();

		BufferedReader reader = new BufferedReader(
			new InputStreamReader(
				request.getInputStream(),
				DallenixLocale.getInternalEncoding()));

		long t1 = System.currentTimeMillis();
		Document doc = null;
		try {
			doc = parser.build(reader);
		} catch (JDOMException e) {
			reader.close();
			writeError(response, "Error occurred while parsing in the ZCIL request", e);
			e.printStackTrace();
			return;
		}
		reader.close();

		long t2 = System.currentTimeMillis();

		// Build the JXML structures
		Requests requests = null;
		try {
			// A body that is well-formed XML but breaks ZCIL rules fails here with
			// BadZCILSyntaxException rather than in the parser.
			requests = new Requests(doc);
		} catch (BadZCILSyntaxException e) {
			writeError(response, "Error occurred while parsing in the ZCIL request", e);
			e.printStackTrace();
			return;
		}

		long t3 = System.currentTimeMillis();

		// Process the requests
		ZCILMessage zMsg = ZCILSession.performRequests(requests);

		long t4 = System.currentTimeMillis();

		// Passed unchanged to printZCILDocument; it is null when the preference is absent.
		String sIndent = PrefStore.getValueOrNull("jxml.indent");
		// t5 is taken after the preference lookup, so t6 - t5 covers both printing the document
		// and flushing it, and that is what the log reports as the send time.
		long t5 = System.currentTimeMillis();
		try {
			zMsg.printZCILDocument(writer, sIndent);
		} catch (InvalidFieldException e) {
			// This is an untrapped error.  Send the error back to the client.
			writeError(response, "Error occurred while generating the ZCIL response", e);
			e.printStackTrace();
			return;
		}
		writer.flush();
		// Closing the writer ends the response body, so the timing log below runs only after the
		// client has the full reply.
		writer.close();

		long t6 = System.currentTimeMillis();

		String sTimings = PrefStore.getValueOrNull("jxml.message.timings");
		// Any value other than missing, "0" or "false" in any case enables the log, so "1" and
		// "yes" both turn it on.
		boolean bTimings = (sTimings!=null&&!sTimings.equals("0")&&!sTimings.equalsIgnoreCase("false"));
		if ( bTimings ) {
			LoggingMgr.log(2, null, 1, 0,
				new StringBuffer(
					"JXML request times (mS):\n").append(
					" Read and parse XML: ").append(t2-t1).append(
					", Build JXML data structures: ").append(t3-t2).append(
					", Execute requests: ").append(t4-t3).append(
					", generate response XML: ").append(t5-t4).append(
					", send response XML: ").append(t6-t5).append(
					", Total time: ").append(t6-t1).toString());
		}
	}

	/* Write an error response */
	private void writeError(HttpServletResponse response, String err, Exception ex) throws IOException {

		response.setContentType(new StringBuffer("text/plain; charset=").append(DallenixLocale.getInternalEncoding()).toString());
		PrintWriter writer = response.getWriter();
		// The first line is the fixed context message and the second is the exception's toString;
		// stack traces go only to standard error in doPost.
		writer.println(err);
		writer.println(ex.toString());

		writer.flush();
		writer.close();
	}
}
