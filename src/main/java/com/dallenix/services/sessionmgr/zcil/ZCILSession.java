/*
 * Runs batches of ZCIL requests and authorizes package uploads and downloads, keeping login state
 * for one batch at a time. performRequests takes requests in order and checks each with
 * authorizeRequest. It handles the login, logout and ticket commands itself and passes every other
 * command to invokeRequest. invokeRequest calls the static ZCILSwitchboard method that the static
 * initializer registered in methodsByCommand. The login state (userData, ticketID, mustDropTicket)
 * lives only in locals of one performRequests call; the ticket itself is a UserTicket entity made
 * by createUserTicket and removed by removeUserTicket. downloadFile and uploadFile instead
 * authenticate an existing ticket through getUserDataForTicket and authorizePackageAccess, and
 * they record events before and after streaming.
 */
package com.dallenix.services.sessionmgr.zcil;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.codemgr.codedescops.CodeDescHelper;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.deviceservicemgr.core.DeviceImageOps;
import com.dallenix.services.imagemgr.core.ImageMgr;
import com.dallenix.services.imagemgr.core.ImageMgrHome;
import com.dallenix.services.licensemgr.action.LicenseAction;
import com.dallenix.services.licensemgr.action.LicenseActionHome;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.sessionmgr.userticket.UserTicket;
import com.dallenix.services.sessionmgr.userticket.UserTicketHome;
import com.dallenix.services.sessionmgr.userticket.UserTicketPK;
import com.dallenix.services.subnetmgr.action.SubnetAssetAction;
import com.dallenix.services.subnetmgr.action.SubnetAssetActionHome;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.usermgr.action.UserAction;
import com.dallenix.services.usermgr.action.UserActionHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.Ok;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.Request;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.Response;
import com.dallenix.zcil.elements.Responses;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ZCILElement;
import com.dallenix.zcil.elements.ZCILLong;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.security.CantAuthenticateException;
import com.dallenix.zcil.security.RequestCapabilitiesMap;
import com.dallenix.zcil.util.ZCILException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.security.SecureRandom;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import javax.ejb.DuplicateKeyException;
import javax.ejb.EJBObject;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
* ZCILSession does generic performing of ZCIL requests.
*/
public class ZCILSession {
	/**
	 * Read once from PrefStore during class initialization and null when the preference is unset;
	 * note this field reads the key "server.constraints.server.default" and the server field below
	 * reads the "vserver" key.
	 */
	public static final String DEFAULT_ASSET_CONSTRAINTS;
	public static final String DEFAULT_CONFIG_CONSTRAINTS;
	public static final String DEFAULT_SERVER_CONSTRAINTS;

	/**
	 * Keys are ZCIL request names and values are static ZCILSwitchboard Methods. It is written
	 * only by the static initializer; invokeRequest and checkRequestMethods only read it
	 * afterwards.
	 */
	private static HashMap methodsByCommand = new HashMap();

	// cached classes used for reflection and EJB home lookups
	static Class switchboardClass;
	/**
	 * Each of these Class fields stays null until its lookup method first runs; the ternary in
	 * that method then loads the class through loadClass and keeps it for later calls.
	 */
	static Class userTicketHomeClass;
	static Class accountActionHomeClass;
	static Class userActionHomeClass;
	static Class configActionHomeClass;
	static Class licenseActionHomeClass;
	static Class subnetAssetActionHomeClass;
	static Class assetActionHomeClass;
	static Class imageMgrHomeClass;

	static {
		// A request name is registered only when the switchboard method is static, not private,
		// and named with the "zcil" prefix. The name is converted by translateToZCILRequest. If
		// two methods translate to the same request name, the later put replaces the earlier one,
		// and getDeclaredMethods returns methods in no fixed order.
		Method[] methods = ((switchboardClass != null) ? switchboardClass : (switchboardClass = loadClass("com.dallenix.services.sessionmgr.zcil.ZCILSwitchboard"))).getDeclaredMethods();
		for (int i = 0; i < methods.length; i++) {
			Method meth = methods[i];
			// make sure that the method is static
			if (!Modifier.isStatic(meth.getModifiers())) {
				// Instance methods are skipped because invokeRequest always calls method.invoke
				// with a null receiver.
				continue;
			}
			// make sure that the method is not private
			if (Modifier.isPrivate(meth.getModifiers())) {
				continue;
			}
			// if the method does not have the prefix, then we do not map this
			// one into the hashtable
			if (!meth.getName().startsWith("zcil")) {
				continue;
			}
			// get the zcil request that the method maps onto
			String zcilRequest = ZCILSwitchboard.translateToZCILRequest(meth.getName());
			// enter the method into the hashtable, mapping from the zcil
			// request to the method it represents
			methodsByCommand.put(zcilRequest, meth);
		}
		// All three final fields must be assigned in this block; the preference reads come after
		// the reflection scan, so a failure here still fails class initialization.
		DEFAULT_ASSET_CONSTRAINTS = PrefStore.getValueOrNull("server.constraints.server.default");
		DEFAULT_CONFIG_CONSTRAINTS = PrefStore.getValueOrNull("server.constraints.image.default");
		DEFAULT_SERVER_CONSTRAINTS = PrefStore.getValueOrNull("server.constraints.vserver.default");
	}

	/**
	 * Checks that every registered ZCIL request maps onto a switchboard method.
	 */
	public static void main(String[] args) {
		// The boolean result is discarded, so missing methods show up only as level 5 log entries.
		checkRequestMethods();
	}

	/**
	 * Best effort only: any failure, including failure to create the AccountAction bean, is logged
	 * at level 5 and swallowed so the caller keeps going. Note the argument order (isSuccess,
	 * reason, startBrowsing, endBrowsing) differs from addActivityEvent.
	 */
	static void addActivityDoneEvent(ActivityContext context, String accountName, String labName, String userName, int actionID, String targetName, String isSuccess, String reason, String startBrowsing, String endBrowsing) {
		try {
			createAccountAction().addActivityDoneEvent(context, accountName, labName, userName, actionID, targetName, isSuccess, reason, startBrowsing, endBrowsing);
		}
		catch (Exception e) {
			LoggingMgr.log(5, null, 1, e, "Can't add activity done event.");
		}
	}

	/**
	 * Same swallow-and-log policy as addActivityDoneEvent, but the trailing arguments are
	 * startBrowsing, endBrowsing, reason, source.
	 */
	static void addActivityEvent(ActivityContext context, String accountName, String labName, String userName, int actionID, String targetName, String startBrowsing, String endBrowsing, String reason, String source) {
		try {
			createAccountAction().addActivityEvent(context, accountName, labName, userName, actionID, targetName, startBrowsing, endBrowsing, reason, source);
		}
		catch (Exception e) {
			LoggingMgr.log(5, null, 1, e, "Can't add activity event.");
		}
	}

