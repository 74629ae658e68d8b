/*
 * Repeats a pass every 24 × 5 s = 120 s. Each pass calls SubnetMgr.singleton.autodetectSubnetIDs
 * when the preference allows it. The preference is read again on every pass, so a change takes
 * effect on the next one. requestStop ends the loop, and run then returns. No code in this class
 * clears the static flag, so a later run on any instance returns at once.
 */
package com.dallenix.services.subnetmgr.core;

import com.dallenix.services.loggingmgr.core.LoggingMgr;
import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.util.string.StringUtils;

public class SubnetAutoDiscoverer 
	implements Runnable 
{

	public SubnetAutoDiscoverer() 
	{
	}

	/**
	 * Returns true only when the preference exists and isTrueString accepts its value.
	 */
	private static boolean isAutoDiscoverEnabled() 
	{
		boolean retVal = false;
		String p = PrefStore.getValueOrNull("server.subnet.autodiscoverassets");
		if(p != null)
                {
                    retVal = StringUtils.isTrueString(p);
                }
		return retVal;
	}

	public void run() 
	{
		listenLoop();
	}

	public static void requestStop() 
	{
		stopRequested = true;
	}

	private void listenLoop() 
	{
		while(!stopRequested) 
                {
                    try 
                    {
                        try 
                        {
                            // A detection error is logged and does not stop the loop.
                            if(isAutoDiscoverEnabled()) 
                            {
                                SubnetMgr.singleton.autodetectSubnetIDs();
                            }
                        } 
                        catch(Exception e) 
                        {
                            LoggingMgr.log(5, null, 1, e, new StringBuffer("Error in autodetecting subnets because ").append(e.toString()).toString());
                        }
                        // stopRequested ends the wait early and the loop.
                        for(int i = 0; i < SLEEP_CYCLES && !stopRequested; i++) 
                        {
                            try 
                            {
                                Thread.sleep(SLEEP_MILLIS);
                            } 
                            catch(Exception e) 
                            {
                            }
                        }
                    } 
                    catch(Exception e) 
                    {
                        // Catches anything thrown outside the detection call, such as in logging,
                        // so the loop keeps running.
                        LoggingMgr.log(5, null, 1, e, new StringBuffer("Error in listening to subnets ").append(e.toString()).toString());
                    }
		}
	}

	private static volatile boolean stopRequested = false;
	private static final long SLEEP_MILLIS = 5000L;
	private static final long SLEEP_CYCLES = 24L;

}
