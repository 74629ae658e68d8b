/*
 * Serializable key identified by its name alone. equals and hashCode both delegate to name, so two
 * keys with equal names act as the same key in hash maps and sets.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.io.Serializable;

public class ConstraintDescPK implements Serializable
{
    public String name;
    public ConstraintDescPK(){}
    public ConstraintDescPK(String name)
    {
        this.name = name;
    }
    public boolean equals(Object object)
    {
        boolean ret = false;
        // Objects of any other type, and null, compare unequal.
        if(object instanceof ConstraintDescPK)
        {
            ret = this.name.equals(((ConstraintDescPK)object).name);
        }
        return ret;
    }

    public String getName()
    {
        return name;
    }

    public int hashCode()
    {
        return name.hashCode();
    }

    public String toString()
    {
        return new StringBuffer ("name=").append(name).toString();
    }
}
