/*
 * Static helpers that create, read, replace and delete view layouts and their numbered column
 * layouts. Writes and finders go through EJB entity homes, while loading column rows uses direct
 * JDBC against the viewcolumnlayouts table. The two static Class fields are shared by every method
 * and are filled on first use. Create stores the parent first and then its columns; if a column
 * fails, it deletes the parent again. Update snapshots the old layout so it can restore it, and
 * creates the layout when it is missing (code 150 or NoSuchObjectException).
 */
package com.dallenix.services.viewmgr.viewlayout;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayout;
import com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewColumnLayoutPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.rmi.NoSuchObjectException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Random;

import javax.ejb.DuplicateKeyException;
import javax.ejb.ObjectNotFoundException;
import javax.naming.InitialContext;
import javax.sql.DataSource;

/**
* Static helpers to create, load, update and delete view layouts and their column layouts.
*/
public class ViewLayoutManager
{
  //cached home interface classes
  static Class viewLayoutHomeClass=null;
  /**
   * Both start null and are set by the ternaries at each getHome call, so loadClass runs only
   * while the field is still null.
   */
  static Class viewColumnLayoutHomeClass=null;


  /**
  * Queries the viewcolumnlayouts table with the given where/order clause and returns the matching
  * ViewColumnLayoutData rows. The params are bound in order to the clause's placeholders.
  */
  private static ArrayList queryColumnLayouts(String partialQuery, String[] params) throws ServiceException
  {
    // A null partialQuery leaves the query without a clause, so every row of the table is
    // returned.
    String query="select columnid, display, sortorder, sortascending, filtertype, filtervalue, displaytype from viewcolumnlayouts";
    if(partialQuery!=null)query+=" "+partialQuery;

    Connection con=null;
    PreparedStatement stmt=null;
    ResultSet rs=null;

    try
    {
      con=openConnection();
      stmt=con.prepareStatement(query);
      // JDBC parameters are 1-based and bound only as strings; numeric criteria must be written
      // into partialQuery itself, as loadViewLayout does.
      if(params!=null)for(int i=0;i<params.length;i++)stmt.setString(i+1, params[i]);

      stmt.executeQuery();
      rs=stmt.getResultSet();

      ArrayList list=new ArrayList();
      while(rs.next())
      {
        // Only filtervalue is guarded against SQL NULL; getBoolean and getInt return false and 0
        // for NULL columns.
        ViewColumnLayoutData l=new ViewColumnLayoutData(rs.getLong("columnid"),
                                                        rs.getBoolean("display"),
                                                        rs.getInt("sortorder"),
                                                        rs.getBoolean("sortascending"),
                                                        rs.getInt("filtertype"),
                                                        emptyIfNull(rs.getString("filtervalue")),
                                                        rs.getInt("displaytype") );
        list.add(l);
      }
      return list;
    }
    catch (SQLException sqle)
    {
      // The failing SQL text is logged before the exception is wrapped as "24-11".
      LoggingMgr.log(5, null, 1, sqle, query);
      throw new InternalException("24-11", sqle);
    }
    finally
    {
      //close JDBC resources
      try {if(rs   !=null){rs.close();  rs  =null;}} catch(Exception e){}
      // Each close sits in its own try so that a failing close neither skips the later closes nor
      // replaces the result or exception already in flight.
      try {if(stmt !=null){stmt.close();stmt=null;}} catch(Exception e){}
      try {if(con  !=null){con.close(); con =null;}} catch(Exception e){}
    }
  }



  /**
  * Returns the empty string, "", if null is passed in.
  */
  private static String emptyIfNull(String str)
  {
    if(str==null)return "";
    return str;
  }


  //resolves a home interface class by name
  static Class loadClass(String className)
  {
    // The checked exception becomes an Error, which the callers' catch(Exception) blocks do not
    // catch, so a missing home class escapes unwrapped.
    try{return Class.forName(className);}
    catch(ClassNotFoundException e){throw new NoClassDefFoundError(e.getMessage());}
  }


