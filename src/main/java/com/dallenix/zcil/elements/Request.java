/*
 * Represents one named command call: a name, a command word and an ordered list of argument
 * elements. From XML, the request tag must carry a name attribute and exactly one child. That
 * child's tag name becomes the command, and each of its own children is turned into an argument by
 * ZCILElementBuilder. printZCIL writes the same three-level shape back. The owner lookups and
 * validateFields walk the arguments in insertion order.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import org.jdom.Element;

public class Request implements Serializable, ZCILElement
{

    private String name;
    private String command;
    /**
     * Holds ZCILElement objects. The no-argument constructor leaves it null, so addArg,
     * getNumArgs, printZCIL and the owner lookups need one of the other constructors to have run
     * first.
     */
    private Vector args;

    public Request()
    {
    }

    public Request(String name, String command)
    {
        this.name = name;
        this.command = command;
        // Starts empty with room for four, for requests whose arguments are added later through
        // addArg.
        args = new Vector(4);
    }

    public Request(String name, String command, ZCILElement element)
    {
        this.name = name;
        this.command = command;
        args = new Vector(1);
        args.add(element);
    }

    public Request(String name, String command, ZCILElement element1, ZCILElement element2)
    {
        this.name = name;
        this.command = command;
        args = new Vector(2);
        args.add(element1);
        args.add(element2);
    }

    public Request(String name, String command, ZCILElement element1, ZCILElement element2, ZCILElement element3)
    {
        this.name = name;
        this.command = command;
        args = new Vector(3);
        args.add(element1);
        args.add(element2);
        args.add(element3);
    }

    public Request(String name, String command, ZCILElement args[])
    {
        this.name = name;
        this.command = command;
        // Copies the array's references into a new Vector, so replacing array slots afterwards
        // does not change this request. A null array throws NullPointerException at args.length.
        this.args = new Vector(args.length);
        for(int i = 0; i < args.length; i++)
            this.args.add(args[i]);

    }

    public Request(Element elem)
        throws BadZCILSyntaxException
    {
        name = elem.getAttributeValue("name");
        if(name == null)
            throw new BadZCILSyntaxException("ZCIL request element does not have a name attribute");
        java.util.List children = elem.getChildren();
        // Zero or several children are rejected. A request holding two sibling command tags fails
        // here rather than silently dropping one.
        if(children.size() != 1)
            throw new BadZCILSyntaxException("A ZCIL request element can only have exactly one element nested within it");
        Element cmdElem = (Element)children.get(0);
        // JDOM's getName gives the local tag name without its namespace prefix, which is why
        // printZCIL adds the jxml: prefix back.
        command = cmdElem.getName();
        java.util.List argChildren = cmdElem.getChildren();
        args = new Vector(argChildren.size());
        // Arguments are built and added in document order, so getArg(0) is the first nested child.
        // An unrecognized child makes the builder's exception end construction.
        for(java.util.Iterator argIter = argChildren.iterator(); argIter.hasNext(); addArg(ZCILElementBuilder.createZCILElement((Element)argIter.next())));
    }

    public void addArg(ZCILElement arg)
    {
        args.addElement(arg);
    }

    public Enumeration args()
    {
        return args.elements();
    }

    public ZCILElement getArg(int i)
    {
        return (ZCILElement)args.elementAt(i);
    }

    public Object[] getArgsArray()
    {
        Object objArray[] = new Object[args.size()];
        args.copyInto(objArray);
        return objArray;
    }

    public String getCommand()
    {
        return command;
    }

    public String getName()
    {
        return name;
    }

    public int getNumArgs()
    {
        return args.size();
    }

    public AccountPK getOwningAccount()
    {
        // Returns the first non-null account among the arguments. With arguments [PrefDescData,
        // X], the descriptor returns null, so the answer is whatever X reports.
        for(Enumeration argEnum = args(); argEnum.hasMoreElements();)
        {
            ZCILElement arg = (ZCILElement)argEnum.nextElement();
            AccountPK acctPK = arg.getOwningAccount();
            if(acctPK != null)
                return acctPK;
        }

        return null;
    }

    public LabPK getOwningLab()
    {
        for(Enumeration argEnum = args(); argEnum.hasMoreElements();)
        {
            ZCILElement arg = (ZCILElement)argEnum.nextElement();
            LabPK labPK = arg.getOwningLab();
            if(labPK != null)
                return labPK;
        }

        return null;
    }

    public void printZCIL(PrintWriter out, String indent, String incr)
        throws InvalidFieldException
    {
        String indent2 = (new StringBuffer(String.valueOf(indent))).append(incr).toString();
        out.print(indent);
        out.print("<jxml:request name=\"");
        out.print(ZCILUtils.makeXMLSafe(name));
        out.println("\">");
        out.print(indent2);
        out.print("<jxml:");
        out.print(command);
        // With no arguments the command is written as a self-closing tag, so command ping prints
        // as <jxml:ping /> inside the request tags.
        if(args.size() != 0)
        {
            out.println(">");
            String indent3 = (new StringBuffer(String.valueOf(indent2))).append(incr).toString();
            // Arguments print two indent steps inside the request tag, one deeper than the command
            // tag. Each argument writes its own element.
            for(Enumeration argEnum = args.elements(); argEnum.hasMoreElements(); ((ZCILElement)argEnum.nextElement()).printZCIL(out, indent3, incr));
            out.print(indent2);
            out.print("</jxml:");
            out.print(command);
            out.println(">");
        } else
        {
            out.println(" />");
        }
        out.print(indent);
        out.println("</jxml:request>");
    }

    public void validateFields()
        throws InvalidFieldException
    {
        // Stops at the first argument whose check throws, so later arguments are not checked in
        // that call.
        Enumeration argEnum = args.elements();
        do
        {
            if(!argEnum.hasMoreElements())
                break;
            ZCILElement arg = (ZCILElement)argEnum.nextElement();
            arg.validateFields();
        } while(true);
    }
}
