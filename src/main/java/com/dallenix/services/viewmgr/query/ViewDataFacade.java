/*
 * Serves view definitions and view data to callers through static methods, checking the caller's
 * rights before it builds any view page. A caller's rights are two bit masks: system-wide flags
 * from SysInfoLicenseManager, and the user's own capabilities ANDed with the licensed user
 * capabilities, read through a UserAction bean. Reading a view runs a fixed sequence: access
 * check, layout validation, trimming the layout to what those masks allow, a ViewQuery, a
 * ViewBuilder, and finally the requested page. Layout saves, loads and deletes go straight to
 * ViewLayoutManager; only updateViewLayout validates the layout first.
 */
package com.dallenix.services.viewmgr.query;

import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.usermgr.action.UserAction;
import com.dallenix.services.usermgr.action.UserActionHome;
import com.dallenix.services.util.ActivityContext;
import com.dallenix.services.util.InternalException;
import com.dallenix.services.util.ServiceException;
import com.dallenix.services.viewmgr.enumdesc.EnumDescMgr;
import com.dallenix.services.viewmgr.viewdesc.ViewDescMgr;
import com.dallenix.services.viewmgr.viewlayout.ViewLayoutManager;
import com.dallenix.util.ejb.EjbHomeLocator;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.EnumDescData;
import com.dallenix.zcil.elements.EnumDescPK;
import com.dallenix.zcil.elements.SubnetPK;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewDescPK;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;

import java.rmi.RemoteException;
import java.util.StringTokenizer;

public class ViewDataFacade {
    /**
     * Filled on the first lookupUserAction call and reused by every later call.
     */
    static Class userActionHomeClass;

    static Class classForName(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException exc){
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }

    /**
     * Every call creates a fresh UserAction from the looked-up home. Any failure, including a
     * failed lookup or create, becomes InternalException "21-3".
     */
    private static UserAction lookupUserAction() throws ServiceException {
        try{
            String ejbRef="action.UserActionHome";
            Class homeClass=userActionHomeClass != null ? userActionHomeClass : (userActionHomeClass=classForName("com.dallenix.services.usermgr.action.UserActionHome"));
            UserActionHome home=(UserActionHome)EjbHomeLocator.getHome(ejbRef, homeClass);
            return home.create();
        }catch(Exception exc){
            throw new InternalException("21-3", exc);
        }
    }

    /**
     * Unlike updateViewLayout, this passes the layout to ViewLayoutManager with no
     * validateViewLayout call first.
     */
    public static ViewLayoutPK saveViewLayout(ActivityContext context, ViewLayoutData lData) throws ServiceException {
        return ViewLayoutManager.createViewLayout(context, lData);
    }

    /**
     * The context is not used, and the full enum list is returned with no capability filtering.
     */
    public static EnumDescData[] getAllEnumDescs(ActivityContext context){
        return EnumDescMgr.getAllEnumDescsData();
    }

    /**
     * Passes both capability masks, so ViewDescMgr filters the list for this particular user.
     */
    public static ViewDescData[] getAllViewDescs(ActivityContext context) throws ServiceException {
        return ViewDescMgr.getAllSecureViewDescsData(getCapabilityFlags(), getUserCapabilities(context.getUserPK()));
    }

    public static EnumDescData getEnumDesc(ActivityContext context, EnumDescPK pk) throws ServiceException {
        return EnumDescMgr.getEnumDescData(pk.getID());
    }

    private static long getCapabilityFlags() throws ServiceException {
        return SysInfoLicenseManager.getGlobalCaps();
    }

    /**
     * Uses the layout's own start row and restricts the view to the given subnet; getViewForLayout
     * does the same with a null subnet.
     */
    public static ViewData getViewWindow(ActivityContext context, ViewLayoutData lData, SubnetPK subnet) throws ServiceException {
        return buildView(context, lData, lData.getStartRow(), subnet);
    }

    public static ViewData getViewFromPK(ActivityContext context, ViewLayoutPK pk, int row, SubnetPK subnet) throws ServiceException {
        return buildView(context, getViewLayout(context, pk), row, subnet);
    }

    /**
     * The result is the intersection of the user's stored capabilities and the licensed user
     * capabilities. For example, 0b1011 & 0b0110 = 0b0010. A RemoteException from the bean becomes
     * InternalException "21-2".
     */
    private static long getUserCapabilities(UserPK pk) throws ServiceException {
        UserAction action=lookupUserAction();
        try{
            return action.getUserData(pk).getCapabilities() & SysInfoLicenseManager.getUserCaps();
        }catch(RemoteException re){
            throw new InternalException("21-2", re);
        }
    }

    public static ViewData getViewForLayout(ActivityContext context, ViewLayoutData lData) throws ServiceException {
        return buildView(context, lData, lData.getStartRow(), null);
    }

