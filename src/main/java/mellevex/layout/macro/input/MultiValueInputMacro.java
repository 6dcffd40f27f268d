package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "multiple selector box" input
 */
public class MultiValueInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public MultiValueInputMacro(LayoutPart parent) {
    super(parent);
  }
}
