package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.EnumMap;
import com.dallenix.jxml.ofi.enum_.ErrorEnum;
import com.dallenix.jxml.ofi.enum_.ErrorEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;

import org.jdom.Element;
import org.jdom.Namespace;

/**
* This class contains information describing an error that occurred while processing an ZCIL request.  It contains a type value describing the type of error and an optional error message.
**/
public class Error implements Serializable, ZCILElement, ErrorEnum {
  // ZCIL error code to name mapping table:
  private static EnumMap enumMap = null;

  ////////////////////////////
  // Private Data Members
  ////////////////////////////
  private int  type;
  /**
   * message may be null. The Element constructor leaves it null when error-message is absent,
   * whereas absent params become empty strings.
   */
  private String  message;
  private String  messageParam1;
  private String  messageParam2;
  private String  messageParam3;
  private String  messageParam4;
  private String  messageParam5;
  private String  messageParam6;
  ////////////////////////////
  // Constructors
  ////////////////////////////

  /**
  * Constructs a new instance of this class with nothing set.
  **/
  public   Error() {
  }

  /**
   * The value constructors do no checking, and checkFields has no constraints in any case.
   */
  public   Error(int type, String message, String messageParam1, String messageParam2, String messageParam3, String messageParam4, String messageParam5) {
    this.type       = type;
    this.message    = message;
    this.messageParam1    = messageParam1;
    this.messageParam2    = messageParam2;
    this.messageParam3    = messageParam3;
    this.messageParam4    = messageParam4;
    this.messageParam5    = messageParam5;
    this.messageParam6    = "";
  }

  public   Error(int type, String message, String messageParam1, String messageParam2, String messageParam3, String messageParam4, String messageParam5, String messageParam6) {
    this.type       = type;
    this.message    = message;
    this.messageParam1    = messageParam1;
    this.messageParam2    = messageParam2;
    this.messageParam3    = messageParam3;
    this.messageParam4    = messageParam4;
    this.messageParam5    = messageParam5;
    this.messageParam6    = messageParam6;
  }

  /**
  * This constructor fills in a Error based on the contents of an XML Error section defined by a ZCIL DOM element.
  *
  * @param elem  XML Error section organized according to the ZCIL format.
  *
  * @throws BadZCILSyntaxException if the XML does not contain a correct Error section.
  **/
  public   Error(Element elem) throws BadZCILSyntaxException         {
    Namespace ns = elem.getNamespace();
    // The error-type child is decoded through the error enum map, and the result is narrowed to
    // int.
    this.type = (int) ZCILUtils.getElementChildEnum(elem, "error-type",  ErrorEnumMap.getEnumMap());
    // This is read directly through JDOM: the text is trimmed, and null is stored when the child
    // is missing.
    this.message      = elem.getChildTextTrim("error-message",  elem.getNamespace());
    // Each param is read only when its element is present in the same namespace. An absent param
    // becomes an empty string, so the getters return non-null for params 1 to 5 after parsing.
    if( elem.getChild("error-message-param1", ns ) != null ) {
       this.messageParam1    = ZCILUtils.getElementChildText(elem, "error-message-param1", true);
    } else {
       this.messageParam1    = "";
    }
    if( elem.getChild("error-message-param2", ns ) != null ) {
       this.messageParam2    = ZCILUtils.getElementChildText(elem, "error-message-param2", true);
    } else {
       this.messageParam2    = "";
    }
    if( elem.getChild("error-message-param3", ns ) != null ) {
       this.messageParam3    = ZCILUtils.getElementChildText(elem, "error-message-param3", true);
    } else {
       this.messageParam3    = "";
    }
    if( elem.getChild("error-message-param4", ns ) != null ) {
       this.messageParam4    = ZCILUtils.getElementChildText(elem, "error-message-param4", true);
    } else {
       this.messageParam4    = "";
    }
    if( elem.getChild("error-message-param5", ns ) != null ) {
       this.messageParam5    = ZCILUtils.getElementChildText(elem, "error-message-param5", true);
    } else {
       this.messageParam5    = "";
    }

    // checkFields imposes no constraints, so parsing can fail only in the readers above.
    this.checkFields();
  }

