/*
 * Drives a line-oriented telnet session over TelnetCore: constructors connect and optionally log
 * in, then execute sends a command and reads until the current prompt appears, returning the text
 * between the echo and the prompt. The per-instance prompt decides when every read stops, so it
 * must match what the host prints next, which is why sendConfirmed switches it between steps.
 * Static defaults for prompt, login and password are read only at construction. main2 is a console
 * menu that sends on, off or reboot requests through sendConfirmed.
 */
package com.dallenix.util.telnet;

import java.io.IOException;

public class TelnetUtil  {
    
    /**
     * Set by every constructor and cleared by close; any I/O after close fails with a
     * NullPointerException.
     */
    TelnetCore core;
    /**
     * Gates console echo of sent commands and received chunks; passwords go through
     * sendWithoutEcho and are never printed.
     */
    public boolean verbose = true;
    private java.lang.String prompt;
    /**
     * Copied into prompt by each constructor, so later changes do not reach existing instances.
     */
    private static java.lang.String defaultPrompt = "> ";
    static final java.lang.String EXIT_COMMAND = ";;;;;";
    
    /**
     * The first two constructors call login2 only when both are set; the third uses defaultLogin
     * alone and skips sending a login name when it is null.
     */
    private static java.lang.String defaultLogin = null;
    private static java.lang.String defaultPassword = null;
    
    public static TelnetUtil instance = null;
    
    
    /**
     * The prompt is set before connecting because login2 finishes by reading until it.
     */
    public TelnetUtil(java.lang.String host) throws IOException {
        
        core = new TelnetCore();
        
        setPrompt(defaultPrompt);
        
        core.connect(host);
        
        if (defaultLogin != null && defaultPassword != null) {
            login2(defaultLogin, defaultPassword);
        }
    }
    
    
    public TelnetUtil(java.lang.String host, int port) throws IOException {
        
        core =  new TelnetCore();
        
        setPrompt(defaultPrompt);
        
        core.connect(host, port);
        
        if (defaultLogin != null && defaultPassword != null) {
            login2(defaultLogin, defaultPassword);
        }
    }
    
    
    /**
     * verbose is already true here, since field initializers run before the body. A null password
     * skips login entirely; otherwise loginWithEcho runs with defaultLogin, which may be null.
     */
    public TelnetUtil(java.lang.String host, java.lang.String password, boolean silent) throws IOException {
        if (verbose) {System.out.println("+TelnetUtil()");}
        core = new TelnetCore();
        setPrompt(defaultPrompt);
        core.connect(host);
        if (password != null) {
            loginWithEcho(defaultLogin, password, silent);
        }
        
        if (verbose) {System.out.println("-TelnetUtil()");}
    }
    
    
    /**
     * Runs a three-step exchange, resetting prompt before each step because execute reads until
     * the current one. Example: target "3", port "5", operation "off " sends "3" and waits for
     * "RPC-22>", sends "off 5" and waits for "  (Y/N)?", then sends "y" and waits for "RPC-22>".
     * Each try block catches its own IOException, so the confirmation step still runs after a
     * failed first step and nothing reaches the caller.
     */
    public void sendConfirmed(java.lang.String target, java.lang.String port, java.lang.String operation) {
        int i=0;
        byte[] byte1 = new byte[100];
        
        String line = null;
        
        
        prompt = new java.lang.String("  Enter Request :");
        this.setPrompt(prompt);
        
        try {
            
            prompt = new java.lang.String("RPC-22>");
            this.setPrompt(prompt);
            
            
            execute(target);
        } catch (IOException e){
            if (verbose) {
                System.out.println("Error: command or wait: " + target);
            }
            e.printStackTrace();
        }
        
        
        try {
            
            java.lang.String commandPort = operation + port;
            
            if (verbose) {
                System.out.println("----" + commandPort + "-------");
            }
            
            prompt = new java.lang.String("  (Y/N)?");
            this.setPrompt(prompt);
            
            execute(commandPort);
            
            if (verbose) {
                System.out.println(prompt);
            }
            
            prompt = new java.lang.String("RPC-22>");
            this.setPrompt(prompt);
            
            execute("y");
            
            
        } catch (IOException e){
            if (verbose) {
                System.out.println("Error: command or wait:" + operation + port);
            }
            e.printStackTrace();
        }
    }
    
