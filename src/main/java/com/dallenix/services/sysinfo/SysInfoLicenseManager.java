/*
 * Keeps license bookkeeping in an encrypted sysinfo table and checks it against OpForceLicenseSet
 * limits. Each row has a numeric label, an encryption type and a value. On write, the value is
 * prefixed with a SHA digest fragment, encrypted and text-encoded; lookups re-encrypt the plain
 * value and compare the ciphertext. Labels 1 and 3 are counters changed only through adjustCounter
 * inside one transaction, label 2 holds registered MAC addresses, and label 4 stores the reference
 * date passed to every OpForceLicenseSet query. Machine-level methods check eligibility, pick the
 * first bootable and manageable NIC's MAC, and undo the server asset counter change when the MAC
 * write fails.
 */
package com.dallenix.services.sysinfo;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ConnectionFactory;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.bytes.TextCodec;
import com.dallenix.util.crypt.cryptutil.CryptUtilFactory;
import com.dallenix.util.license.License;
import com.dallenix.util.license.OpForceLicenseSet;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.ProductLicenseData;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;

/**
 * All members are static, so cachedDate and the sysinfo rows are shared by every caller in the
 * process.
 */
public class SysInfoLicenseManager {
	

	/**
	 * Reference date for license queries; getCounterDate loads or creates it once, and nothing
	 * here resets it.
	 */
	private static Date cachedDate = null;
	private final static int MAX_RETRIES = 10;
	/**
	 * Passed with the key material to every CryptUtilFactory.create call, so encryption and
	 * decryption must use the same seed.
	 */
	private final static int CRYPT_SEED = 24866;
	/**
	 * Row labels as used by the calls below: 1 is the server asset counter, 2 MAC entries, 3 the
	 * provision counter, 4 the stored reference date in milliseconds.
	 */
	private final static int LABEL_SERVER_ASSETS = 1;
	private final static int LABEL_MAC = 2;
	private final static int LABEL_PROVISIONS = 3;
	private final static int LABEL_DATE = 4;
	private final static String HASH_PREFIX = "litmus";
	private final static String HASH_ALGORITHM = "SHA";


	/**
	 * False for ineligible machines; otherwise true only if the manageable NIC's MAC has a label-2
	 * row under any encryption type present.
	 */
	public static boolean isMachineRegistered(MachineAssetData machineAssetData)
			throws ServiceException {
		if (!isEligibleMachine(machineAssetData)) {
			return false;
		}

		return isMacRegistered(findManageableMac(machineAssetData));
	}

	/**
	 * Unlike addAllMacs, this skips the eligibility check, so only a missing manageable NIC stops
	 * the write; the server asset counter is not changed.
	 */
	public static void addManageableMac(MachineAssetData machineAssetData)
			throws ServiceException {
		String mac = findManageableMac(machineAssetData);
		if (mac != null) {
			addMac(mac);
		}
	}

	public static void addAllMacs(MachineAssetData machineAssetData)
			throws ServiceException {
		if (!isEligibleMachine(machineAssetData)) {
			return;
		}

		NICAssetData[] nicAssetData = machineAssetData.getNICData();
		// Registers every NIC's MAC except null, empty and the two all-zero spellings; MACs
		// already stored are skipped inside addSysInfo, so repeated calls add no duplicates and no
		// counter changes.
		for (int i = 0; i < nicAssetData.length; i++) {
			String mac = nicAssetData[i].getMAC();
			if (mac != null) {
				if (mac.length() != 0) {
					if (!mac.equals("00:00:00:00:00:00")) {
						if (!mac.equals("0:0:0:0:0:0")) {
							addMac(mac);
						}
					}
				}
			}
		}
	}

	/**
	 * The core license is checked at the stored reference date rather than the current time.
	 */
	public static boolean hasCoreLicense() throws ServiceException {
		Date e = getCounterDate();
		return OpForceLicenseSet.isCoreLicensePresent(e);
	}

	public static boolean isMacRegistered(String mac) throws ServiceException {
		return mac == null ? false : hasValue(2, mac);
	}

	public static void addMac(String mac) throws ServiceException {
		addSysInfo(2, mac);
	}

	/**
	 * Each cap test masks the global capability word with one bit: with a mask of 24 (16 + 8),
	 * this test and hasCapBit8 pass while hasCapBit2 and hasCapBit4 fail.
	 */
	public static boolean hasCapBit16() throws ServiceException {
		long globalCaps = getGlobalCaps();
		return (globalCaps & 16L) != 0L;
	}

