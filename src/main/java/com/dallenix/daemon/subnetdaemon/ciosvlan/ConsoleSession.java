/*
 * Base class for a switch console connection. Subclasses decide how the link is opened, closed and
 * aborted, and supply the line terminator and default timings. This class brings the console to a
 * known state and waits on prompts. runCommandWithRetry looks for one of four prompts (password,
 * unprivileged, privileged, username), logs in if asked, sets terminal length 0, enters enable
 * mode with the stored password, and limits console logging to errors. When asked, it then drops
 * back to unprivileged mode. Prompt patterns are hostPrompt plus '>' or '#', and the privileged
 * flag set during login decides which one the wait methods expect.
 */
package com.dallenix.daemon.subnetdaemon.ciosvlan;

import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.string.reader.ConnectionReader;

import java.io.IOException;

public abstract class ConsoleSession extends ConnectionReader {
  private final String enablePassword;
  private final String prefixCommand;
  private final String loginCommand;
  private String hostPrompt;
  protected final DaemonBase daemon;
  /**
   * Cleared in the constructor and at the start of each runCommandWithRetry, and set only by its
   * login branch; when true, a Console-Unpriv wait expects '#' rather than '>'.
   */
  private boolean privileged;
  private static final String DEFAULT_PASSWORD_PROMPT = "Password: ";
  private static final String DEFAULT_USERNAME_PROMPT = "Username: ";
  /**
   * Upper bound on newline-and-wait attempts when no prompt is recognised.
   */
  private static final int MAX_RETRIES = 16;

  public ConsoleSession(
      String enablePassword,
      String prefixCommand,
      String loginCommand,
      String hostPrompt,
      DaemonBase caller) {
    this.enablePassword = enablePassword;
    this.prefixCommand = prefixCommand;
    this.loginCommand = loginCommand;
    daemon = caller;
    // Must run before any prompt pattern is built, because a null host prompt is stored as ""
    // here.
    setHostPrompt(hostPrompt);
    resetPrivileged();
  }

  private boolean checkPrivilegedPrompt(
      BaseReader io, long timeout, long retry, boolean newlineBeforehand) throws IOException {
    if (newlineBeforehand) {
      io.write(getLineTerminator());
    }

    // Index 1 is the Console-Priv pattern, for example "sw1#" for host prompt "sw1", so only that
    // match reports privileged; index 0 and any other result give false.
    switch (expectAny(
        io,
        new String[] {
          getPromptPattern("Console-Unpriv", false), getPromptPattern("Console-Priv", false),
        },
        timeout,
        retry)) {
      case 1:
        return true;
      default:
        return false;
    }
  }

  private void resetPrivileged() {
    privileged = false;
  }

  public abstract BaseReader open() throws IOException;

  public abstract void close(BaseReader r) throws IOException;

  protected abstract void sendSwitchCommand(BaseReader r) throws IOException;

  protected abstract void sendAbort(BaseReader r) throws IOException;

  public void sendConsoleCommand(BaseReader r, String mode) throws IOException {
    // A mode with no prompt pattern drains input for the idle timeout instead of waiting for a
    // prompt.
    if (getPromptPattern(mode, privileged) == null) {
      drain(r, getIdleTimeout(), getRetryDelay());
    } else {
      expectThenReply(r, getPromptPattern(mode, privileged), null);
    }
  }

  /**
   * Same as sendConsoleCommand, but the caller's timeout replaces the idle timeout or the default
   * wait.
   */
  public void sendAndWait(BaseReader r, String mode, long timeout) throws IOException {
    if (getPromptPattern(mode, privileged) == null) {
      drain(r, timeout, getRetryDelay());
    } else {
      expectThenReply(r, getPromptPattern(mode, privileged), null, timeout, getRetryDelay());
    }
  }

  protected long getIdleTimeout() {
    return getLongProperty("driver.subnetd.device.timeout.ambtime", getDefaultAmbTimeout());
  }

  protected abstract long getDefaultAmbTimeout();

  protected abstract long getDefaultWaitGranularity();

  protected abstract long getDefaultWaitTime();

  protected abstract boolean usesNewlineOnly();

  protected long getTotalTimeout() {
    return getLongProperty("driver.subnetd.device.timeout.max", 30000L);
  }

  protected long getRetryDelay() {
    return getLongProperty("driver.subnetd.device.timeout.waitgran", getDefaultWaitGranularity());
  }

  protected long getReadTimeout() {
    return getLongProperty("driver.subnetd.device.timeout.waittime", getDefaultWaitTime());
  }

  public abstract String getLineTerminator();

  public String getHostPrompt() {
    return hostPrompt;
  }

  protected String getUsernamePrompt() {
    String prop = daemon.getProperty("driver.subnetd.device.loginprompt");
    if (prop != null) {
      return prop;
    }
    return "Username: ";
  }

  protected String getPasswordPrompt() {
    String prop = daemon.getProperty("driver.subnetd.device.passwordprompt");
    if (prop != null) {
      return prop;
    }
    return "Password: ";
  }

  public String getConsolePrompt(String mode) {
    return getPromptPattern(mode, privileged);
  }

