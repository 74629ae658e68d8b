/*
 * Command-line tool that logs in over HTTP and fetches every view description. For each view it
 * builds a layout listing all of the view's columns, requests the view data for that layout, and
 * prints a header of column titles followed by numbered rows. Every request batch starts with its
 * own user-login request, so each submission authenticates separately. A failure on one view
 * prints its stack trace and the loop moves on to the next view.
 */
package com.dallenix.services.viewmgr.dump;

import com.dallenix.zcil.client.ZCILHTTPClient;
import com.dallenix.zcil.elements.BadZCILSyntaxException;
import com.dallenix.zcil.elements.Requests;
import com.dallenix.zcil.elements.UserPK;
import com.dallenix.zcil.elements.ViewColumnDescData;
import com.dallenix.zcil.elements.ViewColumnLayoutData;
import com.dallenix.zcil.elements.ViewData;
import com.dallenix.zcil.elements.ViewDescData;
import com.dallenix.zcil.elements.ViewLayoutData;
import com.dallenix.zcil.elements.ViewLayoutPK;
import com.dallenix.zcil.elements.ZCILString;
import com.dallenix.zcil.elements.ZCILVector;
import com.dallenix.zcil.util.ZCILException;

import java.net.URL;
import java.util.Enumeration;

/**
 * A class that provides print-out of all view data elements of a specific user.
 *
 * usage: java GetAllViewData <url> <account> <user-id> <password>
 *
 */
public class ViewDumper
{

    /**
     * Starts a request batch whose first request logs the user in with the password; callers
     * append further requests to the returned object.
     */
    private static Requests loginRequests( UserPK userPK, String password ) throws ZCILException, BadZCILSyntaxException
    {
        Requests requests = new Requests();
        requests.addRequest
        (
            "user-login",
            "user-login",
            userPK,
            new ZCILString("password", password)
        );
        
        return requests;
    }

    
    public static void main( String args[] )
    {
        try
        {
            // Exactly four arguments are required, in the order URL, account, user ID and
            // password; any other count prints the usage and returns without contacting the
            // server.
            if( args.length != 4 )
            {
                System.out.println( "Error: Wrong number of arguments" );
                System.out.println( "Usage: java GetAllViewData <url> <account> <user-id> <password>" );
                return;
            }

            URL url = new URL( args[0] );
            UserPK userPK = new UserPK( args[1], args[2] );
            String password = args[3];

            Requests requests = loginRequests(userPK, password);
            requests.addRequest
            (
                "get-all-view-descs-data",
                "get-all-view-descs-data"
            );
            // The result is looked up under the same name given to addRequest, and its elements
            // are then cast to ViewDescData.
            ZCILVector viewResult = (ZCILVector) ZCILHTTPClient.submitRequests(url, requests, true).getResponseResult("get-all-view-descs-data");

            Enumeration enumer = viewResult.elements();

            while( enumer.hasMoreElements() )
            {
                ViewDescData desc = (ViewDescData) enumer.nextElement();
                try
                {
                    System.out.println("");
                    System.out.println( "View: " + desc.getTitle() );

                    // Builds one layout entry per column, in description order, each keyed by the
                    // column ID with identical constant settings, so the layout covers every
                    // column of the view.
                    ViewColumnLayoutData [] viewColumnsLayoutData = new ViewColumnLayoutData[desc.getColumns().length];
                    for( int i = 0; i < desc.getColumns().length; i++ )
                    {
                        ViewColumnDescData columnDesc = desc.getColumns()[i];
                        viewColumnsLayoutData[i] = new ViewColumnLayoutData
                        (
                            columnDesc.getID(),
                            true,
                            0,
                            true,
                            0,
                            "",
                            0
                        );
                    }

                    // The layout is built locally and sent inside the request; its key ties it to
                    // the logged-in user and to this view's key.
                    ViewLayoutPK layoutPK = new ViewLayoutPK(userPK, desc.getPK(), 0L);
                    ViewLayoutData layoutData = new ViewLayoutData
                    (
                        layoutPK,
                        1,
                        10,
                        viewColumnsLayoutData
                    );

                    // A new batch with its own login request is built for each view, because each
                    // submitRequests call sends a separate batch.
                    Requests layoutRequests = loginRequests(userPK, password);
                    layoutRequests.addRequest
                    (
                        "get-view-data-for-layout",
                        "get-view-data-for-layout",
                        layoutData
                    );
                    ViewData viewData = (ViewData) ZCILHTTPClient.submitRequests(url, layoutRequests, true).getResponseResult("get-view-data-for-layout");

                    System.out.print( "Header: " );
                    for( int i = 0; i < desc.getColumns().length; i++ )
                    {
                        if (i > 0) System.out.print( ", " );
                        System.out.print( "'" + desc.getColumns()[i].getTitle() + "'" );
                    }
                    System.out.println("");

                    // Rows are numbered from 0, and each cell is quoted, so a null value prints as
                    // 'null' and an empty one as ''.
                    for( int i = 0; i < viewData.getRows().length; i++ )
                    {
                        System.out.print( "" + i + ": " );
                        for( int j = 0; j < viewData.getRows()[i].length; j++ )
                        {
                            if (j > 0) System.out.print( ", " );
                            System.out.print( "'" + viewData.getRows()[i][j] + "'" );
                        }
                        System.out.println("");
                    }

                }
                catch( Exception ex )
                {
                    // Catching here stops one failing view from ending the dump of the remaining
                    // views.
                    ex.printStackTrace();
                }
            }
        }
        catch( Exception ex )
        {
            // Failures before the loop, such as a malformed URL or a failed first request, end the
            // run after the stack trace is printed.
            ex.printStackTrace();
        }
    }
}
