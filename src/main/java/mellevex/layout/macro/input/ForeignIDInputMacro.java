package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "foreign id" input
 */
public class ForeignIDInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ForeignIDInputMacro(LayoutPart parent) {
    super(parent);
  }
}
