package com.dallenix.daemon.subnetdaemon.c1vlan;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.string.reader.ConnectionReader;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Drives a switch console dialogue through four prompt classes: "Console-Unpriv", "Console-Priv",
 * "Router-Unpriv" and "Router-Priv". Subclasses supply the connection, newline, timeouts and the
 * console switch and reset commands.
 */
public abstract class ConsoleSession extends ConnectionReader {
  private final String enablePassword;
  private final String enableCommand;
  private final String connectCommand;
  private String hostName;  // nullable
  private String configuredPrompt;  // nullable
  private String detectedPrompt;  // nullable
  protected final DaemonBase daemon;
  
  // true if the console was found in privileged mode
  private boolean privileged;
  
  
  
  /**
   * Password prompt used when no property overrides it.
   */
  private final static String DEFAULT_PASSWORD_PROMPT = "Enter password: ";
  
  /**
   * Login prompt used when no property overrides it.
   */
  private final static String DEFAULT_LOGIN_PROMPT = "Username: ";
  
  
  
  /**
   * Maximum number of attempts to obtain a recognizable prompt.
   */
  private final static int MAX_RETRIES = 16;
  
  
  
  public ConsoleSession(String enablePassword,
    String enableCommand, String connectCommand, String hostName,
    String configuredPrompt, DaemonBase daemon
    ) {
    super();
    this.enablePassword = enablePassword;
    this.enableCommand = enableCommand;
    this.connectCommand = connectCommand;
    this.configuredPrompt = configuredPrompt;
    detectedPrompt = null;
    this.daemon = daemon;
    // A null host name is stored as "", so prompt building never appends to null.
    setHostName(hostName);
    resetPrivileged();
  }
  
  
  
  /**
   * Waits for either console prompt ("Console-Unpriv" or "Console-Priv").
   *
   * @return true if the privileged prompt was matched
   */
  private boolean matchConsolePrompt(BaseReader connection, long maxIdle, long maxDuration, boolean skipRead) throws IOException {
    boolean result = false;
    if (skipRead) {
      // A newline is sent first to make the console print a fresh prompt to match.
      connection.write(getNewline());
    }
    // Index 0 is the unprivileged prompt and index 1 the privileged one; only index 1 returns
    // true.
    int matchResult = expectAny(connection, new String[] {
        getPromptFor("Console-Unpriv", false),
        getPromptFor("Console-Priv", false)
      }, maxIdle, maxDuration);
    
    switch (matchResult) {
    case 1:
      result = true;
      break;
    default:
      // unprivileged prompt
    }
    
    return result;
  }
  
  
  
  private void resetPrivileged() {
    privileged = false;
  }
  
  
  
  public abstract BaseReader openConnection() throws IOException;
  
  public abstract void closeConnection(BaseReader connection) throws IOException;
  
  
  
  /**
   * Disables paging and session logging on the console and detects its prompt.
   *
   * @param connection the connection to be initialized
   * @param prompt the prompt class currently shown, or null if it is unknown
   */
  private void initConsole(BaseReader connection, String prompt) throws IOException {
    String successPrompt = null;
    
    // When the prompt is unknown, a failed enable is ignored and paging and logging are still
    // turned off.
    if (prompt == null) {
      try {
        if (! privileged) {
          connection.write(new StringBuffer("enable").append(getNewline()).toString());
          expectThenReply(connection, getPasswordPrompt(),
            new StringBuffer(String.valueOf(enablePassword)).append(getNewline()).toString());
        }
      } catch (IOException e) {
        // continue with the paging setup anyway
      }
      
      connection.write(
        new StringBuffer("set length 0").append(getNewline()).toString());
      connection.write(
        new StringBuffer("set logging session disable").append(getNewline()).toString());
      
      successPrompt = detectPrompt(connection);
    } else {
      if (prompt.equals("Console-Priv")) {
        // nothing needs to be done other than just issuing the disable paging command
        connection.write(
          new StringBuffer("set length 0").append(getNewline()).toString());
        connection.write(
          new StringBuffer("set logging session disable").append(getNewline()).toString());
        
        successPrompt = detectPrompt(connection);
      } else if (prompt.equals("Console-Unpriv")) {
        // enable temporarily in order to disable paging
        if (! privileged) {
          connection.write(new StringBuffer("enable").append(getNewline()).toString());
          expectThenReply(connection, getPasswordPrompt(),
            new StringBuffer(String.valueOf(enablePassword)).append(getNewline()).toString());
        }
        connection.write(
          new StringBuffer("set length 0").append(getNewline()).toString());
        connection.write(
          new StringBuffer("set logging session disable").append(getNewline()).toString());
        
        successPrompt = detectPrompt(connection);
        
        // drop privileges again
        if (! privileged) {
          connection.write(
            new StringBuffer("disable").append(getNewline()).toString());
        }
      }
    }
    
    // This may store null, in which case getPromptFor falls back to the configured prompt or the
    // host name form.
    detectedPrompt = successPrompt;
  }
  
  
  
