/*
 * Identifies an allocated storage entry by a long id, which drives equality, hashing, toString and
 * the jxml:alloc-storage-pk element with its single storage-id child.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class AllocStoragePK implements Serializable, ZCILElement
{
    public long id;

    public AllocStoragePK()
    {
    }

    public AllocStoragePK(long id)
    {
	this.id = id;
    }

    public AllocStoragePK(Element element) throws BadZCILSyntaxException
    {
	id = ZCILUtils.getElementChildLong(element, "storage-id");

	checkId();
    }

    public boolean equals(Object obj)
    {
	if (obj instanceof AllocStoragePK) {
	    AllocStoragePK pk = (AllocStoragePK) obj;

	    // Ids are compared numerically; any object that is not an AllocStoragePK is unequal.
	    return id == pk.id;
	}

	return false;
    }

    public long getID()
    {
	return id;
    }

    public AccountPK getOwningAccount()
    {
	return null;
    }

    public LabPK getOwningLab()
    {
	return null;
    }

    /**
     * The cast keeps only the low 32 bits of the id, so id 4294967297 hashes to 1; equal ids still
     * hash alike.
     */
    public int hashCode()
    {
	return (int) id;
    }

    public void printZCIL(PrintWriter out, String indent, String indentStep)
	    throws InvalidFieldException
    {
	checkId();

	String indent2 = new StringBuffer(String.valueOf(indent)).append(indentStep).toString();

	out.print(indent);
	out.println("<jxml:alloc-storage-pk>");

	ZCILUtils.printZCILLong(out, indent2, "storage-id", id);

	out.print(indent);
	out.println("</jxml:alloc-storage-pk>");
    }

    public String toString()
    {
	return new StringBuffer("AllocStoragePK:id=").append(id).toString();
    }

    public void validateFields() throws InvalidFieldException
    {
	checkId();
    }

    private void checkId() throws InvalidFieldException
    {
    }
}
