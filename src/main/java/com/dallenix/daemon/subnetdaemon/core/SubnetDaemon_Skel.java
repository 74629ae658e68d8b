/*
 * Receives remote calls for a SubnetDaemon and runs them on the server side. dispatch turns the
 * caller's operation number, or a method hash when that number is negative, into an index from 0
 * to 27. That index is the position of the method's signature in operations. Each case reads the
 * arguments in declared order from the call's input stream, releases that stream, invokes the
 * matching SubnetDaemon method and writes any return value to the result stream. The signature
 * table, the hash chain and the switch cases must keep the same order, because each index means
 * the same method in all three.
 */
package com.dallenix.daemon.subnetdaemon.core;

import java.net.InetAddress;
import java.rmi.server.Operation;

public final class SubnetDaemon_Skel implements java.rmi.server.Skeleton {
    /**
     * Position k describes the method that case k of dispatch invokes. The two overloads of
     * connectToSubnetPart therefore sit at 3 and 4, and those of getPortByMAC at 12 and 13.
     * Reordering entries changes which method a given operation number reaches.
     */
    private static final Operation[] operations = { new Operation(
            "void addSubnetID(java.lang.String, java.lang.String)"),
            new Operation("int bid(java.lang.String)"),
            new Operation("boolean canAddRemoveSubnetIDs(java.lang.String)"),
            new Operation(
                    "void connectToSubnetPart(java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
            new Operation(
                    "void connectToSubnetPart(java.lang.String[], java.lang.String, java.lang.String, java.lang.String)"),
            new Operation(
                    "void connectToTrunk(java.lang.String[], java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String)"),
            new Operation(
                    "java.lang.String createSubnetPart(java.lang.String, java.lang.String, java.lang.String)"),
            new Operation("void deleteSubnetID(java.lang.String, java.lang.String)"),
            new Operation("void deleteSubnetPart(java.lang.String, java.lang.String)"),
            new Operation("void disconnectFromAllSubnetParts(java.lang.String, java.lang.String)"),
            new Operation("java.net.InetAddress getConsoleServiceInetAddress()"),
            new Operation("int getConsoleServicePort()"),
            new Operation("java.lang.String getPortByMAC(java.lang.String)"),
            new Operation("java.lang.String getPortByMAC(java.lang.String, boolean, java.lang.String)"),
            new Operation("java.lang.String getPortList(java.lang.String)[]"),
            new Operation("java.lang.String getSignature()"),
            new Operation("java.lang.String getSubnetDomainSig()"),
            new Operation("java.lang.String getSubnetGlobalGroupSig()"),
            new Operation("java.lang.String getSubnetLocalGroupSig()"),
            new Operation("java.lang.String getSupportedTrunkModes()[]"),
            new Operation("java.lang.String getSupportedTrunkTypes()[]"),
            new Operation("boolean hasSubnetPart(java.lang.String)"),
            new Operation("boolean isAlive()"),
            new Operation("boolean isConsoleServiceStarted()"),
            new Operation("boolean isSubnetPartEmpty(java.lang.String)"),
            new Operation("java.lang.String listAllSubnetIDs(java.lang.String)[]"),
            new Operation("java.lang.String listUsedSubnetIDs(java.lang.String)[]"),
            new Operation("long supportedConnectionTypes()") };

    /**
     * A caller that names a method by number must send this interface hash. dispatch compares
     * against the same value written as a literal rather than reading this field, so the two must
     * change together.
     */
    private static final long interfaceHash = -2510869166965517884L;

    /**
     * Returns a copy so callers cannot replace entries in the shared table that dispatch's
     * numbering relies on.
     */
    public Operation[] getOperations() {
        return (Operation[]) operations.clone();
    }

    /**
     * i is the operation number. l is the method hash when i is negative, and otherwise the
     * interface hash, which must equal interfaceHash or a SkeletonMismatchException is thrown.
     * Either way i ends as a case index before the switch. Exceptions thrown by the invoked
     * SubnetDaemon method are not caught here and leave dispatch unchanged.
     */
    public void dispatch(java.rmi.Remote remote, java.rmi.server.RemoteCall remoteCall, int i, long l)
            throws Exception {
        // a negative operation number means the method is identified by its hash
        if (i < 0) {
            // Each hash selects exactly one index, in the same order as operations. For example, l
            // equal to the value on this line sets i to 0, so case 0 reads two Strings for
            // addSubnetID. A hash not in the chain throws UnmarshalException before the target
            // object is even cast.
            if (l == 7031386728223393440L)
                i = 0;
            else if (l == -6616373900014844538L)
                i = 1;
            else if (l == 3939680137287180234L)
                i = 2;
            else if (l == -4030347105369514268L)
                i = 3;
            else if (l == -6613338372782407308L)
                i = 4;
            else if (l == 6895929051460157452L)
                i = 5;
            else if (l == -832244245059158473L)
                i = 6;
            else if (l == 2344256279690009697L)
                i = 7;
            else if (l == 6510608973628079605L)
                i = 8;
            else if (l == 7238231158583434410L)
                i = 9;
            else if (l == 4333926971702332492L)
                i = 10;
            else if (l == 1625653381004706273L)
                i = 11;
            else if (l == 7988507958406615551L)
                i = 12;
            else if (l == 1997313214542898619L)
                i = 13;
            else if (l == 4737240152817746013L)
                i = 14;
            else if (l == -7721275501336866955L)
                i = 15;
            else if (l == -2366401455237214679L)
                i = 16;
            else if (l == 7169895178632707019L)
                i = 17;
            else if (l == 256523182875121291L)
                i = 18;
            else if (l == 5928232021710952116L)
                i = 19;
            else if (l == 8468134395266749499L)
                i = 20;
            else if (l == -7854135635002615102L)
                i = 21;
            else if (l == -7806089699036536482L)
                i = 22;
            else if (l == -5481548154892089081L)
                i = 23;
            else if (l == 4790015263588972287L)
                i = 24;
            else if (l == 1539324508708831067L)
                i = 25;
            else if (l == -1899248011993205423L)
                i = 26;
            else if (l == 5230013420359102452L)
                i = 27;
            else
                throw new java.rmi.UnmarshalException("invalid method hash");
        } else if (l != -2510869166965517884L)
            throw new java.rmi.server.SkeletonMismatchException("interface hash mismatch");
        // The cast throws ClassCastException for any remote object that is not a SubnetDaemon, so
        // this skeleton serves that class only.
        com.dallenix.daemon.subnetdaemon.core.SubnetDaemon txobj = (com.dallenix.daemon.subnetdaemon.core.SubnetDaemon) remote;
        // All cases share one scope, so locals such as s and s3 are declared in early cases and
        // reused in later ones. Java's definite-assignment rule forces each case to assign them
        // before use.
        switch (i) {
        case 0:
            String s;
            String s1;
            try {
                // Arguments are read in exactly the order they were written. Reading them out of
                // order would cast the wrong value or fail.
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                // A value that is not a String raises ClassCastException, which the catch blocks
                // below do not convert, so it leaves dispatch as is.
                s = (String) objectinput.readObject();
                s1 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                // In finally, so the input side is given back even when unmarshalling fails, and
                // always before the daemon method runs.
                remoteCall.releaseInputStream();
            }
            // If addSubnetID throws, no result stream is opened and the exception propagates out
            // of dispatch.
            txobj.addSubnetID(s, s1);
            try {
                // Void method, so true marks a normal return and nothing more is written.
                remoteCall.getResultStream(true);
            } catch (java.io.IOException ex2) {
                throw new java.rmi.MarshalException("error marshalling return", ex2);
            }
            break;
        case 1:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                // bid takes a single String.
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            int $result = txobj.bid(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                // The int result goes out with writeInt as four raw bytes, not as an Integer
                // object.
                objectoutput.writeInt($result);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 2:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            boolean $result2 = txobj.canAddRemoveSubnetIDs(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                // The boolean result is sent with writeBoolean as a single byte.
                objectoutput.writeBoolean($result2);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 3:
            String s3;
            String s4;
            String s5;
            String s6;
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                // Case 3 takes four Strings. Case 4 has the same count but a String[] first, and
                // only the index, not the runtime argument types, chooses between the two
                // connectToSubnetPart overloads.
                s = (String) objectinput.readObject();
                s3 = (String) objectinput.readObject();
                s4 = (String) objectinput.readObject();
                s5 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            txobj.connectToSubnetPart(s, s3, s4, s5);
            try {
                remoteCall.getResultStream(true);
            } catch (java.io.IOException ex2) {
                throw new java.rmi.MarshalException("error marshalling return", ex2);
            }
            break;
        case 4:
            String as[];
            try {
                // Same shape as case 3, except the first value must be a String[]; a plain String
                // there raises ClassCastException.
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                as = (String[]) objectinput.readObject();
                s3 = (String) objectinput.readObject();
                s4 = (String) objectinput.readObject();
                s5 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // Calls the array overload of connectToSubnetPart with the values read above.
            txobj.connectToSubnetPart(as, s3, s4, s5);
            try {
                remoteCall.getResultStream(true);
            } catch (java.io.IOException ex2) {
                throw new java.rmi.MarshalException("error marshalling return", ex2);
            }
            break;
        case 5:
            String s7;
            try {
                // An array followed by five Strings, six values in all, passed in order to
                // connectToTrunk.
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                as = (String[]) objectinput.readObject();
                s3 = (String) objectinput.readObject();
                s4 = (String) objectinput.readObject();
                s5 = (String) objectinput.readObject();
                s6 = (String) objectinput.readObject();
                s7 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            txobj.connectToTrunk(as, s3, s4, s5, s6, s7);
            try {
                remoteCall.getResultStream(true);
            } catch (java.io.IOException ex2) {
                throw new java.rmi.MarshalException("error marshalling return", ex2);
            }
            break;
        case 6:
            String s8;
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
                s3 = (String) objectinput.readObject();
                s4 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // The returned String is written as an object, unlike the primitive results of cases
            // such as bid.
            s8 = txobj.createSubnetPart(s, s3, s4);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject(s8);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 7:
            try {
                // Cases 7, 8 and 9 each take two Strings and return nothing. They differ only in
                // the daemon method they call, so a wrong index would silently run a different
                // operation on valid input.
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
                s3 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // Input has already been released at this point, so a failure inside deleteSubnetID
            // leaves no stream open.
            txobj.deleteSubnetID(s, s3);
            try {
                remoteCall.getResultStream(true);
            } catch (java.io.IOException ex2) {
                throw new java.rmi.MarshalException("error marshalling return", ex2);
            }
            break;
        case 8:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
                s3 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // A failure in deleteSubnetPart propagates with no result written.
            txobj.deleteSubnetPart(s, s3);
            try {
                remoteCall.getResultStream(true);
            } catch (java.io.IOException ex2) {
                throw new java.rmi.MarshalException("error marshalling return", ex2);
            }
            break;
        case 9:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
                s3 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // Same two-String, void pattern as cases 7 and 8.
            txobj.disconnectFromAllSubnetParts(s, s3);
            try {
                remoteCall.getResultStream(true);
            } catch (java.io.IOException ex2) {
                throw new java.rmi.MarshalException("error marshalling return", ex2);
            }
            break;
        case 10:
            // There are no arguments, so the input stream is released without ever being opened.
            remoteCall.releaseInputStream();
            InetAddress $result4 = txobj.getConsoleServiceInetAddress();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                // The InetAddress goes out as a serialized object.
                objectoutput.writeObject($result4);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 11:
            // No arguments; the int port is later written with writeInt, as in case 1.
            remoteCall.releaseInputStream();
            int $result5 = txobj.getConsoleServicePort();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeInt($result5);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 12:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                // Case 12 is the one-argument getPortByMAC overload, and case 13 the
                // three-argument one.
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // A String result, written as an object below.
            String $result6 = txobj.getPortByMAC(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result6);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 13:
            boolean flag;
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
                // The boolean sits between the two Strings and is read with readBoolean, so the
                // values must arrive as String, boolean, String.
                flag = objectinput.readBoolean();
                s3 = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // Three-argument getPortByMAC overload.
            String $result8 = txobj.getPortByMAC(s, flag, s3);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result8);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 14:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // Takes one String and returns an array.
            String $result10[] = txobj.getPortList(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                // The whole array is written as one object, length and elements together.
                objectoutput.writeObject($result10);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 15:
            // Cases 15 to 20 take no arguments. They differ only in the getter called and in
            // whether a String or a String[] is written.
            remoteCall.releaseInputStream();
            String $result11 = txobj.getSignature();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result11);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 16:
            remoteCall.releaseInputStream();
            String $result12 = txobj.getSubnetDomainSig();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result12);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 17:
            // Same no-argument, String-result pattern as cases 15 and 16.
            remoteCall.releaseInputStream();
            String $result13 = txobj.getSubnetGlobalGroupSig();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result13);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 18:
            remoteCall.releaseInputStream();
            String $result14 = txobj.getSubnetLocalGroupSig();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result14);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 19:
            remoteCall.releaseInputStream();
            // Array result, written as a single object like case 14.
            String $result15[] = txobj.getSupportedTrunkModes();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result15);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 20:
            remoteCall.releaseInputStream();
            // Same as case 19 but for getSupportedTrunkTypes.
            String $result16[] = txobj.getSupportedTrunkTypes();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result16);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 21:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // The answer goes out as a single boolean.
            boolean $result17 = txobj.hasSubnetPart(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeBoolean($result17);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 22:
            remoteCall.releaseInputStream();
            // Writes whatever isAlive returns; this case adds no checks of its own.
            boolean $result18 = txobj.isAlive();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeBoolean($result18);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 23:
            remoteCall.releaseInputStream();
            // No arguments, boolean result.
            boolean $result19 = txobj.isConsoleServiceStarted();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeBoolean($result19);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 24:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // One String in, one boolean out, like case 21.
            boolean $result20 = txobj.isSubnetPartEmpty(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeBoolean($result20);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 25:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                // Cases 25 and 26 each take one String and return a String[].
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // The array is written as one object.
            String $result21[] = txobj.listAllSubnetIDs(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result21);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 26:
            try {
                java.io.ObjectInput objectinput = remoteCall.getInputStream();
                s = (String) objectinput.readObject();
            } catch (java.io.IOException ex1) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex1);
            } catch (ClassNotFoundException ex2) {
                throw new java.rmi.UnmarshalException("error unmarshalling arguments", ex2);
            } finally {
                remoteCall.releaseInputStream();
            }
            // Same shape as case 25 but calls listUsedSubnetIDs.
            String $result22[] = txobj.listUsedSubnetIDs(s);
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeObject($result22);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        case 27:
            // No arguments; the long result is written next with writeLong as eight bytes.
            remoteCall.releaseInputStream();
            long $result23 = txobj.supportedConnectionTypes();
            try {
                java.io.ObjectOutput objectoutput = remoteCall.getResultStream(true);
                objectoutput.writeLong($result23);
            } catch (java.io.IOException ex1) {
                throw new java.rmi.MarshalException("error marshalling return", ex1);
            }
            break;
        default:
            // Reached only when a caller sends an operation number outside 0 to 27 directly,
            // because every hash in the chain maps inside that range.
            throw new java.rmi.UnmarshalException("invalid method number");
        }
    }
}
