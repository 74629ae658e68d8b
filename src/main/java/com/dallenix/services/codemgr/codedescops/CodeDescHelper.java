/*
 * Manages code description records, the packages that hold their content, and the running of that
 * code on machines through the boot and device managers. Creation by direct call, stream upload,
 * package import or copy goes through createCodeDescRecord, which assigns a random key and a free
 * name; the package configuration is then rewritten and change events are logged through the
 * account action bean. Execution returns a semicolon-separated exec key carrying subtype, detach
 * flag, flags, id and the pending operation handle. Later status, return-value, completion and
 * output calls parse that key back, so this class holds no per-run state. Remote beans are created
 * on each call, their home classes are cached in static fields, and one auto-import listener
 * thread is started on demand.
 */
package com.dallenix.services.codemgr.codedescops;

import com.dallenix.services.accountmgr.action.AccountAction;
import com.dallenix.services.accountmgr.action.AccountActionHome;
import com.dallenix.services.assetmgr.action.AssetAction;
import com.dallenix.services.assetmgr.action.AssetActionHome;
import com.dallenix.services.bootmgr.core.BootMgr;
import com.dallenix.services.bootmgr.core.BootMgrHome;
import com.dallenix.services.bootmgr.core.BootMgrResInfo;
import com.dallenix.services.bootmgr.errors.BootMgrLookupException;
import com.dallenix.services.codemgr.codedesc.CodeDesc;
import com.dallenix.services.codemgr.codedesc.CodeDescHome;
import com.dallenix.services.configmgr.action.ConfigAction;
import com.dallenix.services.configmgr.action.ConfigActionHome;
import com.dallenix.services.constraintmgr.resolver.ConstraintResolver;
import com.dallenix.services.deviceservicemgr.core.DeviceServiceCore;
import com.dallenix.services.devicemgr.device.DeviceMgr;
import com.dallenix.services.devicemgr.device.DeviceMgrHome;
import com.dallenix.services.devicemgr.device.DeviceMgrResInfo;
import com.dallenix.services.devicemgr.errors.DeviceConnectionException;
import com.dallenix.services.devicemgr.errors.DeviceStateException;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.packagemgr.ops.PackageOps;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.storageservicemgr.gc.StorageOps;
import com.dallenix.services.usermgr.action.UserAction;
import com.dallenix.services.usermgr.action.UserActionHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.query.ViewDataFacade;
import com.dallenix.util.constraint2.ConstraintException;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.util.string.DelimitedTokenizer;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;
import com.dallenix.zcil.elements.CodeOutputPK;
import com.dallenix.zcil.elements.CodeOutputStatus;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;

import java.io.InputStream;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.StringTokenizer;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.NamingException;

/**
 * Server side operations on code descriptions: creation, import, removal and
 * execution on machines.
 */
public class CodeDescHelper {
	/**
	 * Upper bound on the suffix numbers ensureUniqueName tries; once that many names are taken,
	 * the name conflict error 179 is rethrown.
	 */
	private static final int MAX_NAME_ATTEMPTS = 16384;
	/**
	 * Upper bound on insert attempts in createCodeDescRecord; each retry follows a random key
	 * collision or a name lost to a concurrent creator, and running out raises InternalException
	 * 17-7.
	 */
	private static final int MAX_CREATE_ATTEMPTS = 65536;

	/**
	 * Home class cached by lookupBootMgr: null until the first lookup resolves it through
	 * classForName, then reused; the fields below play the same role for their lookups.
	 */
	static Class bootMgrHomeClass = null;

	static Class deviceMgrHomeClass = null;

	static Class assetActionHomeClass = null;

	static Class configActionHomeClass = null;

	static Class accountActionHomeClass = null;

	static Class userActionHomeClass = null;

	/**
	 * Resolved on first use by lookupCodeDescHome, which every record lookup and creation goes
	 * through.
	 */
	static Class codeDescHomeClass = null;

	/**
	 * The one auto-import listener, set only by startAutoImport under the class lock and not
	 * cleared here, so this class starts at most one listener thread.
	 */
	private static AutoImporter autoImportListener = null;

	/**
	 * Prefix of a non-detached device launch status that, with flag bit 1 set, getCodeDescStatus
	 * reports as StatusComplete; prefixes are matched after trimming.
	 */
	private static final String START_FAILED_MSG = "Error Failed to start mobile code";

	/**
	 * Second prefix treated like START_FAILED_MSG when flag bit 1 is set.
	 */
	private static final String LAUNCH_STATUS_FAILED_MSG = "Error Cannot obtain code launch status from device";

	/**
	 * For detached device code, a status starting with this is turned into Error.
	 */
	private static final String EXEC_STATUS_FAILED_MSG = "Error Failed to obtain mobile code execution status";

	/**
	 * For detached device code, a status starting with this is passed on unchanged; any other text
	 * becomes StatusComplete.
	 */
	private static final String STATUS_QUEUED_MSG = "Status Queued";

	/**
	 * Records the closing event of an activity through a newly created account action bean; a
	 * RemoteException becomes InternalException 17-15 so callers only handle ServiceException.
	 */
	private static void logActivityDone(ActivityContext activityContext,
			String account, String workspace, String serviceProcessor, int type,
			String status, String p3, String p4, String p5, String p6)
			throws ServiceException {
		AccountAction accountAction = lookupAccountAction();
		try {
			accountAction.addActivityDoneEvent(activityContext, account, workspace,
					serviceProcessor, type, status, p3, p4, p5, p6);
		} catch (RemoteException ex) {
			throw new InternalException("17-15", ex);
		}
	}

	/**
	 * Counterpart of logActivityDone that opens an activity event; remote failures become
	 * InternalException 17-14.
	 */
	private static void logActivity(ActivityContext activityContext, String account,
			String workspace, String serviceProcessor, int type, String status, String p3,
			String p4, String p5, String p6) throws ServiceException {
		AccountAction accountAction = lookupAccountAction();
		try {
			accountAction.addActivityEvent(activityContext, account, workspace,
					serviceProcessor, type, status, p3, p4, p5, p6);
		} catch (RemoteException ex) {
			throw new InternalException("17-14", ex);
		}
	}

	/**
	 * Validation runs first, so a bad constraint string leaves nothing stored. The record is
	 * created with automatic renaming on, so a taken name gets a numbered suffix, and the caller's
	 * data object is updated in place with the final key and name. The package configuration is
	 * then rewritten from the stored record.
	 */
	public static CodeDescPK createCodeDesc(ActivityContext activityContext,
			CodeDescData data, boolean applyDefaults, boolean checkNameUnique,
			boolean validateConstraints) throws ServiceException {
		if (validateConstraints) {
			validateConstraints(data);
		}
		CodeDescPK pk = createCodeDescRecord(data, applyDefaults, checkNameUnique, true);
		logCodeDescChange(activityContext, null, data);
		refreshCodeDescPackage(activityContext, pk);
		return pk;
	}

	/**
	 * Logs an activity event, or its closing event when done is true, against the record's owner,
	 * with "*any*" or missing owners mapped to empty strings. Every exception is logged and
	 * swallowed, so event logging never aborts the caller.
	 */
	public static void logCodeDescEvent(ActivityContext activityContext,
			CodeDescData data, int errorNum, boolean done) {
		try {
			String owningAccount = ownerAccountOf(data);
			String owningWorkspace = ownerLabOf(data);
			if (done) {
				logActivityDone(activityContext, owningAccount, owningWorkspace, null,
						errorNum, data.getName(), "", "", "", "");
			} else {
				logActivity(activityContext, owningAccount, owningWorkspace, null,
						errorNum, data.getName(), "", "", "", "");
			}
		} catch (Exception ex) {
			LoggingMgr.log(5, null, 1, ex, "Error creating code desc activity event");
		}
	}

	/**
	 * Picks the change event from which side is null: no old data means creation (4036), no new
	 * data means removal (4037), the same account and lab on both means an update (4038). A
	 * changed owner yields a removal for the old owner followed by an addition for the new one.
	 * Exceptions are logged and swallowed.
	 */
	private static void logCodeDescChange(ActivityContext activityContext,
			CodeDescData oldData, CodeDescData newData) {
		try {
			long codeID;
			// Removals and ownership changes take the id from the record as it was before the
			// change.
			if (oldData != null) {
				codeID = oldData.getPK().getCodeId();
			} else {
				codeID = newData.getPK().getCodeId();
			}
			String oldAccount = ownerAccountOf(oldData);
			String oldLab = ownerLabOf(oldData);
			String newAccount = ownerAccountOf(newData);
			String newLab = ownerLabOf(newData);
			if (oldData == null) {
				logEvent(activityContext, newAccount, newLab, null, codeID,
						17, 1, 4036,
						newData.getName(), "", "", "", "", describeCodeDesc(newData), 0);
			} else if (newData == null) {
				logEvent(activityContext, oldAccount, oldLab, null, codeID,
						17, 2, 4037,
						oldData.getName(), "", "", "", "", describeCodeDesc(oldData), 0);
			} else if (newAccount.equals(oldAccount) && newLab.equals(oldLab)) {
				logEvent(activityContext, newAccount, newLab, null, codeID,
						17, 3, 4038,
						newData.getName(), "", "", "", "", describeCodeDesc(newData), 0);
			} else {
				// Ownership changed: log a removal from the old owner and an addition to the new one
				logEvent(activityContext, oldAccount, oldLab, null, codeID,
						17, 2, 4039,
						oldData.getName(), "", "", "", "", describeCodeDesc(oldData), 0);
				logEvent(activityContext, newAccount, newLab, null, codeID,
						17, 1, 4040,
						newData.getName(), "", "", "", "", describeCodeDesc(newData), 0);
			}
		} catch (Exception ex) {
			LoggingMgr.log(5, null, 1, ex, "Error creating code desc event");
		}
	}

