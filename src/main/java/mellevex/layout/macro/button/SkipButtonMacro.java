package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "skip" button
 */
public class SkipButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public SkipButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
