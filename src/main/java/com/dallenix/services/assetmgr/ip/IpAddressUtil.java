/*
 * Converts IPv4 addresses between dotted strings and 32-bit values held in longs, and moves bits
 * between a layout scattered over the 1-bits of a mask and a packed low-order layout. parseAddress
 * and formatAddress undo each other for the low 32 bits, and invertAddress runs parseAddress, a
 * complement and then formatAddress. extractBits and depositBits undo each other for the same
 * mask. The class keeps no state.
 */
package com.dallenix.services.assetmgr.ip;

import com.dallenix.services.util.ServiceException;

import java.net.InetAddress;

public class IpAddressUtil {
    
    // Converts an IP address from a long formatted like "100011010001"
    // to a long formatted like "0110"
    public static long extractBits(long ipAddress, long mask) {
        // Walks all 64 positions and copies each bit of ipAddress under a mask 1-bit into the next
        // free low bit of the result. For example, ipAddress 0b1010 with mask 0b0110 reads bit 1
        // (value 1) and bit 2 (value 0), which gives 0b01.
        long result = 0;
        long sourcebit = 1;
        long resultbit = 1;
        for (int i=0; i < 64; i++) {
            if ((mask & sourcebit) != 0) {
                if ((ipAddress & sourcebit) != 0) {
                    result |= resultbit;
                }
                resultbit <<= 1;
            }
            sourcebit <<= 1;
        }
        return result;
    }

    // Converts an IP address from a long formatted like "0110"
    // to a long formatted like "100011010001"
    public static long depositBits(long ipAddress, long mask) {
        // Scans result positions and fills each mask 1-bit from the next low bit of ipAddress. For
        // example, ipAddress 0b01 with mask 0b0110 gives 0b0010.
        long result = 0;
        long sourcebit = 1;
        long resultbit = 1;
        for (int i=0; i < 64; i++) {
            // If target bit in mask at position "i"
            if ((mask & resultbit) != 0) {
                if ((ipAddress & sourcebit) != 0) {
                    result |= resultbit;
                }
                sourcebit <<= 1;
            }
            resultbit <<= 1;
        }
        return result;
    }

    public static String invertAddress(String addr) throws ServiceException {
        return formatAddress(~parseAddress(addr) & 0xFFFFFFFFL);
    }

    public static long parseAddress(String addrstr) throws ServiceException {
        try {
            // getByName can resolve a host name as well as parse a literal address, and any
            // failure is rethrown as ServiceException.
            InetAddress inetaddr = InetAddress.getByName(addrstr);
            byte buffer[] = inetaddr.getAddress();
            // The bytes are signed, so each shifted value is masked to strip sign extension before
            // the four octets are joined.
            return (buffer[0] << 24) & 0xFF000000L
                        | (buffer[1] << 16) & 0xFF0000L
                        | (buffer[2] <<  8) & 0xFF00L
                        |  buffer[3] & 0xFFL;
        } catch (Exception e) {
            throw new ServiceException(183, addrstr, "", "", "", "");
        }
    }

    /**
     * Only the low 32 bits are printed, most significant octet first.
     */
    public static String formatAddress(long address) {
        return  new StringBuffer()
                    .append((address & 0xFF000000L) >>> 24)
                    .append(".")
                    .append((address & 0xFF0000L) >>> 16)
                    .append(".")
                    .append((address & 0xFF00L) >>> 8)
                    .append(".")
                    .append(address & 0xFFL).toString();
    }
    
}
