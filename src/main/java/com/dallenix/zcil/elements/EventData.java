/*
 * Holds one event record, built either from field values or parsed from a JDOM element, and writes
 * it back as a jxml:event-data element through printZCIL using the same child names it reads.
 * Optional children that are missing default to an empty string or 0 rather than null. checkFields
 * applies the length limits both after parsing and again before printing. compareTo orders events
 * by time first and then by their identifying fields. Numeric type, kind and message codes are
 * turned into names through the enum maps, with an "Unknown(n)" fallback.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.OfiString;
import com.dallenix.jxml.ofi.enum_.EventKindEnum;
import com.dallenix.jxml.ofi.enum_.EventKindEnumMap;
import com.dallenix.jxml.ofi.enum_.EventTypeEnum;
import com.dallenix.jxml.ofi.enum_.EventTypeEnumMap;
import com.dallenix.jxml.ofi.enum_.MessageEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Date;

import org.jdom.Element;
import org.jdom.Namespace;

public class EventData implements Serializable, Comparable, ZCILElement,
    EventTypeEnum, EventKindEnum
{
  // Fields
  private String accountName;
  private String workspaceName;

  private String userAccountName;
  private String userId;

  private String serialNumber;
  /**
   * Read from and written as the "event-id" child, so the element name and the field name differ
   * but still round-trip.
   */
  private long resourceId;
  private long activityId;

  /**
   * Passed straight to java.util.Date in toVerboseString, so it is read there as milliseconds
   * since the epoch.
   */
  private long time;
  /**
   * type, kind and message hold integer codes; the matching names come from EventTypeEnumMap,
   * EventKindEnumMap and MessageEnumMap.
   */
  private int type;
  private int kind;
  private int message;

  private String messageParam1;
  private String messageParam2;
  private String messageParam3;
  private String messageParam4;
  private String messageParam5;

  /**
   * May be up to 1000 characters after trimming, as checkFields enforces; the message params allow
   * 512.
   */
  private String attributes;
  private long flags;

  // Constructors

  public EventData()
  { }

  public EventData(String accountName, String workspaceName, String userAccountName,
      String userId, String serialNumber, long resourceid, long activityId,
      long time, int eventType, int eventKind, int eventMessage,
      String messageParam1, String messageParam2, String messageParam3,
      String messageParam4, String messageParam5, String attributes,
      long flags)
  {
    this.accountName = accountName;
    this.workspaceName = workspaceName;

    this.userAccountName = userAccountName;
    this.userId = userId;

    this.serialNumber = serialNumber;
    this.resourceId = resourceid;
    this.activityId = activityId;

    this.time = time;
    this.type = eventType;
    this.kind = eventKind;
    this.message = eventMessage;
    this.messageParam1 = messageParam1;
    this.messageParam2 = messageParam2;
    this.messageParam3 = messageParam3;
    this.messageParam4 = messageParam4;
    this.messageParam5 = messageParam5;
    this.attributes = attributes;
    this.flags = flags;
  }

  /**
   * Construct an eventData object from the DOM node
   *
   * @param element
   *          DOM node containing element specific data
   *
   * @throws BadZCILSyntaxException
   *           if an error occurs while parsing DOM node
   */
  public EventData(Element element) throws BadZCILSyntaxException
  {
    // The namespace is used only for the presence checks on optional children; the ZCILUtils
    // readers are given the element and a child name.
    Namespace ns = element.getNamespace();

    accountName = ZCILUtils.getElementChildText(element, "account-name", true);

    workspaceName = ZCILUtils.getElementChildText(element, "workspace-name",
        true);

    // An absent user-account-name becomes "" rather than null. getUserPK then returns null, and
    // compareNullable treats "" as a real value that sorts after null.
    if (element.getChild("user-account-name", ns) != null) {
      userAccountName = ZCILUtils.getElementChildText(element,
          "user-account-name", true);
    } else {
      userAccountName = "";
    }

    userId = ZCILUtils.getElementChildText(element, "user-id", true);

    serialNumber = ZCILUtils.getElementChildText(element, "serial-number", true);

    // The element name "event-id" feeds resourceId; printZCIL writes resourceId back under the
    // same name.
    resourceId = ZCILUtils.getElementChildLong(element, "event-id");

    // An absent activity-id leaves 0, which is also what printZCIL will write out, so the child is
    // always present after a round trip.
    if (element.getChild("activity-id", ns) != null) {
      activityId = ZCILUtils.getElementChildLong(element, "activity-id");
    } else {
      activityId = 0;
    }

    time = ZCILUtils.getElementChildLong(element, "event-time");

    // The enum reader's result is narrowed to int. Codes without a name in the map are still
    // stored, and the *String getters later show them as Unknown(n).
    type = (int)ZCILUtils.getElementChildEnum(element, "event-type",
        EventTypeEnumMap.getEnumMap());

    kind = (int)ZCILUtils.getElementChildEnum(element, "event-kind",
        EventKindEnumMap.getEnumMap());

    message = (int)ZCILUtils.getElementChildEnum(element, "event-message",
        MessageEnumMap.getEnumMap());

    // Each of the five message params is optional and defaults to ""; only present ones are read
    // through ZCILUtils.
    if (element.getChild("event-message-param1", ns) != null) {
      messageParam1 = ZCILUtils.getElementChildText(element,
          "event-message-param1", true);
    } else {
      messageParam1 = "";
    }

    if (element.getChild("event-message-param2", ns) != null) {
      messageParam2 = ZCILUtils.getElementChildText(element,
          "event-message-param2", true);
    } else {
      messageParam2 = "";
    }

    if (element.getChild("event-message-param3", ns) != null) {
      messageParam3 = ZCILUtils.getElementChildText(element,
          "event-message-param3", true);
    } else {
      messageParam3 = "";
    }

    if (element.getChild("event-message-param4", ns) != null) {
      messageParam4 = ZCILUtils.getElementChildText(element,
          "event-message-param4", true);
    } else {
      messageParam4 = "";
    }

    if (element.getChild("event-message-param5", ns) != null) {
      messageParam5 = ZCILUtils.getElementChildText(element,
          "event-message-param5", true);
    } else {
      messageParam5 = "";
    }

    attributes = ZCILUtils.getElementChildText(element, "event-attributes", true);

    // flags defaults to 0 when the event-flags child is missing.
    if (element.getChild("event-flags", ns) != null) {
      flags = ZCILUtils.getElementChildLong(element, "event-flags");
    } else {
      flags = 0;
    }

    this.checkFields();
    this.checkFields();
  }

  /**
   * Overwrites kind with the literal 4 rather than a named constant and replaces time. Every other
   * field, including resourceId and activityId, is kept. Because time is the first key in
   * compareTo, the event's sort position moves to the new time.
   */
  public void changeToContinueEvent(long newTime)
  {
    kind = 4;
    time = newTime;
  }

  /**
   * Nulls sort first and two nulls are equal. For example, (null, "a") gives -1, ("a", null) gives
   * 1, and ("a", "b") defers to String.compareTo and gives a negative value.
   */
  private static int compareNullable(Comparable str1, Comparable str2)
  {
    if (str1 == null) {
      if (str2 == null)
        return 0;
      else
        return -1;
    } else if (str2 == null)
      return 1;
    else
      return str1.compareTo(str2);
  }

  /**
   * Keys in order are time, accountName, workspaceName, userAccountName, userId, resourceId,
   * activityId, type, kind, message and then attributes. serialNumber, the message params and
   * flags are not compared, so two events that differ only in those fields compare as 0. For
   * example, times 1000 and 2000 return -1 before any other field is looked at.
   */
  public int compareTo(Object obj)
  {
    // The cast throws ClassCastException for a non-EventData argument, and reading ed2.time throws
    // NullPointerException for null.
    EventData ed2 = (EventData)obj;
    long time2 = ed2.time;
    if (this.time > time2)
      return 1;
    else if (this.time < time2)
      return -1;
    else {
      int result = compareNullable(this.accountName, ed2.accountName);
      if (result != 0)
        return result;
      result = compareNullable(this.workspaceName, ed2.workspaceName);
      if (result != 0)
        return result;
      result = compareNullable(this.userAccountName, ed2.userAccountName);
      if (result != 0)
        return result;
      result = compareNullable(this.userId, ed2.userId);
      if (result != 0)
        return result;
      // Numeric keys are compared with > and < rather than subtraction, so large long differences
      // cannot overflow into the wrong sign.
      if (this.resourceId > ed2.resourceId)
        return 1;
      else if (this.resourceId < ed2.resourceId)
        return -1;
      else if (this.activityId > ed2.activityId)
        return 1;
      else if (this.activityId < ed2.activityId)
        return -1;
      else if (this.type > ed2.type)
        return 1;
      else if (this.type < ed2.type)
        return -1;
      else if (this.kind > ed2.kind)
        return 1;
      else if (this.kind < ed2.kind)
        return -1;
      else if (this.message > ed2.message)
        return 1;
      else if (this.message < ed2.message)
        return -1;
      else
        return compareNullable(this.attributes, ed2.attributes);
    }
  }

  // Getters

  /**
   * Get account name.
   *
   * @return account name
   */
  public String getAccountName()
  {
    return accountName;
  }

  /**
   * Get activity ID.
   *
   * @return activity ID
   */
  public long getActivityID()
  {
    return activityId;
  }

  /**
   * Get event attributes.
   *
   * @return event attributes
   */
  public String getAttributes()
  {
    return attributes;
  }

  /**
   * Get event flags.
   *
   * @return event flags
   */
  public long getFlags()
  {
    return flags;
  }

  /**
   * Get event kind.
   *
   * @return event kind
   *
   * @see EventKindEnum
   */
  public int getKind()
  {
    return kind;
  }

  /**
   * Get event kind string.
   *
   * @return event kind string
   *
   * @see EventKindEnum
   */
  public String getKindString()
  {
    // Falls back to "Unknown(kind)", for example "Unknown(9)" when 9 has no mapped name. printZCIL
    // and toString therefore always receive a non-null label.
    String kindStr = EventKindEnumMap.getEnumMap().getName(kind);
    if (kindStr == null)
      kindStr = "Unknown(" + kind + ")";

    return kindStr;
  }

  /**
   * Get lab name.
   *
   * @return lab name
   */
  public String getLabName()
  {
    // Returns workspaceName; the lab name and the workspace name are the same field here.
    return workspaceName;
  }

  /**
   * Get login.
   *
   * @return login
   */
  public String getLogin()
  {
    // Returns userId.
    return userId;
  }

  /**
   * Get event message.
   *
   * @return event message
   *
   * @see MessageEnumMap
   */
  public int getMessage()
  {
    return message;
  }

  /**
   * Get event message parameter 1.
   *
   * @return message parameter 1
   */
  public String getMessageParam1()
  {
    return messageParam1;
  }

  /**
   * Get event message parameter 2.
   *
   * @return message parameter 2
   */
  public String getMessageParam2()
  {
    return messageParam2;
  }

  /**
   * Get event message parameter 3.
   *
   * @return message parameter 3
   */
  public String getMessageParam3()
  {
    return messageParam3;
  }

  /**
   * Get event message parameter 4.
   *
   * @return message parameter 4
   */
  public String getMessageParam4()
  {
    return messageParam4;
  }

  /**
   * Get event message parameter 5.
   *
   * @return message parameter 5
   */
  public String getMessageParam5()
  {
    return messageParam5;
  }

  /**
   * Get event message string.
   *
   * @return message string
   *
   * @see MessageEnumMap
   */
  public String getMessageString()
  {
    // Uses the same fallback rule as getKindString, but looks up the message code in
    // MessageEnumMap.
    String messageStr = MessageEnumMap.getEnumMap().getName(message);
    if (messageStr == null)
      messageStr = "Unknown(" + message + ")";

    return messageStr;
  }

  public AccountPK getOwningAccount()
  {
    return null;
  }

  public LabPK getOwningLab()
  {
    return null;
  }

  /**
   * Get resource ID.
   *
   * @return resource ID
   */
  public long getResourceID()
  {
    return resourceId;
  }

  /**
   * Get serial number.
   *
   * @return serial number
   */
  public String getSerialNumber()
  {
    return serialNumber;
  }

  /**
   * Get event time.
   *
   * @return event time
   */
  public long getTime()
  {
    return time;
  }

  /**
   * Get event type.
   *
   * @return event type
   *
   * @see EventTypeEnum
   */
  public int getType()
  {
    return type;
  }

  /**
   * Get event type string.
   *
   * @return event type string
   *
   * @see EventTypeEnum
   */
  public String getTypeString()
  {
    // Uses the same fallback rule for the type code in EventTypeEnumMap.
    String typeStr = EventTypeEnumMap.getEnumMap().getName(type);
    if (typeStr == null)
      typeStr = "Unknown(" + type + ")";

    return typeStr;
  }

  /**
   * Get user account name.
   *
   * @return user account name
   */
  public String getUserAccountName()
  {
    return userAccountName;
  }

  /**
   * (convenience)
   *
   * @return PK identifing user
   */
  public UserPK getUserPK()
  {
    // Both parts must be non-null and non-empty. An event parsed without user-account-name holds
    // "" and so yields null here, not a UserPK with an empty account.
    if (userAccountName != null && userAccountName.length() > 0 &&
        userId != null && userId.length() > 0)
      return new UserPK(userAccountName, userId);
    else
      return null;
  }

  // Event kinds 1 through 4 carry a duration
  public boolean isDurationEvent()
  {
    // True only for the four duration constants from EventKindEnum; any other kind, including
    // unmapped codes, gives false.
    return kind == KIND_DURATION_START ||
        kind == KIND_DURATION_END ||
        kind == KIND_DURATION_CHANGE ||
        kind == KIND_DURATION_CONTINUE;
  }

  // Methods implemented from ZCILElement

  public void printZCIL(PrintWriter writer, String baseIndentStr, String indentStr)
      throws InvalidFieldException
  {
    // Validation runs before anything is written. An over-long or invalid field throws
    // InvalidFieldException while the writer is still untouched, so no half-written element is
    // left behind.
    checkFields();

    // Children are indented one step deeper than the enclosing tags, for example base "  " plus
    // step "  " gives four spaces.
    String indentStr2 = baseIndentStr + indentStr;
    writer.print(baseIndentStr);
    writer.println("<jxml:event-data>");
    ZCILUtils.printZCILString(writer, indentStr2, "account-name", accountName);
    ZCILUtils.printZCILString(writer, indentStr2, "workspace-name", workspaceName);
    ZCILUtils.printZCILString(writer, indentStr2, "user-account-name",
        userAccountName);
    ZCILUtils.printZCILString(writer, indentStr2, "user-id", userId);
    ZCILUtils.printZCILString(writer, indentStr2, "serial-number", serialNumber);
    ZCILUtils.printZCILLong(writer, indentStr2, "event-id", resourceId);
    ZCILUtils.printZCILLong(writer, indentStr2, "activity-id", activityId);
    ZCILUtils.printZCILLong(writer, indentStr2, "event-time", time);
    // Enums are written with both the numeric code and its name from the getter, so unmapped codes
    // appear with their Unknown(n) label.
    ZCILUtils.printZCILEnum(writer, indentStr2, "event-type", type, getTypeString());
    ZCILUtils.printZCILEnum(writer, indentStr2, "event-kind", kind,
        getKindString());
    ZCILUtils.printZCILEnum(writer, indentStr2, "event-message", message,
        getMessageString());
    ZCILUtils.printZCILString(writer, indentStr2, "event-message-param1",
        messageParam1);
    ZCILUtils.printZCILString(writer, indentStr2, "event-message-param2",
        messageParam2);
    ZCILUtils.printZCILString(writer, indentStr2, "event-message-param3",
        messageParam3);
    ZCILUtils.printZCILString(writer, indentStr2, "event-message-param4",
        messageParam4);
    ZCILUtils.printZCILString(writer, indentStr2, "event-message-param5",
        messageParam5);
    ZCILUtils.printZCILString(writer, indentStr2, "event-attributes", attributes);
    ZCILUtils.printZCILLong(writer, indentStr2, "event-flags", flags);
    writer.print(baseIndentStr);
    writer.println("</jxml:event-data>");
  }

  /**
   * String fields that are null are left out entirely, while numeric fields always appear. type,
   * kind and message are shown as raw numbers rather than names. String values are wrapped in
   * braces so embedded semicolons stay readable.
   */
  public String toRawString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("time=").append(this.time);
    sb.append(this.accountName == null? "" :
        ";accountName={" + this.accountName + "}");
    sb.append(this.workspaceName == null? "" :
        ";workSpaceName={" + this.workspaceName + "}");
    sb.append(this.userAccountName == null? "" :
        ";userAccountName={" + this.userAccountName + "}");
    sb.append(this.userId == null? "" :
        ";userId={" + this.userId + "}");
    sb.append(this.serialNumber == null? "" :
        ";serialNumber={" + this.serialNumber + "}");
    sb.append(";resourceId=").append(this.resourceId);
    sb.append(";activityId=").append(this.activityId);
    sb.append(";type=").append(this.type);
    sb.append(";kind=").append(this.kind);
    sb.append(";message=").append(this.message);
    sb.append(this.messageParam1 == null? "" :
        ";messageParam1={" + this.messageParam1 + "}");
    sb.append(this.messageParam2 == null? "" :
        ";messageParam2={" + this.messageParam2 + "}");
    sb.append(this.messageParam3 == null? "" :
        ";messageParam3={" + this.messageParam3 + "}");
    sb.append(this.messageParam4 == null? "" :
        ";messageParam4={" + this.messageParam4 + "}");
    sb.append(this.messageParam5 == null? "" :
        ";messageParam5={" + this.messageParam5 + "}");
    sb.append(";flags=").append(this.flags);
    sb.append(this.attributes == null? "" :
        ";attributes={" + this.attributes + "}");

    return sb.toString();
  }

  /**
   * Unlike toRawString, null strings print as "null", and type, kind and message are shown by
   * name. Only attributes is wrapped in braces.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();

    sb.append("time=").append(this.time);
    sb.append(";accountName=").append(this.accountName);
    sb.append(";workSpaceName=").append(this.workspaceName);
    sb.append(";userAccountName=").append(this.userAccountName);
    sb.append(";userId=").append(this.userId);
    sb.append(";serialNumber=").append(this.serialNumber);
    sb.append(";resourceId=").append(this.resourceId);
    sb.append(";activityId=").append(this.activityId);
    sb.append(";type=").append(this.getTypeString());
    sb.append(";kind=").append(this.getKindString());
    sb.append(";message=").append(this.getMessageString());
    sb.append(";messageParam1=").append(this.messageParam1);
    sb.append(";messageParam2=").append(this.messageParam2);
    sb.append(";messageParam3=").append(this.messageParam3);
    sb.append(";messageParam4=").append(this.messageParam4);
    sb.append(";messageParam5=").append(this.messageParam5);
    sb.append(";flags=").append(this.flags);
    sb.append(";attributes={").append(this.attributes).append("}");

    return sb.toString();
  }

  public String toVerboseString()
  {
    StringBuffer sb = new StringBuffer();
    // Prefixes the toString text with the event time formatted by Date.toString in the JVM's
    // default time zone.
    Date date = new Date(this.time);
    sb.append("EVENT [").append(date.toString()).append("] ");
    sb.append(this.toString());

    return sb.toString();
  }

  /**
   * Public entry point to the same checks that parsing and printZCIL apply.
   */
  public void validateFields() throws InvalidFieldException
  {
    this.checkFields();
  }

  // Private methods

  private void checkFields() throws InvalidFieldException
  {
    // The four identifying names are checked by checkPKField, with a limit of 32, only when they
    // are non-blank. A null or all-space name passes without a call. serialNumber is always passed
    // to checkDataField with a limit of 80.
    if (this.accountName != null && this.accountName.trim().length() > 0)
      ZCILUtils.checkPKField("eventData", "-accountName",
          this.accountName, 32);
    if (this.workspaceName != null && this.workspaceName.trim().length() > 0)
      ZCILUtils.checkPKField("eventData", "-workSpaceName",
          this.workspaceName, 32);
    if (this.userAccountName != null && this.userAccountName.trim().length() > 0)
      ZCILUtils.checkPKField("eventData", "-userAccountName",
          this.userAccountName, 32);
    if (this.userId != null && this.userId.trim().length() > 0)
      ZCILUtils.checkPKField("eventData", "-userId",
          this.userId, 32);
    ZCILUtils.checkDataField("eventData", "-serialNumber",
        this.serialNumber, 80, true);
    // Length is measured after trimming, so a param of 510 characters plus 5 trailing spaces
    // counts as 510 and passes, while 513 non-space characters throws.
    if (this.messageParam1 != null && this.messageParam1.trim().length() > 512)
      throw new InvalidFieldException("eventData", "-messageParam1",
          new OfiString(this.messageParam1), "Field is too long.");
    if (this.messageParam2 != null && this.messageParam2.trim().length() > 512)
      throw new InvalidFieldException("eventData", "-messageParam2",
          new OfiString(this.messageParam2), "Field is too long.");
    if (this.messageParam3 != null && this.messageParam3.trim().length() > 512)
      throw new InvalidFieldException("eventData", "-messageParam3",
          new OfiString(this.messageParam3), "Field is too long.");
    if (this.messageParam4 != null && this.messageParam4.trim().length() > 512)
      throw new InvalidFieldException("eventData", "-messageParam4",
          new OfiString(this.messageParam4), "Field is too long.");
    if (this.messageParam5 != null && this.messageParam5.trim().length() > 512)
      throw new InvalidFieldException("eventData", "-messageParam5",
          new OfiString(this.messageParam5), "Field is too long.");
    // Uses the same trimmed-length rule as the params, with a limit of 1000 characters for
    // attributes.
    if (this.attributes != null && this.attributes.trim().length() > 1000)
      throw new InvalidFieldException("eventData", "-attributes",
          new OfiString(this.attributes), "Field is too long.");
  }
}
