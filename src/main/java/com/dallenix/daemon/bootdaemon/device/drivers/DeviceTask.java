/*
 * Base driver that runs each device action over a new DeviceOperation per attempt, retrying after
 * an IOException and stopping at the first exception of any other type. The sendCommand methods
 * and runOperation all follow the same steps: resolve the port, log the attempt, sleep a random
 * delay before a retry, open a stream with the configured check wait, hand it to an abstract
 * perform method, and close the stream in finally. The sendCommand methods record a final failure
 * in a StatusDescriptorTable through reportError and never throw. powerDevice, resetDevice and
 * restartDevice instead go through runOperation, which throws an IOException. Verbose level,
 * encoding and check wait are read again from daemon properties on every call.
 */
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

public abstract class DeviceTask extends DeviceDriver
{
    /**
     * port_ becomes defaultSlot, the port resolveSlot falls back to whenever the credentials carry
     * port -1.
     */
    protected DeviceTask(DaemonBase daemon_, int port_, DeviceCallbackInterface callback_)
    {
        daemon = daemon_;
        defaultSlot = port_;
        callback = callback_;
    }
    
    /**
     * Builds a new SocketOperation for each attempt from the credentials' host, user and password
     * and the port already resolved by the caller. A subclass can override this to supply another
     * DeviceOperation type.
     */
    protected DeviceOperation createOperation(DeviceCredentials credentials_, int port_)
        throws IOException
    {
        return new SocketOperation(credentials_.hostName, port_, credentials_.userName, credentials_.password, daemon);
    }
    
    /**
     * Tries up to CONNECT_ATTEMPTS (8) connections and retries only on ConnectException; any other
     * IOException from connect leaves the method at once. Between tries it waits 1000 + nextInt()
     * % 1000, which is 1 to 1999 ms. It returns the first socket obtained, else rethrows the last
     * ConnectException, else throws a generic IOException naming host:port.
     */
    protected Socket connectSocket(String host_, int port_)
        throws IOException
    {
        ConnectException lastConnectException_ = null;
        Socket socket_ = null;
        int attempt_ = 0;
        
        do
        {
            // The check sits at the top of the loop, so a connect that has just succeeded ends the
            // loop on the next pass without another delay.
            if(attempt_ >= CONNECT_ATTEMPTS || socket_ != null)
                break;
            
            if(attempt_ > 0)
            {
                // A new Random is made for each retry. Interruption or any other sleep error is
                // dropped, and the attempt goes ahead.
                Random random_ = new Random();
                
                try
                {
                    Thread.sleep(RETRY_DELAY_MIN + (long)(random_.nextInt() % RETRY_DELAY_JITTER));
                }
                catch(Exception exception_)
                {}
            }
            
            try
            {
                // The default check wait of -1 selects the connect overload that has no wait
                // argument; any other value goes to the four-argument overload.
                long waitMillis_ = getCheckWaitMillis();
                
                if(waitMillis_ == -1L)
                    socket_ = socketFactory.connect(host_, port_, true);
                else
                    socket_ = socketFactory.connect(host_, port_, true, waitMillis_);
            }
            catch(ConnectException connectException_)
            {
                socket_ = null;
                // Only the newest ConnectException is kept, so the caller sees the cause of the
                // final try.
                lastConnectException_ = connectException_;
            }
            
            attempt_++;
        }
        while(true);
        
        if(socket_ != null)
            return socket_;
        // The generic IOException is reached only when all 8 connects returned null without any
        // ConnectException, because any other exception type has already left the method.
        if(lastConnectException_ != null)
            throw lastConnectException_;
        else
            throw new IOException((new StringBuffer("Failed to create a socket connection to ")).append(host_).append(":").append(port_).toString());
    }
    
