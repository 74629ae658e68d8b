/*
 * Sends an input stream's bytes to the server for a given session and package, choosing one of
 * three routes on each call. If the short-circuit property is on and the server session class can
 * be found, it calls that class's upload method directly through reflection. Otherwise, if
 * `server.upload.usesockets` is "1", it sends a binary header and packet-filtered body over a
 * plain socket. In all other cases it posts the data over HTTP through `UploadHttpURLConnection`.
 * The shorter overloads fill in defaults and all funnel into the URL overload, and both network
 * routes read back an int status where any nonzero value becomes a `ZCILException`.
 */
package com.dallenix.zcil.client;

import com.dallenix.util.config.ZCProperties;
import com.dallenix.util.io.PacketFilterOutputStream;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.util.ZCILException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.net.URL;
import java.net.UnknownHostException;

public abstract class UploadClient {
	
	/**
	 * Stays null until a lookup succeeds and is never reset, so once set every later upload in the
	 * JVM takes the direct route; while it is null, each upload rereads the property.
	 */
	private static Method shortCircuitMethod = null;

	private static final String sessionClassName        = "com.dallenix.services.sessionmgr.zcil.ZCILSession";

	private static final String uploadMethodName        = "uploadFileExt";

	private static final String tempFilePrefix          = "upl";

	private static final String tempFileSuffix          = ".zip";
	
	/**
	 * Used as the size of the buffered streams and copy buffers, and as the packet size given to
	 * the socket server.
	 */
	private static final int bufferSize = 16384;

	/**
	 * Filled lazily by the ternaries in `initShortCircuit`, so each class is loaded at most once
	 * even though `classLong` appears three times in the signature.
	 */
	static Class classLong;
	static Class classPackagePK;
	static Class classString;
	static Class classInteger;
	static Class classInputStream;

