package com.dallenix.daemon.bootdaemon.ep;

import com.dallenix.daemon.bootdaemon.dhcp.DhcpEntryManager;
import com.dallenix.daemon.bootdaemon.fault.ConfigurationException;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Maintains DHCP entries through the DHCP proxy and keeps a
 * service tag -> MAC address mapping.
 */
public class EPDhcpConfTools implements DhcpEntryManager {

    /**
     * Stored as the low 32 bits of the converted address; toIpString turns it back into dotted
     * form for the next-server field of add requests.
     */
    protected final int next_server_ip_int;

    /**
     * These defaults are used only when a caller passes a null subnet mask. The broadcast is then
     * not derived from the client address.
     */
    protected final int default_bcast_int;
    protected final int default_subnetmask_int;

    // The DHCP proxy
    private DhcpProxy proxy;

    // Service tags -> macs
    private Hashtable entries;

    /**
     * Becomes true only after a full read from the proxy succeeds. Until then, syncWithDHCPServer
     * keeps retrying.
     */
    private boolean synced = false;

    public EPDhcpConfTools(String defaultBcast,
                        String defaultSubnetMask,
                        String defaultNextServerIp,
                        com.dallenix.daemon.bootdaemon.ep.DhcpProxy proxy2) throws IOException {
        // The casts keep the low 32 bits of each converted address.
        next_server_ip_int = (int) StringUtils.strIpAddr2intIpAddr(defaultNextServerIp);
        default_bcast_int = (int) StringUtils.strIpAddr2intIpAddr(defaultBcast);
        default_subnetmask_int = (int) StringUtils.strIpAddr2intIpAddr(defaultSubnetMask);
        proxy = proxy2;

        entries = null;
        synced = false;

        // A failed read does not fail construction. The mapping starts empty and synced stays
        // false so a later sync can fill it.
        try {
            entries = proxy.getAllEntries();
            synced = true;
        } catch (Exception e) {
    	  LoggingMgr.log(2,  EPDhcpConfTools.class, 1, e, "EPDhcpConfTools(): Failed to sync. with DHCP server; Will use empty mapping for service tags.");
            // Must not stay null: getTag and mapTarget lock on this table.
            entries = new Hashtable();
        }
    }

    /**
       Add a new DHCP entry without boot information.

       @param service_tag       Service tag
       @param client_ip2        Assigned IP address
       @param subnetmask_ip2    Subnet mask, or null for the default
       @param defaultRouter_ip2 Default router IP address
       @param notSupported1     Unused
       @param notSupported2     Unused
       **/
    public void addDHCPEntry(String service_tag,
                             String client_ip2,
                             String subnetmask_ip2,
                             String defaultRouter_ip2,
                             String notSupported1, String notSupported2) throws ConfigurationException {
        // A null boot configuration is fine here, because addNoboot never looks one up.
        updateEntry(service_tag, client_ip2, subnetmask_ip2, defaultRouter_ip2,
                    null,
                    "addNoboot");
    }


    /**
       Add a new DHCP entry using the default boot configuration.

       @param service_tag       Service tag
       @param client_ip2        Assigned IP address
       @param subnetmask_ip2    Subnet mask, or null for the default
       @param defaultRouter_ip2 Default router IP address
       @param cpukey            Unused
       @param clientClass2      Unused
       @param osbootconfig      OS boot configuration
       **/
    public void addDHCPEntryDef(String service_tag,
                                String client_ip2,
                                String subnetmask_ip2,
                                String defaultRouter_ip2,
                                String cpukey, String clientClass2, String osbootconfig) throws ConfigurationException {

        updateEntry(service_tag, client_ip2, subnetmask_ip2, defaultRouter_ip2,
                    osbootconfig,
                    "addDef");
    }


    private String toIpString(int ip) {
        return StringUtils.intIpAddr2strIpAddr(ip);
    }

    /**
     * ip_basis is ignored, and invert=true always throws.
     */
    public Hashtable getDHCPEntryList(boolean ip_basis, boolean invert)
	throws Exception {

	    if (invert == true)
		throw new Exception("IP Basis option not supported for Entry List");

         return proxy.getAllEntries();
    }


    /**
     * Gets the proxy attribute of the EPDhcpConfTools object
     *
     * @return   The proxy value
     */
    public DhcpProxy getProxy() {
        return proxy;
    }

