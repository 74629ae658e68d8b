package com.dallenix.services.deviceservicemgr.util;

import com.dallenix.services.prefsmgr.sync.PrefStore;
import com.dallenix.services.sysinfo.SysInfoLicenseManager;
import com.dallenix.services.util.ServiceException;
import com.dallenix.util.string.StringUtils;

/**
* This is the set of settings for the device manager service.
*
*/

public class DeviceServiceSettings
{
   // preferences keys
   private static final String SERVER_STARTUP_ALLOCATEPINGWAITMILLIS = 
      "server.startup.allocatepingwaitmillis";
   private static final String SERVER_STARTUP_ALLOCATERETRYWAITMILLIS = 
      "server.startup.allocateretrywaitmillis";
   private static final String SERVER_STARTUP_WAITREBOOTMILLIS = 
      "server.startup.waitrebootmillis";
   private static final String SERVER_STARTUP_REBOOTRETRYMILLIS =
      "server.startup.rebootretrymillis";
   private static final String SERVER_STARTUP_MAXSTARTREBOOTMILLIS =
      "server.startup.maxstartrebootmillis";
   private static final String SERVER_STARTUP_MAXUPDATETIME =
      "server.startup.maxupdatetime";
   private static final String SERVER_STARTUP_DEVICESTATUSSTARTWAITMILLIS =
      "server.startup.devicestatusstartwaitmillis";
   private static final String SERVER_STARTUP_ENDLOADWAITMILLIS =
      "server.startup.endloadwaitmillis";
   private static final String SERVER_STARTUP_NICUPDATEWAITMILLIS =
      "server.startup.nicupdatewaitmillis";
   private static final String SERVER_STARTUP_UPDATEWAITMILLIS =
      "server.startup.updatewaitmillis";
   private static final String SERVER_STARTUP_DEFOSBOOTTIMEMILLIS =
      "server.startup.defosboottimemillis";
   private static final String SERVER_STARTUP_ALLOWDISCONNECTED =
      "server.startup.allowdisconnected";
   private static final String SERVER_ALWAYS_PERSONALIZE =
      "server.always.personalize";
   private static final String REMOTE_ACCESS_SECURE =
      "remote.access.secure";
   private static final String SERVER_REMOTEACCESS_READMILLIS =
      "server.remoteaccess.readmillis";
   private static final String SERVER_SCRUBBER_INTERVAL =
      "server.scrubber.interval";
   private static final String SERVER_SCRUBBER_STARTWAIT =
      "server.scrubber.startwait";
   private static final String SERVER_SCRUBBER_DISCONNECTNOTRESP =
      "server.scrubber.disconnectnotresp";
   private static final String SERVER_SCRUBBER_EMTPPINGRETRYCOUNT =
      "server.scrubber.emtppingretrycount";
   /**
    * Despite the constant name, the key read is server.device.statuspollmillis.
    */
   private static final String SERVER_DEVICE_STATUSSTARTWAITMILLIS =
      "server.device.statuspollmillis";
   private static final String SERVER_DEVICE_STATUSCHANGEMILLIS =
      "server.device.statuschangemillis";
   private static final String SERVER_DEVICE_ABORTCHECKMILLIS =
      "server.device.abortcheckmillis";
   /**
    * The key is server.power.autocycle, not under server.device.
    */
   private static final String SERVER_DEVICE_POWERAUTOCYCLE =
      "server.power.autocycle";
   private static final String SERVER_DEVICE_DEFOS_MAXCOUNT =
      "server.device.defos.maxcount";
   private static final String SERVER_DEVICE_DEFOS_POLLMILLIS =
      "server.device.defos.pollmillis";
   private static final String SERVER_DEVICE_CHECKBOOTMBR0 =
      "server.device.checkbootmbr0";
   private static final String SERVER_DEVICE_AUTODISCOVERY_QUERYCHASSIS =
      "server.device.autodiscovery.querychassis";
   private static final String SERVER_DEVICE_AUTODISCOVERY_FINDCHASSIS =
      "server.device.autodiscovery.findchassis";
   private static final String SERVER_DEVICE_UP_IPADDRESS_RELEASE =
      "server.device.up.ipaddress.release";
   private static final String SERVER_DEVICE_CANABORTLAUNCH =
      "server.device.canabortlaunch";


   // personalization keys
   private static final String PERSONALIZATION_EXTERNAL = 
      "personalization.external";

   // launching keys
   private static final String SERVER_MCODE_MAXSTARTMILLIS = "server.mcode.maxstartmillis";
   private static final String SERVER_MCODE_POLLMILLIS = "server.mcode.pollmillis";
   private static final String SERVER_MCODE_MAXWAITMILLIS = "server.mcode.maxwaitmillis";

