/*
 * Client-side session that turns typed Java calls into batched ZCIL requests sent over HTTP to one
 * server URL. userLogin must run first: it stores the URL and obtains a ticket. Every other public
 * call builds a Requests batch whose first entry replays that ticket under "user-ticket-login",
 * followed by the named operation and its arguments. Each batch goes through submit to
 * ZCILHTTPClient, and the result is read back from Responses by the operation's string, then cast
 * to the expected element type, unwrapped to a Java String or long, or turned into a
 * java.util.Vector by toJavaVector. Java Vector arguments go the other way through toZcilVector
 * before they are placed in a batch.
 */
package com.dallenix.zcil.client;

import com.dallenix.zcil.elements.AccountData;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.AllocStorageData;
import com.dallenix.zcil.elements.AllocStorageFsStatus;
import com.dallenix.zcil.elements.AllocStoragePK;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.CodeDescData;
import com.dallenix.zcil.elements.CodeDescPK;
import com.dallenix.zcil.elements.CodeOutputPK;
import com.dallenix.zcil.elements.CodeOutputStatus;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.EnumDescData;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.FreeStorageData;
import com.dallenix.zcil.elements.FreeStorageDataStatus;
import com.dallenix.zcil.elements.FreeStoragePK;
import com.dallenix.zcil.elements.FreeStorageStatus;
import com.dallenix.zcil.elements.HDAssetData;
import com.dallenix.zcil.elements.ImageData;
import com.dallenix.zcil.elements.ImagePK;
import com.dallenix.zcil.elements.LabData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.LabUserPK;
import com.dallenix.zcil.elements.LicenseData;
import com.dallenix.zcil.elements.LicensePK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineData;
import com.dallenix.zcil.elements.MachineNICData;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.MachineStatus;
import com.dallenix.zcil.elements.NICAssetData;
import com.dallenix.zcil.elements.PackageData;
import com.dallenix.zcil.elements.PackageDataStatus;
import com.dallenix.zcil.elements.PackagePK;
import com.dallenix.zcil.elements.PackageStatus;
import com.dallenix.zcil.elements.PrefDescData;
import com.dallenix.zcil.elements.PrefDescPK;
import com.dallenix.zcil.elements.ProductLicenseData;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.Responses;
import com.dallenix.zcil.elements.StorageLocationData;
import com.dallenix.zcil.elements.StorageLocationPK;
import com.dallenix.zcil.elements.SubnetAssetData;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetAssetStatus;
import com.dallenix.zcil.elements.SubnetData;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;
import com.dallenix.zcil.elements.ViewData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;
import com.dallenix.zcil.elements.ZCILElement;
import com.dallenix.zcil.elements.ZCILInteger;
import com.dallenix.zcil.elements.ZCILLong;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILVector;
import com.dallenix.zcil.util.ZCILException;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Declares no constructor, so an instance starts with both ticket and url null; the first useful
 * call on a new instance is userLogin, because submit passes url straight to the HTTP client and
 * the ticket login entry carries whatever ticket holds. Each public method builds a fresh Requests
 * object, so no batch is shared or reused between calls; the only state carried from call to call
 * is in the two fields.
 */
public class JxmlSession {

	/**
	 * Session ticket taken from the "get-user-ticket" response during userLogin and sent as the
	 * argument of the first batch entry in every later call. It stays null until a login succeeds.
	 * It is replaced only by a later successful userLogin; userLogout leaves it as it is.
	 */
	private ZCILLong ticket;
	/**
	 * Server endpoint read by submit for every batch. userLogin assigns it before sending its own
	 * batch, so after a failed login this already points at the new URL while ticket may still
	 * hold the value from an earlier session.
	 */
	private URL url;
	
	/**
	 * Converts a ZCILVector into a Java Vector, unwrapping strings, longs and
	 * integers and converting nested vectors recursively.
	 * @param vec
	 * @return
	 * @throws BadZCILSyntaxException
	 */

	private static Vector toJavaVector(ZCILVector vec)
	throws BadZCILSyntaxException{
		
		// Result container; a raw Vector, so callers must cast each element to the type they
		// expect after checking it with instanceof.
		Vector v = new Vector();
		// Elements are walked in the order the ZCILVector yields them, and that order is kept in
		// the result.
		Enumeration e = vec.elements();
		
		// An empty ZCILVector skips the loop and yields an empty Vector rather than null.
		while (e.hasMoreElements()){
			// Each element is examined once; there is no de-duplication, so repeated entries in
			// the server's vector stay repeated.
			Object o = e.nextElement();
			// ZCILVector, ZCILString, ZCILLong and ZCILInteger can all be held as ZCILElement in
			// this class, so they must be tested before the generic ZCILElement branch below;
			// moving that branch up would let them pass through still wrapped instead of being
			// converted.
			if (o instanceof ZCILVector){
				// Recursion keeps the nesting: a server vector whose elements are vectors of
				// strings comes back as a Vector of Vectors of String, with each inner level
				// converted by the same rules.
				v.add(toJavaVector((ZCILVector)o));
			} else 
			if (o instanceof ZCILString){
				// Only the string value is kept; the element's name is dropped, so two ZCILStrings
				// with different names but equal values become indistinguishable entries.
				v.add(((ZCILString)o).getValue());

			} else if (o instanceof ZCILLong){
				// Boxed so the value can live in a raw Vector; callers read it back with a cast,
				// for example ((Long) v.get(0)).longValue().
				v.add(new Long(((ZCILLong)o).getValue()));
			} else if (o instanceof ZCILInteger){
				// Kept as Integer, not widened to Long, so callers must check which boxed type
				// they received before casting.
				v.add(new Integer(((ZCILInteger)o).getValue()));
			} else if (o instanceof ZCILElement){
				// Structured elements such as data, status or key objects are added unchanged;
				// callers cast them to the concrete class they expect.
				v.add(o);
			} else { 
				// One unexpected element aborts the whole conversion with BadZCILSyntaxException;
				// the partly filled Vector is discarded and nothing is returned.
				throw new BadZCILSyntaxException("Vector element of "+o.getClass().toString()+" was unexpected; only a ZCILElement is allowed");
			}
		}
		// Size and order match the source vector exactly, since every accepted element adds one
		// entry.
		return v;
	}

