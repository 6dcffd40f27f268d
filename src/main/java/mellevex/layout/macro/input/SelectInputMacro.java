package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "simple selector box" input
 */
public class SelectInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SelectInputMacro(LayoutPart parent) {
    super(parent);
  }
}
