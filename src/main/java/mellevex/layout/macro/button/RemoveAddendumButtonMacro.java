package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "remove addendum" button
 */
public class RemoveAddendumButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public RemoveAddendumButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
