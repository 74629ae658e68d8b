package com.dallenix.daemon.bootdaemon.device.drivers;

import com.dallenix.daemon.bootdaemon.core.RemoteMount;
import com.dallenix.daemon.bootdaemon.device.api.AbortException;
import com.dallenix.daemon.bootdaemon.device.api.DeviceException2;
import com.dallenix.daemon.bootdaemon.device.api.LoginException;
import com.dallenix.daemon.bootdaemon.device.api.VerificationException;
import com.dallenix.daemon.bootdaemon.device.bctp.BctpProtocol;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCallbackInterface;
import com.dallenix.daemon.bootdaemon.device.core.DeviceCredentials;
import com.dallenix.daemon.bootdaemon.device.core.DeviceDriver;
import com.dallenix.daemon.bootdaemon.fault.BootDaemonException;
import com.dallenix.daemon.bootdaemon.fault.StatusDescriptorTable;
import com.dallenix.daemon.core.DaemonBase;
import com.dallenix.util.io.reader.BaseReader;
import com.dallenix.util.net2.Platform;
import com.dallenix.util.string.PropertyStrings;
import com.dallenix.util.string.StringUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.Socket;
import java.util.Random;

/**
 * Runs device operations with retries. Each attempt opens a fresh operation and stream. An
 * IOException allows another attempt; any other exception ends the loop. Only the last failure is
 * reported, either to a StatusDescriptorTable or as a thrown IOException.
 */
public abstract class DeviceTask extends DeviceDriver
{
    protected DeviceTask(DaemonBase daemon_, int port_, DeviceCallbackInterface callback_)
    {
        daemon = daemon_;
        defaultSlot = port_;
        callback = callback_;
    }
    
    /**
     * Called once per attempt, so every retry gets a new SocketOperation. Pass the port already
     * resolved by resolveSlot.
     */
    protected DeviceOperation createOperation(DeviceCredentials credentials_, int port_)
        throws IOException
    {
        return new SocketOperation(credentials_.hostName, port_, credentials_.userName, credentials_.password, daemon);
    }
    
    /**
     * Makes up to CONNECT_ATTEMPTS (8) attempts. Only ConnectException is retried; any other
     * IOException from connect propagates at once.
     */
    protected Socket connectSocket(String username_, int password_)
        throws IOException
    {
        ConnectException throwable_ = null;
        Socket deviceType_ = null;
        int socketFactory_ = 0;
        
        do
        {
            if(socketFactory_ >= CONNECT_ATTEMPTS || deviceType_ != null)
                break;
            
            // Before each retry it waits 1000 + nextInt() % 1000 ms. The remainder keeps the sign
            // of nextInt(), so the wait lies between 1 and 1999 ms.
            if(socketFactory_ > 0)
            {
                Random saveAttempts_ = new Random();
                
                try
                {
                    Thread.sleep(RETRY_DELAY_MIN + (long)(saveAttempts_.nextInt() % RETRY_DELAY_JITTER));
                }
                catch(Exception introspectedDeviceName_)
                {}
            }
            
            try
            {
                // A value of -1, the default from getDefaultCheckWait, selects the connect call
                // without a wait argument.
                long waitMillis_ = getCheckWaitMillis();
                
                if(waitMillis_ == -1L)
                    deviceType_ = socketFactory.connect(username_, password_, true);
                else
                    deviceType_ = socketFactory.connect(username_, password_, true, waitMillis_);
            }
            catch(ConnectException connectException_)
            {
                deviceType_ = null;
                throwable_ = connectException_;
            }
            
            socketFactory_++;
        }
        while(true);
        
        if(deviceType_ != null)
            return deviceType_;
        // The last ConnectException is rethrown. The generic IOException is used only if no
        // attempt threw one.
        if(throwable_ != null)
            throw throwable_;
        else
            throw new IOException((new StringBuffer("Failed to create a socket connection to ")).append(username_).append(":").append(password_).toString());
    }
    
