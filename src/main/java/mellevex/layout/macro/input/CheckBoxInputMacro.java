package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "checkbox" input
 */
public class CheckBoxInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public CheckBoxInputMacro(LayoutPart parent) {
    super(parent);
  }
}
