package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and create order" button
 */
public class SaveAndCreateOrderButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAndCreateOrderButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
