package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "cancel" button
 */
public class CancelButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public CancelButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