    /**
     * Each perform method gets the operation and its already opened stream, and the calling loop
     * closes that stream itself in finally. An IOException thrown here lets the caller retry; any
     * other exception ends the retries.
     */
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
     * True only when the verbose level is at least 2 and the verbosestatus property reads as true.
     */
    protected boolean isVerboseStatusEnabled()
    {
        return getVerboseLevel() >= VERBOSE_DEBUG_LEVEL && isVerboseStatus();
    }
    
    /**
     * With the default verbose level of 1, attempt and failure logs stay on unless the level
     * property is set to 0 or lower.
     */
    protected boolean isLogEnabled()
    {
        return getVerboseLevel() >= 1;
    }
    
    /**
     * Sleeps baseMillis_ + nextInt() % spreadMillis_. The remainder keeps the sign of nextInt(), so
     * the offset lies strictly between -spreadMillis_ and spreadMillis_. For example, 2000 and 2000 give
     * 1 to 3999. A zero spreadMillis_ throws inside the try, so no sleep happens. Every exception,
     * including interruption, is dropped.
     */
    private void sleepRandom(long baseMillis_, long spreadMillis_)
    {
        Random random_ = new Random();
        
        try
        {
            Thread.sleep(baseMillis_ + random_.nextInt() % spreadMillis_);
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
     * last exception is registered in statusTable_ under the key statusKey_.
     */
    public void sendCommand(String command_, RemoteMount mount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
    {
        Exception lastException_ = null;
        // Set by any exception other than IOException. The loop test then stops before the next
        // attempt, so such a failure is never retried.
        boolean finalFailure_ = false;
        // Resolved once, so every attempt and every log line use the same port.
        int port_ = resolveSlot(credentials_);
        int attempt_ = 0;
        
        do
        {
            if(finalFailure_ || attempt_ >= 2)
                break;
            
            // The suffix is empty on the first attempt and reads " (reprise 1)" on the second.
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": EstSaving image on ").append(resolvePath(credentials_.hostName, port_)).append(attempt_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(attempt_).append(")").toString()).toString());
            
            // 2000 plus an offset from -2999 to 2999 gives -999 to 4999 ms. A negative sum makes
            // Thread.sleep throw, sleepRandom drops the exception, and that retry starts at once.
            if(attempt_ > 0)
                sleepRandom(2000L, 3000L);
            
            try
            {
                // A fresh operation and stream for each attempt mean nothing from a failed attempt
                // carries over. Failures while creating the operation or opening the stream land
                // in the same catch blocks as errors from performEstSave.
                DeviceOperation operation_ = createOperation(credentials_, port_);
                BaseReader stream_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performEstSave(operation_, stream_, command_, mount_, statusTable_, statusKey_, credentials_, options_);
                }
                finally
                {
                    // Closing in finally releases the stream even when performEstSave throws. An
                    // IOException from closing replaces any earlier exception and is then handled
                    // as retryable.
                    operation_.closeStream(stream_);
                }
                
                // On success the method returns at once and skips reportError, so any status entry
                // comes only from performEstSave.
                return;
            }
            catch(IOException exception_)
            {
                lastException_ = exception_;
                // finalFailure_ is still false here even on the last attempt, so a failure that
                // ends the loop by attempt count is logged at level 3.
                logFailure("estsave", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            catch(Exception exception_)
            {
                finalFailure_ = true;
                lastException_ = exception_;
                logFailure("estsave", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            
            attempt_++;
        }
        while(true);
        
        // Every path to this point passes through a catch, so lastException_ holds the failure
        // from the last attempt.
        if(lastException_ != null)
            reportError(lastException_, statusTable_, statusKey_);
    }
    
    /**
     * Execute with at most 3 attempts, written as a literal, and a 10000/15000 delay between them.
     * Final failures are registered in statusTable_ under statusKey_.
     */
    public void sendCommandWithOptions(String command_, String directory_, RemoteMount mount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, boolean firstOption_, boolean secondOption_, String options_)
    {
        Exception lastException_ = null;
        boolean finalFailure_ = false;
        int port_ = resolveSlot(credentials_);
        int attempt_ = 0;
        
        do
        {
            // attempt_ runs from 0 to 2. Any failure that is not an IOException ends the loop
            // earlier.
            if(finalFailure_ || attempt_ >= 3)
                break;
            
            // This log line also names directory_ and quotes command_, which the other attempt
            // logs do not.
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Executing image on ").append(resolvePath(credentials_.hostName, port_)).append(" in ").append(directory_).append(" with \"").append(command_).append("\"").append(attempt_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(attempt_).append(")").toString()).toString());
            
            // 10000 plus an offset from -14999 to 14999 gives -4999 to 24999 ms. Negative sums
            // throw inside sleepRandom, so that retry starts without waiting.
            if(attempt_ > 0)
                sleepRandom(EXEC_DELAY_MIN, EXEC_DELAY_MAX);
            
            try
            {
                DeviceOperation operation_ = createOperation(credentials_, port_);
                BaseReader stream_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    // firstOption_ and secondOption_ are passed to performExecute unchanged; this
                    // loop does not read them.
                    performExecute(operation_, stream_, command_, directory_, mount_, statusTable_, statusKey_, credentials_, firstOption_, secondOption_, options_);
                }
                finally
                {
                    operation_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                lastException_ = exception_;
                logFailure("execute", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            catch(Exception exception_)
            {
                finalFailure_ = true;
                lastException_ = exception_;
                logFailure("execute", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            
            attempt_++;
        }
        while(true);
        
        if(lastException_ != null)
            reportError(lastException_, statusTable_, statusKey_);
    }
    
    protected boolean isVerboseStatus()
    {
        // The property is read on every call. An absent value, or an exception from isTrueString,
        // yields false.
        String value_ = daemon.getProperty("driver.bootd.device.devconsole.verbosestatus");
        
        if(value_ != null)
        {
            try
            {
                return StringUtils.isTrueString(value_);
            }
            catch(Exception exception_)
            {}
        }
        
        return false;
    }
    
    /**
     * The base never throws the declared exceptions and returns an empty array, not null.
     */
    public String[] fetchInfo(DeviceCredentials credentials_)
        throws DeviceException2, IOException, BootDaemonException
    {
        return new String[0];
    }
    
    /**
     * Parsed without trimming, unlike getVerboseLevel, so surrounding spaces make it fall back to
     * getDefaultCheckWait. The result feeds both connectSocket and every openStreamWithTimeout
     * call.
     */
    protected long getCheckWaitMillis()
    {
        String value_ = daemon.getProperty("driver.bootd.device.devconsole.checkwaitmillis");
        
        if(value_ != null)
        {
            try
            {
                return Long.parseLong(value_);
            }
            catch(Exception exception_)
            {}
        }
        
        return getDefaultCheckWait();
    }
    
    /**
     * connectSocket treats -1 as "connect without a wait argument". The same -1 is also passed as
     * the stream timeout unless a subclass or the property changes it.
     */
    protected long getDefaultCheckWait()
    {
        return -1L;
    }
    
    protected abstract String getDeviceName();
    
    /**
     * Same empty-array default as fetchInfo.
     */
    public String[] fetchInfoFor(RemoteMount mount_, DeviceCredentials credentials_, String ident_)
        throws DeviceException2, IOException, BootDaemonException
    {
        return new String[0];
    }
    
    /**
     * -1 in credentials_.port means "use defaultSlot", and any other value, including 0, is used
     * as given. For example, port -1 with defaultSlot 23 yields 23, while port 2323 yields 2323.
     */
    private int resolveSlot(DeviceCredentials credentials_)
    {
        return credentials_.port == -1 ? defaultSlot : credentials_.port;
    }
    
    /**
     * Same empty-array default as fetchInfo.
     */
    public String[] fetchStatus(RemoteMount mount_, DeviceCredentials credentials_, String ident_)
        throws DeviceException2, IOException, BootDaemonException
    {
        return new String[0];
    }
    
    /**
     * The device-specific encoding wins. Otherwise the server-wide property is returned, and that
     * may be null when neither property is set.
     */
    protected String getEncoding()
    {
        String value_ = daemon.getProperty("driver.bootd.device.devconsole.encoding");
        
        if(value_ != null)
            return value_;
        else
            return daemon.getProperty("server.internal.encoding");
    }
    
    /**
     * Reads one token through BctpProtocol.readToken. The method is static, so subclasses can call
     * it on any InputStream.
     */
    protected static String readStream(InputStream in_)
        throws IOException
    {
        return BctpProtocol.readToken(in_);
    }
    
    /**
     * The value is trimmed before parsing, so " 3 " gives 3; an absent or non-numeric value gives
     * 1. Level 1 enables attempt and failure logs, level 2 enables debug and verbose status, and
     * level 3 enables logMessage.
     */
    protected int getVerboseLevel()
    {
        String value_ = daemon.getProperty("driver.bootd.device.devconsole.verboselevel");
        
        if(value_ != null)
        {
            try
            {
                return Integer.parseInt(value_.trim());
            }
            catch(Exception exception_)
            {}
        }
        
        return 1;
    }
    
    /**
     * Halts the device. powerState_ true means one attempt with EOL conversion; false means two
     * attempts without it.
     */
    public void powerDevice(DeviceCredentials credentials_, boolean powerState_)
        throws DeviceException2, IOException, BootDaemonException
    {
        runOperation(credentials_, "Halting", "halt", OP_HALT, powerState_);
    }
    
    /**
     * operationCode_ selects the action: 0 reboot, 1 ping, 2 halt. eolConversion_ turns on EOL
     * conversion for the stream and limits the run to one attempt; false allows two. Unlike the
     * sendCommand methods, a failure is thrown to the caller.
     */
    private void runOperation(DeviceCredentials credentials_, String action_, String operationName_, int operationCode_, boolean eolConversion_)
        throws DeviceException2, IOException, BootDaemonException
    {
        Throwable lastFailure_ = null;
        boolean finalFailure_ = false;
        int port_ = resolveSlot(credentials_);
        // One attempt when EOL conversion is on, otherwise two. resetDevice always passes true, so
        // a ping is never retried.
        int maxAttempts_ = eolConversion_ ? 1 : 2;
        int attempt_ = 0;
        
        do
        {
            if(finalFailure_ || attempt_ >= maxAttempts_)
                break;
            
            // A ping is logged with 5 as the second log argument, while halt and reboot use 3.
            if(isLogEnabled())
                daemon.log(3, operationCode_ != OP_PING ? 3 : 5, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": ").append(action_).append(" ").append(resolvePath(credentials_.hostName, port_)).append(attempt_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(attempt_).append(")").toString()).toString());
            
            Throwable failure_ = null;
            
            if(attempt_ > 0)
                sleepRandom(2000L, 2000L);
            
            try
            {
                DeviceOperation operation_ = createOperation(credentials_, port_);
                // The same flag sets EOL conversion on the stream and the attempt count chosen
                // above.
                BaseReader stream_ = operation_.openStreamWithTimeout(eolConversion_, getCheckWaitMillis());
                
                try
                {
                    // An operationCode_ outside 0 to 2 matches no case, so the attempt just opens
                    // and closes the stream and returns as a success.
                    switch(operationCode_)
                    {
                        case OP_REBOOT:
                            performReboot(operation_, stream_, credentials_);
                            break;
                        
                        case OP_PING:
                            performPing(operation_, stream_, credentials_);
                            break;
                        
                        case OP_HALT:
                            performHalt(operation_, stream_, credentials_);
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
                failure_ = exception_;
                logFailure(operationName_, resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            catch(Exception exception_)
            {
                finalFailure_ = true;
                failure_ = exception_;
                logFailure(operationName_, resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            
            if(failure_ != null)
                lastFailure_ = failure_;
            
            attempt_++;
        }
        while(true);
        
        if(lastFailure_ != null)
            throw new IOException(lastFailure_.toString());
        else
            return;
    }
    
    /**
     * Load with DEFAULT_ATTEMPTS (3) attempts and a 10000/15000 delay. sourceDir_, the "Dir"
     * value found in command_, is used only to build the logged source URL.
     */
    public void sendCommandTo(String command_, RemoteMount mount_, RemoteMount sourceMount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
    {
        Exception lastException_ = null;
        boolean finalFailure_ = false;
        // Looked up once from command_ and used only in the log line; sourceMount_.toUrl runs only
        // when logging is on.
        String sourceDir_ = PropertyStrings.findValue(command_, "Dir");
        int port_ = resolveSlot(credentials_);
        int attempt_ = 0;
        
        do
        {
            if(finalFailure_ || attempt_ >= DEFAULT_ATTEMPTS)
                break;
            
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Loading image to ").append(resolvePath(credentials_.hostName, port_)).append(" from ").append(sourceMount_.toUrl(sourceDir_)).append(attempt_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(attempt_).append(")").toString()).toString());
            
            // Same spread as the execute retries: the sum runs from -4999 to 24999 ms, and a
            // negative sum means no wait.
            if(attempt_ > 0)
                sleepRandom(10000L, 15000L);
            
            try
            {
                DeviceOperation operation_ = createOperation(credentials_, port_);
                BaseReader stream_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performLoad(operation_, stream_, command_, mount_, sourceMount_, statusTable_, statusKey_, credentials_, options_);
                }
                finally
                {
                    operation_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                lastException_ = exception_;
                logFailure("load", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            catch(Exception exception_)
            {
                finalFailure_ = true;
                lastException_ = exception_;
                logFailure("load", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            
            attempt_++;
        }
        while(true);
        
        if(lastException_ != null)
            reportError(lastException_, statusTable_, statusKey_);
        
        // Reached only when no attempt succeeded
        try
        {
            // Registered after reportError under the same key, including when an AbortException
            // left no error line. Any exception from register is dropped.
            statusTable_.register(statusKey_, "StatusComplete");
        }
        catch(Exception exception_)
        {}
    }
    
    protected void logMessage(String message_)
    {
        try
        {
            // Logged only at verbose level 3 or higher. Any exception from reading the level or
            // from logging is dropped, so this method never throws.
            if(getVerboseLevel() >= 3)
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": ").append(message_).toString());
        }
        catch(Exception exception_)
        {}
    }
    
    /**
     * A true finalFailure_ means no further attempt follows and raises the first log argument
     * from 3 to 5. Nothing is logged below verbose level 1.
     */
    protected void logFailure(String operationName_, String target_, Exception exception_, boolean finalFailure_)
    {
        int logLevel_ = 3;
        
        if(finalFailure_)
            logLevel_ = 5;
        
        if(isLogEnabled())
            daemon.log(logLevel_, 1, exception_, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Operation ").append(operationName_).append(" failed on ").append(target_).toString());
    }
    
    /**
     * Modify with MODIFY_ATTEMPTS (3) attempts and a 10000/15000 delay. modification_ is passed to
     * performModify and is quoted in the log line.
     */
    public void sendCommandWithTarget(String command_, String modification_, RemoteMount mount_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
    {
        Exception lastException_ = null;
        boolean finalFailure_ = false;
        int port_ = resolveSlot(credentials_);
        int attempt_ = 0;
        
        do
        {
            if(finalFailure_ || attempt_ >= MODIFY_ATTEMPTS)
                break;
            
            // Only modification_ is quoted in this line; command_ is not logged.
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Modifying image on ").append(resolvePath(credentials_.hostName, port_)).append(" with \"").append(modification_).append("\"").append(attempt_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(attempt_).append(")").toString()).toString());
            
            // Whichever catch runs sets failure_, and it is then copied into lastException_,
            // giving the same last-failure result as the other loops.
            Exception failure_ = null;
            
            // 10000 plus an offset from -14999 to 14999 ms. A sum below zero skips the wait.
            if(attempt_ > 0)
                sleepRandom(MODIFY_DELAY_MIN, MODIFY_DELAY_MAX);
            
            try
            {
                DeviceOperation operation_ = createOperation(credentials_, port_);
                BaseReader stream_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performModify(operation_, stream_, command_, modification_, mount_, statusTable_, statusKey_, credentials_, options_);
                }
                finally
                {
                    operation_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                failure_ = exception_;
                logFailure("modify", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            catch(Exception exception_)
            {
                finalFailure_ = true;
                failure_ = exception_;
                logFailure("modify", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            
            if(failure_ != null)
                lastException_ = failure_;
            
            attempt_++;
        }
        while(true);
        
        if(lastException_ != null)
            reportError(lastException_, statusTable_, statusKey_);
    }
    
    public void resetDevice(DeviceCredentials credentials_)
        throws DeviceException2, IOException, BootDaemonException
    {
        // A ping always uses EOL conversion and so gets a single attempt; any failure reaches the
        // caller as an IOException.
        runOperation(credentials_, "Pinging", "ping", OP_PING, true);
    }
    
    /**
     * bootFromFip_ true gives one attempt with EOL conversion; false gives two attempts without
     * it.
     */
    public void restartDevice(DeviceCredentials credentials_, boolean bootFromFip_)
        throws DeviceException2, IOException, BootDaemonException
    {
        runOperation(credentials_, "Rebooting", "reboot", OP_REBOOT, bootFromFip_);
    }
    
    /**
     * Save with SAVE_ATTEMPTS (2) attempts and a 2000/3000 delay. The log shows the target as
     * targetMount_.toUrl(targetPath_).
     */
    public void sendCommandExtended(String command_, RemoteMount mount_, RemoteMount targetMount_, String targetPath_, StatusDescriptorTable statusTable_, String statusKey_, DeviceCredentials credentials_, String options_)
    {
        Exception lastException_ = null;
        boolean finalFailure_ = false;
        int port_ = resolveSlot(credentials_);
        int attempt_ = 0;
        
        do
        {
            if(finalFailure_ || attempt_ >= SAVE_ATTEMPTS)
                break;
            
            // targetMount_.toUrl(targetPath_) is evaluated only when logging is on.
            if(isLogEnabled())
                daemon.log(3, 1, 0, (new StringBuffer(String.valueOf(getDeviceName()))).append(": Saving image from ").append(resolvePath(credentials_.hostName, port_)).append(" to ").append(targetMount_.toUrl(targetPath_)).append(attempt_ == 0 ? "" : (new StringBuffer(" (reprise ")).append(attempt_).append(")").toString()).toString());
            
            Exception failure_ = null;
            
            // 2000 plus an offset from -2999 to 2999 gives -999 to 4999 ms. A negative sum means
            // no wait.
            if(attempt_ > 0)
                sleepRandom(SAVE_DELAY_MIN, SAVE_DELAY_MAX);
            
            try
            {
                DeviceOperation operation_ = createOperation(credentials_, port_);
                BaseReader stream_ = operation_.openStreamWithTimeout(false, getCheckWaitMillis());
                
                try
                {
                    performSave(operation_, stream_, command_, mount_, targetMount_, targetPath_, statusTable_, statusKey_, credentials_, options_);
                }
                finally
                {
                    operation_.closeStream(stream_);
                }
                
                return;
            }
            catch(IOException exception_)
            {
                failure_ = exception_;
                logFailure("save", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            catch(Exception exception_)
            {
                finalFailure_ = true;
                failure_ = exception_;
                logFailure("save", resolvePath(credentials_.hostName, port_), exception_, finalFailure_);
            }
            
            if(failure_ != null)
                lastException_ = failure_;
            
            attempt_++;
        }
        while(true);
        
        if(lastException_ != null)
            reportError(lastException_, statusTable_, statusKey_);
    }
    
    /**
     * Maps the last failure to a status line under statusKey_. The prefixes are VERERROR, IOERR
     * SERVER, LOGINERR or UNKNOWN, followed by the exception's toString(). Errors from register
     * are swallowed, so reporting never throws.
     */
    private void reportError(Exception failure_, StatusDescriptorTable statusTable_, String statusKey_)
    {
        if(failure_ instanceof VerificationException)
        {
            // VerificationException is tested before IOException, so an exception that is both
            // gets VERERROR.
            try
            {
                statusTable_.register(statusKey_, (new StringBuffer(String.valueOf("Error VERERROR "))).append(failure_).toString());
            }
            catch(Exception exception_)
            {}
        }
        else if(failure_ instanceof IOException)
        {
            try
            {
                // Every IOException lands here, including a ConnectException or an IOException
                // thrown by closeStream.
                statusTable_.register(statusKey_, (new StringBuffer(String.valueOf("Error IOERR SERVER "))).append(failure_).toString());
            }
            catch(Exception exception_)
            {}
        }
        // Aborted operations are not reported
        else if(!(failure_ instanceof AbortException))
        {
            // LoginException gets LOGINERR. Any other type, including a plain DeviceException2 or
            // a runtime exception, gets UNKNOWN.
            if(failure_ instanceof LoginException)
            {
                try
                {
                    statusTable_.register(statusKey_, (new StringBuffer(String.valueOf("Error LOGINERR "))).append(failure_).toString());
                }
                catch(Exception exception_)
                {}
            }
            else
            {
                try
                {
                    statusTable_.register(statusKey_, (new StringBuffer(String.valueOf("Error UNKNOWN "))).append(failure_).toString());
                }
                catch(Exception exception_)
                {}
            }
        }
    }
    
    /**
     * Formats host and port into the target text that the attempt and failure log lines show.
     */
    protected abstract String resolvePath(String host_, int port_);
    
    protected final DaemonBase daemon;
    protected final int defaultSlot;
    protected final DeviceCallbackInterface callback;
    /**
     * Detected once when the class loads and shared by all DeviceTask instances through
     * connectSocket.
     */
    private static Platform socketFactory = Platform.detect();
    /**
     * Connect tries in connectSocket. The 1000 base and 1000 jitter below give retry waits of 1 to
     * 1999 ms.
     */
    private static final int CONNECT_ATTEMPTS = 8;
    private static final int RETRY_DELAY_MIN = 1000;
    private static final int RETRY_DELAY_JITTER = 1000;
    /**
     * Attempt count and delay pair used by sendCommandExtended.
     */
    private static final int SAVE_ATTEMPTS = 2;
    private static final int SAVE_DELAY_MIN = 2000;
    private static final int SAVE_DELAY_MAX = 3000;
    /**
     * Attempt count for sendCommandTo, whose delay is written as the literal 10000/15000.
     */
    private static final int DEFAULT_ATTEMPTS = 3;
    /**
     * Delay pair for sendCommandWithOptions retries.
     */
    private static final int EXEC_DELAY_MIN = 10000;
    private static final int EXEC_DELAY_MAX = 15000;
    /**
     * Attempt count and delay pair used by sendCommandWithTarget.
     */
    private static final int MODIFY_ATTEMPTS = 3;
    private static final int MODIFY_DELAY_MIN = 10000;
    private static final int MODIFY_DELAY_MAX = 15000;
    /**
     * Codes that runOperation switches on; OP_PING also selects the higher second log argument.
     */
    private static final int OP_REBOOT = 0;
    private static final int OP_PING = 1;
    private static final int OP_HALT = 2;
    /**
     * Threshold shared by isDebugEnabled and isVerboseStatusEnabled.
     */
    private static final int VERBOSE_DEBUG_LEVEL = 2;
    private static final int PING_DELAY_MIN = 2000;
    private static final int PING_DELAY = 2000;
}