   // save keys
   private static final String SERVER_SAVE_USESAVEDCONFIG = "server.save.usesavedconfig";
   private static final String SERVER_STATECHANGE_INLINE = "server.statechange.inline";
   private static final String SERVER_MAX_SAVE_TIME = "server.max.save.time";
   private static final String SERVER_MAX_OPERATION_TIME = "server.max.operation.time";
   private static final String SERVER_IMAGEMGR_MAXPENDINGPOLLS = "server.imagemgr.maxpendingpolls";
   private static final String SERVER_IMAGEMGR_MAXPOLLS = "server.imagemgr.maxpolls";
   private static final String SERVER_IMAGEMGR_POLLWAITMILLIS = "server.imagemgr.pollwaitmillis";
   private static final String SERVER_IMAGEMGR_ENQWAITMILLIS = "server.imagemgr.enqwaitmillis";

   // shutdown keys
   private static final String SERVER_SHUTDOWN_WAITFORACTIVEOS = "server.shutdown.waitforactiveos";

   // clustering keys
   private static final String SERVER_CLUSTERING_ENABLED = 
      "server.clustering.enabled";


   // setting defaults
   private static final int DEFAULT_DEFOS_BOOT_TIME_MILLIS = 600000;
   private static final int DEFAULT_ALLOCATE_PING_WAIT_MILLIS = 15000;
   private static final int DEFAULT_ALLOCATE_RETRY_WAIT_MILLIS = 15000;
   private static final long DEFAULT_UPDATE_WAIT_MILLIS = 1000L;
   private static final long DEFAULT_START_REBOOT_MAX_MILLIS = 20000L;
   private static final long DEFAULT_START_WAIT_REBOOT_MILLIS = 10000L;
   private static final long DEFAULT_REBOOT_RETRY_MILLIS = 3000L;
   /**
    * 720000 ms is 12 minutes. The matching preference is read as millis, not seconds.
    */
   private static final long DEFAULT_START_MAX_UPDATE_TIME = 720000L;
   private static final int DEFAULT_REMOTE_READ_MILLIS = 1000;
   private static final int DEFAULT_SCRUBBER_EMPTY_PING_RETRY_COUNT = 1;
   private static final int DEFAULT_ABORT_CHECK_WAIT_MILLIS = 1000;
   private static final int DEFAULT_DEFOS_MAX_COUNT = 20;
   private static final long DEFAULT_DEFOS_POLL_MILLIS = 15000L;
   private static final long DEFAULT_MCODE_POLL_MILLIS = 10000L;
   /**
    * 10800000 ms is 3 hours. It is used as is, while the preference is given in seconds and
    * multiplied by 1000.
    */
   private static final long DEFAULT_MAX_SAVE_TIME_MILLIS = 10800000L;

   /**
    * At this poll wait, the default 720 polls span 7200 s (2 hours) and the default 120 pending
    * polls span 20 minutes.
    */
   private static final long DEFAULT_IMAGE_POLL_WAIT_MILLIS = 10000L;

   /** This is 2 hours. */
   private static final long DEFAULT_MAX_OPERATION_MILLIS = 2 * 3600 * 1000L;

   /**
    * 5 seconds, used when server.device.statuspollmillis is unset or cannot be parsed.
    */
   private static final int DEFAULT_STATUS_POLL_MILLIS = 5000;

   /** This is 17 minutes. */
   private static final int DEFAULT_STATUS_CHANGE_MILLIS = 17 * 60000;

   /** This is 5 minutes. */
   private static final long DEFAULT_MCODE_MAX_START_MILLIS = 5 * 60000L;

   /** The number of millis in a second. */
   private static final int DEFAULT_MILLIS_PER_SECOND = 1000;

   /** The default number of millis to wait at the end of a load. */
   private static final int DEFAULT_END_LOAD_WAIT_MILLIS = 2000;

   /** The default number of millis to wait for a NIC update. */
   private static final int DEFAULT_NIC_UPDATE_WAIT_MILLIS = 2000;

   /**
   * This is the default number of millis to wait before an image
   * record status poll is made.
   */
   private static final int DEFAULT_IMAGE_ENQ_WAIT_MILLIS = 5000;

   /**
   * This method returns whether disconnected machines are allowed at startup.
   */
   public static boolean isAllowDisconnected()
   {
      // Only the exact string "0" disables this; any other value, such as "false", leaves it true.
      boolean allowDisconnected = true;
      String allowDisconnectedPref = PrefStore.getValueOrNull( 
         SERVER_STARTUP_ALLOWDISCONNECTED );
      if( "0".equals( allowDisconnectedPref ) ) 
      {
         allowDisconnected = false;
      }
      return allowDisconnected;
   }

