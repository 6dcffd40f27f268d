package mellevex.layout.macro.misc;

import mellevex.layout.LayoutPart;
import mellevex.layout.macro.button.ButtonMacro;

/**
 * macro "send report via HL7" HL7 test miscellaneous
 */
public class HL7TestMiscMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public HL7TestMiscMacro(LayoutPart parent) {
    super(parent);
  }
}