	/**
	 * Sends the server key as the only argument of "abort-server" and reads no result, so a normal
	 * return only means submit finished without a ZCILException or IOException.
	 */
	public void abortServer(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {serverPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		// The ticket login goes first in the batch so that the operation added next is sent under
		// this session's ticket; if userLogin has not run, ticket is still null at this point.
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		// The same string is passed twice; every method that reads a result looks it up again with
		// that string through getResponse, so the two spellings must stay in step if one is
		// changed.
		request.addRequest("abort-server", "abort-server", e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same two-entry batch as abortServer, but keyed by a server-asset key and sent as
	 * "abort-server-asset"; a server-side refusal reaches the caller as an exception from submit.
	 */
	public void abortServerAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		// Ticket is read from the field at the moment this entry is added, so the batch carries
		// the ticket current at call time.
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("abort-server-asset", "abort-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends "accept-discovered-asset" with one asset key; rejectDiscoveredAsset takes the same key
	 * type under a different command, and neither reads a result.
	 */
	public void acceptDiscoveredAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("accept-discovered-asset", "accept-discovered-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends "accept-subnet-asset" for one subnet-asset key; blockSubnetAsset sends the same single
	 * argument under its own command string.
	 */
	public void acceptSubnetAsset(SubnetAssetPK subnetAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {subnetAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("accept-subnet-asset", "accept-subnet-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The int delta is wrapped as a ZCILInteger named "licenses-used-delta" and sent after the
	 * license key. The signed value goes as given, so a call with -2 sends -2; no range or sign
	 * check happens on the client.
	 */
	public void addToNumLicenses(LicensePK licensePK, int numLicensesDelta)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILInteger("licenses-used-delta", numLicensesDelta);

		// Positional order is license key first, delta second; the delta element is built above
		// because it needs a name that the key does not.
		ZCILElement e[] = {licensePK, a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("add-to-num-licenses", "add-to-num-licenses",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the free-storage key followed by the allocation data as "allocate-storage" and returns
	 * the key the server replies with, which freeStorage, getAllocStorageData and the
	 * alloc-storage setters take.
	 */
	public AllocStoragePK allocateStorage(FreeStoragePK fsPK, AllocStorageData allocStorage)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {fsPK,allocStorage};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("allocate-storage", "allocate-storage",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// The result is cast to AllocStoragePK; any other element type in the reply makes this
		// throw ClassCastException rather than a ZCIL exception.
		return (AllocStoragePK) response.getResponse("allocate-storage").getResult();
		
	}

	/**
	 * Sends the server key followed by the asset key; unassignAssetToServer sends only the server
	 * key, so the pairing is undone without naming the asset.
	 */
	public void assignAssetToServer(MachinePK serverPK, MachineAssetPK assetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {serverPK,assetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("assign-asset-to-server", "assign-asset-to-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends "block-subnet-asset" with one subnet-asset key and reads no result; it mirrors
	 * acceptSubnetAsset's argument layout.
	 */
	public void blockSubnetAsset(SubnetAssetPK subnetAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {subnetAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("block-subnet-asset", "block-subnet-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Unlike most asset commands this one reads a reply: the asset's status as returned after
	 * "clear-server-asset-full-status".
	 */
	public MachineAssetStatus clearServerAssetFullStatus(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("clear-server-asset-full-status", "clear-server-asset-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// Cast to MachineAssetStatus, the same type getServerAssetFullStatus returns, so callers
		// can treat both replies alike.
		return (MachineAssetStatus) response.getResponse("clear-server-asset-full-status").getResult();
		
	}

	/**
	 * Server-level counterpart of clearServerAssetFullStatus, keyed by MachinePK and returning a
	 * MachineStatus.
	 */
	public MachineStatus clearServerFullStatus(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {serverPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("clear-server-full-status", "clear-server-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// Cast to MachineStatus, matching getServerFullStatus; a reply of another type throws
		// ClassCastException here.
		return (MachineStatus) response.getResponse("clear-server-full-status").getResult();
		
	}

	/**
	 * Sends the subnet-asset key first and the NIC asset data second; disconnectNicAsset takes
	 * only the NIC asset data, with no subnet key.
	 */
	public void connectNicAssetToSubnetAsset(SubnetAssetPK subnetAssetPK, NICAssetData nicAsset)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {subnetAssetPK,nicAsset};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("connect-nic-asset-to-subnet-asset", "connect-nic-asset-to-subnet-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The create methods that follow share one shape: a single data object goes as the only
	 * argument and the reply is the key of the new record, cast to the matching key type.
	 */
	public AccountPK createAccount(AccountData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		// The argument array is built after the Requests object here, unlike in the query methods;
		// the order of these two steps makes no difference because nothing is sent until submit.
		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-account", "create-account",e);
		
		response = submit(request);
		
		// The returned key is what getAccountData and removeAccount take, and what the
		// account-scoped list methods such as getAccountsServersData expect.
		return (AccountPK) response.getResponse("create-account").getResult();
		
	}

	/**
	 * Sends the BaseOSData as "create-base-os" and returns the new BaseOSPK, the key getBaseOsData
	 * and removeBaseOs accept.
	 */
	public BaseOSPK createBaseOs(BaseOSData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-base-os", "create-base-os",e);
		
		response = submit(request);
		
		return (BaseOSPK) response.getResponse("create-base-os").getResult();
		
	}

	/**
	 * Sends CodeDescData as "create-code-desc" and returns its key, which getCodeDescData,
	 * getCodeConstraints, setCodeConstraints, removeCodeDesc and replicateCodeDesc take.
	 */
	public CodeDescPK createCodeDesc(CodeDescData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-code-desc", "create-code-desc",e);
		
		response = submit(request);
		
		return (CodeDescPK) response.getResponse("create-code-desc").getResult();
		
	}

	/**
	 * Configs are carried as ImageData and keyed by ImagePK throughout this class; this sends
	 * "create-config" and returns the new ImagePK.
	 */
	public ImagePK createConfig(ImageData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-config", "create-config",e);
		
		response = submit(request);
		
		return (ImagePK) response.getResponse("create-config").getResult();
		
	}

	/**
	 * Sends DefaultOSData as "create-default-os" and returns the DefaultOSPK that getDefaultOsData
	 * and removeDefaultOs use.
	 */
	public DefaultOSPK createDefaultOs(DefaultOSData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-default-os", "create-default-os",e);
		
		response = submit(request);
		
		return (DefaultOSPK) response.getResponse("create-default-os").getResult();
		
	}

	/**
	 * The raw Vector of parameter values is converted by toZcilVector under the name
	 * "free-storage-param-value-set", so each plain String, Integer or Long in it is sent as an
	 * element named "free-storage-param-value"; element objects keep their own names.
	 */
	public FreeStoragePK createFreeStorage(StorageLocationPK a1, Vector a2)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		// Conversion runs before anything is sent, so a BadZCILSyntaxException raised here means
		// no request reached the server.
		ZCILVector zcilVec = toZcilVector("free-storage-param-value-set",a2);
		
		
		// The storage location key precedes the converted vector; the server receives them in that
		// order.
		ZCILElement e[] = {a1,zcilVec};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-free-storage", "create-free-storage",e);
		
		response = submit(request);
		
		// Cast to FreeStoragePK, the key allocateStorage, removeFreeStorage and the free-storage
		// getters take.
		return (FreeStoragePK) response.getResponse("create-free-storage").getResult();
		
	}

	/**
	 * Sends LicenseData as "create-license" and returns its LicensePK, used by every license
	 * setter and getter in this class.
	 */
	public LicensePK createLicense(LicenseData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-license", "create-license",e);
		
		response = submit(request);
		
		return (LicensePK) response.getResponse("create-license").getResult();
		
	}

	/**
	 * Sends a single MachineNICData as "create-nic" and returns its key; createServerWithNics
	 * instead sends a whole list in one batch.
	 */
	public MachineNICPK createNic(MachineNICData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-nic", "create-nic",e);
		
		response = submit(request);
		
		return (MachineNICPK) response.getResponse("create-nic").getResult();
		
	}

	/**
	 * The returned PackagePK is the handle that uploadFileIntoPackage, downloadFilesFromPackage,
	 * importConfig and importCodeDesc take.
	 */
	public PackagePK createPackage(PackageData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-package", "create-package",e);
		
		response = submit(request);
		
		return (PackagePK) response.getResponse("create-package").getResult();
		
	}

	/**
	 * Sends MachineData as "create-server" and returns the new MachinePK used by the server
	 * lifecycle methods such as startUpServer and removeServer.
	 */
	public MachinePK createServer(MachineData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-server", "create-server",e);
		
		response = submit(request);
		
		return (MachinePK) response.getResponse("create-server").getResult();
		
	}

	/**
	 * Sends MachineAssetData as "create-server-asset" and returns the MachineAssetPK that the
	 * asset power, scrub and constraint methods take.
	 */
	public MachineAssetPK createServerAsset(MachineAssetData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-server-asset", "create-server-asset",e);
		
		response = submit(request);
		
		return (MachineAssetPK) response.getResponse("create-server-asset").getResult();
		
	}

	/**
	 * The NIC list is converted under "nic-data-set": MachineNICData objects keep their own names,
	 * while any plain String, Integer or Long in the list would be wrapped as an element named
	 * "nic-data".
	 */
	public MachinePK createServerWithNics(MachineData a1, Vector a2)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		// An unconvertible element in a2 throws BadZCILSyntaxException here, before the batch is
		// built, so nothing is created on the server.
		ZCILVector nicVec = toZcilVector("nic-data-set",a2);

		// Server data first and the NIC vector second; the server reads them positionally.
		ZCILElement e[] = {a1, nicVec};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-server-with-nics", "create-server-with-nics",e);
		
		response = submit(request);
		
		return (MachinePK) response.getResponse("create-server-with-nics").getResult();
		
	}

	/**
	 * Extends createServerWithNics with an asset key placed after the converted NIC vector, so the
	 * server receives server data, NIC set and asset key in that order.
	 */
	public MachinePK createServerWithNicsAndAsset(MachineData server, Vector nics, MachineAssetPK asset)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILVector nicVec = toZcilVector("nic-data-set",nics);

		ZCILElement e[] = {server, nicVec,asset};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-server-with-nics-and-asset", "create-server-with-nics-and-asset",e);
		
		response = submit(request);
		
		return (MachinePK) response.getResponse("create-server-with-nics-and-asset").getResult();
		
	}

	/**
	 * Sends SubnetData as "create-subnet" and returns a SubnetPK for the subnet getters,
	 * setSubnetData and removeSubnet.
	 */
	public SubnetPK createSubnet(SubnetData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-subnet", "create-subnet",e);
		
		response = submit(request);
		
		return (SubnetPK) response.getResponse("create-subnet").getResult();
		
	}

	/**
	 * Sends SubnetAssetData as "create-subnet-asset" and returns the SubnetAssetPK used by the
	 * accept, block and setSubnetAssetPK calls.
	 */
	public SubnetAssetPK createSubnetAsset(SubnetAssetData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-subnet-asset", "create-subnet-asset",e);
		
		response = submit(request);
		
		return (SubnetAssetPK) response.getResponse("create-subnet-asset").getResult();
		
	}

	/**
	 * Takes one MachineNICData rather than a list, so no toZcilVector conversion is needed; the
	 * three arguments go as server data, NIC data and asset key.
	 */
	public MachinePK createUnmanagedServer(MachineData serverData, MachineNICData nicData, MachineAssetPK assetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {serverData,nicData,assetPK};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-unmanaged-server", "create-unmanaged-server",e);
		
		response = submit(request);
		
		return (MachinePK) response.getResponse("create-unmanaged-server").getResult();
		
	}

	/**
	 * The password travels as a plain ZCILString named "password" next to the user data; this
	 * method applies no hashing or encoding of its own.
	 */
	public UserPK createUser(UserData a1, String password)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

	ZCILString a2 =	new ZCILString("password",password);
		
		// User data first, password second; setOtherUserPassword uses the same element name for a
		// later change.
		ZCILElement e[] = {a1,a2};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-user", "create-user",e);
		
		response = submit(request);
		
		// The new UserPK is what getUserData, removeUser and the password setters take.
		return (UserPK) response.getResponse("create-user").getResult();
		
	}

	/**
	 * Sends ViewLayoutData as "create-view-layout" and returns the key getViewLayoutData,
	 * removeViewLayout and the saved-layout view queries accept.
	 */
	public ViewLayoutPK createViewLayout(ViewLayoutData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-view-layout", "create-view-layout",e);
		
		response = submit(request);
		
		return (ViewLayoutPK) response.getResponse("create-view-layout").getResult();
		
	}

	/**
	 * Workspaces are carried as LabData and keyed by LabPK in every workspace method here; this
	 * sends "create-workspace" and returns the new key.
	 */
	public LabPK createWorkspace(LabData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-workspace", "create-workspace",e);
		
		response = submit(request);
		
		return (LabPK) response.getResponse("create-workspace").getResult();
		
	}

	/**
	 * Sends LabUserData as "create-workspace-user" and returns the LabUserPK that
	 * getWorkspaceUserData and removeWorkspaceUser take.
	 */
	public LabUserPK createWorkspaceUser(LabUserData a1)
		throws ZCILException, BadZCILSyntaxException, IOException{

		Responses response;
		
		// Build request(s)

		Requests request = new Requests();

		ZCILElement e[] = {a1};
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("create-workspace-user", "create-workspace-user",e);
		
		response = submit(request);
		
		return (LabUserPK) response.getResponse("create-workspace-user").getResult();
		
	}

	/**
	 * Sends only the NIC asset data; no subnet key is needed, unlike connectNicAssetToSubnetAsset.
	 */
	public void disconnectNicAsset(NICAssetData nicAssetData)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {nicAssetData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("disconnect-nic-asset", "disconnect-nic-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The file name goes as a ZCILString named "file-name" after the package key. The method
	 * returns nothing, so a caller learns of failure only through the thrown exceptions.
	 */
	public void downloadFilesFromPackage(PackagePK packagePK, String fileName)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString fName = new ZCILString("file-name",fileName);
		ZCILElement e[] = {packagePK, fName};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("download-files-from-package", "download-files-from-package",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same argument list as downloadFilesFromPackage; only the command string differs,
	 * "download-files-from-package-async".
	 */
	public void downloadFilesFromPackageAsync(PackagePK packagePK, String fileName)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString fName = new ZCILString("file-name",fileName);
		ZCILElement e[] = {packagePK, fName};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("download-files-from-package-async", "download-files-from-package-async",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Five strings and a server key are sent positionally: code name, server key, arguments, the
	 * value from executeCodeFlags under the name "code-desc-detach", post action, and post-action
	 * argument. The server key sits second, so the elements of e must not be reordered.
	 */
	public void executeCodeOnServer(String codeDescName, MachinePK serverPK, String executeCodeArgs, String executeCodeFlags, String executeCodePostAction, String executeCodePostActionArgs)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString a1 =	new ZCILString("code-desc-name",codeDescName);
		ZCILString a3 =	new ZCILString("code-desc-arguments",executeCodeArgs);
		ZCILString a4 =	new ZCILString("code-desc-detach",executeCodeFlags);
		ZCILString a5 =	new ZCILString("execute-code-post-action",executeCodePostAction);
		ZCILString a6 =	new ZCILString("execute-code-post-action-arg",executeCodePostActionArgs);
		// Null strings are wrapped as given; this method adds no defaults for missing arguments or
		// flags.
		ZCILElement e[] = {a1, serverPK, a3, a4, a5, a6};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("execute-code-on-server", "execute-code-on-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same six-argument layout as executeCodeOnServer with a MachineAssetPK in second place and
	 * the command "execute-code-on-server-asset".
	 */
	public void executeCodeOnServerAsset(String codeDescName, MachineAssetPK serverAssetPK, String executeCodeArgs, String executeCodeFlags, String executeCodePostAction, String executeCodePostActionArgs)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString a1 =	new ZCILString("code-desc-name",codeDescName);
		ZCILString a3 =	new ZCILString("code-desc-arguments",executeCodeArgs);
		ZCILString a4 =	new ZCILString("code-desc-detach",executeCodeFlags);
		ZCILString a5 =	new ZCILString("execute-code-post-action",executeCodePostAction);
		ZCILString a6 =	new ZCILString("execute-code-post-action-arg",executeCodePostActionArgs);
		// The asset key replaces the server key in second position; the other five elements keep
		// the same names and order as in executeCodeOnServer.
		ZCILElement e[] = {a1, serverAssetPK, a3, a4, a5, a6};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("execute-code-on-server-asset", "execute-code-on-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends an allocation key, such as one returned by allocateStorage, as "free-storage";
	 * removeFreeStorage is a separate command keyed by FreeStoragePK.
	 */
	public void freeStorage(AllocStoragePK allocStoragePK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {allocStoragePK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("free-storage", "free-storage",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Single-record getters send one key and cast the named result to the data type. Each call
	 * makes a new round trip, since nothing is cached in this class.
	 */
	public AccountData getAccountData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-account-data", "get-account-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// A result of another type throws ClassCastException here instead of returning null.
		return (AccountData) response.getResponse("get-account-data").getResult();
	}

	/**
	 * List getters read a ZCILVector result and pass it to toJavaVector, so the returned Vector
	 * holds Strings, Longs, Integers, nested Vectors or element objects exactly as the server sent
	 * them.
	 */
	public Vector getAccountsAccessibleServerAssetsData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-accessible-server-assets-data", "get-accounts-accessible-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// The ZCILVector cast fails with ClassCastException if the server returns a single element
		// instead of a vector.
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-accessible-server-assets-data").getResult());
	}

	/**
	 * Same account key as the data variant but sent as
	 * "get-accounts-accessible-server-assets-full-status"; elements are converted by toJavaVector
	 * in the same way.
	 */
	public Vector getAccountsAccessibleServerAssetsFullStatus(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-accessible-server-assets-full-status", "get-accounts-accessible-server-assets-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-accessible-server-assets-full-status").getResult());
	}

	/**
	 * Sends one account key as "get-accounts-configs-data"; the vector's element objects are left
	 * for the caller to cast.
	 */
	public Vector getAccountsConfigsData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-configs-data", "get-accounts-configs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-configs-data").getResult());
	}

	/**
	 * Sends one account key as "get-accounts-nics-data" and returns the converted vector.
	 */
	public Vector getAccountsNicsData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-nics-data", "get-accounts-nics-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-nics-data").getResult());
	}

	/**
	 * Account-scoped server list under "get-accounts-servers-data"; getAccountsServersFullStatus
	 * sends the same key for status objects.
	 */
	public Vector getAccountsServersData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-servers-data", "get-accounts-servers-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-servers-data").getResult());
	}

	/**
	 * Status counterpart of getAccountsServersData, sending the same account key under
	 * "get-accounts-servers-full-status".
	 */
	public Vector getAccountsServersFullStatus(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-servers-full-status", "get-accounts-servers-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-servers-full-status").getResult());
	}

	/**
	 * Returns the account's subnet trees; any nesting in the server's vector is kept as nested
	 * Java Vectors by toJavaVector.
	 */
	public Vector getAccountsSubnetTrees(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-subnet-trees", "get-accounts-subnet-trees",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-subnet-trees").getResult());
	}

	/**
	 * Sends the account key as "get-accounts-subnets-data" and returns the converted vector.
	 */
	public Vector getAccountsSubnetsData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-subnets-data", "get-accounts-subnets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-subnets-data").getResult());
	}

	/**
	 * Sends the account key as "get-accounts-users-data" and returns the converted vector.
	 */
	public Vector getAccountsUsersData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-users-data", "get-accounts-users-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-users-data").getResult());
	}

	/**
	 * Sends the account key as "get-accounts-workspace-users-data" and returns the converted
	 * vector.
	 */
	public Vector getAccountsWorkspaceUsersData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-workspace-users-data", "get-accounts-workspace-users-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-workspace-users-data").getResult());
	}

	/**
	 * Sends the account key as "get-accounts-workspaces-data" and returns the converted vector.
	 */
	public Vector getAccountsWorkspacesData(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-accounts-workspaces-data", "get-accounts-workspaces-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-accounts-workspaces-data").getResult());
	}

	/**
	 * Filters by account name rather than AccountPK. The two times go as ZCILLong values
	 * "from-time" and "to-time" in that order, with no client-side check that fromTime is not
	 * after toTime.
	 */
	public Vector getAllAccountEventsData(String accountName, long fromTime, long toTime)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a1 = new ZCILString("account-name", accountName);
		ZCILElement a2 = new ZCILLong("from-time", fromTime);
		ZCILElement a3 = new ZCILLong("to-time",toTime);

		// Order is name, start, end; swapping a2 and a3 would send the bounds the wrong way round,
		// because the server reads them by position as well as name.
		ZCILElement e[] = {a1,a2,a3};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-account-events-data", "get-all-account-events-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-account-events-data").getResult());
	}

	/**
	 * Takes no arguments, so e is an empty array and the operation entry carries nothing but its
	 * command string.
	 */
	public Vector getAllAccountsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-accounts-data", "get-all-accounts-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-accounts-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-active-servers-data"; the result is converted by
	 * toJavaVector.
	 */
	public Vector getAllActiveServersData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-active-servers-data", "get-all-active-servers-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-active-servers-data").getResult());
	}

	/**
	 * Status counterpart of getAllActiveServersData, under "get-all-active-servers-full-status".
	 */
	public Vector getAllActiveServersFullStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-active-servers-full-status", "get-all-active-servers-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-active-servers-full-status").getResult());
	}

	/**
	 * No-argument query over all storage allocations, sent as "get-all-alloc-storage-data".
	 */
	public Vector getAllAllocStorageData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-alloc-storage-data", "get-all-alloc-storage-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-alloc-storage-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-base-oses-data"; element objects come back unchanged for
	 * the caller to cast.
	 */
	public Vector getAllBaseOsesData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-base-oses-data", "get-all-base-oses-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-base-oses-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-code-descs-data".
	 */
	public Vector getAllCodeDescsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-code-descs-data", "get-all-code-descs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-code-descs-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-configs-data"; getAccountsConfigsData and
	 * getWorkspacesConfigsData narrow the same kind of list by key.
	 */
	public Vector getAllConfigsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-configs-data", "get-all-configs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-configs-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-default-oses-data".
	 */
	public Vector getAllDefaultOsesData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-default-oses-data", "get-all-default-oses-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-default-oses-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-enum-descs-data"; single entries are read with
	 * getEnumDescData.
	 */
	public Vector getAllEnumDescsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-enum-descs-data", "get-all-enum-descs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-enum-descs-data").getResult());
	}

	/**
	 * Global form of getAllAccountEventsData: only the two ZCILLong bounds "from-time" and
	 * "to-time" are sent, with no account name.
	 */
	public Vector getAllEventsData(long fromTime, long toTime)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a1 = new ZCILLong("from-time",fromTime);
		ZCILElement a2 = new ZCILLong("to-time",toTime);

		// Start bound first, end bound second, matching the layout in getAllAccountEventsData.
		ZCILElement e[] = {a1,a2};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-events-data", "get-all-events-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-events-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-free-storage-data".
	 */
	public Vector getAllFreeStorageData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-free-storage-data", "get-all-free-storage-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-free-storage-data").getResult());
	}

	/**
	 * Same empty argument list as getAllFreeStorageData but a different command,
	 * "get-all-free-storage-data-status".
	 */
	public Vector getAllFreeStorageDataStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-free-storage-data-status", "get-all-free-storage-data-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-free-storage-data-status").getResult());
	}

	/**
	 * Third free-storage list variant, "get-all-free-storage-full-status"; the three differ only
	 * in the command string.
	 */
	public Vector getAllFreeStorageFullStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-free-storage-full-status", "get-all-free-storage-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-free-storage-full-status").getResult());
	}

	/**
	 * No-argument query sent as "get-all-ip-addr-ranges-data".
	 */
	public Vector getAllIpAddrRangesData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-ip-addr-ranges-data", "get-all-ip-addr-ranges-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-ip-addr-ranges-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-licenses-data".
	 */
	public Vector getAllLicensesData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-licenses-data", "get-all-licenses-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-licenses-data").getResult());
	}

	/**
	 * Separate command from getAllLicensesData, "get-all-licenses-info"; both results are
	 * converted the same way.
	 */
	public Vector getAllLicensesInfo()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-licenses-info", "get-all-licenses-info",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-licenses-info").getResult());
	}

	/**
	 * No-argument query sent as "get-all-nics-data".
	 */
	public Vector getAllNicsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-nics-data", "get-all-nics-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-nics-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-packages-data".
	 */
	public Vector getAllPackagesData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-packages-data", "get-all-packages-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-packages-data").getResult());
	}

	/**
	 * Package list variant sent as "get-all-packages-data-status".
	 */
	public Vector getAllPackagesDataStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-packages-data-status", "get-all-packages-data-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-packages-data-status").getResult());
	}

	/**
	 * Package list variant sent as "get-all-packages-full-status".
	 */
	public Vector getAllPackagesFullStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-packages-full-status", "get-all-packages-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-packages-full-status").getResult());
	}

	/**
	 * No-argument query sent as "get-all-pref-descs-data".
	 */
	public Vector getAllPrefDescsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-pref-descs-data", "get-all-pref-descs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-pref-descs-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-server-assets-data"; getTypedServerAssetsData narrows the
	 * same list by a type string.
	 */
	public Vector getAllServerAssetsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-server-assets-data", "get-all-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-server-assets-data").getResult());
	}