   /**
   * This method returns whether machines should always be personalized.
   */
   public static boolean isAlwaysPersonalize()
   {
      // Same rule as isAllowDisconnected: only "0" turns it off.
      boolean alwaysPersonalize = true;
      String alwaysPrsnlzPref = PrefStore.getValueOrNull( SERVER_ALWAYS_PERSONALIZE );
      if( "0".equals( alwaysPrsnlzPref ) )
      {
         alwaysPersonalize = false;
      }
      return alwaysPersonalize;
   }
   
   /**
   * This method returns whether launch actions may be aborted.
   */
   public static boolean canAbortLaunch()
   {
      // An unset preference means false.
      String canAbortLaunchPreference = PrefStore.getValueOrNull(
         SERVER_DEVICE_CANABORTLAUNCH );
      if ( canAbortLaunchPreference != null
         && StringUtils.isTrueString( canAbortLaunchPreference ) )
      {
         return true;
      }
      
      return false;
   }
      
   /**
   * This method returns true if the secure remote access mechanism should be used.
   */
   public static boolean isRemoteAccessSecure()
   {
      try
      {
         // The license capability is checked first, so the preference alone cannot turn this on. A
         // failing license check also yields false.
         if( ! SysInfoLicenseManager.hasCapBit4() )
         {
            return false;
         }
      }
      catch ( ServiceException e )
      {
         return false;
      }

      String preferenceVal = PrefStore.getValueOrNull( REMOTE_ACCESS_SECURE );
      if( preferenceVal != null )
      {
         return StringUtils.isTrueString( preferenceVal );
      }
      else
      {
         return false;
      }
   }

   /**
   * This method returns whether the scrubber should disconnect machines that do not respond.
   */
   public static boolean isDisconnectNotResponding()
   {
      // An unset preference means true, so machines that do not respond are disconnected by
      // default.
      String preference = PrefStore.getValueOrNull( SERVER_SCRUBBER_DISCONNECTNOTRESP );
      if( preference != null )
      {
         return StringUtils.isTrueString( preference );
      }
      else
      {
         return true;
      }
   }

   /**
   * This method returns whether machines are power cycled automatically.
   */
   public static boolean isPowerAutoCycle()
   {
      String powerCyclePreference = PrefStore.getValueOrNull( SERVER_DEVICE_POWERAUTOCYCLE );
      if( powerCyclePreference != null )
      {
         try
         {
            // Anything thrown while reading the value falls through to true, the same result as an
            // unset preference.
            return StringUtils.isTrueString( powerCyclePreference );
         }
         catch( Exception e )
         {
            // ignore the values on the exception
         }
      }
      return true;
   }

   /**
    * An unset preference means true.
    */
   public static boolean isAutoDiscoveryFindChassis()
   {
      String preference = PrefStore.getValueOrNull( 
         SERVER_DEVICE_AUTODISCOVERY_FINDCHASSIS );
      if( preference != null )
      {
         return StringUtils.isTrueString( preference );
      }
      else
      {
         return true;
      }
   }

   /**
   * This preference is used when waiting for the startup allocation of the machine being started to respond to
   * ping requests.
   */
   public static long getAllocatePingWaitMillis()
   {
      // Each call reads the preference again; nothing is cached in this class.
      String allocatePingWaitMillisPref = PrefStore.getValueOrNull( 
         SERVER_STARTUP_ALLOCATEPINGWAITMILLIS );
      long allocatePingWaitMillis;

      // allocatePingWaitMillisPref can be NULL
      if( allocatePingWaitMillisPref != null )
      {
         try
         {
            // A value beyond the long range fails to parse and gives the default of 15000 ms.
            allocatePingWaitMillis = Long.parseLong( allocatePingWaitMillisPref );
         }
         catch ( Exception e )
         {
            allocatePingWaitMillis = DEFAULT_ALLOCATE_PING_WAIT_MILLIS;
         }
      }
      else
      {
         allocatePingWaitMillis = DEFAULT_ALLOCATE_PING_WAIT_MILLIS;
      }
      return allocatePingWaitMillis;
   }

   /**
   * This method returns whether the boot record for partition 0 should be checked.
   */
   public static boolean isCheckBootMbr0()
   {
      // An unset preference means false.
      String checkBootMbr0Preference = PrefStore.getValueOrNull( SERVER_DEVICE_CHECKBOOTMBR0 );
      boolean checkBootMbr0 = false;
      if( checkBootMbr0Preference != null )
      {
         checkBootMbr0 = StringUtils.isTrueString( checkBootMbr0Preference );
      }
      return( checkBootMbr0 );
   }

   /**
   * This method returns the number of millis to wait between active polls for an operation.
   */
   public static long getMcodePollMillis()
   {
      long pollMillis = DEFAULT_MCODE_POLL_MILLIS;
      String pollMillisPreference = PrefStore.getValueOrNull( SERVER_MCODE_POLLMILLIS );

      // pollMillisPreference can be NULL
      if( pollMillisPreference != null )
      {
         try
         {
            // An unparsable value keeps 10000 ms. Zero and negative values are returned as given.
            pollMillis = Long.parseLong( pollMillisPreference );
         }
         catch ( Exception e )
         {
            // ignore the values on the exception
         }
      }
      return pollMillis;
   }

