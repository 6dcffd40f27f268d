package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "unfinal" button
 */
public class UnfinalButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public UnfinalButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