	public static boolean hasCapBit8() throws ServiceException {
		long globalCaps = getGlobalCaps();
		return (globalCaps & 8L) != 0L;
	}

	public static boolean hasCapBit2() throws ServiceException {
		long globalCaps = getGlobalCaps();
		return (globalCaps & 2L) != 0L;
	}

	/**
	 * 131072 is 1 << 17; the mask tested is the license mask ANDed with the installed preference
	 * mask, see getUserCaps.
	 */
	public static boolean hasUserCapBit17() throws ServiceException {
		long userCaps = getUserCaps();
		return (userCaps & 131072L) != 0L;
	}

	public static boolean hasCapBit4() throws ServiceException {
		long globalCaps = getGlobalCaps();
		return (globalCaps & 4L) != 0L;
	}

	/**
	 * Returns false without changes for an ineligible or already registered machine. A maximum of
	 * -1 means no limit; otherwise a count at or above it throws ServiceException 87 carrying the
	 * limit, so a limit of 10 with 10 counted rejects the eleventh machine.
	 */
	public static boolean tryAddMachine(MachineAssetData machineAssetData)
			throws ServiceException {
		if (!isEligibleMachine(machineAssetData)) {
			return false;
		}

		String mac = findManageableMac(machineAssetData);
		if (isMacRegistered(mac)) {
			return false;
		}

		Date licDate = getCounterDate();
		if (OpForceLicenseSet.getMaxServerAssets(licDate) != -1L
				&& getServerAssetCount() >= OpForceLicenseSet
						.getMaxServerAssets(licDate)) {
			throw new ServiceException(87, Long.toString(OpForceLicenseSet
					.getMaxServerAssets(licDate)), "", "", "", "");
		}

		// The counter is raised before the MAC row is written; any failure in addMac lowers it
		// again, and errors other than ServiceException are wrapped.
		addServerAsset();
		boolean macAdded = false;

		try {
			addMac(mac);
			macAdded = true;
		} catch (Exception e) {
			releaseServerAsset();
			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			}

			throw new InternalException("43-11", e);
		}

		if (macAdded) {
			return (true);
		}

