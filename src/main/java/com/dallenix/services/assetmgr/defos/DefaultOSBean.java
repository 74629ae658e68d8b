package com.dallenix.services.assetmgr.defos;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

	/**
	 * Entity bean for one default OS. The public fields are the stored state, and the container
	 * drives the ejb callbacks.
	 */
	public class DefaultOSBean implements EntityBean {


		/**
		 *   The complete list of data fields for the Default OS, as stored
		 *   on the server. */
		public String          name;
		public String          description;
		public String          arch;
		public String          hwInfo;
		public int             hwTypeMaskCount;
		public long            hwTypeMask1;
		public long            hwTypeMask2;
		public String          info1;
		public String          info2;
		public long            flags;
		public int             version;
		// Whether the object has been modified since it was last loaded or stored
		private transient boolean modified;

		/** Version written when a new DefaultOS is created. */
		public final static int CURRENT_VERSION = 1000000;

		public void ejbActivate() {
		}

		/**
		 * Creates a new DefaultOS object in the database.
		 */
		public DefaultOSPK ejbCreate(DefaultOSData data)
		{
			modified = true;
			name = data.getPK().getName();
			setData(data);
			// The version is set after setData because setData never touches it. A newly created
			// object always starts at CURRENT_VERSION.
			version = CURRENT_VERSION;
			return null;
		}

		public void ejbLoad() {
			// Right after a load the fields match the stored copy, so nothing is modified yet.
			modified = false;
		}

		public void ejbPassivate() {
		}

		public void ejbPostCreate(DefaultOSData data) 
		{
		}
	
		public void ejbRemove() {
		}
	
		public void ejbStore() {
			// After a store the fields match the stored copy again, so the flag is cleared.
			modified = false;
		}
	
		/**
		 * Null strings are passed through chkNull before they go out. The key part comes from
		 * name, not from the data fields.
		 */
		public DefaultOSData getData()
		{
			return new DefaultOSData( getPK(),
 				StringUtils.chkNull(description ),
 				StringUtils.chkNull(arch ),
 				StringUtils.chkNull(hwInfo ),
 				hwTypeMaskCount, 
 				hwTypeMask1,
 				hwTypeMask2,
 				StringUtils.chkNull(info1 ),
 				StringUtils.chkNull(info2 ),
 				flags );
		} 

		public DefaultOSPK getPK()
		{
			return new DefaultOSPK( StringUtils.chkNull(name ) );
		}

   		public boolean isModified() {
   			return modified;
   		}
   		
		/**
		 * data must not be null. Every field except name and version is overwritten, even when the
		 * new value equals the old.
		 */
		public void setData(DefaultOSData data)
		{
			modified = true;
			description       = data.getDescription();
			arch              = data.getArch();
			hwInfo            = data.getHWInfo();;
			hwTypeMaskCount   = data.getHWTypeMaskCount();
			hwTypeMask1       = data.getHWTypeMask1();
			hwTypeMask2       = data.getHWTypeMask2();;
			info1             = data.getInfo1();
			info2             = data.getInfo2();
			flags             = data.getFlags();
			// The name and the version are not changed here.
		}
		
		public void setEntityContext(EntityContext ctx) {
		}

		public void unsetEntityContext() {
		}


	}
