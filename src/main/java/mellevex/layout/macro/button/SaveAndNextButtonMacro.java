package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and next page" button
 */
public class SaveAndNextButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAndNextButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
