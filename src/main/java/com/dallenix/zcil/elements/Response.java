/*
 * One named result. The response tag must carry a name attribute and exactly one child, which
 * ZCILElementBuilder turns into the result element. Owner lookups, printing and validation all
 * pass through to that result, and each treats a null result as having nothing to report, write or
 * check.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class Response implements Serializable, ZCILElement
{

    private String name;
    private ZCILElement result;

    public Response()
    {
    }

    public Response(String name, ZCILElement result)
    {
        this.name = name;
        this.result = result;
    }

    public Response(Element elem)
        throws BadZCILSyntaxException
    {
        name = elem.getAttributeValue("name");
        if(name == null)
            throw new BadZCILSyntaxException("ZCIL response element does not have a name attribute");
        java.util.List children = elem.getChildren();
        // A response with no result element, or with several, is rejected while parsing. A null
        // result can only come from the two-argument constructor.
        if(children.size() != 1)
            throw new BadZCILSyntaxException("A ZCIL response element can only have exactly one element nested within it");
        Element resultElem = (Element)children.get(0);
        result = ZCILElementBuilder.createZCILElement(resultElem);
    }

    public String getName()
    {
        return name;
    }

    public AccountPK getOwningAccount()
    {
        if(result == null)
            return null;
        else
            return result.getOwningAccount();
    }

    public LabPK getOwningLab()
    {
        if(result == null)
            return null;
        else
            return result.getOwningLab();
    }

    public ZCILElement getResult()
    {
        return result;
    }

    public void printZCIL(PrintWriter out, String indent, String incr)
        throws InvalidFieldException
    {
        String indent2 = (new StringBuffer(String.valueOf(indent))).append(incr).toString();
        out.print(indent);
        out.print("<jxml:response name=\"");
        out.print(ZCILUtils.makeXMLSafe(name));
        out.println("\">");
        // A null result prints as an empty pair of response tags with nothing between them.
        if(result != null)
            result.printZCIL(out, indent2, incr);
        out.print(indent);
        out.println("</jxml:response>");
    }

    public void validateFields()
        throws InvalidFieldException
    {
        if(result != null)
            result.validateFields();
    }
}
