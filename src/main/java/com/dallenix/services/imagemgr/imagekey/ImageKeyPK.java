/*
 * Wraps a single string, saveImageKey, as a serializable key whose equality, hash and text form
 * all derive from that one field. A key can be built directly or parsed from a property-style
 * string with createImageKeyPKFromString.
 */
package com.dallenix.services.imagemgr.imagekey;

import com.dallenix.util.string.PropertyStrings;

public class ImageKeyPK implements java.io.Serializable {


public String saveImageKey;

public ImageKeyPK ()
{
}


public ImageKeyPK(
String saveImageKey
)
{
	this.saveImageKey = saveImageKey;
}




/**
 * Looks up the value named saveImageKey through PropertyStrings.findValue and wraps whatever it
 * returns as the key.
 */
public static ImageKeyPK createImageKeyPKFromString(
String primaryKeyAsString
)
{
	String saveImageKeyKey = PropertyStrings.findValue(primaryKeyAsString, "saveImageKey");
	return new ImageKeyPK(saveImageKeyKey);
}


/**
 * Both equals and hashCode call methods on saveImageKey, so the field must be non-null for them to
 * return.
 */
public boolean equals(
Object obj
)
{
	if (obj instanceof com.dallenix.services.imagemgr.imagekey.ImageKeyPK)
	{
	com.dallenix.services.imagemgr.imagekey.ImageKeyPK pk = (com.dallenix.services.imagemgr.imagekey.ImageKeyPK)obj;
		return saveImageKey.equals(pk.saveImageKey);
	}
	return false;
}


public String getSaveImageKey(
)
{
	return saveImageKey;
}


public int hashCode(
)
{
	return saveImageKey.hashCode();
}


/**
 * For a key "abc" this yields saveImageKey={abc}.
 */
public String toString(
)
{
	StringBuffer buf = new StringBuffer();
	buf.append("").append("saveImageKey=");
	buf.append("").append("{").append(saveImageKey).append("}");
	return buf.toString();
}
}
