/*
 * Carries one product license record: who and what it is licensed to, the host addresses it is
 * bound to, an expiry value, three capability bit masks, and maximum and current counts for server
 * assets and provisions. It is built either from seventeen values in a fixed positional order or
 * from a JDOM element whose product-license-* children carry the same values. printZCIL writes
 * those children back in the same order. There are no setters, so a record keeps the values it was
 * built with. The owner lookups return null, so a Request or Response holding a license reports no
 * account or lab through it.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;

public class ProductLicenseData implements Serializable, ZCILElement
{

    /**
     * For the text fields, the element constructor passes true for user, company, product id and
     * both addresses, and false for the family and product name and version fields.
     */
    private String userName;
    private String companyName;
    private String productId;
    private String familyName;
    private String familyVersion;
    private String productName;
    private String productVersion;
    private String ipAddr;
    private String macAddr;
    /**
     * Stored as a long exactly as read or given. Nothing in this class interprets it as a time or
     * compares it with the clock.
     */
    private long expDate;
    /**
     * The three masks are kept as raw longs and printed back unchanged. This class tests no bits
     * in them.
     */
    private long globalCapsMask;
    private long userCapsMask;
    private long wsCapsMask;
    /**
     * Each maximum and its current count are stored independently. No code here compares a current
     * count with its maximum.
     */
    private long maxServerAssets;
    private long curServerAssets;
    private long maxProvisions;
    private long curProvisions;

    /**
     * Argument order matters here. The seven long parameters after expDate share one type, so
     * swapping two of them still compiles and stores a mask or count in the wrong field.
     */
    public ProductLicenseData(String userName, String companyName, String productId, String familyName, String familyVersion, String productName, String productVersion, String ipAddr, String macAddr, long expDate, 
            long globalCapsMask, long userCapsMask, long wsCapsMask, long maxServerAssets, long curServerAssets, 
            long maxProvisions, long curProvisions)
    {
        this.userName = userName;
        this.companyName = companyName;
        this.productId = productId;
        this.familyName = familyName;
        this.familyVersion = familyVersion;
        this.productName = productName;
        this.productVersion = productVersion;
        this.ipAddr = ipAddr;
        this.macAddr = macAddr;
        this.expDate = expDate;
        this.globalCapsMask = globalCapsMask;
        this.userCapsMask = userCapsMask;
        this.wsCapsMask = wsCapsMask;
        this.maxServerAssets = maxServerAssets;
        this.curServerAssets = curServerAssets;
        this.maxProvisions = maxProvisions;
        this.curProvisions = curProvisions;
    }

    /**
     * Each child is read into the field printZCIL later writes under the same tag name. A record
     * printed and then parsed again therefore comes back with the same values, as long as the text
     * fields survive the writer's escaping.
     */
    public ProductLicenseData(Element elem)
        throws BadZCILSyntaxException
    {
        userName = ZCILUtils.getElementChildText(elem, "product-license-user-name", true);
        companyName = ZCILUtils.getElementChildText(elem, "product-license-company-name", true);
        productId = ZCILUtils.getElementChildText(elem, "product-license-product-id", true);
        familyName = ZCILUtils.getElementChildText(elem, "product-license-family-name", false);
        familyVersion = ZCILUtils.getElementChildText(elem, "product-license-family-version", false);
        productName = ZCILUtils.getElementChildText(elem, "product-license-product-name", false);
        productVersion = ZCILUtils.getElementChildText(elem, "product-license-product-version", false);
        ipAddr = ZCILUtils.getElementChildText(elem, "product-license-ip-addr", true);
        macAddr = ZCILUtils.getElementChildText(elem, "product-license-mac-addr", true);
        expDate = ZCILUtils.getElementChildLong(elem, "product-license-exp-date");
        globalCapsMask = ZCILUtils.getElementChildLong(elem, "product-license-global-capabilities-mask");
        userCapsMask = ZCILUtils.getElementChildLong(elem, "product-license-user-capabilities-mask");
        wsCapsMask = ZCILUtils.getElementChildLong(elem, "product-license-workspace-capabilities-mask");
        maxServerAssets = ZCILUtils.getElementChildLong(elem, "product-license-maximum-server-assets");
        curServerAssets = ZCILUtils.getElementChildLong(elem, "product-license-current-server-assets");
        maxProvisions = ZCILUtils.getElementChildLong(elem, "product-license-maximum-provisions");
        curProvisions = ZCILUtils.getElementChildLong(elem, "product-license-current-provisions");
        // checkFields and validateFields both have empty bodies, so parsing, printing and
        // validation place no limits on any of these values.
        checkFields();
    }

    public String getCompanyName()
    {
        return companyName;
    }

    public long getCurProvisions()
    {
        return curProvisions;
    }

    public long getCurServerAssets()
    {
        return curServerAssets;
    }

    public long getExpDate()
    {
        return expDate;
    }

    public String getFamilyName()
    {
        return familyName;
    }

    public String getFamilyVersion()
    {
        return familyVersion;
    }

    public long getGlobalCapsMask()
    {
        return globalCapsMask;
    }

    public String getIpAddr()
    {
        return ipAddr;
    }

    public String getMacAddr()
    {
        return macAddr;
    }

    public long getMaxProvisions()
    {
        return maxProvisions;
    }

    public long getMaxServerAssets()
    {
        return maxServerAssets;
    }

    public AccountPK getOwningAccount()
    {
        return null;
    }

    public LabPK getOwningLab()
    {
        return null;
    }

    public String getProductId()
    {
        return productId;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getProductVersion()
    {
        return productVersion;
    }

    public long getUserCapsMask()
    {
        return userCapsMask;
    }

    public String getUserName()
    {
        return userName;
    }

    public long getWsCapsMask()
    {
        return wsCapsMask;
    }

    /**
     * Children are written one indent step deeper than the opening tag. For indent "  " and incr "
     * ", each child line starts with four spaces, and the closing tag returns to two.
     */
    public void printZCIL(PrintWriter out, String indent, String incr)
        throws InvalidFieldException
    {
        checkFields();
        String indent2 = (new StringBuffer(String.valueOf(indent))).append(incr).toString();
        out.print(indent);
        out.println("<jxml:product-license-data>");
        ZCILUtils.printZCILString(out, indent2, "product-license-user-name", userName);
        ZCILUtils.printZCILString(out, indent2, "product-license-company-name", companyName);
        ZCILUtils.printZCILString(out, indent2, "product-license-product-id", productId);
        ZCILUtils.printZCILString(out, indent2, "product-license-family-name", familyName);
        ZCILUtils.printZCILString(out, indent2, "product-license-family-version", familyVersion);
        ZCILUtils.printZCILString(out, indent2, "product-license-product-name", productName);
        ZCILUtils.printZCILString(out, indent2, "product-license-product-version", productVersion);
        ZCILUtils.printZCILString(out, indent2, "product-license-ip-addr", ipAddr);
        ZCILUtils.printZCILString(out, indent2, "product-license-mac-addr", macAddr);
        ZCILUtils.printZCILLong(out, indent2, "product-license-exp-date", expDate);
        ZCILUtils.printZCILLong(out, indent2, "product-license-global-capabilities-mask", globalCapsMask);
        ZCILUtils.printZCILLong(out, indent2, "product-license-user-capabilities-mask", userCapsMask);
        ZCILUtils.printZCILLong(out, indent2, "product-license-workspace-capabilities-mask", wsCapsMask);
        ZCILUtils.printZCILLong(out, indent2, "product-license-maximum-server-assets", maxServerAssets);
        ZCILUtils.printZCILLong(out, indent2, "product-license-current-server-assets", curServerAssets);
        ZCILUtils.printZCILLong(out, indent2, "product-license-maximum-provisions", maxProvisions);
        ZCILUtils.printZCILLong(out, indent2, "product-license-current-provisions", curProvisions);
        out.print(indent);
        out.println("</jxml:product-license-data>");
    }

    public void validateFields()
        throws InvalidFieldException
    {
    }

    private void checkFields()
        throws InvalidFieldException
    {
    }
}
