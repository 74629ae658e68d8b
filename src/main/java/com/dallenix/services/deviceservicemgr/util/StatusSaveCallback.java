package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.util.ServiceException;

/**
 * This callback interface is for methods which save the status of an operation to an asset.
 */
public interface StatusSaveCallback 
{
   /**
   * This method is given the time out for an operation.
   * @param timeoutMillis The time out in millis.
   * @exception ServiceException Thrown if the operation fails.
   */
   public void setTimeoutMillis( long timeoutMillis )
      throws ServiceException;

   /**
   * This method saves the given status text.
   */
   public void saveStatus( String statusText ) throws ServiceException;

}