  /**
  * Creates a ViewColumnLayout for each column of the layout, numbered from 1.
  */
  private static void createColumnLayouts(ActivityContext jactx, ViewLayoutData layout) throws ServiceException
  {
    try
    {
      // Columns are keyed by array position plus one, so three columns get ids 1, 2 and 3. Any
      // failure becomes "24-8", and columns created before it are left in place.
      ViewColumnLayoutHome home = (ViewColumnLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewColumnLayoutHome",
                                                                               viewColumnLayoutHomeClass!=null?viewColumnLayoutHomeClass:(viewColumnLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome")));
      for(int i=0;i<layout.getColumns().length;i++)
      {
        home.create( new ViewColumnLayoutPK(layout.getPK(), i+1),
                                   layout.getColumns()[i]);
      }
    }
    catch(Exception e)
    {
      throw new InternalException("24-8", e);
    }
  }



  /**
   * Returns the key actually stored, which for an auto-assigned layout is the same PK object with
   * its new id written into it.
   */
  public static ViewLayoutPK createViewLayout(ActivityContext jactx, ViewLayoutData newLayout) throws ServiceException
  {
    try
    {
      //CREATE THE PARENT
      ViewLayoutHome home=(ViewLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewLayoutHome",
                                                                 viewLayoutHomeClass!=null?viewLayoutHomeClass:(viewLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome")));

      Random random=new Random();
      // A negative layoutID asks for a generated id; zero or more is used as given.
      boolean assignNewID=newLayout.getPK().getLayoutID()<0;
      // Shifting right unsigned by one clears the sign bit, giving 0 to Long.MAX_VALUE, so a
      // generated id is never negative. A DuplicateKeyException retries with a fresh id until
      // create succeeds. With a caller-supplied id, a duplicate instead reaches the catch below.
      if(assignNewID){while(true){try{newLayout.getPK().layoutID=(random.nextLong()>>>1); home.create(newLayout); break;}catch(DuplicateKeyException e){}}}
      else          {                                                                                            home.create(newLayout); }

      //now create all the COLUMN layouts
      try
      {
        // On failure, deleteViewLayout removes the parent and any columns already made, and
        // cleanup errors are ignored so the original exception is the one rethrown.
        createColumnLayouts(jactx, newLayout);
      }
      catch(ServiceException e)
      {
        //delete layout if there is an exception
        try{deleteViewLayout(jactx, newLayout.getPK());}catch(Exception eee){}
        throw e;
      }

      return newLayout.getPK();
    }
    catch(DuplicateKeyException e)
    {
      // Code 149 reports the clashing key as account, login, view id and layout id.
      throw new ServiceException(149, newLayout.getPK().getUserPK().getAccountName(),
                                      newLayout.getPK().getUserPK().getLogin(),
                                      Long.toString(newLayout.getPK().getViewDescPK().getID()),
                                      Long.toString(newLayout.getPK().getLayoutID()),
                                      "" );
    }
    catch(ServiceException se){throw se;}
    catch(Exception e)
    {
      // Anything other than a duplicate key or a ServiceException is wrapped as "24-1".
      throw new InternalException("24-1", e);
    }
  }



  /**
  * Opens a connection to the JNDI DataSource named by "jdbc.datasource.name" from PrefStore, returning the con.
  */
  private static java.sql.Connection openConnection() throws java.sql.SQLException
  {
    // Naming, cast or lookup failures are turned into SQLException with only their message, so
    // queryColumnLayouts reports them as "24-11".
    try{return ((DataSource)new InitialContext().lookup(PrefStore.getValueOrNull("jdbc.datasource.name"))).getConnection();}
    catch(java.sql.SQLException   sqle){throw sqle;}
    catch(Exception e)                 {throw new java.sql.SQLException(e.getMessage());}
  }




  /**
   * Looks up every column layout of one layout by its four key parts; any failure is wrapped as
   * "24-10".
   */
  private static Enumeration findColumnLayouts(ViewLayoutPK pk) throws ServiceException
  {
    try
    {
      return ((ViewColumnLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewColumnLayoutHome",
                                                           viewColumnLayoutHomeClass!=null?viewColumnLayoutHomeClass:(viewColumnLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome")))
             ).findByViewLayout(pk.getUserPK().getAccountName(),
                                pk.getUserPK().getLogin(),
                                pk.getViewDescPK().getID(),
                                pk.getLayoutID() );
    }
    catch(Exception e)
    {
      throw new InternalException("24-10", e);
    }
  }



  /**
   * A missing layout becomes ServiceException code 150, which deleteViewLayout and
   * updateViewLayout test for; other failures become "24-7".
   */
  private static ViewLayout findViewLayout(ViewLayoutPK pk) throws ServiceException
  {
    try
    {
      return ((ViewLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewLayoutHome",
                                                     viewLayoutHomeClass!=null?viewLayoutHomeClass:(viewLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome")))
                            ).findByPrimaryKey(pk);
    }
    catch(ObjectNotFoundException e)
    {
      throw new ServiceException(150, pk.getUserPK().getAccountName(),
                                      pk.getUserPK().getLogin(),
                                      Long.toString(pk.getViewDescPK().getID()),
                                      Long.toString(pk.getLayoutID()),
                                      "");
    }
    catch(Exception e)
    {
      throw new InternalException("24-7", e);
    }
  }





  /**
   * Account and login are bound as parameters, while view id and layout id are longs concatenated
   * into the clause. Rows come back ordered by columnlayoutid.
   */
  public static ViewLayoutData loadViewLayout(ViewLayoutPK pk) throws ServiceException
  {
    try
    {
      //Find the layout
      ViewLayout layout=findViewLayout(pk);

      //inquire on the Column Layouts
      ArrayList list=queryColumnLayouts("where accountname = ?"+
                                        " and login = ?"+
                                        " and viewid = "+pk.getViewDescPK().getID()+
                                        " and layoutid = "+pk.getLayoutID()+
                                        " order by columnlayoutid",
                                        new String[]{pk.getUserPK().getAccountName(), pk.getUserPK().getLogin()});

      // The array is sized from the list, so toArray fills it in query order; an empty result
      // gives a zero-length array.
      ViewColumnLayoutData[] columns=new ViewColumnLayoutData[list.size()];
      list.toArray(columns);

      // The parent's data is combined with the column array to build the returned ViewLayoutData.
      return layout.getData(columns);
    }
    catch(ServiceException se){throw se;}
    catch(Exception e)
    {
      throw new InternalException("24-3", e);
    }
  }




  /**
   * Removes every layout and then every column layout of the account. A failing finder is wrapped
   * as "24-5".
   */
  public static void removeAccountLayouts(ActivityContext jactx, AccountPK pk) throws ServiceException
  {
    try
    {
      //remove layouts
      Enumeration layouts=((ViewLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewLayoutHome", viewLayoutHomeClass!=null?viewLayoutHomeClass:(viewLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome")))).findByAccount(pk.getAccountName());
      // Each remove has its own try, so one failing row does not stop the rest.
      while(layouts.hasMoreElements()){ViewLayout l=(ViewLayout)layouts.nextElement(); try{l.remove();}catch(Exception e){}}

      //remove column layouts
      Enumeration columnLayouts=((ViewColumnLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewColumnLayoutHome", viewColumnLayoutHomeClass!=null?viewColumnLayoutHomeClass:(viewColumnLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome")))).findByAccount(pk.getAccountName());
      while(columnLayouts.hasMoreElements()){ViewColumnLayout l=(ViewColumnLayout)columnLayouts.nextElement(); try{l.remove();}catch(Exception e){}}
    }
    catch(Exception e)
    {
      throw new InternalException("24-5", e);
    }
  }





  /**
   * Same as removeAccountLayouts but narrowed to one login; a failing finder is wrapped as "24-6".
   */
  public static void removeUserLayouts(ActivityContext jactx, UserPK pk) throws ServiceException
  {
    try
    {
      //remove layouts
      Enumeration layouts=((ViewLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewLayoutHome", viewLayoutHomeClass!=null?viewLayoutHomeClass:(viewLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewlayout.ViewLayoutHome")))).findByUser(pk.getAccountName(), pk.getLogin());
      while(layouts.hasMoreElements()){ViewLayout l=(ViewLayout)layouts.nextElement(); try{l.remove();}catch(Exception e){}}

      //remove column layouts
      Enumeration columnLayouts=((ViewColumnLayoutHome)EjbHomeLocator.getHome("viewmgr.ViewColumnLayoutHome", viewColumnLayoutHomeClass!=null?viewColumnLayoutHomeClass:(viewColumnLayoutHomeClass=loadClass("com.dallenix.services.viewmgr.viewcolumnlayout.ViewColumnLayoutHome")))).findByUser(pk.getAccountName(), pk.getLogin());
      while(columnLayouts.hasMoreElements()){ViewColumnLayout l=(ViewColumnLayout)columnLayouts.nextElement(); try{l.remove();}catch(Exception e){}}
    }
    catch(Exception e)
    {
      throw new InternalException("24-6", e);
    }
  }





  /**
   * "24-10" from findColumnLayouts passes through unchanged; removal errors on single rows are
   * ignored.
   */
  private static void removeColumnLayouts(ActivityContext jactx, ViewLayoutPK pk) throws ServiceException
  {
    try
    {
      Enumeration columnLayouts=findColumnLayouts(pk);
      while(columnLayouts.hasMoreElements()){ViewColumnLayout l=(ViewColumnLayout)columnLayouts.nextElement(); try{l.remove();}catch(Exception e){}}
    }
    catch(ServiceException se){throw se;}
    catch(Exception e)
    {
      throw new InternalException("24-9", e);
    }
  }





  /**
   * A parent that is already gone (code 150 or NoSuchObjectException) is tolerated, so the columns
   * are still removed and repeated deletes succeed. createViewLayout's cleanup depends on this.
   */
  public static void deleteViewLayout(ActivityContext jactx, ViewLayoutPK pk) throws ServiceException
  {
    try
    {
      //delete the ViewLayout
      try{findViewLayout(pk).remove();}
      catch(NoSuchObjectException e){}
      catch(ServiceException se){if(se.getCode()!=150)throw se;}

      //remove column layouts
      removeColumnLayouts(jactx, pk);
    }
    catch(ServiceException se){throw se;}
    catch(Exception e)
    {
      throw new InternalException("24-2", e);
    }
  }





  /**
   * Replaces the layout's data and all its columns, and creates the layout instead when it does
   * not exist.
   */
  public static void updateViewLayout(ActivityContext jactx, ViewLayoutData newLayout) throws ServiceException
  {
    try
    {
      // The old state is read before anything changes so it can be restored; for a missing layout
      // this throws code 150, which the catch below turns into a create.
      ViewLayoutData oldLayout=loadViewLayout(newLayout.getPK());

      //update the ViewLayout
      ViewLayout layout=findViewLayout(newLayout.getPK());
      // Parent data is written before the columns, so a column failure must also restore this
      // data.
      layout.setData(newLayout);

      try
      {
        // Columns are replaced wholesale: all existing rows are removed, then the new array is
        // recreated from index 1.
        removeColumnLayouts(jactx, newLayout.getPK());
        createColumnLayouts(jactx, newLayout);
      }
      catch(ServiceException se)
      {
        //reverse the changes
        try
        {
          // Restores the old data and the old column set; errors during this restore are swallowed
          // so the first exception is the one rethrown.
          layout.setData(oldLayout);
          removeColumnLayouts(jactx, newLayout.getPK());
          createColumnLayouts(jactx, oldLayout);
        }
        catch(Exception eee){}
        // This rethrow still passes the outer ServiceException catch, which rethrows it unless its
        // code is 150.
        throw se;
      }
    }
    catch(NoSuchObjectException e)
    {
      // A layout whose entity has vanished is created from the new data.
      createViewLayout(jactx, newLayout);
    }
    catch(ServiceException se)
    {
      if(se.getCode()!=150)throw se;
      createViewLayout(jactx, newLayout);
    }
    catch(Exception e)
    {
      // Other failures are wrapped as "24-4".
      throw new InternalException("24-4", e);
    }
  }
}
