package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and create exam for the same patient" button
 */
public class SaveAndCreateNewButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAndCreateNewButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
