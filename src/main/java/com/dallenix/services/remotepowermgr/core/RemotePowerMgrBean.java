/*
 * Sends power on, off and reboot commands to remote power daemons found through a Jini lookup
 * service. Each public power method first gets a live daemon from rpmFindDaemon(2). It then hands
 * a connect string to rpmIssueCmd or rpmIssueRebootCmdInParallel, which parse it and call
 * outletCommand once per listed connection. The device variants first load the machine entity by
 * key through JNDI to read its connect string, and the on and off variants write a status back to
 * it afterward. The only shared state is the static Class caches, which classForName fills on
 * first use.
 */
package com.dallenix.services.remotepowermgr.core;

import com.dallenix.daemon.remotepower.RemotePowerInterface;
import com.dallenix.services.assetmgr.machine.MachineAssetDesc;
import com.dallenix.services.assetmgr.machine.MachineAssetDescHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.util.lookup.ServiceRegistry;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;

import java.rmi.RMISecurityManager;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Random;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import net.jini.core.entry.Entry;
import net.jini.core.lookup.ServiceID;
import net.jini.core.lookup.ServiceTemplate;
import net.jini.lookup.entry.Name;

/**
 * The RemotePowerMgr bean sends power on, off and reboot commands
 * to remote power daemons.
 */
public class RemotePowerMgrBean implements SessionBean
{
    private RMISecurityManager securityManager;

    /**
     * rpmFindDaemon accepts a daemon only if isAlive returns exactly this text. The comparison is
     * case-sensitive.
     */
    public static final String ALIVE_STR = "alive";

    /** daemon interface */
    static RemotePowerInterface daemonInterface = null;

// ------------ EJB's code ---------------------------------------------

    /**
     * RemotePowerMgrBean constructor.
     */
    public RemotePowerMgrBean()
        throws NamingException, CreateException, RemoteException
    { 
    }
    
    /**
     * Caches for the Class objects used in registry templates and in PortableRemoteObject.narrow.
     * Each use loads the class through classForName the first time it is needed and reuses it
     * after that.
     */
    static Class remotePowerInterfaceClass;    
    static Class machineAssetDescHomeClass;
     
   /**
    * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the lazy
    * cache lookups can sit inside plain expressions with no try block.
    */
   static Class classForName(String className) {
		try {
	    	return Class.forName(className);
	}
		catch (ClassNotFoundException e) {
	    	throw new NoClassDefFoundError(e.getMessage());
		}	

}

    /**
     * The bean holds no per-call state, so the container lifecycle callbacks have nothing to do.
     */
    public void ejbActivate()
    {}

    public void ejbCreate() throws CreateException
    {}

    public void ejbPassivate()
    {}

    public void ejbRemove()
    {}
    
    public void setSessionContext(SessionContext ctx)
    {}

    /** Get by reference a valid instance of the intial context of
     *  the server.
     */
    private Context getInitialContext()
        throws NamingException
    {
        try
	{
	    LoggingMgr.log(1, null, 1, 0, "+getInitialContext()");
	    // Properties is a Hashtable, so it can serve as the JNDI environment. The factory and
	    // provider URL point the context at a server on localhost port 80.
	    Hashtable env = new Properties();
	    env.put(Context.INITIAL_CONTEXT_FACTORY,
	            "weblogic.jndi.WLInitialContextFactory");
	    env.put(Context.PROVIDER_URL, "t3://localhost:80");

	    InitialContext ic = null;
	    try
	    { ic = new InitialContext(env); }
	    catch (NamingException namingException)
	    {
		LoggingMgr.log(5, null, 1, namingException, "Failed to connect to the server.");
		throw namingException;
	    }
	    LoggingMgr.log(1, null, 1, 0, "-getInitialContext()");
	    return ic;
	}
	catch(NamingException namingException)
	{
	    LoggingMgr.log(5, null, 1, namingException, "Failed to connect to the server.");
	    throw namingException;
	}
    }

