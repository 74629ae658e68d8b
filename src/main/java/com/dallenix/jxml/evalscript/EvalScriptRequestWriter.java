/*
 * Prints an EvalScriptRequest as the XML that EvalScriptRequestParser reads, using that parser's
 * tag names and XmlUtil's helpers, then flushes without closing the writer.
 */
package com.dallenix.jxml.evalscript;

import java.io.PrintWriter;

/** This class writes <code>EvalScriptRequest</code>s as XML.

 @see EvalScriptRequest */
public abstract class EvalScriptRequestWriter
{
  public static void write( EvalScriptRequest request, PrintWriter out )
  {
    String indentUnit = XmlUtil.indent(), indent = indentUnit;

    XmlUtil.writeXmlDeclaration( out );
    XmlUtil.writeStartTag( "", EvalScriptRequestParser.evalScriptTag, out );
    XmlUtil.writeStartTag( indent, EvalScriptRequestParser.authenticationTag, out );
    indent += indentUnit;
    // Only one authentication form is written, chosen by a nonzero ticket; null login fields
    // become empty elements, so a null password comes back from the parser as "" rather than null.
    if( request.getUserTicket() != 0 )
      XmlUtil.writeTextElement( indent, EvalScriptRequestParser.userTicketTag,
        Long.toString( request.getUserTicket() ), out );
    else {
      XmlUtil.writeTextElement( indent, EvalScriptRequestParser.accountNameTag,
        request.getAccountName(), out );
      XmlUtil.writeTextElement( indent, EvalScriptRequestParser.userIdTag,
        request.getUserId(), out );
      XmlUtil.writeTextElement( indent, EvalScriptRequestParser.passwordTag,
        request.getPassword(), out );
    }
    indent = indentUnit;
    XmlUtil.writeEndTag( indent, EvalScriptRequestParser.authenticationTag, out );
    // SerializeResponse is left out when false, which the parser also reads as false.
    if( request.isSerializeResponse() )
      XmlUtil.writeTextElement( indent, EvalScriptRequestParser.serializeResponseTag,
          "true", out );
    XmlUtil.writeTextElement( indent, EvalScriptRequestParser.scriptTag,
                              request.getScript(), out );
    XmlUtil.writeEndTag( "", EvalScriptRequestParser.evalScriptTag, out );
    out.flush();
  }
}