	/**
	 * Creates the record, loads the package content from the stream, rewrites the package
	 * configuration, then logs event 6114 and the creation change. On any failure the new record
	 * is force-deleted and the package unloaded, with errors from that cleanup ignored.
	 * ServiceExceptions are rethrown as they are and others are wrapped as 17-24.
	 */
	public static void createCodeDescFromStream(ActivityContext activityContext,
			CodeDescData data, InputStream inputStream, long contextLength,
			long altContainerLength, boolean validateConstraints) throws ServiceException {
		CodeDescPK pk = null;
		try {
			if (validateConstraints) {
				validateConstraints(data);
			}
			// Default constraints are applied only when the user's capability bit 0x1000000 is
			// clear; automatic renaming is on, so a taken name gets a suffix instead of failing.
			pk = createCodeDescRecord(data,
					((lookupUserAction()).getUserData(activityContext.getUserPK())
							.getCapabilities() & 0x1000000L) == 0L,
					true, true);
			// Uses the first length when positive, else the second, else -1; for example 0 and
			// 2048 give 2048, and 0 and 0 give -1.
			long lengthToUse = -1;
			if (contextLength > 0) {
				lengthToUse = contextLength;
			} else if (altContainerLength > 0) {
				lengthToUse = altContainerLength;
			}
			PackageOps.loadPackageStream(activityContext, data.getPackagePK(),
					inputStream, lengthToUse);
			updatePackageForCodeDesc(activityContext, data);
			logCodeDescEvent(activityContext, data, 6114, true);
			logCodeDescChange(activityContext, null, data);
		} catch (Exception ex) {
			// pk stays null when record creation itself failed, so only a record this call created
			// gets deleted.
			if (pk != null) {
				try {
					deleteCodeDescForced(activityContext, pk, true);
				} catch (Exception ex2) {
				}
			}
			// The package is unloaded even when the failure came before loading, so cleanup does
			// not depend on how far the steps got.
			try {
				PackageOps.unloadPackage(activityContext, data.getPackagePK(), true);
			} catch (Exception ex2) {
			}
			if (ex instanceof ServiceException) {
				throw ((ServiceException) ex);
			}
			throw new InternalException("17-24", ex);
		}
	}

	/**
	 * Logs the start (6054) or end (6055) activity of running code on an asset. Owners come from
	 * the asset, but when the asset sits on a machine (id other than -1) the machine's account and
	 * lab replace them. The end event is written only when this activity began with 6054, so
	 * ending without a logged start writes nothing. Exceptions are logged and swallowed.
	 */
	public static void logCodeUse(ActivityContext activityContext,
			MachineAssetPK assetPK, CodeDescData data, boolean begin) {
		try {
			MachineAssetData assetData = (lookupAssetAction()).getMachineAssetData(assetPK);
			String account = assetData.getOwningAccountName();
			String lab = assetData.getOwningLabName();
			// A missing or "*any*" account blanks the lab as well, so the event is not tied to a
			// lab without its account.
			if (account == null || account.equals("*any*")) {
				account = "";
				lab = "";
			}
			if (lab == null || lab.equals("*any*")) {
				lab = "";
			}
			if (assetData.getMachinePK() != null && assetData.getMachinePK().getID() != -1L) {
				account = assetData.getMachinePK().getAccountName();
				lab = assetData.getMachinePK().getLabName();
			}
			if (begin) {
				logActivity(activityContext, account, lab, assetData.getSerialNumber(),
						6054, assetData.getSerialNumber(),
						assetData.getModel(), assetData.getDescription(),
						getBootableMac(assetData), data.getName());
			} else {
				if (activityContext.getFirstActivityMessageID() == 6054) {
					logActivityDone(activityContext, account, lab,
							assetData.getSerialNumber(), 6055,
							assetData.getSerialNumber(), assetData.getModel(),
							assetData.getDescription(), getBootableMac(assetData),
							data.getName());
				}
			}
		} catch (Exception ex) {
			LoggingMgr.log(5, null, 1, ex, "Error creating code use event");
		}
	}

	/**
	 * Writes a detail event for one step of a run: first gives op 1 with event 4041, done gives op
	 * 2 with 4042, otherwise op 5 with 4043, and first wins when both are set. A done step also
	 * closes the activity through logCodeUse. Exceptions are logged and swallowed.
	 */
	private static void logCodeUseDetail(ActivityContext activityContext,
			MachineAssetPK assetPK, CodeDescData data, String desc, boolean first,
			boolean done) {
		try {
			MachineAssetData assetData = (lookupAssetAction()).getMachineAssetData(assetPK);
			// Holds the asset's id, not the code desc id; it is what the event receives as its id
			// argument.
			long codeID = assetData.getPK().getID();
			String account = assetData.getOwningAccountName();
			String lab = assetData.getOwningLabName();
			if (account == null || account.equals("*any*")) {
				account = "";
				lab = "";
			}
			if (lab == null || lab.equals("*any*")) {
				lab = "";
			}
			if (assetData.getMachinePK() != null && assetData.getMachinePK().getID() != -1L) {
				account = assetData.getMachinePK().getAccountName();
				lab = assetData.getMachinePK().getLabName();
			}
			// Example before additions: arch=<asset arch>;codeid=<code id>;name=<code
			// name>;type=<type string>; serverid, hostname and desc follow when present.
			String strDesc = "arch=" + assetData.getArch() + ";" + "codeid="
					+ data.getPK().getCodeId() + ";" + "name=" + data.getName() + ";"
					+ "type=" + data.getTypeString();
			// A failed machine lookup is ignored so the event is still written; serverid may then
			// already be appended without a hostname.
			try {
				if (assetData.getMachinePK() != null && assetData.getMachinePK().getID() != -1L) {
					strDesc += ";" + "serverid=" + assetData.getMachinePK().getID();
					MachineData machineData = (lookupConfigAction())
							.getMachineData(assetData.getMachinePK());
					strDesc += ";" + "hostname=" + machineData.getHostName();
				}
			} catch (Exception ex) {
			}
			if (desc != null) {
				strDesc += ";" + desc;
			}
			int opCode = 5;
			int eventNum = 4043;
			if (first) {
				opCode = 1;
				eventNum = 4041;
			} else if (done) {
				opCode = 2;
				eventNum = 4042;
			}
			logEvent(activityContext, account, lab, assetData.getSerialNumber(), codeID,
					18, opCode, eventNum, assetData.getSerialNumber(),
					assetData.getModel(), assetData.getDescription(), getBootableMac(assetData),
					data.getName(), strDesc, 0);
			if (done) {
				logCodeUse(activityContext, assetPK, data, false);
			}
		} catch (Exception ex) {
			LoggingMgr.log(5, null, 1, ex, "Error creating code use event");
		}
	}

	/**
	 * Skips null keys and values because Hashtable throws NullPointerException for either.
	 */
	private static void putIfNotNull(Hashtable htable, String key, String value) {
		if (value != null && key != null) {
			htable.put(key, value);
		}
	}

	/**
	 * Forwards a structured event to a newly created account action bean; RemoteException becomes
	 * InternalException 17-13.
	 */
	private static void logEvent(ActivityContext activityContext, String account,
			String workspace, String serviceProcessor, long codeID, int eventObj,
			int op, int eventNum, String assetKey, String model, String desc,
			String macAddress, String codeName, String info, long codeFlag)
			throws ServiceException {
		AccountAction accountAction = lookupAccountAction();
		try {
			accountAction.addEvent(activityContext, account, workspace, serviceProcessor,
					codeID, eventObj, op, eventNum, assetKey, model, desc, macAddress,
					codeName, info, codeFlag);
		} catch (RemoteException ex) {
			throw new InternalException("17-13", ex);
		}
	}

	/**
	 * Reads the code id from an exec key built by executeCodeOnMachine and logs a detail event:
	 * first true logs the first step, first false logs the done step, which also closes the
	 * activity. A missing or non-numeric id throws NumberFormatException from Long.parseLong,
	 * which is not caught here.
	 */
	public static void executeCodeFromParams(String codeExecKey,
			ActivityContext activityContext, MachineAssetPK machineID, String desc,
			boolean first) throws ServiceException {
		long codeID = Long.parseLong(PropertyStrings.findValue(codeExecKey, "id"));
		logCodeUseDetail(activityContext, machineID, getCodeDescData(new CodeDescPK(
				codeID)), desc, first, !first);
	}

	/**
	 * Passes when no record has the name, since error 128 from the lookup is swallowed, or when
	 * the record holding the lowest id for that name is the one named by pk; otherwise throws 179
	 * with the name. With pk null any existing record of that name fails the check.
	 */
	private static void checkNameUnique(String codeName, CodeDescPK pk)
			throws ServiceException {
		CodeDescPK existingPK = null;
		try {
			existingPK = selectCodeDescPK(codeName, false);
		} catch (ServiceException ex) {
			if (ex.getCode() != 128) {
				throw ex;
			}
		}
		if (existingPK != null) {
			boolean valid = false;
			if (pk != null) {
				if (pk.equals(existingPK)) {
					valid = true;
				}
			}
			if (!valid) {
				throw new ServiceException(179, codeName, "", "",
						"", "");
			}
		}
	}

	/**
	 * True when at least one record has this name at the time of the call.
	 */
	public static boolean hasCodeDescsNamed(String name) throws ServiceException {
		return (findCodeDescPKsByName(name).length != 0);
	}

	/**
	 * Types 1 and 3 count as boot code and type 2 does not; any other type, 0 included, raises
	 * InternalException 17-39.
	 */
	public static boolean isBootCode(CodeDescPK pk) throws ServiceException {
		CodeDescData data = getCodeDescData(pk);
		switch (data.getType()) {
		case 1:
		case 3:
			return true;
		case 2:
			return false;
		default:
			throw new InternalException("17-39",
					"Unknown code desc type for " + pk.toString());
		}
	}

	/**
	 * Opposite classification to isBootCode: only type 2 is device code, and a type other than 1,
	 * 2 or 3 raises 17-40.
	 */
	public static boolean isDeviceCode(CodeDescPK pk) throws ServiceException {
		CodeDescData data = getCodeDescData(pk);
		switch (data.getType()) {
		case 1:
		case 3:
			return false;
		case 2:
			return true;
		default:
			throw new InternalException("17-40",
					"Unknown code desc type for " + pk.toString());
		}
	}

