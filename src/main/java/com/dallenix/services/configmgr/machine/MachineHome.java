/*
 * Declares the remote operations clients can call on the machine home. A Machine is created from
 * MachineData plus a submitter id, and a single Machine is found by MachinePK. Several finders
 * return an Enumeration of matches. Every method may throw RemoteException, and the finders throw
 * FinderException when a search fails.
 */
package com.dallenix.services.configmgr.machine;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 *
 * <p>
 * Home interface for dallenix machine Bean.
 * @see javax.ejb.EJBHome
 * @see com.dallenix.services.configmgr.machine.Machine
 */

public interface MachineHome extends EJBHome {

        /**
         * Lookup string kept as a constant so that every caller shares one spelling of it.
         */
        public final static String HOME_LOOKUP="machine.MachineHome";

        /**
         * The skeleton's method id 1 reads machineData and then submitterId, in this order.
         */
        public Machine create(
                com.dallenix.zcil.elements.MachineData machineData, 
                long submitterId) 
                        throws CreateException,RemoteException ;
        public Machine findByPrimaryKey(
                com.dallenix.zcil.elements.MachinePK machinePK) 
                        throws FinderException,RemoteException ;
        public Enumeration findAll() 
                        throws FinderException,RemoteException ;
        public Enumeration findAllActive() 
                        throws FinderException,RemoteException ;
        public Enumeration findByAccountName(
                String accName) 
                        throws FinderException,RemoteException ;
        public Enumeration findByDDTPSig(
                String ddtpSig) 
                        throws FinderException,RemoteException ;
        /**
         * The parameters are positional: callers must pass lafPrefix, lafSuffix and processorType
         * in this order.
         */
        public Enumeration findByHostName(
                String lafPrefix, 
                String lafSuffix, 
                String processorType) 
                        throws FinderException,RemoteException ;
        public Enumeration findByInterimStatus() 
                        throws FinderException,RemoteException ;
        public Enumeration findByLabName(
                String physLocType, 
                String labId) 
                        throws FinderException,RemoteException ;
        public Enumeration findByMachAllocKey(
                String machAllocKey) 
                        throws FinderException,RemoteException ;
}
