package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and confirm" button
 */
public class SaveConfirmButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveConfirmButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