	/**
	 * Collects the account, lab and serial number for an error event. It starts from the request's
	 * owning account and lab, then scans every argument for machine or asset elements and fills
	 * only the fields that are still null. With a null request, as in downloadFile and uploadFile,
	 * all three stay null. Any failure is logged and never reaches the caller.
	 */
	private static void logErrorEvent(ActivityContext context, Request request, ServiceException error) {
		try {
			String accountName = null;
			String labName = null;
			String serialNumber = null;
			if (request != null) {
				// default to owning account/lab of request
				if (request.getOwningAccount() != null) {
					accountName = request.getOwningAccount().getAccountName();
				}
				if (request.getOwningLab() != null) {
					labName = request.getOwningLab().getLabName();
				}
				for (int i = 0; i < request.getNumArgs(); i++) {
					ZCILElement arg = request.getArg(i);
					MachineAssetData assetData = null;
					// Machine and NIC keys or data are first reduced to a MachinePK, and the asset
					// is looked up by its owning machine; a failed lookup leaves assetData null
					// and the scan moves on.
					if (arg instanceof MachinePK || arg instanceof MachineData || arg instanceof MachineNICPK || arg instanceof MachineNICData) {
						MachinePK machinePK = null;
						if (arg instanceof MachinePK) {
							machinePK = (MachinePK) arg;
						}
						if (arg instanceof MachineData) {
							machinePK = ((MachineData) arg).getPK();
						} else
						if (arg instanceof MachineNICPK) {
							machinePK = ((MachineNICPK) arg).getMachinePK();
						} else
						if (arg instanceof MachineNICData) {
							machinePK = ((MachineNICData) arg).getPK().getMachinePK();
						}
						try {
							assetData = createAssetAction().findMachineAssetByOwner(machinePK);
						} catch (Exception e){}
					} else
					// MachineAssetPK, MachineAssetData
					if (arg instanceof MachineAssetPK) {
						try {
							assetData = createAssetAction().getMachineAssetData((MachineAssetPK) arg);
						} catch (Exception e) {}
					} else
					if (arg instanceof MachineAssetData) {
						assetData = (MachineAssetData) arg;
					}
					// override request account/lab with found asset acct/lab
					if (assetData != null) {
						// maybe we found the serialNumber
						if (serialNumber == null) {
							// Filled from the first asset found; assets from later arguments never
							// replace it.
							serialNumber = assetData.getSerialNumber();
						}
						// maybe we found the account name
						if (accountName == null) {
							// The owning account name counts only if it is non-empty and not
							// "*any*". A machine key with an ID other than -1 then overrides it:
							// an asset owned by "*any*" whose machine key has ID 7 in account "A"
							// yields "A".
							if (assetData.getOwningAccountName() != null && assetData.getOwningAccountName().length() > 0 && !assetData.getOwningAccountName().equals("*any*")) {
								accountName = assetData.getOwningAccountName();
							}
							if (assetData.getMachinePK() != null && assetData.getMachinePK().getID() != -1L) {
								accountName = assetData.getMachinePK().getAccountName();
							}
						}
						// maybe we found the lab name
						if (labName == null) {
							// The lab is taken from the machine key, not from the owning lab name.
							// It is set only when the owning account and lab are both non-empty
							// and not "*any*" and the machine key ID is not -1.
							if (assetData.getOwningAccountName() != null && assetData.getOwningLabName() != null && assetData.getOwningAccountName().length() > 0 && assetData.getOwningLabName().length() > 0 && !assetData.getOwningAccountName().equals("*any*") && !assetData.getOwningLabName().equals("*any*") && assetData.getMachinePK() != null && assetData.getMachinePK().getID() != -1L) {
								labName = assetData.getMachinePK().getLabName();
							}
						}
					}
				}
			}
			// The extra number is always 0 here; the error itself carries the code and message.
			createAccountAction().addErrorEvent(context, accountName, labName, serialNumber, error, 0L);
		} catch (Exception e) {
			LoggingMgr.log(5, null, 1, e, "Couldn't generate error event.");
		}
	}

	/**
	 * Unlike the activity helpers, failures propagate. A bean lookup failure arrives as 39-28, and
	 * anything addEvent throws, including a ServiceException, is rewrapped as 39-27. Because of
	 * this, createUserTicket and removeUserTicket fail when their event cannot be written.
	 */
	static void addEvent(ActivityContext context, String accountName, String labName, String userName, long eventID, int type, int tense, int eventCode, String objectNameOld, String objectNameNew, String objectClass, String objectTypeOld, String objectTypeNew, String extraText, long extraNumber) throws ServiceException {
		AccountAction action = createAccountAction();
		try {
			action.addEvent(context, accountName, labName, userName, eventID, type, tense, eventCode, objectNameOld, objectNameNew, objectClass, objectTypeOld, objectTypeNew, extraText, extraNumber);
		}
		catch (Exception e) {
			throw new InternalException("39-27", e);
		}
	}

	/**
	* Throws a ServiceException if the user's password is not correct
	* or the user's account may not be used.
	* Returns the user's UserData
	*/
	private static UserData authenticateUser(Request request) throws ServiceException {
		UserPK userPK;
		String password;
		// extract user key and password from the request
		try {
			// The request must carry a UserPK at index 0 and a ZCILString password at index 1. Too
			// few arguments gives 39-15 and the wrong element types give 39-16.
			userPK = (UserPK) request.getArg(0);
			password = ((ZCILString) request.getArg(1)).getValue();
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new InternalException("39-15", "Type mismatch between the arguments for request "+request.getCommand()+" and its associated method. (ZC2)");
		} catch (ClassCastException e) {
			throw new InternalException("39-16", "Type mismatch between the arguments for request "+request.getCommand()+" and its associated method. (ZC3)");
		}

		UserAction action = createUserAction();
		UserData userData;
		try {
			// A wrong password is reported as code 31 with the account and login, before any user
			// data is loaded.
			if (!action.isPasswordEqual(userPK, password)) {
				throw new ServiceException(31,userPK.getAccountName(),userPK.getLogin(),"","","");
			}
			userData = action.getUserData(userPK);
		} catch (ServiceException e) {
			// A ServiceException with code 14 from either call is reported as the same code 31 as
			// a wrong password; every other ServiceException passes through unchanged.
			if (e.getCode() == 14) {
				throw new ServiceException(31,userPK.getAccountName(),userPK.getLogin(),"","","");
			}
			throw e;
		} catch (Exception e) {
			throw new InternalException("39-17", e);
		}
		// users without capability bits 2, 4 or 0x10 need an account with status 3
		long capabilities = userData.getCapabilities();
		// Because of short-circuit evaluation, the account status is fetched only when none of
		// bits 2, 4 or 0x10 is set, so users with any of those bits skip the account lookup.
		if ((capabilities & 2L) == 0
			&& (capabilities & 4L) == 0 && (capabilities & 0x10L) == 0 && getAccountStatus(userData.getPK().getAccountPK()) != 3) {
			throw new ServiceException(50, userData.getPK().getAccountName(), "", "", "", "");
		}
		return userData;
	}

