package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "privilege note" input
 */
public class NoteInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public NoteInputMacro(LayoutPart parent) {
    super(parent);
  }
}