    /**
     * The access check runs first, so a refused view fails with code 10 before any layout check
     * runs. Validation runs on the layout as given. After that, secureViewLayoutData replaces
     * lData with a copy trimmed to the two masks, and that copy drives the query and the window
     * size.
     */
    private static ViewData buildView(ActivityContext context, ViewLayoutData lData, int row, SubnetPK subnet) throws ServiceException {
        long sysCaps=getCapabilityFlags();
        long userCaps=getUserCapabilities(context.getUserPK());
        if(!ViewDescMgr.canAccessViewDesc(lData.getPK().getViewDescPK(), sysCaps, userCaps))
            throw new ServiceException(10, "", "", "", "", "");
        validateViewLayout(lData, false);
        lData=ViewDescMgr.secureViewLayoutData(lData, sysCaps, userCaps);
        ViewQuery query=new ViewQuery(lData, false, subnet);
        ViewBuilder builder=null;
        // The query is closed in finally even if the ViewBuilder constructor throws. getPage runs
        // only after the close, so the page must come from what the builder took in while it was
        // being built.
        try{
            builder=new ViewBuilder(context, query);
        }finally{
            query.close();
        }
        return builder.getPage(row, lData.getWindowSize());
    }

    public static ViewData getViewAtRow(ActivityContext context, ViewLayoutPK pk, int row) throws ServiceException {
        ViewLayoutData lData=getViewLayout(context, pk);
        return buildView(context, lData, row, null);
    }

    public static ViewDescData getViewDesc(ActivityContext context, ViewDescPK pk) throws ServiceException {
        return ViewDescMgr.getSecureViewDescData(pk, getCapabilityFlags(), getUserCapabilities(context.getUserPK()));
    }

    public static ViewLayoutData getViewLayout(ActivityContext context, ViewLayoutPK pk) throws ServiceException {
        return ViewLayoutManager.loadViewLayout(pk);
    }

    public static void clearAccountLayouts(ActivityContext context, AccountPK pk) throws ServiceException {
        ViewLayoutManager.removeAccountLayouts(context, pk);
    }

    public static void clearUserLayouts(ActivityContext context, UserPK pk) throws ServiceException {
        ViewLayoutManager.removeUserLayouts(context, pk);
    }

    public static void deleteViewLayout(ActivityContext context, ViewLayoutPK pk) throws ServiceException {
        ViewLayoutManager.deleteViewLayout(context, pk);
    }

    /**
     * Validation runs with saveToDB set, so a bad layout throws before ViewLayoutManager sees it.
     */
    public static void updateViewLayout(ActivityContext context, ViewLayoutData lData) throws ServiceException {
        validateViewLayout(lData, true);
        ViewLayoutManager.updateViewLayout(context, lData);
    }

    // Checks a range written as "low:high" or "low-high"; bounds that are given must be numeric.
    static void validateFilterRange(long viewTypeID, long columnID, int sourceType, String valueSpec, boolean ordinalsAllowed) throws ServiceException {
        // These stay null only on the paths that throw; every path that gets past the split has
        // both set.
        String lowerToken=null;
        String upperToken=null;
        // A colon takes precedence: "10:20" splits at the colon. A dash is tried only when there
        // is no colon, as in "10-20".
        int colon=valueSpec.indexOf(":");
        if(colon == -1)
            colon=valueSpec.indexOf("-");
        if(colon == -1){
            throw new ServiceException(148, Long.toString(viewTypeID), Long.toString(columnID), valueSpec, "", "");
        }else{
            lowerToken=valueSpec.substring(0, colon).trim();
            upperToken=valueSpec.substring(colon + 1).trim();
            // One open bound is allowed, so ":20" passes with only an upper limit. A bare ":" is
            // rejected.
            if(lowerToken.length() == 0 && upperToken.length() == 0)
                throw new ServiceException(148, Long.toString(viewTypeID), Long.toString(columnID), valueSpec, "", "");
            // When ordinals are allowed, which is the list-filter case, both bounds are required.
            // Here "3:" fails but "3:5" passes.
            if(ordinalsAllowed && (lowerToken.length() == 0 || upperToken.length() == 0))
                throw new ServiceException(148, Long.toString(viewTypeID), Long.toString(columnID), valueSpec, "", "");
        }
        if(lowerToken.length() > 0)
            try{
                // When sourceType is 3, a bound may hold a fraction such as "2.5". Any other
                // source type needs a whole number, so "2.5" throws 148 there.
                if(sourceType == 3)
                    Double.parseDouble(lowerToken);
                else
                    Long.parseLong(lowerToken);
            }catch(NumberFormatException exc){
                throw new ServiceException(148, Long.toString(viewTypeID), Long.toString(columnID), valueSpec, "", "");
            }
        if(upperToken.length() > 0)
            try{
                if(sourceType == 3)
                    Double.parseDouble(upperToken);
                else
                    Long.parseLong(upperToken);
            }catch(NumberFormatException exc){
                throw new ServiceException(148, Long.toString(viewTypeID), Long.toString(columnID), valueSpec, "", "");
            }
    }

