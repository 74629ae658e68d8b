/*
 * Checked license exception; a message, when given, is prefixed "LICENSE ERROR: ".
 */
package com.dallenix.util.license;

public class LicenseException extends Exception
{
    public LicenseException()
    {
    }

    public LicenseException(String message)
    {
        super("LICENSE ERROR: " + message);
    }
}
