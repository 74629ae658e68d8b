/*
 * Streams a stored file back to the client. The POST body carries two big-endian longs, a session
 * ID and then a package key, and ZCILSession.downloadFile writes the file straight into the
 * buffered response stream. Any failure while reading that header or during the download becomes
 * an HTTP 500 whose message is the error's type string and message.
 */
package com.dallenix.services.sessionmgr.zcil;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.zcil.elements.PackagePK;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class DownloadServlet extends HttpServlet {

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		ServiceException theErr = null;
		long lSessionID = 0;
		PackagePK lPKG = null;
		DataInputStream dis = new DataInputStream(new BufferedInputStream(request.getInputStream()));
		try {
			lSessionID = dis.readLong();
			lPKG = new PackagePK(dis.readLong());
		} catch (Exception e) {
			e.printStackTrace();
			// A short or unreadable header skips the download entirely, and this error is reported
			// in its place.
			theErr = new InternalException("42-1", e);
		} finally {
			try { dis.close(); } catch (Exception e) {}
		}
		long t = 0;
		response.setContentType("application/octet-stream");
		OutputStream os = new BufferedOutputStream(response.getOutputStream(), 16384);
		try {
			try {
				if ( theErr == null ) {
					long t1 = System.currentTimeMillis();
					ZCILSession.downloadFile(lSessionID, lPKG, os);
					long t2 = System.currentTimeMillis();
					t = t2-t1;
				}
			} catch (ServiceException se) {
				// Service errors keep their own type and message; any other exception is wrapped
				// with a fixed code so the reply still has a type string to send.
				theErr = se;
			} catch (Exception e) {
				e.printStackTrace();
				theErr = new InternalException("42-2", e);
			}

			if ( theErr != null )
			{
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
					new StringBuffer(String.valueOf(theErr.getError().getTypeString())).append(": ").append(theErr.getError().getMessage()).toString());
			}

		} finally {
			try { os.close(); } catch (Exception e) {}
		}

		// t stays 0 on failure, and also when a download finishes within one millisecond, so
		// neither case is logged.
		if ( t > 0 ) {
			String sTimings = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("jxml.message.timings");
			boolean bTimings = (sTimings!=null&&!sTimings.equals("0")&&!sTimings.equalsIgnoreCase("false"));
			if ( bTimings ) {
				LoggingMgr.log(2, null, 1, 0,
					new StringBuffer(
						"File download time (mS):\n").append(t).toString());
			}
		}
	}
}
