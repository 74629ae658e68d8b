/*
 * Receives remote calls for an asset action bean and routes each one by a numeric method
 * identifier. invoke reads that method's arguments from the request stream, calls the matching
 * method on the object returned by getImplementation(), and writes any result to the response
 * stream, which it then returns. Most identifiers go to AssetAction methods. Identifiers 3, 44,
 * 58, 59, 60, 68, 78 and 79 go to weblogic.ejb.extensions.EJBObject methods, so every identifier
 * works only if the implementation object is of both types. The only shared state is the set of
 * static Class fields, each filled on first use through class$. Each case must read arguments in
 * exactly the order and types the calling side writes them, and both sides must agree on the
 * numbering, because the stream carries no parameter names.
 */
package com.dallenix.services.assetmgr.action;

import com.dallenix.services.util.ActivityContext;
import com.dallenix.zcil.elements.AccountPK;
import com.dallenix.zcil.elements.BaseOSData;
import com.dallenix.zcil.elements.BaseOSPK;
import com.dallenix.zcil.elements.DefaultOSData;
import com.dallenix.zcil.elements.DefaultOSPK;
import com.dallenix.zcil.elements.IpaddrAssetData;
import com.dallenix.zcil.elements.LabPK;
import com.dallenix.zcil.elements.MachineAssetData;
import com.dallenix.zcil.elements.MachineAssetPK;
import com.dallenix.zcil.elements.MachineAssetStatus;
import com.dallenix.zcil.elements.MachineNICPK;
import com.dallenix.zcil.elements.MachinePK;
import com.dallenix.zcil.elements.SubnetAssetPK;
import com.dallenix.zcil.elements.SubnetPK;

import java.io.IOException;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

import weblogic.ejb.extensions.EJBContext;
import weblogic.rmi.MarshalException;
import weblogic.rmi.UnmarshalException;
import weblogic.rmi.extensions.IncomingRequest;
import weblogic.rmi.extensions.OutgoingResponse;
import weblogic.rmi.extensions.ServerObjectReference;
import weblogic.rmi.extensions.Skeleton;
import weblogic.rmi.extensions.WRMIInputStream;
import weblogic.rmi.extensions.WRMIOutputStream;

/**
 * Extends Skeleton and overrides invoke and get_weblogic_template_version. It declares no instance
 * fields, so nothing is kept on the instance from one invocation to the next; only the static
 * Class caches persist.
 */
public final class AssetActionBeanEOImpl_WLSkel extends Skeleton {
    private static final boolean debug = false;
    /**
     * Template version 4. get_weblogic_template_version returns the literal 4 rather than reading
     * this constant, so the two must be changed together.
     */
    static final int WEBLOGIC_TEMPLATE_VERSION = 4;
    /**
     * Lazily cached Class objects, one for each type the streams read or write. Each starts null
     * and is set by the first case that needs it, through the pattern field != null ? field :
     * (field = class$(name)). The fields are neither volatile nor synchronized, so two threads may
     * both see null and both call Class.forName; each then stores the Class it got, and later
     * calls reuse whatever is stored.
     */
    static Class activityContextClass;
    static Class machineAssetPKClass;
    static Class machinePKClass;
    static Class machineAssetDataClass;
    /**
     * Expected type for the single argument of case 3, the interface javax.ejb.EJBObject rather
     * than the weblogic extension interface that the implementation is cast to.
     */
    static Class ejbObjectClass;
    /**
     * Array caches like this one are resolved from names of the form "[Lpackage.Type;", the JVM
     * binary name for a one-dimensional object array, which Class.forName accepts. They serve as
     * declared types when writing the array results of cases 5 to 25, and an array Class is
     * distinct from its element Class, which has its own field.
     */
    static Class baseOSDataArrayClass;
    static Class defaultOSDataArrayClass;
    static Class ipaddrAssetDataArrayClass;
    static Class subnetAssetPKClass;
    static Class accountPKClass;
    static Class machineAssetDataArrayClass;
    static Class subnetPKClass;
    static Class labPKClass;
    static Class machineAssetStatusArrayClass;
    static Class baseOSPKClass;
    static Class baseOSDataClass;
    static Class defaultOSPKClass;
    static Class defaultOSDataClass;
    static Class machineAssetStatusClass;
    /**
     * Used only as the declared type when case 44 writes the result of getPrimaryKey, whose static
     * type is Object.
     */
    static Class objectClass;
    static Class machineNICPKClass;
    static Class hashtableClass;
    static Class ejbHomeClass;
    static Class handleClass;
    /**
     * Two context caches exist because two types share the simple name EJBContext. This one holds
     * weblogic.ejb.extensions.EJBContext, written out by case 60; ejbContextClass holds
     * javax.ejb.EJBContext, read in by case 78.
     */
    static Class weblogicEJBContextClass;
    static Class ejbContextClass;