    protected abstract void performEstSave(DeviceOperation operation_, BaseReader stream_, String command_, RemoteMount mount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
        throws Exception;
    
    protected abstract void performExecute(DeviceOperation operation_, BaseReader stream_, String command_, String directory_, RemoteMount mount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, boolean firstOption_, boolean secondOption_, String options_)
        throws Exception;
    
    protected abstract void performHalt(DeviceOperation operation_, BaseReader stream_, DeviceCredentials credentials_)
        throws Exception;
    
    protected abstract void performLoad(DeviceOperation operation_, BaseReader stream_, String command_, RemoteMount mount_, RemoteMount sourceMount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
        throws Exception;
    
    protected abstract void performModify(DeviceOperation operation_, BaseReader stream_, String command_, String modification_, RemoteMount mount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
        throws Exception;
    
    protected abstract void performPing(DeviceOperation operation_, BaseReader stream_, DeviceCredentials credentials_)
        throws Exception;
    
    protected abstract void performReboot(DeviceOperation operation_, BaseReader stream_, DeviceCredentials credentials_)
        throws Exception;
    
    protected abstract void performSave(DeviceOperation operation_, BaseReader stream_, String command_, RemoteMount mount_, RemoteMount targetMount_, String targetPath_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
        throws Exception;
    
    /**
     * Requires both a verbose level of 2 or more and the verbosestatus property set to true.
     */
    protected boolean isVerboseStatusEnabled()
    {
        return getVerboseLevel() >= VERBOSE_DEBUG_LEVEL && isVerboseStatus();
    }
    
    protected boolean isLogEnabled()
    {
        return getVerboseLevel() >= 1;
    }
    
    /**
     * Sleeps successful_ + nextInt() % statusKey_. The remainder keeps the sign of nextInt(), so
     * the offset lies strictly between -statusKey_ and statusKey_. For example, 2000 and 2000 give
     * 1 to 3999. A zero statusKey_ throws inside the try, so no sleep happens. Every exception,
     * including interruption, is dropped.
     */
    private void sleepRandom(long successful_, long statusKey_)
    {
        Random commandOption_ = new Random();
        
        try
        {
            Thread.sleep(successful_ + commandOption_.nextInt() % statusKey_);
        }
        catch(Exception exception_)
        {}
    }
    
    protected boolean isDebugEnabled()
    {
        return getVerboseLevel() >= VERBOSE_DEBUG_LEVEL;
    }
    
    /**
     * EstSave with at most 2 attempts and a 2000/3000 retry delay. If every attempt fails, the
     * last exception is registered in deviceType_ under the key socketFactory_.
     */
    public void sendCommand(String username_, RemoteMount password_, StatusDescriptorTable deviceType_, String socketFactory_, DeviceCredentials throwable_, String connectException_)
    {
        Exception saveAttempts_ = null;
        boolean introspectedDeviceName_ = false;
        int commandOption_ = resolveSlot(throwable_);
        int publicAgent_ = 0;
        
        do
        {
            // Stops after the second attempt, or as soon as an exception other than IOException
            // has been caught.
            if(introspectedDeviceName_ || publicAgent_ >= 2)
                break;
            
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": EstSaving image on ").append(resolvePath(throwable_.hostName, commandOption_)).append(publicAgent_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(publicAgent_).append(")").toString()).toString());
            
            if(publicAgent_ > 0)
                sleepRandom(2000L, 3000L);
            
            try
            {
                DeviceOperation introspectionAgent_ = createOperation(throwable_, commandOption_);
                BaseReader stream_ = introspectionAgent_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performEstSave(introspectionAgent_, stream_, username_, password_, deviceType_, socketFactory_, throwable_, connectException_);
                }
                finally
                {
                    // Closing in finally also runs when perform throws. An IOException from
                    // closeStream is caught below like a failed attempt, even if perform
                    // completed.
                    introspectionAgent_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException introspectionAgent_)
            {
                saveAttempts_ = introspectionAgent_;
                logFailure("estsave", resolvePath(throwable_.hostName, commandOption_), introspectionAgent_, introspectedDeviceName_);
            }
            catch(Exception introspectionAgent_)
            {
                // Any other exception is final: no further attempts are made, and logFailure logs
                // it with 5 instead of 3.
                introspectedDeviceName_ = true;
                saveAttempts_ = introspectionAgent_;
                logFailure("estsave", resolvePath(throwable_.hostName, commandOption_), introspectionAgent_, introspectedDeviceName_);
            }
            
            publicAgent_++;
        }
        while(true);
        
        if(saveAttempts_ != null)
            reportError(saveAttempts_, deviceType_, socketFactory_);
    }
    
    /**
     * Execute with at most 3 attempts, written as a literal, and a 10000/15000 delay between them.
     * Final failures are registered in socketFactory_ under throwable_.
     */
    public void sendCommandWithOptions(String username_, String password_, RemoteMount deviceType_, StatusDescriptorTable socketFactory_, String throwable_, DeviceCredentials connectException_, boolean saveAttempts_, boolean introspectedDeviceName_, String commandOption_)
    {
        Exception publicAgent_ = null;
        boolean introspectionAgent_ = false;
        int privateAgent_ = resolveSlot(connectException_);
        int commandSyntax_ = 0;
        
        do
        {
            if(introspectionAgent_ || commandSyntax_ >= 3)
                break;
            
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Executing image on ").append(resolvePath(connectException_.hostName, privateAgent_)).append(" in ").append(password_).append(" with \"").append(username_).append("\"").append(commandSyntax_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(commandSyntax_).append(")").toString()).toString());
            
            if(commandSyntax_ > 0)
                sleepRandom(EXEC_DELAY_MIN, EXEC_DELAY_MAX);
            
            try
            {
                DeviceOperation operation_ = createOperation(connectException_, privateAgent_);
                BaseReader stream_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performExecute(operation_, stream_, username_, password_, deviceType_, socketFactory_, throwable_, connectException_, saveAttempts_, introspectedDeviceName_, commandOption_);
                }
                finally
                {
                    operation_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                publicAgent_ = exception_;
                logFailure("execute", resolvePath(connectException_.hostName, privateAgent_), exception_, introspectionAgent_);
            }
            catch(Exception exception_)
            {
                introspectionAgent_ = true;
                publicAgent_ = exception_;
                logFailure("execute", resolvePath(connectException_.hostName, privateAgent_), exception_, introspectionAgent_);
            }
            
            commandSyntax_++;
        }
        while(true);
        
        if(publicAgent_ != null)
            reportError(publicAgent_, socketFactory_, throwable_);
    }
    
