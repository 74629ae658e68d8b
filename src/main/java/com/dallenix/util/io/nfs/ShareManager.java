/*
 * Declares operations for granting, narrowing and removing host access to a shared directory path.
 * Every failure is reported as a ShareException, so callers handle one checked type.
 */
package com.dallenix.util.io.nfs;

/**
 * share adds a host to a path's access, revokeAccess takes one host away, and unshare deletes the
 * path's share.
 */
public interface ShareManager {
   /**
    * Delete existing share
    * @param path The path previously shared
    * @param host The name of the host to which previous access is being revoked
    */
    public void unshare(
        String path,
        String host)
        throws ShareException;;

    /**
    * Create a new share
    * @param host The name of the host to which access is being granted
    * @param options The options (typically RO=host)
    * @param path The path to share
    */
    public void share(
        String  path,
        String  host,
        String  options)
        throws ShareException;
    
    /**
   * Remove access to a share
   * @param host The name of the host for which access is being removed
   * @param options The options (typically RO=host)
   * @param path The path to share
   */
    public void revokeAccess(
        String path,
        String host,
        String options)
        throws ShareException;
}