    /**
      Return the last synchronized service tag -> mac mapping.
    */
    public String getTag(String service_tag) {
		// Locks whichever table object is current at the time of the call.
		synchronized (entries) {
			return (String) entries.get(service_tag);
		}
    }


    /**
     * Maps a service tag to a MAC address.
     *
     * @param service_tag  Service tag
     * @param mac_addr     MAC address
     */
    public void mapTarget(String service_tag, String mac_addr) {
		synchronized (entries) {
			entries.put(service_tag, mac_addr);
		}
    }

    /**
      Merge two hashtables, overlaying h2 over h1.
    */
    private Hashtable mergeEntries(Hashtable h1, Hashtable h2) {

		if (h1 == null) {
	    	return h2;
		} else if (h1.isEmpty()) {
	    	return (h2 == null) ? h1 : h2;
		} else if (h2 == null || h2.isEmpty()) {
	    	return h1;
		}
		Hashtable result = new Hashtable();
		Enumeration e;
		for (e = h1.keys(); e.hasMoreElements(); ) {
    		Object key = e.nextElement();
			result.put(key, h1.get(key));
		}
		for (e = h2.keys(); e.hasMoreElements(); ) {
    		Object key = e.nextElement();
			result.put(key, h2.get(key));
		}
		return result;
    }



    /**
     * Splits bootarg into semicolon-terminated clauses and returns the quoted text of the last
     * clause whose first two tokens are "option option-135". Returns null if no clause matches.
     * Example: option option-135 "a;b"; option option-135 "c" gives c.
     */
    protected String processBootArg(String bootarg) {

    String result = null;

    while ((bootarg != null) && !(bootarg.equals(""))) {
        int firstQuotePos = -1;
        int secondQuotePos = -1;
        int semiColPos = -1;
        // The scan stops at the first semicolon that ends the current clause. Quotes after the
        // second one are ignored.
        for (int i = 0; (i < bootarg.length()) && (semiColPos == -1); i++) {
            if (bootarg.charAt(i) == '\"') {
                if (firstQuotePos == -1) {
                    firstQuotePos = i;
                } else if (secondQuotePos == -1) {
                    secondQuotePos = i;
                }
            } else if (bootarg.charAt(i) == ';') {
                // A semicolon counts only after both quotes are seen, so a semicolon inside or
                // before the quotes stays part of the clause, as in "a;b".
                if ((firstQuotePos != -1) && (secondQuotePos != -1)) {
                    semiColPos = i;
                }
            }
        }

        if ((firstQuotePos != -1) && (secondQuotePos != -1)) {
            // we have one "xxxx" to examine
            // one more exam :
            // "option option-135 xxxx" must be present
            StringTokenizer st = new StringTokenizer(bootarg);
            if (st.countTokens() >= 2) {
                String option = st.nextToken();
                String option135 = st.nextToken();
                // The tokens are taken from the start of the remaining text, so leading whitespace
                // left after the previous semicolon does not matter.
                if (option.equals("option") && option135.equals("option-135")) {
                    // ok, valid entry --> take it to record the argument
                    result = bootarg.substring(firstQuotePos + 1,
                                               secondQuotePos);
                }
            }
        }

        // With no terminating semicolon, this clause was the last one.
        if (semiColPos == -1) {
            // no more values
            bootarg = null;
        } else {
            bootarg = bootarg.substring(semiColPos + 1);
        }
    }
    return result;
}


    /**
     * Removes a DHCP entry.
     *
     **/
    public void removeDHCPEntry(String serviceTag)
	throws ConfigurationException {
		try {
			// The MAC is null when the tag was never mapped, and it is passed on as-is.
			String mac_addr = (String) entries.get(serviceTag);
			proxy.removeEntry(serviceTag, mac_addr);
		} catch (Exception e) {
			LoggingMgr.log(2,  EPDhcpConfTools.class, 1, e, "removeDHCPEntry");
			// Any failure, including one from the lookup, reaches the caller as a
			// ConfigurationException.
			throw new ConfigurationException(e.toString());
		}
    }

