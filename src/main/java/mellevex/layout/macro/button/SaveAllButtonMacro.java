package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save all pages" button
 */
public class SaveAllButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAllButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
