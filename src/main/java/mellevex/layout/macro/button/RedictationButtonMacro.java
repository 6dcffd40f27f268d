package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "redictation" button
 */
public class RedictationButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public RedictationButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
