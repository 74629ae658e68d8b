/*
 * Receives a file upload and passes it to ZCILSession.uploadFile. The body starts with a header of
 * session ID (long), package key (long), file name (modified UTF-8 with its two-byte length) and
 * mode (int), followed by the file bytes. The reply body is a small binary status: an int 0 on
 * success, or the error type followed by the message when there is one.
 */
package com.dallenix.services.sessionmgr.zcil;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.util.InternalException;
import com.dallenix.zcil.elements.PackagePK;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UploadServlet extends HttpServlet {

	private final static int BUFFER_SIZE = 16384;	// Size of read buffer

	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		long t = 0;
		ServiceException theErr = null;
		InputStream is = new BufferedInputStream(request.getInputStream(), BUFFER_SIZE);
		try {
			// Call the upload service
			long lDataLen = request.getContentLength();
			DataInputStream dis = new DataInputStream(is);
			long lSessionID = dis.readLong();
			PackagePK lPKG = new PackagePK(dis.readLong());
			String sFileName = dis.readUTF();
			int nMode = dis.readInt();
			DataOutputStream nameOut = new DataOutputStream(new ByteArrayOutputStream());
			nameOut.writeUTF(sFileName);
			// 20 is the two longs plus the int (8+8+4), and nameOut.size() is the name as writeUTF
			// encodes it, length prefix included; for the name "a.txt" in a 1027-byte body, 1027 -
			// (20 + 7) = 1000 file bytes.
			lDataLen -= 20 + nameOut.size();

			long t1 = System.currentTimeMillis();
			// The same buffered stream the header was read from is passed on, so file bytes
			// already pulled into its buffer still reach uploadFile.
			ZCILSession.uploadFile(lSessionID, lPKG, sFileName, nMode, is, lDataLen, -1L);
			long t2 = System.currentTimeMillis();
			t = t2-t1;
		} catch (ServiceException se) {
			theErr = se;
		} catch (Exception e) {
			e.printStackTrace();
			theErr = new InternalException("41-1", e);
		} finally {
			try { is.close(); } catch (Exception e) {}
		}

		// Return the error result as DataOutputStream

		DataOutputStream dos = new DataOutputStream(new BufferedOutputStream(response.getOutputStream()));
		response.setContentType("application/octet-stream");
		try {
			if ( theErr == null )
				dos.writeInt(0);	// Success...
			else {
				// The message follows only when it is non-empty, so a nonzero type can be the
				// whole reply body.
				dos.writeInt(theErr.getError().getType());
				if ( theErr.getError().getMessage() != null && theErr.getError().getMessage().length() > 0 )
					dos.writeUTF(theErr.getError().getMessage());
			}
		} finally {
			try { dos.close(); } catch (Exception e) {}
		}

		// Only successful uploads taking at least one millisecond are timed and logged.
		if ( t > 0 ) {
			String sTimings = com.dallenix.services.prefsmgr.sync.PrefStore.getValueOrNull("jxml.message.timings");
			boolean bTimings = (sTimings!=null&&!sTimings.equals("0")&&!sTimings.equalsIgnoreCase("false"));
			if ( bTimings ) {
				LoggingMgr.log(2, null, 1, 0,
					new StringBuffer(
						"File upload time (mS):\n").append(t).toString());
			}
		}
	}
}
