/*
 * Carries one script request: either a nonzero user ticket, or an account name, user id and
 * password, plus the script and a flag asking for a serialized response. Only the constructors set
 * the fields.
 */
package com.dallenix.jxml.evalscript;

public class EvalScriptRequest
{
  private String accountName, userId, password, script;
  private long userTicket;
  private boolean serializeResponse;

  public EvalScriptRequest( long userTicket, String script,
    boolean serializeResponse )
  {
    accountName = userId = password = null;
    this.userTicket = userTicket;
    this.script = script;
    this.serializeResponse = serializeResponse;
  }

  public EvalScriptRequest( String accountName, String userId, String password,
    String script, boolean serializeResponse )
  {
    this.accountName = accountName;
    this.userId = userId;
    this.password = password;
    // A ticket of 0 marks the login form; the writer and parser in this package test for 0 to
    // choose which form to use.
    this.userTicket = 0;
    this.script = script;
    this.serializeResponse = serializeResponse;
  }

  public String getAccountName()
  {
    return accountName;
  }

  public String getPassword()
  {
    return password;
  }

  public String getScript()
  {
    return script;
  }

  public String getUserId()
  {
    return userId;
  }

  public long getUserTicket()
  {
    return userTicket;
  }

  public boolean isSerializeResponse()
  {
    return serializeResponse;
  }
}
