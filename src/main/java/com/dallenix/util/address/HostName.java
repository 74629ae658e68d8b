/*
 * Holds a host name split into host, domain and root-domain parts, built either by splitting a
 * dotted name into one or three tokens or from three separate strings. isValid defines the
 * consistent states (domain and root both null, both empty, or both non-empty), and isSameHost,
 * getFullName and getValidHostName depend on it; the latter two throw HostNameException when it
 * fails. The setters write fields without checks, so an object can become invalid after
 * construction.
 */
package com.dallenix.util.address;

import com.dallenix.util.text.Tokenizer;

public class HostName{
    
    /**
     * Class defines a HostName. It is broken into : HostName.Domain.RootDomain
     */
    
    
    /** HostName of the computer/machine */
    
    String      hostName;
    
    /** Domain of the computer/machine */
    
    String      domain;
    
    /** Root Domain of the computer/machine */
    
    String      rootDomain;
    
    
    /** State flags; not used by this class */
    
    Boolean             validCache;
    
    Boolean	            checkedFlag;
    
    Boolean             resolvedFlag;
    
    Boolean             lastResult;
    
    /**
     * Constructor- Create a host name object given full hostname
     */
    
    public HostName(String hostName) throws HostNameException,Exception
    {
        if (hostName == null) throw new HostNameException(HostNameException.nullHostName);
        else{
            Tokenizer hostPeriodTokenizer = new Tokenizer(hostName,'.');
            int numTokens;
            // Only 1 or 3 dot-separated tokens are accepted: "a.b.c" gives host a, domain b, root
            // c; "a" gives host a with empty domain and root; "a.b" or "a.b.c.d" throws
            // badHostName with the input appended.
            if (((numTokens = hostPeriodTokenizer.getTokenCount()) == 1) || (numTokens == 3)){
                this.hostName = hostPeriodTokenizer.getToken(0);
                if (numTokens == 3){
                    this.domain = hostPeriodTokenizer.getToken(1);
                    this.rootDomain = hostPeriodTokenizer.getToken(2);
                }
                else{
                    this.domain = new String("");
                    this.rootDomain = new String("");
                }
            }
            else
                throw new HostNameException(HostNameException.badHostName+" Specified Host:"+hostName);
        }
    }
    
    /**
     * Constructor Create the host name given valid host, domain and root domain.
     */
    
    public HostName(String host,String domain,String root) throws HostNameException{
        
        if ((host != null) && (host.length() >0)){
            this.hostName = host;
            // If either part is null, this empty statement leaves both domain and root null, even
            // when the other was given. Otherwise both must be non-empty or both empty, and a
            // mixed pair such as ("b", "") throws nullDomain.
            if ((domain == null) || (root == null));
            else
                if (((domain.length()>0) && (root.length()>0))||((domain.length()==0) && (root.length()==0))){
                    this.domain = domain;
                    this.rootDomain = root;
                }
                else throw new HostNameException(HostNameException.nullDomain);
        }
        else throw new HostNameException(HostNameException.nullHostName);
    }
    
    /**
     * Check for if same hostnames.
     */
    
    public boolean isSameHost(HostName iputedHostName){
        boolean isSame = false;
        // Both objects must pass isValid or the result is false; iputedHostName must be non-null,
        // or the call throws NullPointerException.
        if (this.isValid() && iputedHostName.isValid()){
            
            // Three cases depend on which domains are null: both null compares hosts only, both
            // non-null compares all three parts, and a mix compares hosts only when the non-null
            // domain is empty.
            if ((domain == null) && (iputedHostName.domain == null))  {
                // Both are hostnames only, check for the HostNames
                if (this.hostName.equals(iputedHostName.hostName)) isSame = true;
                else isSame = false;
            }
            else
                if ((domain != null) && (iputedHostName.domain != null)){
                    if ((this.hostName.equals(iputedHostName.hostName)) &&
                        (this.domain.equals(iputedHostName.domain))&&
                        this.rootDomain.equals(iputedHostName.rootDomain)) isSame = true;
                    else isSame = false;
                }
                else {
                    // Example: "a" from the one-token constructor (domain "") matches new
                    // HostName("a", null, null) (domain null), because only the host names are
                    // compared.
                    if ((domain != null) && (domain.length() == 0)) isSame = this.hostName.equals(iputedHostName.hostName);
                    else
                        if ((iputedHostName.domain != null) && (iputedHostName.domain.length() == 0)) isSame = this.hostName.equals(iputedHostName.hostName);
                    else isSame = false;
                }
        }
        return isSame;
    }
    
    /**
     *   Methods to access hostName and domain names and root domain names.
     */
    public String   getDomain(){ return (this.domain); }
    
    /**
     * Throws when isValid fails. The domain and root are appended only when both are non-null and non-empty.
     */
    public String   getFullName() throws HostNameException{
        String hostName = null;
        
        if (this.isValid()) {
            hostName = this.hostName;
            // Checking only the domain length is enough because isValid allows an empty domain
            // only with an empty root; host a, domain b, root c gives "a.b.c", and an empty domain
            // gives just "a".
            if ((this.domain != null) && (this.rootDomain != null) && (this.domain.length() > 0))
                hostName += "."+this.domain+
                "."+this.rootDomain;
        }
        else throw new HostNameException(HostNameException.badHostName+
            " HostName:"+this.hostName+" Domain:"+this.domain+" RootDomain:"+this.rootDomain);
        
        return hostName;
    }
    
    /**
     * Returns only the host part, but unlike getHostName it throws HostNameException when isValid
     * fails.
     */
    public String   getValidHostName() throws HostNameException{
        String hostName = null;
        if (this.isValid()) hostName = this.hostName;
        else throw new HostNameException(HostNameException.badHostName+
            " HostName:"+this.hostName+" Domain:"+this.domain+" RootDomain:"+this.rootDomain);
        
        return hostName;
    }
    
    public String   getHostName(){ return (this.hostName); }
    
    public String   getRootDomain(){ return this.rootDomain; }
    
    
    /**
     *   Check for valid host name
     */
    public boolean isValid(){
        boolean isV = true;
        
        // && binds tighter than ||, so a null host, or exactly one of domain and root being null,
        // makes the name invalid.
        if (hostName == null || (hostName != null) && ((domain == null) && (rootDomain !=null)
        || (domain !=null) && (rootDomain == null)))
            isV = false;
        else
            if (domain != null){
                // With both non-null, the name is valid when all three parts are non-empty, or
                // when the host is non-empty and domain and root are both empty.
                if ((hostName.length()> 0) && (domain.length()> 0) && (rootDomain.length()> 0))
                    isV = true;
                else if ((hostName.length()> 0) && (domain.length() == 0) && (rootDomain.length()==0))
                    isV = true;
                else isV = false;
                
            }
            else{
                if (hostName.length()> 0)
                    isV =true;
            }
        return isV;
    }
    
    /**
     *   Methods to set the domain and rootDomain and hostName.
     */
    
    public void setDomain(String domain)	{ this.domain = domain; }
    
    public void setHostName(String host)	{ this.hostName = host; }
    
    public void setRootDomain(String root)	{ this.rootDomain = root; }
    
    
    /**
     *    Returns hostName.domain.rootDomain
     */
    
    public String toString(){
        // No validity check: null parts print as "null", and a host-only "a" from the one-token
        // constructor prints as "a..".
        return new String(this.hostName+"."+this.domain+"."+this.rootDomain);
    }
    
}
