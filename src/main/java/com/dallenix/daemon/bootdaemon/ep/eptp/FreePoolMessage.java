/*
 * Renders a SubnetData freepool as the XML text of a freepool message, five parameters set with
 * element so each occurs once, in a fixed order.
 */
package com.dallenix.daemon.bootdaemon.ep.eptp;

import com.dallenix.zcil.elements.SubnetData;

/**
 * A freepool, with the fields of the addfreepool request.
 */
public class FreePoolMessage extends EptpMessage
{
    public FreePoolMessage()
    {
        super("freepool");
    }

    /**
     * Returns the freepool as the XML text of a freepool message.
     */
    public static String toXml(SubnetData freepool)
    {
        EptpMessage msg = new FreePoolMessage();
        msg.element("name", freepool.getName());
        msg.element("startipaddr", freepool.getStartIPAddr());
        msg.element("endipaddr", freepool.getEndIPAddr());
        msg.element("netmask", freepool.getIPAddrMask());
        msg.element("defaultrouter", freepool.getDefaultGateway());
        // The text is compact XML with no trailing newline.
        return msg.toString();
    }
}
