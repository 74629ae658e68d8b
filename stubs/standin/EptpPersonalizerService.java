package standin;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jdom.Element;

import com.dallenix.daemon.bootdaemon.ep.eptp.EptpMessage;

/**
 * Stand-in for the personalisation service of an EP-managed lab (reached at
 * ep.personal.server.ip:ep.personal.server.port). It keeps the device agent information
 * (nsaclob) of each service tag, which the daemon adds and removes. Towards the daemon it sends
 * updatemachine, getclob and addevent.
 */
public class EptpPersonalizerService extends EptpService
{
    private final Map clobs = new LinkedHashMap();

    public EptpPersonalizerService(String namespaceUri) throws IOException
    {
        super(namespaceUri);
    }

    /** The device agent information kept for the service tag, or null. */
    public synchronized String clob(String serviceTag)
    {
        return (String) clobs.get(serviceTag);
    }

    protected synchronized Element handle(EptpMessage request)
    {
        String name = request.getMsgName();
        String tag = (String) request.getParam("servicetag");
        if (name.equals("add")) {
            if (tag == null || tag.length() == 0)
                return error("3002");
            clobs.put(tag, request.getParam("nsaclob"));
            return message("done_add");
        } else if (name.equals("remove")) {
            return (clobs.remove(tag) != null) ? message("done_remove") : error("3001");
        }
        return error("3000");
    }
}
