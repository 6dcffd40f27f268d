package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "generic line input" input
 */
public class GenericDBInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public GenericDBInputMacro(LayoutPart parent) {
    super(parent);
  }
}
