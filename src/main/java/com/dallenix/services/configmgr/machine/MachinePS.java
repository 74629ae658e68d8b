/*
 * Declares finder queries on an EJBStore extension, with the same names and parameters as the
 * finders in MachineHome but without create. Multi-result finders return an Enumeration, while
 * findByPrimaryKey returns a single Machine.
 */
package com.dallenix.services.configmgr.machine;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

import weblogic.ejb.extensions.EJBStore;

public interface MachinePS extends EJBStore {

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
         * Keeps the same parameter order as MachineHome.findByHostName: lafPrefix, lafSuffix, then
         * processorType.
         */
        public Enumeration findByHostName(
                String lafPrefix, 
                String lafSuffix, 
                String processorType) 
                        throws FinderException,RemoteException ;
        public Enumeration findByInterimStatus() 
                        throws FinderException,RemoteException ;
        /**
         * Keeps the same order as MachineHome.findByLabName: physLocType first, then labId.
         */
        public Enumeration findByLabName(
                String physLocType, 
                String labId) 
                        throws FinderException,RemoteException ;
        public Enumeration findByMachAllocKey(
                String machAllocKey) 
                        throws FinderException,RemoteException ;
        public Machine findByPrimaryKey(
                com.dallenix.zcil.elements.MachinePK machinePK) 
                        throws FinderException,RemoteException ;
}
