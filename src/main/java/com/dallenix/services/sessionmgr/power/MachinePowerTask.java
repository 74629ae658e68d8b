/*
 * Background task that can run a named piece of mobile code on a machine asset with the given
 * password, then save the machine image to the allocated storage. The constructor only stores the
 * inputs. run does the work: the boolean result of the mobile code decides whether the save
 * happens, and any failure is logged rather than thrown. On every exit path run decrements the
 * shared AgentCounter when the inherited started flag is set.
 */
package com.dallenix.services.sessionmgr.power;

import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.deviceservicemgr.util.AgentCounter;
import com.dallenix.services.deviceservicemgr.util.AgentTask;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.ZCILString;

/*******************************************************************************
*
* Class MachinePowerTask -- runs mobile code on a machine asset, then saves
* the machine image.
*
*******************************************************************************/
public class MachinePowerTask extends AgentTask {
	private ZCILString name ;
	private ZCILString password ;
	private MachinePK machinePK ;
	private MachineAssetPK machineAssetPK ;
	private ImageData imageData ;
	private AllocStoragePK allocStoragePK ;

	public MachinePowerTask(ActivityContext ctx,
			ZCILString name,
			ZCILString password,
			MachinePK machinePK,
			MachineAssetPK machineAssetPK,
			ImageData imageData,
			AllocStoragePK allocStoragePK) throws ServiceException {
		super(ctx) ;
		this.name = name ;
		this.password = password ;
		this.machinePK = machinePK ;
		this.machineAssetPK = machineAssetPK ;
		this.imageData = imageData ;
		this.allocStoragePK = allocStoragePK ;
	}

	public void run() {

		try {
			// Run the named mobile code first, if one is given.
			String mobileCodeName = name.getValue() ;
			// Defaults to true, so when no mobile code is named the image is saved straight away.
			boolean doSave = true ;

			// A null or empty name skips the mobile code. Otherwise its boolean result decides the
			// save, so false means no image is saved.
			if (!(mobileCodeName == null || mobileCodeName.equals(""))) {
				doSave = DeviceServiceCore.runMobileCodeOnAsset(context,
						mobileCodeName, machineAssetPK, password.getValue(),
						false, true, 0, "", false) ;
			}

			if (doSave) {
				DeviceServiceCore.saveMachineImage(context, machinePK,
						imageData, allocStoragePK, false) ;
			}

		} catch (Exception e) {
			// Any failure, including one from the save, is logged here rather than passed to the
			// caller of run.
			LoggingMgr.log(3, null,
					1,
					e, null) ;
		} finally {
			// This runs on every exit path, but the counter is lowered only for tasks flagged as
			// started.
			if (started) {
				AgentCounter.decrementCounter() ;
			}
		}
	}

	/**
	 * Identifies the task by its machine key alone.
	 */
	public String describe() {
		return machinePK.toString() ;
	}

    /**
     * Looks up the AssetAction home and creates a bean. The home class is loaded once and cached
     * in assetActionHomeClass. Any exception is wrapped in an InternalException that keeps the
     * cause.
     */
    static AssetAction createAssetAction() throws com.dallenix.services.util.ServiceException {
        try {
            AssetActionHome home = (AssetActionHome)EjbHomeLocator.getHome("action.AssetActionHome", assetActionHomeClass != null ? assetActionHomeClass :
            (assetActionHomeClass = loadClass("com.dallenix.services.assetmgr.action.AssetActionHome")));
            return home.create();
        } catch(Exception e) {
            throw new InternalException("40-1", e);
        }
    }

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError. Being an Error, it
	 * passes through catch (Exception) blocks such as the one in createAssetAction.
	 */
	static Class loadClass(String s) {
        try {
            return Class.forName(s);
        } catch(ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

	static Class assetActionHomeClass;
}