   /**
   * This method returns the amount of time to wait for a defos boot. This value can be set with the
   * server.startup.defosboottimemillis preference.
   */
   public static long getMaxOperationMillis()
   {
      // This start value is always replaced. The value comes from
      // server.startup.defosboottimemillis, and a missing or unparsable one gives 600000 ms (10
      // minutes), not 2 hours.
      long maxOperationMillis = DEFAULT_MAX_OPERATION_MILLIS;

      String maxOperationMillisPref = PrefStore.getValueOrNull( SERVER_STARTUP_DEFOSBOOTTIMEMILLIS );
      if( maxOperationMillisPref != null )
      {
         try
         {
            maxOperationMillis = Long.parseLong( maxOperationMillisPref );
         }
         catch ( Exception e )
         {
            maxOperationMillis = DEFAULT_DEFOS_BOOT_TIME_MILLIS;
         }
      }
      else
      {
         maxOperationMillis = DEFAULT_DEFOS_BOOT_TIME_MILLIS;
      }

      return maxOperationMillis;
   }

   /**
   * This method returns the number of millis to wait until polling for a new status.
   */
   public static long getStatusPollMillis()
   {
      long statusPollMillis = DEFAULT_STATUS_POLL_MILLIS;

      String statusPollMillisPref = PrefStore.getValueOrNull( 
         SERVER_DEVICE_STATUSSTARTWAITMILLIS );
      if( statusPollMillisPref != null )
      {
         try
         {
            // A missing or bad value gives 5000 ms.
            statusPollMillis = Long.parseLong( statusPollMillisPref );
         }
         catch ( Exception e )
         {
            statusPollMillis = DEFAULT_STATUS_POLL_MILLIS;
         }
      }

      return statusPollMillis;
   }

   /**
   * This method returns the number of times the scrubber should retry an empty ping.
   */
   public static int getScrubberEmptyPingRetryCount()
   {
      int retryCount = DEFAULT_SCRUBBER_EMPTY_PING_RETRY_COUNT;
      String retryCountPrefValue = PrefStore.getValueOrNull( 
         SERVER_SCRUBBER_EMTPPINGRETRYCOUNT );
      if( retryCountPrefValue != null )
      {
         try
         {
            // A missing or bad value gives 1 retry.
            retryCount = Integer.parseInt( retryCountPrefValue );
         }
         catch( Exception e )
         {
            retryCount = DEFAULT_SCRUBBER_EMPTY_PING_RETRY_COUNT;
         }
      }
      return retryCount;
   }

   /**
   * This method returns the maximum number of DEFOS machines.
   */
   public static int getDefosMaxCount()
   {
      int maxCount = DEFAULT_DEFOS_MAX_COUNT;
      String maxDefosCntPref = PrefStore.getValueOrNull( SERVER_DEVICE_DEFOS_MAXCOUNT );
      if( maxDefosCntPref != null )
      {
         try
         {
            // A missing or bad value gives 20.
            maxCount = Integer.parseInt( maxDefosCntPref );
         }
         catch( Exception e )
         {
            maxCount = DEFAULT_DEFOS_MAX_COUNT;
         }
      }

      return maxCount;
   }

   /**
   * This method returns the number of millis to wait between DEFOS polls.
   */
   public static long getDefosPollMillis()
   {
      long defosPollingMillis = DEFAULT_DEFOS_POLL_MILLIS;
      String defosPollingMillisPref = PrefStore.getValueOrNull( 
         SERVER_DEVICE_DEFOS_POLLMILLIS );
      if( defosPollingMillisPref != null )
      {
         try
         {
            // A missing or bad value gives 15000 ms.
            defosPollingMillis = Long.parseLong( defosPollingMillisPref );
         }
         catch ( Exception e )
         {
            defosPollingMillis = DEFAULT_DEFOS_POLL_MILLIS;
         }
      }

      return defosPollingMillis;
   }

   /**
   * This accessor gets the maximum time of a save operation in millis; the preference is given in seconds.
   * If no valid value is found, DEFAULT_MAX_SAVE_TIME_MILLIS is used.
   */
   public static long getMaxSaveTime()
   {
      long maxSaveTimeMillis = DEFAULT_MAX_SAVE_TIME_MILLIS;
      String maxSaveTime = PrefStore.getValueOrNull( SERVER_MAX_SAVE_TIME );
      if( maxSaveTime != null )
      {
         try
         {
            // Converts seconds to millis: "7200" gives 7200000. A bad value keeps 10800000 ms (3
            // hours).
            maxSaveTimeMillis = Long.parseLong( maxSaveTime ) * DEFAULT_MILLIS_PER_SECOND;
         }
         catch( Exception ex )
         {
            // Ignore exceptions caused by bad values on the preference
            // value. Just use the default.
         }
      }

      return maxSaveTimeMillis;
   }

