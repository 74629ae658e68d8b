/*
 * Reports filesystem sizes for one allocated storage entry, keyed by its AllocStoragePK: total,
 * free and used, all as longs. It is read from or written to a jxml:alloc-storage-fs-status
 * element in which the key comes first, followed by the three sizes in that order. The three
 * values are stored exactly as given; nothing here relates them to one another.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class AllocStorageFsStatus implements Serializable, ZCILElement
{
    private AllocStoragePK pk;
    private long totalSize;
    private long freeSize;
    private long usedSize;

    public AllocStorageFsStatus()
    {
    }

    public AllocStorageFsStatus(AllocStoragePK pk, long totalSize, long freeSize, long usedSize)
    {
	this.pk = pk;
	this.totalSize = totalSize;
	this.freeSize = freeSize;
	this.usedSize = usedSize;
    }

    /**
     * Only the key's presence is checked after parsing; the sizes are taken as read.
     */
    public AllocStorageFsStatus(Element element) throws BadZCILSyntaxException
    {
	Element current;

	current = ZCILUtils.getElementChild(element, "alloc-storage-pk");
	pk = new AllocStoragePK(current);
	totalSize = ZCILUtils.getElementChildLong(element, "alloc-storage-fs-status-total-size");
	freeSize = ZCILUtils.getElementChildLong(element, "alloc-storage-fs-status-free-size");
	usedSize = ZCILUtils.getElementChildLong(element, "alloc-storage-fs-status-used-size");

	checkPk();
    }

    public long getFreeFsSize()
    {
	return freeSize;
    }

    public AccountPK getOwningAccount()
    {
	return null;
    }

    public LabPK getOwningLab()
    {
	return null;
    }

    public AllocStoragePK getPK()
    {
	return pk;
    }

    public long getTotalFsSize()
    {
	return totalSize;
    }

    public long getUsedFsSize()
    {
	return usedSize;
    }

    /**
     * Writes the key and then total, free and used size, in the same order the parser reads them,
     * each one indentStep deeper than the wrapper.
     */
    public void printZCIL(PrintWriter out, String indent, String indentStep)
	    throws InvalidFieldException
    {
	String indent2 = new StringBuffer(String.valueOf(indent)).append(indentStep).toString();

	out.print(indent);
	out.println("<jxml:alloc-storage-fs-status>");

	pk.printZCIL(out, indent2, indentStep);

	ZCILUtils.printZCILLong(out, indent2, "alloc-storage-fs-status-total-size", totalSize);
	ZCILUtils.printZCILLong(out, indent2, "alloc-storage-fs-status-free-size", freeSize);
	ZCILUtils.printZCILLong(out, indent2, "alloc-storage-fs-status-used-size", usedSize);

	out.print(indent);
	out.println("</jxml:alloc-storage-fs-status>");
    }

    public void validateFields() throws InvalidFieldException
    {
	checkPk();
	pk.validateFields();
    }

    /**
     * Checks only that a key is present; validateFields then validates the key's own fields.
     */
    private void checkPk() throws InvalidFieldException
    {
	if (pk == null) {
	    throw new InvalidFieldException("allocStorageFsStatus", "-pk",
		    "Primary key field is null");
	}
    }
}
