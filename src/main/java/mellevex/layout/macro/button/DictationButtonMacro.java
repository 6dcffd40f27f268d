package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "dictation" button
 */
public class DictationButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public DictationButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
