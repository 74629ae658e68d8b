/*
 * Holds one user account record as an entity bean: the key pair accountName and login, profile
 * strings, a capability bit set, a resource id, the last login time and a password kept as a
 * salted SHA digest. ejbCreate fills in the key before it runs setData and setPassword, because
 * the digest mixes in accountName and login. Capability bits pass through the licence mask from
 * SysInfoLicenseManager both when setData writes them and when getData reads them. Every mutator
 * raises the transient modified flag, and ejbLoad and ejbStore clear it.
 */
package com.dallenix.services.usermgr.user;

import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.util.bytes.TextCodec;
import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.UserData;
import com.dallenix.zcil.elements.UserPK;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class UserBean implements EntityBean {

// constants #######################################################################################

    private static final String SALT = "litmus";
    /**
     * SALT, accountName, login and the password are fed to this digest in that order. Changing the
     * constants or that order makes every stored hash stop matching in isPasswordEqual.
     */
    private static final String HASH_ALGORITHM = "SHA";
    private static final int HASH_LENGTH = 32;

// attributes ######################################################################################
    public String accountName;        // primary key
    public String login;   // primary key
    /**
     * Holds the hashPassword result once setPassword or convertPassword has run. Before that it
     * may still hold the legacy form, and isPasswordEqual compares against it as it stands.
     */
    public String password;
    public String userName;
    public String email;
    public String organization;
    public String title;
    public String workPhone;
    public String homePhone;
    public String faxPhone;
    public String pagerPhone;
    public String cellPhone;
    /**
     * Only bits that are in the licence mask and within the low 29 bits are changed by setData or
     * reported by getData.
     */
    public long capabilities;
    public long resourceID;
    /**
     * Milliseconds since the epoch, written by updateLastLoginTime. ejbCreate sets it to 0.
     */
    public long lastLoginTime;
    public int version;             // data version
    /**
     * Raised by every mutating method and cleared by ejbLoad and ejbStore. It can be read through
     * isModified, and Java serialization skips it because it is transient.
     */
    private transient boolean modified;

    // newest data version
    public static final int CURRENT_VERSION = 1000000;

// special methods #################################################################################

    public void convertPassword() {
        // A value that TextCodec does not report as encoded is taken to be in the legacy form. It
        // is decoded to plain text and passed to setPassword, which hashes it with the current
        // accountName and login and raises modified.
        if (!TextCodec.isEncoded(password)) {
            setPassword(decodeLegacyPassword(password));
        }
    }

    /**
     * Decodes a password stored in the legacy encoded form.
     * @param encodedPassword
     * @return the un-encoded password
     */
    private String decodeLegacyPassword(String encodedPassword) {
        // passwords were stored to the db encoded
        // passwords are now stored to the db hashed

        // subtract a position-dependent offset (67 * position, masked to 7 bits),
        // then xor with a constant
        final int keyXor = 105;
        final int keyMult = 67;
        final int keyMask = 127;

        char[] temp = new char[encodedPassword.length()];
        // By Java precedence this computes (c - offset) ^ 105, where the offset for position i is
        // (67 * (i + 1)) & 127. For example, the offset is 67 for i = 0, 6 for i = 1 (134 & 127)
        // and 73 for i = 2 (201 & 127). The output is always as long as the input.
        for(int i = 0 ; i < encodedPassword.length() ; i++)
            temp[i] = (char)(encodedPassword.charAt(i) - ((keyMult * (i + 1)) & keyMask) ^ keyXor);

        return new String(temp);
    }

// EJB callback methods ############################################################################

    public void ejbActivate() {}

    /**
     * The key fields must be set before setPassword, because hashPassword reads them. A usedMask
     * of -1 has every bit set, so setData takes every licensed capability bit from ui.
     * UserBeanEOImpl.create ignores the null return and builds the UserPK from the bean's key
     * fields instead.
     */
    public UserPK ejbCreate(UserData ui, String password, long id) {
        modified = true;

        accountName = ui.getPK().accountName;
        login = ui.getPK().login;

        resourceID = id;
        lastLoginTime = 0;
        version = CURRENT_VERSION;

    	setData(ui, -1);
        setPassword(password);
        return null;
    }

    public void ejbLoad() {
        // The flag is cleared here because the loaded state matches what is stored.
        modified = false;
    }

    public void ejbPassivate() {}

    public void ejbPostCreate(UserData ui, String password, long id) {}

    public void ejbRemove() {}

    public void ejbStore() {
        modified = false;
    }

// private methods #################################################################################

    private String hashPassword(String password) {
        // Digests SALT, accountName, login and the password in that order, encodes the result with
        // TextCodec and cuts it to at most HASH_LENGTH characters. getBytes uses the platform
        // default charset, so non-ASCII names or passwords can hash differently under another
        // default. accountName and login must be non-null. If the algorithm is unavailable, the
        // trace is printed and the input is returned unchanged.
        String hash = null;
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(HASH_ALGORITHM);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return password;
        }

        md.update(SALT.getBytes()); // include 'salt' for more secure hashing
        md.update(accountName.getBytes()); // include account name too!
        md.update(login.getBytes()); // include login too!
        md.update(password.getBytes());
        hash = TextCodec.encode(md.digest());

        // For example, if the encoded digest were 40 characters, only the first 32 would be kept.
        // Both setPassword and isPasswordEqual see the same truncated form.
        if (hash.length() > HASH_LENGTH) {
            hash = hash.substring(0, HASH_LENGTH);
        }

        return hash;
    }

