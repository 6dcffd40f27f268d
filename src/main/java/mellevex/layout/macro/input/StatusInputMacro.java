package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "status selector combo box" input
 */
public class StatusInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public StatusInputMacro(LayoutPart parent) {
    super(parent);
  }
}