	static Class loadClass (String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Number of bytes writeUTF uses for the characters of the given string, without the 2-byte
	 * length prefix.
	 */
	private static int utfLength(String s) {
		// Counts the way `writeUTF` encodes: 0x01–0x7F take one byte, 0x00 and 0x80–0x7FF take
		// two, anything higher takes three, so "aé€" gives 1 + 2 + 3 = 6.
		int len = 0;
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c >= 0x0001 && c <= 0x007F)
				len++;
			else if (c > 0x07FF)
				len += 3;
			else
				len += 2;
		}
		return len;
	}


	private static void initShortCircuit() throws IOException {
		
		// Only initialize the shortCircuitMethod once.
		// If it is turned on then use it, otherwise check the property setting again on the next call.
		
		if(shortCircuitMethod != null)
			return;

		// A null, empty, "0" or "false" value leaves the direct route off; any other value, such
		// as "true", triggers the lookup.
		String shortCircuitValue = ZCProperties.getProperty("jxml.xml.short.circuit");
		if (shortCircuitValue == null || shortCircuitValue.length() <= 0 ||
								shortCircuitValue.equals("0") || shortCircuitValue.equals("false")) 
			return;
		
		try {
			// Looks up the method by its exact parameter list (Long, PackagePK, String, Integer,
			// InputStream, Long, Long), in the order the invoke below passes them; any exception,
			// such as the class being absent, leaves the field null so the network routes are
			// used.
			shortCircuitMethod =
				Class.forName(sessionClassName).getMethod(
                                                          uploadMethodName, 
                                                          new Class[] { classLong!=null? classLong:(classLong=loadClass("java.lang.Long")),
                                                                        classPackagePK!=null? classPackagePK:(classPackagePK=loadClass("com.dallenix.zcil.elements.PackagePK")),
                                                                        classString!=null? classString:(classString=loadClass("java.lang.String")),
                                                                        classInteger!=null? classInteger:(classInteger=loadClass("java.lang.Integer")),
                                                                        classInputStream!=null? classInputStream:(classInputStream=loadClass("java.io.InputStream")),
                                                                        classLong!=null? classLong:(classLong=loadClass("java.lang.Long")),
                                                                        classLong!=null? classLong:(classLong=loadClass("java.lang.Long"))});
		} catch (Exception e) {
			shortCircuitMethod = null;
		}
		if (shortCircuitMethod != null)
			System.out.println("Short-circuiting uploads to server.");
	}
	

	
	public static void uploadFile(long sessionID, PackagePK pkgPK, int fileType, InputStream input, long inputLength) 
	               throws ZCILException, IOException {
		// Uses an empty package name and a file length of -1.
		uploadFile(sessionID,pkgPK,"",fileType,input,inputLength,-1);
	}


	public static void uploadFile(long sessionID, PackagePK pkgPK, int fileType, InputStream input, long inputLength, long fileLength) 
	               throws ZCILException, IOException {
		uploadFile(sessionID,pkgPK,"",fileType,input,inputLength,fileLength);
	}


	public static void uploadFile(long sessionID, PackagePK pkgPK, String pkgName, int fileType, InputStream input, long inputLength) 
	               throws ZCILException, IOException {
		uploadFile(sessionID,pkgPK,pkgName,fileType,input,inputLength,-1);
	}


	public static void uploadFile(long sessionID, PackagePK pkgPK, String pkgName, int fileType, InputStream input, long inputLength, long fileLength) 
	               throws ZCILException, IOException {
		// The upload servlet path is appended to the configured server URL, and a null property
		// yields a URL beginning with "null".
		String uploadURL = ZCProperties.getProperty("jxml.server.url");
		uploadFile(new URL(uploadURL + "/UploadServlet"), sessionID, pkgPK, pkgName, fileType, input, inputLength,fileLength);
	}


	public static void uploadFile(URL url, long sessionID, PackagePK pkgPK, String pkgName, int fileType, InputStream input, long inputLength, long fileLength) 
	               throws ZCILException, IOException {
		// Must run before the branch below, which reads the cached method.
		initShortCircuit();
		// Normalised because both `writeUTF` and `utfLength` dereference the name.
		if(pkgName == null)
			pkgName = "";

        String useSockets = ZCProperties.getProperty("server.upload.usesockets");
		if (shortCircuitMethod != null) {
			try {
				// The null target means the reflected method is called as a static one; primitives
				// are boxed to match the looked-up parameter types.
				shortCircuitMethod.invoke(null, new Object[] {
                                                              new Long(sessionID),
                                                              pkgPK,
                                                              pkgName,
                                                              new Integer(fileType),
                                                              input,
                                                              new Long(inputLength),
                                                              new Long(fileLength)});
			} catch (InvocationTargetException e) {
				// Report the exception thrown on the server side.
				Throwable cause = e.getTargetException();
				// A `ZCILException` thrown by the server method is rethrown unchanged, while any
				// other cause is wrapped with code 5.
				cause.printStackTrace();
				if (cause instanceof ZCILException)
                    throw (ZCILException)cause;
				else
                    throw new ZCILException(5, cause.toString());
			} catch (Exception e) {
				e.printStackTrace();
                throw new ZCILException(5, "Error in communicating directly to the server: " + e.toString());
			}
		} else if ("1".equals(useSockets)) {			
			// Upload data via a plain socket
			int port = Integer.parseInt(ZCProperties.getProperty("server.upload.socket"));
			Socket soc = null;
			DataOutputStream des = null;
			OutputStream os = null;
			DataInputStream in = null;
			PacketFilterOutputStream out=null;
			try {
				soc = new Socket(url.getHost(),port);
				os = new BufferedOutputStream(soc.getOutputStream(),bufferSize);
				des = new DataOutputStream(os);
				// The header is: 8 bytes session ID, 8 bytes package ID, 2 plus n bytes name, 4
				// bytes file type, 8 bytes file length, 4 bytes packet size. Unlike the HTTP route
				// it carries `fileLength` and the packet size but not `inputLength`.
				des.writeLong(sessionID);
				des.writeLong(pkgPK.getID());
				des.writeUTF(pkgName);
				des.writeInt(fileType);
				des.writeLong(fileLength);
				des.writeInt(bufferSize);
				
				byte[] buffer = new byte[bufferSize];
				
				
				out = new PacketFilterOutputStream(des,bufferSize);
				int inputCount;
				while((inputCount=input.read(buffer)) != -1) {
					out.write(buffer,0,inputCount);
					// Each chunk read from the input is flushed through the packet filter before
					// the next read.
					out.flush();
				}
				out.close();
				in = new DataInputStream(new BufferedInputStream(soc.getInputStream()));
				// The status is read only after the whole input has been sent; zero means success.
				int firstStatus = in.readInt();
				if(firstStatus !=0) {
					String msg = null;
					try {
						// The message is optional, so if `readUTF` fails the exception carries an
						// empty string.
						msg = in.readUTF();
					} catch(Exception e) {
						// No message available
					}
					ZCILException zcilEx = new ZCILException(firstStatus,(msg!=null)?msg:"");
					throw zcilEx;
				}
			} catch(UnknownHostException e) {
				// Caught before `IOException` because it is a subclass; both become code 5.
				throw new ZCILException(5,"Unknown Server Name while Uploading: " + e.toString());
			} catch(IOException e) {
				throw new ZCILException(5,"IO Exception while Uploading: " + e.toString());
			} finally {
				// Each close is tried separately and its exceptions, including a
				// `NullPointerException` for a stream never created, are ignored; closing the
				// socket's output stream also closes the socket.
				try {
					in.close();
				} catch(Exception ex) {}
				try {
					out.close();
				} catch(Exception ex) {}			
				try {
					des.close();
				} catch(Exception ex) {}			
				try {
					os.close();
				} catch(Exception ex) {}
			}
		} else {
			File tempFile = null;
			try {
				// If the input length is known then we don't need to store it in a local file
				if(inputLength < 0) {
					String tempDir = ZCProperties.getProperty("package.upload.tempdir");
					File tempDirFile = null;
					if(tempDir != null && tempDir.length() > 0)
						tempDirFile = new File(tempDir);
					
					// A null or empty temp-dir property passes null, which uses the system default
					// directory; the file is also deleted explicitly in the outer finally.
					tempFile = File.createTempFile(tempFilePrefix,tempFileSuffix,tempDirFile);
					tempFile.deleteOnExit();
					input = new BufferedInputStream(input,bufferSize);
					OutputStream tempStream = new BufferedOutputStream(new FileOutputStream(tempFile),bufferSize);
					try {
						long inputCount = 0;
						byte[] buffer = new byte[bufferSize];
						int totalReadThisTime;
						while ((totalReadThisTime=input.read(buffer)) != -1) {
							tempStream.write(buffer,0,totalReadThisTime);
							inputCount = inputCount + totalReadThisTime;
						}
						// For example, reads of 16384, 16384 and 200 bytes give 32968.
						inputLength = inputCount;
					} finally {
						try {
							input.close();
						} catch(Exception ex) {}
						try {
							tempStream.close();
						} catch(Exception ex) {}
					}
					input = new BufferedInputStream(new FileInputStream(tempFile),bufferSize);
				}
				UploadHttpURLConnection conn = null;
				// The request line and headers are sent when the connection first connects, which
				// the `getOutputStream` call below triggers, so every request property has to be
				// set before it.
				conn = new UploadHttpURLConnection(url);
				try {			
					conn.setUseCaches(false);
					conn.setAllowUserInteraction(false);
					conn.setDoOutput(true);
					conn.setDoInput(true);
					// Content-Length below is the body plus the header: 8 + 8 for the two longs, 2
					// + the name's modified UTF-8 byte count for writeUTF, and 4 for the int. For
					// example, name "abc" with 1000 body bytes gives 1025.
					conn.setRequestProperty("Content-Type","application/octet-stream");
	
					// Header Len + Body Len;
					conn.setRequestProperty("Content-Length", 
											Long.toString(inputLength + 8 + 8 + (2 + utfLength(pkgName)) + 4));
	
					// A failure while writing the body is held back so the server's status is
					// still read. A nonzero status wins, an I/O error on the response gives way to
					// the write error, and otherwise the write error is thrown after the status
					// check.
					IOException streamWriteEx = null;
	
					OutputStream os = new BufferedOutputStream(conn.getOutputStream(),bufferSize);
					DataOutputStream dos = new DataOutputStream(os);
	
					dos.writeLong(sessionID);
					dos.writeLong(pkgPK.getID());
					dos.writeUTF(pkgName);
					dos.writeInt(fileType);
					dos.flush();
					
                    try {
                    	byte[] buffer = new byte[bufferSize];
                    	int totalReadThisTime;
                    	while ((totalReadThisTime=input.read(buffer)) != -1)
                    		os.write(buffer, 0, totalReadThisTime);
                    	os.flush();
                    }
                    catch (IOException e) {
                        streamWriteEx = e;
                    }

					try {
						// `getInputStream` on this connection reads and drops the response
						// headers, so the stream starts at the status int.
						DataInputStream in = new DataInputStream(new BufferedInputStream(conn.getInputStream()));
						try {
							int firstStatus = in.readInt();
							if(firstStatus !=0) {
								String msg = null;
								try {
									msg = in.readUTF();
								} catch(Exception e) {
									// No message available
								}
								ZCILException zcilEx = new ZCILException(firstStatus,(msg!=null)?msg:"");
								throw zcilEx;
							}
						} finally {
							in.close();
						}
					} catch(ZCILException origEx) {
						// Rethrown before the `IOException` handler so a server-reported error is
						// never replaced by a saved write failure.
						throw origEx;
					} catch(IOException origEx) {
						if(streamWriteEx != null)
							throw streamWriteEx;
						throw origEx;
					}
					
					if(streamWriteEx != null)
						throw streamWriteEx;
				} finally {
					// Each cleanup step swallows its own exception, so `disconnect` is reached
					// even if closing a stream fails.
					try {
						conn.getInputStream().close();
					} catch(Exception ex) {}		
					try {
						conn.getOutputStream().close();
					} catch(Exception ex) {}
					try {
						conn.disconnect();
					} catch(Exception ex) {}
				}
			} finally {
				// `tempFile` is set only on the spooling path, so here `input` is the file stream
				// opened after spooling and must be closed before the delete; a caller's stream on
				// the known-length path is not closed here.
				if(tempFile != null) {
					try {
						input.close();
					} catch(Exception ex) {}
					try {
						tempFile.delete();
					} catch(Exception ex) {}
				}
			}
		}
	}
}
