/*
 * Creates console sessions for the remote console service. Through the callback it also records
 * the address and port the service reports and logs them as a telnet URL. A session can be built
 * from a plain pair of streams or from an accepted socket; only the socket form lets the session
 * log the client's address.
 */
package com.dallenix.services.startupenv.console;

import com.dallenix.admin.remoteconsole.core.ConsoleFactory;
import com.dallenix.admin.remoteconsole.core.ConsoleServiceCallback;
import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.services.loggingmgr.core.LoggingMgr;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

public class RemoteConsoleFactory implements ConsoleFactory, ConsoleServiceCallback {
        private InetAddress address = null ;
        private int port = 0 ;
	public RemoteConsoleFactory() {
	}

	public void consoleServiceCallback(InetAddress address, int port)   {
                this.address = address ;
                this.port = port ;
                LoggingMgr.log(3, null, 1, 0,
                        "System console service: telnet://" + address.getHostAddress() + ":" + port + "/") ;
        }

	public RemoteConsole createConsole(InputStream input, OutputStream output) throws IOException {
		return new RemoteConsoleSession(input, output);
	}
	public RemoteConsole createConsole(Socket socket) throws IOException {
		return new RemoteConsoleSession(socket);
	}
}
