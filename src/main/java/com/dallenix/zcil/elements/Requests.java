/*
 * Collects named Request objects into one message, kept both in arrival order and in a table keyed
 * by name. Parsing hands the root element to the ZCILMessage superclass, then reads its requests
 * child and adds each nested request through addRequest, which rejects a name already present.
 * printZCILBody writes the requests block back in arrival order, each request one indent step in.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.jdom.Document;
import org.jdom.Element;

public class Requests extends ZCILMessage
{

    /**
     * Both collections are filled only in addRequest, which adds one list entry and one map entry
     * per request, so order and name lookup stay in step.
     */
    private Vector requestList;
    private Hashtable requestMap;

    public Requests()
    {
        requestList = new Vector();
        requestMap = new Hashtable();
    }

    public Requests(Document doc)
        throws BadZCILSyntaxException
    {
        this(doc.getRootElement());
    }

    public Requests(Element elem)
        throws BadZCILSyntaxException
    {
        super(elem);
        Element reqsElem = ZCILUtils.getElementChild(elem, "requests");
        java.util.List children = reqsElem.getChildren();
        requestList = new Vector(children.size());
        requestMap = new Hashtable();
        for(java.util.Iterator childIter = children.iterator(); childIter.hasNext(); addRequest(new Request((Element)childIter.next())));
    }

    public void addRequest(Request request)
        throws BadZCILSyntaxException
    {
        // The duplicate test runs before either collection changes, so a rejected request leaves
        // the message unchanged. A null name makes the Hashtable lookup throw
        // NullPointerException.
        if(requestMap.get(request.getName()) != null)
            throw new BadZCILSyntaxException((new StringBuffer("A request with the name ")).append(request.getName()).append(" already exists.").toString());
        requestList.addElement(request);
        requestMap.put(request.getName(), request);
    }

    /**
     * This and the following overloads only build the Request and go through the same duplicate
     * check, so each name can still be used once.
     */
    public void addRequest(String name, String cmdName)
        throws BadZCILSyntaxException
    {
        addRequest(new Request(name, cmdName));
    }

    public void addRequest(String name, String cmdName, ZCILElement arg)
        throws BadZCILSyntaxException
    {
        addRequest(new Request(name, cmdName, arg));
    }

    public void addRequest(String name, String cmdName, ZCILElement arg1, ZCILElement arg2)
        throws BadZCILSyntaxException
    {
        addRequest(new Request(name, cmdName, arg1, arg2));
    }

    public void addRequest(String name, String cmdName, ZCILElement arg1, ZCILElement arg2, ZCILElement arg3)
        throws BadZCILSyntaxException
    {
        addRequest(new Request(name, cmdName, arg1, arg2, arg3));
    }

    public void addRequest(String name, String cmdName, ZCILElement args[])
        throws BadZCILSyntaxException
    {
        addRequest(new Request(name, cmdName, args));
    }

    public Request getRequest(String name)
        throws BadZCILSyntaxException
    {
        // Returns null for an unknown name rather than throwing, unlike Responses.getResponse.
        return (Request)requestMap.get(name);
    }

    protected void printZCILBody(PrintWriter out, String indent, String incr)
        throws InvalidFieldException
    {
        String indent2 = (new StringBuffer(String.valueOf(indent))).append(incr).toString();
        out.print(indent);
        out.println("<jxml:requests>");
        // Requests print in the order they were added, not in the table's hash order.
        for(Enumeration requestEnum = requests(); requestEnum.hasMoreElements(); ((Request)requestEnum.nextElement()).printZCIL(out, indent2, incr));
        out.print(indent);
        out.println("</jxml:requests>");
    }

    public Enumeration requests()
    {
        return requestList.elements();
    }

    public void validateFields()
        throws InvalidFieldException
    {
        // Stops at the first request whose validation throws.
        Enumeration requestEnum = requestList.elements();
        do
        {
            if(!requestEnum.hasMoreElements())
                break;
            Request req = (Request)requestEnum.nextElement();
            req.validateFields();
        } while(true);
    }
}
