/*
 * Turns each incoming RMI call aimed at a StorageDaemon server object into a plain Java call on
 * it, then sends the result back to the caller. The RMI runtime passes dispatch the target object,
 * the call, an operation number and a hash. Dispatch first settles which of the 46 operations is
 * meant: it maps a per-method hash when the number is negative, or checks the whole-interface hash
 * when it is not. It then reads the arguments from the call's input stream in declaration order,
 * releases that stream, invokes the matching method and writes any return value to the result
 * stream. The static operations table, the hash chain and the switch share one index order, so all
 * three must change together.
 */
package com.dallenix.daemon.storagedaemon.core;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.InetAddress;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * Server-side skeleton with no per-instance state. Everything a call needs lives in locals of
 * dispatch, and the only shared data is the two static finals, so nothing carries over from one
 * call to the next.
 */
public final class StorageDaemon_Skel
implements Skeleton
{
    /**
     * Position i here describes the method that switch case i invokes and that the hash chain maps
     * to i. Overloads such as createSvolAsync (5 and 6) and getAccessPriority (14 to 16) are told
     * apart only by their parameter lists. An array return type is written after the parameter
     * list, so getAddStorageParamListValues()[][] returns String[][]. Inserting or reordering an
     * entry shifts every later index and must be matched in both dispatch branches.
     */
    private static final Operation[] operations = {
        new Operation("java.lang.String addStorage(java.lang.String[], java.lang.String)"),
        new Operation("boolean adviseCreateSvolAsync(long, java.lang.String)"),
        new Operation("boolean allowsSvolMutate(java.lang.String, java.lang.String)"),
        new Operation("void clean(java.lang.String, java.lang.String[])"),
        new Operation("void copyFile(java.lang.String, java.lang.String[], java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String[], java.lang.String)"),
        new Operation("java.lang.String createSvolAsync(java.lang.String[], long, java.lang.String[], java.lang.String)"),
        new Operation("java.lang.String createSvolAsync(java.lang.String[], java.lang.String, long, java.lang.String[], java.lang.String)"),
        new Operation("java.lang.String createSvolReserved(long)"),
        new Operation("java.lang.String createSvolUnreserved(long)"),
        new Operation("void deleteFile(java.lang.String, java.lang.String[], java.lang.String, java.lang.String)"),
        new Operation("void deleteSvol(java.lang.String, java.lang.String[])"),
        new Operation("void editStorage(java.lang.String, java.lang.String[], java.lang.String[], java.lang.String)"),
        new Operation("void exportSvol(java.lang.String, java.lang.String, java.lang.String)"),
        new Operation("java.lang.String finalizeCreateSvolAsync(java.lang.String)"),
        new Operation("long getAccessPriority(long)"),
        new Operation("long getAccessPriority(long, java.lang.String)"),
        new Operation("long getAccessPriority(long, java.lang.String[], java.lang.String)"),
        new Operation("java.lang.String getAddStorageParamDefaults()[]"),
        new Operation("java.lang.String getAddStorageParamListValues()[][]"),
        new Operation("int getAddStorageParamTypes()[]"),
        new Operation("java.lang.String getAddStorageParameters()[]"),
        new Operation("java.lang.String getAddStorageProtocols()[]"),
        new Operation("java.net.InetAddress getConsoleServiceInetAddress()"),
        new Operation("int getConsoleServicePort()"),
        new Operation("java.lang.String getCreateSvolAsyncStatus(java.lang.String)"),
        new Operation("long getDiskUsage(java.lang.String, java.lang.String[], java.lang.String, java.lang.String)"),
        new Operation("java.lang.String getExportName(java.lang.String, java.lang.String, java.lang.String)"),
        new Operation("long getFsFreeSpace(java.lang.String, java.lang.String[])"),
        new Operation("long getFsTotalSpace(java.lang.String, java.lang.String[])"),
        new Operation("long getFsUsedSpace(java.lang.String, java.lang.String[])"),
        new Operation("java.lang.String getName()"),
        new Operation("java.lang.String getProtocols(java.lang.String, java.lang.String)[]"),
        new Operation("java.lang.String getSignature()"),
        new Operation("java.lang.String getStorageInfo(java.lang.String)"),
        new Operation("java.lang.String getStorageParameters(java.lang.String)[]"),
        new Operation("java.lang.String getStorageProtos(java.lang.String)[]"),
        new Operation("java.lang.String getSvolIP(java.lang.String)"),
        new Operation("boolean isAlive()"),
        new Operation("boolean isConsoleServiceStarted()"),
        new Operation("boolean isCreateSvolAsyncComplete(java.lang.String)"),
        new Operation("java.lang.String listStorage(java.lang.String)[]"),
        new Operation("java.lang.String listSvols(java.lang.String)[]"),
        new Operation("java.lang.String mutateSvol(java.lang.String, java.lang.String[], java.lang.String)"),
        new Operation("void removeStorage(java.lang.String)"),
        new Operation("boolean supportsStorageManagement()"),
        new Operation("void unexportSvol(java.lang.String, java.lang.String, java.lang.String)")
    };

    /**
     * Checked only when the caller sends a non-negative operation number. A caller whose hash
     * differs is assumed to number the operations differently, so its number is rejected instead
     * of being used as an index into this table.
     */
    private final static long interfaceHash =  -4171484780078900778L;

    /**
     * Resolves opnum, casts obj, then runs one switch case. Each case reads the arguments,
     * releases the input, calls the server and marshals the reply. Exceptions thrown by the
     * StorageDaemon method itself are not caught here and leave dispatch unchanged. Reading or
     * writing failures are wrapped as UnmarshalException or MarshalException so the two directions
     * stay distinguishable.
     */
    @Override
    public void dispatch(Remote obj, RemoteCall call, int opnum, long hash)
    throws Exception
    {
        // A negative number means the caller names the method by hash alone, with no interface
        // hash to check. Each known hash is rewritten to its table index, so the switch below
        // always sees a value from 0 to 45 on this path.
        if (opnum < 0) {
            // Worked example: a call with opnum -1 and hash -5965347327296258383L leaves this
            // chain with opnum 0, skips the interface check and runs case 0, addStorage. Opnum is
            // reassigned here because the switch only understands indexes.
            if (hash == -5965347327296258383L) {
                opnum = 0;
            } else if (hash == 6008014246960166775L) {
                opnum = 1;
            } else if (hash == -1710617060326186327L) {
                opnum = 2;
            } else if (hash == 7716598487529825660L) {
                opnum = 3;
            } else if (hash == 7532569179229170761L) {
                opnum = 4;
            } else if (hash == -935979548753863494L) {
                // Indexes 5 and 6 are the two createSvolAsync overloads. Each has its own hash, so
                // the overload is fixed here before any argument is read.
                opnum = 5;
            } else if (hash == 6312971513917641006L) {
                opnum = 6;
            } else if (hash == -6913755874214037173L) {
                opnum = 7;
            } else if (hash == -5243526547368594988L) {
                opnum = 8;
            } else if (hash == -1517042564859521739L) {
                opnum = 9;
            } else if (hash == -2484126518056624166L) {
                opnum = 10;
            } else if (hash == 3778675236206797201L) {
                opnum = 11;
            } else if (hash == 2024588312981681447L) {
                opnum = 12;
            } else if (hash == 1852208028933009812L) {
                opnum = 13;
            } else if (hash == -380968787691456916L) {
                // Hashes for 14, 15 and 16 select the three getAccessPriority overloads. The
                // matching cases read a different number of arguments, so a wrong mapping would
                // leave the input stream misread.
                opnum = 14;
            } else if (hash == -6233339840360266667L) {
                opnum = 15;
            } else if (hash == -2351081110857788790L) {
                opnum = 16;
            } else if (hash == -6827593894389215293L) {
                opnum = 17;
            } else if (hash == -4110937407061142853L) {
                opnum = 18;
            } else if (hash == 903799215528750066L) {
                opnum = 19;
            } else if (hash == -8880781812144623293L) {
                opnum = 20;
            } else if (hash == -5264060760376314524L) {
                opnum = 21;
            } else if (hash == 4333926971702332492L) {
                opnum = 22;
            } else if (hash == 1625653381004706273L) {
                opnum = 23;
            } else if (hash == 5697833102996888708L) {
                opnum = 24;
            } else if (hash == -4137551434268732356L) {
                opnum = 25;
            } else if (hash == -4051617757442607088L) {
                opnum = 26;
            } else if (hash == -5427574161552231985L) {
                opnum = 27;
            } else if (hash == 4065428888523109083L) {
                opnum = 28;
            } else if (hash == 8573524216699123059L) {
                opnum = 29;
            } else if (hash == 6317137956467216454L) {
                opnum = 30;
            } else if (hash == 4843265693991158828L) {
                opnum = 31;
            } else if (hash == -7721275501336866955L) {
                opnum = 32;
            } else if (hash == 5646850382664478165L) {
                opnum = 33;
            } else if (hash == -8423758736977523241L) {
                opnum = 34;
            } else if (hash == -3690119461547865610L) {
                opnum = 35;
            } else if (hash == -5695075581443136449L) {
                opnum = 36;
            } else if (hash == -7806089699036536482L) {
                opnum = 37;
            } else if (hash == -5481548154892089081L) {
                opnum = 38;
            } else if (hash == 1616973392472385829L) {
                opnum = 39;
            } else if (hash == 2922099029663927539L) {
                opnum = 40;
            } else if (hash == -6876417937747688500L) {
                opnum = 41;
            } else if (hash == 4965259123249506876L) {
                opnum = 42;
            } else if (hash == 7127810342754086237L) {
                opnum = 43;
            } else if (hash == 704086415455684864L) {
                opnum = 44;
            } else if (hash == 4253216567184133919L) {
                opnum = 45;
            } else {
                // An unknown hash fails before obj is cast or any stream is touched, so no server
                // method runs and no argument bytes are consumed.
                throw new UnmarshalException("invalid method hash");
            }
        } else {
            // On this path opnum is used as the switch index unchanged. It is trusted only because
            // the interface hash matched, and a matching hash with a number above 45 still reaches
            // the default case.
            if (hash != interfaceHash)
                throw new SkeletonMismatchException("interface hash mismatch");
        }

        // Every case calls through this reference. An obj that does not implement StorageDaemon
        // makes the cast throw ClassCastException before any argument is read.
        StorageDaemon server = (StorageDaemon) obj;
        // The cases share one pattern. The finally block releases the input stream even when a
        // read fails. getResultStream(true) is requested only after the server method returns, so
        // an exception from the server is never preceded by a success header. Cases without
        // arguments release the input at once instead of reading.
        switch (opnum) {
            case 0: // addStorage(String[], String)
            {
                String[] arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // The argument order is fixed: the String[] comes first, then the String,
                    // exactly as the caller wrote them. A value of another type fails the cast
                    // with ClassCastException, which neither catch block handles, though the
                    // finally still releases the stream.
                    arg1 = (String[]) in.readObject();
                    arg2 = (String) in.readObject();
                } catch (IOException ex) {
                    // IOException and ClassNotFoundException get identical handling; both become
                    // UnmarshalException with the original as cause.
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    // Released before the server call, so the possibly slow addStorage does not
                    // run while the call's input is still held.
                    call.releaseInputStream();
                }
                String ret = server.addStorage(arg1, arg2);
                try {
                    // Passing true marks the reply as a normal return. It must follow the server
                    // call, because an exception thrown by addStorage has to propagate instead of
                    // being reported as success.
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 1: // adviseCreateSvolAsync(long, String)
            {
                long arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    // A primitive long is read with readLong, not readObject, and must match a
                    // writeLong on the caller's side. The eight raw bytes come before the String
                    // object in the stream.
                    arg1 = (long) in.readLong();
                    arg2 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                boolean ret = server.adviseCreateSvolAsync(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The boolean goes out as a primitive through writeBoolean, so the caller must
                    // read it with readBoolean and not as a Boolean object.
                    out.writeBoolean(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 2: // allowsSvolMutate(String, String)
            {
                String arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                // Both String arguments pass through in the order read. Swapping arg1 and arg2
                // here would silently reverse their meaning for allowsSvolMutate, since both have
                // the same type.
                boolean ret = server.allowsSvolMutate(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Void method: after clean returns, only the success header is sent and no value
            // follows it.
            case 3: // clean(String, String[])
            {
                String arg1;
                String[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.clean(arg1, arg2);
                try {
                    // Requesting the result stream is itself the success reply for a void method.
                    // Skipping this request would leave the call without a normal-return marker.
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Eight arguments, with String[] in positions 2 and 7 and Strings elsewhere. Each read
            // must keep that exact position, or a cast will fail or values will shift silently
            // between same-typed parameters.
            case 4: // copyFile(String, String[], String, String, String, String, String[], String)
            {
                String arg1;
                String[] arg2;
                String arg3;
                String arg4;
                String arg5;
                String arg6;
                String[] arg7;
                String arg8;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                    arg3 = (String) in.readObject();
                    arg4 = (String) in.readObject();
                    arg5 = (String) in.readObject();
                    arg6 = (String) in.readObject();
                    arg7 = (String[]) in.readObject();
                    arg8 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                // copyFile returns nothing, so completing this call without an exception is the
                // only outcome reported back.
                server.copyFile(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // First createSvolAsync overload: the long is the second value in the stream, read
            // between two object reads.
            case 5: // createSvolAsync(String[], long, String[], String)
            {
                String[] arg1;
                long arg2;
                String[] arg3;
                String arg4;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String[]) in.readObject();
                    // readLong consumes exactly eight bytes at this point. Reading an object here
                    // instead would misinterpret the stream for every later argument.
                    arg2 = (long) in.readLong();
                    arg3 = (String[]) in.readObject();
                    arg4 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.createSvolAsync(arg1, arg2, arg3, arg4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Second createSvolAsync overload, with a String before the long. Its read order
            // differs from case 5 at position 2, which is why the two overloads cannot share code.
            case 6: // createSvolAsync(String[], String, long, String[], String)
            {
                String[] arg1;
                String arg2;
                long arg3;
                String[] arg4;
                String arg5;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String[]) in.readObject();
                    arg2 = (String) in.readObject();
                    arg3 = (long) in.readLong();
                    arg4 = (String[]) in.readObject();
                    arg5 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                // The five-argument call resolves to the second overload through its parameter
                // types; the String it returns is sent back the same way as in case 5.
                String ret = server.createSvolAsync(arg1, arg2, arg3, arg4, arg5);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Takes a single primitive long argument and returns a String.
            case 7: // createSvolReserved(long)
            {
                long arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Only IOException is caught in this case, because readLong cannot throw
                    // ClassNotFoundException, unlike readObject.
                    arg1 = (long) in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.createSvolReserved(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 8: // createSvolUnreserved(long)
            {
                long arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    // Same single-long read as case 7. The two cases differ only in which server
                    // method receives the value.
                    arg1 = (long) in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.createSvolUnreserved(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Four arguments, with the only String[] second. deleteFile returns nothing, so only
            // the success header is written.
            case 9: // deleteFile(String, String[], String, String)
            {
                String arg1;
                String[] arg2;
                String arg3;
                String arg4;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                    arg3 = (String) in.readObject();
                    arg4 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.deleteFile(arg1, arg2, arg3, arg4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Same argument shape as clean in case 3 (String then String[]), but dispatched to
            // deleteSvol. The index alone keeps the two apart.
            case 10: // deleteSvol(String, String[])
            {
                String arg1;
                String[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.deleteSvol(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Two String[] arguments in a row, at positions 2 and 3. Their order in the stream
            // decides which array editStorage receives first.
            case 11: // editStorage(String, String[], String[], String)
            {
                String arg1;
                String[] arg2;
                String[] arg3;
                String arg4;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                    arg3 = (String[]) in.readObject();
                    arg4 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.editStorage(arg1, arg2, arg3, arg4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Three Strings of the same type. Correctness rests entirely on reading them in the
            // order the caller wrote them.
            case 12: // exportSvol(String, String, String)
            {
                String arg1;
                String arg2;
                String arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String) in.readObject();
                    arg3 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.exportSvol(arg1, arg2, arg3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // One String in, one String out. The returned String is written as an object, so a
            // null result is sent as a null reference.
            case 13: // finalizeCreateSvolAsync(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.finalizeCreateSvolAsync(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Smallest getAccessPriority overload, and the only one whose arguments are all
            // primitive; that is why it has no ClassNotFoundException handler.
            case 14: // getAccessPriority(long)
            {
                long arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (long) in.readLong();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                long ret = server.getAccessPriority(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // The long result goes out through writeLong, matching the primitive return
                    // type instead of a boxed Long.
                    out.writeLong(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // The long is read before the String, mirroring the parameter order of this overload.
            case 15: // getAccessPriority(long, String)
            {
                long arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (long) in.readLong();
                    arg2 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                long ret = server.getAccessPriority(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // The largest getAccessPriority overload reads a long, then a String[], then a String.
            // All three overloads return long and write it the same way.
            case 16: // getAccessPriority(long, String[], String)
            {
                long arg1;
                String[] arg2;
                String arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (long) in.readLong();
                    arg2 = (String[]) in.readObject();
                    arg3 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                long ret = server.getAccessPriority(arg1, arg2, arg3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // No arguments, so the input stream is released at once without ever being opened for
            // reading.
            case 17: // getAddStorageParamDefaults()
            {
                call.releaseInputStream();
                String[] ret = server.getAddStorageParamDefaults();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // A String[][] is a single serialized object, so one writeObject sends the whole
            // nested array.
            case 18: // getAddStorageParamListValues()
            {
                call.releaseInputStream();
                String[][] ret = server.getAddStorageParamListValues();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 19: // getAddStorageParamTypes()
            {
                call.releaseInputStream();
                // Even an int[] is written with writeObject, because arrays are objects. Case 23's
                // plain int uses writeInt instead.
                int[] ret = server.getAddStorageParamTypes();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 20: // getAddStorageParameters()
            {
                call.releaseInputStream();
                String[] ret = server.getAddStorageParameters();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Returns the String[] from getAddStorageProtocols, written as one serialized object
            // after the input is released.
            case 21: // getAddStorageProtocols()
            {
                call.releaseInputStream();
                String[] ret = server.getAddStorageProtocols();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 22: // getConsoleServiceInetAddress()
            {
                call.releaseInputStream();
                // InetAddress is serializable, so it is written as an object and rebuilt on the
                // caller's side from the serialized form.
                InetAddress ret = server.getConsoleServiceInetAddress();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 23: // getConsoleServicePort()
            {
                call.releaseInputStream();
                int ret = server.getConsoleServicePort();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    // A primitive int reply: the caller must read exactly four bytes with readInt.
                    out.writeInt(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Takes one String and returns the String from getCreateSvolAsyncStatus.
            case 24: // getCreateSvolAsyncStatus(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.getCreateSvolAsyncStatus(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Same argument shape as deleteFile in case 9, but the reply is a long, written as a
            // primitive.
            case 25: // getDiskUsage(String, String[], String, String)
            {
                String arg1;
                String[] arg2;
                String arg3;
                String arg4;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                    arg3 = (String) in.readObject();
                    arg4 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                long ret = server.getDiskUsage(arg1, arg2, arg3, arg4);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Three String arguments, like exportSvol in case 12, but getExportName returns a
            // String, which is written back as an object.
            case 26: // getExportName(String, String, String)
            {
                String arg1;
                String arg2;
                String arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String) in.readObject();
                    arg3 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.getExportName(arg1, arg2, arg3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Cases 27, 28 and 29 read the same String then String[] pair and each return a long.
            // Only the server method called differs between them.
            case 27: // getFsFreeSpace(String, String[])
            {
                String arg1;
                String[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                long ret = server.getFsFreeSpace(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 28: // getFsTotalSpace(String, String[])
            {
                String arg1;
                String[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                // The total-space value is sent as a primitive long, like the free and used space
                // replies in the neighbouring cases.
                long ret = server.getFsTotalSpace(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 29: // getFsUsedSpace(String, String[])
            {
                String arg1;
                String[] arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                long ret = server.getFsUsedSpace(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeLong(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Argument-free call whose String result is written as an object once the input has
            // been released.
            case 30: // getName()
            {
                call.releaseInputStream();
                String ret = server.getName();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Returns a String[] from two String arguments. The array is written whole with one
            // writeObject.
            case 31: // getProtocols(String, String)
            {
                String arg1;
                String arg2;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String[] ret = server.getProtocols(arg1, arg2);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Same argument-free shape as getName; only the server method differs.
            case 32: // getSignature()
            {
                call.releaseInputStream();
                String ret = server.getSignature();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Cases 33 to 36 each read a single String and differ only in the server method and in
            // whether they return a String or a String[].
            case 33: // getStorageInfo(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.getStorageInfo(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 34: // getStorageParameters(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String[] ret = server.getStorageParameters(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 35: // getStorageProtos(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String[] ret = server.getStorageProtos(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 36: // getSvolIP(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.getSvolIP(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // No arguments and a primitive boolean reply. The result header and value are written
            // only if isAlive itself returns normally.
            case 37: // isAlive()
            {
                call.releaseInputStream();
                boolean ret = server.isAlive();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // The reply is written with writeBoolean, so the caller reads a primitive boolean
            // rather than a Boolean object.
            case 38: // isConsoleServiceStarted()
            {
                call.releaseInputStream();
                boolean ret = server.isConsoleServiceStarted();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // One String in, primitive boolean out, written with writeBoolean like the other
            // boolean replies.
            case 39: // isCreateSvolAsyncComplete(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                boolean ret = server.isCreateSvolAsyncComplete(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Cases 40 and 41 read one String and return a String[]; each array is written whole
            // with one writeObject.
            case 40: // listStorage(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String[] ret = server.listStorage(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            case 41: // listSvols(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String[] ret = server.listSvols(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Reads a String, then a String[], then a String, and returns the String produced by
            // mutateSvol.
            case 42: // mutateSvol(String, String[], String)
            {
                String arg1;
                String[] arg2;
                String arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String[]) in.readObject();
                    arg3 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                String ret = server.mutateSvol(arg1, arg2, arg3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeObject(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Single String argument and void result, so a normal return sends only the success
            // header.
            case 43: // removeStorage(String)
            {
                String arg1;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.removeStorage(arg1);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // No arguments; the boolean answer is written as a primitive.
            case 44: // supportsStorageManagement()
            {
                call.releaseInputStream();
                boolean ret = server.supportsStorageManagement();
                try {
                    ObjectOutput out = call.getResultStream(true);
                    out.writeBoolean(ret);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Same three-String shape as exportSvol in case 12, and also void, so only the success
            // header follows.
            case 45: // unexportSvol(String, String, String)
            {
                String arg1;
                String arg2;
                String arg3;
                try {
                    ObjectInput in = call.getInputStream();
                    arg1 = (String) in.readObject();
                    arg2 = (String) in.readObject();
                    arg3 = (String) in.readObject();
                } catch (IOException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } catch (ClassNotFoundException ex) {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                } finally {
                    call.releaseInputStream();
                }
                server.unexportSvol(arg1, arg2, arg3);
                try {
                    ObjectOutput out = call.getResultStream(true);
                } catch (IOException ex) {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }

            // Only reachable through the interface-hash path with a number above 45, because the
            // hash chain never produces such a value.
            default:
                throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * The table is static and shared by every instance, so callers receive a copy. Replacing
     * entries in the returned array leaves this skeleton's table unchanged, though the Operation
     * objects themselves are the same instances.
     */
    @Override
    public Operation[] getOperations()
    {
        try {
            // clone on an array returns a new array of the same length holding the same element
            // references.
            return operations.clone();
        } catch (Throwable ex) {
            // rethrow never returns. Writing throw in front of it ends this path, so no return
            // statement is needed, and whatever was caught leaves unchanged and unwrapped.
            throw rethrow(ex);
        }
    }

    /**
     * Lets any Throwable pass through a method that declares no checked exceptions. The cast to T
     * is erased, so th is thrown as it is, checked or not, without wrapping. The RuntimeException
     * return type exists only so callers can write throw rethrow(ex); no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th)
    throws T
    {
        throw (T) th;
    }
}
