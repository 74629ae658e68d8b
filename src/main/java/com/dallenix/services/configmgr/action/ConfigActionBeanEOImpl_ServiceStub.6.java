package com.dallenix.services.configmgr.action;

import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.SubnetTreeNode;

import java.io.Externalizable;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.Hashtable;
import weblogic.ejb.extensions.EJBObject;
import weblogic.rmi.Remote;
import weblogic.service.BasicServiceStub;

/**
 * Object returned to clients of ConfigActionBeanEOImpl in support of load
 * balancing and failover.
 */
public class ConfigActionBeanEOImpl_ServiceStub 
	extends BasicServiceStub
	implements EJBObject, ConfigAction, Remote, Externalizable {

	/**
	 * A reference to the ConfigActionBean that this object stubs for.
	 */
	private Object target;


    ////////////////////////////////////////////////////////////////////////
    // Begin ConfigAction Implementation
    ////////////////////////////////////////////////////////////////////////


    
    public MachineNICData[] getLabsMachineNICsData(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        // Sends one getLabsMachineNICsData call through cluster load balancing, then retries on
        // failover until a result comes back or an exception escapes. Every ConfigAction method
        // below follows the same steps. They differ only in the Method handle, the argument and
        // the result type.
        try
        {
            // Holds the arguments in declared parameter order. The same array goes to load
            // balancing and to every failover attempt, so it is built once, outside the retry
            // loop.
            Object args[] = new Object[1];
            args[0] = labPK;
            // Runs once per call, before the first attempt. Later attempts go through
            // _wl_autoFailOver in the catch below, not through this call.
            _wl_autoLoadBalance(labsMachineNICsDataMethod, args);
            // With no target there is nothing to invoke. The call fails here as a connect failure
            // rather than entering the loop and failing on the cast.
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            // The loop has no bound of its own. It ends only by returning a result or by an
            // exception, so any retry limit has to come from _wl_autoFailOver.
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The call passes labPK itself, not args[0]. The args array only informs load
                    // balancing and failover. ServiceException is not caught here, so it reaches
                    // the caller unchanged and never triggers a failover.
                    MachineNICData machineNICDatas[] = ((ConfigAction) target).getLabsMachineNICsData(labPK
                                                                                   );
                    return machineNICDatas;
                }
                catch(RemoteException re)
                {
                    // Only a RemoteException whose detail is a weblogic.rmi.RemoteException counts
                    // as a failover case. Any other RemoteException, including one whose detail is
                    // null, is rethrown as is.
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    // The attempt count tells failover how many tries have run. If this returns
                    // normally, the loop invokes target again with the same LabPK, so the remote
                    // work may run more than once.
                    _wl_autoFailOver(labsMachineNICsDataMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               // Callers see only the declared java.rmi.RemoteException. The WebLogic exception is
               // kept as its detail, so the cause is not lost.
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps as getLabsMachineNICsData, keyed by labsMachinesDataMethod, with the LabPK as the
     * only argument. A retry invokes the remote method again with the same key.
     */
    public MachineData[] getLabsMachinesData(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(labsMachinesDataMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The array is returned exactly as the target gave it, with no copy and no
                    // null check.
                    MachineData machineDatas[] = ((ConfigAction) target).getLabsMachinesData(labPK
                                                                                   );
                    return machineDatas;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(labsMachinesDataMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same load-balance and failover steps, keyed by labsMachinesStatusMethod. Each retry asks
     * again, so the statuses reflect the last attempt that succeeded.
     */
    public MachineStatus[] getLabsMachinesStatus(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(labsMachinesStatusMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineStatus machineStatuss[] = ((ConfigAction) target).getLabsMachinesStatus(labPK
                                                                                   );
                    return machineStatuss;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(labsMachinesStatusMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by labsSubnetTreesMethod, taking the lab key and returning the target's
     * SubnetTreeNode array unchanged.
     */
    public SubnetTreeNode[] getLabsSubnetTrees(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(labsSubnetTreesMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    SubnetTreeNode subnetTreeNodes[] = ((ConfigAction) target).getLabsSubnetTrees(labPK
                                                                                   );
                    return subnetTreeNodes;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(labsSubnetTreesMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by labsSubnetsDataMethod, with the LabPK as the only argument.
     */
    public SubnetData[] getLabsSubnetsData(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(labsSubnetsDataMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    SubnetData subnetDatas[] = ((ConfigAction) target).getLabsSubnetsData(labPK
                                                                                   );
                    return subnetDatas;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(labsSubnetsDataMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by lastMachineStatusChangeMethod, but the single argument is a MachinePK.
     * The result is a primitive long, so there is no null case for the caller.
     */
    public long getLastMachineStatusChange(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(lastMachineStatusChangeMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    long value__ = ((ConfigAction) target).getLastMachineStatusChange(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(lastMachineStatusChangeMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machAllocKeyMethod. The String is returned as received, null included.
     */
    public String getMachAllocKey(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(machAllocKeyMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) target).getMachAllocKey(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machAllocKeyMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Unlike its neighbours, this takes a whole MachineData rather than a key. The same object
     * reference is used for load balancing, failover and every retry. A change made to it between
     * attempts would show up in the next attempt.
     */
    public Hashtable getMachineConstraintVars(MachineData machineData) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machineData;
            _wl_autoLoadBalance(machineConstraintVarsMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The Hashtable from the target is returned directly, so the caller gets
                    // whatever instance the call produced.
                    Hashtable value__ = ((ConfigAction) target).getMachineConstraintVars(machineData
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineConstraintVarsMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machineDDTPSigMethod, with a MachinePK as the only argument and a
     * String result.
     */
    public String getMachineDDTPSig(MachinePK machinePK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machinePK;
            _wl_autoLoadBalance(machineDDTPSigMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) target).getMachineDDTPSig(machinePK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineDDTPSigMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machineDataMethod. It returns a single MachineData rather than an
     * array.
     */
    public MachineData getMachineData(MachinePK machinePK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machinePK;
            _wl_autoLoadBalance(machineDataMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineData value__ = ((ConfigAction) target).getMachineData(machinePK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineDataMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machineHostNameMethod. The host name is returned as received.
     */
    public String getMachineHostName(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(machineHostNameMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) target).getMachineHostName(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineHostNameMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machineNICDataMethod. The single argument is a MachineNICPK, so args[0]
     * holds that key type here.
     */
    public MachineNICData getMachineNICData(MachineNICPK mnPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = mnPK;
            _wl_autoLoadBalance(machineNICDataMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineNICData value__ = ((ConfigAction) target).getMachineNICData(mnPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineNICDataMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machineNICNameMethod, with the MachineNICPK as the only argument.
     */
    public String getMachineNICName(MachineNICPK mnPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = mnPK;
            _wl_autoLoadBalance(machineNICNameMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) target).getMachineNICName(mnPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineNICNameMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machineStatusMethod. It returns one MachineStatus for the machine key
     * given.
     */
    public MachineStatus getMachineStatus(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(machineStatusMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineStatus value__ = ((ConfigAction) target).getMachineStatus(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineStatusMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machineUseIDMethod. The result is a primitive long.
     */
    public long getMachineUseID(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(machineUseIDMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    long value__ = ((ConfigAction) target).getMachineUseID(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machineUseIDMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machinesImageDataMethod, with a MachinePK argument and a single
     * ImageData result.
     */
    public ImageData getMachinesImageData(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(machinesImageDataMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    ImageData value__ = ((ConfigAction) target).getMachinesImageData(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machinesImageDataMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by machinesMachineNICsDataMethod. This is the per-machine counterpart of
     * getLabsMachineNICsData, taking a MachinePK instead of a LabPK.
     */
    public MachineNICData[] getMachinesMachineNICsData(MachinePK machPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machPK;
            _wl_autoLoadBalance(machinesMachineNICsDataMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    MachineNICData value__[] = ((ConfigAction) target).getMachinesMachineNICsData(machPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(machinesMachineNICsDataMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by numUpMachinesMethod. The count is a primitive int returned as the
     * target computed it.
     */
    public int getNumUpMachines(LabPK labPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = labPK;
            _wl_autoLoadBalance(numUpMachinesMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    int value__ = ((ConfigAction) target).getNumUpMachines(labPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(numUpMachinesMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Belongs to the EJB object contract, not ConfigAction. It takes no arguments and declares no
     * ServiceException. The loop and failover handling are otherwise the same.
     */
    public Object getPrimaryKey() throws RemoteException
    {
        try
        {
            // An empty array, not null, keeps the argument list in the same shape as the
            // one-argument methods.
            Object args[] = new Object[0];
            _wl_autoLoadBalance(primaryKeyMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    // The cast here is to javax.ejb.EJBObject rather than ConfigAction. The target
                    // must therefore implement both interfaces for this stub to work.
                    Object value__ = ((javax.ejb.EJBObject) target).getPrimaryKey();
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(primaryKeyMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by saveImageNameMethod, with a MachinePK argument and a String result.
     */
    public String getSaveImageName(MachinePK machinePK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = machinePK;
            _wl_autoLoadBalance(saveImageNameMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    String value__ = ((ConfigAction) target).getSaveImageName(machinePK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(saveImageNameMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    /**
     * Same steps, keyed by subnetAssetSharedUseCountMethod. It is the only method taking a
     * SubnetPK, and it returns a primitive int.
     */
    public int getSubnetAssetSharedUseCount(SubnetPK subnetPK) throws com.dallenix.services.util.ServiceException, RemoteException
    {
        try
        {
            Object args[] = new Object[1];
            args[0] = subnetPK;
            _wl_autoLoadBalance(subnetAssetSharedUseCountMethod, args);
            if (target == null) {
                throw new weblogic.rmi.ConnectException("No server can be reached");
            }
            int failovers = 0;
            for (int retry = 0;; retry++)
            {
                // invariant check on the retry counter
                if (retry != retry + failovers) {
                    throw new Error("Inconceivable!");
                }
                try
                {
                    int value__ = ((ConfigAction) target).getSubnetAssetSharedUseCount(subnetPK
                                                                                   );
                    return value__;
                }
                catch(RemoteException re)
                {
                    if(!(re.detail instanceof weblogic.rmi.RemoteException)) {
                        throw re;
                    }
                    _wl_autoFailOver(subnetAssetSharedUseCountMethod,
                        args, 
                        (weblogic.rmi.RemoteException) re.detail,
                        retry);   
                }
            }
         } catch(weblogic.rmi.RemoteException wlre)
            {
               throw new RemoteException("",wlre);
            }
    }
    
    ////////////////////////////////////////////////////////////////////////
    // End ConfigAction Implementation
    ////////////////////////////////////////////////////////////////////////
    
    private static Method otherMethod1;
    private static Method otherMethod2;
    /**
     * Each handle names one remote method for load balancing and failover. A stub method must pass
     * its own handle, or routing and failover decisions would be made for the wrong call.
     */
    private static Method labsMachinesDataMethod;
    private static Method labsMachineNICsDataMethod;
    private static Method labsMachinesStatusMethod;
    private static Method labsSubnetTreesMethod;
    private static Method labsSubnetsDataMethod;
    private static Method lastMachineStatusChangeMethod;
    private static Method machAllocKeyMethod;
    private static Method machineConstraintVarsMethod;
    private static Method machineDDTPSigMethod;
    private static Method machineDataMethod;
    private static Method machineHostNameMethod;
    private static Method machineNICDataMethod;
    private static Method machineNICNameMethod;
    private static Method machineStatusMethod;
    private static Method machineUseIDMethod;
    private static Method machinesImageDataMethod;
    private static Method machinesMachineNICsDataMethod;
    private static Method numUpMachinesMethod;
    /**
     * Used only by getPrimaryKey, the one entry here that comes from the EJB object contract
     * rather than ConfigAction.
     */
    private static Method primaryKeyMethod;
    private static Method saveImageNameMethod;
    private static Method subnetAssetSharedUseCountMethod;
}
