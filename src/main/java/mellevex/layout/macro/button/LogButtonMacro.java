package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "log" button
 */
public class LogButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public LogButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
