/*
 * Builds, at class load, a static table from each request command name to the user and workspace
 * capability bitmasks it requires and whether it has side effects, then uses it to decide whether
 * a caller may run a request. authorize combines the caller's stored masks with the masks passed
 * in, adds derived and self-targeted bits, works out whether the caller owns or manages the
 * request's account and workspace, and lets the table entry demand those relationships before the
 * final bitwise check. getAccountPK and getLabPK read the same entry to tell which scope a request
 * needs, and an unregistered command makes each of them throw CantAuthenticateException.
 */
package com.dallenix.zcil.security;

import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.LabUserData;
import com.dallenix.zcil.elements.Request;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPrefsData;
import com.dallenix.zcil.elements.UserPrefsPK;

import java.util.HashMap;
import java.util.Iterator;

public class RequestCapabilitiesMap {

  /**
     Maps each request command name to the RequestCapabilities
     it requires.
   */
  private static HashMap capabilitiesByCommand;

  /**
   * A zero mask, so canPerformRequest passes on that side and authorize triggers none of its
   * account or workspace checks for it.
   */
  public static final long NONE = 0L;

  static {
      
    // Filled only by the register calls below, all in this initializer; after class load the map
    // is only read.
    capabilitiesByCommand = new HashMap();

    // These commands require no bits, so authorize accepts them even when both user records are
    // null; they are still registered with side effects.
    register("user-login", NONE, NONE, true);
    register("user-ticket-login", NONE, NONE, true);
    register("user-logout", NONE, NONE, true);
    register("get-user-ticket", NONE, NONE, true);
    register("get-global-capabilities", NONE, NONE, true);

    // Account commands use user bits 2, 4, 8 and 16; authorize derives 8 from 4 and 16 from 2, and
    // required bits 8 and 16 also demand owning or managing the request's account.
    register("create-account", 2L, NONE, true);
    register("remove-account", 2L, NONE, true);
    register("get-account-data", 8L, NONE, false);
    register("get-all-accounts-data", 4L, NONE, false);
    register("set-account-data", 16L, NONE, true);

    // User writes need 129 = 128 | 1 and reads 65 = 64 | 1; authorize grants 128 for set-user-data
    // and 64 for get-user-data when the target is the caller's own user, while create-user gets no
    // such grant.
    register("create-user", 129L, NONE, true);
    register("remove-user", 129L, NONE, true);
    register("get-user-data", 65L, NONE, false);
    register("set-user-data", 129L, NONE, true);
    register("get-accounts-users-data", 65L, NONE, false);
    register("get-all-users-data", 68L, NONE, false);
    register("set-other-user-password", 129L, NONE, true);
    // Needs only bit 1, which authorize always adds, so managing the request's account decides it.
    register("set-my-user-password", 1L, NONE, true);
    // Beyond this entry, authorize refuses prefs requests whose key belongs to another user.
    register("get-user-prefs-data", 1L, NONE, false);
    register("set-user-prefs-data", 1L, NONE, true);

    // Preference descriptors need single high bits and none of bits 1, 8 or 16, so no account
    // check applies.
    register("get-pref-desc-data", 33554432L, NONE, false);
    register("get-all-pref-descs-data", 33554432L, NONE, false);
    register("set-pref-desc-data", 67108864L, NONE, true);

    // Workspace writes need 257 = 256 | 1; bit 256 also makes authorize set every workspace bit
    // and carry account ownership and management over to the workspace.
    register("create-workspace", 257L, NONE, true);
    register("remove-workspace", 257L, NONE, true);
    // Lab mask 1 makes authorize require owning the request's workspace for reads and managing it
    // for side-effect commands.
    register("get-workspace-data", 1L, 1L, false);
    register("get-accounts-workspaces-data", 1L, NONE, false);
    register("get-all-workspaces-data", 4L, NONE, false);
    register("set-workspace-data", 257L, NONE, true);

    // Subnet writes need lab bits 17 = 16 | 1; authorize also adds lab bit 16 to anyone managing
    // the management workspace.
    register("create-subnet", 1L, 17L, true);
    register("remove-subnet", 1L, 17L, true);
    register("get-subnet-data", 1L, 1L, false);

    register("get-workspaces-subnets-data", 1L, 1L, false);
    register("get-accounts-subnets-data", 1L, NONE, false);
    register("get-all-sharing-subnets-data", 1L, 1L, false);
    register("get-all-shareable-subnets-data", NONE, NONE, false);
    register("get-all-subnets-data", 4L, NONE, false);
    register("set-subnet-data", 1L, 17L, true);

    register("get-workspaces-subnet-trees", 1L, 1L, false);
    register("get-accounts-subnet-trees", 1L, NONE, false);
    register("get-all-subnet-trees", 4L, NONE, false);
    register("get-all-ip-addr-ranges-data", NONE, NONE, false);

    register("verify-config-on-server", 1L, 1L, false);
    register("verify-config-on-server-with-constraints", 1L, 1L, false);

    // Server and NIC writes need lab 9 = 8 | 1 with user bit 1 and side effects, so the caller
    // must manage both the request's account and its workspace.
    register("create-server", 1L, 9L, true);
    register("create-unmanaged-server", 1L, 9L, true);
    register("create-server-with-nics", 1L, 9L, true);
    register("create-server-with-nics-and-asset", 1L, 9L, true);
    register("remove-server", 1L, 9L, true);
    register("get-server-data", 1L, 1L, false);
    register("get-server-constraints-default", NONE, NONE, false);
    register("get-server-full-status", 1L, 1L, false);
    register("clear-server-full-status", 1L, 1L, false);

    register("get-subnets-servers-data", 1L, 1L, false);
    register("get-subnets-servers-full-status", 1L, 1L, false);
    register("get-workspaces-servers-data", 1L, 1L, false);
    register("get-workspaces-servers-full-status", 1L, 1L, false);
    register("get-accounts-servers-data", 1L, NONE, false);
    register("get-accounts-servers-full-status", 1L, NONE, false);
    register("get-all-active-servers-data", 4L, NONE, false);
    register("get-all-active-servers-full-status", 4L, NONE, false);
    register("get-all-servers-data", 4L, NONE, false);
    register("get-all-servers-full-status", 4L, NONE, false);

    register("set-server-data", 1L, 9L, true);
    register("set-server-data-1", 1L, 9L, true);

    register("create-nic", 1L, 9L, true);
    register("remove-nic", 1L, 9L, true);
    register("get-nic-data", 1L, 1L, false);

    register("get-servers-nics-data", 1L, 1L, false);
    register("get-subnets-nics-data", 1L, 1L, false);
    register("get-workspaces-nics-data", 1L, 1L, false);
    register("get-accounts-nics-data", 1L, NONE, false);
    register("get-all-nics-data", 4L, NONE, false);

    register("set-nic-data", 1L, 9L, true);

    // Config writes need lab 33 = 32 | 1 under the same account and workspace management rule.
    register("create-config", 1L, 33L, true);
    register("remove-config", 1L, 33L, true);
    register("get-config-data", 1L, 1L, false);

    register("get-servers-config-data", 1L, 1L, false);
    register("get-workspaces-configs-data", 1L, 1L, false);
    register("get-accounts-configs-data", 1L, NONE, false);
    register("get-all-configs-data", 4L, NONE, false);
    register("get-workspaces-accessible-configs-data", 1L, 1L, false);

    register("set-config-data", 1L, 33L, true);

    // 8388609 is the package bit 8388608 used below plus bit 1, adding the account check to
    // package access.
    register("import-config", 8388609L, 33L, true);
    register("replicate-config", 8388609L, 33L, true);
    register("upload-file-as-image-async", 8388609L, 33L, true);
    register("prepare-config-for-export", 8388609L, 33L, true);

    // Workspace-user writes need lab 5 = 4 | 1 and reads 3 = 2 | 1; authorize adds lab bit 2 when
    // the caller reads its own membership.
    register("create-workspace-user", 1L, 5L, true);
    register("remove-workspace-user", 1L, 5L, true);
    register("get-workspace-user-data", 1L, 3L, false);

    register("get-workspaces-workspace-users-data", 1L, 3L, false);
    register("get-accounts-workspace-users-data", 1L, NONE, false);
    register("get-users-workspace-users-data", 65L, NONE, false);
    register("get-all-workspace-users-data", 68L, NONE, false);

    register("set-workspace-user-data", 1L, 5L, true);

    // OS writes need bit 65536 alone and reads nothing, so none of these checks an account or
    // workspace.
    register("create-base-os", 65536L, NONE, true);
    register("remove-base-os", 65536L, NONE, true);
    register("get-base-os-data", NONE, NONE, false);
    register("get-all-base-oses-data", NONE, NONE, false);
    register("set-base-os-data", 65536L, NONE, true);

    register("create-default-os", 65536L, NONE, true);
    register("remove-default-os", 65536L, NONE, true);
    register("get-default-os-data", NONE, NONE, false);
    register("get-all-default-oses-data", NONE, NONE, false);
    register("set-default-os-data", 65536L, NONE, true);

    // Storage commands use bits 2097152, 4194304 or 8388608 alone, so none triggers an ownership
    // check, and every one, reads included, is registered with side effects.
    register("get-storage-location-data", 4194304L, NONE, true);
    register("get-all-storage-locations-data", 4194304L, NONE, true);

    register("create-free-storage", 2097152L, NONE, true);
    register("get-free-storage-params", 2097152L, NONE, true);
    register("set-free-storage-params", 2097152L, NONE, true);
    register("set-free-storage-params-with-alloc-storage", 2097152L, NONE, true);
    register("set-free-storage-params-and-alloc-storage-user-password", 2097152L, NONE, true);
    register("remove-free-storage", 2097152L, NONE, true);
    register("get-free-storage-data", 4194304L, NONE, true);
    register("get-all-free-storage-data", 4194304L, NONE, true);
    register("get-free-storage-full-status", 4194304L, NONE, true);
    register("get-all-free-storage-full-status", 4194304L, NONE, true);
    register("get-free-storage-data-status", 4194304L, NONE, true);
    register("get-all-free-storage-data-status", 4194304L, NONE, true);
    register("allocate-storage", 4194304L, NONE, true);
    register("free-storage", 4194304L, NONE, true);
    register("get-alloc-storage-data", 8388608L, NONE, true);
    register("get-all-alloc-storage-data", 8388608L, NONE, true);
    register("set-alloc-storage-data", 4194304L, NONE, true);
    register("set-alloc-storage-user", 4194304L, NONE, true);
    register("set-alloc-storage-passwd", 4194304L, NONE, true);
    register("test-alloc-storage-data-passwd", 4194304L, NONE, true);
    register("get-alloc-storage-fs-status", 8388608L, NONE, true);

    register("create-package", 8388608L, NONE, true);
    register("remove-package", 8388608L, NONE, true);
    register("get-package-data", 8388608L, NONE, false);
    register("get-all-packages-data", 8388608L, NONE, false);
    register("get-package-full-status", 8388608L, NONE, false);
    register("get-all-packages-full-status", 8388608L, NONE, false);
    register("get-package-data-status", 8388608L, NONE, false);
    register("get-all-packages-data-status", 8388608L, NONE, false);
    register("set-package-data", 8388608L, NONE, true);
    register("upload-file-into-package", 8388608L, NONE, true);
    register("download-files-from-package", 8388608L, NONE, true);
    register("download-files-from-package-async", 8388608L, NONE, true);

    // Code descriptor writes need 1048576, reads 262144; imports and replication need 9437184 =
    // 8388608 | 1048576, the package bit plus the write bit.
    register("create-code-desc", 1048576L, NONE, true);
    register("remove-code-desc", 1048576L, NONE, true);
    register("get-code-desc-data", 262144L, NONE, false);
    register("get-all-code-descs-data", 262144L, NONE, false);
    register("set-code-desc-data", 1048576L, NONE, true);
    register("import-code-desc", 9437184L, NONE, true);
    register("import-code-desc-1", 9437184L, NONE, true);
    register("replicate-code-desc", 9437184L, NONE, true);

    // Running code needs 786432 = 524288 | 262144; the on-server form adds user and lab bit 1
    // without side effects, so the caller must also own the request's account and workspace.
    register("execute-code-on-server", 786433L, 1L, false);
    register("execute-code-on-server-asset", 786432L, NONE, false);
    register("get-code-output-status", 786432L, NONE, false);

    // Server asset writes use 65536 and listing uses 32768, neither tied to an account; the
    // per-server and workspace forms use bit 1 instead.
    register("create-server-asset", 65536L, NONE, true);
    register("remove-server-asset", 65536L, NONE, true);
    register("accept-discovered-asset", 65536L, NONE, true);
    register("reject-discovered-asset", 65536L, NONE, true);
    register("get-server-asset-data", NONE, NONE, false);
    register("get-servers-server-asset-data", 1L, 1L, false);
    register("get-all-server-assets-data", 32768L, NONE, false);
    register("get-typed-server-assets-data", 32768L, NONE, false);
    register("get-workspaces-accessible-server-assets-data", 1L, 1L, false);
    register("get-typed-workspaces-accessible-server-assets-data", 1L, 1L, false);
    register("get-workspaces-free-accessible-server-assets-data", 1L, 1L, false);
    register("get-typed-workspaces-free-accessible-server-assets-data", 1L, 1L, false);
    register("get-accounts-accessible-server-assets-data", 1L, NONE, false);
    register("get-typed-accounts-accessible-server-assets-data", 1L, NONE, false);
    register("get-server-asset-full-status", NONE, NONE, false);
    register("clear-server-asset-full-status", 65536L, NONE, true);
    register("get-servers-server-asset-status", 1L, 1L, false);
    register("get-all-server-assets-full-status", 32768L, NONE, false);
    register("get-typed-server-assets-full-status", 32768L, NONE, false);
    register("get-workspaces-accessible-server-assets-full-status", 1L, 1L, false);
    register("get-typed-workspaces-accessible-server-assets-full-status", 1L, 1L, false);
    register("get-accounts-accessible-server-assets-full-status", 1L, NONE, false);
    register("get-typed-accounts-accessible-server-assets-full-status", 1L, NONE, false);
    register("set-server-asset-data", 65536L, NONE, true);
    register("set-server-asset-data-1", 65536L, NONE, true);
    register("get-server-asset-all-hard-disk-asset-data", NONE, NONE, false);
    register("get-server-asset-hard-disk-asset-data", NONE, NONE, false);
    register("set-server-asset-hard-disk-asset-data", 65536L, NONE, true);
    register("set-server-asset-credentials", 65536L, NONE, true);
    register("reset-free-server-asset", 65536L, NONE, true);
    register("update-free-server-asset", 65536L, NONE, true);
    register("update-free-server-asset-1", 65536L, NONE, true);
    register("power-on-server-asset", 131072L, NONE, true);
    register("power-off-server-asset", 131072L, NONE, true);
    register("power-cycle-server-asset", 131072L, NONE, true);
    // Outlet power needs 196608 = 131072 | 65536, the asset power bit plus the asset write bit.
    register("power-on-rpc-outlet", 196608L, NONE, true);
    register("power-off-rpc-outlet", 196608L, NONE, true);
    register("power-cycle-rpc-outlet", 196608L, NONE, true);
    register("get-switch-port-by-mac-addr", 32768L, NONE, false);
    register("get-all-switch-names", NONE, NONE, true);

    // Subnet asset writes need 268435456 and reads 134217728; connect and disconnect use the read
    // bit even though they have side effects.
    register("create-subnet-asset", 268435456L, NONE, true);
    register("remove-subnet-asset", 268435456L, NONE, true);
    register("get-subnet-asset-data", 134217728L, NONE, false);
    register("get-all-subnet-assets-data", 134217728L, NONE, false);
    register("get-subnet-asset-full-status", 134217728L, NONE, false);
    register("get-all-subnet-assets-full-status", 134217728L, NONE, false);
    register("block-subnet-asset", 268435456L, NONE, true);
    register("accept-subnet-asset", 268435456L, NONE, true);
    register("set-subnet-asset-data", 268435456L, NONE, true);
    register("set-subnet-asset-p-k", 268435456L, NONE, true);
    register("get-subnet-assets-ip-addr-assets-data", 134217728L, NONE, false);
    register("get-all-ip-addr-assets-data", 134217728L, NONE, false);
    register("get-all-subnet-asset-domain-names", 134217728L, NONE, true);
    register("connect-nic-asset-to-subnet-asset", 134217728L, NONE, true);
    register("disconnect-nic-asset", 134217728L, NONE, true);

    // Licenses use 4096 for writes and 2048 for reads; the info queries need nothing.
    register("create-license", 4096L, NONE, true);
    register("remove-license", 4096L, NONE, true);
    register("get-license-data", 2048L, NONE, false);
    register("get-all-licenses-data", 2048L, NONE, false);
    register("get-license-info", NONE, NONE, false);
    register("get-all-licenses-info", NONE, NONE, false);
    register("set-license-description", 4096L, NONE, true);
    register("set-license-type", 4096L, NONE, true);
    register("add-to-num-licenses", 4096L, NONE, true);
    register("set-max-num-licenses", 4096L, NONE, true);
    register("set-license-expiration-date", 4096L, NONE, true);
    register("set-license-usable-on-any-server", 4096L, NONE, true);

    // Events use 8192 to read and 16384 to remove.
    register("get-all-events-data", 8192L, NONE, false);
    register("get-all-account-events-data", 8192L, NONE, false);
    register("get-all-mu-events-data", 8192L, NONE, false);
    register("remove-events-up-to", 16384L, NONE, true);
    register("remove-account-events-up-to", 16384L, NONE, true);
    register("get-event-account-names", 8192L, NONE, false);

    register("get-view-desc-data", NONE, NONE, false);
    register("get-all-view-descs-data", NONE, NONE, false);
    register("get-enum-desc-data", NONE, NONE, false);
    register("get-all-enum-descs-data", NONE, NONE, false);

    // View layouts need no bits at all.
    register("create-view-layout", NONE, NONE, true);
    register("remove-view-layout", NONE, NONE, true);
    register("get-view-layout-data", NONE, NONE, false);
    register("set-view-layout-data", NONE, NONE, true);
    register("get-view-data-for-layout", NONE, NONE, false);
    register("get-view-data-for-saved-layout", NONE, NONE, false);
    register("get-subnets-view-data-for-layout", NONE, NONE, false);
    register("get-subnets-view-data-for-saved-layout", NONE, NONE, false);

    register("get-product-license-data", NONE, NONE, false);

    register("assign-asset-to-server", 1L, 9L, true);
    register("unassign-asset-to-server", 1L, 9L, true);

    // Lifecycle commands pair a distinct lab bit with lab bit 1, e.g. load-config needs 1025 =
    // 1024 | 1, so the caller must manage the workspace and hold that bit there.
    register("start-up-server", 1L, 129L, true);
    register("load-config", 1L, 1025L, true);
    register("start-up-workspaces-servers", 1L, 129L, true);
    register("shut-down-server", 1L, 129L, true);
    register("shut-down-workspaces-servers", 1L, 129L, true);
    register("reboot-server", 1L, 257L, true);
    register("save-config", 1L, 33L, true);
    // Combines code execution bits with bit 1 but has no side effects, so it checks ownership
    // rather than management.
    register("save-config-with-pre-code", 786433L, 33L, false);
    // 98305 = 65536 | 32768 | 1: asset write, asset read and the account check.
    register("save-config-from-server-asset", 98305L, 1L, true);
    register("open-terminal", 1L, 513L, true);
    register("abort-server", 1L, 9L, true);
    register("abort-server-asset", 65536L, NONE, true);
    register("scrub-server", 1L, 9L, true);
    register("scrub-server-asset", 65536L, NONE, true);
    // 16842752 = 16777216 | 65536 and, for code, 17825792 = 16777216 | 1048576 pair the
    // constraints bit with the matching write bit.
    register("set-server-asset-constraints", 16842752L, NONE, true);
    register("get-server-asset-constraints", NONE, NONE, false);
    register("get-server-asset-constraints-default", NONE, NONE, false);
    register("set-config-constraints", 16777216L, 32L, true);
    register("get-config-constraints", NONE, NONE, false);
    register("get-config-constraints-default", NONE, NONE, false);
    register("set-code-constraints", 17825792L, NONE, true);
    register("get-code-constraints", 262144L, NONE, false);
    register("get-code-constraints-default", 262144L, NONE, false);

    // 9437185 = 8388608 | 1048576 | 1: package, code-descriptor write and the account check.
    register("import-packages-from-alloc-storage", 9437185L, 33L, true);

  }