    /**
     * Synchronizes with the DHCP server, unless already synchronized.
     */
    public void syncWithDHCPServer() {
		// Once a sync has succeeded, later calls do nothing.
		if (!synced) {
			synchronized (entries) {
	        Hashtable old_entries = entries;
		try {
             entries = proxy.getAllEntries();
             // Server entries are overlaid on the local ones: the server's MAC wins for the same
             // tag, and tags mapped locally through mapTarget while unsynced are kept.
             entries = mergeEntries(old_entries, entries);
	     synced = true;
	} catch (Exception e) {
             LoggingMgr.log(3,  EPDhcpConfTools.class, 1, 0, "could not connect, so macs2tags not sync'ed");
			 // On failure the previous table is restored so local mappings survive, and synced
			 // stays false for the next attempt.
			 entries = old_entries;
		}
			}
		}
    }

    /**
       Update a DHCP entry using the default boot configuration.

       @param service_tag       Service tag
       @param client_ip2        Assigned IP address
       @param subnetmask_ip2    Subnet mask, or null for the default
       @param defaultRouter_ip2 Default router IP address
       @param cpukey            Unused
       @param osbootconfig      OS boot configuration
       **/
    public void updateDHCPEntryDef(String service_tag,
                                    String client_ip2,
                                    String subnetmask_ip2,
                                    String defaultRouter_ip2,
                                    String cpukey,
                                    String osbootconfig) throws ConfigurationException {
        updateEntry(service_tag, client_ip2, subnetmask_ip2, defaultRouter_ip2, osbootconfig, "updateDef");
    }

    /**
       Update a DHCP entry without boot information.

       @param service_tag       Service tag
       @param client_ip2        Assigned IP address
       @param subnetmask_ip2    Subnet mask, or null for the default
       @param defaultRouter_ip2 Default router IP address
       @param cpukey            Unused
       @param osbootconfig      OS boot configuration
       **/
    public void updateDHCPEntryLo(String service_tag,
                                  String client_ip2,
                                  String subnetmask_ip2,
                                  String defaultRouter_ip2,
                                  String cpukey, String  osbootconfig) throws ConfigurationException {
        updateEntry(service_tag, client_ip2, subnetmask_ip2, defaultRouter_ip2, osbootconfig , "updateLocal");
    }


    /**
     * cpu_key and backup are not used; the boot data comes from the "save" section.
     */
    public void updateDHCPEntrySav(String service_tag,
                                   String client_ip2,
                                   String subnetmask_ip2,
                                   String defaultRouter_ip2,
                                   String cpu_key, boolean backup,
                                   String  osbootconfig) throws ConfigurationException {
        updateEntry(service_tag, client_ip2, subnetmask_ip2,defaultRouter_ip2, osbootconfig, "updateSave");
    }

    /**
       Update a DHCP entry using the "user" boot configuration.

       @param service_tag       Service tag
       @param client_ip2        Assigned IP address
       @param subnetmask_ip2    Subnet mask, or null for the default
       @param defaultRouter_ip2 Default router IP address
       @param OSLevel           Unused
       @param clientClassTmp    Content of the user boot configuration section
       **/
    public void updateDHCPEntryUser(String service_tag,
                                    String client_ip2,
                                    String subnetmask_ip2,
                                    String defaultRouter_ip2,
                                    String OSLevel, String clientClassTmp) throws ConfigurationException {
        // The content is wrapped as user={...} so that the "user" section lookup in updateEntry
        // can find it.
        updateEntry(service_tag, client_ip2, subnetmask_ip2,defaultRouter_ip2, new StringBuffer("user={").append(clientClassTmp).append("}").toString(), "updateUser");
    }