    // Resolves a class by name for the lazily cached Class fields above
    static Class class$(String str) {
        // Class.forName with one argument resolves through the loader of this class. A missing
        // class is rethrown as NoClassDefFoundError, an Error, so it escapes the IOException and
        // ClassNotFoundException handlers in invoke and surfaces as itself, not as an
        // UnmarshalException or MarshalException.
        try {
            return Class.forName(str);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Reports the template version to the Skeleton base; the value matches
     * WEBLOGIC_TEMPLATE_VERSION.
     */
    protected final int get_weblogic_template_version() {
        return 4;
    }

    /**
     * Dispatches one remote call. The request must be a WRMIInputStream and the response a
     * WRMIOutputStream, since every read and write casts to those types, and a mismatch throws
     * ClassCastException. For example, method 26 reads one BaseOSPK, calls getBaseOSData, writes
     * the BaseOSData it gets back and returns response. The first such call also fills
     * baseOSPKClass and baseOSDataClass.
     */
    public OutgoingResponse invoke(ServerObjectReference serverObjectReference, int method, IncomingRequest request, OutgoingResponse response) throws Throwable {
        // Shared argument slots reused by the cases. The switch body is one scope, so locals
        // declared in a case, such as b1 or flagBit, stay visible in later cases and must keep
        // unique names. Only one case runs per call, so a slot never carries a value over from
        // another method, and definite assignment forces each case to set a slot before it casts
        // it.
        Object inArgs1,inArgs2,inArgs3,inArgs4,inArgs5, inArgs6, inArgs7;
        switch (method) {
            // Three objects are read in order: the ActivityContext, then the MachineAssetPK, then
            // the MachinePK. Swapping two reads would hand one key where the other is expected, or
            // fail at the cast. The boolean result goes back through the primitive writeBoolean,
            // which needs no Class cache.
            case 0: // allocateMachineAsset(ActivityContext,MachineAssetPK,MachinePK) boolean
                try {
                // The first call that reaches this line resolves and caches activityContextClass.
                // Every later case that reads an ActivityContext reuses it.
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                inArgs3 = ((WRMIInputStream)request).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachinePK")));
                } catch (IOException e) {
                   // IOException and ClassNotFoundException are caught separately, but both become
                   // UnmarshalException with the cause attached, so callers see one exception type
                   // for any failure while decoding arguments.
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                // The implementation call sits outside both try blocks, so anything it throws,
                // checked or unchecked, leaves invoke unwrapped and no result is written. The cast
                // to AssetAction throws ClassCastException if getImplementation() returns an
                // object of another type.
                boolean b = ((AssetAction)serverObjectReference.getImplementation()).allocateMachineAsset((ActivityContext)inArgs1,(MachineAssetPK)inArgs2,(MachinePK)inArgs3);
                try {
                    ((WRMIOutputStream)response).writeBoolean(b);
                } catch (IOException e) {
                   // A failure while writing the result becomes MarshalException, which keeps
                   // write errors apart from the UnmarshalException used for argument reads. By
                   // this point the implementation call has already run, and nothing here undoes
                   // its effects.
                   throw new MarshalException("error marshalling return",e);
                }

                // Every case ends in break, and default ends in a throw, so control never falls
                // into the next case and always reaches the single return of response.
                break;
            // The key is read as an object and the flag value as a primitive long, in that order.
            // A caller asking about flag 4 sends the MachineAssetPK followed by the long 4 and
            // gets one boolean back.
            case 1: // getBEFlag(MachineAssetPK,long) boolean
                // Declared before the try so it is still in scope for the call after it. The
                // compiler accepts the later use because any path that reaches the call has
                // assigned it inside the try; a failed read throws from the catch instead.
                long flagBit;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                flagBit = ((WRMIInputStream)request).readLong();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                boolean b1 = ((AssetAction)serverObjectReference.getImplementation()).getBEFlag((MachineAssetPK)inArgs1,flagBit);
                try {
                    ((WRMIOutputStream)response).writeBoolean(b1);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Takes a whole MachineAssetData rather than a key, followed by a String. The data
            // object is decoded completely before the string is read, in the parameter order of
            // isIPAddrInFreepool.
            case 2: // isIPAddrInFreepool(MachineAssetData,String) boolean
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                // readString is a typed read with no Class argument. Its result goes into an
                // Object slot and is cast back to String at the call.
                inArgs2 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                boolean b2 = ((AssetAction)serverObjectReference.getImplementation()).isIPAddrInFreepool((MachineAssetData)inArgs1,(String)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeBoolean(b2);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The single argument is decoded with javax.ejb.EJBObject as its expected type, cached
            // in ejbObjectClass.
            case 3: // isIdentical(EJBObject) boolean
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(ejbObjectClass != null ? ejbObjectClass : (ejbObjectClass = AssetActionBeanEOImpl_WLSkel.class$("javax.ejb.EJBObject")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                // This case casts the implementation to weblogic.ejb.extensions.EJBObject instead
                // of AssetAction. The same object must implement that interface too, or this cast
                // throws ClassCastException.
                boolean b3 = ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).isIdentical((EJBObject)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeBoolean(b3);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // One MachinePK in, one boolean out. It shares machinePKClass with cases 0, 34, 41, 43
            // and 67, so whichever of those runs first fills the cache.
            case 4: // machinePKOwnsAssetsP(MachinePK) boolean
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachinePK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                boolean b4 = ((AssetAction)serverObjectReference.getImplementation()).machinePKOwnsAssetsP((MachinePK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeBoolean(b4);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // No arguments are read, so there is no unmarshalling try block. The call runs
            // straight away, and only the write of the BaseOSData array can fail into
            // MarshalException.
            case 5: // getAllBaseOSesData() com.dallenix.zcil.elements.BaseOSData[]
                BaseOSData[] base = ((AssetAction)serverObjectReference.getImplementation()).getAllBaseOSesData();
                try {
                    ((WRMIOutputStream)response).writeObject(base,baseOSDataArrayClass != null ? baseOSDataArrayClass : (baseOSDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.BaseOSData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Same shape as case 5 but for DefaultOSData. Its array Class is cached separately in
            // defaultOSDataArrayClass, apart from defaultOSDataClass, which holds the element
            // type.
            case 6: // getAllDefaultOSesData() com.dallenix.zcil.elements.DefaultOSData[]
                DefaultOSData[] def = ((AssetAction)serverObjectReference.getImplementation()).getAllDefaultOSesData();
                try {
                    ((WRMIOutputStream)response).writeObject(def,defaultOSDataArrayClass != null ? defaultOSDataArrayClass : (defaultOSDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.DefaultOSData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Shares ipaddrAssetDataArrayClass with case 8, so both write their results with the
            // same declared array type.
            case 7: // getAllIpAddrAssetsData() com.dallenix.zcil.elements.IpaddrAssetData[]
                IpaddrAssetData[] addr = ((AssetAction)serverObjectReference.getImplementation()).getAllIpAddrAssetsData();
                try {
                    ((WRMIOutputStream)response).writeObject(addr,ipaddrAssetDataArrayClass != null ? ipaddrAssetDataArrayClass : (ipaddrAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.IpaddrAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Reads one SubnetAssetPK, the type case 64 also reads twice. The result array is
            // written with the same declared type as in case 7.
            case 8: // getSubnetAssetsIpAddrAssetsData(SubnetAssetPK) com.dallenix.zcil.elements.IpaddrAssetData[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                IpaddrAssetData[] add2 = ((AssetAction)serverObjectReference.getImplementation()).getSubnetAssetsIpAddrAssetsData((SubnetAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(add2,ipaddrAssetDataArrayClass != null ? ipaddrAssetDataArrayClass : (ipaddrAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.IpaddrAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Opens the block of cases 9 to 19, each returning a MachineAssetData array written
            // with machineAssetDataArrayClass. They differ only in what they read first, if
            // anything: a key, an int type, or an int followed by a key.
            case 9: // getAccountsAccessibleMachineAssetsData(AccountPK) com.dallenix.zcil.elements.MachineAssetData[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(accountPKClass != null ? accountPKClass : (accountPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine = ((AssetAction)serverObjectReference.getImplementation()).getAccountsAccessibleMachineAssetsData((AccountPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // No argument. The whole result of getAllMachineAssetData goes out in one writeObject
            // call, so a failure while writing surfaces as one MarshalException after the call has
            // completed.
            case 10: // getAllMachineAssetData() com.dallenix.zcil.elements.MachineAssetData[]
                MachineAssetData[] machine1 = ((AssetAction)serverObjectReference.getImplementation()).getAllMachineAssetData();
                try {
                    ((WRMIOutputStream)response).writeObject(machine1,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Reads a MachineAssetPK, the key type that many cases in this switch share through
            // machineAssetPKClass.
            case 11: // getChassisMachineAssetsData(MachineAssetPK) com.dallenix.zcil.elements.MachineAssetData[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine2 = ((AssetAction)serverObjectReference.getImplementation()).getChassisMachineAssetsData((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine2,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Reads a SubnetPK. Cases 12 and 15 both take a SubnetPK and return machine asset
            // data, so only their identifiers tell them apart.
            case 12: // getFreepoolsMachineAssetsData(SubnetPK) com.dallenix.zcil.elements.MachineAssetData[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(subnetPKClass != null ? subnetPKClass : (subnetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine3 = ((AssetAction)serverObjectReference.getImplementation()).getFreepoolsMachineAssetsData((SubnetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine3,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The LabPK read here fills labPKClass, which cases 14, 17, 18, 22 and 24 also use.
            case 13: // getLabsAccessibleMachineAssetsData(LabPK) com.dallenix.zcil.elements.MachineAssetData[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(labPKClass != null ? labPKClass : (labPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.LabPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine4 = ((AssetAction)serverObjectReference.getImplementation()).getLabsAccessibleMachineAssetsData((LabPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine4,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Same wire shape as case 13: one LabPK in, a MachineAssetData array out. If the two
            // sides disagreed on identifiers 13 and 14, the other method would be called with no
            // decoding error to show it.
            case 14: // getLabsFreeAccessibleMachineAssetsData(LabPK) com.dallenix.zcil.elements.MachineAssetData[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(labPKClass != null ? labPKClass : (labPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.LabPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine5 = ((AssetAction)serverObjectReference.getImplementation()).getLabsFreeAccessibleMachineAssetsData((LabPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine5,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 15: // getSubnetsMachineAssetsData(SubnetPK) com.dallenix.zcil.elements.MachineAssetData[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(subnetPKClass != null ? subnetPKClass : (subnetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine6 = ((AssetAction)serverObjectReference.getImplementation()).getSubnetsMachineAssetsData((SubnetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine6,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The int type code is read before the AccountPK, so it goes into a primitive local
            // while the key takes slot inArgs2. inArgs1 stays unset in this case, and the call
            // passes the values in the order they were read.
            case 16: // getTypedAccountsAccessibleMachineAssetsData(int,AccountPK) com.dallenix.zcil.elements.MachineAssetData[]
                int accountAssetType;
                try {
                accountAssetType = ((WRMIInputStream)request).readInt();
                inArgs2 = ((WRMIInputStream)request).readObject(accountPKClass != null ? accountPKClass : (accountPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine7 = ((AssetAction)serverObjectReference.getImplementation()).getTypedAccountsAccessibleMachineAssetsData(accountAssetType,(AccountPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machine7,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Same int-then-key order as case 16, with a LabPK. A caller asking for type 2 in some
            // lab sends the int 2 and then the LabPK, and the 2 is handed to
            // getTypedLabsAccessibleMachineAssetsData unchanged.
            case 17: // getTypedLabsAccessibleMachineAssetsData(int,LabPK) com.dallenix.zcil.elements.MachineAssetData[]
                int labAssetType;
                try {
                labAssetType = ((WRMIInputStream)request).readInt();
                inArgs2 = ((WRMIInputStream)request).readObject(labPKClass != null ? labPKClass : (labPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.LabPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine8 = ((AssetAction)serverObjectReference.getImplementation()).getTypedLabsAccessibleMachineAssetsData(labAssetType,(LabPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machine8,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Wire shape matches case 17 exactly. Each typed case declares its own int local
            // (accountAssetType, labAssetType, labFreeAssetType and so on) because names must stay
            // unique across the whole switch.
            case 18: // getTypedLabsFreeAccessibleMachineAssetsData(int,LabPK) com.dallenix.zcil.elements.MachineAssetData[]
                int labFreeAssetType;
                try {
                labFreeAssetType = ((WRMIInputStream)request).readInt();
                inArgs2 = ((WRMIInputStream)request).readObject(labPKClass != null ? labPKClass : (labPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.LabPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine9 = ((AssetAction)serverObjectReference.getImplementation()).getTypedLabsFreeAccessibleMachineAssetsData(labFreeAssetType,(LabPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machine9,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The only argument is a primitive int, so no object is decoded and no Class cache is
            // touched on the read side.
            case 19: // getTypedMachineAssetData(int) com.dallenix.zcil.elements.MachineAssetData[]
                int assetType;
                // Only IOException is caught here. readInt cannot throw ClassNotFoundException,
                // and Java rejects a catch for a checked exception that the try body cannot throw.
                try {
                assetType = ((WRMIInputStream)request).readInt();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData[] machine10 = ((AssetAction)serverObjectReference.getImplementation()).getTypedMachineAssetData(assetType);
                try {
                    ((WRMIOutputStream)response).writeObject(machine10,machineAssetDataArrayClass != null ? machineAssetDataArrayClass : (machineAssetDataArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetData;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Opens cases 20 to 25, which return MachineAssetStatus arrays written with
            // machineAssetStatusArrayClass. Their arguments follow the pattern of the data cases:
            // account key, none, lab key, int plus account key, int plus lab key, and int alone.
            case 20: // getAccountsAccessibleMachineAssetsFullStatus(AccountPK) com.dallenix.zcil.elements.MachineAssetStatus[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(accountPKClass != null ? accountPKClass : (accountPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus[] machine11 = ((AssetAction)serverObjectReference.getImplementation()).getAccountsAccessibleMachineAssetsFullStatus((AccountPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine11,machineAssetStatusArrayClass != null ? machineAssetStatusArrayClass : (machineAssetStatusArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetStatus;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // No argument, so there is no unmarshalling try block. It returns the full status
            // array, the status counterpart of case 10.
            case 21: // getAllMachineAssetsStatus() com.dallenix.zcil.elements.MachineAssetStatus[]
                MachineAssetStatus[] machine12 = ((AssetAction)serverObjectReference.getImplementation()).getAllMachineAssetsStatus();
                try {
                    ((WRMIOutputStream)response).writeObject(machine12,machineAssetStatusArrayClass != null ? machineAssetStatusArrayClass : (machineAssetStatusArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetStatus;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Takes the same LabPK as case 13, but its result is written with
            // machineAssetStatusArrayClass rather than machineAssetDataArrayClass.
            case 22: // getLabsAccessibleMachineAssetsFullStatus(LabPK) com.dallenix.zcil.elements.MachineAssetStatus[]
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(labPKClass != null ? labPKClass : (labPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.LabPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus[] machine13 = ((AssetAction)serverObjectReference.getImplementation()).getLabsAccessibleMachineAssetsFullStatus((LabPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machine13,machineAssetStatusArrayClass != null ? machineAssetStatusArrayClass : (machineAssetStatusArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetStatus;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Slots follow case 16: the int goes into accountStatusType and the AccountPK into
            // inArgs2.
            case 23: // getTypedAccountsAccessibleMachineAssetsFullStatus(int,AccountPK) com.dallenix.zcil.elements.MachineAssetStatus[]
                int accountStatusType;
                try {
                accountStatusType = ((WRMIInputStream)request).readInt();
                inArgs2 = ((WRMIInputStream)request).readObject(accountPKClass != null ? accountPKClass : (accountPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.AccountPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus[] machine14 = ((AssetAction)serverObjectReference.getImplementation()).getTypedAccountsAccessibleMachineAssetsFullStatus(accountStatusType,(AccountPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machine14,machineAssetStatusArrayClass != null ? machineAssetStatusArrayClass : (machineAssetStatusArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetStatus;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 24: // getTypedLabsAccessibleMachineAssetsFullStatus(int,LabPK) com.dallenix.zcil.elements.MachineAssetStatus[]
                int labStatusType;
                try {
                labStatusType = ((WRMIInputStream)request).readInt();
                inArgs2 = ((WRMIInputStream)request).readObject(labPKClass != null ? labPKClass : (labPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.LabPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus[] machine15 = ((AssetAction)serverObjectReference.getImplementation()).getTypedLabsAccessibleMachineAssetsFullStatus(labStatusType,(LabPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machine15,machineAssetStatusArrayClass != null ? machineAssetStatusArrayClass : (machineAssetStatusArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetStatus;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // As in case 19, only IOException can arise while reading the single int.
            case 25: // getTypedMachineAssetsStatus(int) com.dallenix.zcil.elements.MachineAssetStatus[]
                int statusType;
                try {
                statusType = ((WRMIInputStream)request).readInt();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus[] machine16 = ((AssetAction)serverObjectReference.getImplementation()).getTypedMachineAssetsStatus(statusType);
                try {
                    ((WRMIOutputStream)response).writeObject(machine16,machineAssetStatusArrayClass != null ? machineAssetStatusArrayClass : (machineAssetStatusArrayClass = AssetActionBeanEOImpl_WLSkel.class$("[Lcom.dallenix.zcil.elements.MachineAssetStatus;")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // First of the single-object cases: one BaseOSPK in, one BaseOSData out, each type
            // with its own cache (baseOSPKClass and baseOSDataClass).
            case 26: // getBaseOSData(BaseOSPK) com.dallenix.zcil.elements.BaseOSData
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                BaseOSData baseOSData = ((AssetAction)serverObjectReference.getImplementation()).getBaseOSData((BaseOSPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(baseOSData,baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The create cases read the ActivityContext first and the data object second. The
            // result here is a key, written with baseOSPKClass, the same cache case 26 uses for
            // reading.
            case 27: // createBaseOS(ActivityContext,BaseOSData) com.dallenix.zcil.elements.BaseOSPK
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSData")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                BaseOSPK baseOsData = ((AssetAction)serverObjectReference.getImplementation()).createBaseOS((ActivityContext)inArgs1,(BaseOSData)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(baseOsData,baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSPK")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The match string is the only argument, so as in case 19 the try catches IOException
            // alone.
            case 28: // findMatchingBaseOS(String) com.dallenix.zcil.elements.BaseOSPK
                try {
                inArgs1 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                BaseOSPK baseOsData1 = ((AssetAction)serverObjectReference.getImplementation()).findMatchingBaseOS((String)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(baseOsData1,baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSPK")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Mirrors case 26 for the DefaultOS types, with defaultOSPKClass for the argument and
            // defaultOSDataClass for the result.
            case 29: // getDefaultOSData(DefaultOSPK) com.dallenix.zcil.elements.DefaultOSData
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(defaultOSPKClass != null ? defaultOSPKClass : (defaultOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.DefaultOSPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                DefaultOSData defaultOsData = ((AssetAction)serverObjectReference.getImplementation()).getDefaultOSData((DefaultOSPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(defaultOsData,defaultOSDataClass != null ? defaultOSDataClass : (defaultOSDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.DefaultOSData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Mirrors case 27: ActivityContext then DefaultOSData in, a DefaultOSPK out.
            case 30: // createDefaultOS(ActivityContext,DefaultOSData) com.dallenix.zcil.elements.DefaultOSPK
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(defaultOSDataClass != null ? defaultOSDataClass : (defaultOSDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.DefaultOSData")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                DefaultOSPK defaultOsData1 = ((AssetAction)serverObjectReference.getImplementation()).createDefaultOS((ActivityContext)inArgs1,(DefaultOSData)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(defaultOsData1,defaultOSPKClass != null ? defaultOSPKClass : (defaultOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.DefaultOSPK")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Reads three values: the ActivityContext, the MachineAssetData, then a long of flags.
            // Unlike cases 27 and 30, the result is a MachineAssetData rather than a key, written
            // with machineAssetDataClass.
            case 31: // createMachineAsset(ActivityContext,MachineAssetData,long) com.dallenix.zcil.elements.MachineAssetData
                long createFlags;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                // The long is read after both objects. A caller that wrote it earlier would leave
                // the stream misaligned for the object reads.
                createFlags = ((WRMIInputStream)request).readLong();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData createMachineAsset = ((AssetAction)serverObjectReference.getImplementation()).createMachineAsset((ActivityContext)inArgs1,(MachineAssetData)inArgs2,createFlags);
                try {
                    ((WRMIOutputStream)response).writeObject(createMachineAsset,machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Cases 32, 33 and 35 share one shape, a String in and a MachineAssetData out, and
            // differ only in which finder is called.
            case 32: // findMachineAssetByIPAddress(String) com.dallenix.zcil.elements.MachineAssetData
                try {
                inArgs1 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData assetByIPaddr = ((AssetAction)serverObjectReference.getImplementation()).findMachineAssetByIPAddress((String)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(assetByIPaddr,machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 33: // findMachineAssetByName(String) com.dallenix.zcil.elements.MachineAssetData
                try {
                inArgs1 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData assetByName = ((AssetAction)serverObjectReference.getImplementation()).findMachineAssetByName((String)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(assetByName,machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Unlike cases 32, 33 and 35, the argument is an object read against machinePKClass,
            // so ClassNotFoundException must also be caught.
            case 34: // findMachineAssetByOwner(MachinePK) com.dallenix.zcil.elements.MachineAssetData
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachinePK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData assetByHostPK = ((AssetAction)serverObjectReference.getImplementation()).findMachineAssetByOwner((MachinePK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(assetByHostPK,machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 35: // findMachineAssetBySerialNum(String) com.dallenix.zcil.elements.MachineAssetData
                try {
                inArgs1 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData assetBySerNum = ((AssetAction)serverObjectReference.getImplementation()).findMachineAssetBySerialNum((String)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(assetBySerNum,machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Looks up by MachineAssetPK; it is the key-based counterpart of the finders in cases
            // 32 to 35, with the same result type.
            case 36: // getMachineAssetData(MachineAssetPK) com.dallenix.zcil.elements.MachineAssetData
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetData machineAssetData = ((AssetAction)serverObjectReference.getImplementation()).getMachineAssetData((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetData,machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Cases 37 to 40 read the same pair, ActivityContext then MachineAssetPK, and write
            // one MachineAssetStatus, so only the identifier picks launch, save, update or clear.
            case 37: // beginMachineAssetLaunch(ActivityContext,MachineAssetPK) com.dallenix.zcil.elements.MachineAssetStatus
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus machineAssetStatus = ((AssetAction)serverObjectReference.getImplementation()).beginMachineAssetLaunch((ActivityContext)inArgs1,(MachineAssetPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetStatus,machineAssetStatusClass != null ? machineAssetStatusClass : (machineAssetStatusClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetStatus")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 38: // beginMachineAssetSave(ActivityContext,MachineAssetPK) com.dallenix.zcil.elements.MachineAssetStatus
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus machineAssetStatus1 = ((AssetAction)serverObjectReference.getImplementation()).beginMachineAssetSave((ActivityContext)inArgs1,(MachineAssetPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetStatus1,machineAssetStatusClass != null ? machineAssetStatusClass : (machineAssetStatusClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetStatus")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 39: // beginMachineAssetUpdate(ActivityContext,MachineAssetPK) com.dallenix.zcil.elements.MachineAssetStatus
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus machineAssetStatus2 = ((AssetAction)serverObjectReference.getImplementation()).beginMachineAssetUpdate((ActivityContext)inArgs1,(MachineAssetPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetStatus2,machineAssetStatusClass != null ? machineAssetStatusClass : (machineAssetStatusClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetStatus")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 40: // clearMachineAssetStatus(ActivityContext,MachineAssetPK) com.dallenix.zcil.elements.MachineAssetStatus
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus machineAssetStatus3 = ((AssetAction)serverObjectReference.getImplementation()).clearMachineAssetStatus((ActivityContext)inArgs1,(MachineAssetPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetStatus3,machineAssetStatusClass != null ? machineAssetStatusClass : (machineAssetStatusClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetStatus")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Status lookup by MachinePK. Case 34 takes the same key type but returns
            // MachineAssetData.
            case 41: // findMachineAssetStatusByOwner(MachinePK) com.dallenix.zcil.elements.MachineAssetStatus
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachinePK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus machineAssetStatusByOwner = ((AssetAction)serverObjectReference.getImplementation()).findMachineAssetStatusByOwner((MachinePK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetStatusByOwner,machineAssetStatusClass != null ? machineAssetStatusClass : (machineAssetStatusClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetStatus")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 42: // getMachineAssetStatus(MachineAssetPK) com.dallenix.zcil.elements.MachineAssetStatus
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachineAssetStatus machineAssetStatus4 = ((AssetAction)serverObjectReference.getImplementation()).getMachineAssetStatus((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetStatus4,machineAssetStatusClass != null ? machineAssetStatusClass : (machineAssetStatusClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetStatus")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The reverse of case 34: a MachineAssetPK comes in and a MachinePK goes out, written
            // with machinePKClass, the cache other cases use for reading.
            case 43: // getMachineAssetOwner(MachineAssetPK) com.dallenix.zcil.elements.MachinePK
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                MachinePK machinePK = ((AssetAction)serverObjectReference.getImplementation()).getMachineAssetOwner((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machinePK,machinePKClass != null ? machinePKClass : (machinePKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachinePK")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // No argument. The primary key is written with java.lang.Object as its declared type,
            // through objectClass.
            case 44: // getPrimaryKey() java.lang.Object
                Object primaryKey = ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).getPrimaryKey();
                try {
                    ((WRMIOutputStream)response).writeObject(primaryKey,objectClass != null ? objectClass : (objectClass = AssetActionBeanEOImpl_WLSkel.class$("java.lang.Object")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // allocateIP is overloaded. This form reads a SubnetPK, a MachineNICPK, a String and a
            // long, in that order; case 46 reads the same values without the String. The caller
            // picks the overload by identifier, and the stream is never inspected to tell them
            // apart.
            case 45: // allocateIP(SubnetPK,MachineNICPK,String,long) String
                long allocFlags;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(subnetPKClass != null ? subnetPKClass : (subnetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetPK")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineNICPK")));
                inArgs3 = ((WRMIInputStream)request).readString();
                allocFlags = ((WRMIInputStream)request).readLong();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                String allocateIP = ((AssetAction)serverObjectReference.getImplementation()).allocateIP((SubnetPK)inArgs1,(MachineNICPK)inArgs2,(String)inArgs3,allocFlags);
                // The address String goes back through writeString, not writeObject, so no Class
                // cache is involved.
                try {
                    ((WRMIOutputStream)response).writeString(allocateIP);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Three-argument allocateIP: after the MachineNICPK the next value read is the long. A
            // caller that sent this identifier with the extra String of case 45 would leave the
            // stream misaligned.
            case 46: // allocateIP(SubnetPK,MachineNICPK,long) String
                long allocFlags1;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(subnetPKClass != null ? subnetPKClass : (subnetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetPK")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineNICPK")));
                allocFlags1 = ((WRMIInputStream)request).readLong();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                String allocateIP1 = ((AssetAction)serverObjectReference.getImplementation()).allocateIP((SubnetPK)inArgs1,(MachineNICPK)inArgs2,allocFlags1);
                try {
                    ((WRMIOutputStream)response).writeString(allocateIP1);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Cases 47 and 48 read nothing and return a String through writeString.
            case 47: // getBaseOSConstraintContexts() java.lang.String
                String baseOSConstraintContexts = ((AssetAction)serverObjectReference.getImplementation()).getBaseOSConstraintContexts();
                try {
                    ((WRMIOutputStream)response).writeString(baseOSConstraintContexts);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 48: // getBaseOSConstraintTypes() java.lang.String
                String baseOSConstraintTypes = ((AssetAction)serverObjectReference.getImplementation()).getBaseOSConstraintTypes();
                try {
                    ((WRMIOutputStream)response).writeString(baseOSConstraintTypes);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Cases 49 to 53 each return a String. Cases 49, 50, 51 and 53 read only a
            // MachineAssetPK; case 52 reads an ActivityContext before it.
            case 49: // getBootKey(MachineAssetPK) java.lang.String
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                String bootKey = ((AssetAction)serverObjectReference.getImplementation()).getBootKey((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeString(bootKey);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 50: // getEMTPSecretKey(MachineAssetPK) java.lang.String
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                String emtpSecretKey = ((AssetAction)serverObjectReference.getImplementation()).getEMTPSecretKey((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeString(emtpSecretKey);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 51: // getMachAllocKey(MachineAssetPK) java.lang.String
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                String machAllocKey = ((AssetAction)serverObjectReference.getImplementation()).getMachAllocKey((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeString(machAllocKey);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The only String getter here that also reads an ActivityContext, before the key. Case
            // 82 sends the same pair followed by two Strings.
            case 52: // getMachineAssetCredentials(ActivityContext,MachineAssetPK) java.lang.String
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                String machineAssetCredentials = ((AssetAction)serverObjectReference.getImplementation()).getMachineAssetCredentials((ActivityContext)inArgs1,(MachineAssetPK)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeString(machineAssetCredentials);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 53: // getRPCStatus(MachineAssetPK) java.lang.String
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                String rpcStatus = ((AssetAction)serverObjectReference.getImplementation()).getRPCStatus((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeString(rpcStatus);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Reads a BaseOSPK and then a Hashtable, and writes back a Hashtable. All Hashtable
            // reads and writes, here and in cases 55 and 56, share hashtableClass.
            case 54: // addBaseOSConstraintVars(BaseOSPK,Hashtable) java.util.Hashtable
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSPK")));
                inArgs2 = ((WRMIInputStream)request).readObject(hashtableClass != null ? hashtableClass : (hashtableClass = AssetActionBeanEOImpl_WLSkel.class$("java.util.Hashtable")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                Hashtable addBaseOSConstraintVars = ((AssetAction)serverObjectReference.getImplementation()).addBaseOSConstraintVars((BaseOSPK)inArgs1,(Hashtable)inArgs2);
                try {
                    ((WRMIOutputStream)response).writeObject(addBaseOSConstraintVars,hashtableClass != null ? hashtableClass : (hashtableClass = AssetActionBeanEOImpl_WLSkel.class$("java.util.Hashtable")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // getMachineAssetConstraintVars is overloaded: this identifier takes the
            // MachineAssetData form and case 56 the MachineAssetPK form. The cast on the argument
            // selects the overload at compile time, so the identifier and the cast must agree.
            case 55: // getMachineAssetConstraintVars(MachineAssetData) java.util.Hashtable
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                Hashtable machineAssetConstraintVars = ((AssetAction)serverObjectReference.getImplementation()).getMachineAssetConstraintVars((MachineAssetData)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetConstraintVars,hashtableClass != null ? hashtableClass : (hashtableClass = AssetActionBeanEOImpl_WLSkel.class$("java.util.Hashtable")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 56: // getMachineAssetConstraintVars(MachineAssetPK) java.util.Hashtable
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                Hashtable machineAssetConstraintVars1 = ((AssetAction)serverObjectReference.getImplementation()).getMachineAssetConstraintVars((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeObject(machineAssetConstraintVars1,hashtableClass != null ? hashtableClass : (hashtableClass = AssetActionBeanEOImpl_WLSkel.class$("java.util.Hashtable")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // The int result goes out through writeInt; nothing is read.
            case 57: // getNumMachineAssets() int
                int numMachineAssets = ((AssetAction)serverObjectReference.getImplementation()).getNumMachineAssets();
                try {
                    ((WRMIOutputStream)response).writeInt(numMachineAssets);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Like cases 59 and 60, it calls the weblogic.ejb.extensions.EJBObject side of the
            // implementation with no argument and writes one object result.
            case 58: // getEJBHome() javax.ejb.EJBHome
                EJBHome ejbHome = ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).getEJBHome();
                try {
                    ((WRMIOutputStream)response).writeObject(ejbHome,ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = AssetActionBeanEOImpl_WLSkel.class$("javax.ejb.EJBHome")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 59: // getHandle() javax.ejb.Handle
                Handle handle = ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).getHandle();
                try {
                    ((WRMIOutputStream)response).writeObject(handle,handleClass != null ? handleClass : (handleClass = AssetActionBeanEOImpl_WLSkel.class$("javax.ejb.Handle")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            case 60: // getEJBContext() weblogic.ejb.extensions.EJBContext
                EJBContext ejbContext = ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).getEJBContext();
                try {
                    ((WRMIOutputStream)response).writeObject(ejbContext,weblogicEJBContextClass != null ? weblogicEJBContextClass : (weblogicEJBContextClass = AssetActionBeanEOImpl_WLSkel.class$("weblogic.ejb.extensions.EJBContext")));
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Returns a long through writeLong. Case 1, by contrast, takes a long argument and
            // returns a boolean, and cases 72 and 73 take a long and return nothing.
            case 61: // getBEFlags(MachineAssetPK) long
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                long beFlags = ((AssetAction)serverObjectReference.getImplementation()).getBEFlags((MachineAssetPK)inArgs1);
                try {
                    ((WRMIOutputStream)response).writeLong(beFlags);
                } catch (IOException e) {
                   throw new MarshalException("error marshalling return",e);
                }

                break;
            // Five values are read in this fixed order: ActivityContext, MachineAssetData, int,
            // String, boolean. The primitives go into locals and the objects into slots inArgs1 to
            // inArgs3. The method is void, so nothing is written back.
            case 62: // addMachineAssetActivityEvent(ActivityContext,MachineAssetData,int,String,boolean) void
                int eventType;
                boolean eventFlag;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                eventType = ((WRMIInputStream)request).readInt();
                inArgs3 = ((WRMIInputStream)request).readString();
                eventFlag = ((WRMIInputStream)request).readBoolean();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).addMachineAssetActivityEvent((ActivityContext)inArgs1,(MachineAssetData)inArgs2,eventType,(String)inArgs3,eventFlag);
                // No result write follows a void call, so this case has no marshalling try and
                // cannot raise MarshalException.
                break;
            // Reads the same leading pair as case 31, ActivityContext and MachineAssetData,
            // followed by a long. Unlike case 31, it writes nothing back.
            case 63: // modifyMachineAsset(ActivityContext,MachineAssetData,long) void
                long modifyFlags;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetDataClass != null ? machineAssetDataClass : (machineAssetDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetData")));
                modifyFlags = ((WRMIInputStream)request).readLong();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).modifyMachineAsset((ActivityContext)inArgs1,(MachineAssetData)inArgs2,modifyFlags);
                break;
            // Both arguments use subnetAssetPKClass, so only read order tells them apart. The
            // first SubnetAssetPK decoded becomes the first parameter of moveAllocatedIPAddrs and
            // the second becomes the second.
            case 64: // moveAllocatedIPAddrs(SubnetAssetPK,SubnetAssetPK) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                inArgs2 = ((WRMIInputStream)request).readObject(subnetAssetPKClass != null ? subnetAssetPKClass : (subnetAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).moveAllocatedIPAddrs((SubnetAssetPK)inArgs1,(SubnetAssetPK)inArgs2);
                break;
            // Reads a SubnetPK followed by an address String. Case 66 instead reads only a
            // MachineNICPK.
            case 65: // releaseIP(SubnetPK,String) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(subnetPKClass != null ? subnetPKClass : (subnetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.SubnetPK")));
                inArgs2 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).releaseIP((SubnetPK)inArgs1,(String)inArgs2);
                break;
            case 66: // releaseIPsForNIC(MachineNICPK) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineNICPKClass != null ? machineNICPKClass : (machineNICPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineNICPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).releaseIPsForNIC((MachineNICPK)inArgs1);
                break;
            // Reads an ActivityContext then a MachinePK: two of the three values case 0 reads,
            // without the MachineAssetPK.
            case 67: // releaseMachineAsset(ActivityContext,MachinePK) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machinePKClass != null ? machinePKClass : (machinePKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachinePK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).releaseMachineAsset((ActivityContext)inArgs1,(MachinePK)inArgs2);
                break;
            // Neither reads nor writes, so no MarshalException or UnmarshalException can arise
            // here; anything remove throws leaves invoke directly.
            case 68: // remove() void
                ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).remove();
                break;
            // Cases 69 to 71 read an ActivityContext first, then the key of the item, and write
            // nothing.
            case 69: // removeBaseOS(ActivityContext,BaseOSPK) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(baseOSPKClass != null ? baseOSPKClass : (baseOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).removeBaseOS((ActivityContext)inArgs1,(BaseOSPK)inArgs2);
                break;
            case 70: // removeDefaultOS(ActivityContext,DefaultOSPK) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(defaultOSPKClass != null ? defaultOSPKClass : (defaultOSPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.DefaultOSPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).removeDefaultOS((ActivityContext)inArgs1,(DefaultOSPK)inArgs2);
                break;
            // Takes a MachineAssetPK, whereas case 67 takes a MachinePK, though both begin with an
            // ActivityContext.
            case 71: // removeMachineAsset(ActivityContext,MachineAssetPK) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).removeMachineAsset((ActivityContext)inArgs1,(MachineAssetPK)inArgs2);
                break;
            // Reads the key, a long and a boolean, in that order, and the caller must write them
            // in the same sequence. For instance, flag 8 set to true travels as the
            // MachineAssetPK, then the long 8, then the boolean true.
            case 72: // setBEFlag(MachineAssetPK,long,boolean) void
                long setFlagBit;
                boolean setFlagValue;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                setFlagBit = ((WRMIInputStream)request).readLong();
                setFlagValue = ((WRMIInputStream)request).readBoolean();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setBEFlag((MachineAssetPK)inArgs1,setFlagBit,setFlagValue);
                break;
            // The long read here is passed to setBEFlags unchanged, so a caller sending 0 hands
            // over exactly 0.
            case 73: // setBEFlags(MachineAssetPK,long) void
                long newFlags;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                newFlags = ((WRMIInputStream)request).readLong();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setBEFlags((MachineAssetPK)inArgs1,newFlags);
                break;
            // Setter counterparts of cases 26 and 29 (74 for BaseOSData, 77 for DefaultOSData).
            // Each takes an ActivityContext first and writes nothing.
            case 74: // setBaseOSData(ActivityContext,BaseOSData) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(baseOSDataClass != null ? baseOSDataClass : (baseOSDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.BaseOSData")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setBaseOSData((ActivityContext)inArgs1,(BaseOSData)inArgs2);
                break;
            // Cases 75, 76, 80, 81 and 84 share one shape: a MachineAssetPK, then a String through
            // readString, and no result. Cases 75, 80, 81 and 84 pair with the String getters in
            // cases 49, 50, 51 and 53 under the same key type.
            case 75: // setBootKey(MachineAssetPK,String) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                inArgs2 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setBootKey((MachineAssetPK)inArgs1,(String)inArgs2);
                break;
            case 76: // setConstraints(MachineAssetPK,String) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                inArgs2 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setConstraints((MachineAssetPK)inArgs1,(String)inArgs2);
                break;
            case 77: // setDefaultOSData(ActivityContext,DefaultOSData) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(defaultOSDataClass != null ? defaultOSDataClass : (defaultOSDataClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.DefaultOSData")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setDefaultOSData((ActivityContext)inArgs1,(DefaultOSData)inArgs2);
                break;
            // Reads with javax.ejb.EJBContext as the expected type and casts to the fully
            // qualified javax type, because the simple name EJBContext in this file refers to the
            // imported weblogic type.
            case 78: // setEJBContext(javax.ejb.EJBContext) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(ejbContextClass != null ? ejbContextClass : (ejbContextClass = AssetActionBeanEOImpl_WLSkel.class$("javax.ejb.EJBContext")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).setEJBContext((javax.ejb.EJBContext)inArgs1);
                break;
            // Reuses ejbHomeClass, the same cache case 58 uses when it writes the home.
            case 79: // setEJBHome(EJBHome) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(ejbHomeClass != null ? ejbHomeClass : (ejbHomeClass = AssetActionBeanEOImpl_WLSkel.class$("javax.ejb.EJBHome")));
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((weblogic.ejb.extensions.EJBObject)serverObjectReference.getImplementation()).setEJBHome((EJBHome)inArgs1);
                break;
            case 80: // setEMTPSecretKey(MachineAssetPK,String) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                inArgs2 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setEMTPSecretKey((MachineAssetPK)inArgs1,(String)inArgs2);
                break;
            case 81: // setMachAllocKey(MachineAssetPK,String) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                inArgs2 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setMachAllocKey((MachineAssetPK)inArgs1,(String)inArgs2);
                break;
            // Four values are read in order into slots inArgs1 to inArgs4: ActivityContext,
            // MachineAssetPK and two Strings. The two Strings are told apart only by position.
            case 82: // setMachineAssetCredentials(ActivityContext,MachineAssetPK,String,String) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                inArgs3 = ((WRMIInputStream)request).readString();
                inArgs4 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setMachineAssetCredentials((ActivityContext)inArgs1,(MachineAssetPK)inArgs2,(String)inArgs3,(String)inArgs4);
                break;
            // The largest case, with nine values in order: ActivityContext, MachineAssetPK, an
            // int, then six Strings. The int goes into saveStatus, and the Strings go into inArgs3
            // through inArgs7 and then inArgs8. Only seven Object slots are declared at the top of
            // invoke, so the sixth String needs an extra local.
            case 83: // setMachineAssetSaveStatus(ActivityContext,MachineAssetPK,int,String,String,String,String,String,String) void
                int saveStatus;
                // Typed as String, so it needs no cast when passed as the last argument. It must
                // still be the sixth String read from the stream.
                String inArgs8;
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(activityContextClass != null ? activityContextClass : (activityContextClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.services.util.ActivityContext")));
                inArgs2 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                saveStatus = ((WRMIInputStream)request).readInt();
                inArgs3 = ((WRMIInputStream)request).readString();
                inArgs4 = ((WRMIInputStream)request).readString();
                inArgs5 = ((WRMIInputStream)request).readString();
                inArgs6 = ((WRMIInputStream)request).readString();
                inArgs7 = ((WRMIInputStream)request).readString();
                inArgs8 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setMachineAssetSaveStatus((ActivityContext)inArgs1,(MachineAssetPK)inArgs2,saveStatus,(String)inArgs3,(String)inArgs4,(String)inArgs5,(String)inArgs6,(String)inArgs7,inArgs8);
                break;
            // Highest assigned identifier; any value above 84 reaches default.
            case 84: // setRPCStatus(MachineAssetPK,String) void
                try {
                inArgs1 = ((WRMIInputStream)request).readObject(machineAssetPKClass != null ? machineAssetPKClass : (machineAssetPKClass = AssetActionBeanEOImpl_WLSkel.class$("com.dallenix.zcil.elements.MachineAssetPK")));
                inArgs2 = ((WRMIInputStream)request).readString();
                } catch (IOException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                } catch (ClassNotFoundException e) {
                   throw new UnmarshalException("error unmarshalling arguments",e);
                }
                ((AssetAction)serverObjectReference.getImplementation()).setRPCStatus((MachineAssetPK)inArgs1,(String)inArgs2);
                break;
            // Any identifier outside 0 to 84, negative values included, ends here. For example, 85
            // throws UnmarshalException with a message that embeds methodInfo(85), a method
            // inherited from Skeleton, and nothing is written to response.
            default:
                throw new UnmarshalException(new StringBuffer().append("Method identifier [").append(methodInfo(method)).append("] out of range").toString());
        }
        // The caller gets back the same response object it passed in, whether or not a result was
        // written to it.
        return response;
    }
}