    public int available() throws IOException {
        return core.available();
    }
    
    
    /**
     * Nulling core makes a repeated close a no-op.
     */
    public void close() throws IOException {
        if (core != null) core.disconnect();
        core = null;
    }
    
    
    /**
     * Errors while closing are swallowed, as finalization has no caller to report them to.
     */
    public void finalize() {
        try {
            close();
        }
        catch (IOException ex) {
        }
    }
    
    
    /**
     * Matching is case-sensitive, so this waits for lowercase "login:" while loginWithEcho waits
     * for "Login:". Reading until the prompt at the end consumes the banner so the next execute
     * starts on fresh output.
     */
    public void login2(java.lang.String login, java.lang.String password) throws
    IOException {
        
        waitFor("login:");
        send(login + "\r");
        waitFor("Password:");
        
        
        sendWithoutEcho(password + "\r");
        readUntil(prompt);
    }
    
    
    /**
     * Unlike login2 it returns right after sending the password without waiting for a prompt;
     * main2 does that wait itself after a two-second sleep.
     */
    public void loginWithEcho(java.lang.String login, java.lang.String password, boolean silent) throws
    IOException {
        if (verbose) {System.out.println("+login()");}
        waitFor("Login:");
        if (verbose) {System.out.println("login: After wait");}
        if (login != null) {
            send(login + "\r");
            waitFor("Password:");
        }
        
        if (verbose) {System.out.println("login: Before Sending password");}
        sendWithoutEcho(password + "\r");
        
        if (verbose) {System.out.println("-login()");}
        
        
    }
    
    
    /**
     * Expects exactly a host and a password. Option 4 sends "X" and throws to leave the loop; the
     * catch swallows that and any other exception, and finally always sends EXIT_COMMAND and
     * closes. Example: choosing 2 with device 3 and outlet 5 calls sendConfirmed("3", "5", "off
     * ").
     */
    public static void main2(java.lang.String[] args) throws IOException {
        System.out.println("+main()");
        int i=0;
        byte[] byte1 = new byte[100];
        
        if (args.length != 2) {
            throw new IllegalArgumentException("Usage: TelnetUtil host password ");
        }
        
        java.lang.String host = args[0];
        java.lang.String pswd = args[1];
        
        java.lang.String prompt = "  Enter Request :";
        
        System.out.println(host);
        
        instance = new TelnetUtil(host, pswd, true);
        
        
        
        try {
            Thread.sleep(2000);
            instance.waitFor(prompt);
        } catch ( InterruptedException e ){
            System.out.println("Error: sleep");
            e.printStackTrace();
        }
        
        
        java.lang.String invalid = "Invalid password.";
        
        
        
        instance.setPrompt(prompt);
        instance.verbose = true;
        
        
        
        
        
        boolean stopNowBtaBug = false;
        
        java.lang.String action = null;
        String line = null;
        
        String moduleStr = null;
        String deviceStr = null;
        String outletStr = null;
        
        try {
            
            while (!stopNowBtaBug) {
                
                
                boolean inputOk=false;
                
                while (!inputOk){
                    
                    System.out.println("Action:------ \n1) Turn on \n2) Turn off \n3) Reboot \n4)Quit");
                    
                    
                    
                    
                    
                    // Takes whatever one console read returns, up to 100 bytes, and trims the
                    // newline; -1 at end of input becomes an IOException that ends the session.
                    i = System.in.read(byte1);
                    if (i < 0) {
                        throw new IOException("End of input");
                    }
                    line = new String(byte1, 0, i).trim();
                    
                    if (line.equals("1")) {
                        inputOk=true;
                        action = "on ";
                        
                    }else if (line.equals("2")) {
                        
                        inputOk=true;
                        action = "off ";
                        
                    }else if (line.equals("3")) {
                        inputOk=true;
                        action = "reboot ";
                        System.out.println("Reboot selected");
                        
                        
                    }else if (line.equals("4")) {
                        stopNowBtaBug = true;
                        instance.execute("X");
                        System.out.println("Quiting the program...");
                        throw new Exception("Quting");
                        
                    }
                    
                }//Goes back to asking for an action.
                
                if (inputOk) {
                    //Get inputs
                    
                    System.out.println("Enter module # range:1-1");
                    i = System.in.read(byte1);
                    line = new String(byte1, 0, i).trim();
                    moduleStr = line;
                    
                    System.out.println("Enter device # range:1-4");
                    i = System.in.read(byte1);
                    line = new String(byte1, 0, i).trim();
                    deviceStr = line;
                    
                    System.out.println("Enter outlet # range:1-12");
                    i = System.in.read(byte1);
                    line = new String(byte1, 0, i).trim();
                    outletStr = line;
                }
                
                
                
                
                
                
                //Send now!
                System.out.println("Sending command:--" + deviceStr + "--" + outletStr + "--" + action + "-- hit return:" );
                
                // sendConfirmed handles its own IOExceptions, so a failed exchange returns here
                // and the menu is shown again.
                instance.sendConfirmed(deviceStr, outletStr, action);
                
                
                
                
                
                if (i == -1) {
                    stopNowBtaBug = true;
                }
            }
        } catch (Exception e) {
            System.out.println("Quiting");
        } finally {
            instance.execute(EXIT_COMMAND);
            instance.close();
        }
        
    }
    
    
    /**
     * Converts with the platform default charset and prints only chunks of two or more characters;
     * because receive does not block, this returns an empty string when nothing has arrived.
     */
    public java.lang.String readString() throws IOException {
        java.lang.String val = new java.lang.String(readBytes());
        if (val.length() - 1 > 0) {
            if (verbose) {
                System.out.println(val);
            }
            
        }
        return val;
    }
    
    
    public byte[] readBytes() throws IOException {
        return core.receive();
    }
    
    
    public java.lang.String readUntil(java.lang.String pattern) throws IOException {
        return readUntilTimeout(pattern, -1);//-1 means there is no timeout
    }
    
    
    /**
     * Text from every chunk is accumulated and searched as a whole, so a pattern split across two
     * reads still matches, and the result keeps the echo and the pattern itself. With a negative
     * timeout there is no wait step and readString keeps returning empty strings until data
     * arrives. Otherwise the deadline is fixed at entry and covers the whole call, not each chunk:
     * with timeout 5000 it ends 5000 ms after entry, polling every 100 ms.
     */
    public java.lang.String readUntilTimeout(java.lang.String pattern, long timeout) throws
    IOException, TelnetTimeoutException {
        StringBuffer sb = new StringBuffer();
        
        long maxtime = 0;
        
        if (timeout >= 0) {   //if negative, then there is no timeout
            maxtime = new java.util.Date().getTime() + timeout;
        }
        
        
        
        try {
            do {
                
                if (timeout >= 0) {
                    while (available() <=0) {
                        
                        if (new java.util.Date().getTime() > maxtime) {
                            throw new TelnetTimeoutException();
                        }
                        try {
                            Thread.currentThread().sleep(100);
                            
                        } catch (InterruptedException e) {
                        }
                    }//end while
                    
                }
                sb.append(readString());
                
                
                
                
            } while (sb.toString().indexOf(pattern) == -1);
            return sb.toString();
        }
        catch (IOException e) {
            throw e;
        }
    }
    
    
    /**
     * Sends str.length() bytes of the default-charset encoding, which covers the whole string when
     * every character encodes as one byte.
     */
    public void send(java.lang.String str) throws IOException {
        if (verbose) {
            System.out.println(str);
        }
        byte[] b = new byte[str.length()];
        
        
        
        byte[] retValue = ( str).getBytes();
        
        int x = str.length();
        core.send(retValue, x);
        
        
    }
    
    
    public void sendBytes(byte[] str, int len) throws IOException {
        core.send(str, len);
    }
    
    
    /**
     * Same as send but never printed, which keeps passwords off the console.
     */
    private void sendWithoutEcho(java.lang.String str) throws IOException {
        byte[] retValue = str.getBytes();
        core.send(retValue, str.length());
    }
    
    
    /**
     * The command must be non-empty, since its last character is read first. The returned slice
     * skips the echoed command plus one more character. Example: "status" becomes "status\r" (7
     * chars); for a reply "status\r\nOK\r\nRPC-22>" the slice runs from index 8 to the prompt,
     * giving "OK\r\n".
     */
    public java.lang.String execute(java.lang.String cmd) throws IOException {
        
        
        if (cmd.charAt(cmd.length()-1) != '\r')
            cmd = cmd + "\r";
        
        send(cmd);
        
        java.lang.String result=readUntil(prompt);
        return result.substring(cmd.length()+1, result.indexOf(prompt));
    }
    
    
    /**
     * Same as execute, except that the wait ends with a TelnetTimeoutException once timeout
     * milliseconds pass.
     */
    public java.lang.String executeTimeout(java.lang.String cmd, long timeout) throws IOException {
        
        
        if (cmd.charAt(cmd.length()-1) != '\r')
            cmd = cmd + "\r";
        
        send(cmd);
        java.lang.String result=readUntilTimeout(prompt, timeout);
        return result.substring(cmd.length()+1, result.indexOf(prompt));
    }
    
    
    /**
     * Rejects null; only instances created afterwards pick up the new value.
     */
    public static void setDefaultPrompt(java.lang.String prompt) {
        if (prompt == null) {
            throw new IllegalArgumentException("null prompt.");
        }
        
        defaultPrompt = prompt;
    }
    
    
    /**
     * Both values are required together, as the first two constructors log in only when both are
     * set; clearDefaults turns that login off again.
     */
    public static void setDefaultLogin(java.lang.String username, java.lang.String password) {
        if (username == null || password == null) {
            throw new IllegalArgumentException("Invalid login or password is specified.");
        }
        
        defaultLogin = username;
        defaultPassword = password;
    }
    