    /**
       Perform the various update operations.

       @param service_tag       Service tag
       @param client_ip2        Assigned IP address
       @param subnetmask_ip2    Subnet mask, or null for the default
       @param defaultRouter_ip2 Default router IP address
       @param gOSBootCfg        OS boot configuration
       @param action            One of addNoboot, addDef, updateDef,
       updateLocal, updateSave, updateUser
       **/
    protected void updateEntry(String service_tag, String client_ip2,
            String subnetmask_ip2, String defaultRouter_ip2,
            String gOSBootCfg,
			       	String action)
	throws ConfigurationException {

		// Null when the tag has no mapping; it is sent to the proxy unchanged.
		String mac_address2 = getTag(service_tag);


		// integer subnet mask/broadcast
		int client_ip2_int = (int)StringUtils.strIpAddr2intIpAddr(client_ip2);
    	int subnetmask_ip2_int = -1, bcast_ip2_int = -1;

		String bootFileName = null;
		String bootArg = null;

		 if (subnetmask_ip2 != null){
	  		 subnetmask_ip2_int = (int)StringUtils.strIpAddr2intIpAddr(subnetmask_ip2);
	  	    // broadcast = ip | ~mask
			 bcast_ip2_int = client_ip2_int | ~subnetmask_ip2_int;
		 } else {
	  		 // use defaults
			 subnetmask_ip2_int = default_subnetmask_int;
	  		 bcast_ip2_int = default_bcast_int;
		 }

        if (defaultRouter_ip2 == null ||
	    "".equals(defaultRouter_ip2)){
		  // An absent or empty router is sent as 0.0.0.0.
		  defaultRouter_ip2 = "0.0.0.0";
		  }

        // addNoboot and updateLocal never read boot data, so their boot file and argument stay
        // empty.
        if (!action.equals("addNoboot") && !action.equals("updateLocal")) {
		if (gOSBootCfg != null) {
 		// should we lookup the boot config entry
 		String section = null;
 		// Maps the action to its section. Any action not listed leaves section null, so there is
 		// no boot data.
 		if (action.equals("addDef")  || action.equals("updateDef"))
		    section = "default";
 		else if (action.equals("updateSave"))
		    section = "save";
 		else if (action.equals("updateUser"))
		    section = "user";
 		// look up the section's boot configuration
 		if (section != null) {
                    String section_conf = PropertyStrings.findValue(gOSBootCfg, section);
                    if (section_conf != null) {
                        // we have identified the different suboptions
                        bootFileName = PropertyStrings.findValue(section_conf, "booter");
                        bootArg = processBootArg(PropertyStrings.findValue(section_conf, "arg"));
                    }
 		}
        }
        }

        // Normalised to "" because the checks below compare against "" and must not see null.
        if (bootArg == null){
        	bootArg = "";
	}
        if (bootFileName == null){
	         bootFileName = "";
	 }

		try {
			if (action.equals("addDef")) {
			  // addDef requires a booter value. The exception here is wrapped below like any proxy
			  // failure.
			  if (bootFileName.equals("")){
				throw new Exception("DHCP Add Def. cannot be performed without  a boot file entry!");
			  }
				proxy.addEntry(service_tag, mac_address2,
			  		 toIpString(client_ip2_int),
			  		 toIpString(bcast_ip2_int),
			  		 toIpString(subnetmask_ip2_int),
			  		 defaultRouter_ip2,
			  		 bootFileName, bootArg,
			  		 toIpString(next_server_ip_int));
			}
			else if (action.equals("addNoboot")) {
				// Sends empty boot fields but still sends the next-server address.
				proxy.addEntry(service_tag, mac_address2,
			  		 toIpString(client_ip2_int),
			  		 toIpString(bcast_ip2_int),
			  		 toIpString(subnetmask_ip2_int),
			  		 defaultRouter_ip2,
			  		 "", "",
			  		 toIpString(next_server_ip_int));
			}
			else if (action.equals("updateLocal")) {
				// The update variants pass client_ip2 exactly as given and send no next-server
				// address.
				proxy.updateEntry(service_tag, mac_address2,
			      	 	client_ip2,
			      	    toIpString(bcast_ip2_int),
			      	    toIpString(subnetmask_ip2_int),
			      	 	defaultRouter_ip2);
			}
		    else if (action.equals("updateDef") ||
		    			action.equals("updateUser")  ||
		    			action.equals("updateSave")) {
		    	// With no booter found, only the network fields are updated, through the shorter
		    	// overload.
		    	if (bootFileName.equals("")){
					proxy.updateEntry(service_tag, mac_address2,
				      	 	client_ip2,
				      	    toIpString(bcast_ip2_int),
				      	    toIpString(subnetmask_ip2_int),
				      	 	defaultRouter_ip2);
		    	   } else {
   					proxy.updateEntry(service_tag, mac_address2,
				      	 	client_ip2,
				      	    toIpString(bcast_ip2_int),
				      	    toIpString(subnetmask_ip2_int),
				      	 	defaultRouter_ip2, bootFileName, bootArg);
		    	   }

		        }
		} catch (Exception e) {
			// An action not matched above makes no proxy call and returns without error.
			throw new ConfigurationException("Machine with "
							 + service_tag +
							 " cannot be updated in DHCP conf: " + e);
		}
    }
}
