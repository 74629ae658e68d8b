/*
 * Saves operation status for one machine asset, using the context and asset key given to the
 * constructor. setTimeoutMillis passes its timeout for this asset to
 * MachineOperations.waitForAssetIdle. saveStatus reads the asset's current status through an
 * AssetAction bean and writes the new text together with the save status it just read.
 */
package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.deviceservicemgr.core.MachineOperations;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;

/**
* This class saves the status of an operation to the machine asset record.
*
*/
public class AssetStatusSaver implements StatusSaveCallback 
{

   private ActivityContext activityContext;
   private MachineAssetPK machineAssetPK;

   public AssetStatusSaver( ActivityContext activityContext, MachineAssetPK machineAssetPK )
   {
      this.activityContext = activityContext;
      this.machineAssetPK = machineAssetPK;
   }

   public void setTimeoutMillis( long timeoutMillis ) throws ServiceException
   {
      MachineOperations.waitForAssetIdle( this.machineAssetPK, timeoutMillis );
   }

   public void saveStatus( String statusText ) throws ServiceException
   {
      try
      {
         MachineAssetStatus status = getAssetAction().getMachineAssetStatus( this.machineAssetPK );
         // An idle asset is refused with a ServiceException coded -7, so text is written only
         // while the asset is not idle.
         if( status.isIdle() )
         {
            throw new ServiceException( -7, "", "", "", "", "");
         }
         else
         {
            // A null status is stored as an empty string
            if( statusText == null )
            {
               statusText = "";
            }
            // The save status read above is passed back, so only the status text comes from the
            // caller.
            MachineOperations.setAssetSaveStatus( this.activityContext,
               this.machineAssetPK, status.getSaveStatus(), statusText, "", "", "", "", "" );
         }
      }
      catch (ServiceException se)
      {
         // Rethrown as is so callers keep the original code, such as -7; any other failure is
         // wrapped as InternalException 36-1.
         throw se;
      }
      catch ( Exception e ) 
      {
         throw new InternalException( "36-1", e );
      }

   }

   private static final String STATUS_COMPLETE_NAME = "StatusComplete";

   private static AssetAction getAssetAction() throws ServiceException
   {
      try
      {
         // A fresh AssetAction is looked up and created on every call; a failure there becomes
         // InternalException 36-2.
         return ((AssetActionHome)EjbHomeLocator.getHome(
            "action.AssetActionHome",
            AssetActionHome.class )).create();
      }
      catch ( Exception e ) 
      {
         throw new InternalException( "36-2", e );
      }
   }

}
