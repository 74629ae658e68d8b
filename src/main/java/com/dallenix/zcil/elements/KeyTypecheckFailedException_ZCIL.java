package com.dallenix.zcil.elements;

/** An exception thrown by the method
 * <code>KeyParser_ZCIL.typecheck()</code>.
 * @see KeyParser_ZCIL#typecheck(String, String)
 */
public class KeyTypecheckFailedException_ZCIL extends Exception {

  /**
   * Constructor.
   * <br>
   * Instantiates a new <code>KeyTypecheckFailedException_ZCIL</code>.
   */
  public KeyTypecheckFailedException_ZCIL() {
    // typecheck uses only this no-message form, for both a missing and a mismatched type.
    super();
  }

/**
 * @param message The detail message.
 */
  public KeyTypecheckFailedException_ZCIL(String message) {
    super(message);
  }
}
