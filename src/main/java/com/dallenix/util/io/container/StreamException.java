/*
 * Carries a numeric error code and up to two string parameters for container-format failures, and
 * the first parameter also becomes the exception message. Callers tell errors apart by comparing
 * getCode with these constants.
 */
package com.dallenix.util.io.container;

import java.io.IOException;

public class StreamException extends IOException
{
    /**
     * ChunkedInputStream compares getCode against ERROR_MAGIC to decide whether to use
     * passthrough.
     */
    public static int ERROR_GENERIC         = 0;
    public static int ERROR_LENGTH_MISMATCH = 1;
    public static int ERROR_MAGIC           = 2;
    public static int ERROR_BLOCK_TYPE      = 3;
    public static int ERROR_CHECKSUM        = 4;
    public static int ERROR_TRAILER         = 5;
    public static int ERROR_VERSION         = 6;
    
    private final int code;
    private final String[] parameters;

    public StreamException(int code)
    {
        super();
        this.code = code;
        // Empty rather than null, so the loop in toString needs no null check.
        this.parameters = new String[0];
    }

    public StreamException(int code, String parameter0)
    {
        super(parameter0);
        this.code = code;
        this.parameters = new String[] { parameter0 };
    }

    public StreamException(int code, String parameter0, String parameter1)
    {
        super(parameter0);
        this.code = code;
        this.parameters = new String[] { parameter0, parameter1 };
    }

    public String[] getParameters()
    {
        return parameters;
    }

    public int getCode()
    {
        return code;
    }

    /**
     * Replaces the usual class-name-and-message form; for example, code 1 with parameters 5 and 7
     * gives "[1] parameter[0]=5 parameter[1]=7".
     */
    public String toString()
    {
        String result = new StringBuffer("[").append(code).append("]").toString();
        for (int i = 0; i < parameters.length; ++i)
            result = new StringBuffer(String.valueOf(result)).append(" parameter[").append(i).append("]=").append(parameters[i]).toString();

        return result;
    }
}