  protected abstract void switchToConsole(BaseReader connection) throws IOException;
  
  
  
  /**
   * Brings the connection back from a router prompt so that the console prompt can
   * be matched again.
   */
  protected abstract void resetSession(BaseReader connection) throws IOException;
  
  
  
  public void waitForPrompt(BaseReader connection, String cls) throws IOException {
    // the "class" and "privileged" parameters are essential for analyzing the prompt
    String promptCandidate = getPromptFor(cls, privileged);
    // An unknown class has no prompt, so pending output is drained instead of waited for.
    if (promptCandidate == null) {
      drain(connection, getIdleTimeout(), getRetryDelay());
    } else {
      expectThenReply(connection, promptCandidate, null);
    }
  }
  
  
  
  /**
   * Reads the configured prompt or system name from "show config" and determines
   * which of them the console shows.
   *
   * @return the prompt that was detected, or null if no prompt could be found
   */
  private String detectPrompt(BaseReader reader) {
    String result = null;
    
    try {
      drain(reader, getIdleTimeout(), getRetryDelay());
      
      reader.write(
        new StringBuffer("show config").append(getNewline()).toString());
      
      // "set prompt" lines are used as they stand, and "set system name sw1" becomes "sw1>". The
      // scan ends only at " (enable)" or on an IOException.
      final String[] matchList = new String[] {
        "set prompt ", "set system name ", " (enable)"
      };
      int resultIndex;
      ArrayList resultList = new ArrayList();
      boolean done = false;
      while (! done) {
        resultIndex = expectAny(reader, matchList);
        switch (resultIndex) {
        case 0:
          String prompt = readLine(reader).trim();
          resultList.add(prompt);
          break;
        case 1:
          prompt = readLine(reader).trim();
          resultList.add(
            new StringBuffer(prompt).append(">").toString());
          break;
        case 2:
          done = true;
          break;
        }
      }
      
      String[] candidates = (String[]) resultList.toArray(new String[0]);
      
      // send an empty command to get a prompt in the return stream
      if (candidates.length > 0) {
        // The newline makes the console show its prompt; whichever collected candidate appears
        // first is taken.
        reader.write(getNewline());
        resultIndex = expectAny(reader, candidates);
        result = candidates[resultIndex];
      } else {
        result = null;
      }
      
    } catch (IOException e) {
      // Any read or write failure during detection yields null rather than an exception.
      result = null;
    }
    
    return result;
  }
  
  
  
  protected abstract long getDefaultAmbiguousTimeout();
  
  protected long getIdleTimeout() {
    return getLongProperty("driver.subnetd.device.timeout.ambtime", getDefaultAmbiguousTimeout());
  }
  
  
  
  protected abstract long getDefaultWaitGranularity();
  
  protected long getRetryDelay() {
    return getLongProperty("driver.subnetd.device.timeout.waitgran", getDefaultWaitGranularity());
  }
  
  
  
  protected abstract long getDefaultWaitTime();
  
  protected long getReadTimeout() {
    return getLongProperty("driver.subnetd.device.timeout.waittime", getDefaultWaitTime());
  }
  
  
  
  protected abstract boolean skipsInitialProbe();
  
  
  
  /**
   * Default total timeout is 30 seconds.
   */
  protected long getTotalTimeout() {
    // 30000 ms is the default when the property is absent or unparsable.
    return getLongProperty("driver.subnetd.device.timeout.max", 30000);
  }
  
  
  
  public abstract String getNewline();
  
  
  
  private String[] getPromptCandidates() {
    String consoleUnpriv = getPromptFor("Console-Unpriv", privileged),
    consolePriv = getPromptFor("Console-Priv", privileged),
    routerUnpriv = getPromptFor("Router-Unpriv", privileged),
    routerPriv = getPromptFor("Router-Priv", privileged);
    
    // The order is fixed: the returned index is decoded by the switch in synchronize (0 password,
    // 1 and 2 console, 3 and 4 router, 5 login).
    return new String[] {
      getPasswordPrompt(),
      consoleUnpriv, consolePriv, routerUnpriv, routerPriv, getLoginPrompt()
      };
  }
  
  
  
