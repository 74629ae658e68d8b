package standin;

import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jdom.Element;

import com.dallenix.daemon.bootdaemon.ep.eptp.EptpMessage;

/**
 * Stand-in for the external DHCP service of an EP-managed lab (the "DHCP proxy" the EP boot daemon
 * reaches at ep.dhcpd.ip:ep.dhcpd.port). It keeps DHCP entries by MAC address and answers getall
 * (its entries as dhcp-entry-key items), add (error 2003 when the MAC has one), update, remove
 * and CheckLicense (licensevalid yes for the system licences it holds). Towards the daemon it
 * reports booting targets (target_alive) and freepools (addfreepool, ...).
 */
public class EptpDhcpService extends EptpService
{
    private final Map entries = new LinkedHashMap();
    private final Set licensed = new HashSet();

    public EptpDhcpService(String namespaceUri) throws IOException
    {
        super(namespaceUri);
    }

    /** Holds a licence for the system model and service tag. */
    public synchronized void license(String systemId, String serviceTag)
    {
        licensed.add(systemId + "/" + serviceTag);
    }

    /** Holds an entry made outside the lab (by the service's own administrator). */
    public synchronized void put(String mac, String serviceTag, String ip)
    {
        Map e = new LinkedHashMap();
        e.put("servicetag", serviceTag);
        e.put("ipaddr", ip);
        entries.put(mac.toUpperCase(), e);
    }

    /** The entry for the MAC address (its parameters by name), or null. */
    public synchronized Map entry(String mac)
    {
        Map e = (Map) entries.get(mac.toUpperCase());
        return (e == null) ? null : new LinkedHashMap(e);
    }

    protected synchronized Element handle(EptpMessage request)
    {
        String name = request.getMsgName();
        String mac = (String) request.getParam("macaddr");
        String tag = (String) request.getParam("servicetag");
        if (name.equals("getall")) {
            Element reply = message("done_getall");
            for (Iterator i = entries.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                Element key = child(reply, "dhcp-entry-key", null);
                child(key, "servicetag", (String) ((Map) e.getValue()).get("servicetag"));
                child(key, "macaddr", (String) e.getKey());
            }
            return reply;
        } else if (name.equals("add") || name.equals("update")) {
            if (mac == null || mac.length() == 0)
                return error("2002");
            boolean exists = entries.containsKey(mac.toUpperCase());
            if (name.equals("add") && exists)
                return error("2003");
            if (name.equals("update") && !exists)
                return error("2001");
            Map e = exists ? (Map) entries.get(mac.toUpperCase()) : new LinkedHashMap();
            String[] keys = {"servicetag", "ipaddr", "subnet", "netmask", "router", "bootfile", "option135", "tftpserver"};
            for (int i = 0; i < keys.length; i++)
                if (request.getParam(keys[i]) != null)
                    e.put(keys[i], request.getParam(keys[i]));
            entries.put(mac.toUpperCase(), e);
            return message("done_" + name);
        } else if (name.equals("remove")) {
            boolean removed = false;
            for (Iterator i = entries.entrySet().iterator(); i.hasNext();) {
                Map.Entry e = (Map.Entry) i.next();
                boolean macMatches = mac == null || mac.length() == 0 || ((String) e.getKey()).equalsIgnoreCase(mac);
                boolean tagMatches = tag == null || tag.equals(((Map) e.getValue()).get("servicetag"));
                if (macMatches && tagMatches) {
                    i.remove();
                    removed = true;
                }
            }
            return removed ? message("done_remove") : error("2001");
        } else if (name.equals("CheckLicense")) {
            Element reply = message("done_CheckLicense");
            child(reply, "licensevalid", licensed.contains(request.getParam("systemid") + "/" + tag) ? "yes" : "no");
            return reply;
        }
        return error("2000");
    }
}
