/*
 * Rebuilds a tree of OFI values from an EvalScriptResponse document. Starting an OfiStruct or
 * OfiList pushes a new container on containerStack, and starting a Field pushes its name on
 * fieldNameStack. Each finished element lands in currentElement, and endElement then hands it to
 * the enclosing list, to the enclosing struct when the Field ends, or leaves it as the result when
 * nothing encloses it. The reader is reused and startDocument resets the state, so parses must run
 * one at a time.
 */
package com.dallenix.jxml.evalscript;

import com.dallenix.jxml.ofi.OfiElement;
import com.dallenix.jxml.ofi.OfiList;
import com.dallenix.jxml.ofi.OfiString;
import com.dallenix.jxml.ofi.OfiStruct;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.LinkedList;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

public class EvalScriptResponseParser
implements ContentHandler, ErrorHandler
{
  /**
   * OfiResponseWriter writes with these names, so its output has the shape this parser expects.
   */
  static final String evalScriptResponseTag = "EvalScriptResponse",
    ofiStructTag = "OfiStruct", ofiListTag = "OfiList",
    ofiStringTag = "OfiString", fieldTag = "Field";

  static final String typeAttribute = "type", nameAttribute = "name",
    typeAttributeAlt = "type";

  private static final String parserClassName =
    "org.apache.xerces.parsers.SAXParser";
  private static boolean validationEnabled = false;
  private static boolean namespacesEnabled = true;

  private XMLReader reader;
  private Locator locator = null;
  private StringBuffer text = new StringBuffer();

  /**
   * Holds the open OfiStruct and OfiList objects, innermost last; only those two types are ever
   * pushed, so every entry casts to OfiElement.
   */
  private LinkedList containerStack;
  /**
   * The most recently completed element not yet attached to a parent; after the document it is the
   * result.
   */
  private OfiElement currentElement;
  /**
   * Holds the names of the open Field elements, innermost last.
   */
  private LinkedList fieldNameStack;

  public EvalScriptResponseParser() throws SAXException
  {
    reset();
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
    // An empty root such as <EvalScriptResponse/> leaves no element and fails here.
    if( currentElement == null )
      throw new SAXException( "No result OFI element was provided." );
  }

  public void endElement( String namespaceUri, String lname, String qname )
  throws SAXException
  {
    // Text is cleared at every start and end tag, so the string holds only this element's own
    // characters, untrimmed.
    if( lname.equals( ofiStringTag ) )
      currentElement = new OfiString( text.toString() );
    else if( lname.equals( fieldTag ) ) {
      // A Field must end holding an element completed inside it; an empty Field fails here.
      if( currentElement == null )
        throw new SAXParseException( "The element " + fieldTag +
            " does not contain a nested OFI element.", locator );
      if( containerStack.isEmpty() )
        throw new SAXParseException( "The element " + fieldTag +
            " is not nested within a " + ofiStructTag + " element.", locator );
      else {
        Object parentO = containerStack.getLast();

        if( ((OfiElement)parentO).getType() != OfiElement.OFI_STRUCT ) {
          throw new SAXParseException( "The element " + fieldTag +
              " is not nested within a " + ofiStructTag + " element.",
              locator );
        }
        OfiStruct parent = ( OfiStruct )parentO;
        // Names pop in reverse order of their pushes, so nested structs each receive their own
        // Field's name.
        parent.setField( ( String )fieldNameStack.removeLast(), currentElement );
        currentElement = null;
      }
    }
    else if( lname.equals( ofiStructTag ) ) {
      // Closing a container moves it from the stack into currentElement, where the list check
      // below or the enclosing Field attaches it.
      Object o = containerStack.removeLast();

      currentElement = ( OfiElement )o;

    }
    else if( lname.equals( ofiListTag ) ) {
      Object o = containerStack.removeLast();

      currentElement = ( OfiElement )o;
    }

    // For <OfiList><OfiString>a</OfiString><OfiString>b</OfiString></OfiList>, "a" and then "b"
    // are added as each ends; closing the list leaves it in currentElement with an empty stack, so
    // parse returns it. Inside a struct an element waits here until its Field ends.
    if( currentElement != null && !containerStack.isEmpty() ) {
      Object o = containerStack.getLast();

      if( ((OfiElement)o).getType() == OfiElement.OFI_LIST ) {
        OfiList list = ( OfiList )o;

        list.add( currentElement );
        currentElement = null;
      }
    }

    text.setLength( 0 );
  }

  public void endPrefixMapping( String prefix ) throws SAXException
  {
  }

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
    currentElement = null;
    containerStack = new LinkedList();
    text.setLength( 0 );
    fieldNameStack = new LinkedList();
  }

  public OfiElement parse( InputStream in ) throws IOException, SAXException
  {
    reader.parse( new InputSource( in ) );
    // A normal return always carries a non-null element, because endDocument throws otherwise.
    return currentElement;
  }

  public OfiElement parse( Reader in ) throws IOException, SAXException
  {
    reader.parse( new InputSource( in ) );
    return currentElement;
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
    text.append( '&' ); text.append( name ); text.append( ';' );
  }

  public void startDocument() throws SAXException
  {
    reset();
  }

  public void startElement( String namespaceUri, String lname, String qname,
                            Attributes atts ) throws SAXException
  {
    Object container;

    if( lname.equals( ofiStringTag ) ) {
    }
    else if( lname.equals( fieldTag ) ) {
      // The attribute is looked up by the element's own namespace URI plus the local name "name".
      String fieldName = atts.getValue( namespaceUri, nameAttribute );
      if( fieldName == null )
      {
        throw new SAXParseException( "The element " + fieldTag +
                                     " must have the attribute " + nameAttribute,
                                     locator );
      }
      fieldNameStack.addLast( fieldName );
    }
    else if( lname.equals( ofiStructTag ) ) {
      String typeStr = atts.getValue( namespaceUri, typeAttribute );
      if( typeStr == null )
      {
        throw new SAXParseException( "The element " + ofiStructTag +
                                     " must have the attribute " + typeAttribute,
                                     locator );
      }
      // The type attribute is required and becomes the struct's type, which OfiResponseWriter
      // writes back as the same attribute.
      container = new OfiStruct( typeStr );
      containerStack.addLast( container );
    }
    else if( lname.equals( ofiListTag ) ) {
      container = new OfiList();
      containerStack.addLast( container );
    }

    // Elements with other names, including the EvalScriptResponse root, only clear the text.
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