// business methods ################################################################################

    public UserData getData() {
        // Only bits that are both licensed and within the low 29 bits are reported. For example,
        // stored 0b1011 with licence 0b0011 yields 0b0011. If the licence lookup fails, the mask
        // is 0 and no bits are returned.
        long mask = capabilityMask() & 0x1fffffffL;
        long outCap = capabilities & mask;
        return new UserData(getPK(),
                            StringUtils.chkNull(userName),
                            StringUtils.chkNull(email),
                            StringUtils.chkNull(organization),
                            StringUtils.chkNull(title),
                            StringUtils.chkNull(workPhone),
                            StringUtils.chkNull(homePhone),
                            StringUtils.chkNull(faxPhone),
                            StringUtils.chkNull(pagerPhone),
                            StringUtils.chkNull(cellPhone),
                            outCap,
                            lastLoginTime);
    }

    public UserPK getPK() {
        // Builds a new UserPK on each call, passing both key strings through StringUtils.chkNull.
        return new UserPK(StringUtils.chkNull(accountName), StringUtils.chkNull(login));
    }

    public long getResourceID() {
        return resourceID;
    }

    private static long capabilityMask() {
        // Any exception from the licence lookup is logged and yields 0. With a 0 mask, getData
        // reports no capabilities and setData leaves capabilities unchanged.
        long mask = 0;
        try {
            mask = SysInfoLicenseManager.getUserCaps();
        } catch (Exception e) {
            LoggingMgr.log(5, null, 1, e, "Couldn't get user capabilites mask.");
        }
        return mask;
    }

    public boolean isModified() {
        return modified;
    }

    public boolean isPasswordEqual(String password) {
        // The candidate is hashed the same way setPassword hashed the stored value, using the
        // current key fields. A null stored password makes equals throw a NullPointerException.
        String hashAttemptedPassword = hashPassword(password);
        return this.password.equals(hashAttemptedPassword);
    }

    public void setData(UserData ui, long usedMask) {
        modified = true;

        // The profile strings are replaced no matter what usedMask holds. capabilities changes
        // only in bits set in both usedMask and the licensed low-29-bit mask.
        long currentMask = capabilityMask() & 0x1fffffffL;
    	long mask = usedMask & currentMask;
        userName = ui.getUserName();
        email = ui.getEmail();
        organization = ui.getOrganization();
        title = ui.getTitle();
        workPhone = ui.getWorkPhone();
        homePhone = ui.getHomePhone();
        faxPhone = ui.getFaxPhone();
        pagerPhone = ui.getPagerPhone();
        cellPhone = ui.getCellPhone();

        // 0xFFFFFFFF is the int -1, which widens to a long with every bit set, so this line keeps
        // every bit outside mask, including bits above 31. Example: capabilities 0b1100, usedMask
        // 0b0110 and licence 0b1111 give mask 0b0110. Clearing leaves 0b1000, and ui capabilities
        // 0b0011 add 0b0010, giving 0b1010.
        capabilities &= (0xFFFFFFFF & (~mask)); // clear proper bits
        capabilities |= (ui.getCapabilities() & mask); // set bits
    }

    public void setEntityContext(EntityContext ctx) {}

    public void setPassword(String password) {
        modified = true;
        // Stores only the hash, computed from the current accountName and login, so the key must
        // already be set.
        this.password = hashPassword(password);
    }

    public void unsetEntityContext() {}

    public void updateLastLoginTime() {
        modified = true;
        // Stores wall-clock milliseconds and raises modified so the new time counts as a change.
        lastLoginTime = System.currentTimeMillis();
    }

}