    /**
     * Unset or unparseable values count as false.
     */
    protected boolean isVerboseStatus()
    {
        String username_ = daemon.getProperty("driver.bootd.device.devconsole.verbosestatus");
        
        if(username_ != null)
        {
            try
            {
                return StringUtils.isTrueString(username_);
            }
            catch(Exception exception_)
            {}
        }
        
        return false;
    }
    
    /**
     * Always returns an empty array here, never null.
     */
    public String[] fetchInfo(DeviceCredentials deviceName_)
        throws DeviceException2, IOException, BootDaemonException
    {
        return new String[0];
    }
    
    /**
     * Returns the property if it parses as a long, otherwise getDefaultCheckWait(). The result is
     * passed as timeoutMillis_ to every openStreamWithTimeout call.
     */
    protected long getCheckWaitMillis()
    {
        String username_ = daemon.getProperty("driver.bootd.device.devconsole.checkwaitmillis");
        
        if(username_ != null)
        {
            try
            {
                return Long.parseLong(username_);
            }
            catch(Exception exception_)
            {}
        }
        
        return getDefaultCheckWait();
    }
    
    /**
     * -1 makes connectSocket connect without a wait argument.
     */
    protected long getDefaultCheckWait()
    {
        return -1L;
    }
    
    protected abstract String getDeviceName();
    
