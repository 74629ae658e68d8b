/*
 * Collects named Response objects into one message in arrival order, with a name-keyed table
 * beside them, mirroring Requests. Parsing passes the root to the ZCILMessage superclass, then
 * adds each child of the responses element through addResponse, which rejects duplicate names.
 * Lookups by name throw BadZCILSyntaxException for an unknown name, so a missing response surfaces
 * as an exception rather than as null.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

public class Responses extends ZCILMessage
    implements Serializable
{

    private Vector responseList;
    private Hashtable responseMap;

    public Responses()
    {
        responseList = new Vector();
        responseMap = new Hashtable();
    }

    public Responses(Document doc)
        throws BadZCILSyntaxException
    {
        this(doc.getRootElement());
    }

    public Responses(Element elem)
        throws BadZCILSyntaxException
    {
        super(elem);
        Element resps = ZCILUtils.getElementChild(elem, "responses");
        java.util.List children = resps.getChildren();
        responseList = new Vector(children.size());
        responseMap = new Hashtable();
        for(java.util.Iterator kidIter = children.iterator(); kidIter.hasNext(); addResponse(new Response((Element)kidIter.next())));
    }

    public void addResponse(Response resp)
        throws BadZCILSyntaxException
    {
        // A repeated name is rejected before either collection changes, so a failed add leaves the
        // message as it was.
        if(responseMap.get(resp.getName()) != null)
            throw new BadZCILSyntaxException((new StringBuffer("A response with the name ")).append(resp.getName()).append(" already exists.").toString());
        responseList.addElement(resp);
        responseMap.put(resp.getName(), resp);
    }

    public Response getResponse(String name)
        throws BadZCILSyntaxException
    {
        // Unknown names throw rather than return null, which differs from Requests.getRequest.
        Response resp = (Response)responseMap.get(name);
        if(resp == null)
            throw new BadZCILSyntaxException((new StringBuffer("A response with the name ")).append(name).append(" does not exist.").toString());
        else
            return resp;
    }

    public ZCILElement getResponseResult(String name)
        throws BadZCILSyntaxException
    {
        // The named response must exist, but its result can still be null if it was built with a
        // null result.
        Response resp = getResponse(name);
        return resp.getResult();
    }

    protected void printZCILBody(PrintWriter out, String indent, String incr)
        throws InvalidFieldException
    {
        String indent2 = (new StringBuffer(String.valueOf(indent))).append(incr).toString();
        out.print(indent);
        out.println("<jxml:responses>");
        // Responses print one indent step inside the responses tag, in the order they were added.
        for(Enumeration respEnum = responses(); respEnum.hasMoreElements(); ((Response)respEnum.nextElement()).printZCIL(out, indent2, incr));
        out.print(indent);
        out.println("</jxml:responses>");
    }

    public Enumeration responses()
    {
        return responseList.elements();
    }

    public void validateFields()
        throws InvalidFieldException
    {
        // Stops at the first response whose check throws.
        Enumeration respEnum = responseList.elements();
        do
        {
            if(!respEnum.hasMoreElements())
                break;
            Response resp = (Response)respEnum.nextElement();
            resp.validateFields();
        } while(true);
    }
}