	/**
	 * Status counterpart of getAllServerAssetsData under "get-all-server-assets-full-status".
	 */
	public Vector getAllServerAssetsFullStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-server-assets-full-status", "get-all-server-assets-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-server-assets-full-status").getResult());
	}

	/**
	 * No-argument query sent as "get-all-servers-data".
	 */
	public Vector getAllServersData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-servers-data", "get-all-servers-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-servers-data").getResult());
	}

	/**
	 * Status counterpart of getAllServersData under "get-all-servers-full-status".
	 */
	public Vector getAllServersFullStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-servers-full-status", "get-all-servers-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-servers-full-status").getResult());
	}

	/**
	 * No-argument query sent as "get-all-shareable-subnets-data".
	 */
	public Vector getAllShareableSubnetsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-shareable-subnets-data", "get-all-shareable-subnets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-shareable-subnets-data").getResult());
	}

	/**
	 * Unlike the no-argument getAll queries, this one sends a subnet key as its single argument.
	 */
	public Vector getAllSharingSubnetsData(SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-sharing-subnets-data", "get-all-sharing-subnets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-sharing-subnets-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-storage-locations-data"; the location keys it yields are
	 * what createFreeStorage takes.
	 */
	public Vector getAllStorageLocationsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-storage-locations-data", "get-all-storage-locations-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-storage-locations-data").getResult());
	}

	/**
	 * Domain names sent as ZCILString come back as plain Java Strings after toJavaVector.
	 */
	public Vector getAllSubnetAssetDomainNames()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-subnet-asset-domain-names", "get-all-subnet-asset-domain-names",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-subnet-asset-domain-names").getResult());
	}

	/**
	 * No-argument query sent as "get-all-subnet-assets-data".
	 */
	public Vector getAllSubnetAssetsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-subnet-assets-data", "get-all-subnet-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-subnet-assets-data").getResult());
	}

	/**
	 * Status counterpart of getAllSubnetAssetsData under "get-all-subnet-assets-full-status".
	 */
	public Vector getAllSubnetAssetsFullStatus()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-subnet-assets-full-status", "get-all-subnet-assets-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-subnet-assets-full-status").getResult());
	}

	/**
	 * No-argument query sent as "get-all-subnet-trees"; nesting in the reply is kept as nested
	 * Vectors.
	 */
	public Vector getAllSubnetTrees()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-subnet-trees", "get-all-subnet-trees",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-subnet-trees").getResult());
	}

	/**
	 * No-argument query sent as "get-all-subnets-data".
	 */
	public Vector getAllSubnetsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-subnets-data", "get-all-subnets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-subnets-data").getResult());
	}

	/**
	 * Switch names sent as ZCILString elements come back as Java Strings.
	 */
	public Vector getAllSwitchNames()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-switch-names", "get-all-switch-names",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-switch-names").getResult());
	}

	/**
	 * No-argument query sent as "get-all-users-data".
	 */
	public Vector getAllUsersData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-users-data", "get-all-users-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-users-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-view-descs-data".
	 */
	public Vector getAllViewDescsData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-view-descs-data", "get-all-view-descs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-view-descs-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-workspace-users-data".
	 */
	public Vector getAllWorkspaceUsersData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-workspace-users-data", "get-all-workspace-users-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-workspace-users-data").getResult());
	}

	/**
	 * No-argument query sent as "get-all-workspaces-data".
	 */
	public Vector getAllWorkspacesData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-all-workspaces-data", "get-all-workspaces-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-all-workspaces-data").getResult());
	}

	/**
	 * Sends the allocation key as "get-alloc-storage-data"; setAllocStorageData sends the same
	 * data type back.
	 */
	public AllocStorageData getAllocStorageData(AllocStoragePK allocStoragePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {allocStoragePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-alloc-storage-data", "get-alloc-storage-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (AllocStorageData) response.getResponse("get-alloc-storage-data").getResult();
	}

	/**
	 * Sends the allocation key as "get-alloc-storage-fs-status" and returns the reply cast to
	 * AllocStorageFsStatus.
	 */
	public AllocStorageFsStatus getAllocStorageFsStatus(AllocStoragePK allocStoragePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {allocStoragePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-alloc-storage-fs-status", "get-alloc-storage-fs-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (AllocStorageFsStatus)response.getResponse("get-alloc-storage-fs-status").getResult();
		
	}

	/**
	 * Sends the base OS key and casts the reply to BaseOSData.
	 */
	public BaseOSData getBaseOsData(BaseOSPK ospk)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {ospk};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-base-os-data", "get-base-os-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (BaseOSData) response.getResponse("get-base-os-data").getResult();
		
	}

	/**
	 * Constraint getters return the text of a ZCILString result through getValue rather than the
	 * element itself; setCodeConstraints sends text back under "code-desc-constraints".
	 */
	public String getCodeConstraints(CodeDescPK codeDescPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {codeDescPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-code-constraints", "get-code-constraints",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// Cast to ZCILString, then unwrapped; a reply of any other type throws ClassCastException
		// here.
		return ((ZCILString) response.getResponse("get-code-constraints").getResult()).getValue();
	}

	/**
	 * The code description type goes as a string named "code-desc-type", and the default
	 * constraint text for it comes back as a plain String.
	 */
	public String getCodeConstraintsDefault(String codeDescType)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString a1 = new ZCILString("code-desc-type", codeDescType);

		ZCILElement e[] = {a1};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-code-constraints-default", "get-code-constraints-default",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return ((ZCILString) response.getResponse("get-code-constraints-default").getResult()).getValue();
	}

	/**
	 * Sends the code description key and casts the reply to CodeDescData, the type setCodeDescData
	 * sends back.
	 */
	public CodeDescData getCodeDescData(CodeDescPK codeDescPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {codeDescPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-code-desc-data", "get-code-desc-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (CodeDescData) response.getResponse("get-code-desc-data").getResult();

	}

	/**
	 * The output type string, a long offset and a long extent follow the output key in that order;
	 * for example, offset 0 and extent 4096 go as ZCILLong elements "code-output-offset" and
	 * "code-output-extent".
	 */
	public CodeOutputStatus getCodeOutputStatus(CodeOutputPK codeOutputPK, String codeOutputType, long codeOutputOffset, long codeOutputExtent)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("code-output-type", codeOutputType);
		ZCILElement a3 = new ZCILLong("code-output-offset",codeOutputOffset);
		ZCILElement a4 = new ZCILLong("code-output-extent",codeOutputExtent);

		// Key first, then type, offset and extent; the two longs have different names but also
		// rely on this order.
		ZCILElement e[] = {codeOutputPK,a2,a3,a4};
		Responses response;

		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-code-output-status", "get-code-output-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (CodeOutputStatus) response.getResponse("get-code-output-status").getResult();

	}

	/**
	 * Returns the constraint text for one config as a String; setConfigConstraints writes it back
	 * under "config-constraints".
	 */
	public String getConfigConstraints(ImagePK imagePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {imagePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-config-constraints", "get-config-constraints",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return ((ZCILString) response.getResponse("get-config-constraints").getResult()).getValue();
	}

	/**
	 * No-argument query returning default config constraint text as a String.
	 */
	public String getConfigConstraintsDefault()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-config-constraints-default", "get-config-constraints-default",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return ((ZCILString) response.getResponse("get-config-constraints-default").getResult()).getValue();
	}

	/**
	 * Sends the config key and casts the reply to ImageData, the type setConfigData takes.
	 */
	public ImageData getConfigData(ImagePK imagePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {imagePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-config-data", "get-config-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ImageData) response.getResponse("get-config-data").getResult();
	}

	/**
	 * Sends the default OS key and casts the reply to DefaultOSData.
	 */
	public DefaultOSData getDefaultOsData(DefaultOSPK ospk)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {ospk};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-default-os-data", "get-default-os-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (DefaultOSData) response.getResponse("get-default-os-data").getResult();
	}

	/**
	 * Sends the enum description key and casts the reply to EnumDescData.
	 */
	public EnumDescData getEnumDescData(EnumDescPK enumDescPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {enumDescPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-enum-desc-data", "get-enum-desc-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (EnumDescData) response.getResponse("get-enum-desc-data").getResult();
	}

	/**
	 * No-argument query; names that arrive as ZCILString are returned as Java Strings through
	 * toJavaVector.
	 */
	public Vector getEventAccountNames()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-event-account-names", "get-event-account-names",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-event-account-names").getResult());
	}

	/**
	 * Sends the free-storage key and casts the reply to FreeStorageData.
	 */
	public FreeStorageData getFreeStorageData(FreeStoragePK fsPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {fsPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-free-storage-data", "get-free-storage-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (FreeStorageData) response.getResponse("get-free-storage-data").getResult();

	}

	/**
	 * Same key as getFreeStorageData but reads a FreeStorageDataStatus from
	 * "get-free-storage-data-status".
	 */
	public FreeStorageDataStatus getFreeStorageDataStatus(FreeStoragePK fsPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {fsPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-free-storage-data-status", "get-free-storage-data-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (FreeStorageDataStatus)response.getResponse("get-free-storage-data-status").getResult();
		
	}

	/**
	 * Same key again, reading a FreeStorageStatus from "get-free-storage-full-status".
	 */
	public FreeStorageStatus getFreeStorageFullStatus(FreeStoragePK fsPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {fsPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-free-storage-full-status", "get-free-storage-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (FreeStorageStatus)response.getResponse("get-free-storage-full-status").getResult();
		
	}

	/**
	 * Returns the parameter set in the same raw Vector shape setFreeStorageParams takes. Strings
	 * lose their element names here and are renamed "free-storage-param-value" when sent back,
	 * while element objects keep theirs.
	 */
	public Vector getFreeStorageParams(FreeStoragePK fsPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {fsPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-free-storage-params", "get-free-storage-params",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-free-storage-params").getResult());
	}

	/**
	 * Returns a primitive long unwrapped from a ZCILLong reply; the meaning of the value is set by
	 * the server, not by this class.
	 */
	public long getGlobalCapabilities()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-global-capabilities", "get-global-capabilities",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// A reply that is not a ZCILLong throws ClassCastException before unwrapping.
		return ((ZCILLong) response.getResponse("get-global-capabilities").getResult()).getValue();
	}

	/**
	 * Sends the license key and casts the reply to LicenseData.
	 */
	public LicenseData getLicenseData(LicensePK licensePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {licensePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-license-data", "get-license-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (LicenseData) response.getResponse("get-license-data").getResult();
		
	}

	/**
	 * Returns the same LicenseData type as getLicenseData but under the command
	 * "get-license-info".
	 */
	public LicenseData getLicenseInfo(LicensePK licensePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {licensePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-license-info", "get-license-info",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (LicenseData) response.getResponse("get-license-info").getResult();
		
	}

	/**
	 * Sends the NIC key and casts the reply to MachineNICData, the type setNicData takes.
	 */
	public MachineNICData getNicData(MachineNICPK nicPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {nicPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-nic-data", "get-nic-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (MachineNICData) response.getResponse("get-nic-data").getResult();
		
	}

	/**
	 * Sends the package key and casts the reply to PackageData.
	 */
	public PackageData getPackageData(PackagePK packagePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {packagePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-package-data", "get-package-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (PackageData) response.getResponse("get-package-data").getResult();
	}

	/**
	 * Same key as getPackageData, reading a PackageDataStatus from "get-package-data-status".
	 */
	public PackageDataStatus getPackageDataStatus(PackagePK packagePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {packagePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-package-data-status", "get-package-data-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (PackageDataStatus) response.getResponse("get-package-data-status").getResult();
		
	}

	/**
	 * Same key again, reading a PackageStatus from "get-package-full-status".
	 */
	public PackageStatus getPackageFullStatus(PackagePK packagePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {packagePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-package-full-status", "get-package-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (PackageStatus) response.getResponse("get-package-full-status").getResult();
		
	}

	/**
	 * Sends the preference description key and casts the reply to PrefDescData.
	 */
	public PrefDescData getPrefDescData(PrefDescPK prefDescPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {prefDescPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-pref-desc-data", "get-pref-desc-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (PrefDescData) response.getResponse("get-pref-desc-data").getResult();
		
	}

	/**
	 * No-argument query returning the reply cast to ProductLicenseData.
	 */
	public ProductLicenseData getProductLicenseData()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-product-license-data", "get-product-license-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ProductLicenseData) response.getResponse("get-product-license-data").getResult();
		
	}

	/**
	 * Returns every hard disk record of one asset as a converted vector;
	 * getServerAssetHardDiskAssetData reads a single one by index.
	 */
	public Vector getServerAssetAllHardDiskAssetData(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-asset-all-hard-disk-asset-data", "get-server-asset-all-hard-disk-asset-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-server-asset-all-hard-disk-asset-data").getResult());
	}

	/**
	 * Returns one asset's constraint text as a String; setServerAssetConstraints sends text back
	 * under "server-asset-constraints".
	 */
	public String getServerAssetConstraints(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-asset-constraints", "get-server-asset-constraints",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return ((ZCILString) response.getResponse("get-server-asset-constraints").getResult()).getValue();
	}

	/**
	 * No-argument query returning default asset constraint text.
	 */
	public String getServerAssetConstraintsDefault()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-asset-constraints-default", "get-server-asset-constraints-default",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return ((ZCILString) response.getResponse("get-server-asset-constraints-default").getResult()).getValue();
	}

	/**
	 * Sends the asset key and casts the reply to MachineAssetData, the type both
	 * setServerAssetData variants take.
	 */
	public MachineAssetData getServerAssetData(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-asset-data", "get-server-asset-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (MachineAssetData) response.getResponse("get-server-asset-data").getResult();
	}

	/**
	 * Sends the asset key and casts the reply to MachineAssetStatus, the same type
	 * clearServerAssetFullStatus returns.
	 */
	public MachineAssetStatus getServerAssetFullStatus(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-asset-full-status", "get-server-asset-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (MachineAssetStatus) response.getResponse("get-server-asset-full-status").getResult();
		
	}

	/**
	 * The disk index goes as a ZCILInteger named "hard-disk-index" after the asset key; the client
	 * checks no range, so any int, including a negative one, is sent as given.
	 */
	public HDAssetData getServerAssetHardDiskAssetData(MachineAssetPK serverAssetPK, int hardDiskIndex)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILInteger("hard-disk-index", hardDiskIndex);

		ZCILElement e[] = {serverAssetPK,a2};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-asset-hard-disk-asset-data", "get-server-asset-hard-disk-asset-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (HDAssetData) response.getResponse("get-server-asset-hard-disk-asset-data").getResult();
		
	}

	/**
	 * No-argument query returning default server constraint text;
	 * verifyConfigOnServerWithConstraints sends such text under "server-constraints".
	 */
	public String getServerConstraintsDefault()
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-constraints-default", "get-server-constraints-default",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return ((ZCILString) response.getResponse("get-server-constraints-default").getResult()).getValue();
	}

	/**
	 * Sends the server key and casts the reply to MachineData, the type setServerData takes.
	 */
	public MachineData getServerData(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-data", "get-server-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (MachineData) response.getResponse("get-server-data").getResult();
	}

	/**
	 * Sends the server key and casts the reply to MachineStatus.
	 */
	public MachineStatus getServerFullStatus(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-server-full-status", "get-server-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (MachineStatus) response.getResponse("get-server-full-status").getResult();
	}

	/**
	 * Looks up a config through a server key and returns ImageData, the same type getConfigData
	 * returns for an ImagePK.
	 */
	public ImageData getServersConfigData(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-servers-config-data", "get-servers-config-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ImageData) response.getResponse("get-servers-config-data").getResult();
	}

	/**
	 * Returns a server's NICs as a converted vector; element objects are left for the caller to
	 * cast.
	 */
	public Vector getServersNicsData(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-servers-nics-data", "get-servers-nics-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-servers-nics-data").getResult());

	}

	/**
	 * Returns the asset record reached through a server key, cast to MachineAssetData.
	 */
	public MachineAssetData getServersServerAssetData(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-servers-server-asset-data", "get-servers-server-asset-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (MachineAssetData) response.getResponse("get-servers-server-asset-data").getResult();
	}

	/**
	 * Status counterpart of getServersServerAssetData, cast to MachineAssetStatus.
	 */
	public MachineAssetStatus getServersServerAssetStatus(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-servers-server-asset-status", "get-servers-server-asset-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (MachineAssetStatus) response.getResponse("get-servers-server-asset-status").getResult();
	}

	/**
	 * Sends the storage location key and casts the reply to StorageLocationData.
	 */
	public StorageLocationData getStorageLocationData(StorageLocationPK storageLocationPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {storageLocationPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-storage-location-data", "get-storage-location-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (StorageLocationData) response.getResponse("get-storage-location-data").getResult();
	}

	/**
	 * Sends the subnet-asset key and casts the reply to SubnetAssetData.
	 */
	public SubnetAssetData getSubnetAssetData(SubnetAssetPK subnetAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetAssetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnet-asset-data", "get-subnet-asset-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (SubnetAssetData) response.getResponse("get-subnet-asset-data").getResult();
	}

	/**
	 * Sends the subnet-asset key and casts the reply to SubnetAssetStatus.
	 */
	public SubnetAssetStatus getSubnetAssetFullStatus(SubnetAssetPK subnetAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetAssetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnet-asset-full-status", "get-subnet-asset-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (SubnetAssetStatus) response.getResponse("get-subnet-asset-full-status").getResult();
		
	}

	/**
	 * Sends the subnet key and casts the reply to SubnetData, the type setSubnetData takes.
	 */
	public SubnetData getSubnetData(SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnet-data", "get-subnet-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (SubnetData) response.getResponse("get-subnet-data").getResult();
		
	}

	/**
	 * Sends the subnet key as "get-subnets-nics-data" and returns the converted vector.
	 */
	public Vector getSubnetsNicsData(SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnets-nics-data", "get-subnets-nics-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-subnets-nics-data").getResult());
	}

	/**
	 * Sends the subnet key as "get-subnets-servers-data" and returns the converted vector.
	 */
	public Vector getSubnetsServersData(SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnets-servers-data", "get-subnets-servers-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-subnets-servers-data").getResult());
		
	}

	/**
	 * Status counterpart of getSubnetsServersData under "get-subnets-servers-full-status".
	 */
	public Vector getSubnetsServersFullStatus(SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnets-servers-full-status", "get-subnets-servers-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-subnets-servers-full-status").getResult());
		
	}

	/**
	 * Sends a layout's full data plus a subnet key; getSubnetsViewDataForSavedLayout does the same
	 * starting from a stored layout key.
	 */
	public ViewData getSubnetsViewDataForLayout(ViewLayoutData viewLayout, SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {viewLayout, subnetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnets-view-data-for-layout", "get-subnets-view-data-for-layout",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ViewData) response.getResponse("get-subnets-view-data-for-layout").getResult();
		
	}

	/**
	 * The start row is sent as the ZCILInteger "view-layout-start-row" between the layout key and
	 * the subnet key; for example, a start row of 50 is sent as that element with value 50, in
	 * second position.
	 */
	public ViewData getSubnetsViewDataForSavedLayout(ViewLayoutPK viewLayoutPK, int viewLayoutStartRow, SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILInteger("view-layout-start-row",viewLayoutStartRow);

		// Layout key, start row, subnet key; this differs from getViewDataForSavedLayout only by
		// the trailing subnet key.
		ZCILElement e[] = {viewLayoutPK, a2, subnetPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-subnets-view-data-for-saved-layout", "get-subnets-view-data-for-saved-layout",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ViewData) response.getResponse("get-subnets-view-data-for-saved-layout").getResult();
		
	}

	/**
	 * The MAC string goes as "nic-mac" without any format check, and the switch port comes back as
	 * plain text.
	 */
	public String getSwitchPortByMacAddr(String macAddr)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString mAddr = new ZCILString("nic-mac", macAddr);
		ZCILElement e[] = {mAddr};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-switch-port-by-mac-addr", "get-switch-port-by-mac-addr",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return ((ZCILString) response.getResponse("get-switch-port-by-mac-addr").getResult()).getValue();
	}

	/**
	 * The asset type string "server-asset-type" is sent first, then the account key; the untyped
	 * getAccountsAccessibleServerAssetsData sends only the key.
	 */
	public Vector getTypedAccountsAccessibleServerAssetsData(String serverAssetType, AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString sAssType = new ZCILString("server-asset-type", serverAssetType);
		
		// Type before key; the other typed queries keep this same order.
		ZCILElement e[] = {sAssType, accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-typed-accounts-accessible-server-assets-data", "get-typed-accounts-accessible-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-typed-accounts-accessible-server-assets-data").getResult());
	}

	/**
	 * Status counterpart of getTypedAccountsAccessibleServerAssetsData with the same two
	 * arguments.
	 */
	public Vector getTypedAccountsAccessibleServerAssetsFullStatus(String serverAssetType, AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString sAssType = new ZCILString("server-asset-type",serverAssetType);
		
		ZCILElement e[] = {sAssType, accountPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-typed-accounts-accessible-server-assets-full-status", "get-typed-accounts-accessible-server-assets-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-typed-accounts-accessible-server-assets-full-status").getResult());
	}

	/**
	 * Narrows the all-assets query by the "server-asset-type" string, its only argument.
	 */
	public Vector getTypedServerAssetsData(String serverAssetType)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString sAssType = new ZCILString("server-asset-type", serverAssetType);
		
		ZCILElement e[] = {sAssType};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-typed-server-assets-data", "get-typed-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-typed-server-assets-data").getResult());
	}

	/**
	 * Status counterpart of getTypedServerAssetsData with the same single type argument.
	 */
	public Vector getTypedServerAssetsFullStatus(String serverAssetType)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString sAssType = new ZCILString("server-asset-type", serverAssetType);
		
		ZCILElement e[] = {sAssType};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-typed-server-assets-full-status", "get-typed-server-assets-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-typed-server-assets-full-status").getResult());
	}

	/**
	 * Type string first, then the workspace key; the untyped workspace form sends only the key.
	 */
	public Vector getTypedWorkspacesAccessibleServerAssetsData(String serverAssetType, LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString sAssType = new ZCILString("server-asset-type", serverAssetType);
		
		ZCILElement e[] = {sAssType, workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-typed-workspaces-accessible-server-assets-data", "get-typed-workspaces-accessible-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-typed-workspaces-accessible-server-assets-data").getResult());
	}

	/**
	 * Status counterpart of getTypedWorkspacesAccessibleServerAssetsData with the same two
	 * arguments.
	 */
	public Vector getTypedWorkspacesAccessibleServerAssetsFullStatus(String serverAssetType, LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString sAssType = new ZCILString("server-asset-type",serverAssetType);
		
		ZCILElement e[] = {sAssType, workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-typed-workspaces-accessible-server-assets-full-status", "get-typed-workspaces-accessible-server-assets-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-typed-workspaces-accessible-server-assets-full-status").getResult());
	}

	/**
	 * Typed form of getWorkspacesFreeAccessibleServerAssetsData, with the type string placed
	 * before the workspace key.
	 */
	public Vector getTypedWorkspacesFreeAccessibleServerAssetsData(String serverAssetType, LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString sAssType = new ZCILString("server-asset-type", serverAssetType);
		
		ZCILElement e[] = {sAssType, workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-typed-workspaces-free-accessible-server-assets-data", "get-typed-workspaces-free-accessible-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-typed-workspaces-free-accessible-server-assets-data").getResult());
	}

	/**
	 * Sends the user key and casts the reply to UserData, the type setUserData takes.
	 */
	public UserData getUserData(UserPK userPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {userPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-user-data", "get-user-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (UserData) response.getResponse("get-user-data").getResult();
	}

	/**
	 * Sends the preferences key and casts the reply to UserPrefsData.
	 */
	public UserPrefsData getUserPrefsData(UserPrefsPK userPrefsPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {userPrefsPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-user-prefs-data", "get-user-prefs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (UserPrefsData) response.getResponse("get-user-prefs-data").getResult();
	}

	/**
	 * Returns one user's workspace memberships as a converted vector.
	 */
	public Vector getUsersWorkspaceUsersData(UserPK userPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {userPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-users-workspace-users-data", "get-users-workspace-users-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-users-workspace-users-data").getResult());
	}

	/**
	 * Sends an unsaved layout's full data and returns the reply cast to ViewData.
	 */
	public ViewData getViewDataForLayout(ViewLayoutData layoutData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {layoutData};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-view-data-for-layout", "get-view-data-for-layout",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ViewData) response.getResponse("get-view-data-for-layout").getResult();
		
	}

	/**
	 * Reads view data from a saved layout key, starting at the given row.
	 */
	public ViewData getViewDataForSavedLayout(ViewLayoutPK layoutPK, int startRow)
		throws ZCILException, BadZCILSyntaxException, IOException{
		
		// Built before the argument array because it needs a ZCILInteger wrapper with the name
		// "view-layout-start-row".
		ZCILElement a2 = new ZCILInteger("view-layout-start-row", startRow);
		
		// Build arguments
		ZCILElement e[] = {layoutPK, a2};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-view-data-for-saved-layout", "get-view-data-for-saved-layout",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ViewData) response.getResponse("get-view-data-for-saved-layout").getResult();
	}

	/**
	 * Sends the view description key and casts the reply to ViewDescData.
	 */
	public ViewDescData getViewDescData(ViewDescPK viewDescPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {viewDescPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-view-desc-data", "get-view-desc-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ViewDescData) response.getResponse("get-view-desc-data").getResult();
		
	}

	/**
	 * Sends the layout key and casts the reply to ViewLayoutData, the type setViewLayoutData and
	 * the layout-based view queries take.
	 */
	public ViewLayoutData getViewLayoutData(ViewLayoutPK layoutToSavePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {layoutToSavePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-view-layout-data", "get-view-layout-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (ViewLayoutData) response.getResponse("get-view-layout-data").getResult();
	}

	/**
	 * Sends the workspace key and casts the reply to LabData.
	 */
	public LabData getWorkspaceData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspace-data", "get-workspace-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (LabData) response.getResponse("get-workspace-data").getResult();
	}

	/**
	 * Sends the workspace-user key and casts the reply to LabUserData.
	 */
	public LabUserData getWorkspaceUserData(LabUserPK labUserPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {labUserPK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspace-user-data", "get-workspace-user-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return (LabUserData) response.getResponse("get-workspace-user-data").getResult();
	}

	/**
	 * Sends the workspace key as "get-workspaces-accessible-configs-data" and returns the
	 * converted vector.
	 */
	public Vector getWorkspacesAccessibleConfigsData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-accessible-configs-data", "get-workspaces-accessible-configs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-accessible-configs-data").getResult());
	}

	/**
	 * Sends the workspace key as "get-workspaces-accessible-server-assets-data"; the typed variant
	 * adds a type string before the key.
	 */
	public Vector getWorkspacesAccessibleServerAssetsData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-accessible-server-assets-data", "get-workspaces-accessible-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-accessible-server-assets-data").getResult());
	}

	/**
	 * Status counterpart of getWorkspacesAccessibleServerAssetsData.
	 */
	public Vector getWorkspacesAccessibleServerAssetsFullStatus(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-accessible-server-assets-full-status", "get-workspaces-accessible-server-assets-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-accessible-server-assets-full-status").getResult());
	}

	/**
	 * Sends the workspace key as "get-workspaces-configs-data", a separate command from the
	 * accessible-configs query.
	 */
	public Vector getWorkspacesConfigsData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-configs-data", "get-workspaces-configs-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-configs-data").getResult());
	}

	/**
	 * Sends the workspace key as "get-workspaces-free-accessible-server-assets-data" and returns
	 * the converted vector.
	 */
	public Vector getWorkspacesFreeAccessibleServerAssetsData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-free-accessible-server-assets-data", "get-workspaces-free-accessible-server-assets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-free-accessible-server-assets-data").getResult());
	}

	/**
	 * Sends the workspace key as "get-workspaces-nics-data" and returns the converted vector.
	 */
	public Vector getWorkspacesNicsData(LabPK workspacePK)
	throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-nics-data", "get-workspaces-nics-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-nics-data").getResult());
	}

	/**
	 * Sends the workspace key as "get-workspaces-servers-data" and returns the converted vector.
	 */
	public Vector getWorkspacesServersData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-servers-data", "get-workspaces-servers-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-servers-data").getResult());
	}

	/**
	 * Status counterpart of getWorkspacesServersData under "get-workspaces-servers-full-status".
	 */
	public Vector getWorkspacesServersFullStatus(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-servers-full-status", "get-workspaces-servers-full-status",e);
		
		// Do ze request(s)
		response = submit(request);
	
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-servers-full-status").getResult());
	}

	/**
	 * Returns the workspace's subnet trees, with nesting kept as nested Vectors.
	 */
	public Vector getWorkspacesSubnetTrees(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-subnet-trees", "get-workspaces-subnet-trees",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-subnet-trees").getResult());
	}

	/**
	 * Sends the workspace key as "get-workspaces-subnets-data" and returns the converted vector.
	 */
	public Vector getWorkspacesSubnetsData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-subnets-data", "get-workspaces-subnets-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-subnets-data").getResult());
	}

	/**
	 * Sends the workspace key as "get-workspaces-workspace-users-data" and returns the converted
	 * vector.
	 */
	public Vector getWorkspacesWorkspaceUsersData(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("get-workspaces-workspace-users-data", "get-workspaces-workspace-users-data",e);
		
		// Do ze request(s)
		response = submit(request);
		
		return toJavaVector((ZCILVector)response.getResponse("get-workspaces-workspace-users-data").getResult());
	}

	/**
	 * Five strings follow the package key. The parameter named type is sent under the element name
	 * "code-desc-description", so callers must supply whatever value that element expects.
	 */
	public void importCodeDesc(PackagePK packagePK, String accountName, String workspaceName, String codeDescName, String type, String codeDescCategory)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString a2 = new ZCILString("owning-account-name", accountName);
		ZCILString a3 = new ZCILString("owning-workspace-name",workspaceName);
		ZCILString a4 = new ZCILString("code-desc-name",codeDescName);
		ZCILString a5 = new ZCILString("code-desc-description", type);
		ZCILString a6 = new ZCILString("code-desc-category",codeDescCategory);
		// The package key leads, then account name, workspace name, code name, the type value and
		// category; the server reads them in this order.
		ZCILElement e[] = {packagePK,a2,a3,a4,a5,a6};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("import-code-desc", "import-code-desc",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same layout as importCodeDesc with a seventh element: fileFlags sent as the ZCILInteger
	 * "is-remove-package-on-error", under the command "import-code-desc-1".
	 */
	public void importCodeDesc1(PackagePK packagePK, String accountName, String workspaceName, String codeDescName, String type, String codeDescCategory, int fileFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString a2 = new ZCILString("owning-account-name", accountName);
		ZCILString a3 = new ZCILString("owning-workspace-name",workspaceName);
		ZCILString a4 = new ZCILString("code-desc-name",codeDescName);
		ZCILString a5 = new ZCILString("code-desc-description", type);
		ZCILString a6 = new ZCILString("code-desc-category", codeDescCategory);
		ZCILInteger a7 = new ZCILInteger("is-remove-package-on-error",fileFlags);
		// The seventh element is appended after the six that importCodeDesc sends, so the first
		// six keep the same positions.
		ZCILElement e[] = {packagePK,a2,a3,a4,a5,a6,a7};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("import-code-desc-1", "import-code-desc-1",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the package key, workspace key and three config strings (name, comment, scope) in that
	 * order as "import-config".
	 */
	public void importConfig(PackagePK packagePK, LabPK workspacePK, String configName, String configComment, String configScope)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString a3 = new ZCILString("config-name",configName);
		ZCILString a4 = new ZCILString("config-comment",configComment);
		ZCILString a5 = new ZCILString("config-scope",configScope);
		ZCILElement e[] = {packagePK,workspacePK,a3,a4,a5};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("import-config", "import-config",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The flags go as the ZCILLong "import-packages-from-alloc-storage-flags" after the workspace
	 * and allocation keys; the value is passed unchanged.
	 */
	public void importPackagesFromAllocStorage(LabPK workspacePK, AllocStoragePK allocFilesPK, long importFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a3 = new ZCILLong("import-packages-from-alloc-storage-flags", importFlags);

		ZCILElement e[] = {workspacePK, allocFilesPK,a3};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("import-packages-from-alloc-storage", "import-packages-from-alloc-storage",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The flags are sent under "server-start-up-flags", the same element name startUpServer uses,
	 * after the server key.
	 */
	public void loadConfig(MachinePK serverPK, long flags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILLong("server-start-up-flags",flags);
		ZCILElement e[] = {serverPK, a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("load-config", "load-config",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The only call that returns terminal text, unwrapped from a ZCILString reply for the given
	 * machine key.
	 */
	public String openTerminal(MachinePK machinePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {machinePK};
		Responses response;
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("open-terminal", "open-terminal",e);
		
		// Do ze request(s)
		response = submit(request);
		
		// A reply that is not a ZCILString throws ClassCastException here.
		return ((ZCILString) response.getResponse("open-terminal").getResult()).getValue();
		
	}

	/**
	 * The outlet is described by a single string sent as "rpc-data"; powerOffRpcOutlet and
	 * powerOnRpcOutlet use the same element and differ only in the command.
	 */
	public void powerCycleRpcOutlet(String rpcData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString rData = new ZCILString("rpc-data", rpcData);
		ZCILElement e[] = {rData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("power-cycle-rpc-outlet", "power-cycle-rpc-outlet",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the asset key as "power-cycle-server-asset"; the off and on variants below share this
	 * layout.
	 */
	public void powerCycleServerAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("power-cycle-server-asset", "power-cycle-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same "rpc-data" string argument as powerCycleRpcOutlet under the command
	 * "power-off-rpc-outlet".
	 */
	public void powerOffRpcOutlet(String rpcData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString rData = new ZCILString("rpc-data", rpcData);
		ZCILElement e[] = {rData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("power-off-rpc-outlet", "power-off-rpc-outlet",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the asset key as "power-off-server-asset" and reads no result.
	 */
	public void powerOffServerAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("power-off-server-asset", "power-off-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same "rpc-data" string argument under the command "power-on-rpc-outlet".
	 */
	public void powerOnRpcOutlet(String rpcData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString rData = new ZCILString("rpc-data", rpcData);
		ZCILElement e[] = {rData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("power-on-rpc-outlet", "power-on-rpc-outlet",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the asset key as "power-on-server-asset" and reads no result.
	 */
	public void powerOnServerAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("power-on-server-asset", "power-on-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the server key as "reboot-server"; shutDownServer and startUpServer use the same key
	 * type.
	 */
	public void rebootServer(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("reboot-server", "reboot-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Counterpart of acceptDiscoveredAsset, sending the same asset key under
	 * "reject-discovered-asset".
	 */
	public void rejectDiscoveredAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("reject-discovered-asset", "reject-discovered-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the account key as "remove-account" and reads no result.
	 */
	public void removeAccount(AccountPK accountPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-account", "remove-account",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The cutoff goes as the ZCILLong "event-time" after the account name; removeEventsUpTo uses
	 * the same element name without the name filter.
	 */
	public void removeAccountEventsUpTo(String accountName, long accountEventsUpTo)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a1 = new ZCILString("account-name",accountName);
		ZCILElement a2 = new ZCILLong("event-time",accountEventsUpTo);

		ZCILElement e[] = {a1,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-account-events-up-to", "remove-account-events-up-to",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the base OS key as "remove-base-os".
	 */
	public void removeBaseOs(BaseOSPK ospk)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {ospk};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-base-os", "remove-base-os",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the code description key as "remove-code-desc".
	 */
	public void removeCodeDesc(CodeDescPK codeDescPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {codeDescPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-code-desc", "remove-code-desc",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the config key as "remove-config".
	 */
	public void removeConfig(ImagePK imagePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {imagePK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-config", "remove-config",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the default OS key as "remove-default-os".
	 */
	public void removeDefaultOs(DefaultOSPK ospk)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {ospk};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-default-os", "remove-default-os",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends only the ZCILLong "event-time" cutoff, with no account filter.
	 */
	public void removeEventsUpTo(long eventsUpTo)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a1 = new ZCILLong("event-time",eventsUpTo);

		ZCILElement e[] = {a1};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-events-up-to", "remove-events-up-to",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the free-storage key as "remove-free-storage"; freeStorage handles allocation keys
	 * instead.
	 */
	public void removeFreeStorage(FreeStoragePK fsPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {fsPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-free-storage", "remove-free-storage",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the license key as "remove-license".
	 */
	public void removeLicense(LicensePK licensePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {licensePK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-license", "remove-license",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the NIC key as "remove-nic".
	 */
	public void removeNic(MachineNICPK nicPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {nicPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-nic", "remove-nic",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the package key as "remove-package".
	 */
	public void removePackage(PackagePK packagePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {packagePK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-package", "remove-package",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the server key as "remove-server".
	 */
	public void removeServer(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-server", "remove-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The powerOff int is sent under the element name "halt" after the asset key, unchanged; the
	 * method does not restrict it to 0 or 1.
	 */
	public void removeServerAsset(MachineAssetPK serverAssetPK, int powerOff)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILInteger("halt",powerOff);

		ZCILElement e[] = {serverAssetPK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-server-asset", "remove-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the subnet key as "remove-subnet".
	 */
	public void removeSubnet(SubnetPK subnetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-subnet", "remove-subnet",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the subnet-asset key as "remove-subnet-asset".
	 */
	public void removeSubnetAsset(SubnetAssetPK subnetAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-subnet-asset", "remove-subnet-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the user key as "remove-user".
	 */
	public void removeUser(UserPK userPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {userPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-user", "remove-user",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the layout key as "remove-view-layout".
	 */
	public void removeViewLayout(ViewLayoutPK viewLayoutPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {viewLayoutPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-view-layout", "remove-view-layout",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the workspace key as "remove-workspace".
	 */
	public void removeWorkspace(LabPK workspacePK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspacePK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-workspace", "remove-workspace",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the workspace-user key as "remove-workspace-user".
	 */
	public void removeWorkspaceUser(LabUserPK workspaceUserPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {workspaceUserPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("remove-workspace-user", "remove-workspace-user",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the code description key followed by an allocation key; replicateConfig uses the same
	 * two-key layout for configs.
	 */
	public void replicateCodeDesc(CodeDescPK codeToReplicatePK, AllocStoragePK allocCodePK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {codeToReplicatePK,allocCodePK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("replicate-code-desc", "replicate-code-desc",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Config key first, allocation key second, matching replicateCodeDesc.
	 */
	public void replicateConfig(ImagePK configToReplicatePK, AllocStoragePK allocConfigPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {configToReplicatePK, allocConfigPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("replicate-config", "replicate-config",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the asset key as "reset-free-server-asset"; updateFreeServerAsset uses the same
	 * argument.
	 */
	public void resetFreeServerAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("reset-free-server-asset", "reset-free-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the server key, config data and allocation key in that order as "save-config".
	 */
	public void saveConfig(MachinePK serverPK, ImageData config, AllocStoragePK allocConfigPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK,config, allocConfigPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("save-config", "save-config",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same layout as saveConfig with an asset key in first position.
	 */
	public void saveConfigFromServerAsset(MachineAssetPK serverAssetPK, ImageData config, AllocStoragePK allocConfigPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK,config, allocConfigPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("save-config-from-server-asset", "save-config-from-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Two code strings come first, using the element names "code-desc-name" and
	 * "code-desc-arguments" that executeCodeOnServer also uses, followed by the three saveConfig
	 * arguments.
	 */
	public void saveConfigWithPreCode(String codeDescName, String codeDescArgs, MachinePK serverPK, ImageData config, AllocStoragePK allocConfigPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILString a1 =	new ZCILString("code-desc-name",codeDescName);
		ZCILString a2 =	new ZCILString("code-desc-arguments",codeDescArgs);
		// Strings first, then server key, config data and allocation key; moving the keys ahead of
		// the strings would change what the server reads at each position.
		ZCILElement e[] = {a1, a2, serverPK,config, allocConfigPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("save-config-with-pre-code", "save-config-with-pre-code",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the server key as "scrub-server".
	 */
	public void scrubServer(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		
		// Build arguments
		ZCILElement e[] = {serverPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("scrub-server", "scrub-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the asset key as "scrub-server-asset".
	 */
	public void scrubServerAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("scrub-server-asset", "scrub-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The setters that follow send the whole data object with no separate key argument, so the
	 * server must identify the record from that object.
	 */
	public void setAccountData(AccountData accountData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {accountData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-account-data", "set-account-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full AllocStorageData as "set-alloc-storage-data".
	 */
	public void setAllocStorageData(AllocStorageData allocStorageData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {allocStorageData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-alloc-storage-data", "set-alloc-storage-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The password goes as the plain string "alloc-storage-storage-passwd", the same element name
	 * used by setFreeStorageParamsAndAllocStorageUserPassword and testAllocStorageDataPasswd.
	 */
	public void setAllocStoragePasswd(AllocStoragePK allocStoragePK, String password)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("alloc-storage-storage-passwd",password);

		ZCILElement e[] = {allocStoragePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-alloc-storage-passwd", "set-alloc-storage-passwd",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The user name goes as "alloc-storage-storage-user" after the allocation key.
	 */
	public void setAllocStorageUser(AllocStoragePK allocStoragePK, String user)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("alloc-storage-storage-user",user);

		ZCILElement e[] = {allocStoragePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-alloc-storage-user", "set-alloc-storage-user",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full BaseOSData as "set-base-os-data".
	 */
	public void setBaseOsData(BaseOSData baseOsData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {baseOsData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-base-os-data", "set-base-os-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Writes constraint text read by getCodeConstraints, sent as "code-desc-constraints" after the
	 * key.
	 */
	public void setCodeConstraints(CodeDescPK codeDescPK, String codeConstraints)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("code-desc-constraints", codeConstraints);

		ZCILElement e[] = {codeDescPK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-code-constraints", "set-code-constraints",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full CodeDescData as "set-code-desc-data".
	 */
	public void setCodeDescData(CodeDescData codeData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {codeData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-code-desc-data", "set-code-desc-data",e);

		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Writes constraint text read by getConfigConstraints, sent as "config-constraints" after the
	 * config key.
	 */
	public void setConfigConstraints(ImagePK imagePK, String constraints)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("config-constraints",constraints);

		ZCILElement e[] = {imagePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-config-constraints", "set-config-constraints",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full ImageData as "set-config-data".
	 */
	public void setConfigData(ImageData configData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {configData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-config-data", "set-config-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full DefaultOSData as "set-default-os-data".
	 */
	public void setDefaultOsData(DefaultOSData defaultOsData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {defaultOsData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-default-os-data", "set-default-os-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The values are converted under "free-storage-param-value-set" as in createFreeStorage, then
	 * sent after the free-storage key.
	 */
	public void setFreeStorageParams(FreeStoragePK fsPK, Vector paramValues)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILVector a2 = toZcilVector("free-storage-param-value-set", paramValues);

		// Key first, converted vector second; a conversion failure above means this array is never
		// built.
		ZCILElement e[] = {fsPK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-free-storage-params", "set-free-storage-params",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Five positional arguments: free-storage key, converted parameters, allocation key, user name
	 * and password, the last two using the same element names as setAllocStorageUser and
	 * setAllocStoragePasswd.
	 */
	public void setFreeStorageParamsAndAllocStorageUserPassword(FreeStoragePK fsPK, Vector paramValues, AllocStoragePK allocStoragePK, String user, String password)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILVector a2 = toZcilVector("free-storage-param-value-set", paramValues);
		ZCILString a3 = new ZCILString("alloc-storage-storage-user", user);
		ZCILString a4 = new ZCILString("alloc-storage-storage-passwd", password);

		// Order must match the list in the method comment; the user and password elements differ
		// by name, while the two keys differ only by type and position.
		ZCILElement e[] = {fsPK,a2,allocStoragePK,a3,a4};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-free-storage-params-and-alloc-storage-user-password", "set-free-storage-params-and-alloc-storage-user-password",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Like setFreeStorageParams with an allocation key appended as a third argument.
	 */
	public void setFreeStorageParamsWithAllocStorage(FreeStoragePK fsPK, Vector paramValues, AllocStoragePK allocStoragePK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILVector a2 = toZcilVector("free-storage-param-value-set", paramValues);

		ZCILElement e[] = {fsPK,a2, allocStoragePK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-free-storage-params-with-alloc-storage", "set-free-storage-params-with-alloc-storage",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The description text goes as "license-description" after the license key.
	 */
	public void setLicenseDescription(LicensePK licensePK, String description)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("license-description", description);

		// License key first, text second, the layout all the license setters here share.
		ZCILElement e[] = {licensePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-license-description", "set-license-description",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The date is passed as a string named "expiration-date"; no parsing or format check happens
	 * here.
	 */
	public void setLicenseExpirationDate(LicensePK licensePK, String date)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("expiration-date", date);

		ZCILElement e[] = {licensePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-license-expiration-date", "set-license-expiration-date",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The type string goes as "license-type" after the license key.
	 */
	public void setLicenseType(LicensePK licensePK, String type)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("license-type", type);

		ZCILElement e[] = {licensePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-license-type", "set-license-type",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The flag is a string, not a boolean, sent as "usable-on-any-server"; the client does not
	 * validate its value.
	 */
	public void setLicenseUsableOnAnyServer(LicensePK licensePK, String flag)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("usable-on-any-server", flag);

		ZCILElement e[] = {licensePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-license-usable-on-any-server", "set-license-usable-on-any-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The limit is sent as the ZCILInteger "max-num-licenses"; addToNumLicenses changes a
	 * different element, "licenses-used-delta".
	 */
	public void setMaxNumLicenses(LicensePK licensePK, int numLicenses)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILInteger("max-num-licenses",numLicenses);

		ZCILElement e[] = {licensePK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-max-num-licenses", "set-max-num-licenses",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Both passwords are wrapped as ZCILString elements with the same name "password", after the
	 * user key.
	 */
	public void setMyUserPassword(UserPK userToLoggedUserPK, String oldPassword, String newPassword)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("password",oldPassword);
		ZCILElement a3 = new ZCILString("password",newPassword);

		// Position is the only thing distinguishing old from new here: swapping a2 and a3 would
		// send the new password in the old one's place.
		ZCILElement e[] = {userToLoggedUserPK,a2,a3};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-my-user-password", "set-my-user-password",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full MachineNICData as "set-nic-data".
	 */
	public void setNicData(MachineNICData nicData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {nicData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-nic-data", "set-nic-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Unlike setMyUserPassword, no old password is sent: just the target user key and the new
	 * "password" element.
	 */
	public void setOtherUserPassword(UserPK userToChangePasswordForPK, String password)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("password",password);

		ZCILElement e[] = {userToChangePasswordForPK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-other-user-password", "set-other-user-password",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full PackageData as "set-package-data".
	 */
	public void setPackageData(PackageData packageData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {packageData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-package-data", "set-package-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full PrefDescData as "set-pref-desc-data".
	 */
	public void setPrefDescData(PrefDescData prefDescData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {prefDescData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-pref-desc-data", "set-pref-desc-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Writes constraint text read by getServerAssetConstraints, sent as "server-asset-constraints"
	 * after the asset key.
	 */
	public void setServerAssetConstraints(MachineAssetPK serverAssetPK, String constraints)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("server-asset-constraints",constraints);

		ZCILElement e[] = {serverAssetPK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-server-asset-constraints", "set-server-asset-constraints",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Credentials are sent as one string named "server-asset-credentials".
	 */
	public void setServerAssetCredentials(MachineAssetPK serverAssetPK, String credentials)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILString("server-asset-credentials",credentials);

		// Asset key first, credential string second, the same two-element layout as
		// setServerAssetConstraints.
		ZCILElement e[] = {serverAssetPK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-server-asset-credentials", "set-server-asset-credentials",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full MachineAssetData as "set-server-asset-data"; setServerAssetData1 adds a flags
	 * argument.
	 */
	public void setServerAssetData(MachineAssetData serverAssetData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverAssetData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-server-asset-data", "set-server-asset-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same as setServerAssetData plus a ZCILLong "server-asset-set-flags", sent under the separate
	 * command "set-server-asset-data-1".
	 */
	public void setServerAssetData1(MachineAssetData serverAssetData, long serverAssetSetFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILLong("server-asset-set-flags",serverAssetSetFlags);

		ZCILElement e[] = {serverAssetData,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-server-asset-data-1", "set-server-asset-data-1",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Four arguments: asset key, "hard-disk-index", disk data and "server-asset-set-flags"; the
	 * index uses the same element name as getServerAssetHardDiskAssetData.
	 */
	public void setServerAssetHardDiskAssetData(MachineAssetPK serverAssetPK, int hardDiskIndex, HDAssetData assetData, long serverAssetSetFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILInteger("hard-disk-index",hardDiskIndex);
		ZCILElement a4 = new ZCILLong("server-asset-set-flags",serverAssetSetFlags);

		// The index sits between the key and the disk data, and the flags come last.
		ZCILElement e[] = {serverAssetPK,a2,assetData,a4};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-server-asset-hard-disk-asset-data", "set-server-asset-hard-disk-asset-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full MachineData as "set-server-data"; setServerData1 adds a flags argument.
	 */
	public void setServerData(MachineData serverData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-server-data", "set-server-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same as setServerData plus a ZCILLong "server-data-set-flags", sent under
	 * "set-server-data-1".
	 */
	public void setServerData1(MachineData serverData, long serverDataSetFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILLong("server-data-set-flags",serverDataSetFlags);

		ZCILElement e[] = {serverData,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-server-data-1", "set-server-data-1",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full SubnetAssetData as "set-subnet-asset-data".
	 */
	public void setSubnetAssetData(SubnetAssetData subnetAssetData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetAssetData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-subnet-asset-data", "set-subnet-asset-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Old key first, new key second; both have the same type, so only position tells them apart.
	 * The command string spells the key suffix "p-k".
	 */
	public void setSubnetAssetPK(SubnetAssetPK subnetAssetPK, SubnetAssetPK newPK)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement e[] = {subnetAssetPK,newPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-subnet-asset-p-k", "set-subnet-asset-p-k",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full SubnetData as "set-subnet-data".
	 */
	public void setSubnetData(SubnetData subnetData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {subnetData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-subnet-data", "set-subnet-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full UserData as "set-user-data"; passwords go through the separate password
	 * setters.
	 */
	public void setUserData(UserData userData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {userData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-user-data", "set-user-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full UserPrefsData as "set-user-prefs-data".
	 */
	public void setUserPrefsData(UserPrefsData userPrefsData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {userPrefsData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-user-prefs-data", "set-user-prefs-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full ViewLayoutData as "set-view-layout-data".
	 */
	public void setViewLayoutData(ViewLayoutData viewLayoutData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {viewLayoutData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-view-layout-data", "set-view-layout-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full LabData as "set-workspace-data".
	 */
	public void setWorkspaceData(LabData labData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {labData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-workspace-data", "set-workspace-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends a full LabUserData as "set-workspace-user-data".
	 */
	public void setWorkspaceUserData(LabUserData labUserData)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {labUserData};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("set-workspace-user-data", "set-workspace-user-data",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the server key as "shut-down-server".
	 */
	public void shutDownServer(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("shut-down-server", "shut-down-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The flags go as the ZCILLong "server-start-up-flags" after the server key, the same layout
	 * loadConfig uses under a different command.
	 */
	public void startUpServer(MachinePK serverPK, long flags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILLong("server-start-up-flags",flags);

		ZCILElement e[] = {serverPK, a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("start-up-server", "start-up-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The single point where batches leave the client. Every method, userLogin included, passes
	 * through here with this.url as the target, so url must be set before the first call.
	 */
	private Responses submit(Requests req)
		throws ZCILException, IOException, BadZCILSyntaxException{
		// The third argument is fixed to true for every batch; failures from the transport or the
		// server propagate unchanged to the public method's caller.
		return ZCILHTTPClient.submitRequests(this.url, req, true);
	}

	/**
	 * Sends allocation data, the ZCILInteger "alloc-storage-change-passwd-flag" and the password
	 * under "alloc-storage-storage-passwd", in that order, reading no result.
	 */
	public void testAllocStorageDataPasswd(AllocStorageData allocStorageData, int changePasswdFlag, String storagePasswd)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILInteger("alloc-storage-change-passwd-flag",changePasswdFlag);
		ZCILElement a3 = new ZCILString("alloc-storage-storage-passwd",storagePasswd);

		// Data first, flag second, password third; the flag and password differ in both type and
		// name.
		ZCILElement e[] = {allocStorageData,a2,a3};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("test-alloc-storage-data-passwd", "test-alloc-storage-data-passwd",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends only the server key, unlike assignAssetToServer, which also names the asset.
	 */
	public void unassignAssetToServer(MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {serverPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("unassign-asset-to-server", "unassign-asset-to-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Sends the asset key as "update-free-server-asset"; updateFreeServerAsset1 adds flags.
	 */
	public void updateFreeServerAsset(MachineAssetPK serverAssetPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		
		// Build arguments
		ZCILElement e[] = {serverAssetPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("update-free-server-asset", "update-free-server-asset",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same as updateFreeServerAsset plus a ZCILLong "server-asset-update-flags", sent under
	 * "update-free-server-asset-1".
	 */
	public void updateFreeServerAsset1(MachineAssetPK serverAssetPK, long serverAssetUpdateFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a2 = new ZCILLong("server-asset-update-flags",serverAssetUpdateFlags);

		ZCILElement e[] = {serverAssetPK,a2};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("update-free-server-asset-1", "update-free-server-asset-1",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Seven arguments: workspace key, package key, config name, comment, scope, file name and
	 * fileFlags as "is-remove-package-on-error". The workspace key leads here, whereas
	 * importConfig puts the package key first.
	 */
	public void uploadFileAsImageAsync(LabPK workspacePK, PackagePK packagePK, String configName, String configComment, String configScope, String fileName, int fileFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{
		
		// Build arguments
		ZCILString a3 = new ZCILString("config-name",configName);
		ZCILString a4 = new ZCILString("config-comment",configComment);
		ZCILString a5 = new ZCILString("config-scope",configScope);
		ZCILString a6 = new ZCILString("file-name",fileName);
		ZCILInteger a7 = new ZCILInteger("is-remove-package-on-error",fileFlags);
		
		// Keys first, then the four strings, then the integer flag; the server reads each by
		// position.
		ZCILElement e[] = {workspacePK,packagePK,a3,a4,a5,a6,a7};

		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("upload-file-as-image-async", "upload-file-as-image-async",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Package key, "file-name" and fileFlags as "is-remove-package-on-error", the same flag
	 * element importCodeDesc1 and uploadFileAsImageAsync send.
	 */
	public void uploadFileIntoPackage(PackagePK packagePK, String fileName, int fileFlags)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILString a2 = new ZCILString("file-name",fileName);
		ZCILInteger a3 = new ZCILInteger("is-remove-package-on-error",fileFlags);
		ZCILElement e[] = {packagePK, a2, a3};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("upload-file-into-package", "upload-file-into-package",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * The only method whose batch does not start with "user-ticket-login": it logs in with the
	 * user key and password, then asks for a ticket in the same batch, and stores both the URL and
	 * the returned ticket for every later call.
	 */
	public void userLogin(UserPK userNamePK, String userPassword, URL serverURL)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build request(s)
		Requests request = new Requests();
		
		// Here addRequest receives the two argument elements directly rather than as an array; the
		// password is a plain ZCILString named "password".
		request.addRequest("user-login", "user-login",
			userNamePK,new ZCILString("password",userPassword));
	
		// No arguments; the ticket is read from the reply entry named "get-user-ticket" and not
		// from "user-login".
		request.addRequest("get-user-ticket", "get-user-ticket");

		// Do ze request(s)
		this.url = serverURL;

		// ticket is replaced only after submit returns and the cast to ZCILLong succeeds; if
		// either fails, the previous ticket stays while url already points at serverURL.
		ticket = (ZCILLong) submit(request).getResponse("get-user-ticket").getResult();
		
	}

	/**
	 * Sends the ticket login followed by "user-logout". Neither ticket nor url is reset on the
	 * client, so both keep their values after this returns.
	 */
	public void userLogout()
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("user-logout", "user-logout");
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Builds a ZCILVector named vecName; plain values are wrapped in elements
	 * named after vecName without its "-set" suffix.
	 */
	private static ZCILVector toZcilVector(String vecName, Vector v)
	throws BadZCILSyntaxException{
	
		// The suffix check is what lets the element name for plain values be derived by dropping
		// the last four characters.
		if (! vecName.endsWith("-set")) {
			throw new BadZCILSyntaxException("vectorName "+vecName+" doesn't end with \"-set\"");
		}

		ZCILVector zv = new ZCILVector(vecName);
		// 4 is the length of "-set"; for "nic-data-set" this gives "nic-data", and for
		// "free-storage-param-value-set" it gives "free-storage-param-value".
		String s = vecName.substring(0,vecName.length()-4);
		// The input Vector is only read; this method never modifies it.
		Enumeration e = v.elements();
	
		while (e.hasMoreElements()){
			Object o = e.nextElement();
			// Values already in ZCIL form keep their own names and are tested first; only plain
			// Java values get the derived name.
			if (o instanceof ZCILElement){
				zv.add((ZCILElement) o);
			} else if (o instanceof String){
				// For example, with vecName "free-storage-param-value-set" the String "x" becomes
				// a ZCILString named "free-storage-param-value" holding "x".
				zv.add(new ZCILString(s,(String)o));
			} else if (o instanceof Integer){
				// Integers keep int width as a ZCILInteger; they are not widened to ZCILLong.
				zv.add(new ZCILInteger(s,((Integer) o).intValue()));
			} else if (o instanceof Long){
				// Longs become a ZCILLong with the same derived name.
				zv.add(new ZCILLong(s,((Long) o).longValue()));
			} else if (o instanceof Vector){
				// The nested call receives the stripped name, which must itself end in "-set":
				// from "nic-data-set" a nested Vector gets "nic-data" and fails the check at the
				// top with BadZCILSyntaxException.
				zv.add(toZcilVector(s, (Vector) o));
			} else {
				// Any other type, such as Boolean or a null entry, stops the conversion, and the
				// partly built vector is discarded.
				throw new BadZCILSyntaxException ( "Don't know how to convert "+o.getClass().toString()+" object to a ZCILElement object");
			}
		}
		// An empty input Vector yields an empty ZCILVector that still carries vecName.
		return zv;
	
	} 

	/**
	 * Sends the config key and the server key, in that order, as "verify-config-on-server",
	 * reading no result.
	 */
	public void verifyConfigOnServer(ImagePK imagePK, MachinePK serverPK)
		throws ZCILException, BadZCILSyntaxException, IOException{
		// Build arguments
		ZCILElement e[] = {imagePK,serverPK};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("verify-config-on-server", "verify-config-on-server",e);
		
		// Do ze request(s)
		submit(request);
		
	}

	/**
	 * Same as verifyConfigOnServer with a third argument, the constraint text sent as
	 * "server-constraints"; getServerConstraintsDefault returns text of this kind.
	 */
	public void verifyConfigOnServerWithConstraints(ImagePK imagePK, MachinePK serverPK, String serverConstraints)
		throws ZCILException, BadZCILSyntaxException, IOException{

		// Build arguments
		ZCILElement a3 = new ZCILString("server-constraints",serverConstraints);

		// The config key leads, then the server key, then the constraint string.
		ZCILElement e[] = {imagePK,serverPK,a3};
		
		// Build request(s)
		Requests request = new Requests();
		
		request.addRequest("user-ticket-login", "user-ticket-login",
			ticket);

		request.addRequest("verify-config-on-server-with-constraints", "verify-config-on-server-with-constraints",e);
		
		// Do ze request(s)
		submit(request);
		
	}

}