		return false;
	}

	/**
	 * Mirrors tryAddMachine: ineligible or unregistered machines are left alone, the counter is
	 * lowered first and raised back if deleting the MAC rows fails.
	 */
	public static void removeMachine(MachineAssetData machineAssetData)
			throws ServiceException {
		if (!isEligibleMachine(machineAssetData)) {
			return;
		}

		String mac = findManageableMac(machineAssetData);
		if (!isMacRegistered(mac)) {
			return;
		}

		releaseServerAsset();

		try {
			removeMac(mac);
		} catch (Exception e) {
			addServerAsset();
			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			}

			throw new InternalException("43-18", e);
		}
	}

	/**
	 * Deletes the MAC's rows under every encryption type currently used for label 2; an unknown
	 * MAC deletes nothing and raises no error.
	 */
	public static void removeMac(String mac) throws ServiceException {
		deleteAllRows(2, mac);
	}

	/**
	 * Same limit rule as tryAddMachine, applied to the provision counter: -1 is unlimited,
	 * otherwise reaching the maximum throws ServiceException 189 with the limit.
	 */
	public static void checkAndProvision() throws ServiceException {
		Date licDate = getCounterDate();
		if (OpForceLicenseSet.getMaxProvisions(licDate) != -1L
				&& getProvisionCount() >= OpForceLicenseSet
						.getMaxProvisions(licDate)) {
			throw new ServiceException(189, Long.toString(OpForceLicenseSet
					.getMaxProvisions(licDate)), "", "", "", "");
		}

		addProvision();
	}

	/**
	 * Counter changes pass initValue 0 and clamp to 0..Long.MAX_VALUE, so a release with no
	 * counter row, or a count of 0, stores 0 rather than -1.
	 */
	public static void releaseProvision() throws ServiceException {
		adjustCounter(3, -1L, 0L, 0L, Long.MAX_VALUE);
	}

	private static void releaseServerAsset() throws ServiceException {
		adjustCounter(1, -1L, 0L, 0L, Long.MAX_VALUE);
	}

	public static void addProvision() throws ServiceException {
		adjustCounter(3, 1L, 0L, 0L, Long.MAX_VALUE);
	}

	public static void addServerAsset() throws ServiceException {
		adjustCounter(1, 1L, 0L, 0L, Long.MAX_VALUE);
	}

	/**
	 * Returns without writing when hasValue finds the value under any encryption type; otherwise
	 * inserts it with the default type on a new auto-commit connection that is closed afterwards.
	 */
	private static void addSysInfo(int label, String value)
			throws ServiceException {
		if (hasValue(label, value)) {
			return;
		}

		Connection con = null;

		try {
			con = ConnectionFactory.getConnection2();
			con.setAutoCommit(true);
			insertSysInfoRow(con, label, value);
		} catch (SQLException e) {
			throw new InternalException("43-17", e);
		} finally {
			try {
				if (con != null) {
					con.close();
					con = null;
				}
			} catch (Exception ignored) {
				; // ignored.
			}
		}
	}

	/**
	 * Both counters read as 0 when their label has no row.
	 */
	public static long getProvisionCount() throws ServiceException {
		return readCounter(3, 0L);
	}

	public static long getServerAssetCount() throws ServiceException {
		return readCounter(1, 0L);
	}

	/**
	 * Effective user caps are the bits set in both the installed preference mask and the license
	 * mask: preference 11 (binary 1011) and license 6 (0110) give 2 (0010). A preference that is
	 * not a decimal long throws NumberFormatException, which is not wrapped.
	 */
	public static long getUserCaps() throws ServiceException {
		long instCaps = Long.parseLong(PrefStore
				.getValueOrNull("user.capabilities.mask"));
		Date licDate = getCounterDate();
		long licCaps = OpForceLicenseSet.getUserCapsMask(licDate);
		return licCaps & instCaps;
	}

	/**
	 * Same AND as getUserCaps, but with the lab user preference and the license's workstation
	 * mask.
	 */
	public static long getLabUserCaps() throws ServiceException {
		long instCaps = Long.parseLong(PrefStore
				.getValueOrNull("labuser.capabilities.mask"));
		Date licDate = getCounterDate();
		long licCaps = OpForceLicenseSet.getWsCapsMask(licDate);
		return licCaps & instCaps;
	}

	public static long getGlobalCaps() throws ServiceException {
		Date licDate = getCounterDate();
		return OpForceLicenseSet.getGlobalCaps(licDate);
	}

	/**
	 * Builds one snapshot from the core license, the masks and limits at the reference date, and
	 * the current counter values.
	 */
	public static ProductLicenseData getLicenseData() throws ServiceException {
		Date refCal = getCounterDate();
		License coreLicense = OpForceLicenseSet.getCoreLicense(refCal);
		long coreLicExpDate;
		if (coreLicense.getExpDate() != null) {
			coreLicExpDate = coreLicense.getExpDate().getTime();
		} else {
			// With no fixed expiry date, the license runs expDays from the reference date;
			// Calendar field 5 is DAY_OF_MONTH, so expDays 30 moves the date 30 days ahead,
			// rolling over month ends.
			Calendar expCal = Calendar.getInstance();
			expCal.setTime(refCal);
			expCal.add(5, coreLicense.getExpDays());
			coreLicExpDate = expCal.getTime().getTime();
		}

		return new ProductLicenseData(coreLicense.getUserName(),
				coreLicense.getCompanyName(), coreLicense.getProductId(),
				coreLicense.getFamilyName(), coreLicense.getFamilyVersion(),
				coreLicense.getProductName(), coreLicense.getProductVersion(),
				coreLicense.getIpAddr(), coreLicense.getMacAddr(),
				coreLicExpDate, OpForceLicenseSet.getGlobalCaps(refCal),
				OpForceLicenseSet.getUserCapsMask(refCal),
				OpForceLicenseSet.getWsCapsMask(refCal),
				OpForceLicenseSet.getMaxServerAssets(refCal),
				getServerAssetCount(),
				OpForceLicenseSet.getMaxProvisions(refCal),
				getProvisionCount());
	}

	/**
	 * Only machine types 2, 5 and 6 qualify, and only when a bootable, manageable NIC supplies a
	 * MAC that is non-empty and not one of the two all-zero spellings checked.
	 */
	public static boolean isEligibleMachine(MachineAssetData machineAssetData) {
		if (machineAssetData.getType() != 2
				&& machineAssetData.getType() != 5
				&& machineAssetData.getType() != 6) {
			return false;
		} else {
			String mac = findManageableMac(machineAssetData);
			return mac != null && mac.length() != 0
					&& !mac.equals("00:00:00:00:00:00")
					&& !mac.equals("0:0:0:0:0:0");
		}
	}

	/**
	 * Returns the MAC of the first NIC, in array order, that is both bootable and manageable, or
	 * null when none is; the returned MAC may itself be null or empty.
	 */
	private static String findManageableMac(MachineAssetData machineAssetData) {
		NICAssetData[] nicAssetData = machineAssetData.getNICData();

		for (int i = 0; i < nicAssetData.length; ++i) {
			if (nicAssetData[i].isBootable() && nicAssetData[i].isManageable()) {
				return nicAssetData[i].getMAC();
			}
		}

		return null;
	}

	/**
	 * Stored text is the computeDigest prefix followed by the plain value, encrypted with the
	 * given type, the loaded key material and CRYPT_SEED, then text-encoded. hasSysInfoRow and
	 * deleteSysInfoRow match rows by comparing this output, so they depend on the same input and
	 * type producing the same text.
	 */
	private static String encryptEntry(int label, int encrType, String value)
			throws ServiceException {
		try {
			// Null and the empty string therefore map to the same stored entry.
			if (value == null) {
				value = "";
			}

			String ce = computeDigest(label, value);
			String clearText = ce + value;
			return TextCodec.encode(CryptUtilFactory.create(encrType,
					PrefStore.loadKeyMaterial(),
					CRYPT_SEED).encryptOnly(clearText));
		} catch (ServiceException se) {
			// ServiceException is rethrown as is so its own code survives; only other failures are
			// wrapped.
			throw se;
		} catch (Exception e) {
			throw new InternalException("43-1", e);
		}
	}

	/**
	 * Reverses encryptEntry: text-decode, decrypt with the same type, key material and seed, then
	 * decodePayload drops the digest prefix.
	 */
	private static String decryptEntry(int label, int encrType, String value)
			throws ServiceException {
		try {
			byte[] cipherBytes = TextCodec.decode(value);
			String clearText = CryptUtilFactory.create(encrType,
					PrefStore.loadKeyMaterial(),
					CRYPT_SEED).decryptOnly(cipherBytes);
			String payload = decodePayload(clearText);
			return payload;
		} catch (ServiceException se) {
			throw se;
		} catch (Exception e) {
			throw new InternalException("43-2", e);
		}
	}

	/**
	 * Tries each encryption type that has rows for the label, re-encrypting the value under it,
	 * and stops at the first match; with no rows for the label it returns false at once.
	 */
	private static boolean hasValue(int label, String value)
			throws ServiceException {
		HashSet encrTypes = loadEncrTypes(label);
		Iterator i = encrTypes.iterator();

		Integer encrType;
		do {
			if (!i.hasNext()) {
				return false;
			}

			encrType = (Integer) i.next();
		} while (!hasSysInfoRow(label, encrType.intValue(), value));

		return true;
	}

	/**
	 * Encrypts once with the default type and reuses that text in every attempt; only the random
	 * id changes between attempts.
	 */
	private static void insertSysInfoRow(Connection con, int label, String value)
			throws ServiceException {
		int encrType = CryptUtilFactory.getDefaultType();
		String enc = encryptEntry(label, encrType, value);

		Random random = new Random();
		SQLException sqle = null;

		// Retry with a new random id in case of a key collision.
		for (int i = 0; i < 10; ++i) {
			long id = random.nextLong();
			// The unsigned shift clears the sign bit, so ids range from 0 to Long.MAX_VALUE.
			id = id >>> 1;

			try {
				insertRow(con, id, label, encrType, enc);
				return;
			} catch (SQLException e) {
				// Every SQLException, not only a key clash, leads to another attempt; after ten,
				// the last one is wrapped in the thrown error.
				sqle = e;
			}
		}

		throw new InternalException("43-5", sqle);
	}

	/**
	 * Positional insert, so the table's columns must be in the order id, label, encrtype, value.
	 * It uses the caller's connection and leaves committing and closing to the caller.
	 */
	private static void insertRow(Connection con, long id, int label,
			int encrType, String value) throws SQLException {
		String query = "insert into sysinfo values (?, ?, ?, ?)";
		PreparedStatement pst = null;

		try {
			pst = con.prepareStatement(query);
			pst.setLong(1, id);
			pst.setInt(2, label);
			pst.setInt(3, encrType);
			pst.setString(4, value);
			pst.executeUpdate();
		} finally {
			try {
				if (pst != null) {
					pst.close();
					pst = null;
				}
			} catch (Exception ignored) {
				; // ignored.
			}
		}

	}

	/**
	 * Runs one delete per encryption type present for the label, each with the value re-encrypted
	 * under that type; the delete sits in the loop's update clause and runs after encrType is read
	 * in the body.
	 */
	private static void deleteAllRows(int label, String value)
			throws ServiceException {
		HashSet encrTypes = loadEncrTypes(label);

		Integer encrType;
		for (Iterator i = encrTypes.iterator(); i.hasNext(); deleteSysInfoRow(
				label, encrType.intValue(), value)) {
			encrType = (Integer) i.next();
		}

	}

	/**
	 * Uses its own auto-commit connection; SQL errors are logged with the query text, then
	 * wrapped.
	 */
	private static void deleteSysInfoRow(int label, int encrType, String value)
			throws ServiceException {
		String enc = encryptEntry(label, encrType, value);
		String query = "delete from sysinfo where label = ? and encrtype = ? and value = ?";
		Connection con = null;
		PreparedStatement pst = null;

		try {
			con = ConnectionFactory.getConnection2();
			con.setAutoCommit(true);
			pst = con.prepareStatement(query);
			pst.setInt(1, label);
			pst.setInt(2, encrType);
			pst.setString(3, enc);
			pst.executeUpdate();
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, query);
			throw new InternalException("43-10", e);
		} finally {
			try {
				if (pst != null) {
					pst.close();
					pst = null;
				}
			} catch (Exception ignored) {
				;
			}

			try {
				if (con != null) {
					con.close();
					con = null;
				}
			} catch (Exception ignored) {
				;
			}

		}
	}

	/**
	 * Existence test: only whether the query returns at least one id matters. Each call opens and
	 * closes its own connection, so hasValue may open one per encryption type.
	 */
	private static boolean hasSysInfoRow(int label, int encrType, String value)
			throws ServiceException {
		String enc = encryptEntry(label, encrType, value);
		String query = "select id from sysinfo where label = ? and encrtype = ? and value = ?";
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		boolean found;
		try {
			con = ConnectionFactory.getConnection2();
			pst = con.prepareStatement(query);
			pst.setInt(1, label);
			pst.setInt(2, encrType);
			pst.setString(3, enc);
			pst.executeQuery();
			rs = pst.getResultSet();
			found = rs.next();
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, query);
			throw new InternalException("43-12", e);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
			} catch (Exception ignored) {
				;
			}

			try {
				if (pst != null) {
					pst.close();
					pst = null;
				}
			} catch (Exception ignored) {
				;
			}

			try {
				if (con != null) {
					con.close();
					con = null;
				}
			} catch (Exception ignored) {
				;
			}

		}

		return found;
	}

	/**
	 * Read-modify-write on one connection with auto-commit off, so the read and the insert or
	 * update commit or roll back together. The first value the decrypted set yields is used; a
	 * missing row starts from initValue, and an unparsable one is logged and replaced by
	 * initValue. The result is clamped to [minValue, maxValue]: stored 5 with delta -1 becomes 4,
	 * and stored 0 with delta -1 stays 0.
	 */
	private static void adjustCounter(int label, long delta, long initValue,
			long minValue, long maxValue) throws ServiceException {
		Connection con = null;

		try {
			con = ConnectionFactory.getConnection2();
			con.setAutoCommit(false);
			HashSet wrongHashSet = queryValues(con, label);
			long newValue;
			String strValue;
			if (wrongHashSet.size() == 0) {
				newValue = initValue + delta;
				if (newValue < minValue) {
					newValue = minValue;
				}

				if (newValue > maxValue) {
					newValue = maxValue;
				}

				// The first use of a label inserts its counter row inside the same transaction.
				insertSysInfoRow(con, label, Long.toString(newValue));
			} else {
				String value = (String) wrongHashSet.iterator().next();

				try {
					newValue = Long.parseLong(value);
				} catch (NumberFormatException nfe) {
					LoggingMgr.log(
							2,
							null,
							2,
							0,
							(new StringBuffer())
									.append("Counter with label ")
									.append(label)
									.append(" does not contain a valid number '")
									.append(value)
									.append("'.  Using default value ")
									.append(initValue).toString());
					newValue = initValue;
				}

				newValue += delta;
				if (newValue < minValue) {
					newValue = minValue;
				}

				if (newValue > maxValue) {
					newValue = maxValue;
				}

				strValue = Long.toString(newValue);
				// The update rewrites every row of the label with the new value under the default
				// encryption type.
				updateRow(con, label, strValue);
			}

			con.commit();
			// Auto-commit is switched back on after the commit, and also on the failure path
			// below.
			con.setAutoCommit(true);
		} catch (Exception e) {
			// On any failure the transaction is rolled back and auto-commit restored, each step
			// ignoring its own errors; ServiceExceptions keep their code and others are wrapped.
			try {
				if (con != null) {
					con.rollback();
				}
			} catch (Exception ignored) {
				;
			}

			try {
				if (con != null) {
					con.setAutoCommit(true);
				}
			} catch (Exception ignored) {
				;
			}

			if (e instanceof ServiceException) {
				throw (ServiceException) e;
			} else {
				throw new InternalException("43-7", e);
			}
		} finally {

			try {
				if (con != null) {
					con.close();
					con = null;
				}
			} catch (Exception ignored) {
				;
			}

		}

	}

	/**
	 * Sets value and encrtype on all rows of the label and throws when none exist; inside
	 * adjustCounter that throw rolls the transaction back.
	 */
	private static void updateRow(Connection con, int label, String value)
			throws ServiceException {
		int encrType = CryptUtilFactory.getDefaultType();
		String enc = encryptEntry(label, encrType, value);

		String query = "update sysinfo set value = ?, encrtype = ? where label = ?";
		PreparedStatement pst = null;
		try {
			pst = con.prepareStatement(query);
			pst.setString(1, enc);
			pst.setInt(2, encrType);
			pst.setInt(3, label);
			int rowsAffected = pst.executeUpdate();
			if (rowsAffected == 0) {
				throw new InternalException("43-9", (new StringBuffer())
						.append("No rows for label ").append(label)
						.append(" were found when performing ")
						.append("update.").toString());
			}
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, query);
			throw new InternalException("43-8", e);
		} finally {
			try {
				if (pst != null) {
					pst.close();
					pst = null;
				}
			} catch (Exception ignored) {
				;
			}

		}
	}

	/**
	 * Reads the label through its own connection and parses the first decrypted value. No rows
	 * give defaultValue, and an unparsable value is logged and also gives defaultValue.
	 */
	private static long readCounter(int label, long defaultValue)
			throws ServiceException {
		long value = defaultValue;
		HashSet propValues = loadValues(label);
		Iterator i = propValues.iterator();
		if (i.hasNext()) {
			String propVal = (String) i.next();

			try {
				value = Long.parseLong(propVal);
			} catch (NumberFormatException nfe) {
				LoggingMgr.log(
						2,
						null,
						2,
						0,
						(new StringBuffer())
								.append("Counter with label ")
								.append(label)
								.append(" does not contain a valid number '")
								.append(propVal).append("'.  Using default ")
								.append("value ").append(defaultValue)
								.toString());
			}
		}

		return value;
	}

	/**
	 * Collects the distinct encryption types used by the label's rows as Integer objects; an empty
	 * set means the label has no rows.
	 */
	private static HashSet loadEncrTypes(int label) throws ServiceException {
		String query = "select distinct encrtype from sysinfo where label = ?";
		HashSet encrTypes = new HashSet();
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		HashSet result;
		try {
			con = ConnectionFactory.getConnection2();
			pst = con.prepareStatement(query);
			pst.setInt(1, label);
			pst.executeQuery();

			// The loop's update clause adds each row's type, so the body is empty.
			for (rs = pst.getResultSet(); rs.next(); encrTypes.add(new Integer(
					rs.getInt(1)))) {
				;
			}

			result = encrTypes;
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, query);
			throw new InternalException("43-9", e);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
			} catch (Exception ignored) {
				;
			}

			try {
				if (pst != null) {
					pst.close();
					pst = null;
				}
			} catch (Exception ignored) {
				;
			}

			try {
				if (con != null) {
					con.close();
					con = null;
				}
			} catch (Exception ignored) {
				;
			}

		}

		return result;
	}

	/**
	 * Decrypts every row of the label with its own stored type; equal plain values collapse into
	 * one set entry, and iteration order is unspecified. The caller owns the connection, which
	 * stays open so adjustCounter can keep using it inside its transaction.
	 */
	private static HashSet queryValues(Connection con, int label)
			throws ServiceException {
		String query = "select encrtype, value from sysinfo where label = ?";
		HashSet values = new HashSet();
		PreparedStatement pst = null;
		ResultSet rs = null;

		HashSet result;
		try {
			pst = con.prepareStatement(query);
			pst.setInt(1, label);
			pst.executeQuery();

			rs = pst.getResultSet();
			while (rs.next()) {
				int encrType = rs.getInt("encrtype");
				String val = rs.getString("value");
				// A null column is decrypted as an empty string rather than passing null to the
				// text decoder.
				if (val == null) {
					val = "";
				}
				values.add(decryptEntry(label, encrType, val));
			}

			result = values;
		} catch (SQLException e) {
			LoggingMgr.log(5, null, 1, e, query);
			throw new InternalException("43-6", e);
		} finally {
			try {
				if (rs != null) {
					rs.close();
					rs = null;
				}
			} catch (Exception ignored) {
				;
			}

			try {
				if (pst != null) {
					pst.close();
					pst = null;
				}
			} catch (Exception ignored) {
				;
			}

		}

		return result;
	}

	/**
	 * Wraps queryValues with a short-lived connection that is closed even when the query throws.
	 */
	private static HashSet loadValues(int label) throws ServiceException {
		Connection con = ConnectionFactory.getConnection2();

		HashSet result;
		try {
			result = queryValues(con, label);
		} finally {
			try {
				con.close();
				con = null;
			} catch (Exception ignored) {
				;
			}

		}

		return result;
	}

	/**
	 * Strips the prefix made by computeDigest: character 7 is a digit n from 1 to 8, and the value
	 * starts after 8 + n characters. For 12 prefix characters followed by "1234", index 7 holds 4
	 * and substring(12) returns "1234". Text under 8 characters, a non-digit at index 7, or text
	 * shorter than 8 + n throws InternalException.
	 */
	private static String decodePayload(String s) throws ServiceException {
		if (s.length() < 8) {
			throw new InternalException("43-14",
					"Obfuscated string is too short.");
		} else {
			String lenStr = s.substring(7, 8);

			int payloadLength;
			try {
				payloadLength = Integer.parseInt(lenStr);
			} catch (NumberFormatException nfe) {
				throw new InternalException("43-15",
						"Invalid Obfuscated string.");
			}

			if (s.length() < payloadLength + 8) {
				throw new InternalException("43-16",
						"Obfuscated string is too short.");
			} else {
				return s.substring(payloadLength + 8);
			}
		}
	}

	/**
	 * Resolved once per class load: the label-4 counter holds milliseconds, and when it is missing
	 * or 0 the current time is stored and used, so later runs reuse the first run's time. License
	 * limits and masks are all looked up against this date.
	 */
	private static Date getCounterDate() throws ServiceException {
		if (cachedDate == null) {
			long millis = readCounter(4, 0L);
			if (millis == 0L) {
				millis = System.currentTimeMillis();
				addSysInfo(4, Long.toString(millis));
			}

			cachedDate = new Date(millis);
		}

		return cachedDate;
	}

	/**
	 * Hashes "litmus", the label's decimal digits and the value's bytes in the platform charset,
	 * then text-encodes the digest. The prefix is the first 7 encoded characters, then one digit n
	 * equal to the value length mod 8 (0 becomes 8), then n encoded characters starting at index
	 * 8. A 4-character value gives n = 4 and a 12-character prefix; an empty or 16-character value
	 * gives n = 8 and a 16-character prefix.
	 */
	private static String computeDigest(int label, String value)
			throws ServiceException {
		MessageDigest md;
		try {
			md = MessageDigest.getInstance("SHA");
		} catch (NoSuchAlgorithmException e) {
			throw new InternalException("43-13", e);
		}

		md.update("litmus".getBytes());
		md.update(Integer.toString(label).getBytes());
		md.update(value.getBytes());
		String digest = TextCodec.encode(md.digest());
		int nChars = value.length() % 8;
		if (nChars == 0) {
			nChars = 8;
		}

		digest = digest.substring(0, 7) + Integer.toString(nChars)
				+ digest.substring(8, nChars + 8);
		return digest;
	}
}