   /**
   * This method returns the number of millis to wait before an poll is to be
   * made for an image record status.
   */
   public static long getImageEnqWaitMillis()
   {
      String imageEnqWaitMillisPref = PrefStore.getValueOrNull( 
         SERVER_IMAGEMGR_ENQWAITMILLIS );
      long imageEnqWaitMillis;

      if( imageEnqWaitMillisPref != null )
      {
         try
         {
            // Taken as millis; a missing or bad value gives 5000.
            imageEnqWaitMillis = Long.parseLong( imageEnqWaitMillisPref );
         }
         catch ( Exception e )
         {
            imageEnqWaitMillis = DEFAULT_IMAGE_ENQ_WAIT_MILLIS;
         }
      }
      else
      {
         imageEnqWaitMillis = DEFAULT_IMAGE_ENQ_WAIT_MILLIS;
      }
      return imageEnqWaitMillis;
   }
   
   /**
   * This method returns the number of millis to wait before an image record status poll
   * is made.
   */
   public static long getImagePollWaitMillis()
   {
      String imagePollWaitMillisPref = PrefStore.getValueOrNull( 
         SERVER_IMAGEMGR_POLLWAITMILLIS );
      long imagePollWaitMillis;

      if( imagePollWaitMillisPref != null )
      {
         try
         {
            // Taken as millis; a missing or bad value gives 10000.
            imagePollWaitMillis = Long.parseLong( imagePollWaitMillisPref );
         }
         catch ( Exception e )
         {
            imagePollWaitMillis = DEFAULT_IMAGE_POLL_WAIT_MILLIS;
         }
      }
      else
      {
         imagePollWaitMillis = DEFAULT_IMAGE_POLL_WAIT_MILLIS;
      }

      return imagePollWaitMillis;
   }

   /**
   * This method returns the maximum number of millis to wait after starting
   * mobile code, beyond and earlier than, which mobile code must complete.
   */
   public static long getMcodeMaxWaitMillis()
   {
      // A two hour limit in milliseconds is the default.
      long maxWaitMillisPref = DEFAULT_MAX_OPERATION_MILLIS;

      // A missing or bad value keeps 7200000 ms (2 hours). This preference is in millis, not
      // seconds.
      String watchdogPrefValue = PrefStore.getValueOrNull( SERVER_MCODE_MAXWAITMILLIS );

      // Check the preference value. If present, use that value
      // otherwise use the default.
      if( watchdogPrefValue != null )
      {
         try
         {
            maxWaitMillisPref = Long.parseLong( watchdogPrefValue );
         }
         catch ( Exception ex )
         {
            // Default value remains if the number in the preference is invalid
         }
      }
      return maxWaitMillisPref;
   }
   
   /**
   * This method returns the maximum number of millis to wait after beginning mobile code, within which
   * the mobile code must report that it has started.
   */
   public static long getMcodeMaxStartMillis()
   {
      // A five minute limit in milliseconds is the default.
      long maxStartWaitMillis = DEFAULT_MCODE_MAX_START_MILLIS;

      String watchdogPrefValue = PrefStore.getValueOrNull( SERVER_MCODE_MAXSTARTMILLIS );

      // Check the preference value. If present, use that value
      // otherwise use the default.
      if( watchdogPrefValue != null )
      {
         try
         {
            // Taken as millis; a missing or bad value gives 300000 (5 minutes).
            maxStartWaitMillis = Long.parseLong( watchdogPrefValue );
         }
         catch ( Exception ex )
         {
            maxStartWaitMillis = DEFAULT_MCODE_MAX_START_MILLIS;
         }
      }
      return maxStartWaitMillis;
   }

   /**
   * This method returns the number of millis to wait for a device status change.
   */
   public static long getStatusChangeMillis()
   {
      long statusChangeMillis = DEFAULT_STATUS_CHANGE_MILLIS;

      String statusChangeMillisPref = PrefStore.getValueOrNull( 
         SERVER_DEVICE_STATUSCHANGEMILLIS );
      if( statusChangeMillisPref != null )
      {
         try
         {
            // A missing or bad value gives 1020000 ms (17 minutes).
            statusChangeMillis = Long.parseLong( statusChangeMillisPref );
         }
         catch ( Exception e )
         {
            statusChangeMillis = DEFAULT_STATUS_CHANGE_MILLIS;
         }
      }

      return( statusChangeMillis );
   }

