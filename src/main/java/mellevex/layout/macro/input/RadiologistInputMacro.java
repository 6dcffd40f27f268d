package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "radiologist selector combo box" input
 */
public class RadiologistInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public RadiologistInputMacro(LayoutPart parent) {
    super(parent);
  }
}
