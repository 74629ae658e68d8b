/*
 * Listens on the port named by the server.upload.socket property and starts an UploadHandler
 * thread for each accepted connection. Building the object starts the listening thread.
 */
package com.dallenix.services.packagemgr.transfer;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.util.config.ZCProperties;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public class UploadServer extends Thread
{
	public UploadServer()
	{
		try
		{
			this.start();
		}
		catch (Exception ex)
		{
			LoggingMgr.log(5, null, 1, ex, "UploadServer (PM1): " + ex.toString());
		}
	}
	
	public void run()
	{
		ServerSocket ss=null;
		boolean	running = true;
		Socket socket=null;
		int port = -1;
		
		try
		{
			port = Integer.parseInt(ZCProperties.getProperty("server.upload.socket"));
			ss = new ServerSocket(port);
		}
		catch(Exception e)
		{
			// A port that cannot be parsed, or a socket that cannot be bound, skips the loop
			// entirely.
			LoggingMgr.log(5, null, 1, e, "Upload Server. Invalid port/Canot open socket to "  + port + ": " + e.toString());
			running = false;
		}
		
		while(running)
		{
			//wait for connection
			try
			{
				socket = ss.accept();	
			}
			catch(IOException e)
			{
				// Any accept failure ends the loop, and the server socket is closed below; nothing
				// restarts listening.
				LoggingMgr.log(5, null, 1, e, "Upload Server. Exception while waiting for connection: " + e.toString());
				running = false;
				continue;
			}
			
				
			// Each connection runs on its own thread, so the loop can go straight back to accept.
			Thread handler = new UploadHandler(socket);
			handler.start();
		}
		try
		{
			if (ss != null)
				ss.close();
		}
		catch(IOException e) {}
	}
}