    private MachineAssetDescHome lookupMachineAssetDescHome()
        throws NamingException, ClassCastException
    {
	Context ctx = null;
        Object objRef = null;

        // Uses the default InitialContext taken from the environment, not the explicit settings of
        // getInitialContext.
        ctx = new InitialContext();
        try
        { objRef = ctx.lookup("machine.MachineAssetDescHome"); }
        catch (NamingException exception)
        {
          // A failed lookup is only logged here, and the method goes on to narrow and cast
          // whatever objRef holds.
          LoggingMgr.log(5, null, 1, exception,
                         "Lookup Exception");
        }
        // narrow is the portable way to turn a remote stub into the home interface type before the
        // cast.
        objRef = PortableRemoteObject.narrow(objRef, machineAssetDescHomeClass != null ? machineAssetDescHomeClass : (machineAssetDescHomeClass = classForName("com.dallenix.services.assetmgr.machine.MachineAssetDescHome")));
          return (MachineAssetDescHome) objRef;
    } //lookupMachineAssetDescHome

    /**
     * Not implemented; always returns null.
     */
    String rpmAddNewConnection(String connectStr, MachineAssetPK key)
    {
        return null;
    }

// ------------ Remote Power Utilities ---------------------------------

    public RemotePowerInterface rpmConnectToDaemon(ServiceID serviceId)

        throws  
            RemotePowerGenericException,
	        java.rmi.RemoteException
    {

        // Returns the first daemon, among those registered with this service ID, the remote power
        // interface type and the Name entry RemotePowerDaemon, that answers version() with a
        // non-empty string.
        RemotePowerInterface daemon = null;

        Class serviceTypeArray[] = {remotePowerInterfaceClass != null ? remotePowerInterfaceClass : (remotePowerInterfaceClass = classForName("com.dallenix.daemon.remotepower.RemotePowerInterface"))};
        Entry attrSetTemplate[] = new Entry[1];
        // A match needs an equal Name entry as well as the service ID and type.
        attrSetTemplate[0] = new Name("RemotePowerDaemon");
        ServiceTemplate remotePowerDaemonTemplate = new ServiceTemplate(serviceId, serviceTypeArray, attrSetTemplate);
        Vector nmatches = null;

        try
        {
            nmatches = ServiceRegistry.lookup(remotePowerDaemonTemplate);
            // A null or empty result becomes RemotePowerGenericException. A lookup RemoteException is
            // logged and rethrown unchanged.
            if (nmatches == null || nmatches.isEmpty())
                throw new RemotePowerGenericException("Unable to find any active Remote Power Daemon");
        }
        catch (RemoteException e)
        {
            LoggingMgr.log(5, null, 1, e, "Exception: in Lookup for RemotePowerDaemon");
            throw e;
            }

        if (!nmatches.isEmpty())
        {
            //matches found, start checking at a random one.
            int i = 0;
            
            int sizeOfMatches = nmatches.size();
            // Starts at a random index and walks the list in a circle, so each match is tried
            // once. For example, with 3 matches and firstFound 1 the order is 1, 2, 0, and the
            // loop stops when i wraps back to 1.
            int firstFound = (new Random()).nextInt(sizeOfMatches);
            i = firstFound;
            do
            {
                //we have an object, validate it to see if it is still alive
                //if alive, drop out of the loop, else try to grab the next one.
                daemon = (RemotePowerInterface) nmatches.get(i);
                try
                {
                    String verId = daemon.version();
                    // A RemoteException from version() only moves the walk on to the next match.
                    if (verId.length() > 0)
                        return daemon;
                }
                catch (RemoteException ex)
                {
                    //invalid daemon object, keep checking
                    LoggingMgr.log(5, null, 1, ex, "RemotePowerInterface remote error");

                }
                // ++i is applied before the modulo. From the last index 2 of 3, i becomes 3 % 3 =
                // 0.
                i = ++i % sizeOfMatches;
            }
            while (i != firstFound);
        }
              // Reached when every match threw or returned an empty version string.
              throw new RemotePowerGenericException("Unable to find any active Remote Power Daemon");




    }

