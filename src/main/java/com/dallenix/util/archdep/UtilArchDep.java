package com.dallenix.util.archdep;

import com.dallenix.util.net.NetInterfaceInfo;

import java.io.IOException;
import java.net.InetAddress;

/**
 * <p>General interface for exercising architecture-specific methods
 * that are not available in Java.  Each implemented method may be
 * available only on certain platforms.
 */


public class UtilArchDep {
    private static boolean loaded = false;

    /**
     * In seconds, the same unit as the timeout argument of solarisCheckSocketConnect.
     */
    public static final int solarisConnectTimeoutSecsDefault = 5;

    /**
     * This is synchronized on the class and checks the flag again, so System.loadLibrary runs once
     * even when several threads pass the callers' unsynchronized check together. The name maps to
     * the platform's file name, such as Util.dll or libUtil.so.
     */
    private static synchronized void loadNativeLibrary() {
        if (!loaded) {
            System.loadLibrary("Util");
            loaded = true;
        }
    }


    private static native int nativeSolarisCheckSocketConnect(
        String hostName, int port, int timeout)
        throws IOException;

    private static native void nativeTest() throws IOException;

    private static native int nativeWindowsCopyDirRecursively(
        String srcDirname, String targetDirname)
        throws IOException;

    private static native int nativeWindowsDeleteDirRecursively(String dirname) 
        throws IOException;

    private static native long nativeWindowsGetFsFreeSize(String dirname, String errorMsg) 
        throws IOException;

    private static native long nativeWindowsGetFsTotalSize(String dirname, String errorMsg) 
        throws IOException;

    private static native long nativeWindowsGetFsUsedSize(String dirname, String errorMsg) 
        throws IOException;

    private static native long nativeWindowsGetFullSize(String dirname)
        throws IOException;

    private static native String[][] nativeWindowsGetNetInterfaces()
        throws IOException;

    private static native long nativeWindowsGetTotalSize(String dirname, String errorMsg)
        throws IOException;

    private static native int nativeWindowsIsNetUseConnected(String network)
        throws IOException;

    private static native void nativeWindowsNetUseConnect(
        String localName, String netPath, String userName, String password)
        throws IOException;

    private static native void nativeWindowsNetUseDisconnect(String netPath)
        throws IOException;

    private static native void nativeWindowsSoftlink(String targetName, String linkName)
        throws IOException;


    /**
     * <p>Solaris-only.  Check if a socket connection can be
     * established to the specified address and port using the
     * specified timeout.
     *
     * @param hostName the hostname to attempt to connect to, usually
     * a hostname or an IP address.
     *
     * @param port the port to attempt to connect to.
     *
     * @param timeout the timeout in seconds to use for the
     * connection attempt.
     *
     * @exception IOException if the connection could not be
     * established within the specified time or a socket error
     * occurred.
     */
    public static void solarisCheckSocketConnect(
        String hostName, int port, int timeout)
        throws IOException {
        // Every public entry point loads the library first. Calling a native method before that
        // fails with UnsatisfiedLinkError.
        if (!loaded) loadNativeLibrary();

        int errorCode =
            nativeSolarisCheckSocketConnect(hostName, port, timeout);

        // Only a return of 2 becomes an exception here. Every other return value ends the call
        // normally.
        if (errorCode == 2) {
            throw(new IOException(
                "Timeout while connecting to " + hostName + ":" + port));
        }
    }


    /**
     * Test method.
     */
    public static void test() throws IOException {
        if (!loaded) loadNativeLibrary();
        nativeTest();
    }


    /**
     * <p>Windows-only.  Recursively copy a directory to the target
     * directory.
     *
     * @exception IOException if an error has occurred.
     */
    public synchronized static int windowsCopyDirRecursively(
        String sourceDirname, String targetDirname)
        throws IOException {
        // This method, windowsDeleteDirRecursively and windowsGetFullSize are synchronized on the
        // class. None of them runs while another is in progress, and they share that lock with
        // loadNativeLibrary.
        if (!loaded) loadNativeLibrary();
        return(nativeWindowsCopyDirRecursively(sourceDirname, targetDirname));
    }


    /**
     * <p>Windows-only.  Recursively delete all files within a
     * directory, and the directory itself.
     *
     * @exception IOException if an error has occurred.
     */
    public synchronized static int windowsDeleteDirRecursively(String dirname) throws IOException {
        if (!loaded) loadNativeLibrary();
        return(nativeWindowsDeleteDirRecursively(dirname));
    }


    /**
     * <p>Windows-only.  Get the filesystem free size on the specified
     * drive or path.
     *
     * @param pathOrLetter a valid Windows path or drive letter (i.e.
     *   &quot;C:&quot;) to test.
     *
     * @returns The number of bytes that are free.
     *
     * @exception IOException if an error has occurred.
     */
    public static long windowsGetFsFreeSize(String pathOrLetter, String errorMsg)
        throws IOException {

        if (!loaded) loadNativeLibrary();
        return(nativeWindowsGetFsFreeSize(pathOrLetter, errorMsg));
    }


    /**
     * <p>Windows-only.  Get the filesystem total size on the specified
     * drive or path.
     *
     * @param pathOrLetter a valid Windows path or drive letter (i.e.
     *   &quot;C:&quot;) to test.
     *
     * @returns The maximum number of bytes on the filesystem.
     *
     * @exception IOException if an error has occurred.
     */
    public static long windowsGetFsTotalSize(String pathOrLetter, String errorMsg)
        throws IOException {

        if (!loaded) loadNativeLibrary();
        return(nativeWindowsGetFsTotalSize(pathOrLetter, errorMsg));
    }


