package mellevex.layout.macro.misc;

import mellevex.layout.LayoutPart;
import mellevex.layout.macro.button.ButtonMacro;

/**
 * macro "edit page/item in a shred" miscellaneous
 */
public class ShredEditMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ShredEditMacro(LayoutPart parent) {
    super(parent);
  }
}