  public String getHostName() {
    return hostName;
  }
  
  
  
  protected String getLoginPrompt() {
    String prompt = daemon.getProperty("driver.subnetd.device.loginprompt");
    if (prompt != null) {
      return prompt;
    } else {
      return DEFAULT_LOGIN_PROMPT;
    }
  }
  
  
  
  protected String getPasswordPrompt() {
    String prompt = daemon.getProperty("driver.subnetd.device.passwordprompt");
    if (prompt != null) {
      return prompt;
    } else {
      return DEFAULT_PASSWORD_PROMPT;
    }
  }
  
  
  
  /**
   * Returns the prompt expected for the given prompt class and privilege state, or
   * null for an unknown class.
   */
  private String getPromptFor(String cls, boolean privileged) {
    String prompt = null;
    
    // With no configured or detected prompt and host name "sw1", the unprivileged prompt is "sw1>
    // " and the privileged one "sw1> (enable) ".
    if (cls.equals("Console-Unpriv") && ! privileged) {
      // prefer the configured prompt, then the detected one, then the host name
      if (configuredPrompt != null) {
        prompt = configuredPrompt;
      } else {
        if (detectedPrompt != null) {
          prompt = detectedPrompt;
        } else {
          prompt = new StringBuffer(hostName).append("> ").toString();
        }
      }
    } else {
      if (cls.equals("Console-Priv") ||
        (cls.equals("Console-Unpriv") && privileged)) {
        if (configuredPrompt != null) {
          prompt = new StringBuffer(configuredPrompt).append(" (enable) ")
            .toString();
        } else {
          if (detectedPrompt != null) {
            prompt = new StringBuffer(detectedPrompt).append(" (enable) ")
              .toString();
          } else {
            prompt = new StringBuffer(hostName).append(">")
              .append(" (enable) ").toString();
          }
        }
      } else {
        if (cls.equals("Router-Unpriv")) {
          prompt = "Router>";
        } else {
          if (cls.equals("Router-Priv")) {
            prompt = "Router#";
          }
        }
      }
    }
    
    return prompt;
  }
  
  
  
  public void runSession(BaseReader connection, String cls) throws IOException {
    synchronize(connection, cls, skipsInitialProbe(), getReadTimeout(),
      getRetryDelay(), 0);
  }
  
  
  
