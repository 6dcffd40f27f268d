package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "back" button
 */
public class BackButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public BackButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
