package com.dallenix.services.viewmgr.viewcolumnlayout;

import com.dallenix.util.string.StringUtils;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewColumnLayoutPK;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutPK;

/**
 *  Bean class for the Entity Bean ViewColumnLayout.
 */

public class ViewColumnLayoutBean
implements javax.ejb.EntityBean
{
	// Static data members to handle the different versions of the bean
	
	public static final int CURRENT_VERSION = 1000000;

	// Member variables
	
	private transient boolean modified;
	/**
	 * Set to CURRENT_VERSION only in ejbCreate.
	 */
	public int version;

	// Cmp fields
	
	public String accountName;
	public String login;
	public long viewID;
	public long layoutID;
	public int columnLayoutID;
	public long columnID;
	public boolean display;
	public int sortOrder;
	public boolean sortAscending;
	public int filterType;
    public String filterValue;
	public int displayType;
	
	/**
	 *	Empty no argument constructor.
	 */

	public ViewColumnLayoutBean()
	{
	}
	
	/**
	 * Sets the entity context.
	 *
	 * @param ctx	The entity context.
	 */
	public void setEntityContext(javax.ejb.EntityContext ctx)
	{
	}

	/**
	 * Unsets the entity context.
	 */
	public void unsetEntityContext()
	{
	}
    
    

	/**
     * Create
     */

	public ViewColumnLayoutPK ejbCreate(ViewColumnLayoutPK viewColumnLayoutPK, ViewColumnLayoutData viewColumnLayoutData)
	{
		// Marks the new instance as changed; only ejbLoad and ejbStore clear this flag.
		modified = true;

		// Set the cmp fields
		accountName = viewColumnLayoutPK.getViewLayoutPK().getUserPK().getAccountName();
        // The nested key is copied into flat key fields. A null ViewLayoutPK, UserPK or ViewDescPK
        // throws NullPointerException before any data is set.
        login = viewColumnLayoutPK.getViewLayoutPK().getUserPK().getLogin();
        viewID = viewColumnLayoutPK.getViewLayoutPK().getViewDescPK().getID();
        layoutID =  viewColumnLayoutPK.getViewLayoutPK().getLayoutID();
        columnLayoutID = viewColumnLayoutPK.getColumnLayoutID();

		// Set the initial version
		
		version = CURRENT_VERSION;

		// Set the data fields
		
		setData(viewColumnLayoutData);

		// Return null to create
		
		return null;
	}

	/**
	 * Post create.
	 */
	public void ejbPostCreate(ViewColumnLayoutPK viewColumnLayoutPK, ViewColumnLayoutData viewColumnLayoutData)
	{
		// Do nothing
	}

	/**
	 * Activates the bean.
	 */
	public void ejbActivate()
	{
		// Do nothing
	}

	/**
	 * Passivates the bean.
	 */
	public void ejbPassivate()
	{
		// Do nothing
	}

	/**
	 * Loads the state.
	 */
	public void ejbLoad()
	{
		// Reset the modified flag
		
		modified = false;
	}

	/**
	 * Stores the state.
	 */
	public void ejbStore()
	{
		// Reset the modified flag
		
		modified = false;
	}
    

	/**
	 * Removes the state.
	 */
	public void ejbRemove()
	{
		// Do nothing
	}

	//	Non interface methods

	/**
	 * Is modified.
	 */
	public boolean isModified()
	{
		// True when ejbCreate or setData has run since the last ejbLoad or ejbStore.
		return modified;
	}

	//	Data methods

	/**
	 * Gets the data.
	 *
	 * @return	The data.
	 */
	public ViewColumnLayoutData getData()
	{
		// filterValue goes through StringUtils.chkNull, as the string key fields do in getPK; the
		// remaining fields are primitives.
		return new ViewColumnLayoutData(columnID,
                                display,
                                sortOrder,
                                sortAscending,
                                filterType,
								StringUtils.chkNull(filterValue),
                                displayType);
	}

	/**
	 * Gets the PK.
	 *
	 * @return	The PK.
	 */
	public ViewColumnLayoutPK getPK()
	{
		// Rebuilds the nesting in the same order ejbCreate flattened it. For example, viewID 5,
		// layoutID 2 and columnLayoutID 3 give ViewColumnLayoutPK(ViewLayoutPK(UserPK(account,
		// login), ViewDescPK(5), 2), 3).
		return new ViewColumnLayoutPK(new ViewLayoutPK(new UserPK(StringUtils.chkNull(accountName), StringUtils.chkNull(login)), new ViewDescPK(viewID), layoutID), columnLayoutID);
	}

	/**
	 * Sets the data.
	 *
	 * @param data	The data.
	 */
	public void setData(ViewColumnLayoutData data)
	{
		// The flag is set before the copy, so a null data argument leaves the bean marked modified
		// with no field changed.
		modified = true;

		// columnID is held with the data, not the key, so setData can change it on an existing
		// row.
		columnID = data.getColumnID();
        display = data.getDisplay();
        sortOrder = data.getSortOrder();
        sortAscending = data.getSortAscending();
        filterType = data.getFilterType();
        filterValue = data.getFilterValue();
        displayType = data.getDisplayType();
	}


	
}
