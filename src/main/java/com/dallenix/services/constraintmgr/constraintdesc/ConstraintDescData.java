/*
 * Serializable record pairing a ConstraintDescPK key with a constraint value string and a long
 * flags word. Only the value can change after construction, and toString renders all three as
 * semicolon-separated key=value text.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import java.io.Serializable;

public class ConstraintDescData implements Serializable
{
    private ConstraintDescPK pk;
    private String constraintVal;
    private long flags;

    public ConstraintDescData(ConstraintDescPK pk, String constraintVal, long flags)
    {
        this.pk =pk;
        this.constraintVal = constraintVal;
        this.flags = flags;
    }

    public String getConstraintVal()
    {
        return constraintVal;
    }

    public long getFlags()
    {
        return flags;
    }

    public ConstraintDescPK getPK()
    {
        return pk;
    }

    public void setConstraintVal(String constraintVal)
    {
        this.constraintVal =constraintVal;
    }

    public String toString()
    {
        // Example: key name x, value v and flags 3 give pk={name=x};constraintVal=v;flags=3.
        return (new StringBuffer("pk={").append(pk.toString()).append("};").
                           append("constraintVal=").append(constraintVal).append(";").
                           append("flags=").append(flags)).toString();
    }
}
