/*
 * Prints an OfiElement tree inside an EvalScriptResponse root in the layout
 * EvalScriptResponseParser reads back. writeElement walks the tree depth first: a list writes its
 * items directly inside OfiList, a struct writes each field inside a Field element carrying its
 * name, and a string becomes one text element.
 */
package com.dallenix.jxml.evalscript;

import com.dallenix.jxml.ofi.OfiElement;
import com.dallenix.jxml.ofi.OfiList;
import com.dallenix.jxml.ofi.OfiString;
import com.dallenix.jxml.ofi.OfiStruct;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.Set;

/** This class writes <code>OfiElement</code>s as XML.

 @see com.dallenix.jxml.ofi.OfiElement */
public abstract class OfiResponseWriter
{
  public static void write( OfiElement result, PrintWriter out )
  {
    String indentUnit = XmlUtil.indent(), indent = indentUnit;

    XmlUtil.writeXmlDeclaration( out );
    XmlUtil.writeStartTag( "", EvalScriptResponseParser.evalScriptResponseTag, out );
    // The root's child starts one indent unit in, at two spaces.
    writeElement( indent, indentUnit, result, out );
    XmlUtil.writeEndTag( "", EvalScriptResponseParser.evalScriptResponseTag, out );
    out.flush();
  }

  /**
   * Recursive. Each nesting level adds one indentUnit to the indent. Type codes other than
   * OFI_STRING, OFI_STRUCT and OFI_LIST write nothing.
   */
  public static void writeElement
    ( String indent, String indentUnit, OfiElement el, PrintWriter out )
  {
    switch( el.getType() )
    {
      case OfiElement.OFI_LIST: {
        OfiList list = ( OfiList )el;

        XmlUtil.writeStartTag( indent, EvalScriptResponseParser.ofiListTag, out );
        // Items sit one unit deeper than their OfiList tags.
        String indent2 = indent + indentUnit;
        for( Iterator i = list.iterator(); i.hasNext(); ) {
          OfiElement v = ( OfiElement )i.next();

          writeElement( indent2, indentUnit, v, out );
        }
        XmlUtil.writeEndTag( indent, EvalScriptResponseParser.ofiListTag, out );
        break;
      }
      case OfiElement.OFI_STRING: {
        OfiString str = ( OfiString )el;

        // The value is printed on the same line as its tags, so indentation never becomes part of
        // the string the parser reads back.
        XmlUtil.writeTextElement(
            indent, EvalScriptResponseParser.ofiStringTag, str.getString(), out );
        break;
      }
      case OfiElement.OFI_STRUCT: {
        OfiStruct struct = ( OfiStruct )el;

        XmlUtil.writeStartTagWithAttribute(
            indent, EvalScriptResponseParser.ofiStructTag,
            EvalScriptResponseParser.typeAttribute,
            struct.getStructType(), out );
        // Fields are written in the order the set's iterator yields them.
        Set fieldNames = struct.getFieldNames();
        // For a struct at two spaces, Field tags go at four and their values at six.
        String indent2 = indent + indentUnit, indent3 = indent2 + indentUnit;
        for( Iterator i = fieldNames.iterator(); i.hasNext(); ) {
          String name = ( String )i.next();
          OfiElement field = struct.getField( name );

          XmlUtil.writeStartTagWithAttribute(
              indent2, EvalScriptResponseParser.fieldTag,
              EvalScriptResponseParser.nameAttribute,
              name, out );
          writeElement( indent3, indentUnit, field, out );
          XmlUtil.writeEndTag( indent2, EvalScriptResponseParser.fieldTag, out );
        }
        XmlUtil.writeEndTag( indent, EvalScriptResponseParser.ofiStructTag, out );
        break;
      }
      default:
        break;
    }
  }
}
