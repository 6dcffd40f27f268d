package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "pop-up layout for adding record" button
 */
public class PopupAddRecordButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public PopupAddRecordButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