    /**
     * <p>Windows-only.  Get the filesystem used size on the specified
     * drive or path.
     *
     * @param pathOrLetter a valid Windows path or drive letter (i.e.
     *   &quot;C:&quot;) to test.
     *
     * @returns The number of bytes that are in use.
     *
     * @exception IOException if an error has occurred.
     */
    public static long windowsGetFsUsedSize(String pathOrLetter, String errorMsg)
        throws IOException {

        if (!loaded) loadNativeLibrary();
        return(nativeWindowsGetFsUsedSize(pathOrLetter, errorMsg));
    }


    /**
     * <p>Windows-only.  Recursively get the size of a directory.
     *
     * @returns The size of the directory in bytes.
     *
     * @exception IOException if an error has occurred.
     */
    public synchronized static long windowsGetFullSize(String dirname) throws IOException {
        if (!loaded) loadNativeLibrary();
        return(nativeWindowsGetFullSize(dirname));
    }


    /**
     * Windows-only.  List the network interfaces.
     *
     * @returns An array of network interface.
     *
     * @exception IOException if an error occurred.
     */
    public static NetInterfaceInfo[] windowsGetNetInterfaces() throws IOException {
        if (!loaded) loadNativeLibrary();
        // Each row must hold at least four strings. Rows map by position onto the NetInterfaceInfo
        // constructor, with broadcast passed as null and computed below.
        String[][] s = nativeWindowsGetNetInterfaces();
        NetInterfaceInfo[] n = new NetInterfaceInfo[s.length];

        /* The native call gives no broadcast address; compute it from
         * the IP address and netmask.
         */
        for (int i = 0; n != null && i < n.length; i++) {

            n[i] = new NetInterfaceInfo(
                s[i][0], s[i][1], s[i][2], /* broadcast = */null, s[i][3]);

            // getByName parses a literal address without a lookup. A host name here would trigger
            // name resolution.
            byte[] ipAddressRaw = InetAddress.getByName(n[i].ipAddress).getAddress();
            byte[] netmaskRaw = InetAddress.getByName(n[i].netmask).getAddress();

            /* Set all host bits of the ipAddress using the netmask.
             */
            for (int j = 0; j < ipAddressRaw.length; j++) {
                ipAddressRaw[j] = (byte) (ipAddressRaw[j] | (~netmaskRaw[j]));
            }

            // Masking with 0xff prints each signed byte as 0 to 255 instead of, say, -1. Only four
            // bytes are read, so both addresses must be IPv4.
            n[i].broadcast =
                (0xff & ipAddressRaw[0]) + "." +
                (0xff & ipAddressRaw[1]) + "." +
                (0xff & ipAddressRaw[2]) + "." +
                (0xff & ipAddressRaw[3]);
        }

        return(n);
    }


    /**
     * Windows-only.  Get the filesystem size on the specified drive or path.
     *
     * @param dirname The path or drive letter (i.e. &quot;C:&quot;) to test.
     *
     * @exception IOException On error.
     */
    public static long windowsGetTotalSize(String dirname, String errorMsg)
        throws IOException {

        if (!loaded) loadNativeLibrary();
        return(nativeWindowsGetTotalSize(dirname, errorMsg));
    }


    /**
     * Windows-only.  Perform a UNC connection check on the specified
     * connection.
     *
     * @param netPath The UNC network path to test.
     *
     * @returns true if the connection already exists, false
     * otherwise.
     *
     * @exception IOException if the connection could not be asserted
     * or an error occurred.
     */
    public static boolean windowsIsNetUseConnected(String netPath)
        throws IOException {

        if (!loaded) loadNativeLibrary();

        int result = nativeWindowsIsNetUseConnected(netPath);
        // Any nonzero result counts as connected.
        return (result != 0);
    }


    /**
     * Windows-only.  Create a connection to the specified localName
     * mapped to the specified netPath.
     *
     * @param netPath The UNC network path to be connected to.
     *
     * @param localName The local drive name (i.e. &quot;G:&quot;) to
     * be used.
     *
     * @param userName The credential username.
     *
     * @param password The credential password.
     *
     * @exception IOException a NetUseException if the connection
     * could not be made.
     */
    public static void windowsNetUseConnect(
        String localName, String netPath, String userName, String password)
        throws IOException {

        if (!loaded) loadNativeLibrary();

        // The wrapping lets callers use getErrorCode, isCredentialError and isPathError. These
        // depend on the native message carrying the code between "[[" and "]]"; otherwise the code
        // is -1.
        try {
            nativeWindowsNetUseConnect(localName, netPath, userName, password);
        }
        catch (IOException e) {
            throw(new NetUseException(e));
        }
    }


    /**
     * Windows-only.  Disconnect the specified connection.
     *
     * @param netPath The UNC network path or local name (i.e.
     * &quot;G:&quot;) to be disconnected.
     *
     * @exception IOException if the connection could not be
     * asserted.
     */
    public static void windowsNetUseDisconnect(String netPath) throws IOException {
        if (!loaded) loadNativeLibrary();
        // Unlike connect, a failure here surfaces as the plain IOException from the native call,
        // not as a NetUseException.
        nativeWindowsNetUseDisconnect(netPath);
    }


    /**
     * Windows-only.  Create a symbolic link to the specified target
     * from the specified link name.
     *
     * @param targetName the target name of the link.
     *
     * @param linkName the name of the link.
     *
     * @exception IOException if the symbolic link could not be
     * created or an error occurred.
     */
    public static void windowsSoftlink(String targetName, String linkName)
        throws IOException {

        if (!loaded) loadNativeLibrary();
        nativeWindowsSoftlink(targetName, linkName);
    }
}
