/*
 * Serves one upload connection. It reads a fixed header from the socket, passes the rest of the
 * packetized data to ZCILSession.uploadFile, writes a result back and then closes everything. A
 * failure during reading or upload becomes a ServiceException; other exceptions are wrapped in an
 * InternalException. The reply is 0 on success, otherwise the error type, followed by its message
 * when that message is not empty.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.sessionmgr.zcil.ZCILSession;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.io.PacketFilterInputStream;
import com.dallenix.zcil.elements.PackagePK;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public class UploadHandler extends Thread 
{
	private Socket socket = null;
	
	/**
	 * Constructor
	 *
	 * @param socket Socket
	 */
	public UploadHandler(Socket socket) 
	{
	    super();
	    this.socket = socket;
		
	}
	
	public void run()
	{
		ServiceException ex=null;
		DataInputStream is = null;
		BufferedInputStream source = null;
		try
		{
			InputStream in = socket.getInputStream();
			is = new DataInputStream(in);
			// Header order must match the sender: session id, package key, name as UTF, int size1,
			// long file size, int buffer size, each read big-endian by DataInputStream.
			long sessionId = is.readLong();
			
			PackagePK pk = new PackagePK(is.readLong());
			String name = is.readUTF();
			int size1 = is.readInt();
			
			long filesize = is.readLong();
			int bufferSize = is.readInt();
			
			// The filter reads from the same DataInputStream, so it starts right after the header
			// fields.
			source = new PacketFilterInputStream(is, bufferSize + 4);
			ZCILSession.uploadFile(
				sessionId, pk, name, size1, source, 
				-1L,
				filesize);
		}
		catch(Exception e)
		{
			if (e instanceof ServiceException)
				ex = (ServiceException)e;
			else
				ex = new InternalException("46-2", e);
		}
		
		DataOutputStream os =null;
		try
		{
			os = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
			if (ex == null)
			{
				os.writeInt(0);
			}
			else
			{
				os.writeInt(ex.getError().getType());
				
				// The message is sent only when it is non-empty, so the client receives either a
				// lone int or an int followed by a UTF string.
				if (ex.getError().getMessage() != null && ex.getError().getMessage().length() > 0)
				{
					os.writeUTF(ex.getError().getMessage());
				}
			}
			os.flush();
		}
		catch(IOException e)
		{
			LoggingMgr.log(5, null, 1, e, "Upload Server Thread: " + e.toString());
		}
		finally
		{
			// Each close has its own guard, so a failed close or a stream that was never opened
			// cannot stop the socket from being closed.
			try
			{
				source.close();
			}
			catch(Exception e) {}
			
			try
			{
				is.close();
			}
			catch(Exception e) {}
			
			try
			{
				os.close();
			}
			catch(Exception e) {}
			try
			{
				socket.close();
			}
			catch(Exception e) {}
		}
	}
}