    public void setPrompt(java.lang.String prompt) {
        if (prompt == null) {
            throw new IllegalArgumentException("null prompt.");
        }
        
        this.prompt = prompt;
    }
    
    
    public static void clearDefaults() {
        defaultLogin = null;
        defaultPassword = null;
    }
    
    
    /**
     * Waits with no deadline until pattern appears and discards the received text, unlike
     * readUntil, which returns it.
     */
    public void waitFor(java.lang.String pattern) throws IOException {
        waitForTimeout(pattern, -1);
    }
    
    
    
    
    /**
     * Matches against all text received during this call, with the same fixed deadline and 100 ms
     * polling as readUntilTimeout.
     */
    public void waitForTimeout(java.lang.String pattern, long timeout) throws IOException, TelnetTimeoutException {
        if (verbose) {System.out.println("wait(" + pattern + ", " + timeout + ")...");}
        
        java.lang.String line = "";
        
        long maxtime = 0;
        
        if (timeout >= 0) {   //if negative, then there is no timeout
            maxtime = new java.util.Date().getTime() + timeout;
        }
        try {
            do{
                
                if (timeout >= 0) {
                    while (available() <=0) {
                        
                        if (new java.util.Date().getTime() > maxtime) {
                            throw new TelnetTimeoutException();
                        }
                        try {
                            Thread.currentThread().sleep(100);
                            
                        } catch (InterruptedException e) {
                        }
                    }//end while
                    
                }
                
                line = line + readString();
            }while (line.indexOf(pattern) == -1);
        }
        catch (IOException e) {
            throw e;
        }
        if (verbose) {System.out.println("wait(" + pattern + ", " + timeout + ") successful.");}
    }
    
}
