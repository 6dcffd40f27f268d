package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "foreign id selecting with popup" input
 */
public class PopupIDSelectorInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public PopupIDSelectorInputMacro(LayoutPart parent) {
    super(parent);
  }
}
