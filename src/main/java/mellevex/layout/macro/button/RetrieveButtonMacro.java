package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "retrieve" button
 */
public class RetrieveButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public RetrieveButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