   /**
   * This method gets the maximum number of image status polls while the image operation is pending.
   */
   public static long getImageMaxPendingPolls()
   {
      // A count of polls, not a time; a missing or bad value gives 120.
      long maxCount = 120L;
      String maxCountPref = PrefStore.getValueOrNull( SERVER_IMAGEMGR_MAXPENDINGPOLLS );
      if( maxCountPref != null )
      {
         try
         {
            maxCount = Long.parseLong( maxCountPref );
         }
         catch( Exception ex )
         {
            maxCount = 120L;
         }
      }

      return( maxCount );
   }

   /**
   * This method returns the maximum number of times the image status is to be polled.
   */
   public static long getImageMaxPolls()
   {
      long count = 720L;
      String prefValue = PrefStore.getValueOrNull( SERVER_IMAGEMGR_MAXPOLLS );
      if( prefValue != null )
      {
         try
         {
            // A count of polls; a missing or bad value gives 720.
            count = Long.parseLong( prefValue );
         }
         catch ( Exception e )
         {
            count = 720L;
         }
      }
      return( count );
   }

   /** This method returns the maximum number of millis to wait after sending a reboot signal to a machine. */
   public static long getStartRebootMaxMillis()
   {
      long maxPollMillis = DEFAULT_START_REBOOT_MAX_MILLIS;
      String maxPollPref = PrefStore.getValueOrNull( SERVER_STARTUP_MAXSTARTREBOOTMILLIS );
      if( maxPollPref != null )
      {
         try
         {
            // A missing or bad value gives 20000 ms.
            maxPollMillis = Long.parseLong( maxPollPref );
         }
         catch ( Exception e )
         {
            maxPollMillis = DEFAULT_START_REBOOT_MAX_MILLIS;
         }
      }
      return maxPollMillis;
   }

   /**
    * An unset preference means false.
    */
   public static boolean isUseSavedConfig()
   {
      String useSavedConfig = PrefStore.getValueOrNull( SERVER_SAVE_USESAVEDCONFIG );
      if( useSavedConfig != null && StringUtils.isTrueString( useSavedConfig ) ) return true;
      return false;
   }

   /**
    * Whether a machine state change runs inline instead of in a deploy task. An unset preference
    * means false.
    */
   public static boolean isInlineStateChange()
   {
      String inlineStateChange = PrefStore.getValueOrNull( SERVER_STATECHANGE_INLINE );
      if( inlineStateChange != null && StringUtils.isTrueString( inlineStateChange ) ) return true;
      return false;
   }

   /**
   * This method returns the maximum time of an operation in millis; the preference is given in seconds.
   */
   public static long getMaxOperationTime()
   {
      long maxOperationTimeMillis = DEFAULT_MAX_OPERATION_MILLIS;
      String maxOperationTime = PrefStore.getValueOrNull( SERVER_MAX_OPERATION_TIME );
      if( maxOperationTime != null )
      {
         try
         {
            // Converts seconds to millis: "600" gives 600000 ms. A missing or bad value keeps
            // 7200000 ms (2 hours).
            maxOperationTimeMillis = Long.parseLong( maxOperationTime ) * DEFAULT_MILLIS_PER_SECOND;
         }
         catch( Exception ex )
         {
            // Ignore exceptions caused by bad values on the preference
            // value. Just use the default.
         }
      }
      return maxOperationTimeMillis;
   }

   /**
   * This method returns the maximum number of millis to wait for a startup update.
   */
   public static long getStartMaxUpdateTime()
   {
      long maxUpdateTimePref = DEFAULT_START_MAX_UPDATE_TIME;
      String maxUpdateTime = PrefStore.getValueOrNull( SERVER_STARTUP_MAXUPDATETIME );
      if( maxUpdateTime != null )
      {
         try
         {
            // Taken as millis, not seconds; the default is 720000 (12 minutes).
            maxUpdateTimePref = Long.parseLong( maxUpdateTime );
         }
         catch( Exception ex )
         {
            // Ignore exceptions caused by bad values on the preference
            // value. Just use the default.
         }
      }

      return maxUpdateTimePref;
   }

   /**
   * This method returns the number of millis to wait before retrying a reboot.
   */
   public static long getStartRebootRetryMillis()
   {
      long retryMillis = DEFAULT_REBOOT_RETRY_MILLIS;
      String retryMillisPref = PrefStore.getValueOrNull( SERVER_STARTUP_REBOOTRETRYMILLIS );
      if( retryMillisPref != null )
      {
         try
         {
            // A bad value keeps 3000 ms.
            retryMillis = Long.parseLong( retryMillisPref );
         }
         catch( Exception e )
         {
            // Ignore any values that cannot be recognized as valid decimal numbers
         }
      }
      return retryMillis;
   }

