package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "save and create clone" button
 */
public class SaveAndCreateCloneButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SaveAndCreateCloneButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