  /**
  * This method is provided merely so the interface contract is fulfilled.  There is no LabPK.
  **/
  public LabPK getOwningLab() {
    return null;
  }
  /**
  * This method is provided merely so the interface contract is fulfilled.  There is no AccountPK.
  **/
  public AccountPK getOwningAccount() {
    return null;
  }


  /**
  * This method retuns the type property.
  *
  * @return the error type.
  **/
  public int getType() {
    return this.type;
  }

  /**
  * This method retuns the type label.
  *
  * @return the error type label.
  **/
  public String getTypeString() {
    // Codes with no name in the map get a built label. For example, type 42 gives
    // UnknownError(42).
    String label = ErrorEnumMap.getEnumMap().getName(this.type);
    if (label == null)
      label = new StringBuffer("UnknownError(").append(this.type).append(")").toString();

    return label;
  }

  /**
  * This method retuns the descriptive information property.
  *
  * @return the error message.
  **/
  public String getMessage() {
    return this.message;
  }
  /**
  * This method retuns the first error message parameter.
  *
  * @return the first message parameter.
  **/
  public String getMessageParam1() {
    return this.messageParam1;
  }
  /**
  * This method retuns the second error message parameter.
  *
  * @return the second message parameter.
  **/
  public String getMessageParam2() {
    return this.messageParam2;
  }
  /**
  * This method retuns the third error message parameter.
  *
  * @return the third message parameter.
  **/
  public String getMessageParam3() {
    return this.messageParam3;
  }
  /**
  * This method retuns the fourth error message parameter.
  *
  * @return the fourth message parameter.
  **/
  public String getMessageParam4() {
    return this.messageParam4;
  }
  /**
  * This method retuns the fifth error message parameter.
  *
  * @return the fifth message parameter.
  **/
  public String getMessageParam5() {
    return this.messageParam5;
  }

  /**
  * Add a ZCIL representation of this object to a PrintWriter that is provided by the caller.
  *
  * @param  out      Output target, typically a response destined for a remote client.
  * @param  linePrefix   Initial string of blanks that should be output for proper indentation.  This can be an empty string if no initial indentation is to be output.
  * @param  indentStep   The amount of additional indentation required for nested elements.
  *
  * @exception  InvalidFieldException   If a field required by ZCIL has not been set.
**/
  public void printZCIL(PrintWriter out, String linePrefix, String indentStep)
                throws InvalidFieldException
  {
    // Check basic validity of object.  Could throw an InvalidFieldException.
    this.checkFields();

    String innerPrefix = linePrefix + indentStep;
    out.print(linePrefix);
    out.println("<jxml:error>");
    // Both the numeric type and its label are written, so an unmapped code still prints, with the
    // label UnknownError(n).
    ZCILUtils.printZCILEnum(out, innerPrefix, "error-type", this.type, getTypeString());
    ZCILUtils.printZCILString(out, innerPrefix, "error-message", this.message);
    ZCILUtils.printZCILString(out, innerPrefix, "error-message-param1", this.messageParam1);
    ZCILUtils.printZCILString(out, innerPrefix, "error-message-param2", this.messageParam2);
    ZCILUtils.printZCILString(out, innerPrefix, "error-message-param3", this.messageParam3);
    ZCILUtils.printZCILString(out, innerPrefix, "error-message-param4", this.messageParam4);
    ZCILUtils.printZCILString(out, innerPrefix, "error-message-param5", this.messageParam5);
    out.print(linePrefix);
    out.println("</jxml:error>");
  }

  /**
  * This method is used to provide a printable string.  For an error, this the string will include the error type label and error message.
  **/
  public String toString() {
      String str = getTypeString();
      // Without a message only the label is returned, such as UnknownError(42). With one, the
      // result reads label: message.
      if (this.message != null)
        str = str + ": " + this.message;

      return str;
  }

  public void validateFields()
                throws InvalidFieldException
  {
    this.checkFields();
  }
  ////////////////////////////
  // Private Methods
  ////////////////////////////
  /**
  * Check the fields in the object to make sure they are valid.  There are currently
  * no constraints to check.
  **/
  private void checkFields()
                throws InvalidFieldException
  {
  }
}