   /**
   * This method returns the number of millis to wait for a reboot.
   */
   public static long getStartWaitRebootMillis()
   {
      long waitRebootMillis = DEFAULT_START_WAIT_REBOOT_MILLIS;
      String waitRebootPref = PrefStore.getValueOrNull(  SERVER_STARTUP_WAITREBOOTMILLIS );
      if( waitRebootPref != null )
      {
         try
         {
            // A missing or bad value gives 10000 ms.
            waitRebootMillis = Long.parseLong( waitRebootPref );
         }
         catch ( Exception e )
         {
            waitRebootMillis = DEFAULT_START_WAIT_REBOOT_MILLIS;
         }
      }
      return waitRebootMillis;
   }

   /**
   * This method returns the interval in millis between scrubber cycles.
   */
   public static long getScrubberInterval()
   {
      long scrubberInterval = 900000L;
      String value = PrefStore.getValueOrNull( SERVER_SCRUBBER_INTERVAL );
      if( value != null )
      {
         try
         {
            // Converts seconds to millis: "600" gives 600000 ms. The default of 900000 ms (15
            // minutes) is already in millis.
            scrubberInterval = Long.parseLong( value ) * DEFAULT_MILLIS_PER_SECOND;
         }
         catch( Exception ex )
         {
            // Ignore exception and use default
         }
      }
      return scrubberInterval;
   }

   /**
   * This method returns the number of millis to wait before starting scrubber
   * cycles.
   */
   public static long getScrubberStartWait()
   {
      long scrubberStartWaitPref = 30000L;
      String scrubberStartWaitPrefValue = PrefStore.getValueOrNull( SERVER_SCRUBBER_STARTWAIT );
      if( scrubberStartWaitPrefValue != null )
      {
         try
         {
            // Converts seconds to millis: "45" gives 45000 ms. The default of 30000 ms is 30
            // seconds.
            scrubberStartWaitPref = Long.parseLong( scrubberStartWaitPrefValue ) * DEFAULT_MILLIS_PER_SECOND;
         }
         catch ( Exception ex )
         {
            // Ignore exception and use default
         }
      }
      return scrubberStartWaitPref;
   }

   /**
   * This accessor gets the abort check interval in milliseconds; the default is one second.
   */
   public static long getAbortCheckMillis()
   {
      long abortCheckMillis = DEFAULT_ABORT_CHECK_WAIT_MILLIS;
      String prefValue = PrefStore.getValueOrNull( SERVER_DEVICE_ABORTCHECKMILLIS );
      if( prefValue != null )
      {
         // Taken as millis; a missing or bad value gives 1000.
         try{ abortCheckMillis = Long.parseLong( prefValue ); }
         catch( Exception ex )
         {
            abortCheckMillis = DEFAULT_ABORT_CHECK_WAIT_MILLIS;
         }
      }
      return abortCheckMillis;
   }

   /**
   * This method returns the number of millis to wait before retrying an allocation at startup.
   */
   public static long getAllocateRetryWaitMillis()
   {
      long allocateWaitMillis = DEFAULT_ALLOCATE_RETRY_WAIT_MILLIS;
      String allocateWaitMillisPref = PrefStore.getValueOrNull( 
         SERVER_STARTUP_ALLOCATERETRYWAITMILLIS );
      if( allocateWaitMillisPref != null )
      {
         try
         {
            // A missing or bad value gives 15000 ms.
            allocateWaitMillis = Long.parseLong( allocateWaitMillisPref );
         }
         catch ( Exception e )
         {
            allocateWaitMillis = DEFAULT_ALLOCATE_RETRY_WAIT_MILLIS;
         }
      }

      return allocateWaitMillis;
   }

   /**
   * This method returns the number of millis to wait at startup before the device status is expected.
   */
   public static long getDeviceStatusStartWaitMillis()
   {
      long deviceStatusStartMillis = 10000L;
      String deviceStatusStartMillisPref = PrefStore.getValueOrNull( 
         SERVER_STARTUP_DEVICESTATUSSTARTWAITMILLIS );
      if( deviceStatusStartMillisPref != null )
      {
         try
         {
            // A missing or bad value gives 10000 ms.
            deviceStatusStartMillis = Long.parseLong( deviceStatusStartMillisPref );
         }
         catch ( Exception e )
         {
            deviceStatusStartMillis = 10000L;
         }
      }
      return deviceStatusStartMillis;
   }

   /**
   * This method returns the number of millis to wait at the end of a load.
   */
   public static long getEndLoadWaitMillis()
   {
      long endLoadWaitMillis = DEFAULT_END_LOAD_WAIT_MILLIS;
      String endLoadWaitMillisPref = PrefStore.getValueOrNull( 
         SERVER_STARTUP_ENDLOADWAITMILLIS );
      if( endLoadWaitMillisPref != null )
      {
         try
         {
            // A missing or bad value gives 2000 ms.
            endLoadWaitMillis = Long.parseLong( endLoadWaitMillisPref );
         }
         catch ( Exception e )
         {
            endLoadWaitMillis = DEFAULT_END_LOAD_WAIT_MILLIS;
         }
      }

      return endLoadWaitMillis;
   }

