package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "print" button
 */
public class PrintButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public PrintButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
