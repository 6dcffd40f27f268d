package mellevex.layout.macro.input;

import mellevex.layout.LayoutPart;

/**
 * macro "generic selectable" input
 */
public class GenericSelectableInputMacro extends InputMacro {

  /**
   * The only parameter constructor
   *
   * @param parent parent layout part of this object
   */
  public GenericSelectableInputMacro(LayoutPart parent) {
    super(parent);
  }
}
