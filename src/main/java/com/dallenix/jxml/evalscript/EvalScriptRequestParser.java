/*
 * Turns an EvalScript request XML document into an EvalScriptRequest through SAX callbacks on one
 * reused Xerces reader. Character data collects in a shared buffer that every start and end tag
 * clears, so each leaf element's end sees only its own text and stores it in the field matching
 * its local name. At the end of the document the fields are checked, and parse then builds the
 * request in ticket or login form.
 */
package com.dallenix.jxml.evalscript;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/** Parses EvalScript request XML documents and converts the contents of
 * these documents into <code>EvalScriptRequest</code>s.
 * Instances of <code>EvalScriptRequestParser</code> are <b>not</b> thread-safe. */
public class EvalScriptRequestParser
implements ContentHandler, ErrorHandler
{
  /**
   * EvalScriptRequestWriter uses these same names, so a request it writes is read back here with
   * the same values.
   */
  static final String evalScriptTag = "EvalScript",
    authenticationTag = "Authentication", scriptTag = "Script",
    accountNameTag = "AccountName", userIdTag = "UserId",
    passwordTag = "Password", userTicketTag = "UserTicket",
    serializeResponseTag = "SerializeResponse";

  private static final String parserClassName =
    "org.apache.xerces.parsers.SAXParser";
  private static boolean validationEnabled = false;
  private static boolean namespacesEnabled = true;

  private XMLReader reader;
  private Locator locator = null;
  private StringBuffer text = new StringBuffer();

  private String accountName, userId, password, script;
  private long userTicket;
  private boolean serializeResponse;

  public EvalScriptRequestParser() throws SAXException
  {
    reset();
    // The reader is created by Xerces class name, so construction fails with a SAXException if
    // that class cannot be loaded or a feature is not supported.
    reader = XMLReaderFactory.createXMLReader( parserClassName );
    reader.setFeature(
        "http://xml.org/sax/features/validation", validationEnabled );
    reader.setFeature(
        "http://xml.org/sax/features/namespaces", namespacesEnabled );
    // Do not resolve external entities from untrusted input
    reader.setFeature(
        "http://xml.org/sax/features/external-general-entities", false );
    reader.setFeature(
        "http://xml.org/sax/features/external-parameter-entities", false );
    reader.setFeature(
        "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
    // The Xerces security manager puts limits on entity expansion during a parse.
    reader.setProperty( "http://apache.org/xml/properties/security-manager",
        new org.apache.xerces.util.SecurityManager() );
    reader.setContentHandler( this );
    reader.setErrorHandler( this );
  }

  public void characters( char[] ch, int start, int length )
  throws SAXException
  {
    text.append( ch, start, length );
  }

  public void endDocument() throws SAXException
  {
    locator = null;
    // A ticket of 0 counts as absent, so <UserTicket>0</UserTicket> with no login still fails
    // here; empty login elements pass, because they set the fields to "" rather than null.
    if( userTicket == 0 &&
        (accountName == null || userId == null || password == null) )
    {
      throw new SAXException(
          "Authentication information is missing.  One must provide either " +
          "an user ticket or an user login and password." );
    }
    if( script == null )
      throw new SAXException( "No script was provided." );
  }

  public void endElement( String namespaceUri, String lname, String qname )
  throws SAXException
  {
    // With namespaces on, lname is the local name, so a prefix does not change the match; nesting
    // is not checked, so each end tag of a given name overwrites the value set by an earlier one.
    if( lname.equals( scriptTag ) )
      script = text.toString();
    else if( lname.equals( accountNameTag ) )
      accountName = text.toString();
    else if( lname.equals( userIdTag ) )
      userId = text.toString();
    else if( lname.equals( passwordTag ) )
      password = text.toString();
    else if( lname.equals( userTicketTag ) ) {
      String str = text.toString();

      try {
        // The text is not trimmed, so " 42 " fails here and becomes a parse error carrying the
        // locator's position.
        userTicket = Long.parseLong( str );
      }
      catch( NumberFormatException e ) {
        throw new SAXParseException(
          "The contents of element " + userTicketTag +
          " must be an integer: " + str, locator );
      }
    }
    else if( lname.equals( serializeResponseTag ) )
    {
      String str = text.toString().trim();

      // Only "true" in any letter case, after trimming, sets the flag; any other value leaves the
      // false set by reset.
      if( str.equalsIgnoreCase( "true" ) )
        serializeResponse = true;
    }

    // Clearing here as well as in startElement drops whitespace between a child's end and its
    // parent's end.
    text.setLength( 0 );
  }

  public void endPrefixMapping( String prefix ) throws SAXException
  {
  }

  /**
   * error, fatalError and warning all rethrow, so any problem the reader reports ends the parse.
   */
  public void error( SAXParseException exception ) throws SAXException
  {
    throw exception;
  }

  public void fatalError( SAXParseException exception ) throws SAXException
  {
    throw exception;
  }

  public void ignorableWhitespace( char[] ch, int start, int length )
  throws SAXException
  {
  }

  private void reset()
  {
    accountName = userId = password = script = null;
    serializeResponse = false;
    userTicket = 0;
    text.setLength( 0 );
  }

  /** Parses the contents of the given <code>InputStream</code> and returns
   * an <code>EvalScriptRequest</code> representing the parsed document. */
  public EvalScriptRequest parse( InputStream in )
  throws IOException, SAXException
  {
    reader.parse( new InputSource( in ) );
    // A nonzero ticket wins even if login elements were also present; their values are then
    // dropped.
    if( userTicket != 0 )
      return new EvalScriptRequest( userTicket, script, serializeResponse );
    else
      return new EvalScriptRequest( accountName, userId, password, script,
          serializeResponse );
  }

  /** Parses the contents of the given <code>Reader</code> and returns
   * an <code>EvalScriptRequest</code> representing the parsed document. */
  public EvalScriptRequest parse( Reader in )
  throws IOException, SAXException
  {
    reader.parse( new InputSource( in ) );
    if( userTicket != 0 )
      return new EvalScriptRequest( userTicket, script, serializeResponse );
    else
      return new EvalScriptRequest( accountName, userId, password, script,
          serializeResponse );
  }

  public void processingInstruction( String target, String data )
  throws SAXException
  {
  }

  public void setDocumentLocator( Locator locator )
  {
    this.locator = locator;
  }

  public void skippedEntity( String name ) throws SAXException
  {
    // An entity the reader skips stays as its literal reference; for the name "foo" this appends
    // "&foo;".
    text.append( '&' ); text.append( name ); text.append( ';' );
  }

  public void startDocument() throws SAXException
  {
    // Clearing every field here lets one instance parse several documents in turn; calls must not
    // overlap.
    reset();
  }

  public void startElement( String namespaceUri, String lname, String qname,
                            Attributes atts ) throws SAXException
  {
    text.setLength( 0 );
  }

  public void startPrefixMapping( String prefix, String uri )
  throws SAXException
  {
  }

  public void warning( SAXParseException exception ) throws SAXException
  {
    throw exception;
  }
}
