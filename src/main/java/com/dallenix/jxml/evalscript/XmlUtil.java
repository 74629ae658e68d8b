/*
 * Supplies the indentation unit, escaping and tag-printing helpers that both writers use. Every
 * tag method prints straight to the given PrintWriter and ends its output with a line break, so
 * each tag or text element takes one line. Text and attribute values go through the escape
 * methods; names and indentation are printed as given.
 */
package com.dallenix.jxml.evalscript;

import java.io.PrintWriter;

public abstract class XmlUtil
{
  public static String indent()
  {
    return "  ";
  }

  /**
   * Escapes the five XML special characters for a double-quoted attribute value. Unescaped runs
   * are copied in one append. For example, a"b becomes a&quot;b, and an empty input gives "".
   */
  public static String escapeAttribute( String str )
  {
    StringBuffer sb = new StringBuffer();
    // A null argument throws NullPointerException here.
    char[] cbuf = str.toCharArray();
    // newStr stays null for ordinary characters; start marks the first character of the pending
    // unescaped run.
    String newStr = null;
    int start = 0, i = 0;

    for( ; i < cbuf.length; ++i )
    {
      switch( cbuf[i] ) {
        case '<' :
          newStr = "&lt;";
          break;
        case '>' :
          newStr = "&gt;";
          break;
        case '&' :
          newStr = "&amp;";
          break;
        case '"' :
          newStr = "&quot;";
          break;
        case '\'' :
          newStr = "&apos;";
          break;
        default :
      }

      // For "a<b", at index 1 this appends "a" then "&lt;" and moves start to 2; newStr is reset
      // so that the next ordinary character is not replaced too.
      if( newStr != null ) {
        sb.append( cbuf, start, i - start );
        sb.append( newStr );
        newStr = null;
        start = i + 1;
      }
    }

    // After the loop i equals the length, so this appends the tail; for "a<" start is 2, equal to
    // the length, and nothing is appended.
    if( start < cbuf.length )
      sb.append( cbuf, start, i - start );

    return sb.toString();
  }

  /**
   * Escapes only <, > and &, since quotes need no escaping in text content. For example, x<y
   * becomes x&lt;y.
   */
  public static String escapeText( String str )
  {
    StringBuffer sb = new StringBuffer();
    char[] cbuf = str.toCharArray();
    String newStr = null;
    int start = 0, i = 0;

    for( ; i < cbuf.length; ++i )
    {
      switch( cbuf[i] ) {
        case '<' :
          newStr = "&lt;";
          break;
        case '>' :
          newStr = "&gt;";
          break;
        case '&' :
          newStr = "&amp;";
          break;
        default :
      }

      if( newStr != null ) {
        sb.append( cbuf, start, i - start );
        sb.append( newStr );
        newStr = null;
        start = i + 1;
      }
    }

    if( start < cbuf.length )
      sb.append( cbuf, start, i - start );

    return sb.toString();
  }

  public static void writeEndTag( String indent, String name, PrintWriter out )
  {
    out.print( indent ); out.print( "</" ); out.print( name );
    out.println( '>' );
  }

  public static void writeStartTagWithAttribute( String indent, String name,
    String attName, String attValue, PrintWriter out )
  {
    out.print( indent ); out.print( '<' ); out.print( name );
    out.print( ' ' ); out.print( attName ); out.print( "=\"" );
    // The value is escaped, so a null attValue throws here; the name and attName are printed as
    // given.
    out.print( XmlUtil.escapeAttribute( attValue ) ); out.println( "\">" );
  }

  public static void writeStartTag( String indent, String name, PrintWriter out )
  {
    out.print( indent ); out.print( '<' ); out.print( name );
    out.println( '>' );
  }

  public static void writeTextElement( String indent, String name, String value,
                                       PrintWriter out )
  {
    out.print( indent ); out.print( '<' ); out.print( name ); out.print( '>' );
    // A null value writes an empty element such as <Password></Password>.
    if( value != null )
      out.print( escapeText( value ) );
    out.print( "</" ); out.print( name ); out.println( '>' );
  }

  public static void writeXmlDeclaration( PrintWriter out )
  {
    // The declaration only names UTF-8; the output bytes follow the encoding of the caller's
    // PrintWriter.
    out.println( "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" );
  }
}
