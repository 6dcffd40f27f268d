package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "approve" button
 */
public class ApproveButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public ApproveButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