    /**
     * rpmFindAllDaemons - find all the daemons available on the
     * network.
     *
     * @return java.util.Vector of found daemons
     *
     * <br><b><i>Exceptions:</i></b></br>
     * <dl><dd> Daemon not found</dd>
     *     <dd> Remote exception </dd></dl>
     */

    public Vector rpmFindAllDaemons()

        throws 
            RemotePowerGenericException,
	        java.rmi.RemoteException
       
    {

        // Same template as rpmConnectToDaemon, but with a null service ID, so a daemon with any ID
        // matches.
        Class serviceTypeArray[] = {remotePowerInterfaceClass != null ? remotePowerInterfaceClass : (remotePowerInterfaceClass = classForName("com.dallenix.daemon.remotepower.RemotePowerInterface"))};
        Entry attrSetTemplate[] = new Entry[1];
        attrSetTemplate[0] = new Name(new String("RemotePowerDaemon"));
        ServiceID lServiceId = null;
        ServiceTemplate remotePowerDaemonTemplate = new ServiceTemplate(lServiceId, serviceTypeArray, attrSetTemplate);
        Vector nmatches = null;
        Vector daemonsProxies = new Vector(10);

        try
        { nmatches = ServiceRegistry.lookup(remotePowerDaemonTemplate); }
     
        catch (RemoteException e)
        {
            LoggingMgr.log(5, null, 1, e, "Error: Calling lookup service: " + e.toString());

            throw e;
        }
        // Finding no daemon is an error here, whereas rpmFindDaemon returns null instead.
        if( nmatches == null || nmatches.isEmpty()){
            throw new RemotePowerGenericException("Exception: cannot find RemotePowerDaemon");
        }

        Enumeration en = nmatches.elements();
        RemotePowerInterface proxy = null;
      
        while(en.hasMoreElements())
        {
            proxy = (RemotePowerInterface)en.nextElement();
            // Null entries are dropped. The returned proxies are not checked for liveness.
            if( proxy == null )
            {
                continue;
            }
            else
                daemonsProxies.add(proxy);
              
       } 
            return daemonsProxies;
 
    }

