package mellevex.layout.macro.button;

import mellevex.layout.LayoutPart;

/**
 * macro "note adding" button
 */
public class AddNoteButtonMacro extends ButtonMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public AddNoteButtonMacro(LayoutPart parent) {
    super(parent);
  }
}
