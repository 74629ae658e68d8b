/*
 * Records the RPC and save state of one machine asset, identified by a MachineAssetPK, along with
 * up to five save parameters, a status time and an activity id. The Element constructor reads
 * these from a status element and fills absent optional children with defaults. printZCIL writes
 * them back as a jxml:server-asset-full-status element in a fixed order. The is* methods classify
 * saveStatus against the SaveStatusEnum constants: failure by range, launch and update by exact
 * codes, and save-in-progress as any remaining code. Only the key is checked, both after parsing
 * and before printing.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.RpcStatusEnum;
import com.dallenix.jxml.ofi.enum_.RpcStatusEnumMap;
import com.dallenix.jxml.ofi.enum_.SaveStatusEnum;
import com.dallenix.jxml.ofi.enum_.SaveStatusEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * Status of a virtual machine asset.
 *
 */
public class MachineAssetStatus implements Serializable, ZCILElement, RpcStatusEnum, SaveStatusEnum {

    /**
     * Required: checkPK throws InvalidFieldException when it is null.
     */
    private MachineAssetPK pk;
    private int rpcStatus;
    private int saveStatus;
    private String saveStatusInfo;
    private String saveStatusParam1;
    private String saveStatusParam2;
    private String saveStatusParam3;
    private String saveStatusParam4;
    private String saveStatusParam5;
    private long statusTime;
    private long activityID;
    
    
    public MachineAssetStatus() {
        
    }

    /**
     * A status time of 0 is replaced by the current time.
     */
    public MachineAssetStatus(MachineAssetPK pk, int rpcStatus, int saveStatus,
            String saveStatusInfo, String saveStatusParam1,
            String saveStatusParam2, String saveStatusParam3,
            String saveStatusParam4, String saveStatusParam5, long statusTime, long aid) {
        this.pk = pk;
        this.rpcStatus = rpcStatus;
        this.saveStatus = saveStatus;
        this.saveStatusInfo = saveStatusInfo;
        this.saveStatusParam1 = saveStatusParam1;
        this.saveStatusParam2 = saveStatusParam2;
        this.saveStatusParam3 = saveStatusParam3;
        this.saveStatusParam4 = saveStatusParam4;
        this.saveStatusParam5 = saveStatusParam5;
        this.activityID = aid;
        if (statusTime == 0) {
            this.statusTime = System.currentTimeMillis();
        } else {
            this.statusTime = statusTime;
        }
    }

    /**
     * Construct from a server asset status element
     */
    public MachineAssetStatus(Element elem) throws BadZCILSyntaxException {
        // Namespace of the status element, used to probe for optional children; getChild with a
        // namespace matches only children in that same namespace.
        Namespace assetNs = elem.getNamespace();
     // Get server-asset-pk element.
        Element pkElem = ZCILUtils.getElementChild(elem, "server-asset-pk");
        pk = new MachineAssetPK(pkElem);
        
        // Enum lookups return longs; both statuses are narrowed to int to match the fields and the
        // int constants of the status enum interfaces.
        long longVal = ZCILUtils.getElementChildEnum(elem, "rpc-status", RpcStatusEnumMap.getEnumMap());
        rpcStatus = (int)longVal;
        longVal = ZCILUtils.getElementChildEnum(elem, "save-status", SaveStatusEnumMap.getEnumMap());
        saveStatus = (int)longVal;
        saveStatusInfo = ZCILUtils.getElementChildText(elem, "save-status-info", true);
        // Each parameter child is optional. When it is absent, the field becomes an empty string,
        // so an absent parameter reads back as an empty string rather than null.
        if (elem.getChild("save-status-param1", assetNs) != null) {
            saveStatusParam1 = ZCILUtils.getElementChildText(elem, "save-status-param1", true);
        } else {
            saveStatusParam1 = "";
        }
        if (elem.getChild("save-status-param2", assetNs) != null) {
            saveStatusParam2 = ZCILUtils.getElementChildText(elem, "save-status-param2", true);
        } else {
            saveStatusParam2 = "";
        }
        if (elem.getChild("save-status-param3", assetNs) != null) {
            saveStatusParam3 = ZCILUtils.getElementChildText(elem, "save-status-param3", true);
        } else {
            saveStatusParam3 = "";
        }
        if (elem.getChild("save-status-param4", assetNs) != null) {
            saveStatusParam4 = ZCILUtils.getElementChildText(elem, "save-status-param4", true);
        } else {
            saveStatusParam4 = "";
        }
        if (elem.getChild("save-status-param5", assetNs) != null) {
            saveStatusParam5 = ZCILUtils.getElementChildText(elem, "save-status-param5", true);
        } else {
            saveStatusParam5 = "";
        }
        // Unlike the field-wise constructor, this path does no replacement of 0; the time is taken
        // exactly as written.
        statusTime = ZCILUtils.getElementChildLong(elem, "server-asset-status-time");

        // The activity id is optional and defaults to 0. printZCIL always passes it to
        // printZCILLong, so a status parsed without one is output with the value 0.
        if (elem.getChild("activity-id", assetNs) != null) {
            activityID = ZCILUtils.getElementChildLong(elem, "activity-id");
        } else {
            activityID = 0;
        }
        
        // Only the key is checked; status codes, text and times are accepted as read.
        checkPK();
    }
    
