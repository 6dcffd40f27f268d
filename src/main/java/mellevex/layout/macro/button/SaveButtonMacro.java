package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save" button
 */
public class SaveButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
