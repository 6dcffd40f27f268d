package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "input with a generated value" input
 */
public class GeneratedDBInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public GeneratedDBInputMacro(LayoutPart parent) {
    super(parent);
  }
}