  /**
   * A repeated command name replaces the earlier entry, so only the later masks would count.
   */
  private static void register(String commandName, long requiredUserCapabilities, long requiredLabUserCapabilities, boolean hasSideEffects) {
    RequestCapabilities caps = new RequestCapabilities(requiredUserCapabilities, requiredLabUserCapabilities, hasSideEffects);
    capabilitiesByCommand.put(commandName, caps);
  }

  /**
   * Returns true only if the required bits survive and every relationship the entry demands holds;
   * userCaps and labUserCaps cut the stored masks, though bits authorize grants afterwards bypass
   * that cut.
   */
  public static boolean authorize(Request request, UserData userData,
                                  LabUserData labUserData, long userCaps,
                                  long labUserCaps) throws
      CantAuthenticateException {

    // A membership with no user record is refused; this also keeps userData non-null for the key
    // comparison below.
    if (labUserData != null && userData == null) {
      return false;
    }

    // Refuses a membership whose user key differs from the user record's key, so workspace bits
    // are never credited to a different user.
    if (labUserData != null &&
        !labUserData.getPK().getUserPK().equals(userData.getPK())) {
      return false;
    }

    // A null record contributes a zero mask, leaving only NONE requirements and bits granted
    // later.
    long effectiveUserCaps = 0;
    if (userData != null) {
      effectiveUserCaps = userData.getCapabilities();
    }

    long effectiveLabUserCaps = 0;
    if (labUserData != null) {
      effectiveLabUserCaps = labUserData.getCapabilities();
    }

    // Derived user capabilities

    if ( (effectiveUserCaps & 4L) != 0) {
      // Derived bits go into the stored mask before the userCaps cut, so they survive only if
      // userCaps allows them too.
      effectiveUserCaps |= 8L;
    }

    if ( (effectiveUserCaps & 2L) != 0) {
      effectiveUserCaps |= 0x10L;
    }

    // This user capability grants every workspace capability

    if ( (effectiveUserCaps & 0x100L) != 0) {
      // Sets every workspace bit even with no membership record; labUserCaps still limits which
      // survive the cut.
      effectiveLabUserCaps = 0xffffffffffffffffL;
    }

    // User prefs requests may only touch the requesting user's own prefs.

    if (request.getCommand().equals("get-user-prefs-data") ||
        request.getCommand().equals("set-user-prefs-data")) {
      // Argument 0 is the prefs key for get and a UserPrefsData for set.
      UserPrefsPK userPrefsPK = null;
      if (request.getCommand().equals("get-user-prefs-data")) {
        userPrefsPK = (UserPrefsPK) request.getArg(0);
      } else {
        UserPrefsData userPrefsData = (UserPrefsData) request.getArg(0);
        userPrefsPK = userPrefsData.getPK();
      }

      // With no user record there is no owner to compare, so prefs requests are refused.
      if (userData == null) {
        return false;
      }

      if (!userData.getPK().equals(userPrefsPK.getUserPK())) {
        return false;
      }
    }

    // E.g. stored 4 becomes 12 after derivation; with userCaps 5 only 4 remains.
    long newUserCaps = effectiveUserCaps & userCaps;
    long newLabUserCaps = effectiveLabUserCaps & labUserCaps;

    // Get user data

    if (userData != null &&
        (request.getCommand().equals("get-user-data") ||
         request.getCommand().equals("get-users-workspace-users-data")) &&
        userData.getPK().equals(request.getArg(0))) {
      // Argument 0 equal to the caller's own key grants bit 64, which the 65 requirement of both
      // commands needs.
      newUserCaps |= 0x40L;
    }

    // Set user data

    if (userData != null &&
        request.getCommand().equals("set-user-data") &&
        userData.getPK().equals( ( (UserData) request.getArg(0)).getPK())) {
      // Argument 0 is a UserData here; matching keys grant bit 128, meeting set-user-data's 129
      // once bit 1 is added at the end.
      newUserCaps |= 0x80L;
    }

    // Get workspace user data

    if (labUserData != null &&
        request.getCommand().equals("get-workspace-user-data") &&
        labUserData.getPK().equals(request.getArg(0))) {
      // Argument 0 equal to the caller's own membership key grants lab bit 2, meeting the 3
      // requirement with the later bit 1.
      newLabUserCaps |= 2L;
    }

    // Get users workspace user data

    if (userData != null &&
        request.getCommand().equals("get-users-workspace-users-data") &&
        userData.getPK().equals(request.getArg(0))) {
      newLabUserCaps |= 2L;
    }

    // Determine whether this object presents an account/lab that we own or
    // manage.

    boolean ownsRequestedAccount = false;
    // Both flags start from the same key comparison and stay false when the request names no
    // owning account.
    boolean manageRequestedAccount = false;
    if (userData != null) {
      AccountPK requestedAccount = request.getOwningAccount();
      ownsRequestedAccount =
          (requestedAccount != null &&
           userData.getPK().getAccountPK().equals(requestedAccount));
      manageRequestedAccount = ownsRequestedAccount;
      // For the management account both flags come only from bits 0x8000000 and 0x10000000; bits 4
      // and 2 below can still set them unless the management workspace is requested.
      if (requestedAccount != null &&
          requestedAccount.getAccountName().equals("*management*")) {
        ownsRequestedAccount =
            (newUserCaps & 0x8000000L) != 0;
        manageRequestedAccount =
            (newUserCaps & 0x10000000L) != 0;
      }
    }

    boolean ownsRequestedLab = false;
    boolean manageRequestedLab = false;
    boolean isRequestingManagementLab = false;
    // Read outside the membership check because the management workspace test applies even without
    // a membership record.
    LabPK requestedLab = request.getOwningLab();
    if (labUserData != null) {
      ownsRequestedLab =
          (requestedLab != null &&
           labUserData.getPK().getLabPK().equals(requestedLab));
      manageRequestedLab = ownsRequestedLab;
    }
    // The management workspace has the management name as both account and workspace name; it
    // replaces membership-based ownership with the same two user bits.
    if (requestedLab != null &&
        requestedLab.getAccountName().equals("*management*") &&
        requestedLab.getLabName().equals("*management*")) {
      isRequestingManagementLab = true;
      ownsRequestedLab =
          (newUserCaps & 0x8000000L) != 0;
      manageRequestedLab =
          (newUserCaps & 0x10000000L) != 0;
      // Managers here also get lab bit 16, which subnet writes need as part of 17.
      if (manageRequestedLab) {
        newLabUserCaps |= 0x10L;
      }
    }

    // Unless we're requesting the management lab, automatic
    // ownership/management is based on the user's capabilities

    if (!isRequestingManagementLab) {
      // Bit 4 makes the caller own any account and workspace, and bit 2 manage any account; both
      // were already cut by userCaps.
      if ( (newUserCaps & 4L) != 0) {
        ownsRequestedAccount = true;
        ownsRequestedLab = true;
      }
      if ( (newUserCaps & 2L) != 0) {
        manageRequestedAccount = true;
      }

      // Bit 256 turns account ownership or management into the same relation on the request's
      // workspace, with no membership record needed.
      if ( (newUserCaps & 0x100L) != 0) {
        if (ownsRequestedAccount) {
          ownsRequestedLab = true;
        }
        if (manageRequestedAccount) {
          manageRequestedLab = true;
        }
      }
    }

    // Looked up after the early refusals, so an unregistered command refused earlier returns false
    // instead of throwing.
    RequestCapabilities requestCaps = findCapabilities(request);

    // Required bit 8 also demands owning the request's account.
    if ( (requestCaps.getUserCapabilities() &
          8L) != 0 &&
        !ownsRequestedAccount) {
      return false;
    }

    // Required bit 16 also demands managing the request's account.
    if ( (requestCaps.getUserCapabilities() &
          0x10L) != 0 &&
        !manageRequestedAccount) {
      return false;
    }

    // Bit 1 is added to every caller below, so as a requirement it only demands managing the
    // account for side-effect commands or owning it for reads.
    if ( (requestCaps.getUserCapabilities() &
          1L) != 0) {
      if (requestCaps.hasSideEffects()) {
        if (!manageRequestedAccount) {
          return false;
        }
      } else {
        if (!ownsRequestedAccount) {
          return false;
        }
      }
    }

    // Lab bit 1 plays the same role for the request's workspace.
    if ( (requestCaps.getLabUserCapabilities() &
          1L) != 0) {
      if (requestCaps.hasSideEffects()) {
        if (!manageRequestedLab) {
          return false;
        }
      } else {
        if (!ownsRequestedLab) {
          return false;
        }
      }
    }

    // Bit 1 is always granted.

    newUserCaps |= 0x01;
    // Added after the relationship checks, so a bare bit 1 requirement such as
    // get-workspace-data's passes once ownership is established.
    newLabUserCaps |= 0x01;

    // E.g. create-subnet needs lab 17; granted lab 0x11 passes, while 0x01 fails since 0x01 & 0x11
    // is 0x01.
    return requestCaps.canPerformRequest(newUserCaps, newLabUserCaps);
  }

