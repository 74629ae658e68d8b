/*
 * Entity bean holding a constraint description as a name key plus a constraint value, a flags word
 * and a version stamp. Creation sets the name once from the data's key, then copies the value
 * fields through setData, so later setData calls change only the value and flags, never the name.
 * The modified flag is raised by create and setData and lowered whenever the container loads or
 * stores the state.
 */
package com.dallenix.services.constraintmgr.constraintdesc;

import com.dallenix.util.string.StringUtils;

import javax.ejb.EntityBean;
import javax.ejb.EntityContext;

public class ConstraintDescBean implements EntityBean
  {
    /**
     * Transient, so it is not part of the persisted state; read through isModified.
     */
    transient private boolean modified;
      
    ////////////////////////////////////////////////////////////////////////    
    // Instance fields
    public String name;
    public String constraintVal; 
    public long flags;

    ////////////////////////////////////////////////////////////////////////    
    // The version of this persistent representation    
    public int version;          
    /**
     * Stamped into version by ejbCreate; no other code here changes version.
     */
    public static final int CURRENT_VERSION = 1000000;
    
    public ConstraintDescPK ejbCreate( ConstraintDescData data )
      {
        modified = true;
        name = data.getPK().getName();        

        setData(data);
      
        version = CURRENT_VERSION;
        
        // Returns null; the caller rebuilds the key from the name field after this method returns.
        return null;
      }
    
    public void ejbPostCreate( ConstraintDescData data ){}

    public void ejbStore()
      {
        modified = false;
      }

    public void ejbLoad()
      {
        modified = false;
      }

    public void ejbActivate(){}

    public void ejbPassivate(){}

    public void ejbRemove(){}

    public void setEntityContext( EntityContext context ){}
    public void unsetEntityContext(){}

    public ConstraintDescData getData()
      {
        // Builds a new data object on each call from the stored fields, so changing the returned
        // object leaves the bean untouched until it is passed back to setData.
        return new ConstraintDescData( getPK(), StringUtils.chkNull(constraintVal), flags );
      }

    public ConstraintDescPK getPK()
      {
        return new ConstraintDescPK( StringUtils.chkNull(name) );
      }
            
    public boolean isModified(){ return modified; }
      
    public void setData( ConstraintDescData data )
      {
        modified = true;
        
        constraintVal = data.getConstraintVal();
        flags = data.getFlags();
      }
  }