    public String[] fetchInfoFor(RemoteMount username_, DeviceCredentials password_, String deviceType_)
        throws DeviceException2, IOException, BootDaemonException
    {
        return new String[0];
    }
    
    /**
     * A credentials port of -1 means the port given to the constructor is used.
     */
    private int resolveSlot(DeviceCredentials device_)
    {
        return device_.port == -1 ? defaultSlot : device_.port;
    }
    
    public String[] fetchStatus(RemoteMount username_, DeviceCredentials password_, String deviceType_)
        throws DeviceException2, IOException, BootDaemonException
    {
        return new String[0];
    }
    
    /**
     * Falls back to server.internal.encoding, so the result is null when neither property is set.
     */
    protected String getEncoding()
    {
        String username_ = daemon.getProperty("driver.bootd.device.devconsole.encoding");
        
        if(username_ != null)
            return username_;
        else
            return daemon.getProperty("server.internal.encoding");
    }
    
    protected static String readStream(InputStream username_)
        throws IOException
    {
        return BctpProtocol.readToken(username_);
    }
    
    /**
     * Parses the trimmed value as an integer. Unset or unparseable gives 1, which enables logging
     * (level 1) but not debug (level 2).
     */
    protected int getVerboseLevel()
    {
        String username_ = daemon.getProperty("driver.bootd.device.devconsole.verboselevel");
        
        if(username_ != null)
        {
            try
            {
                return Integer.parseInt(username_.trim());
            }
            catch(Exception exception_)
            {}
        }
        
        return 1;
    }
    
    /**
     * Halts the device. throwable true means one attempt with EOL conversion; false means two
     * attempts without it.
     */
    public void powerDevice(DeviceCredentials username_, boolean throwable)
        throws DeviceException2, IOException, BootDaemonException
    {
        runOperation(username_, "Halting", "halt", OP_HALT, throwable);
    }
    
    /**
     * socketFactory_ selects the action: 0 reboot, 1 ping, 2 halt. saveAttempts_ turns on EOL
     * conversion for the stream and limits the run to one attempt; false allows two. Unlike the
     * sendCommand methods, a failure is thrown to the caller.
     */
    private void runOperation(DeviceCredentials username_, String password_, String deviceType_, int socketFactory_, boolean saveAttempts_)
        throws DeviceException2, IOException, BootDaemonException
    {
        Throwable throwable_ = null;
        boolean introspectedDeviceName_ = false;
        int commandOption_ = resolveSlot(username_);
        int publicAgent_ = saveAttempts_ ? 1 : 2;
        int privateAgent_ = 0;
        
        do
        {
            if(introspectedDeviceName_ || privateAgent_ >= publicAgent_)
                break;
            
            // Ping logs with 5 as the second argument; the other actions use 3.
            if(isLogEnabled())
                daemon.log(3, socketFactory_ != OP_PING ? 3 : 5, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": ").append(password_).append(" ").append(resolvePath(username_.hostName, commandOption_)).append(privateAgent_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(privateAgent_).append(")").toString()).toString());
            
            Throwable commandSyntax_ = null;
            
            if(privateAgent_ > 0)
                sleepRandom(2000L, 2000L);
            
            try
            {
                DeviceOperation operation_ = createOperation(username_, commandOption_);
                BaseReader stream_ = operation_.openStreamWithTimeout(saveAttempts_, getCheckWaitMillis());
                
                try
                {
                    // Any other code opens and closes a stream, does nothing and counts as
                    // success.
                    switch(socketFactory_)
                    {
                        case OP_REBOOT:
                            performReboot(operation_, stream_, username_);
                            break;
                        
                        case OP_PING:
                            performPing(operation_, stream_, username_);
                            break;
                        
                        case OP_HALT:
                            performHalt(operation_, stream_, username_);
                            break;
                    }
                }
                finally
                {
                    operation_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                commandSyntax_ = exception_;
                logFailure(deviceType_, resolvePath(username_.hostName, commandOption_), exception_, introspectedDeviceName_);
            }
            catch(Exception exception_)
            {
                introspectedDeviceName_ = true;
                commandSyntax_ = exception_;
                logFailure(deviceType_, resolvePath(username_.hostName, commandOption_), exception_, introspectedDeviceName_);
            }
            
            if(commandSyntax_ != null)
                throwable_ = commandSyntax_;
            
            privateAgent_++;
        }
        while(true);
        
        // The caller always gets an IOException carrying only the toString() of the last failure.
        // The original type, such as LoginException, is lost.
        if(throwable_ != null)
            throw new IOException(throwable_.toString());
        else
            return;
    }
    
