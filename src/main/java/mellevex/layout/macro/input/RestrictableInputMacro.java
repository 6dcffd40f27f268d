package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "restrictable input" input
 */
public class RestrictableInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public RestrictableInputMacro(LayoutPart parent) {
    super(parent);
  }
}
