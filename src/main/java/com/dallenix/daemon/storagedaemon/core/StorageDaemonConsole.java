/*
 * Serves a small text menu over a stream or socket, showing the daemon's signature and name and
 * letting the client kill the daemon after a yes/no confirmation or quit. handleSession drives the
 * loop; send writes text without flushing, and prompt writes and flushes a prompt, then reads one
 * line from the shared reader, which confirmKill also uses. An IOException ends the session, other
 * exceptions are reported to the client and the menu repeats, and the console is closed on the way
 * out.
 */
package com.dallenix.daemon.storagedaemon.core;

import com.dallenix.admin.remoteconsole.core.RemoteConsole;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.string.StringUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Class StorageDaemonConsole
 * A remote console for the Storage Daemon.
 */ 
public class StorageDaemonConsole extends RemoteConsole {

  private final StorageDaemonInterface daemon;
  /**
   * Created once per console and used by prompt for every read, including the confirmation answer.
   */
  private final BufferedReader reader;
  private final static String NEWLINE = "\r\n";

  /**
   * StorageDaemonConsole(input, output, daemon)
   * Creates a console, connecting the specified InputStream and
   * OutputStream.
   * @param input an input stream
   * @param output an output stream
   * @param daemon an Daemon Interface
   */
  public StorageDaemonConsole(InputStream input,
			   OutputStream output,
			   StorageDaemonInterface daemon)
    throws IOException {
	
	super(input, output);
	
	this.daemon = daemon;
	this.reader = new BufferedReader(new InputStreamReader(input));
	
	return;
	
  }
  /**
   * StorageDaemonConsole(socket, daemon)
   * Creates a console, connecting it to the specified Socket.
   * @param socket a network socket
   * @param daemon an Daemon Interface
   */
  public StorageDaemonConsole(Socket socket,
			   StorageDaemonInterface daemon)
    throws IOException {
	
	super(socket);
	
	this.daemon = daemon;
	// Wraps the input field the superclass sets up from the socket, so it must come after
	// super(socket).
	this.reader = new BufferedReader(new InputStreamReader(input));
	
	return;
	
  }
  
  /**
   * Reads one answer, trimmed and case-insensitive: yes sends the notice and then calls
   * DaemonBase.errorExit, no does nothing, and anything else only warns; in the last two cases the
   * menu loop shows the menu again.
   */
  protected void confirmKill()
    throws IOException {
    
    // Prompt the user to confirm.
    
    String answer = prompt ("Are you sure to wish to kill the daemon (yes/no): ").trim();
    
    // Parse this response.
    
    if (answer.toLowerCase().equals("yes")) {
    	
    	// Prepare the response.
      	send("Shutting down." + NEWLINE );
    	
    	// Shut down immediately.
    	DaemonBase.errorExit((String)null, 0);
      
    } else if (answer.toLowerCase().equals("no")) {
    	
      send("Doing nothing." + NEWLINE);
      
    } else {
    	
    	send("WARNING: Unrecognized command. Please enter \"yes\" or \"no\"." + NEWLINE);
      
    }
    
    return;
    
  }
  
  /**
   * Flushing here also pushes out the menu lines that send left unflushed, so the client sees them
   * before readLine blocks; readLine returns null at end of stream, which handleSession treats as
   * a dropped connection.
   */
  protected String prompt(String prompt) throws IOException {
    if (prompt != null) {
      output.write(prompt.getBytes());
      output.flush();
    }
    return reader.readLine();
  }
  
  /**
   * handleSession()
   * Interacts with the network client to serve a console for the
   * Daemon.
   */
  protected void handleSession() {

    try {
    	
      BufferedReader reader = new BufferedReader(new InputStreamReader(input));
      
      boolean      done = false;
      
      String     signature = null;
      String     name = null;
      
      // Print the splash text.
      
      send("StorageDaemon Console (c) 2000, 2001 Example Corp." + NEWLINE);
      

      // Fetch and print the signature.
      
      try {
      	
	    // Failures fetching the signature or name are swallowed so the console still opens; that
	    // line is just not printed.
	    signature = daemon.getSignature();
      	
	    send("Storage Daemon Signature: " + signature + NEWLINE);

      } catch (Exception ex) { }
      
      // Fetch and print the name.
      
      try {
      	
	    name = daemon.getName();
	    
	    send("Storage Daemon Name     : " + name + NEWLINE);
	    
      } catch (Exception ex) { }
      
      
      
      while (!done) {
      	
        try {
          // Issue a prompt:
          
    	  send(NEWLINE);
          send("-----------------------" + NEWLINE);
          send("Enter a selection:" + NEWLINE);
          send(NEWLINE);
          send("\tK. Kill the Daemon" + NEWLINE);
          send("\tQ. Quit" + NEWLINE);
          send(NEWLINE);
          
          String     line = prompt("> ");
          String     command = null;
          
          // If the input is null, then we have a network error.
          // Simply leave - a finally block will close the socket anyway.
          
          if (line == null) {
        	  
          	return;
          	
          }
          
          // Blank lines, and lines whose first element is empty, show the menu again without an
          // error.
          if (line.equals("")) {
        	  
          	continue;
          	
          }
          
          // Only the first element from string2array is taken as the command, matched
          // case-insensitively; the error message echoes the whole line.
          command = StringUtils.string2array(line)[0];
          
          if (command.equals("")) {
        	  
        	  continue;
          	
          }
          
          // If the command was "k", then we wish to kill the daemon!
          
          if (command.toLowerCase().equals("k")) {
        	  
            confirmKill();
            
          } else if (command.toLowerCase().equals("q")) {
        	  
        	done = true;
            
          } else {
        	  
            send("ERROR: Unknown command \"" + line + "\"" + NEWLINE);

          }
          
        } catch (IOException ie) {
        	
          // IOExceptions leave the loop for the outer catch, ending the session quietly; all other
          // exceptions are reported to the client and the loop goes on.
          throw (ie);
          
        } catch (Exception ex) {
        	
          try {
          	
            send("StorageDaemonConsole(): Exception " + ex + NEWLINE);

          } catch (IOException ie) { }
          
        }
        
      }
      
      // Quitting returns here, and the finally block still closes the console.
      return;
      
    } catch (IOException ie) {
    	
    } finally {
    	
      try {

    	// Close failures are ignored because the session is over either way.
    	close();
      
      } catch (IOException ie) { }
      
    }
    
  }
  
  protected void send(String value) throws IOException {
  	
    // Encodes with the platform default charset and does not flush; prompt's flush delivers the
    // text.
    output.write(value.getBytes());
    
  }

}