    /**
     * Load with DEFAULT_ATTEMPTS (3) attempts and a 10000/15000 delay. privateAgent_, the "Dir"
     * value found in username_, is used only to build the logged source URL.
     */
    public void sendCommandTo(String username_, RemoteMount password_, RemoteMount deviceType_, StatusDescriptorTable socketFactory_, String throwable_, DeviceCredentials connectException_, String saveAttempts_)
    {
        Exception introspectedDeviceName_ = null;
        boolean publicAgent_ = false;
        String privateAgent_ = PropertyStrings.findValue(username_, "Dir");
        int commandSyntax_ = resolveSlot(connectException_);
        int customAgentMethod_ = 0;
        
        do
        {
            if(publicAgent_ || customAgentMethod_ >= DEFAULT_ATTEMPTS)
                break;
            
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Loading image to ").append(resolvePath(connectException_.hostName, commandSyntax_)).append(" from ").append(deviceType_.toUrl(privateAgent_)).append(customAgentMethod_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(customAgentMethod_).append(")").toString()).toString());
            
            if(customAgentMethod_ > 0)
                sleepRandom(10000L, 15000L);
            
            try
            {
                DeviceOperation operation_ = createOperation(connectException_, commandSyntax_);
                BaseReader introspectionAgent_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performLoad(operation_, introspectionAgent_, username_, password_, deviceType_, socketFactory_, throwable_, connectException_, saveAttempts_);
                }
                finally
                {
                    operation_.closeStream(introspectionAgent_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                introspectedDeviceName_ = exception_;
                logFailure("load", resolvePath(connectException_.hostName, commandSyntax_), exception_, publicAgent_);
            }
            catch(Exception exception_)
            {
                publicAgent_ = true;
                introspectedDeviceName_ = exception_;
                logFailure("load", resolvePath(connectException_.hostName, commandSyntax_), exception_, publicAgent_);
            }
            
            customAgentMethod_++;
        }
        while(true);
        
        if(introspectedDeviceName_ != null)
            reportError(introspectedDeviceName_, socketFactory_, throwable_);
        
        // Reached only when no attempt succeeded
        try
        {
            // Runs after reportError, so "StatusComplete" follows any error registered under the
            // same key. Failures of register are ignored.
            socketFactory_.register(throwable_, "StatusComplete");
        }
        catch(Exception exception_)
        {}
    }
    
