/*
 * Entity bean for one view layout row. It holds four key fields plus two row settings, startRow
 * and windowSize. ejbCreate copies the key out of the supplied data and then applies setData.
 * getData and getPK build new value objects from the fields on every call. A transient modified
 * flag is raised by ejbCreate and setData, cleared by ejbLoad and ejbStore, and reported by
 * isModified.
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class ViewLayoutBean implements EntityBean
{
	public String accountName;
	public String login;
	public long viewID;
	public long layoutID;

	public int startRow;
	public int windowSize;

	// VERSION
	public int version;
	public static final int CURRENT_VERSION = 1000000;

	private transient boolean modified;
	
	public void ejbActivate ()
	{
	}
	
	public ViewLayoutPK ejbCreate ( ViewLayoutData data )
	{
		modified = true;
		accountName = data.getPK().getUserPK().getAccountName();
		login = data.getPK().getUserPK().getLogin();
		viewID = data.getPK().getViewDescPK().getID();
		layoutID = data.getPK().getLayoutID();
		
		version = CURRENT_VERSION;

		setData ( data );
		
		// The create path in ViewLayoutBeanEOImpl builds the ViewLayoutPK itself by copying the
		// four key fields after this returns, so they must be assigned above.
		return null;
	}
	
	public void ejbLoad ()
	{
		modified = false;
	}
	
	public void ejbPassivate ()
	{
	}
	
	public void ejbPostCreate ( ViewLayoutData data )
	{
	}
	
	public void ejbRemove ()
	{
	}
	
	public void ejbStore ()
	{
		modified = false;
	}
	
	public ViewLayoutData getData ( ViewColumnLayoutData[] layouts )
	{
		// Column layouts are not kept in this bean: the caller's array goes straight into the
		// result, beside a key freshly built by getPK.
		return new ViewLayoutData ( getPK(), startRow, windowSize, layouts );
	}
	
	public ViewLayoutPK getPK ()
	{
		return new ViewLayoutPK ( new UserPK ( StringUtils.chkNull ( accountName ), StringUtils.chkNull ( login ) ), 
								  new ViewDescPK ( viewID ),
								  layoutID );
	}
	
	public boolean isModified ()
	{
		return modified;
	}
	
	public void setData ( ViewLayoutData data )
	{
		// Only startRow and windowSize are taken from data, and its key is ignored, so setData
		// never moves a layout to another key.
		modified = true;
		startRow = data.getStartRow();
		windowSize = data.getWindowSize();
	}
	
	public void setEntityContext ( EntityContext context )
	{
	}
	
	public void unsetEntityContext ()
	{
	}
}
