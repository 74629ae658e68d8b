/*
 * A value key identified only by its description string; equality, hashing and the text form all
 * derive from that one field, so two keys with the same description are interchangeable in
 * hash-based collections.
 */
package com.dallenix.services.subnetmgr.subnetpart;

import java.io.Serializable;

public class SubnetPartPK implements Serializable
{

    public String subnetPartDesc;


    public SubnetPartPK()
    {
    }



    public SubnetPartPK(String subnetPartDesc)
    {
        this.subnetPartDesc = subnetPartDesc;
    }



    public boolean equals(Object obj)
    {
        // Only another SubnetPartPK can compare equal; any other type, and null, gives false.
        if( obj instanceof SubnetPartPK )
        {
            SubnetPartPK objPK = (SubnetPartPK)obj;
            return this.subnetPartDesc.equals(objPK.subnetPartDesc);
        }
        else
        {
            return false;
        }
    }



    public int hashCode()
    {
        return this.subnetPartDesc.hashCode();
    }



    public String toString()
    {
        StringBuffer strBuf = new StringBuffer();

        strBuf.append("subnetPartDesc=");
        strBuf.append(subnetPartDesc);

        return strBuf.toString();
    }
}
