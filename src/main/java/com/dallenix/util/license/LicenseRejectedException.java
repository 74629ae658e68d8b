/*
 * Checked exception whose message names the license as family/product/feature, using "?" for any
 * null part, and then gives the rejection reason.
 */
package com.dallenix.util.license;

public class LicenseRejectedException extends Exception
{
    public LicenseRejectedException()
    {
    }

    public LicenseRejectedException(String familyName, String productName, String featureName, String reason)
    {
        super("LICENSE WARNING: License \"" +
                (familyName != null ? familyName : "?") + "/" +
                (productName != null ? productName : "?") + "/" +
                (featureName != null ? featureName : "?") +
                "\" was rejected for the following reason: " +
                reason);
    }
}