   /**
   * This method returns the number of millis to wait for a NIC update.
   */
   public static long getNicUpdateWaitMillis()
   {
      long nicUpdateWaitMillisPref = DEFAULT_NIC_UPDATE_WAIT_MILLIS;
      String nicUpdateWaitMillisValue = PrefStore.getValueOrNull( 
         SERVER_STARTUP_NICUPDATEWAITMILLIS );
      if( nicUpdateWaitMillisValue != null )
      {
         try
         {
            // A missing or bad value gives 2000 ms.
            nicUpdateWaitMillisPref = Long.parseLong( nicUpdateWaitMillisValue );
         }
         catch ( Exception e )
         {
            nicUpdateWaitMillisPref = DEFAULT_NIC_UPDATE_WAIT_MILLIS;
         }
      }

      return( nicUpdateWaitMillisPref );
   }

   /**
   * This method returns the number of millis to wait for an update at startup.
   */
   public static long getUpdateWaitMillis()
   {
      long updateMillis = DEFAULT_UPDATE_WAIT_MILLIS;
      String updateMillisPref = PrefStore.getValueOrNull( SERVER_STARTUP_UPDATEWAITMILLIS );
      if( updateMillisPref != null )
      {
         try
         {
            // A missing or bad value gives 1000 ms.
            updateMillis = Long.parseLong( updateMillisPref );
         }
         catch ( Exception e )
         {
            updateMillis = DEFAULT_UPDATE_WAIT_MILLIS;
         }
      }
      return updateMillis;
   }

   /**
   * This accessor gets the remote access read interval in milliseconds; the default is DEFAULT_REMOTE_READ_MILLIS.
   */
   public static long getRemoteAccessReadMillis()
   {
      long returnReadMillis = DEFAULT_REMOTE_READ_MILLIS;

      String prefValue = PrefStore.getValueOrNull(
         SERVER_REMOTEACCESS_READMILLIS );
      if( prefValue != null )
      {
         try
         {
            // Taken as millis; a bad value keeps 1000.
            returnReadMillis = Long.parseLong( prefValue  );
         }
         catch( Exception ex )
         {
            // Ignore exceptions caused by bad values on the preference
            // value. Just use the default.
         }
      }

      return returnReadMillis;
   }

   /**
   * This method returns true if the device service should act in a clustered environment.
   */
   public static boolean isClusteringEnabled()
   {
      // An unset preference means false.
      String clusterPref = PrefStore.getValueOrNull( SERVER_CLUSTERING_ENABLED );
      if( clusterPref != null )
      {
         return StringUtils.isTrueString( clusterPref );
      }
      else
      {
         return false;
      }
   }

   /**
   * This accessor returns true if the personalization server is external.
   */
   public static boolean isPersonalizationExternal()
   {
      String personalizationPref = PrefStore.getValueOrNull( PERSONALIZATION_EXTERNAL );
      // The raw value, null included, goes straight to isTrueString; no default is applied here.
      return StringUtils.isTrueString( personalizationPref );
   }

   /**
   * This accessor returns true if the IP address of a machine that is up should be released.
   * By default, this value is false.
   */
   public static boolean isReleaseIpAddress()
   {
      String preference = PrefStore.getValueOrNull( 
         SERVER_DEVICE_UP_IPADDRESS_RELEASE );
      if( preference == null )
      {
         return false;
      }
      else
      {
         return( StringUtils.isTrueString( preference ) );
      }
   }

   /**
   * This method returns whether the chassis should be queried during auto discovery.
   */
   public static boolean isQueryChassis()
   {
      String preference = PrefStore.getValueOrNull( 
         SERVER_DEVICE_AUTODISCOVERY_QUERYCHASSIS );
      // An unset preference means true.
      if( preference != null )
      {
         return StringUtils.isTrueString( preference );
      }
      else
      {
         return true;
      }
   }

   /**
    * Same result as isPersonalizationExternal.
    */
   public static boolean isPersonalizationActive()
   {
      return( DeviceServiceSettings.isPersonalizationExternal() );
   }

   /**
    * Always the negation of isPersonalizationExternal, which reads the preference again.
    */
   public static boolean isNotPersonalized()
   {
      return( !isPersonalizationExternal() );
   }

   /**
    * Same result as isPersonalizationExternal.
    */
   public static boolean isPersonalizationOn()
   {
      return( DeviceServiceSettings.isPersonalizationExternal() );
   }

   /**
   * This method returns true if shutdown should wait for the active OS.
   */
   public static boolean isWaitForActiveOs()
   {
      // An unset preference means false.
      String preferenceVal = PrefStore.getValueOrNull( SERVER_SHUTDOWN_WAITFORACTIVEOS );
      if( preferenceVal != null && StringUtils.isTrueString( preferenceVal ) )
      {
         return true;
      }
      else
      {
         return false;
      }
   }

}