  /**
   * With hostPrompt "sw1": ("Console-Unpriv", false) gives "sw1>"; ("Console-Unpriv", true) and
   * "Console-Priv" give "sw1#"; any other mode gives null. mode must not be null.
   */
  public String getPromptPattern(String mode, boolean privilege) {
    if (mode.equals("Console-Unpriv") && !privilege) {
      return hostPrompt + ">";
    } else if (mode.equals("Console-Priv") || (mode.equals("Console-Unpriv") && privilege)) {
      return hostPrompt + "#";
    }

    return null;
  }

  protected long getLongProperty(String property_name, long default_value) {
    long val = default_value;
    String str;

    str = daemon.getProperty(property_name);
    if (str != null) {
      // A value that is not a valid long, such as "5s", silently keeps the default.
      try {
        val = Long.parseLong(str);
      } catch (Exception ex) {
      }
    }

    return val;
  }

  public void sendCommand(BaseReader r, String command) throws IOException {
    runCommandWithRetry(r, command, usesNewlineOnly(), getReadTimeout(), getRetryDelay(), 0);
  }

  public void runCommandWithRetry(
      BaseReader r,
      String command,
      boolean just_newline,
      long read_timeout,
      long retry_timeout,
      int retry_count)
      throws IOException {
    int rc = -1;
    boolean not_enable = true;
    IOException last_ioex = null;

    // Clearing the flag first makes the patterns below the '>' and '#' forms. The expect_ready
    // indices are 0 password, 1 unprivileged, 2 privileged, 3 username.
    resetPrivileged();
    String upassprompt = getPromptPattern("Console-Unpriv", privileged);
    String ppassprompt = getPromptPattern("Console-Priv", privileged);
    long idle_timeout = getIdleTimeout();
    String expect_ready[] = {
      getPasswordPrompt(), upassprompt, ppassprompt, getUsernamePrompt(),
    };

    // Sessions that are not newline-only first wait without sending anything; if that wait fails,
    // control passes to the retry loop.
    if (!just_newline) {
      try {
        rc = expectAny(r, expect_ready, read_timeout, retry_timeout);
        not_enable = false;
      } catch (IOException ex) {
        not_enable = true;
      }
    }
    if (not_enable) {
      boolean immediate_error = false;
      // Each attempt sends a line terminator and waits. A failed wait drains pending input and
      // tries again, while a failed write stops the loop at once. If no prompt ever appears, 16
      // attempts run and the last wait's exception is thrown.
      for (int i = 0;
          i < MAX_RETRIES && rc == -1 && !immediate_error;
          i++) {
        last_ioex = null;
        try {
          r.write(getLineTerminator());
          try {
            rc = expectAny(r, expect_ready, read_timeout, retry_timeout);
          } catch (IOException e) {
            last_ioex = e;
            drain(r, idle_timeout, retry_timeout);
            rc = -1;
            continue;
          }
        } catch (IOException e) {
          last_ioex = e;
          immediate_error = true;
        }
      }

      // Only the last attempt's exception counts; an earlier failure followed by a match leaves
      // this null.
      if (last_ioex != null) {
        throw last_ioex;
      }
    }

    // rc is the index of the matched prompt in expect_ready
    boolean skip_termlen_irc = false;
    switch (rc) {
      // Username prompt: send prefixCommand, wait for the password prompt, then fall through to
      // case 0 to send loginCommand and read which prompt follows.
      case 3:
        r.write(prefixCommand + getLineTerminator());
        expectThenReply(r, getPasswordPrompt(), null);
      case 0:
        r.write(loginCommand + getLineTerminator());
        privileged = checkPrivilegedPrompt(r, read_timeout, retry_timeout, false);
        break;
      case 1:
        break;
      case 2:
        // privileged was cleared at the start of this method, so a '#' prompt here always gets
        // disable.
        if (!privileged) {
          r.write("disable" + getLineTerminator());
          sendConsoleCommand(r, "Console-Unpriv");
        }
        break;
      default:
        skip_termlen_irc = true;
    }
    if (!skip_termlen_irc) {
      r.write("terminal length 0" + getLineTerminator());
      sendConsoleCommand(r, "Console-Unpriv");

      // Only a login that ended on the '#' prompt skips the enable step.
      if (!privileged) {
        r.write("enable" + getLineTerminator());
        expectThenReply(r, getPasswordPrompt(), enablePassword + getLineTerminator());
        sendConsoleCommand(r, "Console-Priv");
      }

      r.write("configure terminal" + getLineTerminator());
      r.write("logging console errors" + getLineTerminator());
      r.write("end" + getLineTerminator());
      sendConsoleCommand(r, "Console-Priv");

      // "Console-Unpriv" ends by dropping out of enable mode unless the login flagged the session
      // privileged; "Console-Priv" and any other string leave it in enable mode.
      if (command.equals("Console-Unpriv")) {
        if (!privileged) {
          r.write("disable" + getLineTerminator());
          sendConsoleCommand(r, "Console-Unpriv");
        }
      } else if (command.equals("Console-Priv")) {
      }
    } else {
      // Any index outside 0 to 3 means the console could not be brought to a known prompt.
      throw new IOException(
          "Unknown match ID ("
              + rc
              + ") "
              + "was detected. "
              + "Unable to synchronize input with the console.");
    }
  }

  protected abstract boolean isNetworkConnection();

  public void setHostPrompt(String prompt) {
    // A null prompt becomes "", so the patterns become a bare ">" or "#".
    if (prompt != null) {
      hostPrompt = prompt;
    } else {
      hostPrompt = "";
    }
  }
}