  public void synchronize(BaseReader connection, String cls, boolean doNotProbe,
    long maxIdle, long maxDuration, int recursionLevel) throws IOException {
    
    // Cleared on every call, so the candidates below are always built for the unprivileged state.
    resetPrivileged();
    
    // the device prompt result should match one of these prompts that a device
    // is allowed to display
    int result = -1;
    
    // exception fields (in case the catch occurs)
    boolean aborted = false;
    IOException exception = null;
    
    
    
    getPromptFor("Router-Unpriv", privileged);
    getPromptFor("Router-Priv", privileged);
    
    
    
    long idleTimeout = getIdleTimeout();
    
    
    boolean readPrompt;
    // When doNotProbe is true, nothing is read first; the retry loop starts by sending a newline.
    if (! doNotProbe) {
      try {
        result = expectAny(connection, getPromptCandidates(), maxIdle, maxDuration);
        readPrompt = false;
      } catch (IOException e) {
        readPrompt = true;
      }
    } else {
      readPrompt = true;
    }
    
    
    
    if (readPrompt) {
      
      // send newlines until one of the candidate prompts is matched; if none is
      // found, the last exception is thrown
      for (int attempt = 0; attempt < MAX_RETRIES && result == -1 && ! aborted;
        attempt += 1) {
        try {
          exception = null;
          connection.write(getNewline());
          
          try {
            result = expectAny(connection, getPromptCandidates(), maxIdle, maxDuration);
          } catch (IOException e) {
            exception = e;
            
            // reset the console to a known state and discard pending output
            initConsole(connection, null);
            drain(connection, idleTimeout, maxDuration);
            result = -1;
          }
        } catch (IOException e) {
          // writing to or resetting the console failed; give up
          exception = e;
          aborted = true;
        }
      }
      
      // After 16 failed attempts, or an aborted one, the last IOException is rethrown and no
      // initialization follows.
      if (exception != null) {
        throw exception;
      }
      
      
      
    } // end of probe state
    
    
    
    
    
    boolean nullCrash = false;
    
    switch (result) {
    case 1:
      // no initialization is envisaged for this case, as it is the desired mode
      break;
    // There is no break here, so after the login handling execution continues into the
    // password-prompt case.
    case 5:  // login prompt
      connection.write(
        new StringBuffer(String.valueOf(enableCommand)).append(getNewline()).toString());
      expectThenReply(connection, getPasswordPrompt(), null);
    case 0:  // password prompt
      connection.write(
        new StringBuffer(String.valueOf(connectCommand)).append(getNewline()).toString());
      try {
        privileged = matchConsolePrompt(connection, maxIdle, maxDuration, false);
      } catch (IOException e) {
        privileged = matchConsolePrompt(connection, maxIdle, maxDuration, true);
      }
      break;
    case 2:
      // privileged was reset at the start of this call, so this branch sends "disable" here.
      if (! privileged) {
        connection.write(
          new StringBuffer("disable").append(getNewline()).toString());
        waitForPrompt(connection, "Console-Unpriv");
      }
      break;
    case 3:
      // Only one level of recursion is allowed: a router prompt seen again after the reset ends in
      // the IOException below.
      if (recursionLevel == 0) {
        resetSession(connection);
        synchronize(connection, cls, doNotProbe,
          maxIdle, maxDuration, recursionLevel + 1);
      } else {
        nullCrash = true;
      }
      break;
    case 4:
      if (recursionLevel == 0) {
        resetSession(connection);
        synchronize(connection, cls, doNotProbe,
          maxIdle, maxDuration, recursionLevel + 1);
      } else {
        nullCrash = true;
      }
      break;
    default:
      nullCrash = true;
      break;
    }
    
    
    
    
    
    // Also reached for -1 and for any index outside 0 to 5.
    if (nullCrash) {
      throw new IOException(new StringBuffer(
        "Unknown match ID (").append(result).append(") was detected. ")
        .append("Unable to synchronize input with the console.").toString());
    }
    
    
    
    
    // disable paging and session logging, then switch to the requested prompt class
    connection.write(
      new StringBuffer("set length 0").append(getNewline()).toString());
    // Order matters: paging is turned off first, then enable, then logging, and only then is the
    // requested prompt class entered.
    waitForPrompt(connection, "Console-Unpriv");
    
    if (! privileged) {
      connection.write(new StringBuffer("enable").append(getNewline()).toString());
      expectThenReply(connection, getPasswordPrompt(),
        new StringBuffer(String.valueOf(enablePassword)).append(getNewline()).toString());
      waitForPrompt(connection, "Console-Priv");
    }
    
    connection.write(
      new StringBuffer("set logging session disable").append(getNewline()).toString());
    waitForPrompt(connection, "Console-Priv");
    
    
    
    // An unprivileged target drops back with "disable" so the console ends at the unprivileged
    // prompt.
    if (cls.equals("Console-Unpriv")) {
      // drop privileges again
      if (! privileged) {
        connection.write(
          new StringBuffer("disable").append(getNewline()).toString());
        waitForPrompt(connection, "Console-Unpriv");
      }
    } else if (cls.equals("Console-Priv")) {
      // nothing more to do; the console is already privileged
    } else if (cls.equals("Router-Unpriv")) {
      // switch to the router console
      switchToConsole(connection);
      
      connection.write(getNewline());
      expectThenReply(connection, getPromptFor(cls, privileged), null);
    } else if (cls.equals("Router-Priv")) {
      // switch to the router console
      switchToConsole(connection);
      
      // The extra newline makes the router print its prompt before enable is sent.
      connection.write(getNewline());
      expectThenReply(connection, getPromptFor("Router-Unpriv", privileged), null);
      // write "enable"
      connection.write(
        new StringBuffer("enable").append(getNewline()).toString());
      expectThenReply(connection, getPromptFor(cls, privileged), null);
    }
  }
  
  
  
  public void setHostName(String hostName) {
    if (hostName != null) {
      this.hostName = hostName;
    } else {
      this.hostName = "";
    }
  }
  
  
  
  protected long getLongProperty(String name, long defaultValue) {
    long result = defaultValue;
    String propertyValue = daemon.getProperty(name);
    if (propertyValue != null) {
      try {
        // A value that does not parse as a long silently falls back to the default.
        result = Long.parseLong(propertyValue);
      } catch (Exception e) {
        // use the default value
      }
    }
    return result;
  }
  
  
  
  protected abstract boolean supportsPrivilegeLevels();
}
