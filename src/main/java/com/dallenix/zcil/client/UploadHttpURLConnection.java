package com.dallenix.zcil.client;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

/**
 * Minimal HTTP/1.0 POST over a raw socket. The request line and headers are written on connect,
 * and the caller then writes the body straight to the socket. Nothing but the caller's
 * Content-Length marks where the body ends.
 */
public class UploadHttpURLConnection extends HttpURLConnection {

	private Socket socket = null;
	
	private ArrayList headerLines = null;
	private HashMap headerFields = null;

	private HashMap requestProperties = null;
	
	private static final char headerSeparator = ':';

	private static final String HTTP_VERSION = "HTTP/1.0";
		
	public UploadHttpURLConnection(URL url) {
			super(url);
			requestProperties = new HashMap();
			method = "POST";
		}


	public void		connect()
					throws IOException {
				if(connected)
					return;
	
				InetAddress addr = InetAddress.getByName(getURL().getHost());
				int port = getURL().getPort();
				// A URL without an explicit port uses 80. The Host header carries the port only
				// when it is not 80, for example "host:8080".
				if(port == -1) port = 80;
				String hostnameField = getURL().getHost();
				if(port != 80)
					hostnameField = hostnameField + ":" + Integer.toString(port);
				setRequestProperty("Host", hostnameField);
	
				socket = new Socket(addr,port);
				try {
					OutputStream out = socket.getOutputStream();
					writeLine(out,getRequestMethod() + " " + getURL().getFile() + " " + HTTP_VERSION);
					// Headers go out in HashMap iteration order, which is unspecified.
					for(String key : (Set<String>)requestProperties.keySet()) {
						String val = (String)requestProperties.get(key);
						writeLine(out,key + ": " + val);
					}
					writeLine(out,"");
					out.flush();
					// connected becomes true only after the whole header block is written. On
					// failure the socket is dropped so a later call can try again.
					connected = true;
				} catch(IOException origEx) {
					try {
						socket.close();
					} catch(Exception ex) {}
					socket = null;
					throw origEx;
				}
			}

			/**
			* Indicate that other requests to the server
			* are unlikely in the near future. Calling disconnect() should not
			* imply that this HttpURLConnection instance can be reused for other
			* requests.
			*/
			public void		disconnect() {
				if(socket != null) {
					try {
						socket.close();
					} catch(Exception ex) {}
					socket = null;
				}
				connected = false;
			}

			/**Returns the value of the nth header field. */ 
			public String	getHeaderField(int n) {
				// Index 0 is the status line. It has no colon, so its value is the whole line and
				// its key is null.
				readHeaders();
				if(n < headerLines.size())
					return headerValue((String)headerLines.get(n));
				else
					return null;
			}

			/**Returns the value of the named header field.*/
			public String	getHeaderField(String name) {
				readHeaders();
				// Names are stored lower-case, so lookup ignores case. name must not be null.
				return (String)headerFields.get(name.toLowerCase());
			}
	
			/**	Returns the key for the nth header field.*/ 
			public String	getHeaderFieldKey(int n) {
				readHeaders();
				if(n < headerLines.size())
					return headerName((String)headerLines.get(n));
				else
					return null;
			}

			/**
			* Returns an input stream that reads from this open connection.
			*/
			public InputStream		getInputStream()
					throws java.io.IOException {
				if(!connected)
					connect();
				if(socket == null)
					throw new IOException("UploadHttpURLConnection Internal error:  Null socket");
				// The response headers are consumed first, so the caller reads only the body.
				readHeaders();
				return socket.getInputStream();
			}

			private static String headerName(String line) {
				if(line == null)
					return null;
				int index = line.indexOf(headerSeparator);
				if(index >= 0)
					return line.substring(0,index).toLowerCase();
				else
					return null;
			}

			/**
			* Returns an output stream that writes to this connection.
			*/
			public OutputStream		getOutputStream()
					throws java.io.IOException {
				if(!connected)
					connect();
				if(socket == null)
					throw new IOException("UploadHttpURLConnection Internal error:  Null socket");
				return socket.getOutputStream();
			}

			public String	getRequestProperty(String field) {
				return (String)requestProperties.get(field);
			}
	
			/**
			 * headerLines is set before reading, so the nested getInputStream call returns at once
			 * instead of recursing. A read failure keeps the partial headers and is never retried.
			 */
			private void readHeaders() {
				if(headerLines != null)
					return;
				headerLines = new ArrayList();
				headerFields = new HashMap();
				try {
					InputStream in = getInputStream();
					String line = readLine(in);
					// A blank line ends the headers. End of stream also yields "" and ends them.
					while(line.length() > 0) {
						headerLines.add(line);
						String fieldName = headerName(line);
						if(fieldName != null)
							headerFields.put(fieldName,headerValue(line));
						line = readLine(in);
					}
				} catch(IOException ex) {
					// The response header could not be read.
					ex.printStackTrace();
				}
			}

			private static String headerValue(String line) {
				if(line == null)
					return null;
				int index = line.indexOf(headerSeparator);
				if(index >= 0)
					return line.substring(index + 1).trim();
				else
					return line;
			}
			private static String readLine(InputStream in) throws IOException {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				// Reads one byte at a time with no buffer, so no body bytes past the blank line
				// are consumed.
				for(int b = in.read(); b >= 0; b = in.read()) {
					if(b == '\n')
						break;
					else if (b != '\r')  // Carriage returns are dropped from the line.
						out.write((byte)b);
				}
				
				// Header bytes are decoded as 8-bit ISO-8859-1 characters.
				return new String(out.toByteArray(), "ISO-8859-1");
			}

			public void		setRequestProperty(String field,
												String newValue) {
				if(connected)
					throw new IllegalAccessError("Can't change request properties after the URL connection is connected.");
				// A null field or value is ignored without error.
				if(field == null || newValue == null)
					return;
				requestProperties.put(field,newValue);
			}

			public boolean usingProxy() {
				return false;
			}
			
			private static void writeLine(OutputStream out, String line) throws IOException {
				// Header lines are written as ISO-8859-1 followed by CR LF.
				out.write((line + "\r\n").getBytes("ISO-8859-1"));
			}
	
		}