    /**
     * Logs only at verbose level 3 or more. Logging failures are ignored.
     */
    protected void logMessage(String username_)
    {
        try
        {
            if(getVerboseLevel() >= 3)
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": ").append(username_).toString());
        }
        catch(Exception exception_)
        {}
    }
    
    /**
     * A true socketFactory_ means no further attempt follows and raises the first log argument
     * from 3 to 5. Nothing is logged below verbose level 1.
     */
    protected void logFailure(String username_, String password_, Exception deviceType_, boolean socketFactory_)
    {
        int throwable_ = 3;
        
        if(socketFactory_)
            throwable_ = 5;
        
        if(isLogEnabled())
            daemon.log(throwable_, 1, deviceType_, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Operation ").append(username_).append(" failed on ").append(password_).toString());
    }
    
    /**
     * Modify with MODIFY_ATTEMPTS (3) attempts and a 10000/15000 delay. password_ is passed to
     * performModify as modification_ and is quoted in the log line.
     */
    public void sendCommandWithTarget(String username_, String password_, RemoteMount deviceType_, StatusDescriptorTable socketFactory_, String throwable_, DeviceCredentials connectException_, String saveAttempts_)
    {
        Exception introspectedDeviceName_ = null;
        boolean publicAgent_ = false;
        int privateAgent_ = resolveSlot(connectException_);
        int commandSyntax_ = 0;
        
        do
        {
            if(publicAgent_ || commandSyntax_ >= MODIFY_ATTEMPTS)
                break;
            
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Modifying image on ").append(resolvePath(connectException_.hostName, privateAgent_)).append(" with \"").append(password_).append("\"").append(commandSyntax_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(commandSyntax_).append(")").toString()).toString());
            
            Exception customAgentMethod_ = null;
            
            if(commandSyntax_ > 0)
                sleepRandom(MODIFY_DELAY_MIN, MODIFY_DELAY_MAX);
            
            try
            {
                DeviceOperation deviceSlot_ = createOperation(connectException_, privateAgent_);
                BaseReader stream_ = deviceSlot_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performModify(deviceSlot_, stream_, username_, password_, deviceType_, socketFactory_, throwable_, connectException_, saveAttempts_);
                }
                finally
                {
                    deviceSlot_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException deviceSlot_)
            {
                customAgentMethod_ = deviceSlot_;
                logFailure("modify", resolvePath(connectException_.hostName, privateAgent_), deviceSlot_, publicAgent_);
            }
            catch(Exception deviceSlot_)
            {
                publicAgent_ = true;
                customAgentMethod_ = deviceSlot_;
                logFailure("modify", resolvePath(connectException_.hostName, privateAgent_), deviceSlot_, publicAgent_);
            }
            
            if(customAgentMethod_ != null)
                introspectedDeviceName_ = customAgentMethod_;
            
            commandSyntax_++;
        }
        while(true);
        
        if(introspectedDeviceName_ != null)
            reportError(introspectedDeviceName_, socketFactory_, throwable_);
    }
    
    /**
     * Pings exactly once with EOL conversion, because runOperation receives true.
     */
    public void resetDevice(DeviceCredentials username_)
        throws DeviceException2, IOException, BootDaemonException
    {
        runOperation(username_, "Pinging", "ping", OP_PING, true);
    }
    
    /**
     * socketFactory_ true gives one attempt with EOL conversion; false gives two attempts without
     * it.
     */
    public void restartDevice(DeviceCredentials username_, boolean socketFactory_)
        throws DeviceException2, IOException, BootDaemonException
    {
        runOperation(username_, "Rebooting", "reboot", OP_REBOOT, socketFactory_);
    }
    
    /**
     * Save with SAVE_ATTEMPTS (2) attempts and a 2000/3000 delay. The log shows the target as
     * deviceType_.toUrl(socketFactory_).
     */
    public void sendCommandExtended(String username_, RemoteMount password_, RemoteMount deviceType_, String socketFactory_, StatusDescriptorTable throwable_, String connectException_, DeviceCredentials saveAttempts_, String introspectedDeviceName_)
    {
        Exception publicAgent_ = null;
        boolean privateAgent_ = false;
        int commandSyntax_ = resolveSlot(saveAttempts_);
        int customAgentMethod_ = 0;
        
        do
        {
            if(privateAgent_ || customAgentMethod_ >= SAVE_ATTEMPTS)
                break;
            
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Saving image from ").append(resolvePath(saveAttempts_.hostName, commandSyntax_)).append(" to ").append(deviceType_.toUrl(socketFactory_)).append(customAgentMethod_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(customAgentMethod_).append(")").toString()).toString());
            
            Exception deviceSlot_ = null;
            
            if(customAgentMethod_ > 0)
                sleepRandom(SAVE_DELAY_MIN, SAVE_DELAY_MAX);
            
            try
            {
                DeviceOperation operation_ = createOperation(saveAttempts_, commandSyntax_);
                BaseReader introspectionAgent_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performSave(operation_, introspectionAgent_, username_, password_, deviceType_, socketFactory_, throwable_, connectException_, saveAttempts_, introspectedDeviceName_);
                }
                finally
                {
                    operation_.closeStream(introspectionAgent_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                deviceSlot_ = exception_;
                logFailure("save", resolvePath(saveAttempts_.hostName, commandSyntax_), exception_, privateAgent_);
            }
            catch(Exception exception_)
            {
                privateAgent_ = true;
                deviceSlot_ = exception_;
                logFailure("save", resolvePath(saveAttempts_.hostName, commandSyntax_), exception_, privateAgent_);
            }
            
            if(deviceSlot_ != null)
                publicAgent_ = deviceSlot_;
            
            customAgentMethod_++;
        }
        while(true);
        
        if(publicAgent_ != null)
            reportError(publicAgent_, throwable_, connectException_);
    }
    
    /**
     * Maps the last failure to a status line under listCommand_. The prefixes are VERERROR, IOERR
     * SERVER, LOGINERR or UNKNOWN, followed by the exception's toString(). Errors from register
     * are swallowed, so reporting never throws.
     */
    private void reportError(Exception comandName_, StatusDescriptorTable throwable, String listCommand_)
    {
        // Tested before IOException, so this order decides the prefix for an exception that
        // matches more than one branch.
        if(comandName_ instanceof VerificationException)
        {
            try
            {
                throwable.register(listCommand_, (new StringBuffer(String.valueOf("Error VERERROR "))).append(comandName_).toString());
            }
            catch(Exception introspectionAgent_)
            {}
        }
        else if(comandName_ instanceof IOException)
        {
            try
            {
                throwable.register(listCommand_, (new StringBuffer(String.valueOf("Error IOERR SERVER "))).append(comandName_).toString());
            }
            catch(Exception introspectedDeviceName_)
            {}
        }
        // Aborted operations are not reported
        else if(!(comandName_ instanceof AbortException))
        {
            if(comandName_ instanceof LoginException)
            {
                try
                {
                    throwable.register(listCommand_, (new StringBuffer(String.valueOf("Error LOGINERR "))).append(comandName_).toString());
                }
                catch(Exception exception_)
                {}
            }
            else
            {
                try
                {
                    throwable.register(listCommand_, (new StringBuffer(String.valueOf("Error UNKNOWN "))).append(comandName_).toString());
                }
                catch(Exception customAgentMethod_)
                {}
            }
        }
    }
    
    protected abstract String resolvePath(String host_, int port_);
    
    protected final DaemonBase daemon;
    protected final int defaultSlot;
    protected final DeviceCallbackInterface callback;
    /**
     * Detected once when the class loads and shared by all instances.
     */
    private static Platform socketFactory = Platform.detect();
    /**
     * Number of connection attempts made by connectSocket.
     */
    private static final int CONNECT_ATTEMPTS = 8;
    private static final int RETRY_DELAY_MIN = 1000;
    private static final int RETRY_DELAY_JITTER = 1000;
    /**
     * Attempt limits for save, load and modify; estsave and execute use the literals 2 and 3.
     */
    private static final int SAVE_ATTEMPTS = 2;
    private static final int SAVE_DELAY_MIN = 2000;
    private static final int SAVE_DELAY_MAX = 3000;
    private static final int DEFAULT_ATTEMPTS = 3;
    private static final int EXEC_DELAY_MIN = 10000;
    private static final int EXEC_DELAY_MAX = 15000;
    private static final int MODIFY_ATTEMPTS = 3;
    private static final int MODIFY_DELAY_MIN = 10000;
    private static final int MODIFY_DELAY_MAX = 15000;
    private static final int OP_REBOOT = 0;
    private static final int OP_PING = 1;
    private static final int OP_HALT = 2;
    private static final int VERBOSE_DEBUG_LEVEL = 2;
    private static final int PING_DELAY_MIN = 2000;
    private static final int PING_DELAY = 2000;
}