    /**
     * rpmFindDaemon - find one live daemon available on the network.
     *
     * @param trys number of lookup attempts
     * @return a daemon that answers as alive, or null if none was found
     *
     * <br><b><i>Exceptions:</i></b></br>
     * <dl><dd> Remote exception </dd></dl>
     */
    public RemotePowerInterface rpmFindDaemon(int trys)
        throws 
            java.rmi.RemoteException
    {

        Class serviceTypeArray[] = {remotePowerInterfaceClass != null ? remotePowerInterfaceClass : (remotePowerInterfaceClass = classForName("com.dallenix.daemon.remotepower.RemotePowerInterface"))};
        Entry attrSetTemplate[] = new Entry[1];
        attrSetTemplate[0] = new Name(new String("RemotePowerDaemon"));
        boolean foundPwrDaemon = false;
        ServiceID lServiceId = null;
          Vector matches = new Vector(10);
        // Null service types and a null ID mean that matching rests on the Name entry alone.
        ServiceTemplate remotePowerDaemonTemp = new ServiceTemplate(lServiceId, null, attrSetTemplate);

        int count = 0;
        int retry = 0;
        String lookUp = null;
        RemotePowerInterface proxyObj = null;
        // Each pass makes one registry lookup, with at most trys passes, and stops once a proxy
        // answers alive. With trys 0 or less, no lookup is made and null is returned.
        while(!foundPwrDaemon && trys > count )
        {
            Vector oldPwrDaemons = null; 
        try
            {
             // There is no wait before the first lookup. Pass n, counting from 0, sleeps 2000*n
             // ms, so with trys 2 the second lookup comes 2 seconds after the first. An interrupt
             // is logged and the lookup goes ahead.
             if(retry !=0){
              try{
                   LoggingMgr.log(2, null, 1, 0, "Trying to find RPC daemon, wait time is: " + (1000*2 * count));
                        Thread.sleep(1000*2 * count);
                    }
                    catch(InterruptedException e){
                        LoggingMgr.log(5, null, 1, e, "InterruptedException from sleep, Info: " + e.toString());
                    }

             }
 
            oldPwrDaemons = ServiceRegistry.lookup(remotePowerDaemonTemp);
            }
            catch (RemoteException e)
            {
                LoggingMgr.log(5, null, 1, e, "Error: Calling lookup service: " + e.toString());
                // A lookup RemoteException ends all retries at once and reaches the caller.
                throw e;           
            }

        if(oldPwrDaemons != null && !oldPwrDaemons.isEmpty())
        {
        try{
        int size = oldPwrDaemons.size();
      // The loop stops at the first alive proxy, and proxyObj keeps it after the loop. A proxy
      // that throws is set to null, and checking moves on.
      for(int i =0; i< size && !foundPwrDaemon;i++){
         proxyObj = (RemotePowerInterface) oldPwrDaemons.get(i);
             if( proxyObj == null)
             {
                LoggingMgr.log(5, null, 1, 0, "Remote PowerDaemon Interface is NULL");
            }
            else
            {
                 try{
                    String alive = proxyObj.isAlive();
                    if( alive != null && alive.equals(ALIVE_STR))
                    {
                        foundPwrDaemon = true;
                    }
                 }
                catch(Exception ex)
                {
                     proxyObj = null;
                     LoggingMgr.log(5, null, 1, ex, "RemotePowerInterface is stale");
                } 
        }

        }
      }
        catch(ArrayIndexOutOfBoundsException ex){
                     // An index error ends only this pass, which still counts toward trys.
                     LoggingMgr.log(5, null, 1, ex, "");
            }
        }
            count++;
            retry++;
        }
        if( !foundPwrDaemon)
        {
            // proxyObj may still hold a proxy that answered something other than alive, so it is
            // cleared here.
            proxyObj = null;
            LoggingMgr.log(2, null, 1, 0, "No power daemon found");
        }
        else
        {
       try{
            // The found proxy is asked once more just before it is returned. If it throws or
            // answers with text other than alive, the result becomes null.
            lookUp = proxyObj.isAlive();
         } 
        catch(Exception ex)
                {
                     proxyObj = null;
                     LoggingMgr.log(5, null, 1, ex, "Stale RemotePowerInterface found");
                } 
      if (lookUp != null && !lookUp.equals(ALIVE_STR))
                {
                    proxyObj = null;
                     LoggingMgr.log(5, null, 1, 0, "Stale RemotePowerInterface found");

                }
        }

         return proxyObj;

    }

/**
 * Issue a remote power command to every outlet connection listed in
 * the connect string.
 *
 * <br><b><i>Exceptions:</i></b></br>
 * <dl><dd> Power Daemon Exception </dd>
 *     <dd> Remote exception </dd></dl>
 */
    void rpmIssueCmd( RemotePowerInterface pwrDaemon, String rpcData, String command) 
        throws
            java.rmi.RemoteException, Exception, RemotePowerException,
	        PowerCommandException, MarkOnException

