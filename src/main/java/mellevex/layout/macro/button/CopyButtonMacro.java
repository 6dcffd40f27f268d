package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "copy" button
 */
public class CopyButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public CopyButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