    /**
     * Each column is checked against its descriptor in turn, and the first problem throws: 144 for
     * an unknown column, 147 for a filter type that doesn't fit the source type, 148 for a bad
     * filter value, 146 for a display type that doesn't fit. A ServiceException passes through
     * unchanged. Any other exception is wrapped as InternalException "21-1".
     */
    private static void validateViewLayout(ViewLayoutData viewData, boolean saveToDB) throws ServiceException {
        try{
            ViewDescData viewDesc=null;
            viewDesc=ViewDescMgr.getViewDescData(viewData.getPK().getViewDescPK());
            for(int i=0; i < viewData.getColumns().length; i++){
                int sourceType;
                int fType;
                String val;
                ViewColumnLayoutData col=viewData.getColumns()[i];
                long columnID=col.getColumnID();
                ViewColumnDescData colDesc=viewDesc.getColumn(columnID);
                if(colDesc == null)
                    throw new ServiceException(144, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), "", "", "");
                sourceType=colDesc.getType();
                fType=col.getFilterType();
                String rawFilter=col.getFilterValue();
                // A null filter is an error unless the filter type is 0. For type 0 it is treated
                // as empty text, so the later trim can't fail.
                if(fType != 0 && rawFilter == null)
                    throw new ServiceException(148, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), "", "", "", "Null filter value");
                val=rawFilter == null ? "" : rawFilter.trim();
                switch(fType){
                    case 0:
                        break;
                    // A single value is parsed by source type: a double for 3, a long for 2 or 9.
                    // For 5 the column's data type picks the parse the same way. Any other source
                    // type takes any text; for source type 2, "12" passes and "1.5" throws 148.
                    case 1:                    
                    case 5:
                        try{
                            if(sourceType == 3)
                                Double.parseDouble(val);
                            else if(sourceType == 2 || sourceType == 9)
                                Long.parseLong(val);
                            else if(sourceType == 5){
                                int dType=colDesc.getDataType();
                                if(dType == 3)
                                    Double.parseDouble(val);
                                else if(dType == 2 || dType == 9)
                                    Long.parseLong(val);
                            }
                        }catch(NumberFormatException exc){
                            throw new ServiceException(148, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), val, "", "");
                        }
                        break;
                    // Ranges are allowed only for source types 2, 3, 6 and 9, and either bound may
                    // be left open.
                    case 2:
                        if(sourceType != 2 && sourceType != 3 && sourceType != 6 && sourceType != 9)
                            throw new ServiceException(147, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(fType), "", "");
                        validateFilterRange(viewDesc.getPK().getID(), columnID, sourceType, val, false);
                        break;
                    // This filter type takes any text, but it is refused for source types 2, 3 and
                    // 9.
                    case 4:
                        if(sourceType == 3 || sourceType == 2 || sourceType == 9)
                            throw new ServiceException(147, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(fType), "", "");
                        break;
                    case 3:
                    case 6:
                        if(sourceType != 6)
                            throw new ServiceException(147, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(fType), "", "");
                        // This list filter is valid only for source type 6. For "1,3:5,7", the
                        // items "1" and "7" parse as ints. "3:5" fails parseInt and is checked as
                        // a range that needs both bounds. Empty items between commas are skipped
                        // by StringTokenizer.
                        StringTokenizer tok=new StringTokenizer(val, ",");
                        while(tok.hasMoreTokens()){
                            String s=tok.nextToken().trim();
                            try{
                                Integer.parseInt(s);
                            }catch(NumberFormatException exc){
                                validateFilterRange(viewDesc.getPK().getID(), columnID, sourceType, s, true);
                            }
                        }
                        break;
                    default:
                        throw new ServiceException(147, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(fType), "", "");
                }
                // Display types are checked after the filter type: 1 needs source type 6, 2 or 3
                // need 9, and 4 needs 5. Type 0 fits any column, and any other value throws 146.
                int dType=col.getDisplayType();
                switch(dType){
                    case 0:
                        break;
                    case 1:
                        if(sourceType != 6)
                            throw new ServiceException(146, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(dType), "", "");
                        break;
                    case 2:
                    case 3:
                        if(sourceType != 9)
                            throw new ServiceException(146, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(dType), "", "");
                        break;
                    case 4:
                        if(sourceType != 5)
                            throw new ServiceException(146, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(dType), "", "");
                        break;
                    default:
                        throw new ServiceException(146, Long.toString(viewDesc.getPK().getID()), Long.toString(columnID), Integer.toString(dType), "", "");
                }
            }
            // This runs only after every column has passed. The ViewQuery is built with its second
            // argument true and closed at once; nothing from it is kept, so the point is the work
            // its constructor does.
            if(saveToDB){
                ViewQuery vquery=new ViewQuery(viewData, true);
                vquery.close();
            }
        }catch(ServiceException exc){
            throw exc;
        }catch(Exception exc){
            throw new InternalException("21-1", exc);
        }
    }
}