    {
        // the connect string holds credentials, so only the command is logged
        LoggingMgr.log(2, null, 1, 0, "rpmIssueCmd: command:" + command);
        // Same connect string layout as in rpmIssueRebootCmdInParallel: RPCConnections holds the
        // count of entries Connection0 up to Connection(n-1).
        String connections = com.dallenix.util.string.PropertyStrings.findValue(rpcData, "RPCConnections");
        // A missing or empty RPCConnections sends nothing and returns normally. A non-numeric
        // count makes parseInt throw NumberFormatException. Example: RPCConnections=2 reads
        // Connection0 and Connection1 and makes two outletCommand calls.
        if (connections != null && connections.length() > 0) {
            int nhosts = Integer.parseInt(connections);
            for (int i = 0; i < nhosts; i++) {
                String conn = com.dallenix.util.string.PropertyStrings.findValue(rpcData, "Connection" + i);
                // The calls run one after another. The first call that fails propagates, and the
                // later connections get no command. Module, MPort and Outlet are trimmed, while
                // IP, Port, User and Password are passed as found.
                pwrDaemon.outletCommand(com.dallenix.util.string.PropertyStrings.findValue(conn, "IP"),
                                        com.dallenix.util.string.PropertyStrings.findValue(conn, "Port"),
                                        com.dallenix.util.string.PropertyStrings.findValue(conn, "User"),
                                        com.dallenix.util.string.PropertyStrings.findValue(conn, "Password"),
                                        com.dallenix.util.string.PropertyStrings.findValue(conn, "Module").trim(),
                                        com.dallenix.util.string.PropertyStrings.findValue(conn, "MPort").trim(),
                                        com.dallenix.util.string.PropertyStrings.findValue(conn, "Outlet").trim(),
                                        command);
            }
        }
    }

/**
 * Reboot a device: power off every outlet connection listed in the
 * connect string, then power them all on again.
 *
 * <br><b><i>Exceptions:</i></b></br>
 * <dl><dd> Power Daemon Exception </dd>
 *     <dd> Remote exception </dd></dl>
 */
  void rpmIssueRebootCmdInParallel( RemotePowerInterface pwrDaemon, String rpcData)
        throws
            java.rmi.RemoteException, Exception, RemotePowerException,
	        PowerCommandException, MarkOnException

    {
        String moduleName = "";
        String mPortNumber = "";
        String outletNumber = "";
        String portNumber = "";

        String IP = null;
        String uName = null;
        String pWord = null;

        // Uses the same layout as rpmIssueCmd: a count followed by entries Connection0 to
        // Connection(n-1).
        String connections = com.dallenix.util.string.PropertyStrings.findValue(rpcData, "RPCConnections");

        // power off first
           if (connections != null && connections.length() > 0) {
            // Every listed outlet gets off before any gets on, so all of them are off together
            // before power returns. If an off call fails, no on call is sent.
            int nhosts = Integer.parseInt(connections);
            String conn = null;
            for (int i = 0; i < nhosts; i++) {
                conn = com.dallenix.util.string.PropertyStrings.findValue(rpcData, "Connection" + i);
                IP = com.dallenix.util.string.PropertyStrings.findValue(conn, "IP");
                uName = com.dallenix.util.string.PropertyStrings.findValue(conn, "User");
                pWord = com.dallenix.util.string.PropertyStrings.findValue(conn, "Password");
                moduleName = com.dallenix.util.string.PropertyStrings.findValue(conn,"Module");
                mPortNumber = com.dallenix.util.string.PropertyStrings.findValue(conn,"MPort");
                outletNumber = com.dallenix.util.string.PropertyStrings.findValue(conn,"Outlet");
                portNumber = com.dallenix.util.string.PropertyStrings.findValue(conn, "Port");
                pwrDaemon.outletCommand(IP,portNumber,uName,pWord, moduleName.trim(), mPortNumber.trim(), outletNumber.trim(),"off");

            }
            // The second loop reads each connection again from rpcData rather than reusing values
            // from the first loop.
            for (int i = 0; i < nhosts; i++) {
                conn = com.dallenix.util.string.PropertyStrings.findValue(rpcData, "Connection" + i);
                IP = com.dallenix.util.string.PropertyStrings.findValue(conn, "IP");
                uName = com.dallenix.util.string.PropertyStrings.findValue(conn, "User");
                pWord = com.dallenix.util.string.PropertyStrings.findValue(conn, "Password");
                moduleName = com.dallenix.util.string.PropertyStrings.findValue(conn,"Module");
                mPortNumber = com.dallenix.util.string.PropertyStrings.findValue(conn,"MPort");
                outletNumber = com.dallenix.util.string.PropertyStrings.findValue(conn,"Outlet");
                portNumber = com.dallenix.util.string.PropertyStrings.findValue(conn, "Port");
                pwrDaemon.outletCommand(IP,portNumber,uName,pWord, moduleName.trim(), mPortNumber.trim(), outletNumber.trim(),"on");
            }
        }
    }

