package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "recording an operation" button
 */
public class RecordButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public RecordButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