	/**
	* Throws a ServiceException if the request is not authorized
	* for the given user.
	* For the purposes of determining lab-level authorization, we use
	* the workspace user data of the lab the request refers to.
	*/
	private static void authorizeRequest(Request request, UserData userData) throws ServiceException {
		// userData is null until a login succeeds in the batch, so before login only requests that
		// RequestCapabilitiesMap allows for a null user get through. Workspace user data is looked
		// up only when the request's lab belongs to the user's own account.
		LabUserData workspaceUserData = null;
		if (userData != null) {
			LabPK currentLabPK;
			try {
				currentLabPK = RequestCapabilitiesMap.getLabPK(request);
			}
			catch (CantAuthenticateException e) {
				throw new InternalException("39-11", e);
			}
			if (currentLabPK != null && currentLabPK.getAccountName().equals(userData.getPK().getAccountName())) {
				LabUserPK workspaceUserPK = new LabUserPK(currentLabPK, userData.getPK().getLogin());
				try {
					// Called directly instead of through invokeRequest, using the user's own
					// context. A ServiceException from the lookup aborts authorization unchanged;
					// other failures become 39-12.
					workspaceUserData = ZCILSwitchboard.zcilGetWorkspaceUserData(new ActivityContext(userData.getPK()), workspaceUserPK);
				}
				catch (Exception e) {
					if (e instanceof ServiceException) {
						throw (ServiceException) e;
					}
					throw new InternalException("39-12", e);
				}
				// Workspace data without capability bit 1 is dropped, so the authorization below
				// sees no lab-level capabilities at all.
				if ((workspaceUserData.getCapabilities() & 1L) == 0) {
					workspaceUserData = null;
				}
			}
		}
		// supported user and workspace user capabilities
		long supportedUserCapabilities = SysInfoLicenseManager.getUserCaps();
		// Both masks come from the license manager and are passed to authorize together with the
		// user's own capabilities.
		long supportedLabUserCapabilities = SysInfoLicenseManager.getLabUserCaps();

		boolean isAuthorized;
		try {
			isAuthorized = RequestCapabilitiesMap.authorize(request, userData, workspaceUserData, supportedUserCapabilities, supportedLabUserCapabilities);
		}catch (CantAuthenticateException e){
			throw new InternalException("39-13", e);
		}
		// Find out if this is restricted-access use of >get-config-data<
		if(!isAuthorized && request.getCommand().equals("get-config-data")) {
			ImagePK imgPK = (ImagePK) (request.getArg(0));
			int imageScope = getImageScope(imgPK);
			if (imageScope == 4)
				isAuthorized = true;
			else if ((imageScope == 3) && (imgPK.getAccountName().equals(userData.getPK().getAccountName())))
				isAuthorized = true;
		}
		if(!isAuthorized) {
			throw new ServiceException(10,"","","","","","User is not allowed to perform request " + request.getCommand());
		}
		// This repeats the account-status rule from authenticateUser for every request after
		// login, so every request in a batch from a user without those bits costs one account
		// lookup.
		if (userData != null) {
			// users without capability bits 2, 4 or 0x10 need an account with status 3
			long capabilities = userData.getCapabilities();
			if ((capabilities & 2L) == 0
				&& (capabilities & 4L) == 0 && (capabilities & 0x10L) == 0 && getAccountStatus(userData.getPK().getAccountPK()) != 3) {
				throw new ServiceException(50, userData.getPK().getAccountName(), "", "", "", "");
			}
		}
		// check to insure request is not aimed at suspended account
		AccountPK currentAccountPK;
		try {
			currentAccountPK = RequestCapabilitiesMap.getAccountPK(request);
		}
		catch (CantAuthenticateException e) {
			throw new InternalException("39-14", e);
		}
		// A request whose target account has status 1 is rejected with code 51. The four
		// account-management commands stay allowed for such an account.
		if (currentAccountPK != null) {
			if (!request.getCommand().equals("get-account-data") && !request.getCommand().equals("set-account-data") && !request.getCommand().equals("create-account") && !request.getCommand().equals("remove-account")) {
				if (getAccountStatus(currentAccountPK) == 1) {
					throw new ServiceException(51, currentAccountPK.getAccountName(), "", "", "", "");
				}
			}
		}
	}

	/**
	 * Throws a ServiceException if package access is not authorized
	 * for the given user.
	 */
	public static void authorizePackageAccess(UserData userData, PackagePK packagePK) throws ServiceException {
		// The checks run in a fixed order: core license (86), download capability bit 0x800000
		// (10), then a package lookup whose result is discarded. A ServiceException from the
		// lookup reaches the caller as it is, and any other failure becomes 39-10.
		try {
			// insure we have core license
			if (!SysInfoLicenseManager.hasCoreLicense()) {
				throw new ServiceException(86, "", "", "", "", "");
			}
			// insure user has capability to download
			if ((userData.getCapabilities() & 0x800000L) == 0) {
				throw new ServiceException(10, "", "", "", "", "", "User is not allowed to download files");
			}
			// insure package can be found
			ZCILSwitchboard.zcilGetPackageData(new ActivityContext(userData.getPK()), packagePK);
		}
		catch (ServiceException e) {
			throw e;
		}
		catch (Exception e) {
			throw new InternalException("39-10", e);
		}
	}