 /**
  * Loads the machine entity by key, finds a live daemon with two lookup tries, and sends on to
  * every outlet in the entity's RPC data. It then records MSTAT_POWER_ON. It returns 0 even when
  * no daemon was found, in which case nothing is sent and the status stays unchanged.
  */
 public   int rpmPowerOnDevice(com.dallenix.zcil.elements.MachineAssetPK key, String moduleName)
        throws 
            java.rmi.RemoteException , Exception, RemotePowerException,
	        PowerCommandException,  MarkOnException
    {


        // Holds the data from model object
       	MachineAssetData machineAssetData = null;
        // power status to record
       	String status;
        RemotePowerInterface pwrDaemon = null;
	MachineAssetDesc machineDesc = null;
        
 	//lookup the machineAssetDesc
	machineDesc = lookupMachineAssetDescHome().findByPrimaryKey(key);
	try
	{
	    machineDesc.getPK();
	    machineAssetData = machineDesc.getData();
	} 
	catch ( java.rmi.RemoteException remoteException)
	{
	 // A RemoteException while reading the entity is only logged, and the method goes on.
	 LoggingMgr.log(5, null, 1, remoteException, "getPk: Remote Exception thrown.");
	}


        pwrDaemon =  rpmFindDaemon(2);
        if( pwrDaemon != null)
        {
            try{
                rpmIssueCmd(pwrDaemon,machineAssetData.getRPCData(),"on");
            }
            catch(Exception ex){
            // Any failure while sending, including a bad count in the connect string, is rethrown
            // as PowerCommandException with the cause's message appended. The status is then not
            // written.
            throw new PowerCommandException("Exception: Command, turn on  machine,  failed"+ex.getMessage());

        }
        // The status is written only after every outlet call has returned normally.
        status = RemotePowerMgr.MSTAT_POWER_ON;
        machineDesc.setRpcStatus(status);
            }
	
    return 0;
}

/**
 * Works like rpmPowerOnDevice, but uses rpmIssueRebootCmdInParallel to send off to all outlets and
 * then on to all. It writes no power status afterward.
 */
public   int rpmPowerRebootDevice(com.dallenix.zcil.elements.MachineAssetPK key, String moduleName)
        throws 
            java.rmi.RemoteException , Exception, RemotePowerException,
	        PowerCommandException,  MarkOnException
    {


        // Holds the data from model object
       	MachineAssetData machineAssetData = null;
        RemotePowerInterface pwrDaemon = null;
	MachineAssetDesc machineDesc = null;
        
 	//lookup the machineAssetDesc
	machineDesc = lookupMachineAssetDescHome().findByPrimaryKey(key);
	try
	{
	    machineDesc.getPK();
	    machineAssetData = machineDesc.getData();
	} 
	catch ( java.rmi.RemoteException remoteException)
	{
	 LoggingMgr.log(5, null, 1, remoteException, "getPk: Remote Exception thrown.");
	}


        pwrDaemon =  rpmFindDaemon(2);
        if( pwrDaemon != null)
        {
            try{
                rpmIssueRebootCmdInParallel(pwrDaemon,machineAssetData.getRPCData());
          
            }
            catch(Exception ex){
            throw new PowerCommandException("Exception: Command, reboot machine, failed"+ex.getMessage());

        }
            }
	
    return 0;
}

/**
 * Sends on to the outlets in the given connect string without touching any machine entity. It
 * returns 0 also when no daemon is found.
 */
public   int rpmPowerOnRpcOutlet(String connectStr)
        throws 
            java.rmi.RemoteException , Exception, RemotePowerException,
	        PowerCommandException,  MarkOnException
    {
        RemotePowerInterface pwrDaemon = null;

        pwrDaemon =  rpmFindDaemon(2);
        if( pwrDaemon != null){

            try{
                rpmIssueCmd(pwrDaemon,connectStr,"on");

            }
            catch(Exception ex){
            throw new PowerCommandException("Exception: Command, turn on  machine,  failed"+ex.getMessage());

        }

            }
  
return 0;
}

/**
 * Unlike rpmPowerRebootDevice, this passes a single reboot command to the daemon for each outlet
 * instead of separate off and on commands.
 */
public   int rpmPowerRebootRpcOutlet(String connectStr)
        throws 
            java.rmi.RemoteException , Exception, RemotePowerException,
	        PowerCommandException,  MarkOnException
    {
RemotePowerInterface pwrDaemon = null;
String command = "reboot";
        pwrDaemon =  rpmFindDaemon(2);
         if( pwrDaemon != null){
            try{
                rpmIssueCmd(pwrDaemon,connectStr, command);
          
            }
            catch(Exception ex){
            throw new PowerCommandException("Exception: Command, reboot machine, failed"+ex.getMessage());

        }

    }

    return 0;
}


/**
 * Mirror of rpmPowerOnDevice that sends off and records MSTAT_POWER_OFF after all outlets accept
 * the command. If no daemon is found, it returns 0, sends nothing and leaves the status unchanged.
 */
public   int rpmPowerOffDevice(com.dallenix.zcil.elements.MachineAssetPK key, String moduleName)
        throws 
            java.rmi.RemoteException , Exception, RemotePowerException,
	        PowerCommandException,   MarkOffException
    {

        // Holds the data from model object
       	MachineAssetData machineAssetData = null;
        // power status to record
       	String status;
        RemotePowerInterface pwrDaemon = null;
	MachineAssetDesc machineDesc = null;
        
 	//lookup the machineAssetDesc
	machineDesc = lookupMachineAssetDescHome().findByPrimaryKey(key);
	try
	{
	    machineDesc.getPK();
	    machineAssetData = machineDesc.getData();
	} 
	catch ( java.rmi.RemoteException remoteException)
	{
	 LoggingMgr.log(5, null, 1, remoteException, "getPk: Remote Exception thrown.");
	}



        pwrDaemon =  rpmFindDaemon(2);
        if(pwrDaemon != null){
            try{
                rpmIssueCmd(pwrDaemon,machineAssetData.getRPCData(),"off");
            }
            catch(Exception ex){
                throw new PowerCommandException("Exception: Command, turn off machine,  failed"+ex.getMessage());

        }
        // This line is skipped when the send fails, because the PowerCommandException leaves the
        // method first.
        status = RemotePowerMgr.MSTAT_POWER_OFF;
        machineDesc.setRpcStatus(status);
    }

  
    return 0;

}

/**
 * Sends off to the outlets in the connect string. Errors become PowerCommandException, and when no
 * daemon is found it returns 0 with nothing sent.
 */
public   int rpmPowerOffRpcOutlet(String connectStr)
        throws 
            java.rmi.RemoteException , Exception, RemotePowerException,
	        PowerCommandException,   MarkOffException
    {

      RemotePowerInterface pwrDaemon = null;
 pwrDaemon =  rpmFindDaemon(2);
    if( pwrDaemon != null){
            try{
             rpmIssueCmd(pwrDaemon,connectStr,"off");
            }
            catch(Exception ex){
                throw new PowerCommandException("Exception: Command, turn off machine,  failed"+ex.getMessage());

        }

 }
 
    return 0;

}

}
