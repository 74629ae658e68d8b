/*
 * Declares the remote interface that clients use for the account-action bean. It covers adding,
 * pruning and querying account events by time, and reading, creating, changing or removing
 * accounts. Extending EJBObject places each call behind the container. Every method declares both
 * ServiceException and RemoteException, so callers handle a business failure and a transport
 * failure separately. The add, remove, set, create and switch methods take an ActivityContext
 * first, and the get and find methods take none.
 */
package com.dallenix.services.accountmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.ServiceException;
import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.EventData;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface AccountAction extends EJBObject {

    /**
     * Takes a code and five text fields but no time argument, unlike addErrorEvent and addEvent.
     */
    public void addActivityDoneEvent(
        ActivityContext context, 
        String acctName, 
        String topic, 
        String eventId, 
        int code,
        String text1,
        String text2, 
        String text3, 
        String text4,
        String text5) 
        throws ServiceException, RemoteException;

    /**
     * Its parameters match addActivityDoneEvent exactly, so a call swapped between the two still
     * compiles.
     */
    public void addActivityEvent(
        ActivityContext context, 
        String acctName, 
        String topic, 
        String eventId, 
        int code,
        String text1,
        String text2, 
        String text3, 
        String text4,
        String text5) 
        throws ServiceException, RemoteException;

    /**
     * This overload takes the ServiceException itself where the other variant takes a code and six
     * text fields.
     */
    public void addErrorEvent(
        ActivityContext context, 
        String acctName,
        String topic, 
        String eventId,
        ServiceException error,
        long time
        ) throws ServiceException, RemoteException; 
        
    public void addErrorEvent(
        ActivityContext context, 
        String acctName, 
        String topic, 
        String eventId, 
        int code,
        String text1,
        String text2, 
        String text3, 
        String text4,
        String text5,
        String text6,
        long time) 
        throws ServiceException, RemoteException;

    /**
     * The only add method that takes serial, type and severity directly.
     */
    public void addEvent(
        ActivityContext context, 
        String acctName, 
        String topic, 
        String eventId, 
        long serial,
        int type,
        int severity, 
        int code,
        String text1, 
        String text2,
        String text3,
        String text4,
        String text5,
        String text6,
        long time
        ) throws ServiceException, RemoteException;

    /**
     * Cuts events at time across all accounts; removeAccountEventsUpTo narrows the same cut to one
     * account name.
     */
    public void removeEventsUpTo(
        ActivityContext context,
        long time
        ) throws ServiceException, RemoteException;
        
    public void removeAccountEventsUpTo(
        ActivityContext context,
        String acctName, 
        long time
        ) throws ServiceException, RemoteException;
        
    public String[] getEventAccountNames( 
        ) throws ServiceException, RemoteException;
        
    public EventData[] findEventsDuringPeriod(
        long startTime, 
        long endTime
        ) throws ServiceException, RemoteException;
        
    /**
     * Adds an account name to the startTime and endTime pair of findEventsDuringPeriod.
     */
    public EventData[] findAccountEventsDuringPeriod(
        String accountName,
        long startTime, 
        long endTime
        ) throws ServiceException, RemoteException;

    public AccountData[] getAllAccountData(
        ) throws ServiceException, RemoteException;
        
    public AccountData getAccountData(
        AccountPK key
        ) throws ServiceException, RemoteException;

    public long getUniqueResourceID(
        AccountPK key
        ) throws ServiceException, RemoteException;
        
    public void setAccountPlan(
        ActivityContext context,
        AccountPK key, 
        int plan
        ) throws ServiceException, RemoteException;

    /**
     * Takes an AccountData and returns an AccountPK, the key type taken by getAccountData,
     * getUniqueResourceID, setAccountPlan, removeAccount and switchServicePlans.
     */
    public AccountPK createAccount(
        ActivityContext context,
        AccountData data
        ) throws ServiceException, RemoteException;

    public void removeAccount(
        ActivityContext context,
        AccountPK key
        ) throws ServiceException, RemoteException;

    /**
     * The notify flag has no counterpart on the other setter, setAccountPlan.
     */
    public void setAccountData(
        ActivityContext context,
        AccountData data,
        boolean notify
        ) throws ServiceException, RemoteException;
 
    public void switchServicePlans(
        ActivityContext context,
        AccountPK accountId
        ) throws ServiceException, RemoteException;        
}