	/**
	 * A detached run always matches, since its result is not checked. Otherwise the code id from
	 * the key is looked up and the record's return value list is compared with the status string.
	 */
	public static boolean matchesReturnValues(String pendingCodeKey, String status)
			throws ServiceException {
		if (StringUtils
				.isTrueString(PropertyStrings.findValue(pendingCodeKey, "detach"))) {
			return true;
		}
		long codeID = Long.parseLong(PropertyStrings.findValue(pendingCodeKey, "id"));
		CodeDescPK pk = new CodeDescPK(codeID);
		return matchReturnValues(pk, getCodeDescData(pk).getReturnValues(), status);
	}

	/**
	 * An empty or null list matches anything. The status must read "StatusComplete" followed by a
	 * number for the number to be checked; "Error" as first word fails at once, and any other
	 * status, or a missing or unparsable number, matches. Example: "StatusComplete 2" against
	 * "0,2" matches at the second entry, while "StatusComplete 1" against "0,2" does not.
	 */
	private static boolean matchReturnValues(CodeDescPK pk, String returnValue,
			String status) throws ServiceException {
		boolean rval = false;
		int code = 0;
		boolean matched = false;
		if (returnValue == null ? true : returnValue.equals("")) {
			return true;
		}
		// StringTokenizer splits on whitespace, so the result number must follow the status word
		// after a space or similar.
		StringTokenizer tokens = new StringTokenizer(status);
		boolean haveValue = false;
		if (tokens.hasMoreTokens()) {
			String statusString = tokens.nextToken();
			if (statusString.equals("StatusComplete")) {
				if (tokens.hasMoreTokens()) {
					String codeString = tokens.nextToken();
					try {
						code = Integer.parseInt(codeString);
						haveValue = true;
					} catch (Exception ex) {
						haveValue = false;
					}
				}
			} else if (statusString.equals("Error")) {
				return false;
			}
		}
		if (!haveValue) {
			return true; // in this case, there's nothing to check
		}
		LoggingMgr.log(3, null, 1,
				0, "Execution of " + pk.getCodeId() + " returned " + code);
		// Return values are a comma separated list of single values or ranges
		DelimitedTokenizer tokenizer = new DelimitedTokenizer(returnValue, ",");
		while (!tokenizer.isDone() && !matched) {
			String token = tokenizer.nextToken();
			// Each entry is split on dots: the first part is the lower bound, the second is
			// skipped and the third is the upper bound; a lone number has no more parts, so
			// NoSuchElementException sets max equal to min.
			DelimitedTokenizer parts = new DelimitedTokenizer(token, ".");
			int min = 0;
			int max = 0;
			try {
				min = Integer.parseInt(parts.nextToken());
				try {
					parts.nextToken();
					max = Integer.parseInt(parts.nextToken());
					// Reversed bounds are swapped so the range test works either way round.
					if (min > max) {
						int tmp = min;
						min = max;
						max = tmp;
					}
				} catch (NoSuchElementException ex2) {
					max = min;
				}
			} catch (Exception ex) {
				throw new InternalException("17-16",
						"Syntax error in return values string: \"" + returnValue + "\"");
			}
			if (code >= min && code <= max) {
				rval = true;
				matched = true;
			}
		}
		return rval;
	}

