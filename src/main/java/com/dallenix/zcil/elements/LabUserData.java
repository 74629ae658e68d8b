/*
 * Holds a lab user's key and a bitmask of capabilities, and converts both to and from XML. The XML
 * constructor reads the key child, then ORs together the value the enum map gives for each
 * capability name. printZCIL reverses this by writing one capability element for each set bit that
 * has a name in the map. Both the XML constructor and printZCIL run checkFields, which requires a
 * non-null key, while validateFields also validates the key itself.
 */
package com.dallenix.zcil.elements;

import com.dallenix.jxml.ofi.InvalidFieldException;
import com.dallenix.jxml.ofi.enum_.LabCapabilitiesEnum;
import com.dallenix.jxml.ofi.enum_.LabCapabilitiesEnumMap;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.Iterator;

import org.jdom.Element;
import org.jdom.Namespace;

/**
 * This represents a user registered with a lab.
 */

public class LabUserData 
	implements Serializable,
				ZCILElement,
				LabCapabilitiesEnum {

  /** Primary key.
   */
  private LabUserPK pk;
  /** Per-Lab capability bits. */
  private long      capabilities;

    public LabUserData() {
    	super();
    }



  	public LabUserData(final LabUserPK pk,
	                     final long capabilities) {

		super();

		this.pk               = pk;
		this.capabilities     = capabilities;
        }

  public LabUserData(final Element parent)
          throws BadZCILSyntaxException {

    super();

    final Element  labuserElement = 
    			ZCILUtils.getElementChild(parent,"workspace-user-pk");
    this.pk=new LabUserPK(labuserElement);

    final Namespace namespace=parent.getNamespace();
    
    final Element element = 
    		ZCILUtils.getElementChild(parent,"workspace-user-capabilities");

    // Only capability children in the parent's namespace are matched, so children in any other
    // namespace are ignored.
    final Iterator iter=element.getChildren("workspace-user-capability",namespace).iterator();

    long labCapabilities=0;

    while(iter.hasNext()) {

    	final Element capElement=(Element)iter.next();

    	final String capName = capElement.getTextTrim();
    	final long capValue=LabCapabilitiesEnumMap.getEnumMap().getValue(capName);

    	// OR-ing makes repeated names harmless and order irrelevant; for example, if two names map
    	// to 1 and 4, the mask becomes 5.
    	labCapabilities |= capValue;
    }

    this.capabilities = labCapabilities;

    this.checkFields();
  }

  	public long getCapabilities() {
    		return this.capabilities;
  	}

  /**
   * @see ZCILElement#getOwningAccount()
   */
  public AccountPK getOwningAccount() {
    return this.pk.getOwningAccount();
  }

  /**
   * @see ZCILElement#getOwningLab()
   */
  public LabPK getOwningLab() {
    return this.pk.getOwningLab();
  }

  public LabUserPK getPK() {
    return this.pk;
  }

  /**
   * Output a ZCIL representation of the <code>LabUser</code>.
   * @param out to which the LabUser should be written.
   * @param indent  The indentation string.
   * @param spacer  The additional indentation for the nested elements.
   */
  public void printZCIL(final PrintWriter out,
                         final String indent,
                         final String spacer)
      throws InvalidFieldException {
    // Checking first means an invalid object throws before any partial XML reaches the writer.
    this.checkFields();

    final String spacer1 = indent+spacer;

    out.print(indent);
    out.println("<jxml:workspace-user-data>");

    this.pk.printZCIL(out,spacer1,spacer);

    final String spacer2 = spacer1+spacer;

    out.print(spacer1);
    out.println("<jxml:workspace-user-capabilities>");

    long caps = this.capabilities;
    long mask = 1;
	// The mask steps through 1, 2, 4, ... over the low 63 bits; with capabilities 5, only the
	// names for masks 1 and 4 are written.
	for(int i = 0; i<63; i++) {

		if ((caps & mask) != 0) {

			final String capName = LabCapabilitiesEnumMap.getEnumMap().getName(mask);

			// A set bit with no name in the map is left out, so reading the output back yields
			// only the named bits.
			if (capName != null) {
				ZCILUtils.printZCILEnum(out,
                               			   spacer2,
                               			   "workspace-user-capability",
                               			   mask,
                               			   capName);
			}
		}
		mask <<= 1;
	}

	out.print(spacer1);
    out.println("</jxml:workspace-user-capabilities>");

    out.print(indent);
    out.println("</jxml:workspace-user-data>");
  }

  public void validateFields() throws InvalidFieldException {
    this.checkFields();
    this.pk.validateFields();
  	return;
  }


  /**
   * Only the key's presence is checked here; any capability value is accepted.
   */
  private void checkFields() throws InvalidFieldException {

    if (this.pk == null) {

      throw new InvalidFieldException("workSpaceUserData",
                                      "-pk",
                                      "Primary key field is null");
    }


    return;
  }
}