    public long getActivityID() {
        return activityID;
    }
    
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningAccount()
     */
    public AccountPK getOwningAccount() {
        return null;
    }

    /**
     * @see com.dallenix.zcil.elements.ZCILElement#getOwningLab()
     */
    public LabPK getOwningLab() {
        return null;
    }

    public MachineAssetPK getPK() {
        return pk;
    }
    
    public int getRPCStatus() {
        return rpcStatus;
    }
    
    public String getRpcStatusString() {
        // Maps the code to its enum name; a code the map lacks, say 42, yields Unknown(42).
        String statusName = RpcStatusEnumMap.getEnumMap().getName(rpcStatus);
        if (statusName == null) {
            statusName = new StringBuffer("Unknown(").append(rpcStatus).append(")").toString();
        }
        return statusName;

    }
    
    public int getSaveStatus() {
        return saveStatus;
    }
    
    public String getSaveStatusInfo() {
        return saveStatusInfo;
    }
    
    public String getSaveStatusParam1() {
        return saveStatusParam1;
    }
    
    public String getSaveStatusParam2() {
        return saveStatusParam2;
    }
    
    public String getSaveStatusParam3() {
        return saveStatusParam3;
    }
    
    public String getSaveStatusParam4() {
        return saveStatusParam4;
    }
    
    public String getSaveStatusParam5() {
        return saveStatusParam5;
    }
    
    public String getSaveStatusString() {
        String statusName = SaveStatusEnumMap.getEnumMap().getName(saveStatus);
        if (statusName == null) {
            statusName = new StringBuffer("Unknown(").append(saveStatus).append(")").toString();
        }
        return statusName;
    }
    
    public long getStatusTime() {
        return statusTime;
    }
    
    /**
     * Save statuses of 3100 and above are failures.
     */
    public boolean isFailure() {
        // Any code at or above ERROR_RANGE_START counts, and isSaveInProgress excludes failures,
        // so a failure is never reported as a save in progress.
        return (saveStatus >= ERROR_RANGE_START);
    }

    public boolean isIdle() {
        // A failure code is not a save in progress, so a failed asset is idle unless its code also
        // matches a launch or update code.
        return !isSaveInProgress() && !isLaunchInProgress() && !isUpdateInProgress();
    }
    
    public boolean isLaunchInProgress() {
        return ((saveStatus == MCODE_RUNNING) || (saveStatus == MCODE_UPLOADING));
    }

    public boolean isSaveInProgress() {
        // Works by exclusion: any code that is not one of the listed finished, launch or update
        // codes and is not a failure counts as a save in progress. A new code added to
        // SaveStatusEnum is therefore treated as in progress unless it is also listed here.
        return (saveStatus != SAVE_OK && saveStatus != SAVE_DONE &&
                saveStatus != MCODE_UPLOADING && saveStatus != MCODE_RUNNING &&
                saveStatus != MCODE_DONE && saveStatus != UPDATE_RUNNING &&
                saveStatus != UPDATE_DONE &&
                !isFailure());
    }
    
    public boolean isUpdateInProgress() {
        return (saveStatus == UPDATE_RUNNING);
    }
 
    /**
     * @see com.dallenix.zcil.elements.ZCILElement#printZCIL(PrintWriter, String, String)
     */
    public void printZCIL(PrintWriter writer, String baseIndent, String indentTab) throws InvalidFieldException {
        // Checks the key first, so a missing key throws before any output is written.
        checkPK();
        String indent = new StringBuffer(String.valueOf(baseIndent)).append(indentTab).toString();
        
        writer.print(baseIndent);
        writer.println("<jxml:server-asset-full-status>");
        // The key writes its own server-asset-pk element one level deeper than the status element.
        pk.printZCIL(writer, indent, indentTab);
        ZCILUtils.printZCILEnum(writer, indent, "rpc-status", rpcStatus, getRpcStatusString());
        ZCILUtils.printZCILEnum(writer, indent, "save-status", saveStatus, getSaveStatusString());
        ZCILUtils.printZCILString(writer, indent, "save-status-info", saveStatusInfo);
        ZCILUtils.printZCILString(writer, indent, "save-status-param1", saveStatusParam1);
        ZCILUtils.printZCILString(writer, indent, "save-status-param2", saveStatusParam2);
        ZCILUtils.printZCILString(writer, indent, "save-status-param3", saveStatusParam3);
        ZCILUtils.printZCILString(writer, indent, "save-status-param4", saveStatusParam4);
        ZCILUtils.printZCILString(writer, indent, "save-status-param5", saveStatusParam5);
        ZCILUtils.printZCILLong(writer, indent, "server-asset-status-time", statusTime);
        ZCILUtils.printZCILLong(writer, indent, "activity-id", activityID);
        writer.print(baseIndent);
        writer.println("</jxml:server-asset-full-status>");
        
    }
    

    /**
     * @see com.dallenix.zcil.elements.ZCILElement#validateFields()
     */
    public void validateFields() throws InvalidFieldException {
        checkPK();
        // checkPK only tests for null; the key's own checks run through its validateFields.
        pk.validateFields();
    }
    
    
    /**
     * Validates the fields of this status object.  If a validation failure is detected
     * throws a <code>InvalidFieldException</code>.
     */
    private void checkPK() throws InvalidFieldException {
        if (pk == null) {
            throw new InvalidFieldException("serverAssetStatus",  "-pk", "Primary key field is null");
        } 
    }

}
