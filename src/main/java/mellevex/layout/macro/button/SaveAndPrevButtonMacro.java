package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and previous page" button
 */
public class SaveAndPrevButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAndPrevButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
