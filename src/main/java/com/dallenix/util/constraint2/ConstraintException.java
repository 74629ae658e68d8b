package com.dallenix.util.constraint2;

/**
 * reason and failedKeys are empty strings unless a caller passes other values to the two- or
 * three-argument constructors.
 */
public class ConstraintException extends Exception
{

    /** Holds value of property reason. */
    public final String reason;

    /** Holds value of property failedKeys. */
    public final String failedKeys;

    /** Creates a new instance of ConstraintException */
    public ConstraintException()
    {
        reason = "";
        failedKeys = "";
    }

    /** Creates a new instance of ConstraintException */
    public ConstraintException(String msg)
    {
        super(msg);
        reason = "";
        failedKeys = "";
    }

    /** Creates a new instance of ConstraintException */
    public ConstraintException(String reason, String failedKeys)
    {
        // The message is empty here; the details are kept only in the two fields.
        super("");
        this.reason = reason;
        this.failedKeys = failedKeys;
    }

    /** Creates a new instance of ConstraintException */
    public ConstraintException(String reason, String failedKeys, String msg)
    {
        super(msg);
        this.reason = reason;
        this.failedKeys = failedKeys;
    }
}