	/**
	 * Helper class loader routine.
	 */
	static Class loadClass(String className) {
		try {
			// Class.forName uses the caller's class loader, so the named class must be visible
			// from this class.
			return(Class.forName(className));
		}
		catch (ClassNotFoundException e) {
			// This is converted into an Error. The create helpers' catch of Exception therefore
			// does not catch it, and inside the static initializer it fails class initialization.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Each call looks up the home under its name and creates a new bean; only the home's Class
	 * object is cached, never the bean. Each create helper wraps failures in its own code, from
	 * 39-28 to 39-34, so the log shows which lookup failed.
	 */
	static AccountAction createAccountAction() throws ServiceException {
		try {
			return ((AccountActionHome) EjbHomeLocator.getHome("action.AccountActionHome", (accountActionHomeClass != null) ? accountActionHomeClass : (accountActionHomeClass = loadClass("com.dallenix.services.accountmgr.action.AccountActionHome")))).create();
		}
		catch (Exception e) {
			throw new InternalException("39-28", e);
		}
	}

	static AssetAction createAssetAction() throws ServiceException {
		try {
			return ((AssetActionHome) EjbHomeLocator.getHome("action.AssetActionHome", (assetActionHomeClass != null) ? assetActionHomeClass : (assetActionHomeClass = loadClass("com.dallenix.services.assetmgr.action.AssetActionHome")))).create();
		}
		catch (Exception e) {
			throw new InternalException("39-33", e);
		}
	}

	static ConfigAction createConfigAction() throws ServiceException {
		try {
			return ((ConfigActionHome) EjbHomeLocator.getHome("action.ConfigActionHome", (configActionHomeClass != null) ? configActionHomeClass : (configActionHomeClass = loadClass("com.dallenix.services.configmgr.action.ConfigActionHome")))).create();
		}
		catch (Exception e) {
			throw new InternalException("39-30", e);
		}
	}

	static ImageMgr createImageMgr() throws ServiceException {
		try {
			return ((ImageMgrHome) EjbHomeLocator.getHome("core.ImageMgrHome", (imageMgrHomeClass != null) ? imageMgrHomeClass : (imageMgrHomeClass = loadClass("com.dallenix.services.imagemgr.core.ImageMgrHome")))).create();
		}
		catch (Exception e) {
			throw new InternalException("39-34", e);
		}
	}

	static LicenseAction createLicenseAction() throws ServiceException {
		try {
			return ((LicenseActionHome) EjbHomeLocator.getHome("action.LicenseActionHome", (licenseActionHomeClass != null) ? licenseActionHomeClass : (licenseActionHomeClass = loadClass("com.dallenix.services.licensemgr.action.LicenseActionHome")))).create();
		}
		catch (Exception e) {
			throw new InternalException("39-31", e);
		}
	}

	static SubnetAssetAction createSubnetAssetAction() throws ServiceException {
		try {
			return ((SubnetAssetActionHome) EjbHomeLocator.getHome("action.SubnetAssetActionHome", (subnetAssetActionHomeClass != null) ? subnetAssetActionHomeClass : (subnetAssetActionHomeClass = loadClass("com.dallenix.services.subnetmgr.action.SubnetAssetActionHome")))).create();
		}
		catch (Exception e) {
			throw new InternalException("39-32", e);
		}
	}

	/**
	 * Create a user ticket and logs the user in.
	 * Returns the new ticket.
	 */
	private static long createUserTicket(UserPK userPK) throws ServiceException {
		// create initial ticketID
		SecureRandom randomID = new SecureRandom();
		// Fetched once before the retry loop; it is stored with the ticket and also used as the
		// event ID of the login event.
		long ticketResourceID = getUniqueResourceID(userPK.getAccountName());
		// try to create the ticket
		try {
			UserTicketHome userTicketHome = getUserTicketHome();
			UserTicket userTicket = null;
			long ticketID = 0;
			// Picks random 64-bit IDs until create succeeds. Only DuplicateKeyException triggers a
			// retry; any other create failure leaves the method as 39-18.
			while (userTicket == null) {
				ticketID = randomID.nextLong();
				try {
					userTicket = userTicketHome.create(ticketID, userPK, ticketResourceID );
				}
				catch (DuplicateKeyException e) {
					userTicket = null;
				}
			}
			// record in user object that user has just logged in
			createUserAction().updateLastLoginTime(userPK);
			// record event when user logs in
			addEvent(new ActivityContext(userPK), userPK.getAccountName(), null, null, ticketResourceID, 10, 1, 4059, userPK.getAccountName(), userPK.getLogin(), "", "", "", "", 0L);
			return ticketID;
		} catch (ServiceException e){
			throw e;
		}catch (Exception e) {
			throw new InternalException("39-18", e);
		}
	}

	static UserAction createUserAction() throws ServiceException {
		try {
			return ((UserActionHome) EjbHomeLocator.getHome("action.UserActionHome", (userActionHomeClass != null) ? userActionHomeClass : (userActionHomeClass = loadClass("com.dallenix.services.usermgr.action.UserActionHome")))).create();
		}
		catch (Exception e) {
			throw new InternalException("39-29", e);
		}
	}

	/**
	 * Streams the given package to the output stream for the user
	 * holding the given ticket.
	 */
	public static void downloadFile(long ticketID, PackagePK packagePK, OutputStream outputStream) throws ServiceException {
		// The context stays null until the ticket and package checks pass, so failures before that
		// point are only logged and never recorded as error events.
		ActivityContext context = null;
		try {
			UserData userData = getUserDataForTicket(ticketID);
			authorizePackageAccess(userData, packagePK);
			context = new ActivityContext(userData.getPK());
			// read package config data
			String packageConfStr = PackageOps.readPackageConf(packagePK);
			// determine if this is an image package
			String packageType = PropertyStrings.findValue(packageConfStr, "Type");
			String packageName;
			int eventCode;
			int requestEvent;
			int endEvent;
			int objectType;
			if (packageType != null && packageType.equals("ImagePackageKey")) {
				packageName = PropertyStrings.findValue(packageConfStr, "ImageName");
				eventCode = 4065;
				requestEvent = 6097;
				endEvent = 6098;
				objectType = 4;
			} else
			// determine if this is a codedesc package
			if (packageType != null && packageType.equals("CodeDescPackageKey")) {
				packageName = PropertyStrings.findValue(packageConfStr, "Name");
				eventCode = 4068;
				requestEvent = 6099;
				endEvent = 6100;
				objectType = 17;
			} else {
				packageName = Long.toString(packagePK.getID());
				eventCode = 4107;
				requestEvent = 6101;
				endEvent = 6102;
				objectType = 28;
			}
			// record events to indicate we got a request
			addActivityEvent(context, null, null, null, requestEvent, packageName, "", "", "", "");
			// Tense 1 is recorded before export and tense 2 after it. If export throws, only the
			// tense 1 event exists, followed by the error event.
			addEvent(context, null, null, null, packagePK.getID(), objectType, 1, eventCode, packageName, "", "", "", "", "name={" + packageName + "}", 0L);
			// stream out the file
			PackageOps.exportPackage(context, packagePK, outputStream);
			// record events to indicate the write to the stream is complete
			addEvent(context, null, null, null, packagePK.getID(), objectType, 2, eventCode, packageName, "", "", "", "", "name={" + packageName + "}", 0L);
			addActivityDoneEvent(context, null, null, null, endEvent, packageName, "", "", "", "");
		} catch (Exception e){
			LoggingMgr.log(5, null, 1, e, "Download file error.");
			ServiceException serviceException;
			if (e instanceof ServiceException) {
				serviceException = (ServiceException) e;
			} else {
				// The original exception has already been logged above; non-service failures reach
				// the caller as 39-9.
				serviceException = new InternalException("39-9", e);
			}
			if (context != null) {
				logErrorEvent(context, null, serviceException);
			}
			throw serviceException;
		}
	}

	/**
	 * A null ticketID throws NullPointerException while unboxing, before any authorization is
	 * done.
	 */
	public static void downloadFile(Long ticketID, PackagePK packagePK, OutputStream outputStream) throws ServiceException {
		// Delegate to the other download function using unboxed args
		downloadFile(ticketID.longValue(), packagePK, outputStream);
	}

	/**
	* Return the status of the given account.
	*/
	 private static int getAccountStatus(AccountPK accountPK) throws ServiceException {
		// Creates a new AccountAction on every call, which authorizeRequest may do twice for each
		// request. ServiceExceptions pass through unchanged; other failures become 39-25.
		AccountAction action = createAccountAction();
		try {
			return action.getAccountData(accountPK).getStatus();
		}
		catch (ServiceException e) {
			throw e;
		}
	 	catch (Exception e) {
	 		throw new InternalException("39-25", e);
		}
	}

	/**
	 * Loads the full image data only to read its scope; non-service failures become 39-26.
	 */
	private static int getImageScope(ImagePK imgPK) throws ServiceException {
		ConfigAction action = createConfigAction();
		try {
			return action.getImageData(imgPK).getScope();
		}
		catch (ServiceException e) {
			throw e;
	 	}
	 	catch (Exception e) {
	 		throw new InternalException("39-26", e);
		}
	 }

	 /**
	  * Builds an AccountPK from the bare name; non-service failures become 39-24.
	  */
	 static long getUniqueResourceID(String accountName) throws ServiceException {
		AccountAction action = createAccountAction();
		AccountPK accountPK = new AccountPK(accountName);
		try {
			return action.getUniqueResourceID(accountPK);
		}
		catch (ServiceException e) {
			throw e;
	 	}
	 	catch (Exception e) {
	 		throw new InternalException("39-24", e);
		}
	 }

	/**
	* Return a reference to the UserTicket home
	*/
	static UserTicketHome getUserTicketHome() throws NamingException, ClassCastException {
		// Naming and cast failures are not wrapped here; callers catch them through their generic
		// Exception handlers.
		return (UserTicketHome) EjbHomeLocator.getHome("userticket.UserTicketHome",(userTicketHomeClass != null) ? userTicketHomeClass : (userTicketHomeClass = loadClass("com.dallenix.services.sessionmgr.userticket.UserTicketHome")));
	}

	/**
	 * Extracts the user ticket ID from the request.
	 */
	private static long getTicketId(Request request) throws ServiceException {
		long ticketId;
		try {
			// The ticket must be a ZCILLong at argument index 0. A missing argument gives 39-19
			// and a wrong type gives 39-20.
			ticketId = ((ZCILLong) request.getArg(0)).getValue();
		}
		catch (ArrayIndexOutOfBoundsException e) {
			throw new InternalException("39-19", "Type mismatch between the arguments for request " + request.getCommand() + " and its associated method. (ZC4)");
		}
		catch (ClassCastException e) {
			throw new InternalException("39-20", "Type mismatch between the arguments for request " + request.getCommand() + " and its associated method. (ZC5)");
		}
		return ticketId;
	}

	/**
	 * Never throws a ServiceException: every such failure becomes an Error element in the returned
	 * Response. An unknown command gives 39-1.
	 */
	private static Response invokeRequest(Request request, UserPK userPK, Hashtable idMap) {
		ZCILElement responseResult;
		try {
			// get the Method which implements this request
			Method method = (Method) methodsByCommand.get(request.getCommand());
			if (method == null) {
				throw new InternalException("39-1", "The server does not know how to perform the request " + request.getCommand());
			}
			// create the arguments array
			Object[] args = request.getArgsArray();
			// add the ActivityContext as the first argument
			Object[] methodArgs = new Object[args.length + 1];
			ActivityContext context = new ActivityContext(userPK);
			methodArgs[0] = context;
			System.arraycopy(args, 0, methodArgs, 1, args.length);
			// if the request's method accepts a reference to the idMap, truck it on in
			if (ZCILSwitchboard.methodNeedsIDMap(request.getCommand())) {
				Object[] temp = new Object[methodArgs.length + 1];
				System.arraycopy(methodArgs, 0, temp, 0, methodArgs.length);
				temp[temp.length - 1] = idMap;
				methodArgs = temp;
			}
			// see if the server's timings parameter is set
			String enableTiming = PrefStore.getValueOrNull("jxml.request.timings");
			if (enableTiming == null || enableTiming.equals("0") || enableTiming.equalsIgnoreCase("false")) {
				enableTiming = null;
			}
			// start performing and timing
			long beforePerform = System.currentTimeMillis();
			Object result;
			try {
				// Static dispatch with a null receiver. A wrong argument count or types gives
				// 39-3, and the NullPointerException raised for an instance method gives 39-4.
				result = method.invoke(null, methodArgs);
			}
			catch (IllegalAccessException e) {
				throw new InternalException("39-2", "The server does not have permission to invoke the method associated with request " + request.getCommand());
			}
			catch (IllegalArgumentException e) {
				throw new InternalException("39-3", "Type mismatch between the arguments for request " + request.getCommand() + " and its associated method. (ZC1)");
			}
			catch (NullPointerException e) {
				throw new InternalException("39-4", "The method associated with request " + request.getCommand() + " is not a static method.");
			}
			catch (InvocationTargetException e) {
				// An exception thrown by the switchboard method arrives wrapped here. Failures of
				// get-servers-server-asset-data and get-view-layout-data are logged at level 2 and
				// skip the error event; all others are logged at level 5 and recorded through
				// logErrorEvent.
				Throwable e2 = e.getTargetException();
				// if we got here, then we have an exception to deal with
				if (e2 instanceof Exception) {
					int loginfo = 5;
					// determine which log type this should be logged as
					String requestName = request.getCommand();
					if (requestName.equals("get-servers-server-asset-data") || requestName.equals("get-view-layout-data")) {
						loginfo = 2;
					}
					// log the exception at the proper level
					String errorMessage = "JXML request error";
					if (e2 instanceof ServiceException) {
						// A ServiceException supplies its own log message; other exceptions use
						// the generic text.
						errorMessage = ((ServiceException) e2).getLogMessage();
					}
					LoggingMgr.log(loginfo, null, 1, (Exception) e2, errorMessage);
					ServiceException serviceException;
					// wrap exceptions that are not ServiceExceptions
					if (e2 instanceof ServiceException) {
						serviceException = (ServiceException) e2;
					} else {
						serviceException = new InternalException("39-5", e2);
					}
					if (loginfo == 5) {
						logErrorEvent(context, request, serviceException);
					}
					throw serviceException;
				} else {
					// the target is a Throwable that is not an Exception
					throw new InternalException("39-6", e2.toString());
				}
			}
			long afterPerform = System.currentTimeMillis();
			// if the method returned void, then we give back an Ok
			Class retType = method.getReturnType();
			// Void methods answer Ok; any other return value must be a ZCILElement, otherwise the
			// request gets 39-7.
			if (retType == Void.TYPE) {
				responseResult = new Ok();
			}
			else {
				try {
					responseResult = (ZCILElement) result;
				}
				catch (ClassCastException e) {
					throw new InternalException("39-7", "The request " + request.getCommand() + " has an unrecognized result " + "type.");
				}
			}

			// Timing is logged only for requests that succeed, and it measures only the reflective
			// call.
			if (enableTiming != null) {
				LoggingMgr.log(2, null, 1, 0, "Time taken by request " + request.getCommand() + ": " + (afterPerform - beforePerform) + "ms");
			}
		}
		catch (ServiceException zcilException) {
			// The Response is always keyed by request.getName(), not by the command, whether it
			// carries a result or an Error.
			responseResult = zcilException.getError();
		}
		return new Response(request.getName(), responseResult);
	}

	/**
	* Performs the given requests one at a time and returns their responses.
	* Processing stops at the first request that yields an error.
	*/
	public static Responses performRequests(Requests requests) {
		// initialize responses structure
		Responses responses = new Responses();
		// These three locals hold the whole login state for this batch; nothing carries over to
		// the next performRequests call except the ticket entity.
		UserData userData = null;
		long ticketID = 0;
		boolean mustDropTicket = false;
		// mapping between unique ids and real keys
		Hashtable idMap = new Hashtable();
		// determine whether to perform extra logging
		String dumpXML = PrefStore.getValueOrNull("jxml.dump");
		// Turning this on only writes marker lines at the start and end of the batch; request
		// contents are not logged.
		boolean shouldDumpXML = (dumpXML != null && !dumpXML.equals("0") && !dumpXML.equalsIgnoreCase("false"));
		if (shouldDumpXML) {
			LoggingMgr.log(2, null, 1, 0, "Received JXML requests.");
		}
		// iterate through all requests and do one at a time
		for (Enumeration e = requests.requests(); e.hasMoreElements(); ) {
			Request request = (Request) e.nextElement();
			Response response;
			try {
				authorizeRequest(request, userData);
				String requestName = request.getCommand();
				// handle requests aimed at the JXML mechanism itself
				if (requestName.equals("user-login")) {
					if (userData != null) {
						throw new ServiceException(29,userData.getPK().getAccountName(),userData.getPK().getLogin(),"","","","User is already logged in as " + userData.getPK().getLogin() + ".  You must log out first if you wish to " + "log in again.");
					} else {
						// verify that this server has core license
						if (!SysInfoLicenseManager.hasCoreLicense()) {
							throw new ServiceException(86,"","","","","");
						}
						// authenticate the user with password
						UserData newUserData = authenticateUser(request);
						// if authentication throws exception, we didn't make it to here
						ticketID = createUserTicket(newUserData.getPK());
						userData = newUserData;
						mustDropTicket = true;
						response = new Response(request.getName(), new Ok());
					}
				} else
				if (requestName.equals("user-ticket-login")) {
					if (userData != null) {
						throw new ServiceException(29,userData.getPK().getAccountName(),userData.getPK().getLogin(),"","","","User is already logged in as " + userData.getPK().getLogin() + ".  You must log out first if you wish to " + "log in again.");
					} else {
						// verify that this server has core license
						if (!SysInfoLicenseManager.hasCoreLicense()) {
							throw new ServiceException(86,"","","","","");
						}
						// authenticate the user using ticket
						long newTicketId = getTicketId(request);
						// if authentication throws exception, we didn't make it to here
						userData = getUserDataForTicket(newTicketId);
						ticketID = newTicketId;
						mustDropTicket = false;
						response = new Response(request.getName(), new Ok());
					}
				} else
				if (requestName.equals("user-logout")) {
					if (userData == null) {
						// we don't have valid user data, so we can't log the request
						throw new ServiceException(10,"","","","","","The user cannot log out without logging in");
					} else {
						removeUserTicket(ticketID);
						userData = null;
						ticketID = 0;
						mustDropTicket = false;
						response = new Response(request.getName(), new Ok());
					}
				} else
				if (requestName.equals("get-user-ticket")) {
					if (ticketID == 0) {
						// we don't have valid user data, so we can't log the request
						throw new ServiceException(10,"","","","","","The user cannot get a ticket without logging in first.");
					} else {
						response = new Response(request.getName(), new ZCILLong("user-ticket", ticketID));
						// since it's up to the caller now to use the ticket, we can continue using the same ticket
						mustDropTicket = false;
					}
				} else {
					// map the request to the appropriate implementing method.  Invoke the method,
					// possibly generating an exception, and add it to the response
					response = invokeRequest(request, userData.getPK(), idMap);
				}
			}
			catch (ServiceException serviceException) {
				com.dallenix.zcil.elements.Error errorResult = serviceException.getError();
				response = new Response(request.getName(), errorResult);
			}
		 	catch (Exception anyException) {
				// Any non-service failure in the steps above, such as a runtime exception, is
				// reported as 39-35 rather than escaping the batch.
				com.dallenix.zcil.elements.Error errorResult = new InternalException("39-35", anyException).getError();
				response = new Response(request.getName(), errorResult);
			}
			try {
				// A response that fails the syntax check is logged and left out, but the error
				// check below still looks at it.
				responses.addResponse(response);
			}
			catch (BadZCILSyntaxException e2) {
				LoggingMgr.log(5, null, 1, e2, "ZCIL syntax error");
			}
			// stop at the first error
			if (response.getResult() instanceof com.dallenix.zcil.elements.Error) {
				break;
			}
		}
		// if we are done and the ticket is supposed to drop, then we remove the ticket.
		if (mustDropTicket) {
			try {
				removeUserTicket(ticketID);
			}
			catch (Exception e) {
				LoggingMgr.log(5, null, 1, e, "Failed to remove user ticket.");
			}
		}
		// log that the responses are ready and return them
		if (shouldDumpXML) {
			LoggingMgr.log(2, null, 1, 0, "Received JXML response.");
		}
		return responses;
	}

	/**
	 * Remove the user ticket with the given ticket ID.
	 * Ignore invalid ticket IDs.
	 */
	private static void removeUserTicket(long ticketID) throws ServiceException {
		try {
			UserTicketHome home = getUserTicketHome();
			UserTicket ticket = home.findByPrimaryKey(new UserTicketPK(ticketID));
			// The user key and ID are read before remove() because an entity object cannot be used
			// after it has been removed.
			UserPK pk = ticket.getUserPK();
			long ticketResourceID = ticket.getID();
			((EJBObject) ticket).remove();
			// Code 4060 with tense 2 pairs with the 4059 login event. If writing the event fails,
			// the ticket is already gone and the ServiceException reaches the caller.
			addEvent(new ActivityContext(pk), pk.getAccountName(), null, null, ticketResourceID, 10, 2, 4060, pk.getAccountName(), pk.getLogin(), "", "", "", "", 0L);
		}
		catch (ServiceException e) {
			throw e;
		}
		catch (ObjectNotFoundException e) {
			// don't throw such an exception
		}
		catch (Exception e) {
			throw new InternalException("39-23", e);
		}
	}

	/**
	 * Uploads a package from the given stream for the user holding the given ticket.
	 */
	public static void uploadFile(long ticketID, PackagePK packagePK, int scope, InputStream inputStream, long checksumFromClient, long shown) throws ServiceException {
		// An empty conf means no Type is found, so the upload takes the generic package path.
		uploadFile(ticketID, packagePK, "", scope, inputStream, checksumFromClient, shown);
	}

	public static void uploadFile(long ticketID, PackagePK packagePK, int scope, InputStream inputStream, long checksumFromClient) throws ServiceException {
		// A shown value of -1 is passed on to the seven-argument overload.
		uploadFile(ticketID, packagePK, scope, inputStream, checksumFromClient, -1);
	}

	public static void uploadFile(long ticketID, PackagePK packagePK, String conf, int scope, InputStream inputStream, long checksumFromClient,long shown) throws ServiceException {
		ActivityContext context = null;
		try {
			// make sure the user may access this package
			UserData userData = getUserDataForTicket(ticketID);
			authorizePackageAccess(userData, packagePK);
			context = new ActivityContext(userData.getPK());
			// based on the package configuration, we may wish to deal with the upload specially
			boolean isOkay = true;
			// The Type and Action properties in conf choose the path: "ImagePackage" and
			// "CodeDescPackage" have their own import, and anything else uses the generic upload.
			String packageType = PropertyStrings.findValue(conf, "Type");
			String packageAction = PropertyStrings.findValue(conf, "Action");
			if (packageType != null && packageType.length() > 0) {
				if (packageType.equals("ImagePackage")) {
					isOkay = false;
					// get strings information from packageConf and call our specific method
					String ownerAccountName = PropertyStrings.findValue(conf, "Account");
					String ownerLabName = PropertyStrings.findValue(conf, "Lab");
					String imageName = PropertyStrings.findValue(conf, "ImageName");
					String imageDesc = PropertyStrings.findValue(conf, "ImageComment");
					String imageScope = PropertyStrings.findValue(conf, "ImageScope");
					LabPK owningLabPK = new LabPK(ownerAccountName, ownerLabName);
					// A missing or non-numeric ImageScope throws NumberFormatException, which is
					// reported as 39-8. The scope parameter is not used on this path.
					int scopeAsInt = Integer.parseInt(imageScope);
					addActivityEvent(context, ownerAccountName, ownerLabName, null, 6093, imageName, "", "", "", "");
					// import the stream using image specific logic
					DeviceImageOps.importImageStream(context, owningLabPK, packagePK, null, imageName, imageDesc, scopeAsInt, 2, inputStream, checksumFromClient, shown);
				} else
				if (packageType.equals("CodeDescPackage")) {
					isOkay = false;
					if ("Add".equals(packageAction)) {
						// With Action "Add", conf carries a serialized CodeDescData in
						// text-encoded form. It is decoded and read through the class-filtered
						// stream, and any other object type is rejected as InvalidClassException,
						// which becomes 39-8.
						byte[] codeDescDataBytes = com.dallenix.util.bytes.TextCodec.decode(PropertyStrings.findValue(conf, "CodeDescData"));
						ByteArrayInputStream baInputStream = new ByteArrayInputStream(codeDescDataBytes);
						Object codeDescObject = createCodeDescDataInputStream(baInputStream).readObject();
						if (!(codeDescObject instanceof CodeDescData)) {
							throw new InvalidClassException(codeDescObject == null ? "null" : codeDescObject.getClass().getName(), "Unexpected CodeDescData content");
						}
						CodeDescData codeDescData = (CodeDescData) codeDescObject;
						// complete event information for code desc by package
						String ownerAccountName = codeDescData.getOwningAccountName();
						String ownerWorkspaceName = codeDescData.getOwningLabName();
						// A null or "*any*" account clears both event names. A null or "*any*" lab
						// clears only the account: account "A" with lab "*any*" gives account ""
						// and lab "*any*".
						if (ownerAccountName == null || ownerAccountName.equals("*any*")) {
							ownerAccountName = "";
							ownerWorkspaceName = "";
						}
						if (ownerWorkspaceName == null || ownerWorkspaceName.equals("*any*")) {
							ownerAccountName = "";
						}
						addActivityEvent(context,ownerAccountName,ownerWorkspaceName,null,6094,codeDescData.getName(),"","","","");
						CodeDescHelper.createCodeDescFromStream(context, codeDescData, inputStream, checksumFromClient, shown, true);
					} else {
						// Without "Add", the code description is described by separate properties
						// in conf instead of a serialized object.
						String ownerAccountName = PropertyStrings.findValue(conf, "OwningAccountName");
						String ownerLabName = PropertyStrings.findValue(conf, "OwningWorkspaceName");
						String codeDescName = PropertyStrings.findValue(conf, "CodeDescName");
						String codeDescDescription = PropertyStrings.findValue(conf, "CodeDescDescription");
						String codeDescType = PropertyStrings.findValue(conf, "CodeDescCategory");
						try {
							// complete event information for code desc by package
							String eventAccountName = ownerAccountName;
							String eventLabName = ownerLabName;
							if (eventAccountName == null || eventAccountName.equals("*any*")) {
								eventAccountName = "";
								eventLabName = "";
							}
							if (eventLabName == null || eventLabName.equals("*any*")) {
								eventAccountName = "";
							}
							addActivityEvent(context,eventAccountName,eventLabName,null,6095,codeDescName,"","","","");
						} catch (Exception ignoredException){}
						CodeDescHelper.uploadCodeDescPackage(context, packagePK, ownerAccountName, ownerLabName, codeDescName, codeDescDescription, codeDescType, inputStream, checksumFromClient, shown);
					}
				}
			}
			// The generic path records package event 6096 before the upload and 6116 after it,
			// using the scope parameter. Failures in recording, including getPackageData, are
			// ignored.
			if (isOkay) {
				// record event to indicate we got a request
				try {
					PackageOps.recordPackageEvent(context, PackageOps.getPackageData(packagePK), 6096, "", false);
				} catch (Exception ignoredException){}
				PackageOps.uploadPackage(context, packagePK, scope, inputStream);
				// record event to indicate the write to the stream is complete
				try{
					PackageOps.recordPackageEvent(context, PackageOps.getPackageData(packagePK), 6116, "", true);
				} catch(Exception ignoredException){}
			}
		}catch(Exception e){
			// Every failure is logged, and non-service failures are wrapped as 39-8. An error
			// event is recorded only if authorization got far enough to build the context.
			LoggingMgr.log(5, null, 1, e, "Upload file error.");
			ServiceException serviceException;
			if (e instanceof ServiceException) {
				serviceException = (ServiceException) e;
			} else {
				serviceException = new InternalException("39-8", e);
			}
			if (context != null) {
				logErrorEvent(context, null, serviceException);
			}
			throw serviceException;
		}
	}

	/**
	 * Opens an object stream for CodeDescData that only resolves
	 * platform value classes and the program's own classes.
	 */
	private static ObjectInputStream createCodeDescDataInputStream(InputStream in) throws IOException {
		// resolveClass is called for every class descriptor in the stream, including field and
		// array types, so each one is checked by isCodeDescDataClassName before it is loaded; a
		// name that fails the check stops the read with InvalidClassException.
		return new ObjectInputStream(in) {
			protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
				String name = desc.getName();
				if (!isCodeDescDataClassName(name)) {
					throw new InvalidClassException(name, "Unexpected class in CodeDescData");
				}
				return super.resolveClass(desc);
			}
		};
	}

	/**
	 * Leading array markers are stripped first. A single remaining character is a primitive type
	 * code and is accepted. An object element "Lname;" is unwrapped and then checked against four
	 * package prefixes: "[[Ljava.lang.String;" reduces to "java.lang.String" and passes, and "[I"
	 * reduces to "I" and passes.
	 */
	private static boolean isCodeDescDataClassName(String name) {
		String element = name;
		while (element.startsWith("[")) {
			element = element.substring(1);
		}
		if (element.length() == 1) {
			// array of primitives
			return true;
		}
		if (element.startsWith("L") && element.endsWith(";")) {
			element = element.substring(1, element.length() - 1);
		}
		return element.startsWith("com.dallenix.")
			|| element.startsWith("java.lang.")
			|| element.startsWith("java.util.")
			|| element.startsWith("java.math.");
	}

	/**
	 * Resolves to the boxed seven-argument overload, with an empty conf and shown set to -1.
	 */
	public static void uploadFile(Long ticketID, PackagePK packagePK,Integer scope,InputStream inputStream,Long checksumFromClient) throws ServiceException {
		// Do the other uploadFile function with a blank conf config data
		uploadFile(ticketID,packagePK,"",scope,inputStream,checksumFromClient,new Long(-1));
	}

	/**
	 * Same as above but keeps the caller's conf, so typed packages are handled.
	 */
	public static void uploadFile(Long ticketID, PackagePK packagePK, String conf, Integer scope,InputStream inputStream,Long checksumFromClient) throws ServiceException {
		// Do the other uploadFile function using boxed args
		uploadFile(ticketID,packagePK,conf,scope,inputStream,checksumFromClient,new Long(-1));
	}

	  /**
	   * Null arguments throw NullPointerException while unboxing, before any ticket check.
	   */
	  public static void uploadFile(Long ticketID,PackagePK packagePK,String conf,Integer scope,InputStream inputStream,Long checksumFromClient,Long shown) throws ServiceException {
		// Delegate to the other uploadFile function using unboxed args
		uploadFile(ticketID.longValue(),packagePK,conf,scope.intValue(),inputStream,checksumFromClient.longValue(),shown.longValue());
	}

	/**
	 * Turns a ServiceException into a ZCILException that carries the same Error element; runtime
	 * exceptions pass through unchanged.
	 */
	public static void uploadFileExt(Long ticketID, PackagePK packagePK, String conf, Integer scope,InputStream inputStream,Long checksumFromClient,Long shown) throws ZCILException{
		try{
			uploadFile(ticketID.longValue(),packagePK,conf,scope.intValue(),inputStream,checksumFromClient.longValue(),shown.longValue());
		}catch(ServiceException se){
			com.dallenix.zcil.elements.Error errorObj = se.getError();
			throw new ZCILException(errorObj);
		}
	}

	/**
	 * An unknown ticket gives code 30 with the ticket ID as text; other lookup failures give
	 * 39-21. Then the user data is loaded and the same capability-or-account-status rule as
	 * authenticateUser is applied, written here in positive form.
	 */
	private static UserData getUserDataForTicket(long ticketID) throws ServiceException {
		// see if we're valid using ticket
		UserPK pk;
		try {
			UserTicketHome home = getUserTicketHome();
			UserTicket userTicket = home.findByPrimaryKey(new UserTicketPK(ticketID));
			// validate success, so reset its clock
			userTicket.resetClock();
			pk = userTicket.getUserPK();
		} catch (ObjectNotFoundException e) {
			throw new ServiceException(30,Long.toString(ticketID),"","","","");
		} catch (Exception e) {
			throw new InternalException("39-21", e);
		}
		// get usercapabilities for the user that just authenticated
		UserAction action = createUserAction();
		UserData userData;
		try {
			userData =  action.getUserData(pk);
		} catch (ServiceException e) {
			throw e;
		}
		catch (Exception e) {
			throw new InternalException("39-22", e);
		}
		// users without capability bits 2, 4 or 0x10 need an account with status 3
		long capabilities = userData.getCapabilities();
		if (((capabilities & 2L) != 0)
			|| ((capabilities & 4L) != 0)
			|| ((capabilities & 0x10L) != 0)
			|| (getAccountStatus(userData.getPK().getAccountPK()) == 3))
		{
			return userData;
		}
		throw new ServiceException(50, userData.getPK().getAccountName(), "", "", "", "");
	}

	/**
	 * Convenience method: asserts that every method which is registered
	 * in the RequestCapabilitiesMap has an associated static method
	 * in the ZCILSwitchboard.  If an unimplemented method is discovered,
	 * an error is written to the log.
	 * Returns false if errors were found.
	 */
	private static boolean checkRequestMethods() {
		// Checks one direction only: request names in RequestCapabilitiesMap that have no
		// switchboard method are logged, while switchboard methods with no map entry are not
		// reported.
		Iterator requestNames = RequestCapabilitiesMap.getRequestNameIterator();
		boolean errorsFound = false;
		while (requestNames.hasNext()) {
			String requestName = (String) requestNames.next();
			if (!methodsByCommand.containsKey(requestName)) {
				LoggingMgr.log(5, null, 1, 0, "ZCIL request " + requestName + " does not have an associated method in" + " the switchboard.");
				errorsFound = true;
			}
		}
		return !errorsFound;
	}
}
