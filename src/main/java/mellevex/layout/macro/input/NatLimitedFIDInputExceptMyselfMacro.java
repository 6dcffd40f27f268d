package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "foreign id selecting from a filtered list with except this current person" input
 */
public class NatLimitedFIDInputExceptMyselfMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public NatLimitedFIDInputExceptMyselfMacro(LayoutPart parent) {
    super(parent);
  }
}
