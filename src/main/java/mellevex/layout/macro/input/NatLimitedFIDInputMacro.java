package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "foreign id selecting from a filtered list" input
 */
public class NatLimitedFIDInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public NatLimitedFIDInputMacro(LayoutPart parent) {
    super(parent);
  }
}