  /**
   * Returns the owning account when the required user mask has any of bits 1, 2, 4, 8 or 16, else
   * null; e.g. create-account (2) yields it, create-base-os (65536) yields null.
   */
  public static AccountPK getAccountPK(Request request) throws
      CantAuthenticateException {
    RequestCapabilities caps = findCapabilities(request);
    long userCaps = caps.getUserCapabilities();
    if ( (userCaps & 4L) != 0 ||
        (userCaps & 2L) != 0 ||
        (userCaps & 8L) != 0 ||
        (userCaps & 0x10L) != 0 ||
        (userCaps & 1L) != 0) {
      return request.getOwningAccount();
    } else {
      return null;
    }
  }

  /**
   * Throws CantAuthenticateException for an unregistered command, like the other lookups.
   */
  public static LabPK getLabPK(Request r) throws CantAuthenticateException {
    // If the request has lab capabilities, it needs a lab PK.
    // Otherwise, the lab PK is meaningless.
    RequestCapabilities caps = findCapabilities(r);
    if (caps.getLabUserCapabilities() == 0) {
      return null;
    }
    return r.getOwningLab();
  }

  /**
   * The command string is the map key, so names must match the registrations exactly.
   */
  private static RequestCapabilities findCapabilities(Request request) throws
      CantAuthenticateException {

    RequestCapabilities cap = (RequestCapabilities) capabilitiesByCommand.get(
        request.getCommand());

    // A missing entry is an error rather than an empty requirement, so a new command must be
    // registered before it can be authorized.
    if (cap == null) {
      throw new CantAuthenticateException(
          "Couldn't find authentication capabilities for request " +
          request.getCommand());
    }

    return cap;
  }

  /**
   * Walks the key set of a HashMap, so the order of names is unspecified.
   */
  public static Iterator getRequestNameIterator() {
    return capabilitiesByCommand.keySet().iterator();
  }


}
