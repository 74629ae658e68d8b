/*
 * Holds the five fields of a share description and formats them as a URL for log messages.
 */
package com.dallenix.daemon.bootdaemon.core;

/**
 * Describes a file share that a device agent mounts. It is built from the resource array
 * {resource, protocol, user, password, options} (the order of BootMgrResInfo.toStringArray()).
 * The resource is kept whole in host, because it is what the mount managers take; the last element
 * goes to mountPath. A null array, or a short one, leaves the missing fields null.
 */
public class RemoteMount {

    public String host;
    public String protocol;
    public String user;
    public String password;
    public String mountPath;


    public RemoteMount(String[] resInfo) {

        if (resInfo != null) {

            host = element(resInfo, 0);
            protocol = element(resInfo, 1);
            user = element(resInfo, 2);
            password = element(resInfo, 3);
            mountPath = element(resInfo, 4);
        }
    }


    private static String element(String[] array, int index) {

        // An index past the end gives null instead of an exception, which is how a short array
        // leaves fields unset.
        return (index < array.length) ? array[index] : null;
    }


    // Returns a URL naming path on this share, for log text; for example
    // "nfs://server:/export/images/base".

    public String toUrl(String path) {

        StringBuffer url = new StringBuffer();

        url.append(protocol).append("://").append(host);

        if (path != null) {

            if (!path.startsWith("/")) {

                url.append("/");
            }
            url.append(path);
        }
        return url.toString();
    }
}