	/**
	 * Completion is judged from the machine status value: status 4 for types 1 and 3, status 1 for
	 * type 2; other types raise 17-38.
	 */
	public static boolean isCodeComplete(CodeDescPK pk, MachineStatus machineStatus)
			throws ServiceException {
		CodeDescData codeDescData = getCodeDescData(pk);
		switch (codeDescData.getType()) {
		case 1:
		case 3:
			return (machineStatus.getStatus() == 4);
		case 2:
			return (machineStatus.getStatus() == 1);
		default:
			throw new InternalException("17-38",
					"Unknown code desc type for " + pk.toString());
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked, so
	 * the lookups can resolve a home class inside an expression.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Finishes a pending run from its exec key. For an attached run, type 1 completes the boot
	 * code operation, type 2 the device launch and type 3 the image run; type 0 has nothing
	 * pending. A detached run completes only a device launch. Unknown types raise a
	 * ServiceException; other failures, such as a missing Subtype, become 17-37.
	 */
	public static void completePendingCode(String pendingCodeKey)
			throws ServiceException {
		try {
			int subType = Integer.parseInt(PropertyStrings.findValue(pendingCodeKey,
					"Subtype"));
			if (!StringUtils
					.isTrueString(PropertyStrings.findValue(pendingCodeKey, "detach"))) {
				switch (subType) {
				case 0:
					break;
				case 1:
					lookupBootMgr().bootCodeComplete(
							PropertyStrings.findValue(pendingCodeKey, "oppend"));
					break;
				case 2:
					lookupDeviceMgr().dmLaunchCodeComplete(
							PropertyStrings.findValue(pendingCodeKey, "oppend"));
					break;
				case 3: {
					BootMgr bootMgr = lookupBootMgr();
					try {
						bootMgr.execImageComplete(PropertyStrings.findValue(pendingCodeKey, "oppend"));
					} finally {
						bootMgr.exitMaintenance(PropertyStrings.findValue(pendingCodeKey,
								"machallocKey"));
					}
				}
					break;
				default:
					throw new ServiceException("Pending code \"" + pendingCodeKey
							+ "\" had unknown code type \"" + subType + "\"");
				}
			} else {
				switch (subType) {
				case 2:
					lookupDeviceMgr().dmLaunchCodeComplete(
							PropertyStrings.findValue(pendingCodeKey, "oppend"));
					break;
				}
			}
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new InternalException("17-37", ex);
		}
	}

	/**
	 * Only type 1 has boot code keys to delete; types 0, 2 and 3 need nothing, and an unknown type
	 * raises 17-26. It reads the record first, so it must run before the record is removed.
	 */
	private static void cleanupBootCodeKeys(CodeDescPK pk) throws ServiceException {
		CodeDescData codeDescData = getCodeDescData(pk);
		try {
			int type = codeDescData.getType();
			switch (type) {
			case 3:
			case 2:
			case 0:
				break;
			case 1:
				BootMgr bootMgr = lookupBootMgr();
				bootMgr.deleteBootCodeKeys(codeDescData.getPK().getCodeId());
				break;
			default:
				throw new InternalException("17-26", "Code named \""
						+ codeDescData.getName() + "\" had unknown code type \"" + type
						+ "\"");
			}
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new InternalException("17-27", ex);
		}
	}

	/**
	 * Creates a new bean from the home on every call, with the home class resolved once and
	 * cached. Any failure, naming or remote, becomes 17-5; the other lookup methods follow this
	 * pattern with their own codes.
	 */
	private static AccountAction lookupAccountAction() throws ServiceException {
		try {
			AccountActionHome accountActionHome = (AccountActionHome) EjbHomeLocator
					.getHome("action.AccountActionHome",
							accountActionHomeClass != null ? accountActionHomeClass
									: (accountActionHomeClass = classForName("com.dallenix.services.accountmgr.action.AccountActionHome")));
			return accountActionHome.create();
		} catch (Exception ex) {
			throw new InternalException("17-5", ex);
		}
	}

	/**
	 * Same pattern as lookupAccountAction; failures become 17-3.
	 */
	private static AssetAction lookupAssetAction() throws ServiceException {
		try {
			AssetActionHome assetActionHome = (AssetActionHome) EjbHomeLocator.getHome(
					"action.AssetActionHome", assetActionHomeClass != null ? assetActionHomeClass
							: (assetActionHomeClass = classForName("com.dallenix.services.assetmgr.action.AssetActionHome")));
			return assetActionHome.create();
		} catch (Exception ex) {
			throw new InternalException("17-3", ex);
		}
	}

	/**
	 * Same pattern; failures become 17-1.
	 */
	private static BootMgr lookupBootMgr() throws ServiceException {
		try {
			BootMgrHome bootMgrHome = (BootMgrHome) EjbHomeLocator
					.getHome("core.BootMgrHome", bootMgrHomeClass != null ? bootMgrHomeClass
							: (bootMgrHomeClass = classForName("com.dallenix.services.bootmgr.core.BootMgrHome")));
			return bootMgrHome.create();
		} catch (Exception ex) {
			throw new InternalException("17-1", ex);
		}
	}

	/**
	 * Inserts a record under a random 64-bit key, retrying up to MAX_CREATE_ATTEMPTS times. With
	 * autoUniqueName each attempt picks a free name from the original name; without it, a taken
	 * name fails before any insert when checkNameUnique is set. After the insert the name is
	 * checked again, and losing that check removes this record and retries. On return the caller's
	 * data carries the final key and name.
	 */
	private static CodeDescPK createCodeDescRecord(CodeDescData data,
			boolean applyDefaults, boolean checkNameUnique, boolean autoUniqueName)
			throws ServiceException {
		try {
			// A default replaces the data's constraints only when a preference exists for this
			// type; a null default keeps what the data had.
			if (applyDefaults) {
				String defaultConstraints = getDefaultConstraints(data.getType());
				if (defaultConstraints != null) {
					data.setConstraints(defaultConstraints);
				}
			}
			if (checkNameUnique && !autoUniqueName) {
				checkNameUnique(data.getName(), null);
			}
			CodeDescHome codeDescHome = lookupCodeDescHome();
			Random random = new Random();
			// Kept so each retry derives suffixes from the caller's name, not from a name already
			// suffixed by an earlier attempt.
			String origName = data.getName();
			for (int i = 0; i < MAX_CREATE_ATTEMPTS; ++i) {
				boolean created = false;
				try {
					if (autoUniqueName) {
						ensureUniqueName(origName, data);
					}
					// A fresh random key per attempt; a clash with an existing key surfaces as
					// DuplicateKeyException and just moves to the next attempt.
					data.getPK().setCodeId(random.nextLong());
					codeDescHome.create(data);
					created = true;
					// Runs after the insert because another creator may take the same name between
					// ensureUniqueName and create; only the lowest-id holder passes, so of two
					// racing creators one keeps the name and the other retries with a new suffix.
					if (checkNameUnique) {
						checkNameUnique(data.getName(), data.getPK());
					}
					return data.getPK();
				} catch (ServiceException ex) {
					// The name was taken concurrently: remove our record and retry
					if (ex.getCode() == 179) {
						CodeDesc duplicateCode = findCodeDesc(data.getPK());
						duplicateCode.remove();
					} else {
						// Any other failure after the insert removes the new record, ignoring
						// errors from that removal, before rethrowing.
						if (created) {
							try {
								removeCodeDescBean(data.getPK());
							} catch (Exception ex2) {
							}
						}
						throw ex;
					}
				} catch (DuplicateKeyException ex) {
					// Key collision, try again with another random key
				}
			}
			throw new InternalException("17-7",
					"Cannot create a code desc named: " + data.getName());
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new InternalException("17-8", ex);
		}
	}

	/**
	 * Same pattern; failures become 17-4.
	 */
	private static ConfigAction lookupConfigAction() throws ServiceException {
		try {
			ConfigActionHome configActionHome = (ConfigActionHome) EjbHomeLocator.getHome(
					"action.ConfigActionHome", configActionHomeClass != null ? configActionHomeClass
							: (configActionHomeClass = classForName("com.dallenix.services.configmgr.action.ConfigActionHome")));
			return configActionHome.create();
		} catch (Exception ex) {
			throw new InternalException("17-4", ex);
		}
	}

	/**
	 * Same pattern; failures become 17-2.
	 */
	private static DeviceMgr lookupDeviceMgr() throws ServiceException {
		try {
			DeviceMgrHome deviceMgrHome = (DeviceMgrHome) EjbHomeLocator.getHome(
					"device.DeviceMgrHome", deviceMgrHomeClass != null ? deviceMgrHomeClass
							: (deviceMgrHomeClass = classForName("com.dallenix.services.devicemgr.device.DeviceMgrHome")));
			return deviceMgrHome.create();
		} catch (Exception ex) {
			throw new InternalException("17-2", ex);
		}
	}

	/**
	 * Same pattern; failures become 17-6.
	 */
	private static UserAction lookupUserAction() throws ServiceException {
		try {
			UserActionHome userActionHome = (UserActionHome) EjbHomeLocator.getHome(
					"action.UserActionHome", userActionHomeClass != null ? userActionHomeClass
							: (userActionHomeClass = classForName("com.dallenix.services.usermgr.action.UserActionHome")));
			return userActionHome.create();
		} catch (Exception ex) {
			throw new InternalException("17-6", ex);
		}
	}

	/**
	 * Non-forced delete: refuses with 167 while the package status is 1 or 5 or the code is in
	 * use.
	 */
	public static void deleteCodeDesc(ActivityContext activityContext, CodeDescPK pk)
			throws ServiceException {
		deleteCodeDescForced(activityContext, pk, false);
	}

	/**
	 * A record that no longer exists counts as deleted and returns quietly. Without force, package
	 * status 1 or 5 or code in use raises 167, while error 118 from these checks is passed over.
	 * The three cleanup steps are each tried even when an earlier one fails, and their failures
	 * are gathered into one 17-17 error.
	 */
	public static void deleteCodeDescForced(ActivityContext activityContext,
			CodeDescPK pk, boolean force) throws ServiceException {
		CodeDescData data;
		try {
			data = getCodeDescData(pk);
		} catch (ServiceException ex) {
			if (ex.getCode() == 128) {
				return;
			}
			throw ex;
		}
		boolean isCodeInUse = false;
		try {
			int status = PackageOps.getPackageStatus(data.getPackagePK()).getStatus();
			isCodeInUse = DeviceServiceCore.isCodeInUse(pk);
			if ((status == 1 || status == 5 || isCodeInUse)
					&& !force) {
				throw new ServiceException(167, data.getName(), String.valueOf(status),
						String.valueOf(isCodeInUse), "", "");
			}
		} catch (ServiceException ex) {
			// Only error 118 is passed over; the 167 raised just above still propagates.
			if (ex.getCode() != 118) {
				throw ex;
			}
		}
		// rval marks that some step failed, rvalStr collects short tags and rvalDetailStr the
		// reasons; failing package and record removal, for example, gives " (PK) (CD): (Error in
		// removing ...) (Failed to remove ...)".
		boolean rval = false;
		String rvalStr = "";
		String rvalDetailStr = "";
		// Boot code keys are removed before the record because cleanupBootCodeKeys reads the
		// record to learn its type.
		try {
			cleanupBootCodeKeys(pk);
		} catch (Exception ex) {
			rval = true;
			rvalStr += " (BT)";
			rvalDetailStr += " (Error in removing temporary code files because " + ex
					+ ")";
		}
		try {
			PackageOps.deletePackage(activityContext, data.getPackagePK());
		} catch (Exception ex) {
			// A package that is already gone is not an error here
			if (!(ex instanceof ServiceException)
					|| ((ServiceException) ex).getCode() != 118) {
				rval = true;
				rvalStr += " (PK)";
				rvalDetailStr += " (Error in removing code desc's package because " + ex
						+ ")";
			}
		}
		try {
			removeCodeDescBean(pk);
			// The removal event is logged only once the record is gone; a logging failure is
			// swallowed inside logCodeDescChange.
			logCodeDescChange(activityContext, data, null);
		} catch (Exception ex) {
			rval = true;
			rvalStr += " (CD)";
			rvalDetailStr += " (Failed to remove code desc " + "because " + ex + ")";
		}
		if (rval) {
			throw new InternalException("17-17", rvalStr + ":" + rvalDetailStr);
		}
	}

	/**
	 * Checks the code's constraints against the asset and, when a machine is given, against the
	 * server and its boot image, then starts the run by type and returns the exec key. Type 1
	 * schedules boot code and reboots, type 2 launches through the device manager, type 3 runs an
	 * image in maintenance mode and type 0 starts nothing. The package's storage decides where the
	 * target fetches the code from. A detail event is logged after a successful start.
	 */
	private static String executeCodeOnMachine(ActivityContext activityContext,
			String bootKey, MachineAssetPK assetPK, MachinePK machinePK,
			CodeDescData data, boolean detach, String codeArgs, boolean keepAlive,
			String proto) throws ServiceException {
		AssetAction assetAction = lookupAssetAction();
		BootMgr bootMgr = lookupBootMgr();
		try {
			String code_constraints = data.getConstraints();
			String ce = "Code";
			String asset = "ServerAsset";
			String cAsset = null;
			Hashtable htAsset = null;
			String snap = "Snapshot";
			String cSnap = null;
			Hashtable htSnap = null;
			String server = "Server";
			String cServer = null;
			Hashtable htServer = null;
			String serial = "";
			String hosts = "";
			// Without an asset the asset constraint is not checked and serial stays empty in error
			// messages.
			if (assetPK != null) {
				MachineAssetData asset_data = assetAction.getMachineAssetData(assetPK);
				cAsset = asset_data.getConstraints();
				htAsset = assetAction.getMachineAssetConstraintVars(assetPK);
				serial = asset_data.getSerialNumber();
			}
			// Without a machine the server and image constraints are skipped and hosts stays
			// empty.
			if (machinePK != null) {
				ConfigAction configAction = lookupConfigAction();
				MachineData machineData = configAction.getMachineData(machinePK);
				ImagePK imagePK = machineData.getBootImagePK();
				cSnap = configAction.getImageData(imagePK).getConstraints();
				htSnap = configAction.getImageConstraintVars(imagePK);
				cServer = machineData.getConstraints();
				htServer = configAction.getMachineConstraintVars(machineData);
				hosts = machineData.getHostName();
			}
			// Variables describing the code itself, checked against each context's constraints.
			Hashtable htRval = buildConstraintVars(data);
			String types = PrefStore.getValueOrNull("constraints.types");
			String contexts = PrefStore.getValueOrNull("constraints.contexts.all");
			try {
				if (assetPK != null) {
					ConstraintResolver.checkConstraintWithContext(types, contexts,
							cAsset, htAsset, asset, code_constraints, htRval, ce);
				}
			} catch (ConstraintException ce2) {
				// Encoding the variables only serves the error message
				String h1 = null;
				String h2 = null;
				try {
					h1 = StringUtils.encodeHashtable(htAsset);
					h2 = StringUtils.encodeHashtable(htRval);
				} catch (Exception e) {
				}
				throw new ServiceException(129, data.getName(),
						serial, hosts, code_constraints + "/" + h2, cAsset + "/" + h1,
						ce2.getMessage());
			}
			try {
				// Server constraints are checked before image constraints; the first failure
				// raises 129.
				if (machinePK != null) {
					ConstraintResolver.checkConstraintWithContext(types, contexts,
							cServer, htServer, server, code_constraints, htRval, ce);
					ConstraintResolver.checkConstraintWithContext(types, contexts,
							cSnap, htSnap, snap, code_constraints, htRval, ce);
				}
			} catch (ConstraintException ce2) {
				String h1 = null;
				String h2 = null;
				try {
					h1 = StringUtils.encodeHashtable(htSnap);
					h2 = StringUtils.encodeHashtable(htRval);
				} catch (Exception e) {
				}
				throw new ServiceException(129, data.getName(),
						serial, hosts, code_constraints + "/" + h2, cSnap + "/" + h1,
						ce2.getMessage());
			}
			int subtype = data.getType();
			// Example for type 2, not detached, flags 0 and id 42:
			// Type=Mcode;Subtype=2;detach=false;flags=0;id=42; starting the run appends
			// ;oppend={...}, and type 3 also ;machallocKey={...}.
			String codeExecKey = "Type=" + "Mcode" + ";" + "Subtype="
					+ subtype + ";" + "detach=" + detach + ";" + "flags="
					+ data.getFlags() + ";" + "id=" + data.getPK().getCodeId();
			// Paired with endPackageUse in the finally block below, which runs on every exit from
			// the dispatch.
			PackageOps.beginPackageUse(data.getPackagePK());
			try {
				PackageData packageData = PackageOps
						.getPackageData(data.getPackagePK());
				AllocStoragePK allocStorage = null;
				String pkgFile = null;
				// Determine local storage location for execution
				if ((packageData.getFlags() & 1L) == 0) {
					// Flag bit 1 clear: the package has allocated storage, whose export the target
					// is given, and sloc is used as the file path as it stands.
					allocStorage = packageData.getAllocStoragePK();
					pkgFile = packageData.getSloc();
				} else {
					// Flag bit 1 set: no allocated storage; the file path is sloc joined to the
					// local mount path, or null when sloc is null or empty.
					String noStorMountPath = PackageOps.getNoStorageLocalPath();
					if (packageData.getSloc() == null) {
						pkgFile = null;
					} else {
						if (packageData.getSloc().length() == 0) {
							pkgFile = null;
						} else {
							pkgFile = StringUtils.fconcat(noStorMountPath,
									packageData.getSloc());
						}
					}
				}
				switch (subtype) {
				case 0:
					break;
				case 1: {
					// Boot code: runs when the machine is rebooted
					if (!bootMgr.isBootCodeSupported(bootKey, "dhcp", null)) {
						throw new ServiceException(130, data
								.getName(), serial, hosts, "", "");
					}
					String opPending = null;
					try {
						BootMgrResInfo resInfo = null;
						// Storage details are sent only for allocated storage: the protocol is
						// chosen from those the boot manager accepts and the first export for that
						// protocol is used.
						if (allocStorage != null) {
							String[] protos = bootMgr.getBootCodeProtos(bootKey, null);
							String protocol = StorageOps.resolveProtocolForPk(allocStorage,
									protos);
							String remotePath = StorageOps.getFirstExportName(allocStorage,
									protocol);
							AllocStorageData allocStorageData = StorageOps
									.getAllocStorageData(allocStorage);
							String password = StorageOps.getStoragePassword(allocStorage);
							resInfo = new BootMgrResInfo(remotePath, protocol,
									allocStorageData.getStorageUser(), password,
									allocStorageData.getStorageOpts());
						}
						opPending = bootMgr.bootCodeAsync(data.getPK().getCodeId(),
								resInfo, pkgFile, bootKey, detach, data.getArguments(),
								codeArgs, keepAlive, proto);
					} catch (BootMgrLookupException ex) {
						throw new ServiceException(131, data
								.getName(), serial, hosts, "", "", ex.toString());
					}
					// The pending handle is added before the reboot so completePendingCode can use
					// it if the reboot fails.
					codeExecKey += ";" + "oppend={" + opPending + "}";
					try {
						bootMgr.rebootMachine(bootKey);
					} catch (Exception ex) {
						// A failed reboot completes the pending boot operation at once, ignoring
						// errors there, before reporting 17-29.
						try {
							completePendingCode(codeExecKey);
						} catch (Exception ex2) {
						}
						throw new InternalException("17-29",
								"Failed to reboot the server " + serial + " because "
										+ ex.toString());
					}
				}
					break;
				case 2:
					// Device code: launched through the device manager
					if (machinePK == null) {
						throw new InternalException("17-30", "No server specified.");
					}
					DeviceMgr deviceMgr = lookupDeviceMgr();
					String codeLaunchKey = null;
					try {
						// %ARGS% in the stored arguments is replaced by codeArgs, or removed when
						// codeArgs is null; arguments that are blank after this raise 199.
						String computedArgs = StringUtils.replaceStr(data.getArguments(),
								"%ARGS%", codeArgs != null ? codeArgs : "");
						if (computedArgs.trim().equals("")) {
							throw new ServiceException(199,
									data.getName(), "", "", "", "");
						}
						DeviceMgrResInfo resInfo = null;
						// Same storage resolution as for boot code, using the protocols the device
						// manager accepts for this machine.
						if (allocStorage != null) {
							String[] protos = deviceMgr.dmGetLaunchCodeProtos(machinePK);
							String protocol = StorageOps.resolveProtocolForPk(allocStorage,
									protos);
							String remotePath = StorageOps.getFirstExportName(allocStorage,
									protocol);
							AllocStorageData allocStorageData = StorageOps
									.getAllocStorageData(allocStorage);
							String password = StorageOps.getStoragePassword(allocStorage);
							resInfo = new DeviceMgrResInfo(remotePath, protocol,
									allocStorageData.getStorageUser(), password,
									allocStorageData.getStorageOpts());
						}
						codeLaunchKey = deviceMgr.dmLaunchCodes(machinePK, resInfo, pkgFile,
								detach, computedArgs, proto);
					} catch (DeviceStateException ex) {
						// A device in the wrong state is reported with host and serial as error
						// 44; a connection failure becomes 131 below.
						throw new ServiceException(44, hosts,
								serial, "", "", ex.toString());
					} catch (DeviceConnectionException ex) {
						throw new ServiceException(131, data
								.getName(), serial, hosts, "", "", ex.toString());
					}
					codeExecKey += ";" + "oppend={" + codeLaunchKey + "}";
					break;
				case 3: {
					// Image execution inside maintenance mode
					String machAllocKey = null;
					String opPending = null;
					try {
						String computedArgs = StringUtils.replaceStr(data.getArguments(),
								"%ARGS%", codeArgs != null ? codeArgs : "");
						if (computedArgs.trim().equals("")) {
							throw new ServiceException(199,
									data.getName(), "", "", "", "");
						}
						BootMgrResInfo resInfo = null;
						if (allocStorage != null) {
							String[] protos = bootMgr.getAppProtocols(bootKey, null);
							String protocol = StorageOps.resolveProtocolForPk(allocStorage,
									protos);
							String remotePath = StorageOps.getFirstExportName(allocStorage,
									protocol);
							AllocStorageData allocStorageData = StorageOps
									.getAllocStorageData(allocStorage);
							String password = StorageOps.getStoragePassword(allocStorage);
							resInfo = new BootMgrResInfo(remotePath, protocol,
									allocStorageData.getStorageUser(), password,
									allocStorageData.getStorageOpts());
						}
						// Maintenance is entered before the run; if starting the run throws,
						// maintenance is left at once and the error rethrown, while a successful
						// start leaves exiting to completePendingCode.
						machAllocKey = bootMgr.enterMaintenance(bootKey);
						// Suspension is requested unless flag bit 2 is set.
						boolean valSuspend = ((data.getFlags() & 2L) == 0L);
						boolean valHandler = true;
						try {
							opPending = bootMgr.execImageAsync(resInfo, machAllocKey,
									computedArgs, pkgFile, valHandler, valSuspend, proto);
						} catch (Exception ex) {
							bootMgr.exitMaintenance(machAllocKey);
							throw ex;
						}
					} catch (BootMgrLookupException ex) {
						throw new ServiceException(131, data
								.getName(), serial, hosts, "", "", ex.toString());
					}
					// machallocKey is recorded so completePendingCode can leave maintenance once
					// the run ends.
					codeExecKey += ";" + "oppend={" + opPending + "}"
							+ (machAllocKey != null ? ";machallocKey={" + machAllocKey
									+ "}" : "");
				}
					break;
				default:
					throw new InternalException("17-31", "Code named \"" + data.getName()
							+ "\" had unknown code type \"" + subtype + "\"");
				}
			} finally {
				PackageOps.endPackageUse(data.getPackagePK());
			}
			// Logged as a middle step, neither first nor done.
			logCodeUseDetail(activityContext, assetPK, data, null, false, false);
			return codeExecKey;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new InternalException("17-32", ex);
		}
	}

	/**
	 * Executes the code on the given machine asset and returns the key of the
	 * pending execution.
	 */
	public static String executeCode(ActivityContext activityContext, MachineAssetPK pk,
			CodeDescPK codePK, boolean detach, String codeArgs, boolean keepAlive,
			String proto) throws ServiceException {
		// Only manageable assets of type 2 may run code; others raise 61. A machine id of -1 means
		// the asset is not on a machine and is passed on as null, which skips server checks and
		// makes device code fail with 17-30. Only RemoteException is wrapped (17-34);
		// ServiceExceptions pass through.
		AssetAction assetAction = lookupAssetAction();
		try {
			CodeDescData data = getCodeDescData(codePK);
			// Verify that this code can be executed on this machine
			MachineAssetData assetData = assetAction.getMachineAssetData(pk);
			if (!assetData.isManageable() || assetData.getType() != 2) {
				throw new ServiceException(61, assetData
						.getSerialNumber(), assetData.getModel(), assetData
						.getDescription(), "", "");
			}
			String bootKey = assetAction.getBootKey(pk);
			MachinePK machinePK = assetData.getMachinePK();
			if (machinePK != null && machinePK.getID() == -1) {
				machinePK = null;
			}
			return executeCodeOnMachine(activityContext, bootKey, pk, machinePK, data,
					detach, codeArgs, keepAlive, proto);
		} catch (RemoteException ex) {
			throw new InternalException("17-34", ex);
		}
	}

	public static String executeCodeByName(ActivityContext activityContext,
			MachineAssetPK pk, String codeName, boolean detach, String codeArgs,
			boolean keepAlive, String proto) throws ServiceException {
		// When several records share the name one is picked at random on each call; no record
		// raises 128.
		CodeDescPK codeDescPK = selectCodeDescPK(codeName, true);
		return executeCode(activityContext, pk, codeDescPK, detach, codeArgs, keepAlive,
				proto);
	}

	public static String executeCodeForMachine(ActivityContext activityContext,
			MachinePK machinePK, String codeName, boolean detach, String codeArgs,
			boolean keepAlive, String proto) throws ServiceException {
		// Runs named code on the asset owned by the machine; every failure, ServiceExceptions
		// included, is wrapped as 17-35.
		AssetAction assetAction = lookupAssetAction();
		try {
			return executeCodeByName(activityContext,
					assetAction.findMachineAssetByOwner(machinePK).getPK(), codeName,
					detach, codeArgs, keepAlive, proto);
		} catch (Exception ex) {
			throw new InternalException("17-35", ex);
		}
	}

	/**
	 * Scans all records and keeps those whose package status is 2 or 5; a record whose package
	 * status lookup fails with 118 is skipped. Other failures, ServiceExceptions included, are
	 * wrapped as 17-12.
	 */
	private static CodeDesc[] findRunnableCodeDescs() throws ServiceException {
		try {
			CodeDescHome codeDescHome = lookupCodeDescHome();
			Enumeration enumeration = codeDescHome.findAll();
			ArrayList resultList = new ArrayList();
			while (enumeration.hasMoreElements()) {
				CodeDesc codeDesc = (CodeDesc) enumeration.nextElement();
				CodeDescData codeDescData = codeDesc.getData();
				try {
					PackageStatus status = PackageOps.getPackageStatus(codeDescData
							.getPackagePK());
					if (status.getStatus() == 2
							|| status.getStatus() == 5) {
						resultList.add(codeDesc);
					}
				} catch (ServiceException ex) {
					if (ex.getCode() != 118) {
						throw ex;
					}
				}
			}
			return (CodeDesc[]) resultList.toArray(new CodeDesc[0]);
		} catch (Exception ex) {
			throw new InternalException("17-12", ex);
		}
	}

	/**
	 * Records removed between the scan and the data read are left out, so the result may be
	 * shorter than the scan.
	 */
	public static CodeDescData[] getRunnableCodeDescData() throws ServiceException {
		CodeDesc[] codeDescs = findRunnableCodeDescs();
		try {
			ArrayList resultList = new ArrayList(codeDescs.length);
			for (int i = 0; i < codeDescs.length; ++i) {
				try {
					resultList.add(codeDescs[i].getData());
				} catch (NoSuchObjectException oex) {
					// The code desc was removed in the meantime, skip it
				}
			}
			return (CodeDescData[]) resultList.toArray(new CodeDescData[0]);
		} catch (RemoteException ex) {
			throw new InternalException("17-20", ex);
		}
	}

	/**
	 * Returns null when the preference is unset or cannot be read; the two readers below behave
	 * the same.
	 */
	private static String getDefaultOwningAccount() {
		try {
			return PrefStore.getValueOrNull("server.mcode.autoimport.defaultowningaccount");
		} catch (Exception ex) {
		}
		return null;
	}

	private static String getDefaultOwningWorkspace() {
		try {
			return PrefStore.getValueOrNull("server.mcode.autoimport.defaultowningworkspace");
		} catch (Exception ex) {
		}
		return null;
	}

	private static String getAutoImportListenPath() {
		try {
			return PrefStore.getValueOrNull("server.mcode.autoimport.listenpath");
		} catch (Exception ex) {
		}
		return null;
	}

	/**
	 * Returns the MAC of the first NIC that is both bootable and manageable; asset types 1 and 3,
	 * missing NIC data, or no such NIC give the empty string.
	 */
	private static String getBootableMac(MachineAssetData data) {
		if (data.getType() == 1
				|| data.getType() == 3 || data.getNICData() == null) {
			return "";
		}
		for (int i = 0; i < data.getNICData().length; ++i) {
			if (data.getNICData()[i].isBootable() && data.getNICData()[i].isManageable()) {
				return data.getNICData()[i].getMAC();
			}
		}
		return "";
	}

	/**
	 * Collects the code's constraint variables: MBArch when an arch is set, plus base OS variables
	 * added by the asset action bean for the OSBase attribute, or for a null key when that
	 * attribute is empty.
	 */
	private static Hashtable buildConstraintVars(CodeDescData data)
			throws ServiceException {
		Hashtable buildConstraintVars = new Hashtable();
		try {
			String mbArch = data.getArch();
			if (mbArch != null && !mbArch.equals("")) {
				putIfNotNull(buildConstraintVars, "MBArch", mbArch);
			}
			String targetOs = data.getAttribute("OSBase");
			AssetAction assetAction = lookupAssetAction();
			if (targetOs != null && !targetOs.equals("")) {
				BaseOSPK targetOsPk = new BaseOSPK(targetOs);
				assetAction.addBaseOSConstraintVars(targetOsPk, buildConstraintVars);
			} else {
				assetAction.addBaseOSConstraintVars(null, buildConstraintVars);
			}
		} catch (RemoteException ex) {
			throw new InternalException("17-28", ex);
		}
		return buildConstraintVars;
	}

	/**
	 * Maps a missing record to error 128 with the code id as first argument, which several callers
	 * test to treat absence as normal; other failures become 17-10.
	 */
	private static CodeDesc findCodeDesc(CodeDescPK pk) throws ServiceException {
		try {
			return lookupCodeDescHome().findByPrimaryKey(pk);
		} catch (ObjectNotFoundException ex) {
			throw new ServiceException(128,
					Long.toString(pk.getCodeId()), "", "", "", "");
		} catch (Exception ex) {
			throw new InternalException("17-10", ex);
		}
	}

	/**
	 * For name tool and category misc this gives name={tool};type=<type string>;category={misc}.
	 */
	private static String describeCodeDesc(CodeDescData data) {
		return "name={" + data.getName() + "};" + "type=" + data.getTypeString() + ";"
				+ "category={" + data.getCategory() + "}";
	}

	/**
	 * Reads the stored data for the key; 128 when the record does not exist, 17-18 on a remote
	 * failure.
	 */
	public static CodeDescData getCodeDescData(CodeDescPK pk) throws ServiceException {
		CodeDesc codeDesc = findCodeDesc(pk);
		try {
			return codeDesc.getData();
		} catch (RemoteException ex) {
			throw new InternalException("17-18", ex);
		}
	}

	/**
	 * Leaves NamingException to callers, which wrap it with their own codes.
	 */
	private static CodeDescHome lookupCodeDescHome() throws NamingException {
		return (CodeDescHome) EjbHomeLocator.getHome("codedesc.CodeDescHome",
				codeDescHomeClass != null ? codeDescHomeClass
						: (codeDescHomeClass = classForName("com.dallenix.services.codemgr.codedesc.CodeDescHome")));
	}

	/**
	 * Only device code (subtype 2) whose asset, taken from the exec key, sits on a machine has
	 * output to fetch; the device manager's array gives two numbers and then the text. Any other
	 * type, a missing array or any exception gives a status with 0, -1 and empty text instead of
	 * an error.
	 */
	public static CodeOutputStatus getCodeOutputStatus(ActivityContext activityContext,
			CodeOutputPK pk, long firstLine, long numberOfLines, long totalLines) {
		try {
			int _subType;
			MachineAssetPK assetPK = null;
			String _codeExecKey = pk.getCodeExecKey();
			String _oppend = PropertyStrings.findValue(_codeExecKey, "oppend");
			_subType = Integer.valueOf(PropertyStrings.findValue(_codeExecKey, "Subtype"))
					.intValue();
			switch (_subType) {
			case 2:
				assetPK = parseMachineAssetKey(_codeExecKey);
				MachineAssetData assetData = lookupAssetAction().getMachineAssetData(
						assetPK);
				if (assetData != null && assetData.getMachinePK() != null) {
					String output[] = lookupDeviceMgr().dmGetCodeOutput(_oppend,
							firstLine, numberOfLines, totalLines);
					if (output != null) {
						return new CodeOutputStatus(pk, firstLine, numberOfLines, Long
								.valueOf(output[0]).longValue(),
								Long.valueOf(output[1]).longValue(), output[2]);
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
		}
		return new CodeOutputStatus(pk, firstLine, numberOfLines, 0, -1, "");
	}

	/**
	 * Reads the default constraint preference for types 1, 2 and 3; type 0 and unknown types have
	 * none and return null.
	 */
	public static String getDefaultConstraints(int codeType) {
		switch (codeType) {
		case 1:
			return PrefStore
					.getValueOrNull("server.constraints.mcode.bootcode.default");
		case 2:
			return PrefStore
					.getValueOrNull("server.constraints.dmexec.default");
		case 3:
			return PrefStore
					.getValueOrNull("server.constraints.bmexec.default");
		default:
			return null;
		}
	}

	/**
	 * Maps null data, a null owner and "*any*" to the empty string, so event owners are never
	 * null.
	 */
	private static String ownerAccountOf(CodeDescData data) {
		if (data == null) {
			return "";
		}
		String owningAccount = data.getOwningAccountName();
		if (owningAccount == null || owningAccount.equals("*any*")) {
			owningAccount = "";
		}
		return owningAccount;
	}

	/**
	 * Same mapping as ownerAccountOf, for the lab.
	 */
	private static String ownerLabOf(CodeDescData data) {
		if (data == null) {
			return "";
		}
		String owningLab = data.getOwningLabName();
		if (owningLab == null || owningLab.equals("*any*")) {
			owningLab = "";
		}
		return owningLab;
	}

	public static MachineAssetPK getMachineAssetPK(CodeOutputPK pk) {
		// Asset key of the run behind an output key; null when the key carries none.
		return parseMachineAssetKey(pk.getCodeExecKey());
	}

	/**
	 * Only subtype 2 keys carry an asset: the oppend value holds a ddilaunchkey entry whose id is
	 * the asset id, so an id of 7 gives MachineAssetPK(7). A null key, a missing piece, another
	 * subtype or any parse error returns null.
	 */
	private static MachineAssetPK parseMachineAssetKey(String codeExecKey) {
		try {
			if (codeExecKey == null)
				return null;
			String _oppend = PropertyStrings.findValue(codeExecKey, "oppend");
			if (_oppend == null || _oppend.equals(""))
				return null;
			int _subType = Integer.valueOf(
					PropertyStrings.findValue(codeExecKey, "Subtype")).intValue();
			switch (_subType) {
			case 2: {
				String dlk = PropertyStrings.findValue(_oppend, "ddilaunchkey");
				if (dlk == null || dlk.equals(""))
					return null;
				String id = PropertyStrings.findValue(dlk, "id");
				if (id == null || id.equals(""))
					return null;
				long ival = Long.valueOf(id).longValue();
				return new MachineAssetPK(ival);
			}
			default:
				break;
			}
		} catch (Exception e) {
		}
		return null;
	}

	/**
	 * Keys of all records with the name, skipping records removed while reading.
	 */
	private static CodeDescPK[] findCodeDescPKsByName(String codeName)
			throws ServiceException {
		CodeDesc[] codeDescs = findCodeDescsByName(codeName);
		try {
			ArrayList resultList = new ArrayList(codeDescs.length);
			for (int i = 0; i < codeDescs.length; ++i) {
				try {
					resultList.add(codeDescs[i].getPK());
				} catch (NoSuchObjectException oex) {
					// The code desc was removed in the meantime, skip it
				}
			}
			return (CodeDescPK[]) resultList.toArray(new CodeDescPK[0]);
		} catch (RemoteException ex) {
			throw new InternalException("17-19", ex);
		}
	}

	/**
	 * Any lookup failure becomes 17-11; no match gives an empty array.
	 */
	private static CodeDesc[] findCodeDescsByName(String codeName)
			throws ServiceException {
		try {
			CodeDescHome codeDescHome = lookupCodeDescHome();
			Enumeration enumeration = codeDescHome.findByName(codeName);
			ArrayList resultList = new ArrayList();
			while (enumeration.hasMoreElements()) {
				CodeDesc codeDesc = (CodeDesc) enumeration.nextElement();
				resultList.add(codeDesc);
			}
			return (CodeDesc[]) resultList.toArray(new CodeDesc[0]);
		} catch (Exception ex) {
			throw new InternalException("17-11", ex);
		}
	}

	/**
	 * Produces the status string later read by matchReturnValues. For attached runs type 0 is
	 * complete at once, types 1 and 3 ask the boot manager and type 2 the device manager. For
	 * detached runs only type 2 is asked, and its text is reduced to the queued text, Error or
	 * StatusComplete; other detached types are complete at once. A missing Subtype or flags entry
	 * fails parsing and becomes 17-36.
	 */
	public static String getCodeDescStatus(String codeExecKey)
			throws ServiceException {
		try {
			int subType = Integer.parseInt(PropertyStrings.findValue(codeExecKey,
					"Subtype"));
			long flag = Long.parseLong(PropertyStrings
					.findValue(codeExecKey, "flags"));
			if (!StringUtils.isTrueString(PropertyStrings.findValue(codeExecKey, "detach"))) {
				String status = null;
				switch (subType) {
				case 0:
					status = "StatusComplete";
					break;
				case 1:
				case 3:
					status = lookupBootMgr().getStatus(
							PropertyStrings.findValue(codeExecKey, "oppend"));
					break;
				case 2:
					status = lookupDeviceMgr().dmGetLaunchCodeStatus(
							PropertyStrings.findValue(codeExecKey, "oppend"));
					// With flag bit 1 set, a failure to start or to read the launch status counts
					// as complete rather than failed.
					if ((flag & 1L) != 0) {
						if (status.trim().startsWith(START_FAILED_MSG)
								|| status.trim().startsWith(LAUNCH_STATUS_FAILED_MSG)) {
							status = "StatusComplete";
						}
					}
					break;
				default:
					throw new ServiceException("Pending code \"" + codeExecKey
							+ "\" had unknown code type \"" + subType + "\"");
				}
				return status;
			} else {
				String status = "StatusComplete";
				switch (subType) {
				case 2:
					status = lookupDeviceMgr().dmGetLaunchCodeStatus(
							PropertyStrings.findValue(codeExecKey, "oppend"));
					if (!status.trim().startsWith(STATUS_QUEUED_MSG)) {
						if (status.trim().startsWith(EXEC_STATUS_FAILED_MSG)) {
							status = "Error";
						} else {
							status = "StatusComplete";
						}
					}
					break;
				default:
					break;
				}
				return status;
			}
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new InternalException("17-36", ex);
		}
	}

	/**
	 * Import that keeps existing records sharing the name.
	 */
	public static void importCodeDescPackage(ActivityContext activityContext,
			PackagePK packagePK, String owningAccount, String owningLab, String name,
			String desc, String category) throws ServiceException {
		importCodeDescPackageEx(activityContext, packagePK, owningAccount, owningLab,
				name, desc, category, false);
	}

	/**
	 * Builds the record from the package's package.conf, which must exist and declare
	 * Type=CodeDescPackageKey, else error 139. Non-empty name, desc and category arguments
	 * override the package values, and the owners are always taken from the arguments. With
	 * replaceExisting every record with the final name is deleted without force first, so a code
	 * in use aborts the import with 167. A still-taken name gets a numbered suffix.
	 */
	public static void importCodeDescPackageEx(ActivityContext activityContext,
			PackagePK packagePK, String owningAccount, String owningLab, String name,
			String desc, String category, boolean replaceExisting)
			throws ServiceException {
		String packageKey = PackageOps.readPackageConf(packagePK);
		if (packageKey == null) {
			throw new ServiceException(139, Long
					.toString(packagePK.getID()), "", "", "", "",
					"No package.conf file.");
		}
		String packageType = PropertyStrings.findValue(packageKey, "Type");
		if (packageType == null || !packageType.equals("CodeDescPackageKey")) {
			throw new ServiceException(139, Long
					.toString(packagePK.getID()), "", "", "", "",
					"Invalid package type " + packageType
							+ " while importing a software object.");
		}
		CodeDescData data = new CodeDescData(packagePK, packageKey);
		data.setOwningAccountName(owningAccount);
		data.setOwningLabName(owningLab);
		if (name != null && name.length() > 0) {
			data.setName(name);
		}
		if (desc != null && desc.length() > 0) {
			data.setDesc(desc);
		}
		if (category != null && category.length() > 0) {
			data.setCategory(category);
		}
		if (replaceExisting) {
			CodeDescPK[] pks = findCodeDescPKsByName(data.getName());
			for (int i = 0; i < pks.length; ++i) {
				deleteCodeDesc(activityContext, pks[i]);
			}
		}
		createCodeDesc(activityContext, data, false, true, false);
	}

	/**
	 * Creates a placeholder record of type 0 with arch unknown, loads the stream into the package,
	 * then replaces the record data from the package configuration and logs event 6115. Failures
	 * in these steps remove the record and unload the package. syncCodeDescFromPackage records its
	 * own failures on the package status instead of throwing, so those do not reach this cleanup.
	 */
	public static void uploadCodeDescPackage(ActivityContext activityContext,
			PackagePK packagePK, String owningAccount, String owningLab,
			String codeName, String codeDesc, String category,
			InputStream inputStream, long contentLength, long altContentLength)
			throws ServiceException {
		CodeDescData data = null;
		CodeDescPK codePK = null;
		try {
			// Key -1 is replaced by the random key chosen in createCodeDescRecord before anything
			// is stored.
			data = new CodeDescData(
					new CodeDescPK(-1),
					codeName,
					codeDesc,
					"",
					category,
					packagePK,
					0,
					0,
					"unknown",
					"",
					"",
					"",
					0,
					"",
					"",
					"",
					"",
					owningAccount, owningLab, "");
			codePK = createCodeDescRecord(data, ((lookupUserAction())
					.getUserData(activityContext.getUserPK()).getCapabilities() & 0x1000000L) == 0L, true, true);
			long lengthToUse = -1;
			if (contentLength > 0) {
				lengthToUse = contentLength;
			} else if (altContentLength > 0) {
				lengthToUse = altContentLength;
			}
			PackageOps.loadPackageStream(activityContext, packagePK, inputStream,
					lengthToUse);
			// Finds the record through data's key, which createCodeDescRecord set.
			syncCodeDescFromPackage(activityContext, packagePK, data);
			logCodeDescEvent(activityContext, data, 6115, true);
			logCodeDescChange(activityContext, null, data);
		} catch (Exception ex) {
			if (codePK != null) {
				try {
					deleteCodeDescForced(activityContext, codePK, true);
				} catch (Exception ex2) {
					// Ignore
				}
			}
			try {
				PackageOps.unloadPackage(activityContext, data.getPackagePK(), true);
			} catch (Exception ex2) {
				// Ignore
			}
			if (ex instanceof ServiceException) {
				throw ((ServiceException) ex);
			}
			throw new InternalException("17-23", ex);
		}
	}

	/**
	 * Starts the listener thread only when the listen path preference is set; with it unset
	 * nothing starts and a later call tries again. Synchronized so two callers cannot both start a
	 * listener.
	 */
	private static synchronized void startAutoImport() {
		if (autoImportListener == null) {
			String listenPath = getAutoImportListenPath();
			if (listenPath != null) {
				autoImportListener = new AutoImporter(listenPath,
						getDefaultOwningAccount(), getDefaultOwningWorkspace());
				new Thread(autoImportListener).start();
			}
		}
	}

	public static boolean isMachineAssetKey(String s) {
		// True when parseMachineAssetKey finds an asset in the string.
		try {
			MachineAssetPK assetPK = parseMachineAssetKey(s);
			if (assetPK == null) {
				return false;
			} else {
				return true;
			}
		} catch (Exception e) {
			return false;
		}
	}

	private static boolean isBootOrDeviceType(long mcodeType) {
		if (mcodeType == 1L || mcodeType == 2L) {
			return true;
		}
		return false;
	}

	public static void main(String args[]) {
	}

	/**
	 * Throws 128 when no record has the name. With random set any one of them is returned;
	 * otherwise the lowest code id, so ids 42, 7 and 19 give 7. checkNameUnique relies on this
	 * lowest-id rule.
	 */
	public static CodeDescPK selectCodeDescPK(String codeName, boolean random)
			throws ServiceException {
		CodeDescPK pks[] = findCodeDescPKsByName(codeName);
		if (pks.length == 0) {
			throw new ServiceException(128, codeName, "", "", "", "");
		} else {
			if (random) {
				Random rand = new Random();
				return pks[rand.nextInt(pks.length)];
			} else {
				// Pick the one with the lowest code id
				int i;
				CodeDescPK selected = null;
				long selectedID = 0;
				for (i = 0; i < pks.length; ++i) {
					if (selected == null) {
						selected = pks[i];
						selectedID = pks[i].getCodeId();
					} else if (pks[i].getCodeId() < selected.getCodeId()) {
						selected = pks[i];
						selectedID = pks[i].getCodeId();
					}
				}
				return selected;
			}
		}
	}

	/**
	 * Writes the package configuration as Type=CodeDescPackageKey followed by the record's
	 * configuration data, the form import and sync require, and sets package status 2, one of the
	 * statuses findRunnableCodeDescs accepts. A record without a package is left alone.
	 */
	public static void updatePackageForCodeDesc(ActivityContext activityContext,
			CodeDescData data) throws ServiceException {
		PackagePK packagePK = data.getPackagePK();
		if (packagePK != null) {
			PackageOps.writePackageConf(packagePK, "Type="
					+ "CodeDescPackageKey" + ";" + data.getPackageConfData());
			PackageOps.setPackageStatus(packagePK, 2, 0, "", "", "", "",
					"", "", activityContext.getActivityID());
		}
	}

	public static void refreshCodeDescPackage(ActivityContext activityContext,
			CodeDescPK pk) throws ServiceException {
		// Reads the stored record so the package reflects what was persisted, not the caller's
		// copy.
		updatePackageForCodeDesc(activityContext, getCodeDescData(pk));
	}

	/**
	 * A record already gone (128) is not an error; other failures become 17-9.
	 */
	private static void removeCodeDescBean(CodeDescPK pk) throws ServiceException {
		try {
			CodeDesc codeDesc = findCodeDesc(pk);
			codeDesc.remove();
		} catch (ServiceException ex) {
			if (ex.getCode() != 128) {
				throw ex;
			}
		} catch (Exception ex) {
			throw new InternalException("17-9", ex);
		}
	}

	/**
	 * Relocates the package to the given storage and creates a new record with the same data under
	 * a fresh key; since renaming is automatic the copy of tool gets a name such as "tool (2)".
	 * Logs event 4093. If creation or logging fails, the relocated package is deleted in the
	 * finally block; a failed relocation leaves nothing to delete.
	 */
	public static void copyCodeDesc(ActivityContext activityContext,
			CodeDescPK codePK, AllocStoragePK allocStoragePK) throws ServiceException {
		boolean deletePackage = false;
		CodeDescData oldData = getCodeDescData(codePK);
		PackagePK newPackagePK = PackageOps.relocatePackage(activityContext, oldData
				.getPackagePK(), allocStoragePK);
		try {
			CodeDescData newData = new CodeDescData(oldData);
			newData.setPackagePK(newPackagePK);
			newData.setName(oldData.getName());
			newData.getPK().setCodeId(-1);
			codePK = createCodeDesc(activityContext, newData, false, false, false);
			logEvent(activityContext, ownerAccountOf(newData),
					ownerLabOf(newData), null, codePK.getCodeId(), 17,
					5, 4093, newData.getName(), "", "", "", "",
					describeCodeDesc(newData), 0);
		} catch (ServiceException ex) {
			deletePackage = true;
			throw ex;
		} catch (Exception ex) {
			deletePackage = true;
			throw new InternalException("17-25", ex);
		} finally {
			if (deletePackage) {
				try {
					PackageOps.deletePackage(activityContext, newPackagePK);
				} catch (Exception ex) {
				}
			}
		}
	}

	public static void updateCodeDesc(ActivityContext activityContext,
			CodeDescData newData, boolean checkNameUnique) throws ServiceException {
		// The name check ignores the record itself, so keeping the same name passes. Constraints
		// are validated before storing, then the change is logged. If rewriting the package then
		// fails, the old data is written back and the reverse change logged, with errors from that
		// restore ignored, and the original error is rethrown.
		CodeDesc codeDesc = findCodeDesc(newData.getPK());
		CodeDescData oldData = null;
		try {
			oldData = codeDesc.getData();
			if (checkNameUnique) {
				checkNameUnique(newData.getName(), oldData.getPK());
			}
			validateConstraints(newData);
			codeDesc.setData(newData);
			logCodeDescChange(activityContext, oldData, newData);
		} catch (RemoteException ex) {
			throw new InternalException("17-21", ex);
		}
		boolean packageBackupFailed = false;
		try {
			refreshCodeDescPackage(activityContext, newData.getPK());
		} catch (ServiceException ex) {
			packageBackupFailed = true;
			throw ex;
		} finally {
			// Restore the old data if the package could not be updated
			if (packageBackupFailed) {
				try {
					codeDesc.setData(oldData);
					logCodeDescChange(activityContext, newData, oldData);
				} catch (Exception ex) {
					// Ignore
				}
			}
		}
	}

	public static void setCodeDescConstraints(ActivityContext activityContext,
			CodeDescPK pk, String constraints) throws ServiceException {
		// Stores the new constraint string, then rewrites the package configuration so it carries
		// it.
		CodeDesc codeDesc = findCodeDesc(pk);
		try {
			codeDesc.setConstraints(constraints);
		} catch (RemoteException ex) {
			throw new InternalException("17-22", ex);
		}
		refreshCodeDescPackage(activityContext, pk);
	}

	/**
	 * Tries name, then "name (2)", "name (3)" and so on until checkNameUnique passes with no owner
	 * key, and stores the winner in data; if "tool" and "tool (2)" exist, data gets "tool (3)".
	 * After MAX_NAME_ATTEMPTS taken names error 179 is rethrown; other errors propagate at once.
	 */
	private static void ensureUniqueName(String name, CodeDescData data)
			throws ServiceException {
		boolean done = false;
		int i = 1;
		String candidate = name;
		while (!done) {
			try {
				if (i != 1) {
					candidate = name + " (" + i + ")";
				}
				checkNameUnique(candidate, null);
				done = true;
			} catch (ServiceException ex) {
				if (ex.getCode() == 179) {
					if (i >= MAX_NAME_ATTEMPTS) {
						throw ex;
					}
					done = false;
				} else {
					throw ex;
				}
			}
			++i;
		}
		data.setName(candidate);
	}

	/**
	 * Starts auto-import if no listener exists yet; startAutoImport checks again under the same
	 * class lock.
	 */
	public static synchronized void ensureAutoImportStarted() {
		if (autoImportListener == null) {
			startAutoImport();
		}
	}

	// Makes the code desc match the configuration of its package
	public static void syncCodeDescFromPackage(ActivityContext activityContext,
			PackagePK packagePK, CodeDescData guessData) throws ServiceException {
		// Rebuilds the data from package.conf, which must exist with Type=CodeDescPackageKey,
		// keeps non-empty name, desc and category and the owners from guessData, stores it on the
		// record with guessData's key and sets package status 2. Exceptions do not propagate: each
		// is logged and recorded as package status 4.
		try {
			String packageKey = PackageOps.readPackageConf(packagePK);
			if (packageKey == null) {
				throw new ServiceException(139, Long
						.toString(packagePK.getID()), "", "", "", "",
						"No package.conf file.");
			}
			String packageType = PropertyStrings.findValue(packageKey, "Type");
			if (packageType == null || !packageType.equals("CodeDescPackageKey")) {
				throw new ServiceException(139, Long
						.toString(packagePK.getID()), "", "", "", "",
						"Invalid package type " + packageType
								+ " while imporint a software object.");
			}
			String name = guessData.getName();
			String desc = guessData.getDesc();
			CodeDescData finalData = new CodeDescData(guessData.getPackagePK(),
					packageKey);
			if (guessData.getName() != null && guessData.getName().length() > 0) {
				finalData.setName(guessData.getName());
			}
			if (guessData.getDesc() != null && guessData.getDesc().length() > 0) {
				finalData.setDesc(guessData.getDesc());
			}
			if (guessData.getCategory() != null && guessData.getCategory().length() > 0) {
				finalData.setCategory(guessData.getCategory());
			}
			finalData.setOwningAccountName(guessData.getOwningAccountName());
			finalData.setOwningLabName(guessData.getOwningLabName());
			CodeDesc codeDesc = findCodeDesc(guessData.getPK());
			codeDesc.setData(finalData);
			PackageOps.setPackageStatus(packagePK, 2, 0, "", "", "", "",
					"", "", activityContext.getActivityID());
		} catch (Exception ex) {
			LoggingMgr.log(2, null, 1, ex, null);
			try {
				String errorDetail = null;
				// A ServiceException is reported by the enum label for its code;
				// InternalException, itself a ServiceException, and other exceptions are reported
				// by their text.
				if (ex instanceof ServiceException && !(ex instanceof InternalException)) {
					errorDetail = ViewDataFacade.getEnumDesc(activityContext,
							new EnumDescPK(2004L))
							.getLabel(((ServiceException) ex).getCode());
				} else {
					errorDetail = ex.toString();
				}
				PackageOps.setPackageStatus(packagePK, 4, 0, errorDetail,
						"", "", "", "", "", activityContext.getActivityID());
			} catch (Exception ex2) {
				LoggingMgr.log(2, null, 1, ex2, null);
			}
		}
	}

	/**
	 * Checks only non-empty constraint strings, using the type and context preferences and the
	 * code's own variables; an empty or null string passes.
	 */
	private static void validateConstraints(CodeDescData codeDescData)
			throws ServiceException {
		String constraints = codeDescData.getConstraints();
		if (constraints != null && !constraints.equals("")) {
			String types = PrefStore.getValueOrNull("constraints.types");
			String contexts = PrefStore.getValueOrNull("constraints.contexts.all");
			ConstraintResolver.applyConstraint(types, contexts, constraints,
					buildConstraintVars(codeDescData));
		}
	}
}
