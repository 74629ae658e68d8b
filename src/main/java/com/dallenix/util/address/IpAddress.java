package com.dallenix.util.address;

import com.dallenix.util.text.Tokenizer;

/**
 *    IpAddress defines an Ip in the domain and network representation.
 *    As compared to the Host which only has uninterpreted numbers in text
 *    form. The Ip defines the actual computer using its host and network
 *    part.
 */

public class IpAddress{
    
    /** Octets are stored in reverse order (octets[0] is the last one) and
        each must be in the range 0-255. The index passed to octet()
        is 1-based.
    */
    
    
    
    /**
     *   Array of integers which define the Ip address
     */
    
    int[]           octets = new int[4];
    
    /**
     *   HostName object corresponding to this Ip address.
     */
    HostName        hostName;
    /**
     *   Prefix length is used to define the networkSize
     */
    int             prefixLength;
    
    /**
     *   Construct an IpAddress object given the actual four numbers.
     *   Each number must be in the range 0-255.
     */
    
    public IpAddress(int firstOctet,int secondOctet,int thirdOctet,int fourthOctet)
    throws				IpAddressException{
        // The range is checked before anything is stored, so a rejected call leaves no object
        // behind.
        if ( (firstOctet<0) || (firstOctet>=256) ||
            (secondOctet<0)  || (secondOctet>=256) ||
            (thirdOctet<0)  || (thirdOctet>=256) ||
            (fourthOctet<0) || (fourthOctet>=256))
            throw new IpAddressException(IpAddressException.outOfRange+
                "Specified Ip is:"+firstOctet+"."+
                secondOctet+"."+thirdOctet+"."+fourthOctet);
        
        else{
            octets[0] = fourthOctet; octets[1] = thirdOctet;
            octets[2] = secondOctet; octets[3] = firstOctet;
        }
    }
    
    /**
     *   Construct an IpAddress object given the actual four numbers
     *   in dot notation. Each number must be in the range 0-255.
     */
    
    public IpAddress(String IpAddr)	throws IpAddressException,Exception
    {
        if (IpAddr == null)
            throw new IpAddressException(IpAddressException.nullInput+
                " Specified IP is:"+IpAddr);
        
        else{
            Tokenizer ipPeriodTokenizer = new Tokenizer(IpAddr,'.');
            
            // Exactly four dot-separated tokens are required, so "10.1.1" is rejected with
            // badAddress.
            if (ipPeriodTokenizer.getTokenCount() != 4)
                throw(new IpAddressException(IpAddressException.badAddress+
                    " Specified IP is:"+IpAddr));
            
            else{
                int addrByte4,addrByte3,addrByte2,addrByte1;
                try{
                    // All four tokens are parsed and stored before the range test. An out-of-range
                    // or non-numeric token still aborts the constructor, so no object escapes.
                    addrByte4 = ((new Integer
                        (ipPeriodTokenizer.getToken(0))).intValue());
                    octets[3] = addrByte4;
                    addrByte3 = ((new Integer
                    	(ipPeriodTokenizer.getToken(1))).intValue());
                    octets[2] = addrByte3;
                    addrByte2 = ((new Integer
                    	(ipPeriodTokenizer.getToken(2))).intValue());
                    octets[1] = addrByte2;
                    addrByte1 = ((new Integer
                    	(ipPeriodTokenizer.getToken(3))).intValue());
                    octets[0] = addrByte1;
                    if (addrByte4 < 0 || addrByte4 >=256 ||
                        addrByte3 < 0 || addrByte3 >=256 ||
                        addrByte2 < 0 || addrByte2 >=256 ||
                        addrByte1 < 0 || addrByte1 >=256)
                        throw new IpAddressException(IpAddressException.outOfRange+
                            " Specified IP is:"+IpAddr);
                }
                catch(NumberFormatException ne){
                    throw new IpAddressException(IpAddressException.invalidNumber+
                        " Specified IP is:"+IpAddr);
                }
            }
        }
    }
    
    /**
     *   Check whether two IP addresses are the same.
     */
    
    public boolean isSameAddress(IpAddress ipAddr){
        boolean isSame = false;
        // Only the four octets are compared; hostName and prefixLength are ignored. A null
        // argument throws NullPointerException.
        if((this.octet(1) == ipAddr.octet(1)) && (this.octet(2)
        == ipAddr.octet(2)) && (this.octet(3) == ipAddr.octet(3))
        && (this.octet(4) == ipAddr.octet(4))) isSame = true;
        
        return isSame;
    }
    
    /**
     *   Access all the ip properties
     */
    public HostName getHostName()	{ return (this.hostName); }
    
    public int octet(int num)	{ return (octets[num-1]);}
    
    public int getPrefixLength()	{ return (this.prefixLength); }
    
    /**
     *   Check if the Ip address is valid.
     */
    public boolean isValid(){
        // The constructors already enforce 0-255. This rechecks the package-visible array, which
        // code in the same package can change.
        boolean isValid = false;
        if (octets[3] >= 0 && octets[3]< 256 && octets[2] >= 0 && octets[2]
        < 256 && octets[1] >= 0 && octets[1]< 256 && octets[0] >= 0
        && octets[0]< 256) isValid = true;
        
        return isValid;
    }
    
    /**
     *   Give the default Ip for an object.
     */
    public String getPlaceholder()	{ return (new String("Not Available")); }
    
    /**
     *   Enable to change host name and prefix length information.
     */
    public void setHostName(HostName host){ this.hostName = host; }
    
    /**
     * No range check is made on the prefix length.
     */
    public void setPrefixLength(int prefix){ this.prefixLength = prefix; }
    
    /**
     *   To string function
     */
    
    public String toString(){
        // octets[3] is printed first, which restores the usual dotted order.
        String ipAddr = new String((new Integer(octets[3])).toString()
            +"."+(new Integer(octets[2])).toString()
            +"."+(new Integer(octets[1])).toString()
        + "."+(new Integer(octets[0])).toString());
        
        return ipAddr;
    }
    
}
